/*
 * Shows one contract as a PDF and offers buttons to share it or to ask for it to be signed again.
 * initViews wires the clicks and calls getContract, which posts the intent's fileCode; its result
 * drives fillDataAfterRequest, which sets button and footer visibility and then fetches the PDF
 * from the returned URL. A JSON reply there is treated as an error result and closes the screen;
 * any other body is written to disk on a worker thread, after which the main-thread handler opens
 * the saved file and hands the stream to playPdf. pageNumber, updated on each page change, is the
 * page a load starts on.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.ContractFileBean;
import com.alnorix.family.fetures.clubhouse.bean.ShareInfo;
import com.alnorix.utils.FileManager;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.ShareUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.melralia.selector.utils.GsonUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 合同详情
 */
public class ContractDetailActivity extends BaseActivity implements View.OnClickListener, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Intent extra key; its value is the business code sent by getContract,
     * requestDownloadContract and requestResignContract alike.
     */
    public static final String FILE_CODE = "fileCode";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_resign)
    TextView tvResign;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.edit_category_search)
    EditText editCategorySearch;
    @BindView(R.id.v_split)
    View vSplit;

    /**
     * All three click listeners set in initViews go through this wrapper around the activity, so
     * the actual dispatch happens in onClick by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * The writer thread and the handler both refer to the file by this one name, so they must stay
     * in agreement.
     */
    private static final String PDF_FILE_NAME = "default.pdf";

    private static final int ACTION_SHOW_PDF = 1;
    /**
     * Built during field initialisation, so it is bound to the main thread's looper and
     * handleMessage runs there; the writer thread sends ACTION_SHOW_PDF only after
     * writeResponseBodyToDisk returns, so the file is opened after the write call has finished.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ACTION_SHOW_PDF) {
                try {
                    // If the saved file cannot be opened, the trace is printed and no PDF is
                    // shown.
                    FileInputStream fileInputStream = new FileInputStream(FileManager.readFileFromDisk(PDF_FILE_NAME));
                    playPdf(fileInputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Starts at 0, the first page; onPageChanged keeps it current and playPdf passes it to
     * defaultPage.
     */
    private int pageNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar colour API exists only from Lollipop on; the light status bar flag is set
        // unconditionally, and both are applied before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置状态栏颜色
            window.setStatusBarColor(Color.WHITE);
        }
        //状态栏字体黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        rlBack.setOnClickListener(onceListener);
        tvResign.setOnClickListener(onceListener);
        tvDownload.setOnClickListener(onceListener);

        // The search field from the shared title layout has no use here, so it is hidden.
        editCategorySearch.setVisibility(View.GONE);
        mTvTitle.setText("护理师合同");
        // Loading starts as soon as the views are ready; the footer buttons keep their layout
        // visibility until fillDataAfterRequest sets them.
        getContract();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back: // 标题栏返回按钮
                finish();
                break;

            case R.id.tv_download: // 下载按钮
                requestDownloadContract();
                break;

            // Resigning goes through a confirmation dialog; only the positive button sends the
            // request, the negative one just dismisses.
            case R.id.tv_resign: // 重签按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(ContractDetailActivity.this);
                builder.setMessage("是否作废本合同，并邀请护理师重新签署？");
                builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // 重签请求
                    requestResignContract();
                });
                builder.show();
                break;
            default:
                break;
        }
    }

    /**
     * 获取合同详情
     */
    private void getContract() {
        // The body pairs a fixed businessType with the code from the intent; a missing extra puts
        // null as busiCode.
        Map<String, Object> map = new HashMap<>();
        map.put("businessType", "viewAgreementForMMatron");
        map.put("busiCode", getIntent().getStringExtra(FILE_CODE));
        HttpManager
                .getApiStoresSingleton()
                .veiwContract(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ContractFileBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ContractFileBean> t) {
                        // 填充数据
                        fillDataAfterRequest(t.getData());
                    }

                    // Both error overrides only defer to RxCallBack's own handling.
                    @Override
                    public void onError(MyResult<ContractFileBean> t) {
                        super.onError(t);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                    }
                });
    }

    /**
     * 成功获取数据后，填充数据
     *
     * @param t
     */
    private void fillDataAfterRequest(ContractFileBean t) {
        // 下载
        if ("1".equals(t.getCanShowDownloadBtn())) {
            // Each button shows only when its flag is exactly "1"; any other value, including
            // null, hides it.
            tvDownload.setVisibility(View.VISIBLE);
        } else {
            tvDownload.setVisibility(View.GONE);
        }
        // 重签
        if ("1".equals(t.getCanShowReSignBtn())) {
            tvResign.setVisibility(View.VISIBLE);
        } else {
            tvResign.setVisibility(View.GONE);
        }

        // footer
        if (tvResign.getVisibility() == View.GONE && tvDownload.getVisibility() == View.GONE) {
            footer.setVisibility(View.GONE);
        } else if (tvResign.getVisibility() != View.GONE && tvDownload.getVisibility() != View.GONE) {
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.VISIBLE);
            vSplit.setVisibility(View.GONE);
        }

        // Second request: fetches the PDF itself from the URL carried in the contract result.
        HttpManager
                .getApiStoresSingleton()
                .downloadFile(t.getAgreementPDF().getResoUrl())
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A JSON content type means the server sent a result object instead of the
                        // file, so the body is read as text rather than saved.
                        if (responseBody.contentType().toString().contains("application/json")) {
                            try {
                                InputStream inputStream = responseBody.byteStream();
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Copies the stream in 40 KB chunks until read returns no more
                                // bytes, then decodes it with the platform default charset.
                                byte[] buffer = new byte[1024 * 40];
                                int len;
                                while ((len = inputStream.read(buffer)) > 0) {
                                    baos.write(buffer, 0, len);
                                }
                                String string = new String(baos.toByteArray());
                                MyResult<String> result = GsonUtil.getInstance().fromJson(string, new TypeToken<MyResult<String>>() {
                                }.getType());
                                // 正常流程走到这一步，说明请求出了异常，返回了信息
                                new RxCallBack<MyResult<String>>(ContractDetailActivity.this) {
                                    @Override
                                    public void onSuccess(MyResult<String> mr) {
                                    }
                                }.onNext(result);

                                // 结束页面
                                finish();

                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The write runs on a new thread; the handler message brings display
                            // back to the main thread once it is done.
                            new Thread(() -> {
                                FileManager.writeResponseBodyToDisk(responseBody, PDF_FILE_NAME);
                                handler.sendEmptyMessage(ACTION_SHOW_PDF);
                            }).start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    /**
     * 显示pdf
     */
    private void playPdf(InputStream inputStream) {
        // Vertical scrolling, 10 dp between pages and no scroll handle; the activity itself
        // receives page-change, load and page-error callbacks.
        pdfView.fromStream(inputStream)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(null)
                .swipeHorizontal(false)
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Stores the current page so a later playPdf call reopens at it.
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    /**
     * 下载合同
     */
    private void requestDownloadContract() {
        // The code goes in a one-element list with sendType "multiple"; requestResignContract
        // builds the same body.
        List<String> list = new ArrayList<>();
        list.add(getIntent().getStringExtra(FILE_CODE));
        Map<String, Object> map = new HashMap<>();
        map.put("sendType", "multiple");
        map.put("employAgreementBaseCodeList", list);
        HttpManager
                .getApiStoresSingleton()
                .downloadContract(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ShareInfo>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<ShareInfo> t) {
                        // The "download" reply carries share data, and the link is sent out
                        // through ShareUtils.shareWeiXinURL instead of being saved locally.
                        ShareInfo.ShareInfoBean shareInfo = t.getData().getShareInfo();
                        ShareUtils.shareWeiXinURL(
                                shareInfo.getShareTitle(),
                                shareInfo.getShareUrl(),
                                shareInfo.getShareText(),
                                shareInfo.getShareIconUrl());
                    }
                });
    }

    /**
     * 重签合同
     */
    private void requestResignContract() {
        // Same body as requestDownloadContract, sent to the resign endpoint.
        List<String> list = new ArrayList<>();
        list.add(getIntent().getStringExtra(FILE_CODE));
        Map<String, Object> map = new HashMap<>();
        map.put("sendType", "multiple");
        map.put("employAgreementBaseCodeList", list);
        HttpManager
                .getApiStoresSingleton()
                .reSignContract(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> t) {
                        ToastUtils.showShort("已发送重签");
                        // Marks the result OK so a caller that started this screen for a result
                        // can refresh; the screen itself stays open.
                        setResult(RESULT_OK);
                    }
                });
    }
}

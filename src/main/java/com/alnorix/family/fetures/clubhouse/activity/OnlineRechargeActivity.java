/*
 * Lets the user apply for an offline top-up of the subsy account: it loads the account's balance
 * and transfer notice, takes an amount, a remark and one picked image, then submits them. The
 * account lookup in initData stores its result in bean, which the copy button reads later. A
 * picked image path arrives through onActivityResult into resultPaths. On submit the first path is
 * compressed and uploaded as a multipart attachment, and the image code the server returns is
 * chained into the recharge application request. A successful application shows a toast and closes
 * the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.bean.OnlySubsyCodeBean;
import com.alnorix.family.models.UploadAttachBean;
import com.alnorix.family.models.request.OnlineRechargeBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OnlineRechargeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.edt_recharge_price)
    SmartEditText mEdtRechargePrice;
    @BindView(R.id.edt_remark)
    EditText mEdtRemark;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.imgView)
    ImageView mImgView;
    @BindView(R.id.imvDelete)
    ImageView mImvDelete;
    @BindView(R.id.tv_trans_info)
    TextView mTvTransInfo;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    /**
     * Paths returned by the photo picker; null until the first successful pick, and only index 0
     * is ever previewed or uploaded.
     */
    ArrayList<String> resultPaths;
    @Override
    public int getLayoutId() {
        return R.layout.activity_online_recharge;
    }

    /**
     * Account data from initData; null until that request succeeds, which is why the copy handler
     * checks it before use.
     */
    private OnlySubsyCodeBean bean;

    @Override
    protected void initViews() {
        // The shared back button and title views are looked up here before they are shown and the
        // title is set.
        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("线下充值");
    }

    @Override
    protected void initData() {
        // The subsy code saved in MySPUtils selects which account's balance and offline notice are
        // fetched.
        OnlySubsyCodeBody body = new OnlySubsyCodeBody(MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton()
                .getSubsyAccountBySubsyCode2(body)
                .as(RxFlowFactory.<MyResult<OnlySubsyCodeBean>>buildRetryConverter(this))
                .subscribe(new RxCallBack<MyResult<OnlySubsyCodeBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<OnlySubsyCodeBean> result) {
                        // The result is kept so the copy button can read its copy text later;
                        // balance and notice are shown exactly as returned.
                        bean = result.getData();
                        mTvBalance.setText(bean.getSubsyAmt());
                        mTvTransInfo.setText(bean.getOfflineChargeNotice());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code REQUEST_CODE_CHOOSE is handled. Anything else
        // leaves the picked paths and the preview unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // The picker returns its selection under this extra key; the first path is previewed
            // and the delete button is revealed so the pick can be undone.
            resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            mImvDelete.setVisibility(View.VISIBLE);
            ImageLoader.load(this, resultPaths.get(0), mImgView, 0, 0);
        }
    }

    @Override
    @OnClick({R.id.tvSubmit, R.id.imgView, R.id.imvDelete, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Validation runs in order, amount first and then attachment; each failure shows a
                // toast and returns before any compression or network work starts.
                if (TextUtils.isEmpty(mEdtRechargePrice.getText())) {
                    ToastUtils.showShort("请输入充值金额。");
                    return;
                }
                if (ObjectUtils.isEmpty(resultPaths)) {
                    ToastUtils.showShort("请插入附件。");
                    return;
                }
                // Default compression options are used, and the compressed copy, not the
                // originally picked file, is what gets uploaded.
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                Tiny.getInstance()//图片压缩
                        .source(resultPaths.get(0))
                        .asFile()
                        .withOptions(options)
                        .compress(new FileCallback() {
                            @Override
                            public void callback(boolean isSuccess, String outfile, Throwable t) {
                                //return the compressed file path
                                if (isSuccess) {
                                    List<File> files = new ArrayList<>();
                                    files.add(new File(outfile));
                                    // A second form field carrying the literal text "pic" is sent
                                    // alongside the file parts.
                                    RequestBody operationBody =
                                            RequestBody.create(MediaType.parse("multipart/form-data"), "pic");
                                    HttpManager.getApiStoresSingleton()
                                            .onlineRechargeUploadAttach(filesToMultipartBodyParts(files), operationBody)
                                            .flatMap(new Function<MyResult<UploadAttachBean>, ObservableSource<MyResult<String>>>() {
                                                @Override
                                                public ObservableSource<MyResult<String>> apply(MyResult<UploadAttachBean> result) throws Exception {
                                                    // Upload code "200" counts as success; any other
                                                    // code becomes an ApiException, so the chain ends in
                                                    // the subscriber's error path and no application is
                                                    // submitted.
                                                    if (result.getCode().equals("200")) {
                                                        OnlineRechargeBody body = new OnlineRechargeBody();
                                                        // The single returned image code goes into a
                                                        // one-element list and is then copied straight into
                                                        // the body's image code.
                                                        List<String> imgs = new ArrayList<>();
                                                        imgs.add(result.getData().getImageCode());
                                                        body.setImageCode(imgs.get(0));
                                                        body.setSubsyCode(MySPUtils.getSubsyCode());
                                                        // Remark and amount are read from the fields at this
                                                        // point, after the upload, so edits made while the
                                                        // upload was running are included.
                                                        body.setRemark(mEdtRemark.getText().toString());
                                                        body.setOperAmt(mEdtRechargePrice.getText().toString());
                                                        return HttpManager.getApiStoresSingleton()
                                                                .applyForSubsyAccountRecharge(body);
                                                    } else {
                                                        return Observable.error(new ApiException(result.getCode(), result.getMsg()));
                                                    }
                                                }
                                            })
                                            .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(OnlineRechargeActivity.this))
                                            .subscribe(new RxCallBack<MyResult<String>>(OnlineRechargeActivity.this) {
                                                @Override
                                                public void onSuccess(MyResult<String> result) {
                                                    ToastUtils.showShort("提交成功。");
                                                    finish();
                                                }

                                                @Override
                                                public void onError(MyResult<String> result) {

                                                }

                                                @Override
                                                public void onFail(Throwable e) {

                                                }

                                                @Override
                                                public void onFinish() {

                                                }
                                            });
                                }
                            }
                        });
                break;
            case R.id.imvDelete:
                // Emptying the list makes the submit check see no attachment; the preview is
                // cleared and this button is hidden again.
                resultPaths.clear();
                mImgView.setImageResource(0);
                mImvDelete.setVisibility(View.GONE);
                break;
            case R.id.imgView:
                // Opens the system photo picker; its result is handled in onActivityResult when
                // the returned request code matches REQUEST_CODE_CHOOSE.
                UIHelper.ToSystemPhotoPage(this, 1);
                break;
            case R.id.tv_copy:
                // Copies only after initData's lookup has filled bean; the copied text is the
                // notice's copy field, not the notice shown on screen.
                if( bean != null){
                    Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
                    CommonUtil.copyStringToClipboard(this,bean.getOfflineChargeNoticeCopyTxt());
                }
                break;
        }
    }

    /**
     * Wraps each file as a multipart part under the form name "fileName" and renames it to the
     * current time in milliseconds plus the original extension, e.g. "IMG_1.jpg" is sent as
     * "<millis>.jpg".
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            String fileNameStr = files.get(i).getName();
            // Takes the text after the last dot; with no dot lastIndexOf gives -1 and substring(0)
            // keeps the whole name, so "photo" yields the extension "photo".
            String extensionName = fileNameStr.substring(fileNameStr.lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + "." + extensionName, requestBody);
            parts.add(part);
        }
        return parts;
    }
}

/*
 * Shows a rating dialog for a dispatch order and posts the evaluation to the server. setData must
 * supply the dispatch code and callback before submit. initView wires the photo picker and the
 * submit button, and a one-shot layout listener caps the remark box's height so the whole window
 * fits within the screen less two margins. On submit, the skill and service scores, the remark and
 * the dispatch code are gathered. Any chosen photos are compressed and uploaded, their returned
 * file codes are added to the body, and the body is then posted, with onComplete called on
 * success.
 */
package com.alnorix.family.v2.rob.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.RatingView;
import com.alnorix.family.fetures.clubhouse.bean.PhotoBean;
import com.alnorix.family.models.CreateDispatchOrderEvaluateBody;
import com.alnorix.family.tools.utils.PhotoUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.ScreenUtils;
import com.zxy.tiny.Tiny;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SatisfactionDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.rating_skill)
    RatingView ratingSkill;
    @BindView(R.id.rating_service)
    RatingView ratingService;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Set only through setData and sent as the evaluation's order code; it stays null if setData
     * was not called first.
     */
    private String dispatchCode;

    /**
     * Set through setData; within this class only onComplete is invoked, after the evaluation
     * posts successfully.
     */
    private Callback callback;

    /**
     * Wraps this dialog as the listener given to the submit button; clicks reach onClick through
     * it.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_satisfaction;
    }

    @Override
    protected void initView() {
        pl.setCallback(photoCallback);
        tvSubmit.setOnClickListener(onceListener);
        // The listener waits for a layout pass in which the remark box has been measured, sets the
        // limit once and then removes itself, so later layouts do not resize the box again.
        getDialog().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (etRemark.getMeasuredHeight()>0){
                    // The whole window may be at most the screen height minus two x_48dp margins.
                    float maxHeight = ScreenUtils.getScreenHeight()-getResources().getDimension(R.dimen.x_48dp)*2;
                    // If the window is shorter than that, the remark box may grow into the spare
                    // room, which is the limit minus everything else in the window. For example, a
                    // limit of 1800, a window of 1200 and a remark box of 200 give 1000 for the
                    // rest and a cap of 800.
                    if(maxHeight>getDialog().getWindow().getDecorView().getHeight()){
                        float otherHeight = getDialog().getWindow().getDecorView().getHeight() - etRemark.getHeight();
                        maxHeight = maxHeight-otherHeight;
                    }else {
                        // Otherwise the window already overflows, so the remark box shrinks by the
                        // overflow. For example, a window of 2000, a limit of 1800 and a remark
                        // box of 300 give a cap of 100.
                        maxHeight = etRemark.getHeight()-(getDialog().getWindow().getDecorView().getHeight()-maxHeight);
                    }
                    etRemark.setMaxHeight((int) maxHeight);
                    getDialog().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    protected void fillData() {
        // The user cannot dismiss the dialog by touching outside it or with the back key.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // The base configuration runs first, then only the width is overridden with the x_314dp
        // dimension.
        params.width = getResources().getDimensionPixelSize(R.dimen.x_314dp);
    }

    /**
     * Stores the order code and the callback used after a successful submit; call it before the
     * user can submit.
     */
    public void setData(String dispatchCode, Callback callback) {
        this.dispatchCode = dispatchCode;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_CODE_CHOOSE with RESULT_OK adds images. Cancelled picks and other codes are
        // ignored.
        if (requestCode == Constant.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Turns the picker's result intent into a list of file paths before adding them to the
            // photo grid.
            ArrayList<String> paths = PhotoUtil.convertPhotoListToStringList(data);
            pl.addImages(paths);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                requestSubmit();
                break;
        }
    }

    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {
            // Asks the picker for at most three photos minus those already chosen; with one photo
            // present it requests up to two.
            UIHelper.ToSystemPhotoPage(getActivity(), 3 - pl.getUrls().size());
        }

        @Override
        public void onDelete(int position) {

        }

        @Override
        public void onClickItem(int position) {

        }
    };

    private void requestSubmit() {
        // The image list starts empty, so successful uploads can append codes and a submit without
        // photos sends an empty list.
        CreateDispatchOrderEvaluateBody data = new CreateDispatchOrderEvaluateBody();
        data.setProfessionalSkill(ratingSkill.getScore());
        data.setServiceAwareness(ratingService.getScore());
        data.setOtherDesc(etRemark.getText().toString());
        data.setDispatchOrderCode(dispatchCode);
        data.setImgList(new ArrayList<>());

        List<String> urls = pl.getUrls();
        if (urls.size() > 0) {
            String[] urlsStrings = new String[urls.size()];
            // Compresses every chosen photo to a file first; if compression fails or yields no
            // files, the evaluation is still submitted, without images.
            Tiny.getInstance().source(urls.toArray(urlsStrings)).batchAsFile().batchCompress((isSuccess, outfile, t) -> {
                if (!isSuccess || outfile == null) {
                    requestSatisfaction(data);
                    return;
                }
                // Each compressed file becomes one multipart upload. The uploads are merged with
                // flatMap, so the file codes may arrive in a different order from the photos.
                Observable.fromArray(outfile).flatMap((Function<String, ObservableSource<MyResult<PhotoBean>>>) s -> {
                    File file = new File(s);

                    String fileCateCode = "00480128";  //文档id
                    String busiCode = "";

                    Map<String, RequestBody> partMap = new HashMap<>();
                    partMap.put("fileCateCode", RequestBody.create(MediaType.parse("multipart/form-data"), fileCateCode));
                    partMap.put("busiCode", RequestBody.create(MediaType.parse("multipart/form-data"), busiCode));

                    // MultipartBody.Part is used to send also the actual file name
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The upload keeps the extension from the last dot but uses the current
                    // millisecond count as its base name, so a.png is sent as that number followed
                    // by .png.
                    String format = file.getName().substring(file.getName().lastIndexOf("."));

                    MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("uploadFile", System.currentTimeMillis() + format, requestBody);
                    return HttpManager.getApiStoresSingleton().uploadFileByBusiCodeZLC(partMap, uploadFile);
                }).as(RxFlowFactory.<MyResult<PhotoBean>>buildNormalConverter(getContext())).subscribe(new RxCallBack<MyResult<PhotoBean>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<PhotoBean> result) {
                        // Each successful upload appends its server file code to the body's image
                        // list.
                        data.getImgList().add(result.getData().getFileCode());
                    }

                    @Override
                    public void onFinish() {
                        // Submission waits until the upload stream finishes, then sends the codes
                        // collected by that point.
                        requestSatisfaction(data);
                    }
                });
            });
        } else {
            requestSatisfaction(data);
        }
    }

    //请求数据
    private void requestSatisfaction(CreateDispatchOrderEvaluateBody data) {
        // Posts the body; only a success result reaches onComplete, and the dialog is not
        // dismissed here.
        HttpManager.getApiStoresSingleton().createDispatchOrderEvaluate(data).as(RxFlowFactory.<MyResult<String>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        callback.onComplete();
                    }
                });
    }

    public interface Callback {
        void onCancel();

        void onComplete();
    }
}

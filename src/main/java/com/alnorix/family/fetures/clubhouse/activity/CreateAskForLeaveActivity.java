/*
 * Collects a leave request made of a begin date, an end date, a required reason and at most one
 * image, and submits it to the server. Both dates come from one shared date dialog that calls back
 * into setBeginDate and setEndDate. Choosing a begin date clears the end date, and choosing a
 * valid end date fills in the inclusive day count. On submit, the fields are checked in order.
 * Without an image, askForLeave is sent directly. With an image, the first picked path is
 * compressed, uploaded as multipart, and the returned image code is chained into askForLeave.
 * Success shows a toast and closes the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ChooseAskForLeaveDateDialogFragment;
import com.alnorix.family.models.UploadAttachBean;
import com.alnorix.family.models.request.AskForLeaveBody;
import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the click listener for its own views and as both date listeners of
 * ChooseAskForLeaveDateDialogFragment, so all picker results land in this instance.
 */
public class CreateAskForLeaveActivity extends BaseActivity implements View.OnClickListener,ChooseAskForLeaveDateDialogFragment.OnBeginTimeListener,ChooseAskForLeaveDateDialogFragment.OnEndTimeListener {

    TextView tvBeginDate;
    ImageView imgView;
    TextView tvEndDate;
    ImageView imvDelete;
    TextView tvLeaveDay;
    TextView et_mama_mob;
    TextView tvSubmit;
    EditText etRemark;
    ConstraintLayout clChoose;
    Context mContext = this;

    /**
     * One dialog instance serves both pickers; its role is chosen by the "time" argument that is
     * written just before each show.
     */
    ChooseAskForLeaveDateDialogFragment dialogFragment = new ChooseAskForLeaveDateDialogFragment();

    /**
     * Dates are kept as yyyy-MM-dd strings; an empty or null value means not chosen yet, and
     * dashes are stripped only when the request body is built.
     */
    String mBeginDate;
    String mEndDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_ask_for_leave;
    }

    @Override
    protected void initViews() {
        // Views are looked up by id here, so every id below must exist in
        // activity_create_ask_for_leave or the cast fields stay null.
        tvBeginDate = (TextView) findViewById(R.id.tvBeginDate);
        tvBeginDate.setOnClickListener(this);
        imgView = (ImageView) findViewById(R.id.imgView);
        imgView.setOnClickListener(this);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        tvEndDate.setOnClickListener(this);
        imvDelete = (ImageView) findViewById(R.id.imvDelete);
        imvDelete.setOnClickListener(this);
        tvLeaveDay = (TextView) findViewById(R.id.tvLeaveDay);
        et_mama_mob = (TextView) findViewById(R.id.et_mama_mob);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(this);
        etRemark = (EditText) findViewById(R.id.etRemark);
        // mTvTitle and mIvBack are inherited from BaseActivity and are set up before initViews
        // runs.
        mTvTitle.setText("新建请假单");
        mIvBack.setVisibility(View.VISIBLE);
        clChoose = (ConstraintLayout) findViewById(R.id.clChoose);
        clChoose.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code REQUEST_CODE_CHOOSE and RESULT_OK is taken. The first
        // returned path is previewed and becomes the attachment.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The returned list replaces any earlier pick, and only its first entry is previewed
            // and later uploaded.
            resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            imvDelete.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, resultPaths.get(0), imgView, 0, 0);
        }
    }

    @Override
    public void setBeginDate(String beginDate) {
        mBeginDate = beginDate;
        tvBeginDate.setText(beginDate);
        mEndDate = "";
        tvEndDate.setText(null);
    }

    @Override
    public void setEndDate(String endDate) {
        mEndDate = endDate;
        Date beginDate = TimeUtils.string2Date(mBeginDate, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        Date endDate1 = TimeUtils.string2Date(mEndDate, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        if (endDate1.getTime() < beginDate.getTime()) {
            ToastUtils.with(this).show("结束时间不能小于开始时间");
            mEndDate = "";
        } else {
            tvEndDate.setText(endDate);
            calDate();
        }
    }

    /**
     * Returns early unless both dates are set. getTimeSpan(end, begin, DAY) gives end minus begin
     * in whole days, and one is added to count both ends, so the 3rd to the 5th of one month gives
     * a span of 2 and shows 3.
     */
    private void calDate() {
        if (TextUtils.isEmpty(mBeginDate) || TextUtils.isEmpty(mEndDate)) return;
        long days = TimeUtils.getTimeSpan(mEndDate, mBeginDate,
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA), TimeConstants.DAY);
        tvLeaveDay.setText(String.valueOf(days + 1));
    }

    /**
     * Stays null until a pick returns; the delete button empties it, and the submit branch treats
     * null or empty as no attachment.
     */
    ArrayList<String> resultPaths;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgView:
                UIHelper.ToSystemPhotoPage(this, 1);
                break;
            case R.id.tvBeginDate:
                // The same fragment instance is re-armed with "begin" here and "end" below, so its
                // arguments must be replaced before every show.
                Bundle bundle = new Bundle();
                bundle.putString("time", "begin");
                dialogFragment.setArguments(bundle);
                dialogFragment.show(this.getSupportFragmentManager().beginTransaction(), "DialogFragment");
                break;
            case R.id.tvEndDate:
                // The end picker is blocked until a begin date exists, because setEndDate parses
                // mBeginDate.
                if (TextUtils.isEmpty(mBeginDate)) {
                    ToastUtils.with(mContext).show("请先选择开始时间");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("time", "end");
                dialogFragment.setArguments(bundle1);
                dialogFragment.show(this.getSupportFragmentManager().beginTransaction(), "DialogFragment");
                break;
            case R.id.imvDelete:
                // Emptying the list, rather than dropping it, makes the size check on submit fall
                // into the no-attachment branch.
                resultPaths.clear();
                imgView.setImageResource(0);
                imvDelete.setVisibility(View.GONE);
                break;
            case R.id.tvSubmit:
                // Checks run in this order: begin date, end date, then a non-empty reason; the
                // first one missing shows its toast and stops the submit.
                if (TextUtils.isEmpty(mBeginDate)) {
                    ToastUtils.with(mContext).show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndDate)) {
                    ToastUtils.with(mContext).show("请选择结束时间");
                    return;
                }
                final String remark = etRemark.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.with(mContext).show("请填写请假原因");
                    return;
                }
                // This branch is for no attachment, so a single askForLeave call is sent without
                // an image code array.
                if (resultPaths == null || resultPaths.size() <= 0) {
                    //没有附件的
                    AskForLeaveBody askForLeaveBody = new AskForLeaveBody();
                    askForLeaveBody.setSubsyCode(MySPUtils.getSubsyCode());
                    askForLeaveBody.setRemark(remark);
                    // Removing the dashes sends each date as eight digits in yyyyMMdd form.
                    askForLeaveBody.setBeginDate(mBeginDate.replace("-", ""));
                    askForLeaveBody.setEndDate(mEndDate.replace("-", ""));
                    // Only success has an effect, a toast followed by finish; the error, fail and
                    // finish callbacks take no action in this screen.
                    HttpManager.getApiStoresSingleton().askForLeave(askForLeaveBody)
                            .as(RxFlowFactory.buildNormalConverter(mContext))
                            .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                @Override
                                public void onSuccess(MyResult<String> myResult) {
                                    com.blankj.utilcode.util.ToastUtils.showShort("新建请假成功。");
                                    finish();
                                }

                                @Override
                                public void onError(MyResult<String> myResult) {

                                }

                                @Override
                                public void onFail(Throwable e) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                    return;
                }
                // Compresses only the first picked image with default options. If compression
                // fails, the callback does nothing and no request is sent.
                Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(resultPaths.get(0)).asFile()
                        .withOptions(fileCompressOptions).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        if (isSuccess) {
                            List<File> files = new ArrayList();
                            files.add(new File(outfile));
                            // The second multipart field carries the fixed text "pic" alongside
                            // the file parts.
                            RequestBody methodBody = RequestBody.create(MediaType.parse("multipart/form-data"), "pic");
                            // Upload and leave request run as one chain: flatMap starts
                            // askForLeave only after the upload response arrives, so both share
                            // the single subscriber below.
                            HttpManager.getApiStoresSingleton().uploadAttach(filesToMultipartBodyParts(files), methodBody)
                                    .flatMap(new Function<MyResult<UploadAttachBean>, ObservableSource<MyResult<String>>>() {
                                        /**
                                         * Apply some calculation to the input value and return some other value.
                                         *
                                         * @param uploadAttachBeanMyResult the input value
                                         * @return the output value
                                         * @throws Exception on error
                                         */
                                        @Override
                                        public ObservableSource<MyResult<String>> apply(MyResult<UploadAttachBean> uploadAttachBeanMyResult) throws Exception {
                                            // The response code is compared as the string "200".
                                            // Any other code becomes an ApiException carrying the
                                            // server's code and message, which ends the chain
                                            // before askForLeave is sent.
                                            if (uploadAttachBeanMyResult.getCode().equals("200")) {
                                                AskForLeaveBody askForLeaveBody = new AskForLeaveBody();
                                                List<String> list = new ArrayList<String>();
                                                // The image code returned by the upload is sent as a
                                                // one-element array, because only one image is ever
                                                // attached.
                                                list.add(uploadAttachBeanMyResult.getData().getImageCode());
                                                askForLeaveBody.setImageCodeArray(list);
                                                askForLeaveBody.setSubsyCode(MySPUtils.getSubsyCode());
                                                askForLeaveBody.setRemark(remark);
                                                askForLeaveBody.setBeginDate(mBeginDate.replace("-", ""));
                                                askForLeaveBody.setEndDate(mEndDate.replace("-", ""));
                                                return HttpManager.getApiStoresSingleton().askForLeave(askForLeaveBody);
                                            } else {
                                                return Observable.error(new ApiException(uploadAttachBeanMyResult.getCode(), uploadAttachBeanMyResult.getMsg()));
                                            }
                                        }
                                    })
                                    .as(RxFlowFactory.buildNormalConverter(mContext))
                                    .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                        @Override
                                        public void onSuccess(MyResult<String> myResult) {
                                            com.blankj.utilcode.util.ToastUtils.showShort("新建请假成功。");
                                            finish();
                                        }

                                        @Override
                                        public void onError(MyResult<String> myResult) {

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
            default:
                break;
        }
    }

    /**
     * 上传资料图片
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Builds one part per file under the form field "fileName". Each file is renamed to the
        // current millis plus its old extension, so "a.jpg" becomes "<millis>.jpg". A name with no
        // dot gives lastIndexOf -1, so the whole name becomes the extension: "photo" becomes
        // "<millis>.photo".
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            File file1 = files.get(i);
            String fileName = file1.getName().substring(file1.getName().lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + "." + fileName, requestBody);
            parts.add(part);
        }
        return parts;
    }
}

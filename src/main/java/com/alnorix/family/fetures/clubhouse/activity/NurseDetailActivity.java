/*
 * Shows one nurse's profile and tabs, and lets the user share the profile or manage a short video.
 * onCreate binds the header and upload views, then requests the detail by the code in the
 * launching intent; the response builds the tab fragments and fills the fields. A chosen video is
 * first compressed with FFmpeg into a fixed cache file and then uploaded as multipart, with
 * progress shown in one reused dialog. videoFileCode and videoUrl hold the current video and are
 * set from the detail response, a successful upload or a successful delete. updateUploadState
 * switches the video area between its upload and uploaded views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alnorix.family.R;
import com.alnorix.family.common.PictureDialogFragment;
import com.alnorix.family.common.dialog.ShareDialogFragment;
import com.alnorix.family.common.base.activity.BaseActivityV2;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.common.network.UploadInfo;
import com.alnorix.family.common.network.UploadRequestBody;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.DispatchOrderFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseCommentFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseDetailFragment;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.TabEntity;
import com.alnorix.family.fetures.clubhouse.bean.UploadFileBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.ObservableProxy;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Also acts as NurseDetailListener, so a fragment can push fresh detail data back through
 * setNurseData.
 */
public class NurseDetailActivity extends BaseActivityV2 implements NurseDetailFragment.NurseDetailListener {
    TextView tv_title;
    ImageView iv_back, iv_right, iv_right_2;
    TextView tvHint, tvMmatronCode, tvMmatronName, tvMmatronGradeName, tvMmatronServPrice, tvMmatronBelongCorpName, tvMmatronServSpeciDesc,
            tvServTimes, tvMmatronStatusName, tvMmatronWorkYear, tvUploadingTitle, tvUploadCancel, tvVideoTitle, tvVideoSubtitle;
    ImageView imvAvtr, ivUpload, ivDeleteVideo, ivVideo;
    RelativeLayout rlUploaded, rlVideo;
    LinearLayout llUploading;

    /**
     * Avatar URL from the latest detail response; the avatar click opens it in
     * pictureDialogFragment.
     */
    private String headUrl;
    private PictureDialogFragment pictureDialogFragment = new PictureDialogFragment();
    /**
     * mTitles and mFragments are kept index-aligned, so tab position i shows mFragments.get(i);
     * mTabEntities is built from mTitles once the fragments are set.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<BaseFragmentV2> mFragments = new ArrayList<>();
    /**
     * Set from the detail response, replaced after an upload succeeds and cleared after a delete;
     * requestDelete sends the code and the play click uses the URL.
     */
    private String videoFileCode;
    private String videoUrl;
    // 上传状态
    private enum UploadState {
        /**
         * UN_UPLOAD shows only the upload button; UPLOADED shows only the uploaded-video row.
         */
        UN_UPLOAD, UPLOADED
    }

    /**
     * One listener serves the upload, cancel, delete and play views, and branches on the clicked
     * view's id.
     */
    private View.OnClickListener uploadListener = v -> {
        switch (v.getId()) {
            case R.id.iv_upload: // 上传视频
                UIHelper.ToChooseVideo(NurseDetailActivity.this);
                break;
            case R.id.tv_upload_cancel: // 取消上传
                break;
            case R.id.iv_delete_video: // 删除视频
                showDeleteDialog();
                break;
            case R.id.iv_video: // 播放视频
                UIHelper.ToVideoPlayer(NurseDetailActivity.this, "", videoUrl);
                break;
        }
    };

    /**
     * Receives the upload body after requestUploadVideo's observer has checked for HTTP 200;
     * stores the returned file code and URL and switches to the uploaded view, and does nothing
     * when the data is null.
     */
    private RxCallBack<MyResult<UploadFileBean>> uploadCallback = new RxCallBack<MyResult<UploadFileBean>>(this, false) {
        @Override
        public void onSuccess(MyResult<UploadFileBean> uploadFileBeanMyResult) {
            UploadFileBean uploadBean = uploadFileBeanMyResult.getData();
            if (uploadBean != null) {
                videoFileCode = uploadBean.getFileCode();
                videoUrl = uploadBean.getFileUrl();
                updateUploadState(UploadState.UPLOADED);
            }
        }
    };

    private MaterialProgressBar progressBar;
    private TextView tvContent;
    /**
     * Gets progress messages from UploadRequestBody while the file body is written, and turns them
     * into a 0 to 100 value on the upload dialog's bar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UploadRequestBody.UPLOAD_CALLBACK) {
                UploadInfo info = (UploadInfo) msg.obj;
                // The message with current equal to total is skipped, so the bar keeps the last
                // value it was given.
                if (info.getTotal() != info.getCurrent()) {
                    BigDecimal bCurrent = BigDecimal.valueOf(info.getCurrent());
                    BigDecimal bTotal = BigDecimal.valueOf(info.getTotal());
                    // The ratio is rounded half-up to two decimals before it is scaled, so 512 of
                    // 2048 gives 0.25 and then 25, and 1 of 3 gives 0.33 and then 33.
                    progressBar.setProgress(bCurrent.divide(bTotal, 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).intValue());
                }
            }
        }
    };
    NurseDetailBean mNurseDetailBean;

    private Dialog dialog;
    /**
     * Handles a pick in the share dialog, asking for confirmation first when the option carries a
     * warning.
     */
    private ShareDialogFragment.OnItemClickCallback onItemClickCallback = new ShareDialogFragment.OnItemClickCallback() {
        @Override
        public void onItemClick(NurseDetailBean.ShareInfo info, int position) {
            // Only the value "1" turns on the warning; the warning text becomes the dialog title,
            // the first button runs the share, the second just closes, and a back press does not
            // dismiss it.
            if ("1".equals(info.getIsWarning())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(NurseDetailActivity.this);
                builder.setTitle(info.getWarningText());
                builder.setNegativeButton("确认", (dialogInterface, i) -> share(info));
                builder.setPositiveButton("取消", null);
                builder.setCancelable(false);
                builder.show();
            } else {
                share(info);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title = findViewById(R.id.tv_title);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_right = findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_share);
        iv_right_2 = findViewById(R.id.iv_right_2);
        iv_right_2.setVisibility(View.VISIBLE);
        iv_right_2.setImageResource(R.mipmap.calendar);
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        iv_right_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The schedule screen gets the same nurse code that was read from the launching
                // intent.
                UIHelper.ToMmatroScheduleActivity(NurseDetailActivity.this, getMmatronBaseCode());
            }
        });

        tvHint = findViewById(R.id.tv_hint);
        tvMmatronCode = findViewById(R.id.tvMmatronCode);
        tvMmatronName = findViewById(R.id.tvMmatronName);
        imvAvtr = findViewById(R.id.imvAvtr);
        tvMmatronGradeName = findViewById(R.id.tvMmatronGradeName);

        tvMmatronServPrice = findViewById(R.id.tvMmatronServPrice);
        tvMmatronBelongCorpName = findViewById(R.id.tvMmatronBelongCorpName);
        tvMmatronServSpeciDesc = findViewById(R.id.tvMmatronServSpeciDesc);
        tvServTimes = findViewById(R.id.tvServTimes);
        tvMmatronStatusName = findViewById(R.id.tvMmatronStatusName);
        tvMmatronWorkYear = findViewById(R.id.tvMmatronWorkYear);

        // Uses headUrl as it is at click time, so before the detail arrives the picture dialog is
        // given null.
        imvAvtr.setOnClickListener(v -> {
            pictureDialogFragment.setData(headUrl);
            pictureDialogFragment.show(getSupportFragmentManager());
        });
        findUploadView();
        // Tabs and profile fields are not built until this request succeeds.
        requestMmatronBaseDtl();
    }

    /**
     * Starts in the upload state, with the progress row and uploaded row hidden, until
     * setNurseData decides what to show.
     */
    private void findUploadView() {
        ivUpload = (ImageView) findViewById(R.id.iv_upload);
        ivUpload.setVisibility(View.VISIBLE);
        llUploading = (LinearLayout) findViewById(R.id.ll_uploading);
        llUploading.setVisibility(View.GONE);
        tvUploadingTitle = (TextView) findViewById(R.id.tv_uploading_title);
        tvUploadCancel = (TextView) findViewById(R.id.tv_upload_cancel);
        rlUploaded = (RelativeLayout) findViewById(R.id.rl_uploaded);
        rlUploaded.setVisibility(View.GONE);
        ivVideo = (ImageView) findViewById(R.id.iv_video);
        tvVideoTitle = (TextView) findViewById(R.id.tv_video_title);
        tvVideoSubtitle = (TextView) findViewById(R.id.tv_video_subtitle);
        ivDeleteVideo = (ImageView) findViewById(R.id.iv_delete_video);
        rlVideo = (RelativeLayout) findViewById(R.id.rl_video);

        ivUpload.setOnClickListener(uploadListener);
        tvUploadCancel.setOnClickListener(uploadListener);
        ivDeleteVideo.setOnClickListener(uploadListener);
        ivVideo.setOnClickListener(uploadListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurse_detail;
    }

    private String compressPath;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // One fixed output path in the app cache, reused for every compression; compressVedio
        // deletes any old file at this path first.
        compressPath = getCacheDir().getAbsolutePath() + File.separator + "compress.mp4";
    }

    @Override
    public void initRxClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen file path comes back under the "key.video.path" extra and goes to
        // compression; a cancelled pick or missing data is ignored.
        if (resultCode == RESULT_OK && requestCode == KEY_CHOOSE_VIDEO && data != null) {
            String videoPath = data.getStringExtra("key.video.path");
            compressVedio(videoPath, compressPath);
        }
    }

    /**
     * Posts the subsidiary code from shared preferences together with the nurse code as a request
     * body.
     */
    private void requestMmatronBaseDtl() {
        Map<String, Object> arg = new HashMap<>();
        arg.put("subsyCode", MySPUtils.getSubsyCode());
        arg.put("mmatronBaseCode", getMmatronBaseCode());
        HttpManager.getApiStoresSingleton().getMmatronBaseDtl(CommonUtils.map2RequestBody(arg))
                .as(RxFlowFactory.buildNormalConverter(mContext))
                .subscribe(new RxCallBack<MyResult<NurseDetailBean>>(mContext) {

                    @Override
                    public void onSuccess(MyResult<NurseDetailBean> nurseDetailBeanMyResult) {
                        // initFragment runs before setNurseData, and both dereference the data, so
                        // a success with null data fails in initFragment.
                        initFragment(nurseDetailBeanMyResult.getData());
                        setNurseData(nurseDetailBeanMyResult.getData());
                    }
                });
    }

    /**
     * Builds three fragments and titles, then drops index 1 (dispatch orders) unless the nurse is
     * flagged "1" for isOnlySelfMMatron. [basic info, dispatch orders, comments] then becomes
     * [basic info, comments], and the titles list shrinks the same way so tab positions still
     * match.
     */
    private void initFragment(NurseDetailBean nurseDetailBean) {
        mFragments.add(NurseDetailFragment.newInstance(getMmatronBaseCode(), "", nurseDetailBean));
        mTitles.add("基本信息");
        mFragments.add(DispatchOrderFragment.newInstance(getMmatronBaseCode(), ""));
        mTitles.add("派遣订单");
        mFragments.add(NurseCommentFragment.newInstance(getMmatronBaseCode(), ""));
        mTitles.add("客户评价");
        if (!"1".equals(nurseDetailBean.getIsOnlySelfMMatron())) {
            mFragments.remove(1);
            mTitles.remove(1);
        }
        // All fragments are loaded into the container at once and the first one is shown; tab
        // clicks then only show or hide these instances.
        loadMultipleRootFragment(R.id.fl_container, 0, mFragments.toArray(new BaseFragmentV2[mFragments.size()]));
        CommonTabLayout tabLayout_3 = findViewById(R.id.tl_3);

        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        tabLayout_3.setTabData(mTabEntities);
        tabLayout_3.setCurrentTab(0);
        tabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Relies on mFragments having the same order as the tab data built from mTitles.
                showHideFragment((ISupportFragment) mFragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void setNurseData(NurseDetailBean nurseDetailBean) {
        mNurseDetailBean = nurseDetailBean;
        // The hint shows the server's dispatch-up-level text as is, and is hidden when that text
        // is null or empty.
        if (TextUtils.isEmpty(nurseDetailBean.getDispatchUpLevelCount())) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(nurseDetailBean.getDispatchUpLevelCount());
        }
        tvMmatronName.setText(nurseDetailBean.getMmatronName());
        tv_title.setText(R.string.service_mmatron_detail);

        tvMmatronCode.setText(nurseDetailBean.getMmatronBaseCode());
        headUrl = nurseDetailBean.getAvtrImgUrl();

        ImageLoader.load(this, headUrl, imvAvtr, R.mipmap.ic_dft_ava);
        tvMmatronGradeName.setText("级别：" + nurseDetailBean.getMmatronGradeName());
        if (TextUtils.isEmpty(nurseDetailBean.getMmatronBelongCorpName())) {
            tvMmatronBelongCorpName.setText("所属单位：");
        } else {
            tvMmatronBelongCorpName.setText("所属单位：" + nurseDetailBean.getMmatronBelongCorpName());
        }
        if (TextUtils.isEmpty(nurseDetailBean.getMmatronServSpeciDesc())) {
            tvMmatronServSpeciDesc.setText("服务类别：");
        } else {
            tvMmatronServSpeciDesc.setText("服务类别：" + nurseDetailBean.getMmatronServSpeciDesc());
        }
        if (TextUtils.isEmpty(nurseDetailBean.getServTimes())) {
            tvServTimes.setText("服务次数：");
        } else {
            tvServTimes.setText("服务次数：" + nurseDetailBean.getServTimes());
        }

        // Year and month are inserted as they are, so 3 and 5 give "工作年限：3年5月", and null values
        // show as the text "null".
        tvMmatronWorkYear.setText("工作年限：" + nurseDetailBean.getWorkingYear() + "年" + nurseDetailBean.getWorkingMonth() + "月");
        tvMmatronStatusName.setText(nurseDetailBean.getMmatronStatusName());
        boolean hasVideo = false;
        // A video counts as present only when both the file code and the URL are non-empty.
        if (!TextUtils.isEmpty(nurseDetailBean.getMmatronShortVideoFileCode()) && !TextUtils.isEmpty(nurseDetailBean.getMmatronShortVideoFileUrl())) {
            hasVideo = true;
        }
        videoFileCode = nurseDetailBean.getMmatronShortVideoFileCode();
        videoUrl = nurseDetailBean.getMmatronShortVideoFileUrl();
        rlVideo.setVisibility(View.VISIBLE);
        ivDeleteVideo.setVisibility(View.VISIBLE);
        // For a nurse flagged "1", the video area always stays visible, showing the upload button
        // or the uploaded video with delete.
        if ("1".equals(nurseDetailBean.getIsOnlySelfMMatron())) {
            updateUploadState(hasVideo ? UploadState.UPLOADED : UploadState.UN_UPLOAD);
        } else {
            // For other nurses, an existing video is shown without the delete button, and with no
            // video the whole video area is hidden, so uploading is not possible.
            if (hasVideo) {
                updateUploadState(UploadState.UPLOADED);
                ivDeleteVideo.setVisibility(View.GONE);
            } else {
                rlVideo.setVisibility(View.GONE);
            }
        }
        tvVideoTitle.setText(nurseDetailBean.getMmatronName());
        // The share button is shown only when there is at least one share option.
        if (nurseDetailBean.getShareInfoList() != null && nurseDetailBean.getShareInfoList().size() > 0) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the category code, the nurse code and the file as multipart. The file body is wrapped
     * in UploadRequestBody so write progress reaches the handler; this needs mNurseDetailBean to
     * be loaded already.
     */
    private void requestUploadVideo(String filePath) {
        File file = new File(filePath);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("fileCateCode", RequestBody.create(MediaType.parse("multipart/form-data"), "00480060"));
        params.put("busiCode", RequestBody.create(MediaType.parse("multipart/form-data"), mNurseDetailBean.getMmatronBaseCode()));
        RequestBody fileBody = new UploadRequestBody(RequestBody.create(MediaType.parse("multipart/form-data"), file), handler);
        // Keeps the text after the last dot, so "clip.mp4" gives "mp4" and the part is named the
        // current milliseconds plus ".mp4"; a name with no dot keeps the whole name as the suffix.
        String subFileName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("uploadFile", System.currentTimeMillis() + "." + subFileName, fileBody);
        // When called from compressVedio, the compression dialog has just been dismissed and
        // cleared, so this builds a new dialog.
        showUploadDialog("上传中，请稍等…");
        ((ObservableProxy) HttpManager.getApiStoresSingleton().uploadMmatronFile(params, file1)
                .as(RxFlowFactory.buildNormalConverter(NurseDetailActivity.this)))
                .subscribe(new Observer<retrofit2.Response<MyResult<UploadFileBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        uploadCallback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(retrofit2.Response<MyResult<UploadFileBean>> response) {
                        // Only a 200 response reaches uploadCallback; 413 shows a too-large toast,
                        // and other codes fall through to onComplete, which closes the dialog.
                        if (response.code() == 200) {
                            uploadCallback.onNext(response.body());
                        } else if (response.code() == 413) {
                            ToastUtils.showShort("视频过大超出服务器限制");
                            dismissUploadDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadCallback.onError(e);
                        dismissUploadDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Forwarded so uploadCallback finishes its own handling, and the dialog is
                        // closed whatever the outcome was.
                        uploadCallback.onComplete();
                        dismissUploadDialog();
                    }
                });
    }

    /**
     * Deletes the file identified by the current videoFileCode. Only after the server confirms are
     * the local code and URL cleared and the upload button shown again.
     */
    private void requestDelete() {
        Map<String, Object> arg = new HashMap<>();
        arg.put("fileCode", videoFileCode);
        HttpManager.getApiStoresSingleton().deleteFile(CommonUtils.map2RequestBody(arg))
                .as(RxFlowFactory.buildNormalConverter(NurseDetailActivity.this))
                .subscribe(new RxCallBack<MyResult<String>>(NurseDetailActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        videoFileCode = null;
                        videoUrl = null;
                        updateUploadState(UploadState.UN_UPLOAD);
                    }
                });
    }

    /**
     * Read from the intent on every call, so it is null when the screen was opened without the
     * "key.nurse.code" extra.
     */
    private String getMmatronBaseCode() {
        return getIntent().getStringExtra("key.nurse.code");
    }

    /**
     * Shares only when the WeChat client is installed; the nurse's avatar URL is used as the share
     * image.
     */
    private void share(NurseDetailBean.ShareInfo info) {
        if (CommonUtils.isWeixinAvilible(mContext)) {
            showShare(info.getShareTitle(), info.getShareUrl(), info.getShareText(), mNurseDetailBean.getAvtrImgUrl());
        } else {
            ToastUtils.showShort("未安装微信客户端");
        }
    }

    /**
     * 调用sharesdk
     */
    private void showShare(String title, String url, String text, String path) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(text);
        oks.setImageUrl(path);
        oks.setUrl(url);
        oks.setTitleUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Creates the dialog and binds progressBar and tvContent only when no dialog exists. Each call
     * resets the bar to 0 of 100 and updates the text, so the compression and upload phases can
     * reuse it.
     */
    private void showUploadDialog(String text) {
        if (null == dialog) {
            dialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_upload, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.size_192),
                    getResources().getDimensionPixelSize(R.dimen.size_70));
            progressBar = view.findViewById(R.id.progress);
            tvContent = view.findViewById(R.id.tv_content);
            dialog.setContentView(view, layoutParams);
        }
        tvContent.setText(text);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        // The transparent background is set after show, and only on the call that shows the
        // dialog.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(100);
    }

    /**
     * Clears the field after dismissing, so the next showUploadDialog inflates a new view and
     * rebinds progressBar to it.
     */
    private void dismissUploadDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Both states hide the in-progress row, so it is never shown by this method.
     */
    private void updateUploadState(UploadState state) {
        if (state == UploadState.UN_UPLOAD) {
            ivUpload.setVisibility(View.VISIBLE);
            llUploading.setVisibility(View.GONE);
            rlUploaded.setVisibility(View.GONE);
        } else {
            ivUpload.setVisibility(View.GONE);
            llUploading.setVisibility(View.GONE);
            rlUploaded.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-encodes the chosen video into descPath, then uploads the result; if FFmpeg reports an
     * error, the original file is uploaded instead. A null path or a missing file stops with a
     * toast before any dialog appears.
     */
    private void compressVedio(String srcPath, String descPath) {
        if (srcPath == null) {
            ToastUtils.showShort("视频文件不存在");
            return;
        }
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            ToastUtils.showShort("视频文件不存在");
            return;
        }
        File descFile = new File(descPath);
        // Clears the previous output so FFmpeg does not find an existing file at the target path.
        if (descFile.exists()) {
            descFile.delete();
        }
        showUploadDialog("视频压缩中…");
        // Scales to 320 by 568 at 30 frames per second. The command is split on spaces into
        // arguments, so each path must be a single token.
        String commandStr = "ffmpeg -i " + srcFile.getAbsolutePath() + " -vf scale=320:568 -r 30 " + descPath;
        RxFFmpegInvoke.getInstance().runCommandRxJava(commandStr.split(" ")).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                dismissUploadDialog();
                requestUploadVideo(descPath);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                if (null != progressBar) {
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onCancel() {
                dismissUploadDialog();
            }

            // The fallback keeps the upload going with the uncompressed source file.
            @Override
            public void onError(String message) {
                dismissUploadDialog();
                requestUploadVideo(srcPath);
            }
        });
    }

    /**
     * The first button ("是") sends the delete request; the second only closes the dialog.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NurseDetailActivity.this);
        builder.setTitle("是否删除视频?");
        builder.setNegativeButton("是", (dialogInterface, i) -> requestDelete());
        builder.setPositiveButton("否", null);
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Does nothing until the detail has loaded, since the share options come from
     * mNurseDetailBean.
     */
    private void showShareDialog() {
        if (mNurseDetailBean == null) {
            return;
        }
        ShareDialogFragment dialogFragment = new ShareDialogFragment();
        dialogFragment.setDatas(mNurseDetailBean.getShareInfoList(), onItemClickCallback);
        dialogFragment.show(getSupportFragmentManager());
    }
}

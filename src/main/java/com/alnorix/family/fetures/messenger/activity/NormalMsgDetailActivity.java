/*
 * Shows one task message passed in the launching intent, fetches its detail from the server and
 * lets the user dispatch, submit, agree to or refuse it. initViews reads the task into taskBean
 * and sets the title and author visibility. initData then requests the detail, which reads
 * taskBean, so it must run after initViews. The response is stored in bean, filled into the views,
 * and its flags decide which action views appear. Clicks go through onClick to helpers that either
 * open another screen or post a request, and onActivityResult either reloads the detail or
 * finishes with a result asking the message list to refresh.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.fetures.clubhouse.adapter.TaskDispatchDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NormalMsgDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_author_ava)
    ImageView mIvAuthorAva;
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;
    @BindView(R.id.tv_author_job)
    TextView mTvAuthorJob;

    @BindView(R.id.tv_build_time)
    TextView mTvBuildTime;
    @BindView(R.id.tv_complete_time)
    TextView mTvCompleteTime;

    @BindView(R.id.tv_event_type)
    TextView mTvEventType;
    @BindView(R.id.tv_event_result)
    TextView mTvEventResult;
    @BindView(R.id.tv_msg_theme_name)
    TextView mTvThemeName;
    @BindView(R.id.tv_msg_theme_content)
    TextView mTvThemeContent;
    @BindView(R.id.et_notice)
    EditText mEtContent;

    @BindView(R.id.tv_btn_agree)
    TextView mBtnAgree;
    @BindView(R.id.tv_btn_refuse)
    TextView mBtnRefuse;
    @BindView(R.id.tv_btn_dispatch)
    TextView mBtnDispatch;
    @BindView(R.id.tv_btn_do_now)
    TextView mBtnRightNow;

    @BindView(R.id.rl_dispatch_person)
    RecyclerView mRvDispatch;
    @BindView(R.id.ll_approve_choice)
    RelativeLayout mLlApproveChoice;
    @BindView(R.id.tv_approve)
    TextView tv_approve;
    @BindView(R.id.pl)
    PhotoLayout pl;

    private TaskDispatchDetailListAdapter mAdapter = null;

    /**
     * Taken from the detail response. "0" makes submit post directly; any other value, including
     * null before the detail loads, opens the business detail screen instead.
     */
    private String isDoBusiness = null;

    /**
     * The list item read from the launching intent and the source of the task code for the detail
     * and submit requests; it is not null-checked, so launching without the extra fails in
     * initViews.
     */
    private MessageListBean.DataBean.GetTasksubListOutputBeanBean taskBean;

    /**
     * Detail from the last successful response, null until then; agree, refuse and the approver
     * picker read its task code, so they depend on the detail having loaded.
     */
    private NormalTaskDetailBean.DataBean bean;
    /**
     * Set only when the approver-choice screen returns; agree sends this code whenever the
     * approver row is visible.
     */
    private String interUserCode = null;
    private String userName = null;


    @Override
    protected void initViews() {


        // The cast must match the type the list stored under this key, or this throws.
        taskBean = (MessageListBean.DataBean.GetTasksubListOutputBeanBean) getIntent().getSerializableExtra("key.task.bean");

        mIvBack.setVisibility(View.VISIBLE);

        // A flag of 0 gives the plain message title, 1 the warning title, and any other value the
        // notification title.
        if (taskBean.getAbnMsgFlg() == 0) {
            mTvTitle.setText(getString(R.string.msg_detail));
        } else {
            if (taskBean.getAbnMsgFlg() == 1) {
                mTvTitle.setText(getString(R.string.warning_msg_title));
            } else {
                mTvTitle.setText(getString(R.string.notification_msg_title));
            }
        }

        pl.setCallback(callback);
        initListView();

        int visibility = View.VISIBLE;
        // The author row stays visible only when both flags are 0; for example abnormal 0 with
        // system push 1 hides it.
        if (taskBean.getAbnMsgFlg() != 0 || taskBean.getSysPushFlg() != 0) visibility = View.GONE;
        mIvAuthorAva.setVisibility(visibility);
        mTvAuthorName.setVisibility(visibility);
        mTvAuthorJob.setVisibility(visibility);
    }

    /**
     * The list starts empty and is filled by fillDataAfterRequest; nested scrolling is off so it
     * scrolls with the surrounding page.
     */
    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvDispatch.setLayoutManager(layoutManager);
        mRvDispatch.setNestedScrollingEnabled(false);
        mRvDispatch.setHasFixedSize(true);

        mAdapter = new TaskDispatchDetailListAdapter(this, 0);
        mRvDispatch.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The detail is requested only when this helper returns true; otherwise the screen stays
        // without loaded data.
        if (UIHelper.ToBusinessDetailFromList(this, taskBean)) {
            requestTaskDetail();
        }

    }

    @Override
    public void onBackAction(View v) {
        // Every back path sets the same result code, so the message list is told to refresh
        // however the screen is left.
        setResult(KEY_REFRESH_MESSAGE_LIST, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(KEY_REFRESH_MESSAGE_LIST, new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key here, so the key press finishes the screen
            // without reaching onBackPressed.
            case KeyEvent.KEYCODE_BACK: {
                setResult(KEY_REFRESH_MESSAGE_LIST, new Intent());
                finish();
                return true;
            }
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called after a failed load so the whole detail is fetched again.
     */
    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestTaskDetail();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from this request finishes the screen whatever result code came back.
        if (requestCode == REQUEST_FORM_MESSAGE) {
            Intent intent = new Intent();
            setResult(KEY_REFRESH_MESSAGE_LIST, intent);
            finish();
            return;
        } else if (requestCode == KEY_APPROVE_CHOICE_FINISH) {//选择审批人
            // The stored code is what agree later sends as the chosen approver, and the name is
            // only displayed.
            if (resultCode == KEY_DISPATCH_FINISH) {
                interUserCode = data.getStringExtra("key.inter.user.code");
                userName = data.getStringExtra("key.inter.user.name");
                tv_approve.setText(userName);
            }
        } else if (requestCode == KEY_REFRESH_MESSAGE_DETAIL) {
            // Reloads only when the child screen reports RESULT_OK, whereas the NO_CHECK code
            // below reloads on any result.
            if (resultCode == RESULT_OK) {
                requestTaskDetail();
            }
        } else if (requestCode == KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK) {
            requestTaskDetail();
        } else if (data != null && resultCode == KEY_DISPATCH_FINISH) {
            Intent intent = new Intent();
            setResult(KEY_REFRESH_MESSAGE_LIST, intent);
            finish();
        }

    }

    @OnClick({R.id.tv_btn_dispatch, R.id.tv_btn_do_now, R.id.tv_btn_agree, R.id.tv_btn_refuse, R.id.ll_approve_choice})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_dispatch://派发
                dispatch();
                break;
            case R.id.tv_btn_do_now://立即执行
                submit();
                break;
            case R.id.tv_btn_agree://同意
                agree();
                break;
            case R.id.tv_btn_refuse://拒绝
                refuse();
                break;
            case R.id.ll_approve_choice://点击选择审批人
                // This case has no break and falls into default, which only breaks.
                toChoiceReviewer();
            default:
                break;
        }
    }


    /**
     * 派发
     */
    private void dispatch() {
        // Opens the contact-choice screen with the task code, "1" and the current remark text; its
        // result returns through the last branch of onActivityResult.
        String taskCode = taskBean.getTaskCode();
        String bizDesc = mEtContent.getText().toString();
        UIHelper.ToChoiceContractsActivity(this, "key.dispatch.message.detail",
                taskCode, String.valueOf(1), bizDesc);
    }

    /*
       提交
     */
    private void submit() {
        // The constant-first comparison stays false when the flag is still null.
        if ("0".equals(isDoBusiness)) {
            requestSubmitTask();
        } else {
            UIHelper.ToBusinessDetailFromDetail(this, bean);
        }
    }

    //tv_btn_agree
    private void agree() {
        //未显示审批人选择时直接同意
        if (mLlApproveChoice.getVisibility() == View.GONE) {
            // Result "1" with an empty approver code means a plain agree; when the approver row is
            // shown, agree needs a chosen approver and sends result "2" with that code.
            requestUpdateVerifyProcess("1", "");
        } else {
            //需先选择审批人
            if (TextUtils.isEmpty(interUserCode)) {
                ToastUtils.with(this).show(getString(R.string.please_choice_approve_contract));
                return;
            }
            requestUpdateVerifyProcess("2", interUserCode);

        }

    }

    private void refuse() {
        // A refusal needs a non-blank remark, though the untrimmed text is what
        // requestUpdateVerifyProcess sends as the reason.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastUtils.with(this).show(getString(R.string.please_input_complain));
            return;
        }
        requestUpdateVerifyProcess("0", "");
    }

    private void toChoiceReviewer() {
        // Uses the loaded detail's task code, so this throws if the detail has not arrived.
        UIHelper.ToChoiceApproveActivity(this, bean.getTaskCode());
    }

    /***********************

     * 网络请求
     ************************/

    /**
     * 提交
     */
    private void requestSubmitTask() {
        // Posts the subsystem code, task code and remark; on success it shows a toast and finishes
        // with the list-refresh result, and failures are left to RxCallBack.
        String taskCode = taskBean.getTaskCode();
        String bizDesc = mEtContent.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("taskCode", taskCode);
        params.put("exeDesc", bizDesc);
        HttpManager.getApiStoresSingleton().submitTask(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(NormalMsgDetailActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(NormalMsgDetailActivity.this).show(getString(R.string.toto_successed));
                        Intent intent = new Intent();
                        setResult(KEY_REFRESH_MESSAGE_LIST, intent);
                        finish();
                    }
                });

    }

    /**
     * 请求任务单详情
     */
    private void requestTaskDetail() {
        // The loading state ends in one of three ways: a null body or null data shows the empty
        // state, success shows the content, and failure shows the error view, from which
        // requestRetry can reload.
        showLoading();
        String taskCode = taskBean.getTaskCode();
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("taskCode", taskCode);
        HttpManager.getApiStoresSingleton().getTaskDtl(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<NormalTaskDetailBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<NormalTaskDetailBean>(NormalMsgDetailActivity.this, false) {
                    @Override
                    public void onSuccess(NormalTaskDetailBean normalTaskDetailBean) {
                        if (normalTaskDetailBean == null || normalTaskDetailBean.getData() == null) {
                            showNoData();
                            return;
                        }

                        // bean is stored before the views are filled so that actions triggered
                        // afterwards see the new detail.
                        bean = normalTaskDetailBean.getData();
                        showContent();
                        fillDataAfterRequest(normalTaskDetailBean.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        showError();
                    }
                });
    }

    /**
     * 请求详情后设置界面
     */
    private void fillDataAfterRequest(NormalTaskDetailBean.DataBean bean) {
        String crtUserFirstName = bean.getCrtUserFirstName();
        String crtUserLastName = bean.getCrtUserLastName();
        String crtUserName = CommonUtils.getFullName(crtUserFirstName, crtUserLastName);
        String crtRollName = bean.getCrtRollName();
        String crtTime = bean.getCrtTime();
        String taskCompltTime = bean.getTaskCompltTime();
        String crtAvtrUrl = bean.getCrtAvtrUrl();
        String taskTranName = bean.getTaskTranName();
        String taskStatusName = bean.getTaskStatusName();
        String taskStatusCode = bean.getTaskStatusCode();
        String taskName = bean.getTaskName();
        String taskDesc = bean.getTaskDesc();

        // An empty event type hides the label with GONE, while an empty status below uses
        // INVISIBLE, which keeps its space.
        if (!TextUtils.isEmpty(taskTranName)) {
            mTvEventType.setVisibility(View.VISIBLE);
            mTvEventType.setText(taskTranName);
        } else {
            mTvEventType.setVisibility(View.GONE);
        }

        // Empty fields leave whatever text the view already had rather than clearing it.
        if (!TextUtils.isEmpty(taskName)) mTvThemeName.setText(taskName);

        if (!TextUtils.isEmpty(taskDesc)) mTvThemeContent.setText(taskDesc);

        if (!TextUtils.isEmpty(crtTime)) mTvBuildTime.setText(getString(R.string.build_time).concat(crtTime));

        if (!TextUtils.isEmpty(taskStatusName)) {
            mTvEventResult.setVisibility(View.VISIBLE);
            mTvEventResult.setText(taskStatusName);
        } else {
            mTvEventResult.setVisibility(View.INVISIBLE);
        }

        //普通通知
        if (bean.getAbnMsgFlg() == 0) {
            ImageLoader.load(this, crtAvtrUrl, mIvAuthorAva, R.mipmap.ic_dft_ava);
            if (!TextUtils.isEmpty(crtUserName)) mTvAuthorName.setText(getString(R.string.author).concat(crtUserName));

            if (!TextUtils.isEmpty(crtRollName)) mTvAuthorJob.setText(getString(R.string.job).concat(crtRollName));

            if (!TextUtils.isEmpty(taskCompltTime))
                mTvCompleteTime.setText(getString(R.string.hope_complete_time).concat(taskCompltTime));

            List<NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean> taskExeDtlBeanList = bean.getTaskExeDtlBeanList();
            if (taskExeDtlBeanList != null && taskExeDtlBeanList.size() > 0)
                mAdapter.addNewAll(taskExeDtlBeanList);

            List<NormalTaskDetailBean.DataBean.TaskPicListBean> taskPicList = bean.getTaskPicList();
            if (taskPicList != null && taskPicList.size() > 0) {
                List<String> urls = new ArrayList<>();
                // The URLs keep the picture order, so a tapped position maps to the same image in
                // the viewer.
                for (int i = 0; i < taskPicList.size(); i++) {
                    urls.add(taskPicList.get(i).getResoUrl());
                }
                pl.addImages(urls);
            }
        }

        isDoBusiness = bean.getIsDoBusiness();

        //按钮根据标记确定是否显示
        btnShowByFlag(mBtnDispatch, bean.getAllocaFlg());
        btnShowByFlag(mBtnRightNow, bean.getSubmitFlg());
        btnShowByFlag(mBtnAgree, bean.getAgreeFlg());
        btnShowByFlag(mBtnRefuse, bean.getRefuseFlg());
        btnShowByFlag(mLlApproveChoice, bean.getIsShowApproveFlg());
        btnShowByFlag(mEtContent, bean.getIsShowRemarkFlg());
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, and agree relies on that by checking for GONE on the
     * approver row.
     */
    private void btnShowByFlag(View view, String flag) {
        if ("1".equals(flag)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * @param approveResult       0:拒绝 1:同意 2:同意并指定审批人
     * @param approveInterUserCode 审批人编码
     */
    private void requestUpdateVerifyProcess(String approveResult, String approveInterUserCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskCode", bean.getTaskCode());
        params.put("approveInterUserCode", approveInterUserCode);
        params.put("reason", mEtContent.getText().toString());
        params.put("approveResult", approveResult);
        HttpManager.getApiStoresSingleton().updateVerifyProcess(CommonUtils.map2RequestBody(params)).as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(NormalMsgDetailActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(NormalMsgDetailActivity.this).show(result.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_message_detail;
    }

    /**
     * Tapping an image opens the photo viewer with a copy of all URLs and the tapped position;
     * addPhoto is empty because this screen only displays pictures.
     */
    private PhotoLayout.PhotoCallback callback = new PhotoLayout.PhotoCallback() {
        @Override
        public void onClickItem(int position) {
            ArrayList<String> list = new ArrayList<>(pl.getUrls());
            UIHelper.ToPhotoShow(NormalMsgDetailActivity.this, list, position);
        }

        @Override
        public void addPhoto() {

        }
    };
}

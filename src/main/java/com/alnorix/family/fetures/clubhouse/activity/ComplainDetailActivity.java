/*
 * Shows one complaint's details and lets the user either pass it on to someone else or submit a
 * handling note. On data initialization or retry, requestComplainDetailInfo posts the task code
 * and read flag from the launching Intent. A response with non-null data is stored in mDetailInfo
 * and drawn by showAllView, which also decides which action buttons and whether the note field are
 * visible. The dispatch button opens a contact-choice screen with the typed note, and a
 * KEY_DISPATCH_FINISH result from it closes this screen. The handle button posts the note and, on
 * success, returns KEY_COMPLAIN_TODO_FINISH to the caller.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.fetures.clubhouse.adapter.ComplainTDListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ComplainDetailBean;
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

/**
 * <pre>
 * demo desc : 投诉建议详情
 * </pre>
 */
public class ComplainDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are assigned by ComplainDetailActivity_ViewBinding through ButterKnife's
     * required-view lookups, so every id below must exist in activity_complain_detail.
     */
    @BindView(R.id.iv_complain_from)
    CircleImageView mComplainFromAva;
    @BindView(R.id.tv_complain_target)
    TextView mTvComplainTarget;
    @BindView(R.id.tv_house_number)
    TextView mTvHouseNumber;
    @BindView(R.id.tv_complain_time)
    TextView mTvComplainTime;
    @BindView(R.id.tv_todo_status)
    TextView mTvTodoStatus;
    @BindView(R.id.tv_complain_cate)
    TextView mTvComplainCate;
    @BindView(R.id.tv_complain_content)
    TextView mTvComplainContent;
    @BindView(R.id.tv_complain_desc)
    TextView mTvComplainDesc;
    @BindView(R.id.tv_evaluate_notice)
    TextView mTvEvaluateNotice;
    @BindView(R.id.ll_complain_stars)
    LinearLayout mStarsLayout;
    @BindView(R.id.rv_todo_contract)
    RecyclerView mRvTdList;
    @BindView(R.id.et_more_notice)
    EditText mEtNotice;
    @BindView(R.id.tv_dispatch_event)
    TextView mTvDispatchBtn;
    @BindView(R.id.tv_do_event_now)
    TextView mTvTDEventBtn;
    @BindView(R.id.tv_complain_stars)
    TextView mTvComplainStars;
    /**
     * 投诉图片
     */
    @BindView(R.id.pl)
    PhotoLayout pl;

    /**
     * 详情bean
     */
    private ComplainDetailBean mDetailInfo = null;
    /**
     * adapter
     */
    private ComplainTDListAdapter mAdapter = null;


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.complain_detail));
        initListView();
        setUpAdapter();
        // callback is a field initializer, so it is already assigned when the instance is
        // constructed, before initViews can run.
        pl.setCallback(callback);
    }

    private void initListView(){
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRvTdList.setLayoutManager(manager);
        // Turning off the list's own nested scrolling lets the to-do rows scroll together with the
        // surrounding page instead of taking scroll gestures separately.
        mRvTdList.setNestedScrollingEnabled(false);
    }

    private void setUpAdapter(){
        mAdapter=new ComplainTDListAdapter(this);
        mRvTdList.setAdapter(mAdapter);
    }

    /**
     * Tapping a complaint photo opens the full-screen photo viewer at that index. addPhoto does
     * nothing here.
     */
    private PhotoLayout.PhotoCallback callback = new PhotoLayout.PhotoCallback() {
        @Override
        public void onClickItem(int position) {
            // The URLs are copied into a new ArrayList because ToPhotoShow is given an ArrayList,
            // and the copy keeps later changes to pl's list out of the viewer's data.
            ArrayList<String> list = new ArrayList<>(pl.getUrls());
            UIHelper.ToPhotoShow(ComplainDetailActivity.this, list, position);
        }

        @Override
        public void addPhoto() {

        }
    };

    @Override
    protected void initData() {
        super.initData();
        // The detail request is the only data load, and it runs after the base class's own
        // initData.
        requestComplainDetailInfo();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        // A retry re-sends the same detail request with the same Intent extras.
        requestComplainDetailInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of KEY_DISPATCH_FINISH closes this screen, whatever the request code.
        if (resultCode==KEY_DISPATCH_FINISH){
            finish();
        }
    }

    @OnClick({R.id.tv_dispatch_event, R.id.tv_do_event_now})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dispatch_event:
                String billCode = getTaskBillCode();
                // The task code for dispatch comes from the loaded detail, not the Intent, so this
                // branch relies on mDetailInfo having been filled by a successful detail request.
                String taskCode = mDetailInfo.getData().getTaskCode();
                // Passes the read flag, the current note text, the bill code, a fixed "2" and the
                // task code. That screen's KEY_DISPATCH_FINISH result is handled in
                // onActivityResult.
                UIHelper.ToChoiceContractActivity(this, getTaskReadFlag(), mEtNotice.getText().toString(), billCode, "2", taskCode);
                break;
            case R.id.tv_do_event_now:
                requestSubmitToDo();
                break;
        }
    }

    /**
     * Shows the loading state, posts the complaint query as a request body built from the map, and
     * switches to no-data, error or content depending on the outcome.
     */
    private void requestComplainDetailInfo() {
        showLoading();
        String taskCode = getTaskCode();
        String READFlag = getTaskReadFlag();

        Map<String, Object> params = new HashMap<>();
        params.put("interUserCode", MySPUtils.getLoginUserCode());
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("complBillCode", taskCode);
        // A missing or empty read-flag extra is sent as "0".
        params.put("taskReadFlg", TextUtils.isEmpty(READFlag) ? "0" : READFlag);
        params.put("userType", "B");
        HttpManager.getApiStoresSingleton()
                .getComplDtl(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<ComplainDetailBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<ComplainDetailBean>(this, false) {
                    @Override
                    public void onSuccess(ComplainDetailBean data) {
                        // The bean is stored even when it has no data, so later code must check
                        // getData before use, as showAllView's caller does here.
                        mDetailInfo = data;
                        if (mDetailInfo == null || mDetailInfo.getData()==null) {
                            showNoData();
                        } else {
                            showAllView();
                        }
                    }

                    @Override
                    public void onError(ComplainDetailBean errorData) {
                        // Both a server-reported error and a transport failure show the same error
                        // state, from which requestRetry can reload.
                        showError();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


    /**
     * 填充视图
     */
    private void showAllView() {
        // Switches from the loading state to the content view before the fields are filled.
        showContent();
        ComplainDetailBean.DataBean mData = mDetailInfo.getData();

        // 设置名称
        String name = CommonUtils.getFullName(mData.getComplExterUserFirstName(), mData.getComplExterUserLastName());
        String roomNum = mData.getComplExterUserRoomNo();
        String compTime = mData.getComplTime();
        String statusCode = mData.getComplStatusName();
        String statusCode2 = mData.getComplStatusCode();
        String departName = mData.getComplDeptName();
        String contentName = mData.getComplItemName();
        String compDesc = mData.getComplDesc();
        String stars = mData.getComplCommentScore();
        String headUrl=mData.getComplExterUserAvtrUrl();

        // The score string becomes an int. For example "4" gives 4, while a null or empty score
        // stays 0 so no stars are drawn. A non-numeric score would make Integer.valueOf throw.
        int starCount = 0;
        if (!TextUtils.isEmpty(stars)) {
            starCount = Integer.valueOf(stars);
        }

        String comment = mData.getComplComment();

        // Each label is set only when its value is non-empty, so missing values keep whatever text
        // the layout already had. The prefix string is joined directly to the value, e.g.
        // complain_from followed by the full name.
        if (!TextUtils.isEmpty(name)) {
            mTvComplainTarget.setText(getString(R.string.complain_from).concat(name));
        }
        if (!TextUtils.isEmpty(roomNum)) {
            mTvHouseNumber.setText(getString(R.string.house_number).concat(roomNum));
        }

        if (!TextUtils.isEmpty(compTime)) {
            mTvComplainTime.setText(getString(R.string.complain_time).concat(compTime));
        }

        if (!TextUtils.isEmpty(statusCode)) {
            mTvTodoStatus.setText(statusCode);
        }
        if (!TextUtils.isEmpty(departName)) {
            mTvComplainCate.setText(departName);
        }
        if (!TextUtils.isEmpty(contentName)) {
            mTvComplainContent.setText(contentName);
        }
        if (!TextUtils.isEmpty(compDesc)) {
            mTvComplainDesc.setText(compDesc);
        }
        // For example, a score of 3 on first load, with the star row still empty, shows the label
        // and builds three stars.
        if (starCount > 0 && mStarsLayout.getChildCount() < 1) {
            mTvComplainStars.setVisibility(View.VISIBLE);
            WidgetUtil.createStarsView(this, mStarsLayout, starCount);
        } else {
            // 没有评分或星级已创建时，隐藏评分标签
            mTvComplainStars.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(comment)) {
            mTvEvaluateNotice.setText(comment);
        }

        if (!TextUtils.isEmpty(headUrl)) {
                ImageLoader.load(this, headUrl, mComplainFromAva, R.mipmap.ic_dft_ava);
        }

        List<ComplainDetailBean.DataBean.ResoFileBeanListBean> photos = mData.getResoFileBeanList();

        // Only the resource URLs are collected, in the server's order, so photo positions in pl
        // line up with the order of the file list.
        if (photos!=null&&photos.size()>0){
            List<String> photoUrls=new ArrayList<>();
            for(int i=0;i<photos.size();i++){
                photoUrls.add(photos.get(i).getResoUrl());
            }
            pl.addImages(photoUrls);
        }

        List<ComplainDetailBean.DataBean.ComplDtlResultBeanListBean> todolist = mData.getComplDtlResultBeanList();

        // An empty or missing to-do list hides the RecyclerView instead of showing an empty list.
        if (todolist != null && todolist.size() > 0) {

            mRvTdList.setVisibility(View.VISIBLE);
            mAdapter.setSrc(todolist);
        } else {
            mRvTdList.setVisibility(View.GONE);
        }

        // An empty flag becomes -1, and any value above 0 shows its button. For example, an alloc
        // flag of "1" shows dispatch, while "0" or "" hides it. Non-numeric text would throw.
        int allocFlag = TextUtils.isEmpty(mDetailInfo.getData().getAllocaFlg()) ? -1 : Integer.valueOf(mDetailInfo.getData().getAllocaFlg());
        int exeFlag = TextUtils.isEmpty(mDetailInfo.getData().getExeFlg()) ? -1 : Integer.valueOf(mDetailInfo.getData().getExeFlg());

        // 分配按钮是否显示
        mTvDispatchBtn.setVisibility(allocFlag > 0 ? View.VISIBLE : View.GONE);
        // 办理按钮是否显示
        mTvTDEventBtn.setVisibility(exeFlag > 0 ? View.VISIBLE : View.GONE);

        // For the two listed status codes the note field is hidden. Any other code shows it, and
        // an empty code leaves its visibility unchanged.
        if (!TextUtils.isEmpty(statusCode2)) {
            if (statusCode2.equals("00200003")||statusCode2.equals("00200004")) {
                mEtNotice.setVisibility(View.GONE);
            } else {
                mEtNotice.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Sends the typed note as the handling result. It uses the Intent's bill code as complBillCode
     * and the Intent's task code, unlike dispatch, which takes the task code from the loaded
     * detail.
     */
    public void requestSubmitToDo() {
        String taskBillCode=getTaskBillCode();
        String taskCode = getTaskCode();
        String taskType=getTaskType();
        String exeDesc=mEtNotice.getText().toString();
        // An empty note stops here with a toast and sends nothing.
        if (TextUtils.isEmpty(exeDesc)){
            ToastUtils.with(this).show(getString(R.string.todo_result_empty));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("interUserCode", MySPUtils.getLoginUserCode());
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("complBillCode",taskBillCode);
        params.put("exeDesc",exeDesc);
        // taskSubmitFlg is the int task-type extra turned into text, "0" when the extra is absent.
        params.put("taskSubmitFlg", taskType);
        params.put("taskCode",taskCode);
        HttpManager.getApiStoresSingleton()
                .submitComplExe(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.with(ComplainDetailActivity.this).show(getString(R.string.toto_successed));
                        Intent intent = new Intent();
                        // Result code KEY_COMPLAIN_TODO_FINISH reports a successful submit to the
                        // caller. Failures are left to RxCallBack's own handling.
                        setResult(KEY_COMPLAIN_TODO_FINISH, intent);
                        finish();
                    }
                });
    }


    public String getTaskCode() {
        // Returns null when the launching Intent has no such extra.
        return getIntent().getStringExtra("key.task.code");
    }

    public String getTaskReadFlag() {
        return getIntent().getStringExtra("key.task.read.flag");
    }

    public String getTaskType() {
        // getIntExtra falls back to 0, so a missing extra gives "0" and a value of 2 gives "2".
        return String.valueOf(getIntent().getIntExtra("key.task.type",0));
    }

    public String getTaskBillCode() {
        // Returns null when the launching Intent has no such extra.
        return getIntent().getStringExtra("key.task.bill.form.code");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_detail;
    }
}

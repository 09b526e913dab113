/*
 * Shows one service request: the requester, time, content, rating and comment, two lists of detail
 * and item rows, and the dispatch and handle-now actions. requestDetail reads the task code and
 * read flag from the launching intent and posts them with the login user and subsystem codes. It
 * forwards the response as a handler message to onHandleMessage, which fills the views and decides
 * which buttons and the description box are visible. Dispatch opens the contact picker with the
 * code, type and typed description. Handle-now requires a non-empty description and submits
 * through requestSubmit. A successful submit and a dispatch finishing downstream both close the
 * page with KEY_SERVICE_TODO_FINISH.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Message;
import androidx.core.widget.NestedScrollView;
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
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.adapter.DispatchDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.ServiceContentListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceDetailBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务需求详情页面
 */
public class ServiceReqDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Adapter for the detail rows, built in the mode without header or footer.
     */
    private DispatchDetailListAdapter mAdapter = null;

    @BindView(R.id.iv_service_from_ava)
    CircleImageView mReqAva;

    @BindView(R.id.tv_service_from_name)
    TextView mTvReqName;

    @BindView(R.id.tv_service_from_room_number)
    TextView mTvReqRoomNumber;

    @BindView(R.id.tv_service_from_time)
    TextView mTvReqTime;

    @BindView(R.id.tv_service_content)
    TextView mTvReqContent;

    @BindView(R.id.tv_evaluate_notice)
    TextView mTvReqEvaluate;

    @BindView(R.id.ll_servicereq_stars)
    LinearLayout mStarsLayout;

    @BindView(R.id.rv_service_detail)
    RecyclerView mRvDetailList;

    @BindView(R.id.scrollview_service_detail)
    NestedScrollView mScrollView;

    @BindView(R.id.tv_btn_dispatch)
    TextView mTvDispatch;

    @BindView(R.id.tv_btn_todo_now)
    TextView mTvTodoNow;

    //服务需求用户信息
    @BindView(R.id.rv_user_service_list)
    RecyclerView mRvUserServiceList;

    //输入框
    @BindView(R.id.et_desc)
    EditText mEtDesc;

    /**
     * Holds the most recent detail response and is replaced on each success message.
     */
    private ServiceDetailBean mDetail = null;

    /**
     * Adapter for the item rows. That list only becomes visible when the response carries at least
     * one item.
     */
    private ServiceContentListAdapter mServiceContentListAdapter = null;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.servicereq_detail));

        //明细
        LinearLayoutManager mDetailManager = new LinearLayoutManager(this);
        mRvDetailList.setLayoutManager(mDetailManager);
        mAdapter = new DispatchDetailListAdapter(this, BaseRecyclerAdapter.NEITHER);
        // Nested scrolling is off, so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        mRvDetailList.setNestedScrollingEnabled(false);
        mRvDetailList.setAdapter(mAdapter);

        //服务需求用户信息
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvUserServiceList.setLayoutManager(linearLayoutManager);
        mRvUserServiceList.setNestedScrollingEnabled(false);
        mServiceContentListAdapter = new ServiceContentListAdapter();
        mRvUserServiceList.setAdapter(mServiceContentListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        requestDetail();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        // Runs the base retry handling, then fetches the detail again with the same intent extras.
        requestDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A KEY_DISPATCH_FINISH result from any activity started here closes this page and hands
        // KEY_SERVICE_TODO_FINISH back to its caller. That is the same code a successful submit
        // returns.
        if (resultCode == KEY_DISPATCH_FINISH) {
            setResult(KEY_SERVICE_TODO_FINISH, new Intent());
            finish();
        }
    }

    /**
     * Message MESSAGE_NETWORK_SUCCESSED carries the ServiceDetailBean from requestDetail and fills
     * the page. Message MESSAGE_NETWORK_ERROR carries a String, which is shown as a toast.
     */
    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            case MESSAGE_NETWORK_SUCCESSED:
                // The content view is shown first so the loading state is replaced even if the
                // bean has no data.
                showContent();
                mDetail = (ServiceDetailBean) msg.obj;
                ServiceDetailBean.DataBean dataBean = mDetail.getData();
                if (mDetail != null && dataBean != null) {
                    ImageLoader.load(this, dataBean.getReqExterUserAvtrUrl(), mReqAva, R.mipmap.ic_dft_ava);
                    String name = CommonUtils.getFullName(mDetail.getData().getReqExterUserFirstName(),
                            mDetail.getData().getReqExterUserLastName());
                    String room = mDetail.getData().getReqExterUserRoomNo();
                    String time = mDetail.getData().getReqTime();
                    String content = mDetail.getData().getReqDesc();
                    String evaluate = mDetail.getData().getReqCommentScore();
                    // Stays 0 when the score is empty, and stars are only drawn for a positive
                    // value. A score of "4" passes 4 to createStarsView.
                    int mStars = 0;
                    if (!TextUtils.isEmpty(evaluate)) {
                        mStars = Integer.valueOf(evaluate);//星星
                    }

                    String comment = mDetail.getData().getReqComment();//评价

                    // Each text is set only when its value is non-empty, so missing fields keep
                    // whatever the layout shows.
                    if (!TextUtils.isEmpty(name)) {
                        mTvReqName.setText(getString(R.string.service_from).concat(name));
                    }
                    if (!TextUtils.isEmpty(room)) {
                        mTvReqRoomNumber.setText(getString(R.string.housenum).concat(room));
                    }
                    if (!TextUtils.isEmpty(time)) {
                        mTvReqTime.setText(getString(R.string.servicereq_time_from).concat(time));
                    }
                    if (!TextUtils.isEmpty(content)) {
                        mTvReqContent.setText(content);
                    }
                    if (mStars > 0) {
                        WidgetUtil.createStarsView(this, mStarsLayout, mStars);
                    }
                    if (!TextUtils.isEmpty(comment)) {
                        mTvReqEvaluate.setText(comment);
                    }
                    //明细
                    mAdapter.addNewAll(mDetail.getData().getGetServReqDtlSubListResultBeanList());

                    //服务需求用户信息
                    List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> tranCsItemDtlOutputBeanListBeans = mDetail.getData().getTranCsItemDtlOutputBeanList();
                    if (tranCsItemDtlOutputBeanListBeans != null && tranCsItemDtlOutputBeanListBeans.size() > 0) {
                        mRvUserServiceList.setVisibility(View.VISIBLE);
                        mServiceContentListAdapter.setSrc(tranCsItemDtlOutputBeanListBeans);
                    }

                    // Both flags default to -1 when absent. A button shows only for a flag above
                    // 0: "1" shows it, while "0" or a missing flag hides it.
                    int allocaFlg = -1;//分配标识
                    int exeFlg = -1;//执行标识
                    if (!TextUtils.isEmpty(mDetail.getData().getAllocaFlg())) {
                        allocaFlg = Integer.valueOf(mDetail.getData().getAllocaFlg());
                    }
                    if (!TextUtils.isEmpty(mDetail.getData().getExeFlg())) {
                        exeFlg = Integer.valueOf(mDetail.getData().getExeFlg());
                    }

                    mTvDispatch.setVisibility(allocaFlg > 0 ? View.VISIBLE : View.GONE);
                    mTvTodoNow.setVisibility(exeFlg > 0 ? View.VISIBLE : View.GONE);

                    String statusName = dataBean.getReqStatusName();

                    // When the status name equals either of two fixed codes, the description box
                    // is hidden; any other non-empty status shows it. An empty status leaves the
                    // box as it was.
                    if (!TextUtils.isEmpty(statusName)) {
                        if (statusName.equals("00150003") || statusName.equals("00150004")) {
                            mEtDesc.setVisibility(View.GONE);
                        } else {
                            mEtDesc.setVisibility(View.VISIBLE);
                        }
                    }

                }
                break;
            case MESSAGE_NETWORK_ERROR:
                // For this message the payload is expected to be the error text.
                String m = (String) msg.obj;
                ToastUtils.with(ServiceReqDetailActivity.this).show(m);
                showContent();
                break;
        }
    }

    //立即处理,提交处理结果
    private void requestSubmit(String code, String type, String from, String desc) {
        // The request code is sent both as csServReqCode and as taskCode. The type from the intent
        // becomes taskSubmitFlg and the typed text becomes exeDesc.
        Map<String, Object> map = new HashMap<>();
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("csServReqCode", code);
        map.put("exeDesc", desc);//执行描述
        map.put("taskSubmitFlg", type);//任务提交标识
        map.put("taskCode", code);

        HttpManager.getApiStoresSingleton()
                .submitServReqExe(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> myResult) {
                        // On success, toasts, returns KEY_SERVICE_TODO_FINISH to the caller and
                        // closes the page.
                        ToastUtils.with(ServiceReqDetailActivity.this).show("处理成功!");
                        Intent intent = new Intent();
                        setResult(KEY_SERVICE_TODO_FINISH, intent);
                        finish();
                    }
                });
    }

    //获取服务需求详情
    private void requestDetail() {
        showLoading();
        Intent intent = getIntent();
        // The request code and read flag come from the launching intent under these keys.
        String code = intent.getStringExtra("key.task.code");
        String readFlag = intent.getStringExtra("key.task.read.flag");
        Map<String, Object> map = new HashMap<>();
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("csServReqCode", code);
        // A missing or empty read flag is sent as "0".
        map.put("taskReadFlg", TextUtils.isEmpty(readFlag) ? "0" : readFlag);
        HttpManager.getApiStoresSingleton()
                .getServReqDtl(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(ServiceReqDetailActivity.this))
                .subscribe(new RxCallBack<ServiceDetailBean>(this) {
                    @Override
                    public void onSuccess(ServiceDetailBean detailBean) {
                        // A null response sends no message, so the page is not filled.
                        if (detailBean != null) {
                            // The bean is not bound here. It is passed to the main handler as
                            // message MESSAGE_NETWORK_SUCCESSED.
                            Message msg = new Message();
                            msg.what = MESSAGE_NETWORK_SUCCESSED;
                            msg.obj = detailBean;
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(ServiceDetailBean detailBean) {
                        // Both server errors and transport failures switch the page to its error
                        // state.
                        showError();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        showError();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @OnClick({R.id.tv_btn_dispatch, R.id.tv_btn_todo_now})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The code and type are re-read from the intent on each click, and the description is
        // taken from the input box at click time.
        Intent intent=getIntent();
        String code = intent.getStringExtra("key.task.code");
        String type = intent.getStringExtra("key.task.type");
        String desc = mEtDesc.getText().toString();
        // Dispatch forwards the code, type and description to the contact picker without requiring
        // a description.
        if (id == R.id.tv_btn_dispatch)
            UIHelper.ToChoiceContractsActivity(this, "key.dispatch.from.service", code, type, desc);

            // 立即处理的时候,需要对描述进行判断,但是分配的时候不用写描述了
        else if (id == R.id.tv_btn_todo_now) {
            // Handle-now is blocked with a toast while the description is empty.
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.with(this).show(getString(R.string.discript_empty));
            } else {
                requestSubmit(code, type, "key.dispatch.from.service", desc);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicereq_detail;
    }
}

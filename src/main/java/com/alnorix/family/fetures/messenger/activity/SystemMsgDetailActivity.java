/*
 * Shows the detail of one message or task. It reads a title and a task code from the launching
 * Intent. It posts the subsystem code and the task code to the task-detail endpoint, then fills
 * the type, title, content and creation-time views from the reply. Around the request it switches
 * between the base activity's loading, empty, content and error states. mSysMsg holds the last
 * title, content and time received.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SystemMsgDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_msg_type)
    TextView mTvMsgType;
    @BindView(R.id.tv_warning_msg_title)
    TextView mTvMsgTitle;
    @BindView(R.id.tv_warning_msg_content)
    TextView mTvMsgContent;

    @BindView(R.id.tvCrtTime)
    TextView tvCrtTime;


    private SysMsg mSysMsg;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        // The key must match the one the launching screen uses. If the extra is absent,
        // getStringExtra returns null and the title view shows nothing.
        String title = getIntent().getStringExtra("key.task.getTitle");
        mTvTitle.setText(title);
    }

    @Override
    protected void initData() {
        super.initData();
        // The detail request starts as soon as data initialisation runs; the screen has no other
        // data source.
        reqMsgDetail();
    }

    /**
     * Called only from onSuccess, after bean.getData() has been checked for null. Empty fields
     * leave their view's current text unchanged instead of clearing it.
     */
    private void updateDetailViewData(NormalTaskDetailBean bean) {

        // Created lazily and reused, so a second response overwrites the same holder.
        if (mSysMsg == null) {
            mSysMsg = new SysMsg();
        }

        String taskTranName = bean.getData().getTaskTranName();
        mSysMsg.msgTitle = bean.getData().getTaskName();
        mSysMsg.msgContent = bean.getData().getTaskDesc();
        mSysMsg.msgCrtTime = bean.getData().getCrtTime();

        if (!TextUtils.isEmpty(mSysMsg.msgCrtTime)) {
            tvCrtTime.setText("创建时间：" + mSysMsg.msgCrtTime);
        }

        if (!TextUtils.isEmpty(mSysMsg.msgTitle)) {
            mTvMsgTitle.setText(mSysMsg.msgTitle);
        }

        if (!TextUtils.isEmpty(mSysMsg.msgContent)) {
            mTvMsgContent.setText(mSysMsg.msgContent);
        }
        // The type label takes up space only when the reply names a type; an empty or null name
        // removes it from the layout with GONE.
        if (!TextUtils.isEmpty(taskTranName)) {
            mTvMsgType.setVisibility(View.VISIBLE);
            mTvMsgType.setText(taskTranName);
        } else {
            mTvMsgType.setVisibility(View.GONE);
        }
    }

    /**
     * 调接口请求消息的详细内容
     */
    private void reqMsgDetail() {
        showLoading();

        // This may be null if the Intent lacks "key.task.code"; it is sent as is.
        String msgCode = getMsgCode();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("subsyCode", MySPUtils.getSubsyCode());
        paramMap.put("taskCode", msgCode);
        HttpManager.getApiStoresSingleton().getTaskDtl(CommonUtils.map2RequestBody(paramMap))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NormalTaskDetailBean>(this, false) {
                    @Override
                    public void onSuccess(NormalTaskDetailBean bean) {
                        // A reply with no data object goes to the empty state. Otherwise the
                        // content state is shown before the views are filled.
                        if (bean == null || bean.getData() == null) {
                            showNoData();
                        } else {
                            showContent();
                            updateDetailViewData(bean);
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The base callback handles the error first; then the error state replaces
                        // the loading state.
                        super.onFail(e);
                        showError();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_msg_detail;
    }

    @Override
    public void onClick(View v) {

    }


    private String getMsgCode() {
        return getIntent().getStringExtra("key.task.code");
    }

    /**
     * Plain Serializable holder with public fields, filled in place by updateDetailViewData.
     */
    public static class SysMsg implements Serializable {
        public String msgContent;
        public String msgTitle;
        public String msgCrtTime;
    }
}

/*
 * Shows the signed-in user's profile page. Each resume fetches profile data from the server, fills
 * the role, name, signature, notice and avatar views, and stores the data as JSON for later reads.
 * A background thread measures the cache size and reports it through mHandler. A cache clear is
 * handed to CoreService, and its finish broadcast reaches Receivers, which also posts to mHandler,
 * so both cache flows end in onHandleMessage. Row taps go through onClick, and logout contacts the
 * server before any local login data is wiped. PersonalFragment_ViewBinding fills the @BindView
 * fields and sets them to null on unbind.
 */
package com.alnorix.family.fetures.userzone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.FileManager;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.userzone.activity.PersonalInfoActivity;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 介       绍:我
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.ll_personal_info)
    RelativeLayout ll_personal_info;
    @BindView(R.id.ll_about)
    RelativeLayout ll_about;
    @BindView(R.id.ll_my_job)
    RelativeLayout mLayoutMyJob;
    @BindView(R.id.ll_contract)
    RelativeLayout mLayoutContract;
    @BindView(R.id.ll_clear_cache)
    RelativeLayout mLayoutClearCache;
    @BindView(R.id.tv_cache)
    TextView mTvCache;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_user_sign)
    TextView mTvSign;
    @BindView(R.id.iv_user_ava)
    CircleImageView mIvAva;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Non-null exactly while the receiver is registered with mActivity; registerReceivers and
     * unregisterReceivers both test it, so neither registers or unregisters twice.
     */
    private Receivers mReceivers = null;
    @Override
    public int getResourceId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void setTitle() {

    }

    /**
     * Registers the receiver before the first cache check so a clear-finished broadcast can be
     * caught from the start; the version label is set from a literal in code.
     */
    @Override
    public void initView(View view) {

        registerReceivers();

        tvVersion.setText("1.6.9");

        checkAppCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means returning from any child screen refreshes the header,
        // not only returning from the profile editor.
        setUserInfoView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The cache size is measured again each time the fragment becomes visible, so a fragment
        // that was hidden and then shown displays a fresh figure.
        if (!hidden) {
            checkAppCache();
        }

    }

    private void setUserInfoView() {
        // Sends only the stored subsy code; the callback is built with both boolean flags false.
        HttpManager.getApiStoresSingleton().getInterUserMainInfo(new OnlySubsyCodeBody(MySPUtils.getSubsyCode()))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<PersonalInfo>>(getContext(), false, false) {

                    // Stores the whole PersonalInfo as JSON under the SP_PERSONALINFO key before
                    // filling the views.
                    @Override
                    public void onSuccess(MyResult<PersonalInfo> t) {

                        //缓存用户信息，方便使用
                        SPUtils.getInstance().put("SP_PERSONALINFO", new Gson().toJson(t.getData()));

                        mTvPost.setText(t.getData().getRollName());
                        mTvName.setText(t.getData().getUserFullName());
                        mTvSign.setText(t.getData().getUserSign());

                        // A null or empty description hides the notice line instead of leaving a
                        // blank row.
                        if(TextUtils.isEmpty(t.getData().getSubsyDesc())){
                            tvMessage.setVisibility(View.GONE);
                        }else {
                            tvMessage.setText(t.getData().getSubsyDesc());
                            tvMessage.setVisibility(View.VISIBLE);
                        }

                        // ic_dft_ava is passed as the default image resource for the avatar.
                        ImageLoader.load(mActivity, t.getData().getUserAvtr(), mIvAva, R.mipmap.ic_dft_ava);

                    }

                    // Error results and network failures are left empty here, so the views keep
                    // whatever they showed before the request.
                    @Override
                    public void onError(MyResult<PersonalInfo> myResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            // arg1 carries the size from FileManager.GetDirSize, cast to int in checkAppCache;
            // FormetFileSize turns it into the text for the cache_used template.
            case MESSAGE_CHECK_CACHE_FINISH:
                //检测应用缓存
                String result = FileManager.FormetFileSize(msg.arg1);
                mTvCache.setText(getString(R.string.cache_used, result));
                break;
            // Posted by Receivers when the action.clear.cache.finish broadcast arrives; the label
            // is set to a formatted zero instead of measuring the directory again.
            case MESSAGE_CLEAR_CACHE_FINISH:
                //清除应用缓存
                mTvCache.setText(getString(R.string.cache_used, FileManager.FormetFileSize(0L)));
                ToastUtils.with(mActivity).show(getString(R.string.cache_clear_finish));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent is ignored even when resultCode is KEY_PERSONAL_BACK_TO_UPDATE.
        if (data == null) return;

        // This compares the result code, not the request code, so PersonalInfoActivity must return
        // KEY_PERSONAL_BACK_TO_UPDATE for the avatar to reload from stored PersonalInfo.
        if (resultCode == KEY_PERSONAL_BACK_TO_UPDATE) {
            // Only the avatar is refreshed here; the text fields are refreshed by the fetch in
            // onResume.
            PersonalInfo personalInfo = MySPUtils.getPersonalInfo();
            ImageLoader.load(mActivity, personalInfo.getUserAvtr(), mIvAva, R.mipmap.ic_dft_ava);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; because the receiver field is nulled, a
        // repeated call does nothing.
        unregisterReceivers();
    }

    /**
     * 在后台线程计算App缓存大小，并发送给界面显示
     */
    private void checkAppCache() {
        // This placeholder text stays until MESSAGE_CHECK_CACHE_FINISH arrives.
        mTvCache.setText(R.string.cache_checking);
        // The directory walk runs off the main thread; the result goes back through mHandler, so
        // mTvCache is only written in onHandleMessage.
        Thread checkAppCacheThread = new Thread() {
            @Override
            public void run() {
                // Skips measuring if the fragment was destroyed between start() and run().
                if (isFragmentDestory()) {
                    return;
                }
                long result = FileManager.GetDirSize(mActivity.getCacheDir());

                Message msg = new Message();
                msg.what = MESSAGE_CHECK_CACHE_FINISH;
                msg.arg1 = (int) result;
                mHandler.sendMessage(msg);
            }
        };
        checkAppCacheThread.start();
    }

    @OnClick({R.id.ll_my_job, R.id.ll_personal_info, R.id.ll_about, R.id.ll_contract, R.id.ll_clear_cache,R.id.ll_logout,R.id.ll_switch})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_job: {
                //我的岗位
                UIHelper.ToMyJobActivity(mActivity);
            }
            break;

            case R.id.ll_personal_info:
                //个人信息
                startActivityForResult(new Intent(mActivity, PersonalInfoActivity.class), KEY_PERSONAL_BACK_TO_UPDATE);
                break;

            case R.id.ll_about: {
                //关于
                UIHelper.ToAboutActivity(mActivity);
            }
            break;

            case R.id.ll_contract: {
                //合同
                UIHelper.ToClubContractActivity(mActivity);
            }
            break;
            case R.id.ll_clear_cache: {
                //清除缓存
                Intent intent = new Intent(mActivity, CoreService.class);
                // The request is sent to CoreService with the boolean extra clear.cache.size set
                // to true; completion is expected back as the action.clear.cache.finish broadcast
                // handled by Receivers.
                intent.putExtra("clear.cache.size", true);
                mActivity.startService(intent);
            }
            break;
            case R.id.ll_switch:{
                //切换：回到登录界面
                UIHelper.ToLoginActivity(mActivity,true);
                mActivity.finish();
            }
            break;
            case R.id.ll_logout:{
                // Logout first sends this device's push id with opType "2" to the server; an empty
                // device id is replaced by a fixed string so the field is never blank.
                String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
                Map<String, Object> reqBody = new HashMap<String, Object>();
                reqBody.put("deviceId", TextUtils.isEmpty(deviceId)? "NoLogoutJPushID":deviceId);
                reqBody.put("opType", "2");
                HttpManager.getApiStoresSingleton().updateUserRegistrationId(CommonUtils.map2RequestBody(reqBody))
                        .as(RxFlowFactory.buildNormalConverter(getContext()))
                        .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                            @Override
                            public void onSuccess(MyResult<String> t) {
                                // Login data and the token are cleared only when the server
                                // reports success; on an error or failure the local login state is
                                // kept.
                                MySPUtils.clearLoginData();
                                PerfUtils.clearToken();
                                // iFragment was set from the host context in onAttach.
                                iFragment.killToLogin();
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
            break;
            default:
                break;
        }

    }

    /**
     * 注册广播
     */
    public void registerReceivers() {

        // The null check keeps repeated initView calls from registering a second receiver.
        if (mReceivers == null) {
            mReceivers = new Receivers();
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.clear.cache.finish");
            mActivity.registerReceiver(mReceivers, filter);
        }
    }

    /**
     * 注销广播
     */
    private void unregisterReceivers() {
        if (mReceivers != null) {
            mActivity.unregisterReceiver(mReceivers);
            mReceivers = null;
        }
    }

    /**
     * 广播接收者
     */
    private class Receivers extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the host activity is finishing or gone are dropped.
            if (mActivity == null || mActivity.isFinishing())
                return;

            // Only the clear-finished action is acted on, and it is posted to mHandler instead of
            // touching views from the receiver.
            if (mHandler != null && intent != null && "action.clear.cache.finish".equals(intent.getAction())) {
                //清空缓存完成
                mHandler.sendEmptyMessage(MESSAGE_CLEAR_CACHE_FINISH);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement IFragment.
        iFragment= (IFragment) context;
    }
}

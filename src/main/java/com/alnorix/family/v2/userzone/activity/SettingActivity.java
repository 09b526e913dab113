/*
 * Settings screen with two panel actions, change password and clear cache, plus a logout button.
 * Change password opens a dialog whose callback posts the new password with the stored mobile
 * number. Clear cache wipes stored caches and starts CoreService with a clear flag; the finish
 * broadcast is caught by Receivers, turned into a handler message, and shown as a toast in
 * onHandleMessage. The receiver is registered in initViews and unregistered in onDestroy. Logout
 * first sends the push device id to the server, and only on success clears the local login and
 * opens the login screen.
 */
package com.alnorix.family.v2.userzone.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.dialog.ResetPasswordDialog;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的空间 设置
 */
public class SettingActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.ll_panels)
    LinearLayout llPanels;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * One dialog instance is reused for every open and dismissed only after a successful reset.
     */
    private ResetPasswordDialog resetPasswordDialog = new ResetPasswordDialog();
    /**
     * Only the password is used; the extra argument is ignored.
     */
    private ResetPasswordDialog.Callback resetPasswordCallback = (password, extra) -> requestResetPassword(password);

    @Override
    protected void initViews() {
        searchHeader.setTitle("设置");
        searchHeader.setCallback(new SearchHeaderView.Callback() {
            @Override
            public void back() {
                finish();
            }
        });

        llPanels.addView(UIBuilder.SettingUtil.buildPanel(SettingActivity.this, initSetting()));
        tvLogout.setOnClickListener(new OnceClickListener((view) -> requestLogout()));
        // Paired with unregisterReceivers in onDestroy, so the receiver lives only while this
        // activity does.
        registerReceivers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceivers();
    }

    private UIBuilder.SettingUtil.Panel initSetting() {
        UIBuilder.SettingUtil.Panel panel = new UIBuilder.SettingUtil.Panel();
        List<UIBuilder.SettingUtil.Action> actions = panel.getActions();
        actions.add(new UIBuilder.SettingUtil.Action("修改密码", R.mipmap.ic_edit_password, (view) -> {
            resetPasswordDialog.setData(resetPasswordCallback);
            resetPasswordDialog.show(getSupportFragmentManager());
        }));

        actions.add(new UIBuilder.SettingUtil.Action("清除缓存", R.mipmap.ic_clear_cache, (view) -> {
            // Clears stored cache and thumbnail records here; CoreService handles the rest and
            // announces completion by broadcast.
            PerfUtils.clearCacheInfo();
            PerfUtils.clearVideoThumbnailInfo();
            Intent intent = new Intent(SettingActivity.this, CoreService.class);
            // This boolean extra tells CoreService to clear the cache.
            intent.putExtra("clear.cache.size", true);
            startService(intent);
        }));

        return panel;
    }

    private void requestLogout() {
        // An empty device id is replaced by a fixed placeholder, so the deviceId parameter is
        // never empty.
        String deviceID = PushServiceFactory.getCloudPushService().getDeviceId();

        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", TextUtils.isEmpty(deviceID) ? "NoLogoutJPushID" : deviceID);
        params.put("opType", "2");
        HttpManager.getApiStoresSingleton()
                .updateUserRegistrationId(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(SettingActivity.this))
                .subscribe(new RxCallBack<MyResult<String>>(SettingActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // Local logout happens only after the server accepts the request; then
                        // this screen finishes and the login screen opens with the task cleared.
                        CommonUtil.logout(SettingActivity.this);
                        finish();
                        UIHelper.ToLoginActivityClearTask(SettingActivity.this);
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

    private void requestResetPassword(String password) {
        Map<String, Object> params = new HashMap<>();
        // The account is identified by the mobile number from the stored profile, not by anything
        // typed in the dialog.
        params.put("mobNum", PerfUtils.getPersonalInfo().getMobNum());
        params.put("password", password);

        HttpManager.getApiStoresSingleton()
                .resetUserPwd(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(SettingActivity.this))
                .subscribe(new RxCallBack<MyResult<String>>(SettingActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(SettingActivity.this).show(getString(R.string.pwd_reset_successed));
                        // The dialog stays open unless the reset succeeds.
                        resetPasswordDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        // The message code posted by Receivers when cache clearing finishes.
        if (msg.what == Constant.MESSAGE_CLEAR_CACHE_FINISH) {
            ToastUtils.with(this).show(getString(R.string.cache_clear_finish));
        }
    }

    private class Receivers extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the activity is finishing are dropped.
            if (SettingActivity.this == null || SettingActivity.this.isFinishing()) {
                return;
            }

            // mHandler is inherited, and the message is handled by onHandleMessage.
            if (mHandler == null || intent == null) {
                return;
            }

            if ("action.clear.cache.finish".equals(intent.getAction())) {
                mHandler.sendEmptyMessage(Constant.MESSAGE_CLEAR_CACHE_FINISH);
            }
        }
    }

    /**
     * Null means no receiver is registered.
     */
    private Receivers mReceivers = null;

    public void registerReceivers() {
        // Registers at most once, even if called again.
        if (mReceivers == null) {
            mReceivers = new Receivers();
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.clear.cache.finish");
            registerReceiver(mReceivers, filter);
        }
    }

    private void unregisterReceivers() {
        // Unregisters only a registered receiver and resets the field, so repeated calls do
        // nothing.
        if (mReceivers != null) {
            unregisterReceiver(mReceivers);
            mReceivers = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}

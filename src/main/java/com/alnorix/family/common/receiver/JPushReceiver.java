/*
 * Routes push-service broadcasts by their action string: a registration logs the registration ID,
 * and custom messages and received notifications are logged. An opened notification takes the user
 * to the main screen and finishes the other tracked activities. The NotificationManager is fetched
 * on the first broadcast and kept in a field for later ones.
 */
package com.alnorix.family.common.receiver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.logging.Logger;

public class JPushReceiver extends BroadcastReceiver {
	private static final String TAG = "JPushReceiver";
	private NotificationManager nm;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The manager is looked up only once per receiver instance, and later broadcasts reuse the
		// stored reference.
		if (null == nm) {
			nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		Bundle bundle = intent.getExtras();
		// Putting the constant first in equals means a null action never throws; it fails every
		// check and is logged by the last branch.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

			LogUtils.d("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
			// 检查登录状态，结果未使用
			if(ObjectUtils.isNotEmpty(MySPUtils.getLoginInfo())){
			}
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())){
			Logger.getLogger(TAG).info("接受到推送下来的自定义消息");
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED"
				.equals(intent.getAction())) {
			Logger.getLogger(TAG).info("接受到推送下来的通知");

			receivingNotification(context, bundle);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Logger.getLogger(TAG).info("用户点击打开了通知");

			openNotification(context, bundle);

		} else {
			Logger.getLogger(TAG).info("Unhandled intent - " + intent.getAction());
		}
	}

	// 打印通知的标题、内容和附加数据
	private void receivingNotification(Context context,  Bundle bundle) {
		String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
		Logger.getLogger(TAG).info(" title : " + title);
		String message = bundle.getString("cn.jpush.android.ALERT");
		Logger.getLogger(TAG).info("message : " + message);
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		Logger.getLogger(TAG).info("extras : " + extras);
	}

	//打开的通知
	private void openNotification(Context context, Bundle bundle){
		// The main screen is started before the loop, and MainActivity instances are skipped, so
		// the user ends up on the main screen.
		UIHelper.ToMainActivity(context);
		/**
		 * 关闭除主页以外的所有activity
		 */
		for (Activity activity : VolleyHelperApplication.getInstance()
				.getActiveActivity()) {
			// Only activities that are not MainActivity are finished, so a main activity that is
			// already running stays open.
			if (!(activity instanceof MainActivity)) {
				activity.finish();
			}
		}
	}
}

/*
 * A JavaScript bridge for DataTableActivity's page. Its user, subsidiary and token getters read
 * the same sources as AndroidCaller, and getNativeInterUserInfo bundles five of them into one JSON
 * string. OpenMyZone starts MyJobActivity, onApproveSuccess finishes the activity with RESULT_OK
 * after two seconds, and resetSize forwards a rate to the activity's handler. The methods that
 * touch mActivity need the one-argument constructor.
 */
package com.alnorix.family.fetures;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;
import com.alnorix.family.fetures.userzone.activity.MyJobActivity;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class NativeInterface {
	private final String TAG = "NativeInterface";
	/**
	 * Must be set through the one-argument constructor before onApproveSuccess or resetSize is
	 * called.
	 */
	private DataTableActivity mActivity;

	public NativeInterface() {
		super();
	}
	public NativeInterface(DataTableActivity activity) {
		super();
		mActivity = activity;
	}

	@JavascriptInterface
	public String getNativeServReqParams() {
		// Every value is a fixed literal, not read from login state.
		Map<String, String> map = new HashMap<String, String>();
		map.put("interUserCode", "1");
		map.put("subsyCode", "1");
		map.put("queryDate", "201708");
		JSONObject object = new JSONObject(map);
		return object.toString();
	}
	@JavascriptInterface
	public void OpenMyZone(String msg){
		// Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
		Context context = VolleyHelperApplication.getInstance();
		// The toast appears only for a non-empty message; the activity opens either way.
		if(!TextUtils.isEmpty(msg)) {
			ToastUtils.with(context).show(msg);
		}
		Intent intent = new Intent(context, MyJobActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@JavascriptInterface
	public  String getNativeInterUserInfo(){
		JSONObject params = new JSONObject();
		// Each key matches its getter; a null value makes put drop that key from the result.
		String interUserCode = getInterUserCode();
		String interUserName = getInterUserName();
		String subsyCode = getSubsyCode();
		String subsyName = getSubsyName();
		String token = getToken();
		try {
			params.put("interUserCode", interUserCode);
			params.put("interUserName", interUserName);
			params.put("subsyCode", subsyCode);
			params.put("subsyName", subsyName);
			params.put("token", token);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params.toString();
	}

	@JavascriptInterface
	public String getToken() {
		// Falls back to the stored login token when the application's token is null or empty.
		String token = VolleyHelperApplication.getInstance().getToken();
		if (TextUtils.isEmpty(token))
			token = MySPUtils.getLoginInfo().getToken();
		return token;
	}

	@JavascriptInterface
	public String getSubsyCode() {
		return MySPUtils.getSubsyCode();
	}

	@JavascriptInterface
	public String getSubsyName() {
		return MySPUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyName();
	}

	@JavascriptInterface
	public String getInterUserCode() {
		return MySPUtils.getLoginInfo().getInterUserCode();
	}

	@JavascriptInterface
	public String getExterUserCode() {
		String exterUserCode = VolleyHelperApplication.getInstance().getmH5ExterUserCode();
		JSONObject params = null;
		try {
			params = new JSONObject();
			params.put("exterUserCode", exterUserCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params.toString();
	}

	@JavascriptInterface
	public String getInterUserName() {
		return MySPUtils.getLoginInfo().getUserName();
	}
	@JavascriptInterface
	public  void onApproveSuccess(){
		// Posting to the decor view moves setResult and finish from the bridge thread onto the UI
		// thread, 2000 ms later.
		mActivity.getWindow().getDecorView().postDelayed(()->{
			Intent intent = new Intent();
			mActivity.setResult(Activity.RESULT_OK,intent);
			mActivity.finish();
		},2000);

	}

	public void notifyNativeReLogin(){

	}

	// 比例小于 1 时，延迟通知页面调整尺寸
	@JavascriptInterface
	public void resetSize(double imeRate){
		// Only rates below 1 are forwarded, arriving 100 ms later with the rate in obj and the
		// default what of 0.
		if(imeRate < 1){
			Message msg = mActivity.handler.obtainMessage();
			msg.obj = imeRate;
			mActivity.handler.sendMessageDelayed(msg,100);
		}

	}

}

/*
 * Lets a WebView page set the screen title and read the login token, subsidiary code and name, and
 * user codes and name. JavaScript bridge calls arrive off the main thread, so setTitle posts a
 * message instead of calling the receiver directly. The handler then forwards the title to the
 * WebViewReceiver on its own looper. The getters read straight from the application instance or
 * MySPUtils.
 */
package com.alnorix.family.fetures;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.tools.utils.MySPUtils;

import org.json.JSONObject;

/**
 * H5调用Android接口
 */
@SuppressLint("SetJavaScriptEnabled")
public class AndroidCaller {
	public static final String ANDROID_CALLER = "AndroidCaller";
	/** 设置标题 */
	private static final int SET_TITLE = 1;

	/**
	 * Created with the constructing thread's looper, so the bridge must be built on a looper
	 * thread, normally the main one.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
			// With no receiver the title is dropped silently.
			if (message.what == SET_TITLE && receiver != null) {
				receiver.setTitle((String) message.obj);
			}
		}

	};


	private WebViewReceiver receiver;

	public AndroidCaller(WebViewReceiver receiver) {
		this.receiver = receiver;
	}

	@JavascriptInterface
	public void setTitle(String title) {
		Message message = Message.obtain();
		message.what = SET_TITLE;
		message.obj = title;
		handler.sendMessage(message);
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
		// Wraps the value as {"exterUserCode": value}; org.json's put removes the key for a null
		// value, giving "{}".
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

	public interface WebViewReceiver {
		/** 设置标题 */
		void setTitle(String title);
	}
}

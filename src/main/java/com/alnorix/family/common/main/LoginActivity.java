/*
 * Runs the login screen and decides how each login starts. On start it prefills the user name with
 * the stored mobile number. It then shows a non-cancelable privacy-policy dialog until consent is
 * stored; once consent exists, either at start or after agreeing, doAutoLogin may log in with
 * stored credentials. The login button checks both inputs, saves the name and posts a login body
 * through HttpManager. On success it stores the token and credentials, starts location and opens
 * the club chooser, finishing this screen. A config row, hidden at start, would let the base URL
 * be picked from a list dialog.
 */
package com.alnorix.family.common.main;

import android.app.AlertDialog;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.family.common.dialog.TopWindowDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.request.LoginBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
  /**
   * The picked string becomes both the shown URL name and the new base URL. The top window dialog
   * is then refreshed with HttpManager's current key; close does nothing.
   */
  private ListItemDialog.DialogListener dialogListener =
      new ListItemDialog.DialogListener() {

        @Override
        public void onItemClick(View v, String s, int pos) {
          listItemDialog.dismiss();
          tvUrlName.setText(s);
          HttpManager.resetBaseUrl(s);
          TopWindowDialog.getInstance(LoginActivity.this).updateData(HttpManager.getUrlKey());
        }

        @Override
        public void close() {}
      };
  @BindView(R.id.tv_url_name)
  TextView tvUrlName;

  /**
   * Created lazily on the first showUrlListDialog and reused afterwards.
   */
  private ListItemDialog listItemDialog;
  @BindView(R.id.ll_config)
  LinearLayout llConfig;
  @BindView(R.id.tv_forgot_password)
  TextView mTvForgotPwd;
  @BindView(R.id.et_input_user_name)
  REditText mEtUserName;
  @BindView(R.id.et_input_user_pwd)
  REditText mEtInputUserPwd;
  @BindView(R.id.tv_login)
  RTextView mBtnLogin;
  @BindView(R.id.iv_login_user_ava)
  RImageView mIvLoginUserAva;

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_v2;
  }

  @Override
  protected void initViews() {
    String mob = PerfUtils.getMob();
    if (!TextUtils.isEmpty(mob)) {
      mEtUserName.setText(mob);
    }
    // With the config row gone, its click, and so the URL list dialog, cannot be reached while
    // this stays.
    llConfig.setVisibility(View.GONE);
    tvUrlName.setText(HttpManager.getUrlKey());
    // Auto-login waits for consent: when the policy is unread, the dialog's agree button calls
    // doAutoLogin instead.
    if(!MySPUtils.isReadPrivacyPolicy()){
      showPrivacyPlicyDialog();
    } else {
      doAutoLogin();
    }
  }

  @Override
  protected void initData() {
    super.initData();

  }

  @OnClick({
    R.id.tv_forgot_password,
    R.id.et_input_user_name,
    R.id.et_input_user_pwd,
    R.id.tv_login,
    R.id.ll_config
  })
  @Override
  public void onClick(View view) {
    // The two input fields are bound to this listener, but their clicks do nothing here.
    switch (view.getId()) {
      case R.id.tv_forgot_password:
        UIHelper.ToFindPwdActivity(this);
        break;
      case R.id.et_input_user_name:
        break;
      case R.id.et_input_user_pwd:
        break;
      case R.id.tv_login:
        startLogin();
        break;
      case R.id.ll_config:
        showUrlListDialog();
        break;
    }
  }

  /**
   * The name is checked first and saved even when the password is empty, so initViews prefills it
   * on the next launch.
   */
  private void startLogin() {
    String userName = mEtUserName.getText().toString();
    String userPwd = mEtInputUserPwd.getText().toString();
    if (TextUtils.isEmpty(userName)) {
      ToastUtils.with(this).show(getString(R.string.empty_user_name));
    } else {
      //保存用户名
      PerfUtils.saveMob(userName);

      if (TextUtils.isEmpty(userPwd)) {
        ToastUtils.with(this).show(getString(R.string.empty_pwd));
      } else {
        doLogin(userName, userPwd);
      }
    }
  }

  /**
   * Builds the request with a fixed name type code, an empty device id and the IPv4 address from
   * NetworkUtils. The response is converted through RxFlowFactory bound to this activity.
   */
  private void doLogin(String userName, String userPwd) {
    LoginBody loginBody = new LoginBody();
    loginBody.setUserLoginNo(userName);
    loginBody.setUserLoginPwd(userPwd);
    loginBody.setDeviceId("");
    loginBody.setUserNameTypeCode("00380001");
    loginBody.setLoginIp(NetworkUtils.getIPAddress(true));
    HttpManager.getApiStoresSingleton()
        .getInterUserLoginInfo(loginBody)
        .as(RxFlowFactory.buildNormalConverter(this))
        .subscribe(
            new RxCallBack<MyResult<LoginBean>>(this) {
              // The token is saved as its own value and also written into any stored LoginBean; if
              // none is stored, only the separate token is kept. Name and password are saved so
              // doAutoLogin can reuse them.
              @Override
              public void onSuccess(MyResult<LoginBean> loginBeanMyResult) {
                // 保存token
                MySPUtils.saveLocationToken(loginBeanMyResult.getData().getToken());
                MySPUtils.saveLoginName(userName);
                MySPUtils.saveLoginPwd(userPwd);
                LoginBean loginInfo = MySPUtils.getLoginInfo();
                if (loginInfo != null) {
                  loginInfo.setToken(loginBeanMyResult.getData().getToken());
                  MySPUtils.saveLoginInfo(loginInfo);
                }
                // 启动定位服务
                UIHelper.ToStartLocation(LoginActivity.this, true);
                login(loginBeanMyResult.getData());
              }

              @Override
              public void onError(MyResult<LoginBean> loginBeanMyResult) {}

              @Override
              public void onFail(Throwable ex) {}

              @Override
              public void onFinish() {}
            });
  }

  /**
   * Finishing after opening the club chooser keeps back navigation from returning to the login
   * screen.
   */
  private void login(LoginBean loginBean) {
    UIHelper.ToChooseTheClub(this, loginBean);
    finish();
  }

  private void doAutoLogin() {
    // Runs only when the launching intent carries "key.auto.login" as true and both stored name
    // and password are non-empty; otherwise the user logs in by hand.
    if (getIntent().getBooleanExtra("key.auto.login", false)) {
      String loginPwd = MySPUtils.loadLoginPwd();
      String loginName = MySPUtils.loadLoginName();
      if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(loginPwd)) {
        doLogin(loginName, loginPwd);
      }
    }
  }

  private void showUrlListDialog() {
    if (null == listItemDialog) {
      listItemDialog = ListItemDialog.newInstance();
    }
    // Data is set on every show, so the list reflects HttpManager's current config URLs.
    listItemDialog.setData(HttpManager.getConfigUrls(), dialogListener);
    listItemDialog.show(getSupportFragmentManager());
  }

  /**
   * Held so the buttons inside the custom view can dismiss the dialog that builder.show returns.
   */
  private AlertDialog dialog;

  private void showPrivacyPlicyDialog(){
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Back presses and outside taps cannot close it; only cancel, which finishes the activity, or
    // agree does.
    builder.setCancelable(false);
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_policy, null);
    String content = "感谢您使用我们的APP！为帮助您安全使用产品和服务，在您同意并授权的基础上，我们可能会收集您的联系信息、位置信息、设备信息等，请您在使用前务必仔细阅读并透彻理解《晴禾家用户协议与隐私政策》。";
    SpannableStringBuilder builder1=new SpannableStringBuilder(content);
    ClickableSpan normalSpan=new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        UIHelper.ToH5TableActivityNoParam(LoginActivity.this,"https://www.privacy-host.example/PrivacyPolicy.htm","晴禾家用户协议与隐私政策");
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(getResources().getColor(R.color.privacy_policy_agree));
        ds.setUnderlineText(false);
      }
    };
    // The span starts at the opening title mark and ends three characters after the start of
    // "政策》", an exclusive end just past the closing mark, so only the policy title is clickable.
    builder1.setSpan(normalSpan, content.indexOf("《"), content.indexOf("政策》") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    TextView tvContent = view.findViewById(R.id.tv_content);
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());//不设置没有效果
    tvContent.setText(builder1);
    tvContent.setHighlightColor(CommonUtil.getColor(R.color.transparent));//设置点击后的颜色为透明

    TextView tvCancel = view.findViewById(R.id.tv_cancel);
    TextView tvAgree = view.findViewById(R.id.tv_agree);
    // Cancelling stores no consent, so the dialog appears again on the next launch.
    tvCancel.setOnClickListener(v -> {
      if(null != dialog){
        dialog.dismiss();
        finish();
      }
    });
    tvAgree.setOnClickListener(v -> {
      if(null != dialog){
        dialog.dismiss();
      }
      // Consent is stored before doAutoLogin, so later launches skip the dialog and go straight to
      // auto-login.
      MySPUtils.readPrivacyPolicy();
      doAutoLogin();
    });
    builder.setView(view);
    dialog = builder.show();
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Width is five sixths of the screen, divided first: 1080 px gives 1080/6*5 = 900, while 1000
    // gives 166*5 = 830. This runs after show, once the dialog window exists.
    dialog.getWindow().setLayout(metrics.widthPixels /6 *5, LinearLayout.LayoutParams.WRAP_CONTENT);
  }
}

/*
 * Startup screen that asks the server whether an app update is required, then moves on to the
 * login page or the main screen. initData starts the version check, which sends the saved login
 * token when a stored passport string exists. On success the screen either shows the update dialog
 * or goes straight on; on an error or failure it shows a retry button that repeats the check.
 * loginStr, read again at each check, later decides in toMainActivity which screen opens, and the
 * splash then finishes.
 */
package com.alnorix.family.common.main;

import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.UpdateDialogFragment;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.NewVersionBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.SPUtils;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_progress;
    Button tvRetry;
    @BindView(R.id.cl)
    ConstraintLayout mCl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this launch only brought an existing task to the front, this extra splash instance
        // closes at once and the running screens stay as they were.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
    }

    @Override
    protected void initViews() {
        mCl.setBackgroundResource(R.mipmap.ic_ymy_splash);
        // tvRetry and tv_progress are looked up by hand, unlike mCl, which is bound through
        // ButterKnife.
        tvRetry = findViewById(R.id.tvRetry);
        tvRetry.setOnClickListener(this);
        tv_progress = findViewById(R.id.tv_progress);
    }

    @Override
    public void initData() {
        requestCheckServiceVersion();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRetry) {
            // The button hides itself while the new check runs and reappears only on another error
            // or failure.
            tvRetry.setVisibility(View.GONE);
            requestCheckServiceVersion();
        }
    }

    /**
     * Stored passport string, re-read at each check. If it is empty the user is sent to
     * LoginActivity, otherwise to the main screen.
     */
    String loginStr;

    /**
     * 检查版本
     */
    private void requestCheckServiceVersion() {
        loginStr = SPUtils.getInstance().getString("SP_PASSPORT");
        String token = "";
        // The token stays empty when no passport is saved or no login info can be read.
        if (!TextUtils.isEmpty(loginStr)) {
            LoginBean loginBean = MySPUtils.getLoginInfo();
            if (loginBean != null) {
                // A user with exactly one subsidiary has it set as current and saved back; with
                // zero or several, the stored choice is left alone.
                if (loginBean.getSubsyInfoList() != null && loginBean.getSubsyInfoList().size() == 1) {
                    loginBean.setCurrentSubsyInfoListBean(loginBean.getSubsyInfoList().get(0));
                    MySPUtils.saveLoginInfo(loginBean);
                }
                token = loginBean.getToken();

            }
        }

        HttpManager.getApiStoresSingleton().checkServiceVersion(token)
                .as(RxFlowFactory.<MyResult<NewVersionBean>>buildRetryConverter(this))
                .subscribe(new RxCallBack<MyResult<NewVersionBean>>(this, "检查更新") {

                    @Override
                    public void onSuccess(MyResult<NewVersionBean> result) {
                        NewVersionBean body = result.getData();
                        // An update dialog appears only when needUpdate is 1 and a download URL is
                        // given. Both dialog exits, cancel and finish, lead on to toMainActivity.
                        if (body.getNeedUpdate() == 1 && !TextUtils.isEmpty(body.getDownloadUrl())) {
                            showUpdateDialog(SplashActivity.this, body, new UpdateDialogFragment.DialogListener() {
                                @Override
                                public void cancel() {
                                    toMainActivity();
                                }

                                @Override
                                public void finish() {
                                    toMainActivity();
                                }
                            });
                        } else {
                            toMainActivity();
                        }

                    }

                    @Override
                    public void onError(MyResult<NewVersionBean> result) {
                        tvRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        tvRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                    }
                });

    }

    /**
     * Lock and holder for a single dialog instance: if one is already showing, a repeat result
     * updates it instead of stacking a second dialog.
     */
    private UpdateDialogFragment updateDialogFragment;
    private final Object updateKey = new Object();

    /**
     * 显示更新提示信息dialog
     */
    private void showUpdateDialog(FragmentActivity activity, NewVersionBean body, UpdateDialogFragment.DialogListener dialogListener) {
        synchronized (updateKey) {
            if (updateDialogFragment != null && updateDialogFragment.isShow()) {
                updateDialogFragment.updateData(body, dialogListener);
            } else {
                updateDialogFragment = new UpdateDialogFragment();
                updateDialogFragment.setData(body, dialogListener);
                updateDialogFragment.show(activity.getSupportFragmentManager());
            }
        }

    }

    private void toMainActivity() {
        // Decided by loginStr as it was read at the latest version check.
        if (TextUtils.isEmpty(loginStr)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            UIHelper.ToMainActivity(SplashActivity.this);
        }
        // The splash finishes in both branches, so it is not left in the back stack.
        finish();
    }

}

/*
 * Base activity that runs a fixed setup in onCreate: status bar colour, then preInitView, then
 * setContentView with getLayout, then commonConfig, then initView and fillData. commonConfig binds
 * the optional title-bar views and builds the two dialog helpers. Subclasses supply those four
 * hooks, and the views, nDialog and fDialog are only usable from initView onward. Bindings are
 * released in onDestroy. Closing goes through closeActivity to onBackPressed, which ends in
 * finish, and submitDialogHint puts a confirm/cancel prompt in front of a callback.
 */
package com.alnorix.postpartum.ui.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.dialog.DialogFragmentManager;
import com.alnorix.postpartum.ui.dialog.NormalDialogManager;
import com.alnorix.postpartum.ui.widget.MessageTab;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.network.RxCallBack;

/**
 * 功能描述：Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements Constant {


    /**
     * Every bound view is optional: a field stays null when the current layout has no view with
     * that id, so callers check before use.
     */
    @Nullable @BindView(R.id.mt_all)
    MessageTab mtAll;
    @Nullable @BindView(R.id.mt_wait)
    MessageTab mtWait;
    @Nullable @BindView(R.id.mt_error)
    MessageTab mtError;
    @Nullable @BindView(R.id.mt_notification)
    MessageTab mtNotification;
    @Nullable @BindView(R.id.ll_message_tab)
    LinearLayout llMessageTab;
    @Nullable @BindView(R.id.tv_left)
    TextView tvLeft;
    @Nullable @BindView(R.id.v_status_bar)
    View vStatusBar;
    @Nullable @BindView(R.id.iv_left)
    protected ImageView ivLeft;
    @Nullable @BindView(R.id.rl_left)
    protected RelativeLayout rlLeft;
    @Nullable @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @Nullable @BindView(R.id.rb_unprocessed)
    protected RadioButton rbUnprocessed;
    @Nullable @BindView(R.id.rb_processed)
    protected RadioButton rbProcessed;
    @Nullable @BindView(R.id.rg_tab)
    protected RadioGroup rgTab;
    @Nullable @BindView(R.id.et_search)
    protected EditText etSearch;
    @Nullable @BindView(R.id.ll_search)
    protected LinearLayout llSearch;
    @Nullable @BindView(R.id.iv_right)
    protected ImageView ivRight;
    @Nullable @BindView(R.id.tv_right)
    protected TextView tvRight;
    @Nullable @BindView(R.id.rl_right)
    protected RelativeLayout rlRight;
    @Nullable @BindView(R.id.iv_right_second)
    protected ImageView ivRightSecond;
    @Nullable @BindView(R.id.tv_right_second)
    protected TextView tvRightSecond;
    @Nullable @BindView(R.id.rl_right_second)
    protected RelativeLayout rlRightSecond;
    @Nullable @BindView(R.id.tv_withdraw)
    protected TextView tvWithdraw;
    @Nullable @BindView(R.id.tv_receipt)
    protected TextView tvReceipt;
    @Nullable @BindView(R.id.tv_help)
    protected TextView tvHelp;

    /**
     * Null until commonConfig runs, which is why onDestroy checks it before unbinding.
     */
    private Unbinder unbinder;

    /**
     * Built in commonConfig, so it is still null during preInitView; getnDialog and
     * submitDialogHint rely on it being set.
     */
    protected NormalDialogManager nDialog;

    protected DialogFragmentManager fDialog;


    /**
     * Returns null until onCreate has reached commonConfig.
     */
    public DialogFragmentManager getfDialog() {
        return fDialog;
    }

    public NormalDialogManager getnDialog() {
        return nDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21 (LOLLIPOP), so on older devices the colour is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(CommonUtil.getColor(R.color.derama_colorPrimary));
        }

        // preInitView runs before setContentView, so no view is bound yet and every @BindView
        // field is still null there.
        preInitView();
        setContentView(getLayout());
        // Binding must follow setContentView because it searches the window's view tree; initView
        // and fillData come after it so they can use the views and dialogs.
        commonConfig();
        initView();
        fillData();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs on every pause, including when another activity covers this one, not only when
        // finishing.
        RxCallBack.dismissAllProgressDialog();

    }

    protected abstract int getLayout();

    protected abstract void preInitView();

    protected abstract void initView();

    protected abstract void fillData();
    /**
     * 公共配置
     */
    private void commonConfig() {
        // ButterKnife.bind looks up the binding class for the runtime class;
        // BaseFreshActivity_ViewBinding, for example, extends BaseActivity_ViewBinding, so both
        // sets of fields get filled.
        unbinder = ButterKnife.bind(this);
        fDialog = new DialogFragmentManager(this);
        nDialog = new NormalDialogManager(this);

        if (vStatusBar!=null){
            // The cast requires the spacer view's parent to be a LinearLayout; any other parent
            // type throws ClassCastException here.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vStatusBar.getLayoutParams();
            // Sizes the spacer to the system status bar height, e.g. a 72 px dimen makes the view
            // 72 px tall, or 0 px when the dimen is missing.
            linearParams.height = caclStatusHeight();
            vStatusBar.setLayoutParams(linearParams);
        }

        if (rlLeft != null) {
            rlLeft.setOnClickListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * 获取状态栏高度
     */
    private int caclStatusHeight() {
        Resources resources = getApplicationContext().getResources();
        // getIdentifier returns 0 when the platform has no such dimen, so the guard below leaves
        // height at 0 instead of reading an invalid id.
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
        int height = 0;
        if (resourceId > 0){
            height = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 防止重复点击
     */
    private View.OnClickListener listener = new OnceClickListener(view -> {
        // Only the left title-bar area is handled; other ids do nothing, and only rlLeft is given
        // this listener.
        switch (view.getId()) {
            case R.id.rl_left:
                closeActivity();
                break;
            default:
                break;
        }
    });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // finish runs after super whatever super did with the press, so back always ends this
        // activity.
        super.onBackPressed();
        finish();
    }

    /**
     * 关闭Activity
     */
    protected void closeActivity() {
        // Routed through onBackPressed so the left button, finishSuccess and the back key share
        // one closing path.
        onBackPressed();
    }

    /**
     * 显示确定提交
     */
    public interface SureSubmit {
        void submit();
    }

    /**
     * 提交提示
     */

    public void submitDialogHint(int msgRes, SureSubmit submit) {
        // Resolves the string resource and delegates, so both overloads show the same prompt.
        submitDialogHint(getString(msgRes), submit);
    }

    /**
     * 提交提示
     */
    public void submitDialogHint(String msg, SureSubmit submit) {
        // The confirm button runs submit.submit() and the cancel button gets a null listener;
        // nDialog must already exist, so this can't be called before commonConfig.
        nDialog.showPromptDialog(msg, getString(R.string.derama_sure), getString(R.string.derama_cancel), (dialog, which) -> submit.submit(), null);
    }

    /**
     * 操作成功，关闭页面
     */
    public void finishSuccess() {
        // The result is set before closing so the caller receives RESULT_OK. BaseFreshActivity,
        // for example, refreshes on RESULT_OK with REQUEST_REFRESH.
        setResult(Activity.RESULT_OK);
        closeActivity();
    }

}

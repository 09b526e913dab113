/*
 * Base fragment: onCreateView inflates getLayout and binds the optional title-bar views to that
 * root. onViewCreated then builds the dialog helpers and calls preInitView, initView and fillData
 * in that order. Unlike in BaseActivity, the views are already bound when preInitView runs.
 * Bindings are released in onDestroyView. finishSuccess and closeActivity act on the host
 * activity, so the fragment must be attached when they run.
 */
package com.alnorix.postpartum.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.dialog.DialogFragmentManager;
import com.alnorix.postpartum.ui.dialog.NormalDialogManager;
import com.alnorix.postpartum.ui.widget.MessageTab;
import com.alnorix.utils.Constant;

public abstract class BaseFragment extends Fragment implements Constant {
    /**
     * Each bound view is null when the inflated layout has no such id.
     */
    @Nullable @BindView(R.id.ll_message_tab)
    protected LinearLayout llMessageTab;

    @Nullable @BindView(R.id.mt_all)
    protected MessageTab mtAll;
    @Nullable @BindView(R.id.mt_wait)
    protected MessageTab mtWait;
    @Nullable @BindView(R.id.mt_error)
    protected MessageTab mtError;
    @Nullable @BindView(R.id.mt_notification)
    protected MessageTab mtNotification;

    @Nullable @BindView(R.id.tv_left)
    protected TextView tvLeft;
    @Nullable @BindView(R.id.iv_left)
    protected ImageView ivLeft;

    @Nullable @BindView(R.id.rl_left)
    protected RelativeLayout rlLeft;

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

    @Nullable @BindView(R.id.iv_right_second)
    protected ImageView ivRightSecond;
    @Nullable @BindView(R.id.tv_right_second)
    protected TextView tvRightSecond;
    @Nullable @BindView(R.id.rl_right_second)
    protected RelativeLayout rlRightSecond;
    @Nullable @BindView(R.id.iv_right)
    protected ImageView ivRight;
    @Nullable @BindView(R.id.tv_right)
    protected TextView tvRight;
    @Nullable @BindView(R.id.rl_right)
    protected RelativeLayout rlRight;
    @Nullable @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @Nullable @BindView(R.id.v_status_bar)
    View vStatusBar;

    /**
     * The inflated layout, also returned to the framework as the fragment's view.
     */
    private View root;
    private Unbinder unbinder;


    protected NormalDialogManager nDialog;
    /**
     * A second NormalDialogManager built the same way as nDialog; submitDialogHint uses nDialog,
     * not this one.
     */
    protected NormalDialogManager dialog;

    /**
     * Null when the host activity is not an AppCompatActivity, since the manager is only built in
     * that case.
     */
    protected DialogFragmentManager fDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(getLayout(), container, false);
        // Binding against root, not the activity, limits the lookup to this fragment's own layout.
        unbinder = ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // commonConfig comes first so nDialog and fDialog exist in every hook that follows.
        commonConfig();
        preInitView();
        initView();
        fillData();
    }

    /**
     * 配置布局文件
     */
    protected abstract int getLayout();

    /**
     * 初始化页面所需参数
     */
    protected abstract void preInitView();

    /**
     * 初始化页面
     */
    protected abstract void initView();

    /**
     * 填装数据
     */
    protected abstract void fillData();


    /**
     * 公共配置
     */
    private void commonConfig() {
        dialog = new NormalDialogManager(getContext());
        // instanceof is also false for a null getActivity, so fDialog stays null when there is no
        // suitable host.
        if (getActivity() instanceof AppCompatActivity){
            fDialog = new DialogFragmentManager((AppCompatActivity)getActivity());
        }
        nDialog = new NormalDialogManager(getContext());

    }

    /**
     * 提交提示
     */

    public void submitDialogHint(int msgRes, BaseActivity.SureSubmit submit) {
        submitDialogHint(getString(msgRes), submit);
    }

    /**
     * 提交提示
     */
    public void submitDialogHint(String msg, BaseActivity.SureSubmit submit) {
        // Needs nDialog from onViewCreated; calling it earlier throws NullPointerException.
        nDialog.showPromptDialog(msg, getString(R.string.derama_sure), getString(R.string.derama_cancel), (dialog, which) -> submit.submit(), null);
    }

    /**
     * 操作成功，关闭页面
     */
    public void finishSuccess() {
        // Sets the result on the host activity; getActivity() is null once the fragment is
        // detached, so this must run while it is attached.
        getActivity().setResult(Activity.RESULT_OK);
        closeActivity();
    }

    protected void closeActivity() {
        // Finishes the whole host activity rather than removing just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // A new unbinder is made on each onCreateView, so a fragment whose view is recreated
            // from the back stack binds and unbinds once per view.
            unbinder.unbind();
        }
    }


}

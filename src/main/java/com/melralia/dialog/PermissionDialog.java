/*
 * Shows a title and message in a full-width dialog pinned to the top of the screen. initConfig
 * sizes the window while the view is inflated, and onViewStateRestored then runs initView and
 * fillData to put the setData values on screen. show adds the fragment only when the dialog is not
 * already showing, and an optional ShowCallback can veto that. If it is already showing, show just
 * refreshes the text. On dismiss, clear runs and then the DismissCallback fires.
 */
package com.melralia.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 封装的 对DialogFragment 的封装，解决拉伸，全屏等实现 <p>
 */
public class PermissionDialog extends DialogFragment {

    public interface DismissCallback {
        void dismiss();
    }

    public interface ShowCallback {
        boolean canShow();
    }

    private DismissCallback dissmissCallback;
    private ShowCallback showCallback;

    private View rootView;

    TextView tvTitle;
    TextView tvContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the window's content is set, so the window
        // is set up here while the view is still being created.
        initConfig();
        rootView = inflater.inflate(R.layout.dialog_permission, null);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        initView();
        fillData();
    }

    /**
     * 设置 Dialog 宽高、位置等
     */
    public void initConfig() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP; // 设置置顶
        // Hook that lets subclasses change the width, height or gravity before setAttributes
        // applies them.
        initConfig(lp);
        // A ColorDrawable with no color is transparent and replaces the theme background, so
        // MATCH_PARENT reaches the screen edges.
        win.setBackgroundDrawable(new ColorDrawable());// 这个可以设置边距
        win.setAttributes(lp);
    }

    public void initConfig(WindowManager.LayoutParams lp) {
    }

    public void show(FragmentManager mFragmentManager) {
        show(mFragmentManager, getDialogTag());
    }

    /**
     * 防止重复显示
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        // If the dialog is already up, no second fragment is added; calling setData and then show
        // again refreshes the text in place.
        if (!isShow()) {
            if (showCallback != null) {
                if (showCallback.canShow()) {
                    FragmentTransaction mFragmentTransaction = fm.beginTransaction();
                    mFragmentTransaction.add(this, tag);
                    // Does not throw if the host's state is already saved, but the add may then be
                    // lost when that state is restored.
                    mFragmentTransaction.commitAllowingStateLoss();
                }
            } else {
                FragmentTransaction mFragmentTransaction = fm.beginTransaction();
                mFragmentTransaction.add(this, tag);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        } else {
            initView();
            fillData();
        }
    }

    /**
     * 以类名作为 Fragment 标签
     */
    String getDialogTag() {
        return this.getClass().getSimpleName();
    }

    public boolean isShow() {
        // False before the first show, because no Dialog exists yet.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        clear();
        if (dissmissCallback != null) {
            dissmissCallback.dismiss();
        }
    }

    /**
     * 销毁 将对象置空处理
     */
    protected void clear() {
    }

    /**
     * dialog 销毁 监听回调
     */
    public void setDissmissCallback(DismissCallback dissmissCallback) {
        this.dissmissCallback = dissmissCallback;
    }

    /**
     * dialog 是否可以显示 监听回调
     */
    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    /**
     * 初始化相关View
     */
    protected void initView() {
    }

    /**
     * 填充数据
     */
    protected void fillData() {
        // Null title or message fields show as empty text.
        tvTitle.setText(title);
        tvContent.setText(message);
    }

    private String title;
    private String message;

    /**
     * Only stores the values. They reach the views on the next fillData, that is, on first display
     * or when show is called again while the dialog is showing.
     */
    public void setData(String title, String message) {
        this.title = title;
        this.message = message;
    }

}

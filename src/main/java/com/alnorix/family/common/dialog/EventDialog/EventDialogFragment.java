/*
 * Abstract base for event popups that holds the event bean subclasses read when filling their
 * views, plus an optional listener told about each dismissal; setDatas must be called before a
 * subclass fills its views.
 */
package com.alnorix.family.common.dialog.EventDialog;

import android.content.DialogInterface;

import androidx.fragment.app.BaseDialogFragment;

import com.alnorix.family.models.AppEventsBean;

/**
 * 描述：事件弹窗dialog基类
 */

public abstract class EventDialogFragment extends BaseDialogFragment {
    protected AppEventsBean.AppEventBean appEventBean;
    private DismissListener dismissListener;

    public void setDatas(AppEventsBean.AppEventBean appEventBean) {
        this.appEventBean = appEventBean;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; the dismissal is forwarded only when one was set, and only
        // after the framework handling in super.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }
}

/*
 * Base for dialogs that show one app event. Subclasses read appEventBean after setDatas supplies
 * it, and a DismissListener, if one is set, is told once the dialog has been dismissed.
 */
package com.alnorix.family.common;

import android.content.DialogInterface;
import androidx.fragment.app.BaseDialogFragment;

import com.alnorix.family.models.AppEventsBean;

public abstract class EventDialogFragment extends BaseDialogFragment {

    protected AppEventsBean.AppEventBean appEventBean;
    private DismissListener dismissListener;

    public void setDatas(AppEventsBean.AppEventBean event){
        this.appEventBean = event;
    }


    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the superclass has handled the dismissal, and only when a listener was set.
        if (null != dismissListener) {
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

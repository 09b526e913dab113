/*
 * Keeps a group of registered dialog fragments from being shown over one another. Each fragment
 * passed to putControlDialog gets a show callback that asks canShow before it appears and a
 * dismiss callback that clears the shared state. A shared lock guards the showing flag.
 */
package com.alnorix.utils;

import android.app.Dialog;

import androidx.fragment.app.BaseDialogFragmentInterface;
import androidx.fragment.app.DismissCallback;
import androidx.fragment.app.ShowCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用方法：
 * activity或fragment生命周期的配置
 * 例如：
 * private DialogRepeatControl dialogRepeatControl=new DialogRepeatControl();
 * 代码位置
 * onCreate(Bundle savedInstanceState)
 * BaseErrorDialogFragment fragment = BaseErrorDialogFragment....create();
 * dialogRepeatControl.putControlDialog(tag, fragment);
 */

public class DialogRepeatControl {
    private enum DialogState {
        Showing, Nothing
    }

    private Object key = new Object();
    private Map<String, BaseDialogFragmentInterface> dialogMap = new HashMap<String, BaseDialogFragmentInterface>();
    private DialogState state = DialogState.Nothing;
    private DismissCallback callback = new DismissCallback() {
        @Override
        public void dismiss() {
            state = DialogState.Nothing;
        }
    };
    private ShowCallback showCallback = new ShowCallback() {
        @Override
        public boolean canShow() {
            return DialogRepeatControl.this.canShow();
        }
    };

    /**
     * Permission is refused while the flag says showing or any registered dialog is visible.
     * Otherwise the flag is claimed in the same locked step, so two requests cannot both succeed.
     */
    private boolean canShow() {
        synchronized (key) {
            if (state == DialogState.Showing || isShowing()) {
                return false;
            } else {
                state = DialogState.Showing;
            }
            return true;
        }
    }

    /**
     * Checks every registered fragment's Dialog; a fragment whose dialog is still null counts as
     * not showing.
     */
    private boolean isShowing() {
        boolean show = false;
        for (String tag : dialogMap.keySet()) {
            BaseDialogFragmentInterface fragment = dialogMap.get(tag);
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                show |= dialog.isShowing();
            }

        }
        return show;
    }

    /**
     * Registering the same tag again replaces the earlier fragment in the map.
     */
    public void putControlDialog(String tag, BaseDialogFragmentInterface df) {
        df.setDissmissCallback(callback);
        df.setShowCallback(showCallback);
        dialogMap.put(tag, df);
    }
}

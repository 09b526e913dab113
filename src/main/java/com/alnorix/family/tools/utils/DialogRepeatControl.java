/*
 * Keeps at most one of a set of registered dialog fragments showing. Each fragment gets a show
 * callback that asks canShow and a dismiss callback that resets the state. Under the lock object,
 * canShow grants a request only when no grant is outstanding and no registered dialog reports
 * itself showing; it then marks the state as showing until a dismiss arrives.
 */
package com.alnorix.family.tools.utils;

import android.app.Dialog;
import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.DismissCallback;
import androidx.fragment.app.ShowCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DialogRepeatControl {

    private Object key = new Object();

    private Map<String,BaseDialogFragment> dialogMap = new HashMap<>();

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

    private boolean canShow(){
        synchronized (key){
            if(state != DialogState.Showing && !isShowing()){
                state = DialogState.Showing;
                return true;
            }
            return false;
        }
    }

    private boolean isShowing(){
        boolean result = false;
        Set<String> keySet = dialogMap.keySet();
        // Here key is the map key of the loop, shadowing the lock field; fragments without a
        // Dialog count as not showing.
        for(String key:keySet){
            BaseDialogFragment fragment = dialogMap.get(key);
            Dialog dialog = fragment.getDialog();
            if(dialog!=null){
                result |= dialog.isShowing();
            }
        }
        return result;
    }

    public void putControlDialog(String key , BaseDialogFragment dialog){
        dialog.setDissmissCallback(callback);
        dialog.setShowCallback(showCallback);
        dialogMap.put(key,dialog);
    }

    private enum DialogState{
        Showing,Nothing
    }
}

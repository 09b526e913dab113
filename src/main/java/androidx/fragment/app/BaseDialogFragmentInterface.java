/*
 * Common surface of both dialog bases: callback setters and access to the current dialog.
 */
package androidx.fragment.app;

import android.app.Dialog;

public interface BaseDialogFragmentInterface {
    void setDissmissCallback(DismissCallback dissmissCallback);

    void setShowCallback(ShowCallback showCallback);

    Dialog getDialog();
}

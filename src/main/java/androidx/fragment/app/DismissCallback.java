/*
 * Invoked by the dialog bases after a dismiss, once their clear hook has run.
 */
package androidx.fragment.app;

public interface DismissCallback {
    void dismiss();
}

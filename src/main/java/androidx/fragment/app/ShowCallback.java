/*
 * Gate asked by the dialog bases before adding; false cancels that show.
 */
package androidx.fragment.app;

public interface ShowCallback {
    boolean canShow();
}

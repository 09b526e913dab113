/*
 * Returns the text of the latest toast Robolectric recorded, or null when there was none. Recorded
 * text is used when non-empty; otherwise the first non-empty TextView text found depth-first in
 * the toast's view.
 */
package com.alnorix.postpartum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The latest toast's text; Blankj's ToastUtils (used by the postpartum screens) shows it through its own view. */
public final class Toasts {

    private Toasts() {
    }

    public static String latest() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // Null or empty recorded text falls through to the view search, which may itself return
        // null.
        return text != null && !text.isEmpty() ? text : textIn(t.getView());
    }

    private static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String s = textIn(((ViewGroup) v).getChildAt(i));
            // An empty TextView is skipped so that a later sibling with text can still match.
            if (s != null && !s.isEmpty()) return s;
        }
        return null;
    }
}

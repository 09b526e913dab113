package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


/** Lays a list out as a screen would and finds the row showing a text (tests of the sales screens). */
final class SalesRows {

    private SalesRows() {
    }

    static void layOut(RecyclerView rv) {
        rv.requestLayout();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
    }

    /** The row whose view textId shows text (or ends with it), or null. */
    static View row(RecyclerView rv, int textId, String text) {
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(textId);
            if (t != null && t.getText().toString().endsWith(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /** The text of the latest toast, also when it is shown through its own view (Blankj's ToastUtils). */
    static String toast() {
        return com.alnorix.postpartum.Toasts.latest();
    }

    /** The view of root (or below it) showing exactly text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The nearest view, from v up, that reacts to a tap. */
    static View tappable(View v) {
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }
}

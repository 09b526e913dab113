package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alnorix.family.StandIn;

import org.robolectric.shadows.ShadowToast;

/**
 * Test support: types into a suggesting field, waits for the server's suggestions and picks one
 * as a tap on the drop-down does (the field takes the text, then the item listener runs).
 */
final class Suggestions {

    private Suggestions() {
    }

    static String typeAndPick(AutoCompleteTextView field, String typed, int position) {
        field.setText(typed);
        StandIn.waitUntil("suggestions for " + typed, () -> field.getAdapter() != null && field.getAdapter().getCount() > position);
        ListAdapter adapter = field.getAdapter();
        String text = String.valueOf(adapter.getItem(position));
        field.setText(text);
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        return text;
    }

    /** The text of the latest toast, also when the toast shows it in its own view. */
    static String toast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast().toString();
        }
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}

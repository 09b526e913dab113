package com.alnorix.postpartum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.alnorix.family.StandIn;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;

import java.lang.reflect.Field;

/** Picks a customer in the forms' customer field: types the keyword and taps the first match it drops down. */
public final class CustomerPick {

    private CustomerPick() {
    }

    public static void pick(CustomerNameEditLayout layout, String keyword) {
        firstEditText(layout).setText(keyword);
        ListPopupWindow found = popup(layout);
        StandIn.waitUntil("the customers found", found::isShowing);
        found.performItemClick(0);
    }

    /** The customer's name as the field shows it. */
    public static String name(CustomerNameEditLayout layout) {
        return firstEditText(layout).getText().toString();
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The widget's own drop-down of matching customers. */
    private static ListPopupWindow popup(CustomerNameEditLayout layout) {
        try {
            Field f = CustomerNameEditLayout.class.getDeclaredField("popupWindow");
            f.setAccessible(true);
            return (ListPopupWindow) f.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

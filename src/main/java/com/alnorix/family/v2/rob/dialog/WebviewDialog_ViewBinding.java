/*
 * Binds the dialog's WebView and submit TextView from the inflated layout by id, and clears both
 * fields on unbind.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class WebviewDialog_ViewBinding implements Unbinder {
    private WebviewDialog target;

    public WebviewDialog_ViewBinding(WebviewDialog target, View source) {
        this.target = target;

        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        // The required lookup fails during binding if the id is absent or the view is not a
        // TextView.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        WebviewDialog target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv = null;
        target.tvSubmit = null;
    }
}

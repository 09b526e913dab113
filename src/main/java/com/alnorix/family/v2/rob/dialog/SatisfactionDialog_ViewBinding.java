/*
 * Binds SatisfactionDialog's container, two rating views, remark box, photo layout and submit
 * button from the inflated source view into the dialog's fields, and clears them again on unbind.
 * Each lookup throws if its id is missing or the view is of another class.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.RatingView;

public class SatisfactionDialog_ViewBinding implements Unbinder {
    private SatisfactionDialog target;

    @UiThread
    public SatisfactionDialog_ViewBinding(SatisfactionDialog target, View source) {
        this.target = target;

        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.ratingSkill = Utils.findRequiredViewAsType(source, R.id.rating_skill, "field 'ratingSkill'", RatingView.class);
        target.ratingService = Utils.findRequiredViewAsType(source, R.id.rating_service, "field 'ratingService'", RatingView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SatisfactionDialog target = this.target;
        // The reference is cleared just below, so a second unbind finds it null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the six fields the constructor set, so the dialog no longer holds those
        // views.
        target.llContainer = null;
        target.ratingSkill = null;
        target.ratingService = null;
        target.etRemark = null;
        target.pl = null;
        target.tvSubmit = null;
    }
}

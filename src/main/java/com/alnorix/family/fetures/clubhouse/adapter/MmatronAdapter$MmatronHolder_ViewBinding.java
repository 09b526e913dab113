/*
 * Binds the sixteen view fields of MmatronAdapter.MmatronHolder to views found by id in its card
 * layout, and clears them again. ButterKnife.bind in the holder's constructor creates this object
 * with the holder and its item view. The constructor looks up and casts each view, and unbind
 * later nulls the same fields. The target field links the two calls and is the only state kept
 * here.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.google.android.flexbox.FlexboxLayout;

public class MmatronAdapter$MmatronHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It stays non-null from construction until unbind, which uses null to
     * mark the bindings as cleared.
     */
    private MmatronAdapter.MmatronHolder target;

    /**
     * Each lookup needs the id to exist under source and the view to be of the given class,
     * otherwise it fails with an exception that quotes the field description. The holder's fields
     * are all set only once every one of the sixteen lookups succeeds.
     */
    @UiThread
    public MmatronAdapter$MmatronHolder_ViewBinding(MmatronAdapter.MmatronHolder target, View source) {
        this.target = target;

        target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
        target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RadiusImageView.class);
        target.tvServiceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_type_title, "field 'tvServiceTypeTitle'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.tvGradeTag = Utils.findRequiredViewAsType(source, R.id.tv_grade_tag, "field 'tvGradeTag'", TextView.class);
        target.tvAgeTag = Utils.findRequiredViewAsType(source, R.id.tv_age_tag, "field 'tvAgeTag'", TextView.class);
        target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", FloatRatingView.class);
        target.tvServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_service_times, "field 'tvServiceTimes'", TextView.class);
        target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlexboxLayout.class);
        target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.rlServiceType = Utils.findRequiredViewAsType(source, R.id.rl_service_type, "field 'rlServiceType'", RelativeLayout.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MmatronAdapter.MmatronHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flTop = null;
        target.riv = null;
        target.tvServiceTypeTitle = null;
        target.tvServiceType = null;
        target.tvGradeTag = null;
        target.tvAgeTag = null;
        target.tvMmatronName = null;
        target.tvPrice = null;
        target.tvHint = null;
        target.rating = null;
        target.tvServiceTimes = null;
        target.flTags = null;
        target.llReason = null;
        target.tvReason = null;
        target.rlServiceType = null;
        target.tvTag = null;
    }
}

/*
 * Binds the four view fields of a RecommendViewHolder to views in one inflated recommendation
 * item, and clears them again in unbind. ButterKnife.bind in the holder's constructor creates it.
 * target is the only state: the constructor sets it and unbind nulls it.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class MmatronAdapter$RecommendHolder$RecommendViewHolder_ViewBinding implements Unbinder {
    private MmatronAdapter.RecommendHolder.RecommendViewHolder target;

    @UiThread
    public MmatronAdapter$RecommendHolder$RecommendViewHolder_ViewBinding(MmatronAdapter.RecommendHolder.RecommendViewHolder target, View source) {
        this.target = target;

        // A missing or mistyped id throws, so the item layout must hold all four views with these
        // types before the holder can use any of them.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MmatronAdapter.RecommendHolder.RecommendViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civHead = null;
        target.tvMmatronName = null;
        target.tvGrade = null;
        target.tvHint = null;
    }
}

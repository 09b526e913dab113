/*
 * Binds tvChange and llRecommend of a RecommendHolder from the recommendation row view, and unbind
 * clears both. ButterKnife.bind in the holder's constructor creates it, before tvChange gets its
 * click listener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MmatronAdapter$RecommendHolder_ViewBinding implements Unbinder {
    private MmatronAdapter.RecommendHolder target;

    @UiThread
    public MmatronAdapter$RecommendHolder_ViewBinding(MmatronAdapter.RecommendHolder target, View source) {
        this.target = target;

        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first, so calling unbind twice throws IllegalStateException rather than
        // clearing again.
        MmatronAdapter.RecommendHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChange = null;
        target.llRecommend = null;
    }
}

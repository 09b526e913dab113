/*
 * Binds the score RecyclerView and the bottom spacer of ScoreInfoFragment by id and clears both on
 * unbind, after which the base binding runs. A second unbind throws.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class ScoreInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null after unbind marks the bindings as cleared.
     */
    private ScoreInfoFragment target;

    public ScoreInfoFragment_ViewBinding(ScoreInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
        // Uses the untyped lookup because the field is a plain View. It still throws if the id is
        // missing from the layout.
        target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
    }

    @Override
    public void unbind() {
        ScoreInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvScore = null;
        target.vBottomMargin = null;

        super.unbind();
    }
}

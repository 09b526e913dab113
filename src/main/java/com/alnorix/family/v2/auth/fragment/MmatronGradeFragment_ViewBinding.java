/*
 * Binds the grade list RecyclerView by id when constructed and nulls it on unbind, then lets the
 * base binding release its own part. Unbinding twice throws.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class MmatronGradeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null after unbind marks the bindings as cleared.
     */
    private MmatronGradeFragment target;

    public MmatronGradeFragment_ViewBinding(MmatronGradeFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws naming the field if the id is missing from the layout or the view is not a
        // RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MmatronGradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;

        super.unbind();
    }
}

/*
 * Looks up seven views of the fragment's inflated layout by id and stores them in the fragment's
 * fields: six TextViews and one ImageView. On unbind it clears those fields before handing over to
 * the base binding. A binding can be unbound once; a second call throws.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class DeprecatedInputManPowerInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; null marks the bindings as already cleared.
     */
    private DeprecatedInputManPowerInfoFragment target;

    public DeprecatedInputManPowerInfoFragment_ViewBinding(DeprecatedInputManPowerInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the layout
        // or the view is of another type.
        target.tvGoPrev = Utils.findRequiredViewAsType(source, R.id.tv_go_prev, "field 'tvGoPrev'", TextView.class);
        target.tvGoNext = Utils.findRequiredViewAsType(source, R.id.tv_go_next, "field 'tvGoNext'", TextView.class);
        target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tv_belong, "field 'tvBelong'", TextView.class);
        target.tvRecruitManager = Utils.findRequiredViewAsType(source, R.id.tv_recruit_manager, "field 'tvRecruitManager'", TextView.class);
        target.tvAuthenticationManager = Utils.findRequiredViewAsType(source, R.id.tv_authentication_manager, "field 'tvAuthenticationManager'", TextView.class);
        target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        DeprecatedInputManPowerInfoFragment target = this.target;
        // Guards against a second unbind, since the fields were already nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoPrev = null;
        target.tvGoNext = null;
        target.tvBelong = null;
        target.tvRecruitManager = null;
        target.tvAuthenticationManager = null;
        target.tvChannelSource = null;
        target.ivAdd = null;

        // Runs after this class's own fields are cleared, so the base class releases its part
        // last.
        super.unbind();
    }
}

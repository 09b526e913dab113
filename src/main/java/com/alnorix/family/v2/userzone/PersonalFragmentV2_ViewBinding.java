/*
 * Attaches PersonalFragmentV2's sixteen view fields to the views with matching ids in the inflated
 * layout, and clears them all on unbind. The constructor lets BaseFragment_ViewBinding bind the
 * superclass's views first and then fills the fragment's fields. unbind does the reverse: it
 * clears target, nulls the same sixteen fields, and only then hands over to super.unbind(). If a
 * field is added to the fragment with @BindView, it needs a matching lookup in the constructor and
 * a matching null assignment in unbind, or the two lists drift apart.
 */
package com.alnorix.family.v2.userzone;

import am.widget.wraplayout.WrapLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.CustomTextView;

public class PersonalFragmentV2_ViewBinding extends BaseFragment_ViewBinding {
    private PersonalFragmentV2 target;

    /**
     * target is kept so that unbind can find and null the fields it set here.
     */
    public PersonalFragmentV2_ViewBinding(PersonalFragmentV2 target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup finds the view by id and casts it to the declared class; a missing view or
        // the wrong type fails here, and the quoted field name appears in that error.
        target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
        target.wlTags = Utils.findRequiredViewAsType(source, R.id.wl_tags, "field 'wlTags'", WrapLayout.class);
        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", CustomTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", CustomTextView.class);
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.tvQrTitle = Utils.findRequiredViewAsType(source, R.id.tv_qr_title, "field 'tvQrTitle'", TextView.class);
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        target.llPanels = Utils.findRequiredViewAsType(source, R.id.ll_panels, "field 'llPanels'", LinearLayout.class);
        target.tvSwitchSubsy = Utils.findRequiredViewAsType(source, R.id.tv_switch_subsy, "field 'tvSwitchSubsy'", TextView.class);
        target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    }

    /**
     * unbind may run only once per binding; a second call throws, because target was cleared on
     * the first.
     */
    @Override
    public void unbind() {
        PersonalFragmentV2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so any later unbind call hits the check
        // above.
        this.target = null;

        target.ivService = null;
        target.ivScan = null;
        target.rivHeader = null;
        target.tvName = null;
        target.wlTags = null;
        target.ivCard = null;
        target.tvSubsyName = null;
        target.tvStatus = null;
        target.tvInviteTitle = null;
        target.tvInviteCode = null;
        target.ivQr = null;
        target.tvQrTitle = null;
        target.clHeader = null;
        target.llPanels = null;
        target.tvSwitchSubsy = null;
        target.llQr = null;

        // The superclass is unbound last, after this class has released its own sixteen
        // references.
        super.unbind();
    }
}

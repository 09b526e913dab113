/*
 * Binds the list, the certificate check box and the two navigation TextViews of the certificate
 * fragment by id, and nulls them again on unbind. Unbinding twice throws.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class DeprecatedInputQualificationCertificateFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null after unbind marks the bindings as cleared.
     */
    private DeprecatedInputQualificationCertificateFragment target;

    public DeprecatedInputQualificationCertificateFragment_ViewBinding(DeprecatedInputQualificationCertificateFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws naming the field if the id is missing from the layout or the view is of another
        // type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.scbCertificate = Utils.findRequiredViewAsType(source, R.id.scb_certificate, "field 'scbCertificate'", SimpleCheckBox.class);
        target.tvGoPrev = Utils.findRequiredViewAsType(source, R.id.tv_go_prev, "field 'tvGoPrev'", TextView.class);
        target.tvGoNext = Utils.findRequiredViewAsType(source, R.id.tv_go_next, "field 'tvGoNext'", TextView.class);
    }

    @Override
    public void unbind() {
        DeprecatedInputQualificationCertificateFragment target = this.target;
        // A second unbind is rejected, because the fields are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.scbCertificate = null;
        target.tvGoPrev = null;
        target.tvGoNext = null;

        super.unbind();
    }
}

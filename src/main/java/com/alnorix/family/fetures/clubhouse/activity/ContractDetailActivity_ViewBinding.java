/*
 * Binds the contract screen's view fields to their layout views by id after the base class binds
 * its own, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the search root.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

public class ContractDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ContractDetailActivity target;

    public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
        // The base binding runs first so inherited fields such as the title are set before these.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the layout.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.tvResign = Utils.findRequiredViewAsType(source, R.id.tv_resign, "field 'tvResign'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
        target.editCategorySearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'editCategorySearch'", EditText.class);
        // vSplit is typed as a plain View, so no cast is requested.
        target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    }

    @Override
    public void unbind() {
        ContractDetailActivity target = this.target;
        // A second unbind call finds target already null and throws; clearing it first is what
        // makes repeats detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.pdfView = null;
        target.tvResign = null;
        target.tvDownload = null;
        target.footer = null;
        target.editCategorySearch = null;
        target.vSplit = null;

        super.unbind();
    }
}

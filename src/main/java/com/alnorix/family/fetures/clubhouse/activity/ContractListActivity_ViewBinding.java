/*
 * Connects each view field of ContractListActivity to the view with the matching id in the layout,
 * and clears those fields again on unbind. The one-argument constructor looks the views up in the
 * activity window's decor view. The two-argument form lets the caller supply any root view. The
 * base class binds its own views first, then this class fills its thirteen fields.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DynamicFilterView;

public class ContractListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ContractListActivity target;

    @UiThread
    public ContractListActivity_ViewBinding(ContractListActivity target) {
        // Uses the window's decor view as the root, so every id below must exist in the activity's
        // current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractListActivity_ViewBinding(ContractListActivity target, View source) {
        // The superclass binds the fields it declares before this class fills in its own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name appears in that error.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.llSwitchEditMode = Utils.findRequiredViewAsType(source, R.id.ll_switch_edit_mode, "field 'llSwitchEditMode'", LinearLayout.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", DynamicFilterView.class);
        target.editCategorySearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'editCategorySearch'", EditText.class);
        target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
        target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_batch_title, "field 'tvBatchTitle'", TextView.class);
        target.ivBatchImg = Utils.findRequiredViewAsType(source, R.id.iv_batch_img, "field 'ivBatchImg'", ImageView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContractListActivity target = this.target;
        // A second unbind call fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null so the activity no longer holds references to its views after
        // unbinding.
        target.rlBack = null;
        target.cbSelectAll = null;
        target.tvCancel = null;
        target.tvSubmit = null;
        target.llSwitchEditMode = null;
        target.llSelect = null;
        target.filter = null;
        target.editCategorySearch = null;
        target.tvSelectedCount = null;
        target.llControl = null;
        target.tvBatchTitle = null;
        target.ivBatchImg = null;
        target.rlBottom = null;

        // The superclass clears its own bindings last.
        super.unbind();
    }
}

/*
 * Connects a SetMmatronGradeActivity to its views, and later disconnects them. It fills each of
 * that activity's thirteen @BindView fields by resource id. The constructor finds every view under
 * a root view after the base class has bound its own fields. unbind sets the same thirteen fields
 * to null before the base class releases its own, and a second call throws. The activity must not
 * touch these fields after unbind.
 */
package com.alnorix.family.v2.auth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class SetMmatronGradeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; the repeat-call guard depends on it being
     * null.
     */
    private SetMmatronGradeActivity target;

    /**
     * Searches from the window's decor view, so every view in the activity's hierarchy can be
     * found.
     */
    public SetMmatronGradeActivity_ViewBinding(SetMmatronGradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetMmatronGradeActivity_ViewBinding(SetMmatronGradeActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of another class makes the lookup throw IllegalStateException,
        // naming the quoted field.
        target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
        target.mtvIdentity = Utils.findRequiredViewAsType(source, R.id.mtv_identity, "field 'mtvIdentity'", MustTextView.class);
        target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
        // Both image views are checked against RadiusImageView, which the activity needs because
        // it calls setRadius on them.
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", RadiusImageView.class);
        target.mtvHeader = Utils.findRequiredViewAsType(source, R.id.mtv_header, "field 'mtvHeader'", MustTextView.class);
        target.tvHeaderHint = Utils.findRequiredViewAsType(source, R.id.tv_header_hint, "field 'tvHeaderHint'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
        target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        target.moduleBaseInfo = Utils.findRequiredViewAsType(source, R.id.module_base_info, "field 'moduleBaseInfo'", LinearLayout.class);
        target.tvMmatronGradeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_grade_title, "field 'tvMmatronGradeTitle'", MustTextView.class);
        target.tvMmatronGrade = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_grade, "field 'tvMmatronGrade'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // The confirm bar is bound even though the activity may later hide it, so the layout must
        // still contain it.
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetMmatronGradeActivity target = this.target;
        // Calling unbind twice throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call is caught by the check above.
        this.target = null;

        target.searchHeader = null;
        target.mtvIdentity = null;
        target.tvIdentityHint = null;
        target.ivIdentity = null;
        target.mtvHeader = null;
        target.tvHeaderHint = null;
        target.ivHeader = null;
        target.llBaseInfo = null;
        target.moduleBaseInfo = null;
        target.tvMmatronGradeTitle = null;
        target.tvMmatronGrade = null;
        target.tvConfirm = null;
        target.bottom = null;

        // The base class is released last, the reverse of the construction order.
        super.unbind();
    }
}

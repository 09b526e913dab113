/*
 * Connects NewActionActivity's layout to its fields and its four click targets. The constructor
 * finds each required view, casts the ones that serve both as a field and as a click target, and
 * attaches a debouncing listener that forwards to onClick. unbind nulls every field, detaches each
 * listener, then lets the base binding release its own views. The activity's fields are usable
 * only between construction and unbind, and unbind may run once.
 */
package com.alnorix.postpartum.ui.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class NewActionActivity_ViewBinding extends BaseActivity_ViewBinding {

    private NewActionActivity target;

    private View view7f0a0677;
    private View view7f0a0c58;
    private View view7f0a0676;
    private View view7f0a06b9;

    public NewActionActivity_ViewBinding(NewActionActivity target) {
        // With no source view given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewActionActivity_ViewBinding(NewActionActivity target, View source) {
        // The base class binds its inherited views, such as the title, before this class.
        super(target, source);
        this.target = target;

        target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tv_action_type, "field 'tvActionType'", TextView.class);
        target.tvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'tvFollowDate'", TextView.class);
        target.etActionContent = Utils.findRequiredViewAsType(source, R.id.et_action_content, "field 'etActionContent'", EditText.class);
        // One lookup serves two roles: the plain View is kept for removing the listener later, and
        // its cast fills the typed field.
        view7f0a0677 = Utils.findRequiredView(source, R.id.rl_add_enclosure, "field 'rlAddEnclosure' and method 'onClick'");
        target.rlAddEnclosure = Utils.castView(view7f0a0677, R.id.rl_add_enclosure, "field 'rlAddEnclosure'", RelativeLayout.class);
        // Debouncing drops rapid repeat taps, so a quick double tap reaches onClick once.
        view7f0a0677.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The submit button follows the same field-plus-listener pattern, so a double tap cannot
        // open the confirmation twice.
        view7f0a0c58 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view7f0a0c58, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f0a0c58.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
        // The action-type and follow-date rows are click targets only, so no activity field is set
        // for them.
        view7f0a0676 = Utils.findRequiredView(source, R.id.rl_action_type, "method 'onClick'");
        view7f0a0676.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0a06b9 = Utils.findRequiredView(source, R.id.rl_follow_date, "method 'onClick'");
        view7f0a06b9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewActionActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionType = null;
        target.tvFollowDate = null;
        target.etActionContent = null;
        target.rlAddEnclosure = null;
        target.rvMusic = null;
        target.pl = null;
        target.tvPrompt = null;
        target.tvCancel = null;
        target.tvSubmit = null;
        target.customerNameEdit = null;

        // Detaching the listeners stops these views from calling into the released activity.
        view7f0a0677.setOnClickListener(null);
        view7f0a0677 = null;
        view7f0a0c58.setOnClickListener(null);
        view7f0a0c58 = null;
        view7f0a0676.setOnClickListener(null);
        view7f0a0676 = null;
        view7f0a06b9.setOnClickListener(null);
        view7f0a06b9 = null;

        // The base unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}

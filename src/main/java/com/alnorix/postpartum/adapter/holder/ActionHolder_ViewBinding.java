package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

/**
 * Finds ActionHolder's five views in the row view by id and stores them in the holder's fields.
 * unbind clears them again. The holder's field names and types must match the lookups here.
 */
public class ActionHolder_ViewBinding implements Unbinder {
    private ActionHolder target;

    public ActionHolder_ViewBinding(ActionHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so a layout change surfaces at bind time.
        target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tv_action_type, "field 'tvActionType'", TextView.class);
        target.tvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'tvFollowDate'", TextView.class);
        target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_action_content, "field 'tvActionContent'", TextView.class);
        target.llEnclosure = Utils.findRequiredViewAsType(source, R.id.ll_enclosure, "field 'llEnclosure'", LinearLayout.class);
        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    }

    @Override
    public void unbind() {
        ActionHolder target = this.target;
        // target is set to null before the fields are cleared. A second unbind call therefore
        // fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionType = null;
        target.tvFollowDate = null;
        target.tvActionContent = null;
        target.llEnclosure = null;
        target.pl = null;
    }
}

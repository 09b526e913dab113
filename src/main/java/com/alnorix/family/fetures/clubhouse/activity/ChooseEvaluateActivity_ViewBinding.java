/*
 * Binds the list and the confirm button of ChooseEvaluateActivity from its layout into the
 * activity's fields; unbind clears them again.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ChooseEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseEvaluateActivity target;

    @UiThread
    public ChooseEvaluateActivity_ViewBinding(ChooseEvaluateActivity target) {
        // The window's decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseEvaluateActivity_ViewBinding(ChooseEvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent, and the message names the field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so calling unbind twice fails the check above.
        this.target = null;

        target.rv = null;
        target.tvAgree =null;

        super.unbind();
    }
}

/*
 * Binds the contract screen's index side bar and prompt text from the layout into the activity's
 * fields and clears them again on unbind, while the parent binding handles the views every base
 * activity shares.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.IndexSideBar;

public class ClubContractActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ClubContractActivity target;

    @UiThread
    public ClubContractActivity_ViewBinding(ClubContractActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubContractActivity_ViewBinding(ClubContractActivity target, View source) {
        super(target, source);

        this.target = target;

        target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexSideBar.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        ClubContractActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second call to unbind throw instead of nulling the fields
        // twice.
        this.target = null;

        target.indexBar = null;
        target.tvPrompt = null;

        super.unbind();
    }
}

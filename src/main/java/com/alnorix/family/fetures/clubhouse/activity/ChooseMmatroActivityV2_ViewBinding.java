/*
 * Assigns nine required views of ChooseMmatroActivityV2 from the layout by id, each checked
 * against its declared type. No click handlers are wired here. unbind nulls the same fields after
 * clearing target, so a second call throws, and then defers to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.FilterButtonV2;
import com.alnorix.family.common.widget.IndexSideBar;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

public class ChooseMmatroActivityV2_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseMmatroActivityV2 target;

    @UiThread
    public ChooseMmatroActivityV2_ViewBinding(ChooseMmatroActivityV2 target) {
        // The decor view is the lookup root, so every id must exist somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseMmatroActivityV2_ViewBinding(ChooseMmatroActivityV2 target, View source) {
        // The base binding runs first, so its own views are assigned before these fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails on a missing id or an incompatible view type. The quoted
        // field name appears in that failure message.
        target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
        target.editTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'editTitleSearch'", EditText.class);
        target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", FilterButtonV2.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexSideBar.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseMmatroActivityV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind call fail at the check above.
        this.target = null;

        target.llTitleLeft = null;
        target.editTitleSearch = null;
        target.btnFilter = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.indexBar = null;
        target.tvPrompt = null;
        target.multipleStatusView = null;
        target.tvOrderHint = null;

        // The base class clears its own bindings last, after this class's fields.
        super.unbind();
    }
}

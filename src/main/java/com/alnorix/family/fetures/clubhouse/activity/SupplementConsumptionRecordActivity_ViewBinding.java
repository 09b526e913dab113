/*
 * Binds tvName, the add icon and the recycler view into SupplementConsumptionRecordActivity.
 * Clicks on the add icon and the save view are both routed to the activity's onClick. Each click
 * goes through ButterKnife's DebouncingOnClickListener, which ignores further clicks until the
 * current one has been handled. The two clicked views are kept in fields so that unbind can detach
 * their listeners before the base class unbinds.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SupplementConsumptionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SupplementConsumptionRecordActivity target;

    /**
     * Held only so unbind can remove the click listeners; the save view has no field in the
     * activity.
     */
    private View view2131297735;
    private View view2131296707;

    @UiThread
    public SupplementConsumptionRecordActivity_ViewBinding(SupplementConsumptionRecordActivity target) {
        // The decor view is searched by default, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplementConsumptionRecordActivity_ViewBinding(SupplementConsumptionRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // The add icon is both a field and a click source, so it is looked up once and then cast
        // to ImageView.
        view = Utils.findRequiredView(source, R.id.imv_add_consumption, "field 'mImvAddConsumption' and method 'onClick'");
        target.mImvAddConsumption = Utils.castView(view, R.id.imv_add_consumption, "field 'mImvAddConsumption'", ImageView.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerViewConsumption = Utils.findRequiredViewAsType(source, R.id.recycler_view_consumption, "field 'mRecyclerViewConsumption'", RecyclerView.class);
        // The save view is looked up only to attach the listener and is not stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
        view2131297735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SupplementConsumptionRecordActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.mImvAddConsumption = null;
        target.mRecyclerViewConsumption = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // point back to the activity.
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131297735.setOnClickListener(null);
        view2131297735 = null;

        super.unbind();
    }
}

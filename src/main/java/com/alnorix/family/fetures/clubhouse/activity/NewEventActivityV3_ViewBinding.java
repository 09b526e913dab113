/*
 * Binds the new-event screen's views to fields of NewEventActivityV3 by looking each one up by
 * resource id under a root view, then clears those fields again on unbind. Building it from the
 * activity alone uses the window's decor view as the root. The base binding class is set up first
 * in the constructor and torn down last in unbind. The held target reference doubles as the bound
 * flag, so unbind succeeds once per construction.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class NewEventActivityV3_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and any later unbind call
     * throws.
     */
    private NewEventActivityV3 target;

    @UiThread
    public NewEventActivityV3_ViewBinding(NewEventActivityV3 target) {
        // Searches the whole window's view tree, so this must run after the activity has set its
        // content view, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewEventActivityV3_ViewBinding(NewEventActivityV3 target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a view of another class throws, with the quoted
        // field name in the message, and fields assigned before the failure stay set.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvCustomerHint = Utils.findRequiredViewAsType(source, R.id.tv_customer_hint, "field 'tvCustomerHint'", TextView.class);
        target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
        target.rlChooseCustomer = Utils.findRequiredViewAsType(source, R.id.rl_choose_customer, "field 'rlChooseCustomer'", RelativeLayout.class);
        target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'tvEventDate'", TextView.class);
        target.scbEventType = Utils.findRequiredViewAsType(source, R.id.scb_event_type, "field 'scbEventType'", SimpleCheckBox.class);
        target.etEventContent = Utils.findRequiredViewAsType(source, R.id.et_event_content, "field 'etEventContent'", EditText.class);
        target.etEventResult = Utils.findRequiredViewAsType(source, R.id.et_event_result, "field 'etEventResult'", EditText.class);
        target.rvEventResult = Utils.findRequiredViewAsType(source, R.id.rv_event_result, "field 'rvEventResult'", RecyclerView.class);
        target.etEventOther = Utils.findRequiredViewAsType(source, R.id.et_event_other, "field 'etEventOther'", EditText.class);
        target.llEventResult = Utils.findRequiredViewAsType(source, R.id.ll_event_result, "field 'llEventResult'", LinearLayout.class);
        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
        target.tvCreateEventAlarm = Utils.findRequiredViewAsType(source, R.id.tv_create_event_alarm, "field 'tvCreateEventAlarm'", TextView.class);
        target.rvEventAlarm = Utils.findRequiredViewAsType(source, R.id.rv_event_alarm, "field 'rvEventAlarm'", RecyclerView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.rlEventDate = Utils.findRequiredViewAsType(source, R.id.rl_event_date, "field 'rlEventDate'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewEventActivityV3 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeated unbind is caught by the guard above
        // rather than running twice.
        this.target = null;

        target.llLeft = null;
        target.llRight = null;
        target.tvCustomerHint = null;
        target.rvCustomer = null;
        target.rlChooseCustomer = null;
        target.tvEventDate = null;
        target.scbEventType = null;
        target.etEventContent = null;
        target.etEventResult = null;
        target.rvEventResult = null;
        target.etEventOther = null;
        target.llEventResult = null;
        target.pl = null;
        target.tvCreateEventAlarm = null;
        target.rvEventAlarm = null;
        target.tvSave = null;
        target.rlEventDate = null;

        // Releases the base class's bindings after this class's own, the reverse of the
        // constructor's order.
        super.unbind();
    }
}

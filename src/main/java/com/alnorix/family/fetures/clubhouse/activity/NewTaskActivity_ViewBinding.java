/*
 * Binds NewTaskActivity's view fields from its layout and releases them again. The constructor
 * lets BaseActivity_ViewBinding bind the base views first, then looks up each task-screen view by
 * id and casts it to the field's type. unbind() nulls the same fields, clears the target so a
 * second call throws, and ends with the base unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class NewTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; null after unbind(), which marks the binding as already cleared.
     */
    private NewTaskActivity target;

    /**
     * Searches the activity's decor view, so setContentView must already have run.
     */
    @UiThread
    public NewTaskActivity_ViewBinding(NewTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root view under which every id must exist. A missing or mistyped view throws
     * at once instead of leaving a null field.
     */
    @UiThread
    public NewTaskActivity_ViewBinding(NewTaskActivity target, View source) {
        super(target, source);
        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
        target.rlCompleteTime = Utils.findRequiredViewAsType(source, R.id.rl_complete_time, "field 'rlCompleteTime'", RelativeLayout.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.rlChooseCustomer = Utils.findRequiredViewAsType(source, R.id.rl_choose_customer, "field 'rlChooseCustomer'", RelativeLayout.class);
        target.scbFastTitle = Utils.findRequiredViewAsType(source, R.id.scb_fast_title, "field 'scbFastTitle'", SimpleCheckBox.class);
        target.etTaskContent = Utils.findRequiredViewAsType(source, R.id.et_task_content, "field 'etTaskContent'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.llTaskTitle = Utils.findRequiredViewAsType(source, R.id.ll_task_title, "field 'llTaskTitle'", LinearLayout.class);
        target.etTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'etTaskTitle'", EditText.class);
        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
        target.rlTaskClose = Utils.findRequiredViewAsType(source, R.id.rl_task_close, "field 'rlTaskClose'", RelativeLayout.class);
        // vDelete and vSave are Shadow widgets wrapping the delete and save buttons. The activity
        // hides vDelete in create mode.
        target.vDelete = Utils.findRequiredViewAsType(source, R.id.v_delete, "field 'vDelete'", Shadow.class);
        target.vSave = Utils.findRequiredViewAsType(source, R.id.v_save, "field 'vSave'", Shadow.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a repeated unbind throw, instead of nulling fields
        // twice.
        NewTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvCompleteTime = null;
        target.rlCompleteTime = null;
        target.tvCustomer = null;
        target.rlChooseCustomer = null;
        target.scbFastTitle = null;
        target.etTaskContent = null;
        target.tvDelete = null;
        target.tvSave = null;
        target.llTaskTitle = null;
        target.etTaskTitle = null;
        target.tvTaskTitle = null;
        target.rlTaskClose = null;
        target.vDelete = null;
        target.vSave = null;

        // Base fields are released after the task-screen fields, which is the reverse of the
        // binding order.
        super.unbind();
    }
}

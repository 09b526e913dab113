/*
 * Binds WriteOffDialogFragment's seven view fields, including the close icon and the confirm text,
 * by id and type from the source view, and nulls them on unbind. Binding happens in the
 * constructor, and unbind is valid once per binding object.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class WriteOffDialogFragment_ViewBinding implements Unbinder {

    private WriteOffDialogFragment target;

    public WriteOffDialogFragment_ViewBinding(WriteOffDialogFragment target, View source) {
        this.target = target;

        // Required lookups: the layout must hold each id with the matching view type, or
        // construction throws.
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivWriteOff = Utils.findRequiredViewAsType(source, R.id.iv_write_off, "field 'ivWriteOff'", ImageView.class);
        target.llFormInfo = Utils.findRequiredViewAsType(source, R.id.ll_form_info, "field 'llFormInfo'", LinearLayout.class);
        target.tvWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_write_off, "field 'tvWriteOff'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        WriteOffDialogFragment target = this.target;
        // The target is dropped before the fields are cleared, so a repeated unbind throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, the fragment's view fields are null, so initView or fillData must not run
        // on it again without a new binding.
        target.tvTag = null;
        target.tvName = null;
        target.tvTime = null;
        target.ivWriteOff = null;
        target.llFormInfo = null;
        target.tvWriteOff = null;
        target.ivClose = null;
    }
}

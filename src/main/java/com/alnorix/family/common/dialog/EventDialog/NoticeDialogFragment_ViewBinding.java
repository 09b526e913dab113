/*
 * Binds NoticeDialogFragment's five text view fields from the source view by id and type, and
 * nulls them on unbind. The binding object keeps the target only until unbind, which is allowed
 * once.
 */
package com.alnorix.family.common.dialog.EventDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NoticeDialogFragment_ViewBinding implements Unbinder {

    private NoticeDialogFragment target;

    public NoticeDialogFragment_ViewBinding(NoticeDialogFragment target, View source) {
        this.target = target;

        // Every field is looked up as required, so the layout must hold each id as a TextView or
        // construction throws.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDialogFragment target = this.target;
        // Guards against a second unbind, which would otherwise null fields on an already released
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDate = null;
        target.tvContent = null;
        target.bt = null;
    }
}

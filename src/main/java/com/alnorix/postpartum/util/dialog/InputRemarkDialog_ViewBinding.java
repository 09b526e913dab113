/*
 * Connects an InputRemarkDialog to its inflated layout. The constructor looks up the four views by
 * id, stores them in the dialog's fields and routes clicks on the close icon and the submit text
 * to the dialog's onClick. unbind reverses this by clearing the fields and click listeners, and it
 * may run only once per binding.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class InputRemarkDialog_ViewBinding implements Unbinder {
  private InputRemarkDialog target;

  private View closeClickView;
  private View submitClickView;

  @UiThread
  public InputRemarkDialog_ViewBinding(final InputRemarkDialog target, View source) {
    this.target = target;

    // The findRequired helpers throw if the id is missing from the source view, and the message
    // names the field. They write the dialog's fields directly, which is why those fields are not
    // private.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    // The debouncing wrapper collapses rapid repeat taps, so a quick double tap does not reach
    // onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputRemarkDialog target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.etRemark = null;
    target.tvSubmit = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}

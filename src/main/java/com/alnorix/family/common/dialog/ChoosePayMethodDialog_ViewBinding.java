/*
 * Assigns the title text, the close image, the close container and the RecyclerView from a view
 * hierarchy to ChoosePayMethodDialog's fields in the constructor, and nulls them in unbind. A
 * missing or mistyped id makes a lookup fail. Target also serves as the bound flag: unbind sets it
 * to null first, so a repeated unbind throws rather than clearing twice.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChoosePayMethodDialog_ViewBinding implements Unbinder {
  private ChoosePayMethodDialog target;

  public ChoosePayMethodDialog_ViewBinding(ChoosePayMethodDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoosePayMethodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rv = null;
  }
}

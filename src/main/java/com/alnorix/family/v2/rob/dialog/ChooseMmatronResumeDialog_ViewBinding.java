/*
 * Binds the views of ChooseMmatronResumeDialog's layout to that dialog's fields and later clears
 * them. The constructor looks up each id under the given root view and assigns the result to the
 * matching field of the target. unbind reverses this exactly once, nulling every field it set. The
 * two must run in that order: bind when the dialog's view is created, unbind when it is torn down.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.FilterLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public class ChooseMmatronResumeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is set by the constructor and set back to null by unbind, which is
   * how a second unbind is detected.
   */
  private ChooseMmatronResumeDialog target;

  /**
   * Every lookup uses ButterKnife's required-view helpers, so a missing id or a view of another
   * type raises an error at bind time. The quoted text in each call names the field in that error.
   */
  public ChooseMmatronResumeDialog_ViewBinding(ChooseMmatronResumeDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
    // Uses the untyped lookup because the field is held as a plain View, so no cast is needed.
    target.vSearchSplit = Utils.findRequiredView(source, R.id.v_search_split, "field 'vSearchSplit'");
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", CustomTextView.class);
    target.tvCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_order, "field 'tvCreateOrder'", CustomTextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseMmatronResumeDialog target = this.target;
    // A second call to unbind, or a call after the target was cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this binder no longer holds
    // the dialog once unbind starts.
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rlHeader = null;
    target.ivIcon = null;
    target.tvHint = null;
    target.iconSearch = null;
    target.vSearchSplit = null;
    target.tvSearch = null;
    target.llHeader = null;
    target.rv = null;
    target.rlFooter = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.tvCreateOrder = null;
    target.filterLayout = null;
    target.srl = null;
  }
}

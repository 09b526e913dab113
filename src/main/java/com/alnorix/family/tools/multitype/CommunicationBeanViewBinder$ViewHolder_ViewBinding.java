/*
 * Binds the five views of a CommunicationBeanViewBinder.ViewHolder from its row view and clears
 * them again. The constructor looks each view up by resource id and stores it in the matching
 * holder field. unbind drops the holder reference and nulls those same fields.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunicationBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CommunicationBeanViewBinder.ViewHolder target;

  @UiThread
  public CommunicationBeanViewBinder$ViewHolder_ViewBinding(CommunicationBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is not found in
    // source or the view is not of the given class.
    target.mImgUserIcon = Utils.findRequiredViewAsType(source, R.id.imgUserIcon, "field 'mImgUserIcon'", CircleImageView.class);
    target.mImgNewMsg = Utils.findRequiredViewAsType(source, R.id.imgNewMsg, "field 'mImgNewMsg'", CircleImageView.class);
    target.mTvExterUserName = Utils.findRequiredViewAsType(source, R.id.tvExterUserName, "field 'mTvExterUserName'", TextView.class);
    target.mTvLastMsg = Utils.findRequiredViewAsType(source, R.id.tvLastMsg, "field 'mTvLastMsg'", TextView.class);
    target.mTvLastMsgTime = Utils.findRequiredViewAsType(source, R.id.tvLastMsgTime, "field 'mTvLastMsgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationBeanViewBinder.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserIcon = null;
    target.mImgNewMsg = null;
    target.mTvExterUserName = null;
    target.mTvLastMsg = null;
    target.mTvLastMsgTime = null;
  }
}

/*
 * Connects PostpartumRepairDetailActivity's fields and click handling to its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the target. For the three clickable views it also installs a DebouncingOnClickListener that
 * forwards to target.onClick. unbind reverses this: it nulls the fields, detaches the listeners
 * and then calls the superclass unbind. It may run only once per binding, and a second call
 * throws.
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

public class PostpartumRepairDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private PostpartumRepairDetailActivity target;

  /**
   * The clickable views are kept here so unbind can detach the listeners after the target's fields
   * are nulled.
   */
  private View imvNewRecordView;
  private View tvQrCodeView;
  private View tvSaveView;

  @UiThread
  public PostpartumRepairDetailActivity_ViewBinding(PostpartumRepairDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumRepairDetailActivity_ViewBinding(final PostpartumRepairDetailActivity target,
      View source) {
    // The superclass binds the parts inherited from BaseActivity before this class binds its own
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.imvThumbUrl = Utils.findRequiredViewAsType(source, R.id.imvThumbUrl, "field 'imvThumbUrl'", ImageView.class);
    View view;
    // The lookup and the cast are separate steps here because the same view object is also kept
    // and given a click listener. The message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.imvNewRecord, "field 'imvNewRecord' and method 'onClick'");
    target.imvNewRecord = Utils.castView(view, R.id.imvNewRecord, "field 'imvNewRecord'", ImageView.class);
    imvNewRecordView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap
    // does not open two screens or send two finish requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvExterUserName = Utils.findRequiredViewAsType(source, R.id.tvExterUserName, "field 'tvExterUserName'", TextView.class);
    target.tvMobNum = Utils.findRequiredViewAsType(source, R.id.tvMobNum, "field 'tvMobNum'", TextView.class);
    target.tvDiscAmt = Utils.findRequiredViewAsType(source, R.id.tvDiscAmt, "field 'tvDiscAmt'", TextView.class);
    target.tvOrderAmt = Utils.findRequiredViewAsType(source, R.id.tvOrderAmt, "field 'tvOrderAmt'", TextView.class);
    target.tvPayAmt = Utils.findRequiredViewAsType(source, R.id.tvPayAmt, "field 'tvPayAmt'", TextView.class);
    target.tvPayYuebPoints = Utils.findRequiredViewAsType(source, R.id.tvPayYuebPoints, "field 'tvPayYuebPoints'", TextView.class);
    target.tvInterUser = Utils.findRequiredViewAsType(source, R.id.tvInterUser, "field 'tvInterUser'", TextView.class);
    target.tvOrderCrtTime = Utils.findRequiredViewAsType(source, R.id.tvOrderCrtTime, "field 'tvOrderCrtTime'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tvOrderDesc, "field 'tvOrderDesc'", TextView.class);
    target.tvOrderStatusName = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusName, "field 'tvOrderStatusName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvQrCode, "field 'tvQrCode' and method 'onClick'");
    target.tvQrCode = Utils.castView(view, R.id.tvQrCode, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound last and has no listener, so unbind only has to null its field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostpartumRepairDetailActivity target = this.target;
    // A second unbind finds target null and fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so any later unbind call is rejected by
    // the check above.
    this.target = null;

    target.imvThumbUrl = null;
    target.imvNewRecord = null;
    target.tvOrderName = null;
    target.tvCount = null;
    target.tvExterUserName = null;
    target.tvMobNum = null;
    target.tvDiscAmt = null;
    target.tvOrderAmt = null;
    target.tvPayAmt = null;
    target.tvPayYuebPoints = null;
    target.tvInterUser = null;
    target.tvOrderCrtTime = null;
    target.tvOrderDesc = null;
    target.tvOrderStatusName = null;
    target.tvQrCode = null;
    target.tvSave = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their references to the activity. After this the held views
    // are released.
    imvNewRecordView.setOnClickListener(null);
    imvNewRecordView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The superclass unbind runs last, after this class has cleared everything of its own.
    super.unbind();
  }
}

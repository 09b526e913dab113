/*
 * Binds the popup's layout views to its fields by id and routes the six clickable ones (both
 * dates, both row headers, reset and sure) to the popup's onClick. Each click goes through a
 * debouncing listener. The constructor does all lookups at once, and unbind() reverses them: it
 * nulls every field and removes the listeners. unbind() may run only once.
 */
package com.alnorix.family.common.widget.filter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class FilterArrangeRoomPopupWindow_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); null marks bindings that are already cleared.
   */
  private FilterArrangeRoomPopupWindow target;

  /**
   * Each clickable view is kept only so unbind() can remove its listener.
   */
  private View view2131298354;

  private View view2131298029;

  private View view2131297356;

  private View view2131297355;

  private View view2131297729;

  private View view2131297753;

  @UiThread
  public FilterArrangeRoomPopupWindow_ViewBinding(FilterArrangeRoomPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and its error names the given
    // description.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131298354 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // popup's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The split line is only bound; it gets no click handling.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131298029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.scbDate = Utils.findRequiredViewAsType(source, R.id.scb_date, "field 'scbDate'", SimpleCheckBox.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.ivArrowRoomType = Utils.findRequiredViewAsType(source, R.id.iv_arrow_room_type, "field 'ivArrowRoomType'", ImageView.class);
    // The room-type header is both stored as a field and made clickable, so the popup can toggle
    // its list.
    view = Utils.findRequiredView(source, R.id.rl_room_type, "field 'rlRoomType' and method 'onClick'");
    target.rlRoomType = Utils.castView(view, R.id.rl_room_type, "field 'rlRoomType'", RelativeLayout.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbRoomType = Utils.findRequiredViewAsType(source, R.id.scb_room_type, "field 'scbRoomType'", SimpleCheckBox.class);
    target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_room_no, "field 'tvRoomNo'", TextView.class);
    target.ivArrowRoomNo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_room_no, "field 'ivArrowRoomNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_room_no, "field 'rlRoomNo' and method 'onClick'");
    target.rlRoomNo = Utils.castView(view, R.id.rl_room_no, "field 'rlRoomNo'", RelativeLayout.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbRoomNo = Utils.findRequiredViewAsType(source, R.id.scb_room_no, "field 'scbRoomNo'", SimpleCheckBox.class);
    // Reset and sure buttons use the same shared onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    view2131297753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
  }

  /**
   * A second call throws, because target is already null after the first one.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterArrangeRoomPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a failure later in this method still marks the bindings as gone.
    this.target = null;

    // Nulling the fields releases the popup's references to the layout views.
    target.tvStartTime = null;
    target.vSplit = null;
    target.tvEndTime = null;
    target.scbDate = null;
    target.tvRoomType = null;
    target.ivArrowRoomType = null;
    target.rlRoomType = null;
    target.scbRoomType = null;
    target.tvRoomNo = null;
    target.ivArrowRoomNo = null;
    target.rlRoomNo = null;
    target.scbRoomNo = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFooter = null;
    target.flRoot = null;

    // Removing each listener stops the views from holding a reference back to the popup through
    // the click callback.
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131298029.setOnClickListener(null);
    view2131298029 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
  }
}

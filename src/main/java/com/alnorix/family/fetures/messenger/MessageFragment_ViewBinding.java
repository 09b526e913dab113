/*
 * Binds MessageFragment's view fields to views inside a given root and sends clicks on eight of
 * those views to the fragment's onClick. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the fragment. For each clickable view it also keeps the View in a
 * private field and attaches a debouncing listener. unbind reverses this: it clears the fragment's
 * fields, detaches every listener and then lets the base binding release its own part. It may run
 * only once per binding.
 */
package com.alnorix.family.fetures.messenger;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

/**
 * Extends the base fragment binding, so super binds the base class's views before the fields here
 * are bound, and releases them after these fields in unbind.
 */
public class MessageFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MessageFragment target;

  /**
   * This field and the seven View fields below keep each click target apart from the fragment's
   * own field, so unbind can still remove the listener after the fragment's reference is cleared.
   */
  private View ivRightView;

  private View llMsgTitleView;

  private View tvLeftTextView;

  private View tvRightTextView;

  private View llCheckView;

  private View tvDeleteView;

  private View llAlreadyView;

  private View ivBackView;

  /**
   * Every listed id must exist in source. A missing view makes the lookup throw with the quoted
   * field description, so a layout that drops any of these ids fails here instead of leaving a
   * null field to fail later.
   */
  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The view is looked up once without a type and then cast, so one instance serves as both the
    // typed field and the listener target. A view of the wrong type fails in castView with an
    // error naming mIvRight.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick with the clicked view, so the fragment must
        // tell the sources apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_msg_title, "field 'mLayoutTitle' and method 'onClick'");
    target.mLayoutTitle = Utils.castView(view, R.id.ll_msg_title, "field 'mLayoutTitle'", LinearLayout.class);
    llMsgTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.rl_common_search, "field 'mLayoutSearch'", RelativeLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.message_root, "field 'mLayoutRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left_text, "field 'mTvLeftText' and method 'onClick'");
    target.mTvLeftText = Utils.castView(view, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    tvLeftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'rlTab'", FrameLayout.class);
    // bgTabAll and the other bg fields are bound as plain View with no cast, so any view type may
    // sit at those ids.
    target.bgTabAll = Utils.findRequiredView(source, R.id.bg_tab_all, "field 'bgTabAll'");
    target.bgTabNotification = Utils.findRequiredView(source, R.id.bg_tab_notification, "field 'bgTabNotification'");
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    target.tvTabNotification = Utils.findRequiredViewAsType(source, R.id.tv_tab_notification, "field 'tvTabNotification'", TextView.class);
    target.bgTabWait = Utils.findRequiredView(source, R.id.bg_tab_wait, "field 'bgTabWait'");
    target.bgTabAlready = Utils.findRequiredView(source, R.id.bg_tab_already, "field 'bgTabAlready'");
    target.tvTabWait = Utils.findRequiredViewAsType(source, R.id.tv_tab_wait, "field 'tvTabWait'", TextView.class);
    target.tvTabNotice = Utils.findRequiredViewAsType(source, R.id.tv_tab_notice, "field 'tvTabNotice'", TextView.class);
    target.bgWhite = Utils.findRequiredView(source, R.id.bg_white, "field 'bgWhite'");
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // The main and sub TabLayouts are bound separately, and nothing here links one to the other.
    target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", TabLayout.class);
    target.subTabs = Utils.findRequiredViewAsType(source, R.id.sub_tabs, "field 'subTabs'", TabLayout.class);
    target.tvTabAllCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_all_count, "field 'tvTabAllCount'", TextView.class);
    target.tvTabWaitCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_wait_count, "field 'tvTabWaitCount'", TextView.class);
    target.tvTabNotificationCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_notification_count, "field 'tvTabNotificationCount'", TextView.class);
    target.tvTabNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_notice_count, "field 'tvTabNoticeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_already, "field 'llAlready' and method 'onClick'");
    target.llAlready = Utils.castView(view, R.id.ll_already, "field 'llAlready'", LinearLayout.class);
    llAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the fragment's references to its views and removes every listener set in the
   * constructor, so the views no longer reach back into the fragment.
   */
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTitleLayout = null;
    target.mLayoutTitle = null;
    target.mEtSearch = null;
    target.mLayoutSearch = null;
    target.mLayoutRoot = null;
    target.mTvLeftText = null;
    target.tvRightText = null;
    target.rlTab = null;
    target.bgTabAll = null;
    target.bgTabNotification = null;
    target.tvTabAll = null;
    target.tvTabNotification = null;
    target.bgTabWait = null;
    target.bgTabAlready = null;
    target.tvTabWait = null;
    target.tvTabNotice = null;
    target.bgWhite = null;
    target.cbItem = null;
    target.llCheck = null;
    target.tvDelete = null;
    target.rlDelete = null;
    target.llTab = null;
    target.mainTabs = null;
    target.subTabs = null;
    target.tvTabAllCount = null;
    target.tvTabWaitCount = null;
    target.tvTabNotificationCount = null;
    target.tvTabNoticeCount = null;
    target.llAlready = null;
    target.tvAlready = null;
    target.ivBack = null;

    // Each listener is removed before its View reference is dropped. All eight fields were set in
    // the constructor, so none of them is null on the first unbind.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llMsgTitleView.setOnClickListener(null);
    llMsgTitleView = null;
    tvLeftTextView.setOnClickListener(null);
    tvLeftTextView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llAlreadyView.setOnClickListener(null);
    llAlreadyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base binding is released last, the reverse of the constructor, where super binds first.
    super.unbind();
  }
}

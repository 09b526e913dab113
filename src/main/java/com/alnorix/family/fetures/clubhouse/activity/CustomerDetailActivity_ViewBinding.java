/*
 * Binds CustomerDetailActivity's view fields to their layout ids and forwards clicks on three
 * views to the activity's onClick. Field lookups fail fast: each required view that is missing or
 * has the wrong type throws while the constructor runs. The three clickable views are kept in this
 * object so unbind can detach their listeners. unbind nulls every bound field on the activity and
 * may run only once; a second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class CustomerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind so the bound fields can be cleared; a null value marks the bindings as
   * already released.
   */
  private CustomerDetailActivity target;

  /**
   * These views are kept only to remove their click listeners in unbind, since the activity holds
   * no field for ll_right.
   */
  private View imvClosePlayerView;
  private View llTaskView;
  private View llRightView;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup checks both that the id is present and that the view has the given class; the
    // quoted field name appears only in the error message.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_customer_detail, "field 'mTabLayout'", TabLayout.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_customer_detail, "field 'mVpDetail'", ViewPager.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_customer_due_date, "field 'mTvDueDate'", TextView.class);
    target.mTvHope = Utils.findRequiredViewAsType(source, R.id.tv_customer_hope, "field 'mTvHope'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_customer_notice, "field 'mTvNotice'", TextView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_customer_market, "field 'mTvMarket'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_last_date, "field 'mTvLastTime'", TextView.class);
    target.mTvCustStatus = Utils.findRequiredViewAsType(source, R.id.tv_cust_status_name, "field 'mTvCustStatus'", TextView.class);
    // This view is both stored in a field and wired to onClick, so it is found first as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.imv_close_player, "field 'mImvClosePlayer' and method 'onClick'");
    target.mImvClosePlayer = Utils.castView(view, R.id.imv_close_player, "field 'mImvClosePlayer'", ImageView.class);
    imvClosePlayerView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so onClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClPlayerContent = Utils.findRequiredViewAsType(source, R.id.cl_player_content, "field 'mClPlayerContent'", LinearLayout.class);
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
    target.mTvAudioDuration = Utils.findRequiredViewAsType(source, R.id.tv_audio_duration, "field 'mTvAudioDuration'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.tvOwnerSales = Utils.findRequiredViewAsType(source, R.id.tv_owner_sales, "field 'tvOwnerSales'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.ivAddTask = Utils.findRequiredViewAsType(source, R.id.iv_add_task, "field 'ivAddTask'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onClick'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    llTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_right is bound only for its click and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.mTabLayout = null;
    target.mVpDetail = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvDueDate = null;
    target.mTvHope = null;
    target.mTvNotice = null;
    target.mTvMarket = null;
    target.mTvLastTime = null;
    target.mTvCustStatus = null;
    target.mImvClosePlayer = null;
    target.mClPlayerContent = null;
    target.mTvAudioName = null;
    target.mTvAudioDuration = null;
    target.tvCreateDate = null;
    target.tvCustomerSource = null;
    target.tvOwnerSales = null;
    target.ivTag = null;
    target.rvTask = null;
    target.ivAddTask = null;
    target.llCard = null;
    target.vp = null;
    target.llPoint = null;
    target.llTask = null;

    // Listeners are removed before the views are dropped, so no click can reach the activity after
    // unbind.
    imvClosePlayerView.setOnClickListener(null);
    imvClosePlayerView = null;
    llTaskView.setOnClickListener(null);
    llTaskView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;

    // The base binding runs last and releases the views it bound for BaseActivity.
    super.unbind();
  }
}

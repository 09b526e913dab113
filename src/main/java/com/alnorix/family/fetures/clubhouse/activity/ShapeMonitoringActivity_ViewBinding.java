/*
 * Binds the shape-monitoring screen's view fields to the views found by id under a root view, and
 * sends clicks on three views (the health-report row, the save button and the right icon) to the
 * activity's onClick. The one-argument constructor uses the window's decor view as that root. The
 * references to the clicked views are kept so that unbind can remove their listeners later. unbind
 * clears the target's fields and those listeners, and a second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：体形监测 Activity
 */

public class ShapeMonitoringActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private ShapeMonitoringActivity target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View viewLlViewHealthReport;
  private View viewTvSave;
  private View viewIvRight;

  @UiThread
  public ShapeMonitoringActivity_ViewBinding(ShapeMonitoringActivity target) {
    // Searches the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapeMonitoringActivity_ViewBinding(final ShapeMonitoringActivity target, View source) {
    // The base binding binds the shared base-activity views before this class binds the screen's
    // own views.
    super(target, source);

    this.target = target;

    // Throws at bind time if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvShengyuqingkuang = Utils.findRequiredViewAsType(source, R.id.tv_shengyuqingkuang, "field 'mTvShengyuqingkuang'", TextView.class);
    target.mTvChanqi = Utils.findRequiredViewAsType(source, R.id.tv_chanqi, "field 'mTvChanqi'", TextView.class);
    target.mTvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'mTvShengao'", TextView.class);
    target.mTvNianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'mTvNianling'", TextView.class);
    target.mTvFenmianfangshi = Utils.findRequiredViewAsType(source, R.id.tv_fenmianfangshi, "field 'mTvFenmianfangshi'", TextView.class);
    target.mTvYunqiantizhong = Utils.findRequiredViewAsType(source, R.id.tv_yunqiantizhong, "field 'mTvYunqiantizhong'", TextView.class);
    target.mTvYungaofengtizhong = Utils.findRequiredViewAsType(source, R.id.tv_yungaofengtizhong, "field 'mTvYungaofengtizhong'", TextView.class);
    target.mTvChanhoutizhong = Utils.findRequiredViewAsType(source, R.id.tv_chanhoutizhong, "field 'mTvChanhoutizhong'", TextView.class);
    target.mRvRecvy = Utils.findRequiredViewAsType(source, R.id.rv_recvy, "field 'mRvRecvy'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the field and the listener point
    // at the same view.
    view = Utils.findRequiredView(source, R.id.ll_view_health_report, "field 'mLlViewHealthReport' and method 'onClick'");
    target.mLlViewHealthReport = Utils.castView(view, R.id.ll_view_health_report, "field 'mLlViewHealthReport'", LinearLayout.class);
    viewLlViewHealthReport = view;
    // The debouncing listener ignores a click that arrives right after another; all three
    // listeners call the same onClick, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImvAvatar'", CircleImageView.class);
    // The save view is not stored on the activity; it only gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShapeMonitoringActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustName = null;
    target.mTvShengyuqingkuang = null;
    target.mTvChanqi = null;
    target.mTvShengao = null;
    target.mTvNianling = null;
    target.mTvFenmianfangshi = null;
    target.mTvYunqiantizhong = null;
    target.mTvYungaofengtizhong = null;
    target.mTvChanhoutizhong = null;
    target.mRvRecvy = null;
    target.mLlViewHealthReport = null;
    target.mImvAvatar = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewLlViewHealthReport.setOnClickListener(null);
    viewLlViewHealthReport = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;

    // Base fields are cleared last, in reverse order of binding.
    super.unbind();
  }
}

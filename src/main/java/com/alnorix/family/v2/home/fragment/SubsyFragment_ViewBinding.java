/*
 * Connects the views of SubsyFragment's layout to its fields and later releases them. The
 * constructor first lets the base binding run, then looks up each view in source by id and stores
 * it in the matching field of target. unbind undoes this: it nulls every field this class set,
 * then hands over to the base unbind. One instance serves one bind and unbind cycle, and a second
 * unbind throws.
 */
package com.alnorix.family.v2.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class SubsyFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings were already
   * released, which is what the guard in unbind tests.
   */
  private SubsyFragment target;

  public SubsyFragment_ViewBinding(SubsyFragment target, View source) {
    // The base binding is built before any lookup here, and its unbind runs after this class has
    // nulled its own fields, so setup and teardown nest in opposite order.
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if source has no view with that
    // id or the view is not of the given class. The layout behind source must therefore hold all
    // 31 ids looked up in this constructor, each with a matching view type.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'icArrow'", ImageView.class);
    target.llShowAll = Utils.findRequiredViewAsType(source, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Section containers such as moduleRob and moduleSales are bound with their exact layout
    // classes. If the layout changes a container's class, the type argument here must change with
    // it, or the cast check throws.
    target.moduleRob = Utils.findRequiredViewAsType(source, R.id.module_rob, "field 'moduleRob'", ConstraintLayout.class);
    target.llShowAllBottom = Utils.findRequiredViewAsType(source, R.id.ll_show_all_bottom, "field 'llShowAllBottom'", LinearLayout.class);
    target.tvSalesStatementData = Utils.findRequiredViewAsType(source, R.id.tv_sales_statement_data, "field 'tvSalesStatementData'", TextView.class);
    target.ivSalesStatementData = Utils.findRequiredViewAsType(source, R.id.iv_sales_statement_data, "field 'ivSalesStatementData'", ImageView.class);
    target.llSalesChoseDate = Utils.findRequiredViewAsType(source, R.id.ll_sales_chose_date, "field 'llSalesChoseDate'", LinearLayout.class);
    target.tvNewCustomers = Utils.findRequiredViewAsType(source, R.id.tv_new_customers, "field 'tvNewCustomers'", TextView.class);
    target.tvNewOrders = Utils.findRequiredViewAsType(source, R.id.tv_new_orders, "field 'tvNewOrders'", TextView.class);
    target.tvVisitCustomers = Utils.findRequiredViewAsType(source, R.id.tv_visit_customers, "field 'tvVisitCustomers'", TextView.class);
    target.rvRoomlist = Utils.findRequiredViewAsType(source, R.id.rv_roomlist, "field 'rvRoomlist'", RecyclerView.class);
    target.moduleSales = Utils.findRequiredViewAsType(source, R.id.module_sales, "field 'moduleSales'", LinearLayout.class);
    // This and webviewNurseData hold WebViews. unbind only drops these references and does not
    // call anything on the WebViews themselves.
    target.serviceWebview = Utils.findRequiredViewAsType(source, R.id.service_webview, "field 'serviceWebview'", WebView.class);
    target.moduleService = Utils.findRequiredViewAsType(source, R.id.module_service, "field 'moduleService'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.webviewNurseData = Utils.findRequiredViewAsType(source, R.id.webview_nurse_data, "field 'webviewNurseData'", WebView.class);
    target.moduleNurse = Utils.findRequiredViewAsType(source, R.id.module_nurse, "field 'moduleNurse'", LinearLayout.class);
    target.tvYesterdayAchievement = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_achievement, "field 'tvYesterdayAchievement'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvWeekAchievement = Utils.findRequiredViewAsType(source, R.id.tv_week_achievement, "field 'tvWeekAchievement'", TextView.class);
    target.tvWeekAmount = Utils.findRequiredViewAsType(source, R.id.tv_week_amount, "field 'tvWeekAmount'", TextView.class);
    target.tvCurrentMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_month_amount, "field 'tvCurrentMonthAmount'", TextView.class);
    target.tvLastMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_month_amount, "field 'tvLastMonthAmount'", TextView.class);
    target.tvCurrentMonthCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_month_card_amount, "field 'tvCurrentMonthCardAmount'", TextView.class);
    target.tvLastMonthCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_month_card_amount, "field 'tvLastMonthCardAmount'", TextView.class);
    target.tvCurrentWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_current_week_count, "field 'tvCurrentWeekCount'", TextView.class);
    target.tvYesterdayCount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_count, "field 'tvYesterdayCount'", TextView.class);
    target.moduleDerama = Utils.findRequiredViewAsType(source, R.id.module_derama, "field 'moduleDerama'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field is
    // cleared.
    SubsyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so a repeated call always hits the guard above.
    this.target = null;

    target.rvTask = null;
    target.icArrow = null;
    target.llShowAll = null;
    target.rv = null;
    target.moduleRob = null;
    target.llShowAllBottom = null;
    target.tvSalesStatementData = null;
    target.ivSalesStatementData = null;
    target.llSalesChoseDate = null;
    target.tvNewCustomers = null;
    target.tvNewOrders = null;
    target.tvVisitCustomers = null;
    target.rvRoomlist = null;
    target.moduleSales = null;
    target.serviceWebview = null;
    target.moduleService = null;
    target.icon = null;
    target.webviewNurseData = null;
    target.moduleNurse = null;
    target.tvYesterdayAchievement = null;
    target.tvYesterdayAmount = null;
    target.tvWeekAchievement = null;
    target.tvWeekAmount = null;
    target.tvCurrentMonthAmount = null;
    target.tvLastMonthAmount = null;
    target.tvCurrentMonthCardAmount = null;
    target.tvLastMonthCardAmount = null;
    target.tvCurrentWeekCount = null;
    target.tvYesterdayCount = null;
    target.moduleDerama = null;
    target.container = null;

    // Called last, so the base binding releases its part only after this class has finished, which
    // mirrors the constructor order.
    super.unbind();
  }
}

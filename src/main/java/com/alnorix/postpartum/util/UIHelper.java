/*
 * Central launcher for the app's screens: every static method builds an explicit Intent for one
 * activity, attaches the extra keys that screen reads, and starts it. Some beans travel as Gson
 * JSON strings, lists travel as Serializable extras, and the order detail bean goes in as is, so
 * each receiving screen must decode a key the same way it was written here. Every method that
 * takes a plain Context starts the screen without asking for a result. Every method that takes an
 * Activity uses startActivityForResult with a request code from Constant or from the caller, and
 * the caller's onActivityResult receives the outcome. The class keeps no state between calls.
 */
package com.alnorix.postpartum.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.ui.common.ChooseMemberActivity;
import com.alnorix.postpartum.ui.customer.CustomerDetailActivity;
import com.alnorix.postpartum.ui.customer.CustomerListActivity;
import com.alnorix.postpartum.ui.customer.NewCustomerActivity;
import com.alnorix.postpartum.ui.order.NewOrderActivity;
import com.alnorix.postpartum.ui.order.NewOrderUpgradeActivity;
import com.alnorix.postpartum.ui.order.NewReceiptActivity;
import com.alnorix.postpartum.ui.order.OrderListActivity;
import com.alnorix.postpartum.ui.order.OrderServiceListActivity;
import com.alnorix.postpartum.ui.order.OrderUpgradeDetailActivity;
import com.alnorix.postpartum.ui.order.OrderUpgradeListActivity;
import com.alnorix.postpartum.ui.order.PostpartumOrderDetailActivity;
import com.alnorix.postpartum.ui.order.PostpartumOrderListActivity;
import com.alnorix.postpartum.ui.order.ReceiptDetailActivity;
import com.alnorix.postpartum.ui.order.ReceiptRecordListActivity;
import com.alnorix.postpartum.ui.refund.NewRefundActivity;
import com.alnorix.postpartum.ui.refund.RefundDetailActivity;
import com.alnorix.postpartum.ui.refund.RefundListActivity;
import com.alnorix.postpartum.ui.sale.ActionListActivity;
import com.alnorix.postpartum.ui.sale.FileBrowseActivity;
import com.alnorix.postpartum.ui.sale.NewActionActivity;
import com.alnorix.postpartum.ui.service.ChooseServiceChangeToListActivity;
import com.alnorix.postpartum.ui.service.ChooseServiceUpgradeToListActivity;
import com.alnorix.postpartum.ui.service.NewServiceBillActivity;
import com.alnorix.postpartum.ui.service.NewServiceChangeActivity;
import com.alnorix.postpartum.ui.service.QrActivity;
import com.alnorix.postpartum.ui.service.SelectServiceOrderActivity;
import com.alnorix.postpartum.ui.service.ServiceAppointmentDetailActivity;
import com.alnorix.postpartum.ui.service.ServiceAppointmentListActivity;
import com.alnorix.postpartum.ui.service.ServiceChangeDetailActivity;
import com.alnorix.postpartum.ui.service.ServiceChangeListActivity;
import com.alnorix.postpartum.ui.service.ServiceChangeRecordListActivity;
import com.alnorix.postpartum.ui.service.ServiceRecordListActivity;
import com.alnorix.postpartum.ui.service.VipServiceBillDetailActivity;
import com.alnorix.postpartum.ui.service.VipServiceBillListActivity;
import com.alnorix.utils.Constant;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Constant lets every method use request codes such as REQUEST_REFRESH without
 * qualification; the class declares no fields, only static launchers.
 */
public class UIHelper implements Constant {
    //新建客户
    public static void ToNewCustomer(Activity activity) {
        Intent intent = new Intent(activity, NewCustomerActivity.class);
        // REQUEST_REFRESH is shared by the customer, action, order, service change, upgrade,
        // refund, appointment and VIP bill detail screens. A caller's onActivityResult cannot tell
        // them apart by request code alone.
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑客户
    public static void ToEditCustomer(Activity activity, CustomerDetailBean data) {
        // This opens the same screen as ToNewCustomer. Only the presence of data_customer_detail
        // marks the edit case, and it holds a Gson JSON string, so the screen must parse it back
        // into CustomerDetailBean rather than read a Serializable.
        Intent intent = new Intent(activity, NewCustomerActivity.class);
        intent.putExtra("data_customer_detail", GsonUtils.toJson(data));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //客户列表
    public static void ToCustomerList(Context context) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        // No task flag is added, so the Context passed must be able to start an activity without
        // FLAG_ACTIVITY_NEW_TASK, such as an Activity; the same holds for every Context launcher
        // below.
        context.startActivity(intent);
    }

    //客户详情
    public static void ToCustomerDetail(Activity activity, String code, String subsyCode, String isEdit, String custFrom) {
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra("data_user_code", code);
        intent.putExtra("data_subsy_code", subsyCode);
        // Here data_is_edit is a String, while ToSelectServiceOrderByEdit puts a boolean under the
        // same key name, so each receiving screen has to read it with the getter of the matching
        // type.
        intent.putExtra("data_is_edit", isEdit);
        intent.putExtra("data_cust_from", custFrom);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //产妇的订单列表
    public static void ToOrderList(Context context, String userCode, String ordgSubsyCode, String userName) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("data_user_code", userCode);
        intent.putExtra("data_subsy_code", ordgSubsyCode);
        intent.putExtra("data_user_name", userName);
        context.startActivity(intent);
    }

    //产妇的服务记录列表
    public static void ToServiceRecordList(Context context, String postpartumUserCode, String postpartumOrdgSubsyCode, String postpartumUserName) {
        Intent intent = new Intent(context, ServiceRecordListActivity.class);
        intent.putExtra("data_user_code", postpartumUserCode);
        intent.putExtra("data_subsy_code", postpartumOrdgSubsyCode);
        intent.putExtra("data_user_name", postpartumUserName);
        context.startActivity(intent);
    }

    //从订单详情跳转到产妇的服务记录列表
    public static void ToServiceRecordListFromOrderDetail(Context context, String postpartumUserCode, String postpartumUserSubsyCode, String orderCode) {
        Intent intent = new Intent(context, ServiceRecordListActivity.class);
        intent.putExtra("data_user_code", postpartumUserCode);
        intent.putExtra("data_subsy_code", postpartumUserSubsyCode);
        // This opens the same screen as ToServiceRecordList but sends data_order_code in place of
        // data_user_name, so the list screen can tell the two entry points apart by which extra is
        // present.
        intent.putExtra("data_order_code", orderCode);
        context.startActivity(intent);
    }

    //营销行动列表
    public static void ToActionList(Context context, CustomerDetailBean data) {
        Intent intent = new Intent(context, ActionListActivity.class);
        // This uses the same data_customer_detail key and JSON form as ToEditCustomer and
        // ToNewAction, so a change to the bean's Gson shape affects all three screens.
        intent.putExtra("data_customer_detail", GsonUtils.toJson(data));
        context.startActivity(intent);
    }

    //营销行动新建页面
    public static void ToNewAction(Activity activity, CustomerDetailBean data) {
        Intent intent = new Intent(activity, NewActionActivity.class);
        intent.putExtra("data_customer_detail", GsonUtils.toJson(data));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //新建预约服务选择界面
    public static void ToChooseOrderService(Activity activity, String orderTypeCode, String subsyCode, List<RecvyServiceBean> serviceList,String isSubsyGift,String subsyGiftTotalAmt) {
        Intent intent = new Intent(activity, OrderServiceListActivity.class);
        intent.putExtra("data_order_type_code", orderTypeCode);
        intent.putExtra("data_subsy_code", subsyCode);
        // The cast succeeds only for a Serializable List implementation such as ArrayList,
        // otherwise it throws ClassCastException here; each element must also be serializable for
        // the Intent's extras to be written out.
        intent.putExtra("data_service_list", (Serializable) serviceList);
        // These two keys are spelled with dots, unlike the underscore keys around them; the
        // receiving screen must use exactly this spelling, or getStringExtra returns null.
        intent.putExtra("data.is.subsy.gift",isSubsyGift);
        intent.putExtra("data.subsy.gift.total.amt",subsyGiftTotalAmt);
        // The result comes back under REQUEST_POSTPARTUM_SERVICE, not REQUEST_REFRESH, so the
        // caller can separate returned service choices from a plain refresh.
        activity.startActivityForResult(intent, REQUEST_POSTPARTUM_SERVICE);
    }

    //新建订单不需要返回结果
    public static void ToNewOrder(Context context) {
        // NewOrderActivity is opened three ways: with no extras here, with data_order_code from
        // ToSubsyGiveOrder, and with data_order_detail from ToEditOrder; which extra is present is
        // the only signal of the mode.
        Intent intent = new Intent(context, NewOrderActivity.class);
        context.startActivity(intent);
    }

    //新建订单需要返回结果
    public static void ToSubsyGiveOrder(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, NewOrderActivity.class);
        intent.putExtra("data_order_code", orderCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑订单
    public static void ToEditOrder(Activity activity, PostpartumOrderDetailBean data) {
        Intent intent = new Intent(activity, NewOrderActivity.class);
        // The bean goes through the putExtra overload for its declared type instead of as JSON, so
        // PostpartumOrderDetailBean must stay Serializable or Parcelable for this line to compile,
        // and the screen reads it with the matching typed getter.
        intent.putExtra("data_order_detail", data);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //产后订单购买列表
    public static void ToPostpartumOrderList(Context context) {
        Intent intent = new Intent(context, PostpartumOrderListActivity.class);
        context.startActivity(intent);
    }

    //产后订单详情
    public static void ToPostpartumOrderDetail(Activity activity, String orderCode, int requestCode) {
        Intent intent = new Intent(activity, PostpartumOrderDetailActivity.class);
        intent.putExtra("data_order_code", orderCode);
        // The caller picks requestCode, so different entry points into the same detail screen can
        // be told apart in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    //新建订单收款
    public static void ToNewReceipt(Context context, PostpartumOrderDetailBean orderDetail) {
        Intent intent = new Intent(context, NewReceiptActivity.class);
        // This sends the same data_order_detail key and bean form as ToEditOrder, but starts the
        // screen without requesting a result.
        intent.putExtra("data_order_detail", orderDetail);
        context.startActivity(intent);
    }

    //从订单详情跳转到收款记录列表
    public static void ToReceiptRecordListFromOrderDetail(Activity activity, String orderCode, int requestCode) {
        Intent intent = new Intent(activity, ReceiptRecordListActivity.class);
        intent.putExtra("data_order_code", orderCode);
        // FROM_ORDER_DETAIL is a constant declared on the receiving activity, so both sides
        // compare data_from against one shared value.
        intent.putExtra("data_from", ReceiptRecordListActivity.FROM_ORDER_DETAIL);
        activity.startActivityForResult(intent, requestCode);
    }

    //订单收款里面跳转到收款详情
    public static void ToReceiptDetail(Activity activity, String subsyReceiptCode, int requestCode) {
        Intent intent = new Intent(activity, ReceiptDetailActivity.class);
        intent.putExtra("data_subsy_receipt_code", subsyReceiptCode);
        activity.startActivityForResult(intent, requestCode);
    }

    //新建产后新建服务单
    public static void ToNewServiceBill(Context context) {
        Intent intent = new Intent(context, NewServiceBillActivity.class);
        context.startActivity(intent);
    }

    //参与维护人员选择
    public static void ToChooseSaleman(AppCompatActivity activity, int maxChooseCount, List<SaleManBean> selectedSaleManList) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        // The selection limit is sent as an int and the current selection as a Serializable list.
        // The same cast rule as the service list applies, so the list must be a Serializable
        // implementation.
        intent.putExtra("data_choose_member_max_count", maxChooseCount);
        // Both member pickers open ChooseMemberActivity with REQUEST_CHOOSE_MEMBER. The
        // data_choose_member_type string ("sale_man" here, "mmatron" in ToChooseMmatron) is what
        // tells that screen which kind of member list it holds.
        intent.putExtra("data_choose_member_selected", (Serializable) selectedSaleManList);
        intent.putExtra("data_choose_member_type", "sale_man");
        activity.startActivityForResult(intent, REQUEST_CHOOSE_MEMBER);
    }

    //选择总管、服务师
    public static void ToChooseMmatron(Activity activity, int maxChooseCount, List<MmtronBean> selectedMmatronList, String postion) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("data_choose_member_max_count", maxChooseCount);
        intent.putExtra("data_choose_member_selected", (Serializable) selectedMmatronList);
        intent.putExtra("data_choose_member_type", "mmatron");
        // data_position carries the postion argument exactly as given; only this mmatron variant
        // sends it, so the picker reads null for it when opened by ToChooseSaleman.
        intent.putExtra("data_position", postion);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_MEMBER);
    }

    //选择服务订单页面
    public static void ToSelectServiceOrder(AppCompatActivity activity, String mUserCode, String mOrdgSubsyCode, List<ServiceMealBean> selectedList) {
        Intent intent = new Intent(activity, SelectServiceOrderActivity.class);
        intent.putExtra("data_user_code", mUserCode);
        intent.putExtra("data_subsy_code", mOrdgSubsyCode);
        intent.putExtra("data_selected_meal_service", (Serializable) selectedList);
        // The create and edit variants share REQUEST_SERVICE_BILL_SERVICE. The edit variant
        // additionally sends data_is_edit and the service order code.
        activity.startActivityForResult(intent, REQUEST_SERVICE_BILL_SERVICE);
    }

    //业务单编辑选择订单
    public static void ToSelectServiceOrderByEdit(AppCompatActivity activity, String mUserCode, String mOrdgSubsyCode, String serviceOrderCode, List<ServiceMealBean> selectedList) {
        Intent intent = new Intent(activity, SelectServiceOrderActivity.class);
        intent.putExtra("data_user_code", mUserCode);
        intent.putExtra("data_subsy_code", mOrdgSubsyCode);
        // This is a boolean true, unlike the String data_is_edit of ToCustomerDetail; together
        // with data_service_order_code it marks the edit flow of the order picker.
        intent.putExtra("data_is_edit", true);
        intent.putExtra("data_service_order_code", serviceOrderCode);
        intent.putExtra("data_selected_meal_service", (Serializable) selectedList);
        activity.startActivityForResult(intent, REQUEST_SERVICE_BILL_SERVICE);
    }

    public static void ToVipServiceBillListPopupTop(Context context) {
        Intent intent = new Intent(context, VipServiceBillListActivity.class);
        //用弹出顶部的模式
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void ToVipServiceBillList(Context context) {
        Intent intent = new Intent(context, VipServiceBillListActivity.class);
        // This is a plain launch with no flags. A new list instance is placed on top even if one
        // already exists in the task, unless the manifest gives the activity another launch mode.
        context.startActivity(intent);
    }

    public static void ToVipServiceBillHandlerDetail(Activity activity, String queryData, String dispName, String subsyCode) {
        Intent intent = new Intent(activity, VipServiceBillDetailActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_query_data", queryData);
        intent.putExtra("data_disp_name", dispName);
        // data_handle_type is the only difference from ToVipServiceBillUnHandlerDetail: it is 1
        // here and 2 there, and both values are sent as ints.
        intent.putExtra("data_handle_type", 1);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToVipServiceBillUnHandlerDetail(Activity activity, String queryData, String dispName, String subsyCode) {
        Intent intent = new Intent(activity, VipServiceBillDetailActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_query_data", queryData);
        intent.putExtra("data_disp_name", dispName);
        intent.putExtra("data_handle_type", 2);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToEditServiceBill(Context context, String ordgSubsyCode,
                                         String bookingCode, RecvyHandServiceBean.RecvyServiceBean recvyHandService) {
        // This reuses the NewServiceBillActivity of ToNewServiceBill, with extras marking the edit
        // case. bookingCode goes under data_query_data, the key the VIP detail launchers use for
        // queryData, and the service bean goes as JSON.
        Intent intent = new Intent(context, NewServiceBillActivity.class);
        intent.putExtra("data_subsy_code", ordgSubsyCode);
        intent.putExtra("data_query_data", bookingCode);
        intent.putExtra("data_service_bean", GsonUtils.toJson(recvyHandService));
        // No result is requested, so the caller gets no onActivityResult call when editing ends.
        context.startActivity(intent);
    }

    public static void ToNewServiceChange(Activity activity) {
        Intent intent = new Intent(activity, NewServiceChangeActivity.class);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToEditServiceChange(Activity activity, RecvyServiceChangeDetailToEditBean data) {
        Intent intent = new Intent(activity, NewServiceChangeActivity.class);
        // This shares NewServiceChangeActivity with ToNewServiceChange; only this JSON extra
        // distinguishes editing from creating.
        intent.putExtra("data_service_change_detail", GsonUtils.toJson(data));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToChooseOrderChangeList(Activity activity, String userCode,String prodTypeCode,int type, List<ChangeServiceBean> fromList) {
        Intent intent = new Intent(activity, ChooseServiceChangeToListActivity.class);
        // ToChooseOrderChangeList and ToChooseChangeTo open the same activity but use
        // REQUEST_CHOOSE_ORDER_CHAGNE and REQUEST_CHOOSE_CHANGE_TO. The caller tells the two
        // results apart by those codes, and only this variant sends the product type code.
        intent.putExtra("data_index", type);
        // The userCode parameter is the value the screen reads as data_subsy_code.
        intent.putExtra("data_subsy_code", userCode);
        intent.putExtra("data_recvy_prod_type_code", prodTypeCode);
        // The same Serializable cast rule as the other list extras applies: a non-serializable
        // List implementation throws ClassCastException at this line.
        intent.putExtra("data_service_block", (Serializable) fromList);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_ORDER_CHAGNE);
    }

    public static void ToChooseChangeTo(Activity activity, String subsyCode, int type, List<ChangeServiceBean> fromList) {
        Intent intent = new Intent(activity, ChooseServiceChangeToListActivity.class);
        // data_index carries the caller's type argument unchanged; both change-list variants set
        // it.
        intent.putExtra("data_index", type);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_service_block", (Serializable) fromList);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_CHANGE_TO);
    }

    public static void ToServiceChangeDetail(Activity activity, String subsyCode, String orderCode, int requestCode) {
        Intent intent = new Intent(activity, ServiceChangeDetailActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_order_code", orderCode);
        // requestCode comes from the caller, as in the other detail launchers, so the result is
        // routed by whatever code the caller chose.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToServiceChangeList(Context context) {
        Intent intent = new Intent(context, ServiceChangeListActivity.class);
        context.startActivity(intent);
    }

    public static void ToServiceChangeRecord(Context context) {
        Intent intent = new Intent(context, ServiceChangeRecordListActivity.class);
        context.startActivity(intent);
    }

    public static void ToNewOrderUpgrade(Activity activity) {
        Intent intent = new Intent(activity, NewOrderUpgradeActivity.class);
        // This shares NewOrderUpgradeActivity with ToEditOrderUpgrade; only the absence of
        // data_recvy_order_upgrade_data marks a new upgrade.
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToChooseServiceUpgradeToList(AppCompatActivity activity, String subsyCode, String orderCode, UpgradeOrderBean fromService) {
        Intent intent = new Intent(activity, ChooseServiceUpgradeToListActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_order_code", orderCode);
        // The source UpgradeOrderBean travels as JSON, and the screen's result arrives under
        // REQUEST_CHOOSE_UPGRADE_TO.
        intent.putExtra("data_upgrade_service_bean", GsonUtils.toJson(fromService));
        activity.startActivityForResult(intent, REQUEST_CHOOSE_UPGRADE_TO);
    }

    public static void ToOrderUpgradeList(Context context) {
        Intent intent = new Intent(context, OrderUpgradeListActivity.class);
        context.startActivity(intent);
    }

    public static void ToOrderUpgradeDetail(Activity activity, String orderUpgradeCode, int requestCode) {
        Intent intent = new Intent(activity, OrderUpgradeDetailActivity.class);
        intent.putExtra("data_recvy_order_upgrade_code", orderUpgradeCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToEditOrderUpgrade(Activity activity, OrderUpgradeDetailBean data) {
        Intent intent = new Intent(activity, NewOrderUpgradeActivity.class);
        intent.putExtra("data_recvy_order_upgrade_data", GsonUtils.toJson(data));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToNewRefund(Activity activity) {
        Intent intent = new Intent(activity, NewRefundActivity.class);
        // New and edit refunds share NewRefundActivity, but only this one asks for a result;
        // ToEditRefund uses startActivity, so its caller gets no REQUEST_REFRESH callback.
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToRefundList(Context context) {
        Intent intent = new Intent(context, RefundListActivity.class);
        context.startActivity(intent);
    }

    public static void ToRefundDetail(Activity activity, String orderCode, String orderRefundBaseCode, int requestCode) {
        Intent intent = new Intent(activity, RefundDetailActivity.class);
        intent.putExtra("data_order_code", orderCode);
        intent.putExtra("data_recvy_order_refund_base_code", orderRefundBaseCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToEditRefund(Context context, RefundDetailBean data, String recvyOrderRefundBaseCode) {
        Intent intent = new Intent(context, NewRefundActivity.class);
        intent.putExtra("data_refund_detail_data", GsonUtils.toJson(data));
        // The base code goes under the same data_recvy_order_refund_base_code key that
        // ToRefundDetail uses, next to the JSON refund detail.
        intent.putExtra("data_recvy_order_refund_base_code", recvyOrderRefundBaseCode);
        context.startActivity(intent);
    }

    public static void ToServiceAppointmentList(Context context) {
        Intent intent = new Intent(context, ServiceAppointmentListActivity.class);
        context.startActivity(intent);
    }

    public static void ToServiceAppointmentDetail(Activity activity, String bookingCode) {
        Intent intent = new Intent(activity, ServiceAppointmentDetailActivity.class);
        intent.putExtra("data_recvy_booking_code", bookingCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    public static void ToQr(Context context, TranRecvyServiceOrderBean data) {
        Intent intent = new Intent(context, QrActivity.class);
        // The bean is sent as a Gson JSON string, so the QR screen must parse it back into
        // TranRecvyServiceOrderBean.
        intent.putExtra("data_recvy_service_bean", GsonUtils.toJson(data));
        context.startActivity(intent);
    }

    public static void ToChooseRecordAudio(Activity activity) {
        Intent intent = new Intent(activity, FileBrowseActivity.class);
        // No extras are sent; any result arrives under REQUEST_CHOOSE_RECORD_AUDIO.
        activity.startActivityForResult(intent, REQUEST_CHOOSE_RECORD_AUDIO);
    }
}

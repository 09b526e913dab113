/*
 * Static launch helpers, one per screen, build an explicit Intent for a target Activity, attach
 * extras under string keys, and start it. Some calls use plain startActivity. Others use
 * startActivityForResult with request codes taken unqualified from CommonInterface, so the result
 * returns to the calling Activity or Fragment's onActivityResult. The class keeps no state, so
 * methods can be called in any order. Each target reads its extras by the same literal keys, so a
 * renamed key or a changed extra type silently breaks the receiver. Two routers map message
 * busi-type codes onto these launchers, and a few helpers drive EasyPhotos, services, the dialer
 * and a video viewer.
 */
package com.alnorix.family.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.Fragment;
import androidx.core.content.FileProvider;
import android.text.TextUtils;

import com.alnorix.family.R;
import com.alnorix.family.common.ChooseVideoActivity;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.base.activity.BaseCaptureTextActivity;
import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.common.main.ForgotPwdActivity;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.service.LocationService;
import com.alnorix.family.common.service.PushService;
import com.alnorix.family.common.thirdpart.ScanActivity;
import com.alnorix.family.fetures.clubhouse.activity.ActivityOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.ActivityOrderUserListActivity;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeCalendarActivity;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeRoomDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeRoomListActivity;
import com.alnorix.family.fetures.clubhouse.activity.AssignSubsyActivity;
import com.alnorix.family.fetures.clubhouse.activity.BabyManageActivity;
import com.alnorix.family.fetures.clubhouse.activity.CancelDispatchActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChangeRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceApproveActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceAuditActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceContractsActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceRoomsActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceRoomsReadOnlyActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChooseEvaluateActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChooseMmatroActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.ClockInActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClockInSuccessfullyActivity;
import com.alnorix.family.fetures.clubhouse.activity.CloseDispathOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubContractActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubHousesActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubRechargeActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubWalletActivity;
import com.alnorix.family.fetures.clubhouse.activity.CollectionActivity;
import com.alnorix.family.fetures.clubhouse.activity.ComplainDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ContinuedRegistrationActivity;
import com.alnorix.family.fetures.clubhouse.activity.CreateAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.CustomerActActivity;
import com.alnorix.family.fetures.clubhouse.activity.CustomerDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.CustomerListActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;
import com.alnorix.family.fetures.clubhouse.activity.DepositManagerActivity;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderDetailActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderListActivity;
import com.alnorix.family.fetures.clubhouse.activity.DispatchRoomsActivity;
import com.alnorix.family.fetures.clubhouse.activity.DocNurseNoticeListActivity;
import com.alnorix.family.fetures.clubhouse.activity.DoctorRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.EditDispatchOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.EnterRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.FileBrowseActivity;
import com.alnorix.family.fetures.clubhouse.activity.HandOverActivity;
import com.alnorix.family.fetures.clubhouse.activity.HealthRecordsDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.HelpReportActivity;
import com.alnorix.family.fetures.clubhouse.activity.HelthReportActivity;
import com.alnorix.family.fetures.clubhouse.activity.HomeLivingEnterRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.HomeLivingNursingRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.IncomeAndExpenditureDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.IncomeAndExpenditureDetailListActivity;
import com.alnorix.family.fetures.clubhouse.activity.JudgeDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.JudgeListActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatroScheduleActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronEvaluateActivity;
import com.alnorix.family.fetures.clubhouse.activity.NetShopActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewBabyActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewConsumptionRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewEventActivityV3;
import com.alnorix.family.fetures.clubhouse.activity.NewHealthRecordsActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewPostpartumRepairActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewPostpartumRepairCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewReceiptActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewSalaryAdjustmentActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewTaskActivity;
import com.alnorix.family.fetures.clubhouse.activity.NextEnterRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NowLiveRoomStatusActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseAskForLeaveDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseInfoActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseSignActivity;
import com.alnorix.family.fetures.clubhouse.activity.OAListActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineChatActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineRechargeActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineRechargeRecordDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineRechargeRecordListActivity;
import com.alnorix.family.fetures.clubhouse.activity.OrderDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.OrderListActivity;
import com.alnorix.family.fetures.clubhouse.activity.OutRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.PaySucceededActivity;
import com.alnorix.family.fetures.clubhouse.activity.Phone400Activity;
import com.alnorix.family.fetures.clubhouse.activity.PhotoShowActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairCustomerDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairCustomerListActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ProductActivity;
import com.alnorix.family.fetures.clubhouse.activity.ProductDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.RankActivity;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.RoomMsgListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SalaryAdjustmentListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SatisUserListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchNurseAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchNurseInfoActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceAppointmentDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceAppointmentListActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceReqDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceReqListActivity;
import com.alnorix.family.fetures.clubhouse.activity.ShapeMonitoringActivity;
import com.alnorix.family.fetures.clubhouse.activity.ShapeMonitoringUserActivity;
import com.alnorix.family.fetures.clubhouse.activity.SpecialClassActivity;
import com.alnorix.family.fetures.clubhouse.activity.SubmitSalaryAdjustmentActivity;
import com.alnorix.family.fetures.clubhouse.activity.SupplementConsumptionRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.TaskActivity;
import com.alnorix.family.fetures.clubhouse.activity.TaskDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.UserClassListActivity;
import com.alnorix.family.fetures.clubhouse.activity.VideoPlayerActivity;
import com.alnorix.family.fetures.clubhouse.activity.VisitClubActivity;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.fetures.clubhouse.bean.CommentBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.RechargeRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.fetures.customer.activity.VIPDetailActivity;
import com.alnorix.family.fetures.customer.activity.VIPDetailActivityV2;
import com.alnorix.family.fetures.messenger.activity.AlreadyMessageListActivity;
import com.alnorix.family.fetures.messenger.activity.NewMessageActivity;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;
import com.alnorix.family.fetures.messenger.activity.SystemMsgDetailActivity;
import com.alnorix.family.fetures.other.AllFunctionActivity;
import com.alnorix.family.fetures.userzone.activity.AboutActivity;
import com.alnorix.family.fetures.userzone.activity.ModifyDataActivity;
import com.alnorix.family.fetures.userzone.activity.MyJobActivity;
import com.alnorix.family.fetures.userzone.activity.PersonalInfoActivity;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.family.tools.glide.GlideEngine;
import com.blankj.utilcode.util.GsonUtils;
import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 界面转跳帮助类
 */

public class UIHelper implements CommonInterface {


    /**
     * Delegates with false, so key.auto.login is false for every caller of this overload.
     */
    public static void ToLoginActivity(Context context) {
        ToLoginActivity(context, false);
    }

    /**
     * 跳转登录界面
     */
    public static void ToLoginActivity(Context context, boolean isFromMain) {
        // An explicit component Intent, so only LoginActivity inside this app can receive it.
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. The combination empties the current
        // task so login becomes its only activity and Back cannot return to screens opened before
        // logout. NEW_TASK also makes a non-Activity context, such as an Application or Service,
        // acceptable here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The isFromMain argument travels under the key key.auto.login; the receiver reads it
        // under that key, not under a name matching the parameter.
        intent.putExtra("key.auto.login", isFromMain);
        context.startActivity(intent);
    }

    /**
     * 跳转消息详情
     */
    public static void ToMessageDetailActivity(Activity activity, MessageListBean.DataBean.GetTasksubListOutputBeanBean item) {
        // The list item is put whole; putExtra compiles only because the bean type is Parcelable
        // or Serializable, so changing that type breaks this call.
        Intent intent = new Intent(activity, NormalMsgDetailActivity.class);
        intent.putExtra("key.task.bean", item);
        // The request code is shared with both ToNewMessageActivity overloads.
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    /**
     * 跳转系统消息
     */
    public static void ToSystemMsgActivity(Context context, String taskCode, String getTitle) {
        // Both values are Strings keyed key.task.code and key.task.getTitle. No result is
        // requested, so the caller is not told when the detail screen closes.
        Intent intent = new Intent(context, SystemMsgDetailActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.getTitle", getTitle);
        context.startActivity(intent);
    }

    /**
     * 跳转主界面
     */
    public static void ToMainActivity(Context context) {
        // This overload is the one to use from a non-Activity context, because it also sets
        // NEW_TASK below.
        Intent intent = new Intent(context, MainActivity.class);
        // This overload always opens PAGE_MESSAGE.
        intent.putExtra("key.main.page", MainActivity.PAGE_MESSAGE);
        // setFlags replaces any earlier flags; only NEW_TASK is set, so an existing MainActivity
        // instance is not cleared or reused by a flag here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转主界面
     */
    public static void ToMainActivity(Context context, int page) {
        // The page value is passed unchecked, so the caller must send one of MainActivity's page
        // constants.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("key.main.page", page);
        // No NEW_TASK flag is set, unlike the one-argument overload, so this relies on the caller
        // passing an Activity context.
        context.startActivity(intent);
    }

    /**
     * 跳转消息界面
     *
     * @param activity
     */
    public static void ToNewMessageActivity(Activity activity, SystemMsgDetailActivity.SysMsg message) {
        // key.item.detail is also the key ToProductDetailActivity uses for a product bean. The
        // same string means different types on different screens.
        Intent intent = new Intent(activity, NewMessageActivity.class);
        intent.putExtra("key.item.detail", message);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    public static void ToNewMessageActivity(Activity activity) {
        // Without key.item.detail the screen opens empty for a new message, but it still answers
        // with the same request code as the prefilled overload.
        Intent intent = new Intent(activity, NewMessageActivity.class);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    /**
     * 跳转新增客户界面
     *
     * @param activity
     */
    public static void ToNewCustomerActivity(Activity activity, String exterUserCode) {
        // The user code goes under key.exter.user.code and the result returns with
        // KEY_EDIT_CUSTOMER_DETAIL_FINISH, a code separate from the message-driven launch.
        Intent intent = new Intent(activity, NewCustomerActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        activity.startActivityForResult(intent, KEY_EDIT_CUSTOMER_DETAIL_FINISH);
    }

    /**
     * 跳转新增客户页面
     * 消息页面转调客户新增修改页面
     */
    public static void ToNewCustomerActivityFromMessage(Activity activity, String userCode, String taskCode) {
        // Same target and user-code key as ToNewCustomerActivity, plus key.task.code, which is the
        // only extra that tells the screen it was opened from a message.
        Intent intent = new Intent(activity, NewCustomerActivity.class);
        intent.putExtra("key.exter.user.code", userCode);
        intent.putExtra("key.task.code", taskCode);
        // The same request code as the message routing in ToBusinessDetailFromList.
        activity.startActivityForResult(intent, REQUEST_FORM_MESSAGE);
    }

    /**
     * 跳转客户界面
     */
    public static void ToNewCustomerActivity(Context context) {
        // No user code and no request code, so the screen opens empty and the caller gets no
        // result when it closes.
        Intent intent = new Intent(context, NewCustomerActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转客户详情界面
     *
     * @param activity
     */
    public static void ToCustomerDetailActivity(Activity activity, String exterUserCode, int requestCode) {
        // The caller chooses the request code, which lets ToBusinessDetailFromList and
        // ToBusinessDetailFromDetail reuse this launcher with their own codes.
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /***
     * 客户详情
     *
     * @param context
     * @param exterUserCode
     */
    public static void ToCustomerDetailActivity(Context context, String exterUserCode) {
        // Same key as the Activity overload but started without a result, so any Context works if
        // the platform accepts the launch.
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        context.startActivity(intent);
    }

    /**
     * 跳转新建事件
     */
    public static void ToNewEventActivity(Context context) {
        // No extras at all; NewEventActivityV3 gets no task, user or action code.
        Intent intent = new Intent(context, NewEventActivityV3.class);
        context.startActivity(intent);
    }


    /**
     * 跳转事件详情或新建事件
     *
     * @param requestCode
     */
    public static void ToEventDetailActivity(Activity activity, String taskCode, String exterUserCode, String exterUserName, String busiCode, int requestCode) {
        // One screen serves both a new event and an existing one: the four String extras, any of
        // which may be null, tell it which record to show. busiCode goes under key.action.code.
        Intent intent = new Intent(activity, NewEventActivityV3.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.exter.user.code", exterUserCode);
        intent.putExtra("key.exter.user.name", exterUserName);
        intent.putExtra("key.action.code", busiCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转新增事件
     *
     * @param fragment
     */
    public static void ToEventDetailActivity(Fragment fragment, String exterUserName, String exterUserCode, int requestCode) {
        // fragment.getContext() is null when the fragment is not attached, and the result is
        // delivered to this fragment's onActivityResult, not the host Activity's.
        Intent intent = new Intent(fragment.getContext(), NewEventActivityV3.class);
        intent.putExtra("key.exter.user.name", exterUserName);
        intent.putExtra("key.exter.user.code", exterUserCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void ToEventDetailActivity(Activity activity, String exterUserName, String exterUserCode, int requestCode) {
        // Parameter order is name then code, the reverse of the extras' order in the six-argument
        // overload. Since both are Strings, swapped arguments still compile.
        Intent intent = new Intent(activity, NewEventActivityV3.class);
        intent.putExtra("key.exter.user.name", exterUserName);
        intent.putExtra("key.exter.user.code", exterUserCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转新建订单界面
     *
     * @param activity
     */
    public static void ToNewOrderActivity(Activity activity) {
        // The request code is shared with ToEditOrderActivity, ToChoiceRoomsActivity,
        // ToModifyDataActivity and ToNewPostpartumRepairCustomerActivity. A screen that launches
        // more than one of them cannot tell the results apart by code alone.
        Intent intent = new Intent(activity, NewOrderActivity.class);
        // With no extra, the screen gets neither key.order.detail nor key.order.code, which the
        // other NewOrderActivity launchers use to mean edit or convert.
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * Plain start without result; the caller does not learn when a new repair record is saved.
     */
    public static void ToNewPostpartumRepairActivity(Activity activity) {
        Intent intent = new Intent(activity, NewPostpartumRepairActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The detail bean goes under key.order.code, a key that other launchers fill with a String
     * order code; the receiving screen decides the expected type.
     */
    public static void ToSupplementConsumptionRecordActivity(Activity activity, PostpartumRepairDetailBean data) {
        Intent intent = new Intent(activity, SupplementConsumptionRecordActivity.class);
        intent.putExtra("key.order.code", data);
        activity.startActivity(intent);
    }

    /**
     * No extras; the search screen starts empty.
     */
    public static void ToSearchNurseInfoActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchNurseInfoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * No extras and no result.
     */
    public static void ToCreateAskForLeaveActivity(Activity activity) {
        Intent intent = new Intent(activity, CreateAskForLeaveActivity.class);
        activity.startActivity(intent);
    }

    /**
     * No extras and no result.
     */
    public static void ToSearchNurseAskForLeaveActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchNurseAskForLeaveActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转编辑订单页面
     *
     * @param activity
     * @param orderDetail
     */
    public static void ToEditOrderActivity(Activity activity, OrderDetailBean orderDetail) {
        // The key.order.detail bean marks an edit of an existing order. It comes back under the
        // same request code as a new order.
        Intent intent = new Intent(activity, NewOrderActivity.class);
        intent.putExtra("key.order.detail", orderDetail);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 转换订单
     */
    public static void ToNewOrderActivity(Activity activity, String busiRsvCode) {
        // A reservation code under key.order.code marks converting a booking into an order, the
        // third mode of NewOrderActivity.
        Intent intent = new Intent(activity, NewOrderActivity.class);
        intent.putExtra("key.order.code", busiRsvCode);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 查看工单详情
     */
    public static void ToOrderDetailReadOnlyActivity(Context context, String orderCode) {
        // Shares the target and order-code key with ToOrderDetailActivity; only the extra below
        // makes it read-only.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("key.order.code", orderCode);
        // The flag is the String "1", not a boolean, so the screen must read it with
        // getStringExtra; key.order.can.edit in another overload is a boolean instead.
        intent.putExtra("key.order.readonly", "1");
        context.startActivity(intent);
    }

    /**
     * 查看订单详情
     *
     * @param context
     */
    public static void ToOrderDetailActivity(Context context, String orderCode) {
        // The plain view: no read-only or can-edit extra and no result.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("key.order.code", orderCode);
        context.startActivity(intent);
    }

    /**
     * The String parameter named requestCode is the order code put under key.order.code; the int
     * named requestType is what becomes the request code.
     */
    public static void ToOrderDetailActivity(Activity activity, String requestCode, int requestType) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("key.order.code", requestCode);
        activity.startActivityForResult(intent, requestType);
    }

    /**
     * saiValue is put as a boolean under key.order.can.edit; the call starts without a result.
     */
    public static void ToOrderDetailActivity(Context context, String requestCode, boolean saiValue) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("key.order.code", requestCode);
        intent.putExtra("key.order.can.edit", saiValue);
        context.startActivity(intent);
    }

    /**
     * 跳转投诉详情页
     *
     * @param activity
     * @param taskCode
     */
    public static void ToComplainDetailActivity(Activity activity, String taskCode, String busiCode, String readFlag) {
        // readFlag, taskCode and busiCode travel as Strings; busiCode is keyed
        // key.task.bill.form.code rather than key.order.code.
        Intent intent = new Intent(activity, ComplainDetailActivity.class);
        intent.putExtra("key.task.read.flag", readFlag);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.bill.form.code", busiCode);
        // key.task.type is an int 0 here, while ToServiceReqDetailActivity puts a String under the
        // same key, so each screen must use the matching getter.
        intent.putExtra("key.task.type", 0);
        // KEY_COMPLAIN_TODO_FINISH lets the caller tell a finished complaint apart from other
        // results.
        activity.startActivityForResult(intent, KEY_COMPLAIN_TODO_FINISH);
    }

    /**
     * 跳转俱乐部列表
     */
    public static void ToClubHoursesActivity(Context context) {
        // No extras; the club list is opened without a result.
        Intent intent = new Intent(context, ClubHousesActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转客户列表页面
     */
    public static void ToCustomerListActivityV2(Context context) {
        // Delegates with frozen = false.
        ToCustomerListActivityV2(context, false);
    }

    public static void ToCustomerListActivityV2(Context context, boolean frozen) {
        Intent intent = new Intent(context, CustomerListActivityV2.class);
        // The boolean parameter named frozen is stored under key.from.zongbu; the receiver reads
        // it by that key.
        intent.putExtra("key.from.zongbu", frozen);
        context.startActivity(intent);
    }

    /**
     * 查看工单列表
     */
    public static void ToOrderListActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转评价列表
     */
    public static void ToJudgeListActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, JudgeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转评价详情
     */
    public static void ToJudgeDetailActivity(Context context, String commentCode) {
        // A single comment code selects the record; null is passed through unchanged.
        Intent intent = new Intent(context, JudgeDetailActivity.class);
        intent.putExtra("key.comment.code", commentCode);
        context.startActivity(intent);
    }

    public static void ToHandoverActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, HandOverActivity.class);
        context.startActivity(intent);
    }

    public static void ToSignInActivity(Context context) {
        // Opens NurseSignActivity with no extras.
        Intent intent = new Intent(context, NurseSignActivity.class);
        context.startActivity(intent);
    }

    /**
     * 捕捉信息
     */
    public static void ToCaptureActivity(Context context, int key) {
        // key.capture.type tells ScanActivity which kind of scan to run; this overload gets no
        // result back.
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("key.capture.type", key);
        context.startActivity(intent);
    }

    /**
     * 捕捉信息 展示结果
     */
    public static void ToCaptureActivityForResult(Activity activity, int key) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("key.capture.type", key);
        // Scan result returns with KEY_CAPTURE_USER; ToCaptureActivity starts the same screen
        // without a result.
        activity.startActivityForResult(intent, KEY_CAPTURE_USER);
    }

    public static void ToNurseInfoActivity(Context context,
                                           ArrayList<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> gradeList,
                                           ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statusList) {
        // putParcelableArrayListExtra is declared for lists of Parcelable elements, so both nested
        // bean types must stay Parcelable for this to compile.
        Intent intent = new Intent(context, NurseInfoActivity.class);
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", statusList);
        intent.putParcelableArrayListExtra("key.mmatron.grade.code.list", gradeList);
        context.startActivity(intent);
    }

    /**
     * 跳转到护理请假申请界面
     */
    public static void ToNurseAskForLeaveActivity(Context context,
                                                  ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statusList) {
        // Only the status list is sent; unlike ToNurseInfoActivity no grade list goes under
        // key.mmatron.grade.code.list.
        Intent intent = new Intent(context, NurseAskForLeaveActivity.class);
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", statusList);
        context.startActivity(intent);
    }

    public static void ToNurseOutingActivity(Context context) {
        // Opens DispatchOrderListActivity with no extras.
        Intent intent = new Intent(context, DispatchOrderListActivity.class);
        context.startActivity(intent);
    }


    /**
     * Every call stamps a fresh key.nurse.record.sacning.time, so the screen sees when this method
     * ran rather than any time kept by the caller.
     */
    public static void ToNurseRecordActivity(Context context, String qrCode, int accessType, int entryFrom) {
        Intent intent = new Intent(context, NurseRecordActivity.class);
        intent.putExtra("key.qrcode", qrCode);
        // currentTimeMillis is wall-clock milliseconds and can jump if the device clock is
        // changed.
        intent.putExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
        intent.putExtra("key.nurse.access.type", accessType);
        context.startActivity(intent);
    }

    public static void ToDoctorRecordActivity(Context context, String qrCode) {
        // Same QR-code and timestamp keys as the nurse record launchers, but aimed at
        // DoctorRecordActivity and without any access or entry value.
        Intent intent = new Intent(context, DoctorRecordActivity.class);
        intent.putExtra("key.qrcode", qrCode);
        intent.putExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
        context.startActivity(intent);
    }

    /**
     * Same target and timestamp as ToNurseRecordActivity, but sends key.nurse.entry.from instead
     * of key.nurse.access.type.
     */
    public static void ToNursingRecordActivity(Context context, String qrCode, int entryFrom) {
        Intent intent = new Intent(context, NurseRecordActivity.class);
        intent.putExtra("key.qrcode", qrCode);
        intent.putExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
        intent.putExtra("key.nurse.entry.from", entryFrom);
        context.startActivity(intent);
    }

    public static void ToServiceReqListActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, ServiceReqListActivity.class);
        context.startActivity(intent);
    }

    /**
     * taskType is a String here, under the key that ToComplainDetailActivity fills with an int.
     */
    public static void ToServiceReqDetailActivity(Activity activity, String taskCode, String readFlag, String taskType) {
        Intent intent = new Intent(activity, ServiceReqDetailActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.read.flag", readFlag);
        intent.putExtra("key.task.type", taskType);
        // KEY_SERVICE_TODO_FINISH lets the caller refresh when the service request is handled.
        activity.startActivityForResult(intent, KEY_SERVICE_TODO_FINISH);
    }


    public static void ToClubContractActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, ClubContractActivity.class);
        context.startActivity(intent);
    }

    public static void ToEnterRoomRecordActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, EnterRoomRecordActivity.class);
        context.startActivity(intent);
    }

    public static void ToOutRoomRecordActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, OutRoomRecordActivity.class);
        context.startActivity(intent);
    }

    public static void ToChangeRoomRecordActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, ChangeRoomRecordActivity.class);
        context.startActivity(intent);
    }

    public static void ToNowLiveRoomStatusActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, NowLiveRoomStatusActivity.class);
        context.startActivity(intent);
    }

    public static void ToRoomMsgListActivity(Context context, String[] typeLabelList, String[] typeCodeList) {
        // Labels and codes go as two separate String[] extras; any pairing between them by
        // position is up to the receiver.
        Intent intent = new Intent(context, RoomMsgListActivity.class);
        intent.putExtra("key.rooms.type.lable.list", typeLabelList);
        intent.putExtra("key.rooms.type.code.list", typeCodeList);
        context.startActivity(intent);
    }

    public static void ToActivityOrderActivity(Context context) {
        Intent intent = new Intent(context, ActivityOrderActivity.class);
        context.startActivity(intent);
    }

    public static void ToActivityOrderUserListActivity(Context context, String activityCode, String activityName) {
        // Both the activity code and its display name are sent, so the list screen can show the
        // name without another lookup.
        Intent intent = new Intent(context, ActivityOrderUserListActivity.class);
        intent.putExtra("key.activity.code", activityCode);
        intent.putExtra("key.activity.name", activityName);
        context.startActivity(intent);
    }


    public static void ToPersonalInfoActivity(Activity activity) {
        // The result returns with KEY_PERSONAL_BACK_TO_UPDATE so the caller can refresh changed
        // profile data.
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        activity.startActivityForResult(intent, KEY_PERSONAL_BACK_TO_UPDATE);
    }

    public static void ToAboutActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    public static void ToAllFunctionActivity(Activity activity) {
        // KEY_FUNTION_SAVE_FINISH is the code the caller checks after the function list is saved.
        Intent intent = new Intent(activity, AllFunctionActivity.class);
        activity.startActivityForResult(intent, KEY_FUNTION_SAVE_FINISH);
    }


    public static void ToFindPwdActivity(Context context) {
        // Shares ForgotPwdActivity with ToEditPwdActivity; the two launchers differ only in the
        // key.getTitle value.
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        // The title comes from a string resource and follows the device language.
        intent.putExtra("key.getTitle", context.getString(R.string.find_pwd));
        context.startActivity(intent);
    }

    public static void ToEditPwdActivity(Context context) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        // A fixed literal is used as the title here, so it does not follow the device language
        // like the resource in ToFindPwdActivity.
        intent.putExtra("key.getTitle", "修改密码");
        context.startActivity(intent);
    }


    /**
     * 跳转客户详情界面
     */
    public static void ToVipCustomerActivity(Context context, String exterUserCode, String fragmentType) {
        // The user code and a fragment-type String select which tab or page the VIP screen shows.
        Intent intent = new Intent(context, VIPDetailActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        intent.putExtra("key.fragment.type", fragmentType);
        context.startActivity(intent);

    }

    /**
     * 跳转客户详情界面
     */
    public static void ToVipCustomerActivityV2(Context context, String exterUserCode, String fragmentType) {
        // Same keys as ToVipCustomerActivity, aimed at the V2 screen.
        Intent intent = new Intent(context, VIPDetailActivityV2.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        intent.putExtra("key.fragment.type", fragmentType);
        context.startActivity(intent);

    }


    public static void ToMyJobActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, MyJobActivity.class);
        context.startActivity(intent);
    }


    /**
     * 调转选择V家和销售界面
     *
     * @param activity
     * @param taskType
     */
    public static void ToChoiceContractsActivity(Activity activity, String getFrom, String taskCode, String taskType, String dispatchDesc) {
        // The dispatch-from marker is caller-supplied here, unlike the other
        // ChoiceContractsActivity launchers, which fix it.
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.type", taskType);
        intent.putExtra("key.dispatch.desc", dispatchDesc);
        intent.putExtra("key.dispatch.from", getFrom);
        // key.choice.from.type is CHOICE_FROM_NORMAL_CONTRACT for the task and complaint flows,
        // CHOICE_FROM_ORDER_CONTRACT when coming from order creation or order approval, and
        // CHOICE_FROM_OWNER_SALES when choosing owner sales.
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToChoiceContractActivity(Activity activity, String taskReadFlag, String dispatchDesc, String billCode, String allocUserCode, String taskCode) {
        // The fixed marker key.dispatch.from.complain and the bill and alloc-user codes mark this
        // as the complaint dispatch path.
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.read.flag", taskReadFlag);
        intent.putExtra("key.bill.code", billCode);
        intent.putExtra("key.dispatch.desc", dispatchDesc);
        intent.putExtra("key.alloc.user.code", allocUserCode);
        intent.putExtra("key.dispatch.from", "key.dispatch.from.complain");
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToChoiceContractActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        // Only the markers are sent, so the screen has no task, bill or order code to work with.
        intent.putExtra("key.dispatch.from", "key.dispatch_from.select");
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToChoiceContractActivityFromCrtOrder(Activity activity, String busiCode) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        // This marker is key.dispatch_from.select with an underscore, unlike the dotted markers
        // elsewhere; the receiver must compare the exact string.
        intent.putExtra("key.dispatch.from", "key.dispatch_from.select");
        intent.putExtra("key.order.code", busiCode);
        intent.putExtra("key.choice.from.type", CHOICE_FROM_ORDER_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToChoiceContractActivityFromOrderApprove(Activity activity, String busiCode) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        // Uses the approve-order marker but the same CHOICE_FROM_ORDER_CONTRACT type as the
        // order-creation path, so only the marker tells these two apart.
        intent.putExtra("key.dispatch.from", "key.dispatch.from.approve.order");
        intent.putExtra("key.order.code", busiCode);
        intent.putExtra("key.choice.from.type", CHOICE_FROM_ORDER_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToChoiceOwnerSales(Activity activity) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        // CHOICE_FROM_OWNER_SALES with the edit-customer marker selects owner-sales mode.
        intent.putExtra("key.dispatch.from", "key.dispatch.from.edit.customer");
        intent.putExtra("key.choice.from.type", CHOICE_FROM_OWNER_SALES);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToProductActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, ProductActivity.class);
        context.startActivity(intent);
    }

    public static void ToProductDetailActivity(Context context, SaleProdListBean.DataBean bean) {
        // The whole product bean is passed under key.item.detail, so the detail screen needs no
        // reload to show it.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("key.item.detail", bean);
        context.startActivity(intent);
    }

    /**
     * 跳转表单页面
     *
     * @param activity
     * @param url
     * @param getTitle
     */
    public static void ToH5TableActivityClear(Activity activity, String url, String getTitle) {
        // Shares DataTableActivity with the other H5 launchers. Which extras are present is the
        // only thing that sets their behaviour apart.
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.getTitle", getTitle);
        // key.h5.clear marks this launch; the result returns with KEY_REFRESH_MESSAGE_DETAIL.
        intent.putExtra("key.h5.clear", true);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_DETAIL);
    }

    /**
     * 跳转H5表单页面
     */
    public static void ToH5TableActivityNoParam(Activity activity, String url, String getTitle, int resultCode) {
        // The int parameter named resultCode is used as the request code; key.h5.has.param false
        // is the flag shared by the NoParam overloads.
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.getTitle", getTitle);
        intent.putExtra("key.h5.has.param", false);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * 跳转H5表单
     *
     * @param activity
     * @param url
     * @param getTitle
     */
    public static void ToH5TableActivityNoParam(Activity activity, String url, String getTitle) {
        // Which NoParam overload runs is fixed by the static type of the fourth argument: none
        // here, an int for the caller's code, or a String for the extra type.
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.getTitle", getTitle);
        intent.putExtra("key.h5.has.param", false);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_DETAIL);
    }

    public static void ToH5TableActivityNoParam(Activity activity, String url, String getTitle, String extraType) {
        // Adds key.h5.extra.type but keeps the fixed KEY_REFRESH_MESSAGE_DETAIL request code.
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.getTitle", getTitle);
        intent.putExtra("key.h5.has.param", false);
        intent.putExtra("key.h5.extra.type", extraType);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_DETAIL);
    }

    /**
     * 跳转表单页面
     *
     * @param context
     * @param url
     * @param getTitle
     */
    public static void ToH5TableActivity(Context context, String url, String getTitle) {
        // No has.param flag and no result, so the caller is not notified when the form closes.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.getTitle", getTitle);
        context.startActivity(intent);
    }

    /**
     * 跳转表单页面
     * 客户住宿记录
     *
     * @param context
     * @param getTitle
     */
    public static void ToH5TableActivity(Context context, String url, String getTitle, String mmatronCode, int userCode, String busiCinDate, String busiCoutDate) {
        // userCode is an int here, so the receiver must read key.h5.extra.user.obj with an int
        // getter. The check-in and check-out dates go as Strings.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.getTitle", getTitle);
        intent.putExtra("key.h5.extra.code", mmatronCode);
        intent.putExtra("key.h5.extra.user.obj", userCode);
        intent.putExtra("key.h5.extra.user.cindate", busiCinDate);
        intent.putExtra("key.h5.extra.user.coutdate", busiCoutDate);
        context.startActivity(intent);
    }

    /**
     * 跳转大干系护理单详情
     *
     * @param context
     * @param url
     * @param getTitle
     * @param babyCode
     */
    public static void ToH5TableActivity(Context context, String url, String getTitle, String babyCode) {
        // babyCode goes under key.h5.extra.code, the key the seven-argument overload fills with a
        // different code.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        intent.putExtra("key.h5.table.getTitle", getTitle);
        intent.putExtra("key.h5.extra.code", babyCode);
        context.startActivity(intent);
    }

    /**
     * 科学护理报告单列表
     *
     * @param context
     * @param motherCode
     * @param babyCode
     */
    public static void ToDocNurseNoticeListActivity(Context context, String motherCode, String babyCode) {
        // Mother and baby codes go as two separate String extras.
        Intent intent = new Intent(context, DocNurseNoticeListActivity.class);
        intent.putExtra("key.nurse.mother.code", motherCode);
        intent.putExtra("key.nurse.baby.code", babyCode);
        context.startActivity(intent);
    }

    /**
     * 系統相冊
     *
     * @param activity
     * @param count
     */
    public static void ToSystemPhotoPage(Activity activity, int count) {
        // Results arrive in activity.onActivityResult with REQUEST_CODE_CHOOSE (album). The camera
        // uses REQUEST_CODE_CAMERA. count caps how many photos can be picked. GIFs are excluded and
        // the puzzle menu is hidden.
        EasyPhotos.createAlbum(activity, true, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.family.fileprovider")
                .setGif(false)
                .setCount(count)
                .setPuzzleMenu(false)
                .start(REQUEST_CODE_CHOOSE);

    }

    /**
     * The camera is opened on the Activity directly, with no count or GIF settings, since it
     * returns one shot.
     */
    public static void ToSystemCamera(Activity activity) {
        // Camera capture writes through the same fixed FileProvider authority as the album and
        // answers with REQUEST_CODE_CAMERA.
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority("com.alnorix.family.fileprovider")
                .start(REQUEST_CODE_CAMERA);
    }

    /**
     * Same album setup as the two-argument overload, plus the caller's current paths, so earlier
     * picks open already selected and count applies to the whole selection.
     */
    public static void ToSystemPhotoPage(Activity activity, int count, ArrayList<String> list) {
        EasyPhotos.createAlbum(activity, true, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.family.fileprovider")
                .setGif(false)
                .setCount(count)
                .setPuzzleMenu(false)
                .setSelectedPhotoPaths(list)
                .start(REQUEST_CODE_CHOOSE);

    }


    /**
     * 跳转特殊班
     */
    public static void ToSpecialClassActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, SpecialClassActivity.class);
        context.startActivity(intent);
    }

    /**
     * 上门回访
     */
    public static void ToVisitClubActivity(Context context) {
        // No extras and no result, so this overload suits callers that do not need a refresh.
        Intent intent = new Intent(context, VisitClubActivity.class);
        context.startActivity(intent);
    }

    /**
     * 上门回访 requestCode为了重用
     */
    public static void ToVisitClubActivity(Activity context, int requestCode) {
        // The parameter is an Activity even though it is named context, because
        // startActivityForResult is only available on Activity.
        Intent intent = new Intent(context, VisitClubActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ToVisitClubActivity(Activity activity, String orderCode, int requestCode) {
        // The booking code under key.booking.code opens an existing visit; the routers use this
        // overload.
        Intent intent = new Intent(activity, VisitClubActivity.class);
        intent.putExtra("key.booking.code", orderCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 用户课表
     */
    public static void ToUserClassListActivity(Context context, String exterUserCode) {
        // The user code selects whose class list is shown.
        Intent intent = new Intent(context, UserClassListActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        context.startActivity(intent);
    }

    /**
     * 选择房间
     */
    public static void ToChoiceRoomsActivity(Activity activity) {
        // Shares KEY_FINISH_BACK_TO_UPDATE with the NewOrderActivity launchers, so the room choice
        // comes back under that code.
        Intent intent = new Intent(activity, ChoiceRoomsActivity.class);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 取消派单页面
     */
    public static void ToCancelDispatchActivity(Context context, NurseInfoListBean bean) {
        // The nurse list bean travels whole under key.nurse.list.bean.
        Intent intent = new Intent(context, CancelDispatchActivity.class);
        intent.putExtra("key.nurse.list.bean", bean);
        context.startActivity(intent);
    }

    /**
     * 跳转满意度的用户列表
     */
    public static void ToSatisUserListActivity(Context context, String sKey, String eKey, String questionCode, String type) {
        // sKey becomes the start date and eKey the end date; passing them in the other order swaps
        // the range without any error.
        Intent intent = new Intent(context, SatisUserListActivity.class);
        intent.putExtra("key.question.code", questionCode);
        intent.putExtra("key.satis.type", type);
        intent.putExtra("key.satis.startdate", sKey);
        intent.putExtra("key.satis.enddate", eKey);
        context.startActivity(intent);
    }

    /**
     * 派单房间列表调转方法
     *
     * @param activity
     */
    public static void ToDispatchRoomsActivity(Activity activity) {
        // KEY_FINISH_BACK_TO_DISPATCH_ROOMS separates this room pick from the other room screens'
        // results.
        Intent intent = new Intent(activity, DispatchRoomsActivity.class);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_DISPATCH_ROOMS);
    }

    /**
     * 房间选择只读 没有选择
     */
    public static void ToChoiceRoomsReadOnlyActivity(Activity activity) {
        // Started without a result, as this screen only displays rooms and returns no choice.
        Intent intent = new Intent(activity, ChoiceRoomsReadOnlyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转文本扫描界面
     */
    public static void ToCaptureOtherTextActivity(Context context, String content) {
        // The content String goes under key.content.
        Intent intent = new Intent(context, BaseCaptureTextActivity.class);
        intent.putExtra("key.content", content);
        context.startActivity(intent);
    }

    public static void ToPostpartumRepairActivity(Context context,
                                                  ArrayList<PostpartumRepairStatusBean> statusList) {
        // Reuses key.mmatron.status.code.list for a list of repair status beans, so the element
        // type under that key differs by target screen.
        Intent intent = new Intent(context, PostpartumRepairActivity.class);
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", statusList);
        context.startActivity(intent);
    }

    public static void ToDepositManagerActivity(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, DepositManagerActivity.class);
        context.startActivity(intent);
    }

    public static void ToModifyDataActivity(Activity activity, String getTitle, String item) {
        // The label is keyed key.modify.key and the current value key.modify.value; the edited
        // value comes back under KEY_FINISH_BACK_TO_UPDATE.
        Intent intent = new Intent(activity, ModifyDataActivity.class);
        intent.putExtra("key.modify.key", getTitle);
        intent.putExtra("key.modify.value", item);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    public static void ToHelthReportActivity(Context context, String url) {
        // The URL goes under key.h5.table.url, the same key the DataTableActivity launchers use.
        Intent intent = new Intent(context, HelthReportActivity.class);
        intent.putExtra("key.h5.table.url", url);
        context.startActivity(intent);
    }

    public static void ToCustomerActListActivity(Context context, String url) {
        // Same URL key as ToHelthReportActivity, aimed at CustomerActActivity.
        Intent intent = new Intent(context, CustomerActActivity.class);
        intent.putExtra("key.h5.table.url", url);
        context.startActivity(intent);
    }

    public static void ToNurseDetailActivity(Context context, String item) {
        // The nurse code is a String under key.nurse.code.
        Intent intent = new Intent(context, NurseDetailActivity.class);
        intent.putExtra("key.nurse.code", item);
        context.startActivity(intent);
    }

    /**
     * 护理人员请假详情
     */
    public static void ToNurseAskForLeaveDetailActivity(Context context, NurseLeaveBean.DataBean item) {
        // The leave bean is put under key.nurse.code, not key.mmatron.leave.code as the Activity
        // overload below does. The screen must check both keys to handle either launcher.
        Intent intent = new Intent(context, NurseAskForLeaveDetailActivity.class);
        intent.putExtra("key.nurse.code", item);
        context.startActivity(intent);
    }

    /**
     * 护理人员请假详情
     */
    public static void ToNurseAskForLeaveDetailActivity(Activity activity, String item, int requestCode) {
        // Only the leave code is sent, so the screen has to load the record itself; the caller
        // picks the request code.
        Intent intent = new Intent(activity, NurseAskForLeaveDetailActivity.class);
        intent.putExtra("key.mmatron.leave.code", item);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 机构护理服的界面
     */
    public static void ToEditDispatchOrder(Activity activity, String item, String dispatchAction) {
        // The item String is keyed key.nurse.code and the action under key.dispatch.action.
        Intent intent = new Intent(activity, EditDispatchOrderActivity.class);
        intent.putExtra("key.nurse.code", item);
        intent.putExtra("key.dispatch.action", dispatchAction);
        // KEY_REFRESH is shared with the dispatch detail, receipt and task screens.
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    /**
     * 居家长护调转方式
     */
    public static void ToDispatchOrderDetailV2(Activity context, String item, int fromCode) {
        // Defaults the request code to KEY_REFRESH.
        ToDispatchOrderDetailV2(context, item, fromCode, KEY_REFRESH);
    }

    public static void ToDispatchOrderDetailV2(Activity context, String item, int fromCode, int requestCode) {
        // fromCode is an int under key.from.code. Other launchers put Strings under that key.
        Intent intent = new Intent(context, DispatchOrderDetailActivityV2.class);
        intent.putExtra("key.nurse.code", item);
        intent.putExtra("key.from.code", fromCode);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 新增护理人员薪资调整界面
     */
    public static void ToNewSalaryAdjustment(Activity activity, String mmatronCode, String dispatchCode,
                                             ArrayList<String> evaluateList, String dateRangeList, ArrayList<String> serverRangeList) {
        // The three ranges travel under different keys: a single String range and a list of server
        // ranges.
        Intent intent = new Intent(activity, NewSalaryAdjustmentActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronCode);
        intent.putExtra("key.dispatch.code", dispatchCode);
        // ArrayList<String> goes through the Serializable putExtra overload, since ArrayList is
        // Serializable but not Parcelable.
        intent.putExtra("key.evaluate.list.id", evaluateList);
        intent.putExtra("key.dispatch.date.range", dateRangeList);
        intent.putExtra("key.dispatch.date.range.list", serverRangeList);
        activity.startActivityForResult(intent, KEY_ADD_SALARY_ADJUSTMENT);
    }

    /**
     * 薪资调整列表
     */
    public static void ToSalaryAdjustmentList(Context context) {
        Intent intent = new Intent(context, SalaryAdjustmentListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 展示图片的方法
     */
    public static void ToPhotoShow(Context context, ArrayList<String> photoList) {
        // Starts at index 0, the first photo.
        ToPhotoShow(context, photoList, 0);
    }

    public static void ToPhotoShow(Context context, ArrayList<String> photoList, int index) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        // The list is put with the String-list method, so the receiver reads it with
        // getStringArrayListExtra.
        intent.putStringArrayListExtra("key.photo.list", photoList);
        intent.putExtra("key.photo.index", index);
        context.startActivity(intent);
    }

    /**
     * 保存图片
     */
    public static void ToPhotoShow(Context context, ArrayList<String> photoList, int index, boolean canSave) {
        // Adds key.photo.save. The two shorter overloads omit it, so the receiver falls back to
        // its own default.
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putStringArrayListExtra("key.photo.list", photoList);
        intent.putExtra("key.photo.index", index);
        intent.putExtra("key.photo.save", canSave);
        context.startActivity(intent);
    }

    /**
     * 护理人员薪资调整页面
     */
    public static void ToSubmitSalaryAdjustment(Fragment fragment, String dispatchCode, String mmatronCode,
                                                String data, ArrayList<String> dateList, String userCode, String userName) {
        // The fragment must be attached: getActivity() is null otherwise. Because the fragment
        // starts the request, the KEY_REFRESH result reaches the fragment's onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), SubmitSalaryAdjustmentActivity.class);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.mmatronbase.code", mmatronCode);
        intent.putExtra("key.dispatch.date.range", data);
        intent.putExtra("key.dispatch.date.range.list", dateList);
        // userCode goes under key.approve.person.list and userName under key.approve.person, keys
        // that do not match the parameter names.
        intent.putExtra("key.approve.person.list", userCode);
        intent.putExtra("key.approve.person", userName);
        fragment.startActivityForResult(intent, KEY_REFRESH);
    }

    /**
     * 居家养老入住时间流水
     */
    public static void ToHomeLivingEnterRoomRecordActivity(Context context, String containCode) {
        // containCode is put under key.exter.user.code.
        Intent intent = new Intent(context, HomeLivingEnterRoomRecordActivity.class);
        intent.putExtra("key.exter.user.code", containCode);
        context.startActivity(intent);
    }

    /**
     * 选择人员和时间列表
     */
    public static void ToChoiceAuditActivity(Activity activity, String mmatronCode, String dispatchPriceCode, String dispatchCode,
                                             String subsyCode, String rollCode, String changeFlag, String showValue) {
        // All seven values are Strings, so swapped arguments compile and reach the screen under
        // the wrong keys; showValue ends up as key.from.code.
        Intent intent = new Intent(activity, ChoiceAuditActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronCode);
        intent.putExtra("key.mmatrondispatchprice.code", dispatchPriceCode);
        intent.putExtra("key.mmatrondispatch.code", dispatchCode);
        intent.putExtra("key.roll.code", rollCode);
        intent.putExtra("key.subsy.code", subsyCode);
        intent.putExtra("key.changeFlg.code", changeFlag);
        intent.putExtra("key.from.code", showValue);
        // KEY_DISPATCH_FINISH is shared with every ChoiceContractsActivity launch. showValue goes
        // under key.from.code.
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToPaySucceededActivity(Context context, PayResult result) {
        // Same PayResult key as ToCollectionActivity; only the target differs.
        Intent intent = new Intent(context, PaySucceededActivity.class);
        intent.putExtra("key.pay.result", result);
        context.startActivity(intent);
    }

    public static void ToCollectionActivity(Context context, PayResult result) {
        // The pay result bean is sent whole under key.pay.result.
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra("key.pay.result", result);
        context.startActivity(intent);
    }

    /**
     * 产后修复详情
     */
    public static void ToPostpartumRepairDetailActivity(Context context, String orderCode) {
        // Order code only; no result is requested.
        Intent intent = new Intent(context, PostpartumRepairDetailActivity.class);
        intent.putExtra("key.order.code", orderCode);
        context.startActivity(intent);
    }

    /**
     * 跳转消费记录界面
     *
     * @param context
     * @param exterUserCode
     */
    public static void ToNewConsumptionRecordActivity(Context context, String exterUserCode) {
        // User code only; no result is requested.
        Intent intent = new Intent(context, NewConsumptionRecordActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        context.startActivity(intent);
    }

    /**
     * 跳转居家养老护理记录界面
     *
     * @param context
     * @param mamaAndBabyInfoBean
     */
    public static void ToHomeLivingRecordActivity(Context context, MamaAndBabyInfoBean mamaAndBabyInfoBean, int item) {
        // The mother-and-baby bean is put under key.exter.user.code, a key most other launchers
        // fill with a String.
        Intent intent = new Intent(context, HomeLivingNursingRecordActivity.class);
        intent.putExtra("key.exter.user.code", mamaAndBabyInfoBean);
        intent.putExtra("key.nurse.entry.from", item);
        // The role is fixed at 1 for every caller of this method.
        intent.putExtra("key.nurse.role.from", 1);
        context.startActivity(intent);
    }

    /**
     * 跳转下一间调换
     *
     * @param context
     * @param orderCode
     */
    public static void ToNextEnterRoomRecordActivity(Context context, String orderCode, String roomCode) {
        // roomCode is stored under key.exter.user.code next to the order code.
        Intent intent = new Intent(context, NextEnterRoomRecordActivity.class);
        intent.putExtra("key.order.code", orderCode);
        intent.putExtra("key.exter.user.code", roomCode);
        context.startActivity(intent);
    }

    /**
     * 继续报道
     *
     * @param context
     */
    public static void ToContinuedRegistrationActivity(Context context) {
        Intent intent = new Intent(context, ContinuedRegistrationActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 打开打卡页面
     *
     * @param context
     */
    public static void ToClockInActivity(Context context) {
        Intent intent = new Intent(context, ClockInActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 打开打卡成功页面
     *
     * @param context
     * @param clockTime 打卡时间
     * @param pcd       行政区划代码
     * @param location  定位信息
     */
    public static void ToClockInSuccessfullyActivity(Context context, String clockTime, String pcd, String location) {
        Intent intent = new Intent(context, ClockInSuccessfullyActivity.class);
        // These three keys carry no key. prefix, unlike most keys here, and the location goes
        // under address, not location.
        intent.putExtra("clockTime", clockTime);
        intent.putExtra("pcd", pcd);
        intent.putExtra("address", location);
        context.startActivity(intent);
    }

    /**
     * 打开OA列表页面
     *
     * @param context
     * @param bean    列表的模块信息
     */
    public static void ToOAListActivity(Context context, ModuleInfoBean bean) {
        Intent intent = new Intent(context, OAListActivity.class);
        // The module bean goes under the upper-case key MODULEINFOBEAN.
        intent.putExtra("MODULEINFOBEAN", bean);
        context.startActivity(intent);
    }

    /**
     * 打开钱包首页
     *
     * @param context
     */
    public static void ToClubWalletActivity(Context context) {
        Intent intent = new Intent(context, ClubWalletActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 打开俱乐部充值界面
     *
     * @param context
     */
    public static void ToClubRechargeActivity(Context context) {
        Intent intent = new Intent(context, ClubRechargeActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 跳转收支明细列表
     *
     * @param context
     */
    public static void ToIncomeAndExpenditureDetailListActivity(Context context) {
        Intent intent = new Intent(context, IncomeAndExpenditureDetailListActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 跳转线上充值记录列表
     *
     * @param context
     */
    public static void ToOnlineRechargeRecordListActivity(Context context) {
        Intent intent = new Intent(context, OnlineRechargeRecordListActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 跳转收支明细详情
     *
     * @param context
     */
    public static void ToIncomeAndExpenditureDetailActivity(Context context, AccountFlowBean bean) {
        Intent intent = new Intent(context, IncomeAndExpenditureDetailActivity.class);
        // The account flow bean goes whole under ACCOUNTFLOWBEAN, so the detail screen can show it
        // without a reload.
        intent.putExtra("ACCOUNTFLOWBEAN", bean);
        context.startActivity(intent);
    }

    /**
     * 产后修复-> 新增客户
     */
    public static void ToNewPostpartumRepairCustomerActivity(Context context) {
        Intent intent = new Intent(context, NewPostpartumRepairCustomerActivity.class);
        // Without key.customer.detail the screen opens for a new customer, and no result comes
        // back.
        context.startActivity(intent);
    }

    public static void ToNewPostpartumRepairCustomerActivity(Activity activity, PostpartumRepairCustomerBean bean) {
        Intent intent = new Intent(activity, NewPostpartumRepairCustomerActivity.class);
        // The customer bean marks an edit; the result shares KEY_FINISH_BACK_TO_UPDATE with the
        // order and room launchers.
        intent.putExtra("key.customer.detail", bean);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    /**
     * 客户详情
     */
    public static void ToPostpartumRepairCustomerDetailActivity(Context context, String userCode) {
        Intent intent = new Intent(context, PostpartumRepairCustomerDetailActivity.class);
        // Only the user code is sent.
        intent.putExtra("key.exter.user.code", userCode);
        context.startActivity(intent);
    }

    /**
     * 预约建档-->客户列表
     */
    public static void ToPostpartumRepairCustomerListActivity(Context context) {
        Intent intent = new Intent(context, PostpartumRepairCustomerListActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 产后修复->形体监测
     *
     * @param activity
     * @param customerBean
     */
    public static void ToShapeMonitoringActivity(Activity activity, PostpartumRepairCustomerBean customerBean) {
        Intent intent = new Intent(activity, ShapeMonitoringActivity.class);
        // Started without a result, so monitoring changes made there are not reported back to the
        // caller.
        intent.putExtra("key.customer.detail", customerBean);
        activity.startActivity(intent);
    }

    /***
     * 形体监测 -> 客户列表
     */
    public static void ToShapeMonitoringUserActivity(Context context) {
        Intent intent = new Intent(context, ShapeMonitoringUserActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 健康档案->添加客户
     */
    public static void ToNewHealthRecordsActivity(Context context) {
        Intent intent = new Intent(context, NewHealthRecordsActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 客户详情
     */
    public static void ToHealthRecordsDetailActivity(Context context, PostpartumRepairCustomerBean customerBean) {
        Intent intent = new Intent(context, HealthRecordsDetailActivity.class);
        // The same customer bean type as the repair screens, under the different key
        // POSTPARTUMREPAIRCUSTOMERBEAN.
        intent.putExtra("POSTPARTUMREPAIRCUSTOMERBEAN", customerBean);
        context.startActivity(intent);
    }

    /**
     * 服务预约-->列表
     */
    public static void ToServiceAppointmentListActivity(Context context) {
        Intent intent = new Intent(context, ServiceAppointmentListActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 服务预约-->详情
     */
    public static void ToServiceAppointmentDetailActivity(Context context, String bookingCode) {
        Intent intent = new Intent(context, ServiceAppointmentDetailActivity.class);
        // The booking code goes under CSRECVYBOOKINGCODE.
        intent.putExtra("CSRECVYBOOKINGCODE", bookingCode);
        context.startActivity(intent);
    }

    /**
     * 跳转生成转态页面
     */
    public static void ToMmatroScheduleActivity(Context context, String mmatronCode) {
        Intent intent = new Intent(context, MmatroScheduleActivity.class);
        // The mmatron code selects whose schedule is shown.
        intent.putExtra("key.mmatronbase.code", mmatronCode);
        context.startActivity(intent);
    }

    /**
     * 线上充值
     *
     * @param context
     */
    public static void ToOnlineRechargeActivity(Context context) {
        Intent intent = new Intent(context, OnlineRechargeActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 线上充值详情
     *
     * @param context
     * @param bean
     */
    public static void ToOnlineRechargeRecordDetailActivity(Context context, RechargeRecordBean bean) {
        Intent intent = new Intent(context, OnlineRechargeRecordDetailActivity.class);
        // The recharge record bean is sent whole under RECHARGERECORDBEAN.
        intent.putExtra("RECHARGERECORDBEAN", bean);
        context.startActivity(intent);
    }

    /**
     * 线上营养在线
     *
     * @param context
     */
    public static void ToOnlineChatActivity(Context context) {
        Intent intent = new Intent(context, OnlineChatActivity.class);
        // No extras and no result.
        context.startActivity(intent);
    }

    /**
     * 关闭派单
     *
     * @param context
     * @param bean
     */
    public static void ToCloseDispathOrderActivity(Context context, DispatchOrderDetailBean.DataBean bean) {
        // The context is cast to Activity to call startActivityForResult, so callers must pass an
        // Activity; any other Context throws ClassCastException. The result comes back with
        // KEY_DISPATCH_ORDER_FINISH.
        Intent intent = new Intent(context, CloseDispathOrderActivity.class);
        // The dispatch detail bean goes under key.nurse.code, the key other dispatch launchers
        // fill with a String.
        intent.putExtra("key.nurse.code", bean);
        ((Activity) context).startActivityForResult(intent, KEY_DISPATCH_ORDER_FINISH);
    }

    /**
     * 选择更换审批人
     *
     * @param context
     * @param taskCode
     */
    public static void ToChoiceApproveActivity(Context context, String taskCode) {
        // The context is cast to Activity as above, so only an Activity may be passed. The result
        // comes back with KEY_APPROVE_CHOICE_FINISH.
        Intent intent = new Intent(context, ChoiceApproveActivity.class);
        // Only the task code is sent; the chosen approver comes back in the result.
        intent.putExtra("key.approve.taskcode", taskCode);
        ((Activity) context).startActivityForResult(intent, KEY_APPROVE_CHOICE_FINISH);
    }

    /**
     * 新增婴儿
     *
     * @param context
     * @param extraCode
     */
    public static void ToNewBabyActivity(Context context, String extraCode) {
        Intent intent = new Intent(context, NewBabyActivity.class);
        // Without key.baby.detail the screen starts a new baby record for this user.
        intent.putExtra("key.exter.user.code", extraCode);
        context.startActivity(intent);
    }

    /**
     * 编辑婴儿
     *
     * @param context
     * @param extraCode
     * @param babyBean
     */
    public static void ToEditBabyActivity(Context context, String extraCode, BabyBean babyBean) {
        Intent intent = new Intent(context, NewBabyActivity.class);
        intent.putExtra("key.exter.user.code", extraCode);
        // The baby bean tells the same screen to edit. Neither overload requests a result.
        intent.putExtra("key.baby.detail", babyBean);
        context.startActivity(intent);
    }

    /**
     * 跳转婴儿管理
     *
     * @param context
     * @param extraCode
     */
    public static void ToBabyManageActivity(Context context, String extraCode) {
        Intent intent = new Intent(context, BabyManageActivity.class);
        // The user code selects whose babies are listed.
        intent.putExtra("key.exter.user.code", extraCode);
        context.startActivity(intent);
    }

    /**
     * 养护派单选择护理人员
     */
    public static void ToChooseMmatroActivity(Activity activity, String subsyCode, String busiBegin, String busiEnd, String beginTime,
                                              String endTime, String beginHint, String endHint, String dispatchCode, String orderHint) {
        // All nine values are Strings, so argument order is the only guard against mixing dates,
        // times and hints.
        Intent intent = new Intent(activity, ChooseMmatroActivityV2.class);
        intent.putExtra("key.subsy.code", subsyCode);
        intent.putExtra("key.service.begin.date", busiBegin);
        intent.putExtra("key.service.end.date", busiEnd);
        intent.putExtra("key.service.begin.time", beginTime);
        intent.putExtra("key.service.end.time", endTime);
        intent.putExtra("key.service.begin.time.hint", beginHint);
        intent.putExtra("key.service.end.time.hint", endHint);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.order.hint", orderHint);
        // The chosen nurse comes back with KEY_MMATRO.
        activity.startActivityForResult(intent, KEY_MMATRO);
    }

    public static void ToStartPush(Context context) {
        Intent intent = new Intent(context, PushService.class);
        // Unlike ToStartLocation, no exception is caught here, so a startService failure reaches
        // the caller.
        context.startService(intent);
    }

    public static void ToStartLocation(Context context, boolean gps) {
        // Any exception from building or starting the service is caught below, so this method
        // never throws.
        try {
            Intent intent = new Intent(context, LocationService.class);
            // gps true sends LOGIN_REQUEST; false sends DAY_FIRST_REQUEST.
            intent.putExtra("request_type", gps ? LocationService.LOGIN_REQUEST : LocationService.DAY_FIRST_REQUEST);
            context.startService(intent);
        } catch (Exception e) {
            // The failure is only printed, so the caller gets no signal that location was not
            // started.
            e.printStackTrace();
        }
    }

    /**
     * 首页打开消息界面
     */
    public static void ToMessageDetailByReceiver(Context context, String taskCode, int msgType, int sysType) {
        Intent intent = new Intent(context, NormalMsgDetailActivity.class);
        // msgType picks the title: 0 gives the detail title, 1 the warning title, and any other
        // value, negative ones included, the notification title.
        if (msgType == 0) {
            intent.putExtra("key.task.getTitle", context.getString(R.string.msg_detail));
        } else if (msgType == 1) {
            intent.putExtra("key.task.getTitle", context.getString(R.string.warning_msg_title));
        } else {
            intent.putExtra("key.task.getTitle", context.getString(R.string.notification_msg_title));
        }
        // The raw msgType and sysType are sent as ints along with the task code, so the screen can
        // branch on them.
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.msg.type", msgType);
        intent.putExtra("key.sys.type", sysType);
        // NEW_TASK lets a receiver or other non-Activity context start the detail screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void ToPhone400(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, Phone400Activity.class);
        context.startActivity(intent);
    }

    public static void ToMakePhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // A null phone becomes the text tel:null through string concatenation.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets this run from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void ToHelpReport(Context context, String url, String getTitle) {
        // The URL goes under key.help.report.root, not a url key.
        Intent intent = new Intent(context, HelpReportActivity.class);
        intent.putExtra("key.help.report.getTitle", getTitle);
        intent.putExtra("key.help.report.root", url);
        context.startActivity(intent);
    }

    public static void ToVideoPlayer(Context context, String getTitle, String url) {
        // Title and URL go as Strings; playback itself is left to VideoPlayerActivity.
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("key.video.getTitle", getTitle);
        intent.putExtra("key.video.url", url);
        context.startActivity(intent);
    }

    public static void ToChooseTheClub(Context context, LoginBean bean) {
        // The login bean is passed whole under LOGININFO, with no flags and no result.
        Intent chooseClub = new Intent(context, ChooseTheClubActivity.class);
        chooseClub.putExtra("LOGININFO", bean);
        context.startActivity(chooseClub);
    }

    public static void ToChooseRecordAudio(Activity activity) {
        // FileBrowseActivity is started for a result; the picked file returns with
        // KEY_CHOOSE_RECORD_AUDIO.
        Intent intent = new Intent(activity, FileBrowseActivity.class);
        activity.startActivityForResult(intent, KEY_CHOOSE_RECORD_AUDIO);
    }

    /**
     * 安排房间表
     */
    public static void ToArrangeRoomList(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, ArrangeRoomListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 安排房间详情
     */
    public static void ToArrangeRoomDetail(Activity activity, String orderCode) {
        // This path does not send key.is.editable.
        ToArrangeRoomDetail(activity, orderCode, KEY_ARRANGE_ROOM);
    }

    /**
     * Always requests with KEY_ROOM_ARRANGE and sends the editable flag. Whether this overload or
     * the int one runs depends only on the static type of the third argument.
     */
    public static void ToArrangeRoomDetail(Activity activity, String orderCode, boolean isEdit) {
        // The boolean overload is chosen for a boolean third argument and sends key.is.editable.
        Intent intent = new Intent(activity, ArrangeRoomDetailActivity.class);
        intent.putExtra("key.order.code", orderCode);
        intent.putExtra("key.is.editable", isEdit);
        activity.startActivityForResult(intent, KEY_ROOM_ARRANGE);
    }

    /**
     * The int overload sends no editable flag and lets the caller pick the request code; both
     * routers use it.
     */
    public static void ToArrangeRoomDetail(Activity activity, String orderCode, int requestCode) {
        Intent intent = new Intent(activity, ArrangeRoomDetailActivity.class);
        intent.putExtra("key.order.code", orderCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Routes a message-list item to its business screen by busi type code, using
     * REQUEST_FORM_MESSAGE on every branch. It returns true only when no branch matched and
     * nothing was started. Every matched code returns false. That includes 01520011 when its H5
     * address is empty and no screen opens. 01520008 has no branch here, so it returns true.
     */
    public static boolean ToBusinessDetailFromList(Activity activity, MessageListBean.DataBean.GetTasksubListOutputBeanBean item) {

        // item is dereferenced without a null check, so a null item throws NullPointerException
        // before any branch runs.
        String busiType = item.getBusiTypeCode();
        String busiCode = item.getBusiCode();
        if ("01520005".equals(busiType)) {
            // busiCode is the order code here; the String-plus-int ToOrderDetailActivity overload
            // is the one that requests a result.
            ToOrderDetailActivity(activity, busiCode, REQUEST_FORM_MESSAGE);
        } else if ("01520006".equals(busiType)) {
            // The from-code FROM_MMATRON_DISPATCH_LIST tells the dispatch screen it came from the
            // dispatch list, not from salary adjustment.
            ToDispatchOrderDetailV2(activity, busiCode, DispatchOrderDetailActivityV2.FROM_MMATRON_DISPATCH_LIST, REQUEST_FORM_MESSAGE);
        } else if ("01520007".equals(busiType)) {
            // The booking-code overload of ToVisitClubActivity opens the existing visit.
            ToVisitClubActivity(activity, busiCode, REQUEST_FORM_MESSAGE);
        } else if ("01520009".equals(busiType)) {
            // 01520009 and 01520012 both open the room-arrangement detail in the same way.
            ToArrangeRoomDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        } else if ("01520010".equals(busiType)) {
            // The only branch that passes the task code and the related user's code and name as
            // well as busiCode.
            ToEventDetailActivity(activity, item.getTaskCode(), item.getRlatExterUserCode(), item.getRlatExterUserName(), item.getBusiCode(), REQUEST_FORM_MESSAGE);
        } else if ("01520012".equals(busiType)) {
            ToArrangeRoomDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        } else if ("01520013".equals(busiType)) {
            // This branch has no request-code argument; ToNewCustomerActivityFromMessage always
            // uses REQUEST_FORM_MESSAGE itself, matching the other branches here.
            ToNewCustomerActivityFromMessage(activity, item.getRlatExterUserCode(), item.getTaskCode());
        } else if ("01520014".equals(busiType)) {
            // Same screen as 01520006 but with FROM_SALARY_ADJUSTMENT_LIST.
            ToDispatchOrderDetailV2(activity, busiCode, DispatchOrderDetailActivityV2.FROM_SALARY_ADJUSTMENT_LIST, REQUEST_FORM_MESSAGE);
        } else if ("01520011".equals(busiType)) {
            // The empty check skips the launch when there is no H5 address; the branch still ends
            // with false.
            if (!TextUtils.isEmpty(item.getSubmitH5()))
                ToH5TableActivityNoParam(activity, item.getSubmitH5(), item.getSubmitH5Title(), REQUEST_FORM_MESSAGE);
        } else if ("01520016".equals(busiType)) {
            // The related user's code is sent, not busiCode.
            ToCustomerDetailActivity(activity, item.getRlatExterUserCode(), REQUEST_FORM_MESSAGE);
        } else if ("01520017".equals(busiType)) {
            ToNurseAskForLeaveDetailActivity(activity, busiCode, REQUEST_FORM_MESSAGE);
        } else if ("01520018".equals(busiType)) {
            // Passes an empty from value, unlike the two-argument ToMmatronEvaluate, which sends
            // from_dispatch_order.
            ToMmatronEvaluate(activity, busiCode, "", REQUEST_FORM_MESSAGE);
        } else if ("01520020".equals(busiType)) {
            // Index 0 of RECEIPT_REFUND_CODE for 01520020; 01520021 below uses index 1, and the
            // array must hold at least two entries.
            ToReceiptDetail(activity, busiCode, RECEIPT_REFUND_CODE[0], REQUEST_FORM_MESSAGE);
        } else if ("01520021".equals(busiType)) {
            ToReceiptDetail(activity, busiCode, RECEIPT_REFUND_CODE[1], REQUEST_FORM_MESSAGE);
        } else {
            // Only reached when no code matched, for example a null busiType, since every equals
            // call is made on a literal.
            return true;
        }
        // Every matched branch, including an H5 branch that opened nothing, falls through to
        // false.
        return false;
    }

    /**
     * Same routing for a task detail bean, with KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK. A null bean
     * returns before anything is read. An unmatched code starts nothing and reports nothing,
     * because this method has no return value. Unlike the list version, 01520008 is handled here.
     */
    public static void ToBusinessDetailFromDetail(Activity activity, NormalTaskDetailBean.DataBean bean) {

        if (bean == null) return;
        // busiType may be null; equals on the literals simply fails for null, so no branch runs
        // and nothing opens.
        String busiType = bean.getBusiTypeCode();
        String busiCode = bean.getBusiCode();
        if ("01520005".equals(busiType)) {
            // Every branch here uses KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK, except the H5 and
            // new-customer branches.
            ToOrderDetailActivity(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520006".equals(busiType)) {
            // Same from-code as the list router for 01520006.
            ToDispatchOrderDetailV2(activity, busiCode, DispatchOrderDetailActivityV2.FROM_MMATRON_DISPATCH_LIST, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520007".equals(busiType)) {
            // Opens the existing visit by booking code.
            ToVisitClubActivity(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520008".equals(busiType)) {
            // The three-argument H5 overload always requests with KEY_REFRESH_MESSAGE_DETAIL, not
            // KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK, and does not check the address for empty.
            // 01520011 below takes the same path.
            ToH5TableActivityNoParam(activity, bean.getSubmitH5(), bean.getSubmitH5Title());
        } else if ("01520009".equals(busiType)) {
            // Same room-detail route as 01520012 below.
            ToArrangeRoomDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520010".equals(busiType)) {
            // Passes the task and related-user fields in the same order as the list router.
            ToEventDetailActivity(activity, bean.getTaskCode(), bean.getRlatExterUserCode(), bean.getRlatExterUserName(), bean.getBusiCode(), KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520011".equals(busiType)) {
            // Identical call to the 01520008 branch, so both codes show the same H5 form.
            ToH5TableActivityNoParam(activity, bean.getSubmitH5(), bean.getSubmitH5Title());
        } else if ("01520012".equals(busiType)) {
            // Opens the same room detail as 01520009.
            ToArrangeRoomDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520013".equals(busiType)) {
            // ToNewCustomerActivityFromMessage always uses REQUEST_FORM_MESSAGE, so this branch does
            // not answer with KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK like its neighbours.
            ToNewCustomerActivityFromMessage(activity, bean.getRlatExterUserCode(), bean.getTaskCode());
        } else if ("01520014".equals(busiType)) {
            // Salary-adjustment origin, as in the list router.
            ToDispatchOrderDetailV2(activity, busiCode, DispatchOrderDetailActivityV2.FROM_SALARY_ADJUSTMENT_LIST, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520016".equals(busiType)) {
            // Opens the related user's detail, not a busiCode lookup.
            ToCustomerDetailActivity(activity, bean.getRlatExterUserCode(), KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520017".equals(busiType)) {
            // The leave code is busiCode, loaded by the screen.
            ToNurseAskForLeaveDetailActivity(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520018".equals(busiType)) {
            // Empty from value, as in the list router.
            ToMmatronEvaluate(activity, busiCode, "", KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520020".equals(busiType)) {
            // Index 0 and 1 of RECEIPT_REFUND_CODE split 01520020 from 01520021.
            ToReceiptDetail(activity, busiCode, RECEIPT_REFUND_CODE[0], KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        } else if ("01520021".equals(busiType)) {
            // After the last code there is no else branch, so an unknown code falls out silently.
            ToReceiptDetail(activity, busiCode, RECEIPT_REFUND_CODE[1], KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }

    }

    public static void ToChooseVideo(Activity activity) {
        Intent intent = new Intent(activity, ChooseVideoActivity.class);
        // The picked video comes back with KEY_CHOOSE_VIDEO.
        activity.startActivityForResult(intent, KEY_CHOOSE_VIDEO);
    }

    /**
     * 播放录屏
     *
     * @param context
     * @param path
     */
    public static void ToPlayVedio(Context context, String path) {
        //播放视频
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // new File throws NullPointerException for a null path; the file is not checked for
        // existence before the viewer is asked to open it.
        File file = new File(path);
        Uri uriForFile;
        //如果是7.0一上版本则使用FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            //读写开关，这里是读取
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is built from the running package name plus .fileprovider, whereas the
            // EasyPhotos calls use a fixed authority string.
            uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            // setFlags replaces flags, so below API 24 only NEW_TASK is set and no read grant is
            // needed, as a file Uri carries none.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A plain file Uri is used before API 24.
            uriForFile = Uri.fromFile((file));
        }
        intent.setDataAndType(uriForFile, "video/*");
        context.startActivity(intent);
    }

    public static void ToArrangeCalendar(Activity activity, String exterUserName, String orderCode,
                                         CrtArrangeBody.RoomDateRange busiRange,
                                         List<CrtArrangeBody.RoomDateRange> range,
                                         int countDay, String roomTypeCode, String roomTypeName) {
        // A fresh list, so removing busiRange never changes the caller's range list.
        List<CrtArrangeBody.RoomDateRange> newList = new ArrayList<>();
        // With range null the list stays empty; busiRange is still sent on its own.
        if (range != null) {
            newList.addAll(range);
            if (busiRange != null) {
                // List.remove(Object) drops only the first element equal to busiRange. For [A, B,
                // C] with busiRange B the list becomes [A, C]; if B appeared twice, one B would
                // remain.
                newList.remove(busiRange);
            }
        }
        Intent intent = new Intent(activity, ArrangeCalendarActivity.class);
        intent.putExtra("key.exter.user.name", exterUserName);
        intent.putExtra("key.order.code", orderCode);
        intent.putExtra("key.room.range", busiRange);
        // The cast holds because newList was created as an ArrayList, which is Serializable.
        intent.putExtra("key.room.range.list", (ArrayList<CrtArrangeBody.RoomDateRange>) newList);
        // countDay is sent as an int under key.lost.days.
        intent.putExtra("key.lost.days", countDay);
        intent.putExtra("key.room.type.code", roomTypeCode);
        intent.putExtra("key.room.type.name", roomTypeName);
        // KEY_ARRANGE_CALENDAR has the value of KEY_ROOM_ARRANGE, which ToArrangeRoomDetail uses
        // with the editable flag, so results from both screens arrive under the same code.
        activity.startActivityForResult(intent, KEY_ARRANGE_CALENDAR);
    }

    public static void ToAssignSubsy(Activity activity, String exterUserCode) {
        // The chosen subsidiary comes back with KEY_CHOOSE_SUBSY.
        Intent intent = new Intent(activity, AssignSubsyActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        activity.startActivityForResult(intent, KEY_CHOOSE_SUBSY);
    }

    public static void ToMmatronEvaluate(Activity activity, String dispatchCode) {

        // Defaults: from value "from_dispatch_order", request code KEY_REFRESH.
        ToMmatronEvaluate(activity, dispatchCode, "from_dispatch_order", KEY_REFRESH);
    }

    public static void ToMmatronEvaluate(Activity activity, String dispatchCode, String fromDispatchDetail, int requestCode) {
        Intent intent = new Intent(activity, MmatronEvaluateActivity.class);
        // The dispatch code is keyed key.comment.code, the same key the judge detail uses for a
        // comment code.
        intent.putExtra("key.comment.code", dispatchCode);
        // The from value is a String under key.from.code; ToDispatchOrderDetailV2 puts an int
        // under that key.
        intent.putExtra("key.from.code", fromDispatchDetail);
        activity.startActivityForResult(intent, requestCode);
    }


    public static void ToChooseEvaluate(Activity activity, List<CommentBean> dataBeans, String dispatchCode) {
        Intent intent = new Intent(activity, ChooseEvaluateActivity.class);
        intent.putExtra("key.dispatch.code", dispatchCode);
        // The comment list is sent as a Gson JSON string, so CommentBean need not be Parcelable,
        // and the receiver must parse it back from key.comment.list.
        intent.putExtra("key.comment.list", GsonUtils.toJson(dataBeans));
        // The chosen evaluation returns with REQUEST_CODE_CHOOSE_EVALUATE.
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_EVALUATE);
    }

    public static void ToReceiptRecord(Activity activity, String busicode) {
        // Plain start; the record list reports nothing back.
        Intent intent = new Intent(activity, ReceiptRecordActivity.class);
        intent.putExtra("key.order.code", busicode);
        activity.startActivity(intent);
    }

    public static void ToNewReceiptRecord(Activity activity, String busiCode, String refundCode) {
        // The order code goes under key.order.code, while the detail launcher uses
        // key.receipt.code for its code.
        Intent intent = new Intent(activity, NewReceiptActivity.class);
        intent.putExtra("key.order.code", busiCode);
        intent.putExtra("key.receipt.refund.type", refundCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToReceiptDetail(Activity activity, String busiCode, String refundCode) {

        // Defaults the request code to KEY_REFRESH.
        ToReceiptDetail(activity, busiCode, refundCode, KEY_REFRESH);
    }

    public static void ToReceiptDetail(Activity activity, String busiCode, String refundCode, int requestCode) {
        Intent intent = new Intent(activity, ReceiptRecordDetailActivity.class);
        // busiCode is the receipt code here, and the refund type selects which kind of receipt is
        // shown.
        intent.putExtra("key.receipt.code", busiCode);
        intent.putExtra("key.receipt.refund.type", refundCode);
        activity.startActivityForResult(intent, requestCode);

    }

    public static void ToTask(Activity activity, String customerCode, String exterUserName) {
        // The user name goes under key.customer.detail and the code under key.customer.code; the
        // result uses KEY_REFRESH.
        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("key.customer.detail", exterUserName);
        intent.putExtra("key.customer.code", customerCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToNewTask(Activity activity, String customerCode, String exterUserName) {
        // Same customer keys as ToTask, aimed at NewTaskActivity for a new task.
        Intent intent = new Intent(activity, NewTaskActivity.class);
        intent.putExtra("key.customer.detail", exterUserName);
        intent.putExtra("key.customer.code", customerCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToEditTask(Activity activity, TaskRemindInfo remindInfo) {
        // Only key.task.remind.info is sent, with none of the customer keys, on the same screen as
        // ToNewTask.
        Intent intent = new Intent(activity, NewTaskActivity.class);
        intent.putExtra("key.task.remind.info", remindInfo);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToTaskDetail(Activity activity, String busiCode, String customerCode, String exterUserName) {
        // busiCode becomes the task code; the customer keys match ToTask.
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("key.task.code", busiCode);
        intent.putExtra("key.customer.detail", exterUserName);
        intent.putExtra("key.customer.code", customerCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToNetShop(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, NetShopActivity.class);
        context.startActivity(intent);
    }

    public static void ToRank(Context context, String url, String color) {
        // The URL and a colour String go under key.rank.url and key.rank.color.
        Intent intent = new Intent(context, RankActivity.class);
        intent.putExtra("key.rank.url", url);
        intent.putExtra("key.rank.color", color);
        context.startActivity(intent);
    }

    public static void ToAlreadyMessageList(Context context) {
        // No extras and no result.
        Intent intent = new Intent(context, AlreadyMessageListActivity.class);
        context.startActivity(intent);
    }
}

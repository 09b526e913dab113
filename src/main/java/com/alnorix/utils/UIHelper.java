/*
 * Static launch helpers open the app's screens by building explicit Intents, and four routers map
 * server codes onto them. ToBusinessDetailFromList and ToBusinessDetailFromDetail switch on a
 * message's business type code. ToMoudleByCode and ToModuleByCode switch on a home-menu module
 * code. Some paths ask the server first and open a screen only from the success callback; the
 * dispatch-order routes, for example, cache the fetched detail in Memory and then choose between
 * the wait-dispatch and detail screens. The only shared mutable state used for control is the
 * pretime timestamp that debounces two login entry points, and photo and camera helpers all pass
 * through the showConfirmDialog gate.
 */
package com.alnorix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.R;
import com.alnorix.family.common.ChooseVideoActivity;
import com.alnorix.family.common.CommonInterface.ReceiptInterface;
import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.common.main.ForgotPwdActivity;
import com.alnorix.family.common.main.QrExhibitionActivity;
import com.alnorix.family.common.service.LocationService;
import com.alnorix.family.common.service.PushService;
import com.alnorix.family.common.thirdpart.ScanActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.fetures.clubhouse.activity.ActivityOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.ActivityOrderUserListActivity;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeCalendarActivity;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeRoomDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeRoomListActivity;
import com.alnorix.family.fetures.clubhouse.activity.AssignSubsyActivity;
import com.alnorix.family.fetures.clubhouse.activity.BabyManageActivity;
import com.alnorix.family.fetures.clubhouse.activity.BabyManualListActivity;
import com.alnorix.family.fetures.clubhouse.activity.CancelDispatchActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceApproveActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceContractsActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceRoomsActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceRoomsReadOnlyActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChooseCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChooseEvaluateActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChooseMmatroActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.ChooseMmatroActivityV3;
import com.alnorix.family.fetures.clubhouse.activity.ClockInActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClockInSuccessfullyActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubContractActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubRechargeActivity;
import com.alnorix.family.fetures.clubhouse.activity.ClubWalletActivity;
import com.alnorix.family.fetures.clubhouse.activity.ComplainDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ContractDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ContractListActivity;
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
import com.alnorix.family.fetures.clubhouse.activity.EditBabyManualActivity;
import com.alnorix.family.fetures.clubhouse.activity.EditDispatchOrderActivity;
import com.alnorix.family.fetures.clubhouse.activity.FileBrowseActivity;
import com.alnorix.family.fetures.clubhouse.activity.HelpReportActivity;
import com.alnorix.family.fetures.clubhouse.activity.HelthReportActivity;
import com.alnorix.family.fetures.clubhouse.activity.IncomeAndExpenditureDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.IncomeAndExpenditureDetailListActivity;
import com.alnorix.family.fetures.clubhouse.activity.JudgeDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.JudgeListActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatroScheduleActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronDispatchListActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronEvaluateActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronListActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronListActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.MmatronSearchGuideActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewBabyActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewEventActivityV3;
import com.alnorix.family.fetures.clubhouse.activity.NewOrderActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.NewReceiptActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.NewSalaryAdjustmentActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewTaskActivity;
import com.alnorix.family.fetures.clubhouse.activity.NextEnterRoomRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NowLiveRoomStatusActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseAskForLeaveDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseSignActivity;
import com.alnorix.family.fetures.clubhouse.activity.OAListActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineChatActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineRechargeActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineRechargeRecordDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.OnlineRechargeRecordListActivity;
import com.alnorix.family.fetures.clubhouse.activity.OrderDetailActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.OrderListActivity;
import com.alnorix.family.fetures.clubhouse.activity.Phone400Activity;
import com.alnorix.family.fetures.clubhouse.activity.PhotoShowActivity;
import com.alnorix.family.fetures.clubhouse.activity.ProductActivity;
import com.alnorix.family.fetures.clubhouse.activity.ProductDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordDetailActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.RoomMsgListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SalaryAdjustmentListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SatisUserListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchMmatronDispatchActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchNurseAskForLeaveActivity;
import com.alnorix.family.fetures.clubhouse.activity.SearchNurseInfoActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceEvaluationDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceReqDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceReqListActivity;
import com.alnorix.family.fetures.clubhouse.activity.SpecialClassActivity;
import com.alnorix.family.fetures.clubhouse.activity.SubmitSalaryAdjustmentActivity;
import com.alnorix.family.fetures.clubhouse.activity.TaskActivity;
import com.alnorix.family.fetures.clubhouse.activity.TaskDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.UpgradeHistoryActivity;
import com.alnorix.family.fetures.clubhouse.activity.UserClassListActivity;
import com.alnorix.family.fetures.clubhouse.activity.VideoPlayerActivity;
import com.alnorix.family.fetures.clubhouse.activity.VisitClubActivity;
import com.alnorix.family.fetures.clubhouse.activity.WebBabyManualActivity;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.fetures.clubhouse.bean.CommentBean;
import com.alnorix.family.fetures.clubhouse.bean.FMSHomePageInfo;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptAmountBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRecoFlagBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;
import com.alnorix.family.fetures.clubhouse.bean.RechargeRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.fetures.customer.activity.VIPDetailActivityV2;
import com.alnorix.family.fetures.messenger.activity.AlreadyMessageListActivity;
import com.alnorix.family.fetures.messenger.activity.NewMessageActivity;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;
import com.alnorix.family.fetures.other.AllFunctionActivity;
import com.alnorix.family.fetures.other.ComplainAcvivity;
import com.alnorix.family.fetures.other.JoinWebViewActivity;
import com.alnorix.family.fetures.other.PriceListActivity;
import com.alnorix.family.fetures.other.QrTextActivity;
import com.alnorix.family.fetures.other.QrWebActivity;
import com.alnorix.family.fetures.other.SatisfactionAcvivity;
import com.alnorix.family.fetures.other.WriteOffActivity;
import com.alnorix.family.fetures.userzone.activity.AboutActivity;
import com.alnorix.family.fetures.userzone.activity.ModifyDataActivity;
import com.alnorix.family.fetures.userzone.activity.MyJobActivity;
import com.alnorix.family.fetures.userzone.activity.PersonalInfoActivity;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.models.CertBean;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.MmatronConfirmServiceTimeDetailBean;
import com.alnorix.family.models.RecvyOptionsBean;
import com.alnorix.family.models.RollBeanListBean;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.v2.archives.MmatronAuthRecordListActivity;
import com.alnorix.family.v2.archives.MmatronDetailActivityV2;
import com.alnorix.family.v2.archives.MmatronEditRecordListActivity;
import com.alnorix.family.v2.archives.MmatronPlatOrderActivity;
import com.alnorix.family.v2.archives.MmatronSubsyDetailActivity;
import com.alnorix.family.v2.auth.AuthManagerListActivity;
import com.alnorix.family.v2.auth.DeprecatedMmatronVitaActivity;
import com.alnorix.family.v2.auth.MmatronApproveActivity;
import com.alnorix.family.v2.auth.MmatronAuthenticationActivity;
import com.alnorix.family.v2.auth.SetMmatronGradeActivity;
import com.alnorix.family.v2.balance.AliPayActivity;
import com.alnorix.family.v2.balance.BalanceManageActivity;
import com.alnorix.family.v2.balance.BankPayActivity;
import com.alnorix.family.v2.balance.CashoutAccountActivity;
import com.alnorix.family.v2.balance.CashoutActivity;
import com.alnorix.family.v2.balance.CashoutDetailActivity;
import com.alnorix.family.v2.balance.CashoutListActivity;
import com.alnorix.family.v2.balance.RechargeDetailActivity;
import com.alnorix.family.v2.balance.RechargeListActivity;
import com.alnorix.family.v2.dispatch.DispatchDetailActivity;
import com.alnorix.family.v2.dispatch.DispatchOrderListActivityV2;
import com.alnorix.family.v2.dispatch.NewDispatchBillActivity;
import com.alnorix.family.v2.dispatch.NewSalaryAdjustmentActivityV2;
import com.alnorix.family.v2.dispatch.OutingDispatchActivity;
import com.alnorix.family.v2.dispatch.SearchDispatchOrderListActivity;
import com.alnorix.family.v2.dispatch.WaitDispatchActivity;
import com.alnorix.family.v2.dispatch.WorkLogActivity;
import com.alnorix.family.v2.dispatch.WorkLogDetailActivity;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.ForgotPasswordActivityV2;
import com.alnorix.family.v2.login.LoginActivityV3;
import com.alnorix.family.v2.other.SubsyQrCodeActivity;
import com.alnorix.family.v2.other.WebActivity;
import com.alnorix.family.v2.rob.DemandMenuActivity;
import com.alnorix.family.v2.rob.DemandOrderDetailActivity;
import com.alnorix.family.v2.rob.DemandSearchListActivity;
import com.alnorix.family.v2.rob.MmatronServiceTimeConfirmActivity;
import com.alnorix.family.v2.rob.MmatronVitaListActivity;
import com.alnorix.family.v2.rob.NewDemandOrderActivity;
import com.alnorix.family.v2.rob.SubsyInfoActivity;
import com.alnorix.family.v2.userzone.activity.PersonalInfoActivityV2;
import com.alnorix.family.v2.userzone.activity.SettingActivity;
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
import com.alnorix.postpartum.ui.customer.CustomerListActivity;
import com.alnorix.postpartum.ui.order.NewOrderUpgradeActivity;
import com.alnorix.postpartum.ui.order.OrderServiceListActivity;
import com.alnorix.postpartum.ui.order.OrderUpgradeDetailActivity;
import com.alnorix.postpartum.ui.order.OrderUpgradeListActivity;
import com.alnorix.postpartum.ui.order.PostpartumOrderDetailActivityV2;
import com.alnorix.postpartum.ui.order.PostpartumOrderListActivity;
import com.alnorix.postpartum.ui.refund.NewRefundActivity;
import com.alnorix.postpartum.ui.refund.RefundDetailActivity;
import com.alnorix.postpartum.ui.refund.RefundListActivity;
import com.alnorix.postpartum.ui.sale.ActionListActivity;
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
import com.alnorix.postpartum.util.Memory;
import com.alnorix.utils.imageloader.GlideEngine;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.melralia.selector.utils.GsonUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.huantansheng.easyphotos.EasyPhotos;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Static navigation helpers: each method builds an Intent for one screen, fills its extras and
 * starts it. The receiving screen reads the extras back by the same key strings, so a key or value
 * type changed here must change there too. The caller's onActivityResult has to match the request
 * code a given method uses.
 */
public class UIHelper implements Constant {

    private static boolean isToLogin = false;

    /**
     * Time in milliseconds of the last debounced login launch that was let through.
     * ToLoginActivity(Context) and ToLoginActivityClearTask share it, so a call to either one
     * blocks both for the next second. Starting at 0 lets the very first call through, because any
     * real clock reading is far more than 1000 ms past the epoch.
     */
    private static long pretime = 0;

    // 登录页
    public static void ToLoginActivity(Context context) {
        // Drops repeat calls that land within a second of the last accepted one. Example: one
        // accepted at 5000 ms means a call at 5800 ms is ignored and one at 6001 ms goes through.
        // A call at exactly 6000 ms is also ignored, because the test is strictly greater than
        // 1000.
        long curTime = System.currentTimeMillis();
        if ((curTime - pretime) > 1000) {
            // The clock is read again instead of reusing curTime, so pretime records the moment of
            // acceptance, which is equal to or just after curTime.
            pretime = System.currentTimeMillis();
            // Goes to the two-argument overload with autoLogin false, so the tab reset and task
            // clearing below happen on this path too.
            ToLoginActivity(context, false);
        }
    }

    // 登录页
    public static void ToLoginActivityClearTask(Context context) {
        {
            // Same one-second window on the same pretime as ToLoginActivity(Context). It skips the
            // saved-tab reset and sends no key.auto.login extra at all, so the login screen sees
            // that key as absent rather than false.
            long curTime = System.currentTimeMillis();
            if ((curTime - pretime) > 1000) {
                pretime = System.currentTimeMillis();
                Intent intent = new Intent(context, LoginActivityV3.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the target task before the
                // login screen starts, so Back cannot return to the screen that triggered it.
                // NEW_TASK also lets a non-Activity context, such as a service or the application,
                // start the screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }

    public static void ToLoginActivity(Context context, boolean autoLogin) {
        // This overload has no debounce of its own, so every call starts the login screen, even
        // when called twice in quick succession.
        Intent intent = new Intent(context, LoginActivityV3.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The saved tab index in Memory is set to 0 before the launch, so whatever tab the ending
        // session had selected is not carried over.
        Memory.getInstance().saveTabIndex(0);
        // Boolean under key.auto.login. ToLoginActivity(Context) always passes false here; only
        // direct callers of this overload can send true.
        intent.putExtra("key.auto.login", autoLogin);
        context.startActivity(intent);
    }

    public static void ToLoginV3(Context context) {

        // No flags are set, so the login screen is pushed on the caller's back stack and Back
        // returns to the caller. Android requires FLAG_ACTIVITY_NEW_TASK when starting from a
        // non-Activity context, so this and the other Context launchers without that flag expect
        // an Activity.
        Intent intent = new Intent(context, LoginActivityV3.class);
        context.startActivity(intent);
    }

    public static void isOpenLoginComplete() {
        isToLogin = false;
    }

    // 留言详情
    public static void ToMessageDetailActivity(Activity activity, MessageListBean.DataBean.GetTasksubListOutputBeanBean bean) {
        Intent intent = new Intent(activity, NormalMsgDetailActivity.class);
        // The bean travels as a JSON string, not as a Parcelable, so the detail screen must parse
        // it back into the same bean class. Renaming a serialized field of that class changes the
        // JSON it reads.
        intent.putExtra("key.task.bean", GsonUtils.toJson(bean));
        // The request code is shared with ToNewMessageActivity.
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    // 主页
    public static void ToMainActivity(Context context) {
        // Delegates to ToMainV2 without a tab index, so no key.main.page extra is sent and the
        // main screen uses whatever default it applies.
        ToMainV2(context);
    }

    // 新建留言
    public static void ToNewMessageActivity(Activity activity) {
        Intent intent = new Intent(activity, NewMessageActivity.class);
        // Returns under KEY_REFRESH_MESSAGE_LIST, the same code as ToMessageDetailActivity, so one
        // onActivityResult branch in the caller covers both the new-message and message-detail
        // screens.
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_LIST);
    }

    // 新建客人
    public static void ToNewCustomerActivity(Activity activity, String exterUserCode) {
        Intent intent = new Intent(activity, NewCustomerActivity.class);
        // Unlike the Context and int overloads, which send no key.exter.user.code, this one passes
        // the caller's customer code and returns under KEY_EDIT_CUSTOMER_DETAIL_FINISH.
        intent.putExtra("key.exter.user.code", exterUserCode);
        activity.startActivityForResult(intent, KEY_EDIT_CUSTOMER_DETAIL_FINISH);
    }


    // 新建客人
    public static void ToNewCustomerActivityFromMessage(Activity activity, String exterUserCode,String taskCode) {
        Intent intent = new Intent(activity, NewCustomerActivity.class);
        // Sends the customer code and also the message task code under key.task.code; both
        // business routers use this method for type 01520013.
        intent.putExtra("key.exter.user.code", exterUserCode);
        intent.putExtra("key.task.code", taskCode);
        activity.startActivityForResult(intent, REQUEST_FORM_MESSAGE);
    }


    public static void ToNewCustomerActivity(Context context) {
        // No extras and no result. ToMoudleByCode and ToModuleByCode reach this overload for
        // FBB0004, because it is the only one-argument form of this name.
        Intent intent = new Intent(context, NewCustomerActivity.class);
        context.startActivity(intent);
    }

    public static void ToNewCustomerActivity(Activity activity, int requestCode) {
        // The caller chooses the request code, and no customer code is sent.
        Intent intent = new Intent(activity, NewCustomerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    // 客人详情
    public static void ToCustomerDetailActivity(Activity activity, String exterUserCode, int requestCode) {
        // Result overload of the customer detail launch. Both business routers call it for type
        // 01520016 with the message's related customer code, not with its business code.
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToCustomerDetailActivity(Context context, String exterUserCode) {
        // Same extra as the result overload, but started without a result, so anything the detail
        // screen sets with setResult is dropped.
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        context.startActivity(intent);
    }

    public static void ToNewEventActivity(Context context) {
        // Same NewEventActivityV3 screen that ToEventDetailActivity opens, here with no extras at
        // all. Both module routers call it for FBB0005.
        Intent intent = new Intent(context, NewEventActivityV3.class);
        context.startActivity(intent);
    }


    // 事件
    public static void ToEventDetailActivity(Activity activity,String taskCode,String exterUserCode,String exterUserName,String actionCode,int requestCode) {
        // Sends four extras. The Fragment overload below sends only the name and code, so the
        // screen finds no key.task.code or key.action.code when it is reached from a fragment.
        Intent intent = new Intent(activity, NewEventActivityV3.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.exter.user.code", exterUserCode);
        intent.putExtra("key.exter.user.name", exterUserName);
        // The business routers pass the message's business code as actionCode, so key.action.code
        // carries busiCode on those paths.
        intent.putExtra("key.action.code", actionCode);
        activity.startActivityForResult(intent,requestCode);
    }
    // 新建事件
    public static void ToEventDetailActivity(Fragment fragment, String customerName, String customerCode,int requestCode) {
        // fragment.getContext() is null when the fragment is not attached, so this must be called
        // while it is attached. The result then comes back to the fragment's onActivityResult, not
        // to the host activity's.
        Intent intent = new Intent(fragment.getContext(), NewEventActivityV3.class);
        intent.putExtra("key.exter.user.name", customerName);
        intent.putExtra("key.exter.user.code", customerCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void ToNewOrderActivity(Activity activity) {
        // No extras. Returns under KEY_FINISH_BACK_TO_UPDATE, the code shared with
        // ToEditOrderActivity, the order-code overload, ToChoiceRoomsActivity and
        // ToModifyDataActivity.
        Intent intent = new Intent(activity, NewOrderActivityV2.class);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    public static void ToSearchNurseInfoActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchNurseInfoActivity.class);
        activity.startActivity(intent);
    }

    public static void ToCreateAskForLeaveActivity(Activity activity) {
        Intent intent = new Intent(activity, CreateAskForLeaveActivity.class);
        activity.startActivity(intent);
    }

    public static void ToSearchNurseAskForLeaveActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchNurseAskForLeaveActivity.class);
        activity.startActivity(intent);
    }


    // 编辑订单
    public static void ToEditOrderActivity(Activity activity, OrderDetailBean bean) {
        Intent intent = new Intent(activity, NewOrderActivityV2.class);
        // Sends the whole order detail as JSON, while the order-code overload sends only
        // key.order.code. The same screen receives one or the other, and both return under
        // KEY_FINISH_BACK_TO_UPDATE.
        intent.putExtra("key.order.detail", GsonUtils.toJson(bean));
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    public static void ToNewOrderActivity(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, NewOrderActivityV2.class);
        intent.putExtra("key.order.code", orderCode);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    public static void ToOrderDetailReadOnlyActivity(Context context, String orderCode) {
        // The read-only marker is the string "1" under its own key. It is separate from the
        // boolean key.order.can.edit that another overload sends, so the detail screen has two
        // different extras to check.
        Intent intent = new Intent(context, OrderDetailActivityV2.class);
        intent.putExtra("key.order.code", orderCode);
        intent.putExtra("key.order.readonly", "1");
        context.startActivity(intent);
    }

    // 订单详情
    public static void ToOrderDetailActivity(Context context, String orderCode) {
        // No request code, so any result the detail screen sets is dropped.
        Intent intent = new Intent(context, OrderDetailActivityV2.class);
        intent.putExtra("key.order.code", orderCode);
        context.startActivity(intent);
    }

    public static void ToOrderDetailActivity(Activity activity, String orderCode, int requestCode) {
        Intent intent = new Intent(activity, OrderDetailActivityV2.class);
        // Result form used by both business routers for type 01520005, with REQUEST_FORM_MESSAGE
        // or KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK.
        intent.putExtra("key.order.code", orderCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToOrderDetailActivity(Context context, String orderCode, boolean canEdit) {
        Intent intent = new Intent(context, OrderDetailActivityV2.class);
        intent.putExtra("key.order.code", orderCode);
        // canEdit is a boolean extra. With the two-argument overload the key is absent and the
        // receiver applies its own default.
        intent.putExtra("key.order.can.edit", canEdit);
        context.startActivity(intent);
    }

    public static void ToComplainDetailActivity(Activity activity, String taskCode, String billFormCode, String readFlag) {
        Intent intent = new Intent(activity, ComplainDetailActivity.class);
        // key.task.type carries the int 0 here, while ToServiceReqDetailActivity puts a String
        // under the same key. A Bundle getter of the wrong type returns null or its default, so
        // each receiving screen must read the type its launcher sends.
        intent.putExtra("key.task.read.flag", readFlag);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.bill.form.code", billFormCode);
        intent.putExtra("key.task.type", 0);
        activity.startActivityForResult(intent, KEY_COMPLAIN_TODO_FINISH);
    }

    public static void ToCustomerListActivityV2(Context context) {
        // Defaults key.from.zongbu to false. Both module routers use this form for FBB0002.
        ToCustomerListActivityV2(context, false);
    }

    // 客人列表 来自总部
    public static void ToCustomerListActivityV2(Context context, boolean fromZongbu) {
        Intent intent = new Intent(context, CustomerListActivityV2.class);
        intent.putExtra("key.from.zongbu", fromZongbu);
        context.startActivity(intent);
    }


    // 我的订单
    public static void ToOrderListActivity(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    // 我的点评
    public static void ToJudgeListActivity(Context context) {
        Intent intent = new Intent(context, JudgeListActivity.class);
        context.startActivity(intent);
    }

    // 我的点评详情
    public static void ToJudgeDetailActivity(Context context, String commentCode) {
        Intent intent = new Intent(context, JudgeDetailActivity.class);
        intent.putExtra("key.comment.code", commentCode);
        context.startActivity(intent);
    }

    // 签到
    public static void ToSignInActivity(Context context) {
        Intent intent = new Intent(context, NurseSignActivity.class);
        context.startActivity(intent);
    }

    public static void ToQrActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ScanActivity.class);
        // This capture type returns a result. The module menus use CAPTURE_NURSE_TYPE (scan),
        // CAPTURE_NURSING_TYPE (rounds) and CAPTURE_DOCTOR_TYPE (staff service) without a result.
        intent.putExtra("key.capture.type", CAPTURE_USER_TYPE);
        activity.startActivityForResult(intent, requestCode);

    }

    public static void ToCaptureActivity(Context context, int captureType) {
        Intent intent = new Intent(context, ScanActivity.class);
        // Result-free counterpart of ToQrActivity, with the scan type chosen by the caller under
        // the same key.capture.type key.
        intent.putExtra("key.capture.type", captureType);
        context.startActivity(intent);
    }

    // 请假
    public static void ToNurseAskForLeaveActivity(Context context, ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> data) {
        Intent intent = new Intent(context, NurseAskForLeaveActivity.class);
        // putParcelableArrayListExtra requires the element class to be Parcelable and the list to
        // be an ArrayList. ToModuleByCode calls this for FBB0031 with the leave status list it
        // fetched, cast to ArrayList.
        intent.putParcelableArrayListExtra("key.mmatron.status.code.list", data);
        context.startActivity(intent);
    }

    // 外出
    public static void ToNurseOutingActivity(Context context) {
        // Opens the clubhouse DispatchOrderListActivity. ToMoudleByCode sends FBB0032 here, while
        // ToModuleByCode sends the same code to ToDispatchListV2.
        Intent intent = new Intent(context, DispatchOrderListActivity.class);
        context.startActivity(intent);
    }


    public static void ToQrWebActivity(Context context, String getTitle) {
        Intent intent = new Intent(context, QrWebActivity.class);
        // Whatever the parameter name says, the value lands under key.h5.table.url, the key
        // ToHelthReportActivity and the other H5 launchers fill with their URL parameter.
        intent.putExtra("key.h5.table.url", getTitle);
        context.startActivity(intent);
    }

    public static void ToTextActivity(Context context, String text) {
        Intent intent = new Intent(context, QrTextActivity.class);
        intent.putExtra("key.content", text);
        context.startActivity(intent);
    }

    public static void ToNurseRecordActivity(Context context, String qr, int accessType, int entryFrom) {
        Intent intent = new Intent(context, NurseRecordActivity.class);
        intent.putExtra("key.qrcode", qr);
        // The scan time is taken when the Intent is built, so it records the launch moment rather
        // than the moment the QR code was read.
        intent.putExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
        // accessType goes under key.nurse.access.type. ToNursingRecordActivity opens the same
        // screen and sends key.nurse.entry.from instead, so each entry fills a different one of
        // the two keys.
        intent.putExtra("key.nurse.access.type", accessType);
        context.startActivity(intent);
    }

    public static void ToDoctorRecordActivity(Context context, String qr) {
        // Same QR-code and timestamp pair as the nurse record screen, with neither an access type
        // nor an entry source.
        Intent intent = new Intent(context, DoctorRecordActivity.class);
        intent.putExtra("key.qrcode", qr);
        intent.putExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
        context.startActivity(intent);
    }

    // 查房
    public static void ToNursingRecordActivity(Context context, String qr, int entryFrom) {
        Intent intent = new Intent(context, NurseRecordActivity.class);
        intent.putExtra("key.qrcode", qr);
        intent.putExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
        // Rounds entry: the entry source is sent and the access type is not, the mirror image of
        // ToNurseRecordActivity.
        intent.putExtra("key.nurse.entry.from", entryFrom);
        context.startActivity(intent);
    }

    // 服务请求列表
    public static void ToServiceReqListActivity(Context context) {
        Intent intent = new Intent(context, ServiceReqListActivity.class);
        context.startActivity(intent);
    }

    public static void ToServiceReqDetailActivity(Activity activity, String taskCode, String readFlag, String taskType) {
        Intent intent = new Intent(activity, ServiceReqDetailActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.read.flag", readFlag);
        // taskType is a String here; the result returns under KEY_SERVICE_TODO_FINISH, separate
        // from the complaint screen's KEY_COMPLAIN_TODO_FINISH.
        intent.putExtra("key.task.type", taskType);
        activity.startActivityForResult(intent, KEY_SERVICE_TODO_FINISH);
    }

    // 俱乐部合同 经理 前台
    public static void ToClubContractActivity(Context context) {
        Intent intent = new Intent(context, ClubContractActivity.class);
        context.startActivity(intent);
    }

    // 房间状态
    public static void ToNowLiveRoomStatusActivity(Context context) {
        Intent intent = new Intent(context, NowLiveRoomStatusActivity.class);
        context.startActivity(intent);
    }

    // 房态看版
    public static void ToRoomMsgListActivity(Context context) {
        Intent intent = new Intent(context, RoomMsgListActivity.class);
        context.startActivity(intent);
    }

    // 活动签到
    public static void ToActivityOrderActivity(Context context) {
        Intent intent = new Intent(context, ActivityOrderActivity.class);
        context.startActivity(intent);
    }

    // 活动签到详情
    public static void ToActivityOrderUserListActivity(Context context, String activityCode, String activityName) {
        Intent intent = new Intent(context, ActivityOrderUserListActivity.class);
        intent.putExtra("key.activity.code", activityCode);
        intent.putExtra("key.activity.name", activityName);
        context.startActivity(intent);
    }


    // 客人类型统计
    public static void ToSatisUserListActivity(Context context, String startDate, String endDate, String questionCode, String satisUserType) {
        // Dates are passed on as the caller's strings. Nothing here parses them or checks their
        // order, so an end date before the start date reaches the list unchanged.
        Intent intent = new Intent(context, SatisUserListActivity.class);
        intent.putExtra("key.question.code", questionCode);
        intent.putExtra("key.satis.type", satisUserType);
        intent.putExtra("key.satis.startdate", startDate);
        intent.putExtra("key.satis.enddate", endDate);
        context.startActivity(intent);
    }

    // 個人信息
    public static void ToPersonalInfoActivity(Activity activity) {
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        // Returns under KEY_PERSONAL_BACK_TO_UPDATE. ToPersonalInfoV2 opens PersonalInfoActivityV2
        // under KEY_REFRESH instead, so callers of the two must check different codes.
        activity.startActivityForResult(intent, KEY_PERSONAL_BACK_TO_UPDATE);
    }

    // 關於
    public static void ToAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    // 所有功能
    public static void ToAllFunctionActivity(Activity activity) {
        Intent intent = new Intent(activity, AllFunctionActivity.class);
        // The caller's onActivityResult must check KEY_FUNTION_SAVE_FINISH to pick up anything the
        // function screen returns.
        activity.startActivityForResult(intent, KEY_FUNTION_SAVE_FINISH);
    }

    // 找回密碼
    public static void ToFindPwdActivity(Context context) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        // Both password entries open the same ForgotPwdActivity and differ only in the title
        // extra. This one reads R.string.find_pwd from resources, so it follows the app's locale;
        // ToEditPwdActivity passes a fixed literal.
        intent.putExtra("key.getTitle", context.getString(R.string.find_pwd));
        context.startActivity(intent);
    }


    // 编辑密碼
    public static void ToEditPwdActivity(Context context) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        intent.putExtra("key.getTitle", "修改密码");
        context.startActivity(intent);
    }

    // VIP详情
    public static void ToVipCustomerActivityV2(Context context, String exterCode, String VIP) {
        Intent intent = new Intent(context, VIPDetailActivityV2.class);
        intent.putExtra("key.exter.user.code", exterCode);
        // The VIP argument goes under key.fragment.type unchecked; the method neither validates it
        // nor supplies a default.
        intent.putExtra("key.fragment.type", VIP);
        context.startActivity(intent);
    }

    // 我的工作
    public static void ToMyJobActivity(Context context) {
        Intent intent = new Intent(context, MyJobActivity.class);
        context.startActivity(intent);
    }

    // 选择俱乐部
    public static void ToChoiceContractsActivity(Activity activity, String dispatchFrom, String taskCode, String taskType, String dispatchDesc) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.type", taskType);
        intent.putExtra("key.dispatch.desc", dispatchDesc);
        // The caller supplies the dispatch.from string here. The other ChoiceContracts launchers
        // fix it to a literal, so this is the only entry where the value can vary.
        intent.putExtra("key.dispatch.from", dispatchFrom);
        // CHOICE_FROM_NORMAL_CONTRACT is shared by the dispatch, complaint and plain select
        // entries. The dispatch.from string tells them apart.
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    // 派单到俱乐部
    public static void ToChoiceContractActivity(Activity activity, String readFlag, String dispatchDesc, String billCode, String allocUserCode, String taskCode) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.task.read.flag", readFlag);
        intent.putExtra("key.bill.code", billCode);
        intent.putExtra("key.dispatch.desc", dispatchDesc);
        intent.putExtra("key.alloc.user.code", allocUserCode);
        // The literal key.dispatch.from.complain marks this entry. The read flag, bill code and
        // alloc user code are sent only by this overload.
        intent.putExtra("key.dispatch.from", "key.dispatch.from.complain");
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    // 保存前选择前台
    public static void ToChoiceContractActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        // This value is spelled key.dispatch_from.select, with an underscore, unlike the dotted
        // complain and edit-customer values. The receiver compares the exact string, so both
        // select entries must keep this spelling.
        intent.putExtra("key.dispatch.from", "key.dispatch_from.select");
        intent.putExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    // 保存前选择前台
    public static void ToChoiceContractActivityFromCrtOrder(Activity activity, String order_code) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.dispatch.from", "key.dispatch_from.select");
        intent.putExtra("key.order.code", order_code);
        // This choice type comes from order creation and carries the order code.
        intent.putExtra("key.choice.from.type", CHOICE_FROM_ORDER_CONTRACT);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    public static void ToChoiceOwnerSales(Activity activity) {
        Intent intent = new Intent(activity, ChoiceContractsActivity.class);
        intent.putExtra("key.dispatch.from", "key.dispatch.from.edit.customer");
        // This choice type picks the owning salesperson for a customer edit.
        intent.putExtra("key.choice.from.type", CHOICE_FROM_OWNER_SALES);
        activity.startActivityForResult(intent, KEY_DISPATCH_FINISH);
    }

    // 商品
    public static void ToProductActivity(Context context) {
        Intent intent = new Intent(context, ProductActivity.class);
        context.startActivity(intent);
    }

    public static void ToPriceListActivity(Context context) {
        Intent intent = new Intent(context, PriceListActivity.class);
        context.startActivity(intent);
    }

    public static void ToProductDetailActivity(Context context, SaleProdListBean.DataBean detailBean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The product bean is sent as JSON under key.item.detail, so the detail screen depends on
        // its field names.
        intent.putExtra("key.item.detail", GsonUtils.toJson(detailBean));
        context.startActivity(intent);
    }


    public static void ToH5TableActivityClear(Activity activity, String getTitle, String title) {
        // Returns under KEY_REFRESH_MESSAGE_DETAIL, the same code as the other Activity no-param
        // overloads that take no request code, so a caller cannot tell this entry from them by
        // request code.
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        // Clear flag set.
        intent.putExtra("key.h5.clear", true);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_DETAIL);
    }

    public static void ToH5TableNoParam(Context context, String getTitle, String title) {
        // Builds exactly the same Intent as ToH5TableActivityNoParam(Context, String, String).
        // key.h5.has.param false is the only difference from ToH5TableActivity(Context, String,
        // String), which omits that key.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        intent.putExtra("key.h5.has.param", false);
        context.startActivity(intent);
    }

    // 带返回值 不带上基本参数
    public static void ToH5TableActivityNoParam(Activity activity, String getTitle, String title, int requestCode) {
        // Caller-chosen request code. ToBusinessDetailFromList uses this overload with
        // REQUEST_FORM_MESSAGE for type 01520011.
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        intent.putExtra("key.h5.has.param", false);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToH5TableActivityNoParam(Activity activity, String getTitle, String title) {
        // ToBusinessDetailFromDetail reaches this overload for types 01520008 and 01520011, so
        // those two results arrive under KEY_REFRESH_MESSAGE_DETAIL, not under
        // KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK like its other branches.
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        intent.putExtra("key.h5.has.param", false);
        // Fixed request code, also used by the other no-param Activity overloads that take no
        // request code.
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_DETAIL);
    }


    public static void ToH5TableActivityNoParam(Context context, String getTitle, String title) {
        // Java picks this result-free overload only when the argument's static type is Context. An
        // argument typed as Activity goes to the more specific Activity overload above.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        intent.putExtra("key.h5.has.param", false);
        context.startActivity(intent);
    }

    public static void ToH5TableActivityNoParam(Activity activity, String getTitle, String title, String intentType) {
        Intent intent = new Intent(activity, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        intent.putExtra("key.h5.has.param", false);
        // Extra type string passed along, still on the same request code.
        intent.putExtra("key.h5.extra.type", intentType);
        activity.startActivityForResult(intent, KEY_REFRESH_MESSAGE_DETAIL);
    }


    public static void ToH5TableActivity(Context context, String getTitle, String title) {
        // Omits key.h5.has.param. Both module routers open the house-state report this way for
        // FBB0001.
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        context.startActivity(intent);
    }

    public static void ToH5TableActivity(Context context, String getTitle, String title, String nurseCode, int age, String cindate, String courtDate) {
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        intent.putExtra("key.h5.extra.code", nurseCode);
        // age is an int under key.h5.extra.user.obj, so the screen must read it with an int
        // getter. The two date strings go under key.h5.extra.user.cindate and
        // key.h5.extra.user.coutdate unparsed.
        intent.putExtra("key.h5.extra.user.obj", age);
        intent.putExtra("key.h5.extra.user.cindate", cindate);
        intent.putExtra("key.h5.extra.user.coutdate", courtDate);
        context.startActivity(intent);
    }

    public static void ToH5TableActivity(Context context, String getTitle, String title, String nurseCode) {
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        intent.putExtra("key.h5.table.getTitle", title);
        intent.putExtra("key.h5.extra.code", nurseCode);
        context.startActivity(intent);
    }

    public static void ToDocNurseNoticeListActivity(Context context, String nurseMotherCode, String nurseBabytCode) {
        Intent intent = new Intent(context, DocNurseNoticeListActivity.class);
        intent.putExtra("key.nurse.mother.code", nurseMotherCode);
        intent.putExtra("key.nurse.baby.code", nurseBabytCode);
        context.startActivity(intent);
    }

    public static void ToSystemPhotoPage(Activity activity, int count, int requestCode) {
        // The picker is built and started only inside the listener. When permission is missing
        // nothing starts until the user presses the positive button, and the caller's
        // onActivityResult later gets requestCode.
        showConfirmDialog(activity, (dialogInterface, id) -> {
            // The authority string must match the FileProvider authority declared in the app's
            // manifest; all four picker helpers use the same value.
            EasyPhotos.createAlbum(activity, true, false, new GlideEngine())
                    .setFileProviderAuthority("com.alnorix.family.fileprovider")
                    .setGif(false)
                    .setCount(count)
                    .setPuzzleMenu(false)
                    .start(requestCode);
        });
    }

    /**
     * Same picker as the three-argument overload, but the result always arrives with request code
     * REQUEST_CODE_CHOOSE. The caller's onActivityResult must check REQUEST_CODE_CHOOSE.
     */
    public static void ToSystemPhotoPage(Activity activity, int count) {
        showConfirmDialog(activity, (dialogInterface, id) -> {
            EasyPhotos.createAlbum(activity, true, false, new GlideEngine())
                    .setFileProviderAuthority("com.alnorix.family.fileprovider")
                    .setGif(false)
                    .setCount(count)
                    .setPuzzleMenu(false)
                    .start(REQUEST_CODE_CHOOSE);
        });
    }

    /**
     * Camera only, with no album. The result arrives with request code REQUEST_CODE_CAMERA.
     */
    public static void ToSystemCamera(Activity activity) {
        showConfirmDialog(activity, (dialogInterface, id) -> {
            // Goes through the same storage-permission gate as the album pickers, even though only
            // the camera opens.
            EasyPhotos.createCamera(activity, false)
                    .setFileProviderAuthority("com.alnorix.family.fileprovider")
                    .start(REQUEST_CODE_CAMERA);
        });
    }

    /**
     * Preselects the given paths so a reopened picker shows the earlier choice. setCount still
     * caps the total, and the result uses request code REQUEST_CODE_CHOOSE.
     */
    public static void ToSystemPhotoPage(Activity activity, int count, ArrayList<String> selectedPhotoNames) {
        showConfirmDialog(activity, (dialogInterface, id) -> {
            EasyPhotos.createAlbum(activity, true, false, new GlideEngine())
                    .setFileProviderAuthority("com.alnorix.family.fileprovider")
                    .setGif(false)
                    .setCount(count)
                    .setPuzzleMenu(false)
                    .setSelectedPhotoPaths(selectedPhotoNames)
                    .start(REQUEST_CODE_CHOOSE);
        });
    }

    public static void showConfirmDialog(Activity activity, DialogInterface.OnClickListener confirmListener) {
        // Only the two storage permissions decide whether the dialog appears. When both are
        // already granted, the listener runs at once without any dialog.
        if (!EasyPermissions.hasPermissions(activity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The dialog only explains; nothing in this method asks the system for the permissions
            // itself.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Not cancelable, so Back cannot dismiss it and the user must press one of the two
            // buttons.
            builder.setCancelable(false);
            builder.setTitle("悦母婴需要申请访问文件权限以及摄像头权限");
            builder.setMessage("悦母婴需申请访问照片、视频、音频文件权限以及摄像头权限以便提供文件上传功能和拍照上传文件功能");
            // The positive button hands the caller's listener the real dialog and button id, which
            // differs from the direct call below.
            builder.setPositiveButton("确定", confirmListener);
            // Cancel only closes the dialog. The picker never opens and the caller gets neither a
            // callback nor an activity result.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.show();
        } else {
            // With both permissions held the listener runs immediately with a null dialog and id
            // 0, so listeners must not use either argument. The lambdas in this class ignore both.
            confirmListener.onClick(null, 0);
        }
    }

    public static void ToSpecialClassActivity(Context context) {
        Intent intent = new Intent(context, SpecialClassActivity.class);
        context.startActivity(intent);
    }

    public static void ToVisitClubActivity(Context context) {
        Intent intent = new Intent(context, VisitClubActivity.class);
        context.startActivity(intent);
    }

    public static void ToVisitClubActivity(Activity activity, String orderCode, int requestCode) {
        Intent intent = new Intent(activity, VisitClubActivity.class);
        // orderCode goes under key.booking.code. The business routers send the business code here
        // for type 01520007.
        intent.putExtra("key.booking.code", orderCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToUserClassListActivity(Context context, String exterUserCode) {
        Intent intent = new Intent(context, UserClassListActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        context.startActivity(intent);
    }

    // 安排房间页
    public static void ToChoiceRoomsActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoiceRoomsActivity.class);
        // Returns under KEY_FINISH_BACK_TO_UPDATE. The read-only room screen below is started
        // without a result.
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    // 取消派单
    public static void ToCancelDispatchActivity(Context context, NurseInfoListBean detailBean) {
        Intent intent = new Intent(context, CancelDispatchActivity.class);
        // The nurse list bean travels as JSON under key.nurse.list.bean, and no result is
        // requested.
        intent.putExtra("key.nurse.list.bean", GsonUtils.toJson(detailBean));
        context.startActivity(intent);
    }

    public static void ToDispatchRoomsActivity(Activity activity) {
        Intent intent = new Intent(activity, DispatchRoomsActivity.class);
        // Returns under KEY_FINISH_BACK_TO_DISPATCH_ROOMS. Both module routers reach it from
        // FBB0009, each by its own role test.
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_DISPATCH_ROOMS);
    }

    public static void ToChoiceRoomsReadOnlyActivity(Activity activity) {
        // No result. For FBB0009, ToMoudleByCode sends here the role whose name equals its
        // literal, and ToModuleByCode sends here any user without role code ROLL011.
        Intent intent = new Intent(activity, ChoiceRoomsReadOnlyActivity.class);
        activity.startActivity(intent);
    }


    // 押金管理
    public static void ToDepositManagerActivity(Context context) {
        Intent intent = new Intent(context, DepositManagerActivity.class);
        context.startActivity(intent);
    }

    public static void ToModifyDataActivity(Activity activity, String modifyKey, String modifyValue) {
        // Key and value are plain strings; the screen returns under KEY_FINISH_BACK_TO_UPDATE.
        Intent intent = new Intent(activity, ModifyDataActivity.class);
        intent.putExtra("key.modify.key", modifyKey);
        intent.putExtra("key.modify.value", modifyValue);
        activity.startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
    }

    // 体检报告
    public static void ToHelthReportActivity(Context context, String url) {
        // The report address goes under key.h5.table.url, the same key the H5 table screens read.
        Intent intent = new Intent(context, HelthReportActivity.class);
        intent.putExtra("key.h5.table.url", url);
        context.startActivity(intent);
    }

    // 特色服务
    public static void ToCustomerActListActivity(Context context, String url) {
        Intent intent = new Intent(context, CustomerActActivity.class);
        intent.putExtra("key.h5.table.url", url);
        context.startActivity(intent);
    }

    // 员工请假管理
    public static void ToNurseAskForLeaveDetailActivity(Context context, NurseLeaveBean.DataBean bean) {
        Intent intent = new Intent(context, NurseAskForLeaveDetailActivity.class);
        // The bean is put as an object. Intent has no putExtra for plain Object, so
        // NurseLeaveBean.DataBean must be Parcelable or Serializable for this to compile. Its key
        // is key.nurse.code, which other launchers fill with a code string.
        intent.putExtra("key.nurse.code", bean);
        context.startActivity(intent);
    }

    // 员工请假详情
    public static void ToNurseAskForLeaveDetailActivity(Activity activity, String mmatronLeaveCode, int requestCode) {
        Intent intent = new Intent(activity, NurseAskForLeaveDetailActivity.class);
        // Code-based overload. From the business routers, type 01520017 arrives here with
        // REQUEST_FORM_MESSAGE or KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK.
        intent.putExtra("key.mmatron.leave.code", mmatronLeaveCode);
        activity.startActivityForResult(intent, requestCode);
    }

    // 派单
    public static void ToEditDispatchOrder(Activity activity, String nurseCode, String isDispatch) {
        Intent intent = new Intent(activity, EditDispatchOrderActivity.class);
        intent.putExtra("key.nurse.code", nurseCode);
        // isDispatch travels as a string under key.dispatch.action. All three overloads return
        // under KEY_REFRESH.
        intent.putExtra("key.dispatch.action", isDispatch);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    // 派单
    public static void ToEditDispatchOrder(Fragment fragment, String nurseCode, String isDispatch) {
        Intent intent = new Intent(fragment.getContext(), EditDispatchOrderActivity.class);
        intent.putExtra("key.nurse.code", nurseCode);
        intent.putExtra("key.dispatch.action", isDispatch);
        // Fragment overload: the result goes to the fragment.
        fragment.startActivityForResult(intent, KEY_REFRESH);
    }

    // 派单
    public static void ToEditDispatchOrder(Activity activity, String nurseCode, String Mmatron_base_Code, String isDispatch) {
        Intent intent = new Intent(activity, EditDispatchOrderActivity.class);
        intent.putExtra("key.nurse.code", nurseCode);
        // Only this overload adds key.mmatronbase.code.
        intent.putExtra("key.mmatronbase.code", Mmatron_base_Code);
        intent.putExtra("key.dispatch.action", isDispatch);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    // 来自薪酬时打开薪酬详情，否则打开派单详情
    public static void ToDispatchOrderDetailV2(Activity activity, String dispatchOrderCode, int fromCode) {
        // FROM_SALARY_ADJUSTMENT_LIST opens the salary view and any other value opens the dispatch
        // view, both through DispatchDetailActivity. The other two overloads of this name open
        // DispatchOrderDetailActivityV2 instead.
        if (DispatchOrderDetailActivityV2.FROM_SALARY_ADJUSTMENT_LIST == fromCode)
            ToSalaryDetail(activity, dispatchOrderCode, KEY_REFRESH);
        else
            ToDispatchDetail(activity, dispatchOrderCode, KEY_REFRESH);
    }

    public static void ToDispatchOrderDetailV2(Fragment fragment, String nurseCode, int fromCode) {
        Intent intent = new Intent(fragment.getContext(), DispatchOrderDetailActivityV2.class);
        intent.putExtra("key.nurse.code", nurseCode);
        // fromCode is forwarded as an int with no salary branch, unlike the Activity overload of
        // the same name.
        intent.putExtra("key.from.code", fromCode);
        fragment.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToDispatchOrderDetailV2(Activity activity, String nurseCode, int fromCode, int requestCode) {
        Intent intent = new Intent(activity, DispatchOrderDetailActivityV2.class);
        intent.putExtra("key.nurse.code", nurseCode);
        intent.putExtra("key.from.code", fromCode);
        activity.startActivityForResult(intent, requestCode);
    }

    // 新建薪酬调整
    public static void ToNewSalaryAdjustment(Activity activity, String nurseCode, String clubDispatchCode, ArrayList<String> nurseRecvyEvalIdSet, String applyDate, ArrayList<String> applyDateList) {
        Intent intent = new Intent(activity, NewSalaryAdjustmentActivity.class);
        intent.putExtra("key.mmatronbase.code", nurseCode);
        intent.putExtra("key.dispatch.code", clubDispatchCode);
        // nurseRecvyEvalIdSet and applyDateList are ArrayList<String>, so they go through
        // putExtra's Serializable overload. key.dispatch.date.range carries the single applyDate
        // string next to that list.
        intent.putExtra("key.evaluate.list.id", nurseRecvyEvalIdSet);
        intent.putExtra("key.dispatch.date.range", applyDate);
        intent.putExtra("key.dispatch.date.range.list", applyDateList);
        activity.startActivityForResult(intent, KEY_ADD_SALARY_ADJUSTMENT);
    }

    // 薪酬确认列表
    public static void ToSalaryAdjustmentList(Context context) {
        Intent intent = new Intent(context, SalaryAdjustmentListActivity.class);
        context.startActivity(intent);
    }

    public static void ToPhotoShow(Context context, String path) {
        // Wraps one path in a new list and shows it at index 0.
        ArrayList<String> photoList = new ArrayList<>();
        photoList.add(path);
        ToPhotoShow(context, photoList, 0);
    }

    public static void ToPhotoShow(Context context, ArrayList<String> photoList) {
        ToPhotoShow(context, photoList, 0);
    }

    public static void ToPhotoShow(Context context, ArrayList<String> photoList, int index) {
        // index is not checked against the list size; the photo screen receives it exactly as
        // given.
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putStringArrayListExtra("key.photo.list", photoList);
        intent.putExtra("key.photo.index", index);
        context.startActivity(intent);
    }

    public static void ToPhotoShow(Context context, List<String> photoList, int index) {
        // Copies any List into an ArrayList because putStringArrayListExtra accepts only
        // ArrayList. A null list throws NullPointerException in the loop.
        ArrayList<String> list = new ArrayList<>();
        for (String p : photoList) {
            list.add(p);
        }

        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putStringArrayListExtra("key.photo.list", list);
        intent.putExtra("key.photo.index", index);
        context.startActivity(intent);
    }

    public static void ToPhotoShow(Context context, ArrayList<String> photoList, int index, boolean isSave) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putStringArrayListExtra("key.photo.list", photoList);
        intent.putExtra("key.photo.index", index);
        // isSave goes under key.photo.save. The overloads without it leave the key absent.
        intent.putExtra("key.photo.save", isSave);
        context.startActivity(intent);
    }

    public static void ToPhotoShow(Context context, ArrayList<String> title, ArrayList<String> photoList, int index, boolean isSave) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putStringArrayListExtra("key.photo.list", photoList);
        // Titles and photos travel as two separate lists; nothing here checks that their sizes
        // agree.
        intent.putStringArrayListExtra("key.photo.list.title", title);
        intent.putExtra("key.photo.index", index);
        intent.putExtra("key.photo.save", isSave);
        context.startActivity(intent);
    }

    // 薪酬提交
    public static void ToSubmitSalaryAdjustment(Fragment fragment, String dispatchCode, String nurseCode, String applyDate, ArrayList<String> nurseRecvyEvalIdSet, String submitPersonList, String submitPerson) {
        // Builds the Intent from fragment.getActivity() but starts it through the fragment, so the
        // result comes back to the fragment under KEY_REFRESH.
        Intent intent = new Intent(fragment.getActivity(), SubmitSalaryAdjustmentActivity.class);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.mmatronbase.code", nurseCode);
        intent.putExtra("key.dispatch.date.range", applyDate);
        intent.putExtra("key.dispatch.date.range.list", nurseRecvyEvalIdSet);
        intent.putExtra("key.submit.person.list", submitPersonList);
        intent.putExtra("key.submit.person", submitPerson);
        fragment.startActivityForResult(intent, KEY_REFRESH);
    }

    // 客人入住记录
    public static void ToNextEnterRoomRecordActivity(Context context, String customerCode, String bookingCode) {
        Intent intent = new Intent(context, NextEnterRoomRecordActivity.class);
        intent.putExtra("key.order.code", customerCode);
        intent.putExtra("key.exter.user.code", bookingCode);
        context.startActivity(intent);
    }

    // 员工打卡
    public static void ToClockInActivity(Context context) {
        Intent intent = new Intent(context, ClockInActivity.class);
        context.startActivity(intent);
    }

    // 员工打卡成功
    public static void ToClockInSuccessfullyActivity(Context context, String clockTime, String pcd, String addrs) {
        Intent intent = new Intent(context, ClockInSuccessfullyActivity.class);
        // Plain keys without the key. prefix: clockTime, pcd and address. The receiver must use
        // these exact strings.
        intent.putExtra("clockTime", clockTime);
        intent.putExtra("pcd", pcd);
        intent.putExtra("address", addrs);
        context.startActivity(intent);
    }

    public static void ToOAListActivity(Context context, ModuleInfoBean moduleInfoBean) {
        Intent intent = new Intent(context, OAListActivity.class);
        // ModuleInfoBean is put as an object, so it must be Parcelable or Serializable for this
        // overload to compile.
        intent.putExtra("MODULEINFOBEAN", moduleInfoBean);
        context.startActivity(intent);
    }

    //网点钱包
    public static void ToClubWalletActivity(Activity activity) {
        Intent intent = new Intent(activity, ClubWalletActivity.class);
        // When the argument's static type is Activity, Java picks this overload and the wallet
        // returns under KEY_REFRESH. Both module routers pass an Activity for FBB0039, so they
        // land here, not in the Context overload.
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    //网点钱包
    public static void ToClubWalletActivity(Context context) {
        Intent intent = new Intent(context, ClubWalletActivity.class);
        // Reached only when the argument is typed as Context; no result is requested.
        context.startActivity(intent);
    }

    //网点充值
    public static void ToClubRechargeActivity(Context context) {
        Intent intent = new Intent(context, ClubRechargeActivity.class);
        context.startActivity(intent);
    }

    //全部收支明细列表
    public static void ToIncomeAndExpenditureDetailListActivity(Context context) {
        Intent intent = new Intent(context, IncomeAndExpenditureDetailListActivity.class);
        context.startActivity(intent);
    }

    //线上充值记录列表
    public static void ToOnlineRechargeRecordListActivity(Context context) {
        Intent intent = new Intent(context, OnlineRechargeRecordListActivity.class);
        context.startActivity(intent);
    }

    //收支明细详情
    public static void ToIncomeAndExpenditureDetailActivity(Context context, AccountFlowBean accountFlowBean) {
        Intent intent = new Intent(context, IncomeAndExpenditureDetailActivity.class);
        // AccountFlowBean goes in as an object extra under ACCOUNTFLOWBEAN, so it must be
        // Parcelable or Serializable.
        intent.putExtra("ACCOUNTFLOWBEAN", accountFlowBean);
        context.startActivity(intent);
    }

    //线上充值
    public static void ToOnlineRechargeActivity(Context context) {
        Intent intent = new Intent(context, OnlineRechargeActivity.class);
        context.startActivity(intent);
    }

    //线上充值 充值记录详情
    public static void ToOnlineRechargeRecordDetailActivity(Context context, RechargeRecordBean rechargeRecordBean) {
        Intent intent = new Intent(context, OnlineRechargeRecordDetailActivity.class);
        // Same pattern as the account flow detail: the bean is an object extra under an upper-case
        // key.
        intent.putExtra("RECHARGERECORDBEAN", rechargeRecordBean);
        context.startActivity(intent);
    }

    //线上交流
    public static void ToOnlineChatActivity(Context context) {
        Intent intent = new Intent(context, OnlineChatActivity.class);
        context.startActivity(intent);
    }

    //选择审批
    public static void ToChoiceApproveActivity(Context context, String submitTaskcode) {
        // The context is cast to Activity, so it must be one or the cast throws
        // ClassCastException.
        Intent intent = new Intent(context, ChoiceApproveActivity.class);
        intent.putExtra("key.submit.taskcode", submitTaskcode);
        ((Activity) context).startActivityForResult(intent, KEY_APPROVE_CHOICE_FINISH);
    }

    //创建宝宝信息
    public static void ToNewBabyActivity(Context context, String customerCode) {
        Intent intent = new Intent(context, NewBabyActivity.class);
        intent.putExtra("key.exter.user.code", customerCode);
        context.startActivity(intent);
    }

    //编辑宝宝信息
    public static void ToEditBabyActivity(Context context, String customerCode, BabyBean babyBean) {
        Intent intent = new Intent(context, NewBabyActivity.class);
        intent.putExtra("key.exter.user.code", customerCode);
        // Differs from ToNewBabyActivity only by the baby JSON under key.baby.detail; both start
        // NewBabyActivity without a result.
        intent.putExtra("key.baby.detail", GsonUtils.toJson(babyBean));
        context.startActivity(intent);
    }

    //宝宝管理
    public static void ToBabyManageActivity(Context context, String customerCode) {
        Intent intent = new Intent(context, BabyManageActivity.class);
        intent.putExtra("key.exter.user.code", customerCode);
        context.startActivity(intent);
    }

    // 选择护士
    public static void ToChooseMmatroActivity(Activity activity, String dispatchCode,
                                              String beginDate,
                                              String endDate,
                                              String beginTime,
                                              String endTime,
                                              String begTimeHint,
                                              String endTimeHint,
                                              String mmatron_orude,
                                              String hint,
                                              String mmatron_impt,
                                              String modelType) {
        // Maps the eleven caller strings one to one onto extras and returns under KEY_MMATRO. The
        // first parameter goes under key.subsy.code and mmatron_orude under key.dispatch.code, so
        // callers must follow the declared parameter order exactly.
        Intent intent = new Intent(activity, ChooseMmatroActivityV2.class);
        intent.putExtra("key.subsy.code", dispatchCode);
        intent.putExtra("key.service.begin.date", beginDate);
        intent.putExtra("key.service.end.date", endDate);
        intent.putExtra("key.service.begin.time", beginTime);
        intent.putExtra("key.service.end.time", endTime);
        intent.putExtra("key.service.begin.time.hint", begTimeHint);
        intent.putExtra("key.service.end.time.hint", endTimeHint);
        intent.putExtra("key.dispatch.code", mmatron_orude);
        intent.putExtra("key.order.hint", hint);
        intent.putExtra("key.impt.hint", mmatron_impt);
        intent.putExtra("key.model.type", modelType);
        activity.startActivityForResult(intent, KEY_MMATRO);
    }

    // 选择护士 来自 派单 市场
    public static void ToChooseMmatroActivityFromDispatch(Activity activity, DispatchMmatronData data, int requestCode) {
        Intent intent = new Intent(activity, ChooseMmatroActivityV3.class);
        intent.putExtra("DATA_OBJECT", GsonUtil.getInstance().toJson(data));
        // data_model is fixed to mode_from_dispatch, and the dispatch data travels as JSON under
        // DATA_OBJECT, made by the selector library's GsonUtil.
        intent.putExtra("data_model", "mode_from_dispatch");
        activity.startActivityForResult(intent, requestCode);
    }

    // 培训师派单日历
    public static void ToMmatroScheduleActivity(Context context, String MmatroBaseCode, String showSchedule) {
        Intent intent = new Intent(context, MmatroScheduleActivity.class);
        intent.putExtra("key.mmatronbase.code", MmatroBaseCode);
        // showSchedule is a string passed through unchecked.
        intent.putExtra("key.show.mmatro.schedule", showSchedule);
        context.startActivity(intent);
    }

    /**
     * No try/catch here, unlike ToStartLocation, so an exception from startService reaches the
     * caller.
     */
    public static void ToStartPush(Context context) {
        // 开启推送服务
        context.startService(new Intent(context, PushService.class));
    }

    /**
     * Any exception from startService is caught and printed, so a failed start leaves the caller
     * running without the location service. On Android 8 and later, starting a service while the
     * app is in the background throws IllegalStateException, which this catch absorbs.
     */
    public static void ToStartLocation(Context context, boolean requestFirst) {
        // 开启定位服务
        try {
            // requestFirst true sends LOGIN_REQUEST and false sends DAY_FIRST_REQUEST.
            Intent intent = new Intent(context, LocationService.class);
            // The request type is LOGIN_REQUEST when requestFirst is true, else DAY_FIRST_REQUEST.
            intent.putExtra("request_type", requestFirst ? LocationService.LOGIN_REQUEST : LocationService.DAY_FIRST_REQUEST);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 400电话
    public static void ToPhone400(Context context) {
        Intent intent = new Intent(context, Phone400Activity.class);
        context.startActivity(intent);
    }

    // 拨打电话
    public static void ToMakePhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed. A null phone becomes the text tel:null through
        // string concatenation.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets this run from any Context, not only from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 个人设置的 帮助与反馈
    public static void ToHelpReport(Context context, String root, String title) {
        Intent intent = new Intent(context, HelpReportActivity.class);
        intent.putExtra("key.help.report.getTitle", title);
        intent.putExtra("key.help.report.root", root);
        context.startActivity(intent);
    }

    // 视频播放
    public static void ToVideoPlayer(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("key.video.getTitle", title);
        intent.putExtra("key.video.url", url);
        context.startActivity(intent);
    }

    // 视频播放
    public static void ToVideoPlayer(Context context, String title, String url, boolean isGuide) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("key.video.getTitle", title);
        intent.putExtra("key.video.url", url);
        // isGuide goes under key.video.loop. The three-argument overload leaves the key absent.
        intent.putExtra("key.video.loop", isGuide);
        context.startActivity(intent);
    }

    // 选择网点
    public static void ToChooseTheClub(Context context, LoginBean bean) {
        Intent intent = new Intent(context, ChooseTheClubActivity.class);
        // LoginBean goes in as an object extra here, while ToQrExhibition sends the same LOGININFO
        // key as a JSON string. Each receiving screen must read the type its own launcher sends.
        intent.putExtra("LOGININFO", bean);
        intent.putExtra("key.model.type", "normal");
        context.startActivity(intent);
    }

    public static void ToChooseTheClubByPriceList(Context context, LoginBean bean) {
        Intent intent = new Intent(context, ChooseTheClubActivity.class);
        intent.putExtra("LOGININFO", bean);
        // Same screen and bean as ToChooseTheClub; only key.model.type changes, from normal to
        // price_list.
        intent.putExtra("key.model.type", "price_list");
        context.startActivity(intent);
    }

    // 选择音频
    public static void ToChooseRecordAudio(Activity activity) {
        Intent intent = new Intent(activity, FileBrowseActivity.class);
        activity.startActivityForResult(intent, KEY_CHOOSE_RECORD_AUDIO);
    }

    // 房间安排
    public static void ToArrangeRoomList(Context context) {
        Intent intent = new Intent(context, ArrangeRoomListActivity.class);
        context.startActivity(intent);
    }

    // 房间详情
    public static void ToArrangeRoomDetail(Activity activity, String orderCode) {
        // The editable overload uses KEY_ROOM_ARRANGE, the same value as ToArrangeCalendar's
        // KEY_ARRANGE_CALENDAR.
        ToArrangeRoomDetail(activity, orderCode, KEY_ARRANGE_ROOM);
    }

    public static void ToArrangeRoomDetail(Activity activity, String orderCode, boolean editable) {
        Intent intent = new Intent(activity, ArrangeRoomDetailActivity.class);
        intent.putExtra("key.order.code", orderCode);
        // editable is a boolean under key.is.editable. The int overload sends no editable flag at
        // all.
        intent.putExtra("key.is.editable", editable);
        // KEY_ROOM_ARRANGE has the same value as KEY_ARRANGE_CALENDAR, the request code of
        // ToArrangeCalendar.
        activity.startActivityForResult(intent, KEY_ROOM_ARRANGE);
    }

    public static void ToArrangeRoomDetail(Activity activity, String orderCode, int requestCode) {
        // The business routers use this overload for both types 01520009 and 01520012, so neither
        // path sends key.is.editable.
        Intent intent = new Intent(activity, ArrangeRoomDetailActivity.class);
        intent.putExtra("key.order.code", orderCode);
        activity.startActivityForResult(intent, requestCode);
    }


    // 返回 true 表示未处理该业务类型
    public static boolean ToBusinessDetailFromList(Activity activity, MessageListBean.DataBean.GetTasksubListOutputBeanBean bean) {
        // Opens the detail screen for a message-list item by its business type code, always with
        // REQUEST_FORM_MESSAGE. It returns true only when the code matches no branch, so the caller
        // can fall back to its own handling. Every matched branch returns false even if nothing
        // opens: for type 01520011 with an empty submit H5 URL, no screen starts and the result is
        // still false.
        String code = bean.getBusiTypeCode();
        // There is no null check on bean here, unlike ToBusinessDetailFromDetail, so a null bean
        // throws at getBusiTypeCode above.
        String busiCode = bean.getBusiCode();

        // 订单
        if ("01520005".equals(code)) {
            ToOrderDetailActivity(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 派单
        else if ("01520006".equals(code)) {
            // Fetches the dispatch detail over the network and opens a screen only from the
            // callback. This branch returns false before any screen appears, and a failed request
            // opens nothing.
            ToDispatchOrder(activity, busiCode, "", "", REQUEST_FORM_MESSAGE);
        }
        // 进院
        else if ("01520007".equals(code)) {
            ToVisitClubActivity(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 出院
        else if ("01520009".equals(code)) {
            // Same launch as type 01520012 below.
            ToArrangeRoomDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        }

        //事项
        else if ("01520010".equals(code)) {
            // Passes the related customer code and name, plus busiCode as the action code.
            ToEventDetailActivity(activity, bean.getTaskCode(),bean.getRlatExterUserCode(),bean.getRlatExterUserName(),bean.getBusiCode(), REQUEST_FORM_MESSAGE);
        }

        // 送房
        else if ("01520012".equals(code)) {
            ToArrangeRoomDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        }

        // 客人
        else if ("01520013".equals(code)) {
            // Goes to the new-customer screen with the task code attached, not to customer detail.
            // The request code is REQUEST_FORM_MESSAGE on both list and detail paths.
            ToNewCustomerActivityFromMessage(activity, bean.getRlatExterUserCode(),bean.getTaskCode());
        }
        // 薪酬调整
        else if ("01520014".equals(code)) {
            // Opens the dispatch detail screen with page_salary and from code 2.
            ToSalaryDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 外联资料
        else if ("01520011".equals(code)) {
            if (!TextUtils.isEmpty(bean.getSubmitH5()))
                ToH5TableActivityNoParam(activity, bean.getSubmitH5(), bean.getSubmitH5Title(), REQUEST_FORM_MESSAGE);
        }
        // 客人档案
        else if ("01520016".equals(code)) {
            // Uses the related customer code, not busiCode.
            ToCustomerDetailActivity(activity, bean.getRlatExterUserCode(), REQUEST_FORM_MESSAGE);
        }
        // 请假申请
        else if ("01520017".equals(code)) {
            ToNurseAskForLeaveDetailActivity(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 服务评价
        else if ("01520018".equals(code)) {
            ToMmatronEvaluate(activity, busiCode, "", REQUEST_FORM_MESSAGE);
        }
        // 退款 财务
        else if ("01520020".equals(code)) {
            // Types 01520020 and 01520019 both use element 0 of RECEIPT_REFUND_CODE and 01520021
            // uses element 1, so that array needs at least two entries.
            ToReceiptDetail(activity, busiCode, ReceiptInterface.RECEIPT_REFUND_CODE[0], REQUEST_FORM_MESSAGE);
        }
        // 退款 前台
        else if ("01520021".equals(code)) {
            ToReceiptDetail(activity, busiCode, ReceiptInterface.RECEIPT_REFUND_CODE[1], REQUEST_FORM_MESSAGE);
        }
        // 产康订单
        else if ("01520001".equals(code)) {
            ToPostpartumOrderDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 产康订单退款
        else if ("01520002".equals(code)) {
            // The order code is sent empty; only the refund code identifies the record.
            ToRefundDetail(activity, "", busiCode, REQUEST_FORM_MESSAGE);
        }
        // 产康订单升级
        else if ("01520003".equals(code)) {
            ToOrderUpgradeDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 产康服务变更
        else if ("01520004".equals(code)) {
            // The subsy code is sent empty, and busiCode goes under data_order_code.
            ToServiceChangeDetail(activity, "", busiCode, REQUEST_FORM_MESSAGE);
        }
        // 押金退款
        else if ("01520019".equals(code)) {
            ToReceiptDetail(activity, busiCode, ReceiptInterface.RECEIPT_REFUND_CODE[0], REQUEST_FORM_MESSAGE);
        }
        // 宝宝档案详情
        else if ("01520024".equals(code)) {
            // busiCode is the manual code the edit screen loads.
            ToEditBabyManual(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 简历筛查
        else if ("01520026".equals(code)) {
            // Overwrites the bean's navigate URL with getSubmitH5() before serializing it, so the
            // caller's bean object changes too. A null submit URL is passed through as is.
            ToJoinWebView(activity, bean.getSubmitH5(), REQUEST_FORM_MESSAGE, bean);
        }
        // 客人纸质合同
        else if ("01520027".equals(code)) {
            ToContractDetail(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 护士认证
        else if ("01520045".equals(code)) {
            // Returns the sub-router's result instead of false. A workflow step code it does not
            // know gives true, so the caller falls back exactly as for an unknown business type.
            return ToAuthInfomationFromBusiness(activity, busiCode, bean.getWfStepCode(), REQUEST_FORM_MESSAGE);
        }
        // 护士定级
        else if ("01520046".equals(code)) {
            ToSetMmatronGrade(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 外出派单
        else if ("01520054".equals(code)) {
            ToOutingDispatch(activity, busiCode, REQUEST_FORM_MESSAGE);
        }
        // 预排房
        else if ("01520025".equals(code)) {
            // The three-argument Activity overload opens the detail screen with from code 7 and
            // the given request code.
            ToMmatronDetailV2FromPreview(activity, busiCode, REQUEST_FORM_MESSAGE);
        } else {
            // Reached only when no business type branch matched.
            return true;
        }
        // Every matched branch except 01520045 ends here.
        return false;
    }

    private static boolean ToAuthInfomationFromBusiness(Activity activity, String busiCode, String wfStepCode, int i) {
        // Maps workflow step codes to certification process numbers: INFO_SURVEY 2, SUBSY_APPROVAL
        // 3, PLATFORM_APPROVAL 4, QUESTIONS_OPERATION 5. ToAuthInfomation turns 2 into
        // MODEL_INFORMATION_BACKTONE and 5 into MODEL_EVALUATE; 3 and 4 match none of its tests.
        // Example: SUBSY_APPROVAL gives 3, which is not 2, 5 or 6, so the screen opens with
        // MODEL_APPROVE_BASE_INFO.
        if ("INFO_SURVEY".equals(wfStepCode)) {
            //资料补全
            ToAuthInfomation(activity, 2, busiCode, i);
            return false;
        } else if ("SUBSY_APPROVAL".equals(wfStepCode)) {
            //网点审核
            ToAuthInfomation(activity, 3, busiCode, i);
            return false;
        } else if ("PLATFORM_APPROVAL".equals(wfStepCode)) {
            //平台复审
            ToAuthInfomation(activity, 4, busiCode, i);
            return false;
        } else if ("QUESTIONS_OPERATION".equals(wfStepCode)) {
            //问题整改处理
            ToAuthInfomation(activity, 5, busiCode, i);
            return false;
        }
        // Unknown or null step code: nothing opens and true is returned.
        return true;
    }

    /**
     * Detail-page counterpart of ToBusinessDetailFromList, using request code
     * KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK so the caller can tell which entry point a result came
     * from. Unknown codes are ignored with no return value. Type 01520008 is handled only here.
     * For 01520011 the H5 page opens even when the URL is empty, because this path has no empty
     * check.
     */
    public static void ToBusinessDetailFromDetail(Activity activity, NormalTaskDetailBean.DataBean data) {
        if (data == null)
            return;
        String code = data.getBusiTypeCode();
        String busiCode = data.getBusiCode();
        // 订单
        if ("01520005".equals(code)) {
            ToOrderDetailActivity(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 派单
        else if ("01520006".equals(code)) {
            // Network-first as on the list path; nothing opens if the detail request fails.
            ToDispatchOrder(activity, busiCode, "", "", KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 进院
        else if ("01520007".equals(code)) {
            ToVisitClubActivity(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 到院
        else if ("01520008".equals(code)) {
            // This branch and 01520011 use the three-argument no-param overload, so they return
            // under KEY_REFRESH_MESSAGE_DETAIL, not the NO_CHECK code of the other branches.
            ToH5TableActivityNoParam(activity, data.getSubmitH5(), data.getSubmitH5Title());
        }
        // 房间间壁
        else if ("01520009".equals(code)) {
            ToArrangeRoomDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 事项
        else if ("01520010".equals(code)) {
            ToEventDetailActivity(activity, data.getTaskCode(),data.getRlatExterUserCode(),data.getRlatExterUserName(),data.getBusiCode(), KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 外联资料
        else if ("01520011".equals(code)) {
            ToH5TableActivityNoParam(activity, data.getSubmitH5(), data.getSubmitH5Title());
        }
        // 送房
        else if ("01520012".equals(code)) {
            ToArrangeRoomDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 客人
        else if ("01520013".equals(code)) {
            ToNewCustomerActivityFromMessage(activity, data.getRlatExterUserCode(),data.getTaskCode());
        }
        // 薪酬调整
        else if ("01520014".equals(code)) {
            ToSalaryDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 客人档案
        else if ("01520016".equals(code)) {
            ToCustomerDetailActivity(activity, data.getRlatExterUserCode(), KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }

        // 请假申请
        else if ("01520017".equals(code)) {
            ToNurseAskForLeaveDetailActivity(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 服务评价
        else if ("01520018".equals(code)) {
            ToMmatronEvaluate(activity, busiCode, "", KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 退款 财务
        else if ("01520020".equals(code)) {
            ToReceiptDetail(activity, busiCode, ReceiptInterface.RECEIPT_REFUND_CODE[0], KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 退款 前台
        else if ("01520021".equals(code)) {
            ToReceiptDetail(activity, busiCode, ReceiptInterface.RECEIPT_REFUND_CODE[1], KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }

        // 产康订单
        else if ("01520001".equals(code)) {
            ToPostpartumOrderDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 产康订单退款
        else if ("01520002".equals(code)) {
            ToRefundDetail(activity, "", busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 产康订单升级
        else if ("01520003".equals(code)) {
            ToOrderUpgradeDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 产康服务变更
        else if ("01520004".equals(code)) {
            ToServiceChangeDetail(activity, "", busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 押金退款
        else if ("01520019".equals(code)) {
            ToReceiptDetail(activity, busiCode, ReceiptInterface.RECEIPT_REFUND_CODE[0], KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 宝宝档案详情
        else if ("01520024".equals(code)) {
            ToEditBabyManual(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 简历筛查
        else if ("01520026".equals(code)) {
            // Goes through the NormalTaskDetailBean overload of ToJoinWebView, which writes the
            // URL into the caller's data object before serializing it.
            ToJoinWebView(activity, data.getSubmitH5(), KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK, data);
        }
        // 客人纸质合同
        else if ("01520027".equals(code)) {
            ToContractDetail(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 护士资料审核
        else if ("01520045".equals(code)) {
            // The boolean result is dropped. An unknown step code opens nothing and the caller has
            // no way to notice.
            ToAuthInfomationFromBusiness(activity, busiCode, data.getWfStepCode(), KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 护士定级
        else if ("01520046".equals(code)) {
            ToSetMmatronGrade(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 外出派单
        else if ("01520054".equals(code)) {
            ToOutingDispatch(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
        // 预排房
        else if ("01520025".equals(code)) {
            ToMmatronDetailV2FromPreview(activity, busiCode, KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK);
        }
    }

    public static void ToChooseVideo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseVideoActivity.class);
        activity.startActivityForResult(intent, requestCode);

    }

    public static void ToChooseVideo(Activity activity) {
        // Default request code KEY_CHOOSE_VIDEO.
        ToChooseVideo(activity, KEY_CHOOSE_VIDEO);
    }

    // 安排排期
    public static void ToArrangeCalendar(Activity activity, String mExerUserName, String orderCode, CrtArrangeBody.RoomDateRange room_date_range, List<CrtArrangeBody.RoomDateRange> roomList, int restDaysCount,
                                         String selectedArrangTypeCode, String selectedArrangTypeName) {
        // Sends the order's other ranges: copies roomList, then removes the range being edited.
        // List.remove(Object) drops only the first element equal to it under equals. Example:
        // roomList [A, B, C] with room_date_range B sends [A, C]. A null roomList sends an empty
        // list, and a null range leaves the copy whole.
        ArrayList<CrtArrangeBody.RoomDateRange> roomRangeList = new ArrayList<>();
        if (roomList != null) {
            roomRangeList.addAll(roomList);
            if (room_date_range != null)
                roomRangeList.remove(room_date_range);
        }
        Intent intent = new Intent(activity, ArrangeCalendarActivity.class);
        intent.putExtra("key.exter.user.name", mExerUserName);
        intent.putExtra("key.order.code", orderCode);
        // Both the edited range and the remaining ranges travel as JSON strings.
        intent.putExtra("key.room.range", GsonUtils.toJson(room_date_range));
        intent.putExtra("key.room.range.list", GsonUtils.toJson(roomRangeList));
        // restDaysCount goes under key.lost.days as an int.
        intent.putExtra("key.lost.days", restDaysCount);
        intent.putExtra("key.room.type.code", selectedArrangTypeCode);
        intent.putExtra("key.room.type.name", selectedArrangTypeName);
        activity.startActivityForResult(intent, KEY_ARRANGE_CALENDAR);

    }

    // 指定网点
    public static void ToAssignSubsy(Activity activity, String exterUserCode) {
        Intent intent = new Intent(activity, AssignSubsyActivity.class);
        intent.putExtra("key.exter.user.code", exterUserCode);
        // Returns under KEY_CHOOSE_SUBSY with the customer code as the only extra.
        activity.startActivityForResult(intent, KEY_CHOOSE_SUBSY);
    }

    public static void ToMmatronEvaluate(Activity activity, String commentCode) {
        // Defaults the from code to "from_dispatch_order". The business routers pass an empty from
        // code.
        ToMmatronEvaluate(activity, commentCode, "from_dispatch_order", KEY_REFRESH);
    }

    public static void ToMmatronEvaluate(Activity activity, String commentCode, String fromCode, int requestCode) {
        Intent intent = new Intent(activity, MmatronEvaluateActivity.class);
        intent.putExtra("key.comment.code", commentCode);
        intent.putExtra("key.from.code", fromCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToChooseEvaluate(Activity activity, List<CommentBean> list, String mDispatchCode) {
        Intent intent = new Intent(activity, ChooseEvaluateActivity.class);
        intent.putExtra("key.dispatch.code", mDispatchCode);
        // The comment list is serialized as JSON and the result returns under
        // REQUEST_CODE_CHOOSE_EVALUATE.
        intent.putExtra("key.comment.list", GsonUtils.toJson(list));
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_EVALUATE);
    }

    // 收款新增
    public static void ToReceiptRecordV2(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, ReceiptRecordActivityV2.class);
        intent.putExtra("key.order.code", orderCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    // 收款新增
    public static void ToNewReceiptRecordV2(Activity activity, String createType, String refundType, String orderType, LocalReceiptAmountBean localReceiptAmountBean, List<ProductNumberBean> numberBeanList, int requestCode) {
        Intent intent = new Intent(activity, NewReceiptActivityV2.class);
        // The keys mix styles, STATUS_CREATE, key.receipt.refund.type, key_receipt_amount,
        // ORDER_TYPE and KEY_EXTER_ORDER_PROD, and each must match the receiver character for
        // character.
        intent.putExtra("STATUS_CREATE", createType);
        intent.putExtra("key.receipt.refund.type", refundType);
        intent.putExtra("key_receipt_amount", GsonUtils.toJson(localReceiptAmountBean));
        intent.putExtra("ORDER_TYPE", orderType);
        intent.putExtra("KEY_EXTER_ORDER_PROD", GsonUtils.toJson(numberBeanList));
        activity.startActivityForResult(intent, requestCode);
    }


    // 收款编辑
    public static void ToEditReceiptRecordV2(Activity activity, String createType, String refundType, String orderType, LocalReceiptAmountBean localReceiptAmountBean,
                                            LocalReceiptBean localReceiptBean, List<ProductNumberBean> numberBeanList, int requestCode) {
        Intent intent = new Intent(activity, NewReceiptActivityV2.class);
        intent.putExtra("STATUS_CREATE", createType);
        intent.putExtra("key.receipt.refund.type", refundType);
        intent.putExtra("key_receipt_amount", GsonUtils.toJson(localReceiptAmountBean));
        intent.putExtra("ORDER_TYPE", orderType);
        intent.putExtra("KEY_EXTER_ORDER_PROD", GsonUtils.toJson(numberBeanList));
        // The existing receipt JSON is the only extra this edit form adds to the create form's
        // set.
        intent.putExtra("key_receipt", GsonUtils.toJson(localReceiptBean));
        activity.startActivityForResult(intent, requestCode);
    }

    // 离线数据
    public static void ToReceiptDetailByLocal(Activity activity, String createType, LocalReceiptBean detailBean, LocalReceiptAmountBean localReceiptAmountBean, List<ProductNumberBean> numberBeans, int requestCode) {
        Intent intent = new Intent(activity, ReceiptRecordDetailActivityV2.class);
        // Opens the detail screen from local receipt, amount and product JSON with no receipt
        // code, unlike ToReceiptDetail, which sends only a code.
        intent.putExtra("key_receipt", GsonUtils.toJson(detailBean));
        intent.putExtra("STATUS_CREATE", createType);
        intent.putExtra("key_receipt_amount", GsonUtils.toJson(localReceiptAmountBean));
        intent.putExtra("KEY_EXTER_ORDER_PROD", GsonUtils.toJson(numberBeans));
        activity.startActivityForResult(intent, requestCode);
    }

    // 收款详情
    public static void ToReceiptDetail(Activity activity, String receiptCode, String refundType) {
        // Default request code KEY_REFRESH.
        ToReceiptDetail(activity, receiptCode, refundType, KEY_REFRESH);
    }

    public static void ToReceiptDetail(Activity activity, String receiptCode, String refundType, int requestCode) {
        Intent intent = new Intent(activity, ReceiptRecordDetailActivityV2.class);
        intent.putExtra("key.receipt.code", receiptCode);
        intent.putExtra("key.receipt.refund.type", refundType);
        activity.startActivityForResult(intent, requestCode);
    }

    // 收款详情 不可审批
    public static void ToReceiptDetailUnApproveable(Activity activity, String receiptCode, String refundType, int requestCode) {
        Intent intent = new Intent(activity, ReceiptRecordDetailActivityV2.class);
        intent.putExtra("key.receipt.code", receiptCode);
        intent.putExtra("key.receipt.refund.type", refundType);
        // Only this overload sends key.receipt.approceable, as false; the other receipt detail
        // launches leave it absent.
        intent.putExtra("key.receipt.approceable", false);
        activity.startActivityForResult(intent, requestCode);
    }

    // 新建任务
    public static void ToTask(Activity activity, String customerCode, String customerDetail) {
        // TaskActivity and NewTaskActivity receive the same two customer extras; ToEditTask opens
        // NewTaskActivity with only the task JSON.
        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("key.customer.detail", customerDetail);
        intent.putExtra("key.customer.code", customerCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToNewTask(Activity activity, String customerCode, String customerDetail) {
        Intent intent = new Intent(activity, NewTaskActivity.class);
        intent.putExtra("key.customer.detail", customerDetail);
        intent.putExtra("key.customer.code", customerCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToEditTask(Activity activity, TaskRemindInfo taskRemindInfo) {
        Intent intent = new Intent(activity, NewTaskActivity.class);
        // The reminder bean travels as JSON under key.task.remind.info, with no customer extras.
        intent.putExtra("key.task.remind.info", GsonUtils.toJson(taskRemindInfo));
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToTaskDetail(Activity activity, String taskCode, String customerCode, String customerDatail) {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("key.task.code", taskCode);
        intent.putExtra("key.customer.detail", customerDatail);
        intent.putExtra("key.customer.code", customerCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToRank(Context context, String url, String color) {
        Intent intent = new Intent(context, DataTableActivity.class);
        intent.putExtra("key.h5.table.url", url);
        // Same DataTableActivity as the table launchers, with the colour string under
        // key.rank.color and key.h5.has.param false.
        intent.putExtra("key.rank.color", color);
        intent.putExtra("key.h5.has.param", false);
        context.startActivity(intent);
    }

    // 已看信息列表
    public static void ToAlreadyMessageList(Context context) {
        Intent intent = new Intent(context, AlreadyMessageListActivity.class);
        context.startActivity(intent);
    }

    public static void ToMmatronDispatchList(Context context, String mmatronBaseCode,
                                             DispatchMmatronData.MmatronData mmatronDispatchDateInfoOutputBean) {
        Intent intent = new Intent(context, MmatronDispatchListActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronBaseCode);
        // The int from code is 2 here and 1 in ToMmatronDispatchListFromDemand, and the two send
        // JSON of different classes under the same key.json.data key.
        intent.putExtra("key.from.code", 2);
        intent.putExtra("key.json.data", GsonUtils.toJson(mmatronDispatchDateInfoOutputBean));
        context.startActivity(intent);
    }

    public static void ToMmatronDispatchList(Context context, String mmatronbase_Code) {
        Intent intent = new Intent(context, MmatronDispatchListActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronbase_Code);
        // Same from code 2 as the overload above but no JSON data.
        intent.putExtra("key.from.code", 2);
        context.startActivity(intent);
    }

    public static void ToMmatronDispatchListFromDemand(Context context, String mmatronBaseCode,
                                                       NewDispatchBillActivity.DispatchDataFromDemand mmatronDispatchDateInfoOutputBean) {
        Intent intent = new Intent(context, MmatronDispatchListActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronBaseCode);
        intent.putExtra("key.json.data", GsonUtils.toJson(mmatronDispatchDateInfoOutputBean));
        intent.putExtra("key.from.code", 1);
        context.startActivity(intent);
    }

    // 护士服务评价详情
    public static void ToServiceEvaluationDetail(Context context, String mmatronBaseCode) {
        Intent intent = new Intent(context, ServiceEvaluationDetailActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronBaseCode);
        context.startActivity(intent);
    }

    // 派单 搜索框
    public static void ToSearchMmatronDispatchActivity(Context context, String mmatronBaseCode) {
        Intent intent = new Intent(context, SearchMmatronDispatchActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronBaseCode);
        context.startActivity(intent);
    }

    // 护士信息列表 全部
    public static void ToMmatronInfoList(Context context) {
        Intent intent = new Intent(context, MmatronListActivity.class);
        // The info-list type alone, with neither bit 4 nor bit 8 set.
        intent.putExtra("key.mmatron.list.type", MmatronListActivity.IS_MMATRON_INFO_LIST);
        context.startActivity(intent);
    }

    // 从派单 选择员工
    public static void ToChooseMmatronFromMmatronMarket(Activity activity, String dispatchCode, String hint, String beginTime, String endTime, String modelType, int requestCode) {
        Intent intent = new Intent(activity, MmatronListActivity.class);
        // The market type with the from-dispatch flag set, so the list can return a selection
        // through requestCode.
        intent.putExtra("key.mmatron.list.type", MmatronListActivity.IS_MMATRON_MARKET);
        intent.putExtra("key.is.from.dispatch", true);
        intent.putExtra("key.mmatron.list.condition", hint);
        intent.putExtra("key.mmatron.list.start.date", beginTime);
        intent.putExtra("key.mmatron.list.end.date", endTime);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.model.type", modelType);
        activity.startActivityForResult(intent, requestCode);
    }

    // 从派单 选择护士
    public static void ToChooseMmatronFromDispatch(Activity activity, DispatchMmatronData data, boolean isContractMmatron, String dispatchCode, int requestCode) {
        Intent intent = new Intent(activity, MmatronListActivityV2.class);
        intent.putExtra("key.is.from.dispatch", true);
        // The search condition is always empty on this path.
        intent.putExtra("key.mmatron.list.condition", "");
        intent.putExtra("DATA_OBJECT", GsonUtil.getInstance().toJson(data));
        // isContractMmatron true selects tab 0, false selects tab 1.
        if (isContractMmatron) {
            intent.putExtra("key.tab.index", 0);
        } else {
            intent.putExtra("key.tab.index", 1);
        }
        intent.putExtra("key.dispatch.code", dispatchCode);
        activity.startActivityForResult(intent, requestCode);
    }

    // 护士市场
    public static void ToMmatronMarket(Context context, String hint, String beginDate, String endDate) {
        Intent intent = new Intent(context, MmatronListActivityV2.class);
        // Opens the clubhouse MmatronListActivityV2 with its own IS_MMATRON_MARKET constant.
        // ToMmatronListV2 opens a different class of the same simple name from v2.archives.
        intent.putExtra("key.mmatron.list.type", MmatronListActivityV2.IS_MMATRON_MARKET);
        intent.putExtra("key.mmatron.list.condition", hint);
        intent.putExtra("key.mmatron.list.start.date", beginDate);
        intent.putExtra("key.mmatron.list.end.date", endDate);
        context.startActivity(intent);
    }

    // 护士我的收藏
    public static void ToMmatronCollection(Activity activity, String dispatchCode, int mode, int requestCode, boolean isFormDispatch) {
        Intent intent = new Intent(activity, MmatronListActivity.class);
        // The list type is a bit set: the caller's mode OR IS_MMATRON_COLLECTION (4). Example:
        // mode 1 gives 5, mode 2 gives 6. If bit 4 is already in mode, the value does not change.
        intent.putExtra("key.mmatron.list.type", mode | MmatronListActivity.IS_MMATRON_COLLECTION);
        intent.putExtra("key.is.from.dispatch", isFormDispatch);
        intent.putExtra("key.dispatch.code", dispatchCode);
        activity.startActivityForResult(intent, requestCode);
    }

    // 最近护士
    public static void ToMmatronLately(Activity activity, String dispatchCode, int mode, String modleType, int requestCode, boolean isFormDispatch) {
        Intent intent = new Intent(activity, MmatronListActivity.class);
        // Same bit scheme with IS_MMATRON_LATELY (8). Example: mode 1 gives 9, mode 2 gives 10.
        intent.putExtra("key.mmatron.list.type", mode | MmatronListActivity.IS_MMATRON_LATELY);
        intent.putExtra("key.is.from.dispatch", isFormDispatch);
        intent.putExtra("key.model.type", modleType);
        intent.putExtra("key.dispatch.code", dispatchCode);
        activity.startActivityForResult(intent, requestCode);
    }

    //护士手册搜索
    public static void ToMmatronSearchGuide(Context context) {
        Intent intent = new Intent(context, MmatronSearchGuideActivity.class);
        context.startActivity(intent);
    }

    // 销账
    public static void ToWriteOff(Context context) {
        Intent intent = new Intent(context, WriteOffActivity.class);
        context.startActivity(intent);
    }

    // 客户升级记录
    public static void ToUpgradeHistory(Context context) {
        Intent intent = new Intent(context, UpgradeHistoryActivity.class);
        context.startActivity(intent);
    }

    // 客户满意度
    public static void ToSatisfaction(Context context) {
        Intent intent = new Intent(context, SatisfactionAcvivity.class);
        context.startActivity(intent);
    }

    //客户投诉
    public static void ToComplain(Context context) {
        Intent intent = new Intent(context, ComplainAcvivity.class);
        context.startActivity(intent);
    }

    //待办档案
    public static void ToBabyManualList(Context context) {
        Intent intent = new Intent(context, BabyManualListActivity.class);
        context.startActivity(intent);
    }

    //编辑档案
    public static void ToEditBabyManual(Activity activity, String manualCode) {
        // Default request code REQUEST_REFRESH.
        ToEditBabyManual(activity, manualCode, REQUEST_REFRESH);
    }

    public static void ToEditBabyManual(Activity activity, String manualCode, int requestCode) {
        Intent intent = new Intent(activity, EditBabyManualActivity.class);
        intent.putExtra("key.manual.info.code", manualCode);
        activity.startActivityForResult(intent, requestCode);
    }

    //宝宝档案
    public static void ToWebBabyManual(Activity activity, String customerCode, String getTitle, boolean isShare, String mini_program, String mini_program_title, String mini_program_image_url) {
        Intent intent = new Intent(activity, WebBabyManualActivity.class);
        intent.putExtra("key.h5.table.url", getTitle);
        // The customer code goes under key.manual.info.code, the key ToEditBabyManual fills with a
        // manual code. The result returns under REQUEST_FINISH.
        intent.putExtra("key.manual.info.code", customerCode);
        intent.putExtra("key.is.share", isShare);
        intent.putExtra("key.mini.program", mini_program);
        intent.putExtra("key.mini.program.title", mini_program_title);
        intent.putExtra("key.mini.program.image.url", mini_program_image_url);
        activity.startActivityForResult(intent, REQUEST_FINISH);
    }

    //样品展示
    public static void ToQrExhibition(Context context, LoginBean loginBean) {
        Intent intent = new Intent(context, QrExhibitionActivity.class);
        // LoginBean as a JSON string under LOGININFO, whereas the club chooser gets the same key
        // as an object.
        intent.putExtra("LOGININFO", GsonUtils.toJson(loginBean));
        context.startActivity(intent);
    }


    //新增客户
    public static void ToNewCustomer(Activity activity) {
        // Named in full: this is the postpartum NewCustomerActivity, not the clubhouse one the
        // ToNewCustomerActivity overloads open. ToModuleByCode sends AM00003 here.
        Intent intent = new Intent(activity, com.alnorix.postpartum.ui.customer.NewCustomerActivity.class);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑客户
    public static void ToEditCustomer(Activity activity, CustomerDetailBean customerDetailBean) {
        Intent intent = new Intent(activity, com.alnorix.postpartum.ui.customer.NewCustomerActivity.class);
        // Same postpartum screen as ToNewCustomer; the data_customer_detail JSON is the only
        // difference.
        intent.putExtra("data_customer_detail", GsonUtils.toJson(customerDetailBean));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //客户列表
    public static void ToCustomerList(Context context) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        context.startActivity(intent);
    }

    //客户详情
    public static void ToCustomerDetail(Activity activity, String userCode, String subsyCode, String isEdit, String custFrom) {
        // Postpartum CustomerDetailActivity, named in full because the imported
        // CustomerDetailActivity is the clubhouse screen. isEdit and custFrom are strings.
        Intent intent = new Intent(activity, com.alnorix.postpartum.ui.customer.CustomerDetailActivity.class);
        intent.putExtra("data_user_code", userCode);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_is_edit", isEdit);
        intent.putExtra("data_cust_from", custFrom);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //订单列表
    public static void ToOrderList(Context context, String userCode, String subsyCode, String userName) {
        // Postpartum OrderListActivity, distinct from the imported clubhouse OrderListActivity
        // that ToOrderListActivity opens.
        Intent intent = new Intent(context, com.alnorix.postpartum.ui.order.OrderListActivity.class);
        intent.putExtra("data_user_code", userCode);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_user_name", userName);
        context.startActivity(intent);
    }

    //服务清单列表
    public static void ToServiceRecordList(Context context, String userCode, String subsyCode, String userName) {
        Intent intent = new Intent(context, ServiceRecordListActivity.class);
        intent.putExtra("data_user_code", userCode);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_user_name", userName);
        context.startActivity(intent);
    }


    //服务清单列表
    public static void ToServiceRecordListFromOrderDetail(Context context, String userCode, String subsyCode, String orderCode) {
        Intent intent = new Intent(context, ServiceRecordListActivity.class);
        intent.putExtra("data_user_code", userCode);
        intent.putExtra("data_subsy_code", subsyCode);
        // Same screen as ToServiceRecordList, but data_order_code replaces data_user_name.
        intent.putExtra("data_order_code", orderCode);
        context.startActivity(intent);
    }

    //预约列表
    public static void ToActionList(Context context, CustomerDetailBean customerDetailBean) {
        Intent intent = new Intent(context, ActionListActivity.class);
        intent.putExtra("data_customer_detail", GsonUtils.toJson(customerDetailBean));
        context.startActivity(intent);
    }

    //新增预约
    public static void ToNewAction(Activity activity, CustomerDetailBean customerDetailBean) {
        Intent intent = new Intent(activity, NewActionActivity.class);
        intent.putExtra("data_customer_detail", GsonUtils.toJson(customerDetailBean));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //新建订单--选择服务
    public static void ToChooseOrderService(Activity activity, String orderTypeCode, String subsyCode, List<RecvyServiceBean> serviceBeanList, String isSubsyGift, String subsyGiftTotalAmt) {
        Intent intent = new Intent(activity, OrderServiceListActivity.class);
        intent.putExtra("data_order_type_code", orderTypeCode);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_service_list", GsonUtils.toJson(serviceBeanList));
        // The gift flag and the gift total amount travel as strings, not as boolean or number.
        intent.putExtra("data.is.subsy.gift", isSubsyGift);
        intent.putExtra("data.subsy.gift.total.amt", subsyGiftTotalAmt);
        // The services already chosen are sent as JSON so the list can show them as selected.
        activity.startActivityForResult(intent, REQUEST_POSTPARTUM_SERVICE);
    }

    //新建订单
    public static void ToNewOrder(Activity activity) {
        // Postpartum NewOrderActivityV2, named in full; the imported NewOrderActivityV2 used by
        // ToNewOrderActivity is the clubhouse one. AM00005 lands here.
        Intent intent = new Intent(activity, com.alnorix.postpartum.ui.order.NewOrderActivityV2.class);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //网点赠送订单
    public static void ToSubsyGiveOrder(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, com.alnorix.postpartum.ui.order.NewOrderActivityV2.class);
        // Sends only data_order_code; ToEditOrder sends the full detail JSON under
        // data_order_detail instead.
        intent.putExtra("data_order_code", orderCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑订单
    public static void ToEditOrder(Activity activity, PostpartumOrderDetailBean orderDetailBean) {
        Intent intent = new Intent(activity, com.alnorix.postpartum.ui.order.NewOrderActivityV2.class);
        intent.putExtra("data_order_detail", GsonUtils.toJson(orderDetailBean));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //订单列表
    public static void ToPostpartumOrderList(Context context) {
        Intent intent = new Intent(context, PostpartumOrderListActivity.class);
        context.startActivity(intent);
    }

    //订单详情
    public static void ToPostpartumOrderDetail(Activity activity, String orderCode) {
        // Default request code REQUEST_REFRESH, the code most postpartum screens here also return
        // with.
        ToPostpartumOrderDetail(activity, orderCode, REQUEST_REFRESH);
    }

    public static void ToPostpartumOrderDetail(Activity activity, String orderCode, int requestCode) {
        Intent intent = new Intent(activity, PostpartumOrderDetailActivityV2.class);
        intent.putExtra("data_order_code", orderCode);
        activity.startActivityForResult(intent, requestCode);
    }

    //新增账单
    public static void ToNewServiceBill(Context context) {
        Intent intent = new Intent(context, NewServiceBillActivity.class);
        // Result-free form, chosen only when the argument is typed as Context.
        context.startActivity(intent);
    }


    //新增账单
    public static void ToNewServiceBill(Activity activity) {
        // Activity-typed callers get this overload. ToModuleByCode passes an Activity for AM00010,
        // so that menu entry returns under REQUEST_REFRESH.
        Intent intent = new Intent(activity, NewServiceBillActivity.class);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //选择协助人员
    public static void ToChooseAssist(Activity activity, int maxCount, List<RecvyOptionsBean.RecvyOptionsItemBean> selectedList, List<RecvyOptionsBean.RecvyOptionsItemBean> choiceList) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        // maxCount caps the selection as an int; the options and the current selection follow as
        // two JSON lists.
        intent.putExtra("data_choose_member_max_count", maxCount);
        intent.putExtra("data_choose_member_options", GsonUtils.toJson(choiceList));
        intent.putExtra("data_choose_member_selected", GsonUtils.toJson(selectedList));
        intent.putExtra("data_choose_member_type", "assist");
        // Both the full option list and the current selection are sent as JSON.
        activity.startActivityForResult(intent, REQUEST_CHOOSE_ASSIST);
    }

    //选择销售
    public static void ToChooseSaleman(AppCompatActivity activity, int maxCount, List<SaleManBean> selectedList) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("data_choose_member_max_count", maxCount);
        intent.putExtra("data_choose_member_selected", GsonUtils.toJson(selectedList));
        intent.putExtra("data_choose_member_type", "sale_man");
        // Shares its request code with ToChooseMmatron. A caller that can start both must tell
        // the results apart by content, not by request code.
        activity.startActivityForResult(intent, REQUEST_CHOOSE_MEMBER);
    }

    //选择护士
    public static void ToChooseMmatron(Activity activity, int maxCount, List<MmtronBean> selectedList, String form) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("data_choose_member_max_count", maxCount);
        intent.putExtra("data_choose_member_selected", GsonUtils.toJson(selectedList));
        intent.putExtra("data_choose_member_type", "mmatron");
        // form goes under data_position; only the mmatron entry sends it.
        intent.putExtra("data_position",form);
        // The request code is also used by ToChooseSaleman. The member type "mmatron" and
        // data_position go with it.
        activity.startActivityForResult(intent, REQUEST_CHOOSE_MEMBER);
    }

    //选择服务单
    public static void ToSelectServiceOrder(AppCompatActivity activity, String userCode, String subsyCode, List<ServiceMealBean> mealList) {
        Intent intent = new Intent(activity, SelectServiceOrderActivity.class);
        intent.putExtra("data_user_code", userCode);
        intent.putExtra("data_subsy_code", subsyCode);
        // The already chosen meals travel as JSON; the result returns under
        // REQUEST_SERVICE_BILL_SERVICE.
        intent.putExtra("data_selected_meal_service", GsonUtils.toJson(mealList));
        activity.startActivityForResult(intent, REQUEST_SERVICE_BILL_SERVICE);
    }

    //选择服务单--编辑式
    public static void ToSelectServiceOrderByEdit(AppCompatActivity activity, String userCode, String subsyCode, String orderCode, List<ServiceMealBean> mealList) {
        Intent intent = new Intent(activity, SelectServiceOrderActivity.class);
        intent.putExtra("data_user_code", userCode);
        intent.putExtra("data_subsy_code", subsyCode);
        // Edit mode adds the flag and the service order code. Both overloads return with the same
        // request code.
        intent.putExtra("data_is_edit", true);
        intent.putExtra("data_service_order_code", orderCode);
        intent.putExtra("data_selected_meal_service", GsonUtils.toJson(mealList));
        activity.startActivityForResult(intent, REQUEST_SERVICE_BILL_SERVICE);
    }

    //账单列表--顶部提醒
    public static void ToVipServiceBillListPopupTop(Context context) {
        Intent intent = new Intent(context, VipServiceBillListActivity.class);
        // CLEAR_TOP: if a bill list already sits in this task, every activity above it is closed
        // before it is shown, instead of another list being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //账单列表
    public static void ToVipServiceBillList(Context context) {
        Intent intent = new Intent(context, VipServiceBillListActivity.class);
        context.startActivity(intent);
    }

    //我处理的账单详情
    public static void ToVipServiceBillHandlerDetail(Activity activity, String queryData, String dispName, String subsyCode) {
        Intent intent = new Intent(activity, VipServiceBillDetailActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_query_data", queryData);
        intent.putExtra("data_disp_name", dispName);
        // data_handle_type is 1 here and 2 in the to-handle variant below; the other extras match.
        intent.putExtra("data_handle_type", 1);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //待我处理的账单详情
    public static void ToVipServiceBillUnHandlerDetail(Activity activity, String queryData, String dispName, String subsyCode) {
        Intent intent = new Intent(activity, VipServiceBillDetailActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_query_data", queryData);
        intent.putExtra("data_disp_name", dispName);
        intent.putExtra("data_handle_type", 2);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑账单
    public static void ToEditServiceBill(Context context, String subCode, String queryData, RecvyHandServiceBean.RecvyServiceBean bean) {
        // Started without a result, unlike ToNewServiceBill(Activity), even though it opens the
        // same form.
        Intent intent = new Intent(context, NewServiceBillActivity.class);
        intent.putExtra("data_subsy_code", subCode);
        intent.putExtra("data_query_data", queryData);
        intent.putExtra("data_service_bean", GsonUtils.toJson(bean));
        context.startActivity(intent);
    }

    //新增服务变更
    public static void ToNewServiceChange(Activity activity) {
        Intent intent = new Intent(activity, NewServiceChangeActivity.class);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑服务变更
    public static void ToEditServiceChange(Activity activity, RecvyServiceChangeDetailToEditBean bean) {
        Intent intent = new Intent(activity, NewServiceChangeActivity.class);
        intent.putExtra("data_service_change_detail", GsonUtils.toJson(bean));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑变更目的
    public static void ToChooseOrderChangeList(Activity activity, String subsyCode, String prodTypeCode, int index, List<ChangeServiceBean> selectedList) {
        Intent intent = new Intent(activity, ChooseServiceChangeToListActivity.class);
        intent.putExtra("data_index", index);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_recvy_prod_type_code", prodTypeCode);
        intent.putExtra("data_service_block", GsonUtils.toJson(selectedList));
        // The overload without a product type uses REQUEST_CHOOSE_CHANGE_TO instead.
        activity.startActivityForResult(intent, REQUEST_CHOOSE_ORDER_CHAGNE);
    }

    //编辑变更目的
    public static void ToChooseChangeTo(Activity activity, String subsyCode, int index, List<ChangeServiceBean> selectedList) {
        Intent intent = new Intent(activity, ChooseServiceChangeToListActivity.class);
        intent.putExtra("data_index", index);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_service_block", GsonUtils.toJson(selectedList));
        // No product type code is sent.
        activity.startActivityForResult(intent, REQUEST_CHOOSE_CHANGE_TO);
    }

    //服务变更记录详情
    public static void ToServiceChangeDetail(Activity activity, String subsyCode, String serviceChangeCode) {
        Intent intent = new Intent(activity, ServiceChangeDetailActivity.class);
        // serviceChangeCode goes under data_order_code. This form always returns REQUEST_REFRESH;
        // the business routers use the four-argument form.
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_order_code", serviceChangeCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }


    //服务变更申请
    public static void ToServiceChangeList(Context context) {
        Intent intent = new Intent(context, ServiceChangeListActivity.class);
        context.startActivity(intent);
    }


    //服务变更记录
    public static void ToServiceChangeRecord(Context context) {
        Intent intent = new Intent(context, ServiceChangeRecordListActivity.class);
        context.startActivity(intent);
    }


    //新增合同升级
    public static void ToNewOrderUpgrade(Activity activity) {
        Intent intent = new Intent(activity, NewOrderUpgradeActivity.class);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //选择合同升级目标
    public static void ToChooseServiceUpgradeToList(AppCompatActivity activity, String subsyCode, String orderCode, UpgradeOrderBean bean) {
        Intent intent = new Intent(activity, ChooseServiceUpgradeToListActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_order_code", orderCode);
        intent.putExtra("data_upgrade_service_bean", GsonUtils.toJson(bean));
        activity.startActivityForResult(intent, REQUEST_CHOOSE_UPGRADE_TO);
    }

    //订单升级申请
    public static void ToOrderUpgradeList(Context context) {
        Intent intent = new Intent(context, OrderUpgradeListActivity.class);
        context.startActivity(intent);
    }

    //升级记录详情
    public static void ToOrderUpgradeDetail(Activity activity, String upgradeCode) {
        Intent intent = new Intent(activity, OrderUpgradeDetailActivity.class);
        // Always REQUEST_REFRESH; the business routers use the four-argument overload with their
        // own code.
        intent.putExtra("data_recvy_order_upgrade_code", upgradeCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑合同升级
    public static void ToEditOrderUpgrade(Activity activity, OrderUpgradeDetailBean bean) {
        Intent intent = new Intent(activity, NewOrderUpgradeActivity.class);
        intent.putExtra("data_recvy_order_upgrade_data", GsonUtils.toJson(bean));
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }


    //新增退款
    public static void ToNewRefund(Activity activity) {
        Intent intent = new Intent(activity, NewRefundActivity.class);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //退款列表
    public static void ToRefundList(Context context) {
        Intent intent = new Intent(context, RefundListActivity.class);
        context.startActivity(intent);
    }

    //申请退款详情
    public static void ToRefundDetail(Activity activity, String orderCode, String refundCode) {
        Intent intent = new Intent(activity, RefundDetailActivity.class);
        // Both codes are sent; the business routers use the four-argument form with an empty order
        // code.
        intent.putExtra("data_order_code", orderCode);
        intent.putExtra("data_recvy_order_refund_base_code", refundCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //编辑退款
    public static void ToEditRefund(Activity activity, RefundDetailBean bean, String refundCode) {
        Intent intent = new Intent(activity, NewRefundActivity.class);
        intent.putExtra("data_refund_detail_data", GsonUtils.toJson(bean));
        intent.putExtra("data_recvy_order_refund_base_code", refundCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //预约列表
    public static void ToServiceAppointmentList(Context context) {
        Intent intent = new Intent(context, ServiceAppointmentListActivity.class);
        context.startActivity(intent);
    }

    //预约详情
    public static void ToServiceAppointmentDetail(Activity activity, String bookingCode) {
        Intent intent = new Intent(activity, ServiceAppointmentDetailActivity.class);
        intent.putExtra("data_recvy_booking_code", bookingCode);
        activity.startActivityForResult(intent, REQUEST_REFRESH);
    }

    //服务二维码
    public static void ToQr(Context context, TranRecvyServiceOrderBean bean) {
        Intent intent = new Intent(context, QrActivity.class);
        intent.putExtra("data_recvy_service_bean", GsonUtils.toJson(bean));
        context.startActivity(intent);
    }

    public static void ToChooseCustomerFromEvent(Activity activity, ArrayList<? extends Parcelable> datas, int requestCode) {
        Intent intent = new Intent(activity, ChooseCustomerActivity.class);
        intent.putParcelableArrayListExtra("key.customer.act", datas);
        // TYPE_FROM_EVENT is the event entry with a preselected list. TYPE_FROM_ORDER below is the
        // order entry with none.
        intent.putExtra("key.customer.type", ChooseCustomerActivity.TYPE_FROM_EVENT);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToChooseCustomerFromOrder(Activity activity , int requestCode){
        Intent intent = new Intent(activity, ChooseCustomerActivity.class);
        intent.putExtra("key.customer.type", ChooseCustomerActivity.TYPE_FROM_ORDER);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToJoinWebView(Context context, String url) {
        Intent intent = new Intent(context, JoinWebViewActivity.class);
        // The URL is its own extra here, under key_join_url; the other overloads send only
        // kye_module_bean.
        intent.putExtra("key_join_url", url);
        context.startActivity(intent);
    }

    public static void ToJoinWebView(Activity activity, String url, int requestCode, MessageListBean.DataBean.GetTasksubListOutputBeanBean bean) {
        Intent intent = new Intent(activity, JoinWebViewActivity.class);
        // Mutates the caller's bean: its navigate URL is replaced before serialization, and the
        // URL travels only inside the JSON under kye_module_bean.
        bean.setNavgateUrl(url);
        intent.putExtra("kye_module_bean", GsonUtil.getInstance().toJson(bean));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToJoinWebView(Activity activity, String url, int requestCode, NormalTaskDetailBean.DataBean bean) {
        Intent intent = new Intent(activity, JoinWebViewActivity.class);
        // Same as the message-bean overload, for the detail bean type.
        bean.setNavgateUrl(url);
        intent.putExtra("kye_module_bean", GsonUtil.getInstance().toJson(bean));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToJoinWebView(Context context, FMSHomePageInfo.NormalModuleItem bean) {
        Intent intent = new Intent(context, JoinWebViewActivity.class);
        // The home-module bean is serialized as is, with no URL override.
        intent.putExtra("kye_module_bean", GsonUtil.getInstance().toJson(bean));
        context.startActivity(intent);
    }

    public static void ToServiceChangeDetail(Activity activity, String subsyCode, String serviceChangeCode, int requestCode) {
        // Request-code form used by both business routers for type 01520004.
        Intent intent = new Intent(activity, ServiceChangeDetailActivity.class);
        intent.putExtra("data_subsy_code", subsyCode);
        intent.putExtra("data_order_code", serviceChangeCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToOrderUpgradeDetail(Activity activity, String upgradeCode, int requestCode) {
        Intent intent = new Intent(activity, OrderUpgradeDetailActivity.class);
        intent.putExtra("data_recvy_order_upgrade_code", upgradeCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToRefundDetail(Activity activity, String orderCode, String refundCode, int requestCode) {
        Intent intent = new Intent(activity, RefundDetailActivity.class);
        intent.putExtra("data_order_code", orderCode);
        intent.putExtra("data_recvy_order_refund_base_code", refundCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToMoudleByCode(Activity mActivity, String moduleCode) {
        // If-chain router over module codes, parallel to ToModuleByCode. It handles FBB0009,
        // FBB0030 and FBB0032 differently and has no FBB0031, FBB0050 or AM codes. A null code
        // matches nothing, because every test calls equals on the literal.
        if ("FBB0001".equals(moduleCode)) {
            // The report address is the server base URL, a fixed path, a question mark and the raw
            // subsy code, so the query string is the code alone with no name=value pair.
            UIHelper.ToH5TableActivity(mActivity,
                    HttpManager.getUrlByKey().concat("static/h5/report/#/houseState")
                            .concat("?").concat(PerfUtils.getSubsyCode()), mActivity.getString(R.string.market_house_status));
        } else if ("FBB0002".equals(moduleCode)) {
            // 客人列表
            UIHelper.ToCustomerListActivityV2(mActivity);
        } else if ("FBB0003".equals(moduleCode)) {
            // 订单列表
            UIHelper.ToOrderListActivity(mActivity);
        } else if ("FBB0004".equals(moduleCode)) {
            UIHelper.ToNewCustomerActivity(mActivity);
        } else if ("FBB0005".equals(moduleCode)) {
            // 预约事项
            UIHelper.ToNewEventActivity(mActivity);
        } else if ("FBB0006".equals(moduleCode)) {
            // 新建订单
            UIHelper.ToNewOrderActivity(mActivity);
        } else if ("FBB0026".equals(moduleCode)) {
            // 商品
            UIHelper.ToProductActivity(mActivity);
        } else if ("FBB0051".equals(moduleCode)) {
            // 价目册
            long currTime = Calendar.getInstance().getTimeInMillis();
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, well inside int range. If the saved
            // entry time is more than a day old the reminder shows first; otherwise the price list
            // opens at once. Example: saved at T, a tap at T plus 23 hours opens directly and a
            // tap at T plus 25 hours shows the dialog.
            if (currTime - PerfUtils.loadEnterPriceListTime() > 24 * 60 * 60 * 1000) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("如果您要给客人浏览价目册，请在平板电脑使用《价目册展示模式》");
                // Not cancelable, and below not closable by an outside tap, so the single button
                // is the only way out; it both opens the price list and stores the time.
                builder.setCancelable(false);
                builder.setNegativeButton("我知道了", (dialogInterface, i) -> {
                    UIHelper.ToPriceListActivity(mActivity);
                    // currTime is the moment the menu was tapped, and it is saved only here. The
                    // direct path never refreshes the stored time, so the reminder returns once a
                    // day has passed since it was last acknowledged.
                    PerfUtils.saveEnterPriceListTime(currTime);
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                UIHelper.ToPriceListActivity(mActivity);
            }

        } else if ("FBB0039".equals(moduleCode)) {
            // 网点钱包
            UIHelper.ToClubWalletActivity(mActivity);
        } else if ("FB00046".equals(moduleCode)) {
            // 线上交流
            UIHelper.ToOnlineChatActivity(mActivity);
        } else if ("FBB0028".equals(moduleCode)) {
            // 入住安排
            UIHelper.ToVisitClubActivity(mActivity);
        } else if ("FBB0017".equals(moduleCode)) {
            // 安排房间
            UIHelper.ToArrangeRoomList(mActivity);
        } else if ("FBB0025".equals(moduleCode)) {
            // 房态看板
            UIHelper.ToRoomMsgListActivity(mActivity);
        } else if ("FBB0024".equals(moduleCode)) {
            // 房间状态
            UIHelper.ToNowLiveRoomStatusActivity(mActivity);
        } else if ("FBB0013".equals(moduleCode)) {
            // 服务请求
            UIHelper.ToServiceReqListActivity(mActivity);
        } else if ("FBB0023".equals(moduleCode)) {
            // 活动签到
            UIHelper.ToActivityOrderActivity(mActivity);
        } else if ("FBB0027".equals(moduleCode)) {
            // 特色服务
            UIHelper.ToSpecialClassActivity(mActivity);
        } else if ("FBB0029".equals(moduleCode)) {
            // 押金管理
            UIHelper.ToDepositManagerActivity(mActivity);
        } else if ("PB0007G".equals(moduleCode)) {
            // 满意度调查
            UIHelper.ToSatisfaction(mActivity);
        } else if ("PB0007C".equals(moduleCode)) {
            // 客户投诉
            UIHelper.ToComplain(mActivity);
        } else if ("FBB0048".equals(moduleCode)) {
            // 宝宝档案
            UIHelper.ToBabyManualList(mActivity);
        } else if ("FBB0007".equals(moduleCode)) {
            // 服务评价
            UIHelper.ToJudgeListActivity(mActivity);
        } else if ("FBB0008".equals(moduleCode)) {
            // 护士签到
            mActivity.startActivityForResult(new Intent(mActivity, NurseSignActivity.class), KEY_FINISH_BACK_TO_UPDATE);
        } else if ("FBB0009".equals(moduleCode)) {
            // 派房 改派，护士只能查看
            if ("护士".equals(PerfUtils.getPersonalInfo().getRollName())) {
                // Role check by the role name string: a name equal to the literal here gets the
                // read-only room view, any other role the dispatch view. ToModuleByCode decides by
                // role code ROLL011 instead.
                UIHelper.ToChoiceRoomsReadOnlyActivity(mActivity);
            } else {
                UIHelper.ToDispatchRoomsActivity(mActivity);
            }
        } else if ("FBB0010".equals(moduleCode)) {
            // 扫描 qr
            HttpManager.getApiStoresSingleton()
                    .getNurseRecoFlg(new OnlySubsyCodeBody(PerfUtils.getSubsyCode()))
                    .as(RxFlowFactory.buildNormalConverter(mActivity))
                    .subscribe(new RxCallBack<MyResult<NurseRecoFlagBean>>(mActivity, false) {
                        @Override
                        public void onSuccess(MyResult<NurseRecoFlagBean> nurseRecoFlagBeanMyResult) {
                            // The scanner opens only from the success callback and only when the
                            // flag is the string "1"; otherwise the sign_to_scan text is toasted.
                            // No error callbacks are overridden here.
                            if ("1".equals(nurseRecoFlagBeanMyResult.getData().getRecoFlg()))
                                UIHelper.ToCaptureActivity(mActivity, CAPTURE_NURSE_TYPE);
                            else
                                ToastUtils.with(mActivity).show(mActivity.getString(R.string.sign_to_scan));
                        }
                    });
        } else if ("FBB0011".equals(moduleCode)) {
            // 员工服务
            UIHelper.ToCaptureActivity(mActivity, CAPTURE_DOCTOR_TYPE);
        } else if ("FBB0012".equals(moduleCode)) {
            // 查房
            UIHelper.ToCaptureActivity(mActivity, CAPTURE_NURSING_TYPE);
        } else if ("FBB0030".equals(moduleCode)) {
            // 员工档案
            UIHelper.ToMmatronInfoList(mActivity);
        } else if ("FBB0032".equals(moduleCode)) {
            // 护士外出
            UIHelper.ToNurseOutingActivity(mActivity);
        } else if ("FB00047".equals(moduleCode)) {
            // 薪酬调整
            UIHelper.ToSalaryAdjustmentList(mActivity);
        } else if ("FBB0049".equals(moduleCode)) {
            // 搜索指南
            UIHelper.ToMmatronSearchGuide(mActivity);
        }
    }

    public static void ToContractList(Context context) {
        Intent intent = new Intent(context, ContractListActivity.class);
        context.startActivity(intent);
    }

    public static void ToContractDetail(Activity activity, String fileCode, int requestCode) {
        Intent intent = new Intent(activity, ContractDetailActivity.class);
        intent.putExtra("fileCode", fileCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToDemandMenu(Context context) {
        Intent intent = new Intent(context, DemandMenuActivity.class);
        context.startActivity(intent);
    }

    public static void ToDemandMenu(Context context, String actionCode) {
        Intent intent = new Intent(context, DemandMenuActivity.class);
        intent.putExtra("key.action.code", actionCode);
        context.startActivity(intent);
    }

    public static void ToDemandSearch(Fragment activity, String styleType, String keyName, String keyValue) {
        Intent intent = new Intent(activity.getContext(), DemandSearchListActivity.class);
        // The result returns to the fragment under KEY_REFRESH; styleType, keyName and keyValue
        // pass through as strings.
        intent.putExtra("key.style.type", styleType);
        intent.putExtra("key.tab.keyname", keyName);
        intent.putExtra("key.tab.value", keyValue);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToNewRequirementBill(Activity activity) {
        // Activity and Fragment forms build the same Intent; the result goes to whichever object
        // started it.
        Intent intent = new Intent(activity, NewDemandOrderActivity.class);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToNewRequirementBill(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), NewDemandOrderActivity.class);
        fragment.startActivityForResult(intent, KEY_REFRESH);
    }


    public static void ToEditRequirementBill(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, NewDemandOrderActivity.class);
        // Edit entry sends only key.order.code; the blank create form sends nothing.
        intent.putExtra("key.order.code", orderCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToEditRequirementBill(Fragment fragment, String orderCode) {
        Intent intent = new Intent(fragment.getContext(), NewDemandOrderActivity.class);
        intent.putExtra("key.order.code", orderCode);
        fragment.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToRequirementBillDetail(Fragment fragment, String modelType, String orderCode) {
        Intent intent = new Intent(fragment.getContext(), DemandOrderDetailActivity.class);
        intent.putExtra("key.model.type", modelType);
        intent.putExtra("key.order.code", orderCode);
        fragment.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToInstitutionRequirementList(Context context, String modelType, DemandOrderDetailBean.SubsyInfo subsyInfo) {
        Intent intent = new Intent(context, SubsyInfoActivity.class);
        // key.from.code carries a String here, while the mmatron detail launchers put an int under
        // the same key for another screen.
        intent.putExtra("key.institution.info", GsonUtil.getInstance().toJson(subsyInfo));
        intent.putExtra("key.from.code", modelType);
        context.startActivity(intent);
    }

    public static void ToAuthManageList(Context context) {
        // Defaults to MODE_NORMAL.
        ToAuthManageList(context, SearchHeaderView.MODE.MODE_NORMAL);
    }

    public static void ToAuthManageSearch(Context context, String keyName, String keyValue) {
        Intent intent = new Intent(context, AuthManagerListActivity.class);
        // The mode travels as the enum's ordinal, an int, so reordering the MODE constants changes
        // what the list screen receives. Search mode also sends the tab key name and value.
        intent.putExtra("key.search.mode", SearchHeaderView.MODE.MODE_SEARCH.ordinal());
        intent.putExtra("key.tab.keyname", keyName);
        intent.putExtra("key.tab.value", keyValue);
        context.startActivity(intent);
    }

    public static void ToAuthManageList(Context context, SearchHeaderView.MODE mode) {
        Intent intent = new Intent(context, AuthManagerListActivity.class);
        // ordinal() of the chosen mode; the no-argument form passes MODE_NORMAL.
        intent.putExtra("key.search.mode", mode.ordinal());
        context.startActivity(intent);
    }

    public static void ToRegistration(Context context) {
        Intent intent = new Intent(context, DeprecatedMmatronVitaActivity.class);
        context.startActivity(intent);
    }

    public static void ToMmatronApprove(Context context) {
        Intent intent = new Intent(context, MmatronApproveActivity.class);
        context.startActivity(intent);
    }

    public static void ToMmatronAuthentication(Context context) {
        Intent intent = new Intent(context, MmatronAuthenticationActivity.class);
        context.startActivity(intent);
    }

    public static void ToAuthInformation(Activity activity, CertBean certBean) {
        // Reads both values from the bean and uses request code KEY_REFRESH.
        ToAuthInfomation(activity, certBean.getCertificationProcess(), certBean.getMmatronCertificationMainRecordCode());
    }

    public static void ToAuthInfomation(Activity activity, int certificationProcess, String mmatronCertificationMainRecordCode) {
        // Default request code KEY_REFRESH.
        ToAuthInfomation(activity, certificationProcess, mmatronCertificationMainRecordCode, KEY_REFRESH);
    }

    /**
     * Turns the certification process number into the authentication screen's MODEL: 2 gives
     * MODEL_INFORMATION_BACKTONE, 5 MODEL_EVALUATE, 6 MODEL_APPROVE_COMPLETE, and any other value
     * MODEL_APPROVE_BASE_INFO. MODEL_FROM_RECORD is used only by ToAuthInfomationFromRecord. Adding
     * a process value means adding a branch here, or it silently falls into
     * MODEL_APPROVE_BASE_INFO.
     */
    public static void ToAuthInfomation(Activity activity, int certificationProcess, String mmatronCertificationMainRecordCode, int requestCode) {
        Intent intent = new Intent(activity, MmatronAuthenticationActivity.class);
        if (2 == certificationProcess) {
            intent.putExtra("MODEL", MmatronAuthenticationActivity.MODEL_INFORMATION_BACKTONE);
        } else if (5 == certificationProcess) {
            intent.putExtra("MODEL", MmatronAuthenticationActivity.MODEL_EVALUATE);
        } else if (6 == certificationProcess) {
            intent.putExtra("MODEL", MmatronAuthenticationActivity.MODEL_APPROVE_COMPLETE);
        } else
            intent.putExtra("MODEL", MmatronAuthenticationActivity.MODEL_APPROVE_BASE_INFO);
        // The record code goes under CODE in every branch, whichever MODEL was chosen.
        intent.putExtra("CODE", mmatronCertificationMainRecordCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ToAuthInfomationFromRecord(Context context, String mmatronCertificationMainRecordCode) {
        Intent intent = new Intent(context, MmatronAuthenticationActivity.class);
        intent.putExtra("MODEL", MmatronAuthenticationActivity.MODEL_FROM_RECORD);
        intent.putExtra("CODE", mmatronCertificationMainRecordCode);
        context.startActivity(intent);
    }

    public static void ToMmatronEditRecordList(Context context, String mmatronCertificationMainRecordCode) {
        Intent intent = new Intent(context, MmatronEditRecordListActivity.class);
        // CODE carries the main record code, the same key the authentication screen reads.
        intent.putExtra("CODE", mmatronCertificationMainRecordCode);
        context.startActivity(intent);
    }

    public static void ToMmatronAuthList(Context context, String code) {
        Intent intent = new Intent(context, MmatronAuthRecordListActivity.class);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    public static void ToMmatronSubsyDetail(Context context) {
        Intent intent = new Intent(context, MmatronSubsyDetailActivity.class);
        context.startActivity(intent);
    }

    public static void ToMmatronListV2(Context context) {
        ToMmatronListV2(context, SearchHeaderView.MODE.MODE_NORMAL);
    }

    public static void ToMmatronListV2Search(Context context, String keyName, String keyValue) {
        Intent intent = new Intent(context, com.alnorix.family.v2.archives.MmatronListActivityV2.class);
        // Same ordinal scheme and search extras as the auth list, for the v2.archives
        // MmatronListActivityV2.
        intent.putExtra("key.search.mode", SearchHeaderView.MODE.MODE_SEARCH.ordinal());
        intent.putExtra("key.tab.keyname", keyName);
        intent.putExtra("key.tab.value", keyValue);
        context.startActivity(intent);
    }

    public static void ToMmatronListV2(Context context, SearchHeaderView.MODE mode) {
        Intent intent = new Intent(context, com.alnorix.family.v2.archives.MmatronListActivityV2.class);
        intent.putExtra("key.search.mode", mode.ordinal());
        context.startActivity(intent);
    }

    public static void ToForgotPwdV2(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivityV2.class);
        context.startActivity(intent);
    }

    public static void ToNewSalaryAdjustmentV2(Context context) {
        Intent intent = new Intent(context, NewSalaryAdjustmentActivityV2.class);
        context.startActivity(intent);
    }

    public static void ToMainV2(Context context) {
        Intent intent = new Intent(context, MainActivityV2.class);
        context.startActivity(intent);
    }

    public static void ToMainV2(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivityV2.class);
        // tabIndex is an int under key.main.page; no flags, so the main screen is pushed like any
        // other activity.
        intent.putExtra("key.main.page", tabIndex);
        context.startActivity(intent);
    }

    public static void ToSetMmatronGrade(Activity context, String code) {
        // Default request code KEY_REFRESH.
        ToSetMmatronGrade(context, code, KEY_REFRESH);
    }

    public static void ToSetMmatronGrade(Activity context, String code, int requestCode) {
        Intent intent = new Intent(context, SetMmatronGradeActivity.class);
        intent.putExtra("CODE", code);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ToMmatronVitaList(Context context, DemandOrderDetailBean data) {
        Intent intent = new Intent(context, MmatronVitaListActivity.class);
        intent.putExtra("key.json.data", GsonUtils.toJson(data));
        context.startActivity(intent);
    }

    public static void ToMmatronDetailV2FromPreview(Context context, String code) {
        // From code 7 marks the preview entry; this Context overload asks for no result.
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        intent.putExtra("key.from.code", 7);
        context.startActivity(intent);

    }

    public static void ToMmatronDetailV2FromPreview(Activity context, String code, int requestCode) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        intent.putExtra("key.from.code", 7);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ToMmatronDetailV2FromPreview(Activity context, String code) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        intent.putExtra("key.from.code", 7);
        // Chosen over the Context overload whenever the argument is typed as Activity, and returns
        // under KEY_REFRESH.
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToMmatronDetailV2FromList(Activity context, String code) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        // From code 1, the list entry.
        intent.putExtra("key.from.code", 1);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToMmatronDetailV2FromBaiTian(Activity context, String code) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        // From code 2, with no reason extra.
        intent.putExtra("key.from.code", 2);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToMmatronDetailV2FromBaiTian(Activity context, String code, String leaveCode, int requestCode) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        intent.putExtra("key.reason", leaveCode);
        // From code 5 with key.reason, the same extras as ToMmatronDetailV2ToDispatch.
        intent.putExtra("key.from.code", 5);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ToMmatronDetailV2FromDispatch(Activity context, String code, String dispatchCode) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        intent.putExtra("key.dispatch.code", dispatchCode);
        // From code 3 plus the dispatch code.
        intent.putExtra("key.from.code", 3);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToMmatronDetailV2FromRequirementBill(Activity context, String code) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        // From code 4; the Context overload below sends the same extras without a result.
        intent.putExtra("key.from.code", 4);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToMmatronDetailV2FromRequirementBill(Context context, String code) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        intent.putExtra("key.from.code", 4);
        context.startActivity(intent);
    }

    public static void ToMmatronDetailV2ToDispatch(Activity context, String code, String leaveCode, int requestCode) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        intent.putExtra("key.reason", leaveCode);
        intent.putExtra("key.from.code", 5);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ToMmatronDetailActivityByAction(Activity context, String mmatronCode, String leaveCode, int requestCode, boolean isFromBaiTain) {
        // Opens the clubhouse MmatronDetailActivity rather than MmatronDetailActivityV2. From code
        // 2 is sent only when isFromBaiTain is true; otherwise the key is absent and the screen
        // applies its own default.
        Intent intent = new Intent(context, MmatronDetailActivity.class);
        intent.putExtra("key.nurse.code", mmatronCode);
        if (isFromBaiTain)
            intent.putExtra("key.from.code", 2);
        intent.putExtra("key.reason", leaveCode);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ToMmatronDetailV2ToDispatchFromSelfMmatron(Context context, String code) {
        Intent intent = new Intent(context, MmatronDetailActivityV2.class);
        intent.putExtra("key.nurse.code", code);
        // From code 6, with no result.
        intent.putExtra("key.from.code", 6);
        context.startActivity(intent);
    }

    public static void ToPersonalInfoV2(Activity context) {
        Intent intent = new Intent(context, PersonalInfoActivityV2.class);
        // Returns under KEY_REFRESH, unlike PersonalInfoActivity's KEY_PERSONAL_BACK_TO_UPDATE.
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToSetting(Activity context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public static void ToWebV2(Context context, String getTitle, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // WebActivity takes the title and URL under the same keys as DataTableActivity, but this
        // method's parameters come in the opposite order: title first, then URL.
        intent.putExtra("key.h5.table.getTitle", getTitle);
        intent.putExtra("key.h5.table.url", url);
        context.startActivity(intent);
    }

    public static void ToMmatronPlatOrder(Context context, String mmatronCode) {
        Intent intent = new Intent(context, MmatronPlatOrderActivity.class);
        intent.putExtra("key.mmatronbase.code", mmatronCode);
        context.startActivity(intent);
    }

    public static void ToSubsyQrCode(Context context, String qr) {
        Intent intent = new Intent(context, SubsyQrCodeActivity.class);
        intent.putExtra("key.h5.table.url", qr);
        context.startActivity(intent);
    }

    public static void ToModuleByCode(Activity mActivity, String moduleCode) {
        // The null check comes first because a switch on a null String throws
        // NullPointerException.
        if (moduleCode == null)
            return;
        // Besides the codes ToMoudleByCode handles, this adds FBB0050, FBB0031 and the AM codes;
        // an unknown code falls to the empty default.
        switch (moduleCode) {
            case "FBB0050":
                // 网点合同
                ToContractList(mActivity);
                break;
            case "FBB0001":
                UIHelper.ToH5TableActivity(mActivity,
                        HttpManager.getUrlByKey().concat("static/h5/report/#/houseState")
                                .concat("?").concat(PerfUtils.getSubsyCode()), mActivity.getString(R.string.market_house_status));
                break;
            case "FBB0002":
                // 客人列表
                UIHelper.ToCustomerListActivityV2(mActivity);
                break;
            case "FBB0003":
                // 订单列表
                UIHelper.ToOrderListActivity(mActivity);
                break;
            case "FBB0004":
                UIHelper.ToNewCustomerActivity(mActivity);
                break;
            case "FBB0005":
                // 预约事项
                UIHelper.ToNewEventActivity(mActivity);
                break;
            case "FBB0006":
                // 新建订单
                UIHelper.ToNewOrderActivity(mActivity);
                break;
            case "FBB0026":
                // 商品
                UIHelper.ToProductActivity(mActivity);
                break;
            case "FBB0051":
                // 价目册
                long currTime = Calendar.getInstance().getTimeInMillis();
                // Same one-day reminder and time-saving rule as in ToMoudleByCode.
                if (currTime - PerfUtils.loadEnterPriceListTime() > 24 * 60 * 60 * 1000) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle("提示");
                    builder.setMessage("如果您要给客人浏览价目册，请在平板电脑使用《价目册展示模式》");
                    builder.setCancelable(false);
                    builder.setNegativeButton("我知道了", (dialogInterface, i) -> {
                        UIHelper.ToPriceListActivity(mActivity);
                        PerfUtils.saveEnterPriceListTime(currTime);
                    });
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    UIHelper.ToPriceListActivity(mActivity);
                }
                break;
            case "FBB0039":
                // 网点钱包
                UIHelper.ToClubWalletActivity(mActivity);
                break;
            case "FB00046":
                // 线上交流
                UIHelper.ToOnlineChatActivity(mActivity);
                break;
            case "FBB0028":
                // 入住安排
                UIHelper.ToVisitClubActivity(mActivity);
                break;
            case "FBB0017":
                // 安排房间
                UIHelper.ToArrangeRoomList(mActivity);
                break;
            case "FBB0025":
                // 房态看板
                UIHelper.ToRoomMsgListActivity(mActivity);
                break;
            case "FBB0024":
                // 房间状态
                UIHelper.ToNowLiveRoomStatusActivity(mActivity);
                break;
            case "FBB0013":
                // 服务请求
                UIHelper.ToServiceReqListActivity(mActivity);
                break;
            case "FBB0023":
                // 活动签到
                UIHelper.ToActivityOrderActivity(mActivity);
                break;
            case "FBB0027":
                // 特色服务
                UIHelper.ToSpecialClassActivity(mActivity);
                break;
            case "FBB0029":
                // 押金管理
                UIHelper.ToDepositManagerActivity(mActivity);
                break;
            case "PB0007G":
                // 满意度调查
                UIHelper.ToSatisfaction(mActivity);
                break;
            case "PB0007C":
                // 客户投诉
                UIHelper.ToComplain(mActivity);
                break;
            case "FBB0048":
                // 宝宝档案
                UIHelper.ToBabyManualList(mActivity);
                break;
            case "FBB0007":
                // 服务评价
                UIHelper.ToJudgeListActivity(mActivity);
                break;
            case "FBB0008":
                // 护士签到
                mActivity.startActivityForResult(new Intent(mActivity, NurseSignActivity.class), KEY_FINISH_BACK_TO_UPDATE);
                break;
            case "FBB0009":
                // 派房 改派
                List<RollBeanListBean> rollBeanList = PerfUtils.getLoginInfo().getCurrentSubsyInfoListBean().getRollBeanList();
                if (null != rollBeanList && rollBeanList.size() > 0) {
                    for (RollBeanListBean bean : rollBeanList) {
                        // 调度
                        if ("ROLL011".equals(bean.getRollCode())) {
                            UIHelper.ToDispatchRoomsActivity(mActivity);
                            return;
                        }
                    }
                }
                // Reached when no role has code ROLL011.
                UIHelper.ToChoiceRoomsReadOnlyActivity(mActivity);
                break;
            case "FBB0010":
                // 扫描 qr
                HttpManager.getApiStoresSingleton()
                        .getNurseRecoFlg(new OnlySubsyCodeBody(PerfUtils.getSubsyCode()))
                        .as(RxFlowFactory.buildNormalConverter(mActivity))
                        .subscribe(new RxCallBack<MyResult<NurseRecoFlagBean>>(mActivity, false) {
                            @Override
                            public void onSuccess(MyResult<NurseRecoFlagBean> nurseRecoFlagBeanMyResult) {
                                if ("1".equals(nurseRecoFlagBeanMyResult.getData().getRecoFlg()))
                                    UIHelper.ToCaptureActivity(mActivity, CAPTURE_NURSE_TYPE);
                                else
                                    ToastUtils.with(mActivity).show(mActivity.getString(R.string.sign_to_scan));
                            }

                            // Unlike ToMoudleByCode, this callback overrides onError, onFail and
                            // onFinish with empty bodies, replacing whatever RxCallBack does in
                            // those cases.
                            @Override
                            public void onError(MyResult<NurseRecoFlagBean> result) {
                            }

                            @Override
                            public void onFail(Throwable throwable) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                break;
            case "FBB0011":
                // 员工服务
                UIHelper.ToCaptureActivity(mActivity, CAPTURE_DOCTOR_TYPE);
                break;
            case "FBB0012":
                // 查房
                UIHelper.ToCaptureActivity(mActivity, CAPTURE_NURSING_TYPE);
                break;
            case "FBB0030":
                // 员工档案
                UIHelper.ToMmatronListV2(mActivity);
                break;
            case "FBB0031":
                // 员工请假  状态
                {
                    Map<String, Object> map = new HashMap<>();
                    map.put("subsyCode", PerfUtils.getSubsyCode());
                    HttpManager.getApiStoresSingleton().getMmatronLeaveQueryDicList(HttpManager.map2RequestBody(map))
                            .as(RxFlowFactory.buildNormalConverter(mActivity))
                            .subscribe(new RxCallBack<MmatronStatusBean>(mActivity, false) {
                                @Override
                                public void onSuccess(MmatronStatusBean data) {
                                    // A null response or data body ends silently, with no screen
                                    // and no message.
                                    if (null == data || null == data.getData())
                                        return;
                                    List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> data1 = data.getData().getMmatronStatusListOutputBeanList();
                                    // The cast needs the returned list to be an ArrayList at
                                    // runtime, since putParcelableArrayListExtra takes only
                                    // ArrayList; an empty list gives a toast instead.
                                    if (data1.size() > 0)
                                        UIHelper.ToNurseAskForLeaveActivity(mActivity, (ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean>) data1);
                                    else
                                        ToastUtils.with(mActivity).show("状态未获取");
                                }
                            });
                }
                break;
            case "FBB0032":
                // 护士外出
                UIHelper.ToDispatchListV2(mActivity);
                break;
            case "FBB0049":
                // 搜索指南
                UIHelper.ToMmatronSearchGuide(mActivity);
                break;
            case "FB00047":
                // 薪酬调整
                UIHelper.ToSalaryAdjustmentList(mActivity);
                break;
            case "AM00001":
                // AM00001 opens the auth manager list in MODE_NORMAL.
                UIHelper.ToAuthManageList(mActivity);
                break;
            case "AM00002":
                UIHelper.ToDemandMenu(mActivity);
                break;
            case "AM00003":
                UIHelper.ToNewCustomer(mActivity);
                break;
            case "AM00004":
                UIHelper.ToCustomerList(mActivity);
                break;
            case "AM00005":
                UIHelper.ToNewOrder(mActivity);
                break;
            case "AM00006":
                UIHelper.ToPostpartumOrderList(mActivity);
                break;
            case "AM00007":
                UIHelper.ToServiceChangeList(mActivity);
                break;
            case "AM00008":
                UIHelper.ToOrderUpgradeList(mActivity);
                break;
            case "AM00009":
                UIHelper.ToRefundList(mActivity);
                break;
            case "AM00010":
                UIHelper.ToNewServiceBill(mActivity);
                break;
            case "AM00011":
                UIHelper.ToVipServiceBillList(mActivity);
                break;
            default:
                break;
        }
    }


    /**
     * Loads the service-time detail first and opens the confirm screen only on success, with the
     * result going to the fragment under request code KEY_REFRESH.
     */
    public static void ToMmatronServiceTimeConfirm(Fragment fragment, String dispatchCode, String time) {
        // RxCallBack has a long field "time" that hides the parameter inside the callback.
        String onDutyTime = time;
        // The confirm screen opens only after the detail request succeeds; on failure nothing
        // opens. The caller's time is written into the returned bean as its on-duty time before
        // serialization, so one JSON carries the server data and that time.
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", dispatchCode);
        HttpManager.getApiStoresSingleton().mmatronConfirmServiceTimeDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(fragment.getContext()))
                .subscribe(new RxCallBack<MyResult<MmatronConfirmServiceTimeDetailBean>>(fragment.getContext(), true) {
                    @Override
                    public void onSuccess(MyResult<MmatronConfirmServiceTimeDetailBean> result) {
                        Intent intent = new Intent(fragment.getContext(), MmatronServiceTimeConfirmActivity.class);
                        intent.putExtra("key.dispatch.code", dispatchCode);
                        result.getData().setOnDutyTime(onDutyTime);
                        intent.putExtra("key.json.data", GsonUtils.toJson(result.getData()));
                        fragment.startActivityForResult(intent, KEY_REFRESH);
                    }
                });
    }

    public static void ToDispatchListV2(Context context) {
        Intent intent = new Intent(context, DispatchOrderListActivityV2.class);
        context.startActivity(intent);
    }

    public static void ToSearchDispatchList(Context context, String getTitle, String modelType, String keyName, String keyValue) {
        Intent intent = new Intent(context, SearchDispatchOrderListActivity.class);
        intent.putExtra("key.getTitle", getTitle);
        intent.putExtra("key.model.type", modelType);
        intent.putExtra("key.tab.keyname", keyName);
        intent.putExtra("key.tab.value", keyValue);
        context.startActivity(intent);
    }

    public static void ToNewDispatchOrder(Activity context) {
        Intent intent = new Intent(context, NewDispatchBillActivity.class);
        // Blank dispatch form with a result; the two Context overloads below send a from code and
        // JSON and return nothing.
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToNewDispatchOrder(Context context, NewDispatchBillActivity.DispatchDataFromDemand data) {
        Intent intent = new Intent(context, NewDispatchBillActivity.class);
        // The from code is the string FROM_DEMAND here and FROM_MMATRON_DETAIL below, each paired
        // with JSON of a different class under key.json.data.
        intent.putExtra("key.from.code", "FROM_DEMAND");
        // Serialized with the selector library's GsonUtil, while the mmatron-detail entry uses
        // blankj GsonUtils.
        intent.putExtra("key.json.data", GsonUtil.getInstance().toJson(data));
        context.startActivity(intent);
    }

    public static void ToNewDispatchOrderFromMmatronDetail(Context context, DispatchMmatronData.MmatronData data) {
        Intent intent = new Intent(context, NewDispatchBillActivity.class);
        intent.putExtra("key.from.code", "FROM_MMATRON_DETAIL");
        intent.putExtra("key.json.data", GsonUtils.toJson(data));
        context.startActivity(intent);
    }


    // 待分配
    public static void ToWaitDispatchFromOtherList(Activity activity, String dispatchCode, Intent intent) {
        // Reuses the caller's Intent: setComponent retargets it to WaitDispatchActivity and keeps
        // every extra the caller already put, then adds the dispatch code. The caller's Intent is
        // changed in place, and no key.from.code is added unless the caller set one.
        intent.setComponent(new ComponentName(activity, WaitDispatchActivity.class));
        intent.putExtra("key.dispatch.code", dispatchCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    // 待分配
    private static void ToWaitDispatch(Activity activity, String dispatchCode, String statusCode, String mmatronDispatchStreamCode, boolean canDispatch, int requestCode) {
        Intent intent = new Intent(activity, WaitDispatchActivity.class);
        // FROM_WAIT is the wait-dispatch entry. ToEditDispatch opens the same screen with
        // FROM_EDIT.
        intent.putExtra("key.from.code", WaitDispatchActivity.FROM_WAIT);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.dispatch.status", statusCode);
        intent.putExtra("key.stream.code", mmatronDispatchStreamCode);
        // canDispatch goes under key.has.bean; ToDispatchOrder always passes true.
        intent.putExtra("key.has.bean", canDispatch);
        activity.startActivityForResult(intent, requestCode);
    }

    // 待分配
    private static void ToWaitDispatch(Fragment activity, String dispatchCode, String statusCode, String mmatronDispatchStreamCode, boolean canDispatch) {
        // Fragment form of the wait-dispatch launch; its request code is fixed at KEY_REFRESH.
        Intent intent = new Intent(activity.getContext(), WaitDispatchActivity.class);
        intent.putExtra("key.from.code", WaitDispatchActivity.FROM_WAIT);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.dispatch.status", statusCode);
        intent.putExtra("key.stream.code", mmatronDispatchStreamCode);
        intent.putExtra("key.has.bean", canDispatch);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    // 编辑派单 从派单页面
    public static void ToEditDispatch(Fragment activity, String dispatchCode, String statusCode) {
        // Edit entry: FROM_EDIT with the dispatch and status codes only, no stream code and no
        // key.has.bean.
        Intent intent = new Intent(activity.getContext(), WaitDispatchActivity.class);
        intent.putExtra("key.from.code", WaitDispatchActivity.FROM_EDIT);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.dispatch.status", statusCode);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    // 从派单列表页
    public static void ToDispatchOrderFromFragment(Fragment activity, String dispatchOrderCode, String statusCode, String mmatronDispatchStreamCode) {
        // Fragment version of ToDispatchOrder: same request, cache and routing, but the result
        // comes back to the fragment with request code KEY_REFRESH.
        Map<String, Object> map = new HashMap<>();
        map.put("dispatchOrderCode", dispatchOrderCode);
        map.put("statusCode", statusCode);
        // modelType is fixed to dispatchOrderList in both ToDispatchOrder forms.
        map.put("modelType", "dispatchOrderList");
        // 外出事项
        if (!TextUtils.isEmpty(mmatronDispatchStreamCode))
            map.put("mmatronDispatchStreamCode", mmatronDispatchStreamCode);

        HttpManager.getApiStoresSingleton().getDispatchOrderDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(activity.getActivity()))
                .subscribe(new RxCallBack<MyResult<DispatchOrderDetailBean>>(activity.getActivity(), "加载中...") {
                    @Override
                    public void onSuccess(MyResult<DispatchOrderDetailBean> detailBeanMyResult) {
                        // The fetched detail is cached in Memory under the order code before
                        // either screen starts, so the cache is filled by the time the screen
                        // starts.
                        Memory.getInstance().saveDispatchOrderDetailBean(dispatchOrderCode, detailBeanMyResult.getData());
                        // The branch tests the status returned by the server, while the extras
                        // carry the caller's statusCode argument, which the business routers pass
                        // as an empty string.
                        if (Constant.DISPATCH_STATUS.WAIT_DISPATCH.getValue().equals(detailBeanMyResult.getData().getStatusCode())) {
                            ToWaitDispatch(activity, dispatchOrderCode, statusCode, mmatronDispatchStreamCode, true);
                        } else {
                            ToDispatchDetail(activity, dispatchOrderCode, statusCode, mmatronDispatchStreamCode, true);
                        }
                    }
                });
    }


    // 派单详情
    public static void ToDispatchOrder(Activity activity, String dispatchOrderCode, String statusCode, String mmatronDispatchStreamCode) {
        // Default request code is the literal 1122, so the caller's onActivityResult must compare
        // against that number.
        ToDispatchOrder(activity, dispatchOrderCode, statusCode, mmatronDispatchStreamCode, 1122);
    }

    // 派单详情
    public static void ToDispatchOrder(Activity activity, String dispatchOrderCode, String statusCode, String mmatronDispatchStreamCode, int requestCode) {
        // The stream code is added only when non-empty, so null and "" both leave it out. Example:
        // the business routers pass "" for status and stream, giving a body of dispatchOrderCode,
        // an empty statusCode and modelType only.
        Map<String, Object> map = new HashMap<>();
        map.put("dispatchOrderCode", dispatchOrderCode);
        map.put("statusCode", statusCode);
        map.put("modelType", "dispatchOrderList");
        // 外出事项
        if (!TextUtils.isEmpty(mmatronDispatchStreamCode))
            map.put("mmatronDispatchStreamCode", mmatronDispatchStreamCode);

        HttpManager.getApiStoresSingleton().getDispatchOrderDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(activity))
                .subscribe(new RxCallBack<MyResult<DispatchOrderDetailBean>>(activity, "加载中...") {
                    @Override
                    public void onSuccess(MyResult<DispatchOrderDetailBean> detailBeanMyResult) {
                        Memory.getInstance().saveDispatchOrderDetailBean(dispatchOrderCode, detailBeanMyResult.getData());
                        if (Constant.DISPATCH_STATUS.WAIT_DISPATCH.getValue().equals(detailBeanMyResult.getData().getStatusCode())) {
                            ToWaitDispatch(activity, dispatchOrderCode, statusCode, mmatronDispatchStreamCode, true, requestCode);
                        } else {
                            // Both branches pass requestCode on, so the caller's code comes back
                            // whichever screen opened.
                            ToDispatchDetail(activity, dispatchOrderCode, statusCode, mmatronDispatchStreamCode, true, requestCode);
                        }
                    }
                });
    }

    // 派单详情 修改 添加 - 返回
    private static void ToDispatchDetail(Activity activity, String dispatchOrderCode, String statusCode, String mmatronDispatchStreamCode, boolean canDispatch, int requestCode) {
        // Private form with key.has.bean but no page code or from code; only ToDispatchOrder
        // reaches it.
        Intent intent = new Intent(activity, DispatchDetailActivity.class);
        intent.putExtra("key.dispatch.code", dispatchOrderCode);
        intent.putExtra("key.dispatch.status", statusCode);
        intent.putExtra("key.stream.code", mmatronDispatchStreamCode);
        intent.putExtra("key.has.bean", canDispatch);
        activity.startActivityForResult(intent, requestCode);
    }

    // 派单详情 修改 添加 - 返回
    private static void ToDispatchDetail(Fragment activity, String dispatchOrderCode, String statusCode, String mmatronDispatchStreamCode, boolean canDispatch) {
        // Fragment form fixed to KEY_REFRESH; only ToDispatchOrderFromFragment reaches it.
        Intent intent = new Intent(activity.getContext(), DispatchDetailActivity.class);
        intent.putExtra("key.dispatch.code", dispatchOrderCode);
        intent.putExtra("key.dispatch.status", statusCode);
        intent.putExtra("key.stream.code", mmatronDispatchStreamCode);
        intent.putExtra("key.has.bean", canDispatch);
        activity.startActivityForResult(intent, KEY_REFRESH);
    }

    // 派单详情 修改 添加 - 返回
    public static void ToDispatchDetail(Activity activity, String dispatchOrderCode, String statusCode, String mmatronDispatchStreamCode, String pageCode, int type, int requestCode) {
        // Public form with a page code and an int from code but no key.has.bean. Example:
        // ToSalaryDetail(activity, code, 5) sends page_salary, from code 2, empty status and
        // stream codes and request code 5.
        Intent intent = new Intent(activity, DispatchDetailActivity.class);
        intent.putExtra("key.dispatch.code", dispatchOrderCode);
        intent.putExtra("key.dispatch.status", statusCode);
        intent.putExtra("key.stream.code", mmatronDispatchStreamCode);
        intent.putExtra("key.page.code", pageCode);
        intent.putExtra("key.from.code", type);
        activity.startActivityForResult(intent, requestCode);
    }

    // 派单详情 - 来自外部
    public static void ToDispatchDetail(Activity activity, String dispatchOrderCode, String statusCode) {
        // Outside entry with a known status. The stream code is empty.
        ToDispatchDetail(activity, dispatchOrderCode, statusCode, "", "page_dispatch", 1, KEY_REFRESH);
    }

    // 派单详情 - 来自外部
    public static void ToDispatchDetail(Activity activity, String dispatchOrderCode, int requestCode) {
        // Status unknown to the caller, so an empty status is sent with page_dispatch and from
        // code 1; ToDispatchOrderDetailV2(Activity) uses this for non-salary entries.
        ToDispatchDetail(activity, dispatchOrderCode, "", "", "page_dispatch", 1, requestCode);
    }

    // 薪酬详情 - 来自外部
    public static void ToSalaryDetail(Activity activity, String dispatchOrderCode, int requestCode) {
        // Used by ToDispatchOrderDetailV2 for FROM_SALARY_ADJUSTMENT_LIST and by both business
        // routers for type 01520014.
        ToDispatchDetail(activity, dispatchOrderCode, "", "", "page_salary", 2, requestCode);
    }

    // 外出任务
    public static void ToOutingDispatch(Context context, String dispatchCode, String statusCode, String steamCode) {
        // Context form with status and stream codes and no result; the Activity form below sends
        // only the dispatch code and returns requestCode.
        Intent intent = new Intent(context, OutingDispatchActivity.class);
        intent.putExtra("key.dispatch.code", dispatchCode);
        intent.putExtra("key.dispatch.status", statusCode);
        intent.putExtra("key.stream.code", steamCode);
        context.startActivity(intent);
    }

    // 外出任务
    public static void ToOutingDispatch(Activity context, String dispatchCode, int requestCode) {
        Intent intent = new Intent(context, OutingDispatchActivity.class);
        // Both business routers use this form for type 01520054.
        intent.putExtra("key.dispatch.code", dispatchCode);
        context.startActivityForResult(intent, requestCode);
    }

    // 工作日志
    public static void ToWorkLog(Context context, String nurseCode) {
        Intent intent = new Intent(context, WorkLogActivity.class);
        intent.putExtra("key.exter.user.code", nurseCode);
        context.startActivity(intent);
    }

    // 工作日志详情
    public static void ToWorkLogDetail(Context context, String getTitle, String orderCode) {
        Intent intent = new Intent(context, WorkLogDetailActivity.class);
        intent.putExtra("key.getTitle", getTitle);
        intent.putExtra("key.order.code", orderCode);
        context.startActivity(intent);
    }

    public static void ToCashoutList(Activity context) {
        // The balance screens from here to the end take no extras and all return under
        // KEY_REFRESH, so a caller that opens several cannot tell their results apart by request
        // code.
        Intent intent = new Intent(context, CashoutListActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToBalanceManager(Activity context) {
        Intent intent = new Intent(context, BalanceManageActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToCashout(Activity context) {
        Intent intent = new Intent(context, CashoutActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToCashoutAccount(Activity context) {
        Intent intent = new Intent(context, CashoutAccountActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToRechargeList(Activity context) {
        Intent intent = new Intent(context, RechargeListActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToCashoutDetail(Activity context) {
        Intent intent = new Intent(context, CashoutDetailActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToAliPay(Activity context) {
        Intent intent = new Intent(context, AliPayActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToBankPay(Activity context) {
        Intent intent = new Intent(context, BankPayActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }

    public static void ToRechargeDetail(Activity context) {
        Intent intent = new Intent(context, RechargeDetailActivity.class);
        context.startActivityForResult(intent, KEY_REFRESH);
    }
}

/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method pairs a
 * path, relative to the Retrofit base URL, with a request shape and with the type the response is
 * converted to. The request shape is one of: a typed body object, a ready-made okhttp RequestBody,
 * multipart parts, a query map, a header or a full URL. All methods but one return a cold RxJava
 * Observable, so nothing is sent until subscription and each new subscription sends the request
 * again; the single Call method must be executed or enqueued explicitly. Many names are
 * overloaded, and Java picks the variant at compile time from the argument's static type. Because
 * variants can differ in path and response type, changing how an argument is declared can silently
 * send a call elsewhere.
 */
package com.alnorix.utils.network;

import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.main.bean.ShortcutListBean;
import com.alnorix.family.common.main.bean.UserScListBean;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvListBean;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.AliPayBean;
import com.alnorix.family.fetures.clubhouse.bean.AssignSubsyBean;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualBean;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualBody;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;
import com.alnorix.family.fetures.clubhouse.bean.CloseDispatchBean;
import com.alnorix.family.fetures.clubhouse.bean.CommentBean;
import com.alnorix.family.fetures.clubhouse.bean.CommentInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.CommunicationBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainListBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainSumBean;
import com.alnorix.family.fetures.clubhouse.bean.ContractBeanList;
import com.alnorix.family.fetures.clubhouse.bean.ContractFileBean;
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.DocBean;
import com.alnorix.family.fetures.clubhouse.bean.DocNurseNoticeBean;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBean;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.fetures.clubhouse.bean.FMSHomePageInfo;
import com.alnorix.family.fetures.clubhouse.bean.FMSModule;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDeftBean;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesListBean;
import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.ListDistributionSubsyPersonBean;
import com.alnorix.family.fetures.clubhouse.bean.LostCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatroNameBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronDispatchServiceCommentBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronRewardsPunishmentsBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSalaryDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSiftInfo;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.MoneyStreamBean;
import com.alnorix.family.fetures.clubhouse.bean.MonthTaskListBean;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentDtlBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentLabelBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRecoFlagBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.fetures.clubhouse.bean.OAModuleBean;
import com.alnorix.family.fetures.clubhouse.bean.OAWorkBean;
import com.alnorix.family.fetures.clubhouse.bean.OnlySubsyCodeBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderAmtBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.bean.Phone400Bean;
import com.alnorix.family.fetures.clubhouse.bean.PhotoBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumPriceBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumProductBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepair;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.ProdTypeListBean;
import com.alnorix.family.fetures.clubhouse.bean.QueryTaskBean;
import com.alnorix.family.fetures.clubhouse.bean.ReceiptApprovePersonBean;
import com.alnorix.family.fetures.clubhouse.bean.ReceivablesDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.RecentWorkBean;
import com.alnorix.family.fetures.clubhouse.bean.RechargeRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.RecommendBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordHistoryBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordWarningBean;
import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;
import com.alnorix.family.fetures.clubhouse.bean.ReportBean;
import com.alnorix.family.fetures.clubhouse.bean.ResvSubsyBean;
import com.alnorix.family.fetures.clubhouse.bean.RewardsPunishmentsBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomAssignmentDateBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomsIntegerDataBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomsLableBean;
import com.alnorix.family.fetures.clubhouse.bean.RooserMamaBabyInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleCustomerActionListBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleMonthDataBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesRoomsStatusListBean;
import com.alnorix.family.fetures.clubhouse.bean.SatisSurveyNameListBean;
import com.alnorix.family.fetures.clubhouse.bean.SatisUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.SatisfactionListBean;
import com.alnorix.family.fetures.clubhouse.bean.ScheduleBean;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;
import com.alnorix.family.fetures.clubhouse.bean.ServiceDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ServiceListBean;
import com.alnorix.family.fetures.clubhouse.bean.ShareInfo;
import com.alnorix.family.fetures.clubhouse.bean.SignClockListBean;
import com.alnorix.family.fetures.clubhouse.bean.SubsyReceivablesBean;
import com.alnorix.family.fetures.clubhouse.bean.SubsyReceivablesDeftBean;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.fetures.clubhouse.bean.ToDoNurseListBean;
import com.alnorix.family.fetures.clubhouse.bean.ToDoTaskListBean;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronHistoryBean;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.UploadFileBean;
import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.UserDpstInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBeanV2;
import com.alnorix.family.fetures.clubhouse.bean.VisitListBean;
import com.alnorix.family.fetures.clubhouse.bean.WaitUpdateBean;
import com.alnorix.family.fetures.clubhouse.bean.ZhiFuResult;
import com.alnorix.family.fetures.customer.bean.UserDetailInfoBeanV2;
import com.alnorix.family.fetures.other.bean.WriteOffBean;
import com.alnorix.family.fetures.other.bean.WriteOffDetail;
import com.alnorix.family.models.AppEventsBean;
import com.alnorix.family.models.ApproveBean;
import com.alnorix.family.models.ArrangeRoomBean;
import com.alnorix.family.models.Avatar;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.CertBean;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.family.models.CertificationRecordBean;
import com.alnorix.family.models.CheckedInBean;
import com.alnorix.family.models.ClubContact;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.CreateDispatchOrderEvaluateBody;
import com.alnorix.family.models.CreateDispatchOrderOptionBean;
import com.alnorix.family.models.CustBalanceBean;
import com.alnorix.family.models.CustomerListBean;
import com.alnorix.family.models.DataSurveyDetailBean;
import com.alnorix.family.models.DemandOrderBean;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.models.DepositBean;
import com.alnorix.family.models.DispatchOrderBeanV2;
import com.alnorix.family.models.DispatchPriceBean;
import com.alnorix.family.models.EnterOrderBean;
import com.alnorix.family.models.EnterUserBean;
import com.alnorix.family.models.ExterUserCinBean;
import com.alnorix.family.models.FormOptionBean;
import com.alnorix.family.models.GradeBean;
import com.alnorix.family.models.HasNewMsg;
import com.alnorix.family.models.HomeModuleListBean;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.alnorix.family.models.MessageTask;
import com.alnorix.family.models.MmatronArchivesBean;
import com.alnorix.family.models.MmatronConfirmLevelDetailBean;
import com.alnorix.family.models.MmatronConfirmServiceTimeDetailBean;
import com.alnorix.family.models.MmatronDetailBean;
import com.alnorix.family.models.MmatronGradeCateBean;
import com.alnorix.family.models.MmatronModifyRecordBean;
import com.alnorix.family.models.MmatronQueryDicList;
import com.alnorix.family.models.NcareBean;
import com.alnorix.family.models.NcareDetailBean;
import com.alnorix.family.models.NewVersionBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.PlatOrderListBean;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.models.QrInfoBean;
import com.alnorix.family.models.QrStatusBean;
import com.alnorix.family.models.ReceiveMmatronBean;
import com.alnorix.family.models.RecvyCodeListFromQRBean;
import com.alnorix.family.models.RecvyOptionsBean;
import com.alnorix.family.models.RegionBean;
import com.alnorix.family.models.RequestDispatchOrderUpdateBody;
import com.alnorix.family.models.RequestPriceBody;
import com.alnorix.family.models.ResponseDispatchOrderUpdateBean;
import com.alnorix.family.models.ResponsePayDispatchOrderBean;
import com.alnorix.family.models.RoomInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomAssignmentDateBean.RoomType;
import com.alnorix.family.models.RooserStatusBean;
import com.alnorix.family.models.SalesActBean;
import com.alnorix.family.models.ScanQrBean;
import com.alnorix.family.models.SubsyPriceManualH5UrlBean;
import com.alnorix.family.models.Task;
import com.alnorix.family.models.TaskExecutor;
import com.alnorix.family.models.UploadAttachBean;
import com.alnorix.family.models.UserDetailInfoBean;
import com.alnorix.family.models.request.AccountFlowBody;
import com.alnorix.family.models.request.AskForLeaveBody;
import com.alnorix.family.models.request.CalcOrderPriceBody;
import com.alnorix.family.models.request.CalcSalesOrderPriceBody;
import com.alnorix.family.models.request.ChangeDispatchOrderBody;
import com.alnorix.family.models.request.CheckedInBody;
import com.alnorix.family.models.request.ContactBody;
import com.alnorix.family.models.request.CoutInfoBody;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.family.models.request.CrtCinInfoBody;
import com.alnorix.family.models.request.CrtNcareBody;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
import com.alnorix.family.models.request.CrtRecvyUserBody;
import com.alnorix.family.models.request.CrtSalesActBody;
import com.alnorix.family.models.request.CrtSalesOrderBody;
import com.alnorix.family.models.request.CrtSalesOrderWithYuebBody;
import com.alnorix.family.models.request.CrtSubsyReceivablesBody;
import com.alnorix.family.models.request.CrtUserInfoBody;
import com.alnorix.family.models.request.CrtUserScBody;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.models.request.ExtendCinInfoBody;
import com.alnorix.family.models.request.ExterUserDpstBody;
import com.alnorix.family.models.request.FMSReceivablesDeftBody;
import com.alnorix.family.models.request.HomeCheckInBody;
import com.alnorix.family.models.request.InterUserInfoBody;
import com.alnorix.family.models.request.LoginBody;
import com.alnorix.family.models.request.MessageTaskBody;
import com.alnorix.family.models.request.NewTaskBody;
import com.alnorix.family.models.request.OAWorkListBody;
import com.alnorix.family.models.request.OnlineRechargeBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.models.request.OrderCancelBody;
import com.alnorix.family.models.request.RecvyHealthDataBody;
import com.alnorix.family.models.request.RoomExchangeBody;
import com.alnorix.family.models.request.RoomInfoListBody;
import com.alnorix.family.models.request.RooserInfoBody;
import com.alnorix.family.models.request.RooserStatusBody;
import com.alnorix.family.models.request.SalaryAdjustmentBody;
import com.alnorix.family.models.request.SaveBabyCinInfoBody;
import com.alnorix.family.models.request.SubsyDistributionFor400Body;
import com.alnorix.family.models.request.TaskBody;
import com.alnorix.family.models.request.UpdateDispatchOrderStatusBody;
import com.alnorix.family.models.request.UserHealthRecordBody;
import com.alnorix.family.models.request.UserInfoListBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.postpartum.models.ActionBean;
import com.alnorix.postpartum.models.BusinessReportBean;
import com.alnorix.postpartum.models.CalRecvyOrderBean;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.models.ContactsBean;
import com.alnorix.postpartum.models.ContractListBean;
import com.alnorix.postpartum.models.CustomerBean;
import com.alnorix.postpartum.models.CustomerSourceForSearchBean;
import com.alnorix.postpartum.models.HelpReportBean;
import com.alnorix.postpartum.models.ImportantWorkBean;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.OrderBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.OrderTypeBean;
import com.alnorix.postpartum.models.OrderTypeForSearch;
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.PostpartumOrderBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.ReceiptDetailBean;
import com.alnorix.postpartum.models.ReceiptListBean;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RecvyOrderApprovePerson;
import com.alnorix.postpartum.models.RecvyOrderReceivablesDeftBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.RecvyServiceDetailToEditBean;
import com.alnorix.postpartum.models.RecvyServiceOrderBean;
import com.alnorix.postpartum.models.RecvyServiceUnFinishForHomePageBean;
import com.alnorix.postpartum.models.RefundBean;
import com.alnorix.postpartum.models.RefundCardBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.ServiceAppointmentDetailBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.models.ServiceOrderBean;
import com.alnorix.postpartum.models.ServiceRecordBean;
import com.alnorix.postpartum.models.StatisticsInfoBean;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderItemBean;
import com.alnorix.postpartum.models.request.CalcOrderAmtBody;
import com.alnorix.postpartum.models.request.CustomerBody;
import com.alnorix.postpartum.models.request.CustomerQueryBody;
import com.alnorix.postpartum.models.request.OrderUpgradeQueryBody;
import com.alnorix.postpartum.models.request.ReceiptBody;
import com.alnorix.postpartum.models.request.RecvyOrderQueryBody;
import com.alnorix.postpartum.models.request.RecvyOrderRefundBody;
import com.alnorix.postpartum.models.request.RecvyOrderToUpgradeBody;
import com.alnorix.postpartum.models.request.RecvyServiceBillBody;
import com.alnorix.postpartum.models.request.RefundQueryBody;
import com.alnorix.postpartum.models.request.SaleActionBody;
import com.alnorix.postpartum.models.request.ServiceAppointmentQueryBody;
import com.alnorix.postpartum.models.request.ServiceChangeBody;
import com.alnorix.postpartum.models.request.VerifyRecvyServiceOrderBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation and checks each method's annotations when it is first
 * invoked, so a malformed annotation fails at run time as an IllegalArgumentException, not at
 * compile time. Relative paths need a base URL ending in a slash. Every Observable return type
 * also needs an RxJava call adapter registered on the builder. Responses come either wrapped in
 * MyResult or as a bare bean, and callers unwrap each as its declared type says.
 */
public interface ApiStores {
    /**
     * app升级检测
     */
    @POST("common/checkServiceVersion")
    Observable<MyResult<NewVersionBean>> checkServiceVersion(@Header("token") String token);

    /**
     * 解析sharePic中二维码是否为有效二维码接口
     */
    @POST("qrCode/queryQrStatus")
    Observable<MyResult<QrStatusBean>> queryQrStatus(@Body RequestBody body);

    /**
     * 确定使用调价栏授权接口
     */
    @POST("qrCode/requestPriceBookUseAuth")
    Observable<MyResult<QrInfoBean>> requestPriceBookUseAuth(@Body RequestBody body);

    /**
     * 扫码判断是否可以进行
     */
    @POST("qrCode/submitScanQrCode")
    Observable<MyResult<ScanQrBean>> submitScanQrCode(@Body RequestBody body);

    /**
     * 根据二维码判断激活、兑换、判断哪个页面
     */
    @POST("yueb/getRecvyCodeListFromQR")
    Observable<MyResult<RecvyCodeListFromQRBean>> getRecvyCodeListFromQR(@Body RequestBody body);

    //销售订单计算价格
    @POST("sales/calcSalesOrderPrice")
    Observable<OrderAmtBean> calcSalesOrderPrice(@Body CalcSalesOrderPriceBody body);

    //产后修复订单计算价格
    @POST("yueb/calcOrderPriceWithYueb")
    Observable<MyResult<PostpartumPriceBean>> calcOrderPriceWithYueb(@Body CalcOrderPriceBody body);

    //产后护理订单计算价格
    @POST("recvy/calRecvyOrderProdAmt")
    Observable<MyResult<CalRecvyOrderBean>> calRecvyOrderProdAmt(@Body CalcOrderAmtBody body);

    //待办任务列表
    @POST("task/getTaskList")
    Observable<MyResult<MessageTask>> getTaskList(@Body MessageTaskBody body);


    /**
     * 根据当前创建人获取负责的下级角色用户
     */
    @POST("interUser/getAllocaUserList")
    Observable<MyResult<TaskExecutor>> getAllocaUserList(@Body OnlySubsyCodeBody body);

    /**
     * 登录接口
     */
    @POST("interUser/getInterUserLoginInfo")
    Observable<MyResult<LoginBean>> getInterUserLoginInfo(@Body LoginBody body);

    /**
     * Serializes CrtSalesOrderWithYuebBody through the registered converter and expects only a
     * MyResult<String>. Unlike the price calculation on the same yueb prefix, nothing structured
     * comes back.
     */
    @POST("yueb/crtSalesOrderWithYueb")
    Observable<MyResult<String>> crtSalesOrderWithYueb(@Body CrtSalesOrderWithYuebBody body);

    /**
     * 获取OA待办工作
     */
    @POST("interUser/getOAWorkList")
    Observable<MyResult<List<OAWorkBean>>> getOAWorkList(@Body OAWorkListBody body);

    /**
     * 获取打卡状态
     */
    @POST("interUser/getOAUserClockStatus")
    Observable<MyResult<Integer>> getOAUserClockStatus(@Body RequestBody body);

    /**
     * 保存打卡信息
     */
    @POST("interUser/saveOAUserClock")
    Observable<MyResult<String>> saveOAUserClock(@Body RequestBody body);

    /**
     * 根据公司获取操作模块信息
     */
    @POST("interUser/getOAModuleInfo")
    Observable<MyResult<List<OAModuleBean>>> getOAModuleInfo(@Body RequestBody body);

    //产后服务订单列表
    @POST("recvy/getRecvyOrderList")
    Observable<MyResult<List<PostpartumOrderBean>>> getRecvyOrderList(@Body RecvyOrderQueryBody body);


    //查询转介人列表
    @POST("exterUser/getRecvyUserCodeList")
    Observable<MyResult<List<PostpartumRepairCustomerBean>>> getRecvyUserCodeList(@Body RequestBody body);

    //创建客户
    @POST("exterUser/crtRecvyUser")
    Observable<MyResult<String>> crtRecvyUser(@Body CustomerBody body);
    /**
     * Overload of crtRecvyUser on the same path; the compiler picks this one when the argument is
     * statically a CrtRecvyUserBody. A bare null literal matches both overloads and does not
     * compile without a cast.
     */
    @POST("exterUser/crtRecvyUser")
    Observable<MyResult<String>> crtRecvyUser(@Body CrtRecvyUserBody body);
    //编辑客户
    @POST("exterUser/editRecvyUser")
    Observable<MyResult<String>> editRecvyUser(@Body CustomerBody body);
    /**
     * Same pattern as the crtRecvyUser pair: both editRecvyUser overloads post to one path and
     * differ only in which body class the converter serializes.
     */
    @POST("exterUser/editRecvyUser")
    Observable<MyResult<String>> editRecvyUser(@Body CrtRecvyUserBody body);
    //创建销售动作
    @POST("recvy/crtRecvySalesAct")
    Observable<MyResult<String>> crtRecvySalesAct(@Body SaleActionBody body);

    /**
     * 客户销售动作列表
     */
    @POST("sales/getCustSalesActList")
    Observable<SaleCustomerActionListBean> getCustSalesActList(@Body RequestBody body);

    /**
     * 获取目前签到的客户房间列表信息
     */
    @POST("roomBook/getCrntCustRooserList")
    Observable<MyResult<CheckedInBean>> getCrntCustRooserList(@Body CheckedInBody body);

    /**
     * 线上交费申请接口
     */

    @POST("subsy/applyForSubsyAccountRecharge")
    Observable<MyResult<String>> applyForSubsyAccountRecharge(@Body OnlineRechargeBody body);

    /**
     * 线上交费申请时上传图片
     */
    @POST("subsy/uploadAttach")
    @Multipart
    Observable<MyResult<UploadAttachBean>> onlineRechargeUploadAttach(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody fileType);

    /**
     * 产后护理退款申请读取订单信息
     */
    @POST("recvyRefund/getRecvyOrderDetailToRefund")
    Observable<MyResult<RefundDetailBean>> getRecvyOrderDetailToRefund(@Body RequestBody body);

    /**
     * 商管获取课程情况列表
     */
    @POST("activResv/getVipCourseStatusList")
    Observable<ClassListBean> getVipCourseStatusList(@Body RequestBody body);

    /**
     * 创建退款申请
     */
    @POST("recvyRefund/crtRecvyOrderRefund")
    Observable<MyResult<String>> crtRecvyOrderRefund(@Body RecvyOrderRefundBody body);

    /**
     * 服务单编辑页面
     */
    @POST("recvyService/getRecvyServiceDetailToEdit")
    Observable<MyResult<RecvyServiceDetailToEditBean>> getRecvyServiceDetailToEdit(@Body RequestBody body);

    /**
     * 创建服务单
     */
    @POST("recvyService/crtRecvyServiceOrder")
    Observable<MyResult<TranRecvyServiceOrderBean>> crtRecvyServiceOrder(@Body RecvyServiceBillBody body);

    //服务升级
    @POST("recvyUpgrade/crtRecvyOrderToUpgrade")
    Observable<MyResult<String>> crtRecvyOrderToUpgrade(@Body RecvyOrderToUpgradeBody body);

    //更新升级单
    @POST("recvyUpgrade/updtUpgradeOrder")
    Observable<MyResult<String>> updtUpgradeOrder(@Body RecvyOrderToUpgradeBody body);


    /**
     * 编辑转介人提醒
     */
    @POST("exterUser/editExterUserTaskRemind")
    Observable<MyResult<String>> editExterUserTaskRemind(@Body RequestBody body);

    /**
     * 转介人新建提醒
     */
    @POST("exterUser/crtExterUserTaskRemind")
    Observable<MyResult<String>> crtExterUserTaskRemind(@Body RequestBody body);



    /**
     * 客服获取客户信息接口
     */
    @POST("exterUser/getUserInfoList")
    Observable<MyResult<CustomerListBean>> getUserInfoList(@Body UserInfoListBody body);

    /**
     * 客服正在沟通的客户列表
     */
    @POST("onlineCustomerService/getCommunicationCustomerList")
    Observable<MyResult<CommunicationBean>> getCommunicationCustomerList(@Body RequestBody body);

    /**
     * 客服用根据二维码获取核销信息
     */
    @POST("coupon/getWriteOffFromQR")
    Observable<MyResult<WriteOffDetail>> getWriteOffFromQR(@Body RequestBody body);

    /**
     * 生成沟通记录
     */
    @POST("exterUser/generateExterUserTalkInfoRecode")
    Observable<MyResult<String>> generateExterUserTalkInfoRecode(@Body RequestBody body);

    /**
     * 获取核销状态列表
     */
    @POST("coupon/getWrittenOffList")
    Observable<MyResult<List<WriteOffBean>>> getWrittenOffList(@Body RequestBody body);

    /**
     * 核销
     */
    @POST("coupon/updateWriteOff")
    Observable<MyResult<String>> updateWriteOff(@Body RequestBody body);

    /**
     * 删除转介人提醒
     */
    @POST("exterUser/deleteExterUserTaskRemind")
    Observable<MyResult<String>> deleteExterUserTaskRemind(@Body RequestBody body);

    /**
     * 完成转介人待办任务
     */
    @POST("exterUser/saveFinishExterUserTaskRemind")
    Observable<MyResult<String>> saveFinishExterUserTaskRemind(@Body RequestBody body);

    /**
     * 预点中获取客户信息
     */
    @POST("subsy/getResvSubsyInfo")
    Observable<MyResult<ResvSubsyBean>> getResvSubsyInfo(@Body RequestBody body);

    /**
     * 获取房间信息列表
     */
    @POST("rooser/getRoomInfoList")
    Observable<MyResult<List<RoomInfoBean>>> getRoomInfoList(@Body RoomInfoListBody body);

    /**
     * 预点中获取标签信息
     */
    @POST("common/getGenListByTypeCode")
    Observable<MyResult<List<GradeBean>>> getGenListByTypeCode(@Body RequestBody body);

    /**
     * 转介人客套信息维护.房间信息维护
     */
    @POST("exterUser/getExterUserCinInfo")
    Observable<MyResult<ExterUserCinBean>> getExterUserCinInfo(@Body RequestBody body);

    /**
     * 转介人客套信息维护.保存宝宝信息接口
     */
    @POST("exterUser/saveBabyCinInfo")
    Observable<MyResult<String>> saveBabyCinInfo(@Body SaveBabyCinInfoBody body);

    /**
     * 取消销售订单
     */
    @POST("sales/cancelSalesOrder")
    Observable<MyResult<String>> cancelSalesOrder(@Body OrderCancelBody body);

    /**
     * 删除异常消息
     */
    @POST("task/delAbnMsg")
    Observable<MyResult<String>> delAbnMsg(@Body RequestBody body);

    /**
     * 获取通话记录
     */
    @POST("exterUser/getCallRecordList")
    Observable<MyResult<List<Phone400Bean>>> getCallRecordList(@Body RequestBody body);

    /**
     * 获取派单列表
     */
    @POST("mmatronDispatch/getMmatronDispatchOrderList")
    Observable<DispatchOrderBean> getMmatronDispatchOrderList(@Body RequestBody body);

    /**
     * 提交调整后获取支付的二维码
     */
    @POST("mmatronDispatch/submitDispatchOrderUpdate")
    Observable<MyResult<ResponseDispatchOrderUpdateBean>> submitDispatchOrderUpdate(@Body RequestDispatchOrderUpdateBody body);

    /**
     * 客服获取校验是否存在转介人，及关联的客户
     */
    @POST("exterUser/getUserCodeList")
    Observable<UserListBean> getUserCodeList(@Body RequestBody body);

    /**
     * 客服获取校验是否存在转介人，及关联的客户
     */
    @POST("exterUser/getUserCodeList")
    Observable<MyResult<List<CustomerAct>>> getUserCodeList(@Body CustomerActBody body);

    /**
     * 客服获取校验是否存在转介人，及关联的客户
     */
    @POST("exterUser/getUserCodeList")
    Observable<MyResult<List<UserListBeanV2>>> getUserCodeListV2(@Body CustomerActBody body);
    /**
     * 获取客户详情
     */
    @POST("exterUser/getRecvyUserDtl")
    Observable<MyResult<com.alnorix.postpartum.models.CustomerDetailBean>> getRecvyUserDtlV2(@Body RequestBody body);

    /**
     * 保存宝宝信息
     */
    @POST("exterUser/saveBabyInfo")
    Observable<MyResult<String>> saveBabyInfo(@Body RequestBody body);

    /**
     * 创建任务
     */
    @POST("task/crtTask")
    Observable<MyResult<String>> crtTask(@Body NewTaskBody body);

    /**
     * 创建任务
     */
    @POST("task/crtTask")
    Observable<MyResult<String>> crtTask(@Body com.alnorix.postpartum.models.request.NewTaskBody body);
    /**
     * 客服创建订单
     */
    @POST("sales/crtSalesOrder")
    Observable<MyResult<String>> crtSalesOrder(@Body CrtSalesOrderBody body);

    //获取客户定金信息
    @POST("dpst/getUserDpstInfo")
    Observable<MyResult<UserDpstInfoBean>> getUserDpstInfo(@Body RequestBody body);


    /**
     * 修改订单金额
     */
    @POST("sales/editOrderPayAmt")
    Observable<MyResult<String>> editOrderPayAmt(@Body RequestBody body);
    /**
     * 获取进线转介人列表
     */
    @POST("exterUser/getExterUserListFilter")
    Observable<MyResult<List<DefaultTabBean>>> getExterUserListFilter(@Body RequestBody body);

    /**
     * 获取转介人列表
     */
    @POST("exterUser/getGroupRecommendExterUserListFilter")
    Observable<MyResult<List<DefaultTabBean>>> getGroupRecommendExterUserListFilter(@Body RequestBody body);

    /**
     * 获取医生数据列表
     */
    @POST("ncare/getDoctorDataList")
    Observable<DocNurseNoticeBean> getDoctorDataList(@Body RequestBody body);

    /**
     * 宝妈预点操作
     */
    @POST("subsy/confirmResvSubsy")
    Observable<MyResult<String>> confirmResvSubsy(@Body RequestBody body);

    /**
     * 获取转介人提醒列表
     */
    @POST("exterUser/getExterUserTaskRemindList")
    Observable<MyResult<List<TaskRemindInfo>>> getExterUserTaskRemindList(@Body RequestBody body);

    /**
     * 获取服务请求列表
     */
    @POST("serv/getServReqList")
    Observable<ServiceListBean> getServReqList(@Body RequestBody body);

    /**
     * 获取服务请求详情
     */
    @POST("serv/getServReqDtl")
    Observable<ServiceDetailBean> getServReqDtl(@Body RequestBody body);

    /**
     * 提交服务请求处理
     */
    @POST("serv/submitServReqExe")
    Observable<MyResult<String>> submitServReqExe(@Body RequestBody body);

    /**
     * 发送合同
     */
    @POST("agreement/sendContract")
    Observable<MyResult<String>> sendContract(@Body RequestBody body);

    /**
     * 更新客户临时离开状态
     */
    @POST("exterUser/updateExterTempLeaveStatus")
    Observable<MyResult<String>> updateExterTempLeaveStatus(@Body RequestBody body);

    /**
     * 获取课程情况明细列表
     */
    @POST("activResv/getVipCourseStatusDtlList")
    Observable<UserClassListInfoBean> getVipCourseStatusDtlList(@Body RequestBody body);


    /**
     * 获取公共数据
     */
    @POST("common/getCommonData")
    Observable<MyResult<CommonDataBean>> getCommonData(@Body OnlySubsyCodeBody body);

    /**
     * 获取任务审批人
     */
    @POST("task/getApprovePersonByTaskCode")
    Observable<MyResult<List<com.alnorix.postpartum.models.ApproveBean>>> getApprovePersonByTaskCodeV2(@Body RequestBody body);

    /**
     * 获取任务审批人
     */
    @POST("task/getApprovePersonByTaskCode")
    Observable<MyResult<List<ApproveBean>>> getApprovePersonByTaskCode(@Body RequestBody body);


    /**
     * Shares its name with the earlier login method but posts to a different path and returns the
     * postpartum LoginBean. The fully qualified postpartum LoginBody type alone decides which
     * endpoint is hit.
     */
    @POST("interUser/getRecvyInterUserLoginInfo")
    Observable<MyResult<com.alnorix.postpartum.models.LoginBean>> getInterUserLoginInfo(@Body com.alnorix.postpartum.models.request.LoginBody body);

    /**
     * 短信验证推送
     * */
    @POST("interUser/smsVfyPushInterUser")
    Observable<MyResult<String>> smsVfyPushInterUser(@Body RequestBody body);

    /**
     * 获取用户主要信息
     */
    @POST("interUser/getInterUserMainInfo")
    Observable<MyResult<com.alnorix.family.models.PersonalInfo>> getInterUserMainInfo(@Body RequestBody body);

    /**
     * Same path and same PersonalInfo payload as the overload just above. Only the body type
     * differs: an OnlySubsyCodeBody serialized by the converter here, against a caller-built
     * RequestBody there.
     */
    @POST("interUser/getInterUserMainInfo")
    Observable<MyResult<PersonalInfo>> getInterUserMainInfo(@Body OnlySubsyCodeBody body);

    /**
     * 获取销售订单审批人
     */
    @POST("interUser/getSalesOrderApprovePerson")
    Observable<OrderApprovePersonListBean> getSalesOrderApprovePerson(@Body RequestBody body);

    /**
     * GET request: every map entry becomes a URL-encoded query parameter, whatever the parameter
     * name suggests. A null map, key or value makes Retrofit throw IllegalArgumentException when
     * the request is built.
     */
    @GET("mmatronModifyRecord/list")
    Observable<MyResult<List<MmatronModifyRecordBean>>> mmatronModifyRecordList(@QueryMap Map<String, String> salesCode);
    /**
     * 获取奖惩审批人
     */
    @POST("interUser/getMmatronRewardApprovePerson")
    Observable<OrderApprovePersonListBean> getMmatronRewardApprovePerson(@Body RequestBody body);


    /**
     * 销售获取销售订单
     */
    @POST("sales/getSalesOrderList")
    Observable<OrderListBean> getSalesOrderList(@Body RequestBody body);

    /**
     * Returns a bare OrderDetailBean rather than a MyResult, so the caller reads success and data
     * straight from that bean.
     */
    @POST("sales/getSalesOrderDtl")
    Observable<OrderDetailBean> getSalesOrderDtl(@Body RequestBody body);

    /**
     * Also unwrapped. An HTTP error status reaches the subscriber as an HttpException through
     * onError, not as a bean.
     */
    @POST("sales/getSalesRooserStatusList")
    Observable<SalesRoomsStatusListBean> getSalesRooserStatusList(@Body RequestBody body);

    /**
     * 获取销售动作类型列表
     */
    @POST("sales/getSalesActTypeList")
    Observable<MyResult<List<SalesActBean>>> getSalesActTypeList(@Body OnlySubsyCodeBody body);

    /**
     * 获取销售动作类型列表
     */
    @POST("sales/getSalesActTypeList")
    Observable<MyResult<List<com.alnorix.family.models.SalesActBean>>> getSalesActTypeList(@Body RequestBody body);


    /**
     * 客服获取 产品列表接口
     */
    @POST("sales/getOrderProdList")
    Observable<OrderProductListBean> getOrderProdList(@Body RequestBody body);

    /**
     * 获取产品列表
     */
    @POST("yueb/getProdListWithYueb")
    Observable<MyResult<List<PostpartumProductBean>>> getProdListWithYueb(@Body RequestBody body);

    /**
     * 获取订单详情
     */
    @POST("yueb/getRecvyOrderDtl")
    Observable<MyResult<PostpartumRepairDetailBean>> getRecvyOrderDtl(@Body RequestBody body);

    /**
     * 更新订单状态
     */
    @POST("yueb/updateRecvyOrderStatus")
    Observable<MyResult<String>> updateRecvyOrderStatus(@Body RequestBody body);

    //获取退款审核拒绝原因
    @POST("recvyRefund/getOrderRefundAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getOrderRefundAuditRefuseReason();

    /**
     * 根据编码获取订单支付状态
     */
    @POST("yueb/getOrderStatusByCode")
    Observable<MyResult<ZhiFuResult>> getOrderStatusByCode(@Body RequestBody body);

    //获取客户来源列表
    @POST("sales/getCustMstList")
    Observable<CustomerSourceBean> getCustMstList(@Body RequestBody body);

    /**
     * 获取客户可创建服务单的订单列表
     */
    @POST("recvyService/getUserRecvyOrderListToService")
    Observable<MyResult<List<ServiceMealBean>>> getUserRecvyOrderListToService(@Body RequestBody body);

    //服务单详情（选择的护理宝产品信息）
    @POST("recvy/getRecvyOrderProdList")
    Observable<MyResult<List<RecvyServiceBean>>> getRecvyOrderProdList(@Body RequestBody body);

    /**
     * 服务的客户宝宝妈妈基础健康数据获取
     */
    @POST("exterUser/getExterUserAndBabyInfo")
    Observable<MotherBabyBean> getExterUserAndBabyInfo(@Body RequestBody body);

    /**
     * 客户名下订单列表
     */
    @POST("recvyService/getUserRecvyOrderListToServiceEdit")
    Observable<MyResult<List<ServiceMealBean>>> getUserRecvyOrderListToServiceEdit(@Body RequestBody body);

    //非护理包产品列表（自定义金额的产品）
    @POST("recvyService/getRecvyOrderNoPackageProdList")
    Observable<MyResult<List<RecvyServiceBean>>> getRecvyOrderNoPackageProdList(@Body RequestBody body);

    /**
     * 健康数据录入
     */
    @POST("exterUser/crtAndEditUserHealthRecord")
    Observable<MyResult<String>> crtAndEditUserHealthRecord(@Body UserHealthRecordBody body);

    /**
     * 获取服务人员名单
     */
    @POST("recvyService/getRecvyServiceUserList")
    Observable<MyResult<List<MmtronBean>>> getRecvyServiceUserList(@Body RequestBody body);

    //客户服务记录列表
    @POST("recvy/getUserRecvyServiceList")
    Observable<MyResult<List<ServiceRecordBean>>> getUserRecvyServiceList(@Body RequestBody body);

    /**
     * Same body and element type as the CustomerActBody overload of getUserCodeList, but a
     * different path. Screens can swap between the two without changing their parsing.
     */
    @POST("exterUser/getExtendUserCodeList")
    Observable<MyResult<List<CustomerAct>>> getExtendUserCodeList(@Body CustomerActBody body);


    /**
     * 上传文件
     */
    @POST("reso/uploadFileByBusiCodeZLC")
    @Multipart
    Observable<MyResult<PhotoBean>> uploadFileByBusiCodeZLC(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 删除文件
     */
    @POST("reso/deleteFile")
    Observable<MyResult<String>> deleteFile(@Body RequestBody body);
    //待服务列表
    @POST("recvyService/getRecvyUnhandleServiceList")
    Observable<MyResult<RecvyHandServiceBean>> getRecvyUnhandleServiceList(@Body RequestBody body);
    //已服务列表
    @POST("recvyService/getRecvyHandledServiceList")
    Observable<MyResult<RecvyHandServiceBean>> getRecvyHandledServiceList(@Body RequestBody body);

    /**
     * 查询产后服务渠道来源 用于编辑
     */
    @POST("recvy/getRecvyUserChannelSource")
    Observable<MyResult<List<OrderSourceBean>>> getRecvyUserChannelSource(@Body RequestBody body);

    /**
     * Search counterpart of getRecvyUserChannelSource above. It decodes into
     * CustomerSourceForSearchBean, so the two lists cannot be used interchangeably.
     */
    @POST("recvy/getRecvyUserChannelSourceForSearch")
    Observable<MyResult<List<CustomerSourceForSearchBean>>> getRecvyUserChannelSourceForSearch(@Body RequestBody body);
    /**
     * 查询渠道来源集合信息 用于新建客户
     */
    @POST("recvy/getRecvyOptionsWithModelType")
    Observable<MyResult<List<RecvyOptionsBean>>> getRecvyOptionsWithModelType(@Body RequestBody body);

    /**
     * 更新活动预约用户状态
     */
    @POST("activResv/updActivResvUserStatus")
    Observable<MyResult<String>> updActivResvUserStatus(@Body RequestBody body);

    /**
     * 获取升级订单详情
     */
    @POST("recvyUpgrade/getUpgradeOrderDtl")
    Observable<MyResult<OrderUpgradeDetailBean>> getUpgradeOrderDtl(@Body RequestBody body);
    /**
     * 获取升级产品订单列表
     */
    @POST("recvyUpgrade/getUpgradeOrderList")
    Observable<MyResult<List<UpgradeOrderItemBean>>> getUpgradeOrderList(@Body OrderUpgradeQueryBody body);

    /**
     * 根据签到客户查询可升级的产品列表
     */
    @POST("recvyUpgrade/getProdListToUpgrade")
    Observable<MyResult<List<UpgradeOrderBean>>> getProdListToUpgrade(@Body RequestBody body);

    /**
     * 获取可变更服务的订单列表
     */
    @POST("recvyServiceChange/getUserRecvyOrderListToServiceChange")
    Observable<MyResult<List<ChangeServiceProdBean>>> getUserRecvyOrderListToServiceChange(@Body RequestBody body);

    /**
     * 获取可变更的服务产品列表
     */
    @POST("recvyServiceChange/getRecvyOrderProdListToChange")
    Observable<MyResult<List<ChangeServiceBean>>> getRecvyOrderProdListToChange(@Body RequestBody body);

    /**
     * 获取已审批服务变更列表
     */
    @POST("recvyServiceChange/getRecvyServiceChangeApprovedList")
    Observable<MyResult<List<ChangeServiceOrderBean>>> getRecvyServiceChangeApprovedList(@Body RequestBody body);

    /**
     * 提交变更服务单信息
     */
    @POST("recvyServiceChange/crtRecvyServiceChange")
    Observable<MyResult<String>> crtRecvyServiceChange(@Body ServiceChangeBody body);

    //获取房型名称列表
    @POST("rooser/getRoomTypeNameList")
    Observable<RoomsLableBean> getRoomTypeNameList(@Body RequestBody body);


    /**
     * 房态统计数据
     */
    @POST("rooser/getRooserIntegerData")
    Observable<RoomsIntegerDataBean> getRooserIntegerData(@Body RequestBody body);


    /**
     * Shares the ChangeServiceBean element type with
     * recvyServiceChange/getRecvyOrderProdListToChange while hitting a recvy path. Adapters built
     * for one list accept the other.
     */
    @POST("recvy/getRecvyOrderProdListForChange")
    Observable<MyResult<List<ChangeServiceBean>>> getRecvyOrderProdListForChange(@Body RequestBody body);


    /**
     * 获取任务列表
     */
    @POST("task/getTaskList")
    Observable<MessageListBean> getTaskList(@Body RequestBody body);

    /**
     * 刷新获取最新任务flg
     */
    @POST("task/getLatestTaskFlg")
    Observable<MyResult<HasNewMsg>> getLatestTaskFlg(@Body RequestBody body);

    /**
     * 获取预约用户列表
     */
    @POST("exterUser/getRecvyBookingUserList")
    Observable<MyResult<List<ServiceAppointmentBean>>> getRecvyBookingUserList(@Body RequestBody body);

    /**
     * 获取预约用户信息
     */
    @POST("exterUser/getRecvyBookingUserInfo")
    Observable<MyResult<ServiceAppointmentBean>> getRecvyBookingUserInfo(@Body RequestBody body);

    /**
     * 获取任务处理信息（点击进入任务，判断执行人执行什么任务）
     */
    @POST("task/getTaskDtl")
    Observable<NormalTaskDetailBean> getTaskDtl(@Body RequestBody body);


    /**
     * 查询可用支付方式
     */
    @POST("recvy/getOrderPayTypeCodeListWithModelType")
    Observable<MyResult<List<PayTypeBean>>> getRecvyOrderPayCodeList(@Body RequestBody body);
    /**
     * 商管提交预约信息
     */
    @POST("recvyService/verifyRecvyBookingUserDtl")
    Observable<MyResult<String>> verifyRecvyBookingUserDtl(@Body RequestBody body);

    /**
     * 获取订单状态列表
     */
    @POST("recvy/getRecvyOrderStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyOrderStatusCodeList();

    /**
     * 获取订单详情
     */
    @POST("recvy/getRecvyOrderDetail")
    Observable<MyResult<PostpartumOrderDetailBean>> getRecvyOrderDetail(@Body RequestBody body);

    /**
     * 获取服务变更处理中列表
     */
    @POST("recvyServiceChange/getRecvyServiceChangeProcessingList")
    Observable<MyResult<List<ChangeServiceOrderBean>>> getRecvyServiceChangeProcessingList(@Body RequestBody body);

    /**
     * 获取近期工作动态
     * */
    @POST("fms/cust/getRecentWorkActivityList")
    Observable<MyResult<RecentWorkBean>> getRecentWorkActivityList(@Body RequestBody body);


    /**
     * Caller-built RequestBody in, a wrapped list of BusinessReportBean out. An empty list is a
     * normal result, distinct from an error emitted through onError.
     */
    @POST("recvyService/getRecvyReportList")
    Observable<MyResult<List<BusinessReportBean>>> getRecvyReportList(@Body RequestBody body);

    //判断某个模块是否有特殊权限
    @GET("common/getFMSModulePermission")
    Observable<MyResult<FMSModule>> getFMSModulePermission();

    /**
     * Named V2 to avoid clashing with the yueb/getRecvyStaffList method, which also takes a
     * RequestBody; Java cannot overload on return type alone. This one targets the recvy path and
     * decodes SaleManBean.
     */
    @POST("recvy/getRecvyStaffList")
    Observable<MyResult<List<SaleManBean>>> getRecvyStaffListV2(@Body RequestBody body);


    /**
     *获取app首页辅助tab下列表信息
     */
    @POST("hp/getBusinessHomePageInfo")
    Observable<MyResult<HomeModuleListBean>> getBusinessHomePageInfo(@Body RequestBody body);

    //已发单待审核单列表
    @POST("recvyService/getRecvyServiceOrderUnhandleList")
    Observable<MyResult<List<RecvyServiceOrderBean>>> getRecvyServiceOrderUnhandleList(@Body RequestBody body);

    //校验服务单是否可提交
    @POST("recvyService/verifyRecvyServiceOrder")
    Observable<MyResult<String>> verifyRecvyServiceOrder(@Body VerifyRecvyServiceOrderBody body);


    //首页统计信息
    @POST("recvy/getStatisticsInfoForHomePage")
    Observable<MyResult<StatisticsInfoBean>> getStatisticsInfoForHomePage(@Body RequestBody body);

    //获取筛选信息
    @POST("mmatronDispatch/getMmatronSiftInfo")
    Observable<MyResult<List<MmatronSiftInfo>>> getMmatronSiftInfo(@Body RequestBody body);

    //获取已经服务的人员列表
    @POST("ncare/getNurseList")
    Observable<NurseInfoListBean> getNurseList(@Body RequestBody body);

    //团队基本信息
    @POST("mmatron/mmatronBase/getMmatronBaseList")
    Observable<MyResult<BasePageBean<ReceiveMmatronBean>>> getSupplyMmatronBaseList(@Body RequestBody body);

    //移除基础团队
    @POST("mmatron/demandOrder/removeMmatronBase")
    Observable<MyResult<String>> removeMmatronBase(@Body RequestBody body);

    //重发基础团队
    @POST("mmatron/demandOrder/sendMmatronBaseList")
    Observable<MyResult<String>> sendMmatronBaseList(@Body RequestBody body);

    //创建需求单
    @POST("mmatron/demandOrder/createDemandOrder")
    Observable<MyResult<String>> createDemandOrder(@Body RequestBody body);

    //编辑需求单
    @POST("mmatron/demandOrder/editDemandOrder")
    Observable<MyResult<String>> editDemandOrder(@Body RequestBody body);


    //需求单列表
    @POST("mmatron/demandOrder/getDemandOrderList")
    Observable<MyResult<BasePageBean<DemandOrderBean>>> getDemandOrderList(@Body RequestBody body);

    //需求单详情
    @POST("mmatron/demandOrder/getDemandOrderDtl")
    Observable<MyResult<DemandOrderDetailBean>> getDemandOrderDtl(@Body RequestBody body);

    //提交团队
    @POST("mmatron/demandOrder/getSubmissionList")
    Observable<MyResult<List<ReceiveMmatronBean>>> getSubmissionList(@Body RequestBody body);

    //获取客户详情
    @POST("exterUser/getRecvyUserDtl")
    Observable<MyResult<PostpartumRepairCustomerBean>> getRecvyUserDtl(@Body RequestBody body);

    //客户销售动作列表
    @POST("recvy/getRecvyCustSalesActList")
    Observable<MyResult<List<ActionBean>>> getRecvyCustSalesActList(@Body RequestBody body);

    //获取服务人员详情
    @POST("mmatronPlatform/getMmatronDetailInfo")
    Observable<MyResult<MmatronDetailBean>> getMmatronDetailInfo(@Body RequestBody body);

    //获取下单可选地区
    @GET("region/getOrderChooseRegion")
    Observable<MyResult<List<RegionBean>>> getOrderChooseRegion();


    /**
     * 参加人列表
     */
    @POST("interUser/getAllocaUserList")
    Observable<InterUserListBean> getAllocaUserList(@Body RequestBody paramsMap);


    /**
     * 执行任务
     */
    @POST("task/submitTask")
    Observable<MyResult<String>> submitTask(@Body RequestBody paramsMap);

    /**
     * 转发任务
     */
    @POST("task/allocaTask")
    Observable<MyResult<String>> allocaTask(@Body RequestBody paramsMap);

    /***
     * 获取FMS收款列表
     */
    @POST("fms/getFMSReceivablesList")
    Observable<MyResult<FMSReceivablesListBean>> getFMSReceivablesList(@Body RequestBody paramsMap);

    /***
     * 删除订单款项列表
     */
    @POST("fms/delFmsOrderReceivables")
    Observable<MyResult<String>> delFmsOrderReceivables(@Body RequestBody paramsMap);

    /**
     * This method and the next perform the same action on two path prefixes. Because both take a
     * RequestBody, the Serv and Compl suffixes are what keep the Java signatures distinct.
     */
    @POST("serv/allocaComplExe")
    Observable<MyResult<String>> allocaComplExeServ(@Body RequestBody paramsMap);

    /**
     * Compl twin of allocaComplExeServ: same body shape and response, posted under the compl
     * prefix.
     */
    @POST("compl/allocaComplExe")
    Observable<MyResult<String>> allocaComplExeCompl(@Body RequestBody paramsMap);

    /**
     * First of two methods on fms/getFilter. This one decodes DynamicFilterBean, while getFilterV2
     * decodes the same response into DynamicFilterBeanV2.
     */
    @POST("fms/getFilter")
    Observable<MyResult<DynamicFilterBean>> getFilter(@Body RequestBody paramsMap);

    /**
     * 订单款项
     */
    @POST("fms/getFMSReceivablesDeft")
    Observable<MyResult<FMSReceivablesDeftBean>> getFMSReceivablesDeft(@Body FMSReceivablesDeftBody paramsMap);

    /**
     * 获取下级费用款项详情
     */
    @POST("fms/getFMSReceivablesDetail")
    Observable<MyResult<FMSReceivablesDetailBean>> getFMSReceivablesDetail(@Body RequestBody paramsMap);

    //获取FMS首页信息
    @POST("fms/getNewFMSHomePageInfo")
    Observable<MyResult<FMSHomePageInfo>> getNewFMSHomePageInfo(@Body RequestBody paramsMap);

    /**
     * 获取子公司联系人列表
     */
    @POST("subsy/getSubsyContactList")
    Observable<ClubContact> getSubsyContactList(@Body ContactBody paramsMap);

    /**
     * 获取收款审批人
     */
    @POST("sales/getSubsyReceiptApprovePersonByRollCode")
    Observable<MyResult<ReceiptApprovePersonBean>> getSubsyReceiptApprovePersonByRollCode(@Body RequestBody paramsMap);

    /**
     * 审核收款
     */
    @POST("sales/verifySubsyReceipt")
    Observable<MyResult<String>> verifySubsyReceipt(@Body RequestBody paramsMap);

    //订单列表
    @POST("recvy/getUserRecvyOrderList")
    Observable<MyResult<List<OrderBean>>> getUserRecvyOrderList(@Body RequestBody body);

    //更改退款款项信息
    @POST("recvyRefund/updtRecvyOrderRefund")
    Observable<MyResult<String>> updtRecvyOrderRefund(@Body RecvyOrderRefundBody body);


    //获取当前房态列表
    @POST("rooser/getCrntRooserStatusList")
    Observable<NowLiveRoomsBean> getCrntRooserStatusList(@Body RequestBody body);

    /**
     * 获取订单默认收款信息
     */
    @POST("recvy/getRecvyOrderReceivablesDeft")
    Observable<MyResult<RecvyOrderReceivablesDeftBean>> getRecvyOrderReceivablesDeft(@Body RequestBody body);

    /***
     * 获取收款详情
     */
    @POST("sales/getSubsyReceivablesDetail")
    Observable<MyResult<ReceivablesDetailBean>> getSubsyReceivablesDetail(@Body RequestBody body);

    /**
     * 添加款项
     */
    @POST("sales/crtSubsyReceivables")
    Observable<MyResult<String>> crtSubsyReceivables(@Body CrtSubsyReceivablesBody body);

    /**
     * 查询房间状态信息
     */
    @POST("rooser/getRoomInfoList")
    Observable<RoomInfoListBean> getRoomInfoList(@Body RequestBody body);

    //请假审核
    @POST("mmatron/askForListAudit")
    Observable<MyResult<String>> askForListAudit(@Body RequestBody body);

    //请假申请
    @POST("mmatron/askForLeave")
    Observable<MyResult<String>> askForLeave(@Body AskForLeaveBody body);

    //获取请假列表
    @POST("mmatron/getMmatronAskForLeaveList")
    Observable<NurseLeaveBean> getMmatronAskForLeaveList(@Body RequestBody body);

    //获取请假详情
    @POST("mmatron/getMmatronAskForLeaveDetail")
    Observable<MyResult<NurseLeaveBean.DataBean>> getMmatronAskForLeaveDetail(@Body RequestBody body);

    //奖惩列表
    @POST("mmatron/getMmatronRewardsPunishmentsList")
    Observable<MyResult<List<MmatronRewardsPunishmentsBean>>> getMmatronRewardsPunishmentsList(@Body RequestBody body);
    //奖惩单详情
    @POST("mmatron/getMmatronRewardsPunishmentsItem")
    Observable<MyResult<List<RewardsPunishmentsBean>>> getMmatronRewardsPunishmentsItem(@Body RequestBody body);

    //抵扣流水
    @POST("mmatron/getMmatronRewardsMoneyStreamItem")
    Observable<MyResult<List<MoneyStreamBean>>> getMmatronRewardsMoneyStreamItem(@Body RequestBody body);

    /**
     * 查询客户列表
     */
    @POST("exterUser/getRecvyUserList")
    Observable<MyResult<List<PostpartumRepairCustomerBean>>> getRecvyUserList(@Body RequestBody body);

    /**
     * 查询客户列表
     */
    @POST("exterUser/getRecvyUserList")
    Observable<MyResult<List<CustomerBean>>> getRecvyUserList(@Body CustomerQueryBody body);


    //签到
    @POST("mmatron/saveMmatronCheckInOutInfo")
    Observable<MyResult<String>> saveMmatronCheckInOutInfo(@Body HomeCheckInBody body);

    /**
     * Returns the CommonBean.RecordDetailBean nested type unwrapped. Its imported simple name
     * hides that it is a nested class.
     */
    @POST("common/getLatestAppMstData")
    Observable<RecordDetailBean> getLatestAppMstData(@Body RequestBody body);

    //审核奖惩
    @POST("mmatron/updateVerifyMmatronRewardsPunishments")
    Observable<MyResult<String>> updateVerifyMmatronRewardsPunishments(@Body RequestBody body);


    //查询订单列表
    @POST("yueb/getRecvyOrderList")
    Observable<PostpartumRepair> getRecvyOrderList(@Body RequestBody body);

    //获取服务员工列表
    @POST("yueb/getRecvyStaffList")
    Observable<MyResult<List<PostpartumRepairStaffBean>>> getRecvyStaffList(@Body RequestBody body);

    //查询客户余额
    @POST("yueb/getUserYueb")
    Observable<MyResult<CustBalanceBean>> getUserYueb(@Body RequestBody body);

    //开单
    @POST("yueb/crtOrderConsume")
    Observable<MyResult<String>> crtOrderConsume(@Body CrtOrderConsumeBodyV2 body);

    /**
     * 获取排房日期
     */
    @POST("roomBook/getRoomAssignmentDate")
    Observable<MyResult<RoomAssignmentDateBean>> getRoomAssignmentDate(@Body RequestBody body);

    /**
     * 获取排房列表
     */
    @POST("roomBook/getRoomAssignmentList")
    Observable<MyResult<List<ArrangeRoomBean>>> getRoomAssignmentList(@Body RequestBody body);

    /**
     * 创建排房
     */
    @POST("roomBook/crtRoomAssignment")
    Observable<MyResult<String>> crtRoomAssignment(@Body CrtArrangeBody body);

    /**
     * 修改排房
     */
    @POST("roomBook/editRoomAssignment")
    Observable<MyResult<String>> editRoomAssignment(@Body CrtArrangeBody body);

    /**
     * 删除排房
     */
    @POST("roomBook/deleteRoomAssignment")
    Observable<MyResult<String>> deleteRoomAssignment(@Body RequestBody body);

    //上传服务人员文件
    @POST("reso/uploadMmatronFile")
    @Multipart
    Observable<Response<MyResult<UploadFileBean>>> uploadMmatronFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    //创建退房信息
    @POST("roomBook/crtCoutInfo")
    Observable<MyResult<String>> crtCoutInfo(@Body CoutInfoBody body);

    //上传附件
    @POST("mmatron/uploadAttach")
    @Multipart
    Observable<MyResult<UploadAttachBean>> uploadAttach(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody fileType);

    //获取当前任务列表
    @POST("ncare/getCrntTaskList")
    Observable<ToDoTaskListBean> getCrntTaskList(@Body RequestBody body);

    //护理员打卡
    @POST("ncare/submitNurseClock")
    Observable<MyResult<String>> submitNurseClock(@Body RequestBody body);

    /**
     * 提交收款
     */
    @POST("recvy/crtRecvyOrderReceivables")
    Observable<MyResult<String>> crtRecvyOrderReceivables(@Body ReceiptBody body);

    /**
     * 获取400推荐客户列表
     */
    @POST("callCenter/getExterUserListRecommendFor400")
    Observable<MyResult<CustomerListBean>> getExterUserListRecommendFor400(@Body UserInfoListBody body);

    /**
     * 审核收款
     */
    @POST("recvy/verifyRecvyOrderReceipt")
    Observable<MyResult<String>> verifyRecvyOrderReceipt(@Body RequestBody body);

    /**
     * 评价信息
     */
    @POST("mmatronDispatch/getDispatchCommentInfo")
    Observable<MyResult<CommentInfoBean>> getDispatchCommentInfo(@Body RequestBody body);

    /**
     * 上传宝宝手册文件
     */
    @Multipart
    @POST("reso/uploadFileByBusiCodeForBabyFstMonthManual")
    Observable<MyResult<String>> uploadFileByBusiCode(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 完成排房
     */
    @POST("roomBook/finishRoomAssignment")
    Observable<MyResult<String>>  finishRoomAssignment(@Body RequestBody body);

    /**
     * 获取订单审批人
     */
    @POST("recvy/getRecvyOrderApprovePerson")
    Observable<MyResult<RecvyOrderApprovePerson>> getRecvyOrderApprovePerson(@Body RequestBody body);

    /**
     * Posts a caller-built RequestBody and decodes AliPayBean from MyResult. Building the request
     * body is left entirely to the caller.
     */
    @POST("aliPay/appAliPay")
    Observable<MyResult<AliPayBean>> appAliPay(@Body RequestBody body);

    /**
     * Sends the body and expects only a MyResult<String>, so success is judged from the wrapper,
     * not from returned data.
     */
    @POST("mmatronPlatform/approvalCertRecord")
    Observable<MyResult<String>> approvalCertRecord(@Body RequestBody body);

    /**
     * Audit call on the mmatronDispatch prefix with a raw body; the outcome is carried in
     * MyResult<String>.
     */
    @POST("mmatronDispatch/auditChangeDispatchOrder")
    Observable<MyResult<String>> auditChangeDispatchOrder(@Body RequestBody body);

    /**
     * Batch counterpart of getCalcDispatchPriceByServiceDate. It takes a typed RequestPriceBody
     * and decodes the models DispatchPriceBean, which is a different class from the clubhouse one
     * of the same simple name.
     */
    @POST("mmatronDispatch/batchGetCalcDispatchPriceByServiceDate")
    Observable<MyResult<DispatchPriceBean>> batchGetCalcDispatchPriceByServiceDate(@Body RequestPriceBody body);

    /**
     * Caller-built body, wrapped string result.
     */
    @POST("mmatronDispatch/cancelDispatchOrder")
    Observable<MyResult<String>> cancelDispatchOrder(@Body RequestBody body);

    /**
     * Same raw-body, MyResult<String> pattern on the ncare prefix.
     */
    @POST("ncare/cancelNurseRoomAlloca")
    Observable<MyResult<String>> cancelNurseRoomAlloca(@Body RequestBody body);

    /**
     * Paged endpoint: results arrive inside BasePageBean<CertBean>, so the caller reads items and
     * any paging fields from that wrapper.
     */
    @POST("mmatronPlatform/certPage")
    Observable<MyResult<BasePageBean<CertBean>>> certPage(@Body RequestBody body);

    /**
     * GET with query parameters from the map; a null map, key or value makes Retrofit throw
     * IllegalArgumentException before anything is sent.
     */
    @GET("certification/certificationRecordList")
    Observable<MyResult<List<CertificationRecordBean>>> certificationRecordList(@QueryMap Map<String, String> params);

    /**
     * Typed ChangeDispatchOrderBody, serialized by the converter. changeDispatchOrderDate below
     * takes a raw body for a related path instead.
     */
    @POST("mmatronDispatch/changeDispatchOrder")
    Observable<MyResult<String>> changeDispatchOrder(@Body ChangeDispatchOrderBody body);

    /**
     * Raw RequestBody. The caller encodes whatever date fields the server expects.
     */
    @POST("mmatronDispatch/changeDispatchOrderDate")
    Observable<MyResult<String>> changeDispatchOrderDate(@Body RequestBody body);

    /**
     * Sends a typed CreateDispatchOrderEvaluateBody. Only a status string comes back.
     */
    @POST("mmatronPlatform/createDispatchOrderEvaluate")
    Observable<MyResult<String>> createDispatchOrderEvaluate(@Body CreateDispatchOrderEvaluateBody body);

    /**
     * Typed BabyManualBody on the ncare prefix, mirroring submitBabyFstMonthManualInfo, which
     * takes a raw body.
     */
    @POST("ncare/crtBabyFstMonthManualInfo")
    Observable<MyResult<String>> crtBabyFstMonthManualInfo(@Body BabyManualBody body);

    /**
     * Converter-serialized CrtCinInfoBody; the response carries no payload beyond
     * MyResult<String>.
     */
    @POST("roomBook/crtCinInfo")
    Observable<MyResult<String>> crtCinInfo(@Body CrtCinInfoBody body);

    /**
     * Raw body posted under the sales prefix.
     */
    @POST("sales/crtCustMst")
    Observable<MyResult<String>> crtCustMst(@Body RequestBody body);

    /**
     * Raw body here, whereas changeDispatchOrder uses a typed class. Field names must be kept in
     * step with the server by hand.
     */
    @POST("mmatronDispatch/crtDispatchOrder")
    Observable<MyResult<String>> crtDispatchOrder(@Body RequestBody body);

    /**
     * First crtExchgRoomInfo overload: a RoomExchangeBody argument routes here and is serialized
     * by the converter.
     */
    @POST("roomChange/crtExchgRoomInfo")
    Observable<MyResult<String>> crtExchgRoomInfo(@Body RoomExchangeBody body);

    /**
     * Second overload on the same path; a pre-encoded RequestBody is sent unchanged. Both
     * overloads share one server route.
     */
    @POST("roomChange/crtExchgRoomInfo")
    Observable<MyResult<String>> crtExchgRoomInfo(@Body RequestBody body);

    /**
     * Typed ExtendCinInfoBody. Same flat MyResult<String> result as crtCinInfo.
     */
    @POST("roomBook/crtExtendCinInfo")
    Observable<MyResult<String>> crtExtendCinInfo(@Body ExtendCinInfoBody body);

    /**
     * Typed CrtNcareBody posted under ncare.
     */
    @POST("ncare/crtNcareData")
    Observable<MyResult<String>> crtNcareData(@Body CrtNcareBody body);

    /**
     * Raw body. Its companion updtRecvyOrder also takes a raw body, so both rely on the caller for
     * field layout.
     */
    @POST("recvy/crtRecvyOrder")
    Observable<MyResult<String>> crtRecvyOrder(@Body RequestBody body);

    /**
     * Raw body; the result is a wrapped string.
     */
    @POST("recvy/crtRecvyUserChannelSource")
    Observable<MyResult<String>> crtRecvyUserChannelSource(@Body RequestBody body);

    /**
     * Typed CrtSalesActBody, distinct from SaleActionBody used by crtRecvySalesAct on the recvy
     * prefix.
     */
    @POST("sales/crtSalesAct")
    Observable<MyResult<String>> crtSalesAct(@Body CrtSalesActBody body);

    /**
     * CrtUserInfoBody is reused by editCust, so one body class feeds both the create and the edit
     * path.
     */
    @POST("exterUser/crtUserInfo")
    Observable<MyResult<String>> crtUserInfo(@Body CrtUserInfoBody body);

    /**
     * Typed CrtUserScBody posted under shortcut.
     */
    @POST("shortcut/crtUserSc")
    Observable<MyResult<String>> crtUserSc(@Body CrtUserScBody body);

    /**
     * GET with query map; the same null rules as the other QueryMap methods apply.
     */
    @GET("mmatronPlatform/dataSurveyDetail")
    Observable<MyResult<DataSurveyDetailBean>> dataSurveyDetail(@QueryMap Map<String, String> params);

    /**
     * Raw body naming what to delete; only a status string is returned.
     */
    @POST("ncare/delBabyFstMonthValueWithInfoDtlCode")
    Observable<MyResult<String>> delBabyFstMonthValueWithInfoDtlCode(@Body RequestBody body);

    /**
     * Paged result of DispatchOrderBeanV2 wrapped in BasePageBean, then in MyResult.
     */
    @POST("mmatronPlatform/dispatchOrderPage")
    Observable<MyResult<BasePageBean<DispatchOrderBeanV2>>> dispatchOrderPage(@Body RequestBody body);

    /**
     * Decodes a ShareInfo from MyResult rather than streaming bytes; raw file bytes go through
     * downloadFile instead.
     */
    @POST("agreement/downloadContract")
    Observable<MyResult<ShareInfo>> downloadContract(@Body RequestBody body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Reuses CrtUserInfoBody from crtUserInfo; the path alone separates edit from create.
     */
    @POST("exterUser/editCust")
    Observable<MyResult<String>> editCust(@Body CrtUserInfoBody body);

    /**
     * Reuses CrtSalesOrderBody from crtSalesOrder with a different path.
     */
    @POST("sales/editSalesOrder")
    Observable<MyResult<String>> editSalesOrder(@Body CrtSalesOrderBody body);

    /**
     * Bare ListDistributionSubsyPersonBean. Non-2xx statuses surface as HttpException.
     */
    @POST("interUser/get400DistributionSubsyPerson")
    Observable<ListDistributionSubsyPersonBean> get400DistributionSubsyPerson(@Body RequestBody body);

    /**
     * Unwrapped list bean; the caller inspects ActivResvListBean itself.
     */
    @POST("activResv/getActivResvList")
    Observable<ActivResvListBean> getActivResvList(@Body RequestBody body);

    /**
     * Unwrapped, like getActivResvList.
     */
    @POST("activResv/getActivResvUserList")
    Observable<ActivResvUserListBean> getActivResvUserList(@Body RequestBody body);

    /**
     * Wrapped ContractBeanList, a single object holding the list, not a List type.
     */
    @POST("agreement/getAgreementList")
    Observable<MyResult<ContractBeanList>> getAgreementList(@Body RequestBody body);

    /**
     * Returns List<BabyBean> in MyResult; an empty list means none were returned.
     */
    @POST("exterUser/getAllbabyList")
    Observable<MyResult<List<BabyBean>>> getAllbabyList(@Body RequestBody body);

    /**
     * Third method on interUser/getAllocaUserList, after the TaskExecutor and InterUserListBean
     * variants. Here the same response is decoded as ContractListBean, and the V2 suffix is needed
     * because the RequestBody signature is already taken.
     */
    @POST("interUser/getAllocaUserList")
    Observable<MyResult<ContractListBean>> getAllocaUserListV2(@Body RequestBody body);

    /**
     * Raw body in, AppEventsBean out.
     */
    @POST("common/getAppEvents")
    Observable<MyResult<AppEventsBean>> getAppEvents(@Body RequestBody body);

    /**
     * Wrapped list of DocBean.
     */
    @POST("common/getAppHelpDocumentList")
    Observable<MyResult<List<DocBean>>> getAppHelpDocumentList(@Body RequestBody body);

    /**
     * Takes no arguments. Retrofit still sends a POST with an empty body, since POST requires one.
     */
    @POST("recvy/getAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getAuditRefuseReason();

    /**
     * Wrapped BabyManualDetailBean for the detail view.
     */
    @POST("ncare/getBabyFstMonthDetail")
    Observable<MyResult<BabyManualDetailBean>> getBabyFstMonthDetail(@Body RequestBody body);

    /**
     * List counterpart of getBabyFstMonthDetail.
     */
    @POST("ncare/getBabyFstMonthList")
    Observable<MyResult<List<BabyManualBean>>> getBabyFstMonthList(@Body RequestBody body);

    /**
     * Decodes into the clubhouse DispatchPriceBean, written fully qualified because the models
     * class of the same name is imported for batchGetCalcDispatchPriceByServiceDate.
     */
    @POST("mmatronDispatch/getCalcDispatchPriceByServiceDate")
    Observable<MyResult<com.alnorix.family.fetures.clubhouse.bean.DispatchPriceBean>> getCalcDispatchPriceByServiceDate(@Body RequestBody body);

    /**
     * Bare CloseDispatchBean.
     */
    @POST("mmatronDispatch/getCalcMmatronDispatchPrice")
    Observable<CloseDispatchBean> getCalcMmatronDispatchPrice(@Body RequestBody body);

    /**
     * Wrapped list of AssignSubsyBean from the callCenter prefix.
     */
    @POST("callCenter/getCallCenterSubsyList")
    Observable<MyResult<List<AssignSubsyBean>>> getCallCenterSubsyList(@Body RequestBody body);

    /**
     * GET with query map, same rules on nulls.
     */
    @GET("mmatronPlatform/getCertDetailInfo")
    Observable<MyResult<CertDetailBean>> getCertDetailInfo(@QueryMap Map<String, String> params);

    /**
     * Same bare DispatchOrderDetailBean as getMmatronDispatchDetail. The path decides which record
     * the server returns.
     */
    @POST("mmatronDispatch/getChangeDetail")
    Observable<DispatchOrderDetailBean> getChangeDetail(@Body RequestBody body);

    /**
     * Unwrapped ComplainDetailBean.
     */
    @POST("compl/getComplDtl")
    Observable<ComplainDetailBean> getComplDtl(@Body RequestBody body);

    /**
     * Unwrapped list bean.
     */
    @POST("compl/getComplList")
    Observable<ComplainListBean> getComplList(@Body RequestBody body);

    /**
     * Unwrapped summary bean.
     */
    @POST("compl/getComplSum")
    Observable<ComplainSumBean> getComplSum(@Body RequestBody body);

    /**
     * Unwrapped CoutListBean.
     */
    @POST("roomBook/getCoutCustList")
    Observable<CoutListBean> getCoutCustList(@Body RequestBody body);

    /**
     * GET with query map returning CreateDispatchOrderOptionBean.
     */
    @GET("mmatronPlatform/getCreateDispatchOrderBaseInfo")
    Observable<MyResult<CreateDispatchOrderOptionBean>> getCreateDispatchOrderBaseInfo(@QueryMap Map<String, String> params);

    /**
     * Overload of getCrntCustRooserList: a RequestBody argument gets the bare
     * CurrentCustRooserListBean, while the CheckedInBody overload gets MyResult<CheckedInBean>
     * from the same path.
     */
    @POST("roomBook/getCrntCustRooserList")
    Observable<CurrentCustRooserListBean> getCrntCustRooserList(@Body RequestBody body);

    /**
     * Overload of getCrntRooserStatusList: a RooserStatusBody yields MyResult<RooserStatusBean>,
     * while a RequestBody yields the bare NowLiveRoomsBean. Response handling must follow the
     * argument type.
     */
    @POST("rooser/getCrntRooserStatusList")
    Observable<MyResult<RooserStatusBean>> getCrntRooserStatusList(@Body RooserStatusBody body);

    /**
     * Bare CustomerDetailBean from the clubhouse package, distinct from the postpartum
     * CustomerDetailBean used by getRecvyUserDtlV2.
     */
    @POST("exterUser/getCustDtlInfo")
    Observable<CustomerDetailBean> getCustDtlInfo(@Body RequestBody body);

    /**
     * First getCustRooserInfo overload: a RooserInfoBody decodes UserDetailInfoBean.
     */
    @POST("activResv/getCustRooserInfo")
    Observable<MyResult<UserDetailInfoBean>> getCustRooserInfo(@Body RooserInfoBody body);

    /**
     * Second overload on the same path: a RequestBody decodes UserDetailInfoBeanV2 instead.
     */
    @POST("activResv/getCustRooserInfo")
    Observable<MyResult<UserDetailInfoBeanV2>> getCustRooserInfo(@Body RequestBody body);

    /**
     * Unwrapped RooserMamaBabyInfoListBean.
     */
    @POST("roomBook/getCustRooserInfoWithBabyList")
    Observable<RooserMamaBabyInfoListBean> getCustRooserInfoWithBabyList(@Body RequestBody body);

    /**
     * Decodes the same DynamicFilterBeanV2 as getFilterV2 but from the mmatron/demandOrder filter
     * path.
     */
    @POST("mmatron/demandOrder/getFilter")
    Observable<MyResult<DynamicFilterBeanV2>> getDemandFilter(@Body RequestBody body);

    /**
     * Fully qualified models DispatchOrderDetailBean, wrapped in MyResult. It is not the bare
     * clubhouse bean that getChangeDetail returns.
     */
    @POST("mmatronPlatform/getDispatchOrderDetail")
    Observable<MyResult<com.alnorix.family.models.DispatchOrderDetailBean>> getDispatchOrderDetail(@Body RequestBody body);

    /**
     * Raw body; the result is only a string.
     */
    @POST("roomBook/getDispatchOrderNowDayFinished")
    Observable<MyResult<String>> getDispatchOrderNowDayFinished(@Body RequestBody body);

    /**
     * Unwrapped DispatchStatusBean.
     */
    @POST("mmatronDispatch/getDispatchQueryDicList")
    Observable<DispatchStatusBean> getDispatchQueryDicList(@Body RequestBody body);

    /**
     * Wrapped list of EnterOrderBean.
     */
    @POST("sales/getExtendOrderList")
    Observable<MyResult<List<EnterOrderBean>>> getExtendOrderList(@Body RequestBody body);

    /**
     * No body: the token string is sent as a header named token, and a null token leaves the
     * header out.
     */
    @POST("exterUser/getExterUserAndBabyData")
    Observable<MyResult<MamaAndBabyInfoBean>> getExterUserAndBabyData(@Header("token") String token);

    /**
     * Unwrapped SalesOrderListBean.
     */
    @POST("sales/getExterUserSalesOrderList")
    Observable<SalesOrderListBean> getExterUserSalesOrderList(@Body RequestBody body);

    /**
     * Single TaskRemindInfo, whereas getExterUserTaskRemindList returns a list of the same type.
     */
    @POST("exterUser/getExterUserTaskRemindInfo")
    Observable<MyResult<TaskRemindInfo>> getExterUserTaskRemindInfo(@Body RequestBody body);

    /**
     * V2 decoding of fms/getFilter; the same request as getFilter yields DynamicFilterBeanV2 here.
     */
    @POST("fms/getFilter")
    Observable<MyResult<DynamicFilterBeanV2>> getFilterV2(@Body RequestBody body);

    /**
     * Wrapped list of FormOptionBean from the demandOrder prefix.
     */
    @POST("mmatron/demandOrder/getFormOptions")
    Observable<MyResult<List<FormOptionBean>>> getFormOptions(@Body RequestBody body);

    /**
     * Wrapped RecvyServiceUnFinishForHomePageBean.
     */
    @POST("recvyService/getHomePageInfo")
    Observable<MyResult<RecvyServiceUnFinishForHomePageBean>> getHomePageInfo(@Body RequestBody body);

    /**
     * Unwrapped SaleMonthDataBean.
     */
    @POST("sales/getIndivSalesIntegerData")
    Observable<SaleMonthDataBean> getIndivSalesIntegerData(@Body RequestBody body);

    /**
     * Same bare RecordWarningBean as getNcareAbnMsgList, so one parser serves both paths.
     */
    @POST("ncare/getLiveNcareAbnMsgList")
    Observable<RecordWarningBean> getLiveNcareAbnMsgList(@Body RequestBody body);

    /**
     * Wrapped list of LostCustomerBean.
     */
    @POST("exterUser/getLostCustomerReviewer")
    Observable<MyResult<List<LostCustomerBean>>> getLostCustomerReviewer(@Body RequestBody body);

    /**
     * Wrapped EnterUserBean, a single object rather than a list.
     */
    @POST("exterUser/getMMatronUserCodeList")
    Observable<MyResult<EnterUserBean>> getMMatronUserCodeList(@Body RequestBody body);

    /**
     * Wrapped NurseDetailBean.
     */
    @POST("mmatron/getMmatronBaseDtl")
    Observable<MyResult<NurseDetailBean>> getMmatronBaseDtl(@Body RequestBody body);

    /**
     * Bare NurseBean from mmatron/getMmatronBaseList. getSupplyMmatronBaseList hits
     * mmatron/mmatronBase/getMmatronBaseList and returns a paged wrapper.
     */
    @POST("mmatron/getMmatronBaseList")
    Observable<NurseBean> getMmatronBaseList(@Body RequestBody body);

    /**
     * Unwrapped NurseCommentLabelBean.
     */
    @POST("mmatron/getMmatronCommentLabelLis")
    Observable<NurseCommentLabelBean> getMmatronCommentLabelLis(@Body RequestBody body);

    /**
     * Unwrapped NurseCommentBean.
     */
    @POST("mmatron/getMmatronCommentList")
    Observable<NurseCommentBean> getMmatronCommentList(@Body RequestBody body);

    /**
     * GET with query map returning the level detail bean.
     */
    @GET("mmatronPlatform/getMmatronConfirmLevelDetail")
    Observable<MyResult<MmatronConfirmLevelDetailBean>> getMmatronConfirmLevelDetail(@QueryMap Map<String, String> params);

    /**
     * Bare DispatchOrderDetailBean, shared with getChangeDetail.
     */
    @POST("mmatronDispatch/getMmatronDispatchDetail")
    Observable<DispatchOrderDetailBean> getMmatronDispatchDetail(@Body RequestBody body);

    /**
     * Same DispatchOrderBean type as getMmatronDispatchOrderList, but on the mmatronPlatform
     * prefix.
     */
    @POST("mmatronPlatform/getMmatronDispatchOrderList")
    Observable<DispatchOrderBean> getMmatronDispatchOrderListV2(@Body RequestBody body);

    /**
     * Wrapped list of MmatronDispatchServiceCommentBean.
     */
    @POST("mmatronDispatch/getMmatronDispatchServiceCommentList")
    Observable<MyResult<List<MmatronDispatchServiceCommentBean>>> getMmatronDispatchServiceCommentList(@Body RequestBody body);

    /**
     * GET with query map returning a wrapped list of MmatronGradeCateBean.
     */
    @GET("mmatronPlatform/getMmatronGradeAndPriceByStarLevel")
    Observable<MyResult<List<MmatronGradeCateBean>>> getMmatronGradeAndPriceByStarLevel(@QueryMap Map<String, String> params);

    /**
     * Bare MmatronStatusBean, the same type as the RequestBody overload of getMmatronQueryDicList.
     */
    @POST("mmatron/getMmatronLeaveQueryDicList")
    Observable<MmatronStatusBean> getMmatronLeaveQueryDicList(@Body RequestBody body);

    /**
     * getMmatronQueryDicList overload: an OnlySubsyCodeBody argument yields
     * MyResult<MmatronQueryDicList>.
     */
    @POST("mmatron/getMmatronQueryDicList")
    Observable<MyResult<MmatronQueryDicList>> getMmatronQueryDicList(@Body OnlySubsyCodeBody body);

    /**
     * Same path with a RequestBody argument, decoded as the bare MmatronStatusBean.
     */
    @POST("mmatron/getMmatronQueryDicList")
    Observable<MmatronStatusBean> getMmatronQueryDicList(@Body RequestBody body);

    /**
     * Wrapped list of RecommendBean.
     */
    @POST("mmatron/getMmatronRecommendList")
    Observable<MyResult<List<RecommendBean>>> getMmatronRecommendList(@Body RequestBody body);

    /**
     * Wrapped MmatronSalaryDetailBean.
     */
    @POST("mmatronDispatch/getMmatronSalaryDetail")
    Observable<MyResult<MmatronSalaryDetailBean>> getMmatronSalaryDetail(@Body RequestBody body);

    /**
     * Wrapped list of ScheduleBean.
     */
    @POST("mmatron/getMmatronSchedule")
    Observable<MyResult<List<ScheduleBean>>> getMmatronSchedule(@Body RequestBody body);

    /**
     * getMonthTaskList overload: a TaskBody argument yields MyResult<Task>.
     */
    @POST("task/getMonthTaskList")
    Observable<MyResult<Task>> getMonthTaskList(@Body TaskBody body);

    /**
     * Same path with a RequestBody argument, decoded as the bare MonthTaskListBean.
     */
    @POST("task/getMonthTaskList")
    Observable<MonthTaskListBean> getMonthTaskList(@Body RequestBody body);

    /**
     * Bare RecordWarningBean, shared with getLiveNcareAbnMsgList.
     */
    @POST("ncare/getNcareAbnMsgList")
    Observable<RecordWarningBean> getNcareAbnMsgList(@Body RequestBody body);

    /**
     * Unwrapped RecordHistoryBean.
     */
    @POST("ncare/getNcareDataList")
    Observable<RecordHistoryBean> getNcareDataList(@Body RequestBody body);

    /**
     * Unwrapped NurseCommentDtlBean.
     */
    @POST("ncare/getNcareServCommentDtl")
    Observable<NurseCommentDtlBean> getNcareServCommentDtl(@Body RequestBody body);

    /**
     * Unwrapped NurseCommentListBean.
     */
    @POST("ncare/getNcareServCommentList")
    Observable<NurseCommentListBean> getNcareServCommentList(@Body RequestBody body);

    /**
     * Unwrapped MmatroNameBean.
     */
    @POST("mmatronDispatch/getNowAvailableMmatronList")
    Observable<MmatroNameBean> getNowAvailableMmatronList(@Body RequestBody body);

    /**
     * Unwrapped SignClockListBean.
     */
    @POST("ncare/getNurseClock")
    Observable<SignClockListBean> getNurseClock(@Body RequestBody body);

    /**
     * Typed OnlySubsyCodeBody in, wrapped NurseRecoFlagBean out.
     */
    @POST("ncare/getNurseRecoFlg")
    Observable<MyResult<NurseRecoFlagBean>> getNurseRecoFlg(@Body OnlySubsyCodeBody body);

    /**
     * Unwrapped NurseRoomListBean.
     */
    @POST("ncare/getNurseRoomList")
    Observable<NurseRoomListBean> getNurseRoomList(@Body RequestBody body);

    /**
     * Unwrapped DispatchAuditBean.
     */
    @POST("mmatronDispatch/getOrderApprovePersonByRollCode")
    Observable<DispatchAuditBean> getOrderApprovePersonByRollCode(@Body RequestBody body);

    /**
     * No arguments; sent as a POST with an empty body, like the other refuse-reason lookups.
     */
    @POST("recvyUpgrade/getOrderUpgradeAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getOrderUpgradeAuditRefuseReason();

    /**
     * Unwrapped SaleProdListBean.
     */
    @POST("sales/getProdList")
    Observable<SaleProdListBean> getProdList(@Body RequestBody body);

    /**
     * Unwrapped ProdTypeListBean.
     */
    @POST("sales/getProdTypeList")
    Observable<ProdTypeListBean> getProdTypeList(@Body RequestBody body);

    /**
     * Wrapped ReceiptDetailBean.
     */
    @POST("recvy/getReceivablesDetail")
    Observable<MyResult<ReceiptDetailBean>> getReceivablesDetail(@Body RequestBody body);

    /**
     * Wrapped ReceiptListBean, one object holding the list.
     */
    @POST("recvy/getReceivablesList")
    Observable<MyResult<ReceiptListBean>> getReceivablesList(@Body RequestBody body);

    /**
     * Wrapped list of ContactsBean.
     */
    @POST("recvy/getRecvyAllStaffList")
    Observable<MyResult<List<ContactsBean>>> getRecvyAllStaffList(@Body RequestBody body);

    /**
     * No-argument POST with an empty body returning refuse reasons.
     */
    @POST("recvyService/getRecvyBookingAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getRecvyBookingAuditRefuseReason();

    /**
     * No-argument POST returning OrderStatusBean entries, the same element type as the other
     * status-code lists.
     */
    @POST("recvyService/getRecvyBookingStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyBookingStatusCodeList();

    /**
     * Wrapped ServiceAppointmentDetailBean.
     */
    @POST("recvyService/getRecvyBookingUserDtl")
    Observable<MyResult<ServiceAppointmentDetailBean>> getRecvyBookingUserDtl(@Body RequestBody body);

    /**
     * Overload of getRecvyBookingUserList on the recvyService path. A ServiceAppointmentQueryBody
     * argument routes here and decodes the postpartum ServiceAppointmentBean, while the
     * RequestBody overload hits an exterUser path.
     */
    @POST("recvyService/getRecvyBookingUserList")
    Observable<MyResult<List<com.alnorix.postpartum.models.ServiceAppointmentBean>>> getRecvyBookingUserList(@Body ServiceAppointmentQueryBody body);

    /**
     * Wrapped list of HelpReportBean.
     */
    @POST("recvyService/getRecvyGuideToUseList")
    Observable<MyResult<List<HelpReportBean>>> getRecvyGuideToUseList(@Body RequestBody body);

    /**
     * Wrapped list of RecvyHealthMasterBean.
     */
    @POST("ncare/getRecvyHealthMasterData")
    Observable<MyResult<List<RecvyHealthMasterBean>>> getRecvyHealthMasterData(@Body RequestBody body);

    /**
     * Same OrderSourceBean element type as getRecvyUserChannelSource, on a different recvy path.
     */
    @POST("recvy/getRecvyOrderChannelSource")
    Observable<MyResult<List<OrderSourceBean>>> getRecvyOrderChannelSource(@Body RequestBody body);

    /**
     * Wrapped list of ServiceOrderBean.
     */
    @POST("recvyUpgrade/getRecvyOrderListToUpgrade")
    Observable<MyResult<List<ServiceOrderBean>>> getRecvyOrderListToUpgrade(@Body RequestBody body);

    /**
     * Decodes the same RefundDetailBean as getRecvyOrderDetailToRefund, so the refund form can be
     * filled from either response.
     */
    @POST("recvyRefund/getRecvyOrderRefundDetailToEdit")
    Observable<MyResult<RefundDetailBean>> getRecvyOrderRefundDetailToEdit(@Body RequestBody body);

    /**
     * No-argument POST returning OrderStatusBean entries.
     */
    @POST("recvyRefund/getRecvyOrderRefundStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyOrderRefundStatusCodeList();

    /**
     * Typed OnlySubsyCodeBody on the yueb prefix, returning PostpartumRepairStatusBean entries.
     */
    @POST("yueb/getRecvyOrderStatusList")
    Observable<MyResult<List<PostpartumRepairStatusBean>>> getRecvyOrderStatusList(@Body OnlySubsyCodeBody body);

    /**
     * Header-only request: the token is sent as header token with an empty POST body, and a null
     * token omits the header.
     */
    @POST("recvy/getRecvyOrderTypeList")
    Observable<MyResult<List<OrderTypeBean>>> getRecvyOrderTypeList(@Header("token") String token);

    /**
     * Search variant returning OrderTypeForSearch entries, a different element type from
     * getRecvyOrderTypeList.
     */
    @POST("recvy/getRecvyOrderTypeListForSearch")
    Observable<MyResult<List<OrderTypeForSearch>>> getRecvyOrderTypeListForSearch(@Body RequestBody body);

    /**
     * No-argument POST returning OrderStatusBean entries.
     */
    @POST("recvyUpgrade/getRecvyOrderUpgradeStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyOrderUpgradeStatusCodeList();

    /**
     * Typed RefundQueryBody, serialized by the converter.
     */
    @POST("recvyRefund/getRecvyRefundOrderList")
    Observable<MyResult<List<RefundBean>>> getRecvyRefundOrderList(@Body RefundQueryBody body);

    /**
     * Wrapped RecvyServiceChangeDetailToEditBean.
     */
    @POST("recvyServiceChange/getRecvyServiceChangeDetailToEdit")
    Observable<MyResult<RecvyServiceChangeDetailToEditBean>> getRecvyServiceChangeDetailToEdit(@Body RequestBody body);

    /**
     * No-argument POST returning OrderStatusBean entries.
     */
    @POST("recvyServiceChange/getRecvyServiceChangeStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyServiceChangeStatusCodeList();

    /**
     * Same element type as getRecvyServiceOrderUnhandleList, so one adapter serves both lists.
     */
    @POST("recvyService/getRecvyServiceOrderHandledList")
    Observable<MyResult<List<RecvyServiceOrderBean>>> getRecvyServiceOrderHandledList(@Body RequestBody body);

    /**
     * No-argument POST returning OrderStatusBean entries.
     */
    @POST("recvyService/getRecvyServiceOrderStatusCodeList")
    Observable<MyResult<List<OrderStatusBean>>> getRecvyServiceOrderStatusCodeList();

    /**
     * Shares CustomerQueryBody with the getRecvyUserList overload, so one query object can feed
     * both calls.
     */
    @POST("exterUser/getRecvyUserImportentWorkList")
    Observable<MyResult<List<ImportantWorkBean>>> getRecvyUserImportentWorkList(@Body CustomerQueryBody body);

    /**
     * Wrapped list of QueryCustomerBean.
     */
    @POST("exterUser/getRecvyUserInfoList")
    Observable<MyResult<List<QueryCustomerBean>>> getRecvyUserInfoList(@Body RequestBody body);

    /**
     * Unwrapped VisitListBean.
     */
    @POST("subsy/getResvSubsyList")
    Observable<VisitListBean> getResvSubsyList(@Body RequestBody body);

    /**
     * Single wrapped ArrangeRoomBean; getRoomAssignmentList returns a list of the same type.
     */
    @POST("roomBook/getRoomAssignmentInfo")
    Observable<MyResult<ArrangeRoomBean>> getRoomAssignmentInfo(@Body RequestBody body);

    /**
     * Overload of getRoomTypeNameList: an OnlySubsyCodeBody argument yields
     * MyResult<List<RoomType>>, the nested type of RoomAssignmentDateBean, while a RequestBody
     * yields the bare RoomsLableBean.
     */
    @POST("rooser/getRoomTypeNameList")
    Observable<MyResult<List<RoomType>>> getRoomTypeNameList(@Body OnlySubsyCodeBody body);

    /**
     * Unwrapped SatisfactionListBean.
     */
    @POST("satis/getSatisList")
    Observable<SatisfactionListBean> getSatisList(@Body RequestBody body);

    /**
     * Unwrapped SatisSurveyNameListBean.
     */
    @POST("satis/getSatisSurveyNameList")
    Observable<SatisSurveyNameListBean> getSatisSurveyNameList(@Body RequestBody body);

    /**
     * Unwrapped SatisUserListBean.
     */
    @POST("satis/getSatisUser")
    Observable<SatisUserListBean> getSatisUser(@Body RequestBody body);

    /**
     * Unwrapped ShortcutListBean.
     */
    @POST("shortcut/getScList")
    Observable<ShortcutListBean> getScList(@Body RequestBody body);

    /**
     * No-argument POST returning refuse reasons.
     */
    @POST("recvyService/getServiceAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getServiceAuditRefuseReason();

    /**
     * No-argument POST returning refuse reasons.
     */
    @POST("recvyServiceChange/getServiceChangeAuditRefuseReason")
    Observable<MyResult<List<RefuseReasonBean>>> getServiceChangeAuditRefuseReason();

    /**
     * Wrapped list of CommentBean.
     */
    @POST("mmatronDispatch/getSettleDispatchCommentList")
    Observable<MyResult<List<CommentBean>>> getSettleDispatchCommentList(@Body RequestBody body);

    @POST("ncare/getShiftNurseList")
    Observable<ToDoNurseListBean> getShiftNurseList(@Body RequestBody body);

    /**
     * Typed OnlySubsyCodeBody in, wrapped OnlySubsyCodeBean out.
     */
    @POST("subsy/getSubsyAccountBySubsyCode2")
    Observable<MyResult<OnlySubsyCodeBean>> getSubsyAccountBySubsyCode2(@Body OnlySubsyCodeBody body);

    /**
     * Wrapped single AccountFlowBean, against the list returned by
     * getSubsyAccountFlowListBySubsyCode.
     */
    @POST("subsy/getSubsyAccountFlowDtl")
    Observable<MyResult<AccountFlowBean>> getSubsyAccountFlowDtl(@Body RequestBody body);

    /**
     * Typed AccountFlowBody, which is shared with getSubsyAccountRechargeApplyList.
     */
    @POST("subsy/getSubsyAccountFlowListBySubsyCode")
    Observable<MyResult<List<AccountFlowBean>>> getSubsyAccountFlowListBySubsyCode(@Body AccountFlowBody body);

    /**
     * Reuses AccountFlowBody; the response is a list of RechargeRecordBean.
     */
    @POST("subsy/getSubsyAccountRechargeApplyList")
    Observable<MyResult<List<RechargeRecordBean>>> getSubsyAccountRechargeApplyList(@Body AccountFlowBody body);

    /**
     * Wrapped SubsyBeanForSearch object.
     */
    @POST("recvy/getSubsyListForRecvySearch")
    Observable<MyResult<SubsyBeanForSearch>> getSubsyListForRecvySearch(@Body RequestBody body);

    /**
     * Caller-built RequestBody in, wrapped SubsyPriceManualH5UrlBean out.
     */
    @POST("subsy/getSubsyPriceManualH5Url ")
    Observable<MyResult<SubsyPriceManualH5UrlBean>> getSubsyPriceManualH5Url(@Body RequestBody body);

    /**
     * Wrapped SubsyReceivablesDeftBean.
     */
    @POST("sales/getSubsyReceivablesDeft")
    Observable<MyResult<SubsyReceivablesDeftBean>> getSubsyReceivablesDeft(@Body RequestBody body);

    /**
     * Wrapped SubsyReceivablesBean object.
     */
    @POST("sales/getSubsyReceivablesList")
    Observable<MyResult<SubsyReceivablesBean>> getSubsyReceivablesList(@Body RequestBody body);

    /**
     * Wrapped list of ReportBean from the common prefix.
     */
    @POST("common/getSubsyReportList")
    Observable<MyResult<List<ReportBean>>> getSubsyReportList(@Body RequestBody body);

    /**
     * Result data is a plain string inside MyResult.
     */
    @POST("mmatronDispatch/getUnableMmatronDispatchRemarkInfo")
    Observable<MyResult<String>> getUnableMmatronDispatchRemarkInfo(@Body RequestBody body);

    /**
     * Wrapped list of UpGradeMmatronHistoryBean.
     */
    @POST("mmatron/getUpGradeMmatronHistoryList")
    Observable<MyResult<List<UpGradeMmatronHistoryBean>>> getUpGradeMmatronHistoryList(@Body RequestBody body);

    /**
     * Returns a list even though the name is singular.
     */
    @POST("mmatron/getUpGradeMmatronInfo")
    Observable<MyResult<List<UpGradeMmatronInfoBean>>> getUpGradeMmatronInfo(@Body RequestBody body);

    /**
     * Wrapped list of WaitUpdateBean.
     */
    @POST("mmatron/getUpGradeMmatronList")
    Observable<MyResult<List<WaitUpdateBean>>> getUpGradeMmatronList(@Body RequestBody body);

    /**
     * Decodes the same PostpartumRepairCustomerBean as getRecvyUserDtl.
     */
    @POST("exterUser/getUserHealthRecord")
    Observable<MyResult<PostpartumRepairCustomerBean>> getUserHealthRecord(@Body RequestBody body);

    /**
     * Wrapped list of RefundCardBean.
     */
    @POST("recvyRefund/getUserRecvyOrderListToRefund")
    Observable<MyResult<List<RefundCardBean>>> getUserRecvyOrderListToRefund(@Body RequestBody body);

    /**
     * Unwrapped UserScListBean.
     */
    @POST("shortcut/getUserScList")
    Observable<UserScListBean> getUserScList(@Body RequestBody body);

    /**
     * POST with a raw body, whereas getMmatronConfirmLevelDetail uses GET with a query map.
     */
    @POST("mmatronPlatform/mmatronConfirmServiceTimeDetail")
    Observable<MyResult<MmatronConfirmServiceTimeDetailBean>> mmatronConfirmServiceTimeDetail(@Body RequestBody body);

    /**
     * Paged MmatronArchivesBean results inside BasePageBean.
     */
    @POST("mmatronPlatform/mmatronDossierList")
    Observable<MyResult<BasePageBean<MmatronArchivesBean>>> mmatronDossierList(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatron/mmatronScheduleLock")
    Observable<MyResult<String>> mmatronScheduleLock(@Body RequestBody body);

    /**
     * Returns a list despite the singular name.
     */
    @POST("ncare/ncareDetail")
    Observable<MyResult<List<NcareDetailBean>>> ncareDetail(@Body RequestBody body);

    /**
     * Wrapped list of NcareBean.
     */
    @POST("ncare/ncareList")
    Observable<MyResult<List<NcareBean>>> ncareList(@Body RequestBody body);

    /**
     * Posts to mmatron/demandOrder/takeDown; the order prefix in the name only keeps it apart from
     * takeDownMarket.
     */
    @POST("mmatron/demandOrder/takeDown")
    Observable<MyResult<String>> orderTakeDown(@Body RequestBody body);

    /**
     * GET with query map returning PlatOrderListBean.
     */
    @GET("mmatronPlatform/platformOrder")
    Observable<MyResult<PlatOrderListBean>> platformOrder(@QueryMap Map<String, String> params);

    /**
     * No body: the task code travels as a header named taskCode, and null omits it.
     */
    @POST("task/queryTaskStatus")
    Observable<MyResult<QueryTaskBean>> queryTaskStatus(@Header("taskCode") String taskCode);

    /**
     * Raw body; string result.
     */
    @POST("agreement/reSignContract")
    Observable<MyResult<String>> reSignContract(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatron/demandOrder/removeDemandOrder")
    Observable<MyResult<String>> removeDemandOrder(@Body RequestBody body);

    /**
     * GET to a caller-supplied URL, absolute or relative to the base URL. The response must still
     * decode as MyResult<String>.
     */
    @GET
    Observable<MyResult<String>> requestCommon(@Url String url);

    /**
     * Raw body on interUser; string result.
     */
    @POST("interUser/resetInterUserPwd")
    Observable<MyResult<String>> resetInterUserPwd(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("interUser/resetUserPwd")
    Observable<MyResult<String>> resetUserPwd(@Body RequestBody body);

    /**
     * Raw body on mmatronPlatform; string result.
     */
    @POST("mmatronPlatform/revokeCertification")
    Observable<MyResult<String>> revokeCertification(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronPlatform/revokeDispatchOrder")
    Observable<MyResult<String>> revokeDispatchOrder(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronDispatch/saveDispatchCommentApprove")
    Observable<MyResult<String>> saveDispatchCommentApprove(@Body RequestBody body);

    /**
     * First of three saveInterUserInfo overloads on one path: InterUserInfoBody yields the models
     * Avatar.
     */
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<Avatar>> saveInterUserInfo(@Body InterUserInfoBody body);

    /**
     * Postpartum InterUserInfoBody decodes into the postpartum Avatar, so the caller's package
     * decides the result class.
     */
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<com.alnorix.postpartum.models.Avatar>> saveInterUserInfo(@Body com.alnorix.postpartum.models.request.InterUserInfoBody body);

    /**
     * A RequestBody argument also decodes into the models Avatar.
     */
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<Avatar>> saveInterUserInfo(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("exterUser/saveLostCustomerApprove")
    Observable<MyResult<String>> saveLostCustomerApprove(@Body RequestBody body);

    /**
     * Typed SalaryAdjustmentBody, serialized by the converter.
     */
    @POST("mmatron/saveMmatronRewardsPunishments")
    Observable<MyResult<String>> saveMmatronRewardsPunishments(@Body SalaryAdjustmentBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronDispatch/savePushSalesModifyOrder")
    Observable<MyResult<String>> savePushSalesModifyOrder(@Body RequestBody body);

    /**
     * Typed SubsyDistributionFor400Body posted under callCenter.
     */
    @POST("callCenter/saveSubsyDistributionFor400")
    Observable<MyResult<String>> saveSubsyDistributionFor400(@Body SubsyDistributionFor400Body body);

    /**
     * Raw body; string result. takeDownMarket is its counterpart on the same prefix.
     */
    @POST("mmatronPlatform/shelfMarket")
    Observable<MyResult<String>> shelfMarket(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("ncare/shiftSubmit")
    Observable<MyResult<String>> shiftSubmit(@Body RequestBody body);

    /**
     * Raw-body counterpart of crtBabyFstMonthManualInfo, on a different ncare path.
     */
    @POST("ncare/submitBabyFstMonthManualInfo")
    Observable<MyResult<String>> submitBabyFstMonthManualInfo(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("compl/submitComplExe")
    Observable<MyResult<String>> submitComplExe(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronPlatform/submitConfirmLevel")
    Observable<MyResult<String>> submitConfirmLevel(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronPlatform/submitConfirmServiceOver")
    Observable<MyResult<String>> submitConfirmServiceOver(@Body RequestBody body);

    /**
     * Typed ExterUserDpstBody; returns a wrapped DepositBean rather than a string.
     */
    @POST("dpst/submitExterUserDpst")
    Observable<MyResult<DepositBean>> submitExterUserDpst(@Body ExterUserDpstBody body);

    /**
     * Counterpart of cancelNurseRoomAlloca; raw body.
     */
    @POST("ncare/submitNurseRoomAlloca")
    Observable<MyResult<String>> submitNurseRoomAlloca(@Body RequestBody body);

    /**
     * Reuses RequestDispatchOrderUpdateBody from submitDispatchOrderUpdate but decodes
     * ResponsePayDispatchOrderBean.
     */
    @POST("mmatronDispatch/submitPayDispatchOrder")
    Observable<MyResult<ResponsePayDispatchOrderBean>> submitPayDispatchOrder(@Body RequestDispatchOrderUpdateBody body);

    /**
     * Typed RecvyHealthDataBody posted under ncare.
     */
    @POST("ncare/submitRecvyHealthData")
    Observable<MyResult<String>> submitRecvyHealthData(@Body RecvyHealthDataBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronPlatform/takeDownMarket")
    Observable<MyResult<String>> takeDownMarket(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronPlatform/updateBlackApprove")
    Observable<MyResult<String>> updateBlackApprove(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("exterUser/updateCustToBlackList")
    Observable<MyResult<String>> updateCustToBlackList(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronDispatch/updateDispatchMmatronGradeNoMoney")
    Observable<MyResult<String>> updateDispatchMmatronGradeNoMoney(@Body RequestBody body);

    /**
     * Typed UpdateDispatchOrderStatusBody.
     */
    @POST("mmatronDispatch/updateDispatchOrderStatus")
    Observable<MyResult<String>> updateDispatchOrderStatus(@Body UpdateDispatchOrderStatusBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatron/updateMmatronCollectStatus")
    Observable<MyResult<String>> updateMmatronCollectStatus(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("mmatronPlatform/updateMmatronQuit")
    Observable<MyResult<String>> updateMmatronQuit(@Body RequestBody body);

    /**
     * Raw body on interUser; string result.
     */
    @POST("interUser/updateUserRegistrationId")
    Observable<MyResult<String>> updateUserRegistrationId(@Body RequestBody body);

    /**
     * Raw body on task; string result.
     */
    @POST("task/updateVerifyProcess")
    Observable<MyResult<String>> updateVerifyProcess(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("recvy/updtRecvyOrder")
    Observable<MyResult<String>> updtRecvyOrder(@Body RequestBody body);

    /**
     * Reuses ServiceChangeBody from crtRecvyServiceChange; only the path differs.
     */
    @POST("recvyServiceChange/updtRecvyServiceChange")
    Observable<MyResult<String>> updtRecvyServiceChange(@Body ServiceChangeBody body);

    /**
     * Reuses RecvyServiceBillBody from crtRecvyServiceOrder.
     */
    @POST("recvyService/updtRecvyServiceOrder")
    Observable<MyResult<String>> updtRecvyServiceOrder(@Body RecvyServiceBillBody body);

    /**
     * Returns a Call, not an Observable: nothing is sent until execute or enqueue, and a Call runs
     * once, so retries need clone(). It shares its path and parts with onlineRechargeUploadAttach.
     */
    @Multipart
    @POST("subsy/uploadAttach")
    Call<MyResult<UploadAttachBean>> uploadAttachTest(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody fileType);

    /**
     * Multipart: each MultipartBody.Part is added as given, and fileType becomes a form part with
     * that name.
     */
    @Multipart
    @POST("mmatron/uploadOAClockPhoto")
    Observable<MyResult<UploadAttachBean>> uploadOAClockPhoto(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody fileType);

    /**
     * Multipart upload returning a list of strings rather than an UploadAttachBean.
     */
    @Multipart
    @POST("sales/uploadSalesActFile")
    Observable<MyResult<List<String>>> uploadSalesActFile(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody fileType);

    /**
     * Multipart with a tranCateCode form part in place of fileType.
     */
    @Multipart
    @POST("reso/uploadSelectedFileForDeruima")
    Observable<MyResult<String>> uploadSelectedFileForDeruima(@Part List<MultipartBody.Part> partList, @Part("tranCateCode") RequestBody tranCateCode);

    /**
     * Same part layout as uploadSelectedFileForDeruima, on a different reso path.
     */
    @Multipart
    @POST("reso/uploadSelectedFileForSubsy")
    Observable<MyResult<String>> uploadSelectedFileForSubsy(@Part List<MultipartBody.Part> partList, @Part("tranCateCode") RequestBody tranCateCode);

    /**
     * Response decoded as MyResult<ContractFileBean>.
     */
    @POST("agreement/veiwContract")
    @Streaming
    Observable<MyResult<ContractFileBean>> veiwContract(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("recvy/verifyRecvyOrder")
    Observable<MyResult<String>> verifyRecvyOrder(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("recvyRefund/verifyRecvyOrderRefund")
    Observable<MyResult<String>> verifyRecvyOrderRefund(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("recvyUpgrade/verifyRecvyOrderUpgrade")
    Observable<MyResult<String>> verifyRecvyOrderUpgrade(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("recvyServiceChange/verifyRecvyServiceChange")
    Observable<MyResult<String>> verifyRecvyServiceChange(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("roomBook/verifyRoomAssignment")
    Observable<MyResult<String>> verifyRoomAssignment(@Body RequestBody body);

    /**
     * Raw body; string result.
     */
    @POST("sales/verifySalesOrder")
    Observable<MyResult<String>> verifySalesOrder(@Body RequestBody body);
}

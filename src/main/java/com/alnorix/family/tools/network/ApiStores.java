/*
 * Declares the HTTP endpoints that the app calls on its backend, as a Retrofit service interface
 * whose implementation Retrofit generates at runtime. Each method binds a relative path to a
 * request shape: a typed body object for the converter to serialize, a raw RequestBody sent as
 * built, a header value, or multipart parts. Most replies arrive in a MyResult envelope inside an
 * RxJava Observable, while some list and detail calls return their bean types directly. Several
 * paths are declared twice with different body and reply types, so callers pick the variant by the
 * argument type they pass.
 */
package com.alnorix.family.tools.network;

import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.main.bean.ShortcutListBean;
import com.alnorix.family.common.main.bean.UserScListBean;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvListBean;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.AliPayBean;
import com.alnorix.family.fetures.clubhouse.bean.AssignSubsyBean;
import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;
import com.alnorix.family.fetures.clubhouse.bean.CloseDispatchBean;
import com.alnorix.family.fetures.clubhouse.bean.CommentBean;
import com.alnorix.family.fetures.clubhouse.bean.CommentInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.CommunicationBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainListBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainSumBean;
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchPriceBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.DocBean;
import com.alnorix.family.fetures.clubhouse.bean.DocNurseNoticeBean;
import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.ListDistributionSubsyPersonBean;
import com.alnorix.family.fetures.clubhouse.bean.LostCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatroNameBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronRewardsPunishmentsBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSalaryDetailBean;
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
import com.alnorix.family.fetures.clubhouse.bean.RechargeRecordBean;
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
import com.alnorix.family.fetures.clubhouse.bean.SignClockListBean;
import com.alnorix.family.fetures.clubhouse.bean.SubsyReceivablesBean;
import com.alnorix.family.fetures.clubhouse.bean.SubsyReceivablesDeftBean;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.fetures.clubhouse.bean.ToDoNurseListBean;
import com.alnorix.family.fetures.clubhouse.bean.ToDoTaskListBean;
import com.alnorix.family.fetures.clubhouse.bean.UploadFileBean;
import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.UserDpstInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBeanV2;
import com.alnorix.family.fetures.clubhouse.bean.VisitListBean;
import com.alnorix.family.fetures.clubhouse.bean.ZhiFuResult;
import com.alnorix.family.fetures.customer.bean.UserDetailInfoBeanV2;
import com.alnorix.family.models.AppEventsBean;
import com.alnorix.family.models.ApproveBean;
import com.alnorix.family.models.ArrangeRoomBean;
import com.alnorix.family.models.Avatar;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.models.CheckedInBean;
import com.alnorix.family.models.ClubContact;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.CustBalanceBean;
import com.alnorix.family.models.CustomerListBean;
import com.alnorix.family.models.DepositBean;
import com.alnorix.family.models.EnterOrderBean;
import com.alnorix.family.models.EnterUserBean;
import com.alnorix.family.models.ExterUserCinBean;
import com.alnorix.family.models.GradeBean;
import com.alnorix.family.models.HasNewMsg;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.alnorix.family.models.MessageTask;
import com.alnorix.family.models.MmatronQueryDicList;
import com.alnorix.family.models.NewVersionBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.models.RecvyCodeListFromQRBean;
import com.alnorix.family.models.RegionBean;
import com.alnorix.family.models.RoomInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomAssignmentDateBean.RoomType;
import com.alnorix.family.models.RooserStatusBean;
import com.alnorix.family.models.SalesActBean;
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
import com.alnorix.family.models.request.HomeCheckInBody;
import com.alnorix.family.models.request.InterUserInfoBody;
import com.alnorix.family.models.request.LoginBody;
import com.alnorix.family.models.request.MessageTaskBody;
import com.alnorix.family.models.request.NewTaskBody;
import com.alnorix.family.models.request.OAWorkListBody;
import com.alnorix.family.models.request.OnlineRechargeBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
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
import com.alnorix.postpartum.models.CalRecvyOrderBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.OrderTypeBean;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.ReceiptListBean;
import com.alnorix.postpartum.models.RecvyOrderApprovePerson;
import com.alnorix.postpartum.models.RecvyOrderReceivablesDeftBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.models.request.CalcOrderAmtBody;
import com.alnorix.postpartum.models.request.ReceiptBody;
import com.alnorix.postpartum.models.request.RecvyOrderBody;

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
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiStores {

    //获取CRM系统通用数据
    @POST("common/getCommonData")
    Observable<MyResult<CommonDataBean>> getCommonData(@Body OnlySubsyCodeBody params);

    //检查服务版本
    @POST("common/checkServiceVersion")
    Observable<MyResult<NewVersionBean>> checkServiceVersion(@Header("token") String token);

    /*
     *	人员登录接口
     */
    @POST("interUser/getInterUserLoginInfo")
    Observable<MyResult<LoginBean>> getInterUserLoginInfo(@Body LoginBody params);

    /**
     * 公用子系统变更密码
     */
    @POST("interUser/resetInterUserPwd")
    Observable<MyResult<String>> resetInterUserPwd(@Body RequestBody params);

    /*
     *	获取人员信息
     */
    @POST("interUser/getInterUserMainInfo")
    Observable<MyResult<PersonalInfo>> getInterUserMainInfo(@Body OnlySubsyCodeBody params);

    /*
     *	保存头像信息
     */
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<Avatar>> saveInterUserInfo(@Body InterUserInfoBody params);

    /*
   *	保存基本信息
   */
    @POST("interUser/saveInterUserInfo")
    Observable<MyResult<Avatar>> saveInterUserInfo(@Body RequestBody params);

    /*
     *  查询会员列表
     */
    @POST("sales/getCustMstList")
    Observable<CustomerSourceBean> getCustMstList(@Body RequestBody body);

    /**
     * 创建客户
     */
    @POST("sales/crtCustMst")
    Observable<MyResult<String>> crtCustMst(@Body RequestBody body);

    /*
     *  获取销售活动类型列表
     */
    @POST("sales/getSalesActTypeList")
    Observable<MyResult<List<SalesActBean>>> getSalesActTypeList(@Body OnlySubsyCodeBody params);

    /*
     *  查看流水明细
     */
    @POST("subsy/getSubsyAccountFlowDtl")
    Observable<MyResult<AccountFlowBean>> getSubsyAccountFlowDtl(@Body RequestBody body);

    /*
     *  查询资金流水明细
     */
    @POST("subsy/getSubsyAccountFlowListBySubsyCode")
    Observable<MyResult<List<AccountFlowBean>>> getSubsyAccountFlowListBySubsyCode(@Body AccountFlowBody body);

    /*
     *  通过登陆账号获取子系统信息
     */
    @POST("subsy/getSubsyAccountBySubsyCode2")
    Observable<MyResult<OnlySubsyCodeBean>> getSubsyAccountBySubsyCode2(@Body OnlySubsyCodeBody body);

    /*
     *  进度变更
     */
    @POST("task/updateVerifyProcess")
    Observable<MyResult<String>> updateVerifyProcess(@Body RequestBody body);

    /*
     *  获取收款审批人
     */
    @POST("sales/getSubsyReceiptApprovePersonByRollCode")
    Observable<MyResult<ReceiptApprovePersonBean>> getSubsyReceiptApprovePersonByRollCode(@Body RequestBody body);

    /*
     *  查询审批联系人信息子系统用户且审批通过的
     */
    @POST("subsy/getSubsyContactList")
    Observable<ClubContact> getSubsyContactList(@Body ContactBody body);

    /**
     * 销售脚本上传文件
     */
    @Multipart
    @POST("sales/uploadSalesActFile")
    Observable<MyResult<List<String>>> uploadSalesActFile(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody description);

    /**
     * 在线支付上传文件
     */
    @Multipart
    @POST("subsy/uploadAttach")
    Observable<MyResult<UploadAttachBean>> onlineRechargeUploadAttach(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody description);

    /**
     * 在线支付上传文件
     */
    @Multipart
    @POST("subsy/uploadAttach")
    Call<MyResult<UploadAttachBean>> uploadAttachTest(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody description);

    /**
     * 在线支付申请账户充值
     */
    @POST("subsy/applyForSubsyAccountRecharge")
    Observable<MyResult<String>> applyForSubsyAccountRecharge(@Body OnlineRechargeBody body);

    /**
     * 查询充值记录
     */
    @POST("subsy/getSubsyAccountRechargeApplyList")
    Observable<MyResult<List<RechargeRecordBean>>> getSubsyAccountRechargeApplyList(@Body AccountFlowBody body);

    /**
     * 查询售卖产品列表
     */
    @POST("sales/getProdList")
    Observable<SaleProdListBean> getProdList(@Body RequestBody body);

    /**
     * 查询订单信息
     */
    @POST("sales/getSalesOrderDtl")
    Observable<OrderDetailBean> getSalesOrderDtl(@Body RequestBody body);

    /**
     * 查询订单列表
     */
    @POST("sales/getSalesOrderList")
    Observable<OrderListBean> getSalesOrderList(@Body RequestBody body);

    /**
     * 查询产品类别列表
     */
    @POST("sales/getProdTypeList")
    Observable<ProdTypeListBean> getProdTypeList(@Body RequestBody body);

    /**
     * 查询产品列表
     */
    @POST("sales/getOrderProdList")
    Observable<OrderProductListBean> getOrderProdList(@Body RequestBody body);

    /**
     * 计算订单金额
     */
    @POST("sales/calcSalesOrderPrice")
    Observable<OrderAmtBean> calcSalesOrderPrice(@Body CalcSalesOrderPriceBody body);

    /**
     * 新增销售订单
     */
    @POST("sales/crtSalesOrder")
    Observable<MyResult<String>> crtSalesOrder(@Body CrtSalesOrderBody body);

    /**
     * 修改销售订单
     */
    @POST("sales/editSalesOrder")
    Observable<MyResult<String>> editSalesOrder(@Body CrtSalesOrderBody body);

    /**
     * 取消销售订单
     */
    @POST("sales/cancelSalesOrder")
    Observable<MyResult<String>> cancelSalesOrder(@Body RequestBody body);


    //云币充值业务

    /**
     * 根据二维码获取编号列表
     */

    @POST("yueb/getRecvyCodeListFromQR")
    Observable<MyResult<RecvyCodeListFromQRBean>> getRecvyCodeListFromQR(@Body RequestBody body);

    /**
     * 获取用户云币余额
     */

    @POST("yueb/getUserYueb")
    Observable<MyResult<CustBalanceBean>> getUserYueb(@Body RequestBody body);

    /**
     * 获取产品列表
     */

    @POST("yueb/getProdListWithYueb")
    Observable<MyResult<List<PostpartumProductBean>>> getProdListWithYueb(@Body RequestBody body);

    /**
     * 获取订单产品金额
     */

    @POST("yueb/calcOrderPriceWithYueb")
    Observable<MyResult<PostpartumPriceBean>> calcOrderPriceWithYueb(@Body CalcOrderPriceBody body);

    /**
     * 创建订单
     */

    @POST("yueb/crtSalesOrderWithYueb")
    Observable<MyResult<String>> crtSalesOrderWithYueb(@Body CrtSalesOrderWithYuebBody body);

    /**
     * 获取支付结果
     */

    @POST("yueb/getOrderStatusByCode")
    Observable<MyResult<ZhiFuResult>> getOrderStatusByCode(@Body RequestBody body);

    //支付宝APP支付
    @POST("aliPay/appAliPay")
    Observable<MyResult<AliPayBean>> appAliPay(@Body RequestBody body);

    //金额确认订单
    @POST("yueb/crtOrderConsume")
    Observable<MyResult<String>> crtOrderConsume(@Body CrtOrderConsumeBodyV2 body);


    //月子卡指单列表

    @POST("yueb/getRecvyOrderList")
    Observable<PostpartumRepair> getRecvyOrderList(@Body RequestBody body);


    //删除文件
    @POST("reso/deleteFile")
    Observable<MyResult<String>> deleteFile(@Body RequestBody body);

    //下载文件
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);


    //根据中心子系统编号获取培训类别清单
    @POST("activResv/getVipCourseStatusList")
    Observable<ClassListBean> getVipCourseStatusList(@Body RequestBody body);

    //获取培训类别明细清单
    @POST("activResv/getVipCourseStatusDtlList")
    Observable<UserClassListInfoBean> getVipCourseStatusDtlList(@Body RequestBody body);


    //查询活动预约列表
    @POST("activResv/getActivResvList")
    Observable<ActivResvListBean> getActivResvList(@Body RequestBody body);

    //查询 当前上课的会员信息
    @POST("activResv/getActivResvUserList")
    Observable<ActivResvUserListBean> getActivResvUserList(@Body RequestBody body);


    //更新 当前上课会员恢复情况
    @POST("activResv/updActivResvUserStatus")
    Observable<MyResult<String>> updActivResvUserStatus(@Body RequestBody body);


    //获取APP帮助文档列表
    @POST("common/getAppHelpDocumentList")
    Observable<MyResult<List<DocBean>>> getAppHelpDocumentList(@Body RequestBody body);


    //获取房间统计数据
    @POST("rooser/getRooserIntegerData")
    Observable<RoomsIntegerDataBean> getRooserIntegerData(@Body RequestBody body);


    //获取当前在住房间状态
    @POST("rooser/getCrntRooserStatusList")
    Observable<NowLiveRoomsBean> getCrntRooserStatusList(@Body RequestBody body);


    //获取当前在住房间状态
    @POST("rooser/getCrntRooserStatusList")
    Observable<MyResult<RooserStatusBean>> getCrntRooserStatusList(@Body RooserStatusBody params);


    //获取住户基本信息
    @POST("roomBook/getCustRooserInfoWithBabyList")
    Observable<RooserMamaBabyInfoListBean> getCustRooserInfoWithBabyList(@Body RequestBody body);

    //获取退房客户列表
    @POST("roomBook/getCoutCustList")
    Observable<CoutListBean> getCoutCustList(@Body RequestBody body);

    //获取未退房产妇信息
    @POST("roomBook/getCrntCustRooserList")
    Observable<CurrentCustRooserListBean> getCrntCustRooserList(@Body RequestBody body);

    //获取在住客户列表
    @POST("roomBook/getCrntCustRooserList")
    Observable<MyResult<CheckedInBean>> getCrntCustRooserList(@Body CheckedInBody body);


    //获取房间信息
    @POST("rooser/getRoomTypeNameList")
    Observable<RoomsLableBean> getRoomTypeNameList(@Body RequestBody body);

    //获取房间信息
    @POST("rooser/getRoomTypeNameList")
    Observable<MyResult<List<RoomType>>> getRoomTypeNameList(@Body OnlySubsyCodeBody params);


    //获取房间列表
    @POST("rooser/getRoomInfoList")
    Observable<RoomInfoListBean> getRoomInfoList(@Body RequestBody body);


    //获取房间信息v2
    @POST("rooser/getRoomInfoList")
    Observable<MyResult<List<RoomInfoBean>>> getRoomInfoList(@Body RoomInfoListBody params);

    //获取会员基本信息及已安排房间信息
    @POST("activResv/getCustRooserInfo")
    Observable<MyResult<UserDetailInfoBeanV2>> getCustRooserInfo(@Body RequestBody params);

    //获取会员基本信息及已安排房间信息 入住登记获取用户信息
    @POST("activResv/getCustRooserInfo")
    Observable<MyResult<UserDetailInfoBean>> getCustRooserInfo(@Body RooserInfoBody params);


    /*
     *  上传文件
     */
    @Multipart
    @POST("mmatron/uploadAttach")
    Observable<MyResult<UploadAttachBean>> uploadAttach(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody description);

    /*
     *  上传考勤打卡图片
     */
    @Multipart
    @POST("mmatron/uploadOAClockPhoto")
    Observable<MyResult<UploadAttachBean>> uploadOAClockPhoto(@Part List<MultipartBody.Part> partList, @Part("fileType") RequestBody description);

    /*
     *  录入入住登记
     */
    @POST("mmatron/saveMmatronCheckInOutInfo")
    Observable<MyResult<String>> saveMmatronCheckInOutInfo(@Body HomeCheckInBody params);

    /*
     *  获取入住登记流程中的房间列表
     */
    @POST("roomBook/getRoomAssignmentList")
    Observable<MyResult<List<ArrangeRoomBean>>> getRoomAssignmentList(@Body RequestBody body);

    /*
     *  新增房间安排
     */
    @POST("roomBook/crtRoomAssignment")
    Observable<MyResult<String>> crtRoomAssignment(@Body CrtArrangeBody body);

    /*
     *  修改房间安排
     */
    @POST("roomBook/editRoomAssignment")
    Observable<MyResult<String>> editRoomAssignment(@Body CrtArrangeBody body);

    /*
     *  删除房间安排
     */
    @POST("roomBook/deleteRoomAssignment")
    Observable<MyResult<String>> deleteRoomAssignment(@Body RequestBody body);

    /*
     *  查询房间安排详情
     */
    @POST("roomBook/getRoomAssignmentInfo")
    Observable<MyResult<ArrangeRoomBean>> getRoomAssignmentInfo(@Body RequestBody body);

    /*
     *  查询满足条件可安排的日期
     */
    @POST("roomBook/getRoomAssignmentDate")
    Observable<MyResult<RoomAssignmentDateBean>> getRoomAssignmentDate(@Body RequestBody body);

    /*
     *  审核房间安排
     */
    @POST("roomBook/verifyRoomAssignment")
    Observable<MyResult<String>> verifyRoomAssignment(@Body RequestBody body);

    /*
     *  完成房间安排
     */
    @POST("roomBook/finishRoomAssignment")
    Observable<MyResult<String>> finishRoomAssignment(@Body RequestBody body);

    /*
     *  创建入住信息
     */
    @POST("roomBook/crtCinInfo")
    Observable<MyResult<String>> crtCinInfo(@Body CrtCinInfoBody body);

    /*
     *  新增互动用户资料
     */
    @POST("exterUser/crtUserInfo")
    Observable<MyResult<String>> crtUserInfo(@Body CrtUserInfoBody body);

    /*
     *  修改用户资料
     */
    @POST("exterUser/editCust")
    Observable<MyResult<String>> editCust(@Body CrtUserInfoBody body);

    /*
     *  新增产后修复客户
     */
    @POST("exterUser/crtRecvyUser")
    Observable<MyResult<String>> crtRecvyUser(@Body CrtRecvyUserBody body);

    /*
     *  创建任务
     */
    @POST("task/crtTask")
    Observable<MyResult<String>> crtTask(@Body NewTaskBody body);

    /*
     *  根据子系统code获取子系统下人员信息
     */
    @POST("interUser/getAllocaUserList")
    Observable<MyResult<TaskExecutor>> getAllocaUserList(@Body OnlySubsyCodeBody params);

    /*
     *  根据子系统code获取子系统下人员信息
     */
    @POST("interUser/getAllocaUserList")
    Observable<InterUserListBean> getAllocaUserList(@Body RequestBody body);


    /*
     *  获取审批人列表
     */
    @POST("task/getApprovePersonByTaskCode")
    Observable<MyResult<List<ApproveBean>>> getApprovePersonByTaskCode(@Body RequestBody body);

    /*
     *  提交审批流程
     */
    @POST("task/submitTask")
    Observable<MyResult<String>> submitTask(@Body RequestBody body);

    /*
     *  快捷服务入口列表
     */
    @POST("shortcut/getScList")
    Observable<ShortcutListBean> getScList(@Body RequestBody body);

    /*
     *  用户快捷服务入口列表
     */
    @POST("shortcut/getUserScList")
    Observable<UserScListBean> getUserScList(@Body RequestBody body);

    /*
     *  保存用户快捷服务入口
     */
    @POST("shortcut/crtUserSc")
    Observable<MyResult<String>> crtUserSc(@Body CrtUserScBody body);

    /*
     *  获取公共数据
     */
    @POST("common/getGenListByTypeCode")
    Observable<MyResult<List<GradeBean>>> getGenListByTypeCode(@Body RequestBody body);

    /*
     *  新建预产期提醒
     */
    @POST("exterUser/crtExterUserTaskRemind")
    Observable<MyResult<String>> crtExterUserTaskRemind(@Body RequestBody body);

    /*
     *  获取互动用户任务提示列表
     */
    @POST("exterUser/getExterUserTaskRemindList")
    Observable<MyResult<List<TaskRemindInfo>>> getExterUserTaskRemindList(@Body RequestBody body);

    /*
    *  修改预产期提醒
    */
    @POST("exterUser/editExterUserTaskRemind")
    Observable<MyResult<String>> editExterUserTaskRemind(@Body RequestBody body);

    /*
     *  完成预约提醒
     */
    @POST("exterUser/saveFinishExterUserTaskRemind")
    Observable<MyResult<String>> saveFinishExterUserTaskRemind(@Body RequestBody body);

    /*
     *  删除预约提醒
     */
    @POST("exterUser/deleteExterUserTaskRemind")
    Observable<MyResult<String>> deleteExterUserTaskRemind(@Body RequestBody body);

    /*
     *  查询预约提醒详情
     */
    @POST("exterUser/getExterUserTaskRemindInfo")
    Observable<MyResult<TaskRemindInfo>> getExterUserTaskRemindInfo(@Body RequestBody body);

    /*
     *  获取子系统报表列表
     */
    @POST("common/getSubsyReportList")
    Observable<MyResult<List<ReportBean>>> getSubsyReportList(@Body RequestBody body);

    /*
     *  保存宝宝的资料
     */
    @POST("exterUser/saveBabyInfo")
    Observable<MyResult<String>> saveBabyInfo(@Body RequestBody body);

    /*
    *  根据手机号及中心编号获取用户的基本信息及当前宝宝和宝宝房间信息
    */
    @POST("exterUser/getExterUserAndBabyInfo")
    Observable<MotherBabyBean> getExterUserAndBabyInfo(@Body RequestBody body);

    //获取妈妈和宝宝数据
    @POST("exterUser/getExterUserAndBabyData")
    Observable<MyResult<MamaAndBabyInfoBean>> getExterUserAndBabyData(@Header("token") String token);

    //获取客户入住信息
    @POST("exterUser/getExterUserCinInfo")
    Observable<MyResult<ExterUserCinBean>> getExterUserCinInfo(@Body RequestBody body);

    //根据服务id查询服务请求列表
    @POST("serv/getServReqList")
    Observable<ServiceListBean> getServReqList(@Body RequestBody body);

    //查询服务请求执行情况
    @POST("serv/getServReqDtl")
    Observable<ServiceDetailBean> getServReqDtl(@Body RequestBody body);

    //提交服务请求执行结果
    @POST("serv/submitServReqExe")
    Observable<MyResult<String>> submitServReqExe(@Body RequestBody body);

    //查询消息列表
    @POST("task/getTaskList")
    Observable<MessageListBean> getTaskList(@Body RequestBody body);

    //查询消息任务列表
    @POST("task/getTaskList")
    Observable<MyResult<MessageTask>> getTaskList(@Body MessageTaskBody body);

    //根据消息调Guid来获取消息详情
    @POST("task/getTaskDtl")
    Observable<NormalTaskDetailBean> getTaskDtl(@Body RequestBody body);

    //app 端查询是否有新消息
    @POST("task/getLatestTaskFlg")
    Observable<MyResult<HasNewMsg>> getLatestTaskFlg(@Body RequestBody body);

    //app 端查询会员健康档案主表
    @POST("ncare/getRecvyHealthMasterData")
    Observable<MyResult<List<RecvyHealthMasterBean>>> getRecvyHealthMasterData(@Body RequestBody body);


    //app 端保存会员健康档案数据
    @POST("ncare/submitRecvyHealthData")
    Observable<MyResult<String>> submitRecvyHealthData(@Body RecvyHealthDataBody body);


    //app 创建或者编辑会员健康档案
    @POST("exterUser/crtAndEditUserHealthRecord")
    Observable<MyResult<String>> crtAndEditUserHealthRecord(@Body UserHealthRecordBody body);

    //app 查询会员健康档案
    @POST("exterUser/getUserHealthRecord")
    Observable<MyResult<PostpartumRepairCustomerBean>> getUserHealthRecord(@Body RequestBody body);

    //app 查询月子卡指单执行人
    @POST("yueb/getRecvyStaffList")
    Observable<MyResult<List<PostpartumRepairStaffBean>>> getRecvyStaffList(@Body RequestBody body);


    //app 查询产后修复会员列表
    @POST("exterUser/getRecvyUserList")
    Observable<MyResult<List<PostpartumRepairCustomerBean>>> getRecvyUserList(@Body RequestBody body);


    //app 查询产后修复会员信息
    @POST("exterUser/getRecvyUserDtl")
    Observable<MyResult<PostpartumRepairCustomerBean>> getRecvyUserDtl(@Body RequestBody body);


    //app 查询产后修复会员编号列表
    @POST("exterUser/getRecvyUserCodeList")
    Observable<MyResult<List<PostpartumRepairCustomerBean>>> getRecvyUserCodeList(@Body RequestBody body);


    //app 查询月子卡指单清单
    @POST("yueb/getRecvyOrderDtl")
    Observable<MyResult<PostpartumRepairDetailBean>> getRecvyOrderDtl(@Body RequestBody body);


    //app 月子卡指单状态
    @POST("yueb/getRecvyOrderStatusList")
    Observable<MyResult<List<PostpartumRepairStatusBean>>> getRecvyOrderStatusList(@Body OnlySubsyCodeBody body);

    //app 修改月子卡指单的执行状况
    @POST("yueb/updateRecvyOrderStatus")
    Observable<MyResult<String>> updateRecvyOrderStatus(@Body RequestBody body);

    //根据身份证号码及中心编号获取宝宝信息
    @POST("exterUser/getAllbabyList")
    Observable<MyResult<List<BabyBean>>> getAllbabyList(@Body RequestBody body);

    //app 查询预约服务美容师清单
    @POST("exterUser/getRecvyBookingUserList")
    Observable<MyResult<List<ServiceAppointmentBean>>> getRecvyBookingUserList(@Body RequestBody body);

    //app 查询预约美容师详情信息
    @POST("exterUser/getRecvyBookingUserInfo")
    Observable<MyResult<ServiceAppointmentBean>> getRecvyBookingUserInfo(@Body RequestBody body);


    //查询产妇护理记录清单
    @POST("ncare/getNcareDataList")
    Observable<RecordHistoryBean> getNcareDataList(@Body RequestBody body);

    //查询产妇护理异常消息
    @POST("ncare/getNcareAbnMsgList")
    Observable<RecordWarningBean> getNcareAbnMsgList(@Body RequestBody body);

    //查询在住产妇护理异常消息
    @POST("ncare/getLiveNcareAbnMsgList")
    Observable<RecordWarningBean> getLiveNcareAbnMsgList(@Body RequestBody body);

    //查询NURSE待处理任务清单
    @POST("ncare/getCrntTaskList")
    Observable<ToDoTaskListBean> getCrntTaskList(@Body RequestBody body);

    //查询交班护理人员列表
    @POST("ncare/getShiftNurseList")
    Observable<ToDoNurseListBean> getShiftNurseList(@Body RequestBody body);

    //创建住户护理记录
    @POST("ncare/crtNcareData")
    Observable<MyResult<String>> crtNcareData(@Body CrtNcareBody body);

    //获取可选区域列表
    @GET("region/getOrderChooseRegion")
    Observable<MyResult<List<RegionBean>>> getOrderChooseRegion();

    //获取当前可用的美容师列表
    @POST("mmatronDispatch/getNowAvailableMmatronList")
    Observable<MmatroNameBean> getNowAvailableMmatronList(@Body RequestBody body);


    //根据服务日期计算到家价格
    @POST("mmatronDispatch/getCalcMmatronDispatchPrice")
    Observable<CloseDispatchBean> getCalcMmatronDispatchPrice(@Body RequestBody body);


    //根据派单日期计算到家价格
    @POST("mmatronDispatch/getCalcDispatchPriceByServiceDate")
    Observable<MyResult<DispatchPriceBean>> getCalcDispatchPriceByServiceDate(@Body RequestBody body);

    //创建派单
    @POST("mmatronDispatch/crtDispatchOrder")
    Observable<MyResult<String>> crtDispatchOrder(@Body RequestBody body);


    //保存宝宝入住信息
    @POST("exterUser/saveBabyCinInfo")
    Observable<MyResult<String>> saveBabyCinInfo(@Body SaveBabyCinInfoBody body);

    //获取无法派单的备注信息
    @POST("mmatronDispatch/getUnableMmatronDispatchRemarkInfo")
    Observable<MyResult<String>> getUnableMmatronDispatchRemarkInfo(@Body RequestBody body);

    //取消派单
    @POST("mmatronDispatch/cancelDispatchOrder")
    Observable<MyResult<String>> cancelDispatchOrder(@Body RequestBody body);

    //查询派单列表
    @POST("mmatronDispatch/getMmatronDispatchOrderList")
    Observable<DispatchOrderBean> getMmatronDispatchOrderList(@Body RequestBody body);

    //查询派单状态筛选条件
    @POST("mmatronDispatch/getDispatchQueryDicList")
    Observable<DispatchStatusBean> getDispatchQueryDicList(@Body RequestBody body);

    //查询派单评论信息
    @POST("mmatronDispatch/getDispatchCommentInfo")
    Observable<MyResult<CommentInfoBean>> getDispatchCommentInfo(@Body RequestBody body);


    //变更派单日期
    @POST("mmatronDispatch/changeDispatchOrderDate")
    Observable<MyResult<String>> changeDispatchOrderDate(@Body RequestBody body);

    //查询派单详情
    @POST("mmatronDispatch/getMmatronDispatchDetail")
    Observable<DispatchOrderDetailBean> getMmatronDispatchDetail(@Body RequestBody body);

    //查询派单变更详情
    @POST("mmatronDispatch/getChangeDetail")
    Observable<DispatchOrderDetailBean> getChangeDetail(@Body RequestBody body);

    //查询奖惩审批人
    @POST("interUser/getMmatronRewardApprovePerson")
    Observable<OrderApprovePersonListBean> getMmatronRewardApprovePerson(@Body RequestBody body);

    //查询销售订单审批人
    @POST("interUser/getSalesOrderApprovePerson")
    Observable<OrderApprovePersonListBean> getSalesOrderApprovePerson(@Body RequestBody body);

    //派单审批人查询
    @POST("mmatronDispatch/getOrderApprovePersonByRollCode")
    Observable<DispatchAuditBean> getOrderApprovePersonByRollCode(@Body RequestBody body);

    //还单（修改订单状态）
    @POST("mmatronDispatch/updateDispatchOrderStatus")
    Observable<MyResult<String>> updateDispatchOrderStatus(@Body UpdateDispatchOrderStatusBody body);

    //派单审批通过
    @POST("mmatronDispatch/saveDispatchCommentApprove")
    Observable<MyResult<String>> saveDispatchCommentApprove(@Body RequestBody body);

    //审核派单变更
    @POST("mmatronDispatch/auditChangeDispatchOrder")
    Observable<MyResult<String>> auditChangeDispatchOrder(@Body RequestBody body);

    //查询派单评论列表
    @POST("mmatronDispatch/getSettleDispatchCommentList")
    Observable<MyResult<List<CommentBean>>> getSettleDispatchCommentList(@Body RequestBody body);

    //变更派单
    @POST("mmatronDispatch/changeDispatchOrder")
    Observable<MyResult<String>> changeDispatchOrder(@Body ChangeDispatchOrderBody body);


    //获取销售房态列表
    @POST("sales/getSalesRooserStatusList")
    Observable<SalesRoomsStatusListBean> getSalesRooserStatusList(@Body RequestBody body);

    //获取个人销售统计数据
    @POST("sales/getIndivSalesIntegerData")
    Observable<SaleMonthDataBean> getIndivSalesIntegerData(@Body RequestBody body);

    //获取参观预约列表
    @POST("subsy/getResvSubsyList")
    Observable<VisitListBean> getResvSubsyList(@Body RequestBody body);

    //获取参观预约详情
    @POST("subsy/getResvSubsyInfo")
    Observable<MyResult<ResvSubsyBean>> getResvSubsyInfo(@Body RequestBody body);

    //确认参观预约
    @POST("subsy/confirmResvSubsy")
    Observable<MyResult<String>> confirmResvSubsy(@Body RequestBody body);

    //更新客户临时离开状态
    @POST("exterUser/updateExterTempLeaveStatus")
    Observable<MyResult<String>> updateExterTempLeaveStatus(@Body RequestBody body);

    //申请表单审批
    @POST("mmatron/askForListAudit")
    Observable<MyResult<String>> askForListAudit(@Body RequestBody body);

    //删除异常消息
    @POST("task/delAbnMsg")
    Observable<MyResult<String>> delAbnMsg(@Body RequestBody body);

    //获取客户详细信息
    @POST("exterUser/getCustDtlInfo")
    Observable<CustomerDetailBean> getCustDtlInfo(@Body RequestBody body);

    //修改订单支付金额
    @POST("sales/editOrderPayAmt")
    Observable<MyResult<String>> editOrderPayAmt(@Body RequestBody body);

    //查询考勤打卡状态
    @POST("interUser/getOAUserClockStatus")
    Observable<MyResult<Integer>> getOAUserClockStatus(@Body RequestBody body);

    //签到签出操作
    @POST("interUser/saveOAUserClock")
    Observable<MyResult<String>> saveOAUserClock(@Body RequestBody body);

    //查询在职员工列表
    @POST("interUser/getOAWorkList")
    Observable<MyResult<List<OAWorkBean>>> getOAWorkList(@Body OAWorkListBody body);

    //查询OA模块信息
    @POST("interUser/getOAModuleInfo")
    Observable<MyResult<List<OAModuleBean>>> getOAModuleInfo(@Body RequestBody body);

    //查询当班护理人员
    @POST("ncare/getNurseList")
    Observable<NurseInfoListBean> getNurseList(@Body RequestBody body);


    //查询护理组信息
    @POST("ncare/getNurseRoomList")
    Observable<NurseRoomListBean> getNurseRoomList(@Body RequestBody body);

    //新增护理组安排
    @POST("ncare/submitNurseRoomAlloca")
    Observable<MyResult<String>> submitNurseRoomAlloca(@Body RequestBody body);

    //取消护理组安排
    @POST("ncare/cancelNurseRoomAlloca")
    Observable<MyResult<String>> cancelNurseRoomAlloca(@Body RequestBody body);

    //交接班执行
    @POST("ncare/shiftSubmit")
    Observable<MyResult<String>> shiftSubmit(@Body RequestBody body);

    //查询月度排班信息
    @POST("mmatron/getMmatronSchedule")
    Observable<MyResult<List<ScheduleBean>>> getMmatronSchedule(@Body RequestBody body);

    //保存月度排班表
    @POST("mmatron/mmatronScheduleLock")
    Observable<MyResult<String>> mmatronScheduleLock(@Body RequestBody body);

    //获取员工基本信息
    @POST("mmatron/getMmatronBaseList")
    Observable<NurseBean> getMmatronBaseList(@Body RequestBody body);

    //查询员工筛选条件
    @POST("mmatron/getMmatronQueryDicList")
    Observable<MmatronStatusBean> getMmatronQueryDicList(@Body RequestBody body);

    //获取员工详细信息
    @POST("mmatron/getMmatronBaseDtl")
    Observable<MyResult<NurseDetailBean>> getMmatronBaseDtl(@Body RequestBody body);


    //新增员工申请表单
    @POST("mmatron/askForLeave")
    Observable<MyResult<String>> askForLeave(@Body AskForLeaveBody body);


    //查询员工申请列表
    @POST("mmatron/getMmatronAskForLeaveList")
    Observable<NurseLeaveBean> getMmatronAskForLeaveList(@Body RequestBody body);


    //查询护士申请流程各类状态
    @POST("mmatron/getMmatronLeaveQueryDicList")
    Observable<MmatronStatusBean> getMmatronLeaveQueryDicList(@Body RequestBody body);

    //查询员工申请详情
    @POST("mmatron/getMmatronAskForLeaveDetail")
    Observable<MyResult<NurseLeaveBean.DataBean>> getMmatronAskForLeaveDetail(@Body RequestBody body);


    //查询护理组评论的各类标题
    @POST("mmatron/getMmatronCommentLabelLis")
    Observable<NurseCommentLabelBean> getMmatronCommentLabelLis(@Body RequestBody body);

    //查询护理评论
    @POST("mmatron/getMmatronCommentList")
    Observable<NurseCommentBean> getMmatronCommentList(@Body RequestBody body);


    //查询医生数据列表
    @POST("ncare/getDoctorDataList")
    Observable<DocNurseNoticeBean> getDoctorDataList(@Body RequestBody body);


    //查询护理评论
    @POST("ncare/getNcareServCommentList")
    Observable<NurseCommentListBean> getNcareServCommentList(@Body RequestBody body);


    //查询护理评论详情
    @POST("ncare/getNcareServCommentDtl")
    Observable<NurseCommentDtlBean> getNcareServCommentDtl(@Body RequestBody body);


    //查询当日评论是否录入
    @POST("ncare/getNurseRecoFlg")
    Observable<MyResult<NurseRecoFlagBean>> getNurseRecoFlg(@Body OnlySubsyCodeBody body);


    //获取APP事件
    @POST("common/getAppEvents")
    Observable<MyResult<AppEventsBean>> getAppEvents(@Body RequestBody body);

    //获取最新的APP主数据
    @POST("common/getLatestAppMstData")
    Observable<RecordDetailBean> getLatestAppMstData(@Body RequestBody body);

    //上传文件
    @Multipart
    @POST("reso/uploadMmatronFile")
    Observable<Response<MyResult<UploadFileBean>>> uploadMmatronFile(@PartMap Map<String, RequestBody> properties,
                                                                     @Part MultipartBody.Part file);

    //获取护理人员打卡信息
    @POST("ncare/getNurseClock")
    Observable<SignClockListBean> getNurseClock(@Body RequestBody body);

    //提交护理人员打卡
    @POST("ncare/submitNurseClock")
    Observable<MyResult<String>> submitNurseClock(@Body RequestBody body);

    //查询月度任务列表
    @POST("task/getMonthTaskList")
    Observable<MonthTaskListBean> getMonthTaskList(@Body RequestBody body);


    //查询月度任务列表
    @POST("task/getMonthTaskList")
    Observable<MyResult<Task>> getMonthTaskList(@Body TaskBody body);


    //获取美容师薪资明细
    @POST("mmatronDispatch/getMmatronSalaryDetail")
    Observable<MyResult<MmatronSalaryDetailBean>> getMmatronSalaryDetail(@Body RequestBody body);

    //获取奖惩词条
    @POST("mmatron/getMmatronRewardsPunishmentsItem")
    Observable<MyResult<List<RewardsPunishmentsBean>>> getMmatronRewardsPunishmentsItem(@Body RequestBody body);

    //获取详细词条金额
    @POST("mmatron/getMmatronRewardsMoneyStreamItem")
    Observable<MyResult<List<MoneyStreamBean>>> getMmatronRewardsMoneyStreamItem(@Body RequestBody body);

    //获取奖惩列表
    @POST("mmatron/getMmatronRewardsPunishmentsList")
    Observable<MyResult<List<MmatronRewardsPunishmentsBean>>> getMmatronRewardsPunishmentsList(@Body RequestBody body);

    //新增薪资审批表单
    @POST("mmatron/saveMmatronRewardsPunishments")
    Observable<MyResult<String>> saveMmatronRewardsPunishments(@Body SalaryAdjustmentBody body);


    //审批奖惩
    @POST("mmatron/updateVerifyMmatronRewardsPunishments")
    Observable<MyResult<String>> updateVerifyMmatronRewardsPunishments(@Body RequestBody body);

    //查询呼叫中心子系统列表
    @POST("callCenter/getCallCenterSubsyList")
    Observable<MyResult<List<AssignSubsyBean>>> getCallCenterSubsyList(@Body RequestBody body);

    //分配任务
    @POST("task/allocaTask")
    Observable<MyResult<String>> allocaTask(@Body RequestBody body);



    //获取投诉汇总
    @POST("compl/getComplSum")
    Observable<ComplainSumBean> getComplSum(@Body RequestBody body);



    //获取用户定金信息
    @POST("dpst/getUserDpstInfo")
    Observable<MyResult<UserDpstInfoBean>> getUserDpstInfo(@Body RequestBody body);


    //获取投诉清单
    @POST("compl/getComplList")
    Observable<ComplainListBean> getComplList(@Body RequestBody body);

    //获取投诉详情
    @POST("compl/getComplDtl")
    Observable<ComplainDetailBean> getComplDtl(@Body RequestBody body);

    //分配投诉执行人
    @POST("compl/allocaComplExe")
    Observable<MyResult<String>> allocaComplExeCompl(@Body RequestBody body);


    //分配服务请求执行人
    @POST("serv/allocaComplExe")
    Observable<MyResult<String>> allocaComplExeServ(@Body RequestBody body);


    //提交投诉执行结果
    @POST("compl/submitComplExe")
    Observable<MyResult<String>> submitComplExe(@Body RequestBody body);


    //获取客户列表
    @POST("exterUser/getUserCodeList")
    Observable<MyResult<List<UserListBeanV2>>> getUserCodeListV2(@Body CustomerActBody body);


    //获取员工客户列表
    @POST("exterUser/getMMatronUserCodeList")
    Observable<MyResult<EnterUserBean>> getMMatronUserCodeList(@Body RequestBody body);


    //获取订单信息
    @POST("sales/getExtendOrderList")
    Observable<MyResult<List<EnterOrderBean>>> getExtendOrderList(@Body RequestBody body);


    //新增销售活动录入
    @POST("sales/crtSalesAct")
    Observable<MyResult<String>> crtSalesAct(@Body CrtSalesActBody body);


    //获取原始客户信息
    @POST("exterUser/getUserCodeList")
    Observable<MyResult<List<CustomerAct>>> getUserCodeList(@Body CustomerActBody body);

    //用户转房
    @POST("roomChange/crtExchgRoomInfo")
    Observable<MyResult<String>> crtExchgRoomInfo(@Body RoomExchangeBody body);

    //创建续住信息
    @POST("roomBook/crtExtendCinInfo")
    Observable<MyResult<String>> crtExtendCinInfo(@Body ExtendCinInfoBody body);

    //用户转房
    @POST("roomChange/crtExchgRoomInfo")
    Observable<MyResult<String>> crtExchgRoomInfo(@Body RequestBody body);

    //创建定金单据
    @POST("dpst/submitExterUserDpst")
    Observable<MyResult<DepositBean>> submitExterUserDpst(@Body ExterUserDpstBody body);

    //获取流失客户列表
    @POST("exterUser/getLostCustomerReviewer")
    Observable<MyResult<List<LostCustomerBean>>> getLostCustomerReviewer(@Body RequestBody body);

    //流失客户审批
    @POST("exterUser/saveLostCustomerApprove")
    Observable<MyResult<String>> saveLostCustomerApprove(@Body RequestBody body);


    //创建退房信息
    @POST("roomBook/crtCoutInfo")
    Observable<MyResult<String>> crtCoutInfo(@Body CoutInfoBody body);

    //获取收款列表
    @POST("sales/getSubsyReceivablesList")
    Observable<MyResult<SubsyReceivablesBean>> getSubsyReceivablesList(@Body RequestBody body);


    //上传图片后更新
    @Multipart
    @POST("reso/uploadSelectedFileForSubsy")
    Observable<MyResult<String>> uploadSelectedFileForSubsy(@Part List<MultipartBody.Part> partList, @Part("tranCateCode") RequestBody description);

    //获取收款默认信息
    @POST("sales/getSubsyReceivablesDeft")
    Observable<MyResult<SubsyReceivablesDeftBean>> getSubsyReceivablesDeft(@Body RequestBody body);

    //获取收款详情
    @POST("sales/getSubsyReceivablesDetail")
    Observable<MyResult<ReceivablesDetailBean>> getSubsyReceivablesDetail(@Body RequestBody body);

    //审批
    @POST("sales/verifySubsyReceipt")
    Observable<MyResult<String>> verifySubsyReceipt(@Body RequestBody body);

    //创建收款单据
    @POST("sales/crtSubsyReceivables")
    Observable<MyResult<String>> crtSubsyReceivables(@Body CrtSubsyReceivablesBody body);

    //获取400推荐客户列表
    @POST("callCenter/getExterUserListRecommendFor400")
    Observable<MyResult<CustomerListBean>> getExterUserListRecommendFor400(@Body UserInfoListBody body);

    //获取客户信息列表
    @POST("exterUser/getUserInfoList")
    Observable<MyResult<CustomerListBean>> getUserInfoList(@Body UserInfoListBody body);

    //获取客户列表筛选条件
    @POST("exterUser/getExterUserListFilter")
    Observable<MyResult<List<DefaultTabBean>>> getExterUserListFilter(@Body RequestBody body);


    //获取集团推荐客户列表筛选条件
    @POST("exterUser/getGroupRecommendExterUserListFilter")
    Observable<MyResult<List<DefaultTabBean>>> getGroupRecommendExterUserListFilter(@Body RequestBody body);

    //获取400待分配信息
    @POST("interUser/get400DistributionSubsyPerson")
    Observable<ListDistributionSubsyPersonBean> get400DistributionSubsyPerson(@Body RequestBody body);


    //保存400分配信息
    @POST("callCenter/saveSubsyDistributionFor400")
    Observable<MyResult<String>> saveSubsyDistributionFor400(@Body SubsyDistributionFor400Body body);

    //获取通话记录列表

    @POST("exterUser/getCallRecordList")
    Observable<MyResult<List<Phone400Bean>>> getCallRecordList(@Body RequestBody body);

    //获取在线客服沟通客户列表
    @POST("onlineCustomerService/getCommunicationCustomerList")
    Observable<MyResult<CommunicationBean>> getCommunicationCustomerList(@Body RequestBody body);

    //获取扩展客户列表
    @POST("exterUser/getExtendUserCodeList")
    Observable<MyResult<List<CustomerAct>>> getExtendUserCodeList(@Body CustomerActBody body);


    //查询当天派单是否完成
    @POST("roomBook/getDispatchOrderNowDayFinished")
    Observable<MyResult<String>> getDispatchOrderNowDayFinished(@Body RequestBody body);

    //获取客户销售订单列表
    @POST("sales/getExterUserSalesOrderList")
    Observable<SalesOrderListBean> getExterUserSalesOrderList(@Body RequestBody body);

    //获取客户销售活动列表
    @POST("sales/getCustSalesActList")
    Observable<SaleCustomerActionListBean> getCustSalesActList(@Body RequestBody body);

    /**
     * Posts a raw RequestBody to the sales order verification path and gets back a MyResult
     * carrying a String. Retrofit passes a RequestBody through without the converter, so the
     * caller must set the media type and field names the server expects. The sibling calls in this
     * sales group take typed bodies such as CrtSalesOrderBody. This method adds no header of its
     * own. Because the Observable is cold, a retry operator or a second subscriber posts the
     * verification again. For example, two subscribers send two identical POST requests, so
     * callers should subscribe once per user action.
     */
    @POST("sales/verifySalesOrder")
    Observable<MyResult<String>> verifySalesOrder(@Body RequestBody body);


    //查询员工筛选条件
    @POST("mmatron/getMmatronQueryDicList")
    Observable<MyResult<MmatronQueryDicList>> getMmatronQueryDicList(@Body OnlySubsyCodeBody params);

    /*
    *  通用上传文件 单个
    */
    @Multipart
    @POST("reso/uploadFileByBusiCodeZLC")
    Observable<MyResult<PhotoBean>> uploadFileByBusiCodeZLC(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    //修改产后修复客户
    @POST("exterUser/editRecvyUser")
    Observable<MyResult<String>> editRecvyUser(@Body CrtRecvyUserBody body);

    //获取客户列表
    @POST("exterUser/getUserCodeList")
    Observable<UserListBean> getUserCodeList(@Body RequestBody body);

    //查询满意度调查名称列表
    @POST("satis/getSatisSurveyNameList")
    Observable<SatisSurveyNameListBean> getSatisSurveyNameList(@Body RequestBody body);

    //获取满意度修改清单
    @POST("satis/getSatisUser")
    Observable<SatisUserListBean> getSatisUser(@Body RequestBody body);

    //获取满意度清单
    @POST("satis/getSatisList")
    Observable<SatisfactionListBean> getSatisList(@Body RequestBody body);

    @POST("task/queryTaskStatus")
    Observable<MyResult<QueryTaskBean>> queryTaskStatus(@Header("taskCode") String taskCode);

    //短信验证推送
    @POST("interUser/smsVfyPushInterUser")
    Observable<MyResult<String>> smsVfyPushInterUser(@Body RequestBody body);

    //更新用户推送注册ID
    @POST("interUser/updateUserRegistrationId")
    Observable<MyResult<String>> updateUserRegistrationId(@Body RequestBody body);

    //产后护理订单计算价格
    @POST("recvy/calRecvyOrderProdAmt")
    Observable<MyResult<CalRecvyOrderBean>> calRecvyOrderProdAmt(@Body CalcOrderAmtBody body);

    /**
     * 核销
     */
    @POST("coupon/updateWriteOff")
    Observable<MyResult<String>> updateWriteOff(@Body RequestBody body);

    //非护理包产品列表（自定义金额的产品）
    @POST("recvyService/getRecvyOrderNoPackageProdList")
    Observable<MyResult<List<RecvyServiceBean>>> getRecvyOrderNoPackageProdList(@Body RequestBody body);

    /**
     * 查询产后服务渠道来源 用于编辑
     */
    @POST("recvy/getRecvyUserChannelSource")
    Observable<MyResult<List<OrderSourceBean>>> getRecvyUserChannelSource(@Body RequestBody body);

    /**
     * 查询可用支付方式
     */
    @POST("recvy/getOrderPayTypeCodeListWithModelType")
    Observable<MyResult<List<PayTypeBean>>> getRecvyOrderPayCodeList(@Body RequestBody body);

    /**
     * 获取订单详情
     */
    @POST("recvy/getRecvyOrderDetail")
    Observable<MyResult<PostpartumOrderDetailBean>> getRecvyOrderDetail(@Body RequestBody body);

    /**
     * 获取订单默认收款信息
     */
    @POST("recvy/getRecvyOrderReceivablesDeft")
    Observable<MyResult<RecvyOrderReceivablesDeftBean>> getRecvyOrderReceivablesDeft(@Body RequestBody body);

    /**
     * 提交收款
     */
    @POST("recvy/crtRecvyOrderReceivables")
    Observable<MyResult<String>> crtRecvyOrderReceivables(@Body ReceiptBody body);

    /**
     * 获取订单审批人
     */
    @POST("recvy/getRecvyOrderApprovePerson")
    Observable<MyResult<RecvyOrderApprovePerson>> getRecvyOrderApprovePerson(@Body RequestBody body);

    /**
     * Creates a record on the recvy order path from a RecvyOrderBody, which the configured
     * converter serializes as the request body. The same body type feeds updtRecvyOrder below, so
     * the two calls differ only in their path. A field that one server action needs and the other
     * ignores still travels in both requests. The reply carries only a String in MyResult, so any
     * screen that shows the new order must fetch it again, for example through
     * getRecvyOrderDetail. Each subscription posts a new creation request.
     */
    @POST("recvy/crtRecvyOrder")
    Observable<MyResult<String>> crtRecvyOrder(@Body RecvyOrderBody body);

    /**
     * Posts a caller-built RequestBody to add an entry to the recvy user channel source data, and
     * returns only a String in the MyResult envelope. The matching read is
     * getRecvyUserChannelSource, which returns a list of OrderSourceBean. A picker that should
     * show the new entry therefore has to call that method again after this Observable succeeds.
     * Subscribing twice posts twice. Whether a duplicate entry is then rejected or stored twice
     * depends on the server's reply, which arrives through the same envelope.
     */
    @POST("recvy/crtRecvyUserChannelSource")
    Observable<MyResult<String>> crtRecvyUserChannelSource(@Body RequestBody body);

    /**
     * Fetches receipt records for the recvy order flow from a raw RequestBody, and returns them as
     * a ReceiptListBean inside MyResult instead of as a bare list. That gives the envelope and the
     * list wrapper separate places to report data and status. This read pairs with
     * crtRecvyOrderReceivables, which submits a ReceiptBody, and with
     * getRecvyOrderReceivablesDeft, which returns the default values used to fill in a new
     * receipt. The filter fields are whatever the caller writes into the body.
     */
    @POST("recvy/getReceivablesList")
    Observable<MyResult<ReceiptListBean>> getReceivablesList(@Body RequestBody body);

    /**
     * Sends no body and carries the token only as a header named token, the same pattern as
     * checkServiceVersion and getExterUserAndBabyData. If the token argument is null, Retrofit
     * drops the header and the POST goes out with neither a body nor a token. The reply is a list
     * of OrderTypeBean inside MyResult. Callers should pass the current login token every time,
     * because nothing in this declaration caches or supplies it.
     */
    @POST("recvy/getRecvyOrderTypeList")
    Observable<MyResult<List<OrderTypeBean>>> getRecvyOrderTypeList(@Header("token") String token);

    /**
     * Updates a recvy order through its own path with the same RecvyOrderBody type that
     * crtRecvyOrder sends. The caller has to fill in whatever fields identify the existing order,
     * and can reuse a body built for creation only after setting them. The reply is a bare String
     * in MyResult, so the edited order must be fetched again to show its new state. Retrying the
     * Observable repeats the update request.
     */
    @POST("recvy/updtRecvyOrder")
    Observable<MyResult<String>> updtRecvyOrder(@Body RecvyOrderBody body);

    @Multipart
    @POST("reso/uploadSelectedFileForDeruima")
    Observable<MyResult<String>> uploadSelectedFileForDeruima(@Part List<MultipartBody.Part> partList, @Part("tranCateCode") RequestBody tranCateCode);


}

/*
 * Gathers the application's shared constants into one interface. They include dotted or
 * underscored string keys under which values are stored and read back, int request and result
 * codes, fixed code strings compared with data fields by value, and tab, permission and record
 * identifiers. Nothing here runs except the two nested enums, which pair each entry with a string.
 * Every field is implicitly public, static and final, so a class reads it as Constant.NAME or, by
 * implementing the interface, by its bare name. Each field is a compile-time constant whose value
 * is copied into the classes that use it, so editing one means rebuilding those classes. A few
 * members share a value with another member, and an equality check on the value cannot tell such
 * members apart.
 */
package com.alnorix.utils;

/**
 * Fields here take the public, static and final modifiers whether or not they are written, so the
 * mixed modifier styles below all produce the same kind of constant and none of them can be
 * reassigned. IS_TEST, the first member, is a compile-time boolean, so code guarded by it in a
 * class is fixed when that class is built, and only a rebuild picks up a changed value.
 */
public interface Constant {
    /**
     * 测试/正式地址开关
     */
    boolean IS_TEST=true;
    /**
     * Tab identifiers are matched by string value, not by constant name. MAIN_TAB_DERAMA holds
     * "405", the same text as SC_TYPE_DERAMA near the end of the file, so a map or equals check
     * keyed on the value sees the two as one entry; the other tab codes here are all distinct from
     * one another.
     */
    String MAIN_TAB_ALL = "PB0007A";
    String MAIN_TAB_POSTPARTUMREPAIR="PB0007I";
    String MAIN_TAB_DERAMA="405";
    String MAIN_TAB_SALE = "PB0007B";
    String MAIN_TAB_COMPLAIN = "PB0007C";
    String MAIN_TAB_CUSTOMER = "PB0007D";
    String MAIN_TAB_NURSE = "PB0007E";
    String MAIN_TAB_ROOM = "PB0007F";
    String MAIN_TAB_SATISFACTION = "PB0007G";
    String MAIN_TAB_REPORT = "PB00070";
    String MAIN_TAB_OA = "PB0007J";
    /**
     * The three tab modes are the ints 0, 1 and 2 with no gap, so a mode can index a three-element
     * array of per-mode data, and any int outside that range matches no mode.
     */
    public static final int MAIN_TAB_MODE_BASE =0;//母婴生活小管家（家庭和子公司）
    public static final int MAIN_TAB_MODE_SUBSY = 1;//子公司
    public static final int MAIN_TAB_MODE_INSTITUTION = 2;//机构365

    String MAIN_TAB_JONI_PROJECT = "525";
    /**
     * The inner and outer service flags are the one-character strings "0" and "1", the same texts
     * used by several later groups such as the sign-in, sales and sort flags, so a bare flag value
     * does not say which group it belongs to; compare with equals, since a string read from data
     * need not be the same object as this literal.
     */
    String INNER_SERVICE_FLAG = "0";// 内部取货信号 --子公司自由
    String OUTER_SERVICE_FLAG = "1";// 外部取货信号 --子公司自由
    // 一天的毫秒数
    long ONE_DAY = 24 * 60 * 60 * 1000L;
    /**
     * ONE_DAY, declared just above, works out as 24 × 60 × 60 = 86,400 in int arithmetic, then ×
     * 1000L in long, giving 86,400,000 ms. Dividing a 172,800,000 ms difference by it yields 2
     * whole days, and a 129,600,000 ms difference yields 1, because long division truncates.
     */
    String SERVICE_REQ_STATUS_ALL = ""; // 服务请求
    /**
     * The four service request states share their leading digits and run through the suffixes 0001
     * to 0004 in the order created, accepted, dispatched, judged. A status read from data matches
     * one of them only on exact text, so a value with its leading zeros dropped, such as 150001,
     * matches none.
     */
    String SERVICE_REQ_STATUS_CREATED = "00150001"; // 服务请求：已新建
    String SERVICE_REQ_STATUS_ACCEPTED = "00150002"; // 服务请求：已接收
    String SERVICE_REQ_STATUS_DISPATCHED = "00150003"; // 服务请求：已指派
    String SERVICE_REQ_STATUS_JUDGED = "00150004"; // 服务请求：已评价
    String COMPLAIN_STATE_ALL = ""; // 投诉、转诉处理
    /**
     * The complaint states follow the same pattern with suffixes 0001 to 0004;
     * COMPLAIN_STATE_CREAED keeps that spelling and must be referenced exactly as written.
     */
    String COMPLAIN_STATE_CREAED = "00200001"; // 已新建
    String COMPLAIN_STATE_DISPATCHED = "00200002"; // 已指派
    String COMPLAIN_STATE_TODO = "00200003"; // 已处理
    String COMPLAIN_STATE_JUDGED = "00200004"; // 已评价
    /**
     * Sign-in is "1" and sign-out "0", the same two texts that SALED and UNSALED use just below,
     * with the same polarity, so a stored "1" reads as either signed in or sold depending only on
     * which field it came from.
     */
    String SIGN_IN_FLAG = "1"; // 签入
    String SIGN_OUT_FLAG = "0"; // 签出
    String SALES_ALL = ""; // 销售
    String UNSALED = "0"; // 未销售
    String SALED = "1"; // 已销售
    String ROOM_STATUS_ALL = ""; // 房间状态
    /**
     * Room statuses share one prefix with suffixes 0001 to 0003; the check-in constant is spelled
     * ROOOM_STATUS_CHECK_IN with three O's and must be referenced that way.
     */
    String ROOM_STATUS_EMPTY = "00280001";
    String ROOM_STATUS_BAD = "00280002";
    String ROOOM_STATUS_CHECK_IN = "00280003";
    // 房间模块类型
    String ROOM_MODULE_TYPE_ALL = "00490001";
    /**
     * The room module types share a prefix that differs from the room status prefix, so a module
     * type value never equals a room status value.
     */
    String ROOM_MODULE_TYPE_CHECK_IN = "00490002";
    /**
     * The WEB_FROM_ values are lower-case words, and String equality is case-sensitive, so
     * "Health" arriving from elsewhere would match none of them.
     */
    String WEB_FROM_HEALTH = "health";// 从保健过来
    String WEB_FROM_MESSAGE = "message";
    String WEB_FROM_REPORT = "report";
    String WEB_FROM_HELP = "help";
    /**
     * The KEY_ strings that start here name slots in which values are stored and read back. A
     * value put under one key is found only under the identical text, so two keys with the same
     * text would overwrite each other. Renaming a constant changes nothing at run time, while
     * changing its text makes values stored under the old text unreachable through it.
     */
    public static final String KEY_HAS_BEAN = "key.has.bean";
    public static final String KEY_TASK_BEAN = "key.task.bean";
    public static final String KEY_SELC_ROOMS_LIST_BEAN = "key.selc.rooms.list.bean";
    public static final String KEY_CUSTOMER_ACT = "key.customer.act";
    public static final String KEY_STYLE_TYPE = "key.style.type";
    public static final String KEY_ROOMS_TYPE_CODE_LIST = "key.rooms.type.code.list";
    public static final String KEY_ROOMS_TYPE_LABLE_LIST = "key.rooms.type.lable.list";
    /**
     * The value of KEY_ROOM_SIGN_TYPE_CODE is "key.room.type.code", without the word sign, so
     * lookups must go through the constant rather than a string rebuilt from its name.
     */
    public static final String KEY_ROOM_SIGN_TYPE_CODE = "key.room.type.code";
    public static final String KEY_ROOM_RANGE_LIST = "key.room.range.list";
    public static final String KEY_ROOM_RANGE = "key.room.range";
    /**
     * Several title keys end their text in getTitle: this one, KEY_TITLE, KEY_VIDEO_TITLE,
     * KEY_H5_TABLE_TITLE and KEY_HELP_REPORT_TITLE. Each text is matched exactly as written.
     */
    public static final String KEY_ROOM_TITLE = "key.room.getTitle";
    public static final String KEY_ROOM_TYPE_NAME = "key.room.type.name";
    public static final String KEY_SERVICE_BEGIN_DATE = "key.service.begin.date";
    public static final String KEY_SERVICE_END_DATE = "key.service.end.date";
    public static final String KEY_SERVICE_BEGIN_TIME = "key.service.begin.time";
    public static final String KEY_SERVICE_END_TIME = "key.service.end.time";
    public static final String KEY_SERVICE_BEGIN_TIME_HINT = "key.service.begin.time.hint";//母带创建任务是选择开始时间提示的时间
    public static final String KEY_SERVICE_END_TIME_HINT = "key.service.end.time.hint";//母带创建任务是选择结束时间提示的时间
    public static final String KEY_IMPT_HINT = "key.impt.hint";//提醒信息
    public static final String KEY_MMATRON_LEAVE_CODE = "key.mmatron.leave.code";
    //请假
    public static final String BUSI_ASK_FOR_LEAVE_DETAIL = "01520017";
    public static final String KEY_MMATRON_DETAIL = "key.mmatron.detail";
    public static final String KEY_MMATRON_GRADE_CODE_LIST = "key.mmatron.grade.code.list";
    public static final String KEY_BABY = "key.baby.detail";
    public static final String KEY_INSTITUTION_INFO = "key.institution.info";
    public static final String KEY_ITEM_DETAIL = "key.item.detail";
    //母婴护理师
    public static final String BUSI_MMATRON_DETAIL = "01520025";
    //母婴护理师模块主页
    public static final String SC_TYPE_MMATRON_PLAT="AT00001";
    //宝宝相关信息
    public static final String SC_TYPE_BABY_MANUAL_INFO="FBB0048";
    //百天宝宝相关信息
    public static final String SC_TYPE_BAITIAN_MMATRON="FBB0049";
    //签约记录
    public static final String SC_TYPE_CONTRACT="FBB0050";
    /**
     * The BUSI_ business type codes in this file share one prefix, and each of their suffixes,
     * from 0001 up to 0054, occurs only once, so a busi code read from data maps to at most one
     * constant; TYPE_DA_ZHONG_DIAN_PIN further down uses a different prefix and is not part of
     * this set.
     */
    public static final String BUSI_BABY_MANUAL_DETAIL = "01520024";
    public static final String BUSI_CONTRACT = "01520027";

    public static final String KEY_FRAGMENT_TYPE = "key.fragment.type";
    //预约详情界面筛选时间面板
    public static final String KEY_REQUEST_RECORD_DETAIL_LIST = "key.request.record.detail.list";
    //服务申请
    public static final String KEY_CHOICE_FROM_TYPE = "key.choice.from.type";
    /**
     * These business codes are declared out of numeric order; declaration order carries no meaning
     * here, since each constant is referenced by name or matched by value.
     */
    public static final String BUSI_RECEIPT = "01520019";
    public static final String BUSI_SERVICE_CHANGE = "01520004";
    public static final String BUSI_SALES_ACTION = "01520010";
    public static final String BUSI_H5 = "01520011";
    public static final String BUSI_JOIN_H5 = "01520026";
    public static final String BUSI_ROOM_ARRANAGE = "01520012";
    public static final String BUSI_CUSTOMER_EDIT = "01520013";
    public static final String BUSI_DISPATCH_SALARY = "01520014";
    public static final String BUSI_CUSTOMER_DETAIL = "01520016";
    public static final String BUSI_EVALUATE_DETAIL = "01520018";
    public static final String BUSI_REFUND_DETAIL = "01520021";
    public static final String BUSI_RECEIPT_DETAIL = "01520020";
    public static final String BUSI_ORDER_UPGRADE = "01520003";
    public static final String BUSI_POSTPARTUM_ORDER = "01520001";
    public static final String BUSI_REFUND = "01520002";
    public static final String BUSI_DISPATCH_ORDER = "01520006";
    public static final String BUSI_SALES_ORDER = "01520005";
    public static final String BUSI_HEAD_NURSE_UPLOAD = "01520008";
    public static final String BUSI_ERROR_NOTIFY = "01520009";
    public static final String BUSI_VISIT_SUBSY = "01520007";
    public static final String BUSI_AUTH_DETAIL = "01520045";
    public static final String BUSI_AUTH_SET_GRADE = "01520046";
    public static final String BUSI_OUTING_DISPATCH = "01520054";
    /**
     * DATA_ keys are mostly lower-case and underscore-separated, but DATA_IS_SUBSY_GIFT and
     * DATA_SUBSY_GIFT_TOTAL_AMT use dots and DATA_OBJECT is upper case, so the text of a DATA_ key
     * cannot be rebuilt from the constant name.
     */
    public static final String DATA_REPAIR_CUSTOMER_BEAN = "data_repair_customer_bean";
    /**
     * KEY_ARRANGE_ROOM, though prefixed KEY_, is an int, 1117, in the same 1100 range as the
     * request and result codes further down rather than a string key.
     */
    public static final int KEY_ARRANGE_ROOM = 1117;
    public static final String KEY_ORDER_DETAIL = "key.order.detail";
    public static final String KEY_TASK_CODE = "key.task.code";
    /**
     * KEY_ROOM_ARRANGE is 1120, the same int as KEY_ARRANGE_CALENDAR further down. A switch cannot
     * list both as case labels, since duplicate labels do not compile, and a returned 1120 alone
     * does not say which of the two was meant.
     */
    public static final int KEY_ROOM_ARRANGE = 1120;
    public static final int KEY_CHOOSE_SUBSY = 1124;
    public static final String KEY_MMATRON_LIST_START_DATE = "key.mmatron.list.start.date";

    public static final String KEY_MMATRON_LIST_END_DATE = "key.mmatron.list.end.date";
    public static final String KEY_MMATRON_LIST_TYPE = "key.mmatron.list.type";
    public static final String KEY_ACTIVITY_CODE = "key.activity.code";
    public static final String KEY_ACTIVITY_NAME = "key.activity.name";
    // 活动报名状态
    public static final String ACTIVITY_CONTRACT_STATUS_UNJOINED = "00240001";
    /**
     * Activity sign-up states, activity progress states and activity types each use their own
     * prefix, so a value from one group never equals a value from another.
     */
    public static final String ACTIVITY_CONTRACT_STATUS_JOINED = "00240002";
    // 活动进行状态
    public static final String ACTIVITY_LIFE_STATUS_JOINING = "00350001";
    public static final String ACTIVITY_LIFE_STATUS_FINISH = "00350002";
    public static final String ACTIVITY_STATUS_ALL = "";
    // 活动类型：活动/课程
    public static final String ACTIVITY_TYPE_STATUS_ACTIVITY = "00210001";
    public static final String ACTIVITY_TYPE_STATUS_CLASS = "00210002";

    public static final String DATA_IS_SUBSY_GIFT = "data.is.subsy.gift";
    public static final String DATA_MULTIPLE = "data_multiple";
    public static final String DATA_MESSAGE_TYPE = "data_message_type";
    public static final String DATA_ORDER_BLOCK = "data_order_block";
    public static final String DATA_SERVICE_BLOCK = "data_service_block";
    public static final String DATA_SERVICE_ORDER_CODE = "data_service_order_code";
    public static final String DATA_SERVICE_CHANGE_RECORD_CODE = "data_service_change_record_code";
    public static final String DATA_RECVY_ORDER_UPGRADE_CODE = "data_recvy_order_upgrade_code";
    public static final String DATA_RECVY_BOOKING_CODE= "data_recvy_booking_code";
    public static final String DATA_RECVY_PROD_TYPE_CODE = "data_recvy_prod_type_code";
    public static final String DATA_RECVY_ORDER_REFUND_BASE_CODE = "data_recvy_order_refund_base_code";
    public static final String DATA_ORDER_STATUS = "data_order_status";
    public static final String DATA_RECVY_ORDER_UPGRADE_DATA = "data_recvy_order_upgrade_data";
    public static final String DATA_ORDER_TYPE_CODE = "data_order_type_code";
    public static final String DATA_USER_CODE = "data_user_code";
    public static final String DATA_ORDER_CODE = "data_order_code";
    public static final String DATA_BUSI_TYPE_CODE = "data_busi_type_code";
    public static final String DATA_REFUND_DETAIL_DATA = "data_refund_detail_data";
    public static final String DATA_ORDER_DETAIL = "data_order_detail";
    public static final String DATA_SERVICE_CHANGE_DETAIL = "data_service_change_detail";
    public static final String DATA_QUERY_DATA = "data_query_data";
    public static final String DATA_BUSI_CODE = "data_busi_code";
    public static final String DATA_CUST_FROM = "data_cust_from";
    public static final String DATA_HANDLE_TYPE = "data_handle_type";
    public static final String DATA_SYS_TYPE = "data_sys_type";
    public static final String DATA_TASK_TYPE = "data_task_type";
    public static final String DATA_TASK_TITLE = "data_task_title";
    public static final String DATA_CUSTOMER_DETAIL = "data_customer_detail";
    public static final String DATA_WEB_URL = "data_web_url";
    public static final String DATA_WEB_TITLE = "data_web_title";
    public static final String DATA_DESC = "data_desc";
    public static final String DATA_FROM = "data_from";
    public static final String DATA_LARGE_IMG_URL = "data_large_img_url";
    public static final String DATA_IS_EDIT = "data_is_edit";
    public static final String DATA_PAGE = "data_page";
    public static final String DATA_IS_BLACK_LIST = "data_is_black_list";
    public static final String DATA_DISP_NAME = "data_disp_name";
    public static final String DATA_SUBSY_CODE = "data_subsy_code";
    public static final String DATA_USER_NAME = "data_user_name";
    public static final String DATA_POSITION = "data_position";
    public static final String DATA_SERVICE_BEAN = "data_service_bean";
    public static final String DATA_SERVICE_LIST = "data_service_list";
    public static final String DATA_SUBSY_RECEIPT_CODE = "data_subsy_receipt_code";
    public static final String DATA_UPGRADE_SERVICE_BEAN = "data_upgrade_service_bean";
    public static final String DATA_RECVY_SERVICE_BEAN = "data_recvy_service_bean";
    public static final String DATA_SERVICE_CHANGE_BEAN = "data_service_change_bean";
    public static final String DATA_RECVY_SERVICE = "data_recvy_service";
    public static final String DATA_TASK_CODE = "data_task_code";
    public static final String DATA_UPGRADE_SERVICE_BLOCK = "data_upgrade_service_block";
    public static final String DATA_SURPLUS_SERVIC_COUNT = "data_surplus_servic_count";
    public static final String DATA_INDEX = "data_index";
    public static final String DATA_CHOOSE_MEMBER = "data_choose_member";
    public static final String DATA_CHOOSE_MEMBER_SELECTED = "data_choose_member_selected";
    public static final String DATA_CHOOSE_MEMBER_OPTIONS = "data_choose_member_options";
    public static final String DATA_CHOOSE_MEMBER_TYPE = "data_choose_member_type";
    public static final String DATA_CHOOSE_MEMBER_MAX_COUNT = "data_choose_member_max_count";
    public static final String DATA_SELECTED_OUTER_SERVICE = "data_selected_outer_service";
    public static final String DATA_SELECTED_MEAL_SERVICE = "data_selected_meal_service";
    public static final String DATA_CHILD_BIRTH = "data_child_birth";
    public static final String DATA_CHOOSE_OUTER_SERVICE = "data_choose_outer_service";
    /**
     * DATA_OBJECT is the only DATA_ key whose text is upper case, so a lookup with the lower-case
     * text data_object finds nothing stored under it.
     */
    public static final String DATA_OBJECT = "DATA_OBJECT";
    // 分娩方式
    public static final String DELEVERY_MODE_NORMAL = "00190001";
    /**
     * The delivery modes share a prefix with suffixes 0001 to 0003, and a value outside these
     * three matches no mode.
     */
    public static final String DELEVERY_MODE_SECAREAN = "00190002";
    public static final String DELEVERY_MODE_ABORTION = "00190003";

    //奖惩机制
    public static final String KEY_REWARDS_PUNISHMENT = "key.rewards.punishment";
    public static final String KEY_MANUAL_INFO_CODE = "key.manual.info.code";
    public static final String KEY_COMMENT_CODE = "key.comment.code";
    public static final String KEY_COMMENT_LIST = "key.comment.list";
    public static final String KEY_SUBSY_CODE = "key.subsy.code";
    public static final String KEY_SHOW_MMATRO_SCHEDULE = "key.show.mmatro.schedule";
    public static final String KEY_MMATRON_LIST_CONDITION = "key.mmatron.list.condition";
    public static final String KEY_MMATRON_STATUS_CODE_LIST = "key.mmatron.status.code.list";
    public static final String KEY_MMATRONBASE_CODE = "key.mmatronbase.code";
    /**
     * KEY_BILL_CODE and KEY_MODEL_TYPE write final before static; modifier order has no effect on
     * the constant.
     */
    public final static String KEY_BILL_CODE = "key.bill.code";
    // 服务项目
    public final static String KEY_MODEL_TYPE = "key.model.type";
    public static final String DATA_SUBSY_GIFT_TOTAL_AMT = "data.subsy.gift.total.amt";
    //二维码
    public static final String KEY_QRCODE = "key.qrcode";
    //源客户编码
    public static final String KEY_FROM_CODE = "key.from.code";
    public static final String KEY_STREAM_CODE = "key.stream.code";
    //订单编码
    public static final String KEY_ORDER_CODE = "key.order.code";
    //客户信息
    public static final String KEY_CUSTOMER = "key.customer.detail";
    public static final String KEY_LOST_DAYS = "key.lost.days";
    //客户类型
    public static final String KEY_CUSTOMER_TYPE = "key.customer.type";
    //客户编码
    public static final String KEY_CUSTOMER_CODE = "key.customer.code";
    //是否是编辑界面
    public static final String KEY_IS_EDIT = "key.is.edit";
    //主界面信息
    public static final String KEY_MAIN_PAGE = "key.main.page";
    //父对象
    public static String KEY_EXTER_USER_NAME = "key.exter.user.name";
    /**
     * KEY_EXTER_USER_NAME above and this field omit final, yet as interface fields they are final
     * anyway. An assignment to any of them elsewhere is a compile error, and the same holds for
     * KEY_INTER_USER_*, KEY_EXTER_USER_ISEDIT, KEY_IS_FROM_DISPATCH and LAST_APPROVE_STEP.
     */
    public static String KEY_EXTER_USER_CODE = "key.exter.user.code";
    //子对象
    public static String KEY_INTER_USER_NAME = "key.inter.user.name";
    public static String KEY_INTER_USER_CODE = "key.inter.user.code";
    //是否是可编辑界面: true 编辑界面
    public static String KEY_EXTER_USER_ISEDIT = "key.exter.user.isedit";
    // 是否可以点击编辑按钮。
    public static final String KEY_IS_EDITABLE = "key.is.editable";
    // 是否是只读订单
    public static final String KEY_ORDER_READONLY = "key.order.readonly";
    // 是不是基本信息
    public static final String KEY_ORDER_CAN_EDIT = "key.order.can.edit";
    // 是否是从派单界面过来：
    public static String KEY_IS_FROM_DISPATCH = "key.is.from.dispatch";
    // 派单模块的来源。
    public static final String KEY_DISPATCH_FROM = "key.dispatch.from";
    // 派单来源的订单提交审批（即服务管理-子公司审批）：
    public static final String KEY_DISPATCH_FROM_APPROVE_ORDER = "key.dispatch.from.submit.order";
    // 派单来源的投诉处理。
    public static final String KEY_DISPATCH_FROM_COMPLAIN = "key.dispatch.from.complain";
    // 从客户编辑派单。
    public static final String KEY_DISPATCH_FROM_EDIT_CUSTOMER = "key.dispatch.from.edit.customer";
    // 直接从消息进入。
    public static final String KEY_DISPATCH_FROM_MESSAGE_LIST = "key.dispatch.message.list";
    // 从服务登录过来的派单。
    public static final String KEY_DISPATCH_FROM_SERVICE = "key.dispatch.from.service";
    //从实时情况过来的派单
    public static final String KEY_DISPATCH_FROM_SELECT = "key.dispatch_from.select";
    // 查询用的派单状态。
    public static final String KEY_DISPATCH_STATUS = "key.dispatch.status";
    // 查询用时间范围
    public static final String KEY_DISPATCH_DATE_RANGE = "key.dispatch.date.range";
    /**
     * Dispatch keys are matched by their text, which does not always follow the constant name.
     * KEY_DISPATCH_FROM_APPROVE_ORDER holds key.dispatch.from.submit.order,
     * KEY_DISPATCH_FROM_MESSAGE_LIST has no "from" in its text, and KEY_DISPATCH_FROM_SELECT mixes
     * a dot and an underscore.
     */
    public static final String KEY_DISPATCH_DATE_RANGE_LIST = "key.dispatch.date.range.list";
    // 接收到派单我的进行时的限制条件
    public static final String KEY_DISPATCH_ACTION = "key.dispatch.action";
    // 派单号
    public static final String KEY_DISPATCH_CODE = "key.dispatch.code";
    public static final String KEY_DISPATCH_MESSAGE_DETAIL = "key.dispatch.message.detail";
    // 服务流水号
    public static final String KEY_ACTION_CODE = "key.action.code";
    public static final String KEY_TASK_REMIND_INFO = "key.task.remind.info";
    public static final String KEY_TASK_BILL_FORM_CODE = "key.task.bill.form.code";
    public static final String KEY_TASK_READ_FLAG = "key.task.read.flag";
    public static final String KEY_TASK_TYPE = "key.task.type";
    // 任务类型
    public static final int TASK_TYPE_OTHER = 0;
    /**
     * Because TASK_TYPE_OTHER just above is 0, an int left at Java's default value compares equal
     * to it, not to TASK_TYPE_NORMAL.
     */
    public static final int TASK_TYPE_NORMAL = 1;
    // 分配的用户
    public static final String KEY_ALLOC_USER_CODE = "key.alloc.user.code";
    // 分配的描述
    public static final String KEY_DISPATCH_DESC = "key.dispatch.desc";
    public static final String KEY_PHOTO_SAVE = "key.photo.save";
    public static final String KEY_PHOTO_INDEX = "key.photo.index";
    public static final String KEY_PHOTO_LIST_TITLE = "key.photo.list.title";
    public static final String KEY_PHOTO_LIST = "key.photo.list";
    // 单据信息编号
    public static final String KEY_BOOKING_CODE = "key.booking.code";
    // 普通签单（意向金）
    public static final int CHOICE_FROM_NORMAL_CONTRACT = 1;
    // 选定的订单 从已有订单签约
    public static final int CHOICE_FROM_ORDER_CONTRACT = 2;
    // 选定的订单 从自有签约
    public static final int CHOICE_FROM_OWNER_SALES = 3;
    public static final String KEY_LARGE_IMG_URL = "key.large.img.url";
    public static final String KEY_TITLE = "key.getTitle";
    public static final String KEY_JSON_DATA = "key.json.data";
    public static final String KEY_MODIFY_KEY = "key.modify.key";
    public static final String KEY_H5_CLEAR = "key.h5.clear";
    public static final String KEY_MODIFY_VALUE = "key.modify.value";
    /**
     * KEY_MODIFY_KEY_SIGN is the camel-case text userSign rather than a dotted key, so it follows
     * neither key style in this file and is used exactly as written.
     */
    public static final String KEY_MODIFY_KEY_SIGN = "userSign";
    public static final String KEY_REASON = "key.reason";
    public static final String KEY_ORDER_HINT = "key.order.hint";
    public static final String KEY_PAGE_CODE = "key.page.code";
    public static final String KEY_VIDEO_URL = "key.video.url";
    public static final String KEY_VIDEO_TITLE = "key.video.getTitle";
    public static final String KEY_VIDEO_PATH = "key.video.path";
    public static final String KEY_VIDEO_LOOP = "key.video.loop";
    public static final String KEY_H5_TABLE_URL = "key.h5.table.url";
    public static final String KEY_H5_TABLE_TITLE = "key.h5.table.getTitle";
    public static final String KEY_H5_HAS_PARAM = "key.h5.has.param";
    public static final String KEY_H5_EXTRA_CODE = "key.h5.extra.code";
    public static final String KEY_H5_EXTRA_TYPE = "key.h5.extra.type";
    public static final String KEY_H5_EXTRA_USER_CINDATE = "key.h5.extra.user.cindate";
    public static final String KEY_H5_EXTRA_USER_COUTDATE = "key.h5.extra.user.coutdate";
    public static final String KEY_H5_EXTRA_USER_OBJ = "key.h5.extra.user.obj";

    public static final String KEY_HELP_REPORT_ROOT = "key.help.report.root";
    public static final String KEY_HELP_REPORT_TITLE = "key.help.report.getTitle";

    public static final String KEY_CONTENT = "key.content";
    public static final String KEY_CAPTURE_TYPE = "key.capture.type";
    public static final String KEY_CAPTURE_RESULT = "key.capture.result";
    public static final String KEY_EVALUATE = "key.evaluate";
    public static final String KEY_EVALUATE_LIST_ID = "key.evaluate.list.id";
    /**
     * KEY_RECEIPT_REFUND_CODE holds key.receipt.refund.type, ending in type rather than code, and
     * is matched by that text.
     */
    public static final String KEY_RECEIPT_REFUND_CODE = "key.receipt.refund.type";
    public static final String KEY_RANK_COLOR = "key.rank.color";
    public static final String KEY_RANK_URL = "key.rank.url";
    public static final String KEY_TAB_INDEX = "key.tab.index";
    public static final String KEY_TAB_KEYNAME = "key.tab.keyname";
    public static final String KEY_TAB_VALUE = "key.tab.value";
    public static final String KEY_VIEW_TYPE = "key.view.type";

    //页面中保存进度
    public static final int KEY_FUNTION_SAVE_FINISH = 1000;
    //处理派单结束
    public static final int KEY_DISPATCH_FINISH = 1001;			//调度中心
    /**
     * Result codes in this block start at 1000 and run to 1010, then resume at 1112. The value
     * 1008 is not assigned here, and within 1112 to 1124 the values 1114, 1115 and 1121 are free,
     * so a new code placed on one of those does not collide with an existing one.
     */
    public static final int KEY_SERVICE_TODO_FINISH = 1002;		//服务登陆
    public static final int KEY_COMPLAIN_TODO_FINISH = 1003;		//投诉处理
    //刷新消息列表界面。
    public static final int KEY_REFRESH_MESSAGE_LIST = 1004;
    //编辑客户信息界面，保存客户信息
    public static final int KEY_EDIT_CUSTOMER_DETAIL_FINISH = 1005;
    //服务端结束，返回主页包含派单列表的界面。
    public static final int KEY_FINISH_BACK_TO_DISPATCH_ROOMS = 1006;
    //从客户详情服务请求页面返回。
    public static final int KEY_FINISH_BACK_TO_UPDATE = 1007;
    //个人设置界面
    public static final int KEY_PERSONAL_BACK_TO_UPDATE = 1009;
    //母带收入统计
    public static final int KEY_MMATRO = 1010;
    //审批人选择完成
    public static final int KEY_APPROVE_CHOICE_FINISH = 1112;
    //刷新消息详情界面。
    public static final int KEY_REFRESH_MESSAGE_DETAIL = 1113;
    //刷新消息详情界面，不检查当前显示的界面。
    public static final int KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK = 1118;
    //选择录音
    public static final int KEY_CHOOSE_RECORD_AUDIO = 1116;
//选择摄像
    public static final int KEY_CHOOSE_VIDEO = 1119;
    //安排日历
    public static final int KEY_ARRANGE_CALENDAR = 1120;
    //添加工资调整
    public static final int KEY_ADD_SALARY_ADJUSTMENT = 1122;
    //刷新
    public static final int KEY_REFRESH = 1123;
    // 页面跳转请求码
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Request codes 23 to 25 and 4096 upward do not overlap the 1000-range result codes, so no int
     * here serves as both. The values 4106 to 4111 are not assigned, and REQUEST_FORM_MESSAGE,
     * 9999, sits well above the rest.
     */
    public static final int REQUEST_CODE_CAMERA = 24;
    public static final int REQUEST_CODE_CHOOSE_EVALUATE = 25;
    public static final int REQUEST_CHOOSE_MEMBER = 4096;
    public static final int REQUEST_POSTPARTUM_SERVICE = 4097;
    public static final int REQUEST_SERVICE_BILL_SERVICE = 4098;
    public static final int REQUEST_CHOOSE_OUTER_SERVICE = 4099;
    public static final int REQUEST_CHOOSE_ORDER = 4100;
    public static final int REQUEST_CHOOSE_CHANGE_TO = 4101;
    public static final int REQUEST_CHOOSE_UPGRADE_TO = 4102;
    public static final int REQUEST_REFRESH = 4103;
    public static final int REQUEST_CHOOSE_CONTRACT = 4104;
    public static final int REQUEST_CHOOSE_APPROVE = 4105;
    public static final int REQUEST_MESSAGE_DISPATCH = 4112;
    public static final int REQUEST_CHOOSE_ORDER_CHAGNE = 4113;
    public static final int REQUEST_CHOOSE_RECORD_AUDIO = 4114;
    public static final int REQUEST_FINISH = 4115;
    public static final int REQUEST_CHOOSE_ASSIST = 4116;
    public static final int REQUEST_FORM_MESSAGE = 9999;
    // 消息处理结果
    public static final int MESSAGE_NETWORK_SUCCESSED = 0;
    /**
     * MESSAGE_NETWORK_ERROR and MESSAGE_CHECK_CACHE_FINISH are both 1, so a message value of 1
     * cannot say whether it reports a network error or a finished cache check unless the two
     * groups reach separate receivers.
     */
    public static final int MESSAGE_NETWORK_ERROR = 1;
    public static final int MESSAGE_CHECK_CACHE_FINISH = 1;
    public static final int MESSAGE_CLEAR_CACHE_FINISH = 2;
    public static final String KEY_AUTO_LOGIN = "key.auto.login";
    /*************************************
     * 图片上传code
     *************************************/
    // 提示内容上传图片
    public static final String PICTURE_FOR_ORDER = "00480051";
    // 提示退订上传的图片
    public static final String PICTURE_FOR_REFUND = "00480053";
    // 提示升舱上传的图片
    public static final String PICTURE_FOR_UPGRADE = "00480052";
    /**
     * 宝宝手册上传的图片类型
     */
    public static final String UPLOAD_CODE_BABY_MANUAL_LIVE_PICTIRE = "00480082";
    /**
     * The four baby-manual upload codes run from 0082 to 0085 under the same prefix as the picture
     * codes above, so every upload type code in this block differs from the others only in its
     * suffix.
     */
    public static final String UPLOAD_CODE_BABY_MANUAL_LIVE_VIDEO = "00480083";
    // 宝宝手册，上传照片
    public static final String UPLOAD_CODE_BABY_MANUAL_FAMILY_PICTURE = "00480084";
    // 宝宝手册，上传视频
    public static final String UPLOAD_CODE_BABY_MANUAL_FAMILY_VIDEO = "00480085";

    // 上传用户授权书code
    public static final String PICTURE_AGREEMENT = "00480066";
    /*************************************
     * 业务常量
     *************************************/
    public static final String REQ_SORT_DOWN_WORD = "DESC";
    public static final String REQ_SORT_UP_WORD = "ASC";
    /**
     * REQ_SORT_DOWN is "1" and REQ_SORT_UP is "0", and each _REVERSE constant holds the opposite
     * direction's value. So REQ_SORT_DOWN_REVERSE equals REQ_SORT_UP ("0"), REQ_SORT_UP_REVERSE
     * equals REQ_SORT_DOWN ("1"), and flipping a sort means switching to the other constant.
     */
    public static final String REQ_SORT_DOWN = "1";
    public static final String REQ_SORT_DOWN_REVERSE = "0";
    public static final String REQ_SORT_UP = "0";
    public static final String REQ_SORT_UP_REVERSE = "1";
    public static final String KEY_SATIS_TYPE = "key.satis.type";
    /**
     * KEY_SATIS_QUESTION_CODE holds key.question.code, without satis in its text.
     */
    public static final String KEY_SATIS_QUESTION_CODE = "key.question.code";
    public static final String KEY_SATIS_STARTDATE = "key.satis.startdate";
    public static final String KEY_SATIS_ENDDATE = "key.satis.enddate";
    //满意度调查4星满意
    public static final String SATIS_TYPE_4 = "4";
    //满意度调查5星满意
    public static final String SATIS_TYPE_5 = "5";
    //满意度调查3星满意
    public static final String SATIS_TYPE_3 = "3";
    //满意度调查2星满意
    public static final String SATIS_TYPE_2 = "2";
    //满意度调查1星满意
    public static final String SATIS_TYPE_1 = "1";
    //服务评价全部
    public static final String COMMENT_ALL = "";
    //服务评价5星满意
    public static final String COMMENT_FIVE = "5";
    //服务评价4星心有余而力不足
    public static final String COMMENT_FOUR = "4";
    //服务评价3星已尽力
    public static final String COMMENT_THREE = "3";
    //服务评价2星不满意
    public static final String COMMENT_TWO = "2";
    //服务评价1星非常不满意
    public static final String COMMENT_ONE = "1";
    // 审批
    public static final String KEY_APPROVE_PERSON = "key.submit.person";
    /**
     * The approval keys hold texts beginning key.submit rather than key.approve, and they are
     * matched by that text.
     */
    public static final String KEY_APPROVE_PERSON_LIST = "key.submit.person.list";
    public static final String KEY_APPROVE_TASKCODE = "key.submit.taskcode";
    public static final String KEY_FROM_ZONGBU = "key.from.zongbu";
    /**
     * LAST_APPROVE_STEP is "end" and is final through the interface even though it is written
     * without final, so a step value can be tested against it with equals.
     */
    public static String LAST_APPROVE_STEP = "end";
    /*************************************
     *  标签编号常量
     *************************************/
    // 房间类型 01
    public static final String SALE_PROD_ROOM_TYPE = "00110001";
    // 月嫂 02
    public static final String SALE_PROD_NURSE_WOMEN = "00110002";
    // 营养餐 03
    public static final String SALE_PROD_NURSE_FOOD = "00110003";
    // 增值服务 06
    public static final String SALE_PROD_ADD_VALUE = "00110006";
    // 家政管家 08
    public static final String SALE_PROD_FAMILY_NURSE = "00110008";

    // A 类 3星/A+
    public static final String SALE_CUSTOMER_HOPE_LEVEL_1 = "00060001";
    // B 类 2星/A-
    public static final String SALE_CUSTOMER_HOPE_LEVEL_2 = "00060002";
    // C 类 1星/B
    public static final String SALE_CUSTOMER_HOPE_LEVEL_3 = "00060003";
    // D 类 0星
    public static final String SALE_CUSTOMER_HOPE_LEVEL_4 = "00060004";

    // 订单审批结果
    public static final String ORDER_APPROVE_STATUS_AGREE = "1";
    /**
     * The approval results, "1" for agree and "0" for reject, are the same texts as several other
     * flag pairs in this file; the field they are compared with decides which meaning applies.
     */
    public static final String ORDER_APPROVE_STATUS_REJUECT = "0";
    // 订单状态
    public static final String ORDER_STATUS_CANCEL = "00100003";
    /**
     * The two order statuses share one prefix, with suffixes 0003 and 0007.
     */
    public static final String ORDER_STATUS_REFUND = "00100007";


    /**
     * Dispatch states, each bound to a string from "1" to "7" in declaration order; the string,
     * not name() or ordinal(), is the text to compare against data. Because ordinal() starts at 0,
     * WAIT_DISPATCH has ordinal 0 but value "1", and REFUSED has ordinal 6 but value "7". To turn
     * a received string back into a state, compare it with getValue() of each entry from values();
     * "0" or "8" matches no entry.
     */
    public enum DISPATCH_STATUS {
        // 待分配
        WAIT_DISPATCH("1"),
        // 待接收
        WAIT_RECEIVE("2"),
        // 待开始
        WAIT_START("3"),
        // 进行中
        EXECUTING("4"),
        // 待确定
        WAIT_CONFIRM("5"),
        // 完结
        COMPLETE("6"),
        // 拒绝
        REFUSED("7");
        /**
         * Set once by the constructor for each entry; every enum entry is a single shared
         * instance, so any reference to WAIT_START sees the same "3".
         */
        private String value;
        DISPATCH_STATUS(String value){
            this.value = value;
        }

        /**
         * Returns the string bound to the entry, for example "4" for EXECUTING.
         */
        public String getValue(){
            return value;
        }
    }

    /**
     * Dispatch order types: SUBSY is "1" and PLATFORM is "2". These texts overlap the
     * DISPATCH_STATUS values, so "1" means WAIT_DISPATCH or SUBSY depending on which enum it is
     * compared against.
     */
    public enum DISPATCH_ORDER_TYPE {
        //子公司派单
        SUBSY("1"),
        //平台派单
        PLATFORM("2");

        private String value;

        DISPATCH_ORDER_TYPE(String value) {
            this.value = value;
        }

        /**
         * Returns the bound string, for example "2" for PLATFORM.
         */
        public String getValue() {
            return value;
        }
    }

    // 签约时，客户类型：个人客户
    public static final String USER_TYPE_001 = "00380001";
    // 业务类型：内容字典：签约-单剩
    public static final String TYPE_DA_ZHONG_DIAN_PIN = "01560001";
    // 权限控制查看当前角色所拥有的权限
    public static final String IS_PERSON_PERMISSION = "isPersonPermission";
    /**
     * The permission flags are camel-case texts, and the AUTH_ codes after them are upper-case
     * texts identical to their own constant names, such as SUBSY_APPROVAL; each is matched
     * exactly.
     */
    public static final String IS_STORE_PERMISSION = "isStorePermission";
    public static final String IS_ALNORIX_PERMISSION = "isAlnorixPermission";
    public static final String AUTH_QUESTIONS_OPERATION = "QUESTIONS_OPERATION";
    public static final String AUTH_SUBSY_APPROVAL = "SUBSY_APPROVAL";
    public static final String AUTH_PLATFORM_APPROVAL = "PLATFORM_APPROVAL";
    public static final String AUTH_INFO_SURVEY = "INFO_SURVEY";
    /**
     * VERIFY_REFUND "0" leads the verify actions "0" to "3" (refund, agree, delete, withdraw);
     * each is a one-character string, not an int.
     */
    public static final String VERIFY_REFUND = "0";
    //通过
    public static final String VERIFY_AGREE = "1";
    //删除
    public static final String VERIFY_DELETE = "2";
    //撤销
    public static final String VERIFY_WITHDRAW = "3";
    // 拍照采集类型
    public static final int CAPTURE_NURSE_TYPE = 1;
    /**
     * Capture types are the ints 1 to 4, with CAPTURE_NURSE_TYPE as 1, so 0, an int's default,
     * matches none of them.
     */
    public static final int CAPTURE_NURSING_TYPE = 2;
    public static final int CAPTURE_DOCTOR_TYPE = 3;
    public static final int CAPTURE_USER_TYPE = 4;

    //待审核
    public static final String UNDER_REVIEW = "01580001";
    //已审核
    public static final String PASS = "01580002";
    //撤销审核
    public static final String REFUSE = "01580003";
    //是否上传用户信息
    public static final String PUSH_IS_UPLOAD = "push_is_upload";
    //关于养护师成长三个界面的传值
    public static final String KEY_NURSE_ACCESS_TYPE = "key.nurse.access.type";
    public static final String KEY_NURSE_ROLE_FROM = "key.nurse.role.from";
    public static final String KEY_NURSE_ENTRY_FROM = "key.nurse.entry.from";
    //宝宝信息
    public static final String KEY_NURSE_BABY_CODE = "key.nurse.baby.code";
    //妈妈信息
    public static final String KEY_NURSE_MOTHER_CODE = "key.nurse.mother.code";
    // 养护师档案形式传值
    public static final String KEY_NURSE_CODE = "key.nurse.code";
    public static final String KEY_NURSE_LIST_BEAN = "key.nurse.list.bean";
    // 调整/新增时间记录格式
    public static final String KEY_NURSE_RECORD_SCANING_TIME = "key.nurse.record.sacning.time";
    /**
     * NOTIFITY_MESSAGE keeps that spelling in both its name and its text.
     */
    public static final String NOTIFITY_MESSAGE = "notifity_message";
    public static final int SALE_ACTION_TYPE_BASE_INFO = 1;
    /**
     * 查询结果是否有风险
     */
    public final static String NO_RISK = "1";
    /**
     * NO_RISK is "1" and HAS_RISK is "2"; a result holding any other text, including "0", matches
     * neither.
     */
    public final static String HAS_RISK = "2";
    /**
     * The MAIN_TYPE_ values are the constant names themselves, so the text and the name cannot
     * drift apart without a visible edit here.
     */
    public final static String MAIN_TYPE_AUTH_MANAGER_LIST = "MAIN_TYPE_AUTH_MANAGER_LIST";
    public final static String MAIN_TYPE_DISPATCH_LIST = "MAIN_TYPE_DISPATCH_LIST";
    public final static String MAIN_TYPE_MMATRON_INFO_LIST = "MAIN_TYPE_MMATRON_INFO_LIST";
    /**
     * The three receipt statuses hold exactly the same texts as UNDER_REVIEW, PASS and REFUSE
     * above, so a receipt status compared with either set gives the same result, and changing one
     * set without the other makes them disagree.
     */
    public final static String RECEIPT_STATUS_WAIT = "01580001";
    public final static String RECEIPT_STATUS_AGREE = "01580002";
    public final static String RECEIPT_STATUS_REFUSE = "01580003";
    //间隔期
    public final static String ITEM_TYPE_NUMBER = "00170002";
    // 选项
    public final static String ITEM_TYPE_EMNU = "00170004";
    // 多选
    public final static String ITEM_TYPE_MULI_EMNU = "00170005";
    // 取值范围
    public final static String ITEM_TYPE_RANGE = "00170003";
    // 文字
    public final static String ITEM_TYPE_TEXT = "00170001";
    // 浮点型
    public final static String ITEM_VALUE_TYPE_FLOAT = "00310002";
    // 文字
    public final static int RECORD_DETAIL_ITEM_TEXT_TYPE = 1;
    // 间隔期
    public final static int RECORD_DETAIL_ITEM_NUMBER_TYPE = 2;
    // 范围
    public final static int RECORD_DETAIL_ITEM_RANGE_TYPE = 3;
    // 选项
    public final static int RECORD_DETAIL_ITEM_EMNU_TYPE = 4;
    // 多选
    public final static int RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE = 5;
    // 妈妈记录
    public final static String NURSE_MOTHER_RECORD_ID = "NBIZ1001";
    // 宝宝记录
    public final static String NURSE_BABY_RECORD_ID = "NBIZ2001";
    // 护理师记录（妈妈）
    public final static String NURSING_MOTHER_RECORD_ID = "NBIZ1003";
    // 护理师记录（宝宝）
    public final static String NURSING_BABY_RECORD_ID = "NBIZ2003";
    // 妈妈记录
    public final static String HOMELIVING_NURSING_MOTHER_RECORD_ID = "NBIZ1005";
    // 宝宝记录
    public final static String HOMELIVING_NURSING_BABY_RECORD_ID = "NBIZ2005";
    // 妈妈记录
    public final static String DOC_MOTHER_RECORD_ID = "NBIZ1002";
    // 宝宝记录
    public final static String DOC_BABY_RECORD_ID = "NBIZ2002";
    /**
     * The record-detail item ints above mirror the item type codes. The last digit of each
     * ITEM_TYPE_ code equals the matching RECORD_DETAIL_ITEM_ int; for example, the range code
     * 00170003 pairs with 3. An item type can therefore be turned into its int from that digit
     * only while the two sets stay aligned. JS_TAG itself is the fixed text NativeInterface.
     */
    public final static String JS_TAG = "NativeInterface";
    // 护理师
    public final static int NURSE_FRAGMENT_MOTHER = 1;
    public final static int NURSE_FRAGMENT_BABY = 2;
    /**
     * Access types write 1 and read 2 reuse the numbers of the fragment constants just above,
     * while the source values 3 and 4 below continue past them, so a source value never equals an
     * access type.
     */
    public final static int NURSE_RECORD_ACCRESS_TYPE_WRITE = 1;
    public final static int NURSE_RECORD_ACCRESS_TYPE_READ = 2;
    // 哪个模块过来的 养护师
    public final static int NURSE_RECORD_FROM_NURSE = 3;
    // 哪个模块过来的 护理师
    public final static int NURSE_RECORD_FROM_NURSING = 4;
    /**
     * FRAGMENT_TYPE_CIN and FRAGMENT_TYPE_COUT are the strings "1" and "2", not ints like the
     * nurse fragment values above, so comparing across the two needs a conversion.
     */
    public final static String FRAGMENT_TYPE_CIN = "1";
    public final static String FRAGMENT_TYPE_COUT = "2";
    /**
     * 更换养护师，服务评价
     */
    public final static String KEY_USER_COUT_TYPE = "key.user.cout.type";
    /**
     * The check-out range types, "1" for all and "2" for the current month, are strings matched
     * with equals.
     */
    public final static String FRAGMENT_COUT_TYPE_ALL = "1";
    public final static String FRAGMENT_COUT_TYPE_CURR_MONTH = "2";
    /**
     * APP_USER_TYPE is the single upper-case letter B, matched case-sensitively.
     */
    public static final String APP_USER_TYPE = "B";
    /*************************************
     *  权限Code
     *************************************/
    public final static String SC_TYPE_NURSE = "00540002";
    //销售
    public final static String SC_TYPE_SALE = "00540001";
    //服务
    public final static String SC_TYPE_SERVICE = "00540003";
    //房间
    public final static String SC_TYPE_ROOMS = "00540004";
    //营养餐初审
    public final static String SC_TYPE_NURSE_RECORD = "FBB0010";
    //请假审批
    public final static String SC_TYPE_NURSE_NURSING_ASKFORLEAVE = "FBB0031";
    //添加调整单
    public final static String SC_TYPE_NURSE_SALARY_ADJUSTMENT = "FB00047";
    //子公司款项签收
    public final static String SC_TYPE_NURSE_SIGN = "FBB0008";
    //养护师反馈
    public final static String SC_TYPE_NURSE_DOC_RECORD = "FBB0011";
    //养护师反馈(营养餐)
    public final static String SC_TYPE_NURSE_NURSING_RECORD = "FBB0012";
    //满意度调查
    public final static String SC_TYPE_NURSE_SERVICE_JUDGE = "FBB0007";
    //服务请求（月子服务代理）
    public final static String SC_TYPE_SERVICE_REQ = "FBB0013";
    //定压值
    public final static String SC_TYPE_NURSE_NURSING_INFO = "FBB0030";
    //外出报备
    public final static String SC_TYPE_NURSE_NURSING_OUTING = "FBB0032";
    //公告栏
    public final static String SC_TYPE_NURSE_BOARD = "FBB0009";
    //俱乐部钱包
    public final static String SC_TYPE_SALE_CLUBHOUSE_WALLET = "FBB0039";
    //线上客服绑定
    public final static String SC_TYPE_SALE_ZAIXIANKEFU = "FB00046";
    /**
     * The SC_TYPE_ codes mix several forms (numeric 0054 codes, FBB, FB0, AT0, AM0 and the plain
     * 405), so no code can be recognised as belonging to this set by its prefix alone; each is
     * matched in full.
     */
    public final static String SC_TYPE_SALE_ROOMS_STATUS = "FBB0001";
    //房间变更
    public final static String SC_TYPE_ROOMS_CHANGE = "FBB0019";
    //房间入住
    public final static String SC_TYPE_ROOMS_CIN = "FBB0024";
    //房间入住（房态）
    public final static String SC_TYPE_ROOMS_DTL = "FBB0025";
    //房间入住过程
    public final static String SC_TYPE_ROOMS_CIN_RECORD = "FBB0017";
    //房间离店
    public final static String SC_TYPE_ROOMS_COUT_RECORD = "FBB0018";
    //签约
    public final static String SC_TYPE_SALE_CRT_ORDER = "FBB0006";
    //客户明细
    public final static String SC_TYPE_SALE_CUSTOMERS = "FBB0002";
    //订单明细
    public final static String SC_TYPE_SALE_ORDERS = "FBB0003";
    //创建客户
    public final static String SC_TYPE_SALE_CRT_CUSTOMER = "FBB0004";
    //创建事件
    public final static String SC_TYPE_SALE_CRT_EVENT = "FBB0005";
    //价格表
    public final static String SC_TYPE_SALE_PRICE_LIST = "FBB0051";
    //产品
    public final static String SC_TYPE_SALE_PROD_LIST = "FBB0026";
    //服务活动
    public final static String SC_TYPE_SERVICE_ACTIVITY = "FBB0023";
    //服务课程
    public final static String SC_TYPE_SERVICE_CLASS = "FBB0027";
    //寄存
    public final static String SC_TYPE_SERVICE_DEPOSIT = "FBB0029";
    //回访
    public final static String SC_TYPE_SERVICE_VISIT = "FBB0028";
    /**
     * The AM codes run from AM00001 to AM00011 without gaps, with SC_TYPE_DERAMA declared between
     * AM00002 and AM00003 and holding the numeric text 405 instead.
     */
    public final static String SC_TYPE_AUTH_MANAGER = "AM00001";
    public final static String SC_TYPE_DEMAND_HOLL = "AM00002";
    /**
     * SC_TYPE_DERAMA is the same "405" as MAIN_TAB_DERAMA, so a tab code and a permission code
     * coincide for this entry.
     */
    public final static String SC_TYPE_DERAMA = "405";
    public final static String SC_TYPE_DERAMA_NEW_CUSTOMER = "AM00003";
    public final static String SC_TYPE_DERAMA_CUSTOMER_INFO = "AM00004";
    public final static String SC_TYPE_DERAMA_NEW_ORDER = "AM00005";
    public final static String SC_TYPE_DERAMA_ORDER_LIST = "AM00006";
    public final static String SC_TYPE_DERAMA_SERVICE_CHANGE = "AM00007";
    public final static String SC_TYPE_DERAMA_ORDER_UPGRADE = "AM00008";
    public final static String SC_TYPE_DERAMA_REFUND = "AM00009";
    public final static String SC_TYPE_DERAMA_NEW_SERVICE_ORDER = "AM00010";
    public final static String SC_TYPE_DERAMA_SERVICE_LIST = "AM00011";

    //认证状态待认证
    public final static String CERTIFICATION_STATUS_INPUTING = "02270001";
    //认证状态待上传资料
    public final static String CERTIFICATION_STATUS_WAITING_UPLOAD = "02270002";
    //认证状态认证中
    public final static String CERTIFICATION_STATUS_AUTHING = "02270003";
    //认证状态已完成认证
    public final static String CERTIFICATION_STATUS_AUTH_COMPLETED = "02270004";
    //认证状态已拒绝（已走偏链）
    public final static String CERTIFICATION_STATUS_REFUSED = "02270005";
    //认证状态已取消（不参与认证）
    public final static String CERTIFICATION_STATUS_CANCEL = "02270006";
    //认证状态无法认证
    public final static String CERTIFICATION_STATUS_CANNOT_AUTH = "02270007";
    //认证信息维护
    public final static int CERT_PROCESS_INFO_MAINTENANCE = 1;
    //走偏链
    public final static int CERT_PROCESS_BACKSTEPPING = 2;
    //认证进行中-子公司
    public final static int CERT_PROCESS_SUBSY_PROCESS = 3;
    //认证进行中-平台
    public final static int CERT_PROCESS_PLAT_PROCESS = 4;
    //人脸图片采集
    public final static int CERT_PROCESS_FACE = 5;
    //认证完成
    public final static int CERT_PROCESS_COMPLETE = 6;
}

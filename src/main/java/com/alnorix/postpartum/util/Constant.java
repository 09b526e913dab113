/*
 * Holds shared constants as interface fields, which Java makes public, static and final: sale and
 * service flags, sort codes paired with their ASC/DESC words, keys for Intent extras, code strings
 * for customer levels, business flows, approval states, upload resources, delivery modes and order
 * states, and integer request codes for pages opened for a result. Nothing here runs; a value
 * matters only where other code compares or passes it, so changing one changes what every such
 * comparison matches.
 */
package com.alnorix.postpartum.util;

public interface Constant {
    /**
     * A compile-time constant, so any check on it is fixed when the app is built, not read at run
     * time.
     */
    boolean IS_TEST = true;

    //已销售
    String SALED = "1";


    //未销售
    String UNSALED = "0";

    //全部
    String SALES_ALL = "";

    /**
     * These flags reuse "0" and "1", the same strings as UNSALED and SALED, so a value alone
     * cannot tell which kind of flag it is; the reader must know which field it came from.
     */
    String INNER_SERVICE_FLAG = "0";
    String OUTER_SERVICE_FLAG = "1";

    //请求排序 上
    String REQ_SORT_UP = "0";
    /**
     * "0" is the code a request carries and this word is its matching sort direction, so the two
     * must change together.
     */
    String REQ_SORT_UP_WORD = "ASC";

    //请求排序 下
    String REQ_SORT_DOWN = "1";
    /**
     * Pairs with REQ_SORT_DOWN "1" the same way REQ_SORT_UP_WORD pairs with "0".
     */
    String REQ_SORT_DOWN_WORD = "DESC";

    /**
     * Intent 相关
     */
    String DATA_HANDLE_TYPE = "data_handle_type";
    /**
     * A key must match exactly between the page that puts an extra and the page that reads it, and
     * two extras put under one key in the same Intent keep only the last value, so a new key needs
     * its own string.
     */
    String DATA_MESSAGE_TYPE = "data_message_type";
    String DATA_TASK_CODE = "data_task_code";
    String DATA_SUBSY_CODE = "data_subsy_code";
    String DATA_BUSI_CODE = "data_busi_code";
    String DATA_BUSI_TYPE_CODE = "data_busi_type_code";
    String DATA_FROM = "data_from";
    String DATA_TASK_TITLE = "data_task_title";
    String DATA_INDEX = "data_index";
    String DATA_TASK_TYPE = "data_task_type";
    String DATA_CUST_FROM = "data_cust_from";
    String DATA_ORDER_CODE = "data_order_code";
    String DATA_ORDER_TYPE_CODE = "data_order_type_code";
    String DATA_CUSTOMER_DETAIL = "data_customer_detail";
    String DATA_SERVICE_ORDER_CODE = "data_service_order_code";
    String DATA_CHOOSE_MEMBER = "data_choose_member";
    String DATA_CHOOSE_MEMBER_SELECTED = "data_choose_member_selected";
    String DATA_CHOOSE_MEMBER_TYPE = "data_choose_member_type";
    String DATA_CHOOSE_MEMBER_MAX_COUNT = "data_choose_member_max_count";
    String DATA_DISP_NAME = "data_disp_name";
    String DATA_USER_CODE = "data_user_code";
    String DATA_USER_NAME = "data_user_name";
    String DATA_IS_EDIT = "data_is_edit";
    String DATA_SERVICE_BEAN = "data_service_bean";
    String DATA_MULTIPLE = "data_multiple";
    String DATA_SURPLUS_SERVIC_COUNT = "data_surplus_servic_count";
    String DATA_CHOOSE_OUTER_SERVICE = "data_choose_outer_service";
    String DATA_SELECTED_MEAL_SERVICE = "data_selected_meal_service";
    String DATA_SELECTED_OUTER_SERVICE = "data_selected_outer_service";
    String DATA_RECVY_BOOKING_CODE = "data_recvy_booking_code";
    String DATA_RECVY_SERVICE = "data_recvy_service";
    String DATA_RECVY_SERVICE_BEAN = "data_recvy_service_bean";
    String DATA_CHILD_BIRTH = "data_child_birth";
    String DATA_RECVY_ORDER_REFUND_BASE_CODE = "data_recvy_order_refund_base_code";
    String DATA_RECVY_ORDER_UPGRADE_CODE = "data_recvy_order_upgrade_code";
    String DATA_RECVY_PROD_TYPE_CODE = "data_recvy_prod_type_code";
    String DATA_REPAIR_CUSTOMER_BEAN = "data_repair_customer_bean";
    String DATA_DESC = "data_desc";
    String DATA_IS_BLACK_LIST = "data_is_black_list";
    String DATA_ORDER_BLOCK = "data_order_block";
    String DATA_SERVICE_BLOCK = "data_service_block";
    String DATA_POSITION = "data_position";
    String DATA_ORDER_STATUS = "data_order_status";
    String DATA_REFUND_DETAIL_DATA = "data_refund_detail_data";
    String DATA_ORDER_DETAIL = "data_order_detail";
    String DATA_PAGE = "data_page";
    String DATA_SUBSY_RECEIPT_CODE = "data_subsy_receipt_code";
    String DATA_UPGRADE_SERVICE_BLOCK = "data_upgrade_service_block";
    String DATA_SERVICE_CHANGE_BEAN = "data_service_change_bean";
    String DATA_RECVY_ORDER_UPGRADE_DATA = "data_recvy_order_upgrade_data";
    String DATA_UPGRADE_SERVICE_BEAN = "data_upgrade_service_bean";
    String DATA_SERVICE_CHANGE_DETAIL = "data_service_change_detail";
    String DATA_SERVICE_CHANGE_RECORD_CODE = "data_service_change_record_code";
    String DATA_QUERY_DATA = "data_query_data";
    String DATA_SERVICE_LIST = "data_service_list";
    String DATA_WEB_URL = "data_web_url";
    String DATA_LARGE_IMG_URL = "data_large_img_url";
    String DATA_WEB_TITLE = "data_web_title";
    String DATA_SYS_TYPE = "data_sys_type";

    /**
     * view pager相关
     */
    String TASK_TYPE_NORMAL = "1";


    String PUSH_IS_UPLOAD = "push_is_upload";

    /**
     * 客户意向等级
     */
    String SALE_CUSTOMER_HOPE_LEVEL_1 = "00060001";
    /**
     * The four levels differ only in their last digit, 1 to 4.
     */
    String SALE_CUSTOMER_HOPE_LEVEL_2 = "00060002";

    String SALE_CUSTOMER_HOPE_LEVEL_3 = "00060003";
    String SALE_CUSTOMER_HOPE_LEVEL_4 = "00060004";

    String IS_ALNORIX_PERMISSION = "isAlnorixPermission";

    /**
     * 是否为门店权限
     */
    String IS_STORE_PERMISSION = "isStorePermission";

    /**
     * 是否为个人权限
     */
    String IS_PERSON_PERMISSION = "isPersonPermission";

    /**
     * 消息分发请求码
     */
    int REQUEST_MESSAGE_DISPATCH = 4112;
    /**
     * An activity must give each page it starts for a result its own request code, and a
     * FragmentActivity accepts only codes that fit in the lower 16 bits; these three continue at
     * 4112, clear of the 4096 to 4105 block below.
     */
    int REQUEST_CHOOSE_ORDER_CHAGNE = 4113;
    int REQUEST_CHOOSE_RECORD_AUDIO = 4114;

    /**
     * 关于用户
     */
    String USER_TYPE_001  = "00380001";//手机用户

    /**
     * 启动页面跳转请求码 001 start
     */

    int REQUEST_POSTPARTUM_SERVICE = 4097;
    int REQUEST_SERVICE_BILL_SERVICE = 4098;

    int REQUEST_CHOOSE_OUTER_SERVICE = 4099;

    int REQUEST_CHOOSE_ORDER = 4100;
    int REQUEST_CHOOSE_CHANGE_TO = 4101;
    int REQUEST_CHOOSE_UPGRADE_TO = 4102;
    int REQUEST_REFRESH = 4103;
    int REQUEST_CHOOSE_CONTRACT = 4104;

    int REQUEST_CHOOSE_APPROVE = 4105;
    /**
     * Declared last but holds the lowest value of the block, 4096, one below
     * REQUEST_POSTPARTUM_SERVICE.
     */
    int REQUEST_CHOOSE_MEMBER = 4096;


    /**
     * 启动页面跳转请求码 001  end
     */


    /**
     * 流程id 产后退订、变更类
     */
    //退款
    String BUSI_REFUND = "01520002";
    //升级
    String BUSI_ORDER_UPGRADE = "01520003";

    String BUSI_SERVICE_CHANGE = "01520004";

    //变更记录 审批完成标识
    String LAST_APPROVE_STEP = "end";


    //变更记录 审批通过
    String PASS = "01580002";

    //变更记录 待审核
    String UNDER_REVIEW = "01580001";

    //变更记录 审核拒绝
    String REFUSE = "01580003";


    //资源code 产后流程-订单协议 上传
    String PICTURE_FOR_ORDER = "00480051";

    //资源code 产后流程-退订协议 上传
    String PICTURE_FOR_REFUND = "00480053";

    //资源code 产后流程-订单协议 上传
    String PICTURE_AGREEMENT = "00480066";

    //资源code 产后流程-升级协议 上传
    String PICTURE_FOR_UPGRADE = "00480052";

    //跳转web页面的来源 消息
    String WEB_FROM_MESSAGE = "message";
    //跳转web页面的来源 帮助
    String WEB_FROM_HELP = "help";

    String WEB_FROM_REPORT = "report";

    String WEB_FROM_HEALTH = "health";


    //产后流程相关 产后流程id
    String BUSI_POSTPARTUM_ORDER = "01520001";

    //查询开收据
    String BUSI_RECEIPT = "01520019";

    //生育方式
    //顺产
    String DELEVERY_MODE_NORMAL = "00190001";
    //剖宫
    String DELEVERY_MODE_SECAREAN = "00190002";
    //流产
    String DELEVERY_MODE_ABORTION = "00190003";

    //订单状态 作废
    String ORDER_STATUS_CANCEL = "00100003";

    //订单状态 退订
    String ORDER_STATUS_REFUND = "00100007";


    String NOTIFITY_MESSAGE = "notifity_message";
    /**
     * These two keys use dots, not the underscores of the data_ keys above, so they must be copied
     * exactly rather than rebuilt from that pattern.
     */
    String DATA_IS_SUBSY_GIFT = "data.is.subsy.gift";
    String DATA_SUBSY_GIFT_TOTAL_AMT = "data.subsy.gift.total.amt";


    //拒绝
    String VERIFY_REFUND = "0";
    //同意
    String VERIFY_AGREE = "1";
    //撤销
    String VERIFY_WITHDRAW = "3";
    //删除
    String VERIFY_DELETE = "2";
}

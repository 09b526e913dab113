/*
 * Gathers shared constants as interface fields, which Java makes implicitly public, static and
 * final, so other code reads them as CommonInterface.NAME or by implementing the interface. The
 * values fall into a few kinds: numeric and eight-digit string codes, string keys mostly in a
 * dotted key.… form, int codes written in hex, fixed message texts, and two sets of parallel
 * arrays. Nothing here holds mutable fields of its own or runs logic. Every string and int
 * constant initialised from a literal is a compile-time constant that the compiler copies into
 * each class that reads it, so a changed value takes effect there only after that class is
 * recompiled.
 */
package com.alnorix.family.common.CommonInterface;

import com.alnorix.family.R;

/**
 * A class that implements this interface sees every constant unqualified; if it also implements
 * another interface with a constant of the same simple name, it must qualify that name to compile.
 */
public interface CommonInterface {
    /**
     * 网络返回标识，成功200
     */
    String NETWORK_SUCCESS_CODE = "200";
    /**
     * 网络返回结果，成功
     */
    int MESSAGE_NETWORK_SUCCESSED = 0;
    /**
     * 网络返回结果，失败
     */
    int MESSAGE_NETWORK_ERROR = 1;
    /**
     * 检查缓存结束
     */
    int MESSAGE_CHECK_CACHE_FINISH = 1;
    /**
     * 清空缓存结束
     */
    int MESSAGE_CLEAR_CACHE_FINISH = 2;

    /**
     * The four base type codes share the prefix 0054 and differ only in the last digit, 1 to 4.
     * They are strings, so a match needs equals on all eight characters.
     */
    String SC_TYPE_SALE = "00540001";
    String SC_TYPE_NURSE = "00540002";
    String SC_TYPE_SERVICE = "00540003";
    String SC_TYPE_ROOMS = "00540004";
    /**
     * 售后排班，从待办进入
     */
    String SC_TYPE_SERVICE_ACTIVITY = "FBB0023";

    /**
     * 售后排班，订单
     */
    String SC_TYPE_SERVICE_DEPOSIT = "FBB0029";

    /**
     * 售后排班，活动课程
     */
    String SC_TYPE_SERVICE_CLASS = "FBB0027";
    /**
     * 售后排班，随访
     */
    String SC_TYPE_SERVICE_VISIT = "FBB0028";

    /**
     * These codes, and FB00044, FB00046 and FB00047 elsewhere here, have a zero as the third
     * character where most other type codes have a second B. A code typed by hand in the FBB form
     * will not equal them.
     */
    String SC_TYPE_SERVICE_CHXFFWYY = "FB00043";
    String SC_TYPE_SERVICE_CHXFKHXX = "FB00042";
    String SC_TYPE_SERVICE_CHXFXJDA = "FB00041";
    String SC_TYPE_SERVICE_CHXFXJKH = "FB00040";
    String SC_TYPE_SERVICE_CHXFLS = "FB00037";
    String SC_TYPE_SERVICE_CHXF = "FB00036";
    String SC_TYPE_SERVICE_CHXFDD = "FB00035";


    String SC_TYPE_SERVICE_CHXFXTJC = "FB00044";


    /**
     * 服务申请
     */
    String SC_TYPE_SERVICE_REQ = "FBB0013";

    String SC_TYPE_NURSE_NURSING_INFO = "FBB0030";
    /**
     * 房态
     */
    String SC_TYPE_ROOMS_STAY = "FBB0038";
    String SC_TYPE_SALE_CLUBHOUSE_WALLET = "FBB0039";


    /**
     * The sale codes here and the three create codes below take FBB0001 through FBB0006 in the
     * order declared.
     */
    String SC_TYPE_SALE_ROOMS_STATUS = "FBB0001";
    String SC_TYPE_SALE_CUSTOMERS = "FBB0002";
    String SC_TYPE_SALE_ORDERS = "FBB0003";

    String SC_TYPE_SALE_CRT_CUSTOMER = "FBB0004";
    String SC_TYPE_SALE_CRT_EVENT = "FBB0005";
    String SC_TYPE_SALE_CRT_ORDER = "FBB0006";
    /**
     * FB00046 follows the FB0 form of the CHXF codes even though it sits among the FBB sale codes.
     */
    String SC_TYPE_SALE_ZAIXIANKEFU = "FB00046";

    /**
     * 排班，服务评价
     */
    String SC_TYPE_NURSE_SERVICE_JUDGE = "FBB0007";
    /*
    休假顺延、休假回院、没上班，排班用
     */
    String SC_TYPE_NURSE_SALARY_ADJUSTMENT = "FB00047";

    /**
     * The five nurse codes run FBB0008 to FBB0012 in declaration order.
     */
    String SC_TYPE_NURSE_SIGN = "FBB0008";
    String SC_TYPE_NURSE_BOARD = "FBB0009";
    String SC_TYPE_NURSE_RECORD = "FBB0010";
    String SC_TYPE_NURSE_DOC_RECORD = "FBB0011";
    String SC_TYPE_NURSE_NURSING_RECORD = "FBB0012";
    /**
     * 休假申请
     */
    String SC_TYPE_NURSE_NURSING_ASKFORLEAVE = "FBB0031";
    /**
     * 外出申请
     */
    String SC_TYPE_NURSE_NURSING_OUTING = "FBB0032";
    /**
     * The leave and outing codes form one run, FBB0031 to FBB0034, from the leave request through
     * the outing check-in.
     */
    String SC_TYPE_NURSE_NURSING_OUTING_RECORD = "FBB0033";
    String SC_TYPE_NURSE_NURSING_OUTING_CHECKIN = "FBB0034";


    /**
     * The room codes are not declared in numeric order: 0019 comes first, then 0017 and 0018 for
     * the in and out records, then 0025.
     */
    String SC_TYPE_ROOMS_CHANGE = "FBB0019";
    String SC_TYPE_ROOMS_CIN_RECORD = "FBB0017";
    String SC_TYPE_ROOMS_COUT_RECORD = "FBB0018";
    String SC_TYPE_ROOMS_DTL = "FBB0025";

    /**
     * 入住排班
     */
    String SC_TYPE_ROOMS_CIN = "FBB0024";

    String SC_TYPE_SALE_PROD_LIST = "FBB0026";

    /*  套餐类型   */
    /**
     * ”房型“–空房房态-房型
     */
    String SALE_PROD_ROOM_TYPE = "00110001";
    /**
     * 护女餐
     */
    String SALE_PROD_NURSE_WOMEN = "00110002";
    /**
     * 护婴餐
     */
    String SALE_PROD_NURSE_FOOD = "00110003";
    /**
     * 护乳餐
     */
    String SALE_PROD_NURSE_MOTHER = "00110004";
    /**
     * 护婴套餐
     */
    String SALE_PROD_NURSE_BABY = "00110005";
    /**
     * 增值服务
     */
    String SALE_PROD_ADD_VALUE = "00110006";
    /**
     * 维修
     */
    String SALE_PROD_REPAIR = "00110007";
    /**
     * 上门护理
     */
    String SALE_PROD_FAMILY_NURSE = "00110008";
    /**
     * Closes the 0011 product-type run; each product type code here differs only in its last
     * digit, 1 through 9.
     */
    String SALE_PROD_MOTHER = "00110009";
    /**
     * 待办页面跳转，标识来源
     */
    String KEY_DISPATCH_FROM = "key.dispatch.from";
    String KEY_DISPATCH_FROM_COMPLAIN = "key.dispatch.from.complain";
    String KEY_DISPATCH_FROM_SERVICE = "key.dispatch.from.service";
    /**
     * The value has no from segment, unlike the name and its neighbours; lookups compare the whole
     * string, so code should use the constant rather than a retyped literal.
     */
    String KEY_DISPATCH_FROM_MESSAGE_LIST = "key.dispatch.message.list";
    String KEY_DISPATCH_FROM_APPROVE_ORDER = "key.dispatch.from.approve.order";
    String KEY_DISPATCH_MESSAGE_DETAIL = "key.dispatch.message.detail";
    /**
     * 编辑客户信息，跳转到派单页面
     */
    String KEY_DISPATCH_FROM_EDIT_CUSTOMER = "key.dispatch.from.edit.customer";
    /**
     * The value joins dispatch and from with an underscore instead of a dot, so it is not the same
     * key as a dotted spelling.
     */
    String KEY_DISPATCH_FROM_SELECT = "key.dispatch_from.select";
    /**
     * 待办页面跳转，待办类型
     */
    String KEY_DISPATCH_ACTION = "key.dispatch.action";
    /**
     * Each single-value key here has a companion whose value adds .list, for the list form of the
     * same data.
     */
    String KEY_APPROVE_PERSON = "key.approve.person";
    String KEY_APPROVE_PERSON_LIST = "key.approve.person.list";
    String KEY_DISPATCH_DATE_RANGE = "key.dispatch.date.range";
    String KEY_DISPATCH_DATE_RANGE_LIST = "key.dispatch.date.range.list";
    /**
     * 床位
     */
    String KEY_ROOM_RANGE = "key.room.range";
    String KEY_ROOM_RANGE_LIST = "key.room.range.list";
    /*表记录*/
    String KEY_ROOM_RECORD_TYPE = "key.room.record.type";
    /*房态页面跳转，筛选条件*/
    String FILTER_STATUS_NONE = "";
    /*角色跳转标题*/
    String KEY_NURSE_ROLE_FROM = "key.nurse.role.from";
    /*服务记录，选择评价*/
    int REQUEST_CODE_CHOOSE_EVALUATE = 0x19;
    /*房型，护士*/
    String KEY_ROOMS_TYPE_CODE_LIST = "key.rooms.type.code.list";
    String KEY_ROOMS_TYPE_LABLE_LIST = "key.rooms.type.lable.list";
    String KEY_ROOM_TYPE_CODE = "key.room.type.code";
    String KEY_ROOM_TYPE_NAME = "key.room.type.name";
    /**
     * Declared in reverse numeric order: ALL takes 00490001 and CHECK_IN takes 00490002.
     */
    String ROOM_MODULE_TYPE_CHECK_IN = "00490002";
    String ROOM_MODULE_TYPE_ALL = "00490001";
    /*房间状态表*/
    String ROOOM_STATUS_CHECK_IN = "00280003";
    /**
     * ROOOM_STATUS_CHECK_IN, ROOM_STATUS_BAD and ROOM_STATUS_EMPTY hold 00280003, 00280002 and
     * 00280001, and the ROOSER_ constants below repeat exactly these values, so a value from
     * either set equals its counterpart in the other.
     */
    String ROOM_STATUS_BAD = "00280002";
    String ROOM_STATUS_EMPTY = "00280001";

    String ROOM_STATUS_ALL = "";
    /*房间  护士*/
    String ROOSER_STATUS_CHECK_IN = "00280003";
    String ROOSER_STATUS_BAD = "00280002";
    String ROOSER_STATUS_EMPTY = "00280001";
    /*  动作表    */
    String SALE_ACTION_GO_HOME = "00080002";
    /**
     * The four action codes are numbered 00080001 to 00080004, but CALL, which takes 0001, is
     * declared last.
     */
    String SALE_ACTION_VISIT = "00080003";
    String SALE_ACTION_EAT = "00080004";
    String SALE_ACTION_CALL = "00080001";
    /**
     * An int rather than an eight-digit string, so it never equals any of the string action codes
     * above.
     */
    int SALE_ACTION_TYPE_BASE_INFO = 1;

    /**
     * The four levels differ only in the last digit, so LEVEL_n holds 0006000n.
     */
    String SALE_CUSTOMER_HOPE_LEVEL_1 = "00060001";
    String SALE_CUSTOMER_HOPE_LEVEL_2 = "00060002";
    String SALE_CUSTOMER_HOPE_LEVEL_3 = "00060003";
    String SALE_CUSTOMER_HOPE_LEVEL_4 = "00060004";

    /*打卡类型-上班*/
    String SIGN_IN_FLAG = "1";
    /*打卡类型-下班*/
    String SIGN_OUT_FLAG = "0";
    /*客户列表，类型*/
    String KEY_CUSTOMER = "key.customer.detail";
    String KEY_CUSTOMER_CODE = "key.customer.code";
    /**
     * KEY_CUSTOMER's value ends in .detail, the same form as this baby key, while
     * KEY_CUSTOMER_CODE ends in .code.
     */
    String KEY_BABY = "key.baby.detail";
    /*客户列表，来源*/
    String KEY_FROM_CODE = "key.from.code";
    String KEY_CUSTOMER_ACT = "key.customer.act";

    /**
     * 0x464 is 1124 and the next constant, 0x463, is 1123; the 0x457 to 0x464 range is shared with
     * the int codes further down, so a new value there must avoid those already taken.
     */
    int KEY_CHOOSE_SUBSY = 0x464;
    int KEY_REFRESH = 0x463;
    /*日历表*/
    int KEY_ROOM_ARRANGE = 0x460;
    /**
     * 接收调页面传的值
     */
    String KEY_TITLE = "key.getTitle";

    /**
     * 从护士层跳转到H5页面
     */
    String KEY_BUSI_TYPE_CODE = "key.busi.type.code";

    /**
     * 从护士层跳转到H5页面
     */
    String KEY_EXTER_USER_CODE = "key.exter.user.code";
    /**
     * Code and name for the same person travel under two separate keys; the INTER pair below
     * follows the same pattern.
     */
    String KEY_EXTER_USER_NAME = "key.exter.user.name";

    String KEY_EXTER_USER_ISEDIT = "key.exter.user.isedit";

    /**
     * The five H5 extra keys share the key.h5.extra prefix; the user object and the check-in and
     * check-out date keys add a user segment.
     */
    String KEY_H5_EXTRA_CODE = "key.h5.extra.code";
    String KEY_H5_EXTRA_TYPE = "key.h5.extra.type";
    String KEY_H5_EXTRA_USER_OBJ = "key.h5.extra.user.obj";
    String KEY_H5_EXTRA_USER_CINDATE = "key.h5.extra.user.cindate";
    String KEY_H5_EXTRA_USER_COUTDATE = "key.h5.extra.user.coutdate";

    /**
     * 从客户详情或客户基本信息
     */
    String KEY_INTER_USER_CODE = "key.inter.user.code";
    String KEY_INTER_USER_NAME = "key.inter.user.name";

    String KEY_SYS_TYPE = "key.sys.type";

    /**
     * The value spells changeFlg with a capital F; keys compare case-sensitively, so a lower-case
     * spelling is a different key.
     */
    String KEY_CHANGEFLG_CODE = "key.changeFlg.code";


    String KEY_NURSE_USER_ROOM_NUMBER = "key.nurse.user.room.number";

    String KEY_LOST_DAYS = "key.lost.days";


    /**
     * 合同，订单，上传附件
     **/
    int KEY_CHOICE_FILE_CODE = 0x3F0;

    /**
     * 权限，H5页面跳转带上代办编码
     **/
    String KEY_ACTIVITY_CODE = "key.activity.code";

    /**
     * Pairs with KEY_ACTIVITY_CODE: the same activity is passed as a code and a name under two
     * keys.
     */
    String KEY_ACTIVITY_NAME = "key.activity.name";

    String KEY_TAB_CODE = "key.tab.code";

    String KEY_MAIN_PAGE = "key.main.page";

    String KEY_ROLL_CODE = "key.roll.code";
    /**
    申请详情
     */
    String KEY_ITEM_DETAIL = "key.item.detail";

    /**
     * 投诉，意见，附件单独保存
     */
    String KEY_PHOTO_SAVE = "key.photo.save";
    /**
     * Several title keys here, this one included, end in getTitle in the value although their
     * names end in TITLE; the value is what must match.
     */
    String KEY_HELP_REPORT_TITLE = "key.help.report.getTitle";
    String KEY_HELP_REPORT_ROOT = "key.help.report.root";

    /*投诉*/
    String KEY_DISPATCH_DESC = "key.dispatch.desc";
    String KEY_DISPATCH_CODE = "key.dispatch.code";
    String KEY_BILL_CODE = "key.bill.code";
    String KEY_FROM_ZONGBU = "key.from.zongbu";


    /**
     * 订单编辑
     **/
    String KEY_ORDER_HINT = "key.order.hint";
    String KEY_ORDER_CAN_EDIT = "key.order.can.edit";
    String KEY_BOOKING_CODE = "key.booking.code";
    String KEY_ORDER_CODE = "key.order.code";

    String KEY_NURSE_ENTRY_FROM = "key.nurse.entry.from";
    String KEY_NURSE_LIST_BEAN = "key.nurse.list.bean";

    /**
     * 护士调度员内部维护护士和家属
     **/
    String KEY_TASK_CODE = "key.task.code";
    String KEY_STATUS_CODE = "key.status.code";

    /**
     * 护理页面是否变可编辑状态
     **/
    String KEY_IS_EDITABLE = "key.is.editable";

    /**
     * The value ends in .type although the name ends in CODE. It is unrelated to the
     * RECEIPT_REFUND_CODE array further down despite the similar name.
     */
    String KEY_RECEIPT_REFUND_CODE = "key.receipt.refund.type";
    String KEY_RECEIPT_CODE = "key.receipt.code";

    /**
     * 护士满意度
     **/
    String KEY_SATIS_QUESTION_CODE = "key.question.code";
    /**
     * These date and type keys go with KEY_SATIS_QUESTION_CODE, whose value key.question.code has
     * no satis segment.
     */
    String KEY_SATIS_STARTDATE = "key.satis.startdate";
    String KEY_SATIS_ENDDATE = "key.satis.enddate";
    String KEY_SATIS_TYPE = "key.satis.type";
    String KEY_LARGE_IMG_URL = "key.large.img.url";
    String KEY_PHOTO_LIST = "key.photo.list";
    /**
     * Holds a position in the list passed under KEY_PHOTO_LIST, so its value should fall between
     * zero and that list's size minus one.
     */
    String KEY_PHOTO_INDEX = "key.photo.index";

    /**
     * 护士，导乐师点评数据传递
     **/
    String KEY_COMMENT_LIST = "key.comment.list";
    String KEY_COMMENT_CODE = "key.comment.code";
    /**
     * 0x45B is 1115, inside the same range as the later int codes 0x457 to 0x45F.
     */
    int KEY_MAP_SEARCH = 0x45B;
    /**
     * In these six IDs and the two HOMELIVING ones, the digit after NBIZ is 1 for each MOTHER
     * constant and 2 for each BABY constant, and each pair shares its last digit: 2 for DOC, 1 for
     * NURSE, 3 for NURSING and 5 for HOMELIVING.
     */
    String DOC_MOTHER_RECORD_ID = "NBIZ1002";
    String DOC_BABY_RECORD_ID = "NBIZ2002";
    String NURSE_MOTHER_RECORD_ID = "NBIZ1001";
    String NURSE_BABY_RECORD_ID = "NBIZ2001";
    String NURSING_MOTHER_RECORD_ID = "NBIZ1003";
    String NURSING_BABY_RECORD_ID = "NBIZ2003";

    String HOMELIVING_NURSING_MOTHER_RECORD_ID = "NBIZ1005";
    String HOMELIVING_NURSING_BABY_RECORD_ID = "NBIZ2005";


    String KEY_NURSE_MOTHER_CODE = "key.nurse.mother.code";
    String KEY_NURSE_CODE = "key.nurse.code";
    String KEY_NURSE_BABY_CODE = "key.nurse.baby.code";
    String KEY_NURSE_CLUB_USER_MOTHER_CODE = "key.nurse.club.user.mother.code";
    String KEY_NURSE_CLUB_USER_BABY_CODE = "key.nurse.club.user.baby.code";
    /**
     * Begin and end are each split into a date key and a time key; the two hint keys below carry
     * their own values, separate from the times.
     */
    String KEY_SERVICE_BEGIN_DATE = "key.service.begin.date";
    String KEY_SERVICE_BEGIN_TIME = "key.service.begin.time";
    String KEY_SERVICE_END_DATE = "key.service.end.date";
    String KEY_SERVICE_END_TIME = "key.service.end.time";
    String KEY_SERVICE_BEGIN_TIME_HINT = "key.service.begin.time.hint";
    String KEY_SERVICE_END_TIME_HINT = "key.service.end.time.hint";
    String KEY_MODIFY_KEY = "key.modify.key";
    String KEY_MODIFY_VALUE = "key.modify.value";
    /**
     * Unlike the dotted keys, the value is the bare word userSign.
     */
    String KEY_MODIFY_KEY_SIGN = "userSign";

    /**
     * 护士详情跳转传值
     **/
    String KEY_SUBSY_CODE = "key.subsy.code";
    String KEY_ORDER_DETAIL = "key.order.detail";
    String KEY_ORDER_READONLY = "key.order.readonly";
    String KEY_TASK_BEAN = "key.task.bean";
    String KEY_TASK_TITLE = "key.task.getTitle";
    String KEY_TASK_TYPE = "key.task.type";
    String KEY_TASK_REMIND_INFO = "key.task.remind.info";
    String KEY_BASE_PERSON_LIST_BEAN = "key.base.person.list.bean";

    String KEY_TASK_BILL_FORM_CODE = "key.task.bill.form.code";

    /**
     * The value spells sacning, not scaning; any reader must use this exact text or the constant.
     */
    String KEY_NURSE_RECORD_SCANING_TIME = "key.nurse.record.sacning.time";
    String KEY_TASK_READ_FLAG = "key.task.read.flag";
    /**
     * 护士排班，导乐师排班
     **/
    String KEY_ROOM_DATA_BEAN = "key.room.data.bean";
    String KEY_SELC_ROOMS_LIST_BEAN = "key.selc.rooms.list.bean";
    String KEY_USER_COUT_TYPE = "key.user.cout.type";
    /**
     * The status and grade keys end in .list, so each carries several codes, while the base,
     * dispatch, price and leave keys below each carry one code.
     */
    String KEY_MMATRON_STATUS_CODE_LIST = "key.mmatron.status.code.list";
    String KEY_MMATRON_GRADE_CODE_LIST = "key.mmatron.grade.code.list";
    String KEY_MMATRONBASE_CODE = "key.mmatronbase.code";
    String KEY_MMATRONDISPATCH_CODE = "key.mmatrondispatch.code";
    String KEY_MMATRONDISPATCHPRICE_CODE = "key.mmatrondispatchprice.code";
    String KEY_MMATRON_LEAVE_CODE = "key.mmatron.leave.code";
    String KEY_ALLOC_USER_CODE = "key.alloc.user.code";

    String KEY_RANK_URL = "key.rank.url";
    String KEY_RANK_COLOR = "key.rank.color";

    String KEY_PAY_RESULT = "key.pay.result";

    String KEY_ACTION_CODE = "key.action.code";
    String KEY_AUTO_LOGIN = "key.auto.login";
    String KEY_BUSI_CODE = "key.busi.code";
    String KEY_CHOICE_FROM_TYPE = "key.choice.from.type";
    String KEY_EVALUATE = "key.evaluate";
    String KEY_EVALUATE_LIST_ID = "key.evaluate.list.id";
    String KEY_MSG_TYPE = "key.msg.type";
    String KEY_QRCODE = "key.qrcode";
    String KEY_REQUEST_RECORD_DETAIL_LIST = "key.request.record.detail.list";
    String KEY_REWARDS_PUNISHMENT = "key.rewards.punishment";
    String KEY_ROOM_TITLE = "key.room.getTitle";
    /*媒体*/
    String KEY_CAPTURE_TYPE = "key.capture.type";
    /**
     * The four capture types are the ints 1 to 4; their value alone does not show which key they
     * were read from.
     */
    int CAPTURE_NURSE_TYPE = 1;
    int CAPTURE_NURSING_TYPE = 2;
    int CAPTURE_DOCTOR_TYPE = 3;
    int CAPTURE_USER_TYPE = 4;

    String KEY_CAPTURE_RESULT = "key.capture.result";

    String KEY_ADD_CONSUMPTION = "key.add.consumption";

    /**
     * NORMAL is 1 and OTHER is 0, so a default int of 0 reads as OTHER.
     */
    int TASK_TYPE_NORMAL = 1;
    int TASK_TYPE_OTHER = 0;
    String TYPE_DA_ZHONG_DIAN_PIN = "01560001";
    /**
     * Lines up by index with RECEIPT_REFUND_CODE on the next line: index 0 pairs 新建收款 with
     * 01250001 and index 1 pairs 新建退款 with 01250003. Both have length 2, and adding an entry to
     * one without the other makes a valid index in the longer array fail in the shorter one.
     */
    String[] RECEIPT_REFUND_NAME = {"新建收款", "新建退款"};
    /**
     * The codes skip 01250002. Final fixes only the array reference: its elements can still be
     * reassigned, and the change is then seen by every reader of this shared static array.
     */
    String[] RECEIPT_REFUND_CODE = {"01250001", "01250003"};
    /*待办8个页面*/
    int KEY_FUNTION_SAVE_FINISH = 0x3E8;
    /**
     * The 0x3E8 block counts from 1000 for KEY_FUNTION_SAVE_FINISH up to 1007 here in steps of
     * one, and continues with KEY_CHOICE_FILE_CODE at 0x3F0 (1008), KEY_PERSONAL_BACK_TO_UPDATE at
     * 0x3F1 (1009) and KEY_MMATRO at 0x3F2 (1010).
     */
    int KEY_DISPATCH_FINISH = 0x3E9;
    int KEY_SERVICE_TODO_FINISH = 0x3EA;
    int KEY_COMPLAIN_TODO_FINISH = 0x3EB;
    int KEY_REFRESH_MESSAGE_LIST = 0x3EC;
    int KEY_EDIT_CUSTOMER_DETAIL_FINISH = 0x3ED;
    /*流程图中选择派单人返回退到先前的界面*/
    int KEY_FINISH_BACK_TO_DISPATCH_ROOMS = 0x3EE;
    int KEY_FINISH_BACK_TO_UPDATE = 0x3EF;
    int KEY_PERSONAL_BACK_TO_UPDATE = 0x3F1;
    /**
     * 0x458 is 1112 and is declared before 0x457 (1111) on the next line, so the declaration order
     * does not follow the values.
     */
    int KEY_APPROVE_CHOICE_FINISH = 0x458;
    int KEY_DISPATCH_ORDER_FINISH = 0x457;
    int KEY_REFRESH_MESSAGE_DETAIL = 0x459;
    int KEY_CAPTURE_USER = 0x45A;
    /**
     * 0x45E is 1118; KEY_CHOOSE_VIDEO takes 1119 and KEY_CHOOSE_RECORD_AUDIO 1116.
     */
    int KEY_REFRESH_MESSAGE_DETAIL_NO_CHECK = 0x45E;
    int KEY_CHOOSE_VIDEO = 0x45F;
    /**
     * 0x460, 1120, is also the value of KEY_ROOM_ARRANGE, so an int with this value equals both
     * constants and a switch cannot hold a case label for each.
     */
    int KEY_ARRANGE_CALENDAR = 0x460;
    int KEY_CHOOSE_RECORD_AUDIO = 0x45C;
    String KEY_VIDEO_PATH = "key.video.path";
    String KEY_VIDEO_URL = "key.video.url";
    String KEY_VIDEO_TITLE = "key.video.getTitle";
    /**
     * 0x45D is 1117; with KEY_ADD_SALARY_ADJUSTMENT at 0x462 (1122), this range leaves 0x461
     * unassigned.
     */
    int KEY_ARRANGE_ROOM = 0x45D;
    String KEY_APPROVE_TASKCODE = "key.approve.taskcode";
    int KEY_ADD_SALARY_ADJUSTMENT = 0x462;

    /**
     * 拍照：选择图片和照相
     */
    int REQUEST_CODE_CHOOSE = 0x17;
    /**
     * The photo codes take 0x17 and 0x18 (23 and 24), and REQUEST_CODE_CHOOSE_EVALUATE takes the
     * next one, 0x19 (25).
     */
    int REQUEST_CODE_CAMERA = 0x18;

    /**
     * The tab codes share PB0007 and end in one letter, A through J, from ALL through OA.
     */
    String MAIN_TAB_ALL = "PB0007A";
    String MAIN_TAB_SALE = "PB0007B";
    String MAIN_TAB_COMPLAIN = "PB0007C";
    String MAIN_TAB_CUSTOMER = "PB0007D";
    /**
     * 护士
     */
    String MAIN_TAB_NURSE = "PB0007E";
    String MAIN_TAB_ROOM = "PB0007F";
    /**
     * 满意度
     */
    String MAIN_TAB_SATISFACTION = "PB0007G";
    /*居家  */
    String MAIN_TAB_HOMELIVING = "PB0007H";
    String MAIN_TAB_POSTPARTUMREPAIR = "PB0007I";
    String MAIN_TAB_OA = "PB0007J";

    /**
     * -活动表
     */
    String ACTIVITY_TYPE_STATUS_ACTIVITY = "00210001";
    /**
     * Each activity table's codes share their first four digits: 0021, 0024 and 0035.
     */
    String ACTIVITY_TYPE_STATUS_CLASS = "00210002";
    /**
     * -活动签约表
     */
    String ACTIVITY_CONTRACT_STATUS_JOINED = "00240002";
    String ACTIVITY_CONTRACT_STATUS_UNJOINED = "00240001";
    /**
     * -活动完成情况表
     */
    String ACTIVITY_LIFE_STATUS_JOINING = "00350001";
    String ACTIVITY_LIFE_STATUS_FINISH = "00350002";
    /**
     * 活动全部标识
     */
    String ACTIVITY_STATUS_ALL = "";
    /**
     * The five ints follow the order of the ITEM_TYPE codes below: the last digit of each
     * ITEM_TYPE code equals the int with the matching name, e.g. 00170003 and 0x03 for RANGE.
     */
    int RECORD_DETAIL_ITEM_TEXT_TYPE = 0x01;
    int RECORD_DETAIL_ITEM_NUMBER_TYPE = 0x02;
    int RECORD_DETAIL_ITEM_RANGE_TYPE = 0x03;
    int RECORD_DETAIL_ITEM_EMNU_TYPE = 0x04;
    int RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE = 0x05;
    int NURSE_FRAGMENT_MOTHER = 0x01;
    int NURSE_FRAGMENT_BABY = 0x02;


    /**
     * Declared with MULI_EMNU, 00170005, second, so the codes are not in declaration order.
     */
    String ITEM_TYPE_TEXT = "00170001";
    String ITEM_TYPE_MULI_EMNU = "00170005";
    String ITEM_TYPE_NUMBER = "00170002";
    String ITEM_TYPE_RANGE = "00170003";
    String ITEM_TYPE_EMNU = "00170004";
    /**
     * The only 0031 code here; nothing else shares that group.
     */
    String ITEM_VALUE_TYPE_FLOAT = "00310002";

    /**
     * 字段表
     */
    String CUST_SOURCE_NAME = "CUST_SOURCE_NAME";
    /**
     * Each value repeats its own constant name exactly.
     */
    String CUST_SOURCE_CODE = "CUST_SOURCE_CODE";

    /*投诉单编号*/
    String BUSI_DISPATCH_ORDER = "01520006";
    /*投诉派单*/
    String BUSI_ERROR_NOTIFY = "01520009";

    /*H5通过房态进入*/
    String BUSI_SALES_ACTION = "01520010";
    /**
     * The BUSI codes all start with 0152 but are declared out of order, with 0008, 0005 and 0007
     * after 0014.
     */
    String BUSI_H5 = "01520011";
    String BUSI_ROOM_ARRANAGE = "01520012";
    String BUSI_CUSTOMER_EDIT = "01520013";
    String BUSI_DISPATCH_SALARY = "01520014";

    String BUSI_HEAD_NURSE_UPLOAD = "01520008";
    /*H5通过新销单编号*/
    String BUSI_SALES_ORDER = "01520005";
    String BUSI_VISIT_SUBSY = "01520007";
    String BUSI_CUSTOMER_DETAIL = "01520016";
    String BUSI_ASK_FOR_LEAVE_DETAIL = "01520017";
    String BUSI_EVALUATE_DETAIL = "01520018";
    String BUSI_RECEIPT_DETAIL = "01520020";
    String BUSI_REFUND_DETAIL = "01520021";
    /**
     * 投诉状态表
     */
    String COMPLAIN_STATE_CREAED = "00200001";
    /**
     * The complaint states hold 00200001 to 00200004 in declaration order.
     */
    String COMPLAIN_STATE_DISPATCHED = "00200002";
    String COMPLAIN_STATE_TODO = "00200003";
    String COMPLAIN_STATE_JUDGED = "00200004";
    String COMPLAIN_STATE_ALL = "";
    /**
     * -服务申请表
     */
    String SERVICE_REQ_STATUS_ALL = "";
    /**
     * ACCEPTED holds 00150002 and DISPATCHED 00150003, the reverse of their declaration order.
     */
    String SERVICE_REQ_STATUS_CREATED = "00150001";
    String SERVICE_REQ_STATUS_DISPATCHED = "00150003";
    String SERVICE_REQ_STATUS_ACCEPTED = "00150002";
    String SERVICE_REQ_STATUS_JUDGED = "00150004";

    /*-订单评分表*/
    String COMMENT_ALL = "";
    /**
     * The values 1 to 5 are the same strings as SATIS_TYPE_1 to SATIS_TYPE_5, so a value alone
     * cannot show which set it came from.
     */
    String COMMENT_ONE = "1";
    String COMMENT_TWO = "2";
    String COMMENT_THREE = "3";
    String COMMENT_FOUR = "4";
    String COMMENT_FIVE = "5";
    /**
     * 审批
     **/

    String ORDER_APPROVE_STATUS_AGREE = "1";
    /**
     * The same 1 and 0 strings as SIGN_IN_FLAG and SIGN_OUT_FLAG; the comparison is on strings, so
     * the int 1 does not equal them.
     */
    String ORDER_APPROVE_STATUS_REJUECT = "0";
    String ORDER_ALL = "";
    /**
     * 加价单子
     **/
    String RECEIPT_STATUS_WAIT = "01580001";
    /**
     * The three receipt states run 01580001 to 01580003.
     */
    String RECEIPT_STATUS_AGREE = "01580002";
    String RECEIPT_STATUS_REFUSE = "01580003";

    /**
     * -白班入住天数
     */
    String CHECK_IN_DAYS_1 = "00090001";
    /**
     * -中班入住天数
     */
    String CHECK_IN_DAYS_2 = "00090002";
    /**
     * -晚班入住天数
     */
    String CHECK_IN_DAYS_3 = "00090003";

    /**
     * -自然分娩
     */
    String DELEVERY_MODE_NORMAL = "00190001";
    /**
     * -剖腹产
     */
    String DELEVERY_MODE_SECAREAN = "00190002";
    /**
     * -人流
     */
    String DELEVERY_MODE_ABORTION = "00190003";

    /**
     * -参看订单
     */
    int CHOICE_FROM_ORDER_CONTRACT = 0x02;
    /**
     * -参看正常合同
     */
    int CHOICE_FROM_NORMAL_CONTRACT = 0x01;
    /**
     * -参看员工订单
     */
    int CHOICE_FROM_OWNER_SALES = 0x03;
    /**
     * 0x270F is 9999, well above the 1000 to 1124 ranges of the other int codes.
     */
    int REQUEST_FORM_MESSAGE = 0x270F;
    /**
     * -满意度调查【随堂调查类型 】
     */
    String SATIS_TYPE_1 = "1";
    String SATIS_TYPE_2 = "2";
    String SATIS_TYPE_3 = "3";
    String SATIS_TYPE_4 = "4";
    String SATIS_TYPE_5 = "5";

    /**
     * The three login types differ only in the last digit, 1 to 3.
     */
    String LOGIN_TYPE_MOBILE = "00380001";
    String LOGIN_TYPE_EMAIL = "00380002";
    String LOGIN_TYPE_ACCOUNT = "00380003";

    /**
     * 护士层，护理表，房间类型
     **/
    int ROOM_RECORD_TYPE_CHECK_IN = 0x01;
    /**
     * The room record types are 1 to 4.
     */
    int ROOM_RECORD_TYPE_NURSE = 0x02;
    int ROOM_RECORD_TYPE_DOCTOR = 0x03;
    int ROOM_RECORD_TYPE_NURSING = 0x04;


    /**
     * NURSE_RECORD_FROM_NURSE is 3 and NURSE_RECORD_FROM_NURSING is 4, the same numbers as
     * ROOM_RECORD_TYPE_DOCTOR and ROOM_RECORD_TYPE_NURSING, not ROOM_RECORD_TYPE_NURSE (2).
     */
    int NURSE_RECORD_FROM_NURSE = 0x03;
    int NURSE_RECORD_FROM_NURSING = 0x04;
    int NURSE_RECORD_ACCRESS_TYPE_WRITE = 0x01;
    int NURSE_RECORD_ACCRESS_TYPE_READ = 0x02;

    /*护士排班*/
    String KEY_INTENT_TEXT_DATA = "key.intent.text.data";
    /**
     * Sort order has two encodings here, the words asc and desc and the strings 1 and 0 below, and
     * the two do not equal each other.
     */
    String REQ_SORT_ASC = "asc";
    String REQ_SORT_DESC = "desc";

    /**
     * 护士层，排班，升序还是降序
     **/
    String REQ_SORT_UP = "1";
    String REQ_SORT_DOWN = "0";
    String KEY_NURSE_ACCESS_TYPE = "key.nurse.access.type";

    /**
     * 护士层，产后修复H5跳转表示
     **/
    String KEY_H5_TABLE_URL = "key.h5.table.url";
    String KEY_H5_TABLE_TITLE = "key.h5.table.getTitle";
    String KEY_H5_CLEAR = "key.h5.clear";
    String KEY_H5_HAS_PARAM = "key.h5.has.param";

    /**
     * 护士层，标识接着调用的类别
     **/
    String KEY_CONTENT = "key.content";
    String KEY_FRAGMENT_TYPE = "key.fragment.type";
    /**
     * CIN and COUT hold 1 and 2, the same strings as FRAGMENT_COUT_TYPE_ALL and
     * FRAGMENT_COUT_TYPE_CURR_MONTH below.
     */
    String FRAGMENT_TYPE_CIN = "1";
    String FRAGMENT_TYPE_COUT = "2";

    String APP_USER_TYPE = "B";

    /**
     * 0x3F2 is 1010, the value right after KEY_PERSONAL_BACK_TO_UPDATE.
     */
    int KEY_MMATRO = 0x3F2;


    String JS_TAG = "NativeInterface";

    String FRAGMENT_COUT_TYPE_ALL = "1";
    String FRAGMENT_COUT_TYPE_CURR_MONTH = "2";


    /**
     * These hold complete message texts rather than codes; each text differs from the others, so
     * equals on the text identifies which one it is.
     */
    String FTP_CONNECT_SUCCESSS = "ftp连接成功";
    String FTP_CONNECT_FAIL = "ftp连接失败";
    String FTP_DISCONNECT_SUCCESS = "ftp断开连接";
    String FTP_FILE_NOTEXISTS = "ftp上文件不存在";

    String FTP_UPLOAD_SUCCESS = "ftp文件上传成功";
    String FTP_UPLOAD_FAIL = "ftp文件上传失败";
    String FTP_UPLOAD_LOADING = "ftp文件正在上传";
    String FTP_DELETEFILE_SUCCESS = "ftp文件删除成功";
    String FTP_DELETEFILE_FAIL = "ftp文件删除失败";

    String FTP_DOWN_FAIL = "ftp文件下载失败";
    String FTP_DOWN_LOADING = "ftp文件正在下载";
    String FTP_DOWN_SUCCESS = "ftp文件下载成功";

    /**
     * The three payment arrays line up by index and each has length 4; each code equals its index
     * plus one, so index 2 gives code 3, 银行卡 and R.mipmap.ic_yinlian. Adding a method means
     * extending all three together.
     */
    String[] payMethodCode = new String[]{"1", "2", "3", "4"};
    String[] payMethodName = new String[]{"支付宝", "微信", "银行卡", "现金"};
    /**
     * Unlike the literals above, these arrays are not compile-time constants: they are created
     * when the interface is initialised, and the resource IDs come from the app's generated R
     * class.
     */
    int[] payMethodRes = new int[]{R.mipmap.ic_zhifubao, R.mipmap.ic_weixin, R.mipmap.ic_yinlian, R.mipmap.ic_xianjin};

}

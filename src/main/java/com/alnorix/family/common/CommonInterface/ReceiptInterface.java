/*
 * Shared keys and code values for receipt and refund screens; as interface fields they are
 * implicitly public, static and final, so callers read them as constants. Intent extra keys, mode
 * strings, payment type codes and receipt status codes are kept together here. The values are
 * strings compared by content, so two constants with the same value would be indistinguishable to
 * any code that reads them.
 */
package com.alnorix.family.common.CommonInterface;

public interface ReceiptInterface {
    public static final String KEY_RECEIPT = "key_receipt";
    public static final String KEY_ORDER_TYPE = "ORDER_TYPE";
    /**
     * The five STATUS_ values are distinct strings, so one stored value selects exactly one screen
     * mode.
     */
    public static final String STATUS_CREATE = "is_create";
    public static final String STATUS_EDIT = "is_edit";
    public static final String STATUS_DETAIL = "is_detail";
    public static final String STATUS_CANCEL = "is_cancel";
    public static final String STATUS_OTHER_DETAIL = "is_other_detail";
    public static final String KEY_ORDER_CODE = "ORDER_CODE";
    //租赁
    public static final String TYPE_DERAMA_ORDER = "derama";
    //租赁代金券
    public static final String TYPE_SUBSY_ORDER = "subsy";

    /**
     * Parallel to RECEIPT_REFUND_CODE: the name at an index goes with the code at that index, for
     * example index 0 pairs 新建收款 with 01250001.
     */
    public static final String[] RECEIPT_REFUND_NAME =
            new String[]{"新建收款", "新建退款"};
    public static final String[] RECEIPT_REFUND_CODE =
            new String[]{"01250001", "01250003"};

    /**
     * 0 and 1 are the only valid indices of the two-element arrays above; any other value would be
     * out of range there.
     */
    public static final int TYPE_RECEIPT = 0;
    public static final int TYPE_REFUND = 1;

    /**
     * Payment type codes share the prefix 0142 and run from 0001 to 0013, with no gap or repeat.
     */
    public static final String TYPE_PAY_XIAN_JIN = "01420001";
    public static final String TYPE_PAY_POS_DAI_JI_KA = "01420002";
    public static final String TYPE_PAY_POS_ZHI_FU_BAO = "01420003";
    public static final String TYPE_PAY_POS_WEI_XIN = "01420004";
    public static final String TYPE_PAY_ZHUANG_ZHANG = "01420005";
    public static final String TYPE_PAY_DZDP = "01420006";
    public static final String TYPE_PAY_HZZS = "01420007";
    public static final String TYPE_PAY_XXTG = "01420008";
    public static final String TYPE_PAY_OTHER = "01420009";
    public static final String TYPE_PAY_POS_JIE_JI_KA = "01420010";
    public static final String TYPE_PAY_SCAN_ZHI_FU_BAO = "01420011";
    public static final String TYPE_PAY_SCAN_WEI_XIN = "01420012";
    public static final String TYPE_PAY_HSQB = "01420013";
    /**
     * 0x99 is 153 in decimal.
     */
    public static final int REQUEST_RECEIPT_FROM_ORDER_DETAIL = 0x99;
    //调起收款中带入的数据
    public static final String KEY_EXTER_ORDER_PROD = "KEY_EXTER_ORDER_PROD";//带入的产品List,类型为:ArrayList
    public static final String KEY_EXTER_USER_NAME = "USER_NAME";//带入用户名 String
    public static final String KEY_EXTER_USER_CODE = "USER_CODE";
    public static final String KEY_EXTER_ORDER_AMOUNT = "KEY_EXTER_ORDER_AMOUNT";//订单金额 String
    public static final String KEY_EXTER_TOTAL_AMOUNT = "KEY_EXTER_TOTAL_AMOUNT";//收款可输入的总金额
    /**
     * The key text is "STATUS_CREATE", which differs from the value of STATUS_CREATE
     * ("is_create"), so the two cannot stand in for each other.
     */
    public static final String KEY_ORDER_STATUS = "STATUS_CREATE";
    public static final String KEY_INIT_PAGENUM = "KEY_INIT_PAGENUM";
    public static final String KEY_EXTER_TOTAL_AMOUNT_FOR_CALC = "KEY_EXTER_TOTAL_AMOUNT_FOR_CALC";//收款可输入的金额，专用于计算(租赁)


    public static final String SUBMIT_TYPE_CANCEL = "cancel";//提交方式前台配置 审核
    public static final String SUBMIT_TYPE_APPROVE = "approve";//提交方式前台配置 列表

    public static final String RECEIPT_STATUS_WAIT = "01580001";//审核中
    public static final String RECEIPT_STATUS_AGREE = "01580002";
    public static final String RECEIPT_STATUS_REFUSE = "01580003";
    /**
     * Unlike the other three status codes, this value contains letters, so it never equals a
     * purely numeric code.
     */
    public static final String RECEIPT_STATUS_WAIT_UPLOAD = "0158xxxx";//等待上传

    //receipt对象传递
    public final static String KEY_RECEIPT_CODE = "key.receipt.code";
    public final static String KEY_RECEIPT_AMOUNT = "key_receipt_amount";
    public final static String KEY_RECEIPT_APPROCEABLE = "key.receipt.approceable";
}

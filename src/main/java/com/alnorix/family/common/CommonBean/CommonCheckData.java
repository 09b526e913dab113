/*
 * Builds lists of selectable options for SimpleCheckBox and reads the user's selection back. Each
 * option holds display text (content), a code (identity), and checked and enabled flags. The
 * static builders draw on three sources: fixed label/code pairs, the insertion-ordered
 * costStreamMap, or static lists held by VolleyHelperApplication. Those application lists must be
 * filled before the matching builder runs, or the options for them are missing. Single-choice
 * lists start with a pre-checked catch-all row whose identity is "" or "0", and the
 * multiple-choice builders leave it out. After the user toggles items, getCode, getName,
 * getCodeList and loadFilterList scan the same list to pull out the chosen codes or labels.
 */
package com.alnorix.family.common.CommonBean;

import android.text.TextUtils;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.SalesUserBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 两个判断的类.
 * 第一个存储的是名称,
 * 第二个存储的是对象
 * 简单实现这个CheckData接口把数据填充进去就能达到目的
 */
public class CommonCheckData implements SimpleCheckBox.CheckData {

    /**
     * Identities for the options built by buildDateList. The stored identity is the constant's
     * name, for example "TWO_WEEK", so callers should compare against DATE_TYPE.X.toString().
     */
    public enum DATE_TYPE {
        NOW, TWO_WEEK, CURRENT_MONTH, TWO_MONTH;
    }

    /**
     * Code-to-label table for cost stream options. LinkedHashMap keeps insertion order, so
     * buildCostStreamsList yields codes in the order 1, 3, 2, 4 rather than sorted.
     */
    private static LinkedHashMap<String, String> costStreamMap;

    static {
        costStreamMap = new LinkedHashMap<>();
        costStreamMap.put("1", "会所>>护理师");
        costStreamMap.put("3", "护理师>>会所");
        costStreamMap.put("2", "月嫂公司>>护理师");
        costStreamMap.put("4", "护理师>>月嫂公司");

    }

    /**
     * Text shown for this option; getName returns it for the first checked entry.
     */
    private String content;
    /**
     * Code returned by getCode and collected by getCodeList and loadFilterList. Catch-all rows use
     * "" or "0".
     */
    private String identity;

    /**
     * Selection state, changed through setCheck and read by the static extract helpers below.
     */
    private boolean isCheck;

    /**
     * Whether the option can be interacted with. The three-argument constructor sets it to true.
     */
    private boolean isEnable;

    /**
     * Every builder in this class uses this constructor, so all built options start enabled.
     */
    public CommonCheckData(String content, String identity, boolean isCheck) {
        this.content = content;
        this.identity = identity;
        this.isCheck = isCheck;
        this.isEnable = true;

    }

    /**
     * Use this form to create an option that starts disabled.
     */
    public CommonCheckData(String content, String identity, boolean isCheck, boolean isEnable) {
        this.content = content;
        this.identity = identity;
        this.isCheck = isCheck;
        this.isEnable = isEnable;

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getIdentity() {
        return identity;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    @Override
    public boolean isEnable() {
        return isEnable;
    }

    @Override
    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    /**
     * 用于测试数据
     *
     * @param number
     * @return
     */
    public static List<CommonCheckData> buildTestData(int number) {

        // Produces number placeholder options whose content and identity are both "Test" plus the
        // index. For example, 3 gives Test0, Test1 and Test2, all unchecked; zero or a negative
        // number yields an empty list.
        List<CommonCheckData> result = new ArrayList<>();

        for (int index = 0; index < number; index++) {
            CommonCheckData tempCheckData = new CommonCheckData("Test" + index, "Test" + index, false);
            result.add(tempCheckData);
        }

        return result;

    }

    /**
     * 用于费用流水，查询条件
     *
     * @return
     */
    public static List<CommonCheckData> buildCostStreamsList() {

        List<CommonCheckData> result = new ArrayList<>();

        // Walking the LinkedHashMap key set keeps insertion order, so the labels come out for
        // codes 1, 3, 2, 4. None is checked, so getCode on this list returns "" until a choice is
        // made.
        Set<String> keys = costStreamMap.keySet();

        for (String key : keys) {
            CommonCheckData tempCheckData = new CommonCheckData(costStreamMap.get(key), key, false);
            result.add(tempCheckData);
        }

        return result;

    }

    public static String getCostStreamById(String costStreamId) {
        // A null, empty or unknown code yields "" rather than null. For example, "3" returns its
        // mapped label and "5" returns "".
        if (!TextUtils.isEmpty(costStreamId) && costStreamMap.containsKey(costStreamId)) {
            return costStreamMap.get(costStreamId);
        } else {
            return "";
        }

    }

    /**
     * 用于服务类型，查询条件
     *
     * @return
     */
    public static List<CommonCheckData> buildServiceTypeList() {

        List<CommonCheckData> result = new ArrayList<>();

        // The catch-all row has code "0" and is checked by default, so getCode returns "0" until
        // the user picks another type.
        CommonCheckData tempCheckData = new CommonCheckData("全部", "0", true);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("会所", "1", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("住家", "2", false);
        result.add(tempCheckData);

        return result;

    }

    /**
     * 创建简单的日期选择的UI对象
     *
     * @return
     */
    public static List<CommonCheckData> buildDateList() {
        // All four date options start unchecked, so getCode returns "" until one is chosen.
        List<CommonCheckData> result = new ArrayList<>();

        CommonCheckData now = new CommonCheckData("今日", DATE_TYPE.NOW.toString(), false);
        result.add(now);

        CommonCheckData weekAgo = new CommonCheckData("近两周", DATE_TYPE.TWO_WEEK.toString(), false);
        result.add(weekAgo);

        CommonCheckData monthAgo = new CommonCheckData("本月", DATE_TYPE.CURRENT_MONTH.toString(), false);
        result.add(monthAgo);

        CommonCheckData towMonthAgo = new CommonCheckData("近两月", DATE_TYPE.TWO_MONTH.toString(), false);
        result.add(towMonthAgo);

        return result;
    }

    /**
     * 用于销售人员列表，查询条件
     * <p>
     * 登录成功后，会返回这个数据
     * 需要提前保存下来，过了
     *
     * @return
     */
    public static List<CommonCheckData> buildSalerList() {

        List<CommonCheckData> result = new ArrayList<>();

        // The catch-all row has an empty identity and starts checked. getCodeList skips it because
        // of the empty identity, while getCode returns "" for it.
        CommonCheckData tempCheckData = new CommonCheckData("全部销售", "", true);
        result.add(tempCheckData);

        // Reads the static sales user list at call time, so the options reflect whatever it holds
        // then. Each user's name becomes the content and its user code the identity.
        for (SalesUserBean salesUser : VolleyHelperApplication.salesUserList) {

            tempCheckData = new CommonCheckData(salesUser.getInterUserLastFirstName(),
                    salesUser.getInterUserCode(),
                    false);
            result.add(tempCheckData);
        }

        return result;

    }

    /**
     * 用于销售人员列表，查询条件
     * <p>
     * 登录成功后，会返回这个数据
     * 需要提前保存下来，过了
     * <p>
     * 适用于多选，没有全选这个条件
     *
     * @return
     */
    public static List<CommonCheckData> buildSalerListForMultiple() {

        List<CommonCheckData> result = new ArrayList<>();

        // Same mapping as buildSalerList but without the catch-all row, so nothing is preselected
        // for multiple choice.
        for (SalesUserBean salesUser : VolleyHelperApplication.salesUserList) {

            CommonCheckData tempCheckData = new CommonCheckData(salesUser.getInterUserLastFirstName(),
                    salesUser.getInterUserCode(),
                    false);
            result.add(tempCheckData);
        }

        return result;

    }

    /**
     * 用于客户意向，意向状态，查询条件
     * <p>
     * 登录成功后，会返回这个数据
     * 需要提前保存下来，过了
     * <p>
     * 适用于多选，没有全选这个条件
     *
     * @return
     */
    public static List<CommonCheckData> buildCustomerIntentListForMultiple() {

        List<CommonCheckData> result = new ArrayList<>();

        // Each customer intent entry becomes an unchecked option, with its name as content and its
        // code as identity.
        for (CommonDataBean.CustIntentBeanBean custIntent : VolleyHelperApplication.custIntentBeanList) {

            CommonCheckData tempCheckData = new CommonCheckData(custIntent.getName(), custIntent.getCode(), false);
            result.add(tempCheckData);
        }

        return result;

    }

    /**
     * 用于客户来源，查询条件
     * <p>
     * 登录成功后，会返回这个数据
     * 需要提前保存下来，过了
     * <p>
     * 适用于多选，没有全选这个条件
     *
     * @return
     */
    public static List<CommonCheckData> buildCustomerSourceListForMultiple() {

        List<CommonCheckData> result = new ArrayList<>();

        // Each customer source entry becomes an unchecked option, with its name as content and its
        // code as identity.
        for (CommonDataBean.CustSourceBeanBean custSource : VolleyHelperApplication.custSourceBeanList) {

            CommonCheckData tempCheckData = new CommonCheckData(custSource.getName(), custSource.getCode(), false);
            result.add(tempCheckData);
        }

        return result;

    }

    /**
     * 用于会所列表，查询条件
     * <p>
     * 登录成功后，会返回这个数据
     * 需要提前保存下来，过了
     *
     * @return
     */
    public static List<CommonCheckData> buildSubsyList() {

        List<CommonCheckData> result = new ArrayList<>();

        // The catch-all row has an empty identity and starts checked. One row follows per entry of
        // custSubsyBeanList, using its subsy name and code.
        CommonCheckData tempCheckData = new CommonCheckData("全部会所", "", true);
        result.add(tempCheckData);

        for (CommonDataBean.SubsyBean salesUser : VolleyHelperApplication.custSubsyBeanList) {

            tempCheckData = new CommonCheckData(salesUser.getSubsyName(),
                    salesUser.getSubsyCode(),
                    false);
            result.add(tempCheckData);

        }

        return result;

    }

    /**
     * 用于订单状态选择
     *
     * @return
     */
    public static List<CommonCheckData> buildOrderStatus() {

        List<CommonCheckData> result = new ArrayList<>();

        // The checked catch-all row has an empty code, so getCode yields "" until a specific
        // status is picked. The six labelled status codes follow in fixed order.
        CommonCheckData tempCheckData = new CommonCheckData("全部状态", "", true);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("审核中", "00100001", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("已审核", "00100002", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("已取消", "00100003", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("进行中", "00100004", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("已完成", "00100005", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("已退回", "00100006", false);
        result.add(tempCheckData);

        return result;

    }

    /**
     * 用于派单状态选择
     *
     * @return
     */
    public static List<CommonCheckData> buildDispatchOrderStatus() {

        List<CommonCheckData> result = new ArrayList<>();

        // Unlike buildOrderStatus, this catch-all uses code "0", so getCode returns "0" by default
        // and getCodeList keeps it when it is checked.
        CommonCheckData tempCheckData = new CommonCheckData("全部", "0", true);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("未派遣", "1", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("审核中", "2", false);
        result.add(tempCheckData);

        tempCheckData = new CommonCheckData("已派遣", "3", false);
        result.add(tempCheckData);

        return result;

    }

    /**
     * 用于渠道意向选择
     *
     * @return
     */
    public static List<CommonCheckData> buildChannelIntent() {

        List<CommonCheckData> result = new ArrayList<>();

        // Builds the same options as buildCustomerIntentListForMultiple, from custIntentBeanList.
        for (CommonDataBean.CustIntentBeanBean custIntent : VolleyHelperApplication.custIntentBeanList) {

            CommonCheckData tempCheckData = new CommonCheckData(custIntent.getName(), custIntent.getCode(), false);
            result.add(tempCheckData);
        }

        return result;

    }

    /**
     * 获取多选后的选择内容
     *
     * @param salesCheckData
     * @return
     */
    public static List<String> getCodeList(List<? extends SimpleCheckBox.CheckData> salesCheckData) {
        // Collects the identity of every checked entry in list order, skipping null or empty
        // identities, so a checked catch-all row with "" adds nothing. A null list gives an empty
        // list.
        List<String> chooseCodes = new ArrayList<>();
        if (salesCheckData != null) {
            for (SimpleCheckBox.CheckData checkData : salesCheckData) {
                if (checkData.isCheck() && !TextUtils.isEmpty(checkData.getIdentity())) {
                    chooseCodes.add(checkData.getIdentity());
                }
            }
        }

        return chooseCodes;
    }

    /**
     * 获取第一个选中项的编码，没有选中时返回空字符串
     */
    public static String getCode(List<? extends SimpleCheckBox.CheckData> checkDataList) {

        // Starts as "", so a null list or one with nothing checked returns "". The loop stops at
        // the first checked entry, so only the earliest code is returned; a default
        // buildDispatchOrderStatus list gives "0".
        String returnStr = "";

        if (checkDataList != null) {
            for (SimpleCheckBox.CheckData checkData : checkDataList) {
                if (checkData.isCheck()) {
                    returnStr = checkData.getIdentity();

                    break;
                }
            }
        }

        return returnStr;

    }

    /**
     * 获取第一个选中项的名称，没有选中时返回空字符串
     */
    public static String getName(List<? extends SimpleCheckBox.CheckData> checkDataList) {

        // Same scan as getCode but returns the display text; for example, a default
        // buildServiceTypeList gives "全部".
        String returnStr = "";

        if (checkDataList != null) {
            for (SimpleCheckBox.CheckData checkData : checkDataList) {
                if (checkData.isCheck()) {
                    returnStr = checkData.getContent();

                    break;
                }
            }
        }

        return returnStr;

    }

    /**
     * 过滤选中的部分
     *
     * @param checkDataList
     * @return
     */
    public static List<String> loadFilterList(List<? extends SimpleCheckBox.CheckData> checkDataList) {

        // Unlike getCodeList, entries with an empty identity are kept, so a checked catch-all row
        // from buildSalerList adds "" to the result.
        List<String> result = new ArrayList<>();

        if (checkDataList != null) {
            for (SimpleCheckBox.CheckData checkData : checkDataList) {
                if (checkData.isCheck()) {
                    result.add(checkData.getIdentity());
                }
            }
        }

        return result;

    }

}

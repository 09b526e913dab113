/*
 * Gathers lists and texts the app reuses: sales users, customer levels, sources and intents as
 * code-name pairs, subsidiary, room and room-type choices, order type settings, buttons, regions,
 * dispatch filters, a string list of QR code content URLs, and help texts. Most nested types are
 * plain pairs read through getters. The dispatch filter types are the exception: they have
 * setters, and convertToFilterConditionBean turns one filter and its options into the
 * FilterConditionBean that list screens show.
 */
package com.alnorix.family.models;

import com.alnorix.family.fetures.clubhouse.bean.FilterConditionBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Common data loaded once after login (filters, dictionaries, help links) and kept in VolleyHelperApplication.
 */
public class CommonDataBean {
    private List<SalesUserBean> salesUserList;
    /**
     * Levels and intents share the CustIntentBeanBean type, a code-name pair.
     */
    private List<CustIntentBeanBean> custLevelBean;
    private List<CustSourceBeanBean> custSourceBean;
    private List<CustIntentBeanBean> custIntentBean;
    private List<SubsyBean> salesOrderQueryParamSubsyList;
    private List<RooserRoomBean> mstRooserRoomEntityList;
    private List<RooserRoomTypeBean> mstRooserRoomTypeEntityList;
    private List<OrderTypeBean> salesOrderOldNewTypeSettings;
    private List<CommonButtonBean> commonButtonSettingList;
    private List<ProvBean> regionList;
    private List<MmatronDispatchListFilterBean> mmatronDispatchListFilterBean;
    /**
     * Plain strings, one URL per entry, with no parsing or checks here.
     */
    private List<String> qrCodeContentUrlWhiteNameList;
    /**
     * The two help URLs and the baby-count description are single strings, not lists.
     */
    private String salesOrderHelpUrl;
    private String recvyOrderHelpUrl;
    private String salesOrderBabyCountDesc;

    public List<SalesUserBean> getSalesUserList() {
        return salesUserList;
    }

    public List<CustIntentBeanBean> getCustLevelBean() {
        return custLevelBean;
    }

    public List<CustSourceBeanBean> getCustSourceBean() {
        return custSourceBean;
    }

    public List<CustIntentBeanBean> getCustIntentBean() {
        return custIntentBean;
    }

    public List<SubsyBean> getSalesOrderQueryParamSubsyList() {
        return salesOrderQueryParamSubsyList;
    }

    public List<RooserRoomBean> getMstRooserRoomEntityList() {
        return mstRooserRoomEntityList;
    }

    public List<RooserRoomTypeBean> getMstRooserRoomTypeEntityList() {
        return mstRooserRoomTypeEntityList;
    }

    public List<OrderTypeBean> getSalesOrderOldNewTypeSettings() {
        return salesOrderOldNewTypeSettings;
    }

    public List<CommonButtonBean> getCommonButtonSettingList() {
        return commonButtonSettingList;
    }

    public List<ProvBean> getRegionList() {
        return regionList;
    }

    public List<MmatronDispatchListFilterBean> getMmatronDispatchListFilterBean() {
        return mmatronDispatchListFilterBean;
    }

    public List<String> getQrCodeContentUrlWhiteNameList() {
        return qrCodeContentUrlWhiteNameList;
    }

    public String getSalesOrderHelpUrl() {
        return salesOrderHelpUrl;
    }

    public String getRecvyOrderHelpUrl() {
        return recvyOrderHelpUrl;
    }

    public String getSalesOrderBabyCountDesc() {
        return salesOrderBabyCountDesc;
    }

    /**
     * Has the same fields as CustSourceBeanBean but is a separate type, so lists of the two cannot
     * be mixed.
     */
    public static class CustIntentBeanBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class CustSourceBeanBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class SubsyBean {
        private String subsyCode;
        private String subsyName;

        public String getSubsyCode() {
            return subsyCode;
        }

        public String getSubsyName() {
            return subsyName;
        }
    }

    public static class RooserRoomBean {
        private String roomCode;
        private String roomNo;

        public String getRoomCode() {
            return roomCode;
        }

        public String getRoomNo() {
            return roomNo;
        }
    }

    public static class RooserRoomTypeBean {
        private String roomTypeCode;
        private String roomTypeName;

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }
    }

    public static class OrderTypeBean {
        private String code;
        private String text;

        public String getCode() {
            return code;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * A configurable button with a code, a label and a web page URL; isShowBtn is a string rather
     * than a boolean, so its meaning depends on the text the caller compares it with.
     */
    public static class CommonButtonBean {
        private String btnCode;
        private String btnText;
        private String btnH5Url;
        private String isShowBtn;

        public String getBtnCode() {
            return btnCode;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getBtnH5Url() {
            return btnH5Url;
        }

        public String getIsShowBtn() {
            return isShowBtn;
        }
    }

    /**
     * A dispatch filter group; unlike the other nested types it has setters, so it can be built in
     * code, and isMultipleChoice stays a string.
     */
    public static class MmatronDispatchListFilterBean {
        private String code;
        private String title;
        private String isMultipleChoice;
        /**
         * The price scale is a string and is not used by the conversion below.
         */
        private String mmatronPriceScale;
        private List<MmatronDispatchListFilterSubBean> mmatronDispatchListFilterSubBean;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIsMultipleChoice(String isMultipleChoice) {
            this.isMultipleChoice = isMultipleChoice;
        }

        public String getMmatronPriceScale() {
            return mmatronPriceScale;
        }

        public List<MmatronDispatchListFilterSubBean> getMmatronDispatchListFilterSubBean() {
            return mmatronDispatchListFilterSubBean;
        }

        public void setMmatronDispatchListFilterSubBean(List<MmatronDispatchListFilterSubBean> mmatronDispatchListFilterSubBean) {
            this.mmatronDispatchListFilterSubBean = mmatronDispatchListFilterSubBean;
        }

        /**
         * The filter as the nurse-list screens show it: title, single or multiple choice, and one item
         * per option (code and name). A filter without options gives null.
         */
        public static FilterConditionBean convertToFilterConditionBean(MmatronDispatchListFilterBean bean) {
            // The null check also covers a missing bean, so callers can pass list entries straight
            // in but must drop null results.
            if (bean == null || bean.mmatronDispatchListFilterSubBean == null || bean.mmatronDispatchListFilterSubBean.isEmpty()) {
                return null;
            }
            FilterConditionBean conditionBean = new FilterConditionBean();
            conditionBean.setName(bean.title);
            // The multiple-choice flag is passed on as text, without parsing.
            conditionBean.setIsMultiple(bean.isMultipleChoice);
            List<FilterConditionBean.FilterItemBean> items = new ArrayList<>();
            // Options keep their order, and only code and name are copied, so each option's price
            // bounds do not reach the FilterConditionBean.
            for (MmatronDispatchListFilterSubBean subBean : bean.mmatronDispatchListFilterSubBean) {
                FilterConditionBean.FilterItemBean item = new FilterConditionBean.FilterItemBean();
                item.setCode(subBean.code);
                item.setName(subBean.name);
                items.add(item);
            }
            conditionBean.setFilterItemBeanList(items);
            return conditionBean;
        }
    }

    /**
     * One option of a dispatch filter; the float price bounds have no setter here, so an option
     * built through the constructor keeps both at 0.0.
     */
    public static class MmatronDispatchListFilterSubBean {
        private String name;
        private String code;
        private float minPriceFloat;
        private float maxPriceFloat;

        public String getName() {
            return name;
        }

        public float getMinPriceFloat() {
            return minPriceFloat;
        }

        public float getMaxPriceFloat() {
            return maxPriceFloat;
        }

        /**
         * Sets only name and code; the price bounds keep Java's default of 0.0.
         */
        public MmatronDispatchListFilterSubBean(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }
}

/*
 * Builds an editable model that pairs one person's display data (MmatronData) with a service
 * period (DispatchDate), filled from demand, detail, name-list or dispatch-order beans, and turns
 * it back into a RequestMmatronBean. Each MmatronData factory maps one source bean to the same
 * shape, with grades as pairs of service type name and grade name. DispatchDate keeps dates and
 * "HH:mm" times apart, and its date setters clear arrivalDate whenever a date changes. Dates must
 * therefore be set before the arrival date, which both the demand converter and
 * DispatchDate.convertToData do. convertData joins the parts back into "date HH:mm:00" strings.
 */
package com.alnorix.family.data;

import android.text.TextUtils;
import android.util.Pair;

import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.models.MmatronDetailBean;
import com.alnorix.family.models.ReceiveMmatronBean;
import com.alnorix.family.models.RequestMmatronBean;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class DispatchMmatronData {
    private MmatronData mmatron;
    private DispatchDate dispatchDate;

    /**
     * The arrival date is set only after both dates, because setStartDate and setEndDate clear
     * arrivalDate on any change, and on a fresh DispatchDate the first non-null date counts as a
     * change. Both times start at "12:00" since the demand bean gives no times here. The demand
     * bean's SubsyInfo and receiveMmatronBean must be non-null, as both are dereferenced in
     * MmatronData.convertDataByDemand.
     */
    public static DispatchMmatronData convertDataByDemand(DemandOrderDetailBean demandOrderDetailBean,
                                                          ReceiveMmatronBean receiveMmatronBean) {
        DispatchMmatronData data = new DispatchMmatronData();

        DispatchDate dispatchDate = new DispatchDate();
        dispatchDate.setStartDate(demandOrderDetailBean.getServiceBeginTime());
        dispatchDate.setEndDate(demandOrderDetailBean.getServiceEndTime());
        dispatchDate.setDiffDays(CommonUtil.calcDiffDays(demandOrderDetailBean.getServiceBeginTime(), demandOrderDetailBean.getServiceEndTime()));
        dispatchDate.setArrivalDate(demandOrderDetailBean.getJobComeTime());
        dispatchDate.setStartTime("12:00");
        dispatchDate.setEndTime("12:00");
        data.setDispatchDate(dispatchDate);

        MmatronData mmatronData = MmatronData.convertDataByDemand(demandOrderDetailBean.getSubsyInfo(), receiveMmatronBean);

        data.setMmatron(mmatronData);
        return data;
    }

    /**
     * Requires getMmatron(), getDispatchDate() and both times to be non-null, since each is
     * dereferenced. A time of four characters gets a leading zero: "9:30" becomes "09:30", and the
     * request value is "<startDate> 09:30:00". A five-character time such as "12:00" gives
     * "<startDate> 12:00:00". Longer times are appended unchanged, so callers rely on DispatchDate
     * keeping times at "HH:mm" or shorter.
     */
    public static RequestMmatronBean convertData(DispatchMmatronData dispatchMmatronData) {
        RequestMmatronBean bean = new RequestMmatronBean();
        bean.setMmatronBaseCode(dispatchMmatronData.getMmatron().getMmatronBaseCode());
        if (dispatchMmatronData.getDispatchDate().getStartTime().length() == 4) {
            bean.setServiceStartDate(dispatchMmatronData.getDispatchDate().getStartDate() + " " + "0" + dispatchMmatronData.getDispatchDate().getStartTime() + ":00");
        } else {
            bean.setServiceStartDate(dispatchMmatronData.getDispatchDate().getStartDate() + " " + dispatchMmatronData.getDispatchDate().getStartTime() + ":00");
        }

        if (dispatchMmatronData.getDispatchDate().getEndTime().length() == 4) {
            bean.setServiceEndDate(dispatchMmatronData.getDispatchDate().getEndDate() + " " + "0" + dispatchMmatronData.getDispatchDate().getEndTime() + ":00");
        } else {
            bean.setServiceEndDate(dispatchMmatronData.getDispatchDate().getEndDate() + " " + dispatchMmatronData.getDispatchDate().getEndTime() + ":00");
        }
        // Read from the MmatronData; only MmatronData.convertToData(String,
        // DispatchOrderDetailBean) sets it, and the other factories leave it null.
        bean.setMmatronDispatchCode(dispatchMmatronData.getMmatron().getDispatchCode());
        // arrivalDate is "" here if either date was changed after the arrival date was last set.
        bean.setOnDutyTime(dispatchMmatronData.getDispatchDate().getArrivalDate());
        return bean;
    }

    public MmatronData getMmatron() {
        return mmatron;
    }

    public void setMmatron(MmatronData mmatron) {
        this.mmatron = mmatron;
    }

    public DispatchDate getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(DispatchDate dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    /**
     * Display model of one person, filled by the static factories below from different server
     * beans. gradeList stays null, not empty, when the source has no grades. dispatchCode is
     * filled only by the two-argument convertToData.
     */
    public static class MmatronData {
        private String avtrUrl;
        private String mmatronName;
        private String mmatronBaseCode;
        private List<Pair<String, String>> gradeList;
        private boolean isBaitian;
        private String subsyName;
        private String subsyCode;
        private String dispatchCode;
        // 是否可以查看详情
        private boolean isShowDetail = true;

        public boolean isShowDetail() {
            return isShowDetail;
        }

        public void setShowDetail(boolean showDetail) {
            isShowDetail = showDetail;
        }

        public String getDispatchCode() {
            return dispatchCode;
        }

        public void setDispatchCode(String dispatchCode) {
            this.dispatchCode = dispatchCode;
        }

        public boolean isBaitian() {
            return isBaitian;
        }

        public void setBaitian(boolean baitian) {
            isBaitian = baitian;
        }

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        /**
         * A second accessor pair over the same isBaitian field as isBaitian() and setBaitian; both
         * pairs read and write the one boolean, and the factories use setIsBaitian.
         */
        public boolean getIsBaitian() {
            return isBaitian;
        }

        public void setIsBaitian(boolean baitian) {
            isBaitian = baitian;
        }

        public List<Pair<String, String>> getGradeList() {
            return gradeList;
        }

        public void setGradeList(List<Pair<String, String>> gradeList) {
            this.gradeList = gradeList;
        }

        public String getSubsyName() {
            return subsyName;
        }

        public void setSubsyName(String subsyName) {
            this.subsyName = subsyName;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        /**
         * The name comes from getMmatronNameOnly, not a plain name getter. subsyCode, subsyName,
         * avatar, base code and the boolean flag are copied directly. dispatchCode stays null.
         */
        public static MmatronData convertDataByMmatronNameListBean(MmatronNameListBean bean) {
            MmatronData data = new MmatronData();
            data.setSubsyName(bean.getSubsyName());
            data.setSubsyCode(bean.getSubsyCode());
            data.setAvtrUrl(bean.getAvtrUrl());
            data.setMmatronName(bean.getMmatronNameOnly());
            data.setMmatronBaseCode(bean.getMmatronBaseCode());
            data.setIsBaitian(bean.isBaitian());
            // Grades are copied in source order as (service type name, grade name). An empty or
            // null source leaves gradeList null.
            if (bean.getMmatronGrades() != null && bean.getMmatronGrades().size() > 0) {
                List<Pair<String, String>> gradeList = new ArrayList<>();
                for (AuthGradeBean authGradeBean : bean.getMmatronGrades()) {
                    gradeList.add(new Pair<>(authGradeBean.getServiceTypeName(), authGradeBean.getMmatronGradeName()));
                }
                data.setGradeList(gradeList);
            }
            return data;
        }

        /**
         * Subsy name and code come from the demand's SubsyInfo; everything else comes from the
         * received bean. The flag is true only when getIsShowBtAuthenticate() equals "1", so null
         * or any other value gives false.
         */
        public static MmatronData convertDataByDemand(DemandOrderDetailBean.SubsyInfo subsyInfo,
                                                      ReceiveMmatronBean bean) {
            MmatronData data = new MmatronData();
            data.setSubsyName(subsyInfo.getName());
            data.setSubsyCode(subsyInfo.getSubsyCode());
            data.setAvtrUrl(bean.getAvtrUrl());
            data.setMmatronName(bean.getMmatronName());
            data.setMmatronBaseCode(bean.getMmatronBaseCode());
            data.setIsBaitian("1".equals(bean.getIsShowBtAuthenticate()));

            if (bean.getGradeTextList() != null && bean.getGradeTextList().size() > 0) {
                List<Pair<String, String>> gradeList = new ArrayList<>();
                // Each grade text is expected to look like "type|grade". "A|B" gives Pair("A",
                // "B"). "A" and "A|B|C" are dropped. "A|" is dropped too, because String.split
                // removes trailing empty strings and leaves one element. If every entry is
                // dropped, gradeList is an empty list rather than null.
                for (String s : bean.getGradeTextList()) {
                    // The pipe is escaped because split takes a regular expression, and a bare "|"
                    // would match the empty string and split between every character.
                    String[] grades = s.split("\\|");
                    if (grades != null && grades.length == 2) {
                        gradeList.add(new Pair<>(grades[0], grades[1]));
                    }
                }
                data.setGradeList(gradeList);
            }

            return data;
        }

        /**
         * Maps a detail bean the same way as the name-list bean, except that the avatar comes from
         * getMmatronPicUrl. dispatchCode is not set and isShowDetail keeps its default of true.
         */
        public static MmatronData convertDataByMmatronDetail(MmatronDetailBean bean) {
            MmatronData data = new MmatronData();
            data.setSubsyName(bean.getSubsyName());
            data.setSubsyCode(bean.getSubsyCode());
            data.setAvtrUrl(bean.getMmatronPicUrl());
            data.setMmatronName(bean.getMmatronName());
            data.setMmatronBaseCode(bean.getMmatronBaseCode());
            data.setIsBaitian(bean.isBaitian());
            if (bean.getMmatronGrades() != null && bean.getMmatronGrades().size() > 0) {
                List<Pair<String, String>> gradeList = new ArrayList<>();
                for (AuthGradeBean authGradeBean : bean.getMmatronGrades()) {
                    gradeList.add(new Pair<>(authGradeBean.getServiceTypeName(), authGradeBean.getMmatronGradeName()));
                }
                data.setGradeList(gradeList);
            }

            return data;
        }

        /**
         * Used when the caller already has a dispatch code. That code is stored, so convertData
         * can later send it as the mmatron dispatch code. subsyCode is not copied from the bean,
         * and isShowDetail keeps its default of true. The flag is true only for the string "1".
         */
        public static MmatronData convertToData(String dispatchCode, DispatchOrderDetailBean dispatchOrderDetailBean) {
            MmatronData data = new MmatronData();
            data.setSubsyName(dispatchOrderDetailBean.getMmatronSubsyName());
            data.setAvtrUrl(dispatchOrderDetailBean.getMmatronImgUrl());
            data.setMmatronName(dispatchOrderDetailBean.getMmatronName());
            data.setMmatronBaseCode(dispatchOrderDetailBean.getMmatronBaseCode());
            data.setIsBaitian("1".equals(dispatchOrderDetailBean.getIsBtAuthenticate()));
            data.setMmatronBaseCode(dispatchOrderDetailBean.getMmatronBaseCode());
            data.setDispatchCode(dispatchCode);

            if (dispatchOrderDetailBean.getMmatronGrades() != null && dispatchOrderDetailBean.getMmatronGrades().size() > 0) {
                List<Pair<String, String>> gradeList = new ArrayList<>();
                for (AuthGradeBean authGradeBean : dispatchOrderDetailBean.getMmatronGrades()) {
                    gradeList.add(new Pair<>(authGradeBean.getServiceTypeName(), authGradeBean.getMmatronGradeName()));
                }
                data.setGradeList(gradeList);
            }
            return data;
        }

        /**
         * Same mapping as the overload above, but with no dispatch code, so dispatchCode stays
         * null. isShowDetail becomes true only when getIsShowMmatronDataBtn() equals "1", so a
         * null or other value hides the detail.
         */
        public static MmatronData convertToData(DispatchOrderDetailBean dispatchOrderDetailBean) {
            MmatronData data = new MmatronData();
            data.setSubsyName(dispatchOrderDetailBean.getMmatronSubsyName());
            data.setAvtrUrl(dispatchOrderDetailBean.getMmatronImgUrl());
            data.setMmatronName(dispatchOrderDetailBean.getMmatronName());
            data.setMmatronBaseCode(dispatchOrderDetailBean.getMmatronBaseCode());
            data.setIsBaitian("1".equals(dispatchOrderDetailBean.getIsBtAuthenticate()));
            data.setMmatronBaseCode(dispatchOrderDetailBean.getMmatronBaseCode());
            data.setShowDetail("1".equals(dispatchOrderDetailBean.getIsShowMmatronDataBtn()));

            if (dispatchOrderDetailBean.getMmatronGrades() != null && dispatchOrderDetailBean.getMmatronGrades().size() > 0) {
                List<Pair<String, String>> gradeList = new ArrayList<>();
                for (AuthGradeBean authGradeBean : dispatchOrderDetailBean.getMmatronGrades()) {
                    gradeList.add(new Pair<>(authGradeBean.getServiceTypeName(), authGradeBean.getMmatronGradeName()));
                }
                data.setGradeList(gradeList);
            }

            return data;
        }
    }

    /**
     * Service period as strings: dates as "date" parts, times as "HH:mm" or shorter, diffDays as
     * the text from CommonUtil.calcDiffDays, and arrivalDate. arrivalDate is reset to "" by the
     * date setters whenever a date changes.
     */
    public static class DispatchDate {
        private String startDate;
        private String endDate;
        private String startTime;
        private String endTime;
        private String diffDays;
        private String arrivalDate;

        /**
         * If either begin or end time is empty or null, all date and time fields become "" and
         * diffDays is "". Otherwise each non-empty string is split at a space into a date part and
         * a time part; the [1] index needs that space. A time part of "08:30:00" is cut to
         * "08:30", and shorter parts are kept as they are.
         */
        public static DispatchDate convertToData(DispatchOrderDetailBean dispatchOrderDetailBean) {
            DispatchDate dispatchDate = new DispatchDate();
            if (TextUtils.isEmpty(dispatchOrderDetailBean.getServiceBeginTime()) ||
                TextUtils.isEmpty(dispatchOrderDetailBean.getServiceEndTime())) {
                dispatchDate.setStartDate("");
                dispatchDate.setEndDate("");
                dispatchDate.setStartTime("");
                dispatchDate.setEndTime("");
                dispatchDate.setDiffDays("");
            } else {
                String[] startDateInfo = dispatchOrderDetailBean.getServiceBeginTime().split(" ");
                String[] endDateInfo = dispatchOrderDetailBean.getServiceEndTime().split(" ");
                dispatchDate.setStartDate(startDateInfo[0]);
                dispatchDate.setEndDate(endDateInfo[0]);
                if (startDateInfo[1] != null && startDateInfo[1].length() > 5) {
                    dispatchDate.setStartTime(startDateInfo[1].substring(0, 5));
                } else {
                    dispatchDate.setStartTime(startDateInfo[1]);
                }

                if (endDateInfo[1] != null && endDateInfo[1].length() > 5) {
                    dispatchDate.setEndTime(endDateInfo[1].substring(0, 5));
                } else {
                    dispatchDate.setEndTime(endDateInfo[1]);
                }
                dispatchDate.setDiffDays(CommonUtil.calcDiffDays(dispatchOrderDetailBean.getServiceBeginTime(),
                                                                 dispatchOrderDetailBean.getServiceEndTime()));
            }

            // Set last on purpose: the setStartDate and setEndDate calls above clear arrivalDate,
            // so setting it earlier would lose it.
            dispatchDate.setArrivalDate(dispatchOrderDetailBean.getOnDutyTime());
            return dispatchDate;
        }

        public String getArrivalDate() {
            return arrivalDate;
        }

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public String getStartDate() {
            return startDate;
        }

        /**
         * Clears arrivalDate whenever the start date actually changes, including from or to null.
         * With a current value of "A", setting "A" keeps the arrival date and setting "B" resets
         * it to "". This keeps an arrival date from outliving the period it was chosen for.
         */
        public void setStartDate(String startDate) {
            if (startDate != null) {
                if (!startDate.equals(this.startDate)) {
                    arrivalDate = "";
                }
            } else if (startDate == null && this.startDate != null) {
                arrivalDate = "";
            }

            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        /**
         * Same rule as setStartDate for the end date: any real change, including from or to null,
         * resets arrivalDate to "", and an equal value leaves it alone.
         */
        public void setEndDate(String endDate) {
            if (endDate != null) {
                if (!endDate.equals(this.endDate)) {
                    arrivalDate = "";
                }
            } else if (endDate == null && this.endDate != null) {
                arrivalDate = "";
            }

            this.endDate = endDate;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * The argument must be non-null, since it is trimmed. Trimming matters because convertData
         * pads on length: " 9:30" becomes "9:30", length four, and so gains its leading zero.
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime.trim();
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Trimmed for the same padding check in convertData; a null argument throws.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime.trim();
        }

        public String getDiffDays() {
            return diffDays;
        }

        public void setDiffDays(String diffDays) {
            this.diffDays = diffDays;
        }

    }
}

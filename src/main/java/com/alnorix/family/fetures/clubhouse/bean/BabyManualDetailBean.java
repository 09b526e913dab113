/*
 * Holds the full detail of one baby manual: owner and room display fields, first-month height and
 * weight with their measurement lists, and life and family photos as UploadFile records. Two
 * static nested types carry the list entries. UploadFile describes one uploaded resource, and
 * MeasureData holds one measurement whose inputDate string it can turn into epoch milliseconds
 * through Dater. All other members are plain getters and setters that store or return values
 * unchanged, lists included, so callers share the bean's list objects. The measurement lists use
 * the same MeasureData type as BabyManualBody, so values can move between the two beans as they
 * are.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.utils.dater.Dater;

import java.util.List;

public class BabyManualDetailBean {
    /**
     * These four Strings have no counterpart in BabyManualBean or BabyManualBody and are passed
     * through unchanged.
     */
    private String miniProgramTitle;
    private String miniProgramCover;
    private String showButtonText;
    private String miniProgramParam;
    private String babyFstMonthManualInfoCode;//婴儿第一个月手册信息编号
    private String exterUserCode;//外部用户编码
    private String exterUserName;//外部用户名称
    private String manualStatus;//手册状态
    private String cinRoomForShow;//入住房间
    private String coutDateForShow;//离店日期
    private String lastCoutDaysForShow;//离店时间
    private String approverForShow;//审批人
    private String approveDateForShow;//审批时间
    private String exterUserAvtrUrl;//外部用户头像URL
    private String babyCode;//婴儿编号
    private String babyName;//宝宝名字
    private String fstMonthHeight;//1个月身高
    private String fstMonthWeight;//1个月体重
    /**
     * Each element's getDate yields its inputDate as epoch milliseconds.
     */
    private List<MeasureData> babyFstMonthHeightList;//婴儿第一个月身高信息列表，json数组，格式：<数据编号，ncare_data_record_code，String>-<输入日期，input_date，String时间格式>-<输入数值，input_value，String>
    private List<MeasureData> babyFstMonthWeightList;//婴儿第一个月体重信息列表，json数组，格式：<数据编号，ncare_data_record_code，String>-<输入日期，input_date，String时间格式>-<输入数值，input_value，String>
    /**
     * Unlike BabyManualBody, photos arrive here as UploadFile objects rather than bare file code
     * strings.
     */
    private List<UploadFile> lifePhotosList;//生活照资源列表
    private List<UploadFile> familyPortraitsList;//全家福资源列表

    /**
     * These four fields appear in neither BabyManualBean nor BabyManualBody.
     */
    private String custCinInfoCode;
    private String subsyCode;
    private String orderCode;
    /**
     * MeasureData is a static nested class, so its getDate has no access to this value and does
     * not pass it to Dater.
     */
    private String dateFormatStr;

    /**
     * Like BabyManualBean.canViewAndShare, this is a String, so callers compare text to decide
     * sharing.
     */
    private String canViewAndShare;//是否可以查看分享

    public String getMiniProgramTitle() {
        return miniProgramTitle;
    }

    public void setMiniProgramTitle(String miniProgramTitle) {
        this.miniProgramTitle = miniProgramTitle;
    }

    public String getMiniProgramCover() {
        return miniProgramCover;
    }

    public void setMiniProgramCover(String miniProgramCover) {
        this.miniProgramCover = miniProgramCover;
    }

    public String getShowButtonText() {
        return showButtonText;
    }

    public void setShowButtonText(String showButtonText) {
        this.showButtonText = showButtonText;
    }

    public String getMiniProgramParam() {
        return miniProgramParam;
    }

    public void setMiniProgramParam(String miniProgramParam) {
        this.miniProgramParam = miniProgramParam;
    }

    public String getCanViewAndShare() {
        return canViewAndShare;
    }

    public void setCanViewAndShare(String canViewAndShare) {
        this.canViewAndShare = canViewAndShare;
    }

    public String getDateFormatStr() {
        return dateFormatStr;
    }

    public void setDateFormatStr(String dateFormatStr) {
        this.dateFormatStr = dateFormatStr;
    }

    public String getBabyFstMonthManualInfoCode() {
        return babyFstMonthManualInfoCode;
    }

    public void setBabyFstMonthManualInfoCode(String babyFstMonthManualInfoCode) {
        this.babyFstMonthManualInfoCode = babyFstMonthManualInfoCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getManualStatus() {
        return manualStatus;
    }

    public void setManualStatus(String manualStatus) {
        this.manualStatus = manualStatus;
    }

    public String getCustCinInfoCode() {
        return custCinInfoCode;
    }

    public void setCustCinInfoCode(String custCinInfoCode) {
        this.custCinInfoCode = custCinInfoCode;
    }

    public String getCinRoomForShow() {
        return cinRoomForShow;
    }

    public void setCinRoomForShow(String cinRoomForShow) {
        this.cinRoomForShow = cinRoomForShow;
    }

    public String getCoutDateForShow() {
        return coutDateForShow;
    }

    public void setCoutDateForShow(String coutDateForShow) {
        this.coutDateForShow = coutDateForShow;
    }

    public String getLastCoutDaysForShow() {
        return lastCoutDaysForShow;
    }

    public void setLastCoutDaysForShow(String lastCoutDaysForShow) {
        this.lastCoutDaysForShow = lastCoutDaysForShow;
    }

    public String getApproverForShow() {
        return approverForShow;
    }

    public void setApproverForShow(String approverForShow) {
        this.approverForShow = approverForShow;
    }

    public String getApproveDateForShow() {
        return approveDateForShow;
    }

    public void setApproveDateForShow(String approveDateForShow) {
        this.approveDateForShow = approveDateForShow;
    }

    public String getExterUserAvtrUrl() {
        return exterUserAvtrUrl;
    }

    public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
        this.exterUserAvtrUrl = exterUserAvtrUrl;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getFstMonthHeight() {
        return fstMonthHeight;
    }

    public void setFstMonthHeight(String fstMonthHeight) {
        this.fstMonthHeight = fstMonthHeight;
    }

    public String getFstMonthWeight() {
        return fstMonthWeight;
    }

    public void setFstMonthWeight(String fstMonthWeight) {
        this.fstMonthWeight = fstMonthWeight;
    }

    /**
     * Returns the held list itself, or null if never set; code that sorts or filters it in place
     * changes this bean.
     */
    public List<MeasureData> getBabyFstMonthHeightList() {
        return babyFstMonthHeightList;
    }

    public void setBabyFstMonthHeightList(List<MeasureData> babyFstMonthHeightList) {
        this.babyFstMonthHeightList = babyFstMonthHeightList;
    }

    public List<MeasureData> getBabyFstMonthWeightList() {
        return babyFstMonthWeightList;
    }

    public void setBabyFstMonthWeightList(List<MeasureData> babyFstMonthWeightList) {
        this.babyFstMonthWeightList = babyFstMonthWeightList;
    }

    /**
     * Returns the live list or null, as the measurement getters do; each element's resoUrl is the
     * stored String, unchecked.
     */
    public List<UploadFile> getLifePhotosList() {
        return lifePhotosList;
    }

    public void setLifePhotosList(List<UploadFile> lifePhotosList) {
        this.lifePhotosList = lifePhotosList;
    }

    public List<UploadFile> getFamilyPortraitsList() {
        return familyPortraitsList;
    }

    public void setFamilyPortraitsList(List<UploadFile> familyPortraitsList) {
        this.familyPortraitsList = familyPortraitsList;
    }

    /**
     * One uploaded resource, with its tranResoFileMngId, two names, URL, layout fields and
     * tranCateCode. All values, width, height and keepAspectRatio included, are Strings that
     * callers must parse before using them as numbers or flags.
     */
    public static class UploadFile {
        private String tranResoFileMngId;
        private String fileName;
        private String realFileName;
        private String resoUrl;
        private String keepAspectRatio;
        private String width;
        private String height;
        private String tranCateCode;

        public String getTranResoFileMngId() {
            return tranResoFileMngId;
        }

        public void setTranResoFileMngId(String tranResoFileMngId) {
            this.tranResoFileMngId = tranResoFileMngId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getRealFileName() {
            return realFileName;
        }

        public void setRealFileName(String realFileName) {
            this.realFileName = realFileName;
        }

        public String getResoUrl() {
            return resoUrl;
        }

        public void setResoUrl(String resoUrl) {
            this.resoUrl = resoUrl;
        }

        public String getKeepAspectRatio() {
            return keepAspectRatio;
        }

        public void setKeepAspectRatio(String keepAspectRatio) {
            this.keepAspectRatio = keepAspectRatio;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getTranCateCode() {
            return tranCateCode;
        }

        public void setTranCateCode(String tranCateCode) {
            this.tranCateCode = tranCateCode;
        }
    }

    /**
     * One measurement with a String value and date, plus a cached long form of the date that
     * getDate fills.
     */
    public static class MeasureData {
        private String fstMonthManualDtlCode;
        private String ncareDataRecordCode;
        private String inputDate;
        /**
         * Not parsed anywhere in this class; numeric use is up to the caller.
         */
        private String inputValue;
        /**
         * No setter touches this; 0, the primitive default, marks that inputDate has not been
         * parsed yet.
         */
        private long date;

        public String getFstMonthManualDtlCode() {
            return fstMonthManualDtlCode;
        }

        public void setFstMonthManualDtlCode(String fstMonthManualDtlCode) {
            this.fstMonthManualDtlCode = fstMonthManualDtlCode;
        }

        public String getNcareDataRecordCode() {
            return ncareDataRecordCode;
        }

        public void setNcareDataRecordCode(String ncareDataRecordCode) {
            this.ncareDataRecordCode = ncareDataRecordCode;
        }

        public String getInputDate() {
            return inputDate;
        }

        /**
         * Does not reset the cached date, so once getDate has run, later changes here are not
         * reflected by getDate; set inputDate before the first getDate call.
         */
        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
        }

        public String getInputValue() {
            return inputValue;
        }

        public void setInputValue(String inputValue) {
            this.inputValue = inputValue;
        }


        // Parses inputDate once and caches the result in millis
        public long getDate() {
            // Because 0 doubles as the not-yet-parsed marker, an inputDate that parses to exactly
            // the epoch start is parsed again on every call; any other result is computed once.
            // Example: the first call finds 0, parses, and stores the millis, say T; later calls
            // see T and return it without building a Dater.
            if (date == 0) {
                Dater dater = new Dater();
                dater.parse(inputDate);
                // The millis are read from the Dater's calendar before clear() is called on it,
                // and the Dater is then dropped; only the long is kept.
                date = dater.getCalendar().getTimeInMillis();
                dater.clear();
            }
            return date;
        }
    }
}

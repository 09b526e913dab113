/*
 * Models a customer detail record: flat user fields, a list of orders, a list of babies, and
 * Group, Line and Word, which describe titled blocks of styled text. Most members are plain
 * getters and setters. BabyInfoListBean.getUserDob turns a null or empty value into "", and
 * Word.buildComplexFormat converts a word's string styling into a TextViewFormatUtil.ComplexFormat
 * for drawing. Group, Line and Word have getters only, so their fields come from whatever builds
 * them. Unlike UserDetailInfoBean, this class does not extend MyResult.
 */
package com.alnorix.family.fetures.customer.bean;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.alnorix.utils.TextViewFormatUtil;

import java.util.List;

/**
 * Top-level fields are all Strings or Lists and start as null, and the getters return them as
 * stored with no defaults.
 */
public class UserDetailInfoBeanV2 {


    private String avtrUrl;
    private String cinDate;
    private String cinDesc;
    private String coutDate;
    private String coutDesc;
    private String exterUserCode;
    private String roomCode;
    private String roomNo;
    /**
     * isLeaveRoom and cinDays are Strings, so they are compared as text, not as a boolean or a
     * number.
     */
    private String isLeaveRoom;
    private String userFirstName;
    private String userLastName;
    private String mmatronName;
    private String userDob;
    private String cinDays;
    /**
     * Its elements are the item type VipOrderViewBinder binds, one per row; the list is stored and
     * returned by reference.
     */
    private List<OrderListBean> orderList;
    private List<BabyInfoListBean> babyInfoList;

    /**
     * Unlike the baby bean's getUserDob, this getter gives back null when the field was never set.
     */
    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public String getCinDays() {
        return cinDays;
    }

    public void setCinDays(String cinDays) {
        this.cinDays = cinDays;
    }

    public String getIsLeaveRoom() {
        return isLeaveRoom;
    }

    public void setIsLeaveRoom(String isLeaveRoom) {
        this.isLeaveRoom = isLeaveRoom;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getCinDate() {
        return cinDate;
    }

    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    public String getCinDesc() {
        return cinDesc;
    }

    public void setCinDesc(String cinDesc) {
        this.cinDesc = cinDesc;
    }

    public String getCoutDate() {
        return coutDate;
    }

    public void setCoutDate(String coutDate) {
        this.coutDate = coutDate;
    }

    public String getCoutDesc() {
        return coutDesc;
    }

    public void setCoutDesc(String coutDesc) {
        this.coutDesc = coutDesc;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public List<BabyInfoListBean> getBabyInfoList() {
        return babyInfoList;
    }

    public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
        this.babyInfoList = babyInfoList;
    }

    /**
     * Per-baby record; compared with UserDetailInfoBean's baby bean, babyDob is a String,
     * babyHeight and babyWgt are boxed Doubles, and it adds babyBornTypeName, isLeaveRoom and
     * userDob.
     */
    public static class BabyInfoListBean {

        private String babyBornTypeCode;
        private String babyCode;
        private String babyDesc;
        private String babyDob;
        private boolean babyGderFlg;
        /**
         * A boxed Double can be null; assigning getBabyHeight or getBabyWgt to a double unboxes it
         * and throws NullPointerException when unset.
         */
        private Double babyHeight;
        private String babyNkName;
        private String babyQrCode;
        private int babyRank;
        private String babyRealFirstName;
        private String babyRealLastName;
        private Double babyWgt;
        private String brfeeFlg;
        private String cesareReasonDesc;
        private String condition;
        private long crtTime;
        private String crtUserCode;
        private boolean delFlg;
        private String exterUserCode;
        private String loctCityCode;
        private String loctProvCode;
        private String mstExterUserBabyId;
        private String mulPregFlg;
        private String subsyCode;
        private long timestamp;
        private long updTime;
        private String updUserCode;
        /**
         * verNum, babyRank and the long time fields are primitives and read 0 when never set.
         */
        private int verNum;
        private String babyBornTypeName;
        private String isLeaveRoom;
        private String mmatronName;
        private String userDob;

        public String getUserDob() {
            // TextUtils.isEmpty is true for both null and "", so this never returns null: null
            // gives "", "" gives "", and any other text comes back unchanged.
            return TextUtils.isEmpty(userDob) ? "" : userDob;
        }

        public void setUserDob(String userDob) {
            this.userDob = userDob;
        }

        public String getBabyBornTypeName() {
            return babyBornTypeName;
        }

        public void setBabyBornTypeName(String babyBornTypeName) {
            this.babyBornTypeName = babyBornTypeName;
        }

        public String getIsLeaveRoom() {
            return isLeaveRoom;
        }

        public void setIsLeaveRoom(String isLeaveRoom) {
            this.isLeaveRoom = isLeaveRoom;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getBabyBornTypeCode() {
            return babyBornTypeCode;
        }

        public void setBabyBornTypeCode(String babyBornTypeCode) {
            this.babyBornTypeCode = babyBornTypeCode;
        }

        public String getBabyCode() {
            return babyCode;
        }

        public void setBabyCode(String babyCode) {
            this.babyCode = babyCode;
        }

        public String getBabyDesc() {
            return babyDesc;
        }

        public void setBabyDesc(String babyDesc) {
            this.babyDesc = babyDesc;
        }

        public String getBabyDob() {
            return babyDob;
        }

        public void setBabyDob(String babyDob) {
            this.babyDob = babyDob;
        }

        /**
         * Primitive boolean, so false is both the default and an explicit false.
         */
        public boolean isBabyGderFlg() {
            return babyGderFlg;
        }

        public void setBabyGderFlg(boolean babyGderFlg) {
            this.babyGderFlg = babyGderFlg;
        }

        public Double getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(Double babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyNkName() {
            return babyNkName;
        }

        public void setBabyNkName(String babyNkName) {
            this.babyNkName = babyNkName;
        }

        public String getBabyQrCode() {
            return babyQrCode;
        }

        public void setBabyQrCode(String babyQrCode) {
            this.babyQrCode = babyQrCode;
        }

        public int getBabyRank() {
            return babyRank;
        }

        public void setBabyRank(int babyRank) {
            this.babyRank = babyRank;
        }

        public String getBabyRealFirstName() {
            return babyRealFirstName;
        }

        public void setBabyRealFirstName(String babyRealFirstName) {
            this.babyRealFirstName = babyRealFirstName;
        }

        public String getBabyRealLastName() {
            return babyRealLastName;
        }

        public void setBabyRealLastName(String babyRealLastName) {
            this.babyRealLastName = babyRealLastName;
        }

        public Double getBabyWgt() {
            return babyWgt;
        }

        public void setBabyWgt(Double babyWgt) {
            this.babyWgt = babyWgt;
        }

        public String getBrfeeFlg() {
            return brfeeFlg;
        }

        public void setBrfeeFlg(String brfeeFlg) {
            this.brfeeFlg = brfeeFlg;
        }

        public String getCesareReasonDesc() {
            return cesareReasonDesc;
        }

        public void setCesareReasonDesc(String cesareReasonDesc) {
            this.cesareReasonDesc = cesareReasonDesc;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public long getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(long crtTime) {
            this.crtTime = crtTime;
        }

        public String getCrtUserCode() {
            return crtUserCode;
        }

        public void setCrtUserCode(String crtUserCode) {
            this.crtUserCode = crtUserCode;
        }

        public boolean isDelFlg() {
            return delFlg;
        }

        public void setDelFlg(boolean delFlg) {
            this.delFlg = delFlg;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getLoctCityCode() {
            return loctCityCode;
        }

        public void setLoctCityCode(String loctCityCode) {
            this.loctCityCode = loctCityCode;
        }

        public String getLoctProvCode() {
            return loctProvCode;
        }

        public void setLoctProvCode(String loctProvCode) {
            this.loctProvCode = loctProvCode;
        }

        public String getMstExterUserBabyId() {
            return mstExterUserBabyId;
        }

        public void setMstExterUserBabyId(String mstExterUserBabyId) {
            this.mstExterUserBabyId = mstExterUserBabyId;
        }

        public String getMulPregFlg() {
            return mulPregFlg;
        }

        public void setMulPregFlg(String mulPregFlg) {
            this.mulPregFlg = mulPregFlg;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getUpdTime() {
            return updTime;
        }

        public void setUpdTime(long updTime) {
            this.updTime = updTime;
        }

        public String getUpdUserCode() {
            return updUserCode;
        }

        public void setUpdUserCode(String updUserCode) {
            this.updUserCode = updUserCode;
        }

        public int getVerNum() {
            return verNum;
        }

        public void setVerNum(int verNum) {
            this.verNum = verNum;
        }
    }

    /**
     * One order of the customer: orderNo is the text VipOrderViewBinder shows and orderCode is the
     * value it passes when opening the order detail.
     */
    public static class OrderListBean {

        private String orderNo;
        private String orderCode;
        /**
         * A long that reads 0 when unset; no getter here derives anything from it.
         */
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }

    /**
     * One titled group of the customer record, made of lines.
     */
    public static class Group {

        /**
         * No setters exist, so both fields stay null unless filled from outside these accessors;
         * callers must check lineList before iterating.
         */
        private String groupName;
        /**
         * Lines keep their list order, and getLineList returns the stored list itself.
         */
        private List<Line> lineList;

        public String getGroupName() {
            return groupName;
        }

        public List<Line> getLineList() {
            return lineList;
        }
    }

    /**
     * One line of a group: its words, and type "1" for a single line that is cut with an ellipsis.
     */
    public static class Line {

        /**
         * The type is held as a String and returned as is; this class applies no check or default
         * to it.
         */
        private String type;
        private List<Word> words;

        public String getType() {
            return type;
        }

        public List<Word> getWords() {
            return words;
        }
    }

    /**
     * One piece of text of a line: colours as "#RRGGBB", bold when isBold is "1", align "right" or
     * left, and busiType/busiCode (with extend, the page title of "h5") when it opens something.
     */
    public static class Word {

        /**
         * All fields are Strings, null when absent; buildComplexFormat is the only place in this
         * class that interprets them.
         */
        private String text;
        private String color;
        private String bgColor;
        /**
         * Counts as bold only when exactly "1"; null, "0", "true" and any other value give normal
         * weight.
         */
        private String isBold;
        private String align;
        private String busiType;
        private String busiCode;
        /**
         * busiType, busiCode and extend are handed to the format untouched, with no check here.
         */
        private String extend;

        /**
         * Returns the raw value with no default, so a missing align comes back as null.
         */
        public String getAlign() {
            return align;
        }

        /**
         * The format the record holder draws: a missing colour gives -1 (none), the size is the
         * holder's text size in pixels.
         */
        public TextViewFormatUtil.ComplexFormat buildComplexFormat(int size) {
            // Example: color "#333333", isBold "1", text null and size 42 give a format with the
            // colour int of #333333, size 42, Typeface.BOLD and empty text; the fallback means
            // null text never reaches the format.
            TextViewFormatUtil.ComplexFormat format = new TextViewFormatUtil.ComplexFormat(parseColor(color), size,
                    "1".equals(isBold) ? Typeface.BOLD : Typeface.NORMAL, text == null ? "" : text);
            // The background goes through the same parsing, so an empty or missing bgColor also
            // yields -1.
            format.setBgColor(parseColor(bgColor));
            format.setBusiType(busiType);
            format.setBusiCode(busiCode);
            format.setExtend(extend);
            return format;
        }

        private static int parseColor(String color) {
            // Only null and "" are mapped to -1 beforehand; any other text goes to
            // Color.parseColor, which accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException otherwise, and that exception propagates out of
            // buildComplexFormat.
            return TextUtils.isEmpty(color) ? -1 : Color.parseColor(color);
        }
    }
}

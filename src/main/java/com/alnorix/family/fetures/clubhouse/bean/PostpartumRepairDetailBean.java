/*
 * Holds one order's details as a mutable, serializable bean: order identity, amounts, status,
 * counts, creation time, display flags and a list of consumption entries. Amounts such as
 * orderAmt, discAmt, payAmt and payYuebPoints are kept as text, so this class does no arithmetic
 * and does not check that they add up. Creation time is held twice, as the long crtTime and the
 * String orderCrtTime, and neither is derived from the other. Reference fields start null, and
 * crtTime starts at 0, until set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default no-argument one is used. With no serialVersionUID
 * declared, Java computes one from the class shape, so changing the fields breaks reading of data
 * serialized before the change.
 */
public class PostpartumRepairDetailBean implements Serializable {

    private String crtUserCode;
    private String subsyPicUrl;
    private String subsyName;
    private String orderName;
    private String exterUserCode;
    private String exterUserName;
    private String mobNum;
    private String orderNo;
    private String orderAmt;
    private String discAmt;
    private String payAmt;
    private String orderStatusCode;
    private String orderStatusName;
    /**
     * totalCount and sonsuCount are text, so comparing or subtracting them needs the caller to
     * parse them and to handle null.
     */
    private String totalCount;
    private String sonsuCount;
    private String thumbUrl;
    /**
     * A primitive, so it is never null; an unset value reads as 0, which a caller cannot tell
     * apart from a real zero.
     */
    private long crtTime;
    private String orderCrtTime;
    private String interUserLastName;
    private String interUserFirstName;
    private String orderDesc;
    private String orderProdCode;
    private String subsyDispName;
    private String subsyAddr;
    private String payYuebPoints;
    /**
     * These two display flags are Strings, not booleans, and this class does not interpret them. A
     * caller deciding whether to show a button must handle null and any text the source sends.
     */
    private String isShowQRButton;
    private String isShowFinishButton;

    /**
     * The element type is Serializable, but the runtime list class must also be serializable for
     * the whole bean to serialize.
     */
    private List<OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList;

    public String getIsShowQRButton() {
        return isShowQRButton;
    }

    public void setIsShowQRButton(String isShowQRButton) {
        this.isShowQRButton = isShowQRButton;
    }

    public String getIsShowFinishButton() {
        return isShowFinishButton;
    }

    public void setIsShowFinishButton(String isShowFinishButton) {
        this.isShowFinishButton = isShowFinishButton;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyPicUrl() {
        return subsyPicUrl;
    }

    public void setSubsyPicUrl(String subsyPicUrl) {
        this.subsyPicUrl = subsyPicUrl;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
    }

    /**
     * The orderCode accessors come before the field's declaration, which Java allows. orderCode is
     * a slot separate from orderNo and orderProdCode.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    private String orderCode;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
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

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getDiscAmt() {
        return discAmt;
    }

    public void setDiscAmt(String discAmt) {
        this.discAmt = discAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayYuebPoints() {
        return payYuebPoints;
    }

    public void setPayYuebPoints(String payYuebPoints) {
        this.payYuebPoints = payYuebPoints;
    }
    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getSonsuCount() {
        return sonsuCount;
    }

    public void setSonsuCount(String sonsuCount) {
        this.sonsuCount = sonsuCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public long getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(long crtTime) {
        this.crtTime = crtTime;
    }

    public String getOrderCrtTime() {
        return orderCrtTime;
    }

    public void setOrderCrtTime(String orderCrtTime) {
        this.orderCrtTime = orderCrtTime;
    }

    public String getInterUserLastName() {
        return interUserLastName;
    }

    public void setInterUserLastName(String interUserLastName) {
        this.interUserLastName = interUserLastName;
    }

    public String getInterUserFirstName() {
        return interUserFirstName;
    }

    public void setInterUserFirstName(String interUserFirstName) {
        this.interUserFirstName = interUserFirstName;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean; the setter
     * below likewise stores the given reference without copying.
     */
    public List<OrderConsumeStreamOutputBeanListBean> getOrderConsumeStreamOutputBeanList() {
        return orderConsumeStreamOutputBeanList;
    }

    public void setOrderConsumeStreamOutputBeanList(List<OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList) {
        this.orderConsumeStreamOutputBeanList = orderConsumeStreamOutputBeanList;
    }
    /**
     * Static nested type holding one consumption entry. It has its own payAmt and crtTime,
     * separate from the order-level fields of the same names.
     */
    public static class OrderConsumeStreamOutputBeanListBean implements Serializable{

        private String prodName;
        private String payAmt;
        private String crtLastName;
        private String crtFirstName;
        /**
         * As in the outer bean, reads as 0 when never set, while crtConsumeTime stays null; the
         * two are not kept in step.
         */
        private long crtTime;
        private String crtConsumeTime;
        private String remark;

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getCrtLastName() {
            return crtLastName;
        }

        public void setCrtLastName(String crtLastName) {
            this.crtLastName = crtLastName;
        }

        public String getCrtFirstName() {
            return crtFirstName;
        }

        public void setCrtFirstName(String crtFirstName) {
            this.crtFirstName = crtFirstName;
        }

        public long getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(long crtTime) {
            this.crtTime = crtTime;
        }

        public String getCrtConsumeTime() {
            return crtConsumeTime;
        }

        public void setCrtConsumeTime(String crtConsumeTime) {
            this.crtConsumeTime = crtConsumeTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

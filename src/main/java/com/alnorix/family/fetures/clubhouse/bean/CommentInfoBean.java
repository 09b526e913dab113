/*
 * Holds the full record of one comment on a dispatch: who wrote it and when, the order and service
 * it concerns, its text and attached links, and the audit outcome with its auditor, date and
 * opinion. It has no behaviour beyond paired accessors. Every value except the attachment list is
 * a String, including isShowApproveButton, so callers compare text rather than test a boolean.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class CommentInfoBean {

    /**
     * Status is a free String; this class enforces no set of allowed values.
     */
    private String commentStatus;
    private String commentAuditUserName;
    private String commentCrtDate;
    /**
     * Kept as text, not boolean; a field that was never set reads as null, and whoever reads it
     * must handle that.
     */
    private String isShowApproveButton;
    private String mmatronDispatchCode;
    private String mmatronName;
    private String resvUserName;
    private String orderNo;
    private String serviceTypeName;
    private String serviceDays;
    private String commentContent;
    private String commentAuditDate;
    private String commentAuditOpinion;
    /**
     * The setter stores the caller's list reference itself and the getter returns it, so adding to
     * or clearing the returned list alters this bean; it is null, not empty, until set.
     */
    private List<ResoBean> commentUrlList;
    /**
     * Held separately from commentAuditOpinion; nothing here links the two, so setting one leaves
     * the other unchanged.
     */
    private String verifyReason;

    public String getVerifyReason() {
        return verifyReason;
    }

    public void setVerifyReason(String verifyReason) {
        this.verifyReason = verifyReason;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentAuditUserName() {
        return commentAuditUserName;
    }

    public void setCommentAuditUserName(String commentAuditUserName) {
        this.commentAuditUserName = commentAuditUserName;
    }

    public String getCommentCrtDate() {
        return commentCrtDate;
    }

    public void setCommentCrtDate(String commentCrtDate) {
        this.commentCrtDate = commentCrtDate;
    }

    public String getIsShowApproveButton() {
        return isShowApproveButton;
    }

    public void setIsShowApproveButton(String isShowApproveButton) {
        this.isShowApproveButton = isShowApproveButton;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentAuditDate() {
        return commentAuditDate;
    }

    public void setCommentAuditDate(String commentAuditDate) {
        this.commentAuditDate = commentAuditDate;
    }

    public String getCommentAuditOpinion() {
        return commentAuditOpinion;
    }

    public void setCommentAuditOpinion(String commentAuditOpinion) {
        this.commentAuditOpinion = commentAuditOpinion;
    }

    public List<ResoBean> getCommentUrlList() {
        return commentUrlList;
    }

    public void setCommentUrlList(List<ResoBean> commentUrlList) {
        this.commentUrlList = commentUrlList;
    }

}

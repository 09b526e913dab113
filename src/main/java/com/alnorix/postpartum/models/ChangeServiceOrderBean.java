/*
 * Carries one service change order as a flat set of String fields, each with a plain getter and
 * setter and no other logic. Approval flags, status, the original and new product, the parent
 * order and the creator and customer identities are all kept as text. Callers therefore read
 * values such as Y or N themselves. The class defines no equals or hashCode, so two instances
 * compare by identity.
 */
package com.alnorix.postpartum.models;

/**
 * 变更单的Bean
 */
public class ChangeServiceOrderBean {
    private String approveInterUserCode;//审核人工号
    private String approveStep;//审核步骤名称
    private String auditContents;//审核意见
    /**
     * canApprove and canEdit hold text, not booleans. Any test against Y or N is left to callers,
     * and a null value is passed through unchanged.
     */
    private String canApprove;//是否可审核；Y或N
    private String canEdit;//是否可编辑；Y或N
    private String crtDispName;//创建人姓名
    private String crtUserCode;//创建人工号
    private String exterUserCode;//客户工号
    private String exterUserName;//客户姓名
    /**
     * Unlike canApprove and canEdit, this flag has no value format noted, and it is returned
     * exactly as set.
     */
    private String isWithdrawn;//是否可撤回

    /**
     * The new product is described by newProdName and newRecvyProdCode, the original by
     * originalProdName and originalRecvyProdCode. Each field is set on its own, and the class
     * never checks that a name matches its code.
     */
    private String newProdName;//新产品名称

    private String newRecvyProdCode;//新套餐编码
    /**
     * orderCode, orderProdCode and salesOrderDtlCode are separate codes; nothing here links them
     * or derives one from another.
     */
    private String orderCode;//母单编码

    private String orderProdCode;//订单编码
    private String originalProdName;//原始产品名称
    private String originalRecvyProdCode;//原始产品编码
    /**
     * prodName and originalProdName are separate fields with the same note. Each getter returns
     * only its own field, so callers must pick the one the data actually fills.
     */
    private String prodName;//原始产品名称
    /**
     * The change record has both a code and a number, kept as independent fields.
     */
    private String recvyServiceChangeRecordCode;//服务变更单编码
    private String recvyServiceChangeRecordNo;//服务变更单号
    private String remark;//备注
    private String salesOrderDtlCode;//产品明细编码
    /**
     * Status code and status name are stored side by side, and this class has no mapping between
     * them.
     */
    private String serviceChangeRecordStatusCode;//服务变更状态编码
    private String serviceChangeRecordStatusName;//服务变更状态名称
    /**
     * subsyCode and subsyDispName are another code and name pair, kept only as given.
     */
    private String subsyCode;//事业群编码
    private String subsyDispName;//事业群名称

    /**
     * isWithdrawn's accessors come first, out of field order. All accessors in this class are
     * plain reads and writes with no conversion or null handling.
     */
    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getApproveStep() {
        return approveStep;
    }

    public void setApproveStep(String approveStep) {
        this.approveStep = approveStep;
    }

    public String getAuditContents() {
        return auditContents;
    }

    public void setAuditContents(String auditContents) {
        this.auditContents = auditContents;
    }

    public String getCanApprove() {
        return canApprove;
    }

    public void setCanApprove(String canApprove) {
        this.canApprove = canApprove;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getCrtDispName() {
        return crtDispName;
    }

    public void setCrtDispName(String crtDispName) {
        this.crtDispName = crtDispName;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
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

    public String getNewProdName() {
        return newProdName;
    }

    public void setNewProdName(String newProdName) {
        this.newProdName = newProdName;
    }

    public String getNewRecvyProdCode() {
        return newRecvyProdCode;
    }

    public void setNewRecvyProdCode(String newRecvyProdCode) {
        this.newRecvyProdCode = newRecvyProdCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getOriginalProdName() {
        return originalProdName;
    }

    public void setOriginalProdName(String originalProdName) {
        this.originalProdName = originalProdName;
    }

    public String getOriginalRecvyProdCode() {
        return originalRecvyProdCode;
    }

    public void setOriginalRecvyProdCode(String originalRecvyProdCode) {
        this.originalRecvyProdCode = originalRecvyProdCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getRecvyServiceChangeRecordCode() {
        return recvyServiceChangeRecordCode;
    }

    public void setRecvyServiceChangeRecordCode(String recvyServiceChangeRecordCode) {
        this.recvyServiceChangeRecordCode = recvyServiceChangeRecordCode;
    }

    public String getRecvyServiceChangeRecordNo() {
        return recvyServiceChangeRecordNo;
    }

    public void setRecvyServiceChangeRecordNo(String recvyServiceChangeRecordNo) {
        this.recvyServiceChangeRecordNo = recvyServiceChangeRecordNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getServiceChangeRecordStatusCode() {
        return serviceChangeRecordStatusCode;
    }

    public void setServiceChangeRecordStatusCode(String serviceChangeRecordStatusCode) {
        this.serviceChangeRecordStatusCode = serviceChangeRecordStatusCode;
    }

    public String getServiceChangeRecordStatusName() {
        return serviceChangeRecordStatusName;
    }

    public void setServiceChangeRecordStatusName(String serviceChangeRecordStatusName) {
        this.serviceChangeRecordStatusName = serviceChangeRecordStatusName;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }
}

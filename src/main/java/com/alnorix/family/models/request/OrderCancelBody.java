/*
 * Carries the fields of an order cancellation request: the order code, the approver's code, a
 * cancellation reason and a list of refund detail bodies, all held as given behind plain getters
 * and setters.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class OrderCancelBody {

    /**
     * 业务编码 ,采购单流水号等(若取消绩效收款，则是调用绩效接口反馈的流水号)
     */
    private String orderCode;

    /**
     * 审核人员编码
     */
    private String approveInterUserCode;


    /**
     * 取消原因
     */
    private String desc;


    /**
     * 退款明细列表
     */
    private List<CrtSubsyReceivablesBody> subsyReceivablesBeanList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CrtSubsyReceivablesBody> getSubsyReceivablesBeanList() {
        return subsyReceivablesBeanList;
    }

    /**
     * Keeps the caller's list by reference. Each element is a CrtSubsyReceivablesBody, so the
     * refund details nest inside this body.
     */
    public void setSubsyReceivablesBeanList(List<CrtSubsyReceivablesBody> subsyReceivablesBeanList) {
        this.subsyReceivablesBeanList = subsyReceivablesBeanList;
    }
}

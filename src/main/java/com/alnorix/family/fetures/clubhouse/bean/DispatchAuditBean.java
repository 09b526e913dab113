package com.alnorix.family.fetures.clubhouse.bean;

/**
 * Approvers of a dispatch order change. Same answer shape as the order approvers, so
 * DispatchAuditBean.DataBean is OrderApprovePersonListBean.DataBean.
 */
public class DispatchAuditBean extends OrderApprovePersonListBean {
}

/*
 * Holds what comes back after a prepayment: the order number, the result body string used for the
 * Alipay flow and the finish time, all as plain strings with getters and setters.
 */
package com.alnorix.family.fetures.clubhouse.bean;

/**
 * 预付款后 订单
 *
 * */
public class AliPayBean {
	
	/**
	 * 订单号
	 * */
	private String orderCode;
	/**
	 * 用于 支付宝
	 * */
	private String resultBody;
	/**
	 *完成时间
	 */
	private String finishDate;
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public String getResultBody() {
		return resultBody;
	}
	public void setResultBody(String resultBody) {
		this.resultBody = resultBody;
	}
	public String getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(String finishDate) {
		this.finishDate = finishDate;
	}
}

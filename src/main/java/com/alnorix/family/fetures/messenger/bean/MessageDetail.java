/*
 * Plain data holder for the details of one record: dispatcher, handler, customer and start fields,
 * all kept as unparsed strings. Only the four dispatcher fields are read and written through the
 * accessor pairs below.
 */
package com.alnorix.family.fetures.messenger.bean;

public class MessageDetail {
   /**
    * The explicit null initializers match Java's default for object fields, so every field reads
    * as null until something assigns it.
    */
   private String dispatcherUrl=null;
   private String dispatcherName=null;
   private String dispatcherJob=null;
   private String dispatcherDate=null;
   private String handlerUrl=null;
   private String handlerName=null;
   private String handlerJob=null;
   private String handlerDate=null;
   private String customerNum=null;
   private String mamiName=null;
   private String telPhone=null;
   private String startTime=null;
   private String startHouse=null;
   private String startHospital=null;
   private String serverName=null;
   private String marketName=null;
   public void setDispatcherUrl(String dispatcherUrl) {
	this.dispatcherUrl = dispatcherUrl;
}
public String getDispatcherUrl() {
	return dispatcherUrl;
}
public void setDispatcherName(String dispatcherName) {
	this.dispatcherName = dispatcherName;
}
public String getDispatcherName() {
	return dispatcherName;
}
public void setDispatcherJob(String dispatcherJob) {
	this.dispatcherJob = dispatcherJob;
}
public String getDispatcherJob() {
	return dispatcherJob;
}
public void setDispatcherDate(String dispatcherDate) {
	this.dispatcherDate = dispatcherDate;
}
public String getDispatcherDate() {
	return dispatcherDate;
}
}

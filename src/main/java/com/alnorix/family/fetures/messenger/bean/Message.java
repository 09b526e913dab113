/*
 * Plain data holder for one message: room name, content, time, type, build time and id, all kept
 * as unparsed strings with no checks, each null until its setter runs.
 */
package com.alnorix.family.fetures.messenger.bean;

public class Message {
    private String msgRoomName;
	private String msgContent;
	private String msgTime;
	private String msgType;
	private String msgBuildTime;
	private String msgId;
	public void setMsgRoomName(String msgRoomName) {
		this.msgRoomName = msgRoomName;
	}
	public String getMsgRoomName() {
		return msgRoomName;
	}
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	public String getMsgContent() {
		return msgContent;
	}
	public void setMsgTime(String msgTime) {
		this.msgTime = msgTime;
	}
	public String getMsgTime() {
		return msgTime;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public String getMsgType() {
		return msgType;
	}
	public void setMsgBuildTime(String msgBuildTime) {
		this.msgBuildTime = msgBuildTime;
	}
	public String getMsgBuildTime() {
		return msgBuildTime;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getMsgId() {
		return msgId;
	}
    
}

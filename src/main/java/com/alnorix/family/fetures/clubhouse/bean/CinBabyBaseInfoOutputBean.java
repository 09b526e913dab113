/*
 * Holds one baby's data as strings: code, birth date, rank, birth type, care centre name and code,
 * names, gender flag, weight, height and a check-in flag. It also holds a list of MmatronBaseBean
 * entries. It implements Serializable, so the whole object, list included, can be put into an
 * Intent or Bundle, and every accessor is a plain getter or setter.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.models.MmatronBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝归属个体合同列表返回的宝宝数据
 *
 */
public class CinBabyBaseInfoOutputBean implements Serializable{
	
	/**
	 * 宝宝代码
	 * */
	private String babyCode;
	/**
	 * 宝宝生日
	 * */
	private String babyDob;
	/**
	 * 宝宝排行
	 * */
	private String babyRank;
	/**
	 * 出生方式
	 * */
	private String babyBornTypeCode;
	/**
	 * 宝宝所在月子中心
	 * */
	private String ncareName;
	/**
	 * 宝宝姓
	 * */
	private String babyRealLastName;
	/**
	 * 宝宝名
	 * */
	private String babyRealFirstName;
	/**
	 * 宝宝性别
	 * */
	private String babyGderFlg;
	/**
	 * 宝宝体重
	 * */
	private String babyWgt;
	/**
	 * 宝宝 身高
	 * */
	private String babyHeight;
	/**
	 * 宝宝所在中心代码
	 * */
	private String ncareCode;

	/**
	 * 是否签入
	 * */
	private String isCheckIn;

	/**
	 * 伴妈列表
	 * */
	private List<MmatronBaseBean> mmatronBaseList;

	/**
	 * Serializing this object also serializes the list, so the list and every MmatronBaseBean in
	 * it must be serializable, or writing fails with NotSerializableException.
	 */
	public List<MmatronBaseBean> getMmatronBaseList() {
		return mmatronBaseList;
	}

	public void setMmatronBaseList(List<MmatronBaseBean> mmatronBaseList) {
		this.mmatronBaseList = mmatronBaseList;
	}

	/**
	 * isCheckIn is a flag carried as text rather than a boolean, so callers compare its string
	 * value.
	 */
	public String getIsCheckIn() {
		return isCheckIn;
	}

	public void setIsCheckIn(String isCheckIn) {
		this.isCheckIn = isCheckIn;
	}

	public String getBabyCode() {
		return babyCode;
	}
	public void setBabyCode(String babyCode) {
		this.babyCode = babyCode;
	}
	public String getBabyDob() {
		return babyDob;
	}
	public void setBabyDob(String babyDob) {
		this.babyDob = babyDob;
	}
	public String getBabyRank() {
		return babyRank;
	}
	public void setBabyRank(String babyRank) {
		this.babyRank = babyRank;
	}
	public String getBabyBornTypeCode() {
		return babyBornTypeCode;
	}
	public void setBabyBornTypeCode(String babyBornTypeCode) {
		this.babyBornTypeCode = babyBornTypeCode;
	}
	public String getNcareName() {
		return ncareName;
	}
	public void setNcareName(String ncareName) {
		this.ncareName = ncareName;
	}
	public String getBabyRealLastName() {
		return babyRealLastName;
	}
	public void setBabyRealLastName(String babyRealLastName) {
		this.babyRealLastName = babyRealLastName;
	}
	public String getBabyRealFirstName() {
		return babyRealFirstName;
	}
	public void setBabyRealFirstName(String babyRealFirstName) {
		this.babyRealFirstName = babyRealFirstName;
	}
	/**
	 * Gender is a flag string; no mapping to a label happens here.
	 */
	public String getBabyGderFlg() {
		return babyGderFlg;
	}
	public void setBabyGderFlg(String babyGderFlg) {
		this.babyGderFlg = babyGderFlg;
	}
	/**
	 * Weight and height are text; nothing here parses them or fixes a unit.
	 */
	public String getBabyWgt() {
		return babyWgt;
	}
	public void setBabyWgt(String babyWgt) {
		this.babyWgt = babyWgt;
	}
	public String getBabyHeight() {
		return babyHeight;
	}
	public void setBabyHeight(String babyHeight) {
		this.babyHeight = babyHeight;
	}
	public String getNcareCode() {
		return ncareCode;
	}
	public void setNcareCode(String ncareCode) {
		this.ncareCode = ncareCode;
	}
}

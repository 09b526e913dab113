/*
 * Holds one baby's living-in details for LivingInfoBeanViewBinder: text fields, a leave-status
 * code, a gender flag, birth measurements and a showButton value that the binder passes straight
 * to setVisibility. It has only plain getters and setters, with no checks on the values.
 */
package com.alnorix.family.fetures.customer.adapter;

public class LivingInfoBean {

    private String name;
    /**
     * Used as a View visibility constant, so 0 (VISIBLE) shows the leave toggle and 8 (GONE) hides
     * it.
     */
    private int showButton;//是否显示离所状态按钮
    private String birthday;
    private String mmatronName;
    /**
     * Sent as exterUserBabyCode when the leave toggle posts its update.
     */
    private String code;
    private String mamaCode;
    /**
     * The binder treats "0" as checked and flips between "0" and "1" after each successful update.
     * Any other value, including null, shows as unchecked.
     */
    private String isLeaveRoom;//是否离所
    private boolean babyGderFlg; //true男宝宝false女宝宝
    /**
     * The binder shows this with a g suffix, so 3200 reads as 3200g, and shows the height below
     * with cm.
     */
    private int babyWgt;//出生体重
    private int babyHeight;//出生身高

    public boolean isBabyGderFlg() {
        return babyGderFlg;
    }

    public void setBabyGderFlg(boolean babyGderFlg) {
        this.babyGderFlg = babyGderFlg;
    }

    public int getBabyWgt() {
        return babyWgt;
    }

    public void setBabyWgt(int babyWgt) {
        this.babyWgt = babyWgt;
    }

    public int getBabyHeight() {
        return babyHeight;
    }

    public void setBabyHeight(int babyHeight) {
        this.babyHeight = babyHeight;
    }

    public int getShowButton() {
        return showButton;
    }

    public void setShowButton(int showButton) {
        this.showButton = showButton;
    }

    public String getMamaCode() {
        return mamaCode;
    }

    public void setMamaCode(String mamaCode) {
        this.mamaCode = mamaCode;
    }

    public String getIsLeaveRoom() {
        return isLeaveRoom;
    }

    public void setIsLeaveRoom(String isLeaveRoom) {
        this.isLeaveRoom = isLeaveRoom;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Holds one reminder as string fields read through getters; only the user code and user name can
 * be changed after creation.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * One task reminder of a customer. Serializable because it travels in an Intent to the edit screen.
 */
public class TaskRemindInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime computes one from the class shape; adding or
     * removing fields changes it and breaks reading objects serialized with the old shape.
     */
    private String exterUserTaskRemindCode;
    private String exterUserCode;
    private String exterUserName;
    private String title;
    private String remark;
    private String remindTime;
    /**
     * This flag and the two button flags below are strings, not booleans, so callers compare their
     * text.
     */
    private String isFinish;
    private String isShowEditButton;
    private String isShowFinishButton;

    public String getExterUserTaskRemindCode() {
        return exterUserTaskRemindCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    /**
     * Together with setExterUserName below, the only way to change a field after creation.
     */
    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public String getIsShowEditButton() {
        return isShowEditButton;
    }

    public String getIsShowFinishButton() {
        return isShowFinishButton;
    }
}

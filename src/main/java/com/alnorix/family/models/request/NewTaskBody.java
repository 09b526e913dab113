/*
 * Describes a new task to create: name, description, completion date, the inter-user code it
 * belongs to, subsyCode, and a list of attached files held as NewTaskFileBean entries. Each file
 * entry pairs a file name with its content as a Base64 string, the same shape as
 * InterUserInfoBody's ResoFileBean. All values are Strings stored as given; nothing here builds,
 * reads or checks the attachments.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class NewTaskBody {

    /**
     * taskName : 测试1403
     * taskDesc : 测试1403
     * taskCompltTime : 2019-10-05
     * belongInterUserCode : test
     * resoFileBeanList : [{"fileName":"Android/data/com.alnorix.family/cache/photos/img_965700145409.jpg","resoFileBase64Str":""},{"fileName":"Android/data/com.alnorix.family/cache/photos/img_717688037547.jpg","resoFileBase64Str":""},{"fileName":"Android/data/com.alnorix.family/cache/photos/img_594823190019.jpg","resoFileBase64Str":""}]
     */

    private String taskName;
    private String taskDesc;
    /**
     * The completion time is a string; the sample gives only a date, and no format is enforced
     * here.
     */
    private String taskCompltTime;
    private String belongInterUserCode;
    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    /**
     * fileName : Android/data/com.alnorix.family/cache/photos/img_965700145409.jpg
     * resoFileBase64Str :
     */

    private List<NewTaskFileBean> resoFileBeanList;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskCompltTime() {
        return taskCompltTime;
    }

    public void setTaskCompltTime(String taskCompltTime) {
        this.taskCompltTime = taskCompltTime;
    }

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    /**
     * Returns null until setResoFileBeanList is called, because the list field has no initial
     * value.
     */
    public List<NewTaskFileBean> getResoFileBeanList() {
        return resoFileBeanList;
    }

    public void setResoFileBeanList(List<NewTaskFileBean> resoFileBeanList) {
        this.resoFileBeanList = resoFileBeanList;
    }

    /**
     * Unlike InterUserInfoBody.ResoFileBean, this type has only the implicit no-argument
     * constructor, so its values arrive through the setters.
     */
    public static class NewTaskFileBean {
        private String fileName;
        private String resoFileBase64Str;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getResoFileBase64Str() {
            return resoFileBase64Str;
        }

        public void setResoFileBase64Str(String resoFileBase64Str) {
            this.resoFileBase64Str = resoFileBase64Str;
        }
    }
}

package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One OA work item; webTitle is set by the list before the page opens.
 */
public class OAWorkBean {

    private String title;
    private String createUser;
    private String startTime;
    private String jumpUrl;
    private String webTitle;

    public String getTitle() {
        return title;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }
}

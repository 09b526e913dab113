/*
 * Carries what a share action needs: whether to go to a warning page first, the text for that
 * warning, a menu title, and the URL, title and body to share. The warning flag is a string, so
 * callers compare its text; every field is null until its setter is called and none is checked
 * here.
 */
package com.alnorix.family.models;

public class ShareInfo {
    private String isWarning;   //是否进入提醒页面
    private String shareUrl;   //分享Url
    private String menuTitle;   //菜单标题
    private String warningText;   //提示文案
    private String shareTitle ;     //分享标题
    private String shareText;      //分享内容

    public String getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getWarningText() {
        return warningText;
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}

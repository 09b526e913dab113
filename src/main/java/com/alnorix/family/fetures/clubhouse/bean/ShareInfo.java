/*
 * Wraps one ShareInfoBean under the field shareInfo, whose getters give title, text, link and icon
 * address as strings.
 */
package com.alnorix.family.fetures.clubhouse.bean;

/**
 * The share link the server makes for a contract.
 */
public class ShareInfo {

    private ShareInfoBean shareInfo;

    /**
     * Returns null when no nested object was set, so check it before reading any share field.
     */
    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public static class ShareInfoBean {

        private String shareTitle;
        private String shareText;
        private String shareUrl;
        private String shareIconUrl;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareText() {
            return shareText;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareIconUrl() {
            return shareIconUrl;
        }
    }
}

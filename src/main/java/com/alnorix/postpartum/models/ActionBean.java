/*
 * Read-only activity record with name, date and description, a list of plain URL strings, and
 * attachments. Each EnclosureData attachment carries a display name, a real file name and a
 * resource URL.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ActionBean {
    private String actName;
    private String actDate;
    private String actDesc;
    /**
     * No code here assigns either list, so both stay null unless filled from outside.
     */
    private List<String> url;
    private List<EnclosureData> fileUrl;

    public String getActName() {
        return actName;
    }

    public String getActDate() {
        return actDate;
    }

    public String getActDesc() {
        return actDesc;
    }

    public List<String> getUrl() {
        return url;
    }

    public List<EnclosureData> getFileUrl() {
        return fileUrl;
    }

    public static class EnclosureData {
        private String fileName;
        private String realFileName;
        private String resoUrl;

        public String getFileName() {
            return fileName;
        }

        public String getRealFileName() {
            return realFileName;
        }

        public String getResoUrl() {
            return resoUrl;
        }
    }
}

/*
 * Describes one resource file by its URL, its tranResoFileMngId and its file name, all held as
 * Strings with plain accessors and no checks, so any of them may be null until set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class ResoBean {

    private String resoUrl;
    private String tranResoFileMngId;
    private String fileName;

    public String getResoUrl() {
        return resoUrl;
    }

    public void setResoUrl(String resoUrl) {
        this.resoUrl = resoUrl;
    }

    public String getTranResoFileMngId() {
        return tranResoFileMngId;
    }

    public void setTranResoFileMngId(String tranResoFileMngId) {
        this.tranResoFileMngId = tranResoFileMngId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}

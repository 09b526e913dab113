package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One image sent with a care record: file name and Base64 content.
 */
public class UpLoadImgDtlBean {

    private String fileName;
    private String resoFileBase64Str;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setResoFileBase64Str(String resoFileBase64Str) {
        this.resoFileBase64Str = resoFileBase64Str;
    }
}

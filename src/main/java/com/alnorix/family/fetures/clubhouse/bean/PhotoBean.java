package com.alnorix.family.fetures.clubhouse.bean;

/**
 * An uploaded file: the code the server gave it and its address.
 */
public class PhotoBean {

    private String fileCode;
    private String fileUrl;

    public String getFileCode() {
        return fileCode;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}

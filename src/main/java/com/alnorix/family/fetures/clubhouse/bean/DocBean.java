package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One help document: its type decides how it opens (1, 2 or 3).
 */
public class DocBean {

    private String docCode;
    private String docType;
    private String docTitle;
    private String docUrl;

    public String getDocCode() {
        return docCode;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocUrl() {
        return docUrl;
    }
}

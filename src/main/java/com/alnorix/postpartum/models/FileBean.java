/*
 * A file's management id and resource URL. The class is Serializable, so instances survive Java
 * serialization.
 */
package com.alnorix.postpartum.models;

import java.io.Serializable;

public class FileBean implements Serializable {
    private String tranResoFileMngId;
    private String resoUrl;

    public String getTranResoFileMngId() {
        return tranResoFileMngId;
    }

    public String getResoUrl() {
        return resoUrl;
    }
}

/*
 * Pairs an imageCode string with an int status; status is primitive, so it reads 0 until setStatus
 * is called.
 */
package com.alnorix.family.models;

public class UploadAttachBean{
    private String imageCode;
    private int status;


    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

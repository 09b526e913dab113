/*
 * Carries four strings for a QR code: a token, an image URL and two separate lines of usage text.
 * No field is derived from another, each is set and read on its own, and any of them is null until
 * its setter is called.
 */
package com.alnorix.family.models;

public class QrInfoBean {
    private String qrToken;
    private String qrImageUrl;
    private String qrUseDesc1;
    private String qrUseDesc2;

    public String getQrToken() {
        return qrToken;
    }

    public void setQrToken(String qrToken) {
        this.qrToken = qrToken;
    }

    public String getQrImageUrl() {
        return qrImageUrl;
    }

    public void setQrImageUrl(String qrImageUrl) {
        this.qrImageUrl = qrImageUrl;
    }

    public String getQrUseDesc1() {
        return qrUseDesc1;
    }

    public void setQrUseDesc1(String qrUseDesc1) {
        this.qrUseDesc1 = qrUseDesc1;
    }

    public String getQrUseDesc2() {
        return qrUseDesc2;
    }

    public void setQrUseDesc2(String qrUseDesc2) {
        this.qrUseDesc2 = qrUseDesc2;
    }
}

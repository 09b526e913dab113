/*
 * Wraps one String flag, latestFlg; compare it with equals, since it is text.
 */
package com.alnorix.family.models;

public class HasNewMsg {

    private String latestFlg;//2为已读 1为未读

    public String getLatestFlg() {
        return latestFlg;
    }

    public void setLatestFlg(String latestFlg) {
        this.latestFlg = latestFlg;
    }
}

/*
 * Holds one recoFlg value as a String, null until setRecoFlg is called.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class NurseRecoFlagBean {

    private String recoFlg;

    public String getRecoFlg() {
        return recoFlg;
    }

    public void setRecoFlg(String recoFlg) {
        this.recoFlg = recoFlg;
    }
}

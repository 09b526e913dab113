/*
 * Sends subsyCode as the only request value; the no-argument constructor leaves it null until
 * setSubsyCode is called.
 */
package com.alnorix.family.models.request;

//传分公司参数的请求
public class OnlySubsyCodeBody {

    /**
     * subsyCode : BBOYM
     */

    private String subsyCode;

    public OnlySubsyCodeBody(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public OnlySubsyCodeBody() {

    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}

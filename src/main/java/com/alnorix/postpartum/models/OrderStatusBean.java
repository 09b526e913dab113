/*
 * Recovery status as a SimpleCheckBox option: the name is the shown content, the code is the
 * identity, and isCheck holds the ticked state. Setters for code and name let options be built in
 * code.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class OrderStatusBean implements SimpleCheckBox.CheckData {
    private String recvyStatusCode;
    private String recvyStatusName;
    /**
     * Defaults to false, so every new option starts unticked.
     */
    private boolean isCheck;

    public void setRecvyStatusCode(String recvyStatusCode) {
        this.recvyStatusCode = recvyStatusCode;
    }

    public void setRecvyStatusName(String recvyStatusName) {
        this.recvyStatusName = recvyStatusName;
    }

    @Override
    public String getContent() {
        return recvyStatusName;
    }

    @Override
    public String getIdentity() {
        return recvyStatusCode;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }
}

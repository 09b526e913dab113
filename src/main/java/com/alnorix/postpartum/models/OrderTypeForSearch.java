/*
 * Order type as a SimpleCheckBox option: the type name is shown and the type code identifies it.
 * setCheck records the ticked state, which starts false.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class OrderTypeForSearch implements SimpleCheckBox.CheckData {
    private String recvyOrderTypeCode;
    private String recvyOrderTypeName;
    private boolean isCheck;

    @Override
    public String getContent() {
        return recvyOrderTypeName;
    }

    @Override
    public String getIdentity() {
        return recvyOrderTypeCode;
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

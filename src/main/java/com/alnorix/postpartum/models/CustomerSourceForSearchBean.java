/*
 * Customer source as a SimpleCheckBox.CheckData option: the name is the shown content and the code
 * is the identity. isCheck is the only mutable field and starts false.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class CustomerSourceForSearchBean implements SimpleCheckBox.CheckData {
    private String orderChannelSourceCode;
    private String orderChannelSourceName;
    private boolean isCheck;

    @Override
    public String getContent() {
        return orderChannelSourceName;
    }

    @Override
    public String getIdentity() {
        return orderChannelSourceCode;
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

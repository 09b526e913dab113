/*
 * One reason entry, reasonName, offered to ChooseReasonDialog as its Reason type.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.dialog.ChooseReasonDialog;

public class RefuseReasonBean implements ChooseReasonDialog.Reason {
    private String reasonName;

    public String getReasonName() {
        return reasonName;
    }
}

/*
 * Adapts a cycle entry to SimpleCheckBox.CheckData: the name is the shown content, the value is
 * the identity, and check holds the selection.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

/**
 * One choosable time cycle: name, value and whether it is the default ("1").
 */
public class TimeCycleSettingBean implements SimpleCheckBox.CheckData {

    private String name;
    private String value;
    private String isDefault;

    /**
     * Starts false and changes only through setCheck; it is not set from isDefault here, so a
     * default cycle shows unchecked until a caller checks it.
     */
    private boolean check;

    @Override
    public boolean isCheck() {
        return check;
    }

    @Override
    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public String getIdentity() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getIsDefault() {
        return isDefault;
    }
}

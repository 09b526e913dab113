/*
 * Receives a clicked tab holder whose base bean has extend items, so its drop-down can be shown.
 */
package com.alnorix.family.common.utils.tab;

public interface DropDownCallback {
    void showDropDown(BaseTabHolder tabHolder);
}

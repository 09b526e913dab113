/*
 * Lets a host set the height of a fragment's bottom spacer view.
 */
package com.alnorix.family.v2.auth.fragment;

public interface MmatronApproveFragment {
    public void setBottomMargin(int margin);
}

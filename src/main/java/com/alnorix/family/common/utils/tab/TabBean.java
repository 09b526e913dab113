/*
 * Tab data read by BaseTabHolder: code, title, a settable tag, and optional extend and sub-tab
 * lists.
 */
package com.alnorix.family.common.utils.tab;

import java.util.List;

public interface TabBean {
    String getCode();

    String getTitle();

    void setTag(String tag);

    String getTag();

    List<? extends TabBean> getExtendList();

    List<? extends TabBean> getSubTabList();

}

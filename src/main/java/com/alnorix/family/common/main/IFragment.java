/*
 * Declares two calls: killToLogin, and getClubTabs, which returns ClubTab entries.
 */
package com.alnorix.family.common.main;

import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.List;

public interface IFragment {
    void killToLogin();

    List<ClubTab> getClubTabs();

}

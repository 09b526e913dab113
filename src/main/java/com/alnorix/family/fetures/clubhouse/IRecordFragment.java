/*
 * Declares six operations: killSelf plus getters for index, start time, room number, role and
 * entry.
 */
package com.alnorix.family.fetures.clubhouse;

public interface IRecordFragment {

    void killSelf();

    int getCurrFragmentIndex();

    long getRecordStartTime();

    String getRecordUserRoomNumber();

    int getNurseRecordRole();

    int getNurseRecordEntry();

}

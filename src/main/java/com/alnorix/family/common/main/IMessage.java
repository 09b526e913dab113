/*
 * Declares a pair of calls that show or hide a new-message view.
 */
package com.alnorix.family.common.main;

public interface IMessage {
    void showNewMsgView();
    void hideNewMsgView();
}

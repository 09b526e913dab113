/*
 * Declares a single call, killSelf, that takes nothing and returns nothing.
 */
package com.alnorix.family.common.main;

public interface IFragmentCommon {

    void killSelf();
}

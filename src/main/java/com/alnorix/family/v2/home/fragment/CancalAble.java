/*
 * Lets a host tell a fragment to stop work it has not begun.
 */
package com.alnorix.family.v2.home.fragment;

public interface CancalAble {

    /**
     * 停止未完成的事务
     */
    void cancel();
}

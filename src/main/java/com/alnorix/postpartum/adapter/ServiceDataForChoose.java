package com.alnorix.postpartum.adapter;

/**
 * A service row that can be ticked in a choice list (ChooseServiceHolder).
 */
public interface ServiceDataForChoose extends ServiceData {

    boolean isCheck();
}

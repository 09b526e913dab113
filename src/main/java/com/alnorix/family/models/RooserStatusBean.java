package com.alnorix.family.models;

/**
 * 合同信息
 */

public class RooserStatusBean {
}

/*
 * Holds a single public, mutable name string, null by default, with no accessors or logic.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class ProductData {

	public  String name;
}

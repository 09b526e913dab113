/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.alnorix.family.models;

public class CheckedInBean {
}

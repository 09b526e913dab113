/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class OrderDetail {
}

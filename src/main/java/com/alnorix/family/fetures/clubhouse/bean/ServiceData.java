/*
 * Declares an empty class with no fields, methods or explicit supertype.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class ServiceData {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class MessageWarningDetail {
}

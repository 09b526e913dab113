/*
 * Declares an empty utility class with no fields or methods.
 */
package com.alnorix.family.tools.utils;

public class DialogUtils {
}

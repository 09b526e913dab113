/*
 * Holds an enum declared with no constants, so it has no values.
 */
package com.alnorix.family.common.utils;

public class StatusUtil {
   public enum DISPATCH_ORDER_STATE{
      ;
   }
}

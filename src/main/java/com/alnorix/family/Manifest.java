/*
 * Custom permission names, kept as string constants inside a nested permission class, for C2D,
 * push message and MiPush receive.
 */
package com.alnorix.family;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.alnorix.family.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.alnorix.family.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.alnorix.family.permission.MIPUSH_RECEIVE";
    }
}

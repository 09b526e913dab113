/*
 * A single callback with no arguments and no result that callers implement to run some work.
 */
package com.alnorix.family.models;

public interface Action {
    void action();
}

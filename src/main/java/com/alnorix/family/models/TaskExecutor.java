/*
 * Declares a public class with no fields or methods of its own.
 */
package com.alnorix.family.models;

public class TaskExecutor {
}

/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class JudgeData {
}

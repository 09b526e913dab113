/*
 * Declares no fields or methods, so every instance carries no state.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class SatisfactionBean {
}

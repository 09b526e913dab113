/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.alnorix.family.fetures.messenger.bean;

public class Rooms {
}

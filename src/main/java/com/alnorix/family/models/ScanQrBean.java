/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.alnorix.family.models;

public class ScanQrBean {
}

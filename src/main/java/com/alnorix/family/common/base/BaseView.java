/*
 * Empty interface that declares no methods, so implementing it adds only the type.
 */
package com.alnorix.family.common.base;

public interface BaseView {

}

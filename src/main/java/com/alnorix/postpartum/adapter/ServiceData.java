/*
 * A top-level interface that adds no members to ServiceAdapter.ServiceData, so any implementer is
 * accepted wherever the nested type is.
 */
package com.alnorix.postpartum.adapter;

public interface ServiceData extends ServiceAdapter.ServiceData {
}

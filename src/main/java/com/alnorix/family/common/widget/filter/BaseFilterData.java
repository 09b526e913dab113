/*
 * Abstract base for filter state that reports whether only default choices are held.
 */
package com.alnorix.family.common.widget.filter;

public abstract class BaseFilterData {
    public abstract boolean isReset();
}

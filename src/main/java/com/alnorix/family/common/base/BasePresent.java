/*
 * Contract with two no-argument hooks, start and destroy, that every implementing class must
 * supply.
 */
package com.alnorix.family.common.base;

public interface BasePresent {
    void start();

    void destroy();
}

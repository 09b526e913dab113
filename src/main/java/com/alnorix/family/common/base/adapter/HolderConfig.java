/*
 * Annotation placed on a holder class to name the layout the adapter inflates for it; runtime
 * retention lets getAnnotation read it.
 */
package com.alnorix.family.common.base.adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HolderConfig {
    int value();
}

package com.alnorix.postpartum.models;

/**
 * The postpartum module's Avatar: the same shape as {@link com.alnorix.family.models.Avatar}, kept a type of its own so that
 * ApiStores' postpartum overloads stay distinct.
 */
public class Avatar extends com.alnorix.family.models.Avatar {
}

package com.alnorix.postpartum.models;

/**
 * The postpartum module's LoginBean: the same shape as {@link com.alnorix.family.models.LoginBean}, kept a type of its own so that
 * ApiStores' postpartum overloads stay distinct.
 */
public class LoginBean extends com.alnorix.family.models.LoginBean {
}

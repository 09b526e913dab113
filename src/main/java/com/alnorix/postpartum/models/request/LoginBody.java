package com.alnorix.postpartum.models.request;

/**
 * The postpartum module's LoginBody: the same shape as {@link com.alnorix.family.models.request.LoginBody}, kept a type of its own so that
 * ApiStores' postpartum overloads stay distinct.
 */
public class LoginBody extends com.alnorix.family.models.request.LoginBody {
}

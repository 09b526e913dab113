package com.alnorix.postpartum.models.request;

/**
 * The postpartum module's InterUserInfoBody: the same shape as {@link com.alnorix.family.models.request.InterUserInfoBody}, kept a type of its own so that
 * ApiStores' postpartum overloads stay distinct.
 */
public class InterUserInfoBody extends com.alnorix.family.models.request.InterUserInfoBody {
}

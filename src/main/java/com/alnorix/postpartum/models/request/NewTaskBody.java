package com.alnorix.postpartum.models.request;

/**
 * The postpartum module's NewTaskBody: the same shape as {@link com.alnorix.family.models.request.NewTaskBody}, kept a type of its own so that
 * ApiStores' postpartum overloads stay distinct.
 */
public class NewTaskBody extends com.alnorix.family.models.request.NewTaskBody {
}

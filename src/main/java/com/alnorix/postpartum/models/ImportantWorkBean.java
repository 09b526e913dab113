package com.alnorix.postpartum.models;

/**
 * A customer with important work pending; shown in the customer list like any customer.
 */
public class ImportantWorkBean extends CustomerBean {
}

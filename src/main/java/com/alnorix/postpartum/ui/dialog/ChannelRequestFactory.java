/*
 * Hands out one lazily created instance of each of two request types: the first call to a builder
 * creates the object and stores it in a static field, and every later call returns that same
 * object.
 */
package com.alnorix.postpartum.ui.dialog;

public class ChannelRequestFactory {
    private static CustomerChannelRequest customerChannelRequest;
    private static OrderChannelRequest orderChannelRequest;

    public static CustomerChannelRequest buildCustomerChannelRequest() {
        if (customerChannelRequest == null) {
            customerChannelRequest = new CustomerChannelRequest();
        }
        return customerChannelRequest;
    }

    public static OrderChannelRequest buildOrderChannelRequest() {
        if (orderChannelRequest == null) {
            orderChannelRequest = new OrderChannelRequest();
        }
        return orderChannelRequest;
    }
}

/*
 * Returns one shared CustomerChannelRequest, made on the first call, whose user code each call
 * overwrites before the request is returned.
 */
package com.alnorix.family.common;

public class ChannelRequestFactory {
    private static CustomerChannelRequest customerChannelRequest;

    public static CustomerChannelRequest buildCustomerChannelRequest(String userCode) {
        if (customerChannelRequest == null) {
            customerChannelRequest = new CustomerChannelRequest();
        }
        customerChannelRequest.setUserCode(userCode);
        return customerChannelRequest;
    }
}

/*
 * Read-only appointment row: csRecvyBookingCode, resvUserName, subsyDispName, prodName,
 * bookingTime and a status. All values are strings.
 */
package com.alnorix.postpartum.models;

public class ServiceAppointmentBean {
    private String csRecvyBookingCode;
    private String resvUserName;
    private String subsyDispName;
    private String prodName;
    private String bookingTime;
    /**
     * The status is kept as a code and a name side by side. bookingStatusCode is the one to
     * compare, and bookingStatusName the one to display.
     */
    private String bookingStatusCode;
    private String bookingStatusName;

    public String getCsRecvyBookingCode() {
        return csRecvyBookingCode;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public String getProdName() {
        return prodName;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getBookingStatusCode() {
        return bookingStatusCode;
    }

    public String getBookingStatusName() {
        return bookingStatusName;
    }
}

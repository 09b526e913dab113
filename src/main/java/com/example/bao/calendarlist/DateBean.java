package com.example.bao.calendarlist;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One cell of the calendar list: a day (item type 1) or a month title (item type 2). Item states
 * are bit flags added and removed by the adapter and the screens; the customers booked on the day
 * are split into a top and a bottom list.
 */
public class DateBean {
    private Date date;
    private String day;
    private String monthStr;
    private int itemType = 1;   // a day unless set to 2 (month title); the screens only set titles
    private int itemState;
    private List<Customer> topList = new ArrayList<>();
    private List<Customer> bottomList = new ArrayList<>();
    private List<Customer> customerList = new ArrayList<>();

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean hasItemState(int state) {
        return (itemState & state) == state;
    }

    public void addItemState(int state) {
        itemState |= state;
    }

    public void removeItemState(int state) {
        itemState &= ~state;
    }

    public List<Customer> getTopList() {
        return topList;
    }

    public List<Customer> getBottomList() {
        return bottomList;
    }

    public List<Customer> getCustomerList() {
        return customerList;
    }

    /**
     * 256 when a customer of the day has actually checked in, else 4096 (estimated stays only).
     */
    public int getCustomerStatus() {
        return isStayIn() ? 256 : 4096;
    }

    /**
     * Whether a customer of the day has actually checked in (status 256).
     */
    public boolean isStayIn() {
        for (Customer customer : customerList) {
            if (customer.hasStatus(256)) {
                return true;
            }
        }
        return false;
    }

    /**
     * How many customers are booked on the day.
     */
    public int getActualMember() {
        return customerList.size();
    }

    /**
     * A customer booked on the day; statuses are bit flags like the item states.
     */
    public static class Customer {
        private String name;
        private String orderCode;
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public boolean hasStatus(int status) {
            return (this.status & status) == status;
        }

        public void addStatus(int status) {
            this.status |= status;
        }
    }
}

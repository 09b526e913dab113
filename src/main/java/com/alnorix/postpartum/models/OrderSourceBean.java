/*
 * getMenuName returns the source name, and getChannels hands back the sub-channel list itself.
 * Each OrderChannel exposes its name through getChannelName and also carries a settable code, name
 * and net income ratio.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.dialog.ChooseChannelDialog;
import java.util.List;

/**
 * A channel source with its sub channels, shown as one menu of the channel chooser.
 */
public class OrderSourceBean implements ChooseChannelDialog.ChannelMenu {
    private String orderChannelSourceCode;
    private String orderChannelSourceName;
    private List<OrderChannel> orderSonChannelSourceOutputBeanList;

    public String getOrderChannelSourceCode() {
        return orderChannelSourceCode;
    }

    public List<OrderChannel> getOrderSonChannelSourceOutputBeanList() {
        return orderSonChannelSourceOutputBeanList;
    }

    @Override
    public String getMenuName() {
        return orderChannelSourceName;
    }

    /**
     * The wildcard return type lets the List<OrderChannel> be returned directly without copying.
     * Callers can read Channel items but cannot add to the list, and get null if it was never
     * assigned.
     */
    @Override
    public List<? extends ChooseChannelDialog.Channel> getChannels() {
        return orderSonChannelSourceOutputBeanList;
    }

    /**
     * Static nested class, so its own orderChannelSourceCode is independent of the outer field
     * with the same name.
     */
    public static class OrderChannel implements ChooseChannelDialog.Channel {
        private String orderChannelSourceCode;
        private String orderChannelSourceName;
        /**
         * float defaulting to 0 when never set or assigned.
         */
        private float netIncomeRatio;

        public String getOrderChannelSourceCode() {
            return orderChannelSourceCode;
        }

        public void setOrderChannelSourceCode(String orderChannelSourceCode) {
            this.orderChannelSourceCode = orderChannelSourceCode;
        }

        public void setOrderChannelSourceName(String orderChannelSourceName) {
            this.orderChannelSourceName = orderChannelSourceName;
        }

        public float getNetIncomeRatio() {
            return netIncomeRatio;
        }

        public void setNetIncomeRatio(float netIncomeRatio) {
            this.netIncomeRatio = netIncomeRatio;
        }

        @Override
        public String getChannelName() {
            return orderChannelSourceName;
        }
    }
}

/*
 * Holds a response whose payload is a single DataBean, not a list, with three display and price
 * values for a dispatch. All three are Strings stored and returned unchanged, so nothing here
 * formats or checks numbers, and unset fields read as null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

public class CloseDispatchBean extends MyResult<CloseDispatchBean.DataBean> {

    public static class DataBean {

        /**
         * Kept as text ready to show; nothing here converts it.
         */
        private String actualServiceDaysShow;
        private String actualDispatchPrice;
        private String returnDispatchPrice;

        public String getActualServiceDaysShow() {
            return actualServiceDaysShow;
        }

        public void setActualServiceDaysShow(String actualServiceDaysShow) {
            this.actualServiceDaysShow = actualServiceDaysShow;
        }

        public String getActualDispatchPrice() {
            return actualDispatchPrice;
        }

        public void setActualDispatchPrice(String actualDispatchPrice) {
            this.actualDispatchPrice = actualDispatchPrice;
        }

        public String getReturnDispatchPrice() {
            return returnDispatchPrice;
        }

        public void setReturnDispatchPrice(String returnDispatchPrice) {
            this.returnDispatchPrice = returnDispatchPrice;
        }
    }
}

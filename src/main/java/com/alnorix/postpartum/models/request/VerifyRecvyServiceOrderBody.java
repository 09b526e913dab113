/*
 * Wraps a batch of approval decisions: each ServiceOrderIutputBean pairs one order detail code
 * with an approval result and a reason, and the outer body carries the list.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class VerifyRecvyServiceOrderBody {
    private List<ServiceOrderIutputBean> recvyServiceOrderIutputBeanList;

    public void setRecvyServiceOrderIutputBeanList(List<ServiceOrderIutputBean> recvyServiceOrderIutputBeanList) {
        this.recvyServiceOrderIutputBeanList = recvyServiceOrderIutputBeanList;
    }

    public static class ServiceOrderIutputBean {
        private String recvyServiceOrderDtlCode;
        /**
         * approveResult is a free string, and no set of allowed values is enforced here.
         */
        private String approveResult;
        private String reason;

        public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
            this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
        }

        public void setApproveResult(String approveResult) {
            this.approveResult = approveResult;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}

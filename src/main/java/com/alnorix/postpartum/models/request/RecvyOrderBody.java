/*
 * Request body for an order, built as a tree: header fields as Strings, a list of ProductBean
 * entries that each hold ProductItemBean detail lines, a list of ReceiptBody entries and two
 * separate lists of file codes. A caller fills the header values and attaches the lists in any
 * order, since no setter depends on another. Each list setter keeps the caller's reference, and
 * none of the lists is created here, so a list that is never set stays null. Nothing compares
 * orderAmt or payAmt with the products or the receipt amounts, so keeping those totals consistent
 * is left to the caller.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RecvyOrderBody {
    /**
     * Amounts and the sign date are held as text with no parsing, and approveInterUserCode and
     * belongInterUserCode are separate user codes that are set independently.
     */
    private String orderCode, subsyCode, exterUserCode, belongInterUserCode,
            orderSignDate, orderAmt, payAmt, orderDesc,
            custSourceCode, recvyOrderTypeCode, payTypeCode,approveInterUserCode;

    /**
     * Kept apart from fileCode below; writing one list never fills or replaces the other.
     */
    private List<String> purchaseAgreementFileCode;

    private List<ProductBean> productBeanList;

    private List<String> fileCode;

    /**
     * Each element is a full ReceiptBody, so every receipt field, including bank and card details,
     * can appear once for each receipt in the order.
     */
    private List<ReceiptBody> recvyReceivablesBeanList;

    /**
     * One ordered product, with its quantity and gift count as Strings and its detail lines in
     * recvyProductDetailBeanList. It is a different class from
     * com.alnorix.postpartum.models.ProductBean, which shares the simple name, so imports must
     * pick the right one.
     */
    public static class ProductBean {
        /**
         * Quantity and gift count are text, and nothing checks that the detail quantities add up
         * to prodQty.
         */
        private String orderProdCode, prodQty, prodGiftCount;
        private List<ProductItemBean> recvyProductDetailBeanList;

        /**
         * Null until set; the getter returns the stored reference, so editing it changes this
         * product's detail lines.
         */
        public List<ProductItemBean> getRecvyProductDetailBeanList() {
            return recvyProductDetailBeanList;
        }

        public void setRecvyProductDetailBeanList(List<ProductItemBean> recvyProductDetailBeanList) {
            this.recvyProductDetailBeanList = recvyProductDetailBeanList;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdQty() {
            return prodQty;
        }

        public void setProdQty(String prodQty) {
            this.prodQty = prodQty;
        }

        public String getProdGiftCount() {
            return prodGiftCount;
        }

        public void setProdGiftCount(String prodGiftCount) {
            this.prodGiftCount = prodGiftCount;
        }
    }

    public List<ReceiptBody> getRecvyReceivablesBeanList() {
        return recvyReceivablesBeanList;
    }

    public void setRecvyReceivablesBeanList(List<ReceiptBody> recvyReceivablesBeanList) {
        this.recvyReceivablesBeanList = recvyReceivablesBeanList;
    }

    /**
     * One detail line under a ProductBean. Its orderProdCode is set independently of its parent's,
     * so a line can name a different product than the one it sits under.
     */
    public static class ProductItemBean {

        /**
         * isChangeProd and prodDfltCount are free-form Strings; no allowed values or numeric range
         * are enforced.
         */
        private String orderProdCode, prodQty, isChangeProd, prodDfltCount;

        public String getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(String prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public String getIsChangeProd() {
            return isChangeProd;
        }

        public void setIsChangeProd(String isChangeProd) {
            this.isChangeProd = isChangeProd;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdQty() {
            return prodQty;
        }

        public void setProdQty(String prodQty) {
            this.prodQty = prodQty;
        }
    }


    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public List<String> getPurchaseAgreementFileCode() {
        return purchaseAgreementFileCode;
    }

    public void setPurchaseAgreementFileCode(List<String> purchaseAgreementFileCode) {
        this.purchaseAgreementFileCode = purchaseAgreementFileCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getRecvyOrderTypeCode() {
        return recvyOrderTypeCode;
    }

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    /**
     * Returns the stored list reference, so adding a product through it changes this request.
     */
    public List<ProductBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }
}

/*
 * Gathers the values of an order upgrade: its recvyOrderUpgradeCode, subsyCode, exterUserCode,
 * originalOrderCode and belongInterUserCode, the upgrade product code and list, a date, a gift
 * count, receivable and paid amounts, a pay type, a remark and file codes. Values go in through
 * setters. Only upgradeProdCode, upgradeProdList and fileCode can also be read back.
 */
package com.alnorix.postpartum.models.request;

import com.alnorix.postpartum.models.UpgradeOrderBean;
import java.util.List;

public class RecvyOrderToUpgradeBody {
    private String recvyOrderUpgradeCode;
    private String subsyCode;
    private String exterUserCode;
    private String originalOrderCode;
    private String belongInterUserCode;
    private String upgradeProdCode;
    /**
     * Entries reuse UpgradeOrderBean.UpgradeProdBean from the models package, so the same objects
     * can pass between that bean and this body without mapping.
     */
    private List<UpgradeOrderBean.UpgradeProdBean> upgradeProdList;
    private String upgradeOrderDate;
    private String upgradeOrderGiftCount;
    /**
     * The receivable and paid amounts are separate strings, and this class does no arithmetic
     * between them.
     */
    private String upgradeReceivableAmt;
    private String upgradePayAmt;
    private String upgradePayTypeCode;
    private String remark;
    private List<String> fileCode;

    public void setRecvyOrderUpgradeCode(String recvyOrderUpgradeCode) {
        this.recvyOrderUpgradeCode = recvyOrderUpgradeCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setOriginalOrderCode(String originalOrderCode) {
        this.originalOrderCode = originalOrderCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getUpgradeProdCode() {
        return upgradeProdCode;
    }

    public void setUpgradeProdCode(String upgradeProdCode) {
        this.upgradeProdCode = upgradeProdCode;
    }

    public List<UpgradeOrderBean.UpgradeProdBean> getUpgradeProdList() {
        return upgradeProdList;
    }

    /**
     * Stored by reference, so edits to the list after this call also change the body.
     * getUpgradeProdList returns that same list.
     */
    public void setUpgradeProdList(List<UpgradeOrderBean.UpgradeProdBean> upgradeProdList) {
        this.upgradeProdList = upgradeProdList;
    }

    public void setUpgradeOrderDate(String upgradeOrderDate) {
        this.upgradeOrderDate = upgradeOrderDate;
    }

    public void setUpgradeOrderGiftCount(String upgradeOrderGiftCount) {
        this.upgradeOrderGiftCount = upgradeOrderGiftCount;
    }

    public void setUpgradeReceivableAmt(String upgradeReceivableAmt) {
        this.upgradeReceivableAmt = upgradeReceivableAmt;
    }

    public void setUpgradePayAmt(String upgradePayAmt) {
        this.upgradePayAmt = upgradePayAmt;
    }

    public void setUpgradePayTypeCode(String upgradePayTypeCode) {
        this.upgradePayTypeCode = upgradePayTypeCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getFileCode() {
        return fileCode;
    }

    /**
     * The fileCode list works the same way: the list passed in is kept and returned as is.
     */
    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }
}

/*
 * Carries one customer search result and serves it to CustomerNameEditLayout through
 * QueryCustomerData. The interface's name, phone and type map directly to userLastName, mobNum and
 * consumptionType. Shop, the codes and userFirstName are reachable only through the plain getters.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;

public class QueryCustomerBean implements CustomerNameEditLayout.QueryCustomerData {
    private String mobNum;
    private String exterUserCode;
    private String subsyCode;
    /**
     * consumptionType is handed to the layout as the customer type without any mapping.
     */
    private String consumptionType;
    private String shop;//所属店铺
    private String userLastName;
    private String userFirstName;//用户首名

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    /**
     * The displayed name is userLastName alone; userFirstName is not joined in.
     */
    @Override
    public String getName() {
        return userLastName;
    }

    @Override
    public String getPhone() {
        return mobNum;
    }

    @Override
    public String getType() {
        return consumptionType;
    }


    /**
     * Returns the same userLastName, so converting the bean to text shows only that field, and the
     * result is null when it was never set.
     */
    @Override
    public String toString() {
        return userLastName;
    }
}

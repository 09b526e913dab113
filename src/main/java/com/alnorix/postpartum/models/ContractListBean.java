/*
 * Wraps the list of staff entries, which is null until assigned.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ContractListBean {
    private List<ContractBean> contractList;

    public List<ContractBean> getContractList() {
        return contractList;
    }
}

package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.AssignSubsyDialog;
import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Approvers of a 400 customer assignment, with the title of the approval section.
 */
public class ListDistributionSubsyPersonBean extends MyResult<List<ListDistributionSubsyPersonBean.DataBean>> {

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * An approver as the order approvers carry it; the identity sent back is the user code.
     */
    public static class DataBean extends OrderApprovePersonListBean.DataBean implements AssignSubsyDialog.ApproveData {

        @Override
        public String getIdentity() {
            return interUserCode;
        }
    }
}

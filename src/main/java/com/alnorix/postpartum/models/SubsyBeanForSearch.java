/*
 * Carries a list of store entries for a search filter, plus an isShowAll value, both as received
 * from JSON. Each SubsyBean acts as SimpleCheckBox.CheckData, giving its display name as content
 * and its code as identity. Its checked state is kept only on the client. buildAllSubsyBean makes
 * a synthetic entry with an empty code whose display text names all stores.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SubsyBeanForSearch {
    /**
     * Kept as text, not a boolean; nothing in this class reads it or adds the all-stores entry
     * because of it.
     */
    private String isShowAll;
    private List<SubsyBean> subsyListForRecvySearchOutputBeanList;

    public String getIsShowAll() {
        return isShowAll;
    }

    public void setIsShowAll(String isShowAll) {
        this.isShowAll = isShowAll;
    }

    public List<SubsyBean> getSubsyListForRecvySearchOutputBeanList() {
        return subsyListForRecvySearchOutputBeanList;
    }

    public void setSubsyListForRecvySearchOutputBeanList(List<SubsyBean> subsyListForRecvySearchOutputBeanList) {
        this.subsyListForRecvySearchOutputBeanList = subsyListForRecvySearchOutputBeanList;
    }

    public static class SubsyBean implements SimpleCheckBox.CheckData {
        @Expose(deserialize = false, serialize = false)
        private boolean isCheck;
        private String subsyCode;
        private String subsyDispName;

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getSubsyDispName() {
            return subsyDispName;
        }

        public void setSubsyDispName(String subsyDispName) {
            this.subsyDispName = subsyDispName;
        }

        /**
         * Matches by subsyCode ignoring case when both codes are non-null; the all-stores entry
         * has code "", so it equals any other bean whose code is also empty.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof SubsyBean) {
                SubsyBean model = (SubsyBean) obj;
                if (model.getSubsyCode() != null && subsyCode != null) {
                    return getSubsyCode().equalsIgnoreCase(model.getSubsyCode());
                } else
                    return false;
            }
            return super.equals(obj);
        }


        @Override
        public String getContent() {
            return subsyDispName;
        }

        @Override
        public String getIdentity() {
            return subsyCode;
        }

        @Override
        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Sets subsyCode to "" rather than null, so this entry can match in equals and returns a
         * non-null identity; its check state starts false.
         */
        public static SubsyBean buildAllSubsyBean() {
            SubsyBean bean = new SubsyBean();
            bean.setSubsyCode("");
            bean.setSubsyDispName("全部门店");
            return bean;
        }
    }

}

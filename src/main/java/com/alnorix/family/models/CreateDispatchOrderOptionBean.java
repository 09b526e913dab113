/*
 * Choices for creating a dispatch order: a subsidiary name, a service address and the service
 * types to pick from. Each service type can serve as a SimpleCheckBox entry.
 */
package com.alnorix.family.models;

import com.alnorix.family.common.widget.SimpleCheckBox;
import java.util.List;

public class CreateDispatchOrderOptionBean {
    private String subsyName;
    private String serviceAddress;
    private List<ServiceTypeBean> serviceTypeList;

    public String getSubsyName() {
        return subsyName;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public List<ServiceTypeBean> getServiceTypeList() {
        return serviceTypeList;
    }

    /**
     * One service type to pick: shows serviceTypeName and submits serviceTypeCode.
     */
    public static class ServiceTypeBean implements SimpleCheckBox.CheckData {
        private String serviceTypeCode;
        private String serviceTypeName;
        /**
         * The check state lives only in this object and starts false.
         */
        private boolean isCheck;

        @Override
        public String getContent() {
            return serviceTypeName;
        }

        @Override
        public String getIdentity() {
            return serviceTypeCode;
        }

        @Override
        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * Every service type is enabled: isEnable returns true and setEnable ignores its argument,
         * so a checkbox cannot disable one.
         */
        @Override
        public boolean isEnable() {
            return true;
        }

        @Override
        public void setEnable(boolean enable) {
        }
    }
}

/*
 * Holds a roll code and a list of nested resoCode and operCode pairs. Both classes implement
 * Serializable, so the list serializes with its parent if the List implementation also does.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

public class RollBeanListBean implements Serializable{
    /**
     * roseBeanList : [{"resoCode":"1717","operCode":"O210000000"},{"resoCode":"1717","operCode":"O220000000"}]
     * rollCode : 1717
     */

    private String rollCode;
    /**
     * Assigned by reference in the setter, so the caller's list is shared rather than copied.
     */
    private List<RoseBeanListBean> roseBeanList;

    public String getRollCode() {
        return rollCode;
    }

    public void setRollCode(String rollCode) {
        this.rollCode = rollCode;
    }

    public List<RoseBeanListBean> getRoseBeanList() {
        return roseBeanList;
    }

    public void setRoseBeanList(List<RoseBeanListBean> roseBeanList) {
        this.roseBeanList = roseBeanList;
    }


    /**
     * Static nested, so entries are created on their own; it must stay Serializable for the parent
     * list to serialize.
     */
    public static class RoseBeanListBean implements Serializable{
        /**
         * resoCode : 1717
         * operCode : O210000000
         */

        private String resoCode;
        private String operCode;

        public String getResoCode() {
            return resoCode;
        }

        public void setResoCode(String resoCode) {
            this.resoCode = resoCode;
        }

        public String getOperCode() {
            return operCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }
    }
}

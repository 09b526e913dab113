/*
 * Wraps a MyResult reply whose DataBean payload is one list of schedule strings. The list stays
 * null until set, and its getter returns that same list object.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class MmatronSchedule extends MyResult<MmatronSchedule.DataBean> {


    public static class DataBean {
        private List<String> mmatronSchedule;

        public List<String> getMmatronSchedule() {
            return mmatronSchedule;
        }

        public void setMmatronSchedule(List<String> mmatronSchedule) {
            this.mmatronSchedule = mmatronSchedule;
        }
    }
}

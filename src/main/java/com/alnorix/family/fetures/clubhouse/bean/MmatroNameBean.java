/*
 * Models a reply whose MyResult payload is MmatronListBean, holding a string flag, a message text
 * and a list of MmatronNameListBean entries. All three fields stay null until set. The list getter
 * returns the stored list itself, so edits through it change this bean.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class MmatroNameBean  extends MyResult<MmatroNameBean.MmatronListBean> {


    public static class MmatronListBean {
        /**
         * Kept as a String rather than a boolean, so callers compare its text and must allow for
         * null.
         */
        private String isRecommendBt;
        private String msg;
        private List<MmatronNameListBean> mmatronBaseOutputBeanList;
        public String getIsRecommendBt() {
            return isRecommendBt;
        }

        public void setIsRecommendBt(String isRecommendBt) {
            this.isRecommendBt = isRecommendBt;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<MmatronNameListBean> getMmatronBaseOutputBeanList() {
            return mmatronBaseOutputBeanList;
        }

        public void setMmatronBaseOutputBeanList(List<MmatronNameListBean> mmatronBaseOutputBeanList) {
            this.mmatronBaseOutputBeanList = mmatronBaseOutputBeanList;

        }

    }
}

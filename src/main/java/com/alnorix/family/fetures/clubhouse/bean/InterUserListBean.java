/*
 * Models a response whose payload is a list of internal users and lets each user serve as a
 * ChoiceContractsAdapter.ChoiceContractsData row. The outer class fixes MyResult's type argument
 * to DataBean, which only wraps the list. Each InterUserDtlListBean maps the interface's calls
 * onto its own fields: the head URL is avtrUrl, the name comes from CommonUtils.getFullName on the
 * first and last name, the description is rollName, and the pinyin key is derived from that name.
 * The isFirst flag is only stored for callers to set and read.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.text.TextUtils;

import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

public class InterUserListBean extends MyResult<InterUserListBean.DataBean> {


    public static class DataBean {

        private List<InterUserDtlListBean> interUserDtlList;

        public List<InterUserDtlListBean> getInterUserDtlList() {
            return interUserDtlList;
        }

        public void setInterUserDtlList(List<InterUserDtlListBean> interUserDtlList) {
            this.interUserDtlList = interUserDtlList;
        }

        public static class InterUserDtlListBean implements ChoiceContractsAdapter.ChoiceContractsData {

            private String avtrUrl;
            private String dataPermisCode;
            private String interUserCode;
            private String postnCode;
            private String postnName;
            private String userFirstName;
            private String userLastName;

            /**
             * Detail object reached only through its own accessors; none of the interface methods
             * here read it.
             */
            private UserQueryDetail userDetail;


            private String rollName;
            /**
             * Set only through setFirst; false until then, and this class never changes it on its
             * own.
             */
            private boolean isFirst;

            // cached initials of the full name, filled on first request
            private String pinyin;

            public String getRollName() {
                return rollName;
            }

            public void setRollName(String rollName) {
                this.rollName = rollName;
            }

            public String getAvtrUrl() {
                return avtrUrl;
            }

            public void setAvtrUrl(String avtrUrl) {
                this.avtrUrl = avtrUrl;
            }

            public String getDataPermisCode() {
                return dataPermisCode;
            }

            public void setDataPermisCode(String dataPermisCode) {
                this.dataPermisCode = dataPermisCode;
            }

            public String getInterUserCode() {
                return interUserCode;
            }

            public void setInterUserCode(String interUserCode) {
                this.interUserCode = interUserCode;
            }

            public String getPostnCode() {
                return postnCode;
            }

            public void setPostnCode(String postnCode) {
                this.postnCode = postnCode;
            }

            public String getPostnName() {
                return postnName;
            }

            public void setPostnName(String postnName) {
                this.postnName = postnName;
            }

            public String getUserFirstName() {
                return userFirstName;
            }

            public void setUserFirstName(String userFirstName) {
                this.userFirstName = userFirstName;
            }

            public String getUserLastName() {
                return userLastName;
            }

            public void setUserLastName(String userLastName) {
                this.userLastName = userLastName;
            }

            public void setUserDetail(UserQueryDetail userDetail) {
                this.userDetail = userDetail;
            }

            public UserQueryDetail getUserDetail() {
                return userDetail;
            }

            @Override
            public String getHeadUrl() {
                return avtrUrl;
            }

            @Override
            public String getName() {
                // Built on every call rather than stored, so a changed first or last name shows
                // here at once, though getPinYin keeps returning its cached key.
                return CommonUtils.getFullName(getUserFirstName(), getUserLastName());
            }

            @Override
            public String getDesc() {
                // Returns rollName, not postnName, as the description.
                return rollName;
            }

            @Override
            public String getPinYin() {
                // Computes the key only while the cache is null or empty, so the first non-empty
                // result is kept; after that, setUserFirstName or setUserLastName no longer
                // changes what this returns. If the computed key is itself empty, the next call
                // computes it again.
                if (TextUtils.isEmpty(pinyin)) {
                    pinyin = PinyinUtils.getPingYinFirst(getName());
                }
                return pinyin;
            }

            @Override
            public boolean isFirst() {
                return isFirst;
            }

            @Override
            public void setFirst(boolean first) {
                isFirst = first;
            }
        }
    }
}

/*
 * Describes a response whose MyResult payload is a list of approver entries, with a title string
 * held beside it. Each DataBean stores the approver's fields as given, a check flag marked with
 * @Expose so that a Gson instance honouring @Expose neither reads nor writes it, and a lazily
 * computed pinyin key. The same object answers to the check-box, approval-dialog and
 * contact-choice interfaces, and several of their getters are aliases of one field.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.text.TextUtils;

import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.dialog.CollectionApprovalDialog;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;
import com.alnorix.family.tools.network.MyResult;
import com.google.gson.annotations.Expose;

import java.util.List;

public class OrderApprovePersonListBean extends MyResult<List<OrderApprovePersonListBean.DataBean>> {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One approver entry serves all its interfaces from the same fields (OrderAgreeDialog and the
     * collection approval dialog take it), so a change made through one is seen through all.
     */
    public static class DataBean implements SimpleCheckBox.CheckData, OrderAgreeDialog.ApproveData, ChoiceContractsAdapter.ChoiceContractsData,
            CollectionApprovalDialog.ApproveData {

        /**
         * These fields are protected, so subclasses can read and write them directly without going
         * through the setters.
         */
        protected String url;
        protected String mobNum;
        protected String interUserCode;
        protected String userName;
        protected String rollCode;
        protected UserQueryDetail userDetail;
        @Expose(serialize = false, deserialize = false)
        private boolean isChecked;
        private String pinyin;
        private boolean isFirst;

        @Override
        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        @Override
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        @Override
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRollCode() {
            return rollCode;
        }

        public void setRollCode(String rollCode) {
            this.rollCode = rollCode;
        }


        public void setUserDetail(UserQueryDetail userDetail) {
            this.userDetail = userDetail;
        }

        public UserQueryDetail getUserDetail() {
            return userDetail;
        }

        @Override
        public boolean isCheck() {
            return isChecked;
        }

        @Override
        public void setCheck(boolean check) {
            this.isChecked=check;
        }

        /**
         * getHeadUrl returns the same url as getUrl, and getName returns the same userName as
         * getUserName, so setting url or userName changes both views at once.
         */
        @Override
        public String getHeadUrl() {
            return url;
        }

        @Override
        public String getName() {
            return userName;
        }

        /**
         * getIdentity and getContent always return null, so code reaching this entry through those
         * interfaces must handle null.
         */
        @Override
        public String getIdentity() {
            return null;
        }

        @Override
        public String getContent() {
            return null;
        }

        /**
         * Fills pinyin on first call from PinyinUtils.getPingYinFirst(getName()) and caches it;
         * TextUtils.isEmpty treats null and empty alike, so an empty result is computed again next
         * call, while a later setUserName does not refresh a non-empty cached value.
         */
        @Override
        public String getPinYin() {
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

        /**
         * Always reports true; no enabled state is stored, so setEnable has no effect on what this
         * returns.
         */
        @Override
        public boolean isEnable() {
            return true;
        }

        @Override
        public void setEnable(boolean enable) {

        }

        @Override
        public String getDesc() {
            return "";
        }

    }
}

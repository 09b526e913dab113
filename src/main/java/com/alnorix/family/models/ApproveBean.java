package com.alnorix.family.models;

import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;

/**
 * An approver of a task: the person fields come from the approve-person bean, and the query
 * detail the chooser builds is its user detail (the pinyin sort reads it from there).
 */
public class ApproveBean extends OrderApprovePersonListBean.DataBean {

    public UserQueryDetail getUserQueryDetail() {
        return userDetail;
    }

    public void setUserQueryDetail(UserQueryDetail userQueryDetail) {
        this.userDetail = userQueryDetail;
    }
}

/*
 * Checks a typed user name against a contact list and picks a contact by its list position. Both
 * methods are stateless and give a neutral answer, true or null, for null, empty or out-of-range
 * input instead of throwing.
 */
package com.alnorix.family.common.utils;

import android.text.TextUtils;

import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

/**
 * 查询所需规则的用户信息简单工具类
 */

public class UserDateUtil {
    /***
     * 检查用户名是否合理
     *
     * @param userListBeans
     * @param mUserName
     * @return boolean 用户名中不能包含联系人中的任何一个姓名
     */
    public static boolean checkIsUserNameInputCharacter(List<UserListBean.DataBean> userListBeans, String mUserName) {
        // A null list or empty name returns true, and so does an empty non-null list.
        if (userListBeans == null || TextUtils.isEmpty(mUserName))
            return true;
        int size = userListBeans.size();
        if (size <= 0)
            return true;
        UserListBean.DataBean userBean;
        String userNameFromContact;
        for (int i = 0; i < size; i++) {
            userBean = userListBeans.get(i);
            // Contacts whose full name comes out empty are skipped, since an empty string is
            // contained in every name and would reject everything.
            userNameFromContact = CommonUtils.getFullName(userBean.getCustFirstName(), userBean.getCustLastName());
            if (TextUtils.isEmpty(userNameFromContact))
                continue;
            // Substring matching applies, so if a contact's full name is "Li", the input "Lily"
            // makes the method return false.
            if (mUserName.contains(userNameFromContact))
                return false;
        }
        return true;
    }

    /***
     *@param userListBeans
     *@param clickIndex
     *@return UserListBean.DataBean
     *@Description 返回点击返回的用户信息
     ***********************************************************************************/
    public static UserListBean.DataBean getSelectedUserInfo(List<UserListBean.DataBean> userListBeans, int clickIndex) {
        // The index must lie in 0 to size-1; with three users, index 3 or -1 gives null, as does a
        // null or empty list.
        if (userListBeans == null || userListBeans.size() < 1 || clickIndex < 0 || clickIndex >= userListBeans.size())
            return null;
        return userListBeans.get(clickIndex);
    }
}

/*
 * Works out which of the given resource codes go into the result, using the role list cached on
 * the application. When that cache is empty, it loads the role list from the stored login JSON,
 * using the first SubsyInfoListBean, and caches it for later calls.
 */
package com.alnorix.family.common;

import android.content.Context;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.RollBeanListBean;
import com.alnorix.family.models.SubsyInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class PermissionsResource {
    public static List<String> getEnableBtns(Context c, String[] resCodes) {
        List<String> result = new ArrayList<>();
        List<RollBeanListBean> rollBeanList = VolleyHelperApplication.getInstance().getmRollList();

        // Fallback path: parses the stored role JSON. If the parse fails, or there is no subsystem
        // list or it is empty, rollBeanList stays empty or null and the result is empty.
        if (rollBeanList == null || rollBeanList.size() < 1) {
            String roleJson = PerfUtils.getRoleListJson();
            LoginBean loginBean = FastJsonSdk.getJsonBean(roleJson,LoginBean.class);
            if (loginBean!=null){
                List<SubsyInfoListBean> subsyInfoListBeans =
                        loginBean.getSubsyInfoList();
                if (subsyInfoListBeans!=null&&subsyInfoListBeans.size()>0){
                    SubsyInfoListBean subsyInfoListBean = null;
                    if (subsyInfoListBeans.size() > 0) {
                        subsyInfoListBean = subsyInfoListBeans.get(0);
                    }
                    if (subsyInfoListBean != null) {
                        rollBeanList = subsyInfoListBean.getRollBeanList();
                        VolleyHelperApplication.getInstance().setmRollList(rollBeanList);
                    }
                }
            }
        }

        if (rollBeanList != null && rollBeanList.size() > 0) {
            // A code is added once, as soon as some role's roseBeanList lacks it. For example,
            // with roles A {x, y} and B {x}, the codes {x, y} give [y], because B lacks y. A code
            // found in every role is left out. Duplicates in resCodes are added once each.
            for (int i = 0; i < resCodes.length; i++) {
                String code = resCodes[i];
                for (RollBeanListBean roll : rollBeanList) {
                    List<RollBeanListBean.RoseBeanListBean> roseBeanList = roll.getRoseBeanList();
                    List<String> codes = new ArrayList<>();
                    for (RollBeanListBean.RoseBeanListBean bean : roseBeanList) {
                        codes.add(bean.getResoCode());
                    }
                    if (!codes.contains(code)) {
                        result.add(code);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reports whether code is in the list, giving false for an empty list.
     */
    public static boolean tabExist(List<String> enables, String code) {
        boolean c = false;
        if (enables.size() > 0) {
            c = enables.contains(code);
        }
        return c;
    }
}

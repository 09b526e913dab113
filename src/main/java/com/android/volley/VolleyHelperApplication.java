/*
 * Application subclass whose onCreate publishes the instance, initialises Utils and the CommonUtil
 * paths, registers the cloud push service and starts tracking live activities. Static final lists
 * hold shared dictionary data that is refilled through resetDataToList. Instance fields hold the
 * signed-in user's token, profile, lists and shortcut lists in memory. requestGlobalData limits
 * how often app events are fetched, using two values kept by MySPUtils: the last fetch time and a
 * wait in seconds set by the server.
 */
package com.android.volley;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.Item;
import com.alnorix.family.fetures.clubhouse.bean.SatisSurveyNameListBean;
import com.alnorix.family.models.AppEventsBean;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.ProvBean;
import com.alnorix.family.models.RollBeanListBean;
import com.alnorix.family.models.SalesUserBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.EventDialogUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用入口：保存登录后的用户、令牌、角色和常用数据（内存缓存），并记录当前存活的 Activity。
 */
public class VolleyHelperApplication extends Application {

    /**
     * Set in onCreate; FileManager and other classes reach the application through getInstance,
     * which returns null before then.
     */
    private static VolleyHelperApplication instance;

    // 首页公用数据（getCommonData），由主页面刷新
    public static final List<SalesUserBean> salesUserList = new ArrayList<>();
    /**
     * These static lists are final, so the list instances never change. resetDataToList refills
     * them in place, and code holding a reference sees the new rows.
     */
    public static final List<CommonDataBean.CustIntentBeanBean> custLevelBeanList = new ArrayList<>();
    public static final List<CommonDataBean.CustSourceBeanBean> custSourceBeanList = new ArrayList<>();
    public static final List<CommonDataBean.CustIntentBeanBean> custIntentBeanList = new ArrayList<>();
    public static final List<CommonDataBean.SubsyBean> custSubsyBeanList = new ArrayList<>();
    public static final List<CommonDataBean.RooserRoomBean> mstRooserRoomEntityList = new ArrayList<>();
    public static final List<CommonDataBean.RooserRoomTypeBean> mstRooserRoomTypeEntityList = new ArrayList<>();
    public static final List<CommonDataBean.OrderTypeBean> salesOrderOldNewTypeSettings = new ArrayList<>();
    public static final List<CommonDataBean.CommonButtonBean> commonButtonSettingList = new ArrayList<>();
    public static final List<CommonDataBean.MmatronDispatchListFilterBean> mmatronDispatchListFilterBean = new ArrayList<>();
    public static final List<String> mCommonTextCodeBean = new ArrayList<>();
    public static final List<ProvBean> mProvList = new ArrayList<>();
    public static final List<Item> areas = new ArrayList<>();
    /**
     * Plain static strings with no setter; callers assign them directly.
     */
    public static String salesOrderHelpUrl;
    public static String recvyOrderHelpUrl;

    /**
     * This field and those below live in memory only, so they are back to their initial values
     * after the process restarts. RetrofitClient takes its header token from
     * PerfUtils.getLoginToken, not from this field.
     */
    private String token;
    private InterUserInfoBean interUser;
    private List<RollBeanListBean> mRollList;
    private String mH5ExterUserCode;
    private String salesOrderBabyCountDesc;
    private List<SatisSurveyNameListBean.DataBean> satisVerList;
    // 快捷功能：用户所选及各分类全部
    private List<FunDetail> userScList = new ArrayList<>();
    /**
     * Each shortcut list starts out empty. A setter swaps in the caller's list, which may be null.
     */
    private List<FunDetail> saleScList = new ArrayList<>();
    private List<FunDetail> nurseScList = new ArrayList<>();
    private List<FunDetail> serviceScList = new ArrayList<>();
    private List<FunDetail> roomsScList = new ArrayList<>();

    /**
     * Activities in creation order: each is added in onActivityCreated and removed in
     * onActivityDestroyed, so the list holds activities that are created but not yet destroyed.
     */
    private final List<Activity> activeActivity = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        CommonUtil.setUpPath();
        // 推送：在 Application 中初始化并注册，注册成功后才有 deviceId
        PushServiceFactory.init(this);
        // register reports back later through the callback, which only logs, so a failed
        // registration does not stop start-up.
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("推送注册成功：" + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.e("推送注册失败：" + errorCode + " " + errorMessage);
            }
        });
        // Activities are created after Application.onCreate, so all of them pass through these
        // callbacks, which run on the main thread.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activeActivity.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove matches by equals, which Activity leaves as identity, so only this
                // instance is removed even when two activities of the same class are open.
                activeActivity.remove(activity);
            }
        });
    }

    public static VolleyHelperApplication getInstance() {
        return instance;
    }

    /**
     * 用服务端数据替换内存中的列表（null 视为空）
     */
    public static <T> void resetDataToList(List<T> list, List<? extends T> datas) {
        // Clearing first keeps the same list instance: old [a, b] with new [c] becomes [c], and
        // null leaves the list empty rather than stale.
        list.clear();
        if (datas != null) {
            list.addAll(datas);
        }
    }

    public static void saveProvList(List<ProvBean> provList) {
        resetDataToList(mProvList, provList);
    }

    /**
     * 存活的 Activity，按创建先后排列
     */
    public List<Activity> getActiveActivity() {
        // Returns the live list rather than a copy, so it changes as activities are created and
        // destroyed.
        return activeActivity;
    }

    /**
     * 全局事件弹窗：上次请求后的等待时间未到时只展示已缓存的事件，否则先向服务端取新事件再展示。
     */
    public void requestGlobalData(FragmentActivity activity) {
        // The dialog helper is a singleton shared by every screen, so the user code and the
        // current activity are set on each call before anything is shown.
        EventDialogUtils eventDialogUtils = EventDialogUtils.getInstance();
        eventDialogUtils.setUID(MySPUtils.getLoginUserCode());
        eventDialogUtils.setCurrentActivity(activity);
        long preTime = MySPUtils.loadGlobalPreTime();
        // A preTime of -1 means nothing is stored yet, so the request goes out. The wait is stored
        // in seconds: with a wait of 300 and the last fetch 60 000 ms ago, 60 000 < 300 000, so
        // only the cached events are shown and no request is sent.
        if (preTime != -1 && System.currentTimeMillis() - preTime < MySPUtils.loadGlobalSpaceTime() * 1000) {
            eventDialogUtils.showActionDialog();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        HttpManager.getApiStoresSingleton().getAppEvents(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(activity))
                .subscribe(new RxCallBack<MyResult<AppEventsBean>>(activity, false, false) {
                    @Override
                    public void onSuccess(MyResult<AppEventsBean> result) {
                        AppEventsBean eventsBean = result.getData();
                        if (eventsBean != null) {
                            // The time is saved only when data comes back. An empty answer keeps
                            // the old time, which is already outside the wait, so the next call
                            // asks again.
                            MySPUtils.saveGlobalPreTime(System.currentTimeMillis());
                            if (!TextUtils.isEmpty(eventsBean.getNextCallWaitSeconds())) {
                                // The server sets the next wait in seconds; a blank value keeps
                                // the stored wait.
                                MySPUtils.saveGlobalSpaceTime(Long.parseLong(eventsBean.getNextCallWaitSeconds()));
                            }
                            if (eventsBean.getAppEventBeanList() != null) {
                                eventDialogUtils.appendEventData(eventsBean);
                            }
                        }
                        // The dialog is shown even when nothing new came back, so events that are
                        // already cached still appear.
                        eventDialogUtils.showActionDialog();
                    }
                });
    }

    /**
     * 首页标签：接口中没有取标签的请求，标记为需刷新，由页面从本地保存的标签列表重建。
     */
    public void requestHomeTabData() {
        // Only sets the refresh flag through PerfUtils; no request is sent.
        PerfUtils.saveFreshHomeTab(true);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public InterUserInfoBean getInterUser() {
        return interUser;
    }

    public void setInterUser(InterUserInfoBean interUser) {
        this.interUser = interUser;
    }

    public List<RollBeanListBean> getmRollList() {
        return mRollList;
    }

    public void setmRollList(List<RollBeanListBean> mRollList) {
        this.mRollList = mRollList;
    }

    public String getmH5ExterUserCode() {
        return mH5ExterUserCode;
    }

    public void setmH5ExterUserCode(String mH5ExterUserCode) {
        this.mH5ExterUserCode = mH5ExterUserCode;
    }

    public String getSalesOrderBabyCountDesc() {
        return salesOrderBabyCountDesc;
    }

    public void setSalesOrderBabyCountDesc(String salesOrderBabyCountDesc) {
        this.salesOrderBabyCountDesc = salesOrderBabyCountDesc;
    }

    public List<SatisSurveyNameListBean.DataBean> getSatisVerList() {
        return satisVerList;
    }

    public void setSatisVerList(List<SatisSurveyNameListBean.DataBean> satisVerList) {
        this.satisVerList = satisVerList;
    }

    public List<FunDetail> getUserScList() {
        return userScList;
    }

    public void setUserScList(List<FunDetail> userScList) {
        this.userScList = userScList;
    }

    /**
     * Clears the current list in place, so if a caller's list was passed to setUserScList, that
     * caller's list is emptied too.
     */
    public void cleadAllUserScList() {
        userScList.clear();
    }

    public List<FunDetail> getSaleScList() {
        return saleScList;
    }

    public void setSaleScList(List<FunDetail> saleScList) {
        this.saleScList = saleScList;
    }

    public List<FunDetail> getNurseScList() {
        return nurseScList;
    }

    public void setNurseScList(List<FunDetail> nurseScList) {
        this.nurseScList = nurseScList;
    }

    public List<FunDetail> getServiceScList() {
        return serviceScList;
    }

    public void setServiceScList(List<FunDetail> serviceScList) {
        this.serviceScList = serviceScList;
    }

    public List<FunDetail> getRoomsScList() {
        return roomsScList;
    }

    public void setRoomsScList(List<FunDetail> roomsScList) {
        this.roomsScList = roomsScList;
    }
}

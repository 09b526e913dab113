/*
 * Keeps a per-user queue of event notices in a SharedPreferences table as Gson JSON and shows them
 * one at a time as dialog fragments on the current activity. appendEventData and deleteEventData
 * load, modify and save under a lock. showActionDialog takes the first queued event allowed on the
 * activity, creates the fragment class mapped to its event code, shows it and removes the event;
 * the dismiss listener then shows the next one. setUID must come first because the user ID is the
 * preferences key, and setCurrentActivity supplies the activity for the public show call.
 */
package com.alnorix.family.tools.utils;

import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import com.alnorix.family.common.EventDialog.GlobalDialogFragment;
import com.alnorix.family.common.EventDialog.NoticeDialogFragment;
import com.alnorix.family.common.EventDialogFragment;
import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.common.main.ForgotPwdActivity;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.common.main.SplashActivity;
import com.alnorix.family.models.AppEventsBean;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDialogUtils {
    private FragmentActivity activity;
    /**
     * NOTHING means no notice is open; SHOWING blocks a second notice until the dismiss listener
     * resets the status.
     */
    private EVENT_DIALOG_STATUS status = EVENT_DIALOG_STATUS.NOTHING;
    private String uid;
    private Object key = new Object();
    private Gson gson;

    //SP表名
    private static final String TABLE_NAME = "action_dialog";

    private static EventDialogUtils utils;

    /**
     * The first map links an event code to its fragment class, and the second links an event type
     * to the activity classes it may appear on; the static block fills both.
     */
    private static Map<String, Class<? extends EventDialogFragment>> dialogMap = new HashMap<>();
    private static Map<String, List<Class<?>>> showRangeMap = new HashMap<>();

    public static EventDialogUtils getInstance() {
        if (utils == null) {
            utils = new EventDialogUtils();
        }
        return utils;
    }

    private EventDialogUtils() {
        this.gson = new Gson();
    }

    /**
     * 功能描述：设置用户ID
     *
     * @param uid
     */
    public void setUID(String uid) {
        this.uid = uid;
    }

    public void setCurrentActivity(FragmentActivity activity) {
        this.activity = activity;
    }


    //功能描述：加入队列中
    public void appendEventData(AppEventsBean eventsBean) {
        //拼接SP中原来的数据
        List<AppEventsBean.AppEventBean> beanList = eventsBean.getAppEventBeanList();
        // The lock keeps concurrent appends and deletes from overwriting each other's
        // load-modify-save.
        synchronized (key) {
            List<AppEventsBean.AppEventBean> eventBeanList = loadEventData();
            eventBeanList.addAll(beanList);
            //存放到SP文件中
            saveEventData(eventBeanList);
        }
    }

    /**
     * 功能描述：删除指定的事件
     *
     * @param bean
     */
    public void deleteEventData(AppEventsBean.AppEventBean bean) {
        synchronized (key) {
            // remove matches by AppEventBean's equals, because the list is freshly deserialised
            // from storage.
            List<AppEventsBean.AppEventBean> beanList = loadEventData();
            //删除当前弹框
            beanList.remove(bean);
            //存放到SP文件中
            saveEventData(beanList);
        }
    }


    /**
     * 事件数据转换成json字符串并做本地缓存处理
     */
    private void saveEventData(List<AppEventsBean.AppEventBean> eventBeanList) {
        SPUtils spUtils = SPUtils.getInstance(TABLE_NAME);
        String json = gson.toJson(eventBeanList);
        spUtils.put(uid, json);
    }

    /**
     * 读取缓存中事件数据
     *
     * @return
     */
    private List<AppEventsBean.AppEventBean> loadEventData() {
        SPUtils spUtils = SPUtils.getInstance(TABLE_NAME);
        String json = spUtils.getString(uid);
        // When nothing is saved, this returns an empty modifiable list, so callers can add to it
        // directly.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<AppEventsBean.AppEventBean> eventBeanList = gson.fromJson(json, new TypeToken<List<AppEventsBean.AppEventBean>>() {
        }.getType());
        return eventBeanList;
    }


    public void showActionDialog() {
        showActionDialog(activity);
    }

    //功能描述：根据当前Activity展示对应的轮播通知
    private synchronized void showActionDialog(FragmentActivity activity) {
        //仅在用户已经登陆的状态下显示Dialog，不包括Splash、ChooseTheClub、Login、ForgotPwd
        //其他Activity均为登录之后的界面

        if (activity == null || isActionDialogShow() || activity instanceof SplashActivity ||
                activity instanceof LoginActivity || activity instanceof ChooseTheClubActivity ||
                activity instanceof ForgotPwdActivity) {
            return;
        } else {
            // Setting SHOWING before the scan keeps a nested call from opening a second notice;
            // each path that ends without a shown dialog resets the status to NOTHING.
            status = EVENT_DIALOG_STATUS.SHOWING;
        }

        List<AppEventsBean.AppEventBean> eventBeanList = loadEventData();
        if (eventBeanList.size() > 0) {
            for (AppEventsBean.AppEventBean bean : eventBeanList) {
                if (inShowRange(bean.getEventType(), activity)) {
                    Class<? extends EventDialogFragment> dialogClass = dialogMap.get(bean.getEventCode());
                    if (dialogClass != null) {
                        //业务流程操作
                        try {
                            // The fragment class needs an accessible no-argument constructor; if
                            // reflection fails, the event stays queued and the scan moves on to
                            // the next event.
                            EventDialogFragment dialogFragment = dialogClass.newInstance();
                            dialogFragment.setDatas(bean);
                            dialogFragment.setDismissListener(dismissListener);
                            dialogFragment.show(activity.getSupportFragmentManager());
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            status = EVENT_DIALOG_STATUS.NOTHING;
                            continue;
                        } catch (InstantiationException e) {
                            status = EVENT_DIALOG_STATUS.NOTHING;
                            e.printStackTrace();
                            continue;
                        }

                        //缓存中移除
                        deleteEventData(bean);
                        // The shown event is removed from storage, and the status stays SHOWING
                        // until the dismiss listener runs.
                        return;
                    } else { //适配器中未匹配，做缓存内容移除
                        // An event code with no mapped fragment is dropped, and the scan restarts
                        // through the public overload, which uses the stored activity rather than
                        // this parameter.
                        deleteEventData(bean);
                        status = EVENT_DIALOG_STATUS.NOTHING;

                        showActionDialog();
                        return;
                    }

                }
            }
        }
        status = EVENT_DIALOG_STATUS.NOTHING;
    }

    /**
     * 功能描述：判断Dialog是否在显示状态
     */
    private boolean isActionDialogShow() {
        return status != EVENT_DIALOG_STATUS.NOTHING;
    }


    private EventDialogFragment.DismissListener dismissListener = () -> {
        status = EVENT_DIALOG_STATUS.NOTHING;
        showActionDialog();
    };

    //判断是否在显示范围内
    private boolean inShowRange(String type, Object activity) {

        // A type with no list, or one missing from the map, is shown on any activity; otherwise
        // the activity's exact class must be listed, so subclasses do not match. Both registered
        // types map to null here.
        if (showRangeMap.get(type) != null) {
            //指定范围显示
            return showRangeMap.get(type).contains(activity.getClass());
        } else {
            //所有地方显示
            return true;
        }
    }


    static {
        showRangeMap.put("PopupEveryWhere_Custom", null);
        showRangeMap.put("PopupEveryWhere_Common", null);

        dialogMap.put("20210310_DirectSubsy_Sales_Ranking_Report", GlobalDialogFragment.class);
        dialogMap.put("20210318_Banner", NoticeDialogFragment.class);
    }

    private enum EVENT_DIALOG_STATUS {
        SHOWING, LOADING, NOTHING
    }
}

/*
 * Keeps app-wide state in one shared instance: the current user info bean, a search bean, a roll
 * list, a saved tab index, and a reference-counted cache of dispatch order detail beans keyed by
 * string. Each save of a key raises its count and each remove lowers it. The bean is dropped only
 * when the count reaches one and is then removed. The two cache maps are read and changed only
 * while holding dispatchKey, while the other fields are accessed without any lock.
 */
package com.alnorix.postpartum.util;

import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.models.RollBeanListBean;
import com.alnorix.postpartum.models.SubsyBeanForSearch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Memory {
    /** 类实例 */
    private static Memory memory = null;

    private InterUserInfoBean interUserInfoBean;
    private SubsyBeanForSearch subsyBeanForSearch = null;
    private List<RollBeanListBean> rollList = null;
    /**
     * Lock shared by all three cache methods so that a key's count and its bean always change
     * together.
     */
    private Object dispatchKey = new Object();
    private Map<String,DispatchOrderDetailBean> dispatchDataMap;    //中间数据缓存
    /**
     * Per-key number of saves that have not yet been matched by a remove.
     */
    private Map<String,Integer> dispatchLinkMap;    //中间数据连接

    private int currentTabIndex;

    /** 私有化构造函数 */
    private Memory() {
        currentTabIndex = 0;
        dispatchDataMap = new HashMap<>();
        dispatchLinkMap = new HashMap<>();
    }

    /**
     * 获取Memory实例
     */
    public static Memory getInstance() {
        if (memory == null) {
            memory = new Memory();
        }
        return memory;
    }

    public InterUserInfoBean getInterUserInfoBean() {
        return interUserInfoBean;
    }

    public void setInterUserInfoBean(InterUserInfoBean interUserInfoBean) {
        this.interUserInfoBean = interUserInfoBean;
    }

    public List<RollBeanListBean> getRollList() {
        return rollList;
    }

    public void setRollList(List<RollBeanListBean> rollList) {
        this.rollList = rollList;
    }

    public SubsyBeanForSearch getSubsyBeanForSearch() {
        return subsyBeanForSearch;
    }

    public void setSubsyBeanForSearch(SubsyBeanForSearch subsyBeanForSearch) {
        this.subsyBeanForSearch = subsyBeanForSearch;
    }

    public void saveTabIndex(int tabIndex){
        this.currentTabIndex = tabIndex;
    }

    public int loadTabIndex(){
        return this.currentTabIndex;
    }

    /**
     * 工单任务暂存数据
     */
    public void saveDispatchOrderDetailBean(String key,DispatchOrderDetailBean bean){
        synchronized (dispatchKey){
            if(dispatchLinkMap.containsKey(key)){
                // A repeated save replaces the stored bean but keeps earlier holders counted, so
                // two saves of one key leave a count of 2.
                dispatchLinkMap.put(key,dispatchLinkMap.get(key) + 1);
            }else{
                dispatchLinkMap.put(key, 1);
            }

            dispatchDataMap.put(key,bean);
        }
    }

    public DispatchOrderDetailBean loadDispatchOrderDetailBean(String key){
        synchronized (dispatchKey){
            if(dispatchDataMap.containsKey(key)){
                return dispatchDataMap.get(key);
            }else
                return null;
        }
    }

    public void removeDispatchOrderDetailBean(String key){
        synchronized (dispatchKey){
            if(dispatchLinkMap.containsKey(key)){
                // With a count of 2, the first remove lowers it to 1 and keeps the bean, and the
                // second remove deletes both entries. A key with no count only has its data entry
                // removed.
                if(dispatchLinkMap.get(key) == 1){
                    dispatchDataMap.remove(key);
                    dispatchLinkMap.remove(key);
                }else
                    dispatchLinkMap.put(key,dispatchLinkMap.get(key) - 1);
            }else
                dispatchDataMap.remove(key);
        }
    }
}

/*
 * Background Service that does its work each time it is started with a non-null Intent. It clears
 * the image loader, optionally wipes the cache directory or refreshes record detail data, and then
 * requests the survey name list, the enabled shortcut list and the user's own shortcut list.
 * Results are stored on the VolleyHelperApplication instance. Enabled shortcuts are split by type
 * code into four groups, and each group is matched against a fixed table of resource codes, icons
 * and names to build FunDetail lists; that building is posted to mHandler. It returns START_STICKY
 * and rejects binding.
 */
package com.alnorix.family.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.main.bean.ShortcutListBean;
import com.alnorix.family.common.main.bean.UserScListBean;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.FileManager;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.fetures.clubhouse.bean.SatisSurveyNameListBean;
import com.alnorix.family.tools.glide.ImageLoader;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoreService extends Service implements ServiceInterface,CommonInterface {

    /**
     * Created with the no-argument constructor while the service is being constructed, so it is
     * bound to that thread's Looper. setUpScDispalyList posts the shortcut building through it.
     */
    private Handler mHandler = new Handler();

    public CoreService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Stops clearCacheSize from starting a second deletion thread while one is still running. The
     * worker thread resets it when it finishes.
     */
    private boolean isClearingCache = false;
    private static String cache_info;//显示缓存信息cache_info

    /**
     * The extras clear.cache.size and key.request.record.detail.list both default to false and
     * select the optional tasks.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent, which the system may pass when it restarts a sticky service, skips all
        // the work.
        if (intent != null) {
            boolean needClearCacheSize = intent.getBooleanExtra("clear.cache.size", false);
            boolean needRequestRecordDetail = intent.getBooleanExtra("key.request.record.detail.list", false);
            // Runs for every non-null start, before the optional tasks.
            ImageLoader.clear();
            if (needClearCacheSize) {
                clearCacheSize();
            }
            if (needRequestRecordDetail) {
                startRequestRecordDetailList();
            }
            // These three requests run on every non-null start, whatever the extras say.
            getSatisSurveyNameList();
            getAllEnableShortcutList();
            getUserScList();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is why
        // the null Intent check above is needed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be used through start commands.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(this);
        }
    }

    /**
     * Deletes the cache directory on a new thread and broadcasts action.clear.cache.finish when
     * done. Any call that arrives while a deletion is running is ignored.
     */
    private void clearCacheSize() {
        if (!isClearingCache) {
            isClearingCache = true;
            cache_info = "0B";
            cache_info = "0KB";
            new Thread() {
                @Override
                public void run() {
                    FileManager.DeleteFolderFile(getBaseContext().getCacheDir(), true);
                    Intent intent = new Intent();
                    intent.setAction("action.clear.cache.finish");
                    sendBroadcast(intent);
                    // The flag is cleared only after the broadcast has been sent.
                    isClearingCache = false;
                }
            }.start();
        }
    }

    /**
     * Passes the record detail JSON from startRequestRecordDetailList to OfflineStore.doListData
     * together with fixed extra arguments.
     */
    private void saveLocalData(String latestAppMstData){
        OfflineStore.doListData(latestAppMstData, 10,10,0);
    }

    /**
     * Requests the survey name list for the current subsyCode and login user. The application's
     * list is set only when the reply holds at least one entry; an empty or missing list leaves it
     * untouched.
     */
    private void getSatisSurveyNameList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        HttpManager.getApiStoresSingleton().getSatisSurveyNameList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<SatisSurveyNameListBean>(this) {
                    @Override
                    public void onSuccess(SatisSurveyNameListBean satisSurveyNameListBean) {
                        if (satisSurveyNameListBean != null && satisSurveyNameListBean.getData() != null) {
                            if (satisSurveyNameListBean.getData().size() > 0) {
                                VolleyHelperApplication.getInstance().setSatisVerList(satisSurveyNameListBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the latest record detail data with ncareUpdFlg set to "1", serializes the reply back
     * to JSON with FastJsonSdk and passes it to saveLocalData. It uses the application context
     * rather than the service.
     */
    private void startRequestRecordDetailList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("ncareUpdFlg", "1");
        HttpManager.getApiStoresSingleton().getLatestAppMstData(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getApplicationContext()))
                .subscribe(new RxCallBack<RecordDetailBean>(getApplicationContext(), false, false) {
                    @Override
                    public void onSuccess(RecordDetailBean mRecordDetailBean) {
                        if (mRecordDetailBean != null) {
                            String recordDetailJson = FastJsonSdk.getJsonBeanString(mRecordDetailBean);
                            saveLocalData(recordDetailJson);
                        }
                    }

                    // onError, onFail and onFinish are overridden with empty bodies and do not
                    // call super, so nothing happens on error, failure or finish.
                    @Override
                    public void onError(RecordDetailBean demoResult1) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Requests every enabled shortcut for the subsyCode and hands the reply to the
     * ShortcutListBean overload of fillDataAfterRequest.
     */
    private void getAllEnableShortcutList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getScList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<ShortcutListBean>(this) {
                    @Override
                    public void onSuccess(ShortcutListBean shortcutListBean) {
                        fillDataAfterRequest(shortcutListBean);
                    }
                });
    }

    /**
     * Splits the entries into four lists by scTypeCode, and entries with any other type code are
     * dropped. If the reply, its data or the list is empty, nothing is rebuilt and no group list
     * is set.
     */
    private void fillDataAfterRequest(ShortcutListBean shortcutListBean) {
        if (shortcutListBean != null && shortcutListBean.getData() != null) {
            List<ShortcutListBean.DataBean> dataBeans = shortcutListBean.getData();
            if (dataBeans.size() > 0) {
                List<ShortcutListBean.DataBean> saleList = new ArrayList<>();
                List<ShortcutListBean.DataBean> nurseList = new ArrayList<>();
                List<ShortcutListBean.DataBean> serviceList = new ArrayList<>();
                List<ShortcutListBean.DataBean> roomsList = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    ShortcutListBean.DataBean dataBean = dataBeans.get(i);
                    String scTypeCode = dataBean.getScTypeCode();
                    //销售列表
                    if (scTypeCode.equals("00540001")) {
                        saleList.add(dataBean);
                        //护理列表
                    } else if (scTypeCode.equals("00540002")) {
                        nurseList.add(dataBean);
                    } else if (scTypeCode.equals("00540003")) {
                        serviceList.add(dataBean);
                    } else if (scTypeCode.equals("00540004")) {
                        roomsList.add(dataBean);
                    }
                }
                // All four lists are handed over even when some are empty, so a group with no
                // entries still gets an empty list set on the application.
                setUpScDispalyList(saleList, nurseList, serviceList, roomsList);
            }
        }
    }

    /**
     * saleCodes, saleIcons and saleFunName are parallel arrays: index i of each describes one
     * shortcut, so the three must keep the same length and order. A match builds a FunDetail whose
     * funId is i + 1, its position in this table rather than in the reply. For example, an entry
     * with resoCode FBB0001 matches index 3 and gets funId 4 and ic_club_house. The output keeps
     * the reply's order, and entries with unknown codes are skipped.
     */
    private List<FunDetail> setUpSaleList(List<ShortcutListBean.DataBean> saleList) {
        List<FunDetail> scList = new ArrayList<>();
        String[] saleCodes = {
                "FBB0004",
                "FBB0005",
                "FBB0006",
                "FBB0001",
                "FBB0002",
                "FBB0003",
                "FBB0026"};
        //销售快捷键图标
        int[] saleIcons = {R.mipmap.ic_new_customer, R.mipmap.ic_new_event,
                R.mipmap.ic_new_order, R.mipmap.ic_club_house,
                R.mipmap.ic_club_service_customer, R.mipmap.ic_club_order,
                R.mipmap.ic_products};
        //销售快捷键名字
        String[] saleFunName = new String[]{
                getString(R.string.new_customer),
                getString(R.string.new_event),
                getString(R.string.new_order),
                getString(R.string.market_house_status),
                getString(R.string.market_customer),
                getString(R.string.market_order),
                getString(R.string.market_product)
        };
        if (saleList.size() > 0) {
            for (int p = 0; p < saleList.size(); p++) {
                ShortcutListBean.DataBean dataBean = saleList.get(p);
                for (int i = 0; i < saleCodes.length; i++) {
                    // The inner loop does not break after a match, so each entry is compared with
                    // every code. Because the codes in this table are all distinct, at most one of
                    // them matches.
                    if (dataBean.getResoCode().equals(saleCodes[i])) {
                        FunDetail funDetail = new FunDetail();
                        String funCode = dataBean.getResoCode();
                        funDetail.funIcon = saleIcons[i];
                        funDetail.funName = saleFunName[i];
                        funDetail.funId = (i + 1);
                        funDetail.resoCode = funCode;
                        scList.add(funDetail);
                    }
                }
            }
        }
        // The list is stored on the application even when it is empty.
        VolleyHelperApplication.getInstance().setSaleScList(scList);
        return scList;
    }

    /**
     * Same matching as setUpSaleList, over the six nurse codes and their parallel icon and name
     * arrays. For example, FBB0010 sits at index 3, so it gets funId 4 and ic_hsjl.
     */
    private List<FunDetail> setUpNurseList(List<ShortcutListBean.DataBean> nurseList) {
        List<FunDetail> scList = new ArrayList<>();
        String[] nurseCodes = {
                "FBB0007",
                "FBB0008",
                "FBB0009",
                "FBB0010",
                "FBB0011",
                "FBB0012"
        };
        int[] nurseIcons = {R.mipmap.ic_fwpj,
                R.mipmap.ic_jjb,
                R.mipmap.ic_rzpg,
                R.mipmap.ic_hsjl,
                R.mipmap.ic_ysjl,
                R.mipmap.ic_hlsjl
        };
        String[] nurseFunNames = {
                getString(R.string.service_complain),
                getString(R.string.sign_in),
                getString(R.string.nurse_module),
                getString(R.string.nurse_writen),
                getString(R.string.doc_writen),
                getString(R.string.customer_service_writen),
        };
        if (nurseList.size() > 0) {
            for (int p = 0; p < nurseList.size(); p++) {
                ShortcutListBean.DataBean dataBean = nurseList.get(p);
                for (int i = 0; i < nurseCodes.length; i++) {
                    if (dataBean.getResoCode().equals(nurseCodes[i])) {
                        FunDetail funDetail = new FunDetail();
                        String funCode = dataBean.getResoCode();
                        funDetail.funIcon = nurseIcons[i];
                        funDetail.funName = nurseFunNames[i];
                        funDetail.funId = (i + 1);
                        funDetail.resoCode = funCode;
                        scList.add(funDetail);
                    }
                }
            }
        }
        VolleyHelperApplication.getInstance().setNurseScList(scList);
        return scList;
    }

    /**
     * Same matching over the five service codes, with funIds running from 1 to 5 in table order,
     * so FBB0027 gets funId 3.
     */
    private List<FunDetail> setUpServiceList(List<ShortcutListBean.DataBean> serviceList) {
        List<FunDetail> scList = new ArrayList<>();
        String[] serviceCodes = {
                "FBB0013",
                "FBB0023",
                "FBB0027",
                "FBB0028",
                "FBB0029"
        };
        int[] serviceIcons = {R.mipmap.ic_club_service_request,
                R.mipmap.ic_club_activity_order,
                R.mipmap.ic_kecheng,
                R.mipmap.ic_canguan,
                R.mipmap.ic_cz
        };
        String[] serviceFunNames = {
                getString(R.string.service_request),
                getString(R.string.service_activity_order),
                getString(R.string.service_specal_class),
                getString(R.string.service_viste_club),
                getString(R.string.service_cz)
        };
        if (serviceList.size() > 0) {
            for (int p = 0; p < serviceList.size(); p++) {
                ShortcutListBean.DataBean dataBean = serviceList.get(p);
                for (int i = 0; i < serviceCodes.length; i++) {
                    if (dataBean.getResoCode().equals(serviceCodes[i])) {
                        FunDetail funDetail = new FunDetail();
                        String funCode = dataBean.getResoCode();
                        funDetail.funIcon = serviceIcons[i];
                        funDetail.funName = serviceFunNames[i];
                        funDetail.funId = (i + 1);
                        funDetail.resoCode = funCode;
                        scList.add(funDetail);
                    }
                }
            }
        }
        VolleyHelperApplication.getInstance().setServiceScList(scList);
        return scList;
    }

    /**
     * Same matching over the five room codes. The table is not in numeric order, so FBB0017 sits
     * at index 2 and gets funId 3.
     */
    private List<FunDetail> setUpRoomsList(List<ShortcutListBean.DataBean> roomsList){
        List<FunDetail> scList = new ArrayList<>();
        String[] roomsCodes = {
                "FBB0024",
                "FBB0025",
                "FBB0017",
                "FBB0018",
                "FBB0019"
        };
        int[] roomsIcons = {R.mipmap.ic_online_room, R.mipmap.ic_room_msg,
                R.mipmap.ic_enter_record, R.mipmap.ic_out_record,
                R.mipmap.ic_change_room
        };
        String[] serviceFunNames = {
                getString(R.string.room_online_room),
                getString(R.string.room_room_msg),
                getString(R.string.room_enter_room),
                getString(R.string.room_out_room),
                getString(R.string.room_change_room)
        };
        if (roomsList.size() > 0) {
            for (int p = 0; p < roomsList.size(); p++) {
                ShortcutListBean.DataBean dataBean = roomsList.get(p);
                for (int i = 0; i < roomsCodes.length; i++) {
                    if (dataBean.getResoCode().equals(roomsCodes[i])) {
                        String funCode = dataBean.getResoCode();
                        FunDetail funDetail = new FunDetail();
                        funDetail.funIcon = roomsIcons[i];
                        funDetail.funName = serviceFunNames[i];
                        funDetail.funId = (i + 1);
                        funDetail.resoCode = funCode;
                        scList.add(funDetail);
                    }
                }
            }
        }
        VolleyHelperApplication.getInstance().setRoomsScList(scList);
        return scList;
    }

    /**
     * Posts the four builders to mHandler so they run one after another on its thread. Their
     * return values are discarded, so the results reach other code only through the application
     * setters.
     */
    private void setUpScDispalyList(final List<ShortcutListBean.DataBean> saleScList, final List<ShortcutListBean.DataBean> nurseScList, final List<ShortcutListBean.DataBean> serviceScList, final List<ShortcutListBean.DataBean> roomsScList) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setUpSaleList(saleScList);
                setUpNurseList(nurseScList);
                setUpServiceList(serviceScList);
                setUpRoomsList(roomsScList);
            }
        });
    }

    /**
     * Uses one combined table of all 23 codes: the sale, nurse, service and room tables joined in
     * that order, with icons and names kept aligned. funId is the position in this combined table,
     * so FBB0007 sits at index 7 and gets funId 8 here but funId 1 in setUpNurseList. Every match
     * is marked isSelected, the list keeps the reply's order, and it is built directly in the
     * response callback rather than through mHandler.
     */
    private void setUpUserScList(List<UserScListBean.DataBean> funList){
        List<FunDetail> scList = new ArrayList<>();
        String[] saleCodes = { "FBB0004",
                "FBB0005",
                "FBB0006",
                "FBB0001",
                "FBB0002",
                "FBB0003",
                "FBB0026",
                "FBB0007",
                "FBB0008",
                "FBB0009",
                "FBB0010",
                "FBB0011",
                "FBB0012",
                "FBB0013",
                "FBB0023",
                "FBB0027",
                "FBB0028",
                "FBB0029",
                "FBB0024",
                "FBB0025",
                "FBB0017",
                "FBB0018",
                "FBB0019"
        };
        //快捷键图标
        int[] saleIcons = {R.mipmap.ic_new_customer, R.mipmap.ic_new_event,
                R.mipmap.ic_new_order, R.mipmap.ic_club_house,
                R.mipmap.ic_club_service_customer, R.mipmap.ic_club_order,
                R.mipmap.ic_products,
                R.mipmap.ic_fwpj,
                R.mipmap.ic_jjb,
                R.mipmap.ic_rzpg,
                R.mipmap.ic_hsjl,
                R.mipmap.ic_ysjl,
                R.mipmap.ic_hlsjl,
                R.mipmap.ic_club_service_request,
                R.mipmap.ic_club_activity_order,
                R.mipmap.ic_kecheng,
                R.mipmap.ic_canguan,
                R.mipmap.ic_cz,
                R.mipmap.ic_online_room, R.mipmap.ic_room_msg,
                R.mipmap.ic_enter_record, R.mipmap.ic_out_record,
                R.mipmap.ic_change_room
        };
        //快捷键名字
        String[] saleFunName = new String[]{
                getString(R.string.new_customer),
                getString(R.string.new_event),
                getString(R.string.new_order),
                getString(R.string.market_house_status),
                getString(R.string.market_customer),
                getString(R.string.market_order),
                getString(R.string.market_product),
                getString(R.string.service_complain),
                getString(R.string.sign_in),
                getString(R.string.nurse_module),
                getString(R.string.nurse_writen),
                getString(R.string.doc_writen),
                getString(R.string.customer_service_writen),
                getString(R.string.service_request),
                getString(R.string.service_activity_order),
                getString(R.string.service_specal_class),
                getString(R.string.service_viste_club),
                getString(R.string.service_cz),
                getString(R.string.room_online_room),
                getString(R.string.room_room_msg),
                getString(R.string.room_enter_room),
                getString(R.string.room_out_room),
                getString(R.string.room_change_room)

        };
        for (UserScListBean.DataBean dataBean : funList) {
            for (int i = 0; i < saleCodes.length; i++) {
                if (dataBean.getResoCode().equals(saleCodes[i])) {
                    FunDetail funDetail = new FunDetail();
                    String funCode = dataBean.getResoCode();
                    funDetail.funName = saleFunName[i];
                    funDetail.funIcon = saleIcons[i];
                    funDetail.funId = ( i + 1);
                    funDetail.isSelected = true;
                    funDetail.resoCode = funCode;
                    scList.add(funDetail);
                }
            }
        }
        VolleyHelperApplication.getInstance().setUserScList(scList);
    }

    /**
     * Requests the user's chosen shortcuts for the subsyCode and hands them to the UserScListBean
     * overload of fillDataAfterRequest.
     */
    private void getUserScList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getUserScList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<UserScListBean>(this) {
                    @Override
                    public void onSuccess(UserScListBean userScListBean) {
                        fillDataAfterRequest(userScListBean);
                    }
                });
    }

    /**
     * A non-empty list rebuilds the user's shortcuts and an empty list calls cleadAllUserScList. A
     * null reply or null data changes nothing.
     */
    private void fillDataAfterRequest(UserScListBean userScListBean) {
        if (userScListBean != null && userScListBean.getData() != null) {
            List<UserScListBean.DataBean> dataBeans = userScListBean.getData();
            if (dataBeans.size() > 0) {
                setUpUserScList(dataBeans);
            } else {
                VolleyHelperApplication.getInstance().cleadAllUserScList();
            }
        }
    }
}

/*
 * Hosts the app's four bottom-tab pages in one container and routes navigation, back presses,
 * activity results and startup data loading around them. A page number, read from the intent extra
 * "key.main.page" in initViews and again in onNewIntent, is mapped to a NavigationButton. doSelect
 * then marks that button selected, hides the previous tab's fragment and shows or lazily creates
 * the new one, so each tab's fragment is created once and then kept. mCurrentNav is the shared
 * state recording which tab is shown. At start the activity fills the static region list on
 * VolleyHelperApplication and asks for runtime permissions, and every real tab switch refreshes
 * the shared common-data lists.
 */
package com.alnorix.family.common.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.NavigationButton;
import com.alnorix.family.common.widget.ToolboxPopWindow;
import com.alnorix.family.fetures.clubhouse.ClubFragment;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.Item;
import com.alnorix.family.fetures.customer.CustomerFragment;
import com.alnorix.family.fetures.messenger.MessageFragment;
import com.alnorix.family.fetures.userzone.PersonalFragment;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.RegionBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements IFragment, IMessage, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Page numbers accepted in the "key.main.page" extra. getNavigationButtonByID maps each one to
     * its tab, and any other value falls back to the message tab.
     */
    public static final int PAGE_MESSAGE = 1;
    public static final int PAGE_CLUB = 2;
    public static final int PAGE_CUSOMTER = 3;
    public static final int PAGE_PERSONAL = 4;


    /** 请求相机和拨打电话的权限 */
    private static final int RC_CAMERA_PHONE_PERM = 124;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.iv_add_more)
    ImageView mIvTools;
    /**
     * Tab currently shown. It is null until the first doSelect, which is how doSelect knows there
     * is nothing to hide yet and how it can ignore a repeat selection of the same tab.
     */
    private NavigationButton mCurrentNav;
    @BindView(R.id.nav_btn_message)
    NavigationButton mNavMessenger;
    @BindView(R.id.nav_btn_club)
    NavigationButton mNavClub;
    @BindView(R.id.nav_btn_customer)
    NavigationButton mNavCustomer;
    @BindView(R.id.nav_btn_personal)
    NavigationButton mNavPerCenter;

    /**
     * 最后退出时间
     */
    private long mExitTime = 0;
    /**
     * Dot shown by showNewMsgView and removed by hideNewMsgView; GONE also frees its layout space.
     */
    @BindView(R.id.view_new_msg)
    View mViewNewMsg;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService();
    }

    @Override
    protected void initViews() {
        // Each button gets its icon selector and the fragment class that doTabChanged instantiates
        // by name on the first selection.
        mNavMessenger.initSource(R.drawable.nav_home_page_selector, MessageFragment.class);
        mNavClub.initSource(R.drawable.nav_club_page_selector, ClubFragment.class);
        mNavCustomer.initSource(R.drawable.nav_customer_page_selector, CustomerFragment.class);
        mNavPerCenter.initSource(R.drawable.nav_personal_page_selector, PersonalFragment.class);
        // A missing extra gives PAGE_MESSAGE, and an unknown number such as 9 also lands on the
        // message tab through the default branch.
        doSelect(getNavigationButtonByID(getIntent().getIntExtra("key.main.page", PAGE_MESSAGE)));
        ImageLoader.clearCache();
        ((VolleyHelperApplication) getApplication()).requestGlobalData(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The region request runs asynchronously, so the permission prompt is raised right away
        // without waiting for the region list.
        requestOrderChooseRegion();
        requestPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when this activity is reused for a new intent; asking for the tab already shown
        // does nothing, because doSelect returns early.
        int page = intent.getIntExtra("key.main.page", PAGE_MESSAGE);
        doSelect(getNavigationButtonByID(page));
    }

    /**
     * 根据页面编号获取底部按钮，未知编号返回消息页按钮
     *
     * @param ID PAGE_MESSAGE / PAGE_CLUB / PAGE_CUSOMTER / PAGE_PERSONAL
     */
    public NavigationButton getNavigationButtonByID(int ID) {
        switch (ID) {
            case PAGE_MESSAGE:
                return mNavMessenger;
            case PAGE_CLUB:
                return mNavClub;
            case PAGE_CUSOMTER:
                return mNavCustomer;
            case PAGE_PERSONAL:
                return mNavPerCenter;
            default:
                return mNavMessenger;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // KEY_REFRESH_MESSAGE_LIST is checked before the null-data test, so it is forwarded to the
        // message fragment even when there is no result data.
        if(resultCode == KEY_REFRESH_MESSAGE_LIST){
            ((MessageFragment) mNavMessenger.getFragment()).onActivityResult(requestCode,resultCode,data);
        }
        // The other two codes are acted on only when result data is present.
        if (data == null) return;
        // This code only refreshes the toolbox list, and only if the popup is currently open.
        if (resultCode == KEY_FUNTION_SAVE_FINISH) {
            updateToolWindow();
        } else if (resultCode == KEY_COMPLAIN_TODO_FINISH) {
            ((ClubFragment) mNavClub.getFragment()).onActivityResult(requestCode, resultCode, data);
        }
    }


    private void updateToolWindow() {
        ToolboxPopWindow pop = ToolboxPopWindow.getInstance();
        if (pop.isShowing())
            ToolboxPopWindow.updateToolList();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed in stages: first an open toolbox popup is closed; else, if the message
        // fragment exists but is hidden behind another tab, the message tab is selected; only then
        // does the double-press exit rule apply.
        if (checkPopWindow()) return;
        if (mNavMessenger != null && mNavMessenger.getFragment() != null && mNavMessenger.getFragment().isHidden()) {
            doSelect(mNavMessenger);
            return;
        }
        // A second press within 2000 ms of the toast exits. For example, presses at t=0 and t=1500
        // exit, while presses at t=0 and t=2500 show the toast again and restart the window.
        // mExitTime starts at 0, so the first press shows the toast.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.with(this).show(R.string.exit_confirm);
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when it closed the popup, which tells onBackPressed that the press is used up.
     */
    private boolean checkPopWindow() {
        ToolboxPopWindow pop = ToolboxPopWindow.getInstance();
        if (pop.isShowing()) {
            pop._close();
            return true;
        }
        return false;
    }


    /**
     * Builds a two-level tree of regions and their children into the shared static areas list.
     * The list is cleared before the new items are appended.
     */
    private void requestOrderChooseRegion() {
        HttpManager.getApiStoresSingleton().getOrderChooseRegion()
                .as(RxFlowFactory.<MyResult<List<RegionBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<RegionBean>>>(this, false) {

                    @Override
                    public void onSuccess(MyResult<List<RegionBean>> result) {
                        // A null payload leaves the existing areas list untouched; only a non-null
                        // list clears and replaces it.
                        if (result.getData() != null) {
                            VolleyHelperApplication.areas.clear();
                            //城市数据
                            for (RegionBean bean : result.getData()) {
                                Item item = new Item();
                                List<Item> items = new ArrayList<>();
                                item.setRegionId(bean.getRegionId());
                                item.setParentId(bean.getParentId());
                                item.setName(bean.getRegionName());
                                // Each child becomes a leaf Item in the parent's list, so a region
                                // with three children yields one Item holding three Items.
                                for (RegionBean.ChildrenBean childrenBean : bean.getChildren()) {
                                    Item i = new Item();
                                    i.setRegionId(childrenBean.getRegionId());
                                    i.setParentId(childrenBean.getParentId());
                                    i.setName(childrenBean.getRegionName());
                                    items.add(i);
                                }
                                item.setItems(items);
                                VolleyHelperApplication.areas.add(item);
                            }
                        }
                    }

                    // On error or failure the previous areas list stays as it was.
                    @Override
                    public void onError(MyResult<List<RegionBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 常用数据接口
     */
    private void requestCommonData() {
        // The request is scoped by the subsidiary code stored in preferences.
        OnlySubsyCodeBody body = new OnlySubsyCodeBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getCommonData(body)
                .as(RxFlowFactory.<MyResult<CommonDataBean>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<CommonDataBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<CommonDataBean> result) {
                        CommonDataBean mData = result.getData();
                        // With no data every shared list keeps its previous contents.
                        if (mData == null) return;
                        // Each static list on VolleyHelperApplication is refilled from the
                        // matching response field through resetDataToList.
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.salesUserList, mData.getSalesUserList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custLevelBeanList, mData.getCustLevelBean());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custSourceBeanList, mData.getCustSourceBean());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custIntentBeanList, mData.getCustIntentBean());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custSubsyBeanList, mData.getSalesOrderQueryParamSubsyList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.mstRooserRoomEntityList, mData.getMstRooserRoomEntityList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.mstRooserRoomTypeEntityList, mData.getMstRooserRoomTypeEntityList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.salesOrderOldNewTypeSettings, mData.getSalesOrderOldNewTypeSettings());
                    }

                    @Override
                    public void onError(MyResult<CommonDataBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 请求所需权限
     */
    private void requestPermissions() {
        // All six permissions go out in one EasyPermissions request under RC_CAMERA_PHONE_PERM,
        // with a single rationale string.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.PROCESS_OUTGOING_CALLS};
        EasyPermissions.requestPermissions(this, getString(R.string.camera_and_call_rationale), RC_CAMERA_PHONE_PERM, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //nothing
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //nothing
    }

    /**
     * Both the ButterKnife click target and the View.OnClickListener method. The four nav ids
     * switch tabs, and the tools icon opens the singleton toolbox popup anchored to mIvTools.
     */
    @Override
    @OnClick({R.id.nav_btn_message, R.id.nav_btn_club, R.id.nav_btn_customer, R.id.nav_btn_personal, R.id.iv_add_more})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.nav_btn_message) {
            doSelect(mNavMessenger);

        } else if (i == R.id.nav_btn_club) {
            doSelect(mNavClub);

        } else if (i == R.id.nav_btn_customer) {
            doSelect(mNavCustomer);

        } else if (i == R.id.nav_btn_personal) {
            doSelect(mNavPerCenter);

        } else if (i == R.id.iv_add_more) {
            ToolboxPopWindow.getInstance()
                    .show(this, mIvTools);
        }
    }


    /**
     * 选择tab
     *
     * @param nav nav
     */
    private void doSelect(NavigationButton nav) {
        NavigationButton oldNav;
        // Order matters: the old button is deselected and the fragment swap is committed before
        // mCurrentNav moves to the new button. requestCommonData then runs on every real switch,
        // so opening another tab refreshes the shared lists.
        if (mCurrentNav != null) {
            // Selecting the tab already shown returns before any fragment work or network call.
            if (mCurrentNav == nav) {
                return;
            }
            oldNav = mCurrentNav;
            oldNav.setSelected(false);
        } else {
            oldNav = null;
        }
        nav.setSelected(true);
        doTabChanged(oldNav, nav);
        mCurrentNav = nav;
        requestCommonData();
    }


    /**
     * Tab 发生了切换
     *
     * @param oldNav oldNav
     * @param newNav newNav
     */
    private void doTabChanged(NavigationButton oldNav, NavigationButton newNav) {
        // Hiding and showing in one transaction keeps earlier fragments alive with their state,
        // instead of replacing them.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (oldNav != null) {
            if (oldNav.getFragment() != null) {
                ft.hide(oldNav.getFragment());
            }
        }
        if (newNav != null) {
            // On the first visit the fragment is created from the button's class name with no
            // arguments, added under the button's tag, and stored on the button, so later visits
            // only show it.
            if (newNav.getFragment() == null) {
                Fragment fragment = Fragment.instantiate(this,
                        newNav.getClx().getName(), null);
                ft.add(R.id.fl_container, fragment, newNav.getTag());
                newNav.setFragment(fragment);
            } else {
                ft.show(newNav.getFragment());
            }
        }
        // commit() schedules the transaction rather than running it at once, so the new fragment
        // is not yet attached when doSelect continues.
        ft.commit();
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return clubTabCombine();
    }

    /**
     * Builds a new list on each call: six tabs with index 1 to 6, paired in order with the strings
     * club_tab_1 to club_tab_6.
     */
    private List<ClubTab> clubTabCombine() {
        List<ClubTab> clubTabs = new ArrayList<>();
        ClubTab tab = new ClubTab();
        tab.index = 1;
        tab.name = getString(R.string.club_tab_1);
        clubTabs.add(tab);

        tab = new ClubTab();
        tab.index = 2;
        tab.name = getString(R.string.club_tab_2);
        clubTabs.add(tab);

        tab = new ClubTab();
        tab.index = 3;
        tab.name = getString(R.string.club_tab_3);
        clubTabs.add(tab);

        tab = new ClubTab();
        tab.index = 4;
        tab.name = getString(R.string.club_tab_4);
        clubTabs.add(tab);

        tab = new ClubTab();
        tab.index = 5;
        tab.name = getString(R.string.club_tab_5);
        clubTabs.add(tab);

        tab = new ClubTab();
        tab.index = 6;
        tab.name = getString(R.string.club_tab_6);
        clubTabs.add(tab);
        return clubTabs;
    }

    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }

    @Override
    public void showNewMsgView() {
        mViewNewMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewMsgView() {
        mViewNewMsg.setVisibility(View.GONE);
    }

}

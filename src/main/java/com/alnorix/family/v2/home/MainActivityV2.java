/*
 * Home screen that hosts tabs in a NoSlideViewPager, with a matching bottom bar in llFooter. The
 * navigation-bar type of the current subsy login picks one of three tab sets. initTabList then
 * builds the tab data, one bottom holder per tab, and the pager adapter. Clicks on any holder go
 * through one shared callback that moves the pager and updates the highlights, except the 抢单 tab,
 * which opens a separate screen. On start the screen also loads common data into the application's
 * static lists, appending a locally built zodiac filter, and forwards some activity results to the
 * fragment of the current page.
 */
package com.alnorix.family.v2.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.adapter.MainPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.main.IMessage;
import com.alnorix.family.common.widget.NoSlideViewPager;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubDataCenterFragment;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.customer.CustomerFragment;
import com.alnorix.family.fetures.messenger.MessageFragment;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.v2.home.fragment.HomeFragment;
import com.alnorix.family.v2.userzone.PersonalFragmentV2;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivityV2 extends BaseWhiteTitleActivity implements View.OnClickListener, IFragment, IMessage {

    /**
     * Bound by MainActivityV2_ViewBinding; pages and bottom holders share the same index order.
     */
    @BindView(R.id.vp)
    NoSlideViewPager vp;

    @BindView(R.id.ll_footer)
    LinearLayout llFooter;

    /**
     * Holder at index i belongs to pager page i, because both are filled from the same list in
     * order; the click callback relies on this through indexOf.
     */
    private List<BottomHolder> holders = new ArrayList<>();

    private MainPageAdapter mAdapter;

    /**
     * Only a default; initViews always overwrites it before any tab is built.
     */
    private int mode = Constant.MAIN_TAB_MODE_INSTITUTION;

    /**
     * Value of the "key.main.page" intent extra that asks onResume to show the message tab, whose
     * index depends on the mode.
     */
    public static final int PAGE_MESSAGE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_v2;
    }

    @Override
    protected void initViews() {
        // mode must be set before initTabList runs, because both the tab set and the holder type
        // are chosen from it.
        startService();
        SubsyInfoListBean info = PerfUtils.getLoginInfo().getCurrentSubsyInfoListBean();
        // "1" selects the subsy layout, "2" the institution layout, and any other value, including
        // null, falls back to the base layout.
        if ("1".equals(info.getAppNavBarType())) {
            mode = Constant.MAIN_TAB_MODE_SUBSY;
        } else if ("2".equals(info.getAppNavBarType())) {
            mode = Constant.MAIN_TAB_MODE_INSTITUTION;
        } else {
            mode = Constant.MAIN_TAB_MODE_BASE;
        }
        fillScreen();
        initTabList();
        requestCommonData();
        VolleyHelperApplication application = (VolleyHelperApplication) getApplication();
        application.requestGlobalData(this);

    }

    /**
     * Institution mode gets 4 tabs, subsy mode 5 with icons, base mode 3; the text-only
     * constructor leaves the icon ids at 0, which is fine because those modes use the text-only
     * holder.
     */
    private void initTabList() {
        List<MainPageAdapter.MainTab> list = new ArrayList<>();
        if (mode == Constant.MAIN_TAB_MODE_INSTITUTION) {
            list.add(new TabData(HomeFragment.getInstance(mode), "首页", ""));//首页
            // This tab's fragment is never shown by a click, because the callback opens a separate
            // screen for the 抢单 title instead of switching pages.
            list.add(new TabData(new Fragment(), "抢单", ""));//抢单
            list.add(new TabData(new MessageFragment(), "消息", ""));//消息
            list.add(new TabData(new PersonalFragmentV2(), "我的", ""));//我的
        } else if (mode == Constant.MAIN_TAB_MODE_SUBSY) {
            list.add(new TabData(HomeFragment.getInstance(mode), "首页", R.mipmap.icon_home_selected, R.mipmap.icon_home_unselected));//首页
            list.add(new TabData(new MessageFragment(), "消息", R.mipmap.icon_message_selected, R.mipmap.icon_message_unselected));//消息
            list.add(new TabData(new CustomerFragment(), "房态", R.mipmap.icon_room_selected, R.mipmap.icon_room_unselected));//房态
            list.add(new TabData(ClubDataCenterFragment.newInstance("", ""), "数据", R.mipmap.icon_data_selected, R.mipmap.icon_data_unselected));//数据
            list.add(new TabData(new PersonalFragmentV2(), "我的", R.mipmap.icon_person_selected, R.mipmap.icon_person_unselected));//我的页面
        } else {
            list.add(new TabData(HomeFragment.getInstance(mode), "首页", ""));//首页
            list.add(new TabData(new MessageFragment(), "消息", ""));//消息
            list.add(new TabData(new PersonalFragmentV2(), "我的", ""));//我的
        }

        //初始化底部栏
        holders.clear();
        // Each holder inflates its own item view and adds it to llFooter, so the footer order
        // equals the list order.
        for (int i = 0; i < list.size(); i++) {
            BottomHolder tabHolder = buildBottomHolder(llFooter);
            tabHolder.initData((TabData) list.get(i), tabClickListener);
            holders.add(tabHolder);
        }
        // Pager item 0 is shown first, so the first holder is highlighted to match.
        holders.get(0).selected(true);

        mAdapter = new MainPageAdapter(getSupportFragmentManager());
        mAdapter.setDatas(list);
        vp.setAdapter(mAdapter);

        //设置缓存页面为所有，这样刷新页面方便
        vp.setOffscreenPageLimit(4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra is read on every resume and reset to -1 after use, so coming back from another
        // screen does not jump to the message tab again.
        int page = getIntent().getIntExtra("key.main.page", -1);
        //接收到新消息 切换到消息页
        if (page == PAGE_MESSAGE) {
            // Message tab index follows the tab order built in initTabList: subsy has 首页, 消息 (1);
            // institution has 首页, 抢单, 消息 (2); base has 首页, 消息 (1).
            if (mode == Constant.MAIN_TAB_MODE_SUBSY) {
                selectTab(1);
            } else if (mode == Constant.MAIN_TAB_MODE_INSTITUTION) {
                selectTab(2);
            } else if (mode == Constant.MAIN_TAB_MODE_BASE) {
                selectTab(1);
            }
            getIntent().putExtra("key.main.page", -1);
        }
    }

    /**
     * Highlights only the holder at index and clears all others, then moves the pager to the same
     * index.
     */
    private void selectTab(int index) {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).selected(i == index);
        }
        vp.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Institution and base modes share the text-only holder; only subsy mode uses the icon holder.
     */
    private BottomHolder buildBottomHolder(ViewGroup root) {
        return isInstitutionMode() ? new InstitutionBottomHolder(root) : new SubsyBottomHolder(root);
    }

    private boolean isInstitutionMode() {
        return mode == Constant.MAIN_TAB_MODE_INSTITUTION || mode == Constant.MAIN_TAB_MODE_BASE;
    }

    public interface BottomHolderCallback {
        void onTabClicked(TabData data);
    }

    /**
     * A 抢单 tap opens the demand menu and leaves both the page and the highlights unchanged. Any
     * other tap matches the holder whose data equals the tapped data; TabData does not override
     * equals, so this is an identity match. indexOf then gives the page, for example tapping 房态 in
     * subsy mode finds holder 2 and shows page 2.
     */
    private BottomHolderCallback tabClickListener = (data) -> {
        if ("抢单".equals(data.getTitle())) {
            UIHelper.ToDemandMenu(this);
        } else {
            for (BottomHolder holder : holders) {
                if (holder.getData().equals(data)) {
                    vp.setCurrentItem(holders.indexOf(holder));
                    holder.selected(true);
                } else {
                    holder.selected(false);
                }
            }
        }
    };

    @Override
    public void hideNewMsgView() {

    }

    @Override
    public void showNewMsgView() {

    }

    @Override
    public void killToLogin() {

    }

    /**
     * Tab description read by MainPageAdapter and the bottom holders; count is set only by the
     * text constructor, and the icon ids only by the icon constructor.
     */
    private static class TabData implements MainPageAdapter.MainTab {

        private Fragment fragment;
        private String title;
        private String count;
        private int selectedIcon;
        private int unSelectedIcon;

        public TabData(Fragment fragment, String title, String count) {
            this.fragment = fragment;
            this.title = title;
            this.count = count;
        }

        public TabData(Fragment fragment, String title, int selectedIcon, int unSelectedIcon) {
            this.fragment = fragment;
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        public int getSelectedIcon() {
            return selectedIcon;
        }

        public void setSelectedIcon(int selectedIcon) {
            this.selectedIcon = selectedIcon;
        }

        public int getUnSelectedIcon() {
            return unSelectedIcon;
        }

        public void setUnSelectedIcon(int unSelectedIcon) {
            this.unSelectedIcon = unSelectedIcon;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * initData must run before selected, since SubsyBottomHolder.selected reads icon ids from the
     * stored data.
     */
    public interface BottomHolder {
        public void initData(TabData data, BottomHolderCallback callback);

        void selected(boolean selected);

        View getRoot();

        TabData getData();
    }

    /**
     * Text-only tab item: the layout is inflated without attaching and then added to the parent by
     * hand, and clicks reach onClick through onceListener.
     */
    public static class InstitutionBottomHolder implements BottomHolder, View.OnClickListener {
        private View root;
        private TextView tv;
        private TabData data;
        private OnceClickListener onceListener;
        private BottomHolderCallback callback;

        public InstitutionBottomHolder(ViewGroup root) {
            onceListener = new OnceClickListener(this);
            this.root = LayoutInflater.from(root.getContext()).inflate(R.layout.layout_main_tab_institution_item,
                    root, false);
            root.addView(this.root);
            tv = this.root.findViewById(R.id.tv_title);
        }

        @Override
        public void initData(TabData data, BottomHolderCallback callback) {
            this.data = data;
            tv.setText(data.getTitle());
            this.callback = callback;
            root.setOnClickListener(onceListener);
            // New holders start unhighlighted; initTabList highlights the first one afterwards.
            selected(false);
        }

        @Override
        public void selected(boolean selected) {
            // Selected titles are drawn dark (#131313) and unselected ones grey (#888888).
            if (selected) {
                tv.setTextColor(Color.parseColor("#131313"));
            } else {
                tv.setTextColor(Color.parseColor("#888888"));
            }
        }

        @Override
        public View getRoot() {
            return root;
        }

        @Override
        public TabData getData() {
            return this.data;
        }

        @Override
        public void onClick(View v) {
            // Guards clicks that arrive before initData has stored a callback.
            if (this.callback != null) {
                callback.onTabClicked(this.data);
            }
        }
    }

    /**
     * Icon-and-title tab item that swaps between the selected and unselected icon of its TabData.
     */
    public static class SubsyBottomHolder implements BottomHolder, View.OnClickListener {
        private View root;
        private ImageView ivIcon;
        private TextView tvTitle;
        private TabData data;
        private BottomHolderCallback callback;
        private OnceClickListener onceListener;

        public SubsyBottomHolder(ViewGroup root) {
            onceListener = new OnceClickListener(this);
            this.root = LayoutInflater.from(root.getContext()).inflate(R.layout.layout_main_tab_subsy_item, root, false);
            root.addView(this.root);
            ivIcon = this.root.findViewById(R.id.iv_icon);
            tvTitle = this.root.findViewById(R.id.tv_title);
        }

        @Override
        public void initData(TabData data, BottomHolderCallback callback) {
            this.data = data;
            this.callback = callback;
            root.setOnClickListener(onceListener);
            selected(false);
            tvTitle.setText(data.getTitle());
        }

        @Override
        public void selected(boolean selected) {
            // Selected tabs get the selected icon and a teal title (#11A899); unselected ones get
            // the other icon and a grey title (#7F8592).
            if (selected) {
                ivIcon.setImageResource(this.data.getSelectedIcon());
                tvTitle.setTextColor(Color.parseColor("#11A899"));
            } else {
                tvTitle.setTextColor(Color.parseColor("#7F8592"));
                ivIcon.setImageResource(this.data.getUnSelectedIcon());
            }
        }

        @Override
        public View getRoot() {
            return root;
        }

        @Override
        public TabData getData() {
            return this.data;
        }

        @Override
        public void onClick(View v) {
            if (this.callback != null) {
                callback.onTabClicked(this.data);
            }
        }
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return new ArrayList<>();
    }

    /**
     * 获取首页公用信息
     */
    private void requestCommonData() {
        // The body carries only the stored subsy code; the result fills the application's static
        // lookup lists used elsewhere.
        OnlySubsyCodeBody body = new OnlySubsyCodeBody();
        body.setSubsyCode(PerfUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getCommonData(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<CommonDataBean>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<CommonDataBean> data) {
                        // 把公用信息存到内存
                        CommonDataBean result = data.getData();
                        // With no data object, all previously stored lists are left as they were.
                        if (result == null) return;
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.salesUserList, result.getSalesUserList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custLevelBeanList, result.getCustLevelBean());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custSourceBeanList, result.getCustSourceBean());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custIntentBeanList, result.getCustIntentBean());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.custSubsyBeanList, result.getSalesOrderQueryParamSubsyList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.mstRooserRoomEntityList, result.getMstRooserRoomEntityList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.mstRooserRoomTypeEntityList, result.getMstRooserRoomTypeEntityList());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.salesOrderOldNewTypeSettings, result.getSalesOrderOldNewTypeSettings());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.commonButtonSettingList, result.getCommonButtonSettingList());
                        VolleyHelperApplication.saveProvList(result.getRegionList());
                        VolleyHelperApplication.salesOrderHelpUrl = result.getSalesOrderHelpUrl();
                        VolleyHelperApplication.recvyOrderHelpUrl = result.getRecvyOrderHelpUrl();
                        VolleyHelperApplication.getInstance().setSalesOrderBabyCountDesc(result.getSalesOrderBabyCountDesc());

                        // A null filter list from the server is replaced by an empty one, so the
                        // zodiac filter is always present and always last; a non-null server list
                        // is itself modified by the append.
                        List<CommonDataBean.MmatronDispatchListFilterBean> mmatronDispatchList = result.getMmatronDispatchListFilterBean();
                        if (mmatronDispatchList == null) {
                            mmatronDispatchList = new ArrayList<>();
                        }
                        mmatronDispatchList.add(buildZodiacCondition());
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.mmatronDispatchListFilterBean, mmatronDispatchList);
                        VolleyHelperApplication.resetDataToList(VolleyHelperApplication.mCommonTextCodeBean, result.getQrCodeContentUrlWhiteNameList());

                    }

                    // Failure, error and finish are overridden with empty bodies, so on those
                    // outcomes this request changes none of the stored data.
                    @Override
                    public void onFail(Throwable reason) {
                    }

                    @Override
                    public void onError(MyResult<CommonDataBean> data) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Builds a multiple-choice ("1") filter with code ZODIAC and twelve options, each using the
     * same character as both code and name, in the traditional zodiac order.
     */
    private CommonDataBean.MmatronDispatchListFilterBean buildZodiacCondition() {
        CommonDataBean.MmatronDispatchListFilterBean filterBean = new CommonDataBean.MmatronDispatchListFilterBean();
        filterBean.setTitle("属相");
        filterBean.setIsMultipleChoice("1");
        filterBean.setCode("ZODIAC");
        List<CommonDataBean.MmatronDispatchListFilterSubBean> list = new ArrayList<>();
        filterBean.setMmatronDispatchListFilterSubBean(list);
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("鼠", "鼠"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("牛", "牛"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("虎", "虎"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("兔", "兔"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("龙", "龙"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("蛇", "蛇"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("马", "马"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("羊", "羊"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("猴", "猴"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("鸡", "鸡"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("狗", "狗"));
        list.add(new CommonDataBean.MmatronDispatchListFilterSubBean("猪", "猪"));
        return filterBean;
    }

    /**
     * Each matching check forwards the result to the fragment of the page now shown, so a result
     * that matches both the first two checks reaches that fragment twice. mAdapter is set in
     * initTabList, which runs from initViews.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constant.REQUEST_FORM_MESSAGE) {
            mAdapter.getDatas().get(vp.getCurrentItem()).getFragment().onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Constant.KEY_REFRESH_MESSAGE_LIST) {
            mAdapter.getDatas().get(vp.getCurrentItem()).getFragment().onActivityResult(requestCode, resultCode, data);
        }
        // The KEY_COMPLAIN_TODO_FINISH check below is reached only when data is non-null; the two checks
        // above forward even with null data.
        if (data == null) return;

        if (resultCode == Constant.KEY_COMPLAIN_TODO_FINISH
        ) {
            mAdapter.getDatas().get(vp.getCurrentItem()).getFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}

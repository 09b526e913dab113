/*
 * Builds a home tab from a server-supplied list of module descriptions: initPage walks the list
 * and, by module type, adds a grouped to-do list, an image carousel or a tabbed group of child
 * fragments to a container, or reveals the fixed demand-order section. Selecting a tab in a tabbed
 * group calls back into showTabExtra, which hides four detail sections and, in one mode, reveals
 * and loads one of them: monthly sales counts plus a room occupancy list from two requests, a
 * service web page, a nursing web page, or achievement totals. Modules may arrive before or after
 * the views exist. setData stores them and builds at once only if container is already bound, and
 * initView builds from any stored list. The nested holder classes create and wire their views in
 * their constructors and keep their own listeners and state from then on.
 */
package com.alnorix.family.v2.home.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentStateAdapter;
import com.alnorix.family.common.base.BaseWebViewClient;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.decoration.LineItemDecoration;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.adapter.ClubRoomsListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RoomsIntegerDataBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleMonthDataBean;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.DemandOrderBean;
import com.alnorix.family.models.HomeModuleListBean;
import com.alnorix.family.v2.home.holder.ItemBusinessToolHolder;
import com.alnorix.family.v2.home.holder.ItemSubsyTaskHolder;
import com.alnorix.family.v2.home.holder.ItemTaskLineHolder;
import com.alnorix.family.v2.rob.adapter.ItemMmatronRobHolder;
import com.alnorix.postpartum.models.StatisticsInfoBean;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubsyFragment extends BaseFragment implements View.OnClickListener, CancalAble {
    /**
     * Bundle key under which getInstance stores the mode and initView reads it back.
     */
    private static final String PARAM_MODE = "param_mode";

    @Override
    public int getResourceId() {
        // Every @BindView field below refers to a view in this layout, so ids used here must exist
        // in it.
        return R.layout.fragment_subsy;
    }

    /**
     * Keeps the mode in the arguments bundle rather than a field, because the framework restores
     * arguments when it re-creates the fragment. The value is later compared with
     * Constant.MAIN_TAB_MODE_SUBSY in showTabExtra and handed to every TabHolder.
     */
    public static SubsyFragment getInstance(int mode){
        SubsyFragment instance = new SubsyFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_MODE, mode);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void setTitle() {

    }

    /**
     * Set by cancel(). Once it is true, initView only reads the mode and skips all view setup,
     * listeners and requests.
     */
    private boolean isCancel = false;
    private int mode;

    @Override
    public void initView(View view) {
        // getInstance always sets arguments. A fragment built any other way has none, and this
        // call fails.
        mode = getArguments().getInt(PARAM_MODE);
        // Order matters. The sales list, web views and demand list are set up before initPage,
        // because a TabHolder built inside initPage can at once call showTabExtra, or
        // requestDemandList can run, and both paths use those views and adapters.
        if (!isCancel) {
            initTask();
            initRobList();
            initListener();
            initSalesData();
            initServiceData();
            initNurseWebView();
            // A null list means setData has not been called yet. setData builds the page itself
            // when it arrives later.
            if (modules != null) {
                initPage();
            }
        }
    }

    @Override
    public void cancel() {
        // Has an effect only if called before initView runs, since initView is the only reader.
        isCancel = true;
    }

    /**
     * One wrapper around this fragment's onClick is shared by all three clickable rows. onClick
     * tells them apart by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    private void initListener() {
        llShowAll.setOnClickListener(onceListener);
        llShowAllBottom.setOnClickListener(onceListener);
        llSalesChoseDate.setOnClickListener(onceListener);
    }

    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.ll_show_all_bottom)
    LinearLayout llShowAllBottom;

    @BindView(R.id.ll_sales_chose_date)
    LinearLayout llSalesChoseDate;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.ic_arrow)
    ImageView icArrow;

    @BindView(R.id.tv_sales_statement_data)
    TextView tvSalesStatementData;
    @BindView(R.id.iv_sales_statement_data)
    ImageView ivSalesStatementData;

    /**
     * Parent for the dynamically built module views. initPage empties and refills it on every
     * build.
     */
    @BindView(R.id.container) LinearLayout container;

    /**
     * Ordered module list from the caller. It stays null until setData, and the order decides the
     * order of views in container.
     */
    private List<HomeModuleListBean.HomeModuleBean> modules;
    /**
     * container is null until the views are bound. If setData comes first, the list is only
     * stored, and initView builds the page from it.
     */
    public void setData(@NonNull List<HomeModuleListBean.HomeModuleBean> modules) {
        this.modules = modules;
        if (container!=null){
            initPage();
        }
    }

    private void initPage() {
        container.removeAllViews();
        // The demand section is part of the static layout, not of container. It is hidden on every
        // rebuild and shown again only if a DemandOrderFlow module is present.
        moduleRob.setVisibility(View.GONE);
        List<HomeModuleListBean.HomeModuleBean> todoList = new ArrayList<>();
        for (HomeModuleListBean.HomeModuleBean module : modules) {
            String moduleType = module.getModuleType();
            if ("SingleRowSimpleDataView".equals(moduleType)){
                todoList.add(module);
                continue;
            }
            if (todoList.size()>0){
                new ToDoHolder(container, todoList, todoClickListener);
                todoList = new ArrayList<>();
            }
            if ("RowBasedPictureContent".equals(moduleType)){
                // Only the first row of the module becomes a carousel, so the module is expected
                // to carry at least one row.
                new CarouselHolder(container,
                        module.getRowBasedModuleItemList().get(0),carouseClickListener);
            } else if ("TabbedModuleGroup".equals(moduleType)){
                // The fragment itself is passed so that TabHolder can host its pages as child
                // fragments of this fragment.
                new TabHolder(container,this,mode,module.getTabbedModuleGroupChildren(),tabClickListener);
            } else if ("DemandOrderFlow".equals(moduleType)){
                // Reveals the fixed demand section and fetches its rows into mAdapter.
                moduleRob.setVisibility(View.VISIBLE);
                requestDemandList();
            }
        }
        if (todoList.size()>0){
            new ToDoHolder(container, todoList, todoClickListener);
        }
    }

    /**
     * Callbacks from TabHolder. A tab change drives which detail section showTabExtra loads, and
     * an item tap navigates by the item's native resource code.
     */
    public interface TabClickListener {
        void onTabClick(HomeModuleListBean.HomeModuleBean data);
        void onItemClick(HomeModuleListBean.NormalModuleItem data);
    }

    /**
     * Only rows whose data is a NormalModuleItem carry a code to navigate with. Taps on any other
     * row type are ignored.
     */
    private ToDoClickListener todoClickListener = (data)->{
        if (data instanceof HomeModuleListBean.NormalModuleItem){
            UIHelper.ToModuleByCode(getActivity(),((HomeModuleListBean.NormalModuleItem) data).getNativeResoCode());
        }
    };

    /**
     * Navigates by the native resource code of the tapped carousel image.
     */
    private CarouseClickListener carouseClickListener = (item)->{
        UIHelper.ToModuleByCode(getActivity(),item.getNativeResoCode());
    };

    private TabClickListener tabClickListener = new TabClickListener() {
        @Override
        public void onTabClick(HomeModuleListBean.HomeModuleBean data) {
            showTabExtra(data);
        }

        @Override
        public void onItemClick(HomeModuleListBean.NormalModuleItem data) {
            UIHelper.ToModuleByCode(getActivity(),data.getNativeResoCode());
        }
    };

    public interface ToDoClickListener {
        void onItemClick(ItemSubsyTaskHolder.Data data);
    }
    /**
     * Adds a white rounded RecyclerView card to container that lists the grouped modules one per
     * row, with divider lines between them. initPage keeps no reference to the holder. The
     * adapter's callback field refers back to it, and that is how row taps still reach listener.
     */
    public static class ToDoHolder {
        private ToDoClickListener listener;
        private RecyclerView rv;
        private CommonSingleAdapter mTaskAdapter;

        public ToDoHolder(LinearLayout container,
                          List<HomeModuleListBean.HomeModuleBean> todoList,
                          ToDoClickListener listener) {
            this.listener = listener;
            Resources resources = container.getResources();
            rv = new RecyclerView(container.getContext());
            // The view is added first. setLayoutParams then replaces the default params the
            // container assigned with margined LinearLayout params.
            container.addView(rv);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 12dp top, left and right margin separates each card from the view above it and
            // from the screen edges.
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.x_12dp);
            params.leftMargin = resources.getDimensionPixelOffset(R.dimen.x_12dp);
            params.rightMargin = resources.getDimensionPixelOffset(R.dimen.x_12dp);
            rv.setLayoutParams(params);
            rv.setBackgroundResource(R.drawable.bg_white_8dp);
            // Turning nested scrolling off keeps the list from handling scroll gestures itself, so
            // the rows move with whatever contains this fragment's layout.
            rv.setNestedScrollingEnabled(false);
            // Dividers are drawn in #F5F5F5, 1dp thick and inset 12dp from the left.
            rv.addItemDecoration(new LineItemDecoration.Builder()
                    .setColor("#F5F5F5")
                    .setWidth(resources.getDimensionPixelSize(R.dimen.x_1dp))
                    .setMarginLeft(resources.getDimensionPixelSize(R.dimen.x_12dp))
                    .build());
            rv.setLayoutManager(new LinearLayoutManager(container.getContext()));
            // Field initializers run before the constructor body, so callback is already assigned
            // when the adapter receives it.
            mTaskAdapter = new CommonSingleAdapter<>(ItemTaskLineHolder.class,callback);
            rv.setAdapter(mTaskAdapter);

            mTaskAdapter.setDatas(todoList);
        }
        /**
         * Forwards row taps to the fragment-level listener. When listener is null, the taps are
         * dropped.
         */
        private ItemTaskLineHolder.Callback callback = new ItemTaskLineHolder.Callback() {
            @Override
            public void onItemClick(ItemSubsyTaskHolder.Data data) {
                if (listener!=null){
                    listener.onItemClick(data);
                }
            }
        };
    }

    /**
     * Requests the demand orders with a fixed modeType and puts the returned page's list into
     * mAdapter, which initRobList created earlier in initView. Any exception while reading the
     * result, such as null data, is swallowed, so the list keeps its previous rows. Error and
     * failure go to RxCallBack's default handling.
     */
    public void requestDemandList() {
        Map<String, Object> map = new HashMap<>();
        map.put("modeType", "BUSINESS_APP_HP_DEMAND_ORDER_LIST");
        HttpManager.getApiStoresSingleton()
                .getDemandOrderList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<BasePageBean<DemandOrderBean>>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<BasePageBean<DemandOrderBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<BasePageBean<DemandOrderBean>> basePageBeanMyResult) {
                        try {
                            mAdapter.setDatas(basePageBeanMyResult.getData().getList());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(MyResult<BasePageBean<DemandOrderBean>> result) {
                        super.onError(result);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Both show-all rows open the same demand menu. The date row opens a year-month picker preset
     * from the current label. On a pick, it stores the date in salesDater, rewrites the label and
     * reissues both sales requests for the new month.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_show_all:
                UIHelper.ToDemandMenu(getContext());
                break;
            case R.id.ll_show_all_bottom:
                UIHelper.ToDemandMenu(getContext());
                break;
            case R.id.ll_sales_chose_date:
                showTimeDialog(tvSalesStatementData, (date, view) -> {
                    salesDater.setDate(date);
                    // This label text is what showTimeDialog parses to preset the picker the next
                    // time it opens.
                    tvSalesStatementData.setText(salesDater.format("yyyy年MM月"));
                    requestSalesData();
                });
                break;
            default:
                break;
        }
    }

    /**
     * All four detail sections are hidden first, so at most one is visible afterwards. Only in
     * MAIN_TAB_MODE_SUBSY does a matching tab code reveal a section, and each load method makes
     * its own section visible. In other modes, or for an unmatched code, all four stay hidden.
     */
    private void showTabExtra(@NonNull HomeModuleListBean.HomeModuleBean data) {
        String nativeResoCode = data.getNativeResoCode();
        moduleService.setVisibility(View.GONE);
        moduleSales.setVisibility(View.GONE);
        moduleNurse.setVisibility(View.GONE);
        moduleDerama.setVisibility(View.GONE);
        if (mode==Constant.MAIN_TAB_MODE_SUBSY){
            if ("PB0007B".equals(nativeResoCode)){
                requestSalesData();
            } else if ("PB0007E".equals(nativeResoCode)){
                loadNurseData();
            } else if ("PB0007D".equals(nativeResoCode)){
                requestServiceData();
            } else if ("PB0007I".equals(nativeResoCode)) {
                requestDerama();
            }
        }
    }

    /**
     * Scratch date used only to turn the label text into the picker's starting date. The chosen
     * month itself is kept in salesDater.
     */
    private Dater dater = new Dater();

    /**
     * The soft keyboard is hidden before the picker opens. In the pickerview type array, only the
     * year and month flags are true, so just those two columns are shown. The empty labels remove
     * the unit text after each column, and setRangDate(null, null) leaves the range at the
     * library's defaults.
     */
    private void showTimeDialog(TextView tvSelect, OnTimeSelectListener listener) {
        CommonUtil.hideSoftKeyboard(getActivity());
        dater.parse(tvSelect.getText().toString());
        TimePickerUtil.buildDefaultTimePicker(getContext(), listener)
                .setRangDate(null, null)
                .setDate(dater.getCalendar())
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build().show();
    }

    /**
     * Reveals the sales section and sends two independent requests for the same month key: a
     * four-digit year followed by a two-digit month, six digits in all.
     */
    private void requestSalesData() {
        moduleSales.setVisibility(View.VISIBLE);
        String dateStr = salesDater.format("yyyyMM");
        requestMonthData(dateStr);
        requestRooserIntegerData(dateStr);
    }

    @BindView(R.id.module_sales) LinearLayout moduleSales;
    @BindView(R.id.tv_visit_customers) TextView tvVisitCustomers;
    @BindView(R.id.tv_new_orders) TextView tvNewOrders;
    @BindView(R.id.tv_new_customers) TextView tvNewCustomers;
    @BindView(R.id.rv_roomlist) RecyclerView rvRoomlist;
    /**
     * The selected sales month, shared by the label, the picker callback and both sales requests.
     */
    private Dater salesDater = new Dater();

    /**
     * Writes the initial month label and prepares the room list, a vertical list with
     * auto-measure, divider decoration and nested scrolling off. The adapter created here stays
     * empty until fillDataAfterRequest supplies rows.
     */
    private void initSalesData() {
        tvSalesStatementData.setText(salesDater.format("yyyy年MM月"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        rvRoomlist.addItemDecoration(new RVItemDecoration(getActivity(), 1));
        rvRoomlist.setLayoutManager(layoutManager);
        rvRoomlist.setHasFixedSize(true);
        rvRoomlist.setNestedScrollingEnabled(false);
        mRoomAdapter = new ClubRoomsListAdapter(getActivity());
        rvRoomlist.setAdapter(mRoomAdapter);
    }

    /**
     * 請求俱樂部頁面數據
     *
     * @param queryDate
     */
    private void requestMonthData(String queryDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", PerfUtils.getSubsyCode());
        params.put("queryDate", queryDate);
        // On success, the three counts are passed on in a fixed order. Null data leaves the
        // previous texts, and any exception while reading is swallowed.
        HttpManager.getApiStoresSingleton()
                .getIndivSalesIntegerData(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.<SaleMonthDataBean>buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<SaleMonthDataBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(SaleMonthDataBean bean) {
                        try {
                            if (bean.getData() != null) {
                                // Array order is visits, new orders, new order customers, matching
                                // indices 0, 1 and 2 in fillSaleViewData.
                                int[] data = {bean.getData().getNewSalesCustActCount(), bean.getData().getNewSalesOrderCount(),
                                        bean.getData().getNewSalesOrderCustCount()};
                                fillSaleViewData(data);
                            }
                        } catch (Exception e) {
                            /* NO OP */
                        }
                    }
                });
    }

    /**
     * Each count is inserted into its own localized format string. The array must hold at least
     * three values.
     */
    private void fillSaleViewData(int[] data) {
        tvVisitCustomers.setText(String.format(Locale.getDefault(), getString(R.string.club_market_tips_5), data[0]));
        tvNewOrders.setText(String.format(Locale.getDefault(), getString(R.string.club_market_tips_4), data[1]));
        tvNewCustomers.setText(String.format(Locale.getDefault(), getString(R.string.club_market_tips_3), data[2]));
    }

    /**
     * 房間出租率
     *
     * @param reserDate
     */
    private void requestRooserIntegerData(String reserDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", PerfUtils.getSubsyCode());
        params.put("reserDate", reserDate);
        // On success, it switches to content and fills the room list. On an error response, the
        // default handling runs first and then the error state is shown.
        HttpManager.getApiStoresSingleton()
                .getRooserIntegerData(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.<RoomsIntegerDataBean>buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<RoomsIntegerDataBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(RoomsIntegerDataBean bean) {
                        try {
                            showContent();
                            fillDataAfterRequest(bean);
                        } catch (Exception e) {
                            /* NO OP*/
                        }
                    }

                    @Override
                    public void onError(RoomsIntegerDataBean bean) {
                        super.onError(bean);
                        showError();
                    }
                });
    }

    private ClubRoomsListAdapter mRoomAdapter = null;

    /**
     * The returned room list is changed in place. A newly created summary row is inserted at
     * position 0, and only then is the list handed to the adapter. The summary gets the month
     * title and both occupancy values only when both strings are non-empty; otherwise the inserted
     * row carries no values. A null room list leaves the adapter unchanged.
     */
    private void fillDataAfterRequest(RoomsIntegerDataBean bean) {
        if (bean == null || bean.getData() == null) return;
        String roomOccupancy = bean.getData().getOccupancy();
        String roomOccupancyLastMonth = bean.getData().getOccupancyLastMonth();
        List<RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean> listRooms = bean.getData().getRooserIntegerDataSubOutputBean();
        RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean roomOutBean = new RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean();
        if (!TextUtils.isEmpty(roomOccupancy) && !TextUtils.isEmpty(roomOccupancyLastMonth)) {
            roomOutBean.setRoomOccupancy(roomOccupancy);
            roomOutBean.setRoomOccupancyLastMonth(roomOccupancyLastMonth);
            roomOutBean.setRoomTypeName(getContext().getResources().getString(R.string.club_curr_month));
        }
        if (listRooms != null) {
            listRooms.add(0, roomOutBean);
            mRoomAdapter.setSrc(listRooms);
        }
    }

    @BindView(R.id.module_service) LinearLayout moduleService;
    @BindView(R.id.service_webview)
    WebView serviceWebview;
    private Dater serviceDater = new Dater();

    /**
     * Reveals the service section and reloads its page each time the matching tab is chosen.
     */
    private void requestServiceData() {
        moduleService.setVisibility(View.VISIBLE);
        loadServiceData();
    }

    /**
     * Calls the page-side function SubmitH5Date with a one-key JSON object. For example, dateStr
     * 202401 becomes javascript:SubmitH5Date({"queryDate":"202401"}), so the loaded page must
     * define that function.
     */
    private void refreshH5Page(String dateStr) {
        Map map = new HashMap();
        map.put("queryDate", dateStr);
        JSONObject jsonObject = new JSONObject(map);
        serviceWebview.loadUrl("javascript:SubmitH5Date(" + jsonObject.toString() + ")");
    }


    /**
     * Shared by both web views. Every override here defers to the default WebChromeClient
     * behaviour.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

    };

    /**
     * Enables JavaScript and exposes a NativeInterface object to page scripts under the name
     * NativeInterface. This must run before loadServiceData, since the settings and client apply
     * to the loads that follow. The client overrides all defer to BaseWebViewClient.
     */
    private void initServiceData() {
        BaseWebViewClient webViewClient = new BaseWebViewClient(getActivity()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);

            }

        };
        // WebView makes an injected JavaScript object visible from the next page load on, so it is
        // added before any loadUrl call.
        serviceWebview.getSettings().setJavaScriptEnabled(true);
        serviceWebview.addJavascriptInterface(new NativeInterface(), "NativeInterface");
        serviceWebview.setWebViewClient(webViewClient);
        serviceWebview.setWebChromeClient(webChromeClient);
    }

    /**
     * 加載h5頁面
     */
    private void loadServiceData() {
        // Loads HTML_HOST plus Service with a platform query parameter. The login token goes in
        // the map, which loadUrl sends as extra HTTP request headers.
        String url = HttpManager.HTML_HOST + "Service";
        Map<String, String> params = new HashMap<>();
        params.put("token", PerfUtils.getLoginInfo().getToken());
        StringBuffer buffer = new StringBuffer();
        buffer.append(url).append("?platform=android");
        serviceWebview.loadUrl(buffer.toString(), params);
    }

    @BindView(R.id.module_nurse)
    LinearLayout moduleNurse;
    @BindView(R.id.webview_nurse_data)
    WebView webviewNurseData;

    /**
     * Same setup as initServiceData, applied to the nursing web view, which shares the chrome
     * client.
     */
    private void initNurseWebView() {
        BaseWebViewClient webViewClient = new BaseWebViewClient(getActivity()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);

            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);

            }
        };
        webviewNurseData.getSettings().setJavaScriptEnabled(true);
        webviewNurseData.addJavascriptInterface(new NativeInterface(), "NativeInterface");
        webviewNurseData.setWebViewClient(webViewClient);
        webviewNurseData.setWebChromeClient(webChromeClient);
    }

    /**
     * 加載護理異常詳情
     */
    private void loadNurseData() {
        // The user code, subsy code and token are appended to the query string as-is. The token is
        // also sent as an extra request header through the map.
        moduleNurse.setVisibility(View.VISIBLE);
        String url = HttpManager.HTML_HOST + "nursingAbnormal";
        Map<String, String> params = new HashMap<>();
        params.put("token", PerfUtils.getLoginInfo().getToken());
        StringBuffer buffer = new StringBuffer();
        buffer.append(url)
                .append("?interUserCode=" + PerfUtils.getLoginInfo().getInterUserCode())
                .append("&subsyCode=" + PerfUtils.getSubsyCode())
                .append("&token=" + PerfUtils.getLoginToken())
                .append("&platform=android");
        webviewNurseData.loadUrl(buffer.toString(), params);
    }

    @BindView(R.id.module_derama)
    LinearLayout moduleDerama;
    @BindView(R.id.tv_yesterday_achievement)
    TextView tvYesterdayAchievement;

    /**
     * Reveals the achievement section and requests its figures.
     */
    private void requestDerama() {
        moduleDerama.setVisibility(View.VISIBLE);
        requestAchievementData();
    }

    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_yesterday_count)
    TextView tvYesterdayCount;
    @BindView(R.id.tv_week_achievement)
    TextView tvWeekAchievement;
    @BindView(R.id.tv_week_amount)
    TextView tvWeekAmount;
    @BindView(R.id.tv_current_week_count)
    TextView tvCurrentWeekCount;
    @BindView(R.id.tv_current_month_amount)
    TextView tvCurrentMonthAmount;
    @BindView(R.id.tv_current_month_card_amount)
    TextView tvCurrentMonthCardAmount;
    @BindView(R.id.tv_last_month_amount)
    TextView tvLastMonthAmount;
    @BindView(R.id.tv_last_month_card_amount)
    TextView tvLastMonthCardAmount;

    /**
     * The body holds the subsy code and the push service's device id. A JSONException is only
     * printed, and the request is still sent with whatever was put. AutoDispose ties the
     * subscription to this fragment's lifecycle, so it is disposed when the scope ends. The error,
     * finish and failure overrides do not call super, which silences the base callback's handling
     * for them.
     */
    private void requestAchievementData() {
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", PerfUtils.getSubsyCode());
            object.put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody params = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton()
                .getStatisticsInfoForHomePage(params)
                .compose(TransformerFactory.<MyResult<StatisticsInfoBean>>commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<StatisticsInfoBean>>(getActivity(), false, false) {
                    @Override
                    public void onSuccess(MyResult<StatisticsInfoBean> result) {
                        try {
                            fillAchievementData(result.getData());
                        } catch (Exception e) {
                            /* NO OP */
                        }
                    }

                    @Override
                    public void onError(MyResult<StatisticsInfoBean> result) {

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    /**
     * Each amount passes through CommonUtil.noEmpty and then derama_format_amount. The two service
     * counts are set as text directly, without formatting.
     */
    private void fillAchievementData(StatisticsInfoBean bean) {
        tvYesterdayAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getYesterdayTotalAmt())));
        tvWeekAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getThisWeekTotalAmt())));
        tvCurrentMonthAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getMonthTotalAmt())));
        tvLastMonthAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getLastMonthTotalAmt())));
        tvCurrentWeekCount.setText(bean.getThisWeekServiceTotalCount());
        tvYesterdayCount.setText(bean.getYesterdayServiceTotalCount());
        tvCurrentMonthCardAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getThisMonthConsumptionTotalAmt())));
        tvLastMonthCardAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getLastMonthConsumptionTotalAmt())));
    }

    /**
     * Fixed demand-order section. initPage hides it unless a DemandOrderFlow module is present.
     */
    @BindView(R.id.module_rob) ConstraintLayout moduleRob;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonSingleAdapter<DemandOrderBean, ItemMmatronRobHolder.RobAdapterCallback> mAdapter;

    /**
     * A row tap and the row's rob action both open the demand order detail with the same modeType
     * used by requestDemandList.
     */
    private void initRobList() {
        llShowAll.setOnClickListener(onceListener);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonSingleAdapter<>(ItemMmatronRobHolder.class, mRobCallback);
        mAdapter.setItemClickListener((v, itemData, position) -> UIHelper.ToRequirementBillDetail(this,
                "BUSINESS_APP_HP_DEMAND_ORDER_LIST", itemData.getDemandOrderCode()));
        rv.setAdapter(mAdapter);
    }

    /**
     * Only the rob action does anything. Edit, down and delete are empty in this fragment.
     */
    private ItemMmatronRobHolder.RobAdapterCallback mRobCallback = new ItemMmatronRobHolder.RobAdapterCallback() {

        @Override
        public void onEdit(DemandOrderBean data) {

        }

        @Override
        public void onDown(DemandOrderBean data) {

        }

        @Override
        public void onDelete(DemandOrderBean data) {

        }

        @Override
        public void onRob(DemandOrderBean data) {
            UIHelper.ToRequirementBillDetail(SubsyFragment.this, "BUSINESS_APP_HP_DEMAND_ORDER_LIST", data.getDemandOrderCode());
        }
    };

    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    private void initTask() {
    }

    private CommonSingleAdapter.OnItemClickListener<ItemTaskLineHolder.Data> onItemClickListener = new
            CommonSingleAdapter.OnItemClickListener<ItemTaskLineHolder.Data>() {
                @Override
                public void onItemClick(View view, ItemTaskLineHolder.Data itemData, int position) {
                }
            };

    /**
     * Shows the module's images in a looping ViewPager. When there are several images, the adapter
     * reports Integer.MAX_VALUE pages and maps each position to an image by position modulo
     * totalCount. The handler advances one page every delay ms. A touch pauses the advance, and
     * detaching from the window stops it. Dots under the pager mark the image at the current
     * position modulo the count.
     */
    public static class CarouselHolder implements View.OnClickListener {
        /**
         * Milliseconds between automatic page advances.
         */
        private static final long delay = 5000;

        private View root;
        private CarouseClickListener listener;
        private HomeModuleListBean.RowBasedModule banner;
        private ViewPager vp;
        private LinearLayout llPoints;
        private GradientDrawable bgPointSelected;
        private GradientDrawable bgPointUnSelected;
        /**
         * Number of images. It stays 0 when the list is null or empty, and then the constructor
         * returns before any view is added.
         */
        private int totalCount = 0;

        public CarouselHolder(ViewGroup container,
                              HomeModuleListBean.RowBasedModule banner,
                              CarouseClickListener listener) {
            this.listener = listener;
            this.banner = banner;
            // For a null or empty item list, nothing is inflated, and root and vp stay null.
            if (banner.getModuleItemList() == null || banner.getModuleItemList().size() <= 0) return;
            totalCount = banner.getModuleItemList().size();
            root = LayoutInflater.from(container.getContext()).inflate(R.layout.view_carouse, container, false);
            float iconHeightPx = 0f;
            float iconWidthPx = 0f;
            // The pager's aspect ratio comes from the first item's pixel size. Both parses share
            // one try, with height first. If the height fails, both stay 0 and the ratio below is
            // NaN, which the int cast turns into 0. If only the width fails, the result is
            // infinite, which the cast turns into Integer.MAX_VALUE.
            HomeModuleListBean.ModuleItem parma = banner.getModuleItemList().get(0);
            try {
                iconHeightPx = Integer.parseInt(parma.getIconHeightPx());
                iconWidthPx = Integer.parseInt(parma.getIconWidthPx());
            } catch (Exception e) {
                /* NO OP */
            }
            vp = (ViewPager) root.findViewById(R.id.vp);
            llPoints = (LinearLayout) root.findViewById(R.id.ll_points);
            container.addView(root);
            ViewGroup.LayoutParams lp = vp.getLayoutParams();
            Resources resources = container.getResources();
            // Height scales the screen width, less 12dp, by the image's height-to-width ratio.
            // Example: a 1080 px screen with 12dp = 36 px and a 750 by 300 image gives 1044 / 750
            // * 300 = 417.6, cast to 417.
            lp.height = (int) ((ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.x_12dp)) / iconWidthPx * iconHeightPx);
            vp.setAdapter(new CarouselAdapter(root.getContext(), banner.getModuleItemList(), this));
            bgPointSelected = buildPointBackground("#11A799");
            bgPointUnSelected = buildPointBackground("#BFFEF9");
            llPoints.removeAllViews();
            // Dots are built only for more than one image. The first dot starts selected, and each
            // later dot gets a 5dp left gap and the unselected colour.
            if (banner.getModuleItemList().size() > 1) {
                for (int i = 0; i < banner.getModuleItemList().size(); i++) {
                    View point = buildPoint(container.getContext());
                    if (i != 0) {
                        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) point.getLayoutParams();
                        lp1.leftMargin = resources.getDimensionPixelSize(R.dimen.x_5dp);
                        point.setBackground(bgPointUnSelected);
                    } else {
                        point.setBackground(bgPointSelected);
                    }
                    llPoints.addView(point);
                }
                // Starting at position size rather than 0 puts the pager at a multiple of the
                // count, so image 0 shows with pages on both sides. Example: with 3 images the
                // start is 3, showing image 0, and a swipe back to 2 shows image 2.
                vp.setCurrentItem(banner.getModuleItemList().size());
                // Starts the message chain that handleMessage keeps renewing.
                handler.sendEmptyMessageDelayed(1, delay);
            } else {
                vp.setCurrentItem(0);
            }
            vp.addOnPageChangeListener(onPageChangeListener);
            vp.setOnTouchListener(onTouchListener);
            // Re-attaching restarts the timer for multi-image carousels. Pending messages are
            // cleared first so two chains never run at once. Detaching clears them, which stops
            // the chain.
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (totalCount > 1) {
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(1, delay);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacksAndMessages(null);
                }
            });
        }

        /**
         * Advances one page with animation every delay ms and schedules the next step. The chain
         * runs until a touch removes the pending messages or the carousel leaves the window.
         */
        private Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops a message that arrives while the carousel is off screen. Without a new
                // post, the chain stops until the view is attached again.
                if (!root.isAttachedToWindow()) return;

                // With Integer.MAX_VALUE pages, each advance moves to a larger position, and the
                // modulo in the adapter and dots keeps the image index in range.
                vp.setCurrentItem(vp.getCurrentItem() + 1, true);
                handler.sendEmptyMessageDelayed(1, delay);
            }

        };

        /**
         * A down press cancels the pending advance, and lifting the finger restarts the full
         * delay. Returning false leaves the touch to the ViewPager, so swiping still works.
         */
        private View.OnTouchListener onTouchListener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacksAndMessages(null);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                if (totalCount > 1) {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(1, delay);
                }
            }
            return false;
        };

        private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with 3 images, position 7 gives index 1, so the second dot is selected.
                // With one image there are no dots, and the loop does nothing.
                int index = position % totalCount;
                for (int i = 0; i < llPoints.getChildCount(); i++) {
                    View child = llPoints.getChildAt(i);
                    if (index == i) {
                        child.setBackground(bgPointSelected);
                    } else {
                        child.setBackground(bgPointUnSelected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        };

        /**
         * Every image view shares this listener. The clicked item is taken from the current page
         * modulo the count.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(banner.getModuleItemList().get(vp.getCurrentItem() % totalCount));
            }
        }

        /**
         * Caches one RadiusImageView per image index and reuses it for every position with that
         * index. destroyItem does nothing, so views stay in the pager, and instantiateItem moves a
         * cached view by removing and re-adding it.
         */
        private static class CarouselAdapter extends PagerAdapter {
            private Context mContext;
            private List<HomeModuleListBean.ModuleItem> list;
            private Map<Integer, RadiusImageView> map = new HashMap<>();
            private View.OnClickListener listener;

            public CarouselAdapter(Context context, List<HomeModuleListBean.ModuleItem> list, View.OnClickListener listener) {
                this.list = list;
                this.mContext = context;
                this.listener = listener;
            }

            @Override
            public int getCount() {
                // 实现可循环滚动展示的ViewPager
                return list.size() > 1 ? Integer.MAX_VALUE : list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the view itself, so a page's key object and its view are
                // the same instance.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Example: with 4 images, position 9 maps to index 1.
                int index = position % list.size();
                RadiusImageView resource = null;
                if (map.get(index) == null) {
                    resource = new RadiusImageView(mContext);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    resource.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    resource.setLayoutParams(lp);
                    resource.setRadius(container.getResources().getDimension(R.dimen.x_8dp));
                    resource.setOnClickListener(listener);
                    map.put(index, resource);
                } else {
                    resource = map.get(index);
                }
                // A ViewGroup refuses a child that already has a parent. A cached view still
                // attached for another position with the same index is therefore removed before it
                // is added again.
                if (resource.getParent() != null) {
                    container.removeView(resource);
                }
                container.addView(resource);
                // The image is requested again on each instantiation, even when the cached view
                // already shows it.
                Glide.with(mContext).load(list.get(index).getIconUrl()).into(resource);
                return resource;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

        }

        /**
         * Builds a dot background in the given colour with 2dp rounded corners.
         */
        private GradientDrawable buildPointBackground(String color) {
            Resources resources = root.getResources();
            GradientDrawable bgPointUnSelected = new GradientDrawable();
            bgPointUnSelected.setColor(CommonUtil.parseColor(color));
            bgPointUnSelected.setCornerRadius(resources.getDimension(R.dimen.x_2dp));
            return bgPointUnSelected;
        }

        @NonNull
        private View buildPoint(Context context) {
            Resources resources = context.getResources();
            View point = new View(context);
            point.setLayoutParams(new LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.x_8dp), resources.getDimensionPixelSize(R.dimen.x_2dp)));
            return point;
        }

    }

    public interface CarouseClickListener {
        void onItemClick(HomeModuleListBean.ModuleItem data);
    }

    /**
     * Inflates a title, a tab strip and a ViewPager2 that holds one BusinessFragment per tab
     * module. With a single module, only the title shows, and onTabClick fires at once. With
     * several, tabs are built, the index saved in Memory is restored, and each later selection
     * saves its index again before updating the tab colours, the page and the listener.
     */
    public static class TabHolder {
        private static final String ACTION_CODE_NEW_DISPATCH = "NEW_DISPATCH";

        private static final String ACTION_CODE_CONFIRM_SERVICE_TIME_DISPATCH = "CONFIRM_SERVICE_TIME_DISPATCH";

        private static final String ACTION_CODE_BALANCE = "ACTION_CODE_BALANCE";

        private int mode;
        private TabLayout tabLayoutBussiness;
        private TextView tv_bussiness_title;

        private Context mContext;
        private View root;
        private ViewPager2 vp;
        private TabClickListener listener;
        private List<HomeModuleListBean.HomeModuleBean> tabs;
        private Fragment fragment;
        private CommonFragmentStateAdapter mAdapter;
        /**
         * tabList, tabs and fragments are kept parallel, so one index names the same tab, module
         * and page in each.
         */
        private List<TabLayout.Tab> tabList = new ArrayList<>();
        private List<Fragment> fragments = new ArrayList<>();

        public TabHolder(LinearLayout container,
                         Fragment fragment,
                         int mode,
                         List<HomeModuleListBean.HomeModuleBean> tabs,
                         TabClickListener listener) {
            this.listener = listener;
            this.fragment = fragment;
            this.mode = mode;
            this.tabs = tabs;
            this.mContext = fragment.getContext();
            root = LayoutInflater.from(container.getContext()).inflate(R.layout.view_tab, container, false);
            vp = (ViewPager2) root.findViewById(R.id.vp);
            vp.registerOnPageChangeCallback(onPageChangeListener);
            tabLayoutBussiness = (TabLayout) root.findViewById(R.id.tab_layout_bussiness);
            tv_bussiness_title = (TextView) root.findViewById(R.id.tv_bussiness_title);
            container.addView(root);
            initBusiness();
            // The saved index is restored before the selection listener is attached, so restoring
            // neither saves the index again nor re-enters selectTab. selectTab itself still
            // reports the tab through onTabClick once.
            if (tabs.size() > 1) {
                int cacheIndex = Memory.getInstance().loadTabIndex();
                selectTab(cacheIndex, false);
                tabLayoutBussiness.addOnTabSelectedListener(onTabSelectedListener);
            }

        }

        /**
         * ViewPager2 gives each page its own height. This callback re-measures the page at the
         * scroll position with unbounded height and resizes the pager to fit it, so the pager
         * wraps its current page. It runs on every scroll callback, and only changes the layout
         * params when the height differs.
         */
        private ViewPager2.OnPageChangeCallback onPageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Fragment fragment = fragments.get(position);
                final View view = fragment.getView();
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                if (vp.getLayoutParams().height != view.getMeasuredHeight()) {
                    ViewGroup.LayoutParams lp = vp.getLayoutParams();
                    lp.height = view.getMeasuredHeight();
                    vp.setLayoutParams(lp);
                }
            }

        };

        private void initBusiness() {
            // Pages become child fragments of the host fragment and follow its lifecycle.
            mAdapter = new CommonFragmentStateAdapter(
                    fragment.getChildFragmentManager(), fragment.getLifecycle());
            vp.setAdapter(mAdapter);
            fragments.clear();
            tabList.clear();
            if (tabs.size() == 1) {
                tv_bussiness_title.setVisibility(View.VISIBLE);
                // The single-tab title comes from getTitle, while the multi-tab labels below come
                // from getModuleTitle.
                tv_bussiness_title.setText(tabs.get(0).getTitle());
                tabLayoutBussiness.setVisibility(View.GONE);
                fragments.add(new BusinessFragment(
                        tabs.get(0).getNormalModuleItemList(), onItemClickListener));
                if (listener != null) {
                    // A single module never produces a tab selection event, so the listener is
                    // told about it directly.
                    listener.onTabClick(tabs.get(0));
                }
            } else {
                tv_bussiness_title.setVisibility(View.GONE);
                tabLayoutBussiness.setVisibility(View.VISIBLE);
                for (HomeModuleListBean.HomeModuleBean topBussiness : tabs) {
                    TabLayout.Tab tab = buildTab(mContext, topBussiness.getModuleTitle());
                    tabList.add(tab);
                    tabLayoutBussiness.addTab(tab);
                    BusinessFragment fragment = new BusinessFragment(
                            topBussiness.getNormalModuleItemList(), onItemClickListener);
                    fragments.add(fragment);
                }
            }
            // The adapter receives the pages only after the whole list is built, one per module,
            // in module order.
            mAdapter.setData(fragments);
        }

        private CommonSingleAdapter.OnItemClickListener<ItemBusinessToolHolder.Data> onTestItemClickListener =
                new CommonSingleAdapter.OnItemClickListener<ItemBusinessToolHolder.Data>() {
                    @Override
                    public void onItemClick(View view, ItemBusinessToolHolder.Data itemData, int position) {
                        if (ACTION_CODE_NEW_DISPATCH.equals(itemData.getCode())) {
                            UIHelper.ToDispatchListV2(fragment.getActivity());
                        }
                        if (ACTION_CODE_BALANCE.equals(itemData.getCode())) {
                            UIHelper.ToBalanceManager(fragment.getActivity());
                        }
                    }
                };

        private List<HomeModuleListBean.NormalModuleItem> buildTestBussinessData() {
            List<HomeModuleListBean.NormalModuleItem> datas = new ArrayList<>();
            HomeModuleListBean.NormalModuleItem item = new HomeModuleListBean.NormalModuleItem();
            item.setIconUrl("https://img2.baidu.com/it/u=1814561676,2470063876&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500");
            item.setTitle("派遣单");
            item.setNativeResoCode(ACTION_CODE_NEW_DISPATCH);
            datas.add(item);
            HomeModuleListBean.NormalModuleItem item1 = new HomeModuleListBean.NormalModuleItem();
            item1.setIconUrl("https://img2.baidu.com/it/u=1814561676,2470063876&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500");
            item1.setTitle("余额管理");
            item1.setNativeResoCode(ACTION_CODE_BALANCE);
            datas.add(item1);
            return datas;
        }

        /**
         * Builds a bold, left-aligned tab label, 14dp in pixel units, in the default dark colour.
         * selectTab later casts each tab's custom view back to CustomTextView to recolour it, so
         * the custom view must stay that type.
         */
        private TabLayout.Tab buildTab(Context mContext, String title) {
            TabLayout.Tab tab = tabLayoutBussiness.newTab();
            CustomTextView tvTabBussiness = new CustomTextView(mContext);
            tvTabBussiness.setBoldStyle(1);
            tvTabBussiness.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.x_14dp));
            tvTabBussiness.setTextColor(Color.parseColor("#131313"));
            tvTabBussiness.setGravity(Gravity.LEFT);
            tab.setCustomView(tvTabBussiness);
            tvTabBussiness.setText(title);
            return tab;
        }

        private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // indexOf finds the tab's position in the parallel lists. When selectTab calls
                // select() on a tab that is already selected, TabLayout reports a reselection
                // instead, so this method does not loop.
                int indexOf = tabList.indexOf(tab);
                Memory.getInstance().saveTabIndex(indexOf);
                selectTab(indexOf, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        /**
         * Marks the chosen tab, colours its label #11A899 and every other label #131313, moves the
         * pager, and reports the module. The pager scrolls smoothly only for user selections, not
         * when restoring. Example: with 3 tabs, a saved index of 4 falls back to 0.
         */
        private void selectTab(int i, boolean needSmooth) {
            // a remembered index beyond the current tab count falls back to the first tab
            int index = tabList.size() > i ? i : 0;
            tabList.get(index).select();
            for (int index2 = 0; index2 < tabList.size(); index2++) {
                CustomTextView textView = (CustomTextView) tabList.get(index2).getCustomView();
                if (index != index2) {
                    textView.setTextColor(Color.parseColor("#131313"));
                } else {
                    textView.setTextColor(Color.parseColor("#11A899"));
                }
            }
            vp.setCurrentItem(index, needSmooth);
            // The listener is called only when the module list has an entry at the chosen index.
            if (tabs.size() > index) {
                if (listener != null) {
                    listener.onTabClick(tabs.get(index));
                }
            }
        }

        /**
         * Passes item taps to the fragment's TabClickListener, but only for items that are
         * NormalModuleItem. Any other item type is ignored.
         */
        private CommonSingleAdapter.OnItemClickListener<ItemBusinessToolHolder.Data> onItemClickListener =
                new CommonSingleAdapter.OnItemClickListener<ItemBusinessToolHolder.Data>() {
                    @Override
                    public void onItemClick(View view, ItemBusinessToolHolder.Data itemData, int position) {
                        if (listener != null && itemData instanceof HomeModuleListBean.NormalModuleItem) {
                            listener.onItemClick((HomeModuleListBean.NormalModuleItem) itemData);
                        }
                    }
                };

    }

    private static class TabBean {
        private String title;
        private Fragment fragment;
    }

}

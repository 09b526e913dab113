/*
 * Shows a paged list of dispatch orders for one model type, sent to the server as modelType, with
 * a server-driven filter bar and an optional create button owned by the host. getInstance stores
 * the model, the search flag and the tab strings in the arguments, and initView reads them back.
 * The first onResume clears isFirst; outside search mode it then requests the filter
 * configuration, which sets the create-button flag, tells the Callback, and hands FilterLayout a
 * listener that calls fresh. Each page request sends the model, a search key, the filter values
 * and paging, then passes the page to the base class and the label counts to FilterLayout. Item
 * clicks open a detail screen chosen by model, and a RESULT_OK for KEY_REFRESH reloads.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshAndLoadMoreFragment;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.DispatchOrderBeanV2;
import com.alnorix.family.v2.dispatch.DispatchOrderListActivityV2;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchHolder;
import com.alnorix.utils.Constant;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 派遣单
 *
 */
public class DispatchListFragment extends BaseRefreshAndLoadMoreFragment<DispatchOrderBeanV2> {

    /**
     * Sent as modelType and compared in the item click listener: only this exact value opens
     * ToDispatchOrderFromFragment, and any other model, MODEL_OUT_DISPATCH_BILL included, goes to
     * ToOutingDispatch.
     */
    public static final String MODEL_DISPATCH_BILL = "dispatchOrderList";           // 内部派遣单
    public static final String MODEL_OUT_DISPATCH_BILL = "externalDispatchOrderList";   // 外部派遣单

    /**
     * Bundle keys shared by getInstance, which writes them, and initView, which reads them; both
     * sides must use the same constants.
     */
    private static final String PARAMS_MODEL = "params_model";
    private static final String PARAMS_TAB_KEYNAME = "params_tab_keyname";
    private static final String PARAMS_TAB_VALUE = "params_tab_value";
    private static final String PARAMS_IS_SEARCH = "params_is_search";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;
    /**
     * Built with the row holder class and a null adapter callback; the base class gets this same
     * instance through initAdapter, and requestData reads its current items through getAllData.
     */
    private CommonSingleAdapter<DispatchOrderBeanV2, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemDispatchHolder.class, null);
    /**
     * Held only in this field and not in the arguments, so a fragment recreated through the public
     * constructor has a null callback, and the null checks then skip every button toggle.
     */
    private Callback callback;

    /**
     * Set to true only when the filter response has a button whose code is
     * CREATE_DISPATCH_ORDER_BUTTON, and nothing in this class sets it back to false; later resumes
     * replay it to the callback.
     */
    private boolean hasCreateBtn = false;

    /**
     * 当前显示的是内部派遣单还是外部派遣单, model
     */
    private String model;

    /**
     * 初始化时的筛选条件1
     */
    private String tabKeyName;

    /**
     * 初始化时的筛选条件2
     */
    private String tabValue;
    /**
     * Cleared on the first onResume; until then requestData returns at once, so a page load
     * started before the first resume sends nothing.
     */
    private boolean isFirst = true;
    private String keyword; // 关键字搜索
    /**
     * In search mode the filter request is skipped, the list gets a top margin, and outside
     * DispatchOrderListActivityV2 the search key comes from setKeyword.
     */
    private boolean isSearch;

    /**
     * Normal list mode: not a search, with empty strings for both tab values.
     */
    public static DispatchListFragment getInstance(String model, Callback callback) {
        return getInstance(model, false, "", "", callback);
    }

    /**
     * The model, flag and tab strings go into the arguments, but the callback is set straight on
     * the instance.
     */
    public static DispatchListFragment getInstance(String model, boolean isSearch, String tabKeyName, String tabValue, Callback callback) {
        DispatchListFragment recruitOrderFragment = new DispatchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_MODEL, model);
        bundle.putString(PARAMS_TAB_KEYNAME, tabKeyName);
        bundle.putString(PARAMS_TAB_VALUE, tabValue);
        bundle.putBoolean(PARAMS_IS_SEARCH, isSearch);
        recruitOrderFragment.setArguments(bundle);
        recruitOrderFragment.setCallback(callback);
        return recruitOrderFragment;
    }

    /**
     * Public so the system can recreate the fragment; callers should use getInstance, which fills
     * the arguments that initView reads.
     */
    public DispatchListFragment() {
    }

    public String getModel() {
        return model;
    }

    /**
     * Reads the bound filterLayout, so it needs the view to be bound first; before that the field
     * is null.
     */
    public Pair<String, String> getTabResult() {
        return filterLayout.getTabResult();
    }

    private void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_dispatch_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // These reads assume getInstance supplied the arguments; with no arguments getArguments
        // returns null and the first read throws.
        model = getArguments().getString(PARAMS_MODEL);
        isSearch = getArguments().getBoolean(PARAMS_IS_SEARCH);
        tabKeyName = getArguments().getString(PARAMS_TAB_KEYNAME);
        tabValue = getArguments().getString(PARAMS_TAB_VALUE);

        // Sets the base class's defaultPage to 1 before any request is made, as this list's first
        // page number.
        defaultPage = 1;
        mAdapter.setItemClickListener(onItemClickListener);

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume does one-time setup, search layout or filter request, and does not
        // touch the callback because the filter response does that later; every later resume only
        // replays the cached hasCreateBtn, with no network call.
        if (isFirst) {
            isFirst = false;
            if (isSearch) {

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT);
                // The top margin is the x_12dp dimension converted to whole pixels.
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
                rv.setLayoutParams(params);
            } else {
                requestFilter();
            }
        } else {
            if (callback != null) {
                if (hasCreateBtn) {
                    callback.addCreateBtn();
                } else {
                    callback.hiddenCreateBtn();
                }
            }
        }
    }

    @Override
    public RecyclerView.Adapter initAdapter() {
        return mAdapter;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void requestData(final int page) {
        // Pages are ignored until the first onResume has run, because that step sets up the
        // filters and search mode that the request depends on.
        if (isFirst) {
            return;
        }

        // 请求参数
        Map<String, Object> map = new HashMap<>();
        // 模块类型
        map.put("modelType", model);
        // The search key is the host list's search text, or in search mode the keyword that
        // setKeyword stored.
        if (getActivity() instanceof DispatchOrderListActivityV2) {
            // The activity check comes first: inside DispatchOrderListActivityV2 its search key is
            // sent even in search mode and setKeyword's value is ignored; elsewhere outside search
            // mode no searchKey is sent at all.
            map.put("searchKey", ((DispatchOrderListActivityV2) getActivity()).getSearchKey());
        } else if (isSearch) {
            map.put("searchKey", keyword);
        }

        // 筛选条件
        map.putAll(filterLayout.getResult());

        // 分页
        map.put("pagingNum", page);
        // The page size is fixed at 10, so requestData(3) sends pagingNum 3 and pageSize 10, the
        // third block of ten orders.
        map.put("pageSize", 10);

        // The map becomes the request body; the reply arrives in the RxCallBack, whose three
        // overrides split success from the two failure paths.
        HttpManager.getApiStoresSingleton().dispatchOrderPage(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<BasePageBean<DispatchOrderBeanV2>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<BasePageBean<DispatchOrderBeanV2>> result) {
                        // The adapter's current items and the new page list go to the base class's
                        // requestScuess, which merges or replaces them; the label counts from the
                        // same reply then update the filter tabs.
                        requestScuess(mAdapter.getAllData(), result.getData().getPageInfo().getList());
                        filterLayout.setCount(result.getData().getFilterLabelCountList());
                    }

                    @Override
                    public void onError(MyResult<BasePageBean<DispatchOrderBeanV2>> result) {
                        // Server errors and transport failures both run the parent handling first
                        // and then requestFailed, so the base class sees a failure either way.
                        super.onError(result);
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        requestFailed();
                    }
                });
    }

    /**
     * 请求筛选按钮
     */
    private void requestFilter() {
        // 请求参数
        Map<String, Object> map = new HashMap<>();
        // 模块类型
        map.put("modelType", model);

        // Only modelType is sent, so the filter bar and the create button depend on the model
        // alone and not on the search text.
        HttpManager.getApiStoresSingleton().getFilterV2(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<DynamicFilterBeanV2>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<DynamicFilterBeanV2> result) {
                        // The body is used without a null check; the button list, by contrast, may
                        // be null or empty and is skipped in that case.
                        DynamicFilterBeanV2 dynamicFilterBeanV2 = result.getData();
                        // 判断是否有新建按钮
                        if (dynamicFilterBeanV2.getToobarNormalBtnList() != null && dynamicFilterBeanV2.getToobarNormalBtnList().size() > 0) {
                            List<DynamicFilterBeanV2.ToobarNormalBtn> list = dynamicFilterBeanV2.getToobarNormalBtnList();
                            for (DynamicFilterBeanV2.ToobarNormalBtn btn : list) {
                                if ("CREATE_DISPATCH_ORDER_BUTTON".equals(btn.getBtnCode())) {
                                    hasCreateBtn = true;
                                }
                            }
                        }
                        // 切换动态按钮
                        if (callback != null) {
                            // The callback is told here as well as on later resumes, so the host
                            // learns the button state as soon as the filter configuration arrives.
                            if (hasCreateBtn) {
                                callback.addCreateBtn();
                            } else {
                                callback.hiddenCreateBtn();
                            }
                        }

                        // FilterLayout is given the filter data and a listener whose only action
                        // is fresh, the base-class reload.
                        filterLayout.setData(result.getData(), () -> {
                            fresh();
                        });
                    }
                });
    }

    public boolean hasCreateBtn() {
        return hasCreateBtn;
    }


    /**
     * Both branches pass the same three values from the clicked order: dispatch code, status code
     * and stream code. Only the internal branch passes the fragment itself rather than a context.
     */
    private CommonSingleAdapter.OnItemClickListener<DispatchOrderBeanV2> onItemClickListener = new CommonSingleAdapter.OnItemClickListener<DispatchOrderBeanV2>() {
        @Override
        public void onItemClick(View view, DispatchOrderBeanV2 mData, int position) {
            if (MODEL_DISPATCH_BILL.equals(model)) {
                UIHelper.ToDispatchOrderFromFragment(DispatchListFragment.this, mData.getMmatronDispatchCode(), mData.getStatusCode(), mData.getMmatronDispatchStreamCode());
            } else {
                UIHelper.ToOutingDispatch(getContext(), mData.getMmatronDispatchCode(), mData.getStatusCode(), mData.getMmatronDispatchStreamCode());
            }
        }
    };

    /**
     * Implemented by the host, which shows or hides its create button; it is called after the
     * filter response and again on every later resume.
     */
    public interface Callback {
        void addCreateBtn();

        void hiddenCreateBtn();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for KEY_REFRESH reloads the list. Every other result goes only to
        // super.
        if (requestCode == Constant.KEY_REFRESH && resultCode == Activity.RESULT_OK) {
            fresh();
        }
    }
}

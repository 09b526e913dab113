/*
 * A bottom dialog for picking entries from a paged, searchable and filterable list, then sending
 * the picked codes for one order. fillData resets the picks, requests the filter options, and
 * starts a refresh. Each refresh or load-more calls requestMmatronList, which sends the keyword,
 * order code, filter values and page number, then replaces or extends the adapter's rows. Row
 * check changes come back through mCallback, which updates localMmatronList and the button label.
 * The create-order button posts the picked base codes and, on success, calls the caller's
 * Callback. setData must supply the order code and callback first.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.ReceiveMmatronBean;
import com.alnorix.family.v2.rob.adapter.ItemMmatronResumeHolder;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseMmatronResumeDialog extends BaseDialogFragment
        implements View.OnClickListener, OnRefreshLoadMoreListener {


    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.icon_search)
    ImageView iconSearch;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_cancel)
    CustomTextView tvCancel;

    @BindView(R.id.tv_create_order)
    CustomTextView tvCreateOrder;

    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.v_search_split)
    View vSearchSplit;

    /**
     * Sent as demandOrderCode in both the list request and the send request.
     */
    private String orderCode;

    /**
     * Called only after a successful send; it has no null check, so setData must set it before the
     * user submits.
     */
    private Callback callback;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;

    /**
     * Paging state. defaultPage is the first page. currentPage is the last page that returned
     * rows. tempPage is the page being requested: it is advanced before a load-more and rolled
     * back to currentPage on failure. For example, with pages 1 and 2 loaded, a load-more sets
     * tempPage to 3.
     */
    private int defaultPage = 1;
    private int currentPage = 1;
    private int tempPage = 1;


    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Its backing list from getAllData() is changed directly in onSuccess, followed by a full
     * notify.
     */
    private CommonSingleAdapter<ReceiveMmatronBean, ItemMmatronResumeHolder.Callback> mAdapter;

    /**
     * Picked rows in the order they were checked; emptied in fillData and whenever page 1 is
     * requested.
     */
    private List<ReceiveMmatronBean> localMmatronList = new ArrayList<>();

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);

        // Anchors the dialog window to the bottom of the screen and applies the bottom_animation
        // style to its enter and exit.
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_animation;
    }

    @Override
    protected void initView() {
        initListener();

        initResumeList();
    }

    private void initResumeList() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action, or a qualifying key event, runs the same refresh
                // as the search button. Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (null != event && (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.KEYCODE_ENTER))) {
                    search();
                    return true;
                } else {
                    return false;
                }


            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new CommonSingleAdapter<>(ItemMmatronResumeHolder.class, mCallback);
        rv.setAdapter(mAdapter);

        // Adds a gap of the x_8dp dimension between rows.
        rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_8dp)));
    }

    private void initListener() {
        rlClose.setOnClickListener(onceListener);

        tvSearch.setOnClickListener(onceListener);
        tvCancel.setOnClickListener(onceListener);
        tvCreateOrder.setOnClickListener(onceListener);

        // The refresh layout calls back into onRefresh and onLoadMore below, which carry all list
        // loading.
        srl.setOnRefreshLoadMoreListener(this);
    }


    @Override
    protected void fillData() {
        localMmatronList.clear();

        // The filter request and the refresh start together without waiting on each other. The
        // first list request therefore uses whatever filterLayout.getResult() returns at that
        // moment.
        requestFilter();

        // autoRefresh leads to onRefresh through the listener set in initListener, which resets
        // paging to page 1.
        srl.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_mmatron_resume;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_search == id) {
            search();
        } else if (R.id.rl_close == id) {
            dismiss();
        } else if (R.id.tv_cancel == id) {
            dismiss();
        } else if (R.id.tv_create_order == id) {
            submit();
        }
    }

    public void setData(String orderCode, Callback callback) {
        this.orderCode = orderCode;
        this.callback = callback;
    }

    private void submit() {
        requestSendMmatronBaseList();
    }

    private void search() {
        // Searching is only a refresh. The keyword is read inside requestMmatronList, so each
        // search restarts at page 1 and clears the picks.
        srl.autoRefresh();
    }

    /**
     * Rows report each check change here. A check appends the bean; an uncheck removes the first
     * equal entry. The button then shows the count, so three picks give 确定(3人).
     */
    private ItemMmatronResumeHolder.Callback mCallback = (bean, isChecked) -> {
        if (isChecked) {
            localMmatronList.add(bean);
        } else {
            localMmatronList.remove(bean);
        }
        tvCreateOrder.setText("确定(" + localMmatronList.size() + "人)");
    };

    private void requestFilter() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the filter definition under a fixed model type. On success it fills
        // filterLayout, whose onSearch starts a refresh with the new filter values.
        map.put("modelType", "DEMAND_ORDER_ORG_INFO_INNER_SEND_MMATRON_BASE_LIST");
        HttpManager.getApiStoresSingleton().getFilterV2(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<DynamicFilterBeanV2>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<DynamicFilterBeanV2>>(
                        getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<DynamicFilterBeanV2> data) {
                        filterLayout.setData(data.getData(), new FilterLayout.FilterCallback() {
                            @Override
                            public void onSearch() {
                                srl.autoRefresh();
                            }
                        });
                    }
                });
    }

    private void requestMmatronList(int page) {
        // A first-page request drops all picks and resets the button label before the request goes
        // out, since the shown rows are about to be replaced.
        if (page == defaultPage) {
            localMmatronList.clear();
            tvCreateOrder.setText("确定");
        }

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", etSearch.getText().toString());
        map.put("demandOrderCode", orderCode);
        Map<String, String> params = filterLayout.getResult();
        // Filter values are added after the keyword and order code, so a filter key with either
        // name overwrites them. pagingNum is put last and always wins.
        map.putAll(params);
        map.put("pagingNum",String.valueOf(page));
        HttpManager.getApiStoresSingleton().getSupplyMmatronBaseList(
                HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<BasePageBean<ReceiveMmatronBean>>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<BasePageBean<ReceiveMmatronBean>>>(
                        getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<BasePageBean<ReceiveMmatronBean>> data) {
                        // Both are called because the same handler serves refresh and load-more,
                        // and only one of them is running.
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        // Tests the tempPage field rather than the page argument. At page 1 the
                        // old rows are cleared before new ones are added.
                        if (tempPage == defaultPage) {
                            mAdapter.getAllData().clear();
                        }
                        List<ReceiveMmatronBean> list = data.getData().getList();
                        // A non-empty page advances currentPage to tempPage. An empty or null list
                        // keeps currentPage and turns load-more off until the next refresh turns
                        // it back on. For example, if page 3 comes back empty, currentPage stays
                        // 2.
                        if (list != null && list.size() > 0) {
                            currentPage = tempPage;
                            mAdapter.getAllData().addAll(list);

                        } else {
                            srl.setEnableLoadMore(false);
                        }
                        mAdapter.notifyDataSetChanged();

                    }
                    @Override
                    public void onError(MyResult<BasePageBean<ReceiveMmatronBean>> data) {
                        super.onError(data);
                        // Rolls back the advance done by onLoadMore, so the next load-more asks
                        // for the same page again. For example, with currentPage 2 and page 3
                        // failing, tempPage returns to 2 and the retry requests 3.
                        tempPage = currentPage;
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }

                    @Override
                    public void onFail(Throwable ex) {
                        super.onFail(ex);
                        // Same rollback as onError, for a request that failed without a server
                        // result.
                        tempPage = currentPage;
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                });
    }

    private void requestSendMmatronBaseList() {

        Map<String, Object> map = new HashMap<>();
        map.put("demandOrderCode", orderCode);
        map.put("keyword", etSearch.getText().toString());
        List<String> mmatronBaseCodeList = new ArrayList<>();
        // Codes are sent in the order the rows were picked. With no picks, an empty list is sent.
        for (ReceiveMmatronBean bean : localMmatronList) {
            mmatronBaseCodeList.add(bean.getMmatronBaseCode());
        }
        map.put("mmatronBaseCodeList", mmatronBaseCodeList);
        HttpManager.getApiStoresSingleton().sendMmatronBaseList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // The dialog is not dismissed here; closing it is left to the callback's
                        // owner.
                        callback.submit();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment, so tempPage already holds the requested page when the response handler
        // compares it with defaultPage.
        requestMmatronList(++tempPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and re-enables load-more, which an earlier empty page may have turned
        // off.
        tempPage = defaultPage;
        srl.setEnableLoadMore(true);
        requestMmatronList(tempPage);
    }

    /**
     * Implemented by the caller; notified once the picked codes have been sent successfully.
     */
    public interface Callback {
        void submit();
    }
}

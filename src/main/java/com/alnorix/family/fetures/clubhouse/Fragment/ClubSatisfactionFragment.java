/*
 * Shows a paged list of clubhouse satisfaction results, filtered by which survey to show and by a
 * time range. init builds two dropdown menus: one from the survey list held by the application
 * object, one from fixed time options. Picking an entry in either menu updates mVerCode or
 * mDateCode and then triggers a refresh. The refresh base class calls requestData or
 * retryRequestData, which post both codes and the page number to the server and pass the reply to
 * the adapter. show, hide and the mask animation share mCurrDropdownList so that at most one menu
 * is open at a time.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.fetures.clubhouse.adapter.ClubSatisfactionAdapter;
import com.alnorix.family.fetures.clubhouse.bean.SatisSurveyNameListBean;
import com.alnorix.family.fetures.clubhouse.bean.SatisfactionListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会所--满意度列表页面
 * Use the {@link ClubSatisfactionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ClubSatisfactionFragment extends BaseRefreshFragment
        implements BaseRecyclerAdapter.OnItemClickListener, DropdownListView.DropdownListener, FilterListView.FilterListener {

    private static final String TAG = "ClubFragment:ClubSatisfactionFragment:";

    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    /**
     * Entries for each dropdown, built in init with 1-based ids taken from the label's index plus
     * one.
     */
    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();


    private ClubSatisfactionAdapter mAdapter = null;
    private LinearLayoutManager mLayoutManager = null;

    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    private DropdownListView mCurrDropdownList;

    /**
     * Labels handed to both menus' initData; only index 0 is ever written.
     */
    private String menuStrs[] = new String[2];
    /**
     * Survey display names, null until init finds at least one survey; index i pairs with
     * verCodeList index i, which is how a selected name is turned back into a survey code.
     */
    private String[] sortItems = null;
    private List<String> verCodeList = new ArrayList<>();
    /**
     * filterItemsStr and filterStatucCode are parallel: the label at index i sends the code at
     * index i, so "全部" sends an empty code and "按季度" sends "2".
     */
    private String[] filterItemsStr = {"全部", "按月", "按季度", "按年"};
    private String[] filterStatucCode = {"", "1", "2", "3"};

    // 排序项
    private String mVerCode = "";
    // 时间筛选条件
    private String mDateCode = "";

    public static ClubSatisfactionFragment newInstance(String param1, String param2) {
        ClubSatisfactionFragment fragment = new ClubSatisfactionFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_satisfaction;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        mLayoutManager = new LinearLayoutManager(mActivity);
        return mLayoutManager;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // mLayoutManager is only assigned in getLayoutManager, so the adapter gets a real manager
        // only if that method has already run.
        mAdapter = new ClubSatisfactionAdapter(mActivity, 2, mLayoutManager);
        return mAdapter;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first survey code is the default filter; with no surveys no request is made and the
        // page keeps the no-data state that init set.
        if (verCodeList != null && verCodeList.size() > 0) {
            mVerCode = verCodeList.get(0);
            onRefreshing();
        }
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }


    @Override
    public void initView(View contentView) {
        super.initView(contentView);

        // Reassigns the same fields that the view binding fills, by looking them up in the
        // inflated layout.
        mBtnSort = (FilterButton) contentView.findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) contentView.findViewById(R.id.btn_filter);
        mMaskView = contentView.findViewById(R.id.mask);
        mSortMenu = (DropdownListView) contentView.findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) contentView.findViewById(R.id.drop_filter_view);


        dropdown_in = AnimationUtils.loadAnimation(mActivity, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(mActivity, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(mActivity, R.anim.dropdown_mask_out);

        init();
        // Tapping the dimmed mask outside a menu closes the open menu.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

    }

    /**
     * Snaps both menus and the mask to hidden and unchecks both buttons, cancelling running
     * animations, so it serves both as the starting state and as the last step after a close
     * animation.
     */
    void reset() {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);

        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    void init() {
        reset();

        // Uses whatever survey list the application object holds at this moment; this fragment
        // does not request it.
        List<SatisSurveyNameListBean.DataBean> satisVerList = VolleyHelperApplication.getInstance().getSatisVerList();

        // With no surveys the method returns before building either menu or attaching the mask
        // listener, and sortItems stays null.
        if (satisVerList == null || satisVerList.size() < 1) {
            showNoData();
            return;
        }
        if (satisVerList.size() > 0) {
            mBtnSort.setVisibility(View.VISIBLE);
            sortItems = new String[satisVerList.size()];
            // Example: surveys (name "A", code "c1") and (name "B", code "c2") give sortItems
            // {"A","B"} and verCodeList {"c1","c2"}.
            for (int i = 0; i < satisVerList.size(); i++) {
                SatisSurveyNameListBean.DataBean dataBean = satisVerList.get(i);
                sortItems[i] = dataBean.getSatisSurveyName();
                verCodeList.add(dataBean.getSatisSurveyCode());
            }
            for (int i = 0; i < sortItems.length; i++) {
                mSortItem.add(new FilterItemBean(sortItems[i], i + 1, sortItems[i]));
            }
            menuStrs[0] = sortItems[0];
            menuStrs[0] = "全部";
            mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);

        } else {
            mBtnSort.setVisibility(View.GONE);
        }
        // The time menu always has the same four entries, whatever the survey list holds.
        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i + 1, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);

        // When the mask's close animation ends, reset runs only if no menu is current, so a menu
        // that show opened while the mask was fading out is not hidden.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null) {
                    reset();
                }
            }
        });
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void requestData(int page) {
        // Every page request reuses the current survey and time codes, so a menu change followed
        // by onRefreshing restarts paging under the new filters.
        super.requestData(page);
        getSatisfactionList(mVerCode, mDateCode, page);
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
        // Retries with the base class's current page number and the current filters.
        getSatisfactionList(mVerCode, mDateCode, mCurrentPage);
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    /**
     * 获取满意度列表
     *
     * @param satisSurveyCode 问卷调查编号
     * @param queryDateType   时间筛选条件
     * @param page            页码
     */
    private void getSatisfactionList(String satisSurveyCode, String queryDateType, int page) {

        // Request body: the saved subsyCode and login user code, the two filter codes, and the
        // page number sent as text.
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("queryDateType", queryDateType);
        map.put("satisSurveyCode", satisSurveyCode);
        map.put("pagingNum", String.valueOf(page));

        HttpManager.getApiStoresSingleton()
                .getSatisList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<SatisfactionListBean>(mActivity, false) {
                    @Override
                    public void onSuccess(SatisfactionListBean bean) {
                        // A reply without data returns without calling showContent or touching the
                        // adapter.
                        if (bean == null || bean.getData() == null) {
                            return;
                        }
                        showContent();
                        boolean canLoadMore = false;
                        List<SatisfactionListBean.DataBean> list = bean.getData();

                        // More pages are expected while pages come back non-empty; the first empty
                        // page stops load-more.
                        if (list.size() > 0) {
                            canLoadMore = true;
                        }
                        updateAdapterData(canLoadMore, page, list);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // The qualified call reaches the fragment's onComplete rather than any
                        // method of that name on the anonymous callback.
                        ClubSatisfactionFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ClubSatisfactionFragment.this.onComplete();
                    }
                });
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void show(DropdownListView List) {
        // Opening a menu while another is open first slides the old one out and unchecks its
        // button, so only one menu shows at a time.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = List;
        mMaskView.clearAnimation();
        // The mask appears at once, with any fade-out still running cancelled.
        mMaskView.setVisibility(View.VISIBLE);

        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void hide() {

        // hide leaves the views visible while the out animations play; the mask listener set in
        // init then calls reset to hide them. With no menu open, hide only clears
        // mCurrDropdownList.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        mCurrDropdownList = null;
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onItemSelected(FilterListView list, String Text) {

        // The reporting list is matched by identity against each menu's container to tell which
        // menu fired.
        if (list == mSortMenu.mContainer) {

            for (int i = 0; i < sortItems.length; i++) {
                // The loop does not break, so if two surveys share a name the later one's code
                // wins; text matching no entry leaves mVerCode unchanged.
                if (Text.equals(sortItems[i])) {
                    mVerCode = verCodeList.get(i);
                }
            }

        } else if (list == mFilterMenu.mContainer) {
            for (int i = 0; i < filterItemsStr.length; i++) {
                if (Text.equals(filterItemsStr[i])) {
                    mDateCode = filterStatucCode[i];
                }
            }
        }
        // Refreshes after every selection, including one that matched no entry.
        onRefreshing();
    }

    @Override
    public void onHide() {
        // Closing from the menu itself works the same way as tapping the mask.
        hide();
    }


}

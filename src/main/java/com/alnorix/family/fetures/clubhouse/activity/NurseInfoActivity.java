/*
 * Shows a paged list of nurses that can be narrowed by grade, task status and city, with a search
 * icon and a tap-through to each nurse's detail. The status and grade name/code lists arrive as
 * parcelable intent extras and become dropdown labels plus name-to-code maps. Picking a grade,
 * status or area stores its code in one of three mCurrent fields and reloads from page 0.
 * requestOrderList sends all three fields to the server and hands the result to the base refresh
 * list. Only one dropdown is open at a time, held in mCurrDropdownList, and the mask's exit
 * animation resets both menus once none is open.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CommonAreaPanel;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.NurseListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;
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
 * Description : 护理师列表
 */
public class NurseInfoActivity extends BaseRefreshActivity<NurseBean.DataBean> implements CommonAreaPanel.OnAreaClickListener,
        DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner {

    //工作状态及职级
    HashMap<String, String> nurseStatus = new HashMap<>();
    /**
     * Both maps are keyed on display name, so a name that repeats in the incoming list keeps only
     * the code of its last entry. onItemSelected looks codes up here by the label the dropdown
     * returns.
     */
    HashMap<String, String> nurseGrade = new HashMap<>();
    //护理师任务状态
    private String[] NurseStatusStr = null;
    /**
     * Index 0 of each label array is "全部" with an empty code, and index i+1 holds entry i of the
     * incoming list, so a list of 2 entries gives arrays of length 3.
     */
    private String[] NurseStatusCode = null;
    //护理师等级
    private String[] NurseGradeStrs = null;
    private String[] NurseGradeCode = null;

    /**
     * init fills these with one FilterItemBean per label: the sort list holds grade labels and the
     * filter list holds status labels.
     */
    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    /**
     * An empty grade leaves the grade key out of the request entirely, while status and city are
     * always sent, empty or not.
     */
    private String mCurrentNurseGrade = "";
    private String mCurrentNurseCityCode = "";//默认为空，查询所有
    private String mCurrentNurseStatusCode = "";//任务状态

    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;

    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;

    @BindView(R.id.mask)
    View mMaskView;

    @BindView(R.id.ll_area)
    LinearLayout ll_area;

    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;

    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    @BindView(R.id.tvArea)
    TextView tvArea;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * The dropdown currently open, or null when none is open. show and hide keep it up to date,
     * and the mask animation listener reads it to decide whether to reset.
     */
    private DropdownListView mCurrDropdownList;

    /**
     * Loaded once in initViews and shared by both dropdowns and the mask.
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;
    private NurseListAdapter mAdapter = null;

    @Override
    protected BaseRecyclerAdapter<NurseBean.DataBean> getRecyclerAdapter() {
        // ONLY_FOOTER is passed to the base adapter. Registering this activity as the order
        // listener is what routes notifyOrderVerifySuccessed back here.
        mAdapter = new NurseListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // Adds one more divider decoration after whatever the base class adds.
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    CommonAreaPanel commonAreaPanel;

    @Override
    protected void initViews() {
        super.initViews();
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_search_white);
        mTvTitle.setText("护理师信息");
        // The caller must put both lists in the intent, since their sizes are read directly to
        // size the arrays below.
        ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statusList = getIntent().
                getParcelableArrayListExtra("key.mmatron.status.code.list");
        ArrayList<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> gradeList = getIntent().
                getParcelableArrayListExtra("key.mmatron.grade.code.list");
        NurseStatusStr = new String[statusList.size() + 1];
        NurseStatusCode = new String[statusList.size() + 1];
        NurseStatusStr[0] = "全部";
        NurseStatusCode[0] = "";
        // Selecting "全部" maps back to the empty code, which clears that filter.
        nurseStatus.put(NurseStatusStr[0], NurseStatusCode[0]);
        for (int i = 0; i < statusList.size(); i++) {
            NurseStatusStr[i + 1] = statusList.get(i).getStatusName();
            NurseStatusCode[i + 1] = statusList.get(i).getStatusCode();
            nurseStatus.put(statusList.get(i).getStatusName(), statusList.get(i).getStatusCode());
        }
        NurseGradeStrs = new String[gradeList.size() + 1];
        NurseGradeCode = new String[gradeList.size() + 1];
        NurseGradeStrs[0] = "全部";
        NurseGradeCode[0] = "";
        nurseGrade.put(NurseGradeStrs[0], NurseGradeCode[0]);
        for (int i = 0; i < gradeList.size(); i++) {
            NurseGradeStrs[i + 1] = gradeList.get(i).getGradeName();
            NurseGradeCode[i + 1] = gradeList.get(i).getGrade();
            nurseGrade.put(gradeList.get(i).getGradeName(), gradeList.get(i).getGrade());
        }
        // The area panel reports each pick through onAreaClick.
        commonAreaPanel = new CommonAreaPanel(this);
        commonAreaPanel.setOnAreaClickListener(this);
        //toolbar
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_search_white);

        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);

        // These are loaded before init, since init attaches a listener to dropdown_mask_out.
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        init();
        // Tapping the dimmed mask closes whichever dropdown is open.
        mMaskView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hide();
            }
        });

        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the area row flips the panel between shown and hidden.
                if (commonAreaPanel.getShow()) {
                    commonAreaPanel.setShow(false);
                } else {
                    commonAreaPanel.setShow(true);
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // The first load starts at page 0.
        fresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurse_info;
    }

    void init() {
        // Starts with both menus and the mask hidden and both buttons unchecked.
        reset();
        for (int i = 0; i < NurseGradeStrs.length; i++) {
            // Each item uses the same display name as both its label and its value, with its
            // position as the index.
            mSortItem.add(new FilterItemBean(NurseGradeStrs[i], i, NurseGradeStrs[i]));
        }
        // Grade labels drive the sort dropdown, and this activity is passed as both its dropdown
        // listener and its filter listener.
        mSortMenu.initData(mSortItem, mBtnSort, this, this, new String[]{"1"}, NurseGradeStrs);
        for (int i = 0; i < NurseStatusStr.length; i++) {
            mFilterItem.add(new FilterItemBean(NurseStatusStr[i], i, NurseStatusStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, new String[]{"1"}, NurseStatusStr);

        // Hiding a menu only runs its out animation. The views become GONE here, when the mask
        // animation ends, and only if no other menu was opened in the meantime.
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
    protected void onStop() {
        super.onStop();
        // Runs the same completion step that is used when a request fails or finishes.
        onComplete();
    }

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

    private void fresh() {
        // Resetting the page before requesting makes every filter or area change reload from the
        // start of the list.
        mCurrentPage = 0;
        requestOrderList(mCurrentPage);
    }

    @Override
    protected void requestData(final int page) {
        // The base class calls this with the page number it wants when paging beyond page 0.
        super.requestData(page);
        //获取请求数据
        requestOrderList(page);
    }

    /**
     * 获取护理师列表
     */
    private void requestOrderList(final int page) {
        // Shows the refresh spinner before each request; onFail and onFinish call onComplete
        // afterwards.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // The page number is sent as a string, the name search is always empty and the order is
        // always descending.
        map.put("pagingNum", String.valueOf(page));
        map.put("mmatronName", "");
        map.put("orderFlg", "desc");
        map.put("statusCode", mCurrentNurseStatusCode);
        // The grade key joins the body only when a grade is chosen.
        if (!TextUtils.isEmpty(mCurrentNurseGrade))
            map.put("grade", mCurrentNurseGrade);
        map.put("cityCode", mCurrentNurseCityCode);
        HttpManager.getApiStoresSingleton().
                getMmatronBaseList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseBean>(this, false) {
                    @Override
                    public void onSuccess(NurseBean result) {
                        // A null body or null data leaves the list unchanged. An empty list still
                        // goes to updateAdapterData with false as its first argument, and a
                        // non-empty one passes true.
                        if (result != null && result.getData() != null) {
                            List<NurseBean.DataBean> data = result.getData();
                            updateAdapterData(data.size() > 0, page, data);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // onComplete runs after the callback's own failure handling.
                        super.onFail(e);
                        NurseInfoActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        NurseInfoActivity.this.onComplete();
                    }
                });
    }

    @OnClick(R.id.iv_right)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // The search icon opens the separate nurse search screen.
                UIHelper.ToSearchNurseInfoActivity(this);
                break;
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        //查看护理师详情
        UIHelper.ToNurseDetailActivity(this, mAdapter.getItem(position).getMmatronCode());
    }

    // 区域选择
    @Override
    public void onAreaClick(String id, String name, int count) {
        // An area pick toggles the panel the same way the area row does, so an open panel closes
        // after the pick.
        if (commonAreaPanel.getShow()) {
            commonAreaPanel.setShow(false);
        } else {
            commonAreaPanel.setShow(true);
        }
        tvArea.setText(name);
        // The area id becomes the city code for this and later requests, and the list reloads from
        // page 0.
        mCurrentNurseCityCode = id;
        fresh();
    }

    @Override
    public void hide() {
        // When a menu is open, this runs its out animation and the mask's. The mask listener then
        // hides everything at the end, because the field is null by then.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        // The field is cleared even when nothing was open, which lets the mask listener reset the
        // views.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView dropdownListView) {
        // Switching from one menu to another hides the old one at once with GONE and unchecks its
        // button, while the mask stays visible.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        // The mask becomes visible first, then the new menu animates in and its button is checked.
        mCurrDropdownList = dropdownListView;
        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        hide();
    }

    @Override
    public void onItemSelected(FilterListView view, String value) {
        // The two menus are told apart by the identity of their inner containers: sort sends a
        // grade label and filter sends a status label.
        if (view == mSortMenu.mContainer) {
            // The label is turned back into its code through the map built in initViews, and a
            // label missing from the map gives null.
            mCurrentNurseGrade = nurseGrade.get(value);
            fresh();
        } else if (view == mFilterMenu.mContainer) {
            mCurrentNurseStatusCode = nurseStatus.get(value);
            fresh();
        }
    }

    /**
     * The done and reset actions have no effect here; selecting an item alone triggers a reload.
     */
    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // After an order is verified, this reloads the current page number rather than page 0.
        requestOrderList(mCurrentPage);
    }

}

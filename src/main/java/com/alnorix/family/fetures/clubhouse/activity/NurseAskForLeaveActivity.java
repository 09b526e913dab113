/*
 * Shows a paged list of nurse leave requests with a sort dropdown and a nurse-status filter
 * dropdown. initViews builds status labels and codes from a parcelable list in the intent, then
 * init fills both dropdowns; show and hide swap which dropdown is open and animate the shared
 * mask. Choosing a sort or status stores its code and re-requests the list, whose response feeds
 * the refresh base class through updateAdapterData. The list also reloads on every resume and when
 * the adapter reports a verified order.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.NurseLeaveAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.models.PersonalInfo;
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
 * Description:护理师管理中请假列表
 */

public class NurseAskForLeaveActivity extends BaseRefreshActivity<NurseLeaveBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner
{
    //====================BinderView==========================//
    @BindView(R.id.btn_sort)
    FilterButton     mBtnSort;

    @BindView(R.id.btn_filter)
    FilterButton     mBtnFliter;

    @BindView(R.id.mask)
    View             mMaskView;

    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;

    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    @BindView(R.id.iv_right)
    ImageView iv_right;
    //====================BinderView==========================//

    private String[]                                       sortStr            = {"排序", "时间倒序", "时间正序"};
    /**
     * Parallel to sortStr by index: the placeholder label and the descending label both give desc,
     * and only the ascending label gives asc.
     */
    private String[]                                       sortCode           = {"desc", "desc", "asc"};
    /**
     * Maps each displayed status label to the code sent as statusCode; a later status with the
     * same label replaces the earlier code.
     */
    HashMap<String, String>                                nurseStatus        = new HashMap<>();
    HashMap<String, String>                                sort               = new HashMap<>();
    private String[]                                       NurseStatusStr     = null;
    private String[]                                       NurseStatusCode    = null;

    private List<FilterItemBean>                           mSortItem          = new ArrayList<>();
    private List<FilterItemBean>             mFilterItem        = new ArrayList<>();

    /**
     * The empty string is the code of the leading all-statuses entry, so the list starts
     * unfiltered.
     */
    private String                                         mCurrentNurseStatusCode = "";
    private String                                         mCurrentSortCode        = "desc";

    /**
     * The dropdown currently open, or null when none is; hide, show and the mask animation
     * listener all read it to decide what to close or reset.
     */
    private DropdownListView                               mCurrDropdownList;
    Animation                                              dropdown_in;
    Animation                                              dropdown_out;
    Animation                                              dropdown_mask_out;

    private NurseLeaveAdapter mAdapter = null;
    PersonalInfo personalInfo;
    @Override protected BaseRecyclerAdapter<NurseLeaveBean.DataBean> getRecyclerAdapter()
    {
        // Keeps the adapter in a field and registers this activity as its order listener, so
        // notifyOrderVerifySuccessed can reload the list.
        mAdapter = new NurseLeaveAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override protected void addItemDecoration()
    {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override protected RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(this);
    }

    @Override public void onItemClick(int position, long id)
    {

    }

    /**
     * 返回当前Activity布局文件Id
     *
     * @return
     */
    @Override public int getLayoutId()
    {
        return R.layout.activity_nurse_ask_for_leave;
    }

    /**
     * 初始化View，设置监听等初始化操作
     */
    @Override protected void initViews()
    {
        super.initViews();
        personalInfo = MySPUtils.getPersonalInfo();
        mTvTitle.setText("护理师请假");
        // The caller must put this list in the intent; the sizing below assumes it is present.
        ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statusCodeList = getIntent()
                .getParcelableArrayListExtra("key.mmatron.status.code.list");
        // Slot 0 is reserved for the all-statuses entry, so with two server statuses both arrays
        // have length three and status i lands at index i + 1.
        NurseStatusStr = new String[statusCodeList.size() + 1];
        NurseStatusCode = new String[statusCodeList.size() + 1];
        NurseStatusStr[0] = "全部";
        NurseStatusCode[0] = "";
        nurseStatus.put(NurseStatusStr[0], NurseStatusCode[0]);
        for (int i = 0; i < statusCodeList.size(); i++)
        {
            NurseStatusStr[i + 1] = statusCodeList.get(i).getStatusName();
            NurseStatusCode[i + 1] = statusCodeList.get(i).getStatusCode();
            nurseStatus.put(statusCodeList.get(i).getStatusName(), statusCodeList.get(i).getStatusCode());
        }
        for (int i = 0; i < sortStr.length; i++)
        {
            sort.put(sortStr[i], sortCode[i]);
        }
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        // Users whose role name contains the head-nurse title get a search icon and everyone else
        // a create icon, matching the branch in onClick.
        if(personalInfo.getRollName().contains("护士长")){
            mIvRight.setImageResource(R.mipmap.ic_search_white);
        }else {
            mIvRight.setImageResource(R.mipmap.ic_create);
        }
        mMaskView = findViewById(R.id.mask);
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // init needs the mask and the animations loaded above, since it resets visibility and
        // attaches a listener to dropdown_mask_out.
        init();
        // Tapping the mask outside an open dropdown closes it.
        mMaskView.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                hide();
            }
        });
    }

    void init()
    {
        // Starts with both buttons unchecked and both menus and the mask hidden.
        reset();
        // 排序
        for (int i = 0; i < sortStr.length; i++)
        {
            mSortItem.add(new FilterItemBean(sortStr[i], i, sortStr[i]));
        }
        mSortMenu.initData(mSortItem, mBtnSort, this, this, new String[]{"1"}, sortStr);
        // 护理师状态
        for (int i = 0; i < NurseStatusStr.length; i++)
        {
            mFilterItem.add(new FilterItemBean(NurseStatusStr[i], i, NurseStatusStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, new String[]{"1"}, NurseStatusStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Resets only if no dropdown was opened while the mask faded out; otherwise it
                // would hide the menu that show had just made visible.
                if (mCurrDropdownList == null)
                {
                    reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });

    }

    void reset()
    {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }
    /**
     * 数据绑定，如果有使用MVP，在此进行数据的初始化等工作
     */
    @Override protected void initData()
    {
        super.initData();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads the current page each time the screen returns to the foreground.
        requestOrderList(mCurrentPage);
    }

    @Override protected void requestData(int page)
    {
        super.requestData(page);
        requestOrderList(page);
    }

    //========================ActionListener================================//
    @Override public void onReset()
    {
    }

    @Override public void onDone()
    {
    }
    // 请假列表
    private void requestOrderList(int page)
    {
        // Shows the spinner first; onFail and onFinish both call onComplete to end the refresh.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // Sort and status codes come from the latest dropdown choices, while mmatronName is always
        // sent empty.
        map.put("orderFlg", mCurrentSortCode);
        map.put("pagingNum", String.valueOf(page));
        map.put("mmatronName", "");
        map.put("statusCode", mCurrentNurseStatusCode);

        HttpManager.getApiStoresSingleton().getMmatronAskForLeaveList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.<NurseLeaveBean>buildNormalConverter(this)).subscribe(new RxCallBack<NurseLeaveBean>(this, false)
        {
            @Override
            public void onSuccess(NurseLeaveBean mNurseLeaveBean)
            {
                if (mNurseLeaveBean != null)
                {
                    if (mNurseLeaveBean.getData() != null)
                    {
                        List<NurseLeaveBean.DataBean> data = mNurseLeaveBean.getData();
                        // A null response or null data skips the update entirely; an empty list
                        // still reaches updateAdapterData, with hasDatas false.
                        boolean hasDatas = data.size() > 0;
                        updateAdapterData(hasDatas, page, data);
                    }
                }
            }

            @Override
            public void onFail(Throwable e)
            {
                super.onFail(e);
                NurseAskForLeaveActivity.this.onComplete();
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                NurseAskForLeaveActivity.this.onComplete();
            }
        });
    }

    @OnClick({ R.id.iv_right})
    @Override public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.iv_right:
            // Same role check as initViews, so the action matches the icon shown.
            if(personalInfo.getRollName().contains("护士长")){
                UIHelper.ToSearchNurseAskForLeaveActivity(this);
            }else {
                UIHelper.ToCreateAskForLeaveActivity(this);
            }
            break;
        }
    }



    @Override public void hide()
    {
        // With nothing open, only the current reference is cleared.
        if (mCurrDropdownList != null)
        {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            // Menu and mask animate out while still visible; nulling mCurrDropdownList afterwards
            // lets the mask listener reset visibility when its animation ends.
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        mCurrDropdownList = null;
    }

    @Override public void show(DropdownListView dropdown)
    {

        // A previously open dropdown is hidden at once rather than after its animation, so only
        // the new menu remains visible.
        if (mCurrDropdownList != null)
        {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = dropdown;
        mMaskView.clearAnimation();
        // The mask stays visible while a menu is open and becomes hidden again only through reset.
        mMaskView.setVisibility(View.VISIBLE);

        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);


    }

    @Override public void onHide()
    {
        hide();
    }

    /**
     * 排序及筛选选项选中回调
     * @param listView
     * @param Text
     */
    @Override public void onItemSelected(FilterListView listView, String Text)
    {
        // Identifies the source by comparing the list view with each menu's container, then
        // reloads the current page rather than page one; a label missing from the map would set
        // the code to null.
        if (listView == mSortMenu.mContainer){
            mCurrentSortCode = sort.get(Text);
            requestOrderList(mCurrentPage);
        }else if (listView == mFilterMenu.mContainer){
            mCurrentNurseStatusCode = nurseStatus.get(Text);
            requestOrderList(mCurrentPage);
        }
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // Called by the adapter after an order verification succeeds, reloading the current page.
        requestOrderList(mCurrentPage);
    }
}

/*
 * Shows four grids of function entries (sale, nurse, service and rooms), taken from lists held by
 * the VolleyHelperApplication singleton, with entries already in the user's shortcut list marked
 * as selected. initData calls setListAdapter, which builds one CommonHeadAdapter per grid and
 * hides any section whose list is empty. The save button calls saveUserScList, which gathers each
 * adapter's chosen entries, writes them back to the singleton and posts them to the server. On
 * success it returns a result to the caller and finishes 300 ms later. The four adapter fields
 * link the two steps, so a save needs initData to have run first.
 */
package com.alnorix.family.fetures.other;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.models.request.CrtUserScBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the item listener of all four adapters and handles clicks from the save
 * button.
 */
public class AllFunctionActivity extends BaseActivity implements CommonHeadAdapter.OnItemClickListener,
        View.OnClickListener {

    @BindView(R.id.tv_tools_save)
    TextView mTvSave;
    @BindView(R.id.rc_market)
    RecyclerView market;
    @BindView(R.id.rc_nursing)
    RecyclerView nursing;
    @BindView(R.id.rc_customer)
    RecyclerView customer;
    @BindView(R.id.rc_house)
    RecyclerView house;
    @BindView(R.id.ll_sc_sale)
    LinearLayout mLayoutScSale;
    @BindView(R.id.ll_sc_nurse)
    LinearLayout mLayoutScNurse;
    @BindView(R.id.ll_sc_service)
    LinearLayout mLayoutScService;
    @BindView(R.id.ll_sc_rooms)
    LinearLayout mLayoutScRooms;
    /**
     * Created in setListAdapter and read in saveUserScList; they stay null until initData has run.
     */
    private CommonHeadAdapter mSaleScAdapter = null;
    private CommonHeadAdapter mNurseScAdapter = null;
    private CommonHeadAdapter mServiceScAdapter = null;
    private CommonHeadAdapter mRoomsScAdapter = null;

    @Override
    protected void initData() {
        // The base initialization runs before the grids are built.
        super.initData();
        setListAdapter();
    }

    // Marks the entries that are in the user's shortcut list as selected and returns a copy of the list.
    private List<FunDetail> updateScCfgList(List<FunDetail> beanList) {
        List<FunDetail> dataList = VolleyHelperApplication.getInstance().getUserScList();
        List<FunDetail> showData = new ArrayList<>();
        // A null or empty input list skips all marking and returns an empty list, which later
        // hides that section.
        if (beanList != null && beanList.size() > 0) {
            // Entries are matched on resoCode. With shortcuts {A, C} and entries {A, B, C}, A and
            // C become selected while B keeps whatever isSelected value it already had, since only
            // matches are written.
            if (dataList.size() > 0) {
                for (FunDetail scInfo :
                        dataList) {
                    for (int i = 0; i < beanList.size(); i++) {
                        FunDetail info = beanList.get(i);
                        if (scInfo.resoCode.equals(info.resoCode)) {
                            info.isSelected = true;
                            // set puts back the same object fetched above, so the flag change
                            // lands on the FunDetail instances that the singleton's list also
                            // holds.
                            beanList.set(i, info);
                        }
                    }
                }
            } else {
                // With no shortcuts at all, every entry is explicitly cleared.
                for (int i = 0; i < beanList.size(); i++) {
                    FunDetail info = beanList.get(i);
                    info.isSelected = false;
                    beanList.set(i, info);
                }
            }
            // The returned list is new, but it holds the same element objects as the input.
            showData.addAll(beanList);
        }
        return showData;
    }

    private void setListAdapter() {
        // Each category list is marked against the same shortcut list independently, so an entry
        // code shared by two categories is marked in both.
        List<FunDetail> allSaleList = VolleyHelperApplication.getInstance().getSaleScList();
        List<FunDetail> saleScList = updateScCfgList(allSaleList);
        List<FunDetail> allNurseList = VolleyHelperApplication.getInstance().getNurseScList();
        List<FunDetail> nurseScList = updateScCfgList(allNurseList);
        List<FunDetail> allServiceList = VolleyHelperApplication.getInstance().getServiceScList();
        List<FunDetail> serviceScList = updateScCfgList(allServiceList);
        List<FunDetail> allRoomsList = VolleyHelperApplication.getInstance().getRoomsScList();
        List<FunDetail> roomsScList = updateScCfgList(allRoomsList);

        // Each grid uses five columns, so seven entries fill one row of five and a second row of
        // two.
        GridLayoutManager gridLayoutManager0 = new GridLayoutManager(this, 5);
        gridLayoutManager0.setAutoMeasureEnabled(true);
        market.setLayoutManager(gridLayoutManager0);
        market.setHasFixedSize(true);
        // With nested scrolling off, the grid does not take part in nested scrolling itself.
        market.setNestedScrollingEnabled(false);
        // Each section is first made visible and then hidden further down if its list turned out
        // empty, so earlier visibility state never carries over.
        mLayoutScSale.setVisibility(View.VISIBLE);
        mSaleScAdapter = new CommonHeadAdapter(this, saleScList);
        mSaleScAdapter.setOnItemClickListener(this);
        market.setAdapter(mSaleScAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        nursing.setLayoutManager(gridLayoutManager1);
        nursing.setHasFixedSize(true);
        nursing.setNestedScrollingEnabled(false);
        mLayoutScNurse.setVisibility(View.VISIBLE);
        mNurseScAdapter = new CommonHeadAdapter(this, nurseScList);
        mNurseScAdapter.setOnItemClickListener(this);
        nursing.setAdapter(mNurseScAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 5);
        gridLayoutManager2.setAutoMeasureEnabled(true);
        customer.setLayoutManager(gridLayoutManager2);
        customer.setHasFixedSize(true);
        customer.setNestedScrollingEnabled(false);
        mLayoutScService.setVisibility(View.VISIBLE);
        mServiceScAdapter = new CommonHeadAdapter(this, serviceScList);
        mServiceScAdapter.setOnItemClickListener(this);
        customer.setAdapter(mServiceScAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 5);
        gridLayoutManager3.setAutoMeasureEnabled(true);
        house.setLayoutManager(gridLayoutManager3);
        house.setHasFixedSize(true);
        house.setNestedScrollingEnabled(false);
        mLayoutScRooms.setVisibility(View.VISIBLE);
        mRoomsScAdapter = new CommonHeadAdapter(this, roomsScList);
        mRoomsScAdapter.setOnItemClickListener(this);
        house.setAdapter(mRoomsScAdapter);
        // A size below 1 means an empty list, for example when the singleton returned null or
        // nothing.
        if (saleScList.size() < 1) {
            mLayoutScSale.setVisibility(View.GONE);
        }
        if (nurseScList.size() < 1) {
            mLayoutScNurse.setVisibility(View.GONE);
        }
        if (serviceScList.size() < 1) {
            mLayoutScService.setVisibility(View.GONE);
        }
        if (roomsScList.size() < 1) {
            mLayoutScRooms.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        // The back button and title views are declared in BaseActivity, not in this class.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.all_function));
    }

    private void saveUserScList() {
        // Each adapter reports the entries selected in its grid. A null or empty result is skipped
        // below.
        List<FunDetail> scList0 = mSaleScAdapter.getLastNewScResoCodeList();
        List<FunDetail> scList1 = mNurseScAdapter.getLastNewScResoCodeList();
        List<FunDetail> scList2 = mServiceScAdapter.getLastNewScResoCodeList();
        List<FunDetail> scList3 = mRoomsScAdapter.getLastNewScResoCodeList();
        // The combined list keeps the order sale, nurse, service, rooms. For example, two sale
        // picks and one rooms pick give a list of three with the rooms pick last.
        List<FunDetail> scList = new ArrayList<>();
        if (scList0 != null && scList0.size() > 0) {
            scList.addAll(scList0);
        }
        if (scList1 != null && scList1.size() > 0) {
            scList.addAll(scList1);
        }
        if (scList2 != null && scList2.size() > 0) {
            scList.addAll(scList2);
        }
        if (scList3 != null && scList3.size() > 0) {
            scList.addAll(scList3);
        }
        // The singleton is updated before the request is sent, so the in-memory shortcut list
        // changes whether or not the server call succeeds.
        VolleyHelperApplication.getInstance().setUserScList(scList);
        CrtUserScBody crtUserScBody = new CrtUserScBody();
        // The request body pairs the subsystem code read through MySPUtils with the combined entry
        // list.
        crtUserScBody.setSubsyCode(MySPUtils.getSubsyCode());
        crtUserScBody.setResoList(scList);
        HttpManager
                .getApiStoresSingleton()
                .crtUserSc(crtUserScBody)
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.with(AllFunctionActivity.this).show(getString(R.string.save_successed));
                        Intent intent = new Intent();
                        // KEY_FUNTION_SAVE_FINISH with an empty Intent is what the calling screen
                        // receives after a successful save.
                        setResult(KEY_FUNTION_SAVE_FINISH, intent);
                        // The activity closes 300 ms after the toast is shown.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 300);
                    }
                });
    }

    @Override
    @OnClick({
            R.id.tv_tools_save
    })
    public void onClick(View view) {
        // Only the save button id is handled; any other view id falls through to the empty
        // default.
        switch (view.getId()) {
            case R.id.tv_tools_save:
                saveUserScList();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_function;
    }

    /**
     * The body is empty, so item taps produce no action in this activity; the saved selection
     * comes only from each adapter's getLastNewScResoCodeList.
     */
    @Override
    public void onItemClick(int position, FunDetail funDetail, long id) {

    }
}

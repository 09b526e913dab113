/*
 * Shows the clubhouse rooms tab: a three-column grid of function shortcuts, a date label with a
 * month picker, and a list of room occupancy rows. When the tab is set up, the shortcut grid and
 * the list adapter are built; initData then loads occupancy for the default month, and picking a
 * month reloads it. Each time the tab first shows or updates, room type names and codes are
 * fetched into two parallel arrays. Those arrays are handed on when the room message shortcut is
 * tapped, and occupancy responses go into the adapter held in mAdapter.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ClubRoomsListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RoomsIntegerDataBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomsLableBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ClubRoomsFragment extends BaseTabFragment implements View.OnClickListener
        , CommonHeadAdapter.OnItemClickListener {
  private static final String TAG = "ClubFragment:ClubRoomsFragment:";
  @BindView(R.id.rv_common_head_list)
  RecyclerView mRVList;
  @BindView(R.id.rv_roomlist)
  RecyclerView mRCList;
  @BindView(R.id.tv_statement_data)
  TextView mTvDate;
  @BindView(R.id.ll_chose_date)
  LinearLayout mLayoutChoseDate;
  /**
   * Replaced by every setReqRCList call; occupancy responses are written into whichever adapter
   * was created last.
   */
  private ClubRoomsListAdapter mAdapter = null;
  /**
   * Parallel to mRoomCodeList: the same index gives a type's display name and its code, with the
   * "all" entry at index 0.
   */
  private String[] mRoomLableList = null;
  private String[] mRoomCodeList = null;


  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment ClubRoomsFragment.
   */
  public static ClubRoomsFragment newInstance(String param1, String param2) {
    // Stores both parameters under fixed argument keys.
    ClubRoomsFragment fragment = new ClubRoomsFragment();
    Bundle args = new Bundle();
    args.putString("FRAGMENT_PARAM1", param1);
    args.putString("FRAGMENT_PARAM2", param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void onFragmentFirstVisible() {
    super.onFragmentFirstVisible();
    requestRoomTypeLables();
  }

  @Override
  protected void onFragmentUpdate() {
    super.onFragmentUpdate();
    requestRoomTypeLables();
  }

  @Override
  protected void setUpAdapter() {
    super.setUpAdapter();
    setUpHeader();
    setReqRCList();
  }

  @Override
  public int getResourceId() {
    return R.layout.fragment_club_rooms;
  }

  @Override
  public void setTitle() {

  }

  @Override
  public void initView(View view) {

  }

  /**
   * Builds the shortcut grid in the order of btnCodes. Codes FBB0024 and FBB0025 appear only when
   * the permission check enables them, while FBB0017 and FBB0001 are added either way. With
   * neither of the first two enabled, the grid holds two items.
   */
  private List<FunDetail> getRoomsBtnList() {
    String[] btnCodes = new String[]{"FBB0017"
            , "FBB0024", "FBB0025"
            , "FBB0001"
    };
    List<FunDetail> list = new ArrayList<>();
    List<String> enableBtns = PermissionsResource.getEnableBtns(mActivity, btnCodes);
    for (String code : btnCodes) {
      FunDetail detail = new FunDetail();
      if (enableBtns.contains(code)) {
        if (code.equals("FBB0024")) {
          detail.funName = getString(R.string.room_online_room);
          detail.funIcon = R.mipmap.ic_online_room;
        } else if (code.equals("FBB0025")) {
          detail.funName = getString(R.string.room_room_msg);
          detail.funIcon = R.mipmap.ic_room_msg;
        } else if (code.equals("FBB0017")) {
          detail.funName = getString(R.string.arrange_room);
          detail.funIcon = R.mipmap.ic_enter_record;
        } else if (code.equals("FBB0001")) {
          detail.funName = getString(R.string.market_house_status);
          detail.funIcon = R.mipmap.ic_club_house;
        }
        list.add(detail);
      } else {
        if (code.equals("FBB0017")) {
          detail.funName = getString(R.string.arrange_room);
          detail.funIcon = R.mipmap.ic_enter_record;
          list.add(detail);
        } else if (code.equals("FBB0001")) {
          detail.funName = getString(R.string.market_house_status);
          detail.funIcon = R.mipmap.ic_club_house;
          list.add(detail);
        }
      }
    }
    return list;
  }

  /**
   * Shows the current date, fills the grid and registers this fragment as its click listener.
   */
  private void setUpHeader() {
    mTvDate.setText(DateUtil.getCurrDate());
    // Three columns, so four shortcuts take two rows.
    GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
    mRVList.setLayoutManager(manager);
    CommonHeadAdapter adapter = new CommonHeadAdapter(mActivity, getRoomsBtnList());
    adapter.setOnItemClickListener(this);
    mRVList.setAdapter(adapter);
    setReqRCList();
  }

  private void refreshData() {
    requestRooserIntegerData(DateUtil.getDefaultDateYearMonthString());
  }

  @Override
  protected void initData() {
    super.initData();
    // The loading view stays until the occupancy request reports success or error.
    showLoading();
    refreshData();
  }

  /**
   * The date goes to the server as reserDate together with the subsidiary code read from
   * preferences.
   */
  private void requestRooserIntegerData(String date) {
    Map<String, Object> map = new HashMap<>();
    map.put("subsyCode", MySPUtils.getSubsyCode());
    map.put("reserDate", date);
    HttpManager.getApiStoresSingleton().getRooserIntegerData(CommonUtils.map2RequestBody(map))
            .as(RxFlowFactory.buildNormalConverter(mActivity))
            .subscribe(new RxCallBack<RoomsIntegerDataBean>(mActivity, false) {
              @Override
              public void onSuccess(RoomsIntegerDataBean bean) {
                ClubRoomsFragment.this.showContent();
                fillDataAfterRequest(bean);
              }

              @Override
              public void onError(RoomsIntegerDataBean bean) {
                super.onError(bean);
                ClubRoomsFragment.this.showError();
              }

            });

  }

  /**
   * Puts a "current month" row first, then the per-type rows from the response. The inserted row
   * is blank when either occupancy string is empty. Nothing is shown if the per-type list is null.
   */
  private void fillDataAfterRequest(RoomsIntegerDataBean bean) {
    if (bean != null && bean.getData() != null) {
      String occupancy = bean.getData().getOccupancy();
      String occupancyLastMonth = bean.getData().getOccupancyLastMonth();
      List<RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean> rooserIntegerDataSubOutputBean = bean.getData().getRooserIntegerDataSubOutputBean();
      RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean currMonthBean = new RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean();
      if (!TextUtils.isEmpty(occupancy) && !TextUtils.isEmpty(occupancyLastMonth)) {
        currMonthBean.setRoomOccupancy(occupancy);
        currMonthBean.setRoomOccupancyLastMonth(occupancyLastMonth);
        currMonthBean.setRoomTypeName(mActivity.getResources().getString(R.string.club_curr_month));
      }
      if (rooserIntegerDataSubOutputBean != null) {
        // Inserts into the list object returned by the bean, so the bean itself now holds the
        // extra row.
        rooserIntegerDataSubOutputBean.add(0, currMonthBean);
        mAdapter.setSrc(rooserIntegerDataSubOutputBean);
      }
    }

  }


  private void setReqRCList() {

    // Auto-measure with nested scrolling off lets the list size to its content and scroll with the
    // page around it.
    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
    manager.setAutoMeasureEnabled(true);
    mRCList.addItemDecoration(new RVItemDecoration(mActivity, LinearLayoutManager.VERTICAL));

    mRCList.setLayoutManager(manager);
    mRCList.setHasFixedSize(true);
    mRCList.setNestedScrollingEnabled(false);
    mAdapter = new ClubRoomsListAdapter(mActivity);
    mRCList.setAdapter(mAdapter);
  }

  private void requestRoomTypeLables() {
    Map<String, Object> map = new HashMap<>();
    map.put("subsyCode", MySPUtils.getSubsyCode());
    HttpManager.getApiStoresSingleton().getRoomTypeNameList(CommonUtils.map2RequestBody(map))
            .as(RxFlowFactory.buildNormalConverter(mActivity))
            .subscribe(new RxCallBack<RoomsLableBean>(mActivity, false) {
              @Override
              public void onSuccess(RoomsLableBean bean) {

                fillDataAfterRequest(bean);
              }
            });
  }

  /**
   * Rebuilds both arrays only for a non-empty response. Otherwise they keep their earlier values,
   * which are null before the first non-empty response.
   */
  private void fillDataAfterRequest(RoomsLableBean bean) {
    if (bean != null && bean.getData() != null) {
      List<RoomsLableBean.DataBean> data = bean.getData();
      int size = data.size();
      if (size > 0) {
        List<String> strings = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        strings.add(0, this.getString(R.string.filer_type_all));
        // The "all" entry carries an empty code, which is kept distinct from the real type codes.
        codes.add(0, "");
        mRoomLableList = null;
        mRoomLableList = new String[size + 1];
        mRoomCodeList = null;
        mRoomCodeList = new String[size + 1];
        for (int i = 0; i < size; i++) {
          RoomsLableBean.DataBean item = data.get(i);
          String roomTypeName = item.getRoomTypeName();
          String roomTypeCode = item.getRoomTypeCode();
          if (!TextUtils.isEmpty(roomTypeName)) {
            // Append; skipped entries leave the indexes behind the list size
            strings.add(roomTypeName);
            codes.add(roomTypeCode);
          }
        }
        // Because the target array has size + 1 slots, toArray fills it and puts null after the
        // last entry. For example, three types with one blank name give a list of three and an
        // array of four whose last slot is null.
        mRoomLableList = strings.toArray(mRoomLableList);
        mRoomCodeList = codes.toArray(mRoomCodeList);
      }
    }
  }


  @Override
  protected void updateMonthView(int year, int month, int day) {
    super.updateMonthView(year, month, day);
    // Builds year followed by a two-digit month: month 3 becomes "03" and month 11 stays "11".
    requestRooserIntegerData(String.valueOf(year).concat(month < 10 ? "0" + month : String.valueOf(month)));
  }

  @OnClick(R.id.ll_chose_date)
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_chose_date:
        // Opens the base class picker, tied to the date label.
        popUpTimePickerView(mTvDate);
        break;
      default:
        break;
    }

  }


  /**
   * Picks the target by comparing the tapped item's name with the same string resources used to
   * build the grid, so each label must stay distinct.
   */
  @Override
  public void onItemClick(int position, FunDetail detail, long id) {
    String funName = detail.funName;
    if (funName.equals(getString(R.string.arrange_room))) {
      UIHelper.ToArrangeRoomList(mActivity);
    } else if (funName.equals(getString(R.string.room_online_room))) {
      UIHelper.ToNowLiveRoomStatusActivity(mActivity);
    } else if (funName.equals(getString(R.string.room_room_msg))) {
      // Passes the arrays as they stand, which may still be null if the type request has not yet
      // returned data.
      UIHelper.ToRoomMsgListActivity(mActivity, mRoomLableList, mRoomCodeList);
    } else if (funName.equals(getString(R.string.market_house_status))) {
      // The page address is the configured base URL plus the report path, with the subsidiary code
      // as the whole query string.
      String url = HttpManager.getUrlByKey()
              .concat("static/h5/report/#/houseState")
              .concat("?")
              .concat(MySPUtils.getSubsyCode());
      UIHelper.ToH5TableActivity(mActivity, url, getString(R.string.market_house_status));
    }
  }


}

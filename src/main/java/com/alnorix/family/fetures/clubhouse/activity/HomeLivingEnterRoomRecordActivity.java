/*
 * Collects a mother's check-in details on a form, looks up the customer's profile and sales
 * orders, and submits a check-in request built from the form. initViews reads the user code from
 * the intent and requests the profile, which prefills the name and mobile fields and fills mList.
 * Tapping the order field fetches orders into a drop-down, and the pick in onItemClicked sets
 * mSelcOrder and the baby count. Save runs requestSubmitCheckInInfo, which validates in a fixed
 * order, builds a HomeCheckInBody and closes the screen on success. The delivery-type choice lives
 * in mDeleVeryLablePos, written by the radio listener and read by getDeleveryCode.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.EditTextDropWindow;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.CinBabyBaseInfoListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;
import com.alnorix.family.models.EnterUserBean;
import com.alnorix.family.models.MmatronBaseBean;
import com.alnorix.family.models.request.HomeCheckInBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click handler for the bound views and as the item callback of the order drop-down,
 * so both kinds of input end up in this class.
 */
public class HomeLivingEnterRoomRecordActivity extends BaseActivity implements View.OnClickListener, EditTextDropWindow.PopMenuClick {

  @BindView(R.id.tv_save)
  TextView mTvSave;

  @BindView(R.id.input_notice)
  SmartEditText mEditTextNotice;
  @BindView(R.id.et_input_customer_name)
  AutoCompleteTextView mAutoEditName;

  @BindView(R.id.tv_order)
  TextView mTvOrder;

  @BindView(R.id.ll_order)
  LinearLayout mLayoutOrder;

  @BindView(R.id.iv_clear_all_name)
  ImageView mIvClearNames;

  @BindView(R.id.house_mama_cin_last_name)
  EditText mEtMamaLastName;

  @BindView(R.id.house_mama_cin_first_name)
  EditText mEtMamaFirstName;

  @BindView(R.id.et_mama_mob)
  EditText mEtMamaMob;

  @BindView(R.id.et_mama_age)
  TextView mEtMamaAge;

  @BindView(R.id.et_childbirth)
  TextView mEtChildBirth;

  @BindView(R.id.group_mama_delevery)
  DyncRadioGroup mMamaDelevery;

  @BindView(R.id.et_mama_rank_count)
  EditText mEtRankCount;

  @BindView(R.id.rl_baby_base_info)
  RecyclerView mRvBabyBaseInfo;

  private CinBabyBaseInfoListAdapter mBabyListAdapter = null;
  /**
   * -1 means no delivery type is chosen; otherwise it is an index into the labels from
   * createMamaDeleVeryLables and into the code array in getDeleveryCode, so both lists must keep
   * the same order.
   */
  private int mDeleVeryLablePos = -1;
  /**
   * Orders from the last successful fetch, kept in the same order as the drop-down strings so the
   * index passed to onItemClicked picks the matching order.
   */
  private List<SalesOrderListBean.DataBean> mEnterOrderBeanList = new ArrayList<>();
  /**
   * Null until an order is picked in the drop-down; requestSubmitCheckInInfo refuses to submit
   * while it is empty.
   */
  private SalesOrderListBean.DataBean mSelcOrder;
  /**
   * Read from the intent in initViews; the order lookup refuses to run without it, and it is sent
   * in both requests.
   */
  private String exterUserCode;
  /**
   * Refilled from the profile response with a placeholder entry with an empty code at index 0,
   * then shared by reference with every baby entry built in updateBabyListAdapter.
   */
  private List<MmatronBaseBean> mList = new ArrayList<>();

  /**
   * The binding class attaches a debounced listener to each of these ids and forwards it here.
   */
  @OnClick({R.id.tv_save, R.id.tv_order, R.id.iv_clear_all_name,R.id.et_mama_age,R.id.et_childbirth})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Clears only the two separate name fields; the auto-complete customer name stays as it was.
      case R.id.iv_clear_all_name:
        mEtMamaLastName.setText("");
        mEtMamaFirstName.setText("");
        break;
      case R.id.tv_order:
        requestSalesOrderListInfo();
        break;
      case R.id.tv_save:
        requestSubmitCheckInInfo();
        break;
      case R.id.et_mama_age:
        // Both date fields use the same picker; the text it sets is reformatted by DateUtil at
        // save time.
        popUpTimePickerViewTodayEnd(mEtMamaAge,0);
        break;
      case R.id.et_childbirth:
        popUpTimePickerViewTodayEnd(mEtChildBirth,0);
        break;
      default:
    }
  }

  @Override
  protected void initViews() {
    mIvBack.setVisibility(View.VISIBLE);
    mTvTitle.setText(getString(R.string.nurse_outing_checkin));
    initRecyclerView();
    createMamaDeleVeryLables();

    mMamaDelevery.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
      @Override
      public void onItemChecked(DyncRadioGroup parent, int index, boolean isChecked) {
        // Unchecking the selected index resets the choice to -1; any other event records that
        // index, e.g. check 1 then uncheck 1 gives -1, while check 2 with 1 selected gives 2.
        if (mDeleVeryLablePos == index && !isChecked) {
          // 取消选中
          mDeleVeryLablePos = -1;
        } else {
          // 只选中一个
          mDeleVeryLablePos = index;
        }
      }
    });
    // May be null when the extra is absent, in which case requestSalesOrderListInfo shows a toast
    // instead of querying.
    exterUserCode = getIntent().getStringExtra("key.exter.user.code");
    Map<String, Object> paramBodyMap = new HashMap<>();
    paramBodyMap.put("exterUserCode", exterUserCode);
    paramBodyMap.put("subsyCode", MySPUtils.getSubsyCode());
    HttpManager.getApiStoresSingleton().getMMatronUserCodeList(CommonUtils.map2RequestBody(paramBodyMap))
        .as(RxFlowFactory.buildNormalConverter(this))
        .subscribe(new RxCallBack<MyResult<EnterUserBean>>(this) {
          @Override
          public void onSuccess(MyResult<EnterUserBean> bean) {
            // The full name goes into the auto-complete field, and the first and last name fields
            // get the parts separately.
            mAutoEditName.setText(CommonUtils.getFullName(bean.getData().getCustFirstName(), bean.getData().getCustLastName()));
            mEtMamaMob.setText(bean.getData().getMobNum());
            mEtMamaFirstName.setText(bean.getData().getCustFirstName());
            mEtMamaLastName.setText(bean.getData().getCustLastName());
            // Clearing first keeps repeated responses from stacking duplicate entries behind the
            // placeholder.
            mList.clear();
            mList.add(new MmatronBaseBean("请选择",""));
            mList.addAll(bean.getData().getMmatronBaseBean());
          }

          @Override
          public void onError(MyResult<EnterUserBean> bean) {
            // An error response closes the screen, because the form depends on the profile data.
            HomeLivingEnterRoomRecordActivity.this.finish();
          }

          @Override
          public void onFail(Throwable throwable) {
          }

          @Override
          public void onFinish() {

          }
        });

  }

  private void initRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    mRvBabyBaseInfo.setLayoutManager(manager);
    // Turns off the list's own nested scrolling.
    mRvBabyBaseInfo.setNestedScrollingEnabled(false);
    mBabyListAdapter = new CinBabyBaseInfoListAdapter(this);
    mRvBabyBaseInfo.setAdapter(mBabyListAdapter);
  }

  private void createMamaDeleVeryLables() {
    // The add order fixes indexes 0 to 2, which getDeleveryCode maps to codes in the same order.
    List<String> deleVeryLabels = new ArrayList<>();
    deleVeryLabels.add(getString(R.string.delevery_normal));
    deleVeryLabels.add(getString(R.string.delevery_secarean));
    deleVeryLabels.add(getString(R.string.delevery_abortion));
    mMamaDelevery.addAll(deleVeryLabels);
  }

  private void requestSubmitCheckInInfo() {
    // Checks run in order (order, mobile, first name, last name, mother's date, childbirth date,
    // delivery type), and the first failure shows a toast and returns without sending anything.
    if (ObjectUtils.isEmpty(mSelcOrder)) {
      ToastUtils.with(this).show(getString(R.string.order_not_empty));
      return;
    }
    // EMPTY and FALSE each stop the save with their own message; any other result counts as valid.
    switch (ValidationUtil.isMobile(mEtMamaMob.getText())) {
      case EMPTY:
        ToastUtils.with(this).show(getString(R.string.no_mobile_number));
        return;
      case FALSE:
        ToastUtils.with(this).show(getString(R.string.not_mobile_number));
        return;
      default:
        break;
    }
    if (TextUtils.isEmpty(mEtMamaFirstName.getText())) {
      ToastUtils.with(this).show(getString(R.string.mama_last_name_empty));
      return;
    }
    if (TextUtils.isEmpty(mEtMamaLastName.getText())) {
      ToastUtils.with(this).show(getString(R.string.mama_first_name_empty));
      return;
    }
    if (TextUtils.isEmpty(mEtMamaAge.getText().toString())) {
      ToastUtils.with(this).show(getString(R.string.mama_age_empty));
      return;
    }
    // Reformats the picked date with "-" as separator; the result is sent as the mother's date of
    // birth.
    String dobProper = DateUtil.getYearMonthDayString(mEtMamaAge.getText().toString(), "-");
    if (TextUtils.isEmpty(mEtChildBirth.getText().toString())) {
      ToastUtils.with(this).show(getString(R.string.child_birth_empty));
      return;
    }
    String birthProper = DateUtil.getYearMonthDayString(mEtChildBirth.getText().toString(), "-");
    String deleveryCode = getDeleveryCode();
    if (TextUtils.isEmpty(deleveryCode)) {
      ToastUtils.with(this).show(getString(R.string.mama_delevery_empty));
      return;
    }
    // Check-in date, room code and room type code are sent as empty strings; booking day and order
    // code come from the picked order.
    HomeCheckInBody houseCheckInBody = new HomeCheckInBody();
    houseCheckInBody.setBabyBornTypeCode(deleveryCode);
    houseCheckInBody.setBabyRank(mEtRankCount.getText().toString());
    houseCheckInBody.setBookingDay(mSelcOrder.getBookingDay());
    houseCheckInBody.setChildBirthDate(birthProper);
    houseCheckInBody.setCinDate("");
    houseCheckInBody.setCinDesc(mEditTextNotice.getText().toString());
    houseCheckInBody.setExterUserCode(exterUserCode);
    houseCheckInBody.setMob(mEtMamaMob.getText().toString());
    houseCheckInBody.setOrderCode(mSelcOrder.getOrderCode());
    houseCheckInBody.setRoomCode("");
    houseCheckInBody.setRoomTypeCode("");
    houseCheckInBody.setSubsyCode(MySPUtils.getSubsyCode());
    houseCheckInBody.setUserDob(dobProper);
    houseCheckInBody.setUserFirstName(mEtMamaFirstName.getText().toString());
    houseCheckInBody.setUserLastName(mEtMamaLastName.getText().toString());
    // Each baby entry gets the childbirth date as its date of birth; when the list is null or
    // empty, an empty baby list is sent.
    List<CinBabyBaseInfoOutputBean> outputList = getBabyListOutputInfoList();
    List<HomeCheckInBody.BabyInfoBean> babyInfoBeanList = new ArrayList<>();
    if (outputList != null && outputList.size() > 0) {
      HomeCheckInBody.BabyInfoBean babyInfoBean;
      for (CinBabyBaseInfoOutputBean cinBabyBaseInfoOutputBean : outputList) {
        babyInfoBean = new HomeCheckInBody.BabyInfoBean();
        babyInfoBean.setBabyDob(birthProper);
        babyInfoBean.setBabyGderFlg(cinBabyBaseInfoOutputBean.getBabyGderFlg());
        babyInfoBean.setBabyHeight(cinBabyBaseInfoOutputBean.getBabyHeight());
        babyInfoBean.setBabyWgt(cinBabyBaseInfoOutputBean.getBabyWgt());
        babyInfoBean.setBabyRealLastName(cinBabyBaseInfoOutputBean.getBabyRealLastName());
        babyInfoBean.setBabyRealFirstName(cinBabyBaseInfoOutputBean.getBabyRealFirstName());
        babyInfoBean.setNcareCode(cinBabyBaseInfoOutputBean.getNcareCode());
        babyInfoBeanList.add(babyInfoBean);
      }
    }
    houseCheckInBody.setBabyInfoBean(babyInfoBeanList);


    // On success it shows a confirmation toast and closes the screen.
    HttpManager.getApiStoresSingleton().saveMmatronCheckInOutInfo(houseCheckInBody)
        .as(RxFlowFactory.buildNormalConverter(this))
        .subscribe(new RxCallBack<MyResult<String>>(this) {
          @Override
          public void onSuccess(MyResult<String> stringMyResult) {
            ToastUtils.with(HomeLivingEnterRoomRecordActivity.this).show(getString(R.string.create_room_info_successed));
            HomeLivingEnterRoomRecordActivity.this.finish();
          }
        });

  }

  private void requestSalesOrderListInfo() {
    // Without a user code from the intent there is nothing to look up.
    if (TextUtils.isEmpty(exterUserCode)) {
      ToastUtils.with(this).show(getString(R.string.customer_name_not_empty));
      return;
    }
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("subsyCode", MySPUtils.getSubsyCode());
    paramMap.put("exterUserCode", exterUserCode);
    paramMap.put("modelCode", "MMatronCheckIn");
    HttpManager.getApiStoresSingleton().getExterUserSalesOrderList(CommonUtils.map2RequestBody(paramMap))
        .as(RxFlowFactory.buildNormalConverter(this))
        .subscribe(new RxCallBack<SalesOrderListBean>(this, false) {
          @Override
          public void onSuccess(SalesOrderListBean bean) {
            // An empty result only shows a toast; the earlier order list and drop-down stay
            // untouched.
            if (bean.getData().size() == 0) {
              ToastUtils.with(HomeLivingEnterRoomRecordActivity.this).show(getString(R.string.order_is_empty));
            } else {
              mEnterOrderBeanList.clear();
              mEnterOrderBeanList.addAll(bean.getData());
              List<String> orderInfo = new ArrayList<>();
              // Each line joins sign date, service start date and amount with spaces, one line per
              // order, in the same order as mEnterOrderBeanList.
              for (SalesOrderListBean.DataBean dataBean : bean.getData()) {
                orderInfo.add(getString(R.string.order_date_input) + dataBean.getOrderSignDate() +
                    getString(R.string.space) + getString(R.string.service_time_input)
                    + dataBean.getResvStartDate() + getString(R.string.space) +
                    getString(R.string.market_order_price) + dataBean.getOrderAmt());
              }
              // Anchors the drop-down to the order row, with this activity receiving the pick in
              // onItemClicked.
              EditTextDropWindow.show(HomeLivingEnterRoomRecordActivity.this, mLayoutOrder, mTvOrder, orderInfo, HomeLivingEnterRoomRecordActivity.this);
            }
          }
        });

  }

  /**
   * Maps the selected label index to a fixed code (index 1 gives the second entry); returns null
   * with nothing selected, which the save check treats as missing.
   */
  public String getDeleveryCode() {
    final String deleveryCode[] = {"00190001", "00190002", "00190003"};
    if (this.mDeleVeryLablePos >= 0) {
      return deleveryCode[mDeleVeryLablePos];
    }
    return null;
  }

  @Override
  public void onItemClicked(int index, String text) {
    // The drop-down index selects directly from mEnterOrderBeanList; the field then shows the
    // order number, and the order's baby count drives the baby list.
    mSelcOrder = mEnterOrderBeanList.get(index);
    mTvOrder.setText(mSelcOrder.getOrderNo());
    updateChildView(Integer.valueOf(mSelcOrder.getBabyCount()));
  }

  private void updateChildView(int count) {
    // Negative counts are ignored, so the baby list is left unchanged.
    if (count >= 0) {
      updateBabyListAdapter(count);
    }
  }

  /**
   * Shows the list and builds count entries, each given the same mList reference.
   */
  private void updateBabyListAdapter(int count) {
    List<CinBabyBaseInfoOutputBean> outputBeans = new ArrayList<>();
    mRvBabyBaseInfo.setVisibility(View.VISIBLE);
    for (int i = 0; i < count; i++) {
      CinBabyBaseInfoOutputBean cinBabyBaseInfoOutputBean = new CinBabyBaseInfoOutputBean();
      cinBabyBaseInfoOutputBean.setMmatronBaseList(mList);
      outputBeans.add(cinBabyBaseInfoOutputBean);
    }
  }

  private List<CinBabyBaseInfoOutputBean> getBabyListOutputInfoList() {
    // With null here, the submit sends an empty baby list.
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_home_living_enter_room_record;
  }
}

/*
 * Runs the form for creating, renewing or editing a sales order inside a host that implements
 * IOrderPriceListener. initView loads the products for a sign date. fillDataAfterRequest then
 * sorts them into four single-choice groups and an add-value list, and updateBaseViewData replays
 * a passed-in order and starts the customer name search. Selections, dates and counts go through
 * requestProdPrice to the pricing endpoint, and setPrice writes totals and minimums back. Typed
 * prices are summed locally by calcMinAmt and reported to the host. submitNewOrderRequest and
 * submitEditOrder validate the form, send it and close the host on success.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OrderAmtBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBeanV2;
import com.alnorix.family.fetures.clubhouse.callback.IOrderPriceListener;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.request.CalcSalesOrderPriceBody;
import com.alnorix.family.models.request.CrtSalesOrderBody;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.tools.multitype.AddValueBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements OrderProductListener so the add-value row binder can report count and amount edits
 * back here, and View.OnClickListener for the ButterKnife click bindings handled in onClick.
 */
public class NewOrderFragment extends BaseFragment implements View.OnClickListener, OrderProductListener {


  @BindView(R.id.tv_build_order_date)
  TextView mTvBuildTime;
  @BindView(R.id.et_input_name)
  SmartAutoCompleteTextView mEtName;
  @BindView(R.id.tv_cin_start_date)
  TextView mTvCinStartDate;
  @BindView(R.id.tv_cin_end_date)
  TextView mTvCinEndDate;
  @BindView(R.id.tv_cin_total_days)
  TextView mTvCinTotalDays;
  @BindView(R.id.tv_service_start_date)
  TextView mTvServiceStartDate;
  @BindView(R.id.tv_service_end_date)
  TextView mTvServiceEndDate;
  @BindView(R.id.tv_service_total_days)
  TextView mTvServiceTotalDays;
  @BindView(R.id.rv_add_value)
  RecyclerView mAddValueList;
  @BindView(R.id.ll_subsy_restaurant_group)
  DyncRadioGroup mSubsyRestGroup;
  @BindView(R.id.ll_subsy_nurse_group)
  DyncRadioGroup mSubsyNurseGroup;
  @BindView(R.id.tv_baby_count)
  TextView mTvBabyCount;
  @BindView(R.id.et_notice)
  EditText mEtDesc;
  @BindView(R.id.ll_add_value_layout)
  LinearLayout llAddValueLayout;
  @BindView(R.id.ll_subsy_nurse_layout)
  LinearLayout llSubsyNurseLayout;
  @BindView(R.id.ll_subsy_restaurant_layout)
  LinearLayout llSubsyRestaurantLayout;
  @BindView(R.id.ll_house_layout)
  LinearLayout llHouseLayout;
  @BindView(R.id.ll_house_product)
  DyncRadioGroup mHouseProdGroup;
  @BindView(R.id.iv_service_clear_time)
  ImageView mIvClearServiceDate;
  @BindView(R.id.iv_cin_clear_time)
  ImageView mIvClearCinDate;
  @BindView(R.id.iv_subsy_restaurant_clear_time)
  ImageView mIvClearSubsyRestDate;
  @BindView(R.id.iv_family_nurse_clear_time)
  ImageView ivFamilyNurseClearTime;
  @BindView(R.id.tv_subsy_restaurant_start_date)
  TextView mTvSubsyRestStartDate;
  @BindView(R.id.tv_subsy_restaurant_end_date)
  TextView mTvSubsyRestEndDate;
  @BindView(R.id.tv_subsy_restaurant_total_days)
  TextView mTvSubsyRestTotalDays;
  /**
   * Each product section pairs a TextView showing the server's list price with an EditText holding
   * the price actually charged. All four EditTexts feed calcMinAmt through mDiscountWather, and
   * setPrice clears them when the server minimum changes.
   */
  @BindView(R.id.edt_cin_original_price)
  EditText edt_cin_original_price;
  @BindView(R.id.tv_cin_original_price)
  TextView tv_cin_original_price;
  @BindView(R.id.edt_service_original_price)
  EditText edt_service_original_price;
  @BindView(R.id.tv_service_original_price)
  TextView tv_service_original_price;
  @BindView(R.id.edt_restaurant_original_price)
  EditText edt_restaurant_original_price;
  @BindView(R.id.tv_restaurant_original_price)
  TextView tv_restaurant_original_price;
  @BindView(R.id.ll_input_deposit)
  LinearLayout llInputDeposit;
  @BindView(R.id.et_contract_no)
  SmartEditText mEtContractNo;
  @BindView(R.id.tv_approve)
  TextView mTvApproveCotract;
  @BindView(R.id.ll_normal_prod)
  LinearLayout mLayoutNormalProd;
  @BindView(R.id.ll_family_nurse)
  LinearLayout llFamilyNurseLayout;
  @BindView(R.id.ll_family_nurse_group)
  DyncRadioGroup mFamilyNurseGroup;
  @BindView(R.id.tv_family_nurse_start_date)
  TextView tvFamilyNurseStartDate;
  @BindView(R.id.tv_family_nurse_end_date)
  TextView tvFamilyNurseEndDate;
  @BindView(R.id.tv_family_nurse_total_days)
  TextView tvFamilyNurseTotalDays;
  @BindView(R.id.edt_family_nurse_original_price)
  EditText edt_family_nurse_original_price;
  @BindView(R.id.tv_family_nurse_original_price)
  TextView tvFamilyNurseOriginalPrice;
  /**
   * Shows the rate computed by calcDiscountRate from etDiscount and orderAmtForCalc, and is blank
   * while either is missing.
   */
  @BindView(R.id.tv_discount_rate)
  TextView tvDiscountRate;
  /**
   * Deposit amount, sent as dpstAmt on both submit paths. Submitting is refused while it is empty.
   */
  @BindView(R.id.et_input_deposit)
    SmartEditText mEtDeposit;
  @BindView(R.id.tv_total_original_price)
    TextView tv_total_original_price;
  /**
   * Final amount for the whole order, sent as the sales amount on submit and used as the numerator
   * of the rate. Its watcher refreshes only the rate.
   */
  @BindView(R.id.et_discount)
    EditText etDiscount;
  /**
   * Order-type choices, whose item positions line up with orderTypeCodeList and orderTypeNameList.
   */
  @BindView(R.id.ll_order_type)
    DyncRadioGroup llOrderType;

  /**
   * Tags put on the date views in initView. optionTimeCallback reads the tag of the view the
   * picker returned to, to decide which stored date and which range to update.
   */
  private String CHECK_IN_TIME_ID = "check.in.time";
  private String CHECK_OUT_TIME_ID = "check.out.time";
  private String SERVICE_START_TIME_ID = "service.start.time";
  private String SERVICE_END_TIME_ID = "service.end.time";
  private String FAMILY_NURSE_START_TIME_ID = "family.nurse.start.time";
  private String FAMILY_NURSE_END_TIME_ID = "family.nurse.end.time";
  private String RESTAURANT_START_TIME_ID = "restaurant.start.time";
  private String RESTAURANT_END_TIME_ID = "restaurant.end.time";
  private String ORDER_SIGN_TIME_ID = "order.sign.time";
  /**
   * Add-value products from the latest list. Its indices are the adapter positions the binder
   * reports to setProdDataCount and setInputProdDiscountAmt, because addValueItem is always
   * refilled from this list in the same order.
   */
  private List<OrderProductListBean.DataBean> mAddValueObjList = new ArrayList<>();
  private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
  private List<UserListBean.DataBean> mUserInfoList = null;
  private List<String> mUserNames = new ArrayList<>();
  /**
   * Time of the most recent price request, sent as its timestamp.
   */
  private long mNowTime = 0L;
  /**
   * Kept between 0 and 3 by updateBabyCount. mTvBabyCount shows the same value, and requests read
   * the label rather than this field.
   */
  private int mBabyCount = 1;
  /**
   * Dates last picked for each range. They stay null until picked, and calcCheckInDays then parses
   * the label text instead.
   */
  private Date mCheckInDate = null, mCheckOutDate = null;
  private Date mServiceStartDate = null, mServiceEndDate = null;
  private Date mFamilyNurseStartDate = null, mFamilyNurseEndDate = null;
  private Date mRestaurantStartDate = null, mRestaurantEndDate = null;
  /**
   * Index of the checked item in each product group and in its matching list, or -1 for none. All
   * four are reset to -1 whenever a new product list arrives, because they refer to the old lists.
   */
  private int mSelcHouseProdPos = -1;
  private int mSelcSubsyNursePos = -1;
  private int mSelcFamilyNursePos = -1;
  private int mSelcRestautrantPos = -1;
  /**
   * True when the last check event in that group hit the position that was already selected, that
   * is, a second tap on the same item. The getSelc getters then report no product for that
   * category.
   */
  private boolean isHouseProdRepat = false;
  private boolean isSubsyNurseRepat = false;
  private boolean isFamilyNurseRepat = false;
  private boolean isRestautrantRepat = false;
  /**
   * Products of the latest list, split by type code. Each group's labels are built from these
   * lists in the same order, and setPrice uses them to tell which category a returned price
   * belongs to.
   */
  private List<OrderProductListBean.DataBean> mHouseProdList = new ArrayList<>();
  private List<OrderProductListBean.DataBean> mSubsyNurseProdList = new ArrayList<>();
  private List<OrderProductListBean.DataBean> mSubsyRestProdList = new ArrayList<>();
  private List<OrderProductListBean.DataBean> mSubsyFamilyNurseProdList = new ArrayList<>();
  /**
   * Whole-unit minimum price of the chosen product in each category, taken from a loaded order or
   * from the last price response and reset to 0 by a new list. setPrice compares against it to
   * decide whether the typed price has gone stale.
   */
  private int minRestaurantProdPrice;
  private int minServiceProdPrice;
  /**
   * Customer the order is for. It is set by picking a suggestion or built from a loaded order, and
   * cleared as soon as the name text is edited afterwards. Both submit paths require it.
   */
  private UserListBeanV2 mSelcUser;
  private int minCinNurseProdPrice;
  private int minFamilyNurseProdPrice;
  /**
   * Host set in onAttach. It receives the price text shown outside this fragment and is told to
   * close after a successful submit.
   */
  private IOrderPriceListener mOrderListener = null;
  /**
   * Backing list of the add-value adapter, always a copy of mAddValueObjList's current order.
   */
  protected Items addValueItem = new Items();
  @BindView(R.id.tv_expected_room)
  TextView mTvExpectedRoom;
  /**
   * Code of the loaded order, or null for a new one. It identifies the order in submitEditOrder
   * and is passed to the approver chooser.
   */
  private String mOldOrderCode = null;
  protected MultiTypeAdapter mAdapter;
  /**
   * Approver code from the loaded order or from the approver chooser, sent as
   * approveInterUserCode.
   */
  private String mApproveContractCode;

  /**
   * Set when a suggestion is picked, so the text change that the pick causes is neither searched
   * nor treated as an edit that clears mSelcUser.
   */
  boolean userOnItemClick = false;
  /**
   * Handle of the live name-search pipeline, disposed before a new one is built.
   */
  private Disposable mNameSearchDisposable;
  /**
   * Results of the latest name search. The suggestion at position i was built from element i,
   * which itemClickListener relies on.
   */
  private ArrayList<UserListBeanV2> mUserListBeanV2s = new ArrayList<>();
    /**
     * Server order total, used as the denominator in calcDiscountRate. It stays null until a
     * loaded order or a price response sets it.
     */
    private BigDecimal orderAmtForCalc;
    /**
     * Order-type codes at the same indices as orderTypeNameList and the llOrderType items.
     */
    private List<String> orderTypeCodeList=new ArrayList<>();
    private List<String> orderTypeNameList = new ArrayList<>();


    /**
     * Shows the final amount as a rate of the server total in tenths, cut to one decimal:
     * floor(amount / total × 100) / 10. For example, 8500 over 10000 gives floor(85.0) / 10 = 8.5,
     * and 7777 over 10000 gives floor(77.77) / 10 = 7.7. Any missing input blanks the label, and a
     * zero total shows 0 so nothing is divided by zero.
     */
    public void calcDiscountRate() {
        if(TextUtils.isEmpty(tv_total_original_price.getText().toString())||TextUtils.isEmpty(etDiscount.getText().toString())||orderAmtForCalc==null){
            tvDiscountRate.setText("");
            return;
        }
       if(orderAmtForCalc.doubleValue()==0){
            tvDiscountRate.setText("0");
            return;
       }
        double rate = (Math.floor(Double.parseDouble(etDiscount.getText().toString()) / orderAmtForCalc.doubleValue() * 100) / 10);
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        tvDiscountRate.setText(String.format("%.1f", rate));
    }

  /**
   * Blank form for a new order, so getOrderDetail and getExtendCinOrder both return null.
   */
  public static NewOrderFragment newInstance() {
    return new NewOrderFragment();
  }

  /**
   * Edit form. The order is kept in the arguments and replayed onto the form by updateBaseViewData
   * once products load. Its sign date also picks which product list is loaded.
   */
  public static NewOrderFragment newInstance(OrderDetailBean orderDetailBean) {
    NewOrderFragment fragment = new NewOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("FRAGMENT_PARAM1", orderDetailBean);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 续费
   */
  public static NewOrderFragment newInstance(String extendCinOrder) {
    // The given order code is later sent as oldCinOrderCode by submitNewOrderRequest. This form
    // has no loaded order, so nothing is replayed.
    NewOrderFragment fragment = new NewOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putString("FRAGMENT_PARAM2", extendCinOrder);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data == null) {
      return;
    }
    // Result KEY_DISPATCH_FINISH carries the chosen approver. The code is stored even when absent,
    // but the label changes only for a non-empty name.
    if (resultCode == KEY_DISPATCH_FINISH) {
        mApproveContractCode= data.getStringExtra("key.inter.user.code");
      String userName = data.getStringExtra("key.inter.user.name");
      if (!TextUtils.isEmpty(userName)) {
        mTvApproveCotract.setText(userName);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement IOrderPriceListener, or this cast throws ClassCastException
    // when the fragment attaches.
    mOrderListener = (IOrderPriceListener) context;
  }

  /**
   * Shared by the four product price fields. Every change recomputes the local total, including
   * the setText calls made by the update…Lable methods, setPrice, the check listeners and the
   * clear buttons.
   */
  private TextWatcher mDiscountWather=new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        calcMinAmt();
    }
  };

  @Override
  public void initView(View view) {
    // The tags let optionTimeCallback tell which range a picked date belongs to. The sign date
    // gets its own tag so that picking it reloads the products.
    mTvCinStartDate.setTag(CHECK_IN_TIME_ID);
    mTvCinEndDate.setTag(CHECK_OUT_TIME_ID);
    mTvServiceStartDate.setTag(SERVICE_START_TIME_ID);
    mTvServiceEndDate.setTag(SERVICE_END_TIME_ID);
    tvFamilyNurseStartDate.setTag(FAMILY_NURSE_START_TIME_ID);
    tvFamilyNurseEndDate.setTag(FAMILY_NURSE_END_TIME_ID);
    mTvSubsyRestStartDate.setTag(RESTAURANT_START_TIME_ID);
    mTvSubsyRestEndDate.setTag(RESTAURANT_END_TIME_ID);
    mTvBuildTime.setTag(ORDER_SIGN_TIME_ID);
    // The sign date defaults to today. A loaded order overwrites it later in updateBaseViewData.
    mTvBuildTime.setText(DateUtil.getStringDateShort(new Date()));
    edt_family_nurse_original_price.addTextChangedListener(mDiscountWather);
    edt_cin_original_price.addTextChangedListener(mDiscountWather);
    edt_service_original_price.addTextChangedListener(mDiscountWather);
    edt_restaurant_original_price.addTextChangedListener(mDiscountWather);
    // Editing the final amount refreshes only the rate. It does not change the summed price
    // reported to the host.
    etDiscount.addTextChangedListener(new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        calcDiscountRate();
    }
    });
    // Order matters: the order-type lists, group listeners and add-value adapter must exist before
    // the product-list response reaches fillDataAfterRequest and updateBaseViewData, which use all
    // three.
    initTotalDays();
    initDyncLableGroup();
    setUpAdapter();
    // An edited order loads products for its own sign date. If that order has no sign date, no
    // list is requested, so neither updateBaseViewData nor the name search runs.
    OrderDetailBean orderDetailBean = getOrderDetail();
    if (orderDetailBean != null && orderDetailBean.getData() != null) {
      String orderSignDate = orderDetailBean.getData().getOrderSignDate();
      if (!TextUtils.isEmpty(orderSignDate)) {
        requestOrderProductList(orderSignDate);
      }
    } else {
      requestOrderProductList(DateUtil.getDateYearMonthDayString());
    }
  }

  /**
   * Starts every days label at zero days. calcCheckInDays and the update…Lable methods replace
   * these labels later.
   */
  private void initTotalDays() {
    mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
    mTvServiceTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
    tvFamilyNurseTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
    mTvCinTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
  }

  /**
   * Builds the customer search on the name field, which suggests matching customers after typing
   * pauses. It is called at the end of every updateBaseViewData, so it first disposes the previous
   * pipeline to keep only one search live.
   */
  private void initAutoNameEditText() {
    if (mNameSearchDisposable != null) {
      mNameSearchDisposable.dispose();
    }
    mKeyworkUserInfoAdapter = new KeyWordListAdapter();
    mEtName.setAdapter(mKeyworkUserInfoAdapter);
    mEtName.setThreshold(1);
    // Text changes are debounced by 500 ms, so one request goes out once typing pauses.
    // skipInitialValue ignores the text already present, such as a loaded order's customer name
    // set just before this call, so that name does not clear mSelcUser.
    RxTextView.textChangeEvents(mEtName)
      .skipInitialValue()
      .debounce(500, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
        @Override
        public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
          // Picking a suggestion also changes the text. This consumes the flag and emits an empty
          // string, which the filter drops, so the pick starts no new search.
          if (userOnItemClick) {
            userOnItemClick = false;
            return Observable.just("");
          }
          // Any other edit after a customer was chosen invalidates that choice. The edit is
          // reported through CrashReport as a handled exception so it can be traced.
          if (ObjectUtils.isNotEmpty(mSelcUser)) {
            mSelcUser = null;
            CrashReport.postCatchedException(new Throwable("Order Customer Edited:" + mEtName.getText().toString()));
          }
          return Observable.just((textViewTextChangeEvent.text()).toString());
        }
      })
      .filter(new Predicate<String>() {
        @Override
        public boolean test(String s) throws Exception {
          // Empty text, whether the user cleared the field or the pick branch above produced it,
          // never reaches the server.
          return !TextUtils.isEmpty(s);
        }
      })
      .observeOn(Schedulers.io())
      .switchMap(new Function<String, ObservableSource<MyResult<List<UserListBeanV2>>>>() {
        // switchMap drops the answer to an older keyword once a newer one arrives, so the
        // suggestions always match the latest text.
        @Override
        public ObservableSource<MyResult<List<UserListBeanV2>>> apply(String s) throws Exception {
          CustomerActBody body = new CustomerActBody();
          body.setModelCode("OrderBooking");
          body.setPagingNum("0");
          body.setSubsyCode(MySPUtils.getSubsyCode());

            // The model code, paging number and user flag are fixed values for this search. Only
            // the trimmed keyword varies.
            body.setUserFlag("00490001");
          body.setQueryKeyword(s.trim());
          // A failed request becomes an empty stream, so one network error neither ends the
          // pipeline nor surfaces an error.
          return HttpManager.getApiStoresSingleton().getUserCodeListV2(body)
            .onErrorResumeNext(Observable.<MyResult<List<UserListBeanV2>>>empty());
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          // Stored so the next call of this method can dispose this pipeline.
          mNameSearchDisposable = disposable;
        }
      })
      .subscribe(new RxCallBack<MyResult<List<UserListBeanV2>>>(getContext(), false) {
        @Override
        public void onSuccess(MyResult<List<UserListBeanV2>> data) {
          // The result list is replaced in place, and labels are built in the same order, so a
          // suggestion's adapter position indexes mUserListBeanV2s. Each label is the full name
          // followed by the mobile number in parentheses.
          mUserListBeanV2s.clear();
          mUserListBeanV2s.addAll(data.getData());
          List<String> src = new ArrayList<>();
          for (UserListBeanV2 item : mUserListBeanV2s) {
            src.add(CommonUtils
              .getFullName(item.getCustFirstName(), item.getCustLastName())
              .concat("(")
              .concat(item.getMobNum())
              .concat(")"));
          }
          // The name view can be null when the response arrives after the view is gone. In that
          // case the results are kept but not shown.
          if (mEtName != null) {
            mEtName.setOnItemClickListener(itemClickListener);
            mKeyworkUserInfoAdapter.setSrc(src);
          }
        }

        @Override
        public void onError(MyResult<List<UserListBeanV2>> errorBean) {
        }

        @Override
        public void onFail(Throwable e) {
        }

        @Override
        public void onFinish() {
        }
      });
  }

  /**
   * Same selection rule as getSelcHouseProdCode, but returns the room type code of the chosen room
   * product.
   */
  private String getSelcHouseRoomTypeCode() {
    if (mSelcHouseProdPos >= 0 && mSelcHouseProdPos < mHouseProdList.size() && !isHouseProdRepat) {
      return mHouseProdList.get(mSelcHouseProdPos).getRoomTypeCode();
    }
    return null;
  }

  /**
   * Code of the chosen room product, or null when nothing is selected, the index is outside the
   * current list, or the last tap hit the already selected item. getSubsyProdOutputList and
   * checkProdSubmit treat null as "not ordered".
   */
  private String getSelcHouseProdCode() {
    if (mSelcHouseProdPos >= 0 && mSelcHouseProdPos < mHouseProdList.size() && !isHouseProdRepat) {
      return mHouseProdList.get(mSelcHouseProdPos).getOrderProdCode();
    }
    return null;
  }

  /**
   * Same rule as getSelcHouseProdCode, applied to the nurse group and its list.
   */
  private String getSelcSubsyNurseCode() {
    if (mSelcSubsyNursePos >= 0 && mSelcSubsyNursePos < mSubsyNurseProdList.size() && !isSubsyNurseRepat) {
      return mSubsyNurseProdList.get(mSelcSubsyNursePos).getOrderProdCode();
    }
    return null;
  }

  /**
   * Same rule as getSelcHouseProdCode, applied to the family-nurse group and its list.
   */
  private String getFamilyNurseCode() {
    if (mSelcFamilyNursePos >= 0 && mSelcFamilyNursePos < mSubsyFamilyNurseProdList.size() && !isFamilyNurseRepat) {
      return mSubsyFamilyNurseProdList.get(mSelcFamilyNursePos).getOrderProdCode();
    }
    return null;
  }

  /**
   * Same rule as getSelcHouseProdCode, applied to the restaurant group and its list.
   */
  private String getSelcRestaurantCode() {
    if (mSelcRestautrantPos >= 0 && mSelcRestautrantPos < mSubsyRestProdList.size() && !isRestautrantRepat) {
      return mSubsyRestProdList.get(mSelcRestautrantPos).getOrderProdCode();
    }
    return null;
  }

  /**
   * Stores the picked customer and flags the pick for the search pipeline. It then disables the
   * name field so the choice cannot be edited, and logs the pick through CrashReport.
   */
  private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      mSelcUser = mUserListBeanV2s.get(position);
      userOnItemClick = true;
      mEtName.setEnabled(false);
      if (mSelcUser != null) {
        CrashReport.postCatchedException(new Throwable("Order Customer Selected:" + mSelcUser.getMobNum()));
      } else {
        CrashReport.postCatchedException(new Throwable("Order Customer Selected:null"));
      }
    }
  };

  /**
   * Returns true as soon as any item in the product groups is checked, and false when all are
   * unchecked. Every group child is cast to CheckBox, so the groups may only hold CheckBox views.
   */
  private boolean checkOtherChecked() {
    int nurseCount = mSubsyNurseGroup.getChildCount();
    int restaurantCount = mSubsyRestGroup.getChildCount();
    int houseCount = mHouseProdGroup.getChildCount();
    int familyNurseCount = mFamilyNurseGroup.getChildCount();

    boolean hasChecked = false;

    for (int i = 0; i < nurseCount; i++) {
      CheckBox v = (CheckBox) mSubsyNurseGroup.getChildAt(i);
      if (v.isChecked()) {
        hasChecked = true;
        return hasChecked;
      }
    }


    for (int i = 0; i < restaurantCount; i++) {
      CheckBox v = (CheckBox) mSubsyRestGroup.getChildAt(i);
      if (v.isChecked()) {
        hasChecked = true;
        return hasChecked;
      }
    }


    for (int i = 0; i < houseCount; i++) {
      CheckBox v = (CheckBox) mHouseProdGroup.getChildAt(i);
      if (v.isChecked()) {
        hasChecked = true;
        return hasChecked;
      }
    }

    for (int i = 0; i < nurseCount; i++) {
      CheckBox v = (CheckBox) mSubsyNurseGroup.getChildAt(i);
      if (v.isChecked()) {
        hasChecked = true;
        return hasChecked;
      }
    }

    for (int i = 0; i < familyNurseCount; i++) {
      CheckBox v = (CheckBox) mFamilyNurseGroup.getChildAt(i);
      if (v.isChecked()) {
        hasChecked = true;
        return hasChecked;
      }
    }

    return hasChecked;
  }

  /**
   * True when the range's two date labels and the baby count all have text. Placeholder labels
   * count as text here; such ranges are still left out of the request later by
   * getSubsyProdOutputList.
   */
  private boolean checkPerReqProdPrice(TextView startTextView, TextView endTextView) {
    boolean isCheckStage = true;

    String starDate = startTextView.getText().toString();
    String endDate = endTextView.getText().toString();
    String babyCount = mTvBabyCount.getText().toString();

    if (TextUtils.isEmpty(starDate) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(babyCount)) {
      isCheckStage = false;
    }

    return isCheckStage;
  }

  /**
   * Fills the order-type group and installs one check listener per product group. Each listener
   * clears its product's price fields when an item is unchecked and updates the selection index
   * and repeat flag. If anything is still checked anywhere, it then requests a new price, or
   * blanks the host's price when its own range lacks dates or baby count.
   */
  private void initDyncLableGroup() {
      String orderTypeCode = "";
      String orderTypeName = "";
      boolean isOldOrder = false;
    OrderDetailBean orderDetailBean = getOrderDetail();
    // An edited order passes its own type code and name, so initOrderTypeArray can keep a type
    // that is no longer in the settings.
    if(orderDetailBean!=null){
        isOldOrder = true;
        orderTypeCode = orderDetailBean.getData().getOrderOldNewType();
        orderTypeName = orderDetailBean.getData().getOrderOldNewTypeName();
    }
      initOrderTypeArray(orderTypeCodeList,orderTypeNameList,orderTypeCode,orderTypeName,isOldOrder);
    llOrderType.addAll(orderTypeNameList);
    mHouseProdGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
      @Override
      public void onItemChecked(DyncRadioGroup group, int position, boolean ischeck) {
        if (!ischeck) {
          tv_cin_original_price.setText(null);
          edt_cin_original_price.setText(null);
            edt_cin_original_price.setHint(null);
        }
        // Example: with item 2 selected, a second tap on 2 sets the repeat flag and, being an
        // uncheck, resets the index to -1. A third tap on 2 clears the flag again, because the
        // index is now -1.
        isHouseProdRepat = (position == mSelcHouseProdPos);
        if (mSelcHouseProdPos == position && !ischeck) {
          mSelcHouseProdPos = -1;
        } else {
          mSelcHouseProdPos = position;
        }
        // When nothing is checked in any group, the listener stops here and leaves the last total
        // shown.
        boolean hasChecked = checkOtherChecked();
        if (hasChecked) {
          boolean canRequestPrice = checkPerReqProdPrice(mTvCinStartDate, mTvCinEndDate);
          if (canRequestPrice) {
            requestProdPrice();
          } else {
            mOrderListener.notifyOrderPriceChanged("");
          }
        }
      }
    });
    // Same steps as the room group, for the nurse products and the service date range.
    mSubsyNurseGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
      @Override
      public void onItemChecked(DyncRadioGroup group, int position, boolean ischeck) {
        if (!ischeck) {
          tv_service_original_price.setText(null);
          edt_service_original_price.setText(null);
          edt_service_original_price.setHint(null);
        }
        isSubsyNurseRepat = (position == mSelcSubsyNursePos);
        if (mSelcSubsyNursePos == position && !ischeck) {
          mSelcSubsyNursePos = -1;
        } else {
          mSelcSubsyNursePos = position;
        }
        boolean hasChecked = checkOtherChecked();
        if (hasChecked) {
          boolean canRequestPrice = checkPerReqProdPrice(mTvServiceStartDate, mTvServiceEndDate);
          if (canRequestPrice) {
            requestProdPrice();
          } else {
            mOrderListener.notifyOrderPriceChanged("");
          }
        }
      }
    });
    // Same steps as the room group, for the family-nurse products and their own date range.
    mFamilyNurseGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
      @Override
      public void onItemChecked(DyncRadioGroup group, int position, boolean ischeck) {
        if (!ischeck) {
          tvFamilyNurseOriginalPrice.setText(null);
          edt_family_nurse_original_price.setText(null);
          edt_family_nurse_original_price.setHint(null);
        }
        isFamilyNurseRepat = (position == mSelcFamilyNursePos);
        if (mSelcFamilyNursePos == position && !ischeck) {
          mSelcFamilyNursePos = -1;
        } else {
          mSelcFamilyNursePos = position;
        }
        boolean hasChecked = checkOtherChecked();
        if (hasChecked) {
          boolean canRequestPrice = checkPerReqProdPrice(tvFamilyNurseStartDate, tvFamilyNurseEndDate);
          if (canRequestPrice) {
            requestProdPrice();
          } else {
            mOrderListener.notifyOrderPriceChanged("");
          }
        }
      }
    });
    // Same steps as the room group, for the restaurant products and their date range.
    mSubsyRestGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
      @Override
      public void onItemChecked(DyncRadioGroup group, int position, boolean ischeck) {
        if (!ischeck) {
          tv_restaurant_original_price.setText(null);
          edt_restaurant_original_price.setText(null);
          edt_restaurant_original_price.setHint(null);
        }
        isRestautrantRepat = (position == mSelcRestautrantPos);
        if (mSelcRestautrantPos == position && !ischeck) {
          mSelcRestautrantPos = -1;
        } else {
          mSelcRestautrantPos = position;
        }
        boolean hasChecked = checkOtherChecked();
        if (hasChecked) {
          boolean canRequestPrice = checkPerReqProdPrice(mTvSubsyRestStartDate, mTvSubsyRestEndDate);
          if (canRequestPrice) {
            requestProdPrice();
          } else {
            mOrderListener.notifyOrderPriceChanged("");
          }
        }
      }
    });
  }

  @Override
  protected void setUpAdapter() {
    // The add-value list sits inside the scrolling form, so nested scrolling is off and the layout
    // manager auto-measures to its content.
    LinearLayoutManager manager1 = new LinearLayoutManager(mActivity);
    manager1.setAutoMeasureEnabled(true);
    mAddValueList.setLayoutManager(manager1);
    mAddValueList.setNestedScrollingEnabled(false);
    mAddValueList.setHasFixedSize(true);
    mAddValueList.addItemDecoration(new RVItemDecoration(
      mActivity,
      1
    ));
    mAdapter = new MultiTypeAdapter(addValueItem);
    AddValueBeanViewBinder addValueBeanViewBinder = new AddValueBeanViewBinder();
    // This fragment is the binder's listener, so row edits come back through setProdDataCount,
    // setInputProdDiscountAmt, calc, notifyItemChanged, setProdDataListChanged and
    // setCurrProdPrice.
    addValueBeanViewBinder.setItemValueChangedListener(this);
    mAdapter.register(OrderProductListBean.DataBean.class, addValueBeanViewBinder);
    mAddValueList.setAdapter(mAdapter);
  }

  @Override
  public void setProdDataCount(int position, int count) {
    if (position < 0) {
      return;
    }
    mAddValueObjList.get(position).setProdDfltCount(count);
    requestProdPrice();
  }

    @Override
    public void setInputProdDiscountAmt(int position,  int amount) {
       // Ignores positions outside the list. The entered amount changes only the local sum, so no
       // server call is made.
       if(position < 0||position>=mAddValueObjList.size()){
           return;
       }
        mAddValueObjList.get(position).setInputProdDiscountAmt(amount);
        calc();
    }

    /**
     * Replays a loaded order's room product onto the form. The product is matched by order product
     * code against the freshly loaded list; a match is checked in the group and its prices
     * restored, and no match queues an expiry message for showAlertMsg. Dates and days are
     * restored either way.
     */
    private void updateHouseProdLable(OrderDetailBean.DataBean.ProdListBean bean) {

        String roomTypeCode = bean.getOrderProdCode();
        String cinDays = bean.getServDays();
        String startDate = bean.getStartDateDisplay();
        String endDate = bean.getEndDateDisplay();
        boolean prodExsit=false;
        if (mHouseProdList.size() > 0 && !TextUtils.isEmpty(roomTypeCode)) {
        for (int i = 0; i < mHouseProdList.size(); i++) {
            if (roomTypeCode.equals(mHouseProdList.get(i).getOrderProdCode())) {
                mHouseProdGroup.setItemChecked(i);
                this.mSelcHouseProdPos = i;
                prodExsit=true;
                break;
            }
        }
            if(!prodExsit){
               alertMsg.add("房型产品已过期,请重新选择");
            }
    }
    if (!TextUtils.isEmpty(cinDays)) {
      mTvCinTotalDays.setText(getString(R.string.total_days)
        .concat(cinDays)
        .concat("天"));
    }

    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      String newStartDate = DateUtil.getYearMonthDayLinkString(startDate);
      mTvCinStartDate.setText(newStartDate);
      String newEndDate = DateUtil.getYearMonthDayLinkString(endDate);
      mTvCinEndDate.setText(newEndDate);
    }

    // Prices are restored only for a matched product. The minimum is cut to whole units, and
    // setting the price text fires mDiscountWather, which recomputes the local total.
    if (prodExsit) {
      minCinNurseProdPrice = new BigDecimal(bean.getMinProdDiscountAmt()).intValue();
      tv_cin_original_price.setText(bean.getOrderProdAmt());
      edt_cin_original_price.setHint("最低" + bean.getMinProdDiscountAmt());
        edt_cin_original_price.setText(bean.getSalesAmt());
    }
}

    /**
     * Same steps as updateHouseProdLable, for the nurse product and the service range.
     */
    private void updateSubsyNurseLable(OrderDetailBean.DataBean.ProdListBean bean) {
        boolean prodExsit = false;
        String prodCode = bean.getOrderProdCode();
        String servDays = bean.getServDays();
        String startDate = bean.getStartDateDisplay();
        String stopDate = bean.getEndDateDisplay();
        if (mSubsyNurseProdList.size() > 0 && !TextUtils.isEmpty(prodCode)) {
            for (int i = 0; i < mSubsyNurseProdList.size(); i++) {
                if (prodCode.equals(mSubsyNurseProdList.get(i).getOrderProdCode())) {
                    mSubsyNurseGroup.setItemChecked(i);
                    mSelcSubsyNursePos = i;
                    prodExsit = true;
                    break;
                }
            }
            if (!prodExsit) {
                alertMsg.add("会所月嫂已过期,请重新选择");
            }

        }

        if (!TextUtils.isEmpty(servDays)) {
            mTvServiceTotalDays.setText(getString(R.string.total_days).concat(servDays).concat("天"));
        }
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(stopDate)) {
            String newStartDate = DateUtil.getYearMonthDayLinkString(startDate);
            mTvServiceStartDate.setText(newStartDate);
            String newEndDate = DateUtil.getYearMonthDayLinkString(stopDate);
            mTvServiceEndDate.setText(newEndDate);
        }

        if (prodExsit) {
            minServiceProdPrice = new BigDecimal(bean.getMinProdDiscountAmt()).intValue();
            tv_service_original_price.setText(bean.getOrderProdAmt());
            edt_service_original_price.setText(bean.getSalesAmt());
            edt_service_original_price.setHint("最低" + bean.getMinProdDiscountAmt());
        }
    }

  /**
   * Same steps as updateHouseProdLable, for the family-nurse product and its range.
   */
  private void updateFamilyNurseLable(OrderDetailBean.DataBean.ProdListBean bean) {
      boolean prodExsit = false;
    String prodCode = bean.getOrderProdCode();
    String servDays = bean.getServDays();
    String startDate = bean.getStartDateDisplay();
    String stopDate = bean.getEndDateDisplay();
    if (mSubsyFamilyNurseProdList.size() > 0 && !TextUtils.isEmpty(prodCode)) {
      for (int i = 0; i < mSubsyFamilyNurseProdList.size(); i++) {
        if (prodCode.equals(mSubsyFamilyNurseProdList.get(i).getOrderProdCode())) {
          mFamilyNurseGroup.setItemChecked(i);
          mSelcFamilyNursePos = i;
            prodExsit = true;
          break;
        }
      }
        if (!prodExsit) {
            alertMsg.add("住家月嫂已过期,请重新选择");
        }
    }

    if (!TextUtils.isEmpty(servDays)) {
      tvFamilyNurseTotalDays.setText(getString(R.string.total_days).concat(servDays).concat("天"));
    }
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(stopDate)) {
      String newStartDate = DateUtil.getYearMonthDayLinkString(startDate);
      tvFamilyNurseStartDate.setText(newStartDate);
      String newEndDate = DateUtil.getYearMonthDayLinkString(stopDate);
      tvFamilyNurseEndDate.setText(newEndDate);
    }

      if (prodExsit) {
      minFamilyNurseProdPrice = new BigDecimal(bean.getMinProdDiscountAmt()).intValue();
      tvFamilyNurseOriginalPrice.setText(bean.getOrderProdAmt());
      edt_family_nurse_original_price.setText(bean.getSalesAmt());
        edt_family_nurse_original_price.setHint("最低" + bean.getMinProdDiscountAmt());
    }
    }

    /**
     * Same steps as updateHouseProdLable, for the restaurant product and its range.
     */
    private void updateRestautrantLable(OrderDetailBean.DataBean.ProdListBean bean) {


        boolean prodExsit = false;
        String prodCode = bean.getOrderProdCode();
        String servDays = bean.getServDays();
        String startDate = bean.getStartDateDisplay();
        String stopDate = bean.getEndDateDisplay();

        if (mSubsyRestProdList.size() > 0 && !TextUtils.isEmpty(prodCode)) {
            for (int i = 0; i < mSubsyRestProdList.size(); i++) {
                if (prodCode.equals(mSubsyRestProdList.get(i).getOrderProdCode())) {
                    mSubsyRestGroup.setItemChecked(i);
                    mSelcRestautrantPos = i;
                    prodExsit = true;
                    break;
                }

            }
            if (!prodExsit) {
                alertMsg.add("会所餐饮已过期,请重新选择");
            }
        }
        if (!TextUtils.isEmpty(servDays)) {
            mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat(servDays).concat("天"));
        }
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(stopDate)) {
            String newStartDate = DateUtil.getYearMonthDayLinkString(startDate);
            mTvSubsyRestStartDate.setText(newStartDate);
            String newEndDate = DateUtil.getYearMonthDayLinkString(stopDate);
            mTvSubsyRestEndDate.setText(newEndDate);
        }
        if (prodExsit) {
            minRestaurantProdPrice = new BigDecimal(bean.getMinProdDiscountAmt()).intValue();
            tv_restaurant_original_price.setText(bean.getOrderProdAmt());
            edt_restaurant_original_price.setText(bean.getSalesAmt());
            edt_restaurant_original_price.setHint("最低" + bean.getMinProdDiscountAmt());
        }
    }

    /**
     * Sums the whole-yuan part of each entered price plus each add-value item's entered amount,
     * and reports the total to the host. BigDecimal.intValue drops fractions, so "99.9" counts as
     * 99. Example: room 5000 + nurse 3000 + one add-value item at 200 gives "8200元". Entered text
     * that is not yet a number, such as a lone "." or "-", counts as 0.
     */
    private void calcMinAmt() {

        int minCinAmt = 0;
        int minServiceAmt = 0;
        int minRestAmt = 0;
        int minFamilyNurseAmt = 0;
        int minProdAmt = 0;
        if (!TextUtils.isEmpty(edt_cin_original_price.getText())) {
            minCinAmt = toDecimal(edt_cin_original_price.getText()).intValue();
        }
        if (!TextUtils.isEmpty(edt_restaurant_original_price.getText())) {
            minRestAmt = toDecimal(edt_restaurant_original_price.getText()).intValue();
        }

        if (!TextUtils.isEmpty(edt_service_original_price.getText())) {
            minServiceAmt = toDecimal(edt_service_original_price.getText()).intValue();
        }

        if (!TextUtils.isEmpty(edt_family_nurse_original_price.getText())) {
            minFamilyNurseAmt = toDecimal(edt_family_nurse_original_price.getText()).intValue();
        }

        // Only add-value items with a positive count are summed. Each adds its entered amount
        // once, not multiplied by the count, and a negative amount adds nothing.
        for (OrderProductListBean.DataBean mAddValueObj : mAddValueObjList) {
            if (mAddValueObj.getProdDfltCount() > 0) {
                minProdAmt += mAddValueObj.getInputProdDiscountAmt()<0?0:mAddValueObj.getInputProdDiscountAmt();
            }
        }

        minProdAmt += minCinAmt + minRestAmt + minServiceAmt + minFamilyNurseAmt;

        // The sum goes to the host as text with the 元 suffix, replacing whatever price the host
        // was showing.
        mOrderListener.notifyOrderPriceChanged(minProdAmt + "元");
    }

    /**
     * Any text BigDecimal accepts is used, including a sign or an exponent: "1e3" counts as 1000
     * after intValue.
     */
    private BigDecimal toDecimal(Editable text) {
        try {
            return new BigDecimal(text.toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Binder callback that recomputes only the local sum, with no server call.
     */
    @Override
    public void calc() {
        calcMinAmt();
    }

    /**
     * Turns each room product into a two-line label, name over price, and replaces the group's
     * items. Products lacking a name or price get no label. The group is replaced only when at
     * least one label was built, so an empty result leaves the old items in place.
     */
    private void updateSubsyHouseProdLables() {
        if (mHouseProdList.size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (OrderProductListBean.DataBean item : mHouseProdList) {
                String prodName = item.getOrderProdName();
                String prodPrice = item.getProdAmt();
                if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(prodPrice)) {
                    stringList.add(new StringBuffer().append(prodName)
                            .append("\n")
                            .append(prodPrice)
                            .toString());
                }
            }
            if (stringList.size() > 0) {
                if (mHouseProdGroup.getChildCount() > 0) {
                    mHouseProdGroup.removeAll();
                }
                mHouseProdGroup.addAll(stringList);
            }
        }
    }

    /**
     * Same as updateSubsyHouseProdLables, for the nurse products.
     */
    private void updateSubsyNurseProdLables() {
        if (mSubsyNurseProdList.size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (OrderProductListBean.DataBean item : mSubsyNurseProdList) {
                String prodName = item.getOrderProdName();
                String prodPrice = item.getProdAmt();
                if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(prodPrice)) {
                    stringList.add(new StringBuffer().append(prodName)
                            .append("\n")
                            .append(prodPrice)
                            .toString());

                }
            }
            if (stringList.size() > 0) {
                if (mSubsyNurseGroup.getChildCount() > 0) {
                    mSubsyNurseGroup.removeAll();
                }
                mSubsyNurseGroup.addAll(stringList);
            }
        }
    }

  /**
   * Same as updateSubsyHouseProdLables, for the family-nurse products.
   */
  private void updateFamilyNurseProdLables() {
    if (mSubsyFamilyNurseProdList.size() > 0) {
      List<String> stringList = new ArrayList<>();
      for (OrderProductListBean.DataBean item : mSubsyFamilyNurseProdList) {
        String prodName = item.getOrderProdName();
        String prodPrice = item.getProdAmt();
        if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(prodPrice)) {
          stringList.add(new StringBuffer().append(prodName)
            .append("\n")
            .append(prodPrice)
            .toString());

        }
      }
      if (stringList.size() > 0) {
        if (mFamilyNurseGroup.getChildCount() > 0) {
          mFamilyNurseGroup.removeAll();
        }
        mFamilyNurseGroup.addAll(stringList);
      }
    }
  }

  /**
   * Same as updateSubsyHouseProdLables, for the restaurant products.
   */
  private void updateSubsyRestProdLables() {
    if (mSubsyRestProdList.size() > 0) {
      List<String> stringList = new ArrayList<>();
      for (OrderProductListBean.DataBean item : mSubsyRestProdList) {
        String prodName = item.getOrderProdName();
        String prodPrice = item.getProdAmt();
        if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(prodPrice)) {
          stringList.add(new StringBuffer().append(prodName)
            .append("\n")
            .append(prodPrice)
            .toString());

        }
      }
      if (stringList.size() > 0) {
        if (mSubsyRestGroup.getChildCount() > 0) {
          mSubsyRestGroup.removeAll();
        }
        mSubsyRestGroup.addAll(stringList);
      }
    }
  }

  /**
   * Product-expiry messages collected while a loaded order is replayed. The list is cleared at the
   * start of updateBaseViewData and shown by showAlertMsg.
   */
  private List<String> alertMsg = new ArrayList<>();

  /**
   * Shows every queued message, one per line, in a dialog that can only be closed with its button.
   * Nothing is shown when no message was queued.
   */
  private void showAlertMsg() {
    if (alertMsg.size() > 0) {

      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < alertMsg.size(); i++) {
        buffer.append(alertMsg.get(i));
        if (i != alertMsg.size() - 1) {
          buffer.append("\n");
        }
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setCancelable(false);
      builder.setTitle("产品变动提醒");
      builder.setMessage(buffer.toString());
      builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      });
      builder.show();
    }
  }

  /**
   * Runs after every product-list load. For an edited order it restores customer, dates, amounts,
   * products and approver, selects the saved order type and shows any expiry alerts. In every case
   * it ends by rebuilding the customer search. The product lists must already hold the new data,
   * because the restore methods look products up in them.
   */
  private void updateBaseViewData() {
      alertMsg.clear();
    OrderDetailBean orderDetailBean = getOrderDetail();

    if (orderDetailBean != null && orderDetailBean.getData() != null) {

      OrderDetailBean.DataBean data = orderDetailBean.getData();
        mOldOrderCode=data.getOrderCode();
      String exterUserName = data.getExterUserName();
      String orderSignDateDisplay = DateUtil.getYearMonthDayLinkString(data.getOrderSignDateDisplay());
      String resvStartDate = DateUtil.getYearMonthDayLinkString(data.getResvStartDateDisplay());
      String resvEndDate = DateUtil.getYearMonthDayLinkString(data.getResvEndDateDisplay());

      BigDecimal payAmtForCalc = data.getPayAmtForCalc();
      BigDecimal dpstAmtForCalc = data.getDpstAmtForCalc();
      String orderAmt=CommonUtils.empty(data.getOrderAmt());
      String orderDesc = data.getOrderDesc();
      String babyCount = data.getBabyCount();
      String contractNo = data.getContractNo();
      //初始化订单金额
        tv_total_original_price.setText(orderAmt);
      if (!TextUtils.isEmpty(contractNo)) {
        mEtContractNo.setText(contractNo);
      }
      if (!TextUtils.isEmpty(exterUserName)) {
        mEtName.setText(exterUserName);
      }
      if (!TextUtils.isEmpty(orderSignDateDisplay)) {
        mTvBuildTime.setText(orderSignDateDisplay);
      }
      if (!TextUtils.isEmpty(resvStartDate)) {
        mTvCinStartDate.setText(resvStartDate);
      }
      if (!TextUtils.isEmpty(resvEndDate)) {
        mTvCinEndDate.setText(resvEndDate);
      }
        // The saved total is passed to the host unchanged, before any recomputation.
        if(!TextUtils.isEmpty(orderAmt)){
            mOrderListener.notifyOrderPriceChanged(orderAmt);
        }
        // orderAmtForCalc is set before etDiscount because etDiscount's watcher calls
        // calcDiscountRate, which needs it as the denominator.
        orderAmtForCalc = orderDetailBean.getData().getOrderAmtForCalc();
        mEtDeposit.setText(dpstAmtForCalc.toString());
        etDiscount.setText(payAmtForCalc.toString());

        if (!TextUtils.isEmpty(orderDesc)) {
        mEtDesc.setText(orderDesc);
      }
      if (!TextUtils.isEmpty(babyCount)) {
        // The field is synced with the label so the plus and minus buttons start from the saved
        // count.
        mBabyCount = Integer.valueOf(babyCount);
        mTvBabyCount.setText(babyCount);
      }

      List<OrderDetailBean.DataBean.ProdListBean> prodList = data.getProdList();

      List<OrderDetailBean.DataBean.ProdListBean> normalProdList = new ArrayList<>();
      // Each product's type code routes it to the restore method for its category. Add-value
      // products are gathered and merged afterwards, and codes outside these five are ignored.
      if (prodList.size() > 0) {
        for (OrderDetailBean.DataBean.ProdListBean bean : prodList) {
          if (bean.getProdTypeCode().equals("00110001")) {
            updateHouseProdLable(bean);
          } else if (bean.getProdTypeCode().equals("00110002")) {
            updateSubsyNurseLable(bean);
          }else if (bean.getProdTypeCode().equals("00110008")) {
            updateFamilyNurseLable(bean);
          }else if (bean.getProdTypeCode().equals("00110003")) {
          updateRestautrantLable(bean);
          }else if (bean.getProdTypeCode().equals("00110006")) {
            normalProdList.add(bean);
          }
        }
        // Each saved add-value product is merged into its matching loaded item, setting price,
        // minimum, quantity and entered amount. flag ends false if any saved product had no match,
        // which queues a single expiry message.
        if (normalProdList.size() > 0) {
          boolean flag=true;
          for (OrderDetailBean.DataBean.ProdListBean bean : normalProdList) {
          boolean fl=false;
            for (OrderProductListBean.DataBean dataBean : mAddValueObjList) {
              if (dataBean.getOrderProdCode().equals(bean.getOrderProdCode())) {
                dataBean.setPprodAmt(bean.getOrderProdAmt());
                dataBean.setMinProdDiscountAmt(Integer.parseInt(bean.getMinProdDiscountAmt()));
                dataBean.setProdDfltCount(Integer.parseInt(bean.getProdQty()));
                dataBean.setInputProdDiscountAmt(new BigDecimal(bean.getSalesAmt()).intValue());
                fl=true;
              }
            }
              flag=flag&fl;
          }
          addValueItem.clear();
          addValueItem.addAll(mAddValueObjList);
          mAdapter.notifyDataSetChanged();
          if(!flag){
          alertMsg.add("增值服务已过期,请重新选择");
          }
          }
      }
          // A customer object holding only the saved user and order codes is built, so submitting
          // works without picking from the suggestions again.
          mSelcUser =new UserListBeanV2();
          mSelcUser.setExterUserCode(data.getExterUserCode());
          mSelcUser.setOrderCode(data.getOrderCode());
        mApproveContractCode = data.getApproveInterUserCode();
        mTvApproveCotract.setText(data.getApproveInterUserName());
          //初始化订单折扣
          calcDiscountRate();
          // The saved type is selected only if its code is in orderTypeCodeList, which
          // initOrderTypeArray ensures for any non-null code of an edited order.
          int orderTypeIndex = getOrderTypeIndexByCode(data.getOrderOldNewType());
        if(orderTypeIndex>=0){
            llOrderType.setItemChecked(orderTypeIndex);
        }
        showAlertMsg();
    }
      // Runs for new and edited orders alike, after any name text was set above.
      initAutoNameEditText();
    }

  /**
   * Builds "full name(mobile)" labels from a UserListBean result into mUserNames and hands them to
   * the suggestion adapter. A null or empty result leaves the previous suggestions in place.
   */
  private void notifyKeyworkAdapterChanged(UserListBean dataBeans) {
    mUserInfoList = dataBeans.getData();
    if (mUserInfoList != null && mUserInfoList.size() > 0) {
      mUserNames.clear();
      for (int i = 0; i < mUserInfoList.size(); i++) {
        UserListBean.DataBean dataBean = mUserInfoList.get(i);
        String src = CommonUtils.getFullName(dataBean.getCustFirstName(), dataBean.getCustLastName())
          .concat("(")
          .concat(dataBean.getMobNum())
          .concat(")");
        mUserNames.add(src);
      }
      mKeyworkUserInfoAdapter.setSrc(mUserNames);
    }
  }

  /**
   * Loads the products available on a base date, or today when the date is empty, for the
   * logged-in user and the stored subsidiary code, and passes them to fillDataAfterRequest. Errors
   * and failures are ignored and leave the form as it was.
   */
  private void requestOrderProductList(String baseDate) {
    Map<String, Object> params = new HashMap<>();
    params.put("interUserCode", MySPUtils.getLoginUserCode());
    params.put("subsyCode", MySPUtils.getSubsyCode());
    if (TextUtils.isEmpty(baseDate)) {
      params.put("baseDate", DateUtil.getDateYearMonthDayString());
    } else {
      params.put("baseDate", baseDate);
    }
    HttpManager.getApiStoresSingleton()
      .getOrderProdList(CommonUtils.map2RequestBody(params))
      .as(RxFlowFactory.buildNormalConverter(mActivity))
      .subscribe(new RxCallBack<OrderProductListBean>(mActivity, false) {
        @Override
        public void onSuccess(OrderProductListBean data) {
          fillDataAfterRequest(data);
        }

        @Override
        public void onError(OrderProductListBean errorBean) {
        }

        @Override
        public void onFail(Throwable e) {
        }

        @Override
        public void onFinish() {
        }
      });
  }

  /**
   * Replaces all product state with a new list; a null response changes nothing. A non-empty list
   * is split by type code into four categories and add-value items, each section is shown only if
   * it has products, selections reset and the groups are rebuilt. An empty list hides every
   * section and clears its dates and prices. Either way the add-value list is refreshed and
   * updateBaseViewData runs.
   */
  private void fillDataAfterRequest(OrderProductListBean data) {
    if (data != null && data.getData() != null) {
      List<OrderProductListBean.DataBean> dataBeans = data.getData();
      mAddValueObjList.clear();
      if (dataBeans.size() > 0) {
        // Old prices and minimums are cleared only for categories that had products, because the
        // new list may not contain the products chosen before.
        if (mHouseProdList.size() > 0) {
          mHouseProdList.clear();
          tv_cin_original_price.setText(null);
          edt_cin_original_price.setText(null);
          minCinNurseProdPrice = 0;
        }

        if (mSubsyNurseProdList.size() > 0) {
          mSubsyNurseProdList.clear();
          tv_service_original_price.setText(null);
          edt_service_original_price.setText(null);
          minServiceProdPrice = 0;
        }
        if (mSubsyFamilyNurseProdList.size() > 0) {
          mSubsyFamilyNurseProdList.clear();
          tvFamilyNurseOriginalPrice.setText(null);
          edt_family_nurse_original_price.setText(null);
          minFamilyNurseProdPrice = 0;
        }
        if (mSubsyRestProdList.size() > 0) {
          mSubsyRestProdList.clear();
          tv_restaurant_original_price.setText(null);
          edt_restaurant_original_price.setText(null);
          minRestaurantProdPrice = 0;
        }

        if (mAddValueObjList.size() > 0) {
          mAddValueObjList.clear();
        }

        String prodTypeConfigCode;
        for (OrderProductListBean.DataBean item : dataBeans) {
          prodTypeConfigCode = item.getProdTypeConfigCode();
          // Items with no type code, or an unknown one, are dropped.
          if (!TextUtils.isEmpty(prodTypeConfigCode)) {
            if (prodTypeConfigCode.equals("00110001")) {
              mHouseProdList.add(item);
            } else if (prodTypeConfigCode.equals("00110002")) {
              mSubsyNurseProdList.add(item);
            } else if (prodTypeConfigCode.equals("00110003")) {
              mSubsyRestProdList.add(item);
            } else if (prodTypeConfigCode.equals("00110006")) {
              mAddValueObjList.add(item);
            } else if (prodTypeConfigCode.equals("00110008")) {
              mSubsyFamilyNurseProdList.add(item);
            }
          }
        }

        if (mHouseProdList.size() > 0) {
          llHouseLayout.setVisibility(View.VISIBLE);
        } else {
          llHouseLayout.setVisibility(View.GONE);
        }

        if (mSubsyNurseProdList.size() > 0) {
          llSubsyNurseLayout.setVisibility(View.VISIBLE);
        } else {
          llSubsyNurseLayout.setVisibility(View.GONE);
        }

        if (mSubsyFamilyNurseProdList.size() > 0) {
          llFamilyNurseLayout.setVisibility(View.VISIBLE);
        } else {
          llFamilyNurseLayout.setVisibility(View.GONE);
        }

        if (mSubsyRestProdList.size() > 0) {
          llSubsyRestaurantLayout.setVisibility(View.VISIBLE);
        } else {
          llSubsyRestaurantLayout.setVisibility(View.GONE);
        }

        if (mAddValueObjList.size() > 0) {
          llAddValueLayout.setVisibility(View.VISIBLE);
        } else {
          llAddValueLayout.setVisibility(View.GONE);
        }
        // Indices are reset because they pointed into the lists just replaced.
        mSelcHouseProdPos = -1;
        mSelcSubsyNursePos = -1;
        mSelcFamilyNursePos = -1;
        mSelcRestautrantPos = -1;
        updateSubsyHouseProdLables();
        updateSubsyNurseProdLables();
        updateFamilyNurseProdLables();
        updateSubsyRestProdLables();
      } else {
        llHouseLayout.setVisibility(View.GONE);
        mTvCinStartDate.setText(null);
        mTvCinEndDate.setText(null);
        mTvCinTotalDays.setText(R.string.total_days);
        tv_cin_original_price.setText(null);
        edt_cin_original_price.setText(null);
        llSubsyNurseLayout.setVisibility(View.GONE);
        mTvServiceStartDate.setText(null);
        mTvServiceEndDate.setText(null);
        mTvServiceTotalDays.setText(R.string.total_days);
        tv_service_original_price.setText(null);
        edt_service_original_price.setText(null);
        llFamilyNurseLayout.setVisibility(View.GONE);
        tvFamilyNurseStartDate.setText(null);
        tvFamilyNurseEndDate.setText(null);
        tvFamilyNurseTotalDays.setText(R.string.total_days);
        tvFamilyNurseOriginalPrice.setText(null);
        edt_family_nurse_original_price.setText(null);
        llSubsyRestaurantLayout.setVisibility(View.GONE);
        mTvSubsyRestStartDate.setText(null);
        mTvSubsyRestEndDate.setText(null);
        mTvSubsyRestTotalDays.setText(R.string.total_days);
        tv_restaurant_original_price.setText(null);
        edt_restaurant_original_price.setText(null);
        llAddValueLayout.setVisibility(View.GONE);
      }
      addValueItem.clear();
      addValueItem.addAll(mAddValueObjList);
        mAdapter.notifyDataSetChanged();
      updateBaseViewData();
    }
  }
  /**
   * Binder callback that simply re-prices the current selection.
   */
  @Override
  public void notifyItemChanged() {
      requestProdPrice();
  }

  /**
   * Re-prices the current selection. Neither argument is read; the selection comes from
   * mAddValueObjList.
   */
  @Override
  public void setProdDataListChanged(List<Integer> mCountList, List<String> mCodeList) {
      requestProdPrice();
  }
  /**
   * Sends the current selection to calcSalesOrderPrice and hands the response to setPrice. If no
   * category has a product with complete dates and no add-value item has a count, no request is
   * made, and both the total label and the host's price are blanked. The customer code is null
   * while no customer is chosen.
   */
  private void requestProdPrice() {
    String exterUserCode = null;
    if (mSelcUser != null){
        exterUserCode = mSelcUser.getExterUserCode();
    }
    String orderSignDate = DateUtil.getYearMonthDayString(mTvBuildTime.getText().toString(), "-");
    String babyCount = mTvBabyCount.getText().toString();
    mNowTime = System.currentTimeMillis();
    List<ProductNumberBean> productBeanList = getAllProdListData();


    if(productBeanList!=null&&productBeanList.size()>0){

       CalcSalesOrderPriceBody body = new CalcSalesOrderPriceBody();
       body.setSubsyCode(MySPUtils.getSubsyCode());
       body.setExterUserCode(exterUserCode);
       body.setBabyCount(babyCount);
       body.setOrderSignDate(orderSignDate);
       body.setTimestamp(String.valueOf(mNowTime));
       body.setProductBeanList(productBeanList);

     HttpManager.getApiStoresSingleton()
       .calcSalesOrderPrice(body)
       .as(RxFlowFactory.buildNormalConverter(mActivity))
       .subscribe(new RxCallBack<OrderAmtBean>(mActivity) {
         @Override
         public void onSuccess(OrderAmtBean data1) {
           setPrice(data1);
         }
       });
    }else{
    tv_total_original_price.setText(null);
    mOrderListener.notifyOrderPriceChanged("");
    }
  }

  public void submitNewOrderRequest() {
    // checkProdSubmit returns true when every selected category has both dates, and it has already
    // shown a toast when it returns false.
    boolean hasNoCheckedProd = checkProdSubmit();
    if (!hasNoCheckedProd) {
      return;
    }
    // The remaining checks run in order and stop at the first failure with a toast: a chosen
    // customer, sign date, deposit, final amount, then at least one product to send.
    if (mSelcUser != null) {
      String exterUserCode = mSelcUser.getExterUserCode();
      String signDate = mTvBuildTime.getText().toString();
      if (TextUtils.isEmpty(signDate)) {
        ToastUtils.with(mActivity).show(getString(R.string.sign_date_not_empty));
        return;
      }
      String deposit = mEtDeposit.getText().toString();
      if(TextUtils.isEmpty(deposit)){
        ToastUtils.with(mActivity).show(getString(R.string.deposit_not_empty));
        return;
      }
      String discount = etDiscount.getText().toString();
      if(TextUtils.isEmpty(discount)){
          ToastUtils.with(mActivity).show(getString(R.string.discount_not_empty));
          return;
      }
      int[] checkedItems = llOrderType.getCheckedItems();
      // The order type is the code at the first checked index, or an empty string when none is
      // checked.
      String orderOldNewType = checkedItems!=null&&checkedItems.length>0?orderTypeCodeList.get(checkedItems[0]):"";
      String orderSignDate = DateUtil.getYearMonthDayString(mTvBuildTime.getText().toString(), "-");
      String startDate = DateUtil.getYearMonthDayString(mTvCinStartDate.getText().toString(), "-");
      String endDate = DateUtil.getYearMonthDayString(mTvCinEndDate.getText().toString(), "-");
      String babyCount = mTvBabyCount.getText().toString();
      String orderDesc = mEtDesc.getText().toString();
      List<ProductNumberBean> productBeanList = getAllProdListData();
      if(productBeanList!=null&&productBeanList.size()>0){

                CrtSalesOrderBody body = new CrtSalesOrderBody();
              body.setSubsyCode(MySPUtils.getSubsyCode());
              // The final amount typed by the user is sent as the sales amount, not the server
              // total.
              body.setSalesAmt(discount);
              body.setProductBeanList(productBeanList);
              body.setOrderSignDate(orderSignDate);
              body.setOrderDesc(orderDesc);
              // Holds an order code only when the fragment was made by the renewal factory;
              // otherwise it is null.
              body.setOldCinOrderCode(getExtendCinOrder());
              body.setExterUserCode(exterUserCode);
              body.setDpstAmt(deposit);
              body.setContractNo(mEtContractNo.getText().toString());
              body.setBabyCount(babyCount);
              body.setApproveInterUserCode(mApproveContractCode);
              body.setOrderOldNewType(orderOldNewType);
       HttpManager.getApiStoresSingleton()
         .crtSalesOrder(body)
         .as(RxFlowFactory.buildNormalConverter(mActivity))
         .subscribe(new RxCallBack<MyResult<String>>(mActivity) {
           @Override
           public void onSuccess(MyResult<String> data) {
             ToastUtils.with(mActivity)
               .show(getString(R.string.order_create_successed));
             // The host closes itself after the success toast.
             mOrderListener.killSelf();
           }
         });
      }else{
          com.blankj.utilcode.util.ToastUtils.showShort("请选择一个产品。");
      }

    } else {
      // Without a chosen customer, the toast tells an empty name apart from a typed name that was
      // never picked from the suggestions.
      if (TextUtils.isEmpty(mEtName.getText().toString())) {
        ToastUtils.with(mActivity).show(getString(R.string.empty_user_name));
      } else {
        ToastUtils.with(mActivity).show(getString(R.string.invalid_user_name));
      }
    }
  }

  /**
   * Applies a price response. It updates the server total and the rate, copies each returned
   * item's price, minimum and quantity into matching add-value items, and then, for each of the
   * four categories, uses the first returned item whose code is in that category's list.
   */
  private void setPrice(OrderAmtBean data) {
    String orderAmt = CommonUtils.empty(data.getData().getOrderAmt());
        orderAmtForCalc = data.getData().getOrderAmtForCalc();
        tv_total_original_price.setText(orderAmt);
        calcDiscountRate();
    for (OrderAmtBean.DataBean.ProductBeanListBean item : data.getData().getProductBeanList()) {
      for (OrderProductListBean.DataBean mAddValueObj : mAddValueObjList) {
        if (mAddValueObj.getOrderProdCode().equals(item.getOrderProdCode())) {
          mAddValueObj.setPprodAmt(item.getProdAmt() + "");
          mAddValueObj.setMinProdDiscountAmt(item.getMinProdDiscountAmt());
          mAddValueObj.setProdDfltCount(item.getProdQty());
        }
      }
    }
    addValueItem.clear();
    addValueItem.addAll(mAddValueObjList);
    mAdapter.notifyDataSetChanged();

      for (OrderAmtBean.DataBean.ProductBeanListBean item : data.getData().getProductBeanList()) {
          boolean itemExsit = false;
          for (OrderProductListBean.DataBean datum : mHouseProdList) {
              if (datum.getOrderProdCode().equals(item.getOrderProdCode())) {
                  itemExsit = true;
                  break;
              }
          }
          if (itemExsit) {
              this.tv_cin_original_price.setText(String.valueOf(item.getProdAmt()).concat("元"));
              edt_cin_original_price.setHint("最低" + item.getMinProdDiscountAmt());
              // The typed price is cleared when the minimum changed, since it was entered against
              // the old one. Example: a loaded order restores minimum 5000; a response with 5000
              // keeps the typed price, one with 5200 clears it. After a fresh list load the stored
              // minimum is 0, so the first nonzero minimum clears the field, and clearing fires
              // mDiscountWather.
              if (minCinNurseProdPrice != item.getMinProdDiscountAmt()) {
                  edt_cin_original_price.setText(null);
              }
              minCinNurseProdPrice = item.getMinProdDiscountAmt();
              break;
          }
      }

      // Same rule as the room loop above, for the nurse price fields.
      for (OrderAmtBean.DataBean.ProductBeanListBean item : data.getData().getProductBeanList()) {
          boolean itemExsit=false;
          for (OrderProductListBean.DataBean datum : mSubsyNurseProdList) {
              if(datum.getOrderProdCode().equals(item.getOrderProdCode())){
                  itemExsit = true;
                  break;
              }
          }
          if(itemExsit){
              this.tv_service_original_price.setText(String.valueOf(item.getProdAmt()).concat("元"));
              edt_service_original_price.setHint("最低" + item.getMinProdDiscountAmt());
              if (minServiceProdPrice != item.getMinProdDiscountAmt()) {
                  edt_service_original_price.setText(null);
              }
              minServiceProdPrice = item.getMinProdDiscountAmt();
              break;
          }

      }

      // Same rule as the room loop, for the family-nurse price fields.
      for (OrderAmtBean.DataBean.ProductBeanListBean item : data.getData().getProductBeanList()) {
          boolean itemExsit=false;
          for (OrderProductListBean.DataBean datum : mSubsyFamilyNurseProdList) {
              if(datum.getOrderProdCode().equals(item.getOrderProdCode())){
                  itemExsit = true;
                  break;
              }
          }
          if(itemExsit){
              this.tvFamilyNurseOriginalPrice.setText(String.valueOf(item.getProdAmt()).concat("元"));
              edt_family_nurse_original_price.setHint("最低" + item.getMinProdDiscountAmt());
              if (minFamilyNurseProdPrice != item.getMinProdDiscountAmt()) {
                  edt_family_nurse_original_price.setText(null);
              }
              minFamilyNurseProdPrice = item.getMinProdDiscountAmt();
              break;
          }

      }

      // Same rule as the room loop, for the restaurant price fields.
      for (OrderAmtBean.DataBean.ProductBeanListBean item : data.getData().getProductBeanList()) {
          boolean itemExsit=false;
          for (OrderProductListBean.DataBean datum : mSubsyRestProdList) {
              if(datum.getOrderProdCode().equals(item.getOrderProdCode())){
                  itemExsit = true;
                  break;
              }
          }
          if(itemExsit){
              this.tv_restaurant_original_price.setText(String.valueOf(item.getProdAmt()).concat("元"));
              edt_restaurant_original_price.setHint("最低" + item.getMinProdDiscountAmt());
              if (minRestaurantProdPrice != item.getMinProdDiscountAmt()) {
                  edt_restaurant_original_price.setText(null);
              }
              minRestaurantProdPrice = item.getMinProdDiscountAmt();
              break;
          }

      }
  }

  /**
   * Saves changes to the loaded order through editSalesOrder. It runs the same customer,
   * sign-date, deposit, amount and product checks as submitNewOrderRequest, but not
   * checkProdSubmit. Products go in the edit list and mOldOrderCode identifies the order; on
   * success the host closes itself.
   */
  public void submitEditOrder() {
    if (mSelcUser != null) {
      String exterUserCode = mSelcUser.getExterUserCode();

        String signDate = mTvBuildTime.getText().toString();
      if (TextUtils.isEmpty(signDate)) {
        ToastUtils.with(mActivity).show(getString(R.string.sign_date_not_empty));
        return;
      }
      String deposit = mEtDeposit.getText().toString();
      if(TextUtils.isEmpty(deposit)){
        ToastUtils.with(mActivity).show(getString(R.string.deposit_not_empty));
        return;
      }
      String discount = etDiscount.getText().toString();
      if(TextUtils.isEmpty(discount)){
        ToastUtils.with(mActivity).show(getString(R.string.discount_not_empty));
        return;
      }
        int[] checkedItems = llOrderType.getCheckedItems();
        String orderOldNewType = checkedItems!=null&&checkedItems.length>0?orderTypeCodeList.get(checkedItems[0]):"";
        String orderSignDate = DateUtil.getYearMonthDayString(mTvBuildTime.getText()
        .toString(), "-");
      String startDate = DateUtil.getYearMonthDayString(mTvCinStartDate.getText()
        .toString(), "-");
      String endDate = DateUtil.getYearMonthDayString(mTvCinEndDate.getText()
        .toString(), "-");
      String babyCount = mTvBabyCount.getText()
        .toString();
      String orderDesc = mEtDesc.getText()
        .toString();
      List<ProductNumberBean> productBeanList = getAllProdListData();
        if(productBeanList!=null&&productBeanList.size()>0){

                CrtSalesOrderBody body = new CrtSalesOrderBody();
              body.setSubsyCode(MySPUtils.getSubsyCode());
              body.setSalesAmt(discount);
              body.setEditProductBeanList(productBeanList);
              body.setOrderSignDate(orderSignDate);
              body.setOrderDesc(orderDesc);
              body.setOrderCode(mOldOrderCode);
              body.setExterUserCode(exterUserCode);
              body.setDpstAmt(deposit);
              body.setContractNo(mEtContractNo.getText()
                .toString());
              body.setBabyCount(babyCount);
              body.setApproveInterUserCode(mApproveContractCode);
              body.setOrderOldNewType(orderOldNewType);
       HttpManager.getApiStoresSingleton()
         .editSalesOrder(body)
         .as(RxFlowFactory.buildNormalConverter(mActivity))
         .subscribe(new RxCallBack<MyResult<String>>(mActivity) {
           @Override
           public void onSuccess(MyResult<String> data) {
             ToastUtils.with(mActivity)
               .show(getString(R.string.order_edit_successed));
             mOrderListener.killSelf();
           }
         });
        }else{
            com.blankj.utilcode.util.ToastUtils.showShort("请选择一个产品。");
        }

    } else {
      if (TextUtils.isEmpty(mEtName.getText()
        .toString())) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.empty_user_name));
      } else {
        ToastUtils.with(mActivity)
          .show(getString(R.string.invalid_user_name));
      }
    }
  }

  /**
   * Unchecks the product group that belongs to the given start-date view and clears its selection.
   * Any other view changes nothing.
   */
  private void clearLablesCheckState(TextView view) {
    if (view.getId() == mTvCinStartDate.getId()) {
      mHouseProdGroup.clearChecked();
      mSelcHouseProdPos = -1;
    } else if (view.getId() == mTvServiceStartDate.getId()) {
      mSubsyNurseGroup.clearChecked();
      mSelcSubsyNursePos = -1;
    } else if (view.getId() == mTvSubsyRestStartDate.getId()) {
      mSubsyRestGroup.clearChecked();
      mSelcRestautrantPos = -1;
    }else if (view.getId() == tvFamilyNurseStartDate.getId()) {
      mFamilyNurseGroup.clearChecked();
      mSelcFamilyNursePos = -1;
    }
  }

  @Override
  protected void optionTimeCallback(Date dateSelected, TextView textView) {
    super.optionTimeCallback(dateSelected, textView);
    String tag = (String) textView.getTag();
    if (!TextUtils.isEmpty(tag)) {
      if (tag.equals(CHECK_IN_TIME_ID)) {
        mCheckInDate = dateSelected;
        calcCheckInDays(mTvCinStartDate, mTvCinEndDate, mTvCinTotalDays
          , mCheckInDate, mCheckOutDate, mHouseProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(CHECK_OUT_TIME_ID)) {
        mCheckOutDate = dateSelected;
        calcCheckInDays(mTvCinStartDate, mTvCinEndDate, mTvCinTotalDays
          , mCheckInDate, mCheckOutDate, mHouseProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(SERVICE_START_TIME_ID)) {
        mServiceStartDate = dateSelected;
        calcCheckInDays(mTvServiceStartDate, mTvServiceEndDate, mTvServiceTotalDays, mServiceStartDate
          , mServiceEndDate, mSubsyNurseProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(SERVICE_END_TIME_ID)) {
        mServiceEndDate = dateSelected;
        calcCheckInDays(mTvServiceStartDate, mTvServiceEndDate, mTvServiceTotalDays, mServiceStartDate
          , mServiceEndDate, mSubsyNurseProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(FAMILY_NURSE_START_TIME_ID)) {
        mFamilyNurseStartDate = dateSelected;
        calcCheckInDays(tvFamilyNurseStartDate, tvFamilyNurseEndDate, tvFamilyNurseTotalDays, mFamilyNurseStartDate
          , mFamilyNurseEndDate, mSubsyFamilyNurseProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(FAMILY_NURSE_END_TIME_ID)) {
        mFamilyNurseEndDate = dateSelected;
        calcCheckInDays(tvFamilyNurseStartDate, tvFamilyNurseEndDate, tvFamilyNurseTotalDays, mFamilyNurseStartDate
          , mFamilyNurseEndDate, mSubsyFamilyNurseProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(RESTAURANT_START_TIME_ID)) {
        mRestaurantStartDate = dateSelected;
        calcCheckInDays(mTvSubsyRestStartDate, mTvSubsyRestEndDate, mTvSubsyRestTotalDays,
          mRestaurantStartDate, mRestaurantEndDate, mSubsyRestProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(RESTAURANT_END_TIME_ID)) {
        mRestaurantEndDate = dateSelected;
        calcCheckInDays(mTvSubsyRestStartDate, mTvSubsyRestEndDate, mTvSubsyRestTotalDays,
          mRestaurantStartDate, mRestaurantEndDate, mSubsyRestProdList.get(0).getProdIsRoomNightMode());
      } else if (tag.equals(ORDER_SIGN_TIME_ID)) {
        // The picked date is rebuilt from its year, month and day through DateUtil to form the
        // list's base date.
        String cinDate = DateUtil.getSelcDateYearMonthDayString(DateUtil.getIntDateYear(dateSelected), (DateUtil
          .getIntDateMonth(dateSelected)), DateUtil.getIntDateDay(dateSelected));
        requestOrderProductList(cinDate);
      }
    }
  }

  @Override
  public void setTitle() {

  }

  /**
   * Counts the days of a range and, when the count is positive, shows it and re-prices. Nothing
   * happens while either label is empty or shows its placeholder. The count is differentDays plus
   * 1, or plus 0 when the flag is "1". For example, if differentDays returns 4, the label shows 5
   * days, or 4 with the flag.
   */
  private void calcCheckInDays(TextView startView, TextView endView, TextView daysView,
                               Date startDate, Date endDate, String isSingleDay) {
    if (TextUtils.isEmpty(startView.getText().toString())
      || TextUtils.isEmpty(endView.getText().toString())
      || startView.getText().toString().equals(getString(R.string.choice_start_time))
      || endView.getText().toString().equals(getString(R.string.choice_end_time))) {

    } else {
      int diff = 1;
      if ("1".equals(isSingleDay)) {
        diff = 0;
      }
      // Dates restored from an order have no Date object, so the label text is parsed with the
      // yyyy-MM-dd pattern instead.
      if (startDate == null) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        startDate = TimeUtils.string2Date(startView.getText().toString(), simpleDateFormat);
      }
      if (endDate == null) {
        endDate = TimeUtils.string2Date(endView.getText().toString(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
      }
      int totalDays = DateUtil.differentDays(endDate, startDate) + diff;
      if (totalDays > 0) {
        daysView.setText(getString(R.string.total_days)
          .concat(String.valueOf(totalDays))
          .concat("天"));
        requestProdPrice();
      } else {
        // A zero count clears that category's selection and re-prices, so its product drops out of
        // the request. A negative count, meaning start after end, only shows a toast. Both reset
        // the range to its placeholders.
        if (totalDays == 0) {
          ToastUtils.with(mActivity)
            .show(getString(R.string.cin_days_more_than_one_day));
          clearLablesCheckState(startView);
          requestProdPrice();
        } else {
          ToastUtils.with(mActivity)
            .show(
              getString(R.string.start_not_more_than_end)
            );
        }
        startView.setText(
          getString(R.string.choice_start_time)
        );
        endView.setText(getString(R.string.choice_end_time));
        daysView.setText(getString(R.string.total_days));
      }
    }
  }

  @Override
  public int getResourceId() {
    return R.layout.fragment_new_order_v2;
  }

  @Override
  @OnClick({R.id.tv_build_order_date, R.id.tv_cin_start_date, R.id.ll_order_approve_choice,
    R.id.tv_cin_end_date, R.id.tv_service_start_date, R.id.tv_service_end_date,
    R.id.tv_subsy_restaurant_start_date, R.id.tv_subsy_restaurant_end_date
    , R.id.tv_babycount_plus, R.id.tv_babycount_minus, R.id.iv_cin_clear_time
    , R.id.iv_service_clear_time, R.id.iv_subsy_restaurant_clear_time,
    R.id.tv_family_nurse_start_date, R.id.tv_family_nurse_end_date, R.id.iv_family_nurse_clear_time})
  public void onClick(View v) {
    // Date labels open the picker, whose result comes back through optionTimeCallback. The
    // approver row opens the approver chooser, whose result comes back through onActivityResult.
    switch (v.getId()) {
      case R.id.tv_build_order_date:
        popUpTimePickerView(mTvBuildTime,0);
        break;
      case R.id.tv_cin_start_date:
        popUpTimePickerView(mTvCinStartDate,0);
        break;
      case R.id.tv_cin_end_date:
        popUpTimePickerView(mTvCinEndDate,0);
        break;
      case R.id.tv_service_start_date:
        popUpTimePickerView(mTvServiceStartDate,0);
        break;
      case R.id.tv_service_end_date:
        popUpTimePickerView(mTvServiceEndDate,0);
        break;
      case R.id.tv_subsy_restaurant_start_date:
        popUpTimePickerView(mTvSubsyRestStartDate,0);
        break;
      case R.id.tv_subsy_restaurant_end_date:
        popUpTimePickerView(mTvSubsyRestEndDate,0);
        break;
      case R.id.tv_family_nurse_start_date:
        popUpTimePickerView(tvFamilyNurseStartDate,0);
        break;
      case R.id.tv_family_nurse_end_date:
        popUpTimePickerView(tvFamilyNurseEndDate,0);
        break;
      case R.id.ll_order_approve_choice:
        UIHelper.ToChoiceContractActivityFromCrtOrder(mActivity, mOldOrderCode);
        break;
      case R.id.tv_babycount_minus:
        updateBabyCount(0);
        break;
      case R.id.tv_babycount_plus:
        updateBabyCount(1);
        break;
      // Each clear button resets its range to placeholders, zero days and empty prices, then
      // re-prices. The placeholder dates keep that category out of the request.
      case R.id.iv_cin_clear_time:
        mTvCinStartDate.setText(getString(R.string.choice_start_time));
        mTvCinEndDate.setText(getString(R.string.choice_end_time));
        mTvCinTotalDays.setText(
          getString(R.string.total_days)
            .concat("0")
            .concat("天")
        );
        tv_cin_original_price.setText(null);
        edt_cin_original_price.setText(null);
        edt_cin_original_price.setHint(null);
        requestProdPrice();
        break;
      case R.id.iv_service_clear_time:
        mTvServiceStartDate.setText(getString(R.string.choice_start_time));
        mTvServiceEndDate.setText(getString(R.string.choice_end_time));
        mTvServiceTotalDays.setText(
          getString(R.string.total_days)
            .concat("0")
            .concat("天")
        );
        tv_service_original_price.setText(null);
        edt_service_original_price.setText(null);
        edt_service_original_price.setHint(null);
        requestProdPrice();
        break;
      case R.id.iv_subsy_restaurant_clear_time:
        mTvSubsyRestStartDate.setText(getString(R.string.choice_start_time));
        mTvSubsyRestEndDate.setText(getString(R.string.choice_end_time));
        mTvSubsyRestTotalDays.setText(
          getString(R.string.total_days)
            .concat("0")
            .concat("天")
        );
        tv_restaurant_original_price.setText(null);
        edt_restaurant_original_price.setText(null);
        edt_restaurant_original_price.setHint(null);
        requestProdPrice();
        break;
      case R.id.iv_family_nurse_clear_time:
        tvFamilyNurseStartDate.setText(getString(R.string.choice_start_time));
        tvFamilyNurseEndDate.setText(getString(R.string.choice_end_time));
        tvFamilyNurseTotalDays.setText(
          getString(R.string.total_days)
            .concat("0")
            .concat("天")
        );
        tvFamilyNurseOriginalPrice.setText(null);
        edt_family_nurse_original_price.setText(null);
        edt_family_nurse_original_price.setHint(null);
        requestProdPrice();
        break;

    }
  }

  /**
   * For every category with a selected product, requires both dates to be set rather than empty or
   * placeholders. It shows a toast naming the category and returns false at the first gap;
   * unselected categories are not checked.
   */
  private boolean checkProdSubmit() {
    String house_code = getSelcHouseProdCode();
    String subsyNurse = getSelcSubsyNurseCode();
    String familyNurse = getFamilyNurseCode();
    String rest_code = getSelcRestaurantCode();


    if (!TextUtils.isEmpty(house_code)) {
      String cinStartDate = mTvCinStartDate.getText().toString();
      String cinEndDate = mTvCinEndDate.getText().toString();
      if (TextUtils.isEmpty(cinStartDate) || cinStartDate.equals(getString(R.string.choice_start_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.house_prod).concat(
            getString(R.string.start_date_empty)
          ));
        return false;
      }
      if (TextUtils.isEmpty(cinEndDate) || cinEndDate.equals(getString(R.string.choice_end_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.house_prod)
            .concat(getString(R.string.end_date_empty)));
        return false;
      }

    }

    if (!TextUtils.isEmpty(subsyNurse)) {
      String serviceStartDate = mTvServiceStartDate.getText().toString();
      String serviceEndDate = mTvServiceEndDate.getText().toString();
      if (TextUtils.isEmpty(serviceStartDate) || serviceStartDate.equals(getString(R.string.choice_start_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.subsy_nurse)
            .concat(getString(R.string.start_date_empty)));
        return false;
      }

      if (TextUtils.isEmpty(serviceEndDate) || serviceEndDate.equals(getString(R.string.choice_end_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.subsy_nurse)
            .concat(getString(R.string.end_date_empty)));
        return false;
      }

    }
    if (!TextUtils.isEmpty(familyNurse)) {
      String startDate = tvFamilyNurseStartDate.getText().toString();
      String endDate = tvFamilyNurseEndDate.getText().toString();
      if (TextUtils.isEmpty(startDate) || startDate.equals(getString(R.string.choice_start_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.family_nurse)
            .concat(getString(R.string.start_date_empty)));
        return false;
      }

      if (TextUtils.isEmpty(endDate) || endDate.equals(getString(R.string.choice_end_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.family_nurse)
            .concat(getString(R.string.end_date_empty)));
        return false;
      }

    }

    if (!TextUtils.isEmpty(rest_code)) {
      String startDate = mTvSubsyRestStartDate.getText().toString();
      String endDate = mTvSubsyRestEndDate.getText().toString();
      if (TextUtils.isEmpty(startDate) || startDate.equals(getString(R.string.choice_start_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.subsy_restaurant)
            .concat(getString(R.string.start_date_empty)));
        return false;
      }

      if (TextUtils.isEmpty(endDate) || endDate.equals(getString(R.string.choice_end_time))) {
        ToastUtils.with(mActivity)
          .show(getString(R.string.subsy_restaurant)
            .concat(getString(R.string.end_date_empty)));
        return false;
      }
    }

    return true;

  }

  /**
   * Builds one request entry per category that has a selected product and two set dates, in the
   * order room, nurse, family nurse, restaurant. Dates go through DateUtil.getYearMonthDayString
   * before the placeholder check runs.
   */
  private List<ProductNumberBean> getSubsyProdOutputList() {

    List<ProductNumberBean> mProdOutBeans = new ArrayList<>();

    String house_code = getSelcHouseProdCode();
    String subsyNurse = getSelcSubsyNurseCode();
    String familyNurse = getFamilyNurseCode();
    String rest_code = getSelcRestaurantCode();

    String cinStartDate = mTvCinStartDate.getText().toString();
    String cinEndDate = mTvCinEndDate.getText().toString();


    String serviceStartDate = mTvServiceStartDate.getText().toString();
    String serviceEndDate = mTvServiceEndDate.getText().toString();

    String familyNurseStartDate = tvFamilyNurseStartDate.getText().toString();
    String familyNurseEndDate = tvFamilyNurseEndDate.getText().toString();

    String startDate = mTvSubsyRestStartDate.getText().toString();
    String endDate = mTvSubsyRestEndDate.getText().toString();


    cinStartDate = DateUtil.getYearMonthDayString(cinStartDate, "-");
    cinEndDate = DateUtil.getYearMonthDayString(cinEndDate, "-");
    serviceStartDate = DateUtil.getYearMonthDayString(serviceStartDate, "-");
    serviceEndDate = DateUtil.getYearMonthDayString(serviceEndDate, "-");
    familyNurseStartDate = DateUtil.getYearMonthDayString(familyNurseStartDate, "-");
    familyNurseEndDate = DateUtil.getYearMonthDayString(familyNurseEndDate, "-");
    startDate = DateUtil.getYearMonthDayString(startDate, "-");
    endDate = DateUtil.getYearMonthDayString(endDate, "-");

    if (!TextUtils.isEmpty(house_code)
      && !TextUtils.isEmpty(cinStartDate)
      && !cinStartDate.equals(getString(R.string.choice_start_time))
      && !TextUtils.isEmpty(cinEndDate)
      && !cinEndDate.equals(getString(R.string.choice_end_time))) {
      ProductNumberBean productBean = new ProductNumberBean();
      productBean.setOrderProdCode(house_code);
      productBean.setStartDate(cinStartDate);
      productBean.setEndDate(cinEndDate);
        mProdOutBeans.add(productBean);
    }

    if (!TextUtils.isEmpty(subsyNurse)
      && !TextUtils.isEmpty(serviceStartDate)
      && !serviceStartDate.equals(getString(R.string.choice_start_time))
      && !TextUtils.isEmpty(serviceEndDate)
      && !serviceEndDate.equals(getString(R.string.choice_end_time))) {
      ProductNumberBean productBean = new ProductNumberBean();
      productBean.setOrderProdCode(subsyNurse);
      productBean.setStartDate(serviceStartDate);
      productBean.setEndDate(serviceEndDate);
      mProdOutBeans.add(productBean);

    }

    if (!TextUtils.isEmpty(familyNurse)
      && !TextUtils.isEmpty(familyNurseStartDate)
      && !familyNurseStartDate.equals(getString(R.string.choice_start_time))
      && !TextUtils.isEmpty(familyNurseEndDate)
      && !familyNurseEndDate.equals(getString(R.string.choice_end_time))) {
      ProductNumberBean productBean = new ProductNumberBean();
      productBean.setOrderProdCode(familyNurse);
      productBean.setStartDate(familyNurseStartDate);
      productBean.setEndDate(familyNurseEndDate);
      mProdOutBeans.add(productBean);
    }

    if (!TextUtils.isEmpty(rest_code)
      && !TextUtils.isEmpty(startDate)
      && !startDate.equals(getString(R.string.choice_start_time))
      && !TextUtils.isEmpty(endDate)
      && !endDate.equals(getString(R.string.choice_end_time))) {
      ProductNumberBean productBean = new ProductNumberBean();
      productBean.setOrderProdCode(rest_code);
      productBean.setStartDate(startDate);
      productBean.setEndDate(endDate);
      mProdOutBeans.add(productBean);

    }

    return mProdOutBeans;

  }

  /**
   * Main products come first, then add-value items. A new list is built on each call, so callers
   * may keep or change it.
   */
  private List<ProductNumberBean> getAllProdListData() {
    List<ProductNumberBean> addValueDataList;
    List<ProductNumberBean> subsyProdOutputList = getSubsyProdOutputList();
    List<ProductNumberBean> allProdList = subsyProdOutputList;
    addValueDataList = getAddValueDataList();
    allProdList.addAll(addValueDataList);
    return allProdList;
  }

    /**
     * One entry per add-value item with a positive count, carrying its code and quantity. Entered
     * amounts are not part of these entries.
     */
    public List<ProductNumberBean> getAddValueDataList() {
    List<ProductNumberBean> addValueList = new ArrayList<>();
      ProductNumberBean obj;
      for (OrderProductListBean.DataBean item : mAddValueObjList) {
          obj = new ProductNumberBean();
          if (item.getProdDfltCount() > 0) {
              obj.setProdQty(String.valueOf(item.getProdDfltCount()));
              obj.setOrderProdCode(item.getOrderProdCode());
              addValueList.add(obj);
          }
      }
      return addValueList;
  }

  /**
   * An option below 1 decrements and anything else increments, within 0 to 3: at 0 the minus
   * button does nothing and at 3 the plus button does nothing. Only the label changes; the next
   * price request or submit reads the new count from it.
   */
  private void updateBabyCount(int option) {
    if (mBabyCount >= 0 && mBabyCount <= 3) {
      if (option < 1) {
        if (mBabyCount < 1) {
          return;
        }
        mBabyCount--;
      } else {
        if (mBabyCount == 3) {
          return;
        }
        mBabyCount++;
      }
      mTvBabyCount.setText(
        String.valueOf(mBabyCount)
      );
    }
  }


  /**
   * The order passed to the edit factory, or null for the other factories.
   */
  private OrderDetailBean getOrderDetail() {
    if (getArguments() != null) {
      return (OrderDetailBean) getArguments()
        .getSerializable("FRAGMENT_PARAM1");
    }
    return null;
  }

  /**
   * The order code passed to the renewal factory, or null for the other factories.
   */
  private String getExtendCinOrder() {
    if (getArguments() != null) {
      return getArguments()
        .getString("FRAGMENT_PARAM2");
    }
    return null;
  }

  /**
   * Validation hook from the base class. The first failing check shows a toast and returns false;
   * the sign date and baby count must both be non-empty.
   */
  @Override
  public boolean checkVerify(TextView startView, TextView endView) {
      String startDate = startView!=null?startView.getText().toString():"";
      String endDate = endView!=null?endView.getText().toString():"";
    String signDate = mTvBuildTime.getText().toString();
    String babyCount = mTvBabyCount.getText()
      .toString();
      if(startView!=null&&TextUtils.isEmpty(startDate)&&startDate.equals(getString(R.string.choice_start_time))){
          ToastUtils.with(mActivity).show(getString(R.string.start_date_empty));
          return false;
      }else if(endView!=null&&TextUtils.isEmpty(endDate)&&endDate.equals(getString(R.string.choice_end_time))){
      ToastUtils.with(mActivity).show(getString(R.string.end_date_empty));
      return false;
    }else if (TextUtils.isEmpty(signDate)) {
      ToastUtils.with(mActivity)
        .show(getString(R.string.sign_date_not_empty));
      return false;
    }else if (TextUtils.isEmpty(babyCount)) {
      ToastUtils.with(mActivity)
        .show(getString(R.string.baby_count_empty));
      return false;
    }
    return true;
  }


    @Override
    public void setCurrProdPrice(String currProdPrice) {
        if(!TextUtils.isEmpty(currProdPrice)){
            mOrderListener.notifyOrderPriceChanged(currProdPrice);
        }
    }

    /**
     * Linear search over the order-type codes. It returns -1 when the code is absent, including a
     * null code.
     */
    public int getOrderTypeIndexByCode(String orderType){
        for (int i = 0; i < orderTypeCodeList.size(); i++) {
            if (orderTypeCodeList.get(i).equals(orderType)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds the parallel code and name lists from the application's order-type settings. For an
     * edited order whose non-null type code is not among them, that code and name are appended
     * last, so the saved type can still be shown and selected.
     */
    private void initOrderTypeArray(List<String> codeList,List<String> nameList,String code,String name,boolean isOldOrder){
        codeList.clear();
        nameList.clear();
        boolean itemExist = false;
        for (int i = 0; i < VolleyHelperApplication.salesOrderOldNewTypeSettings.size(); i++) {
            CommonDataBean.OrderTypeBean orderType = VolleyHelperApplication.salesOrderOldNewTypeSettings.get(i);
            if(orderType.getCode().equals(code)){
                itemExist = true;
            }
            codeList.add(orderType.getCode());
            nameList.add(orderType.getText());
        }

        if(!itemExist&&isOldOrder&&code!=null){
            codeList.add(code);
            nameList.add(name);
        }
    }

}

/*
 * Drives the first step of creating or editing a sales order. It loads the products valid on a
 * base date and sorts them by type code into four single-choice groups, each with its own date
 * range and editable price, plus a list of counted add-value items. It asks the server for prices
 * whenever the selection, dates or baby count change. When editing, the order detail passed as
 * JSON in the arguments is re-applied on top of each freshly loaded product list, and a dialog
 * lists saved products that are no longer offered. Submission runs a fixed chain: validate, upload
 * receipt photos, build receipt bodies, upload agreement images, create or edit the order, then
 * finish the host with a result code. The steps share fields such as selected positions, minimum
 * prices, upload counters and one reusable Dater, so the call order matters.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.BabyCountDialogFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.activity.NewOrderActivityV2;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderAmtBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBeanV2;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.request.CalcSalesOrderPriceBody;
import com.alnorix.family.models.request.CrtSalesOrderBody;
import com.alnorix.family.models.request.CrtSubsyReceivablesBody;
import com.alnorix.family.tools.multitype.AddValueBeanViewBinder;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.utils.PhotoUtil;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 新建订单第1步界面
 */
public class NewOrderFragmentV2 extends BaseFragment implements View.OnClickListener, OrderProductListener {
    /**
     * Argument key for the order detail JSON. getOrderDetail parses it again on every call, and
     * its presence is what makes initView and updateBaseViewData prefill the screen from a saved
     * order.
     */
    private static final String FRAGMENT_PARAM1 = "FRAGMENT_PARAM1";
    /**
     * Argument key for the code passed to newInstance(String). In create mode buildSubmitBody
     * sends it as the old check-in order code.
     */
    private static final String FRAGMENT_PARAM2 = "FRAGMENT_PARAM2";
    /**
     * Request code for the customer picker opened from the name field. onActivityResult matches it
     * together with RESULT_OK before it builds mSelcUser from the result.
     */
    private static final int REQUEST_CHOOSE_CUSTOMER = 33;
    /**
     * Adapter for the add-value list. It displays addValueItem, so every change to
     * mAddValueObjList must be copied into addValueItem before notifyDataSetChanged is called.
     */
    protected MultiTypeAdapter mAdapter;
    /**
     * Tags that initView sets on the date views. afterSelectDate reads the picked view's tag to
     * decide which stored Date to update and which day count to recompute. The sign-date tag is
     * matched but triggers nothing.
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
     * Add-value products from the latest product list, in server order. Positions reported by the
     * list's view binder index into this list, and calcMinAmt, getAddValueDataList and setPrice
     * all read or update it.
     */
    private List<OrderProductListBean.DataBean> mAddValueObjList = new ArrayList<OrderProductListBean.DataBean>();
    @BindView(R.id.et_notice)
    EditText mEtDesc;
    @BindView(R.id.iv_cin_clear_time)
    ImageView mIvClearCinDate;
    @BindView(R.id.iv_service_clear_time)
    ImageView mIvClearServiceDate;
    @BindView(R.id.iv_subsy_restaurant_clear_time)
    ImageView mIvClearSubsyRestDate;
    @BindView(R.id.ll_house_product)
    DyncRadioGroup mHouseProdGroup;
    @BindView(R.id.tv_baby_count)
    TextView mTvBabyCount;
    @BindView(R.id.tv_build_order_date)
    TextView mTvBuildTime;
    @BindView(R.id.tv_cin_end_date)
    TextView mTvCinEndDate;
    @BindView(R.id.tv_cin_start_date)
    TextView mTvCinStartDate;
    @BindView(R.id.tv_cin_total_days)
    TextView mTvCinTotalDays;
    @BindView(R.id.tv_service_end_date)
    TextView mTvServiceEndDate;
    @BindView(R.id.tv_service_start_date)
    TextView mTvServiceStartDate;
    @BindView(R.id.tv_service_total_days)
    TextView mTvServiceTotalDays;
    @BindView(R.id.tv_subsy_restaurant_end_date)
    TextView mTvSubsyRestEndDate;
    @BindView(R.id.tv_subsy_restaurant_start_date)
    TextView mTvSubsyRestStartDate;
    @BindView(R.id.tv_subsy_restaurant_total_days)
    TextView mTvSubsyRestTotalDays;
    @BindView(R.id.ll_add_value_layout)
    LinearLayout llAddValueLayout;
    @BindView(R.id.ll_house_layout)
    LinearLayout llHouseLayout;
    @BindView(R.id.ll_family_nurse)
    LinearLayout llFamilyNurseLayout;
    @BindView(R.id.ll_subsy_nurse_layout)
    LinearLayout llSubsyNurseLayout;
    @BindView(R.id.ll_subsy_restaurant_layout)
    LinearLayout llSubsyRestaurantLayout;
    @BindView(R.id.ll_normal_prod)
    LinearLayout mLayoutNormalProd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_add_value)
    RecyclerView mAddValueList;
    @BindView(R.id.ll_subsy_nurse_group)
    DyncRadioGroup mSubsyNurseGroup;
    @BindView(R.id.ll_family_nurse_group)
    DyncRadioGroup mFamilyNurseGroup;
    @BindView(R.id.ll_subsy_restaurant_group)
    DyncRadioGroup mSubsyRestGroup;
    @BindView(R.id.tv_input_name)
    TextView mTvName;
    @BindView(R.id.tv_expected_room)
    TextView mTvExpectedRoom;
    @BindView(R.id.ll_order_type)
    DyncRadioGroup llOrderType;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.tv_total_original_price)
    TextView tv_total_original_price;
    @BindView(R.id.rl_crt_order_bottom)
    RelativeLayout rlCrtOrderBottom;

    @BindView(R.id.et_contract_no)
    SmartEditText mEtContractNo;

    @BindView(R.id.tv_family_nurse_start_date)
    TextView tvFamilyNurseStartDate;
    @BindView(R.id.tv_family_nurse_end_date)
    TextView tvFamilyNurseEndDate;
    @BindView(R.id.iv_family_nurse_clear_time)
    ImageView ivFamilyNurseClearTime;
    @BindView(R.id.tv_family_nurse_total_days)
    TextView tvFamilyNurseTotalDays;
    @BindView(R.id.tv_family_nurse_original_price)
    TextView tvFamilyNurseOriginalPrice;
    @BindView(R.id.edt_family_nurse_original_price)
    EditText edt_family_nurse_original_price;
    @BindView(R.id.tv_cin_original_price)
    TextView tv_cin_original_price;
    @BindView(R.id.edt_cin_original_price)
    EditText edt_cin_original_price;
    @BindView(R.id.tv_service_original_price)
    TextView tv_service_original_price;
    @BindView(R.id.edt_service_original_price)
    EditText edt_service_original_price;
    @BindView(R.id.tv_restaurant_original_price)
    TextView tv_restaurant_original_price;
    @BindView(R.id.edt_restaurant_original_price)
    EditText edt_restaurant_original_price;
    @BindView(R.id.tv_family_nurse_original_price_title)
    TextView tvFamilyNurseOriginalPriceTitle;
    /**
     * Minimum discounted price last received for the selected product in each category. setPrice
     * compares a new minimum with the held one and clears the typed price when they differ.
     * fillDataAfterRequest resets it to 0 whenever that category's list is replaced.
     */
    private int minFamilyNurseProdPrice;
    private int minCinNurseProdPrice;
    private int minServiceProdPrice;
    private int minRestaurantProdPrice;
    /**
     * Keyword suggestion adapter and the user search data behind it. notifyKeyworkAdapterChanged
     * fills these.
     */
    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    private List<UserListBean.DataBean> mUserInfoList = null;
    private List<String> mUserNames = new ArrayList<>();
    /**
     * Time of the latest price request, sent along as that request's timestamp.
     */
    private long mNowTime = 0;
    /**
     * Baby count stepped by updateBabyCount and seeded from an edited order. Price requests and
     * submission read the count shown on screen, not this field.
     */
    private int mBabyCount = 1;
    /**
     * 入住日期
     */
    private Date mCheckInDate = null;
    /**
     * 退房日期
     */
    private Date mCheckOutDate = null;

    /**
     * 会所服务开始日期
     */
    private Date mServiceStartDate = null;
    /**
     * 会所服务结束日期
     */
    private Date mServiceEndDate = null;

    /**
     * 住家月嫂开始日期
     */
    private Date mFamilyNurseStartDate = null;
    /**
     * 住家月嫂结束日期
     */
    private Date mFamilyNurseEndDate = null;

    /**
     * 会所餐饮开始日期
     */
    private Date mRestaurantStartDate = null;
    /**
     * 会所餐饮结束日期
     */
    private Date mRestaurantEndDate = null;
    /**
     * 选中的住房产品位置
     */
    private int mSelcHouseProdPos = -1;
    /**
     * 选中的护理服务产品位置
     */
    private int mSelcSubsyNursePos = -1;
    /**
     * 选中的住家月嫂产品位置
     */
    private int mSelcFamilyNursePos = -1;
    /**
     * 选中的会所餐饮产品位置
     */
    private int mSelcRestautrantPos = -1;

    /**
     * Set by each group's check listener when the tapped position equals the position held before
     * the tap. While a flag is set, the matching getter (getSelcHouseProdCode and its siblings)
     * returns null, so that category is left out of price requests and submission.
     */
    private boolean isHouseProdRepat = false;
    private boolean isSubsyNurseRepat = false;
    private boolean isFamilyNurseRepat = false;
    private boolean isRestautrantRepat = false;

    /**
     * 住房产品列表信息数据
     */
    private List<OrderProductListBean.DataBean> mHouseProdList = new ArrayList<>();
    /**
     * 护理产品列表信息数据
     */
    private List<OrderProductListBean.DataBean> mSubsyNurseProdList = new ArrayList<>();
    /**
     * 会所餐饮产品列表信息数据
     */
    private List<OrderProductListBean.DataBean> mSubsyRestProdList = new ArrayList<>();

    /**
     * 住家月嫂产品列表信息数据
     */
    private List<OrderProductListBean.DataBean> mSubsyFamilyNurseProdList = new ArrayList<>();
    /**
     * 增值服务列表数据
     */
    protected Items addValueItem = new Items();
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * Code of the order being edited, taken from the order detail in updateBaseViewData. It
     * becomes the order code of an edit submission and is passed to the approver picker. It stays
     * null when creating.
     */
    private String mOldOrderCode = null;
    boolean userOnItemClick = false;
    private ArrayList<UserListBeanV2> mUserListBeanV2s = new ArrayList<>();
    /**
     * Parallel lists built by initOrderTypeArray. Index i of the order-type group shows
     * orderTypeNameList[i] and submits orderTypeCodeList[i].
     */
    private List<String> orderTypeCodeList = new ArrayList<>();
    private List<String> orderTypeNameList = new ArrayList<>();
    /**
     * Data of the order passed in for editing, set in initView. In edit mode requestNextReceipt
     * takes the customer and order codes for receipts from it.
     */
    private OrderDetailBean.DataBean bean;
    /**
     * One dialog fragment reused for every baby-count choice. showChooseBabyCount sets its data
     * again before each show.
     */
    private BabyCountDialogFragment babyCountDialogFragment = new BabyCountDialogFragment();
    /**
     * One watcher shared by all four editable price fields, registered in initView. Typing in any
     * of them re-sums the local total through calcMinAmt.
     */
    private TextWatcher mDiscountWather = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calcMinAmt();
        }
    };
    /**
     * Adds the typed prices of the four categories to the amounts of add-value items whose count
     * is above zero, and shows the sum as the total. Each price is truncated to an int, text that
     * is not a number counts as zero, and a negative add-value amount counts as zero. Example:
     * housing "3000", nursing "2000.7" and one add-value item with count 2 and amount 500 give
     * 3000 + 2000 + 500 = 5500, shown as "5500元". No server call is made.
     */
    private void calcMinAmt(){
        int cin = 0;
        int restaurant = 0;
        int service = 0;
        int familyNurse =0;
        if (!TextUtils.isEmpty(edt_cin_original_price.getText())) {
            BigDecimal discount = toDecimal(edt_cin_original_price.getText());

            cin = discount.intValue();
        }
        if (!TextUtils.isEmpty(edt_restaurant_original_price.getText())) {
            BigDecimal discount = toDecimal(edt_restaurant_original_price.getText());

            restaurant = discount.intValue();
        }
        if (!TextUtils.isEmpty(edt_service_original_price.getText())) {
            BigDecimal discount = toDecimal(edt_service_original_price.getText());

            service = discount.intValue();
        }
        if (!TextUtils.isEmpty(edt_family_nurse_original_price.getText())) {
            BigDecimal discount = toDecimal(edt_family_nurse_original_price.getText());

            familyNurse = discount.intValue();
        }

        // An item with count 0 is not ordered, so any amount typed for it is skipped.
        int sum = 0;
        for (OrderProductListBean.DataBean dataBean : mAddValueObjList) {
            if (dataBean.getProdDfltCount() > 0) {
                sum += dataBean.getInputProdDiscountAmt() < 0 ? 0 : dataBean.getInputProdDiscountAmt();
            }
        }
        sum += cin + restaurant + service + familyNurse;

        notifyOrderPriceChanged(sum + "元");


    }

    /**
     * Parses the field text as a BigDecimal and falls back to zero on NumberFormatException.
     * Partial input such as "-" or "12a" therefore adds nothing instead of throwing.
     */
    private BigDecimal toDecimal(Editable text) {
        try {
            return new BigDecimal(text.toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Listener callback used after an add-value amount changes. It only recomputes the local sum
     * and sends nothing to the server.
     */
    @Override
    public void calc() {
        calcMinAmt();
    }

    /**
     * Factory for a new order with no arguments. getOrderDetail then returns null, so initView
     * loads products for today and re-applies no saved order data.
     */
    public static NewOrderFragmentV2 newInstance() {
        NewOrderFragmentV2 fragment = new NewOrderFragmentV2();
        fragment.setCreate(true);
        return fragment;
    }

    /**
     * Factory for editing. The whole order detail is stored as JSON under FRAGMENT_PARAM1 and
     * parsed back by getOrderDetail. Unlike the other two factories, it does not call setCreate.
     */
    public static NewOrderFragmentV2 newInstance(OrderDetailBean bean) {
        NewOrderFragmentV2 fragment = new NewOrderFragmentV2();
        Bundle args = new Bundle();
        args.putString(FRAGMENT_PARAM1, GsonUtils.toJson(bean));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for a new order linked to an earlier check-in order; the code is later sent as the
     * old check-in order code. No order detail is stored, so the form starts empty.
     */
    public static NewOrderFragmentV2 newInstance(String extendCinOrder) {
        NewOrderFragmentV2 fragment = new NewOrderFragmentV2();
        fragment.setCreate(true);
        Bundle args = new Bundle();
        args.putString(FRAGMENT_PARAM2, extendCinOrder);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isCreate = false;

    public void setCreate(boolean create) {
        isCreate = create;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_new_order_v3;
    }

    /**
     * Sets up the add-value list that sits inside the form. The binder reports count and amount
     * edits back to this fragment as its OrderProductListener, which reach setProdDataCount and
     * setInputProdDiscountAmt. This must run before any product list arrives, because
     * fillDataAfterRequest and setPrice call mAdapter.notifyDataSetChanged.
     */
    @Override
    protected void setUpAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setAutoMeasureEnabled(true);
        mAddValueList.setLayoutManager(layoutManager);
        mAddValueList.setNestedScrollingEnabled(false);
        mAddValueList.setHasFixedSize(true);
        mAddValueList.addItemDecoration(new RVItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        mAdapter = new MultiTypeAdapter(addValueItem);
        AddValueBeanViewBinder viewBinder = new AddValueBeanViewBinder();
        viewBinder.setItemValueChangedListener(this);
        mAdapter.register(OrderProductListBean.DataBean.class, viewBinder);
        mAddValueList.setAdapter(mAdapter);
    }

    /**
     * Stores a new count for the add-value item at pos and then requests server prices, because a
     * count changes the order amount. A negative position is ignored.
     */
    @Override
    public void setProdDataCount(int pos, int prodDfltCount) {
        if (pos < 0)
            return;
        mAddValueObjList.get(pos).setProdDfltCount(prodDfltCount);
        requestProdPrice();
    }

    /**
     * Stores a typed discount amount for one add-value item and ignores positions outside the
     * list. Only the local sum is refreshed; the amount is not sent for server pricing.
     */
    @Override
    public void setInputProdDiscountAmt(int pos, int prodDiscountAmt) {
        if (pos < 0 || pos >= mAddValueObjList.size()) {
            return;
        }
        mAddValueObjList.get(pos).setInputProdDiscountAmt(prodDiscountAmt);
        calc();
    }

    /**
     * Re-applies a saved housing product from the edited order. It looks up the saved code in the
     * freshly loaded list, checks that label and records its position. If the list has products
     * but none matches, a warning is queued in alertMsg for showAlertMsg. The day count and dates
     * are shown either way. The list price, typed price, minimum and hint are restored only when a
     * match was found, since they belong to that product.
     */
    private void updateHouseProdLable(OrderDetailBean.DataBean.ProdListBean prodListBean) {
        String orderProdCode = prodListBean.getOrderProdCode();
        String servDays = prodListBean.getServDays();
        String startDate = prodListBean.getStartDateDisplay();
        String endDate = prodListBean.getEndDateDisplay();
        boolean isChoices = false;
        if (mHouseProdList.size() > 0 && !TextUtils.isEmpty(orderProdCode)) {
            for (int i = 0; i < mHouseProdList.size(); i++) {
                if (orderProdCode.equals(mHouseProdList.get(i).getOrderProdCode())) {
                    mHouseProdGroup.setItemChecked(i);
                    mSelcHouseProdPos = i;
                    isChoices = true;
                    break;
                }
            }
            if (!isChoices) {
                alertMsg.add("房型产品已过期,请重新选择");
            }
        }

        if (!TextUtils.isEmpty(servDays)) {
            mTvCinTotalDays.setText(getString(R.string.total_days).concat(servDays).concat("天"));
        }
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // transformDater is shared, and each parse replaces its value. The format call must
            // therefore come right after its own parse; here it turns the display dates into
            // yyyy-MM-dd.
            transformDater.parse(startDate);
            String start = transformDater.format("yyyy-MM-dd");
            mTvCinStartDate.setText(start);

            transformDater.parse(endDate);
            String end = transformDater.format("yyyy-MM-dd");
            mTvCinEndDate.setText(end);
        }

        if(isChoices){
            // new BigDecimal throws on text that is not a number, so the saved minimum must be
            // numeric. intValue drops any fraction, so "1999.9" becomes 1999.
            minCinNurseProdPrice = new BigDecimal(prodListBean.getMinProdDiscountAmt()).intValue();
            tv_cin_original_price.setText(prodListBean.getOrderProdAmt());
            edt_cin_original_price.setHint("最低" + prodListBean.getMinProdDiscountAmt());
            edt_cin_original_price.setText(prodListBean.getSalesAmt());
        }

    }

    /**
     * Same restore as updateHouseProdLable, applied to the nursing group, its date views and price
     * fields, with its own expiry warning.
     */
    private void updateSubsyNurseLable(OrderDetailBean.DataBean.ProdListBean prodListBean) {
        String orderProdCode = prodListBean.getOrderProdCode();
        String servDays = prodListBean.getServDays();
        String startDate = prodListBean.getStartDateDisplay();
        String endDate = prodListBean.getEndDateDisplay();
        boolean isChoices = false;
        if (mSubsyNurseProdList.size() > 0 && !TextUtils.isEmpty(orderProdCode)) {
            for (int i = 0; i < mSubsyNurseProdList.size(); i++) {
                if (orderProdCode.equals(mSubsyNurseProdList.get(i).getOrderProdCode())) {
                    mSubsyNurseGroup.setItemChecked(i);
                    mSelcSubsyNursePos = i;
                    isChoices = true;
                    break;
                }
            }
            if (!isChoices) {
                alertMsg.add("会所月嫂已过期,请重新选择");
            }
        }

        if (!TextUtils.isEmpty(servDays)) {
            mTvServiceTotalDays.setText(getString(R.string.total_days).concat(servDays).concat("天"));
        }

        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            transformDater.parse(startDate);
            String start = transformDater.format("yyyy-MM-dd");
            mTvServiceStartDate.setText(start);

            transformDater.parse(endDate);
            String end = transformDater.format("yyyy-MM-dd");
            mTvServiceEndDate.setText(end);
        }
        if(isChoices){
            minServiceProdPrice = new BigDecimal(prodListBean.getMinProdDiscountAmt()).intValue();
            tv_service_original_price.setText(prodListBean.getOrderProdAmt());
            edt_service_original_price.setText(prodListBean.getSalesAmt());
            edt_service_original_price.setHint("最低" + prodListBean.getMinProdDiscountAmt());
        }

    }

    /**
     * Same restore as updateHouseProdLable, applied to the family-nurse group and its own views
     * and fields.
     */
    private void updateFamilyNurseLable(OrderDetailBean.DataBean.ProdListBean prodListBean) {
        String orderProdCode = prodListBean.getOrderProdCode();
        String servDays = prodListBean.getServDays();
        String startDate = prodListBean.getStartDateDisplay();
        String endDate = prodListBean.getEndDateDisplay();
        boolean isChoices = false;
        if (mSubsyFamilyNurseProdList.size() > 0 && !TextUtils.isEmpty(orderProdCode)) {
            for (int i = 0; i < mSubsyFamilyNurseProdList.size(); i++) {
                if (orderProdCode.equals(mSubsyFamilyNurseProdList.get(i).getOrderProdCode())) {
                    mFamilyNurseGroup.setItemChecked(i);
                    mSelcFamilyNursePos = i;
                    isChoices = true;
                    break;
                }
            }
            if (!isChoices) {
                alertMsg.add("住家月嫂已过期,请重新选择");
            }
        }

        if (!TextUtils.isEmpty(servDays)) {
            tvFamilyNurseTotalDays.setText(getString(R.string.total_days).concat(servDays).concat("天"));
        }

        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            transformDater.parse(startDate);
            String start = transformDater.format("yyyy-MM-dd");
            tvFamilyNurseStartDate.setText(start);

            transformDater.parse(endDate);
            String end = transformDater.format("yyyy-MM-dd");
            tvFamilyNurseEndDate.setText(end);
        }
        if(isChoices){
            minFamilyNurseProdPrice = new BigDecimal(prodListBean.getMinProdDiscountAmt()).intValue();

            tvFamilyNurseOriginalPrice.setText(prodListBean.getOrderProdAmt());
            edt_family_nurse_original_price.setText(prodListBean.getSalesAmt());
            edt_family_nurse_original_price.setHint("最低" + prodListBean.getMinProdDiscountAmt());
        }

    }

    /**
     * Same restore as updateHouseProdLable, applied to the restaurant group and its own views and
     * fields.
     */
    private void updateRestautrantLable(OrderDetailBean.DataBean.ProdListBean prodListBean) {
        String orderProdCode = prodListBean.getOrderProdCode();
        String servDays = prodListBean.getServDays();
        String startDate = prodListBean.getStartDateDisplay();
        String endDate = prodListBean.getEndDateDisplay();
        boolean isChoices = false;
        if (mSubsyRestProdList.size() > 0 && !TextUtils.isEmpty(orderProdCode)) {
            for (int i = 0; i < mSubsyRestProdList.size(); i++) {
                if (orderProdCode.equals(mSubsyRestProdList.get(i).getOrderProdCode())) {
                    mSubsyRestGroup.setItemChecked(i);
                    mSelcRestautrantPos = i;
                    isChoices = true;
                    break;
                }
            }
            if (!isChoices) {
                alertMsg.add("会所餐饮已过期,请重新选择");
            }
        }

        if (!TextUtils.isEmpty(servDays)) {
            mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat(servDays).concat("天"));
        }

        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            transformDater.parse(startDate);
            String start = transformDater.format("yyyy-MM-dd");
            mTvSubsyRestStartDate.setText(start);

            transformDater.parse(endDate);
            String end = transformDater.format("yyyy-MM-dd");
            mTvSubsyRestEndDate.setText(end);

        }
        if(isChoices){
            minRestaurantProdPrice = new BigDecimal(prodListBean.getMinProdDiscountAmt()).intValue();

            tv_restaurant_original_price.setText(prodListBean.getOrderProdAmt());
            edt_restaurant_original_price.setText(prodListBean.getSalesAmt());
            edt_restaurant_original_price.setHint("最低" + prodListBean.getMinProdDiscountAmt());
        }

    }

    /**
     * Advances the upload progress bar by one finished agreement file. Progress is cur divided by
     * max, rounded to two decimals, times 100. With max 3, the first message gives 0.33, shown as
     * 33, and the third gives 100. max must be above zero when a message arrives; uploadAgreement
     * sets it and sends messages only when there are files to upload.
     */
    private Handler uploadHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == UPLOAD_CALLBACK){

                cur = cur.add(BigDecimal.ONE);
                progressBar.setProgress(cur.divide(max, 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100l)).intValue());
            }
        }
    };

    /**
     * Lays the edited order over the screen after each product-list load. alertMsg is cleared
     * first, so the dialog lists only products missing from this load. It fills the header fields,
     * routes each saved product by type code to its restore method and restores the matching
     * add-value items. It then rebuilds mSelcUser from the order so checkUser passes, restores the
     * approver and order type, and recomputes the discount rate. Without an order detail only the
     * name field listener is set up.
     */
    private void updateBaseViewData() {
        alertMsg.clear();
        OrderDetailBean orderDetailBean = getOrderDetail();
        if (orderDetailBean != null && orderDetailBean.getData() != null) {
            OrderDetailBean.DataBean dataBean = orderDetailBean.getData();
            mOldOrderCode = dataBean.getOrderCode();
            String exterUserName = dataBean.getExterUserName();
            transformDater.parse(dataBean.getOrderSignDateDisplay());
            String signDate = transformDater.format("yyyy-MM-dd");
            transformDater.parse(dataBean.getResvStartDateDisplay());
            String startDate = transformDater.format("yyyy-MM-dd");
            transformDater.parse(dataBean.getResvEndDateDisplay());
            String endDate = transformDater.format("yyyy-MM-dd");
            // This payable amount goes into etDiscount below, and that field's watcher then
            // recomputes the discount rate.
            BigDecimal discount = dataBean.getPayAmtForCalc();
            dataBean.getDpstAmtForCalc();
            String orderAmt = CommonUtil.empty(dataBean.getOrderAmt());
            String orderDesc = dataBean.getOrderDesc();
            String babyCount = dataBean.getBabyCount();
            String contractNo = dataBean.getContractNo();
            tv_total_original_price.setText(orderAmt);
            if (!TextUtils.isEmpty(contractNo)) {
                mEtContractNo.setText(contractNo);
            }
            if (!TextUtils.isEmpty(exterUserName)) {
                mTvName.setText(exterUserName);
            }
            if (!TextUtils.isEmpty(signDate)) {
                mTvBuildTime.setText(signDate);
            }
            if (!TextUtils.isEmpty(startDate)) {
                mTvCinStartDate.setText(startDate);
            }
            if (!TextUtils.isEmpty(endDate)) {
                mTvCinEndDate.setText(endDate);
            }
            if (!TextUtils.isEmpty(orderAmt)) {
                notifyOrderPriceChanged(orderAmt);
            }
            // Must be set before etDiscount is filled, so the rate that the field's watcher
            // computes divides by this order's amount rather than a stale one.
            orderAmtForCalc = orderDetailBean.getData().getOrderAmtForCalc();
            etDiscount.setText(discount.toString());
            if (!TextUtils.isEmpty(orderDesc)) {
                mEtDesc.setText(orderDesc);
            }
            if (!TextUtils.isEmpty(babyCount)) {
                // The saved count also seeds mBabyCount. Integer.valueOf needs the text to be a
                // whole number.
                mBabyCount = Integer.valueOf(babyCount);
                mTvBabyCount.setText(babyCount);
            }

            List<OrderDetailBean.DataBean.ProdListBean> prodList = dataBean.getProdList();
            List<OrderDetailBean.DataBean.ProdListBean> addProdList = new ArrayList<>();
            // These type codes match the ones fillDataAfterRequest uses to sort products. A saved
            // product with any other code is ignored.
            if (prodList.size() > 0) {
                for (OrderDetailBean.DataBean.ProdListBean prodListBean : prodList) {
                    //住房
                    if (prodListBean.getProdTypeCode().equals("00110001")) {
                        updateHouseProdLable(prodListBean);
                    } else if (prodListBean.getProdTypeCode().equals("00110002")) {//护理
                        updateSubsyNurseLable(prodListBean);
                    } else if (prodListBean.getProdTypeCode().equals("00110008")) {//住家月嫂
                        updateFamilyNurseLable(prodListBean);
                    } else if (prodListBean.getProdTypeCode().equals("00110003")) {//餐饮
                        updateRestautrantLable(prodListBean);
                    } else if (prodListBean.getProdTypeCode().equals("00110006")) {//增值服务
                        addProdList.add(prodListBean);
                    }
                }
                // Each saved add-value product is looked up by code in the current list, and a
                // match receives the saved price, minimum, quantity and sales amount. isChoiced
                // turns false as soon as one saved product has no match, which queues a single
                // warning covering all of them. The list is then re-shown so the rows display the
                // restored counts.
                if(addProdList.size()>0){
                    boolean isChoiced = true;
                    for(OrderDetailBean.DataBean.ProdListBean prodListBean : addProdList){
                        boolean isFound = false;
                        for(OrderProductListBean.DataBean dataBean1 : mAddValueObjList){
                            if(dataBean1.getOrderProdCode().equals(prodListBean.getOrderProdCode())){
                                isFound = true;
                                dataBean1.setPprodAmt(prodListBean.getOrderProdAmt());
                                // Integer.parseInt needs the saved minimum and quantity to be
                                // whole-number strings. The sales amount may carry a fraction,
                                // which intValue drops.
                                dataBean1.setMinProdDiscountAmt(Integer.parseInt(prodListBean.getMinProdDiscountAmt()));
                                dataBean1.setProdDfltCount(Integer.parseInt(prodListBean.getProdQty()));
                                dataBean1.setInputProdDiscountAmt(new BigDecimal(prodListBean.getSalesAmt()).intValue());
                            }
                        }
                        isChoiced &= isFound;
                    }
                    addValueItem.clear();
                    addValueItem.addAll(mAddValueObjList);
                    mAdapter.notifyDataSetChanged();
                    if(!isChoiced){
                        alertMsg.add("增值服务已过期,请重新选择");
                    }
                }
            }

            // A minimal user holding only the customer and order codes. That is enough for
            // checkUser, price requests and submission; the name is already shown from
            // exterUserName.
            mSelcUser = new UserListBeanV2();
            mSelcUser.setExterUserCode(dataBean.getExterUserCode());
            mSelcUser.setOrderCode(dataBean.getOrderCode());
            mApproveContractCode = dataBean.getApproveInterUserCode();
            mTvApproveCotract.setText(dataBean.getApproveInterUserName());

            calcDiscountRate();

            // initDyncLableGroup appends the saved type when the settings lack it, so a saved code
            // normally has an index here. An index of -1 leaves the group unchecked.
            int typeIndex = getOrderTypeIndexByCode(dataBean.getOrderOldNewType());
            if(typeIndex>=0){
                llOrderType.setItemChecked(typeIndex);
            }
            showAlertMsg();

        }
        // Runs with or without an order, so the name field always opens the customer picker
        // through onceListener.
        initAutoNameEditText();
    }

    /**
     * Used only to format today's date, both for the default sign date and for the fallback base
     * date.
     */
    private Dater currentDater = new Dater();

    /**
     * Shows all queued product warnings in one dialog that cannot be cancelled, one warning per
     * line. Two messages A and B become "A\nB" with no trailing newline. With no messages nothing
     * is shown.
     */
    private void showAlertMsg(){
        if(alertMsg.size()>0){
            StringBuffer dataBuffer = new StringBuffer();
            for (int i =0 ;i<alertMsg.size();i++){
                dataBuffer.append(alertMsg.get(i));
                if(i != alertMsg.size()-1){
                    dataBuffer.append("\n");
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setTitle("产品变动提醒");
            builder.setMessage(dataBuffer.toString());
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Builds "Full Name(mobile)" entries from a user search result and hands them to the keyword
     * adapter, which must already exist. A null or empty result leaves the previous names in
     * place.
     */
    private void notifyKeyworkAdapterChanged(UserListBean userListBean) {
        mUserInfoList = userListBean.getData();
        if (mUserInfoList != null && mUserInfoList.size() > 0) {
            mUserNames.clear();
            for (int i = 0; i < mUserInfoList.size(); i++) {
                UserListBean.DataBean userBean = mUserInfoList.get(i);
                String username = CommonUtil.getFullName(userBean.getCustFirstName(), userBean.getCustLastName());
                username = username.concat("(").concat(userBean.getMobNum()).concat(")");
                mUserNames.add(username);
            }
            mKeyworkUserInfoAdapter.setSrc(mUserNames);
        }

    }

    /**
     * Rebuilds the housing group's labels as name, newline, base price. A product missing either
     * value gets no label, so group positions match mHouseProdList indexes only while every
     * product has both. If no label can be built, the old labels stay. The three methods below do
     * the same for the nursing, family-nurse and restaurant groups.
     */
    private void updateSubsyHouseProdLables() {
        if (mHouseProdList.size() > 0) {
            List<String> prodNamePriceList = new ArrayList<>();
            String labelTxt = null;
            for (OrderProductListBean.DataBean itemData : mHouseProdList) {
                String prodName = itemData.getOrderProdName();
                String basePrice = itemData.getProdAmt();
                if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(basePrice)) {
                    labelTxt = new StringBuffer()
                            .append(prodName)
                            .append("\n")
                            .append(basePrice)
                            .toString();
                    prodNamePriceList.add(labelTxt);
                }
            }
            if (prodNamePriceList.size() > 0) {
                if (mHouseProdGroup.getChildCount() > 0) {
                    mHouseProdGroup.removeAll();
                }
                mHouseProdGroup.addAll(prodNamePriceList);
            }

        }
    }

    private void updateSubsyNurseProdLables() {
        if (mSubsyNurseProdList.size() > 0) {
            List<String> prodNamePriceList = new ArrayList<>();
            String labelTxt = null;
            for (OrderProductListBean.DataBean itemData : mSubsyNurseProdList) {
                String prodName = itemData.getOrderProdName();
                String basePrice = itemData.getProdAmt();
                if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(basePrice)) {
                    labelTxt = new StringBuffer().append(prodName).append("\n").append(basePrice).toString();
                    prodNamePriceList.add(labelTxt);
                }
            }
            if (prodNamePriceList.size() > 0) {
                if (mSubsyNurseGroup.getChildCount() > 0) {
                    mSubsyNurseGroup.removeAll();
                }
                mSubsyNurseGroup.addAll(prodNamePriceList);
            }
        }
    }

    private void updateFamilyNurseProdLables() {
        if (mSubsyFamilyNurseProdList.size() > 0) {
            List<String> prodNamePriceList = new ArrayList<>();
            String labelTxt = null;
            for (OrderProductListBean.DataBean itemData : mSubsyFamilyNurseProdList) {
                String prodName = itemData.getOrderProdName();
                String basePrice = itemData.getProdAmt();
                if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(basePrice)) {
                    labelTxt = new StringBuffer().append(prodName).append("\n").append(basePrice).toString();
                    prodNamePriceList.add(labelTxt);
                }
            }
            if (prodNamePriceList.size() > 0) {
                if (mFamilyNurseGroup.getChildCount() > 0) {
                    mFamilyNurseGroup.removeAll();
                }
                mFamilyNurseGroup.addAll(prodNamePriceList);
            }
        }
    }

    private void updateSubsyRestProdLables() {
        if (mSubsyRestProdList.size() > 0) {
            List<String> prodNamePriceList = new ArrayList<>();
            String labelTxt = null;
            for (OrderProductListBean.DataBean itemData : mSubsyRestProdList) {
                String prodName = itemData.getOrderProdName();
                String basePrice = itemData.getProdAmt();
                if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(basePrice)) {
                    labelTxt = new StringBuffer().append(prodName).append("\n").append(basePrice).toString();
                    prodNamePriceList.add(labelTxt);
                }
            }
            if (prodNamePriceList.size() > 0) {
                if (mSubsyRestGroup.getChildCount() > 0) {
                    mSubsyRestGroup.removeAll();
                }
                mSubsyRestGroup.addAll(prodNamePriceList);
            }
        }
    }

    /**
     * 获取产品列表
     *
     * @param orderSignDate
     */
    private void requestOrderProductList(String orderSignDate, String orderCode) {
        // Requests the products valid for the logged-in user and subsidiary on the base date. An
        // empty date falls back to today as yyyyMMdd, and orderCode is null for a new order. The
        // error and failure callbacks are empty, so a failed request leaves every section as it
        // was.
        Map<String, Object> map = new HashMap<>();
        String interUserCode = PerfUtils.getLoginUserCode();
        String subsyCode = PerfUtils.getSubsyCode();
        map.put("interUserCode", interUserCode);
        map.put("subsyCode", subsyCode);
        orderSignDate = TextUtils.isEmpty(orderSignDate) ? currentDater.format("yyyyMMdd") : orderSignDate;
        map.put("baseDate", orderSignDate);
        map.put("orderCode", orderCode);

        HttpManager.getApiStoresSingleton()
                .getOrderProdList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<OrderProductListBean>buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<OrderProductListBean>(mActivity, false) {
                    @Override
                    public void onSuccess(OrderProductListBean orderProductListBean) {
                        fillDataAfterRequest(orderProductListBean);
                    }

                    @Override
                    public void onError(OrderProductListBean result) {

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
     * Replaces all product lists with a fresh server response and rebuilds the form. Each product
     * goes by its type config code into one of five lists; a blank or unknown code is dropped. A
     * category's price fields and minimum are cleared only if its old list was non-empty. Sections
     * whose list ends up empty are hidden, and every selection resets to -1 because old positions
     * point into the replaced lists. An empty response hides all sections and resets their dates,
     * day counts and prices. A null response or null data changes nothing.
     */
    private void fillDataAfterRequest(OrderProductListBean orderProductListBean) {
        if (orderProductListBean != null && orderProductListBean.getData() != null) {
            List<OrderProductListBean.DataBean> products = orderProductListBean.getData();
            mAddValueObjList.clear();
            String prodTypeConfigCode = null;
            if (products.size() > 0) {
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
                for (OrderProductListBean.DataBean dataBean : products) {
                    prodTypeConfigCode = dataBean.getProdTypeConfigCode();

                    if (!TextUtils.isEmpty(prodTypeConfigCode)) {
                        if (prodTypeConfigCode.equals("00110001")) {
                            mHouseProdList.add(dataBean);
                        } else if (prodTypeConfigCode.equals("00110002")) {
                            mSubsyNurseProdList.add(dataBean);

                        } else if (prodTypeConfigCode.equals("00110003")) {
                            mSubsyRestProdList.add(dataBean);

                        } else if (prodTypeConfigCode.equals("00110006")) {
                            mAddValueObjList.add(dataBean);
                        } else if (prodTypeConfigCode.equals("00110008")) {
                            mSubsyFamilyNurseProdList.add(dataBean);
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
            // The add-value adapter is refreshed in both branches, so an empty response also
            // empties that list.
            addValueItem.clear();
            addValueItem.addAll(mAddValueObjList);
            mAdapter.notifyDataSetChanged();
            // Saved order data can only be matched against products once the new lists exist, so
            // this call must come last.
            updateBaseViewData();
        }
    }

    /**
     * Sends the selected products to the server for pricing and applies the answer in setPrice.
     * Without a baby count it opens the count dialog instead, and the choice made there calls this
     * method again. The sign date is reformatted to yyyyMMdd, and the customer code may be null
     * before a customer is chosen. With no product selected, no request is sent and the totals are
     * cleared.
     */
    private void requestProdPrice() {
        if (TextUtils.isEmpty(mTvBabyCount.getText().toString())) {

            showChooseBabyCount();
            return;
        }
        String ownerCode = (mSelcUser != null) ? mSelcUser.getExterUserCode() : null;
        transformDater.parse(mTvBuildTime.getText().toString());
        String orderSignDate = transformDater.format("yyyyMMdd");
        String babyCount = mTvBabyCount.getText().toString();
        mNowTime = System.currentTimeMillis();
        List<ProductNumberBean> prodList = getAllProdListData();
        if (prodList != null && prodList.size() > 0) {
            CalcSalesOrderPriceBody priceBody = new CalcSalesOrderPriceBody();
            priceBody.setSubsyCode(PerfUtils.getSubsyCode());
            priceBody.setExterUserCode(ownerCode);
            priceBody.setBabyCount(babyCount);
            priceBody.setOrderSignDate(orderSignDate);
            priceBody.setTimestamp(String.valueOf(mNowTime));
            priceBody.setProductBeanList(prodList);
            // orderCode is set only when editing and stays null for a new order.
            priceBody.setOrderCode(orderCode);
            HttpManager.getApiStoresSingleton()
                    .calcSalesOrderPrice(priceBody)
                    .as(RxFlowFactory.<OrderAmtBean>buildNormalConverter(mActivity))
                    .subscribe(new RxCallBack<OrderAmtBean>(mActivity) {

                        @Override
                        public void onSuccess(OrderAmtBean orderAmtBean) {
                            setPrice(orderAmtBean);
                        }
                    });
        } else {
            tv_total_original_price.setText(null);
            notifyOrderPriceChanged("");
        }

    }

    /**
     * Passes only once a customer has been chosen through the picker or taken from the edited
     * order; text in the name field alone is not enough. The toast distinguishes an empty name
     * from a name with no chosen customer behind it.
     */
    private boolean checkUser() {
        if (mSelcUser == null) {
            if (TextUtils.isEmpty(mTvName.getText().toString())) {
                ToastUtils.with(mActivity).show(getString(R.string.empty_user_name));
            } else {
                ToastUtils.with(mActivity).show(getString(R.string.invalid_user_name));
            }
            return false;
        }
        return true;
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast. The order is:
     * dates of each selected category, customer, sign date, payable amount, then at least one
     * product with usable dates or one add-value item with a positive count. canGotoNext also uses
     * it before moving to the next step.
     */
    private boolean checkBeforeSubmit() {
        if (!checkProdSubmit()) {
            return false;
        }
        if (!checkUser()) {
            return false;
        }
        if (TextUtils.isEmpty(mTvBuildTime.getText().toString())) {
            ToastUtils.with(mActivity).show(getString(R.string.sign_date_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(etDiscount.getText().toString())) {
            ToastUtils.with(mActivity).show(getString(R.string.discount_not_empty));
            return false;
        }
        List<ProductNumberBean> prodList = getAllProdListData();
        if (prodList == null || prodList.size() <= 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择一个产品。");
            return false;
        }

        return true;
    }

    /**
     * Collects the form into the create or edit request body. It needs mSelcUser, which
     * checkBeforeSubmit guarantees. Only the first checked order type is sent, or "" if none is
     * checked. An edit carries the products as the edit list plus mOldOrderCode; a create carries
     * them as the product list plus the linked check-in order code. Agreement file codes and
     * receipt bodies are read from fields, so this must run after uploadAgreement and
     * requestNextReceipt have filled them.
     */
    private CrtSalesOrderBody buildSubmitBody() {
        String ownerCode = mSelcUser.getExterUserCode();
        String realPayAmt = etDiscount.getText().toString();
        int[] pos = llOrderType.getCheckedItems();
        String orderTypeCode = "";
        if (pos != null && pos.length > 0) {
            orderTypeCode = orderTypeCodeList.get(pos[0]);
        }
        transformDater.parse(mTvBuildTime.getText().toString());
        String orderSigndate = transformDater.format("yyyyMMdd");

        String babyCount = mTvBabyCount.getText().toString();
        String orderDesc = mEtDesc.getText().toString();
        List<ProductNumberBean> prodOutputList = getAllProdListData();
        CrtSalesOrderBody signBody = new CrtSalesOrderBody();
        signBody.setSubsyCode(PerfUtils.getSubsyCode());
        signBody.setSalesAmt(realPayAmt);
        signBody.setOrderSignDate(orderSigndate);
        signBody.setOrderDesc(orderDesc);
        signBody.setExterUserCode(ownerCode);
        signBody.setContractNo(mEtContractNo.getText().toString());
        signBody.setBabyCount(babyCount);
        signBody.setApproveInterUserCode(mApproveContractCode);
        signBody.setOrderOldNewType(orderTypeCode);
        if (isEdit) {
            signBody.setEditProductBeanList(prodOutputList);
            signBody.setOrderCode(mOldOrderCode);
        } else {
            signBody.setProductBeanList(prodOutputList);
            signBody.setOldCinOrderCode(getExtendCinOrder());
        }
        signBody.setResoFileCodeListForPurchaseAgreement(getFileCode(agreementList));

        signBody.setSubsyReceivablesBeanList(receivablesBodyList);
        return signBody;
    }

    /**
     * Receipts handed in by the host for the current submission. They are read when receipt photos
     * are uploaded and when receipt bodies are built.
     */
    private List<LocalReceiptBean> localReceiptBeanList;

    /**
     * Entry point for submitting a new order with its receipts. Clearing isEdit makes
     * buildSubmitBody and requestNextReceipt take their create paths.
     */
    public void submitNewOrderRequest(List<LocalReceiptBean> receiptBeanList) {
        localReceiptBeanList = receiptBeanList;
        isEdit = false;
        requestBeforeSubmit();
    }

    private void requestBeforeSubmit() {
        if (checkBeforeSubmit()) {
            requestReceiptSubmit();
        }
    }

    /**
     * receivablesBodyList holds the receipt bodies for the current submission and is rebuilt on
     * every attempt. receiveUploadedPhotoCode maps each local photo path to the server code
     * returned by its upload and lasts across attempts, so a retry skips photos already uploaded.
     * receiptUploadIndex counts upload results and picks the photo each result belongs to.
     */
    private List<CrtSubsyReceivablesBody> receivablesBodyList = new ArrayList<>();
    private Map<String, String> receiveUploadedPhotoCode = new ArrayMap<>();
    private int receiptUploadIndex;
    /**
     * First upload step: collects receipt photos that have no stored code yet. The HashSet makes a
     * photo shared by several receipts upload only once. If there are photos to send, uploadFiles
     * continues the chain; if not, receipt bodies are built at once. Without any receipts it goes
     * straight to the agreement upload.
     */
    private void requestReceiptSubmit(){
        receivablesBodyList.clear();
        if (localReceiptBeanList != null && localReceiptBeanList.size()>0) {
            receiptUploadIndex = 0;

            Set<String> uploadPhotos = new HashSet<>();
            for (LocalReceiptBean localReceiptBean : localReceiptBeanList) {
                for(String photo : localReceiptBean.getPhotos()){
                    if(receiveUploadedPhotoCode.keySet().contains(photo)&&
                            !TextUtils.isEmpty(receiveUploadedPhotoCode.get(photo))){
                        continue;
                    }
                    uploadPhotos.add(photo);

                }
            }

            if (uploadPhotos.size() > 0) {
                uploadFiles(new ArrayList<>(uploadPhotos));
            } else {
                requestNextReceipt();
            }

        }else {
            uploadAgreement();
        }
    }

    /**
     * Builds one receipt body per local receipt. In edit mode the customer and order codes come
     * from the edited order; otherwise the customer code comes from the chosen customer and no
     * order code is set. Photo paths are swapped for their server codes from
     * receiveUploadedPhotoCode, in the receipt's photo order, and a path with no stored code adds
     * null. The agreement upload then continues the chain.
     */
    private void requestNextReceipt(){
        if (localReceiptBeanList != null) {
            for (LocalReceiptBean localReceiptBean : localReceiptBeanList) {

                CrtSubsyReceivablesBody receivablesBody = new CrtSubsyReceivablesBody();
                if(isEdit){
                    receivablesBody.setExterUserCode(bean.getExterUserCode());
                    receivablesBody.setOrderCode(bean.getOrderCode());
                }else {
                    receivablesBody.setExterUserCode(mSelcUser.getExterUserCode());
                }


                if(localReceiptBean.getApproveBean() != null){
                    receivablesBody.setApproveInterUserCode(localReceiptBean.getApproveBean().getInterUserCode());
                }
                receivablesBody.setPayTypeCode(localReceiptBean.getPayTypeCode());
                receivablesBody.setReceiptTime(localReceiptBean.getReceiptTime());
                receivablesBody.setReceiptAmt(localReceiptBean.getAmount());
                receivablesBody.setRemark(localReceiptBean.getRemark());
                receivablesBody.setReceiptTypeCode(localReceiptBean.getNature());
                receivablesBody.setPosReferenceCode(localReceiptBean.getPosNumber());
                receivablesBody.setSubsyOrderPayeeCode(localReceiptBean.getCompany());


                receivablesBody.setName(localReceiptBean.getRefundCustomerName());
                receivablesBody.setBank(localReceiptBean.getRefundBank());
                receivablesBody.setSubBranch(localReceiptBean.getRefundBranch());
                receivablesBody.setCardNo(localReceiptBean.getRefundCardNumber());

                List<String> photoCode = new ArrayList<>();
                if(localReceiptBean.getPhotos() != null){
                    for(String photo : localReceiptBean.getPhotos()){
                        photoCode.add(receiveUploadedPhotoCode.get(photo));
                    }
                }
                receivablesBody.setFileCode(photoCode);

                receivablesBodyList.add(receivablesBody);

            }
        }
        uploadAgreement();
    }

    /**
     * Compresses the photos, then uploads them one after another through concatMap. Results
     * therefore arrive in input order, and the nth result is stored for photos.get(n). This needs
     * the compressed list to match photos one to one. Every result, success or not, advances the
     * index so later results stay matched to the right photo.
     */
    private void uploadFiles(List<String > photos){
        ImageUtil.comprossImages(photos,
                (success, compressPhotos, type) ->
                        Observable.fromIterable(Arrays.asList(compressPhotos))
                                .concatMap(photo -> {


                                    List<MultipartBody.Part> filesPartList = new ArrayList<>();
                                    MultipartBody.Part filePart = HttpManager.fileToMultipartBodyPart(new File(photo));
                                    filesPartList.add(filePart);
                                    // File type code sent with each receipt photo. The agreement
                                    // upload sends a different code.
                                    RequestBody fileTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "00480067");
                                    return HttpManager.getApiStoresSingleton().uploadSelectedFileForSubsy(filesPartList, fileTypeBody);

                                })
                                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(getContext()))
                                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                                    // Set by any failed upload and read in onFinish.
                                    private boolean uploadFailed;
                                    @Override
                                    public void onSuccess(MyResult<String> stringMyResult) {
                                        // The returned data is the server code for this photo,
                                        // which requestNextReceipt later puts into the receipt
                                        // body.
                                        receiveUploadedPhotoCode.put(photos.get(receiptUploadIndex), stringMyResult.getData());
                                        receiptUploadIndex++;
                                    }

                                    @Override
                                    public void onError(MyResult<String> result) {
                                        uploadFailed = true;
                                        receiptUploadIndex++;
                                    }

                                    @Override
                                    public void onFail(Throwable e) {
                                        uploadFailed = true;
                                        receiptUploadIndex++;
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Runs once the whole stream has ended, so receipt bodies
                                        // are built only after every upload has reported. A failed
                                        // upload stops the submission here.
                                        if (!uploadFailed) {
                                            requestNextReceipt();
                                        }
                                    }
                                })
        );
    }

    /**
     * 提交订单
     */
    private void requestSubmit() {
        // Any upload dialog is closed before the order call. On success a toast is shown and
        // killSelf ends the host activity with its result code.
        dismissUploadDialog();
        if (isEdit) {
            HttpManager.getApiStoresSingleton().editSalesOrder(buildSubmitBody())
                    .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(mActivity))
                    .subscribe(new RxCallBack<MyResult<String>>(mActivity) {
                        @Override
                        public void onSuccess(MyResult<String> o) {
                            ToastUtils.with(mActivity).show(getString(R.string.order_edit_successed));
                            killSelf();
                        }
                    });
        } else {

            HttpManager.getApiStoresSingleton().crtSalesOrder(buildSubmitBody())
                    .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(mActivity))
                    .subscribe(new RxCallBack<MyResult<String>>(mActivity) {
                        @Override
                        public void onSuccess(MyResult<String> o) {
                            ToastUtils.with(mActivity).show(getString(R.string.order_create_successed));
                            killSelf();
                        }
                    });
        }
    }

    /**
     * Applies a server price answer. It shows the total, stores the amount that the discount rate
     * divides by, and recomputes the rate. Each add-value item whose code appears in the answer
     * gets its price, minimum and quantity, and the list is re-shown. For each category, only the
     * first answer entry that matches one of its products sets the price text and minimum hint. If
     * that minimum differs from the held one, the typed price is cleared: a held 2000 and a new
     * 2200 clear the field, while 2200 and 2200 keep it.
     */
    private void setPrice(OrderAmtBean amtBean) {
        String orderAmt = CommonUtil.empty(amtBean.getData().getOrderAmt());
        // Must be set before calcDiscountRate, which divides by this amount.
        orderAmtForCalc = amtBean.getData().getOrderAmtForCalc();
        tv_total_original_price.setText(orderAmt);
        calcDiscountRate();
        List<OrderAmtBean.DataBean.ProductBeanListBean> productBeanList = amtBean.getData().getProductBeanList();
        for (OrderAmtBean.DataBean.ProductBeanListBean price : productBeanList) {
            for (OrderProductListBean.DataBean addValue : mAddValueObjList) {
                if (addValue.getOrderProdCode().equals(price.getOrderProdCode())) {
                    addValue.setPprodAmt("" + price.getProdAmt());
                    addValue.setMinProdDiscountAmt(price.getMinProdDiscountAmt());
                    addValue.setProdDfltCount(price.getProdQty());
                }
            }
        }
        addValueItem.clear();
        addValueItem.addAll(mAddValueObjList);
        mAdapter.notifyDataSetChanged();

        // 每类产品只取第一个匹配的价格
        houseLoop:
        for (OrderAmtBean.DataBean.ProductBeanListBean price : productBeanList) {
            for (OrderProductListBean.DataBean addValue : mHouseProdList) {
                if (addValue.getOrderProdCode().equals(price.getOrderProdCode())) {
                    tv_cin_original_price.setText(String.valueOf(price.getProdAmt()).concat("元"));
                    edt_cin_original_price.setHint("最低" + price.getMinProdDiscountAmt());
                    if(minCinNurseProdPrice != price.getMinProdDiscountAmt()){
                        // Clearing the field fires mDiscountWather, so the local total drops this
                        // category's price immediately.
                        edt_cin_original_price.setText(null);
                    }
                    minCinNurseProdPrice = price.getMinProdDiscountAmt();
                    break houseLoop;
                }
            }
        }
        nurseLoop:
        for (OrderAmtBean.DataBean.ProductBeanListBean price : productBeanList) {
            for (OrderProductListBean.DataBean addValue : mSubsyNurseProdList) {
                if (addValue.getOrderProdCode().equals(price.getOrderProdCode())) {
                    tv_service_original_price.setText(String.valueOf(price.getProdAmt()).concat("元"));
                    edt_service_original_price.setHint("最低" + price.getMinProdDiscountAmt());
                    if(minServiceProdPrice != price.getMinProdDiscountAmt()){
                        edt_service_original_price.setText(null);
                    }
                    minServiceProdPrice = price.getMinProdDiscountAmt();
                    break nurseLoop;
                }
            }
        }
        familyNurseLoop:
        for (OrderAmtBean.DataBean.ProductBeanListBean price : productBeanList) {
            for (OrderProductListBean.DataBean addValue : mSubsyFamilyNurseProdList) {
                if (addValue.getOrderProdCode().equals(price.getOrderProdCode())) {
                    tvFamilyNurseOriginalPrice.setText(String.valueOf(price.getProdAmt()).concat("元"));
                    edt_family_nurse_original_price.setHint("最低" + price.getMinProdDiscountAmt());
                    if(minFamilyNurseProdPrice != price.getMinProdDiscountAmt()){
                        edt_family_nurse_original_price.setText(null);
                    }
                    minFamilyNurseProdPrice = price.getMinProdDiscountAmt();
                    break familyNurseLoop;
                }
            }
        }
        restaurantLoop:
        for (OrderAmtBean.DataBean.ProductBeanListBean price : productBeanList) {
            for (OrderProductListBean.DataBean addValue : mSubsyRestProdList) {
                if (addValue.getOrderProdCode().equals(price.getOrderProdCode())) {
                    tv_restaurant_original_price.setText(String.valueOf(price.getProdAmt()).concat("元"));

                    edt_restaurant_original_price.setHint("最低" + price.getMinProdDiscountAmt());
                    if(minRestaurantProdPrice != price.getMinProdDiscountAmt()){
                        edt_restaurant_original_price.setText(null);
                    }
                    minRestaurantProdPrice = price.getMinProdDiscountAmt();
                    break restaurantLoop;
                }
            }
        }

    }

    /**
     * Entry point for submitting an edit. Setting isEdit makes the body carry the edit product
     * list and mOldOrderCode, and makes receipts use the edited order's codes.
     */
    public void submitEditOrder(List<LocalReceiptBean> receiptBean) {
        localReceiptBeanList = receiptBean;
        isEdit = true;
        requestBeforeSubmit();
    }

    /**
     * Unchecks the product group that owns the given start-date view and forgets its position. Any
     * other view changes nothing.
     */
    private void clearLablesCheckState(TextView tv) {
        int clickViewId = tv.getId();
        if (clickViewId == mTvCinStartDate.getId()) {
            mHouseProdGroup.clearChecked();
            mSelcHouseProdPos = -1;
        } else if (clickViewId == mTvServiceStartDate.getId()) {
            mSubsyNurseGroup.clearChecked();
            mSelcSubsyNursePos = -1;
        } else if (clickViewId == mTvSubsyRestStartDate.getId()) {
            mSubsyRestGroup.clearChecked();
            mSelcRestautrantPos = -1;
        } else if (clickViewId == tvFamilyNurseStartDate.getId()) {
            mFamilyNurseGroup.clearChecked();
            mSelcFamilyNursePos = -1;
        }
    }

    /**
     * Shows the number of days between two dates and then requests new prices. Stored Date fields
     * may still be null, for example when the dates came from a loaded order, so a missing one is
     * parsed from the shown yyyy-MM-dd text. One day is added unless the product is in room-night
     * mode ("1"). If differentDays gives 4 for the pair, room-night mode shows 4 days and other
     * modes show 5. A negative count shows a toast and resets both dates and the total to their
     * placeholders. Nothing happens while either view is empty or still shows its placeholder.
     */
    private void calcCheckInDays(TextView tvStart, TextView tvEnd, TextView tvTotal, Date startDate
            , Date endDate, String isRoomSleep) {
        String checkinTime = tvStart.getText().toString();
        String checkoutTime = tvEnd.getText().toString();
        if (!TextUtils.isEmpty(checkinTime) && !TextUtils.isEmpty(checkoutTime)
                && !checkinTime.equals(getString(R.string.choice_start_time))
                && !checkoutTime.equals(getString(R.string.choice_end_time))) {

            int addDay = "1".equals(isRoomSleep) ? 0 : 1;
            /**
             * 日期为空时从界面文本解析
             */
            if (startDate == null) {
                startDate = TimeUtils.string2Date(checkinTime, new SimpleDateFormat("yyyy-MM-dd",
                        Locale.CHINA));
            }
            if (endDate == null) {
                endDate = TimeUtils.string2Date(checkoutTime, new SimpleDateFormat("yyyy-MM-dd",
                        Locale.CHINA));
            }
            int checkinDay = DateUtil.differentDays(endDate, startDate) + addDay;
            if (checkinDay >= 0) {
                tvTotal.setText(getString(R.string.total_days).concat(String.valueOf(checkinDay)).concat("天"));
                requestProdPrice();
            } else {
                ToastUtils.with(mActivity)
                        .show(getString(R.string.start_not_more_than_end));
                tvStart.setText(getString(R.string.choice_start_time));
                tvEnd.setText(getString(R.string.choice_end_time));
                tvTotal.setText(getString(R.string.total_days));
            }
        }
    }

    /**
     * Checks each category that has a selected product: both of its dates must be set and must not
     * be placeholders. The first gap shows a toast prefixed with the category's name. Categories
     * with no selection are not checked.
     */
    private boolean checkProdSubmit() {
        String houseProdCode = getSelcHouseProdCode();
        String subsyNurseCode = getSelcSubsyNurseCode();
        String familyNurseCode = getFamilyNurseCode();
        String restautrantCode = getSelcRestaurantCode();
        String errPre = null;
        if (!TextUtils.isEmpty(houseProdCode)) {
            errPre = getString(R.string.house_prod);
            String cinTime = mTvCinStartDate.getText().toString();
            String coutTime = mTvCinEndDate.getText().toString();

            if (TextUtils.isEmpty(cinTime) || cinTime.equals(getString(R.string.choice_start_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.start_date_empty)));
                return false;
            } else if (TextUtils.isEmpty(coutTime) || coutTime.equals(getString(R.string.choice_end_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.end_date_empty)));
                return false;
            }

        }

        if (!TextUtils.isEmpty(subsyNurseCode)) {
            errPre = getString(R.string.subsy_nurse);
            String cinTime = mTvServiceStartDate.getText().toString();
            String coutTime = mTvServiceEndDate.getText().toString();

            if (TextUtils.isEmpty(cinTime) || cinTime.equals(getString(R.string.choice_start_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.start_date_empty)));
                return false;
            } else if (TextUtils.isEmpty(coutTime) || coutTime.equals(getString(R.string.choice_end_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.end_date_empty)));
                return false;
            }
        }

        if (!TextUtils.isEmpty(familyNurseCode)) {
            errPre = getString(R.string.family_nurse);
            String cinTime = tvFamilyNurseStartDate.getText().toString();
            String coutTime = tvFamilyNurseEndDate.getText().toString();

            if (TextUtils.isEmpty(cinTime) || cinTime.equals(getString(R.string.choice_start_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.start_date_empty)));
                return false;
            } else if (TextUtils.isEmpty(coutTime) || coutTime.equals(getString(R.string.choice_end_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.end_date_empty)));
                return false;
            }
        }

        if (!TextUtils.isEmpty(restautrantCode)) {
            errPre = getString(R.string.subsy_restaurant);
            String cinTime = mTvSubsyRestStartDate.getText().toString();
            String coutTime = mTvSubsyRestEndDate.getText().toString();

            if (TextUtils.isEmpty(cinTime) || cinTime.equals(getString(R.string.choice_start_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.start_date_empty)));
                return false;
            } else if (TextUtils.isEmpty(coutTime) || coutTime.equals(getString(R.string.choice_end_time))) {
                ToastUtils.with(mActivity)
                        .show(errPre.concat(getString(R.string.end_date_empty)));
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the selected housing product's code, or null in three cases: nothing is selected,
     * the position is outside the current list, or the last tap repeated the held position. The
     * nursing, family-nurse and restaurant getters below follow the same rule.
     */
    private String getSelcHouseProdCode() {
        String prodCode = null;
        if (mSelcHouseProdPos >= 0) {
            if (mSelcHouseProdPos < mHouseProdList.size() && !isHouseProdRepat) {
                prodCode = mHouseProdList.get(mSelcHouseProdPos).getOrderProdCode();
            }
        }
        return prodCode;
    }

    /**
     * Same guard as getSelcHouseProdCode, but returns the room type code.
     */
    private String getSelcHouseRoomTypeCode() {
        String prodCode = null;
        if (mSelcHouseProdPos >= 0) {
            if (mSelcHouseProdPos < mHouseProdList.size() && !isHouseProdRepat) {
                prodCode = mHouseProdList.get(mSelcHouseProdPos).getRoomTypeCode();
            }
        }
        return prodCode;
    }

    private String getSelcSubsyNurseCode() {
        String prodCode = null;
        if (mSelcSubsyNursePos >= 0) {
            if (mSelcSubsyNursePos < mSubsyNurseProdList.size() && !isSubsyNurseRepat) {
                prodCode = mSubsyNurseProdList.get(mSelcSubsyNursePos).getOrderProdCode();
            }
        }
        return prodCode;
    }

    private String getFamilyNurseCode() {
        String prodCode = null;
        if (mSelcFamilyNursePos >= 0) {
            if (mSelcFamilyNursePos < mSubsyFamilyNurseProdList.size() && !isFamilyNurseRepat) {
                prodCode = mSubsyFamilyNurseProdList.get(mSelcFamilyNursePos).getOrderProdCode();
            }
        }
        return prodCode;
    }

    private String getSelcRestaurantCode() {
        String prodCode = null;
        if (mSelcRestautrantPos >= 0) {
            if (mSelcRestautrantPos < mSubsyRestProdList.size() && !isRestautrantRepat) {
                prodCode = mSubsyRestProdList.get(mSelcRestautrantPos).getOrderProdCode();
            }
        }
        return prodCode;
    }

    /**
     * Builds one priced-product entry for each category that has a selected code and two real
     * dates, in the order housing, nursing, family nurse, restaurant. Dates are read from the
     * views and reformatted to yyyyMMdd through the shared transformDater, with each format
     * directly after its own parse. A category missing either date is left out rather than causing
     * a failure.
     */
    private List<ProductNumberBean> getSubsyProdOutputList() {
        List<ProductNumberBean> outPutList = new ArrayList<>();
        ProductNumberBean bean;
        String houseProdCode = getSelcHouseProdCode();
        String subsyNurseCode = getSelcSubsyNurseCode();
        String familyNurseCode = getFamilyNurseCode();
        String restautrantCode = getSelcRestaurantCode();

        String houseProdStartDate = mTvCinStartDate.getText().toString();
        transformDater.parse(houseProdStartDate);
        houseProdStartDate = transformDater.format("yyyyMMdd");


        String houseProdEndDate = mTvCinEndDate.getText().toString();
        transformDater.parse(houseProdEndDate);
        houseProdEndDate = transformDater.format("yyyyMMdd");

        String subsyNurseStartDate = mTvServiceStartDate.getText().toString();
        transformDater.parse(subsyNurseStartDate);
        subsyNurseStartDate = transformDater.format("yyyyMMdd");

        String subsyNurseEndDate = mTvServiceEndDate.getText().toString();
        transformDater.parse(subsyNurseEndDate);
        subsyNurseEndDate = transformDater.format("yyyyMMdd");

        String subsyFamilyNurseStartDate = tvFamilyNurseStartDate.getText().toString();
        transformDater.parse(subsyFamilyNurseStartDate);
        subsyFamilyNurseStartDate = transformDater.format("yyyyMMdd");

        String subsyFamilyNurseEndDate = tvFamilyNurseEndDate.getText().toString();
        transformDater.parse(subsyFamilyNurseEndDate);
        subsyFamilyNurseEndDate = transformDater.format("yyyyMMdd");

        String subsyRestStartDate = mTvSubsyRestStartDate.getText().toString();
        transformDater.parse(subsyRestStartDate);
        subsyRestStartDate = transformDater.format("yyyyMMdd");

        String subsyRestEndDate = mTvSubsyRestEndDate.getText().toString();
        transformDater.parse(subsyRestEndDate);
        subsyRestEndDate = transformDater.format("yyyyMMdd");


        if (!TextUtils.isEmpty(houseProdCode) && !TextUtils.isEmpty(houseProdStartDate)
                && !houseProdStartDate.equals(getString(R.string.choice_start_time)) && !TextUtils.isEmpty(houseProdEndDate)
                && !houseProdEndDate.equals(getString(R.string.choice_end_time))) {
            bean = new ProductNumberBean();
            bean.setOrderProdCode(houseProdCode);
            bean.setStartDate(houseProdStartDate);
            bean.setEndDate(houseProdEndDate);
            outPutList.add(bean);
        }
        if (!TextUtils.isEmpty(subsyNurseCode) && !TextUtils.isEmpty(subsyNurseStartDate)
                && !subsyNurseStartDate.equals(getString(R.string.choice_start_time)) && !TextUtils.isEmpty(subsyNurseEndDate)
                && !subsyNurseEndDate.equals(getString(R.string.choice_end_time))) {
            bean = new ProductNumberBean();
            bean.setOrderProdCode(subsyNurseCode);
            bean.setStartDate(subsyNurseStartDate);
            bean.setEndDate(subsyNurseEndDate);
            outPutList.add(bean);
        }
        if (!TextUtils.isEmpty(familyNurseCode) && !TextUtils.isEmpty(subsyFamilyNurseStartDate)
                && !subsyFamilyNurseStartDate.equals(getString(R.string.choice_start_time)) && !TextUtils.isEmpty(subsyFamilyNurseEndDate)
                && !subsyFamilyNurseEndDate.equals(getString(R.string.choice_end_time))) {
            bean = new ProductNumberBean();
            bean.setOrderProdCode(familyNurseCode);
            bean.setStartDate(subsyFamilyNurseStartDate);
            bean.setEndDate(subsyFamilyNurseEndDate);
            outPutList.add(bean);
        }
        if (!TextUtils.isEmpty(restautrantCode) && !TextUtils.isEmpty(subsyRestStartDate)
                && !subsyRestStartDate.equals(getString(R.string.choice_start_time)) && !TextUtils.isEmpty(subsyRestEndDate)
                && !subsyRestEndDate.equals(getString(R.string.choice_end_time))) {
            bean = new ProductNumberBean();
            bean.setOrderProdCode(restautrantCode);
            bean.setStartDate(subsyRestStartDate);
            bean.setEndDate(subsyRestEndDate);
            outPutList.add(bean);
        }

        return outPutList;
    }

    /**
     * Products used for pricing and submission: the four categories first, then the add-value
     * items.
     */
    public List<ProductNumberBean> getAllProdListData() {
        List<ProductNumberBean> allList = getSubsyProdOutputList();
        List<ProductNumberBean> addValueOutPutList = getAddValueDataList();
        allList.addAll(addValueOutPutList);
        return allList;
    }

    /**
     * Sends only add-value items with a count above zero, each as its code plus quantity. Items at
     * zero are left out.
     */
    public List<ProductNumberBean> getAddValueDataList() {
        List<ProductNumberBean> outPutList = new ArrayList<>();
        ProductNumberBean bean = null;
        for (OrderProductListBean.DataBean obj : mAddValueObjList) {
            bean = new ProductNumberBean();
            if (obj.getProdDfltCount() > 0) {
                bean.setProdQty(String.valueOf(obj.getProdDfltCount()));
                bean.setOrderProdCode(obj.getOrderProdCode());
                outPutList.add(bean);
            }
        }
        return outPutList;
    }

    /**
     * Steps mBabyCount by one within 0..3 and shows the result. A type below 1 decrements and any
     * other type increments. At the limits nothing changes: 3 with an increment stays 3, and 0
     * with a decrement stays 0. A count outside the range is neither changed nor shown.
     */
    private void updateBabyCount(int type) {
        if (mBabyCount >= 0 && mBabyCount <= 3) {
            if (type < 1) {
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
            mTvBabyCount.setText(String.valueOf(mBabyCount));
        }
    }

    /**
     * Listener callback that shows a non-empty price string as the total and ignores an empty one.
     */
    @Override
    public void setCurrProdPrice(String singleProdPrice) {
        if (!TextUtils.isEmpty(singleProdPrice)) {
            notifyOrderPriceChanged(singleProdPrice);
        }
    }

    /**
     * This callback and setProdDataListChanged below ignore their arguments and only request new
     * prices.
     */
    @Override
    public void notifyItemChanged() {
        requestProdPrice();
    }

    @Override
    public void setProdDataListChanged(List<Integer> list, List<String> list1) {
        requestProdPrice();
    }

    /**
     * Listener check run before an add-value change is accepted. A null view skips its date check,
     * while the sign date and baby count are always required. It returns false after the toast for
     * the first failed check.
     */
    @Override
    public boolean checkVerify(TextView tvStartDate, TextView tvEndDate) {
        String startDate = "";
        String endDate = "";
        if (tvStartDate != null) {
            startDate = tvStartDate.getText().toString();
        }

        if (tvEndDate != null) {
            endDate = tvEndDate.getText().toString();
        }

        String orderSigndate = mTvBuildTime.getText().toString();
        String babyCount = mTvBabyCount.getText().toString();

        if ((tvStartDate != null) && (TextUtils.isEmpty(startDate) || startDate.equals(getString(R.string.choice_start_time)))) {
            ToastUtils.with(mActivity).show(getString(R.string.start_date_empty));
            return false;
        }

        if ((tvEndDate != null) && (TextUtils.isEmpty(endDate) || endDate.equals(getString(R.string.choice_end_time)))) {
            ToastUtils.with(mActivity).show(getString(R.string.end_date_empty));
            return false;
        }
        if (TextUtils.isEmpty(orderSigndate)) {
            ToastUtils.with(mActivity).show(getString(R.string.sign_date_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(babyCount)) {
            ToastUtils.with(mActivity).show(getString(R.string.baby_count_empty));
            return false;
        }
        return true;
    }

    /**
     * One handler for the bound views and for the name field, which arrives here through
     * onceListener rather than the binding list. Date views open the picker. Clear icons reset a
     * category's dates, day count and prices, then request prices again. The approver row opens
     * the approver picker with mOldOrderCode (null when creating), and onActivityResult receives
     * the answer. The next button validates and then calls the host, which must be a
     * NewOrderActivityV2.
     */
    @Override
    @OnClick({R.id.tv_build_order_date, R.id.tv_cin_start_date, R.id.tv_cin_end_date, R.id.tv_service_start_date,
            R.id.tv_service_end_date, R.id.tv_subsy_restaurant_start_date, R.id.tv_subsy_restaurant_end_date, R.id
            .tv_family_nurse_start_date, R.id.tv_family_nurse_end_date,
            R.id.ll_order_approve_choice, R.id.tv_baby_count, R.id.iv_cin_clear_time, R.id
            .iv_service_clear_time, R.id.iv_subsy_restaurant_clear_time, R.id.iv_family_nurse_clear_time, R.id.tv_next})
    public void onClick(View view) {
        int clickId = view.getId();
        if (clickId == R.id.tv_build_order_date) {
            showTimeDialog(mTvBuildTime);
        } else if (clickId == R.id.tv_cin_start_date) {
            showTimeDialog(mTvCinStartDate);
        } else if (clickId == R.id.tv_cin_end_date) {
            showTimeDialog(mTvCinEndDate);
        } else if (clickId == R.id.tv_service_start_date) {
            showTimeDialog(mTvServiceStartDate);
        } else if (clickId == R.id.tv_service_end_date) {
            showTimeDialog(mTvServiceEndDate);
        } else if (clickId == R.id.tv_subsy_restaurant_start_date) {
            showTimeDialog(mTvSubsyRestStartDate);
        } else if (clickId == R.id.tv_subsy_restaurant_end_date) {
            showTimeDialog(mTvSubsyRestEndDate);
        } else if (clickId == R.id.tv_family_nurse_start_date) {
            showTimeDialog(tvFamilyNurseStartDate);
        } else if (clickId == R.id.tv_family_nurse_end_date) {
            showTimeDialog(tvFamilyNurseEndDate);
        } else if (clickId == R.id.ll_order_approve_choice) {
            UIHelper.ToChoiceContractActivityFromCrtOrder(mActivity, mOldOrderCode);
        } else if (clickId == R.id.tv_baby_count) {
            showChooseBabyCount();
        } else if (clickId == R.id.iv_cin_clear_time) {
            mTvCinStartDate.setText(getString(R.string.choice_start_time));
            mTvCinEndDate.setText(getString(R.string.choice_end_time));
            mTvCinTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));

            // 重新计算价格
            tv_cin_original_price.setText(null);
            edt_cin_original_price.setText(null);
            edt_cin_original_price.setHint(null);
            requestProdPrice();
        } else if (clickId == R.id.iv_service_clear_time) {
            mTvServiceStartDate.setText(getString(R.string.choice_start_time));
            mTvServiceEndDate.setText(getString(R.string.choice_end_time));
            mTvServiceTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
            tv_service_original_price.setText(null);
            edt_service_original_price.setText(null);
            edt_service_original_price.setHint(null);
            requestProdPrice();
        } else if (clickId == R.id.iv_subsy_restaurant_clear_time) {
            mTvSubsyRestStartDate.setText(getString(R.string.choice_start_time));
            mTvSubsyRestEndDate.setText(getString(R.string.choice_end_time));
            mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
            tv_restaurant_original_price.setText(null);
            edt_restaurant_original_price.setText(null);
            edt_restaurant_original_price.setHint(null);
            requestProdPrice();
        } else if (clickId == R.id.iv_family_nurse_clear_time) {
            tvFamilyNurseStartDate.setText(getString(R.string.choice_start_time));
            tvFamilyNurseEndDate.setText(getString(R.string.choice_end_time));
            tvFamilyNurseTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
            tvFamilyNurseOriginalPrice.setText(null);
            edt_family_nurse_original_price.setText(null);
            edt_family_nurse_original_price.setHint(null);
            requestProdPrice();
        } else if (clickId == R.id.tv_next) {
            if (canGotoNext()) {
                ((NewOrderActivityV2) getActivity()).goToNext();
            }

        } else if (clickId == R.id.tv_input_name) {
            UIHelper.ToChooseCustomerFromOrder(getActivity(), REQUEST_CHOOSE_CUSTOMER);
        }
    }

    /**
     * Uses the same checks as submission, so the next step is reachable only with a valid form.
     */
    public boolean canGotoNext() {
        return checkBeforeSubmit();
    }
    public UserListBeanV2 getUser() {
        return mSelcUser;
    }
    /**
     * Returns orderAmtForCalc, which stays zero until a price answer or an edited order sets it.
     */
    public String getOrderAmount() {
        return orderAmtForCalc.toString();
    }
    /**
     * Returns the payable amount field exactly as typed, without parsing it.
     */
    public String getUnReceiptsAmount() {
        return etDiscount.getText().toString();
    }

    /**
     * Order amount from the latest price answer or edited order. calcDiscountRate divides by it.
     */
    private BigDecimal orderAmtForCalc = BigDecimal.ZERO;

    /**
     * Opens the shared baby-count dialog preset to the shown count, or to 1 if the field is empty
     * or not a number. The option text comes from the application instance. A choice is written to
     * the field and triggers a new price request.
     */
    private void showChooseBabyCount() {
        int cur = 1;
        if (!TextUtils.isEmpty(mTvBabyCount.getText().toString())) {
            try {
                cur = Integer.parseInt(mTvBabyCount.getText().toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        babyCountDialogFragment.setData(VolleyHelperApplication.getInstance().getSalesOrderBabyCountDesc(), cur, opt -> {

            mTvBabyCount.setText("" + opt);
            requestProdPrice();
        });


        babyCountDialogFragment.show(getFragmentManager());

    }

    /**
     * Dater used only by the date picker. Each showTimeDialog clears it and loads the tapped
     * view's text, so the picker opens at the date already shown.
     */
    private Dater dater = new Dater();
    /**
     * Hides the keyboard, then shows a year-month-day picker. A pick writes yyyy-MM-dd into the
     * tapped view and passes the raw Date on to afterSelectDate.
     */
    private void showTimeDialog(final TextView tv) {
        CommonUtil.hideSoftKeyboard(getActivity());
        dater.clear();
        dater.parse(tv.getText().toString());
        TimePickerUtil.buildDefaultTimePicker(getContext(), (date, v) -> {
            dater.setDate(date);
            tv.setText(dater.format("yyyy-MM-dd"));
            afterSelectDate(date, tv);
        }).setDate(dater.getCalendar()).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build()
                .show();
    }

    /**
     * Routes a picked date by the view's tag. It stores the date as that category's start or end
     * and recomputes the day count with the other stored date, which may be null. Room-night mode
     * comes from the first product in the category's list, so that list must not be empty; the
     * section is hidden when it is. Picking the sign date changes no prices.
     */
    protected void afterSelectDate(Date date, TextView tv) {
        String tag = (String) tv.getTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals(CHECK_IN_TIME_ID)) {
                mCheckInDate = date;
                calcCheckInDays(mTvCinStartDate, mTvCinEndDate, mTvCinTotalDays, date, mCheckOutDate,
                        mHouseProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(CHECK_OUT_TIME_ID)) {
                mCheckOutDate = date;
                calcCheckInDays(mTvCinStartDate, mTvCinEndDate, mTvCinTotalDays, mCheckInDate, date,
                        mHouseProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(SERVICE_START_TIME_ID)) {
                mServiceStartDate = date;
                calcCheckInDays(mTvServiceStartDate, mTvServiceEndDate, mTvServiceTotalDays, date,
                        mServiceEndDate, mSubsyNurseProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(SERVICE_END_TIME_ID)) {
                mServiceEndDate = date;
                calcCheckInDays(mTvServiceStartDate, mTvServiceEndDate, mTvServiceTotalDays, mServiceStartDate,
                        date, mSubsyNurseProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(FAMILY_NURSE_START_TIME_ID)) {
                mFamilyNurseStartDate = date;
                calcCheckInDays(tvFamilyNurseStartDate, tvFamilyNurseEndDate, tvFamilyNurseTotalDays, date,
                        mFamilyNurseEndDate, mSubsyFamilyNurseProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(FAMILY_NURSE_END_TIME_ID)) {
                mFamilyNurseEndDate = date;
                calcCheckInDays(tvFamilyNurseStartDate, tvFamilyNurseEndDate, tvFamilyNurseTotalDays, mFamilyNurseStartDate,
                        date, mSubsyFamilyNurseProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(RESTAURANT_START_TIME_ID)) {
                mRestaurantStartDate = date;
                calcCheckInDays(mTvSubsyRestStartDate, mTvSubsyRestEndDate, mTvSubsyRestTotalDays, date,
                        mRestaurantEndDate, mSubsyRestProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(RESTAURANT_END_TIME_ID)) {
                mRestaurantEndDate = date;
                calcCheckInDays(mTvSubsyRestStartDate, mTvSubsyRestEndDate, mTvSubsyRestTotalDays, mRestaurantStartDate,
                        date, mSubsyRestProdList.get(0).getProdIsRoomNightMode());
            } else if (tag.equals(ORDER_SIGN_TIME_ID)) {
                // 签署日期无需计算天数
            }
        }
    }

    /**
     * Built once in showUploadDialog and reused until dismissUploadDialog drops the dialog.
     */
    private MaterialProgressBar progressBar;
    private Dialog dialog;

    /**
     * Message code that uploadHandler accepts for one finished agreement upload.
     */
    private static final int UPLOAD_CALLBACK = 1;

    /**
     * Callbacks from the agreement photo layout. Add opens the system photo picker with
     * REQUEST_AGREEMENT_CODE, a tap shows all photos starting at that position, and delete removes
     * the same position from agreementList. This relies on the layout and agreementList holding
     * the same files in the same order, which fillData and onActivityResult keep by adding to both
     * together.
     */
    private PhotoLayout.PhotoCallback agreementCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {
            UIHelper.ToSystemPhotoPage(getActivity(), 30, REQUEST_AGREEMENT_CODE);
        }

        @Override
        public void onClickItem(int position) {
            ArrayList<String> urls = new ArrayList<>(plAgreement.getUrls());
            UIHelper.ToPhotoShow(getContext(), urls, position);
        }

        @Override
        public void onDelete(int position) {
            agreementList.remove(position);
        }
    };

    /**
     * agreementList holds agreement files in display order: server files carry their id, and local
     * picks start with "" and receive an id once uploaded. cur and max count finished and total
     * uploads for the progress bar.
     */
    private List<UploadFile> agreementList = new ArrayList<>();
    private BigDecimal cur = BigDecimal.ZERO;
    private BigDecimal max = BigDecimal.ZERO;
    /**
     * Last upload step: uploads agreement files that have no id yet, one at a time, and shows a
     * progress dialog when there are any. Each success stores the returned id on the matching
     * entry and advances the bar. index relies on in-order results, as in uploadFiles. onFinish
     * then submits the order; with nothing to upload, the order is submitted at once.
     */
    private void uploadAgreement() {
        index = 0;
        List<String> uploadAgreement = getUploadFiles(agreementList);
        max = BigDecimal.valueOf(uploadAgreement.size());
        if (max.intValue() > 0) {
            showUploadDialog(getString(R.string.uploading));
        }

        if (uploadAgreement.size() > 0) {
            ImageUtil.comprossImages(uploadAgreement,
                    (success, photos, type) ->
                            Observable.fromIterable(Arrays.asList(photos))
                                    .concatMap(photo -> {

                                        List<MultipartBody.Part> filesPartList = new ArrayList<>();
                                        MultipartBody.Part filePart = HttpManager.fileToMultipartBodyPart(new File(photo));
                                        filesPartList.add(filePart);
                                        RequestBody fileTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "00480088");
                                        return HttpManager.getApiStoresSingleton().uploadSelectedFileForDeruima(filesPartList, fileTypeBody);

                                    })
                                    .compose(TransformerFactory.commonTransformer())
                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(NewOrderFragmentV2.this)))
                                    .subscribe(new RxCallBack<MyResult<String>>(getContext(), false) {
                                        @Override
                                        public void onSuccess(MyResult<String> stringMyResult) {
                                            insertUploadFileId(stringMyResult.getData(), uploadAgreement.get(index), agreementList);
                                            ++index;
                                            uploadHandler.sendEmptyMessage(UPLOAD_CALLBACK);
                                        }

                                        @Override
                                        public void onError(MyResult<String> result) {
                                            ++index;
                                        }

                                        @Override
                                        public void onFail(Throwable e) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            requestSubmit();
                                        }
                                    })
            );
        } else {
            requestSubmit();
        }
    }

    /**
     * Lists the id of every agreement entry, in display order, for the submit body.
     */
    private List<String> getFileCode(List<UploadFile> uploadFiles) {
        List<String> result = new ArrayList<>();
        if (uploadFiles.size() > 0) {
            for (UploadFile f : uploadFiles) {
                result.add(f.getId());
            }
        }
        return result;
    }

    /**
     * Returns the paths of entries not yet uploaded, meaning those with an empty id; server files
     * are skipped.
     */
    private List<String> getUploadFiles(List<UploadFile> uploadFiles) {
        List<String> result = new ArrayList<>();
        for (UploadFile f : uploadFiles) {
            if (TextUtils.isEmpty(f.getId())) {
                result.add(f.getPath());
            }
        }

        return result;
    }

    /**
     * Gives the id to the first entry with this path and no id yet. The same local file picked
     * twice therefore receives one id per entry across two uploads.
     */
    private void insertUploadFileId(String id, String path, List<UploadFile> uploadFiles) {
        for (UploadFile f : uploadFiles) {
            if (f.getPath().equals(path) && TextUtils.isEmpty(f.getId())) {
                f.setId(id);
                break;
            }
        }
    }

    /**
     * Registers the edited order's files in localFile with their server ids, so they are never
     * uploaded again, and returns their URLs for display.
     */
    private List<String> getImageUrls(List<FileBean> fileBeen, List<UploadFile> localFile) {
        List<String> result = new ArrayList<>();
        for (FileBean o : fileBeen) {
            localFile.add(new UploadFile(o.getTranResoFileMngId(), o.getResoUrl()));
            result.add(o.getResoUrl());
        }

        return result;
    }

    /**
     * Appends newly picked paths as entries with an empty id, which marks them for upload.
     */
    private void addLocalImages(List<String> uploadAgreement, List<UploadFile> uploadFiles) {
        if (uploadAgreement != null && uploadAgreement.size() > 0) {
            for (String s : uploadAgreement) {
                uploadFiles.add(new UploadFile("", s));
            }
        }
    }
    /**
     * Creates the dialog only once. Each call then updates the text, makes the dialog
     * non-cancelable with no dimming, and resets the bar to 0 of 100.
     */
    private void showUploadDialog(String msg) {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_upload, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.x_192dp),
                    getResources().getDimensionPixelSize(R.dimen.x_70dp));
            progressBar = (MaterialProgressBar) root.findViewById(R.id.progress);
            tvContent = (TextView) root.findViewById(R.id.tv_content);
            dialog.setContentView(root, lp);
        }
        tvContent.setText(msg);
        dialog.setCancelable(false);

        dialog.getWindow().setDimAmount(0.0f);

        if (!dialog.isShowing()) {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(100);
    }
    /**
     * Drops the dialog after dismissing it, so the next showUploadDialog builds a fresh one with
     * new views.
     */
    private void dismissUploadDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    private TextView tvContent;
    private int index;

    /**
     * Agreement file entry: a local path or server URL, plus the server id, which is empty until
     * the file is uploaded.
     */
    private static class UploadFile {
        private String id;
        private String path;

        public UploadFile(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Parses the order JSON from the arguments on every call, and returns null when there are no
     * arguments.
     */
    private OrderDetailBean getOrderDetail() {
        return getArguments() != null ? GsonUtils.fromJson(getArguments().getString(FRAGMENT_PARAM1),
                OrderDetailBean.class) : null;
    }
    /**
     * Linked check-in order code. It is null unless the String factory was used.
     */
    private String getExtendCinOrder() {
        return getArguments() != null ? getArguments().getString(FRAGMENT_PARAM2) : null;
    }
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Sets up the screen in a required order: tags for afterSelectDate, today's sign date, price
     * watchers, zero day counts, order-type labels, the add-value adapter and the agreement
     * callback. The product request comes last, because its answer uses the adapter and, when
     * editing, the order-type lists. When editing, the order and its agreement files are loaded
     * first, and products are requested for the order's sign date, or not at all if that date is
     * empty. Otherwise products are requested for today.
     */
    @Override
    public void initView(View view) {
        mTvCinStartDate.setTag(CHECK_IN_TIME_ID);
        mTvCinEndDate.setTag(CHECK_OUT_TIME_ID);
        mTvServiceStartDate.setTag(SERVICE_START_TIME_ID);
        mTvServiceEndDate.setTag(SERVICE_END_TIME_ID);
        tvFamilyNurseStartDate.setTag(FAMILY_NURSE_START_TIME_ID);
        tvFamilyNurseEndDate.setTag(FAMILY_NURSE_END_TIME_ID);
        mTvSubsyRestStartDate.setTag(RESTAURANT_START_TIME_ID);
        mTvSubsyRestEndDate.setTag(RESTAURANT_END_TIME_ID);
        mTvBuildTime.setTag(ORDER_SIGN_TIME_ID);
        mTvBuildTime.setText(currentDater.format("yyyy-MM-dd"));
        edt_family_nurse_original_price.addTextChangedListener(mDiscountWather);
        edt_cin_original_price.addTextChangedListener(mDiscountWather);
        edt_service_original_price.addTextChangedListener(mDiscountWather);
        edt_restaurant_original_price.addTextChangedListener(mDiscountWather);
        // The payable amount changes only the discount rate, not the local total.
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcDiscountRate();
            }
        });
        initTotalDays();
        initDyncLableGroup();
        setUpAdapter();
        initAgreement();

        tvNext.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.GONE);
        OrderDetailBean orderDetailBean = getOrderDetail();
        if (orderDetailBean != null && orderDetailBean.getData() != null) {
            bean = orderDetailBean.getData();
            orderCode = bean.getOrderCode();

            fillData();
        }

        if (bean != null) {
            String orderSignDate = bean.getOrderSignDate();
            if (!TextUtils.isEmpty(orderSignDate)) {
                requestOrderProductList(orderSignDate, orderCode);
            }
        } else {
            requestOrderProductList(currentDater.format("yyyyMMdd"), orderCode);
        }
    }

    /**
     * Shows the edited order's agreement files and adds them to agreementList in the same order.
     */
    private void fillData() {
        List<FileBean> list = bean.getResoFileCodeListForPurchaseAgreement();
        if (list != null && list.size() > 0) {
            plAgreement.addImages(getImageUrls(list, agreementList));
        }

    }

    /**
     * Deletes the compressed copies made for uploads when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageUtil.clearCompressDirectory();
    }

    /**
     * Every category's day count starts at zero until dates are picked or an edited order fills
     * them.
     */
    private void initTotalDays() {
        mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
        mTvServiceTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
        tvFamilyNurseTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
        mTvCinTotalDays.setText(getString(R.string.total_days).concat("0").concat("天"));
    }

    /**
     * The name field is wired through this wrapper around onClick rather than through the binding
     * annotation.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    private void initAutoNameEditText() {
        mTvName.setOnClickListener(onceListener);

    }

    /**
     * Product warnings collected during one re-apply of the edited order.
     */
    private List<String> alertMsg = new ArrayList<>();
    /**
     * Converts between display and request date formats. Each parse must be followed by its
     * format, with no other parse in between.
     */
    private Dater transformDater = new Dater();
    /**
     * Selects the edit or create path in buildSubmitBody, requestNextReceipt and requestSubmit.
     * The two submit entry points set it.
     */
    private boolean isEdit = false;

    @BindView(R.id.tv_approve)
    TextView mTvApproveCotract;
    @BindView(R.id.ll_agreement_upload)
    LinearLayout llAgreementUpload;
    private static final int REQUEST_AGREEMENT_CODE = 17;

    /**
     * Approver code taken from the edited order or from the approver picker result, and sent with
     * the order.
     */
    private String mApproveContractCode;


    @BindView(R.id.pl_agreement)
    PhotoLayout plAgreement;

    /**
     * The chosen customer. It stays null until a picker result or an edited order supplies one,
     * and checkUser blocks submission while it is null.
     */
    private UserListBeanV2 mSelcUser;

    /**
     * The agreement result is handled before the null check on data. KEY_DISPATCH_FINISH carries the
     * chosen approver for any request code, and it is the same code killSelf sets.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked agreement photos are appended to agreementList with empty ids and shown in the
        // layout.
        if (requestCode == REQUEST_AGREEMENT_CODE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> uploadpaths = PhotoUtil.convertPhotoListToStringList(data);
            addLocalImages(uploadpaths, agreementList);
            if (uploadpaths != null && uploadpaths.size() > 0) {
                plAgreement.addImages(uploadpaths);
            }
        }

        if(data == null){
            return;
        }


        if (resultCode == KEY_DISPATCH_FINISH) {
            mApproveContractCode = data.getStringExtra("key.inter.user.code");
            String name = data.getStringExtra("key.inter.user.name");

            if (!TextUtils.isEmpty(name)) {
                mTvApproveCotract.setText(name);
            }
        }

        // A chosen customer replaces mSelcUser and the name text, shown as "Full Name(mobile)".
        // The host activity is then told to clear its receipt data.
        if(requestCode == REQUEST_CHOOSE_CUSTOMER && resultCode == Activity.RESULT_OK){
            CustomerAct customerAct = data.getParcelableExtra("key.customer.act");
            mSelcUser = new UserListBeanV2();
            mSelcUser.setAvtrUrl(customerAct.getAvtrUrl());
            mSelcUser.setCustFirstName(customerAct.getCustFirstName());
            mSelcUser.setCustLastName(customerAct.getCustLastName());
            mSelcUser.setMobNum(customerAct.getMobNum());
            mSelcUser.setExterUserCode(customerAct.getExterUserCode());
            mSelcUser.setOrderCode(customerAct.getOrderCode());

            mTvName.setText(CommonUtil.getFullName(mSelcUser.getCustFirstName(), mSelcUser.getCustLastName())
            .concat("(").concat(mSelcUser.getMobNum()).concat(")"));
            ((NewOrderActivityV2)getActivity()).clearReceiptData();
        }
    }

    private void initAgreement() {
        plAgreement.setCallback(agreementCallback);
    }
    /**
     * Shows the payable amount relative to the order amount, in tenths and truncated. A blank
     * total or amount clears the text, a zero order amount shows "0", and unparsable amount text
     * counts as 0. Example: 8567 against 10000 gives 85.67, floored to 85 and shown as "8.5";
     * 10000 against 10000 shows "10.0".
     */
    public void calcDiscountRate(){
        if(TextUtils.isEmpty(tv_total_original_price.getText().toString())||TextUtils.isEmpty(etDiscount.getText().toString())||orderAmtForCalc == null){
            tvDiscountRate.setText("");
            return;
        }
        if (orderAmtForCalc.doubleValue() == 0d) {
            tvDiscountRate.setText("0");
            return;
        }
        double result = 0d;
        try {
            result = Double.parseDouble(etDiscount.getText().toString());
        }catch (Exception ex){
        }
        result /= orderAmtForCalc.doubleValue();
        result *= 100;
        result = Math.floor(result);
        result /= 10;
        tvDiscountRate.setText(String.format(Locale.getDefault(),"%.1f", result));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returns the index of the code in orderTypeCodeList, or -1 if it is absent.
     */
    public int getOrderTypeIndexByCode(String code) {
        for (int i = 0; i < orderTypeCodeList.size(); i++) {
            if (orderTypeCodeList.get(i).equals(code)) {
                return i;
            }
        }

        return -1;
    }
    /**
     * Fills the parallel code and name lists from the app-wide order-type settings. When
     * addDefault is set and defaultCode is neither null nor among the settings, the default pair
     * is appended at the end. An edited order's old type can then still be shown and checked.
     */
    private void initOrderTypeArray(List<String> code, List<String> name, String defaultCode, String defaultName, boolean addDefault) {
        code.clear();
        name.clear();
        boolean isContains = false;
        for (int i = 0; i < VolleyHelperApplication.salesOrderOldNewTypeSettings.size(); i++) {
            CommonDataBean.OrderTypeBean bean = VolleyHelperApplication.salesOrderOldNewTypeSettings.get(i);

            if (bean.getCode().equals(defaultCode)) {
                isContains = true;
            }
            code.add(bean.getCode());
            name.add(bean.getText());
        }
        if (!isContains&&addDefault&&defaultCode!=null) {
            code.add(defaultCode);
            name.add(defaultName);
        }
    }
    /**
     * Builds the order-type labels, keeping an edited order's type, and the check listeners of the
     * four product groups. Each listener clears its category's prices on uncheck and records
     * whether the tap hit the held position. It then holds the tapped position, or -1 when the
     * held one was unchecked. While any product is checked, prices are requested if the category's
     * dates and baby count are non-empty; otherwise the total is cleared. With nothing checked,
     * the total stays as it was.
     */
    private void initDyncLableGroup() {
        OrderDetailBean orderDetailBean = getOrderDetail();
        String oldCode = "";
        String oldText = "";
        boolean addDefault = false;
        if (orderDetailBean != null) {
            oldCode = orderDetailBean.getData().getOrderOldNewType();
            oldText = orderDetailBean.getData().getOrderOldNewTypeName();
            addDefault = true;
        }
        initOrderTypeArray(orderTypeCodeList, orderTypeNameList, oldCode, oldText, addDefault);
        llOrderType.addAll(orderTypeNameList);
        mHouseProdGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup groupView, int pos, boolean isCheck) {
                if (!isCheck) {
                    tv_cin_original_price.setText(null);
                    edt_cin_original_price.setText(null);
                    edt_cin_original_price.setHint(null);
                }
                // Example: holding 2 and unchecking 2 sets the repeat flag and drops the selection
                // to -1. Holding 2 and checking 0 clears the flag and holds 0.
                isHouseProdRepat = pos == mSelcHouseProdPos;
                if (mSelcHouseProdPos == pos&&!isCheck) {
                    mSelcHouseProdPos = -1;
                } else {
                    mSelcHouseProdPos = pos;
                }
                if(checkOtherChecked()){
                    if(checkPerReqProdPrice(mTvCinStartDate,mTvCinEndDate)){
                        requestProdPrice();
                    }else {
                        notifyOrderPriceChanged("");
                    }
                }
            }
        });

        mSubsyNurseGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup groupView, int pos, boolean isCheck) {
                if (!isCheck) {
                    tv_service_original_price.setText(null);
                    edt_service_original_price.setText(null);
                    edt_service_original_price.setHint(null);
                }
                isSubsyNurseRepat = pos == mSelcSubsyNursePos;
                if (mSelcSubsyNursePos == pos&&!isCheck) {
                    mSelcSubsyNursePos = -1;
                } else {
                    mSelcSubsyNursePos = pos;
                }
                if(checkOtherChecked()){
                    if(checkPerReqProdPrice(mTvServiceStartDate,mTvServiceEndDate)){
                        requestProdPrice();
                    }else {
                        notifyOrderPriceChanged("");
                    }
                }
            }
        });
        mFamilyNurseGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup groupView, int pos, boolean isCheck) {
                if (!isCheck) {
                    tvFamilyNurseOriginalPrice.setText(null);
                    edt_family_nurse_original_price.setText(null);
                    edt_family_nurse_original_price.setHint(null);
                }
                isFamilyNurseRepat = pos == mSelcFamilyNursePos;
                if (mSelcFamilyNursePos == pos&&!isCheck) {
                    mSelcFamilyNursePos = -1;
                } else {
                    mSelcFamilyNursePos = pos;
                }

                if(checkOtherChecked()){
                    if(checkPerReqProdPrice(tvFamilyNurseStartDate,tvFamilyNurseEndDate)){
                        requestProdPrice();
                    }else {
                        notifyOrderPriceChanged("");
                    }
                }
            }
        });
        mSubsyRestGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup groupView, int pos, boolean isCheck) {
                if (!isCheck) {
                    tv_restaurant_original_price.setText(null);
                    edt_restaurant_original_price.setText(null);
                    edt_restaurant_original_price.setHint(null);
                }
                isRestautrantRepat = pos == mSelcRestautrantPos;
                if (mSelcRestautrantPos == pos&&!isCheck) {
                    mSelcRestautrantPos = -1;
                } else {
                    mSelcRestautrantPos = pos;
                }

                if(checkOtherChecked()){
                    if(checkPerReqProdPrice(mTvSubsyRestStartDate,mTvSubsyRestEndDate)){
                        requestProdPrice();
                    }else {
                        notifyOrderPriceChanged("");
                    }
                }
            }
        });
    }

    /**
     * True when any checkbox in the four product groups is checked. Every child of these groups
     * must be a CheckBox.
     */
    private boolean checkOtherChecked() {
        int sSize = mSubsyNurseGroup.getChildCount();
        int srSize = mSubsyRestGroup.getChildCount();
        int cSize = mHouseProdGroup.getChildCount();
        int fSize = mFamilyNurseGroup.getChildCount();

        for (int i = 0; i < sSize; i++) {
            if (((CheckBox) mSubsyNurseGroup.getChildAt(i)).isChecked()) {
                return true;
            }
        }

        for (int i = 0; i < srSize; i++) {
            if (((CheckBox) mSubsyRestGroup.getChildAt(i)).isChecked()) {
                return true;
            }
        }

        for (int i = 0; i < cSize; i++) {
            if (((CheckBox) mHouseProdGroup.getChildAt(i)).isChecked()) {
                return true;
            }
        }

        for (int i = 0; i < sSize; i++) {
            if (((CheckBox) mSubsyNurseGroup.getChildAt(i)).isChecked()) {
                return true;
            }
        }

        for (int i = 0; i < fSize; i++) {
            if (((CheckBox) mFamilyNurseGroup.getChildAt(i)).isChecked()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tests only for non-empty text, so placeholder date text counts as filled here.
     */
    private boolean checkPerReqProdPrice(TextView startView,TextView endView){
        String starDate = startView.getText().toString();
        String endDate = endView.getText().toString();
        String babyCount = mTvBabyCount.getText().toString();

        return !TextUtils.isEmpty(starDate)&&!TextUtils.isEmpty(endDate)&&!TextUtils.isEmpty(babyCount);

    }

    /**
     * A non-empty price is shown after the discount total label; an empty one shows only the plain
     * total label.
     */
    public void notifyOrderPriceChanged(String price){
        if (!TextUtils.isEmpty(price)) {
            tvTotalPrice.setText(getString(R.string.discount_total).concat(price));
        }else {
            tvTotalPrice.setText(getString(R.string.total));
        }
    }

    /**
     * Returns KEY_DISPATCH_FINISH to the caller before closing.
     */
    public void killSelf(){
        Intent intent = new Intent();
        getActivity().setResult(KEY_DISPATCH_FINISH,intent);
        getActivity().finish();
    }
}

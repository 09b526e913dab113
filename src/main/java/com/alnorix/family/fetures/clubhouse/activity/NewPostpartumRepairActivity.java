/*
 * Builds a sales order screen: the user picks a customer and a product from server-backed
 * auto-complete lists, sets a quantity, a discounted amount and a payment method, then submits the
 * order. Typing in the name or product field is debounced and turned into search requests whose
 * results fill mCustomerActList or mProductList and the matching adapter. Picking an item stores
 * mSelcUser or mSelcProduct, and the later steps require these. Choosing a product or changing the
 * count asks the server for the order amount, and editing the discounted amount recomputes tvYueBi
 * from yuebRatio according to the payment code held in mTvChoosePayMethod's content description.
 * Saving checks the selections, posts the order, opens a collection screen for "yuebpay" orders
 * and then closes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumPriceBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumProductBean;
import com.alnorix.family.models.CustBalanceBean;
import com.alnorix.family.models.request.CalcOrderPriceBody;
import com.alnorix.family.models.request.CrtSalesOrderWithYuebBody;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NewPostpartumRepairActivity extends BaseActivity implements View.OnClickListener
{
    @BindView(R.id.et_input_name)
    AutoCompleteTextView mEtName;
    @BindView(R.id.tv_pay_name)
    TextView             mTvPayName;
    @BindView(R.id.et_input_product)
    AutoCompleteTextView mEtProduct;
    @BindView(R.id.tv_productcount_minus)
    ImageView            tv_productcount_minus;
    @BindView(R.id.tv_productcount_plus)
    ImageView            tv_productcount_plus;
    @BindView(R.id.tv_product_count)
    TextView             tv_product_count;
    @BindView(R.id.tvYueBalance)
    TextView tvYueBalance;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvAmt)
    TextView tvAmt;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvYueBi)
    TextView tvYueBi;
    /**
     * Used as the context for every RxCallBack and converter that this screen creates.
     */
    private Context mContext = this;
    /**
     * Quantity sent with both the price request and the order; it starts at 1 and
     * updateProductCount keeps it within 0 to 999.
     */
    private int           mProductCount   = 1;
    @BindView(R.id.edt_discount_amt)
    SmartEditText   edt_discount_amt;
    @BindView(R.id.tv_choose_pay_method)
    TextView        mTvChoosePayMethod;
    /**
     * Stays 0 until a product is picked, because only the product item click assigns it; for
     * example, ratio 10 with a discounted amount of 50 gives 500.
     */
    int             yuebRatio       = 0; //每消费一元的的比率，当支付方式为“悦币支付”的时候，根据折后金额 * yuebRatio就可以得到需要支付的悦币积分
    /**
     * Holds the last non-empty product search result, and its positions must match the adapter
     * rows because the item click indexes this list by the clicked position.
     */
    private List<PostpartumProductBean> mProductList           = new ArrayList<>();
    private KeyWordListAdapter mKeyworkUserInfoAdapter    = null; //顾客信息适配器
    private KeyWordListAdapter mKeyworkProductInfoAdapter = null; //产品信息适配器
    /**
     * Same role as mProductList for customers: it holds the last non-empty customer search and is
     * indexed by the clicked suggestion position.
     */
    private List<CustomerAct>           mCustomerActList      = new ArrayList<>();
    /**
     * Null until a suggestion is clicked; editing the product text after a selection resets it to
     * null, so typed text alone never counts as a chosen product.
     */
    private PostpartumProductBean mSelcProduct;
    private CustomerAct           mSelcUser;
    /**
     * Filled by the balance request after a customer is picked; it can still be null when the
     * order succeeds, which is why the order callback checks it before reading shop details.
     */
    CustBalanceBean balanceBean;

    boolean userOnItemClick = false; //防止在点击选中顾客输入框内容之后再自动触发查询
    boolean prodOnItemClick = false; //防止在点击选中产品输入框内容之后再自动触发查询

    /**
     * Parallel arrays: the index chosen in the dialog selects both the shown label and the code,
     * and the code is kept as the view's content description, where the other methods read it.
     */
    String[] paymentMethod      = new String[] {"会所支付", "悦币支付"};
    String[] paymentMethodCodes = new String[] {"subsyPay", "yuebpay"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_postpartum_repair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("新建订单");
        mIvBack.setVisibility(View.VISIBLE);
        // Starts on index 1, so the default code is "yuebpay" before the user opens the dialog.
        mTvChoosePayMethod.setText(paymentMethod[1]);
        mTvChoosePayMethod.setContentDescription(paymentMethodCodes[1]);

        initDiscountText();

        initAutoNameEditText();

        initAutoProductEditText();
    }

    @SuppressLint("CheckResult")
    private void initDiscountText() {
        // skipInitialValue stops the binding from emitting the field's current text at
        // subscription time, so only real edits recompute the figure.
        RxTextView.textChangeEvents(edt_discount_amt)
                  .skipInitialValue()
                  .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>()
                  {
                      @Override
                      public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent)  {
                          // Missing prerequisites emit an empty string instead of the text; the
                          // filter below then clears tvYueBi, so no figure shows without a product
                          // and a payment code.
                          if(ObjectUtils.isEmpty(mSelcProduct)){
                              ToastUtils.showShort("请先选择产品");
                              return Observable.just("");
                          }
                          if(TextUtils.isEmpty(mTvChoosePayMethod.getContentDescription())) {
                              ToastUtils.showShort("请选择支付方式。");
                              return Observable.just("");
                          }
                          return Observable.just(textViewTextChangeEvent.text().toString().trim());
                      }
                  })
                  .filter(new Predicate<String>()
                  {
                      @Override
                      public boolean test(String s) {
                          // Clearing here, before dropping the empty value, keeps tvYueBi from
                          // showing a stale figure after the field is emptied or a prerequisite is
                          // missing.
                          if(TextUtils.isEmpty(s)) {
                              tvYueBi.setText(null);
                          }
                          return !TextUtils.isEmpty(s);
                      }
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<String>()
                  {
                      @Override
                      public void accept(String s)  {
                          // Worked example: text "120" with "subsyPay" shows 120, and with
                          // "yuebpay" and yuebRatio 3 it shows 360; any other code leaves 0.
                          int tmpYueBi = 0;
                          if("subsyPay".equals(mTvChoosePayMethod.getContentDescription().toString())) {
                              tmpYueBi = Integer.parseInt(s);
                          }
                          else if("yuebpay".equals(mTvChoosePayMethod.getContentDescription().toString())) {
                              tmpYueBi = Integer.parseInt(s) * yuebRatio;
                          }
                          tvYueBi.setText(String.valueOf(tmpYueBi));
                      }
                  });

    }

    /**
     * 设置产品信息自动提示
     */
    private void initAutoProductEditText() {
        // Threshold 1 lets the drop-down open after a single typed character, once the adapter has
        // suggestions.
        mKeyworkProductInfoAdapter = new KeyWordListAdapter();
        mEtProduct.setAdapter(mKeyworkProductInfoAdapter);
        mEtProduct.setThreshold(1);
        // Debounce waits for 500 ms without typing and emits on a background scheduler, so the
        // stream moves back to the main thread before the flatMap touches views.
        RxTextView.textChangeEvents(mEtProduct)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws  Exception {
                        // Clicking a suggestion makes the widget write the chosen text, which
                        // fires one more change event; the flag swallows that event so the
                        // selection neither starts a new search nor clears itself.
                        if(prodOnItemClick) {
                            prodOnItemClick = false;
                            return Observable.just("");
                        }
                        // Any other edit after a selection drops the product and clears the
                        // amount, discount and figure fields, since they were worked out for the
                        // old product.
                        if(ObjectUtils.isNotEmpty(mSelcProduct)) {
                            mSelcProduct = null;
                            tvAmt.setText(null);
                            edt_discount_amt.setText(null);
                            tvYueBi.setText(null);
                        }
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws  Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumProductBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<PostpartumProductBean>>> apply(String o) throws  Exception {
                        // The search filters by the current subsy code, a fixed product type code,
                        // the typed name and opType "1".
                        Map<String, Object> params = new HashMap<>();
                        params.put("subsyCode", MySPUtils.getSubsyCode());
                        params.put("prodTypeCode","00110007");
                        params.put("prodName",o);
                        params.put("opType","1");

                        return HttpManager.getApiStoresSingleton()
                                .getProdListWithYueb(CommonUtils.map2RequestBody(params))
                                .onErrorResumeNext(Observable.<MyResult<List<PostpartumProductBean>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumProductBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumProductBean>> result) {
                        // An empty result leaves the previous list and adapter untouched, so the
                        // shown suggestions and mProductList stay in the same order for position
                        // lookups.
                        if(result.getData().size() > 0) {
                            mProductList.clear();
                            mProductList.addAll(result.getData());

                            List<String> tmpList = new ArrayList<>();
                            for(PostpartumProductBean productBean : result.getData()) {
                                tmpList.add(productBean.getOrderProdName());
                            }
                            mKeyworkProductInfoAdapter.setSrc(tmpList);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumProductBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        mEtProduct.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)  {
                prodOnItemClick = true;
                // Relies on setSrc having received names in the same order as mProductList, so
                // position i in the drop-down is element i here.
                mSelcProduct = mProductList.get(i);
                // The hint shows the product's minimum discounted amount to guide what the user
                // types.
                edt_discount_amt.setHint("最低折后金额" + mSelcProduct.getMinProdDiscountAmt());
                // The ratio arrives as a string and is parsed here; the discount pipeline and the
                // payment dialog both multiply by it for "yuebpay".
                yuebRatio = Integer.valueOf(mSelcProduct.getYuebRatio());
                // Requests the amount for the current quantity right away, which also clears any
                // discounted amount typed for an earlier product.
                calcOrderPriceWithYueb();
            }
        });

    }

    /**
     * 设置姓名（手机号）自动提示
     */
    private void initAutoNameEditText() {
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEtName.setAdapter(mKeyworkUserInfoAdapter);
        mEtName.setThreshold(1);

        // Same debounce, flag, filter and switchMap chain as the product field, applied to
        // customer name or phone searches.
        RxTextView.textChangeEvents(mEtName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS) //过滤掉500ms内的频繁输入
                .observeOn(AndroidSchedulers.mainThread()) //主线程消费
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() { //对于一个接口的发射进行检验操作
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws  Exception {
                        // Swallows the change event caused by the widget writing the chosen
                        // customer's text, as prodOnItemClick does for products.
                        if(userOnItemClick) {
                            userOnItemClick = false;
                            return Observable.just("");
                        }
                        // A manual edit after a selection discards the customer and the balance
                        // shown for them, so an order cannot go to a customer whose text was
                        // changed.
                        if(ObjectUtils.isNotEmpty(mSelcUser)) {
                            mSelcUser = null;
                            tvYueBalance.setText(null);
                        }
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws  Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<CustomerAct>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<CustomerAct>>> apply(String s) throws  Exception {
                        // Query body: empty model code, paging "0", the current subsy code, a
                        // fixed user flag and the trimmed keyword.
                        CustomerActBody customerActBody = new CustomerActBody();
                        customerActBody.setModelCode("");
                        customerActBody.setPagingNum("0");
                        customerActBody.setSubsyCode(MySPUtils.getSubsyCode());
                        customerActBody.setUserFlag("00490001");
                        customerActBody.setQueryKeyword(s.trim());

                        return HttpManager.getApiStoresSingleton()
                                .getUserCodeList(customerActBody)
                                .onErrorResumeNext(Observable.<MyResult<List<CustomerAct>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<CustomerAct>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<CustomerAct>> result) {
                        if(result.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(result.getData());

                            List<String> tmp = new ArrayList<String>();
                            for(CustomerAct userInfo : result.getData()) {
                                // Display text is last name plus first name with missing parts
                                // treated as empty, followed by the mobile number in brackets;
                                // last "A", first "B" and mobile "123" give "AB(123)".
                                String custName = (TextUtils.isEmpty(userInfo.getCustLastName())?"":userInfo.getCustLastName()) +
                                                  (TextUtils.isEmpty(userInfo.getCustFirstName())?"":userInfo.getCustFirstName());
                                tmp.add(custName.concat("(").concat(userInfo.getMobNum()).concat(")"));
                            }
                            // The adapter gets display strings only; the full CustomerAct objects
                            // stay in mCustomerActList for the click lookup.
                            mKeyworkUserInfoAdapter.setSrc(tmp);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<CustomerAct>> result) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        mEtName.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)  {
                userOnItemClick = true;
                // Same ordering assumption as the product list: position i in the suggestions is
                // element i of mCustomerActList.
                mSelcUser = mCustomerActList.get(i);

                Map<String, Object> params = new HashMap<>();
                params.put("subsyCode",MySPUtils.getSubsyCode());
                params.put("exterUserCode", mSelcUser.getExterUserCode());
                // Fetches the picked customer's balance by external user code and the subsy code;
                // on success it fills tvYueBalance and keeps the whole bean.
                HttpManager.getApiStoresSingleton().getUserYueb(CommonUtils.map2RequestBody(params))
                           .as(RxFlowFactory.<MyResult<CustBalanceBean>>buildNormalConverter(mContext))
                           .subscribe(new RxCallBack<MyResult<CustBalanceBean>>(mContext, false)
                           {
                              @Override
                              public void onSuccess(MyResult<CustBalanceBean> result) {
                                  // Kept so that order creation can copy the shop address, name
                                  // and picture into the PayResult.
                                  balanceBean = result.getData();
                                  tvYueBalance.setText(balanceBean.getPoints());
                              }

                              @Override
                              public void onError(MyResult<CustBalanceBean> result) {

                              }

                              @Override
                              public void onFail(Throwable t) {

                              }

                              @Override
                              public void onFinish() {

                              }
                           });
            }
        });
    }

    /**
     * A sign below 1 decrements and any other sign increments; from 1, a minus gives 0, a second
     * minus returns early at 0, and a plus at 999 returns early too.
     */
    private void updateProductCount(int sign){
        if (mProductCount >= 0 && mProductCount <= 999) {
            if (sign < 1) {
                if (mProductCount < 1) {
                    // Early returns at a bound skip the price request below, so no call is made
                    // when the count does not change.
                    return;
                }
                mProductCount = mProductCount - 1;
            } else {
                if (mProductCount == 999) {
                    return;
                }
                mProductCount = mProductCount + 1;
            }
            tv_product_count.setText(String.valueOf(mProductCount));
        }
        // Every real count change asks the server for a new amount; without a selected product
        // this only shows the toast.
        calcOrderPriceWithYueb();
    }

    /**
     * Sends one product line made of the selected product code and the current count as a string,
     * then shows the returned order amount.
     */
    private void calcOrderPriceWithYueb(){
        if(ObjectUtils.isEmpty(mSelcProduct)) {
            ToastUtils.showShort("请先选择产品。");
            return;
        }

        List<CalcOrderPriceBody.ProductBeanListBean> productBeanListBeanList = new ArrayList<CalcOrderPriceBody.ProductBeanListBean>();
        // Only the single selected product is priced; the count goes as text.
        productBeanListBeanList.add(new CalcOrderPriceBody.ProductBeanListBean(mSelcProduct.getOrderProdCode(),
                String.valueOf(mProductCount)));

        CalcOrderPriceBody calcOrderPriceBody = new CalcOrderPriceBody();
        calcOrderPriceBody.setSubsyCode(MySPUtils.getSubsyCode());
        calcOrderPriceBody.setProductBeanList(productBeanListBeanList);

        HttpManager.getApiStoresSingleton().calcOrderPriceWithYueb(calcOrderPriceBody)
                   .as(RxFlowFactory.<MyResult<PostpartumPriceBean>>buildNormalConverter(this))
                   .subscribe(new RxCallBack<MyResult<PostpartumPriceBean>>(mContext, false)
                   {
                       @Override
                       public void onSuccess(MyResult<PostpartumPriceBean> result) {
                           tvAmt.setText(result.getData().getOrderAmt());
                           // Clearing the discounted amount fires the discount field's text
                           // change, and that pipeline then clears tvYueBi, so the user must enter
                           // the discount again after each new amount.
                           edt_discount_amt.setText(null);
                           tvYueBi.setText(null);
                       }

                       @Override
                       public void onError(MyResult<PostpartumPriceBean> result) {

                       }

                       @Override
                       public void onFail(Throwable t) {

                       }

                       @Override
                       public void onFinish() {

                       }
                   });

    }

    /**
     * Checks run in order (customer, product, discounted amount, payment code), and the first
     * failure shows its toast and stops without any request.
     */
    private void crtSalesOrderWithYueb(){
        // Only a clicked suggestion sets mSelcUser, so a name typed by hand fails here.
        if(ObjectUtils.isEmpty(mSelcUser)) {
            ToastUtils.showShort("请选择客户，手输无效。");
            return;
        }
        if(ObjectUtils.isEmpty(mSelcProduct)){
            ToastUtils.showShort("请选择产品，手输无效。");
            return;
        }
        String tmpDiscountAmt = edt_discount_amt.getText().toString();
        if(TextUtils.isEmpty(tmpDiscountAmt)) {
            ToastUtils.showShort("请输入折后金额。");
            return;
        }
        // The code read here is the one the dialog stored, or "yuebpay" by default from initViews.
        String payType = mTvChoosePayMethod.getContentDescription().toString();
        if(TextUtils.isEmpty(payType)) {
            ToastUtils.showShort("请选择支付方式。");
            return;
        }

        CrtSalesOrderWithYuebBody crtSalesOrderWithYuebBody = new CrtSalesOrderWithYuebBody();
        crtSalesOrderWithYuebBody.setExterUserCode(mSelcUser.getExterUserCode());
        crtSalesOrderWithYuebBody.setSubsyCode(MySPUtils.getSubsyCode());
        // The remark text goes to the order description as typed, empty if nothing was entered.
        crtSalesOrderWithYuebBody.setOrderDesc(tvRemark.getText().toString());
        List<CrtSalesOrderWithYuebBody.ProductBeanListBean> productBeanListBeans = new ArrayList<CrtSalesOrderWithYuebBody.ProductBeanListBean>();
        // Sends the product code, the integer count and the discounted amount parsed as an integer
        // for the single product line.
        productBeanListBeans.add(new CrtSalesOrderWithYuebBody.ProductBeanListBean(mSelcProduct.getOrderProdCode(),mProductCount,
                Integer.valueOf(tmpDiscountAmt)));
        crtSalesOrderWithYuebBody.setProductBeanList(productBeanListBeans);
        // The payment code decides how the server treats the order and how the success callback
        // below behaves.
        crtSalesOrderWithYuebBody.setPayType(payType);

        HttpManager.getApiStoresSingleton().crtSalesOrderWithYueb(crtSalesOrderWithYuebBody)
                   .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                   .subscribe(new RxCallBack<MyResult<String>>(mContext)
                   {
                       @Override
                       public void onSuccess(MyResult<String> result) {
                           // Only "yuebpay" orders open the collection screen; the PayResult
                           // carries the customer avatar, the typed amount, the order code
                           // returned by the server and the shown points figure.
                           if("yuebpay".equals(payType)) {
                               PayResult payResult = new PayResult();
                               payResult.setAvtrUrl(mSelcUser.getAvtrUrl());
                               payResult.setSalesAmt(edt_discount_amt.getText().toString());

                               // Shop details are copied only when the balance request has already
                               // returned; otherwise those PayResult fields stay unset.
                               if(balanceBean != null) {
                                   payResult.setSubsyAddr(balanceBean.getSubsyAddr());
                                   payResult.setSubsyDispName(balanceBean.getSubsyDispName());
                                   payResult.setSubsyPicUrl(balanceBean.getSubsyPicUrl());
                               }

                               payResult.setOrderCode(result.getData());
                               payResult.setPayYuebPoints(tvYueBi.getText().toString());
                               // The QR code address is the base URL from HttpManager, then a
                               // fixed path, then the returned order code as a query parameter.
                               String qrCodeUrl = HttpManager.getUrlByKey().concat("yueb/getQrCodeWithOrderBase?orderCode=").concat(result.getData());
                               payResult.setQrCodeUrl(qrCodeUrl);
                               UIHelper.ToCollectionActivity(mContext, payResult);
                           }
                           // The screen closes after any successful order, for both payment codes.
                           finish();
                       }

                       @Override
                       public void onError(MyResult<String> result) {

                       }

                       @Override
                       public void onFail(Throwable t) {

                       }

                       @Override
                       public void onFinish() {

                       }
                   });
    }

    /**
     * ButterKnife routes these four views to this method, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.tv_productcount_minus, R.id.tv_productcount_plus, R.id.tv_choose_pay_method, R.id.tvSave})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_productcount_minus:
                // Passing 0 decrements and passing 1 increments, according to updateProductCount's
                // sign rule.
                updateProductCount(0);
                break;
            case R.id.tv_productcount_plus:
                updateProductCount(1);
                break;
            case R.id.tv_choose_pay_method:
                AlertDialog.Builder listDialog = new AlertDialog.Builder(v.getContext());
                listDialog.setTitle("请选择支付方式");
                // The clicked index which selects both the label and the code from the parallel
                // arrays.
                listDialog.setItems(paymentMethod, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTvChoosePayMethod.setText(paymentMethod[which]);
                        mTvChoosePayMethod.setContentDescription(paymentMethodCodes[which]);
                        // The figure is recomputed here because switching method does not edit the
                        // discount field, so its pipeline would not fire; with a discount of 80
                        // and ratio 5, index 0 shows 80 and index 1 shows 400.
                        if(which == 0) {
                            // Index 0 changes the label beside the figure so that it reads as a
                            // payment amount.
                            mTvPayName.setText("支付金额");
                            if(!TextUtils.isEmpty(edt_discount_amt.getText())) {
                                int tmpYueBi = Integer.parseInt(edt_discount_amt.getText().toString());
                                tvYueBi.setText(String.valueOf(tmpYueBi));
                            }
                        }
                        else if(which == 1) {
                            // Index 1 changes the label so that the figure reads as points to
                            // spend.
                            mTvPayName.setText("消费悦币");
                            if(!TextUtils.isEmpty(edt_discount_amt.getText())) {
                                int tmpYueBi = Integer.parseInt(edt_discount_amt.getText().toString()) * yuebRatio;
                                tvYueBi.setText(String.valueOf(tmpYueBi));
                            }
                        }
                        // Dismisses the list dialog after the choice has been applied to the
                        // views.
                        dialog.dismiss();
                    }
                });
                listDialog.create().show();
                break;
            case R.id.tvSave:
                // Saving runs the checks and the order request, and the screen closes only when
                // the request succeeds.
                crtSalesOrderWithYueb();
                break;
            default:
                break;
        }
    }
}

/*
 * Builds a new dispatch order from a form: customer name, phone, address, baby count, service
 * type, work requirements and one or more dispatch entries, each shown by a DispatchMmatronHolder.
 * initViews reads the "key.from.code" extra and may prefill the form from JSON in "key.json.data"
 * (a demand or a mmatron detail), then loads the base options from the server. Every change to a
 * holder's dates or data, or to the service type, calls requestPrice, which stores the price
 * breakdown in dispatchAmountData. requestSubmit turns mHolderList and the form into one request
 * body; it posts directly when the diff amount is 0 and otherwise hands the body to PayDialog.
 * mCurrentMmatronHolder decides whether a chooser result in onActivityResult adds a new holder or
 * replaces an existing one.
 */
package com.alnorix.family.v2.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.dialog.ChooseDispatchDateDialog;
import com.alnorix.family.common.dialog.ChooseDispatchMmatronChannelDialog;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.dialog.InputRemarkDialogV3;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.models.CreateDispatchOrderOptionBean;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.models.DispatchPriceBean;
import com.alnorix.family.models.ReceiveMmatronBean;
import com.alnorix.family.models.RequestDispatchOrderUpdateBody;
import com.alnorix.family.models.RequestMmatronBean;
import com.alnorix.family.models.RequestPriceBody;
import com.alnorix.family.models.ResponsePayDispatchOrderBean;
import com.alnorix.family.v2.dispatch.dialog.DispatchAmountDetailDialog;
import com.alnorix.family.v2.dispatch.dialog.PayDialog;
import com.alnorix.family.v2.dispatch.holder.DispatchMmatronHolder;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.melralia.selector.utils.GsonUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 新建派遣单
 */
public class NewDispatchBillActivity extends BaseWhiteTitleActivity implements View.OnClickListener {

    @BindView(R.id.mtv_belong_subsy)
    MustTextView mtvBelongSubsy;
    @BindView(R.id.tv_belong_subsy)
    CustomTextView tvBelongSubsy;
    @BindView(R.id.tv_use_subsy_address)
    TextView tvUseSubsyAddress;
    @BindView(R.id.mtv_customer_name)
    MustTextView mtvCustomerName;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.mtv_telephone)
    MustTextView mtvTelephone;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.mtv_service_address)
    MustTextView mtvServiceAddress;
    @BindView(R.id.et_service_address)
    EditText etServiceAddress;
    @BindView(R.id.ll_baby_add)
    LinearLayout llBabyAdd;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.ll_baby_minus)
    LinearLayout llBabyMinus;
    @BindView(R.id.tv_baby_count)
    CustomTextView tvBabyCount;
    @BindView(R.id.mtv_baby_count)
    MustTextView mtvBabyCount;
    @BindView(R.id.mtv_service_type)
    MustTextView mtvServiceType;
    @BindView(R.id.scb_service_type)
    SimpleCheckBox scbServiceType;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_work_requirements)
    TextView tvWorkRequirements;
    @BindView(R.id.mtv_service_time)
    MustTextView mtvServiceTime;
    @BindView(R.id.ll_mmatron_container)
    LinearLayout llMmatronContainer;
    @BindView(R.id.ll_add_mmatron)
    LinearLayout llAddMmatron;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_dispatch_title)
    CustomTextView tvDispatchTitle;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_dispatch_amount)
    CustomTextView tvDispatchAmount;
    @BindView(R.id.ll_order_detail)
    LinearLayout llOrderDetail;

    /**
     * Starts at 1 and is kept at 0 or above by minusBabyCount; requestSubmit reads the count back
     * from tvBabyCount's text, not from this field.
     */
    private int babyCount = 1;
    /**
     * Null until requestOption succeeds; the "use subsidiary address" click checks for null so it
     * does nothing before the options arrive.
     */
    private CreateDispatchOrderOptionBean optionBean;
    /**
     * Shown only by the date callback below that chooseDispatchDate installs; the add and change
     * flows use mChooseDispatchMmatron instead.
     */
    private ChooseDispatchMmatronChannelDialog chooseDispatchMmatronChannelDialog = new ChooseDispatchMmatronChannelDialog();
    private DispatchAmountDetailDialog dispatchAmountDetailDialog = new DispatchAmountDetailDialog();
    /**
     * Set to null at the start of every requestPrice and filled only when that request succeeds;
     * while it is null, requestSubmit sends a diff amount of 0 and the detail dialog receives
     * null.
     */
    private DispatchAmountDetailDialog.DispatchAmountDetailData dispatchAmountData;
    private InputRemarkDialogV3.Builder mInputRemarkBuilder = new InputRemarkDialogV3.Builder();
    private Dater dater = new Dater();
    /**
     * Every clickable view registered in initListener goes through this wrapper, which in turn
     * calls this activity's onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Checking or unchecking a service type prices the current holders again for the new type.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = (data, isClick) -> {
        requestPrice();
    };
    private PayDialog payDialog = new PayDialog();
    private InputRemarkDialogV3.Callback mInputRemarkCallback = new InputRemarkDialogV3.Callback() {
        @Override
        public void confirm(String text) {
            tvWorkRequirements.setText(text);
        }
    };
    private DispatchMmatronData.DispatchDate dispatchDate = new DispatchMmatronData.DispatchDate();
    /**
     * Opens the channel dialog once a date is picked; this callback does not store the picked
     * date.
     */
    private ChooseDispatchDateDialog.Callback callback = date -> {
        chooseDispatchMmatronChannelDialog.show(getSupportFragmentManager());
    };
    private ChooseDispatchDateDialog.Builder mChooseDispatchDateBuilder = new ChooseDispatchDateDialog.Builder();
    private ChooseDispatchMmatronChannelDialog mChooseDispatchMmatron = new ChooseDispatchMmatronChannelDialog();
    /**
     * Kept in the same order as the views in llMmatronContainer; the add and remove methods update
     * both together, and requestPrice and requestSubmit convert the holders in this order.
     */
    private List<DispatchMmatronHolder> mHolderList = new ArrayList<>();
    /**
     * Null means the next chooser result is added as a new holder; a non-null value means that
     * holder's data is replaced. addMmatron resets it to null and the "chnage_mmatron" command
     * sets it.
     */
    private DispatchMmatronHolder mCurrentMmatronHolder = null;
    /**
     * Commands are matched as the literal strings the holder sends, spelling included. A date
     * change writes the new date into the holder's own bean, redraws the holder and prices again.
     */
    private DispatchMmatronHolder.Callback mMmatronHolderListener = (dispatchMmatronHolder, cmd) -> {
        if ("chnage_mmatron".equals(cmd)) {
            mCurrentMmatronHolder = dispatchMmatronHolder;
            showChooseMmatronChannelDialog(dispatchMmatronHolder.getDispatchMmatronBean());
        } else if ("chnage_delete".equals(cmd)) {
            showDeleteMmatronConfirmDialog(dispatchMmatronHolder);
        } else if ("chnage_dispatch_date".equals(cmd)) {
            mChooseDispatchDateBuilder
                    .setDispatchDate(dispatchMmatronHolder.getDispatchMmatronBean().getDispatchDate())
                    .setCallback(date -> {
                        dispatchMmatronHolder.getDispatchMmatronBean().setDispatchDate(date);
                        dispatchMmatronHolder.fresh();
                        requestPrice();
                    })
                    .show(getSupportFragmentManager());
        }
    };
    @BindView(R.id.rl_work_requirements)
    RelativeLayout rlWorkRequirements;

    /**
     * Holds the "key.from.code" extra; only FROM_DEMAND and FROM_MMATRON_DETAIL trigger a prefill,
     * and any other value, null included, leaves the form empty.
     */
    private String from;

    public static final String FROM_DEMAND = "FROM_DEMAND";
    private ConfirmDialog mConfirmDialog;
    private ConfirmDialog.Builder mConfirmDialogBuilder;
    /**
     * Non-null only after fillDataFromDemand parses its JSON. While the service-type checkbox is
     * hidden, requestPrice and requestSubmit take the service type from here.
     */
    private DispatchDataFromDemand dataFromDemand;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_dispatch_bill;
    }

    public static final String FROM_MMATRON_DETAIL = "FROM_MMATRON_DETAIL";

    @Override
    protected void initViews() {
        mTvTitle.setText("新建派遣单");

        from = getIntent().getStringExtra("key.from.code");

        // This is the login's current subsidiary name for a first display; requestOption replaces
        // it with the name the server returns.
        tvBelongSubsy.setText(PerfUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyName());
        tvBabyCount.setText(String.valueOf(babyCount));
        tvDispatchAmount.setText("0");

        initListener();
        initServiceType();

        // The prefill runs before requestOption, so its requestPrice call is sent before the
        // server's service-type list has been loaded into the checkbox.
        if (FROM_DEMAND.equals(from)) {
            fillDataFromDemand();
        } else if (FROM_MMATRON_DETAIL.equals(from)) {
            fillDataFromMmatronDetail();
        }

        requestOption();

    }

    /**
     * Shows the bottom amount bar only while at least one holder exists. It is called after a
     * successful price, after a delete and after an OK chooser result.
     */
    private void freshBottom() {
        if (mHolderList.size() > 0) {
            clBottom.setVisibility(View.VISIBLE);
        } else {
            clBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the nurse from the JSON extra and pairs it with a date range that starts and ends
     * today, both at 12:00, with a difference of "0天". It then adds the entry as a date-only
     * holder and prices it.
     */
    private void fillDataFromMmatronDetail() {
        DispatchMmatronData bean = new DispatchMmatronData();
        String jsonData = getIntent().getStringExtra("key.json.data");

        DispatchMmatronData.MmatronData mmatron = GsonUtils.fromJson(jsonData, DispatchMmatronData.MmatronData.class);
        bean.setMmatron(mmatron);

        // This local variable hides the dispatchDate field of the same name; only this local is
        // attached to the bean.
        DispatchMmatronData.DispatchDate dispatchDate = new DispatchMmatronData.DispatchDate();

        // The shared dater is set to now and formatted twice, so the start and end dates are the
        // same day in yyyy-MM-dd form.
        dater.setDate(Calendar.getInstance().getTime());
        dispatchDate.setStartDate(dater.format("yyyy-MM-dd"));
        dispatchDate.setEndDate(dater.format("yyyy-MM-dd"));
        dispatchDate.setStartTime("12:00");
        dispatchDate.setEndTime("12:00");
        dispatchDate.setDiffDays("0天");

        bean.setDispatchDate(dispatchDate);

        addDispatchMmatronHolderFromDemand(bean);

        requestPrice();
    }

    /**
     * Parses the demand JSON; if parsing gives null, the form stays empty. Otherwise it locks the
     * service address, hides the checkbox and the "use subsidiary address" link, and shows the
     * demand's service type name as fixed text.
     */
    private void fillDataFromDemand() {
        String jsonData = getIntent().getStringExtra("key.json.data");

        dataFromDemand = GsonUtil.getInstance().fromJson(jsonData, DispatchDataFromDemand.class);
        if (dataFromDemand != null) {
            etServiceAddress.setEnabled(false);
            etServiceAddress.setText(dataFromDemand.getServiceAddress());

            tvWorkRequirements.setText(dataFromDemand.getWorkRequirements());
            tvServiceType.setText(dataFromDemand.getServiceTypeName());

            tvUseSubsyAddress.setVisibility(View.GONE);
            scbServiceType.setVisibility(View.GONE);
            tvServiceType.setVisibility(View.VISIBLE);

            // The arrival date is read first. Then each of the start, end and arrival dates is
            // parsed with the shared dater and written back in yyyy-MM-dd form into the same bean
            // that the holder receives.
            String arrivalDate = dataFromDemand.getBean().getDispatchDate().getArrivalDate();
            DispatchMmatronData.DispatchDate dispatchDate =
                    dataFromDemand.getBean().getDispatchDate();

            dater.parse(dispatchDate.getStartDate());
            dispatchDate.setStartDate(dater.format("yyyy-MM-dd"));

            dater.parse(dispatchDate.getEndDate());
            dispatchDate.setEndDate(dater.format("yyyy-MM-dd"));

            dater.parse(arrivalDate);
            dispatchDate.setArrivalDate(dater.format("yyyy-MM-dd"));

            addDispatchMmatronHolderFromDemand(dataFromDemand.getBean());
            etServiceAddress.setText(dataFromDemand.getServiceAddress());

            requestPrice();
        }
    }

    /**
     * All of these views route to onClick through onceListener.
     */
    private void initListener() {
        tvUseSubsyAddress.setOnClickListener(onceListener);
        llBabyAdd.setOnClickListener(onceListener);
        llBabyMinus.setOnClickListener(onceListener);
        tvWorkRequirements.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        llOrderDetail.setOnClickListener(onceListener);
        llAddMmatron.setOnClickListener(onceListener);
    }

    private void initServiceType() {
        scbServiceType.setListener(onItemClickListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_use_subsy_address) {
            // Copies the service address from the server options into the address field; there is
            // no effect until requestOption has returned.
            if (optionBean != null) etServiceAddress.setText(optionBean.getServiceAddress());
        } else if (id == R.id.ll_baby_add) {
            addBabyCount();
        } else if (id == R.id.ll_baby_minus) {
            minusBabyCount();
        } else if (id == R.id.tv_work_requirements) {
            showRemarkDialog();
        } else if (id == R.id.tv_submit) {
            requestSubmit();
        } else if (id == R.id.ll_order_detail) {
            showDispatchDetailDialog();
        }else if (id == R.id.ll_add_mmatron) {
            addMmatron();
        }
    }

    /**
     * Has no upper limit. Each increment also restores the normal minus icon, in case the count
     * was at 0.
     */
    private void addBabyCount() {
        babyCount++;
        ivMinus.setImageResource(R.mipmap.icon_minus);
        tvBabyCount.setText(String.valueOf(babyCount));
    }

    /**
     * Stops at 0. For example, going from 1 to 0 switches to the disabled minus icon, and further
     * taps at 0 change nothing.
     */
    private void minusBabyCount() {
        if (babyCount > 0) {
            babyCount--;

            if (babyCount == 0) {
                ivMinus.setImageResource(R.mipmap.icon_minus_disable);
            }
            tvBabyCount.setText(String.valueOf(babyCount));
        }
    }

    /**
     * Passes the latest price breakdown to the dialog, which may be null if no price has come
     * back; confirming in the dialog runs the same requestSubmit as the submit button.
     */
    private void showDispatchDetailDialog() {
        dispatchAmountDetailDialog.setData(dispatchAmountData, () -> {
            //确认下单
            requestSubmit();
        });
        dispatchAmountDetailDialog.show(getSupportFragmentManager());
    }

    /**
     * Builds the order body from the form and the holders. If converting any holder throws a
     * RuntimeException, its message is shown as a toast and nothing is sent. The diff amount from
     * the last price then decides between a direct submit and the pay dialog.
     */
    private void requestSubmit() {
        RequestDispatchOrderUpdateBody body = new RequestDispatchOrderUpdateBody();
        if (scbServiceType.getVisibility() == View.VISIBLE) {
            List<SimpleCheckBox.CheckData> checkList = scbServiceType.getDatas();
            // If several items are checked, the last one checked in list order wins; if none is
            // checked, no service type is set on the body.
            for (SimpleCheckBox.CheckData bean : checkList) {
                if (bean.isCheck()) {
                    body.setServiceType(bean.getIdentity());
                }
            }
        } else {
            // This branch runs only when the checkbox is hidden, which fillDataFromDemand does
            // only after it has set dataFromDemand.
            body.setServiceType(dataFromDemand.getServiceType());
        }

        List<RequestMmatronBean> mmatronList = new ArrayList<>();
        for (DispatchMmatronHolder holder : mHolderList) {
            try {
                RequestMmatronBean bean = RequestMmatronBean.convertData(holder.getData());
                mmatronList.add(bean);
            } catch (RuntimeException e) {
                ToastUtils.showShort(e.getMessage());
                return;
            }
        }
        body.setMmatronList(mmatronList);
        // The count is parsed from the displayed text, which addBabyCount and minusBabyCount keep
        // equal to babyCount.
        body.setBabyCount(Integer.parseInt(tvBabyCount.getText().toString()));
        body.setResvUserName(etCustomerName.getText().toString());
        body.setResvUserPhone(etTelephone.getText().toString());
        body.setServiceAddress(etServiceAddress.getText().toString());
        body.setMmatronRemark(tvWorkRequirements.getText().toString());

        if (dispatchAmountData != null) {
            body.setDiffAmt(dispatchAmountData.getDiffAmount());
        } else {
            body.setDiffAmt(0);
        }
        body.setModelType("CREATE_DISPATCH_ORDER");

        // With a diff amount of 0, the order is posted directly and the screen closes with
        // RESULT_OK; any other amount goes through PayDialog.
        if (body.getDiffAmt() == 0) {
            HttpManager.getApiStoresSingleton()
                    .submitPayDispatchOrder(body)
                    .as(RxFlowFactory.buildNormalConverter(NewDispatchBillActivity.this))
                    .subscribe(new RxCallBack<MyResult<ResponsePayDispatchOrderBean>>(NewDispatchBillActivity.this, true) {
                        @Override
                        public void onSuccess(MyResult<ResponsePayDispatchOrderBean> myResponse) {
                            ToastUtils.showShort("创建成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
        } else {
            showPayDialog(body);
        }
    }

    /**
     * Does nothing if there are no holders, or if the checkbox is visible and nothing in it is
     * checked. Otherwise it converts every holder with DispatchMmatronData.convertData and asks
     * the server for the price of the whole batch.
     */
    private void requestPrice() {
        if (mHolderList.size() == 0) return;

        RequestPriceBody body = new RequestPriceBody();
        boolean hasServiceType = false;
        if (scbServiceType.getVisibility() == View.VISIBLE) {
            List<SimpleCheckBox.CheckData> checkList = scbServiceType.getDatas();
            for (SimpleCheckBox.CheckData bean : checkList) {
                if (bean.isCheck()) {
                    hasServiceType = true;
                    body.setServiceType(bean.getIdentity());
                }
            }
        } else {
            hasServiceType = true;
            body.setServiceType(dataFromDemand.getServiceType());
        }


        if (!hasServiceType) return;

        List<RequestMmatronBean> mmatronList = new ArrayList<>();

        for (DispatchMmatronHolder holder : mHolderList) {
            RequestMmatronBean bean = DispatchMmatronData.convertData(holder.getData());
            mmatronList.add(bean);
        }
        body.setMmatronList(mmatronList);

        // Cleared before the request so that a breakdown from earlier inputs is not kept; it is
        // set again only in onSuccess.
        dispatchAmountData = null;
        HttpManager.getApiStoresSingleton().batchGetCalcDispatchPriceByServiceDate(body)
                .as(RxFlowFactory.buildNormalConverter(NewDispatchBillActivity.this))
                .subscribe(new RxCallBack<MyResult<DispatchPriceBean>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<DispatchPriceBean> priceBeanMyResult) {
                        // Shows the total dispatch price and builds the breakdown that the detail
                        // dialog and the diff amount in requestSubmit will use.
                        tvDispatchAmount.setText("" + priceBeanMyResult.getData().getDispatchPrice());
                        dispatchAmountData = DispatchAmountDetailDialog.DispatchAmountDetailData
                                .convertToDispatchMmatronBean(true, priceBeanMyResult.getData());
                        freshBottom();
                        llOrderDetail.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Hands the finished body to the shared PayDialog. onComplete closes the screen with
     * RESULT_OK. onNoDiffAmt posts the body that the dialog passes back, to the same endpoint as
     * the zero-diff path in requestSubmit.
     */
    private void showPayDialog(RequestDispatchOrderUpdateBody body) {
        payDialog.setData(this, body, new PayDialog.Callback() {
            @Override
            public void onComplete() {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onNoDiffAmt(RequestDispatchOrderUpdateBody body) {
                HttpManager.getApiStoresSingleton()
                        .submitPayDispatchOrder(body)
                        .as(RxFlowFactory.buildNormalConverter(NewDispatchBillActivity.this))
                        .subscribe(new RxCallBack<MyResult<ResponsePayDispatchOrderBean>>(NewDispatchBillActivity.this, true) {
                            @Override
                            public void onSuccess(MyResult<ResponsePayDispatchOrderBean> myResponse) {
                                ToastUtils.showShort("提交成功");
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        });
            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    /**
     * Sets the shared date builder's callback to the field callback, which only opens the channel
     * dialog after a date is picked.
     */
    private void chooseDispatchDate() {
        mChooseDispatchDateBuilder.setCallback(callback);
        mChooseDispatchDateBuilder.show(getSupportFragmentManager());
    }

    /**
     * The dialog is prefilled with the current requirements text; mInputRemarkCallback writes the
     * confirmed text back to tvWorkRequirements.
     */
    private void showRemarkDialog() {
        mInputRemarkBuilder
                .setTitle("工作要求")
                .setRemark(tvWorkRequirements.getText().toString())
                .setHint("选填，向护理师说明派遣情况")
                .setCallback(mInputRemarkCallback)
                .show(getSupportFragmentManager());
    }

    /**
     * Loads the base info with an empty parameter map. On success it keeps the options, shows the
     * server's subsidiary name and, unless the form came from a demand, checks the first service
     * type and fills the checkbox list with the server's list.
     */
    private void requestOption() {
        HttpManager.getApiStoresSingleton()
                .getCreateDispatchOrderBaseInfo(new HashMap<>())
                .as(RxFlowFactory.buildNormalConverter(NewDispatchBillActivity.this))
                .subscribe(new RxCallBack<MyResult<CreateDispatchOrderOptionBean>>(NewDispatchBillActivity.this, true) {
                    @Override
                    public void onSuccess(MyResult<CreateDispatchOrderOptionBean> myResponse) {
                        optionBean = myResponse.getData();
                        tvBelongSubsy.setText(optionBean.getSubsyName());
                        if (dataFromDemand == null) {
                            optionBean.getServiceTypeList().get(0).setCheck(true);
                            scbServiceType.setDatas(optionBean.getServiceTypeList());

                        }
                    }
                });
    }

    /**
     * Clears mCurrentMmatronHolder so that the chooser result is added as a new holder. It asks
     * for a date first, then opens the channel dialog with the same new data object that now
     * carries that date.
     */
    private void addMmatron() {
        mCurrentMmatronHolder = null;

        DispatchMmatronData data = new DispatchMmatronData();
        mChooseDispatchDateBuilder
                .setDispatchDate(data.getDispatchDate())
                .setCallback(date -> {
                    data.setDispatchDate(date);
                    showChooseMmatronChannelDialog(data);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Same as addDispatchMmatronHolder except that it uses MODE_JUST_EDIT_DATE; both paths hide
     * the add row and show the order-detail link.
     */
    private void addDispatchMmatronHolderFromDemand(DispatchMmatronData data) {
        DispatchMmatronHolder holder = new DispatchMmatronHolder(llMmatronContainer);
        holder.setMode(DispatchMmatronHolder.MODE.MODE_JUST_EDIT_DATE);
        holder.setDispatchMmatronBean(data);
        holder.setCallback(mMmatronHolderListener);

        llMmatronContainer.addView(holder.getRootView());
        holder.fresh();

        mHolderList.add(holder);

        llAddMmatron.setVisibility(View.GONE);
        llOrderDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Used for chooser results when no holder is being replaced; MODE_EDIT is passed here, unlike
     * the prefill path.
     */
    private void addDispatchMmatronHolder(DispatchMmatronData data) {
        DispatchMmatronHolder holder = new DispatchMmatronHolder(llMmatronContainer);
        holder.setMode(DispatchMmatronHolder.MODE.MODE_EDIT);
        holder.setDispatchMmatronBean(data);
        holder.setCallback(mMmatronHolderListener);

        llMmatronContainer.addView(holder.getRootView());
        holder.fresh();

        mHolderList.add(holder);

        llAddMmatron.setVisibility(View.GONE);
        llOrderDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the holder from both the container and mHolderList, shows the add row again once the
     * list is empty, resets the displayed amount to "0" and hides the order-detail link.
     */
    private void removeDispatchMmatronHolder(DispatchMmatronHolder holder) {
        llMmatronContainer.removeView(holder.getRootView());
        mHolderList.remove(holder);

        if (mHolderList.size() == 0) {
            llAddMmatron.setVisibility(View.VISIBLE);
        }
        tvDispatchAmount.setText("0");

        llOrderDetail.setVisibility(View.GONE);
    }

    /**
     * A new builder and dialog are made on each call, so the confirm callback acts on the holder
     * passed in this time. Confirm removes the holder and updates the bottom bar; cancel only
     * closes the dialog.
     */
    private void showDeleteMmatronConfirmDialog(DispatchMmatronHolder holder) {
        mConfirmDialogBuilder = new ConfirmDialog.Builder();
        mConfirmDialog =
                mConfirmDialogBuilder
                        .setTitle("再次确认")
                        .setContent("确定删除此护理师吗？")
                        .setHasIcon(false)
                        .setConfirmText("确认")
                        .setConfirmTextColor(Color.parseColor("#0DB3A6"))
                        .setCancelText("取消")
                        .setCancelTextColor(Color.parseColor("#7F8592"))
                        .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                            @Override
                            public void cancel() {
                                mConfirmDialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                mConfirmDialog.dismiss();
                                removeDispatchMmatronHolder(holder);
                                freshBottom();
                            }
                        })
                        .build();
        mConfirmDialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Both chooser requests return a DispatchMmatronData as JSON under "DATA_OBJECT".
            // Whether it is added or replaced depends on mCurrentMmatronHolder.
            if (requestCode == ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_SELF || requestCode == ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_BAITIAN) {
                String json = data.getStringExtra("DATA_OBJECT");
                DispatchMmatronData bean = GsonUtil.getInstance().fromJson(json, DispatchMmatronData.class);
                if (mCurrentMmatronHolder == null) {
                    addDispatchMmatronHolder(bean);
                } else {
                    mCurrentMmatronHolder.setDispatchMmatronBean(bean);
                    mCurrentMmatronHolder.fresh();
                }

                requestPrice();
            }
            // Runs for every RESULT_OK, including request codes other than the two chooser codes.
            freshBottom();
        }
        // Checked whatever the result code is; it refreshes the pay dialog only if that dialog is
        // currently showing.
        if (requestCode == Constant.KEY_REFRESH) {
            if (payDialog.isShow()) payDialog.fresh();
        }
    }

    /**
     * One shared dialog instance is reused; its data is replaced each time before it is shown.
     */
    private void showChooseMmatronChannelDialog(DispatchMmatronData data) {
        mChooseDispatchMmatron.setData(data);
        mChooseDispatchMmatron.show(getSupportFragmentManager());
    }

    /**
     * Carries the prefill values from a demand to this screen as JSON. fillDataFromDemand uses the
     * service address, the service type and its name, the work requirements, and the dispatch data
     * in bean.
     */
    public static class DispatchDataFromDemand {
        private String subsyCode;
        private String subsyName;
        private String serviceAddress;
        private String serviceType;
        private String serviceTypeName;
        private String workRequirements;
        private DispatchMmatronData bean;

        /**
         * Copies the demand's address text, service type and its name, and job remark text, and
         * builds the dispatch data from the demand and the received bean; subsyCode and subsyName
         * are left unset.
         */
        public static DispatchDataFromDemand convertData(DemandOrderDetailBean demand, ReceiveMmatronBean bean) {
            DispatchDataFromDemand data = new DispatchDataFromDemand();
            data.setServiceAddress(demand.getServiceAddressText());
            data.setServiceType(demand.getServiceType());
            data.setServiceTypeName(demand.getServiceTypeName());
            data.setWorkRequirements(demand.getJobRemarkText());
            data.setBean(DispatchMmatronData.convertDataByDemand(demand, bean));
            return data;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getSubsyName() {
            return subsyName;
        }

        public void setSubsyName(String subsyName) {
            this.subsyName = subsyName;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getWorkRequirements() {
            return workRequirements;
        }

        public void setWorkRequirements(String workRequirements) {
            this.workRequirements = workRequirements;
        }

        public DispatchMmatronData getBean() {
            return bean;
        }

        public void setBean(DispatchMmatronData bean) {
            this.bean = bean;
        }
    }
}

/*
 * Screen for creating or editing a service bill: the user picks a customer in a name field,
 * chooses service lines on a separate screen that returns them through onActivityResult, and then
 * prunes, totals and sends them to the server. The mode depends on whether the launching intent
 * carried an existing bill. With no bill the form is new and submit creates one. With a bill, its
 * details are fetched to fill the form, submit updates it, and the cancel button, relabelled
 * delete, sends a verify request. The adapter's list is the shared state that the holder callback,
 * freshBottom, the customer callback and the body builders read or change.
 */
package com.alnorix.postpartum.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.AddServiceBillHolder;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RecvyServiceDetailToEditBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.models.request.RecvyServiceBillBody;
import com.alnorix.postpartum.models.request.VerifyRecvyServiceOrderBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.dialog.DialogFragmentManager;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.RadioGroup;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewServiceBillActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.tv_no_sale_reason)
    TextView tvNoSaleReason;
    @BindView(R.id.rl_sale_type)
    RelativeLayout rlSaleType;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.rg_sale_type)
    RadioGroup rgSaleType;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.ll_service_date)
    RelativeLayout llServiceDate;
    @BindView(R.id.rl_no_sale_reason)
    RelativeLayout rlNoSaleReason;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    /**
     * Holds the chosen service meals, each with its inner services. Each row is built by
     * AddServiceBillHolder, which is given holderCallback so it can reach back into this screen.
     */
    private CommonSingleAdapter<ServiceMealBean, AddServiceBillHolder.HolderCallback> adapter;

    /**
     * Bridge that lets each row holder ask this screen to recount the total after a count changes,
     * use the shared dialog manager, show an over-count toast and get the activity context.
     */
    private AddServiceBillHolder.HolderCallback holderCallback = new AddServiceBillHolder.HolderCallback() {
        @Override
        public void freshBottom() {
            NewServiceBillActivity.this.freshBottom();
        }

        @Override
        public DialogFragmentManager getFDialog() {
            return fDialog;
        }

        @Override
        public void overCount(boolean flag) {
            NewServiceBillActivity.this.overCount(flag);
        }

        @Override
        public Activity getActivity() {
            return NewServiceBillActivity.this;
        }
    };
    /**
     * Service date from the launching intent; only the edit-detail request uses it, while the
     * form's own date is read from tvServiceDate.
     */
    private String serviceDate;
    /**
     * Company code from the launching intent; like serviceDate, only the edit-detail request reads
     * it, and the create or update body takes its code from PerfUtils instead.
     */
    private String subsyCode;

    /**
     * Runs before initView and fillData so that original is already set when isNewOrder decides
     * the mode. A missing bean extra leaves original null, which puts the screen in new mode.
     */
    @Override
    public void preInitView() {
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        serviceDate = getIntent().getStringExtra("data_query_data");
        original = GsonUtils.fromJson(getIntent().getStringExtra("data_service_bean"), RecvyHandServiceBean.RecvyServiceBean.class);
    }

    /**
     * The existing bill passed in for editing; null means a new bill. It supplies the bill and
     * customer codes for the edit-detail, update and verify requests.
     */
    private RecvyHandServiceBean.RecvyServiceBean original;

    /**
     * Sale type and no-sale reason rows start hidden and the add-service row is shown; the radio
     * group is still filled so its listener is ready if the rows are shown later.
     */
    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.derama_new_service_bill));
        tvProjectName.setText(R.string.derama_postpartum_service_sale_project);
        rlAddService.setVisibility(View.VISIBLE);
        rlSaleType.setVisibility(View.GONE);
        rlNoSaleReason.setVisibility(View.GONE);
        customerNameEdit.setCallback(customerSelectCallback);
        initSaleType();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<>(AddServiceBillHolder.class, holderCallback);
        rv.setAdapter(adapter);
    }

    /**
     * Matches the tapped option by its display text, not by position, so the reason row appears
     * only when the text equals the unsold string resource.
     */
    private RadioGroup.OnItemClickListener rbItemClickListener = new RadioGroup.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, RadioGroup.DataFormat item) {
            if (getString(R.string.derama_unsaled).equals(item.getContent())) {
                rlNoSaleReason.setVisibility(View.VISIBLE);
            } else {
                rlNoSaleReason.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Builds two options, consumption and unsold, both unchecked at first.
     */
    private void initSaleType() {
        List<RadioGroup.DataFormat> datas = new ArrayList<>();
        datas.add(new RadioGroup.DataFormat(false, getString(R.string.derama_consumption)));
        datas.add(new RadioGroup.DataFormat(false, getString(R.string.derama_unsaled)));
        rgSaleType.setDatas(datas);
        rgSaleType.setOnItemClickListener(rbItemClickListener);
    }

    /**
     * New bills default the service date to today; edit mode leaves the date to be filled from the
     * server response.
     */
    @Override
    public void fillData() {
        if (isNewOrder()) {
            rlSaleType.setVisibility(View.GONE);
            rlNoSaleReason.setVisibility(View.GONE);
            tvServiceDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
        } else {
            fillEditData();
        }
    }

    private boolean isNewOrder() {
        return original == null;
    }

    /**
     * Only OK results are handled. Service selection replaces the list from JSON, and member
     * choice updates the staff on one inner service.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SERVICE_BILL_SERVICE) {
                List<ServiceMealBean> datas =
                        GsonUtils.fromJson(data.getStringExtra("data_selected_meal_service"), new TypeToken<List<ServiceMealBean>>() {
                        }.getType());
                updateServiceData(datas);
            } else if (requestCode == REQUEST_CHOOSE_MEMBER) {
                updateMmtronBean(data);
            }
        }
    }

    /**
     * The position extra is "salesOrderDtlCode,index". For example "D1,2" gives the third inner
     * service of every meal whose sales order detail code is D1 the chosen member list. The whole
     * list is then redrawn.
     */
    private void updateMmtronBean(Intent data) {
        List<MmtronBean> beans = GsonUtils.fromJson(data.getStringExtra("data_choose_member"),
                new TypeToken<List<MmtronBean>>() {
                }.getType());
        String[] split = data.getStringExtra("data_position").split(",");
        for (ServiceMealBean bean : adapter.getAllData()) {
            if (split[0].equals(bean.getSalesOrderDtlCode())) {
                bean.getRecvyOrderProdListToServiceOutputBeanList().get(Integer.parseInt(split[1]))
                        .setMmtronBeans(beans);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The returned list becomes the new adapter data, but for each new meal that equals an old
     * one, any equal inner service first copies the old staff list and remark, so a reselection
     * keeps earlier entries. An empty or null result clears the list and shows the empty prompt.
     * Either way freshBottom then recounts the total.
     */
    private void updateServiceData(List<ServiceMealBean> datas) {
        if (datas != null && datas.size() > 0) {
            if (adapter.getAllData().size() > 0) {
                for (ServiceMealBean data : datas) {
                    for (ServiceMealBean bean : adapter.getAllData()) {
                        if (bean.equals(data)) {
                            // 保留已选的服务人员和备注
                            for (ServiceMealBean.InnerService service : data.getRecvyOrderProdListToServiceOutputBeanList()) {
                                for (ServiceMealBean.InnerService service1 : bean.getRecvyOrderProdListToServiceOutputBeanList()) {
                                    if (service.equals(service1)) {
                                        service.setMmtronBeans(service1.getMmtronBeans());
                                        service.setRemark(service1.getRemark());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            adapter.setDatas(datas);
            showOtherLayout();
        } else {
            adapter.getAllData().clear();
            hiddenOtherLayout();
        }
        freshBottom();
    }

    /**
     * Hiding the empty prompt view also matters to submitCheck, which tests this view's visibility
     * to decide whether any service was added.
     */
    private void showOtherLayout() {
        tvAddServiceConsume.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
    }

    private void hiddenOtherLayout() {
        tvAddServiceConsume.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }

    /**
     * Cancel and submit both go through a confirmation dialog first; invalid or submit runs only
     * through that callback.
     */
    @Override
    @OnClick({R.id.ll_service_date, R.id.rl_add_service, R.id.rl_no_sale_reason, R.id.tv_cancel,
            R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_service_date:
                //服务日期
                chooseServiceDate();
                break;
            case R.id.rl_add_service:
                //添加服务
                addService();
                break;
            case R.id.rl_no_sale_reason:
                //未销售原因
                chooseNoSaleReason();
                break;
            case R.id.tv_cancel:
                //作废
                submitDialogHint(R.string.derama_invalide_hint, this::invalid);
                break;
            case R.id.tv_submit:
                //提交
                submitDialogHint(R.string.derama_submit_hint, this::submit);
                break;
        }
    }

    /**
     * Collects checks for a service date, a chosen customer, the empty prompt's visibility, and,
     * for every inner service, how many staff members it has; submission goes ahead only when
     * checkClear passes.
     */
    private boolean submitCheck() {
        CheckChain chain = new CheckChain();
        chain.add(CheckerFactory.buildNullChecker(tvServiceDate, R.string.derama_please_select_service_date))
        .add(CheckerFactory.buildNullChecker(curCustomerBean, R.string.derama_please_choose_customer))
        .add(CheckerFactory.buildEqualStatusChecker(tvAddServiceConsume, View.VISIBLE, R.string.derama_please_add_service_detail));
        for (ServiceMealBean mealBean : adapter.getAllData()) {
            for (ServiceMealBean.InnerService service : mealBean.getRecvyOrderProdListToServiceOutputBeanList()) {
                chain.add(CheckerFactory.buildEqualNumberChecker(service.getMmtronBeans().size(), 0, R.string.derama_please_choose_service_member));
            }
        }
        return chain.checkClear();
    }

    /**
     * New bills are created and existing ones updated, both from the same body builder.
     */
    private void submit() {
        if (submitCheck()) {
            if (isNewOrder()) {
                requestSubmit();
            } else {
                requestSubmitEdit();
            }
        }
    }

    @BindView(R.id.tv_add_service_consume)
    TextView tvAddServiceConsume;

    /**
     * A customer is required because the selection screen is opened with that customer's codes.
     * The current list is passed along so the selection can start from it, and edit mode also
     * passes the bill's detail code.
     */
    private void addService() {
        if (curCustomerBean == null) {
            nDialog.toast("请选择客户");
            return;
        }
        if (isNewOrder()) {
            // 新建
            UIHelper.ToSelectServiceOrder(NewServiceBillActivity.this, curCustomerBean.getExterUserCode(), curCustomerBean.getSubsyCode(),
                    adapter.getAllData());
        } else {
            UIHelper.ToSelectServiceOrderByEdit(NewServiceBillActivity.this, curCustomerBean.getExterUserCode(), curCustomerBean.getSubsyCode(),
                    original.getRecvyServiceOrderDtlCode(), adapter.getAllData());
        }
    }

    /**
     * The picker starts from the date now shown, and the picked date is written back in
     * year-month-day form.
     */
    private void chooseServiceDate() {
        nDialog.showYMDPickerDialogBeforeToday(tvServiceDate.getText().toString(),
                (date, v) -> tvServiceDate.setText(FormatUtil.getInstance().converToYmd(date)));
    }

    /**
     * Called from row holders when a count is too high; true means over the total and false means
     * over the remaining count, each with its own toast.
     */
    private void overCount(boolean isTotalOver) {
        if (isTotalOver) {
            nDialog.toast(R.string.derama_prod_count_over_total);
        } else {
            nDialog.toast(R.string.derama_prod_count_over_surplus);
        }
    }

    /**
     * Drops every inner service whose count is zero or less and every meal left with no inner
     * services, and sums the remaining counts. For example, meal A with counts 2 and 0 and meal B
     * with one count of 0 becomes meal A with one service, B is removed, and the total is 2. If
     * nothing is left, the empty prompt returns; otherwise the prompt shows the total.
     */
    private void freshBottom() {
        int total = 0;
        Iterator<ServiceMealBean> iterator = adapter.getAllData().iterator();
        while (iterator.hasNext()) {
            ServiceMealBean serviceMealBean = iterator.next();
            // Iterator removal is used so entries can be dropped while the lists are being walked.
            if (serviceMealBean.getRecvyOrderProdListToServiceOutputBeanList().size() > 0) {
                Iterator<ServiceMealBean.InnerService> it = serviceMealBean.getRecvyOrderProdListToServiceOutputBeanList()
                        .iterator();
                while (it.hasNext()) {
                    ServiceMealBean.InnerService service = it.next();
                    if (service.getHolderCount() > 0) {
                        total += service.getHolderCount();
                    } else {
                        it.remove();
                    }
                }
            }
            if (serviceMealBean.getRecvyOrderProdListToServiceOutputBeanList().size() <= 0) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getAllData().size() <= 0) {
            hiddenOtherLayout();
            tvPrompt.setTextColor(CommonUtil.getColor(R.color.derama_yellow_1));
            tvPrompt.setText(R.string.derama_please_add_service_consume);
        } else {
            TextViewFormatUtil.textSimpleFormat(tvPrompt,
                    R.string.derama_format_total_service, R.color.derama_yellow_1,
                    com.melralia.dialog.R.dimen.x_17dp,
                    total + "");
        }
    }

    /**
     * Set when a customer is picked, or rebuilt from the edit response; null means no customer is
     * chosen, which blocks addService and fails submitCheck.
     */
    private QueryCustomerBean curCustomerBean;

    private CustomerNameEditLayout.Callback customerSelectCallback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean customerBean) {
            fillCustomerData(customerBean);
        }

        // Clearing the customer also clears the chosen services, because they belong to that
        // customer, and freshBottom then shows the empty prompt.
        @Override
        public void clearData() {
            curCustomerBean = null;
            rlSaleType.setVisibility(View.GONE);
            rlNoSaleReason.setVisibility(View.GONE);
            adapter.getAllData().clear();
            freshBottom();
        }
    };

    private void fillCustomerData(QueryCustomerBean customerBean) {
        this.curCustomerBean = customerBean;
    }

    /**
     * On success the server's response data is handed to the QR screen before this screen
     * finishes.
     */
    private void requestSubmit() {
        RecvyServiceBillBody body = buildRecvyServiceOrderBody();
        HttpManager.getApiStoresSingleton()
                .crtRecvyServiceOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<TranRecvyServiceOrderBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<TranRecvyServiceOrderBean> response) {
                        nDialog.toast("服务单创建成功");
                        UIHelper.ToQr(NewServiceBillActivity.this, response.getData());
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<TranRecvyServiceOrderBean> response) {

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
     * Shared by create and update. The consume flag is fixed at "0" with an empty reason, the
     * company code comes from PerfUtils, and the shown date is passed through dateRemoveSplit
     * before sending.
     */
    private RecvyServiceBillBody buildRecvyServiceOrderBody() {
        RecvyServiceBillBody body = new RecvyServiceBillBody();
        body.setExterUserCode(curCustomerBean.getExterUserCode());
        body.setSubsyCode(PerfUtils.getSubsyCode());
        body.setIsConsume("0");
        body.setUnconsumedReasons("");
        body.setServiceDate(FormatUtil.getInstance().dateRemoveSplit(tvServiceDate.getText().toString()));
        body.setRecvyServiceProdOrderInfoOutputBeanList(buildServiceProdOrderList(adapter.getAllData()));
        return body;
    }

    /**
     * One order entry per meal, in list order, each carrying its inner services as product detail
     * entries.
     */
    private List<RecvyServiceBillBody.ServiceProdOrder> buildServiceProdOrderList(List<ServiceMealBean> allData) {
        List<RecvyServiceBillBody.ServiceProdOrder> serviceProdOrders = new ArrayList<>();
        for (ServiceMealBean mealBean : allData) {
            RecvyServiceBillBody.ServiceProdOrder order = new RecvyServiceBillBody.ServiceProdOrder();
            order.setOrderCode(mealBean.getOrderCode());
            order.setOrderProdCode(mealBean.getOrderProdCode());
            order.setSalesOrderDtlCode(mealBean.getSalesOrderDtlCode());
            order.setSurplusServicCount(mealBean.getSurplusServicCount());
            order.setProdDtlOutputBeanList(buildProdDtlOutputList(
                    mealBean.getRecvyOrderProdListToServiceOutputBeanList()));
            serviceProdOrders.add(order);
        }
        return serviceProdOrders;
    }

    /**
     * Holder counts are sent as strings. Within-service-order is "1" when the inner service has no
     * sales order detail product code and "0" when it has one.
     */
    private List<RecvyServiceBillBody.ProdDtlOutput> buildProdDtlOutputList(
            List<ServiceMealBean.InnerService> recvyOrderProdListToServiceOutputBeanList) {
        List<RecvyServiceBillBody.ProdDtlOutput> prodDtlOutputList = new ArrayList<>();
        for (ServiceMealBean.InnerService innerService : recvyOrderProdListToServiceOutputBeanList) {
            RecvyServiceBillBody.ProdDtlOutput output = new RecvyServiceBillBody.ProdDtlOutput();
            output.setDftCount(innerService.getHolderBaseCount() + "");
            output.setGiftCount(innerService.getHolderGiftCount() + "");
            output.setProdCode(innerService.getOrderProdCode());
            output.setRecvyProdAmt(innerService.getProdAmt());
            output.setRecvyProdCount(innerService.getHolderCount() + "");
            output.setSurplusServiceCount(innerService.getHolderSurplusCount() + "");
            if (TextUtils.isEmpty(innerService.getSalesOrderDtlProdDtlCode())) {
                output.setWithinServiceOrder("1");
            } else {
                output.setWithinServiceOrder("0");
            }
            output.setSalesOrderDtlProdDtlCode(innerService.getSalesOrderDtlProdDtlCode());
            // This second set sends the inner service's own surplus count, replacing the holder
            // surplus count set earlier.
            output.setSurplusServiceCount(innerService.getSurplusServiceCount());
            output.setRecvyProdCount(innerService.getHolderCount() + "");
            output.setRecvyOrderDtlRemark(innerService.getRemark());
            output.setRecvyServiceInterUserListOutputBeanList(buildMmtronDataList(innerService.getMmtronBeans()));
            prodDtlOutputList.add(output);
        }
        return prodDtlOutputList;
    }

    /**
     * Only each member's internal user code is sent.
     */
    private List<RecvyServiceBillBody.MmtronData> buildMmtronDataList(List<MmtronBean> mmtronBeans) {
        List<RecvyServiceBillBody.MmtronData> datas = new ArrayList<>();
        for (MmtronBean bean : mmtronBeans) {
            RecvyServiceBillBody.MmtronData data = new RecvyServiceBillBody.MmtronData();
            data.setInterUserCode(bean.getInterUserCode());
            datas.add(data);
        }
        return datas;
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_new_service_bill;
    }

    /**
     * Edit mode shows the cancel button as delete and hides the customer clear button, so the
     * customer cannot be changed; the form is filled when the detail request returns.
     */
    private void fillEditData() {
        tvTitle.setText(R.string.derama_edit_service_bill);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(R.string.derama_delete);
        customerNameEdit.showClearBtn(false);
        requestRecvyServiceDetailToEdit();
    }

    private void invalid() {
        requestInvalidBill();
    }

    /**
     * Rebuilds a customer bean from the response so that addService and submitCheck see a chosen
     * customer. The service list is filled only when the response has entries, and the prompt is
     * not recounted here.
     */
    private void fillEditDataAfterRequest(RecvyServiceDetailToEditBean data) {
        tvServiceDate.setText(data.getServiceDate());
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setUserLastName(data.getExterUserDispName());
        curCustomerBean.setSubsyCode(data.getSubsyCode());
        curCustomerBean.setExterUserCode(data.getExterUserCode());
        curCustomerBean.setConsumptionType(data.getConsumeType());
        curCustomerBean.setMobNum(data.getMobNum());
        customerNameEdit.inputCustomerInfo(curCustomerBean);
        if (data.getRecvyServiceProdOrderInfoOutputBeanList() != null && data.getRecvyServiceProdOrderInfoOutputBeanList().size() > 0) {
            List<ServiceMealBean> beans = new ArrayList<>();
            for (RecvyServiceDetailToEditBean.RecvyServiceProdOrderInfo orderInfo : data.getRecvyServiceProdOrderInfoOutputBeanList()) {
                ServiceMealBean bean = RecvyServiceDetailToEditBean.generateServiceMeal(orderInfo);
                beans.add(bean);
            }
            adapter.setDatas(beans);
            showOtherLayout();
        }
    }

    /**
     * A JSONException is only printed, and the request is still sent with whatever fields were
     * added.
     */
    private void requestRecvyServiceDetailToEdit() {
        String subsyCode = this.subsyCode;
        String serviceDate = this.serviceDate;
        String exterUserCode = original.getExterUserCode();
        String recvyServiceOrderDtlCode = original.getRecvyServiceOrderDtlCode();
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
            object.put("serviceDate", serviceDate);
            object.put("exterUserCode", exterUserCode);
            object.put("recvyServiceOrderDtlCode", recvyServiceOrderDtlCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton()
                .getRecvyServiceDetailToEdit(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyServiceDetailToEditBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<RecvyServiceDetailToEditBean> response) {
                        fillEditDataAfterRequest(response.getData());
                    }

                    @Override
                    public void onError(MyResult<RecvyServiceDetailToEditBean> response) {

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
     * On success it shows the submit-success toast, opens the service bill list screen and
     * finishes; failures are passed to empty handlers.
     */
    private void requestInvalidBill() {
        VerifyRecvyServiceOrderBody body = buildVerifyRecvyServiceBody();
        HttpManager.getApiStoresSingleton()
                .verifyRecvyServiceOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> response) {
                        nDialog.toast(R.string.derama_submit_success);
                        UIHelper.ToVipServiceBillListPopupTop(NewServiceBillActivity.this);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> response) {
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
     * Sends a single entry for this bill's detail code with a fixed approve result of "2".
     */
    private VerifyRecvyServiceOrderBody buildVerifyRecvyServiceBody() {
        VerifyRecvyServiceOrderBody body = new VerifyRecvyServiceOrderBody();
        List<VerifyRecvyServiceOrderBody.ServiceOrderIutputBean> beans = new ArrayList<>();
        VerifyRecvyServiceOrderBody.ServiceOrderIutputBean bean = new VerifyRecvyServiceOrderBody.ServiceOrderIutputBean();
        bean.setRecvyServiceOrderDtlCode(original.getRecvyServiceOrderDtlCode());
        bean.setApproveResult("2");
        beans.add(bean);
        body.setRecvyServiceOrderIutputBeanList(beans);
        return body;
    }

    /**
     * Same body as a new bill plus the existing detail code, sent to the update endpoint instead
     * of create.
     */
    private void requestSubmitEdit() {
        RecvyServiceBillBody body = buildRecvyServiceOrderBody();
        body.setRecvyServiceOrderDtlCode(original.getRecvyServiceOrderDtlCode());
        HttpManager.getApiStoresSingleton()
                .updtRecvyServiceOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> response) {
                        nDialog.toast("服务单修改成功");
                        UIHelper.ToVipServiceBillListPopupTop(NewServiceBillActivity.this);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> response) {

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
     * The no-sale reason row is clickable, but choosing a reason does nothing yet.
     */
    private void chooseNoSaleReason() {
        // 暂无
    }
}

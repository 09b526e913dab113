/*
 * Screen for creating a service change, or editing an existing one, for one customer's service
 * order. preInitView reads an existing record from the intent; when there is none the screen is in
 * create mode, otherwise fillEditData rebuilds the customer and order from it. The usual path is:
 * choose a customer through CustomerNameEditLayout, tap the order row to fetch that customer's
 * orders, pick one in a dialog, and updateServiceOrderData puts it into the adapter as the single
 * list item. Replacement services picked from that item come back through onActivityResult. On
 * submit the inputs are checked with a CheckChain, turned into a ServiceChangeBody and posted as a
 * create or an update. curCustomerBean, curOrderBean and the adapter's one item are the shared
 * state that all these steps read and write.
 */
package com.alnorix.postpartum.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.adapter.holder.ServiceChangeCreateHolder;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.request.ServiceChangeBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewServiceChangeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.ll_service_order)
    RelativeLayout llServiceOrder;
    @BindView(R.id.tv_service_order_code)
    TextView tvServiceOrderCode;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_change_content)
    LinearLayout llChangeContent;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    /**
     * Null until a customer is chosen or restored; cleared by clearCustomerData.
     */
    private QueryCustomerBean curCustomerBean;
    /**
     * The record being edited; null means create mode (see isNew).
     */
    private RecvyServiceChangeDetailToEditBean original;
    /**
     * The chosen order; it is also the adapter's only item, so the two change together.
     */
    private ChangeServiceProdBean curOrderBean;
    private CommonSingleAdapter<ServiceChangeCreateHolder.HolderData, ServiceChangeCreateHolder.ServiceChangeCallback> adapter;

    @Override
    public void preInitView() {
        // A missing extra leaves original null, which selects create mode.
        original = GsonUtils.fromJson(getIntent().getStringExtra("data_service_change_detail"), RecvyServiceChangeDetailToEditBean.class);
    }

    @Override
    public void initView() {
        customerNameEdit.setCallback(customerSelectCallback);
        tvSubmit.setText(R.string.derama_immediate_change);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(ServiceChangeCreateHolder.class, holderCallback);
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        // Only edit mode restores data; create mode starts blank with just the title set.
        if (!isNew()) {
            tvTitle.setText(getString(R.string.derama_edit_service_change));
            fillEditData();
        } else {
            tvTitle.setText(getString(R.string.derama_new_service_change));
        }
    }

    private boolean isNew() {
        return original == null;
    }

    public void fillEditData() {
        // Hidden because an edited record keeps its customer.
        customerNameEdit.showClearBtn(false);
        // A customer bean is built from the record's fields, since no customer search result
        // exists in edit mode.
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setConsumptionType(original.getConsumptionType());
        curCustomerBean.setExterUserCode(original.getExterUserCode());
        curCustomerBean.setSubsyCode(original.getSubsyCode());
        curCustomerBean.setUserLastName(original.getExterUserName());
        curCustomerBean.setMobNum(original.getMobNum());
        customerNameEdit.inputCustomerInfo(curCustomerBean);
        customerNameEdit.showClearBtn(false);
        etRemark.setText(original.getServiceChangeRecordRemark());
        ChangeServiceProdBean curOrderBean = new ChangeServiceProdBean();
        RecvyServiceChangeDetailToEditBean.OriProdBean realOriProd = original.getOriginalRecvyProdToChange();
        curOrderBean.setOrderCode(original.getOrderCode());
        curOrderBean.setSalesOrderDtlCode(original.getSalesOrderDtlCode());
        curOrderBean.setProdName(realOriProd.getProdName());
        curOrderBean.setOrderProdCode(original.getOriginalRecvyProdCode());
        curOrderBean.setOrderNo(original.getOrderNo());
        curOrderBean.setSurplusServicCount(realOriProd.getSurplusServicCount());
        curOrderBean.setIsShowGift(original.getIsShowGift());
        // A gift count that is not a whole number, or is null, makes parseInt throw
        // NumberFormatException.
        curOrderBean.setHolderGiftCount(Integer.parseInt(realOriProd.getGiftCount()));
        List<ChangeServiceProdBean.ServiceBean> serviceBeans = new ArrayList<>();
        // The list is attached before it is filled; the loop below adds to the same list the bean
        // already holds.
        curOrderBean.setRecvyOrderProdListToServiceOutputBeanList(serviceBeans);
        for (RecvyServiceChangeDetailToEditBean.OriOrderBean o : realOriProd.getRecvyOrderListToChange()) {
            ChangeServiceProdBean.ServiceBean bean = new ChangeServiceProdBean.ServiceBean();
            bean.setSalesOrderDtlProdDtlCode(o.getSalesOrderDtlProdDtlCode());
            bean.setProdName(o.getProdName());
            // Each original service count is parsed the same way as the gift count and throws on a
            // non-numeric value.
            bean.setHolderCount(Integer.parseInt(o.getProdCount()));
            bean.setOrderProdCode(o.getOrderProdCode());
            serviceBeans.add(bean);
        }
        // This local bean reaches the curOrderBean field only through updateServiceOrderData,
        // which stores it because the field is still null here.
        updateServiceOrderData(curOrderBean);
    }

    /**
     * Returns the screen to its state before any order was chosen: customer, order, list and the
     * order rows are all reset.
     */
    private void clearCustomerData() {
        curCustomerBean = null;
        curOrderBean = null;
        tvServiceOrder.setText("");
        tvServiceOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        adapter.clearData();
        tvServiceOrderCode.setVisibility(View.GONE);
        llChangeContent.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CHOOSE_CHANGE_TO is the request code for the replacement-service picker. With
        // RESULT_OK, data is expected to be non-null.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_CHANGE_TO) {
            // The index defaults to 0 when the extra is absent, which is the position of the only
            // item the adapter holds.
            int index = data.getIntExtra("data_index", 0);
            List<ChangeServiceBean> beans = GsonUtils.fromJson(data.getStringExtra("data_service_block"), new TypeToken<List<ChangeServiceBean>>() {
            }.getType());
            updateChangeServiceList(index, beans);
        }
    }

    private void updateChangeServiceList(int index, List<ChangeServiceBean> beans) {
        // get(index) throws if the index is outside the adapter's data.
        ServiceChangeCreateHolder.HolderData data = adapter.getAllData().get(index);
        // The picked list replaces any earlier replacement services for that item; it is not
        // merged with them.
        data.setHolderProdChangeList(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.ll_service_order, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_service_order:
                // Needs a customer first; chooseServiceOrder only shows a toast when none is set.
                chooseServiceOrder();
                break;
            case R.id.tv_submit:
                // Submission runs only after the user confirms the hint dialog.
                submitDialogHint(R.string.derama_immediate_change_hint, this::submit);
                break;
        }
    }

    private void chooseServiceOrder() {
        // Orders are fetched per customer, so without one there is nothing to ask for.
        if (curCustomerBean == null) {
            nDialog.toast(getString(R.string.derama_please_choose_customer));
            return;
        }
        requestServiceOrder();
    }

    private boolean checkForSubmit() {
        // Customer and order are checked first, then every adapter item: its gift count (bound 0)
        // only when gifts are shown, and each replacement count with bound 1.
        CheckChain chain = new CheckChain();
        chain.add(CheckerFactory.buildNullChecker(curCustomerBean, R.string.derama_please_choose_customer))
                .add(CheckerFactory.buildNullChecker(curOrderBean, R.string.derama_please_select_service_order));
        for (ServiceChangeCreateHolder.HolderData data : adapter.getAllData()) {
            if (data.isHolderShowGift()) {
                chain.add(CheckerFactory.buildLowerNumberChecker(data.getHolderGiftCount(), 0, R.string.derama_gift_count_cannot_lower_0));
            }
            // An item with no picked replacements adds no count checks.
            if (data.getHolderProdChangeList() != null) {
                for (ChangeServiceItemHolder.ChangeServiceData d : data.getHolderProdChangeList()) {
                    chain.add(CheckerFactory.buildLowerNumberChecker(d.getHolderCount(), 1, R.string.derama_change_prod_count_is_zero));
                }
            }
        }
        // submit goes ahead only when this returns true.
        return chain.checkClear();
    }

    private void submit() {
        if (checkForSubmit()) {
            // The same body is built in both modes; edit mode adds the record code in requestEdit.
            if (isNew()) {
                requestSubmit();
            } else {
                requestEdit();
            }
        }
    }

    private void updateServiceOrderData(ChangeServiceProdBean bean) {
        // Choosing an order equal to the current one leaves the list and its edits untouched; a
        // different order replaces the list with that order alone.
        if (!bean.equals(curOrderBean)) {
            curOrderBean = bean;
            tvServiceOrder.setText(bean.getProdName());
            tvServiceOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvServiceOrderCode.setText(bean.getOrderNo());
            List<ServiceChangeCreateHolder.HolderData> holderDataList = new ArrayList<>();
            // The order bean itself is the adapter's item, which buildServiceChangeBody relies on
            // when it casts item 0 back to ChangeServiceProdBean.
            holderDataList.add(bean);
            adapter.setDatas(holderDataList);
            tvServiceOrderCode.setVisibility(View.VISIBLE);
            llChangeContent.setVisibility(View.VISIBLE);
        }
    }

    private void requestServiceOrder() {
        // A JSONException is only printed, and the request is still sent with whatever fields were
        // set.
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", curCustomerBean.getSubsyCode());
            object.put("recvyExterUserCode", curCustomerBean.getExterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton().getUserRecvyOrderListToServiceChange(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceProdBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceProdBean>> result) {
                        // A null or empty list gets a toast and no dialog.
                        if (result.getData() == null || result.getData().size() <= 0) {
                            nDialog.toast(R.string.derama_no_service_order);
                        } else {
                            // The current order is passed so the dialog can show it; the chosen
                            // item is cast back to ChangeServiceProdBean.
                            fDialog.showChooseOrderDialog(result.getData(), curOrderBean, data -> updateServiceOrderData((ChangeServiceProdBean) data));
                        }
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceProdBean>> result) {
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
     * Creates a new change record; on success the screen shows a toast and closes through
     * finishSuccess.
     */
    public void requestSubmit() {
        ServiceChangeBody body = buildServiceChangeBody();
        HttpManager.getApiStoresSingleton().crtRecvyServiceChange(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.derama_submit_success);
                        // Nothing happens on an error or failure result, so the screen stays open
                        // with its inputs.
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private ServiceChangeBody buildServiceChangeBody() {
        ServiceChangeBody body = new ServiceChangeBody();
        body.setExterUserCode(curCustomerBean.getExterUserCode());
        // The subsidiary code comes from stored preferences, not from the chosen customer.
        body.setSubsyCode(PerfUtils.getSubsyCode());
        // Item 0 exists here because checkForSubmit requires an order, and choosing an order is
        // what fills the adapter.
        ChangeServiceProdBean data = (ChangeServiceProdBean) adapter.getAllData().get(0);
        if (data.isHolderShowGift()) {
            // When gifts are hidden the gift count is left unset on the body.
            body.setGiftCount(String.valueOf(data.getHolderGiftCount()));
        }
        body.setOrderCode(data.getOrderCode());
        body.setOriginalRecvyProdCode(data.getOrderProdCode());
        body.setSalesOrderDtlCode(data.getSalesOrderDtlCode());
        body.setServiceChangeRecordRemark(etRemark.getText().toString());
        List<ServiceChangeBody.ServiceChangeItem> beans = new ArrayList<>();
        // Original services are listed first with their detail codes. For example, two original
        // services and one picked replacement give three items, the third with an empty detail
        // code.
        for (ChangeServiceProdBean.ServiceBean bean : data.getRecvyOrderProdListToServiceOutputBeanList()) {
            ServiceChangeBody.ServiceChangeItem item = new ServiceChangeBody.ServiceChangeItem();
            item.setOrderProdCode(bean.getOrderProdCode());
            item.setSalesOrderDtlProdDtlCode(bean.getSalesOrderDtlProdDtlCode());
            item.setProdCount(String.valueOf(bean.getHolderCount()));
            beans.add(item);
        }
        // the change list stays null until the user has picked replacement services
        if (data.getHolderProdChangeList() != null) {
            for (ChangeServiceBean bean : data.getHolderProdChangeList()) {
                ServiceChangeBody.ServiceChangeItem item = new ServiceChangeBody.ServiceChangeItem();
                // An empty detail code marks an item as a replacement service rather than an
                // original one.
                item.setSalesOrderDtlProdDtlCode("");
                item.setOrderProdCode(bean.getOrderProdCode());
                item.setProdCount(String.valueOf(bean.getHolderCount()));
                beans.add(item);
            }
        }
        body.setRecvyOrderListToChange(beans);
        return body;
    }

    public void requestEdit() {
        ServiceChangeBody body = buildServiceChangeBody();
        // The record code is the one thing that turns the create body into an update of the
        // existing record.
        body.setRecvyServiceChangeRecordCode(original.getRecvyServiceChangeRecordCode());
        HttpManager.getApiStoresSingleton().updtRecvyServiceChange(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.derama_submit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private final CustomerNameEditLayout.Callback customerSelectCallback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean bean) {
            // Picking a customer only replaces curCustomerBean; the order and list stay as they
            // are until clearData runs.
            curCustomerBean = bean;
        }

        @Override
        public void clearData() {
            clearCustomerData();
        }
    };

    private final ServiceChangeCreateHolder.ServiceChangeCallback holderCallback = new ServiceChangeCreateHolder.ServiceChangeCallback() {
        @Override
        public String getSubsyCode() {
            // Holders exist only after an order is chosen, and that needs a customer, so
            // curCustomerBean is set whenever this is called.
            return curCustomerBean.getSubsyCode();
        }

        @Override
        public Activity getActivity() {
            // Gives holders an activity to start the replacement picker from, so its result
            // arrives in onActivityResult.
            return NewServiceChangeActivity.this;
        }

        @Override
        public void serviceCountChange() {

        }
    };

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_change;
    }
}

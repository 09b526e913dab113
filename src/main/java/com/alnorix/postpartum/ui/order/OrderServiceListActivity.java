/*
 * Lets the user choose quantities of postpartum service items and hands the chosen ones back to
 * the screen that opened it. preInitView reads the earlier selection and request parameters from
 * the launching intent. fillData fetches the full item list, and marginServiceData copies earlier
 * counts onto matching fetched items before storing them in totalDatas. The search box filters
 * totalDatas by name into the adapter, while quantity changes from each row update the shared bean
 * and refresh the bottom prompt. When the subsidy-gift flag is "1", both the prompt and save
 * compare the summed cost of the chosen items against the gift total.
 */
package com.alnorix.postpartum.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.ServiceData;
import com.alnorix.postpartum.adapter.holder.AddServiceHolder;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

//产后服务项目列表
public class OrderServiceListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_service)
    RecyclerView rvService;

    @BindView(R.id.srl_service)
    SmartRefreshLayout srlService;

    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.et_product_search)
    EditText etProductSearch;

    /**
     * The adapter receives lists built by searchDatas, which hold the same bean objects as
     * totalDatas, so a count set through a row is also seen by save and updateBottomPrompt.
     */
    private CommonSingleAdapter<ServiceData, AddServiceHolder.ServiceCallback> adapter;

    /**
     * Earlier selection from the intent, used only to carry counts over onto freshly fetched
     * items.
     */
    private List<RecvyServiceBean> serviceBeanList;
    /**
     * The full fetched list, not the filtered one, so items hidden by the current search still
     * count toward totals and the saved result.
     */
    private List<RecvyServiceBean> totalDatas = new ArrayList<>();
    private String recvyProdTypeCode;
    private String subsyCode;
    private String isSubsyGift;
    /**
     * Gift budget as a decimal string: parsed with Float.parseFloat in save, shown as-is in the
     * prompt.
     */
    private String subsyGiftTotalAmt;

    @Override
    public void preInitView() {
        // requestData sends subsyCode and recvyProdTypeCode, so these extras must be read before
        // the request goes out.
        serviceBeanList = GsonUtils.fromJson(getIntent().getStringExtra("data_service_list"), new TypeToken<List<RecvyServiceBean>>() {}.getType());
        recvyProdTypeCode = getIntent().getStringExtra("data_order_type_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        isSubsyGift = getIntent().getStringExtra("data.is.subsy.gift");
        subsyGiftTotalAmt = getIntent().getStringExtra("data.subsy.gift.total.amt");
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.derama_postpartum_service_project));
        tvSubmit.setText(getString(R.string.derama_save));

        // Both gestures are off because the list is loaded once by requestData and never paged.
        srlService.setEnableLoadMore(false);
        srlService.setEnableRefresh(false);
        rvService.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(AddServiceHolder.class, serviceCallback);
        rvService.setAdapter(adapter);
        // Starts empty until the server reply arrives.
        adapter.setDatas(new ArrayList<>());
        etProductSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-filters totalDatas; before the data arrives this yields an
                // empty list.
                adapter.setDatas(searchDatas(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void fillData() {
        requestData();
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_order_postpartum_service;
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            CommonUtil.hideSoftKeyboard(this);
            save();
        }
    }

    /**
     * Example in gift mode with a total of "100": counts 2 at "30" and 1 at "50" give 60 + 50 =
     * 110, which exceeds 100, so a toast is shown and the screen stays open.
     */
    private void save() {
        List<RecvyServiceBean> datas = new ArrayList<>();
        List<RecvyServiceBean> allDatas = this.totalDatas;

        if (isSubsyGive()) {
            float totalConsume = 0f;
            for (RecvyServiceBean bean : allDatas) {
                if (bean.getHolderCount() > 0) {
                    totalConsume = totalConsume + bean.getHolderCount() * Float.parseFloat(bean.getHolderAmount());
                }
            }
            float total = Float.parseFloat(subsyGiftTotalAmt);
            if (totalConsume > total) {// 消费总金额超过赠送时的总金额，阻止保存
                ToastUtils.showShort(R.string.derama_hint_amount_over);
                return;
            }
        }

        // Only items with a positive count are returned; items set back to 0 are dropped.
        for (RecvyServiceBean bean : allDatas) {
            if (bean.getHolderCount() > 0) {
                datas.add(bean);
            }
        }
        Intent backIntent = new Intent();
        // The caller reads the selection back as a JSON list under this key.
        backIntent.putExtra("data_recvy_service", GsonUtils.toJson(datas));
        setResult(Activity.RESULT_OK, backIntent);
        finish();
    }

    private AddServiceHolder.ServiceCallback serviceCallback = new AddServiceHolder.ServiceCallback() {
        @Override
        public void countChange(ServiceData item, int count) {
            item.setHolderCount(count);
            // A new quantity zeroes every sub-item count in the item's change list, so no
            // sub-selection survives a quantity change.
            resetChangeList((RecvyServiceBean) item);
            updateBottomPrompt();
        }

        @Override
        public void showServiceDetail(ServiceData item) {
            fDialog.showServiceDetailDialog((RecvyServiceBean) item);
        }
    };

    private void resetChangeList(RecvyServiceBean recvyServiceBean) {
        if (recvyServiceBean.getChangeList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData chooseItem : recvyServiceBean.getChangeList()) {
                chooseItem.setHolderCount(0);
            }
        }
    }

    public void updateBottomPrompt() {
        // Rows are redrawn because the count on a shared bean has just changed.
        adapter.notifyDataSetChanged();
        List<RecvyServiceBean> allDatas = this.totalDatas;
        if (isSubsyGive()) {
            float totalConsume = 0f;
            if (allDatas.size() > 0) {
                for (RecvyServiceBean bean : allDatas) {
                    if (bean.getHolderCount() > 0) {
                        totalConsume = totalConsume + bean.getHolderCount() * Float.parseFloat(bean.getHolderAmount());
                    }
                }
                // Four parts fill the format string: the symbol and gift total, then the symbol
                // and consumed amount, e.g. totalConsume 110 prints as "110.0" via String.valueOf.
                List<TextViewFormatUtil.ComplexFormat> formatList = new ArrayList<>();
                formatList.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, com.melralia.dialog.R.dimen.x_12dp, "￥"));
                formatList.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, com.melralia.dialog.R.dimen.x_15dp, CommonUtil.noEmpty(subsyGiftTotalAmt)));
                formatList.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, com.melralia.dialog.R.dimen.x_12dp, "￥"));
                formatList.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, com.melralia.dialog.R.dimen.x_15dp, String.valueOf(totalConsume)));
                TextViewFormatUtil.textComplexFormat(tvPrompt, R.string.derama_format_subsy_choose_amount, formatList);
            } else {
                // With no data loaded yet, only the gift total is shown.
                List<TextViewFormatUtil.ComplexFormat> formatList = new ArrayList<>();
                formatList.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, com.melralia.dialog.R.dimen.x_12dp, "￥"));
                formatList.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, com.melralia.dialog.R.dimen.x_15dp, CommonUtil.noEmpty(subsyGiftTotalAmt)));
                TextViewFormatUtil.textComplexFormat(tvPrompt, R.string.derama_format_subsy_gift_amount, formatList);
            }

        } else {
            // Counts distinct chosen items and sums their quantities; counts 2 and 3 give
            // chooseCount 2 and total 5.
            int chooseCount = 0;
            int total = 0;
            for (RecvyServiceBean bean : allDatas) {
                if (bean.getHolderCount() > 0) {
                    chooseCount++;
                    total = total + bean.getHolderCount();
                }
            }
            if (chooseCount > 0) {
                TextViewFormatUtil.textSimpleFormat(tvPrompt, R.string.derama_format_service_amount_count, R.color.derama_red_2, com.melralia.dialog.R.dimen.x_15dp, chooseCount + "", total + "");
            } else {
                // Nothing chosen, so the prompt is cleared.
                tvPrompt.setText("");
            }
        }
    }

    private boolean isSubsyGive() {
        // Only the exact string "1" enables gift mode; null or any other value keeps normal mode.
        return "1".equals(isSubsyGift);
    }

    private void requestData() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("recvyProdTypeCode", recvyProdTypeCode);
            jsonObject.put("pagingNum", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);

        // AutoDispose ties the subscription to this activity's lifecycle, so the reply is not
        // delivered after the matching end event.
        HttpManager.getApiStoresSingleton()
            .getRecvyOrderProdList(body)
            .compose(TransformerFactory.commonTransformer())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new RxCallBack<MyResult<List<RecvyServiceBean>>>(this) {
                @Override
                public void onSuccess(MyResult<List<RecvyServiceBean>> result) {
                    marginServiceData(result.getData());
                }

                @Override
                public void onError(MyResult<List<RecvyServiceBean>> result) {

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
     * Items are matched with RecvyServiceBean.equals and take the old count. A null or empty reply
     * returns early, leaving totalDatas and the shown list unchanged.
     */
    private void marginServiceData(List<RecvyServiceBean> serviceDatas) {
        if (serviceDatas != null && serviceDatas.size() > 0) {
            if (serviceBeanList != null && serviceBeanList.size() > 0) {
                for (RecvyServiceBean oldServiceBean : serviceBeanList) {
                    for (RecvyServiceBean serviceBean : serviceDatas) {
                        if (oldServiceBean.equals(serviceBean)) {
                            serviceBean.setHolderCount(oldServiceBean.getHolderCount());
                        }
                    }
                }
            }
            totalDatas.clear();
            totalDatas.addAll(serviceDatas);
            // The current search text is applied again, so data arriving after the user has typed
            // is still filtered.
            adapter.setDatas(searchDatas(etProductSearch.getText().toString()));
            updateBottomPrompt();
        }
    }

    /**
     * Matching is a case-sensitive substring test with the query trimmed, so " mass " matches a
     * name containing "mass". A blank or null query returns a new list holding every item.
     */
    public List<RecvyServiceBean> searchDatas(String searchStr) {
        List<RecvyServiceBean> datas = new ArrayList<>();
        if (searchStr != null && searchStr.trim().length() > 0) {
            for (RecvyServiceBean material : totalDatas) {
                String name = material.getProdName();
                if (name.contains(searchStr.trim())) {
                    datas.add(material);
                }
            }
        } else {
            datas.addAll(totalDatas);
        }
        return datas;
    }
}

/*
 * Lets the user pick how many of each service to use from the user's service packages, then
 * returns the choice to the caller. preInitView reads the mode, codes and any earlier selection
 * from the intent, and fillData loads the package list from one of two endpoints depending on edit
 * mode. fillDataAfterRequest copies the earlier counts onto matching items before handing the list
 * to the adapter. Holders report count changes through holderCallback, which recomputes the total
 * shown in the bottom prompt. Submit keeps only the services with a positive count, serializes
 * them as JSON and finishes with RESULT_OK.
 */
package com.alnorix.postpartum.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.HeadFixationRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.SelectServiceOrderHolder;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function :选择服务项目
 */
public class SelectServiceOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.rv)
    HeadFixationRecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Chooses between the edit endpoint, which also sends recvyServiceOrderDtlCode, and the plain
     * list endpoint.
     */
    private boolean isEdit = false;
    private String subsyCode;
    private String userCode;
    private String recvyServiceOrderDtlCode;
    /**
     * The caller's earlier choice, used to restore counts; it may be null or empty, and then
     * nothing is restored.
     */
    private List<ServiceMealBean> selected;
    private CommonSingleAdapter<ServiceMealBean, SelectServiceOrderHolder.SelectServiceHolderCallback> adapter;

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void preInitView() {
        isEdit = getIntent().getBooleanExtra("data_is_edit", false);
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        recvyServiceOrderDtlCode = getIntent().getStringExtra("data_service_order_code");

        // Read under the same key that save writes, so a caller can pass back the result it got
        // before.
        String temp = getIntent().getStringExtra("data_selected_meal_service");
        // A TypeToken is needed because List<ServiceMealBean> loses its element type at runtime.
        Type mealType = new TypeToken<List<ServiceMealBean>>() {
        }.getType();
        selected = GsonUtils.fromJson(temp, mealType);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_postpartum_service_project);

        tvSubmit.setOnClickListener(onceListener);

        // Pull-to-refresh and load-more are both off; the list is loaded once from fillData.
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(false);

        HeadFixationRecyclerView.HeadFixationManager manager = new HeadFixationRecyclerView.HeadFixationManager(this);
        manager.setRecyclerView(rv);
        rv.setLayoutManager(manager);

        // The adapter creates SelectServiceOrderHolder instances and gives them holderCallback,
        // which is how count changes reach this activity.
        adapter = new CommonSingleAdapter<>(SelectServiceOrderHolder.class, holderCallback);
        rv.setAdapter(adapter);

    }

    @Override
    public void fillData() {
        if (isEdit) {
            requestDataForEdit();
        } else {
            requestData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                save();
                break;
        }
    }

    private void save() {
        Intent intent = new Intent();
        // The result uses the same extra key as the input, so it can be fed straight back into a
        // later launch.
        intent.putExtra("data_selected_meal_service", GsonUtils.toJson(getSelectedResult()));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the result by pruning the adapter's own beans in place: services with a count of 0 or
     * less are removed, and a package is kept only if at least one service is left. For example,
     * with package A holding counts 2 and 0 and package B holding 0 and 0, the result is A with
     * just its first service. This changes the adapter's data, and save finishes the activity
     * right after.
     */
    private List<ServiceMealBean> getSelectedResult() {
        List<ServiceMealBean> targetList = new ArrayList<>();

        for (ServiceMealBean serviceMealBean : adapter.getAllData()) {
            int flag = 0;
            Iterator<ServiceMealBean.InnerService> it = serviceMealBean.getRecvyOrderProdListToServiceOutputBeanList().iterator();
            while (it.hasNext()) {
                ServiceMealBean.InnerService innerService = it.next();
                if (innerService.getHolderCount() > 0) {
                    flag++;
                } else {
                    it.remove();
                }
            }
            if (flag > 0) {
                targetList.add(serviceMealBean);
            }
        }

        return targetList;
    }

    /**
     * Restores earlier counts by matching packages and then their services with equals, and
     * copying holderCount from the earlier item onto the fetched one. For example, if the earlier
     * list had package P with service S at count 3, the fetched P's S shows 3, and unmatched
     * services keep whatever count came from the server.
     */
    private void fillDataAfterRequest(List<ServiceMealBean> list) {
        if (selected != null && selected.size() > 0) {
            for (ServiceMealBean temp : selected) {
                for (ServiceMealBean s : list) {
                    // This closes every fetched package, but only when there is an earlier
                    // selection; otherwise the open state from the server is left as is.
                    s.setOpen(false);
                    if (temp.equals(s)) {
                        for (ServiceMealBean.InnerService tempInner : temp.getRecvyOrderProdListToServiceOutputBeanList()) {
                            for (ServiceMealBean.InnerService tempInner2 : s.getRecvyOrderProdListToServiceOutputBeanList()) {
                                if (tempInner.equals(tempInner2)) {
                                    tempInner2.setHolderCount(tempInner.getHolderCount());
                                }
                            }
                        }
                    }
                }
            }
        }
        // The data is set before freshBottom, because freshBottom sums over adapter.getAllData().
        adapter.setDatas(list);
        freshBottom();
    }

    /**
     * Gives holders access to the list view, to the over-limit toasts and to the bottom total
     * refresh.
     */
    private SelectServiceOrderHolder.SelectServiceHolderCallback holderCallback = new SelectServiceOrderHolder.SelectServiceHolderCallback() {
        @Override
        public void fillData(RecyclerView.ViewHolder holder) {
            rv.setShowViewHolder(holder);
        }

        @Override
        public RecyclerView getRecyclerView() {
            return rv;
        }

        @Override
        public void overCount(boolean isTotal) {
            // isTotal picks the message for exceeding the total amount rather than the remaining
            // amount.
            if (isTotal) {
                nDialog.toast(R.string.derama_prod_count_over_total);
            } else {
                nDialog.toast(R.string.derama_prod_count_over_surplus);
            }
        }

        @Override
        public void fresh() {
            // Called by a holder after a count changes, so the bottom total follows every edit.
            freshBottom();
        }
    };

    /**
     * 刷新底部
     */
    private void freshBottom() {
        // Sums holderCount over every service in every package; for example, counts 1 and 2 in one
        // package and 3 in another give a total of 6.
        int flag = 0;
        for (ServiceMealBean bean : adapter.getAllData()) {
            for (ServiceMealBean.InnerService innerService : bean.getRecvyOrderProdListToServiceOutputBeanList()) {
                flag += innerService.getHolderCount();
            }
        }

        String temp = "" + flag;
        // A total of zero hides the prompt instead of showing "0".
        if (flag > 0) {
            tvPrompt.setVisibility(View.VISIBLE);
            TextViewFormatUtil.textSimpleFormat(tvPrompt,
                    R.string.derama_format_total_selected_service,
                    R.color.derama_red_1,
                    com.melralia.dialog.R.dimen.x_15dp,
                    temp);
        } else {
            tvPrompt.setVisibility(View.GONE);
        }
    }

    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("recvyExterUserCode", userCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton()
                .getUserRecvyOrderListToService(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ServiceMealBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceMealBean>> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    // Server errors and network failures are ignored here, so no data is set and
                    // the list is not filled.
                    @Override
                    public void onError(MyResult<List<ServiceMealBean>> result) {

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
     * Same as requestData but also sends the order detail code and calls the edit endpoint; the
     * response is handled the same way.
     */
    private void requestDataForEdit() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("recvyExterUserCode", userCode);
            jsonObject.put("recvyServiceOrderDtlCode", recvyServiceOrderDtlCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton()
                .getUserRecvyOrderListToServiceEdit(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ServiceMealBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceMealBean>> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ServiceMealBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_select_service_order;
    }
}

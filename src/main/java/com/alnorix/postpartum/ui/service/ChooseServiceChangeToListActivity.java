/*
 * Lets the user check any number of services fetched from the server and returns the checked ones
 * to the caller. preInitView reads a slot index, two codes and the previously chosen services from
 * the intent. fillData fetches the list from one of two endpoints, chosen by whether a product
 * type code was given. fillListAfterRequest pre-checks entries that match the earlier choice
 * before handing the list to the adapter. Row taps toggle a check flag, and submit returns every
 * checked row as JSON together with the same index.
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
import com.alnorix.postpartum.adapter.holder.ChooseServiceChangeHolder;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品选择
 */
public class ChooseServiceChangeToListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;//已选
    @BindView(R.id.tv_cancel)
    TextView tvCancel;//取消
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//确定
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    /**
     * Echoed back unchanged in the result so the caller can tell which of its entries this
     * selection belongs to; defaults to 0 when absent.
     */
    private int index;
    private String subsyCode;
    private String recvyProdTypeCode;
    /**
     * Services chosen earlier, used only to pre-check rows and restore counts in the fetched list;
     * null when the extra is absent.
     */
    private List<ChangeServiceBean> serviceBeanList;
    private CommonSingleAdapter<ChooseServiceChangeHolder.ChooseServiceChangeData, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public void preInitView() {
        index = getIntent().getIntExtra("data_index", 0);
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        recvyProdTypeCode = getIntent().getStringExtra("data_recvy_prod_type_code");
        serviceBeanList = GsonUtils.fromJson(getIntent().getStringExtra("data_service_block"), new TypeToken<List<ChangeServiceBean>>() {

        }.getType());
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_postpartum_service_project);
        tvSubmit.setText(R.string.derama_sure);

        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // No adapter callback is passed; taps arrive through the item listener set just below.
        adapter = new CommonSingleAdapter<>(ChooseServiceChangeHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        requestData();
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_change_to_list;
    }

    private CommonSingleAdapter.OnItemClickListener<ChooseServiceChangeHolder.ChooseServiceChangeData> itemClickListener = new CommonSingleAdapter.OnItemClickListener<ChooseServiceChangeHolder.ChooseServiceChangeData>() {
        @Override
        public void onItemClick(View view, ChooseServiceChangeHolder.ChooseServiceChangeData itemData, int position) {
            // Toggles instead of setting, so several rows can be checked at once and a second tap
            // unchecks a row.
            itemData.setCheck(!itemData.isCheck());
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    @OnClick(R.id.tv_submit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                save();
                break;
        }
    }

    private void save() {
        List<ChooseServiceChangeHolder.ChooseServiceChangeData> beans = new ArrayList<>();
        // Reads the flags from the adapter's current data, so the result reflects every toggle
        // since the list was loaded.
        for (ChooseServiceChangeHolder.ChooseServiceChangeData changeServiceProdBean : adapter.getAllData()) {
            if (changeServiceProdBean.isCheck()) {
                beans.add(changeServiceProdBean);
            }
        }
        // With nothing checked the screen stays open and shows a toast.
        if (beans.size() == 0) {
            nDialog.toast("请选择服务项目");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data_index", index);
        // Returns the adapter items themselves, including any count restored from the earlier
        // choice.
        intent.putExtra("data_service_block", GsonUtils.toJson(beans));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Matches fetched services to earlier ones by orderProdCode; e.g. an earlier list with code P1
     * and count 2 against a fetch of P1 and P2 checks P1 with count 2 and leaves P2 unchecked.
     * Rows are only ever checked here, never unchecked.
     */
    private void fillListAfterRequest(List<ChangeServiceBean> result) {
        if (serviceBeanList != null) {
            for (ChangeServiceBean bean : result) {
                for (ChangeServiceBean changeServiceBean : serviceBeanList) {
                    if (changeServiceBean.getOrderProdCode().equals(bean.getOrderProdCode())) {
                        bean.setCheck(true);
                        bean.setCount(changeServiceBean.getCount());
                    }
                }
            }
        }
        adapter.setDatas(result);
    }

    protected void requestData() {
        // A non-empty product type code sends subsyCode and recvyProdTypeCode to
        // getRecvyOrderProdListForChange; otherwise only subsyCode goes to
        // getRecvyOrderProdListToChange.
        if (!TextUtils.isEmpty(recvyProdTypeCode)) {
            requestDataForOrder();
        } else {
            requestDataForServiceChange();
        }
    }

    protected void requestDataForOrder() {
        JSONObject param = new JSONObject();
        try {
            param.put("subsyCode", subsyCode);
            param.put("recvyProdTypeCode", recvyProdTypeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(param);
        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed when
        // that lifecycle ends instead of delivering into a finished screen.
        HttpManager.getApiStoresSingleton()
                .getRecvyOrderProdListForChange(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceBean>> result) {
                        // Both endpoints share the same post-processing, so pre-checking works the
                        // same whichever list was fetched.
                        fillListAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    protected void requestDataForServiceChange() {
        JSONObject param = new JSONObject();
        try {
            param.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(param);
        // Sends only subsyCode, the one parameter this endpoint receives.
        HttpManager.getApiStoresSingleton()
                .getRecvyOrderProdListToChange(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceBean>> result) {
                        fillListAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}

/*
 * Lets the user pick one upgrade product for an order and returns it to the caller. preInitView
 * reads subsyCode, orderCode and any current choice from the intent. fillData fetches the upgrade
 * list and checks the entry whose orderProdCode matches the current choice. A row tap makes that
 * row the only checked one and the new choice. Submit returns the choice as JSON.
 */
package com.alnorix.postpartum.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.UpgradeListHolder;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品选择
 */
public class ChooseServiceUpgradeToListActivity extends BaseActivity implements View.OnClickListener {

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
    private String subsyCode;
    private String orderCode;
    private CommonSingleAdapter<UpgradeOrderBean, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * First decoded from the intent, later replaced by the tapped list item; save returns whatever
     * it holds, so a caller that passed a choice gets it back even without a tap.
     */
    private UpgradeOrderBean curBean;

    @Override
    public void preInitView() {
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        orderCode = getIntent().getStringExtra("data_order_code");
        curBean = GsonUtils.fromJson(getIntent().getStringExtra("data_upgrade_service_bean"), UpgradeOrderBean.class);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_postpartum_service_project);
        tvSubmit.setText(R.string.derama_sure);

        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter = new CommonSingleAdapter<>(UpgradeListHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        requestData();
    }

    @Override
    public int getLayout() {
        // Uses the same layout as the multi-select service screen.
        return R.layout.derama_activity_service_change_to_list;
    }

    private CommonSingleAdapter.OnItemClickListener<UpgradeOrderBean> itemClickListener = new CommonSingleAdapter.OnItemClickListener<UpgradeOrderBean>() {
        @Override
        public void onItemClick(View view, UpgradeOrderBean itemData, int position) {
            // Stores the list item itself, replacing the object decoded from the intent.
            curBean = itemData;
            // The prompt shows the chosen product's name; it is set only on a tap, not when
            // fillListAfterRequest pre-checks a row.
            TextViewFormatUtil.textSimpleFormat(tvPrompt, R.string.derama_format_selected, R.color.derama_black_3, com.melralia.dialog.R.dimen.x_13dp, CommonUtil.noEmpty(itemData.getProdName()));
            for (UpgradeOrderBean upgradeOrderBean : adapter.getAllData()) {
                // Single selection by equals: e.g. rows X, Y, Z with Y tapped leave only Y
                // checked; which rows count as equal depends on UpgradeOrderBean.equals.
                upgradeOrderBean.setCheck(upgradeOrderBean.equals(itemData));
            }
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
        if (curBean == null) {
            nDialog.toast("请选择服务项目");
            return;
        }
        Intent intent = new Intent();
        // The output key differs from the input key data_upgrade_service_bean, so the caller must
        // read data_upgrade_service_block.
        intent.putExtra("data_upgrade_service_block", GsonUtils.toJson(curBean));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void requestData() {
        JSONObject param = new JSONObject();
        try {
            param.put("subsyCode", subsyCode);
            param.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(param);
        HttpManager.getApiStoresSingleton()
                .getProdListToUpgrade(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<UpgradeOrderBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<UpgradeOrderBean>> result) {
                        fillListAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<UpgradeOrderBean>> result) {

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
     * Only marks the matching row; curBean stays the intent object, not that list item, until a
     * tap. E.g. curBean with code U2 and a fetch of U1 and U2 checks U2 only, and the prompt stays
     * unchanged.
     */
    private void fillListAfterRequest(List<UpgradeOrderBean> result) {
        if (curBean != null) {
            for (UpgradeOrderBean bean : result) {
                if (bean.getOrderProdCode().equals(curBean.getOrderProdCode())) {
                    bean.setCheck(true);
                }
            }
        }
        adapter.setDatas(result);
    }

}

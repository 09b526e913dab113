/*
 * Lets the user pick one service from a single product's service list and returns it to the
 * caller. preInitView decodes the product and any preselected service from intent JSON. The
 * product becomes the only list entry, and the service whose orderProdCode matches is marked. A
 * tap on a service row reaches updateCheckedStatus through the holder callback, which moves the
 * single checked flag and records curProdBean and curServiceBean. The submit button then returns
 * the chosen service as JSON.
 */
package com.alnorix.postpartum.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.SummaryViewHolder;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TextViewFormatUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品选择
 */
public class ChooseServiceChangeListActivity extends BaseActivity implements View.OnClickListener {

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
    private List<ChangeServiceProdBean> beans;
    private CommonSingleAdapter<ChangeServiceProdBean, SummaryViewHolder.SummaryViewCallback> adapter;
    /**
     * Starts as the service from the intent, which may be null, and is replaced on each tap; save
     * refuses to finish while it is null.
     */
    private ChangeServiceProdBean.ServiceBean curServiceBean;
    private ChangeServiceProdBean curProdBean;

    @Override
    public void preInitView() {
        beans = new ArrayList<>();
        ChangeServiceProdBean prodBean = GsonUtils.fromJson(getIntent().getStringExtra("data_order_block"), ChangeServiceProdBean.class);
        this.curProdBean = prodBean;
        beans.add(prodBean);
        ChangeServiceProdBean.ServiceBean serviceBean = GsonUtils.fromJson(getIntent().getStringExtra("data_service_block"), ChangeServiceProdBean.ServiceBean.class);
        this.curServiceBean = serviceBean;
        // Without a preselected service, no row starts checked; with one, prodBean is dereferenced
        // here, so the caller is expected to send the product extra whenever it sends a service.
        if (serviceBean != null) {
            List<ChangeServiceProdBean.ServiceBean> serviceBeans = prodBean.getRecvyOrderProdListToServiceOutputBeanList();
            for (ChangeServiceProdBean.ServiceBean serviceBeanEntity : serviceBeans) {
                // Matches by orderProdCode rather than equals, because the passed service was
                // decoded separately from the list items; e.g. codes A, B, C with a passed service
                // of code B leave only B checked.
                serviceBeanEntity.setChecked(serviceBeanEntity.getOrderProdCode().equals(serviceBean.getOrderProdCode()));
            }
        }
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_postpartum_service_project);
        tvSubmit.setText(R.string.derama_sure);

        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter = new CommonSingleAdapter<>(SummaryViewHolder.class, callback);
        rv.setAdapter(adapter);
        // The submit click goes through an OnceClickListener built around this activity, whose
        // onClick dispatches on the view id to save.
        tvSubmit.setOnClickListener(onceListener);
    }

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void fillData() {
        adapter.setDatas(beans);
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_choose_service_change_list;
    }

    /**
     * Reads itemClickListener only when the holder asks for it, and all field initializers have
     * run by then, so the later declaration of that field does no harm.
     */
    private SummaryViewHolder.SummaryViewCallback callback=new SummaryViewHolder.SummaryViewCallback(){

        @Override
        public CommonSingleAdapter.OnItemClickListener<ChangeServiceProdBean.ServiceBean> getOnItemClickListener() {
            return itemClickListener;
        }
    };

    private CommonSingleAdapter.OnItemClickListener<ChangeServiceProdBean.ServiceBean> itemClickListener = (view, itemData, position) -> updateCheckedStatus(itemData);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                save();
                break;
        }
    }

    private void save() {
        // curProdBean comes from the intent, so until a service was passed in or tapped,
        // curServiceBean is null and the toast is shown.
        if (curProdBean == null || curServiceBean == null) {
            nDialog.toast("请选择服务项目");
        } else {
            Intent intent = new Intent();
            // Only the service goes back, as JSON under the same key used to receive it.
            intent.putExtra("data_service_block", GsonUtils.toJson(curServiceBean));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Keeps one service checked across every product in beans and records which product owns it.
     */
    private void updateCheckedStatus(ChangeServiceProdBean.ServiceBean bean) {
        TextViewFormatUtil.textSimpleFormat(tvPrompt, R.string.derama_format_selected, R.color.derama_black_3, com.melralia.dialog.R.dimen.x_13dp, CommonUtil.noEmpty(bean.getProdName()));
        for (ChangeServiceProdBean changeServiceProdBean : beans) {
            for (ChangeServiceProdBean.ServiceBean serviceBean : changeServiceProdBean.getRecvyOrderProdListToServiceOutputBeanList()) {
                if (serviceBean.equals(bean)) {
                    curProdBean = changeServiceProdBean;
                    curServiceBean = serviceBean;
                }
                // Runs for every service, so all flags but the tapped one are cleared; e.g. with B
                // checked, tapping C sets B false and C true. The match uses ServiceBean.equals.
                serviceBean.setChecked(serviceBean.equals(bean));
            }
        }
        adapter.notifyDataSetChanged();
    }
}

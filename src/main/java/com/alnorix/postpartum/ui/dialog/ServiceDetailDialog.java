package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.postpartum.adapter.holder.ProductDetailHolder;
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.Locale;

public class ServiceDetailDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_service_code)
    TextView tvServiceCode;
    @BindView(R.id.iv_adver)
    ImageView ivAdver;
    @BindView(R.id.tv_base_count)
    TextView tvBaseCount;
    @BindView(R.id.tv_free_count)
    TextView tvFreeCount;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.rv)
    RecyclerView rv;

    private OnceClickListener onceListener = new OnceClickListener(this);


    private CommonSingleAdapter<ProductDetailBean, CommonSingleAdapter.AdapterCallback> adapter;
    private RecvyServiceBean recvyServiceBean;

    public static ServiceDetailDialog newInstance() {
        Bundle args = new Bundle();
        ServiceDetailDialog fragment = new ServiceDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setServiceData(RecvyServiceBean recvyServiceBean) {
        this.recvyServiceBean = recvyServiceBean;
    }

    @Override
    public void initView() {
        tvServiceName.setText(recvyServiceBean.getProdName());
        tvAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(recvyServiceBean.getProdAmt())));
        ImageLoader.load(getContext(), recvyServiceBean.getBanrUrl(), ivAdver, R.mipmap.derama_ic_drm_chanpingdatu);
        tvBaseCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_count),
                CommonUtil.noEmpty(recvyServiceBean.getProdDfltCount())));
        tvFreeCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_count),
                CommonUtil.noEmpty(recvyServiceBean.getProdGiftCount())));
        tvServiceType.setText(recvyServiceBean.getRecvyProdServiceTypeName());

        ivClose.setOnClickListener(onceListener);


        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CommonSingleAdapter<>(ProductDetailHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setDatas(recvyServiceBean.getRecvyProductDetailBeanList());
    }

    @Override
    public void fillData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_service_detail;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}

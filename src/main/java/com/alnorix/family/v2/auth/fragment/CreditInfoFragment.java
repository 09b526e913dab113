/*
 * Shows one person's profile: a header image, a name, an ID number and a list of survey items, all
 * read from either of two detail beans. initView prepares the list and its adapter, so it must run
 * before either setData overload. The two overloads read the same five getters and fill the same
 * views. setBottomMargin resizes a spacer view so the host can add space below the content.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.family.models.DataSurveyDetailBean;
import com.alnorix.family.models.SurveyBean;
import com.alnorix.family.v2.auth.holder.ItemCreditHolder;
import com.alnorix.utils.imageloader.ImageLoader;

/**
 * 信用信息
 */
public class CreditInfoFragment extends BaseFragment implements MmatronApproveFragment {
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_identity_no)
    TextView tvIdentityNo;
    @BindView(R.id.rv_credit)
    RecyclerView rvCredit;
    @BindView(R.id.ll_step_credit_info)
    LinearLayout llStepCreditInfo;
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;
    /**
     * Created in initView and null until then; it renders each SurveyBean with ItemCreditHolder
     * and gets new rows from setData.
     */
    private CommonSingleAdapter<SurveyBean, CommonSingleAdapter.AdapterCallback> mAdapter;


    public static CreditInfoFragment getInstance() {
        return new CreditInfoFragment();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_credit_info;
    }

    @Override
    public void initView(View view) {
        // With nested scrolling off, the list does not scroll on its own and moves with an
        // enclosing scrolling parent.
        rvCredit.setNestedScrollingEnabled(false);
        rvCredit.setLayoutManager(new LinearLayoutManager(getContext()));
        // The null second argument means no adapter callback, so rows only display data; the list
        // stays empty until setData supplies items.
        mAdapter = new CommonSingleAdapter<>(ItemCreditHolder.class, null);
        rvCredit.setAdapter(mAdapter);

    }

    /**
     * The bean must be non-null and initView must already have run, since this uses the bound
     * views and mAdapter.
     */
    public void setData(DataSurveyDetailBean bean) {
        ImageLoader.load(getContext(), bean.getMmatronPicUrl(), rivHeader);
        tvCustomerName.setText(bean.getMmatronName());
        tvIdentityNo.setText(bean.getIdCardNum());
        mAdapter.setDatas(bean.getSurveyList());
    }
    /**
     * Same steps as the DataSurveyDetailBean overload, for a CertDetailBean that has the same
     * getters.
     */
    public void setData(CertDetailBean bean) {
        ImageLoader.load(getContext(), bean.getMmatronPicUrl(), rivHeader);
        tvCustomerName.setText(bean.getMmatronName());
        tvIdentityNo.setText(bean.getIdCardNum());
        mAdapter.setDatas(bean.getSurveyList());
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void setBottomMargin(int px) {
        // The cast requires the spacer's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vBottomMargin.getLayoutParams();
        params.height = px;
        // Setting the params back makes the view lay out again, so a call with px = 48 shows a
        // 48-pixel gap.
        vBottomMargin.setLayoutParams(params);
    }
}

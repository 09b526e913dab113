/*
 * The base-information step of the input form. initView labels the forward button according to the
 * mode it was created with, registers the shared click listener, and fills the service-type and
 * upgrade-mode choice groups. onClick acts only on the forward button, which calls the callback,
 * and on the two grade rows, which each open the same grade dialog. The other views given the
 * listener reach onClick but match no case, so tapping them does nothing.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.v2.auth.DeprecatedMmatronVitaActivity;
import com.alnorix.family.v2.auth.dialog.MmatronGradeDialog;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息
 */
public class DeprecatedInputBaseInfoFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rl_mmatron_grade)
    RelativeLayout rlMmatronGrade;
    @BindView(R.id.rl_childm_grade)
    RelativeLayout rlChildmGrade;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_go_next)
    TextView tvGoNext;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.ll_customer_info)
    LinearLayout llCustomerInfo;
    @BindView(R.id.tv_belong)
    TextView tvBelong;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.srg_service_type)
    SimpleCheckBox srgServiceType;
    @BindView(R.id.srg_upgrade_mode)
    SimpleCheckBox srgUpgradeMode;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Compared only with DeprecatedMmatronVitaActivity.MODEL_QUICK_REGISTER; the no-argument
     * constructor leaves it at 0.
     */
    private int model;
    /**
     * Set only through the two-argument constructor; the forward button calls it, so an instance
     * from the no-argument constructor fails there.
     */
    private InputFragmentCallback callback;


    public static DeprecatedInputBaseInfoFragment getInstance(int model, InputFragmentCallback callback) {
        return new DeprecatedInputBaseInfoFragment(model, callback);
    }

    public DeprecatedInputBaseInfoFragment() {
    }

    public DeprecatedInputBaseInfoFragment(int model, InputFragmentCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_input_base_info;
    }

    @Override
    public void initView(View view) {
        // In quick-register mode the button reads "提交" (submit); in any other mode it reads "下一步"
        // (next step). Only the label changes; both cases call callback.next().
        if (model == DeprecatedMmatronVitaActivity.MODEL_QUICK_REGISTER) {
            tvGoNext.setText("提交");
        } else {
            tvGoNext.setText("下一步");
        }
        // The listener and the choice lists need the bound views, which exist once initView is
        // called.
        initListener();
        initServiceType();
        initUpgradeMode();
    }

    private void initListener() {
        tvGoNext.setOnClickListener(onceListener);
        rlMmatronGrade.setOnClickListener(onceListener);
        rlChildmGrade.setOnClickListener(onceListener);
        ivIdentity.setOnClickListener(onceListener);
        ivHeader.setOnClickListener(onceListener);
        tvServiceArea.setOnClickListener(onceListener);
    }

    private void initServiceType() {
        List<CommonCheckData> arrays = new ArrayList<>();
        // Three options with values "0" to "2"; only the first has the true flag.
        arrays.add(new CommonCheckData("会所月嫂", "0", true));
        arrays.add(new CommonCheckData("住家月嫂", "1", false));
        arrays.add(new CommonCheckData("育儿嫂", "2", false));
        srgServiceType.setDatas(arrays);
    }

    private void initUpgradeMode() {
        List<CommonCheckData> arrays = new ArrayList<>();
        // Two options with values "0" and "1"; only the first has the true flag.
        arrays.add(new CommonCheckData("自动升级", "0", true));
        arrays.add(new CommonCheckData("固定等级，可手动升级", "1", false));
        srgUpgradeMode.setDatas(arrays);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_next:
                callback.next();
                break;
            case R.id.rl_mmatron_grade:
                showMmatronGradeDialog();
                break;
            // This row opens the same dialog as the row above, with nothing that tells the two
            // apart.
            case R.id.rl_childm_grade:
                showMmatronGradeDialog();
                break;
        }
    }

    private void showMmatronGradeDialog() {
        // A new dialog is made on every tap. getActivity() must be non-null with a support
        // fragment manager, so the fragment must be attached when this runs.
        new MmatronGradeDialog().show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void setTitle() {

    }
}

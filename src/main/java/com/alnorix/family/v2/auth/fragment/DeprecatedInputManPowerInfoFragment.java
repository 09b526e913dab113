/*
 * The staffing-information step of the input form; its only behaviour is to pass prev and next
 * taps to the InputFragmentCallback. The text views and the add icon are bound but not used here.
 * The work-experience dialog is created together with the fragment and is not shown by any of this
 * code.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.v2.auth.dialog.WorkExperienceDialog;
import com.alnorix.utils.OnceClickListener;

/**
 * 人力信息
 */
public class DeprecatedInputManPowerInfoFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_recruit_manager)
    TextView tvRecruitManager;
    @BindView(R.id.tv_authentication_manager)
    TextView tvAuthenticationManager;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_belong)
    TextView tvBelong;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_go_prev)
    TextView tvGoPrev;
    @BindView(R.id.tv_go_next)
    TextView tvGoNext;
    private WorkExperienceDialog workExperienceDialog = new WorkExperienceDialog();
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Set only by the one-argument constructor that getInstance uses; either button tap fails if
     * it is null.
     */
    private InputFragmentCallback callback;

    public static DeprecatedInputManPowerInfoFragment getInstance(InputFragmentCallback callback) {
        return new DeprecatedInputManPowerInfoFragment(callback);
    }

    public DeprecatedInputManPowerInfoFragment() {
    }

    public DeprecatedInputManPowerInfoFragment(InputFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_input_man_power_info;
    }

    @Override
    public void initView(View view) {
        // Both buttons share one listener, and onClick tells them apart by view id.
        tvGoNext.setOnClickListener(onceListener);
        tvGoPrev.setOnClickListener(onceListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on any other view are ignored.
        if (id == R.id.tv_go_next) {
            callback.next();
        } else if (id == R.id.tv_go_prev) {
            callback.prev();
        }
    }

    @Override
    public void setTitle() {

    }
}

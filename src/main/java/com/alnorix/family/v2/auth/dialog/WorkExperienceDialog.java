/*
 * A bottom dialog holding date, service city, free-text and photo fields for one work-experience
 * entry. initView routes the submit, cancel, both date views and the city view through one click
 * wrapper, and gives the PhotoLayout a callback object. Of the ids handled in onClick, cancel
 * dismisses the dialog.
 */
package com.alnorix.family.v2.auth.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.utils.OnceClickListener;

/**
 * 认证  -> 工作经历
 */
public class WorkExperienceDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_service_city)
    TextView tvServiceCity;
    @BindView(R.id.et_experience_hint)
    EditText etExperienceHint;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.footer)
    LinearLayout footer;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Handed to the PhotoLayout in initView. Through it the layout reports add requests and the
     * index of a photo that was deleted or tapped.
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {

        }

        @Override
        public void onDelete(int index) {

        }

        @Override
        public void onClickItem(int index) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_work_experience;
    }

    @Override
    protected void initView() {
        tvSubmit.setOnClickListener(onceListener);
        tvCancel.setOnClickListener(onceListener);
        tvStartDate.setOnClickListener(onceListener);
        tvEndDate.setOnClickListener(onceListener);
        tvServiceCity.setOnClickListener(onceListener);
        pl.setCallback(photoCallback);
    }

    @Override
    protected void fillData() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the date and city views reach this method but have no case of
        // their own.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                break;
        }
    }
}

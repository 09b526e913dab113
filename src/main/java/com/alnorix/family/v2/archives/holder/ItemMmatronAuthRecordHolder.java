/*
 * Row holder for one certification record. It shows the record's date, a coloured status label, a
 * joined list of service grades, and a nested list of the record's entries drawn by
 * ItemAnswerHolder. The nested RecyclerView and its adapter are built once in the constructor and
 * refilled on each fillData, which also stores the bean for later clicks. Two clickable areas
 * share one OnceClickListener. onClickAfter tells them apart by view id: one toggles the nested
 * list open and shut, the other passes the record's main record code to
 * UIHelper.ToAuthInfomationFromRecord.
 */
package com.alnorix.family.v2.archives.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.CertificationRecordBean;
import com.alnorix.family.v2.auth.holder.ItemAnswerHolder;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

@HolderConfig(R.layout.item_mmatron_auth_record)
public class ItemMmatronAuthRecordHolder
        extends CommonSingleAdapter.CommonSingleHolder<CertificationRecordBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_mmatron_grade)
    TextView tvMmatronGrade;
    @BindView(R.id.ll_mmatron_grade)
    LinearLayout llMmatronGrade;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    @BindView(R.id.ll_show_auth_info)
    LinearLayout llShowAuthInfo;
    @BindView(R.id.tv_switch_text)
    TextView tvSwitchText;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    /**
     * Adapter for the nested list. It lives as long as the holder and gets new rows from each
     * bound record.
     */
    private CommonSingleAdapter<CertificationRecordBean.RecordBean, CommonSingleAdapter.AdapterCallback> mAdapter;
    /**
     * Built around the holder itself. The field initializer runs after super(itemView) and before
     * the constructor body that registers it on both views.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * The record last bound by fillData, kept so the detail click can read its main record code.
     */
    private CertificationRecordBean bean;

    public ItemMmatronAuthRecordHolder(View itemView) {
        super(itemView);

        // rv, rlSwitch and llShowAuthInfo are used here, so they must already be bound when
        // super(itemView) returns.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonSingleAdapter<>(ItemAnswerHolder.class, null);
        rv.setAdapter(mAdapter);

        rlSwitch.setOnClickListener(onceListener);
        llShowAuthInfo.setOnClickListener(onceListener);
    }

    @Override
    public void fillData(CertificationRecordBean bean) {
        this.bean = bean;

        // Status is matched on two exact codes. The first shows the pass text in one colour, and
        // the second shows "--" in a second colour. Any other value, null included, shows the fail
        // text in that second colour, because the literal's equals returns false for null.
        if ("02270004".equals(bean.getCertificationStatus())) {
            tvStatus.setTextColor(Color.parseColor("#0DB3A6"));
            tvStatus.setText("通过");
        } else if ("02270003".equals(bean.getCertificationStatus())) {
            tvStatus.setTextColor(Color.parseColor("#FF5805"));
            tvStatus.setText("--");
        } else {
            tvStatus.setTextColor(Color.parseColor("#FF5805"));
            tvStatus.setText("未通过");
        }

        tvDate.setText(bean.getCrtTime());

        // Grades are joined with the 、 separator, each written as service type name followed
        // directly by grade name. The separator is added only once the builder holds text, so
        // grades (X,1) and (Y,2) give "X1、Y2", and an empty list gives empty text.
        StringBuilder builder = new StringBuilder();
        for (AuthGradeBean grade : bean.getMmatronGrades()) {
            if (builder.length() > 0) builder.append("、");
            builder.append(grade.getServiceTypeName() + grade.getMmatronGradeName());
        }
        tvMmatronGrade.setText(builder.toString());
        // Each bind replaces the nested rows with this record's list.
        mAdapter.setDatas(bean.getRecordList());
    }

    @Override
    public void onClickAfter(View view) {
        int id = view.getId();
        if (id == R.id.rl_switch) {
            // The open state is read from rv's visibility alone. fillData never sets that
            // visibility, so a reused holder keeps the state it last had.
            if (rv.getVisibility() == View.GONE) {
                tvSwitchText.setText("收起认证记录");
                // When opened, the arrow sits at 0 degrees next to the collapse label; when
                // closed, it turns 180 degrees next to the expand label.
                ivSwitch.setRotation(0);
                rv.setVisibility(View.VISIBLE);
            } else {
                tvSwitchText.setText("展开认证记录");
                ivSwitch.setRotation(180);
                rv.setVisibility(View.GONE);
            }
        } else if (id == R.id.ll_show_auth_info) {
            UIHelper.ToAuthInfomationFromRecord(getContext(), bean.getMmatronCertificationMainRecordCode());
        }
    }
}

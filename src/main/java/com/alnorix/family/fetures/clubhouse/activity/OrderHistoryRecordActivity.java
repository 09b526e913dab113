/*
 * Shows an order history record screen as a vertical RecyclerView list. initViews gives the list
 * its layout manager, and initData sets the title and back icon, attaches a new
 * OrderHistoryRecordAdapter and fills it with five fixed strings, "test0" to "test4". The header
 * TextViews are bound but never written here.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.OrderHistoryRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryRecordActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_baby_count)
    TextView tvBabyCount;
    @BindView(R.id.tv_sign_saler)
    TextView tvSignSaler;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Null until initData creates it, so buildTestData must not run earlier.
     */
    private OrderHistoryRecordAdapter adapter;

    @Override
    protected void initViews() {
        // A LinearLayoutManager gives a vertical list, and RecyclerView shows nothing without a
        // layout manager.
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // mTvTitle and mIvBack are inherited and bound by the base class.
        mTvTitle.setText(R.string.order_history_record);
        mIvBack.setVisibility(View.VISIBLE);
        adapter = new OrderHistoryRecordAdapter();
        rv.setAdapter(adapter);
        // The data is set only after the adapter is attached to rv.
        buildTestData();
    }

    private void buildTestData() {

        List<String> dataList = new ArrayList<>();
        // String concatenation gives "test0", and the next lines give "test1" through "test4".
        dataList.add("test" + 0);
        dataList.add("test" + 1);
        dataList.add("test" + 2);
        dataList.add("test" + 3);
        dataList.add("test" + 4);
        adapter.setDatas(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_history_record;
    }
}

/*
 * Hosts a single receipt/refund record fragment for the order code in the intent extra
 * "key.order.code", opened in "is_other_detail" status. Its callback ignores submit and never
 * shows approval. Activity results are forwarded to the fragment only while it is visible.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ReceiptRecordActivityV2 extends BaseActivity {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private ReceiptRecordFragment mFragment;

    private String orderCode;


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.receipt_refund_record);

        // Must be read before buildFragment, which puts it into the fragment's arguments map.
        orderCode = getIntent().getStringExtra("key.order.code");

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is null on the first initViews call, so it is added; the show branch runs
        // only if an instance already exists.
        if (mFragment == null) {
            mFragment = buildFragment();
            transaction.add(R.id.fl_container, mFragment);
        } else {
            transaction.show(mFragment);
        }
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips forwarding when no fragment exists or when it is hidden.
        if (mFragment != null && !mFragment.isHidden()) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private ReceiptRecordFragment buildFragment() {
        Map<String, String> dataMap = new HashMap<>();

        dataMap.put("STATUS_CREATE", "is_other_detail");
        dataMap.put("ORDER_CODE", orderCode);

        return ReceiptRecordFragment.newInstance(dataMap, new ReceiptRecordFragment.ReceiptRecordCallback() {
            @Override
            public void submit(String st) {
            }

            @Override
            public boolean isShowApprove() {
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_record_v2;
    }
}

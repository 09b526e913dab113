/*
 * Hosts the order form in a NewOrderFragment and chooses between editing and creating from what
 * the launching Intent carries. It looks first for a serialized OrderDetailBean under
 * "key.order.detail", then for an order code under "key.order.code", and otherwise starts a blank
 * order. The title, the fragment's construction and the submit path all re-read the detail extra,
 * so they agree on edit versus create. Price updates arrive through notifyOrderPriceChanged and
 * rewrite the total label, and activity results are forwarded to the fragment while it is visible.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.NewOrderFragment;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.callback.IOrderPriceListener;

/**
 * NewOrderActivity
 * <p>
 * 创建订单
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener, IOrderPriceListener {
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;


    /**
     * Created once by setUpOrderFragment; while it is null, submit taps do nothing.
     */
    private NewOrderFragment mFragment = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order;
    }

    @Override
    protected void initViews() {
        // A detail extra means an existing order is being edited; the order-code case still gets
        // the new-order title.
        if (getOrderDetail() != null) {
            mTvTitle.setText(getString(R.string.edit_order));
        } else {
            mTvTitle.setText(getString(R.string.new_order));
        }
        mIvBack.setVisibility(View.VISIBLE);
        setUpOrderFragment();
    }

    /**
     * 设置订单内容的fragment
     * <p>
     */
    private void setUpOrderFragment() {
        // Each branch adds the fragment on the first run or shows the existing one, and the single
        // commit below applies whichever was chosen.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        OrderDetailBean bean = getOrderDetail();
        String orderCode = getOrderCode();
        if (bean != null) {//订单修改
            if (mFragment == null) {
                mFragment = NewOrderFragment.newInstance(bean);
                transaction.add(R.id.fl_container, mFragment);
            } else {
                transaction.show(mFragment);
            }
        } else if (!TextUtils.isEmpty(orderCode)){
            if (mFragment == null) {
                mFragment = NewOrderFragment.newInstance(orderCode);
                transaction.add(R.id.fl_container, mFragment);
            } else {
                transaction.show(mFragment);
            }
        }
        else {//新建订单
            if (mFragment == null) {
                mFragment = NewOrderFragment.newInstance();
                transaction.add(R.id.fl_container, mFragment);
            } else {
                transaction.show(mFragment);
            }
        }
        transaction.commit();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only while the fragment exists and is not hidden.
        if (mFragment != null && !mFragment.isHidden()) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void notifyOrderPriceChanged(String price) {
        // Example: price "128" shows the discount_total string followed by "128"; a null or empty
        // price shows the plain total string with no amount.
        if (!TextUtils.isEmpty(price)) {
            mTvTotalPrice.setText(getString(R.string.discount_total).concat(price));
        } else {
            mTvTotalPrice.setText(getString(R.string.total));
        }
    }

    /**
     * Reports result code KEY_DISPATCH_FINISH with an empty Intent, then closes.
     */
    @Override
    public void killSelf() {
        //返回结果
        setResult(KEY_DISPATCH_FINISH, new Intent());
        finish();
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://发起订单请求
                if (mFragment != null) {
                  // Same test as the title: a detail bean submits an edit, and anything else,
                  // including the order-code case, submits a new order.
                  if (getOrderDetail() != null) {
                    mFragment.submitEditOrder();
                  } else {
                    mFragment.submitNewOrderRequest();
                  }
                }
                break;
            default:
                break;
        }
    }

    private OrderDetailBean getOrderDetail() {
        if (getIntent() != null) {
            // Returns null when the extra is absent; an extra of another type would throw
            // ClassCastException at this cast.
            return (OrderDetailBean) getIntent().getSerializableExtra("key.order.detail");
        }
        return null;
    }
    private String getOrderCode() {
      return  getIntent().getStringExtra("key.order.code");
    }

}

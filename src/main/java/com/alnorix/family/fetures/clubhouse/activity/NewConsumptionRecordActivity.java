/*
 * Creates a consumption record for one customer against one of that customer's orders. initViews
 * reads the customer code from the Intent, requests the customer's orders, shows the name and
 * fills the spinner. It closes the screen if the list is empty or the request reports an error.
 * Service items are added one at a time by AddConsumptionActivity, return through
 * onActivityResult, and can be removed with the row delete callback. Saving checks the customer,
 * the selected order and that at least one item exists, then posts the whole list with the order
 * code and finishes on success.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.RecvyOrderAdapter;
import com.alnorix.family.models.RecvyCodeListFromQRBean;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
import com.alnorix.family.tools.multitype.ProductBeanListBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @desc 新建消费记录
 */
public class NewConsumptionRecordActivity extends BaseActivity implements View.OnClickListener, ProductBeanListBeanViewBinder.OnDelateClickListener {

    /**
     * Kept as the Context for the request callbacks and the spinner adapter, which are created
     * inside anonymous classes.
     */
    Context mContext = this;
    @BindView(R.id.tvResvUserName)
    TextView tvResvUserName;
    @BindView(R.id.tvSave)
    TextView tvSave;
    String exterUserCode;
    /**
     * Orders as returned by the server, in spinner order, so a spinner position indexes this list
     * directly.
     */
    List<RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean> mRecvyOrderListOutputBeanListBeans = new ArrayList<>();
    RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean mSelcRecvyOrderListOutputBeanListBean; //最总选定的消费订单

    @BindView(R.id.sp_order_name)
    Spinner sp_order_name;
    @BindView(R.id.imv_add_consumption)
    ImageView mImvAddConsumption;
    @BindView(R.id.recycler_view_consumption)
    RecyclerView mRecyclerViewConsumption;

    MultiTypeAdapter adapter;
    /**
     * Backing list of the RecyclerView adapter. It mirrors mProductBeanListBeanArrayList in the
     * same order, which lets one position index both.
     */
    Items items = new Items();
    /**
     * Items to be posted with the record; items is rebuilt from this list.
     */
    private List<CrtOrderConsumeBodyV2.ProductBeanListBean> mProductBeanListBeanArrayList = new ArrayList<>();
    CrtOrderConsumeBodyV2.ProductBeanListBean productBeanListBean;

    @Override
    public void onDelete(int position) {
        // Removes the same index from both lists to keep them aligned; notifyItemRemoved updates
        // just that row instead of rebinding every row.
        mProductBeanListBeanArrayList.remove(position);
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        mTvTitle.setText("新建消费记录");
        mIvBack.setVisibility(View.VISIBLE);
        //顾客编码
        exterUserCode = getIntent().getStringExtra("key.exter.user.code");
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("exterUserCode", exterUserCode);
        //获取消费订单下拉框
        HttpManager.getApiStoresSingleton()
                .getRecvyCodeListFromQR(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildRetryConverter(mContext))
                .subscribe(new RxCallBack<MyResult<RecvyCodeListFromQRBean>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<RecvyCodeListFromQRBean> returnDatas) {
                        tvResvUserName.setText(CommonUtils.getFullName(returnDatas.getData().getExterUserFirstName(),
                                returnDatas.getData().getExterUserLastName()));
                        // An empty order list leaves nothing to record against, so the screen
                        // closes after a toast.
                        if (returnDatas.getData().getRecvyOrderListOutputBeanList().size() > 0) {
                            mRecvyOrderListOutputBeanListBeans.addAll(returnDatas.getData().getRecvyOrderListOutputBeanList());
                            List mList = new ArrayList<>();
                            for (RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean bean : mRecvyOrderListOutputBeanListBeans) {
                                mList.add(new StringBuffer().append(bean.getOrderName()).append("\n").append("产品次数：").append(bean.getSonsuCount()).append("/").append(bean.getTotalCount()).append("次").toString());
                            }

                            // The spinner adapter gets the bean list itself, so its positions
                            // match mRecvyOrderListOutputBeanListBeans.
                            RecvyOrderAdapter arrayAdapter = new RecvyOrderAdapter(mContext, mRecvyOrderListOutputBeanListBeans);
                            sp_order_name.setAdapter(arrayAdapter);
                        } else { // 订单数据为空。
                            ToastUtils.showShort("该用户无可选订单。");
                            finish();
                        }
                    }

                    @Override
                    public void onError(MyResult<RecvyCodeListFromQRBean> returnDatas) {
                        finish();
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });

        sp_order_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Until a selection callback arrives this field stays null, and save refuses with
                // a toast.
                mSelcRecvyOrderListOutputBeanListBean = mRecvyOrderListOutputBeanListBeans.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mRecyclerViewConsumption.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewConsumption.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Delete clicks on a row come back to onDelete through this listener.
        ProductBeanListBeanViewBinder productBeanListBeanViewBinder = new ProductBeanListBeanViewBinder();
        productBeanListBeanViewBinder.setOnDelateClickListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(CrtOrderConsumeBodyV2.ProductBeanListBean.class, productBeanListBeanViewBinder);

        // The copy is empty at this point, because products are added only later through
        // onActivityResult.
        items.clear();
        items.addAll(mProductBeanListBeanArrayList);
        adapter.setItems(items);
        mRecyclerViewConsumption.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the launch in onClick, and canceled results or other codes are
        // ignored. The returned item is appended, then items is rebuilt from the list so both keep
        // the same order before a full refresh.
        if (Activity.RESULT_OK == resultCode && requestCode == 2) {
            productBeanListBean = data.getParcelableExtra("key.add.consumption");
            mProductBeanListBeanArrayList.add(productBeanListBean);
            items.clear();
            items.addAll(mProductBeanListBeanArrayList);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * ButterKnife wires both ids to this method through the generated binding, with debounced
     * clicks.
     */
    @OnClick({R.id.tvSave, R.id.imv_add_consumption})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //保存，创建一条消费记录
            case R.id.tvSave:
                if (TextUtils.isEmpty(exterUserCode)) {
                    ToastUtils.showShort("客户数据为空。");
                    return;
                }
                // A null selection stops the save, as does one that ObjectUtils reports empty and
                // whose order code is not "0000".
                if (mSelcRecvyOrderListOutputBeanListBean == null
                        || (ObjectUtils.isEmpty(mSelcRecvyOrderListOutputBeanListBean) && !mSelcRecvyOrderListOutputBeanListBean.getOrderCode().equals("0000"))) {
                    ToastUtils.showShort("请选择订单。");
                    return;
                }
                // At least one service item is required.
                if (mProductBeanListBeanArrayList == null || mProductBeanListBeanArrayList.size() == 0) {
                    ToastUtils.showShort("请添加服务项目");
                    return;
                }
                // The request body carries the selected order's code and the whole item list in
                // display order.
                CrtOrderConsumeBodyV2 crtOrderConsumeBodyV2 = new CrtOrderConsumeBodyV2();
                crtOrderConsumeBodyV2.setSubsyCode(MySPUtils.getSubsyCode());
                crtOrderConsumeBodyV2.setExterUserCode(exterUserCode);
                crtOrderConsumeBodyV2.setOrderCode(mSelcRecvyOrderListOutputBeanListBean.getOrderCode());
                crtOrderConsumeBodyV2.setProductBeanList(mProductBeanListBeanArrayList);

                // Only success gives feedback and closes the screen; the error and failure
                // callbacks leave it open with the entered items.
                HttpManager.getApiStoresSingleton().crtOrderConsume(crtOrderConsumeBodyV2)
                        .as(RxFlowFactory.buildNormalConverter(this))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> returnDatas) {
                                ToastUtils.showShort("消费记录创建成功。");
                                finish();
                            }

                            @Override
                            public void onError(MyResult<String> returnDatas) {

                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onFail(Throwable e) {
                            }
                        });
                break;

            // 选择服务项目至表格。
            case R.id.imv_add_consumption:
                // The chosen item comes back in onActivityResult under request code 2.
                Intent addConsumptionIntent = new Intent(this, AddConsumptionActivity.class);
                startActivityForResult(addConsumptionIntent, 2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_consumption_record;
    }
}

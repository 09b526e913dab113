/*
 * Records extra consumption items for one order, then saves them in a single request. The order
 * detail comes from the intent, and the customer code is stored in tvName's content description so
 * that save can read it back. Tapping the add icon starts AddConsumptionActivity with request code
 * 2, and each OK result appends one product. Products are kept in two index-aligned lists: the
 * request list and the adapter's items. Both are changed together on add and on delete. Save
 * refuses an empty list, posts the order code, customer code, subsidiary code and products, and
 * finishes on success.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
import com.alnorix.family.tools.multitype.ProductBeanListBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SupplementConsumptionRecordActivity extends BaseActivity implements View.OnClickListener,
        ProductBeanListBeanViewBinder.OnDelateClickListener {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imv_add_consumption)
    ImageView mImvAddConsumption;
    @BindView(R.id.recycler_view_consumption)
    RecyclerView mRecyclerViewConsumption;
    CrtOrderConsumeBodyV2.ProductBeanListBean productBeanListBean;
    /**
     * The list sent on save; items must mirror it position by position because onDelete removes
     * the same index from both.
     */
    private List<CrtOrderConsumeBodyV2.ProductBeanListBean> mProductBeanListBeanArrayList = new ArrayList<>();

    Items items = new Items();
    PostpartumRepairDetailBean data;
    MultiTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement_consumption_record;
    }

    /**
     * Called by the item binder with the row position. It removes that index from the request list
     * and from the adapter's items, then animates just that row out.
     */
    @Override
    public void onDelete(int position) {
        mProductBeanListBeanArrayList.remove(position);
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("补录消费记录");
        mIvBack.setVisibility(View.VISIBLE);

        // The extra under "key.order.code" holds the whole order detail bean, not only a code;
        // name, customer code and order code are all read from it.
        data = (PostpartumRepairDetailBean) getIntent().getSerializableExtra("key.order.code");

        tvName.setText(data.getExterUserName());
        // The customer code is kept on the view itself and read back when saving.
        tvName.setContentDescription(data.getExterUserCode());

        mRecyclerViewConsumption.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewConsumption.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ProductBeanListBeanViewBinder binder = new ProductBeanListBeanViewBinder();
        binder.setOnDelateClickListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(CrtOrderConsumeBodyV2.ProductBeanListBean.class, binder);
        // The adapter's items start as a copy of the currently empty request list; later additions
        // rebuild this copy.
        items.clear();
        items.addAll(mProductBeanListBeanArrayList);
        adapter.setItems(items);
        mRecyclerViewConsumption.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // Request code 2 matches the startActivityForResult call in onClick.
                case 2:
                    productBeanListBean = data.getParcelableExtra("key.add.consumption");
                    mProductBeanListBeanArrayList.add(productBeanListBean);
                    // Items are rebuilt from the request list instead of appended to, which keeps
                    // the two lists aligned, followed by a full redraw.
                    items.clear();
                    items.addAll(mProductBeanListBeanArrayList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.imv_add_consumption, R.id.tvSave})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_add_consumption:
                startActivityForResult(new Intent(this, AddConsumptionActivity.class), 2);
                break;
            case R.id.tvSave:
                // At least one product is required; an empty list shows a toast and sends nothing.
                if (null == mProductBeanListBeanArrayList || mProductBeanListBeanArrayList.size() == 0) {
                    ToastUtils.showShort("请添加服务项目");
                    return;
                }

                CrtOrderConsumeBodyV2 body = new CrtOrderConsumeBodyV2();
                body.setOrderCode(data.getOrderCode());
                // Read from the content description set in initViews rather than from the bean.
                body.setExterUserCode(tvName.getContentDescription().toString());
                body.setSubsyCode(MySPUtils.getSubsyCode());
                body.setProductBeanList(mProductBeanListBeanArrayList);

                HttpManager.getApiStoresSingleton().crtOrderConsume(body)
                        .as(RxFlowFactory.buildNormalConverter(this))
                        .subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> data) {
                                ToastUtils.showShort("消费记录创建成功。");
                                finish();
                            }

                            // The error, fail and finish callbacks are overridden with empty
                            // bodies, so on failure nothing further happens here and the screen
                            // stays open with its products.
                            @Override
                            public void onError(MyResult<String> data) {
                            }

                            @Override
                            public void onFail(Throwable e) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
                break;
        }
    }
}

/*
 * Shows one list of platform orders for the code passed in the Intent under key.mmatronbase.code.
 * initViews clears the title, sets up a vertical RecyclerView with spaced rows and fires a single
 * request. On success, the response's top tip becomes the title text and its list is loaded into
 * the adapter, so the screen holds exactly one response's worth of rows.
 */
package com.alnorix.family.v2.archives;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.models.PlatOrderListBean;
import com.alnorix.family.v2.archives.holder.ItemMmatronPlatOrderHolder;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.Map;

public class MmatronPlatOrderActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String mmatronBaseCode;

    /**
     * Declared with a raw type, so setDatas accepts the response list without generic checks;
     * ItemMmatronPlatOrderHolder renders each row.
     */
    private CommonSingleAdapter mAdapter = new CommonSingleAdapter<>(ItemMmatronPlatOrderHolder.class,null);

    @Override
    protected void initViews() {
        // If the extra is missing, the request is sent with a null code.
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");

        // The title starts empty, so nothing shows there until the response supplies the tip text.
        mTvTitle.setText("");

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.x_14dp)));

        requestData();
    }

    private void requestData(){
        Map<String,String> params = new HashMap<>();
        params.put("mmatronBaseCode",mmatronBaseCode);

        HttpManager.getApiStoresSingleton().platformOrder(params)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<PlatOrderListBean>>(this){

                    @Override
                    public void onSuccess(MyResult<PlatOrderListBean> data) {
                        mTvTitle.setText(data.getData().getToptips());
                        // Uses setDatas, the same call the list screen uses to load a first page,
                        // rather than addAll.
                        mAdapter.setDatas(data.getData().getList());
                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_plat_order;
    }
}

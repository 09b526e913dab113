/*
 * Loads a dispatch order's detail from the network and shows one of two fragments in a single
 * container, chosen by the status in the response. Each response is cached in Memory under the
 * dispatch code, and onDestroy removes the entry under the current code. Fragments can ask for a
 * reload through fresh(), or for another order through requestDispatchDetailFromFragment. Activity
 * results are forwarded to the current fragment.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.v2.dispatch.fragment.BaseDispatchInfoFragmentV2;
import com.alnorix.family.v2.dispatch.fragment.DispatchDetailFragment;
import com.alnorix.family.v2.dispatch.fragment.WaitDispatchFragment;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.utils.Constant;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 待派单,派单中的详情
 */
public class WaitAndDispatchDetailActivity extends BaseWhiteTitleActivity implements BaseDispatchInfoFragmentV2.Callback {

    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;
    /**
     * Defaults to -1 when the intent has no "key.from.code" extra, and is only passed on to the
     * fragments.
     */
    private int from;
    private String dispatchCode;
    private String streamCode;
    private String statusCode;
    private Fragment fragment;
    /**
     * Only passed to DispatchDetailFragment.
     */
    private String defaultPage;
    /**
     * Only passed to WaitDispatchFragment.
     */
    private String keyJsonData;

    @Override
    protected void initViews() {
        from = getIntent().getIntExtra("key.from.code", -1);
        dispatchCode = getIntent().getStringExtra("key.dispatch.code");
        streamCode = getIntent().getStringExtra("key.stream.code");
        statusCode = getIntent().getStringExtra("key.dispatch.status");
        defaultPage = getIntent().getStringExtra("key.page.code");
        keyJsonData = getIntent().getStringExtra("key.json.data");

        showLoading();
        requestData();
    }

    /**
     * 执行请求
     */
    public void requestData() {
        // The stream code is sent only when it is non-null and non-empty; otherwise it is left out
        // of the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchOrderCode", dispatchCode);
        params.put("statusCode", statusCode);
        params.put("modelType", "dispatchOrderList");
        if (!TextUtils.isEmpty(streamCode)) {
            params.put("mmatronDispatchStreamCode", streamCode);
        }
        HttpManager.getApiStoresSingleton().getDispatchOrderDetail(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(  this))
                .subscribe(new RxCallBack<MyResult<DispatchOrderDetailBean>>(this, "加载中...") {
                    @Override
                    public void onSuccess(MyResult<DispatchOrderDetailBean> myResult) {
                        fillDataAfterRequest(myResult.getData());
                    }
                });
    }

    /**
     * 数据请求完成
     *
     * @param bean
     */
    private void fillDataAfterRequest(DispatchOrderDetailBean bean) {
        // The detail is cached before any fragment is created or refreshed below.
        Memory.getInstance().saveDispatchOrderDetailBean(dispatchCode, bean);
        if (fragment == null) {
            // On the first response the field is null. A container that was filled before
            // recreation is picked up here, so it is not added to again.
            fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        if (fragment == null) {
            // A status equal to the WAIT_DISPATCH value selects WaitDispatchFragment; any other
            // status selects DispatchDetailFragment.
            if (Constant.DISPATCH_STATUS.WAIT_DISPATCH.getValue().equals(bean.getStatusCode())) {
                fragment = WaitDispatchFragment.newInstance(dispatchCode, keyJsonData,from);
            } else {
                fragment = DispatchDetailFragment.newInstance(dispatchCode, streamCode, defaultPage, from);
            }
            addFragment(fragment);
        } else {
            if (Constant.DISPATCH_STATUS.WAIT_DISPATCH.getValue().equals(bean.getStatusCode())) {
                // An existing WaitDispatchFragment is kept as it is; only a fragment of the other
                // kind is replaced.
                if (!(fragment instanceof WaitDispatchFragment)) {
                    fragment = WaitDispatchFragment.newInstance(dispatchCode, keyJsonData,from);
                    replaceFragment(fragment);
                }
            } else {
                // An existing DispatchDetailFragment is refreshed in place with the current codes
                // instead of being rebuilt.
                if (fragment instanceof DispatchDetailFragment) {
                    ((DispatchDetailFragment) fragment).freshDataAfterRequest(dispatchCode, streamCode);
                } else {
                    fragment = DispatchDetailFragment.newInstance(dispatchCode, streamCode, defaultPage, from);
                    replaceFragment(fragment);
                }
            }
        }
    }

    /**
     * 将fragment加载到容器中
     *
     * @param _fragment
     */
    private void addFragment(Fragment _fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, _fragment);
        fragmentTransaction.commit();
    }

    /**
     * 替换fragment
     *
     * @param _fragment
     */
    private void replaceFragment(Fragment _fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, _fragment);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_and_dispatch_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes only the entry stored under the current dispatchCode.
        Memory.getInstance().removeDispatchOrderDetailBean(dispatchCode);
    }

    @Override
    public void fresh() {
        requestData();
    }

    @Override
    public void requestDispatchDetailFromFragment(String dispatchCode, String streamCode) {
        // The codes are updated first, so the request parameters and the Memory key both use the
        // new order.
        this.dispatchCode = dispatchCode;
        this.streamCode = streamCode;
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to whichever fragment is current; nothing happens while none has been shown.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows a list of one user's orders that can be refreshed and paged. The user's code, subsyCode
 * and display name arrive as intent extras. preInitView reads the extras that initView and
 * requestData rely on. initView sets the title and wires the list, and fillData starts loading
 * through the base's fresh(). requestData builds a JSON body for the requested page, calls
 * getUserRecvyOrderList, and hands either the data or the failure back to the base's
 * requestSuccess or requestFailed. Tapping a row opens that order's detail screen by its order
 * code.
 */
package com.alnorix.postpartum.ui.order;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.OrderHolder;
import com.alnorix.postpartum.models.OrderBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListActivity extends BaseFreshActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;

    /**
     * Starts with null data. Rows arrive later through requestSuccess, which is given this
     * adapter.
     */
    private CommonSingleAdapter<OrderBean, CommonSingleAdapter.AdapterCallback> adapter;
    private String subsyCode;
    private String userCode;
    private String userName;

    @Override
    public void preInitView() {
        // An absent extra leaves its field null. The title and the request body each handle that
        // case, as noted below.
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        userName = getIntent().getStringExtra("data_user_name");
    }

    @Override
    public void initView() {
        // With no name the title is the label alone. Otherwise the name is put in front with a
        // dash: a name "X" gives "X-" followed by the label.
        if(TextUtils.isEmpty(userName)){
            tvTitle.setText(getString(R.string.derama_order_info));
        }else {
            tvTitle.setText(userName + "-" + getString(R.string.derama_order_info));
        }

        rlRight.setVisibility(View.GONE);
        srlOrder.setEnableRefresh(true);
        srlOrder.setEnableLoadMore(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvOrder.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<>(OrderHolder.class, null);
        rvOrder.setAdapter(adapter);
        // itemClickListener is set in a field initializer, so it is already non-null when initView
        // runs.
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        fresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlOrder;
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_order_list;
    }

    @Override
    public void requestData(int pagingNum) {
        JSONObject object = new JSONObject();
        try {
            // If an extra was missing, its value is null. JSONObject.put with a null value removes
            // the key, so the key is left out of the body rather than sent as null.
            object.put("recvyExterUserCode", userCode);
            object.put("subsyCode", subsyCode);
            // The page number is sent as a string: pagingNum 3 becomes "3".
            object.put("pagingNum", pagingNum + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(object);
        // AutoDispose ties the subscription to this activity's lifecycle, so the subscription is
        // disposed when the activity's lifecycle ends and a late response is not delivered.
        HttpManager.getApiStoresSingleton().getUserRecvyOrderList(body)
                .compose(TransformerFactory.<MyResult<List<OrderBean>>>commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<OrderBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<OrderBean>> body) {
                        // The page's data and the adapter both go to the base class, which decides
                        // how the rows are placed.
                        requestSuccess(body.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<OrderBean>> body) {
                        // Server-reported errors and transport failures both end in requestFailed
                        // and are handled the same way.
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Opens the detail screen for the tapped row, using the order code of that row's OrderBean.
     */
    private CommonSingleAdapter.OnItemClickListener<OrderBean> itemClickListener = (view, bean, i) -> {
        UIHelper.ToPostpartumOrderDetail(this, bean.getOrderCode());
    };
}

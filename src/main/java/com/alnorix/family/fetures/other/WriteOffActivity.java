/*
 * Lists write-off records in two tabs, activity bookings and coupons, filtered by a search
 * keyword, and looks up one record's write-off detail from a QR scan or a row tap. Tab clicks,
 * search text changes and initData all go through fresh(), which shows the refresh spinner and
 * starts the base class refresh that ends in requestData(page). The selected tab is not held in a
 * field: requestData reads which indicator view, vActivities or vCoupon, is visible. A scan result
 * comes back through onActivityResult as JSON, and both that path and the adapter callback call
 * requestWriteOffFromQR, which opens the shared dialog with the returned detail.
 */
package com.alnorix.family.fetures.other;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.WriteOffDialogFragment;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.other.adapter.WriteOffAdapter;
import com.alnorix.family.fetures.other.bean.WriteOffBean;
import com.alnorix.family.fetures.other.bean.WriteOffDetail;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WriteOffActivity extends BaseRefreshActivity<WriteOffBean> {

    /**
     * Passed to the scanner in the click listener and matched in onActivityResult, so both uses
     * must stay the same value or scan results are dropped.
     */
    private static final int SCAN_REQUEST_CODE = 1;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_activities)
    TextView tvActivities;
    @BindView(R.id.v_activities)
    View vActivities;
    @BindView(R.id.ll_activities)
    LinearLayout llActivities;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.v_coupon)
    View vCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.bt_scan)
    RelativeLayout btScan;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.et_search)
    SmartEditText etSearch;

    /**
     * One dialog instance is reused for every detail lookup, with its data replaced before each
     * show.
     */
    private WriteOffDialogFragment writeoffDialog = new WriteOffDialogFragment();
    private WriteOffDialogFragment.DialogCallback dialogCallback = () -> {
    };
    /**
     * A row tap skips the scanner: the row's stored type and value go through the same lookup a
     * scan does.
     */
    private WriteOffAdapter.Callback callback = new WriteOffAdapter.Callback() {
        @Override
        public void toDetail(WriteOffBean bean) {
            requestWriteOffFromQR(bean.getQrCodeType(), bean.getQrCodeValue());
        }
    };
    private WriteOffAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    protected BaseRecyclerAdapter<WriteOffBean> getRecyclerAdapter() {
        // Keeps a reference and attaches the item callback before the adapter reaches the base
        // class, since each holder copies the callback when it is created.
        mAdapter = new WriteOffAdapter(this, 2);
        mAdapter.setCallback(callback);
        return mAdapter;
    }

    // 频繁操作的view添加防重复点击  //常规view添加onceClickListener
    private View.OnClickListener listener = new OnceClickListener(v -> {
        switch (v.getId()) {
            case R.id.ll_activities://活动领取
                if (vActivities.getVisibility() == View.GONE) {
                    tvActivities.setAlpha(1);
                    tvCoupon.setAlpha(0.5f);
                    vActivities.setVisibility(View.VISIBLE);
                    vCoupon.setVisibility(View.GONE);
                    // Reloads after the indicators are switched, so the request picks up the new
                    // tab's type.
                    fresh();
                }
                break;
            case R.id.ll_coupon://商城券
                if (vCoupon.getVisibility() == View.GONE) {
                    tvActivities.setAlpha(0.5f);
                    tvCoupon.setAlpha(1);
                    vActivities.setVisibility(View.GONE);
                    vCoupon.setVisibility(View.VISIBLE);
                    fresh();
                }
                break;
            case R.id.bt_scan:
                // Opens the scanner; its result arrives in onActivityResult under
                // SCAN_REQUEST_CODE.
                UIHelper.ToQrActivity(this, SCAN_REQUEST_CODE);
                break;
        }
    });

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        btScan.setOnClickListener(listener);
        llActivities.setOnClickListener(listener);
        llCoupon.setOnClickListener(listener);
        writeoffDialog.setDialogCallback(dialogCallback);
        initSearch();
    }

    private void initSearch() {
        if (etSearch != null) {
            // setCompoundDrawables draws the drawable at its bounds, so they must be set first or
            // the icon is not sized.
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_sousuo);
            drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.x_13dp),
                    getResources().getDimensionPixelOffset(R.dimen.x_14dp));
            etSearch.setCompoundDrawables(drawable, null, null, null);
            int leftPadding = getResources().getDimensionPixelOffset(R.dimen.x_15dp);
            int padding = getResources().getDimensionPixelOffset(R.dimen.x_10dp);
            etSearch.setPadding(leftPadding, padding, padding, padding);
            etSearch.setHint("搜索关键字");
            // Attached last, after the hint and padding are set.
            etSearch.addTextChangedListener(watcher);
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change starts a full reload with the current keyword.
            fresh();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through fresh() like later reloads, so the spinner shows while it
        // runs.
        fresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scan request is handled; cancelled scans are ignored.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == RESULT_OK) {
            // The scan result is a JSON string. optString gives an empty string for a missing key,
            // and a result that is not JSON is caught and only printed, so nothing is shown to the
            // user.
            String result = data.getStringExtra("key.capture.result");
            try {
                JSONObject jsonObject = new JSONObject(result);
                requestWriteOffFromQR(jsonObject.optString("qrCodeType"), jsonObject.optString("qrCodeValue"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void fresh() {
        // Shows the spinner, then hands off to the base class refresh.
        mRefreshLayout.setRefreshing(true);
        onRefreshing();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        Map<String, Object> params = new HashMap<>();
        // The tab comes from the indicator's visibility: activities indicator visible sends
        // "activBooking", otherwise the coupon tab sends "mineCoupon".
        if (vActivities.getVisibility() == View.VISIBLE) {
            params.put("qrCodeType", "activBooking");
        } else {
            params.put("qrCodeType", "mineCoupon");
        }
        // An empty field sends an empty keyword.
        params.put("queryKeyword", etSearch.getText().toString());
        // The page number is sent as a string, for example page 2 becomes "2".
        params.put("pagingNum", String.valueOf(page));
        HttpManager.getApiStoresSingleton()
                .getWrittenOffList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<WriteOffBean>>>(this, false, true) {
                    @Override
                    public void onSuccess(MyResult<List<WriteOffBean>> result) {
                        if (result != null && result.getData() != null) {
                            List<WriteOffBean> list = result.getData();
                            // Any non-empty page reports more data, so only an empty page ends
                            // paging. For example, a page of 3 items still sets hasMore to true.
                            boolean hasMore = list.size() > 0;
                            updateAdapterData(hasMore, page, list);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<WriteOffBean>> result) {
                        super.onError(result);
                        // Error and failure both call onComplete, so the refresh state ends even
                        // when no data arrives.
                        WriteOffActivity.this.onComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        WriteOffActivity.this.onComplete();
                    }
                });
    }

    //扫码拿到二维码实际数据，请求后台，拿到成功或失败信息
    private void requestWriteOffFromQR(final String type, final String value) {
        // type and value are final so the callback can pass them to the dialog together with the
        // returned detail.
        Map<String, Object> params = new HashMap<>();
        params.put("qrCodeType", type);
        params.put("qrCodeValue", value);
        HttpManager.getApiStoresSingleton()
                .getWriteOffFromQR(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<WriteOffDetail>>(this, true, true) {
                    @Override
                    public void onSuccess(MyResult<WriteOffDetail> result) {
                        // A null or empty detail shows a toast instead of the dialog.
                        if (result.getData() == null || result.getData().isEmpty()) {
                            Toast.makeText(WriteOffActivity.this, "未获取到数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // Data is set before show so the dialog opens with this lookup's type,
                            // value and detail.
                            writeoffDialog.setData(type, value, result.getData());
                            writeoffDialog.show(getSupportFragmentManager());
                        }
                    }
                });
    }

}

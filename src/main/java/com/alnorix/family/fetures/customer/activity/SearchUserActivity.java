/*
 * Searches customers by keyword and lists them page by page, using the list and refresh handling
 * of BaseRefreshActivity. Typing in the field or tapping the search button stores the keyword and
 * calls fresh. requestData then posts the keyword, page and user type to getCoutCustList and
 * passes the result to updateAdapterData. The user type comes from the intent extra set by
 * CustomerFragment. Tapping a row opens the customer page for that row's exterUserCode.
 */
package com.alnorix.family.fetures.customer.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.fetures.customer.adapter.LeftListAdapter;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchUserActivity extends BaseRefreshActivity<CoutListBean.DataBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_user;
    }

    @BindView(R.id.edit_search)
    EditText mEtSearchContent;

    private LeftListAdapter adapter;

    /**
     * The last keyword from the field or the button. requestData sends it as queryKeyword, and it
     * stays null until one of them sets it.
     */
    private String keyword;

    private TextWatcher mSearcgWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including clearing the field, triggers a refresh with the new text. An
            // empty keyword can therefore reach the request from here, even though onClick rejects
            // it.
            keyword = s.toString();
            fresh();
        }
    };

    @Override
    protected void initViews() {
        super.initViews();
        mEtSearchContent.addTextChangedListener(mSearcgWatcher);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<CoutListBean.DataBean> getRecyclerAdapter() {
        // Kept in a field so onItemClick can read the tapped row.
        adapter = new LeftListAdapter(this, 2);
        return adapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @OnClick(R.id.tv_search)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            String s = mEtSearchContent.getText().toString();
            // An empty field shows a toast and sends nothing.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.with(this).show(getString(R.string.search_keyword_empty));
                return;
            }
            keyword = s;
            fresh();
        }
    }

    private void fresh() {
        // Shows the refresh indicator, then loads through the base class's onRefreshing.
        mRefreshLayout.setRefreshing(true);
        onRefreshing();
    }

    @Override
    public void onItemClick(int position, long id) {
        CoutListBean.DataBean item = adapter.getItem(position);
        String code = item.getExterUserCode();
        UIHelper.ToVipCustomerActivityV2(this, code, "2");
    }

    @Override
    protected void requestData(final int page) {
        super.requestData(page);
        String timestamp = "";
        String userType = getUserType();
        // Only user type "2" gets a date. Opening from tab position 2 sets that type, so queryDate
        // becomes DateUtil's year-month string; a null or "1" type sends an empty queryDate.
        if ("2".equals(userType)) {
            timestamp = DateUtil.getDefaultDateYearMonthString();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("queryDate", timestamp);
        // statusFlg is always "2" here, whatever the user type.
        map.put("statusFlg", "2");
        map.put("queryKeyword", keyword);
        //分页使用(true)
        map.put("pagingNum", String.valueOf(page));
        HttpManager.getApiStoresSingleton()
                .getCoutCustList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<CoutListBean>(this, false) {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // The failure callback and the finish callback both hand control back to
                        // the base class through onComplete.
                        SearchUserActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        SearchUserActivity.this.onComplete();
                    }

                    @Override
                    public void onSuccess(CoutListBean coutListBean) {
                        // A null body or null data counts as a failed page: updateAdapterData gets
                        // false and null instead of a list.
                        if (coutListBean != null && coutListBean.getData() != null) {
                            updateAdapterData(true, page, coutListBean.getData());
                        } else {
                            updateAdapterData(false, page, null);
                        }
                    }
                });
    }

    private String getUserType() {
        // Returns null when there is no intent or no such extra.
        if (getIntent() != null) {
            return getIntent().getStringExtra("key.user.cout.type");
        }
        return null;
    }
}

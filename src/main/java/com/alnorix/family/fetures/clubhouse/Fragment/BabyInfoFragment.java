/*
 * Shows the babies of one external user as a vertical stack of item views. Each time the tab
 * becomes visible it posts the user code from its arguments to getAllbabyList and, on success,
 * wipes the previous items and inflates one BabyAdapter holder per baby into llBabyInfo; an empty
 * or null list shows tvHint instead. The manage button opens the new-baby screen for the same user
 * code.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.BabyAdapter;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyInfoFragment extends BaseTabFragment {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_baby_info)
    LinearLayout llBabyInfo;
    @BindView(R.id.tv_baby_manager)
    TextView tvBabyManager;

    private List<BabyBean> babyBeans = new ArrayList<>();
    /**
     * Holders for the current items, kept in step with the child views of llBabyInfo and with
     * babyBeans.
     */
    private List<BabyAdapter.BabyHolder> holders = new ArrayList<>();
    private BabyAdapter adapter;

    /**
     * The code is stored under the key getUserCode reads; a fragment not built through here has no
     * arguments, and getUserCode would fail.
     */
    public static BabyInfoFragment newInstance(String exterUserCode) {

        Bundle args = new Bundle();

        BabyInfoFragment fragment = new BabyInfoFragment();
        args.putString("key.exter.user.code", exterUserCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_baby_info;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter serves only as a holder factory, bound to the same user code.
        adapter = new BabyAdapter(getUserCode());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The null check skips a request when the tab reports visible before initView has created
        // the adapter; otherwise every visit reloads the list.
        if (adapter != null)
            requestData();
    }

    @OnClick(R.id.tv_baby_manager)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_baby_manager:
                UIHelper.ToNewBabyActivity(getContext(),getUserCode());
                break;
        }
    }

    private void clear() {
        holders.clear();
        // Clearing all three together lets each reload replace, rather than append to, what is on
        // screen.
        llBabyInfo.removeAllViews();
        babyBeans.clear();
    }

    /**
     * 新增宝宝item
     */
    private void buildBabyInfoItem(BabyBean babyInfo) {
        // Asks the adapter for a view-type 0 holder with llBabyInfo as parent, then adds its
        // itemView directly, so no RecyclerView is involved.
        BabyAdapter.BabyHolder babyHolder = adapter.onCreateViewHolder(llBabyInfo,0);
        holders.add(babyHolder);
        llBabyInfo.addView(babyHolder.itemView);
        babyHolder.initData(babyInfo);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestData() {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("exterUserCode", getUserCode());

        HttpManager.getApiStoresSingleton().getAllbabyList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<MyResult<List<BabyBean>>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<BabyBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<BabyBean>> listMyResult) {
                        buildBabyList(listMyResult.getData());
                    }

                    // Error and failure callbacks are empty, so after a failed request the items
                    // from the last successful load stay on screen.
                    @Override
                    public void onError(MyResult<List<BabyBean>> listMyResult) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void buildBabyList(List<BabyBean> beanList) {
        clear();
        // For example, three babies give three holders and three child views, while zero or null
        // hides the list and shows the hint.
        if (beanList == null || beanList.size() <= 0) {
            tvHint.setVisibility(View.VISIBLE);
            llBabyInfo.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.GONE);
            llBabyInfo.setVisibility(View.VISIBLE);
            babyBeans.addAll(beanList);
            for (BabyBean babyBean : babyBeans
                    ) {
                buildBabyInfoItem(babyBean);
            }
        }
    }

    private String getUserCode() {
        return getArguments().getString("key.exter.user.code");
    }

}

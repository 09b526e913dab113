/*
 * Shows the babies registered to the user whose code arrives as the intent extra
 * key.exter.user.code, and opens the add-baby screen from the right title button. The list is
 * requested in onResume rather than once at creation. It is therefore fetched again each time the
 * screen returns to the foreground, including after a baby is added.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.BabyAdapter;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    private BabyAdapter adapter;

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.baby_manage);
        mTvRight.setText(R.string.append);
        mIvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // The adapter receives the same user code that the list request sends.
        adapter = new BabyAdapter(getUserCode());
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                UIHelper.ToNewBabyActivity(this, getUserCode());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_manage;
    }

    /**
     * Read from the intent on every call rather than stored in a field.
     */
    private String getUserCode() {
        return getIntent().getStringExtra("key.exter.user.code");
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", getUserCode());
        HttpManager.getApiStoresSingleton().getAllbabyList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<BabyBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<BabyBean>> result) {
                        // The adapter's data is replaced with the returned list on each load.
                        adapter.setDatas(result.getData());
                    }

                    // onError, onFail and onFinish are overridden with empty bodies, so these
                    // outcomes run none of the base callback's handling and the list keeps its
                    // previous data.
                    @Override
                    public void onError(MyResult<List<BabyBean>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });

    }
}

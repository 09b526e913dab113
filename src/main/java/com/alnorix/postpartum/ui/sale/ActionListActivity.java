/*
 * Shows a paged list of sales actions for one customer and opens the new-action screen from the
 * header button. The customer arrives as JSON in the intent extra "data_customer_detail" and is
 * parsed in preInitView, before initView and requestData read it. BaseFreshActivity drives the
 * paging. fillData calls fresh, which leads to requestData with a page number, and each reply goes
 * back through requestSuccess or requestFailed together with the adapter. getSmartRefreshLayout
 * hands the base class the layout it controls, and actionCallback lets a row ask this screen to
 * play an attached audio file.
 */
package com.alnorix.postpartum.ui.sale;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ActionHolder;
import com.alnorix.postpartum.models.ActionBean;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionListActivity extends BaseFreshActivity implements View.OnClickListener {

    @BindView(R.id.rv_sale_action)
    RecyclerView rvSaleAction;
    @BindView(R.id.srl_sale_action)
    SmartRefreshLayout srlSaleAction;
    
    /**
     * Parsed customer; null when parsing yields nothing, in which case the title uses the plain
     * label and every page request fails at once.
     */
    private CustomerDetailBean bean;
    private CommonSingleAdapter<ActionBean, ActionHolder.ActionCallback> adapter;

    @Override
    public int getLayout() {
        return R.layout.derama_activity_sale_action;
    }

    @Override
    public void preInitView() {
        bean = GsonUtils.fromJson(getIntent().getStringExtra("data_customer_detail"), CustomerDetailBean.class);
    }

    @Override
    public void initView() {
        if (bean != null) {
            // The title is the customer's last name, a hyphen, then the sales-action label; for a
            // last name "Li" it starts with "Li-".
            tvTitle.setText(bean.getUserLastName() + "-" + getString(R.string.derama_sale_action));
        } else {
            tvTitle.setText(getString(R.string.derama_sale_action));
        }
        // Shows the right-hand header button with the new-item icon; taps on it reach onClick.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.derama_ic_drm_xinjian);

        rvSaleAction.setLayoutManager(new LinearLayoutManager(this));
        // actionCallback is a field initializer, so it is already set here even though it is
        // declared further down; rows are built by ActionHolder.
        adapter = new CommonSingleAdapter<>(ActionHolder.class, actionCallback);
        rvSaleAction.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        fresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlSaleAction;
    }

    @Override
    @OnClick({R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right: {
                // The same customer, possibly null, is handed on to the new-action screen.
                UIHelper.ToNewAction(this, bean);
            }
        }
    }

    private ActionHolder.ActionCallback actionCallback = new ActionHolder.ActionCallback() {
        @Override
        public void showMusicDialog(ActionBean.EnclosureData enclosureData) {
            // The player dialog is anchored to the window's root view and titled with the
            // attachment's file name; the empty string fills its second text.
            nDialog.showMusicDialog(getWindow().getDecorView(), enclosureData.getFileName(), "", enclosureData.getResoUrl());
        }
    };

    @Override
    public void requestData(int pageNum) {
        // Without a customer there is no key to query, so the page is reported as failed, which
        // lets the refresh layout stop.
        if (bean == null) {
            requestFailed();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exterUserCode", bean.getExterUserCode());
            jsonObject.put("subsyCode", bean.getSubsyCode());
            // The page number is sent as a string, so page 2 goes out as "2".
            jsonObject.put("pagingNum", pageNum + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton()
                .getRecvyCustSalesActList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ActionBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<ActionBean>> result) {
                        // The raw list and the adapter go to the base class, which decides how the
                        // page is merged.
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ActionBean>> result) {
                        // A server-side error and a transport failure both end the page the same
                        // way.
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        requestFailed();
                    }
                });
    }

}

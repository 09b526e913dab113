/*
 * Shows one help directory as a title over a nested list of its entries, which are fetched from
 * the server each time the holder is bound. fillData stores the DocBean, sets the title, and
 * starts a request keyed by that bean's doc code. The response fills a nested CommonSingleAdapter
 * of ItemSubHelpHolder rows, but only if the holder still shows the same bean when it arrives.
 */
package com.alnorix.family.v2.home.holder;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.AdapterCallback;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.CommonSingleHolder;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.decoration.LineItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.DocBean;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@HolderConfig(R.layout.item_help)
public class ItemHelpHolder extends CommonSingleHolder<DocBean, AdapterCallback> {

    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView   rv;
    /**
     * Created once per holder and kept across rebinds, so each new response replaces the rows of
     * the previous item.
     */
    private CommonSingleAdapter       mAdapter= new CommonSingleAdapter<DocBean, AdapterCallback>(ItemSubHelpHolder.class, null);
    /**
     * The bean currently shown, which the response handler compares against to drop stale results.
     */
    private DocBean bean= null;
    public ItemHelpHolder(View view) {
        super(view);
        Resources resources = this.getContext().getResources();
        // rv is used right after super(view), so it must already be bound when the base
        // constructor returns, or this line throws a NullPointerException.
        rv.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rv.addItemDecoration(new LineItemDecoration.Builder().setWidth(
                resources.getDimensionPixelSize(R.dimen.x_1dp)).setColor("#F6F7FA").setMarginLeft(
                resources.getDimensionPixelSize(R.dimen.x_12dp)).build());
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(DocBean bean) {
        // Stored before requestData, which reads this field to build the request and to take its
        // snapshot.
        this.bean = bean;
        tvTitle.setText(bean.getDocTitle());
        requestData();
    }

    private void requestData() {
        // Snapshot of the bean this request belongs to. For example, if the holder is bound to A,
        // sends a request, and is rebound to B before A's answer arrives, then requested is A
        // while bean is B, and A's list is ignored.
        final DocBean requested = bean;
        Map<String, Object> map = new HashMap<>();
        // The server is asked for the entries under this directory code.
        map.put("dirCode", bean.getDocCode());
        HttpManager.getApiStoresSingleton().getAppHelpDocumentList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<DocBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<DocBean>> bean) {
                        // The check is by reference, not by value, so rebinding to an equal but
                        // different DocBean also discards the pending response.
                        if (requested != ItemHelpHolder.this.bean) {
                            return;
                        }
                        mAdapter.setDatas(bean.getData());
                    }
        });
    }

}

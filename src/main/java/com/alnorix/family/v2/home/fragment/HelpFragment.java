/*
 * Shows the app's help documents as a vertical list with spacing between rows. initView sets up
 * the list and starts a network request whose success handler puts the returned documents into the
 * adapter. cancel, from CancalAble, sets a flag. If that flag is set before initView runs,
 * initView skips both the setup and the request. Setting it later does not touch a request that
 * was already sent.
 */
package com.alnorix.family.v2.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.DocBean;
import com.alnorix.family.v2.home.holder.ItemHelpHolder;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpFragment extends BaseFragment implements CancalAble {

    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonSingleAdapter mAdapter = new CommonSingleAdapter<>(ItemHelpHolder.class,null);
    /**
     * Written only by cancel() and read only in initView.
     */
    private boolean isCancel = false;

    @Override
    public void initView(View parentView) {
        if (!isCancel) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // The row spacing comes from the x_12dp dimension, converted to whole pixels.
            rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_12dp)));
            rv.setAdapter(mAdapter);
            requestData();
        }
    }

    private void requestData() {
        Map<String,Object> maps = new HashMap<>();
        // The request body is built from this map, which carries only the dirCode key.
        maps.put("dirCode","");
        HttpManager.getApiStoresSingleton().getAppHelpDocumentList(HttpManager.map2RequestBody(maps))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<DocBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<DocBean>> result) {
                        // Replaces the whole list content with the documents in the response.
                        mAdapter.setDatas(result.getData());
                    }
                });
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_help;
    }

    @Override
    public void cancel() {
        isCancel = true;
    }
}

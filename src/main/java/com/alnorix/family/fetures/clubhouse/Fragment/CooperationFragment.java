/*
 * Shows the list of OA modules for the current subsyCode in a RecyclerView. initView first wires a
 * MultiTypeAdapter to the shared items list, then posts one request with the subsyCode value from
 * MySPUtils. On success the response data replaces the contents of items and the adapter is told
 * to redraw. The error, failure and finish callbacks are empty, so a failed load leaves the list
 * as it was.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.fetures.clubhouse.bean.OAModuleBean;
import com.alnorix.family.tools.multitype.OAModuleBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CooperationFragment extends BaseFragment
{
    @BindView(R.id.rv_oa)
    RecyclerView mRvOa;
    /**
     * The adapter holds this same list through setItems, so onSuccess refills it in place instead
     * of handing the adapter a new list.
     */
    protected Items items = new Items();
    protected MultiTypeAdapter mAdapter;

    public CooperationFragment()
    {
    }

    public static CooperationFragment newInstance(String param1, String param2)
    {
        CooperationFragment fragment = new CooperationFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void initView(View view)
    {
        mRvOa.setLayoutManager(new LinearLayoutManager(getContext()));
        // The argument 1 is the vertical orientation, which matches the vertical
        // LinearLayoutManager set just above.
        mRvOa.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        OAModuleBeanViewBinder viewBinder = new OAModuleBeanViewBinder();
        mAdapter = new MultiTypeAdapter();
        // The only row type registered is OAModuleBean, and OAModuleBeanViewBinder renders it.
        mAdapter.register(OAModuleBean.class, viewBinder);
        mAdapter.setItems(items);
        mRvOa.setAdapter(mAdapter);

        //请求list数据
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // The request is sent only after the adapter is attached, because onSuccess calls mAdapter
        // directly.
        HttpManager.getApiStoresSingleton().getOAModuleInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<OAModuleBean>>>(getContext(),false) {
                    @Override
                    public void onSuccess(MyResult<List<OAModuleBean>> listMyResult) {
                        // Clearing first means a repeated load replaces the rows instead of adding
                        // to them.
                        items.clear();
                        items.addAll(listMyResult.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    // Error, failure and finish are all no-ops, so nothing tells the user that a
                    // load failed.
                    @Override
                    public void onError(MyResult<List<OAModuleBean>> listMyResult) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public int getResourceId()
    {
        return R.layout.fragment_cooperation;
    }

    public void setTitle()
    {

    }
}

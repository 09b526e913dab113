/*
 * Shows a list of customer entries for one communication type. newInstance stores the type and a
 * JSON string in the arguments, and onCreate reads them back. onCreateView reuses one root view
 * and connects a RecyclerView to the shared items list. Each time the fragment becomes visible,
 * onSupportVisible posts the subsy code and the type to getCommunicationCustomerList. On success
 * it replaces the contents of items and refreshes the adapter.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.fetures.clubhouse.bean.CommunicationBean;
import com.alnorix.family.tools.multitype.CommunicationBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A fragment representing a list of Items.
 */
public class HasChatFragment extends BaseFragmentV2 {
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    public static HasChatFragment newInstance(String communicationType, String json) {
        HasChatFragment fragment = new HasChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, communicationType);
        args.putString(ARG_PARAM2, json);
        fragment.setArguments(args);
        return fragment;
    }

    protected View mRoot;

    protected String mCommunicationType;
    private String mParam2;
    MultiTypeAdapter mAdapter;

    /**
     * The same Items instance is given to every adapter created in onCreateView, so changing it in
     * onSuccess and calling notifyDataSetChanged updates the list on screen.
     */
    Items items = new Items();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCommunicationType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root may still be attached to an old container. It is removed from that parent
        // first, because an Android view can have only one parent and adding it again would throw.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            mRoot = inflater.inflate(getResourceId(), container, false);
        }
        // The adapter and layout manager are rebuilt each time onCreateView runs, even when the
        // root view is reused.
        RecyclerView recyclerView=mRoot.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            CommunicationBeanViewBinder customerBeanViewBinder=new CommunicationBeanViewBinder();
            mAdapter = new MultiTypeAdapter();
            // Only customer info entries are registered, and those are the only entries onSuccess
            // puts into items.
            mAdapter.register(CommunicationBean.CustomerInfoListBean.class, customerBeanViewBinder);



        mAdapter.setItems(items);
        recyclerView.setAdapter(mAdapter);
        return mRoot;
    }

    @Override
    public void onSupportVisible() {
        // The request is sent again on every onSupportVisible call, so the list reloads each time
        // the fragment is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("communicationType",mCommunicationType);
        HttpManager.getApiStoresSingleton()
                .getCommunicationCustomerList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<CommunicationBean>>(getContext(), true) {
                    @Override
                    public void onSuccess(MyResult<CommunicationBean> bean) {
                        // items is cleared before the null and empty checks. A response with no
                        // data or no customers therefore leaves the list empty.
                        items.clear();

                        if (bean.getData() != null && ObjectUtils.isNotEmpty(bean.getData().getCustomerInfoList())){
                            items.addAll(bean.getData().getCustomerInfoList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    // The error and failure callbacks do nothing, so the list shown before the
                    // request stays as it was.
                    @Override
                    public void onError(MyResult<CommunicationBean> bean) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * 界面布局id
     *
     * @return int
     */
    public int getResourceId() {
        return R.layout.fragment_chat;
    }
}

/*
 * Shows a customer list for one communication type and refreshes it by polling while the fragment
 * is visible. The root view is inflated once and reused when the view is recreated. The items list
 * lives on with the fragment, so each new adapter shows the last loaded rows at once.
 * onSupportVisible starts a 10-second interval and saves its disposable in mDisposable;
 * onSupportInvisible, onPause and onDestroy dispose it. Each response replaces the whole list.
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OnChatFragment extends BaseFragmentV2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the param1 argument and sent as communicationType in every poll request.
     */
    protected String mCommunicationType;
    private String mParam2;
    protected View mRoot;
    /**
     * Set in doOnSubscribe when polling starts; the lifecycle callbacks dispose it to stop the
     * interval and any running request.
     */
    Disposable mDisposable;

    public static OnChatFragment newInstance(String param1, String param2) {
        OnChatFragment fragment = new OnChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Belongs to the fragment instance, not the view, so loaded rows survive onCreateView running
     * again.
     */
    Items items = new Items();
    MultiTypeAdapter mAdapter;

    public OnChatFragment() {
        // Required empty public constructor
    }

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
        if (mRoot == null) {
            mRoot = inflater.inflate(getResourceId(), container, false);
        } else {
            // A view can have only one parent, so a reused root still attached to its old
            // container is removed first; adding it again would otherwise throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        }

        RecyclerView recyclerView = ((RecyclerView) mRoot.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommunicationBeanViewBinder itemViewBinder = new CommunicationBeanViewBinder();
        // A fresh adapter is built on each onCreateView around the same items list. Only
        // CustomerInfoListBean has a binder registered, so every item must be of that type.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CommunicationBean.CustomerInfoListBean.class, itemViewBinder);

        mAdapter.setItems(items);
        recyclerView.setAdapter(mAdapter);
        return mRoot;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // A null disposable means polling never started; one already disposed needs nothing more.
        if (mDisposable!=null&&!mDisposable.isDisposed())
            mDisposable.dispose();
    }

    public int getResourceId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable!=null&&!mDisposable.isDisposed())
            mDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDisposable!=null&&!mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * interval(0, 10, SECONDS) emits its first tick at once, so the list loads as soon as the
     * fragment becomes visible and then every 10 seconds.
     */
    @Override
    public void onSupportVisible() {
        // Poll the customer list every 10 seconds while visible
        Observable.interval(0, 10, TimeUnit.SECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Saving the disposable here, before any tick, lets pause or invisibility
                        // stop polling even while a request is still in flight.
                        mDisposable = disposable;
                    }
                }).switchMap(new Function<Long, ObservableSource<MyResult<CommunicationBean>>>() {
            // switchMap drops an unfinished request when the next tick arrives, so a late reply
            // from an older poll is never applied.
            @Override
            public ObservableSource<MyResult<CommunicationBean>> apply(Long tick) throws Exception {
                // Capacity 2 fits the two request fields.
                Map<String, Object> objectMap = new HashMap<>(
                        2);
                objectMap.put("subsyCode", MySPUtils.getSubsyCode());
                objectMap.put("communicationType", mCommunicationType);
                // A failed poll is skipped; the next tick asks again.
                return HttpManager.getApiStoresSingleton()
                        .getCommunicationCustomerList(CommonUtils.map2RequestBody(objectMap))
                        .onErrorResumeNext(Observable.<MyResult<CommunicationBean>>empty());
            }
        })
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<CommunicationBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<CommunicationBean> communicationBeanMyResult) {
                        // The list is cleared before refilling, so null data or an empty customer
                        // list leaves an empty screen rather than the old rows.
                        items.clear();
                        if (communicationBeanMyResult.getData() != null && ObjectUtils.isNotEmpty(communicationBeanMyResult.getData().getCustomerInfoList())) {
                            items.addAll(communicationBeanMyResult.getData().getCustomerInfoList());
                        }
                        // A full refresh is used because the whole list was replaced.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(MyResult<CommunicationBean> communicationBeanMyResult) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


}

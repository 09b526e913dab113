/*
 * Shows a floor's rooms as a read-only four-column grid, and tells the host activity when every
 * selection has been cancelled. Rooms passed in at creation are shown directly when the fragment
 * first becomes visible; otherwise, and on every pull-to-refresh, the full room list is fetched
 * from the server. The adapter is created in getRecyclerAdapter and kept in mAdapter, so isSelcAll
 * and notifyChecked only work after that. The host activity must implement cancelSelcAll, because
 * onAttach casts the context to it.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceRoomsReadOnlyAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceRoomsReadOnlyFragment extends BaseRefreshFragment<NurseRoomListBean.DataBean.RoomListBean> implements ChoiceRoomsReadOnlyAdapter.NotifyRoomStateChanged {



    /**
     * Host activity callback, set in onAttach; notifyRoomCancel passes the adapter's cancel-all
     * event to it.
     */
    private cancelSelcAll iCancelAll;
    public ChoiceRoomsReadOnlyAdapter mAdapter = null;

    /**
     * Host activities must implement this; otherwise the cast in onAttach throws
     * ClassCastException.
     */
    public interface cancelSelcAll{
        void cancelSelcAll();
    }

    public static ChoiceRoomsReadOnlyFragment newInstance(String floorCode) {
        ChoiceRoomsReadOnlyFragment fragment = new ChoiceRoomsReadOnlyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAM1", floorCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Serializes the already loaded room list into the arguments, so the first display needs no
     * network call.
     */
    public static ChoiceRoomsReadOnlyFragment newInstance(String floorCode, NurseRoomListBean dataBeanList){
        ChoiceRoomsReadOnlyFragment fragment = new ChoiceRoomsReadOnlyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAM1", floorCode);
        bundle.putSerializable("FRAGMENT_PARAM2", dataBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Rooms come as one unpaged list, so load-more is turned off and only pull-to-refresh
        // reloads.
        this.mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        NurseRoomListBean roomsBean = getRoomsBean();
        // Uses the preloaded bean when it has data, even if its room list is empty; in that case
        // nothing is fetched and the grid stays empty until a refresh.
        if (null != roomsBean && null != roomsBean.getData()) {
            List<NurseRoomListBean.DataBean.RoomListBean> roomList = roomsBean.getData().getRoomList();
            if (roomList != null && roomList.size() > 0) {
                mAdapter.addAll(roomList);
            }
        }else{
            getNurseRoomList();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        iCancelAll = (cancelSelcAll) context;
    }

    @Override
    protected void requestData(int page) {
        // The page number is ignored; every refresh fetches the whole list again.
        super.requestData(page);
        getNurseRoomList();
    }

    /**
     * Posts the subsystem code and, when present, the floor code; on a non-empty result it hands
     * the rooms to addNewAll, and the refresh spinner is stopped on both failure and finish.
     */
    private void getNurseRoomList(){
        this.mRefreshLayout.setRefreshing(true);
        String currFloorCode = getCurrFloorCode();
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // With no floor code the key is left out of the request entirely rather than sent empty.
        if (!TextUtils.isEmpty(currFloorCode)){
            map.put("floorCode", currFloorCode);
        }
        HttpManager.getApiStoresSingleton().getNurseRoomList(CommonUtils.map2RequestBody(map)).
                as(RxFlowFactory.buildNormalConverter(mActivity)).subscribe(new RxCallBack<NurseRoomListBean>(mActivity, false) {
            @Override
            public void onSuccess(NurseRoomListBean nurseRoomListBean) {
                if (null != nurseRoomListBean && null != nurseRoomListBean.getData()) {
                    List<NurseRoomListBean.DataBean.RoomListBean> roomList = nurseRoomListBean.getData().getRoomList();
                    // An empty or missing room list leaves the current grid contents untouched.
                    if (roomList != null && roomList.size() > 0) {
                        mAdapter.addNewAll(roomList);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                ChoiceRoomsReadOnlyFragment.this.onComplete();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ChoiceRoomsReadOnlyFragment.this.onComplete();
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter<NurseRoomListBean.DataBean.RoomListBean> getRecyclerAdapter() {
        mAdapter = new ChoiceRoomsReadOnlyAdapter(mActivity, 2);
        mAdapter.setRoomStateChanged(this);
        return mAdapter;
    }



    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four spans, vertical orientation (1), not reversed.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4, 1, false);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.size_10), true));
        mRecyclerView.setHasFixedSize(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The last adapter position fills the whole row, while every other item takes one
                // of the four columns; with 9 items, position 8 spans all 4 columns.
                return i == mAdapter.getItemCount() - 1 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        return gridLayoutManager;
    }


    @Override
    public int getResourceId() {
        return R.layout.fragment_choice_rooms;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Delegates to the adapter, so it must not be called before getRecyclerAdapter has run.
     */
    public boolean isSelcAll(){
        return mAdapter.isSelecAll();
    }

    /**
     * 全选
     */
    public void notifyChecked(boolean flag){
        mAdapter.notifyAllCheckStatus(flag);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Returns null while the fragment is not attached to an activity, and also when the floor-code
     * argument is absent.
     */
    private String getCurrFloorCode() {
        if (getActivity() != null) {
            Bundle bundle = getArguments();
            return bundle.getString("FRAGMENT_PARAM1", null);
        }
        return null;
    }

    /**
     * Returns null when no arguments were set or when the one-argument newInstance was used.
     */
    private NurseRoomListBean getRoomsBean() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            return (NurseRoomListBean) bundle.getSerializable("FRAGMENT_PARAM2");
        }
        return null;
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    /**
     * 全部取消选择
     */
    @Override
    public void notifyRoomCancel() {
        iCancelAll.cancelSelcAll();
    }
}

/*
 * Shows rooms in a four-column grid with pull-to-refresh and no load-more. On first visibility it
 * uses a room list passed in the arguments when that bean carries data; otherwise it requests
 * rooms for the current subsystem, filtered by the floor code argument when one is given, and a
 * refresh always requests again. Selection lives in ChoiceRoomsAdapter: callers query or set
 * select-all through this fragment, and a cancelled room reported by the adapter is forwarded to
 * the host activity.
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
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceRoomsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceRoomsFragment extends BaseRefreshFragment<NurseRoomListBean
        .DataBean.RoomListBean> implements ChoiceRoomsAdapter.NotifyRoomStateChanged {

    /**
     * Assigned in getRecyclerAdapter; until that runs, isSelcAll and notifyChecked have no adapter
     * to call.
     */
    public ChoiceRoomsAdapter mAdapter = null;
    /**
     * The host context cast in onAttach, which receives the forwarded room-cancel events.
     */
    private cancelSelcAll iCancelAll;

    public static ChoiceRoomsFragment newInstance(String param1) {
        ChoiceRoomsFragment fragment = new ChoiceRoomsFragment();
        Bundle args = new Bundle();
        // FRAGMENT_PARAM1 holds the floor code read by getCurrFloorCode; this overload supplies no
        // preloaded rooms, so first visibility always triggers a request.
        args.putSerializable("FRAGMENT_PARAM1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public static ChoiceRoomsFragment newInstance(String param1, NurseRoomListBean param2) {
        ChoiceRoomsFragment fragment = new ChoiceRoomsFragment();
        Bundle args = new Bundle();
        args.putSerializable("FRAGMENT_PARAM1", param1);
        // FRAGMENT_PARAM2 carries a preloaded room list that onFragmentFirstVisible shows instead
        // of requesting.
        args.putSerializable("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    //取消全选的回调接口
    public interface cancelSelcAll {
        void cancelSelcAll();
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(int pos, long id) {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_choice_rooms;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        NurseRoomListBean bean = getRoomsBean();
        // When the bean has data, no request is made even if its room list is null or empty,
        // leaving the grid blank until a pull-to-refresh; preloaded rooms are appended with
        // addAll.
        if (null != bean && null != bean.getData()) {
            List<NurseRoomListBean.DataBean.RoomListBean> roomList = bean.getData().getRoomList();
            if (null != roomList && roomList.size() > 0)
                mAdapter.addAll(roomList);
        } else
            //获取护理记录的房间列表
            getNurseRoomList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private String getCurrFloorCode() {
        // Returns null when detached, and the default null also covers a missing key; a null or
        // empty result omits the floor filter.
        if (getActivity() != null)
            return getArguments().getString("FRAGMENT_PARAM1", null);
        return null;
    }

    private NurseRoomListBean getRoomsBean() {
        if (getArguments() != null) {
            return  (NurseRoomListBean)getArguments().getSerializable("FRAGMENT_PARAM2");
        }
        return null;
    }

    @Override
    protected void requestData(int index) {
        super.requestData(index);
        // A refresh uses the index only to pass it to super and reloads the full list.
        getNurseRoomList(); }

    private void getNurseRoomList() {
        //加载提示
        mRefreshLayout.setRefreshing(true);
        // The refreshing state set just above is handed back to the fragment's onComplete on both
        // failure and finish.
        String floorCode = getCurrFloorCode();
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        if (!TextUtils.isEmpty(floorCode))
            params.put("floorCode", floorCode);
        HttpManager.getApiStoresSingleton().getNurseRoomList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<NurseRoomListBean>buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<NurseRoomListBean>(mActivity, false) {


                    @Override
                    public void onSuccess(NurseRoomListBean bean) {
                        if (null != bean && null != bean.getData()) {
                            List<NurseRoomListBean.DataBean.RoomListBean> roomList = bean.getData().getRoomList();
                            // Non-empty results go to addNewAll, unlike the addAll used for
                            // preloaded rooms; a null or empty room list leaves the adapter
                            // untouched.
                            if (null != roomList && roomList.size() > 0)
                                mAdapter.addNewAll(roomList);
                        }

                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        ChoiceRoomsFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ChoiceRoomsFragment.this.onComplete();
                    }
                });
    }

    @Override
    protected BaseRecyclerAdapter<NurseRoomListBean.DataBean.RoomListBean> getRecyclerAdapter() {
        // Registering this fragment as listener routes the adapter's room-cancel events to
        // notifyRoomCancel.
        mAdapter = new ChoiceRoomsAdapter(mActivity, 2);
        mAdapter.setRoomStateChanged(this);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources()
                .getDimensionPixelSize(R.dimen.size_10), true));
        mRecyclerView.setHasFixedSize(true);
        //最后一项占满整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last item spans all four columns and every other item one; with nine items,
                // positions 0 to 7 fill two rows of four and position 8 takes a full row.
                return (position == mAdapter.getItemCount() - 1) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        return gridLayoutManager;
    }

    public boolean isSelcAll() {
        return mAdapter.isSelecAll();
    }

    public void notifyChecked(boolean isCheck) {
        mAdapter.notifyAllCheckStatus(isCheck);
    }

    @Override
    public void notifyRoomCancel() {
        iCancelAll.cancelSelcAll();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement cancelSelcAll, so only such
        // activities can host this fragment.
        iCancelAll = (cancelSelcAll) context;
    }
}

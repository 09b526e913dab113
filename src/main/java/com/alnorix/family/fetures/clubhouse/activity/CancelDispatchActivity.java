/*
 * Shows a one-page list of people built from the getNurseList response, with a name, an avatar and
 * a room count on each row. initData sends the request once and stores the whole response. Each
 * nurse room entry becomes one adapter row in the same order. A row click uses its position to
 * find the same entry in the stored response again. If that entry has rooms,
 * showCancelDispatchDialog opens with onSaveListener; otherwise a toast appears.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.BasePersonListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.BasePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelDispatchActivity extends BaseRefreshActivity {
    /**
     * setAdapterList uses this without a null check, so getRecyclerAdapter must have created it
     * before a response arrives.
     */
    private BasePersonListAdapter mAdapter = null;
    /**
     * Holds the latest successful response; row clicks index into its nurse room list, so the rows
     * and that list must keep the same order.
     */
    private NurseInfoListBean mNurseListBean = null;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_dispatch;
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.cancel_dispatch));
        // Pull-to-refresh is off; the list is loaded only from initData.
        mRefreshLayout.setEnabled(false);
    }
    
    
    /**
     * Passed as the save callback to showCancelDispatchDialog from onItemClick.
     */
    private View.OnClickListener onSaveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        
        }
    };
    
    @Override
    protected void initData() {
        super.initData();
        requestNurseInfoList();
    }
    
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }
    
    
    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        mAdapter = new BasePersonListAdapter(this, BaseRecyclerAdapter.NEITHER);
        return mAdapter;
    }
    
    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }
    
    //获取护理员信息列表
    private void requestNurseInfoList() {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        // The request body has a single parameter, the value from MySPUtils.getSubsyCode().
        HttpManager.getApiStoresSingleton().getNurseList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseInfoListBean>(this) {
                    @Override
                    public void onSuccess(NurseInfoListBean result) {
                        // Stored before the null check, so a response without data still replaces
                        // the previous one that clicks would read.
                        mNurseListBean = result;
                        if (mNurseListBean != null && mNurseListBean.getData() != null) {
                            setAdapterList(mNurseListBean);
                        } else {
                            // Only a null response or null data lands here; non-null data with an
                            // empty nurse room list goes to setAdapterList, which adds no rows.
                            showNoData();
                        }
                    }
                    
                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // After the base failure handling, the error state is shown.
                        showError();
                    }
                });
    }
    
    private void setAdapterList(NurseInfoListBean result) {
        if (result != null && result.getData() != null) {
            // Each entry of this list yields exactly one row at the same index, which onItemClick
            // depends on.
            List<NurseInfoListBean.DataBean.NurseRoomListBean> nurseRoomListBeans = result.getData().getNurseRoomList();
            if (nurseRoomListBeans != null && nurseRoomListBeans.size() > 0) {
                List<String> names = new ArrayList<>();
                List<BasePersonListBean> personList = new ArrayList<>();
                for (int i = 0; i < nurseRoomListBeans.size(); i++) {
                    NurseInfoListBean.DataBean.NurseRoomListBean nurseRoom = nurseRoomListBeans.get(i);
                    String name = CommonUtils.getFullName(nurseRoom.getUserFirstName(), nurseRoom.getUserLastName());
                    names.add(name);
                    BasePersonListBean bean = new BasePersonListBean();
                    // The content is the room count as text, for example three rooms give "3"; it
                    // stays null when the room list is null or empty.
                    String content = null;
                    if (nurseRoom.getRoomList() != null && nurseRoom.getRoomList().size() > 0) {
                        content = String.valueOf((nurseRoom.getRoomList().size()));
                    }
                    String avaUrl = nurseRoom.getUserAvtrUrl();
                    bean.setName(name);
                    bean.setContent(content);
                    bean.setAvaUrl(avaUrl);
                    personList.add(bean);
                }
                // Reached with at least one entry, so the adapter is only ever handed a non-empty
                // list.
                if (personList.size() > 0) {
                    mAdapter.addNewAll(personList);
                }
            }
        }
        
    }
    
    @Override
    public void onItemClick(int postion, long id) {
        List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> roomList = getNurseRoomsInfo(postion);
        NurseInfoListBean.DataBean.NurseRoomListBean data = getNurseRoom(postion);
        // The dialog needs at least one room; a null or empty room list shows manager_rooms_empty
        // instead.
        if (roomList != null && roomList.size() >= 1) {
            showCancelDispatchDialog(data, roomList, onSaveListener);
        } else {
            ToastUtils.with(this).show(getString(R.string.manager_rooms_empty));
        }
    }
    
    
    private List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> getNurseRoomsInfo(int postion) {
        // Returns null when no response has been stored or it has no data; a nurse whose room list
        // is null also yields null here.
        NurseInfoListBean nurseInfoListBean = getNurseList();
        if (nurseInfoListBean != null && nurseInfoListBean.getData() != null) {
            List<NurseInfoListBean.DataBean.NurseRoomListBean> nurseRoomListBeans = nurseInfoListBean.getData().getNurseRoomList();
            NurseInfoListBean.DataBean.NurseRoomListBean roomListBean = nurseRoomListBeans.get(postion);
            return roomListBean.getRoomList();
        }
        return null;
    }
    
    /**
     * Same lookup as getNurseRoomsInfo, but it also returns null when the nurse room list is null
     * or empty.
     */
    private NurseInfoListBean.DataBean.NurseRoomListBean getNurseRoom(int postion) {
        NurseInfoListBean nurseInfoListBean = getNurseList();
        if (nurseInfoListBean != null && nurseInfoListBean.getData() != null) {
            List<NurseInfoListBean.DataBean.NurseRoomListBean> nurseRoomListBeans = nurseInfoListBean.getData().getNurseRoomList();
            if (nurseRoomListBeans != null && nurseRoomListBeans.size() > 0) {
                NurseInfoListBean.DataBean.NurseRoomListBean roomListBean = nurseRoomListBeans.get(postion);
                return roomListBean;
            }
        }
        return null;
    }
    
    /**
     * Both position lookups read the response through this accessor.
     */
    public NurseInfoListBean getNurseList() {
        return mNurseListBean;
    }
    
    @Override
    public void onClick(View v) {
    }
}

/*
 * Lets the user pick one nurse and a set of rooms, then submit them as a room allocation. On start
 * it loads the nurse list, fills a dynamic radio group with full names and tracks the checked
 * position. Rooms come back from a separate picker screen as a serialized bean: their codes are
 * kept for the request and their room numbers are shown in a grid. Submitting checks both choices
 * and posts them; on success the nurse choice, the room codes and the grid are cleared.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.adapter.CommonTextListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.fetures.clubhouse.bean.SelcRoomsListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchRoomsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.radio_nurse_group)
    DyncRadioGroup mNurseGroup;
    @BindView(R.id.rl_choice_rooms)
    RelativeLayout mLayoutSelcRooms;

    @BindView(R.id.tv_dispatch_person_key)
    TextView mTvChoicePersonKey;
    @BindView(R.id.tv_cancel_dispatch)
    TextView mBtnCancelDispatch;
    @BindView(R.id.tv_dispatch_submit)
    TextView mBtnSubmitDiapctch;
    @BindView(R.id.ll_exist_rooms)
    LinearLayout mLayoutChoiceRooms;
    @BindView(R.id.rl_exist_rooms)
    RecyclerView mRvExistRooms;

    private CommonTextListAdapter mRoomsAdapter = null;

    /**
     * Nurse rows in the same order as the names added to the radio group, so a checked position
     * indexes this list. It stays null until the list arrives.
     */
    private List<NurseInfoListBean.DataBean.NurseRoomListBean> mNurseInfoList = null;
    private NurseInfoListBean mNurseListBean = null;
    private List<String> mAllocRoomCode = new ArrayList<>();    //护理师选中的房间ID
    /**
     * -1 means no nurse is chosen; getSelcNurseCode bounds-checks this value before using it.
     */
    private int mSelcPersonPos = -1;    //选中护理师位置

    @Override
    protected void initViews() {
        initRecyclerView();

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.dispatch_rooms));
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        GridLayoutManager exitsLayoutManager = new GridLayoutManager(this, 6);
        // The room grid uses seven columns.
        mRvExistRooms.setLayoutManager(manager);

        mRoomsAdapter = new CommonTextListAdapter(this);
        mRvExistRooms.setAdapter(mRoomsAdapter);

        mNurseGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedId, boolean check) {
                // Unchecking the currently stored id resets it to -1; any other event stores
                // checkedId. For example, checking id 2 stores 2, and then unchecking id 2 gives
                // -1.
                if (mSelcPersonPos == checkedId && !check) {
                    mSelcPersonPos = -1;
                } else {
                    mSelcPersonPos = checkedId;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        requestNurseInfoList();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        // Repeats only the nurse list request; the chosen rooms are kept.
        requestNurseInfoList();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_rooms;
    }

    @Override
    @OnClick({R.id.rl_choice_rooms, R.id.tv_cancel_dispatch, R.id.tv_dispatch_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choice_rooms:
                // The room picker reports back through onActivityResult with result code
                // KEY_FINISH_BACK_TO_UPDATE.
                UIHelper.ToChoiceRoomsActivity(this);
                break;
            case R.id.tv_cancel_dispatch:
                // Passes the whole loaded bean, which is still null if the nurse request has not
                // succeeded.
                UIHelper.ToCancelDispatchActivity(this, mNurseListBean);
                break;
            case R.id.tv_dispatch_submit:
                requestSubmitNurseRoomAlloca();
                break;
        }
    }

    /**
     * 提交选中护理师
     * 和选中的房间列表
     */
    private void requestSubmitNurseRoomAlloca() {
        String selcNurseCode = getSelcNurseCode();


        //选中护理师不为空
        if (TextUtils.isEmpty(selcNurseCode)) {
            ToastUtils.with(this).show(getString(R.string.must_choice_nurse));
            return;
        }
        //派遣房间列表不为空
        if (mAllocRoomCode.size() < 1) {
            ToastUtils.with(this).show(getString(R.string.must_choice_rooms));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("allocaInterUserCode", selcNurseCode);
        // Room codes are sent as a list, in the order the picker returned them.
        map.put("roomCodeList", mAllocRoomCode);

        HttpManager.getApiStoresSingleton().submitNurseRoomAlloca(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.with(DispatchRoomsActivity.this)
                                .show(getString(R.string.rooms_dispatch_successed));

                        //派遣成功，清除当前选中护理师和房间列表
                        mSelcPersonPos = -1;    //选中护理师位置
                        // The group and the index are reset together, so the next submit needs a
                        // new nurse choice.
                        mNurseGroup.clearChecked();
                        mAllocRoomCode.clear(); //选中房间列表
                        mRoomsAdapter.clearAll();
                        mLayoutChoiceRooms.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取选中护理师ID
     */
    private String getSelcNurseCode() {
        // Returns null when the list is missing or empty or the position is out of range, for
        // example -1 after deselection, or 3 with a 3-item list. The caller treats null as no
        // nurse chosen.
        if (mNurseInfoList == null || mNurseInfoList.size() <= 0) {
            return null;
        }
        if (mSelcPersonPos < 0 || mSelcPersonPos >= mNurseInfoList.size()) {
            return null;
        }
        return mNurseInfoList.get(mSelcPersonPos).getInterUserCode();
    }

    /**
     * 获取护理师列表
     */
    private void requestNurseInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager.getApiStoresSingleton().getNurseList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseInfoListBean>(this) {
                    @Override
                    public void onSuccess(NurseInfoListBean data) {
                        // Stored even when null, so fillDataAfterRequest can show the empty view.
                        mNurseListBean = data;
                        fillDataAfterRequest();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // A network failure switches to the error view.
                        showError();
                    }
                });
    }

    /**
     * 获取护理员列表填充数据
     */
    private void fillDataAfterRequest() {
        if (mNurseListBean == null || mNurseListBean.getData() == null) {
            showNoData();
            return;
        }

        // The nurse rows may be null; both null and empty show the no-data view.
        mNurseInfoList = mNurseListBean.getData().getNurseRoomList();
        List<String> names = new ArrayList<>();
        if (mNurseInfoList != null && mNurseInfoList.size() > 0) {
            showContent();
            mTvChoicePersonKey.setVisibility(View.VISIBLE);
            mNurseGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < mNurseInfoList.size(); i++) {
                NurseInfoListBean.DataBean.NurseRoomListBean roomListBean = mNurseInfoList.get(i);
                // Names are built from first and last name in list order, which keeps group
                // positions aligned with mNurseInfoList.
                names.add(CommonUtils.getFullName(roomListBean.getUserFirstName(),
                        roomListBean.getUserLastName()));
            }
            updateExistNurseListAdapter(names);
        } else {
            showNoData();
        }
    }

    /**
     * 填充护理员列表
     */
    private void updateExistNurseListAdapter(List<String> names) {
        // Appends the names to the group.
        mNurseGroup.addAll(names);
    }

    /**
     * 选房页返回更新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, even when its code is KEY_FINISH_BACK_TO_UPDATE.
        if (data == null) {
            return;
        }
        // Branches on result code KEY_FINISH_BACK_TO_UPDATE only; the request code is not checked.
        switch (resultCode) {
            case KEY_FINISH_BACK_TO_UPDATE:
                // Rooms arrive as a serialized extra under this key. A missing extra yields null,
                // which updateExistSelcRooms ignores.
                SelcRoomsListBean roomsListBean = (SelcRoomsListBean) data.getSerializableExtra("key.selc.rooms.list.bean");
                updateExistSelcRooms(roomsListBean);
                break;
        }
    }

    private void updateExistSelcRooms(SelcRoomsListBean bean) {
        List<String> allocNames = new ArrayList<>();

        // A null or empty selection leaves the previous room choice and the grid unchanged.
        if (bean != null && bean.getRoomListBeans() != null && bean.getRoomListBeans().size() > 0) {
            if (mAllocRoomCode.size() > 0) {
                // Earlier choices are replaced, not merged.
                mAllocRoomCode.clear();
            }
            for (int i = 0; i < bean.getRoomListBeans().size(); i++) {
                NurseRoomListBean.DataBean.RoomListBean roomListBean = bean.getRoomListBeans().get(i);
                String roomCode = roomListBean.getRoomCode();   //房间ID
                // Room numbers are shown while room codes are sent; both lists keep the same
                // order.
                allocNames.add(roomListBean.getRoomNo());
                mAllocRoomCode.add(roomCode);
            }
            if (mAllocRoomCode.size() > 0) {
                mLayoutChoiceRooms.setVisibility(View.VISIBLE);
                mRoomsAdapter.setSrc(allocNames);
            } else {
                mLayoutChoiceRooms.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Runs the shift-handover screen. It loads the current to-do tasks, then the nurses who can take
 * over, and lets the user pick one and submit a note. initData starts a chain: when the task
 * request succeeds, it fires the nurse request, and a non-empty nurse list reveals the content and
 * builds the radio options. The chosen option's position, stored by onItemChecked, is later used
 * as an index into shiftNurseList when the confirm button sends the handover. Tapping the header
 * row shows or hides the task list and rotates the arrow to match.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ToDoListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ToDoNurseListBean;
import com.alnorix.family.fetures.clubhouse.bean.ToDoTaskListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交班页面
 */

public class HandOverActivity extends BaseActivity
        implements View.OnClickListener, DyncRadioGroup.OnCheckedChangedListener {

    private static final String TAG = "HandOverActivity:";
    @BindView(R.id.rl_todo)
    RelativeLayout mLayoutToDo;
    @BindView(R.id.tv_todo_events)
    TextView mTvTodoEvent;
    @BindView(R.id.tv_customer_number)
    TextView mTvCustomerNumber;
    @BindView(R.id.ll_chose_object_tag)
    DyncRadioGroup mLayoutItemTag;
    @BindView(R.id.et_add_more_msg)
    EditText mEtAddMore;
    @BindView(R.id.chose_confirm)
    TextView mTvConfirm;

    @BindView(R.id.rv_todo_list)
    RecyclerView mRvToDoList;

    @BindView(R.id.iv_list_arrow)
    ImageView mIvArrow;

    /**
     * Created in initViews; updateToDoListData does nothing while it is still null.
     */
    private ToDoListAdapter mAdapter = null;

    /**
     * Set from the nurse response in fillDataAfterRequest. Its order fixes both the order of the
     * radio options and the index getChoseNurseCode reads.
     */
    private List<ToDoNurseListBean.DataBean.ShiftNurseInfoListBean> shiftNurseList = null;

    /**
     * -1 means no nurse has been chosen yet; getChoseNurseCode returns null while it stays
     * negative.
     */
    private int mItemChosePosition = -1;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.handover));

        mLayoutItemTag.setOnCheckChangedListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvToDoList.setLayoutManager(linearLayoutManager);

        // Turns off nested scrolling for this list so it does not take part in a parent's nested
        // scroll.
        mRvToDoList.setNestedScrollingEnabled(false);

        mRvToDoList.addItemDecoration(new RVItemDecoration(this, LinearLayout.VERTICAL));
        mAdapter = new ToDoListAdapter();
        mRvToDoList.setAdapter(mAdapter);
    }

    /**
     * 填充待办列表数据
     */
    private void updateToDoListData(List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> list) {
        if (mAdapter != null && list != null && list.size() > 0) {
            mAdapter.setSrc(list);
            String tips = getString(R.string.todo_tips).concat(
                    String.valueOf(list.size()).concat(getString(R.string.count)));
            mTvTodoEvent.setText(tips);
        }
    }

    /**
     * 动态加载填充标签选项数据
     */
    private void createHandoverItems(List<ToDoNurseListBean.DataBean.ShiftNurseInfoListBean> shiftNurseInfoList) {
        // One slot per nurse, so option positions line up with shiftNurseList indexes.
        String[] itemNames = new String[shiftNurseInfoList.size()];
        ToDoNurseListBean.DataBean.ShiftNurseInfoListBean shiftNurseInfoListBean;
        String userFirstName, userLastName, shiftNurseFullName;

        for (int i = 0; i < shiftNurseInfoList.size(); i++) {
            shiftNurseInfoListBean = shiftNurseInfoList.get(i);
            userFirstName = shiftNurseInfoListBean.getUserFirstName();
            userLastName = shiftNurseInfoListBean.getUserLastName();
            // The name is the last name followed by the first name, with no separator. If either
            // part is empty, that slot stays null and still goes into the options list.
            if (!TextUtils.isEmpty(userFirstName) && !TextUtils.isEmpty(userLastName)) {
                shiftNurseFullName = userLastName.concat(userFirstName);
                itemNames[i] = shiftNurseFullName;
            }
        }

        // Arrays.asList wraps the array as a fixed-size list in the same order.
        List<String> itemsList = Arrays.asList(itemNames);

        mLayoutItemTag.addAll(itemsList);
    }

    /**
     * 请求待办任务列表数据
     */
    @Override
    protected void initData() {
        super.initData();
        // Only the task list is requested here; the nurse list follows from its success callback.
        requestToDoTaskList();
    }

    /**
     * 请求待办任务
     */
    private void requestToDoTaskList() {
        // showContent is called in fillDataAfterRequest once a non-empty nurse list has
        // arrived, or when either request fails.
        showLoading();
        Map<String, Object> map = new HashMap();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton()
                .getCrntTaskList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(
                        new RxCallBack<ToDoTaskListBean>(this, false) {
                            @Override
                            public void onSuccess(ToDoTaskListBean data) {
                                // The nurse request is chained here, so it is made only when the
                                // task response and its data are both non-null.
                                if (null != data && null != data.getData()) {
                                    List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> shiftDataDtlList = data.getData()
                                            .getShiftDataDtlList();
                                    updateToDoListData(shiftDataDtlList);

                                    requestNurseList();
                                }
                            }

                            @Override
                            public void onError(ToDoTaskListBean data) {
                                // On both failure paths the content view replaces the loading
                                // state, and the nurse list is not requested.
                                showContent();
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                showContent();
                            }

                            @Override
                            public void onFinish() {

                            }
                        }
                );
    }

    /**
     * 获取班次信息，交班给谁？被交班护士的信息
     */
    private void requestNurseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton()
                .getShiftNurseList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(
                        new RxCallBack<ToDoNurseListBean>(this) {
                            @Override
                            public void onSuccess(ToDoNurseListBean data) {
                                fillDataAfterRequest(data);
                            }

                            @Override
                            public void onError(ToDoNurseListBean data) {
                                showContent();
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                showContent();
                            }

                            @Override
                            public void onFinish() {

                            }
                        }
                );
    }

    /**
     * 填充被交班护士的信息
     */
    private void fillDataAfterRequest(ToDoNurseListBean data) {
        // showContent is called here only when the nurse list is non-null and non-empty.
        if (data != null && data.getData() != null) {
            shiftNurseList = data.getData().getShiftNurseInfoList();
            if (shiftNurseList != null && shiftNurseList.size() > 0) {
                // 界面显示完整
                showContent();

                //产妇数量
                String momQty = data.getData().getMomQty();
                //宝宝数量
                String babyQty = data.getData().getBabyQty();
                String strCustomerNumberMother = "";
                String strCustomerNumberBaby = "";
                // Each count is formatted only when present, and Integer.parseInt needs a decimal
                // integer string. Example: momQty "2" and babyQty "3" give customer_number +
                // mother_number with 2 + space + baby_number with 3. A missing count contributes
                // an empty string.
                if (!TextUtils.isEmpty(momQty)) {
                    strCustomerNumberMother = String.format(getString(R.string.mother_number), Integer.parseInt(momQty));
                }
                if (!TextUtils.isEmpty(babyQty)) {
                    strCustomerNumberBaby = String.format(getString(R.string.baby_number), Integer.parseInt(babyQty));
                }
                String strCustomerNumber = getString(R.string.customer_number)
                        .concat(strCustomerNumberMother)
                        .concat(getString(R.string.space))
                        .concat(strCustomerNumberBaby);
                mTvCustomerNumber.setText(strCustomerNumber);

                // The options are built from the same list stored in shiftNurseList, so their
                // positions match its indexes.
                createHandoverItems(shiftNurseList);
            }
        }
    }

    /**
     * 提交交班
     */
    private void requestSubmitShift() {
        // Null when no nurse is chosen; it is still put into the request map as is.
        String choseNurseCode = getChoseNurseCode();    // 获取选中的护士的编号
        // The remark is sent as typed and may be an empty string.
        String shiftDesc = mEtAddMore.getText().toString();     // 获取文本框备注内容

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("targetNurseInterUserCode", choseNurseCode);
        map.put("shiftDesc", shiftDesc);

        HttpManager.getApiStoresSingleton()
                .shiftSubmit(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(
                        new RxCallBack<MyResult<String>>(this, true, false) {
                            @Override
                            public void onSuccess(MyResult<String> data) {
                                // Success only shows a toast; the screen stays open and the
                                // selection and remark keep their values.
                                ToastUtils.with(HandOverActivity.this).show(
                                        HandOverActivity.this.getString(R.string.shift_successed));
                            }

                            @Override
                            public void onError(MyResult<String> data) {
                                ToastUtils.with(HandOverActivity.this).show(
                                        HandOverActivity.this.getString(R.string.shift_failed));
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                ToastUtils.with(HandOverActivity.this).show(
                                        HandOverActivity.this.getString(R.string.shift_failed));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }
                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_over;
    }

    /**
     * 箭头旋转动画
     */
    private void arrowOpenAnim(float currentValue, float targetValue) {
        // 创建表示动画的 ObjectAnimator 并设定目标对象和目标属性
        ObjectAnimator oa = ObjectAnimator.ofFloat(mIvArrow, "rotation", currentValue, targetValue);
        oa.setDuration(200); // 设置动画执行时间
        oa.start(); // 开始执行动画
    }

    @Override
    @OnClick({R.id.rl_todo, R.id.chose_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_todo:
                // Visibility is flipped first and then read back to pick the arrow direction. Now
                // visible rotates from 0 to 90 degrees; now hidden rotates from 90 back to 0.
                mRvToDoList.setVisibility(mRvToDoList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                if (mRvToDoList.getVisibility() == View.VISIBLE) {
                    arrowOpenAnim(0, 90);
                } else {
                    arrowOpenAnim(90, 0);
                }
                break;
            case R.id.chose_confirm:
                // Submits whatever is currently chosen and typed; this path makes no check for a
                // selection.
                requestSubmitShift();
                break;
        }
    }

    /**
     * 获取被交班护士的 编号
     */
    private String getChoseNurseCode() {
        // Returns null unless the stored position is not negative and the nurse list is non-empty. The
        // position is used directly as an index into shiftNurseList.
        String interUserCode = null;
        if (mItemChosePosition >= 0) {
            if (shiftNurseList != null && shiftNurseList.size() > 0) {
                // This depends on group positions matching the order in which createHandoverItems
                // added names from this list.
                interUserCode = shiftNurseList.get(mItemChosePosition).getInterUserCode();
            }
        }
        return interUserCode;
    }

    @Override
    public void onItemChecked(DyncRadioGroup group, int position, boolean bCheck) {
        // Stores the position whatever bCheck is, so an uncheck event also leaves that position as
        // the choice.
        mItemChosePosition = position;
    }


}

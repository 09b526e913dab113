/*
 * A fragment that loads and shows the salary settlement for one mmatron dispatch and lets the user
 * change the salary grade, add adjustments and approve or refuse reward and punishment items. It
 * gets a dispatch code, a JSON copy of the dispatch detail and a `from` value through its
 * arguments. It loads once in initView, and again after a grade change, an approval, an OK result
 * for KEY_REFRESH, or on being shown after setFresh. Each load stores the response in salaryBean
 * and fills the header, the amount list and the adjustment list. The adjustment adapter reports
 * approve and refuse taps through `callback`, which routes them into the approval dialogs.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderDetailActivityV2;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronAmountAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronSalaryAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSalaryDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.utils.RadiusDrawableUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 月嫂结算工资
 */
public class MmatronSalaryFragment extends BaseFragment {
    public static final String TAG = "MmatronSalaryFragment";
    @BindView(R.id.rl_mmatron)
    RelativeLayout rlMmatron;
    @BindView(R.id.iv_icon)
    RadiusImageView ivIcon;
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_change_grade)
    TextView tvChangeGrade;
    @BindView(R.id.iv_change_grade)
    ImageView ivChangeGrade;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.rv_mmatron_amount)
    RecyclerView rvMmatronAmount;
    @BindView(R.id.tv_mmatron_amount)
    TextView tvMmatronAmount;
    @BindView(R.id.iv_salary)
    ImageView ivSalary;
    @BindView(R.id.tv_salary_content)
    TextView tvSalaryContent;
    @BindView(R.id.ll_salary_detail)
    LinearLayout llSalaryDetail;
    @BindView(R.id.rv_salary)
    RecyclerView rvSalary;
    @BindView(R.id.ll_add_service)
    LinearLayout llAddService;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_mmatron_info)
    TextView tvMmatronInfo;
    @BindView(R.id.ll_salary_title)
    LinearLayout llSalaryTitle;
    /**
     * Shows the reward and punishment rows and reports taps and scroll requests back through
     * `callback`.
     */
    private MmatronSalaryAdapter adapter = new MmatronSalaryAdapter();
    private MmatronAmountAdapter amountAdapter = new MmatronAmountAdapter();
    /**
     * Deserialized from the argument JSON in initView. It supplies the grade list, service dates,
     * codes and the add-button flag used across the fragment.
     */
    private DispatchOrderDetailBean.DataBean dispatchBean;
    private String mmatronDispatchCode;
    /**
     * Set to true only after a successful load and cleared by setFresh. onHiddenChanged reloads
     * only while it is false.
     */
    private boolean isFreshed = false;
    private OrderAgreeDialog agreeDialog = new OrderAgreeDialog();
    private OrderRefuseDialog refuseDialog = new OrderRefuseDialog();
    /**
     * Holds the latest server response. It is null until the first load succeeds, and the
     * add-adjustment click reads it.
     */
    private MmatronSalaryDetailBean salaryBean;
    /**
     * Compared with DispatchOrderDetailActivityV2.FROM_SALARY_ADJUSTMENT_LIST to hide the editing
     * controls.
     */
    private int from;
    /**
     * The chosen grade. It stays null until the user picks one or fillMmatronInfo matches the
     * server's grade. While it is null, requestData sends an empty grade.
     */
    private DispatchOrderDetailBean.MmatronGrade gradeBean;
    private ListItemDialog listItemDialog;
    /**
     * The scroll view's screen position, with 20 added to y. It is measured lazily on the first
     * scroll request and reused after that.
     */
    private int[] location = null;
    /**
     * Bridges adapter events to this fragment. It assumes the host activity is
     * DispatchOrderDetailActivityV2, because it casts getActivity() to reach its scroll view.
     */
    private MmatronSalaryAdapter.Callback callback = new MmatronSalaryAdapter.Callback() {
        @Override
        public void updateVerify(String code, String approveResult) {
            showApproveDialog(code, approveResult);
        }

        @Override
        public void scrollView(int top, int bottom) {
            if (location == null) {
                location = new int[2];
                ((DispatchOrderDetailActivityV2) getActivity()).getScrollView().getLocationOnScreen(location);
                location[1] += 20;
            }
            // Worked example with the scroll view's y at 200, so location[1] is 220. top -50 and
            // bottom 100 give a difference of 150, which is below 220, so it scrolls by 100 - 220
            // = -120. A difference of 300 would instead scroll by top, here -50.
            if (bottom - top < location[1]) {
                ((DispatchOrderDetailActivityV2) getActivity()).getScrollView().scrollBy(0, bottom - location[1]);
            } else {
                ((DispatchOrderDetailActivityV2) getActivity()).getScrollView().scrollBy(0, top);
            }
        }
    };

    /**
     * Puts the data bean into the arguments as JSON, so initView must read the same three keys
     * back. The dispatch code is stored separately from the bean and is what requestData sends.
     */
    public static MmatronSalaryFragment newInstance(String dispatchCode, int from, DispatchOrderDetailBean.DataBean dataBean) {
        MmatronSalaryFragment fragment = new MmatronSalaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_PARAM1", dispatchCode);
        bundle.putString("FRAGMENT_PARAM2", GsonUtils.toJson(dataBean));
        bundle.putInt("key.dispatch.from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        mmatronDispatchCode = getArguments().getString("FRAGMENT_PARAM1");
        dispatchBean = GsonUtils.fromJson(getArguments().getString("FRAGMENT_PARAM2"), DispatchOrderDetailBean.DataBean.class);
        from = getArguments().getInt("key.dispatch.from");
        GradientDrawable drawable = RadiusDrawableUtil.buildOrderTypeTag(getContext());
        drawable.setColor(getResources().getColor(R.color.blue_3));
        tvTag.setBackground(drawable);
        initListener();
        initAmountData();
        initSalaryData();
        fresh();
    }

    private void initListener() {
        llAddService.setOnClickListener(listener);
        tvChangeGrade.setOnClickListener(listener);
        tvMmatronInfo.setOnClickListener(listener);
    }

    private void initAmountData() {
        rvMmatronAmount.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMmatronAmount.setAdapter(amountAdapter);
    }

    private void initSalaryData() {
        rvSalary.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setCallback(callback);
        rvSalary.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isFreshed) {
            fresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for KEY_REFRESH triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == KEY_REFRESH) {
            fresh();
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_mmatron_salary;
    }

    /**
     * Chooses a dialog from the approver list returned by the server. With no approvers, the
     * shared refuseDialog is restyled with a blue button as a remark-only agree form, and its
     * remark is not required. With approvers, agreeDialog requires one to be picked and sends that
     * person's inter-user code.
     */
    private void showAgreeDialog(String code, String approveResult, OrderApprovePersonListBean bean) {
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            refuseDialog.setData("\u5907\u6ce8",
                    "\u8bf7\u586b\u5199\u5907\u6ce8", "\u540c\u610f");
            refuseDialog.setBtnBg(R.drawable.bg_gradual_blue_btn);
            refuseDialog.setBtnColor(R.color.white);
            refuseDialog.setRemarkCount(50);
            // Sends a null approver, so requestUpdateVerifyMmatron leaves approveInterUserCode out
            // of the request.
            refuseDialog.setCallback(new OrderRefuseDialog.DialogCallback() {
                @Override
                public boolean submit(String remark) {
                    requestUpdateVerifyMmatron(code, approveResult, remark, null);
                    return true;
                }
            });
            refuseDialog.show(getFragmentManager());
        } else {
            agreeDialog.setHint(bean.getTitle());
            agreeDialog.setNeedRemark(true);
            agreeDialog.setRemarkTitle("\u5907\u6ce8");
            agreeDialog.setRemarkHint("\u8bf7\u586b\u5199\u5907\u6ce8");
            agreeDialog.setSubmit("\u540c\u610f");
            agreeDialog.setRemarkCount(50);
            agreeDialog.setData(new OrderAgreeDialog.DialogCallback() {
                @Override
                public boolean agree(OrderAgreeDialog.ApproveData data, String remark) {
                    // With no approver selected, it shows a toast and returns false instead of
                    // sending the request.
                    if (data == null) {
                        ToastUtils.showShort("\u8bf7\u9009\u62e9\u5ba1\u6838\u4eba\u3002");
                        return false;
                    }
                    requestUpdateVerifyMmatron(code, approveResult, remark, (OrderApprovePersonListBean.DataBean) data);
                    return true;
                }
            });
            // Raw cast, because setApproveList takes the dialog's own element type while the
            // server data is typed as OrderApprovePersonListBean.DataBean. The agree callback
            // casts the selected item back to that type.
            agreeDialog.setApproveList((List) bean.getData());
            agreeDialog.show(getFragmentManager());
        }
    }

    /**
     * Reuses the same refuseDialog instance as the no-approver agree path. Data and callback are
     * reset before each show so that neither path submits with the other's callback.
     */
    private void showRefuseDialog(String code, String approveResult) {
        refuseDialog.setData("\u62d2\u7edd\u539f\u56e0",
                "\u8bf7\u586b\u5199\u62d2\u7edd\u539f\u56e0", "\u62d2\u7edd");
        refuseDialog.setRemarkCount(50);
        refuseDialog.setCallback(new OrderRefuseDialog.DialogCallback() {
            @Override
            public boolean submit(String remark) {
                // Unlike the agree path, a refusal must carry a reason. An empty remark shows a
                // toast and returns false.
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showShort("\u8bf7\u586b\u5199\u62d2\u7edd\u539f\u56e0");
                    return false;
                }
                requestUpdateVerifyMmatron(code, approveResult, remark, null);
                return true;
            }
        });
        refuseDialog.show(getFragmentManager());
    }

    /**
     * An approveResult of "1" takes the agree path, which first fetches approvers. Any other
     * value, null included, goes straight to the refusal dialog.
     */
    private void showApproveDialog(String code, String approveResult) {
        if ("1".equals(approveResult)) {
            requestMmatronRewardApprovePerson(code, approveResult);
        } else {
            showRefuseDialog(code, approveResult);
        }
    }

    /**
     * Does nothing when the dispatch carries no grade list. The dialog is created once and reused.
     * Its items follow the list order, so `pos` indexes straight back into getMmatronGradeList().
     */
    private void showMmtronGradeList() {
        if (dispatchBean.getMmatronGradeList() == null) {
            return;
        }
        if (listItemDialog == null) {
            listItemDialog = ListItemDialog.newInstance();
        }
        List<String> list = new ArrayList<>();
        for (DispatchOrderDetailBean.MmatronGrade grade : dispatchBean.getMmatronGradeList()) {
            list.add(grade.getGradeName());
        }
        listItemDialog.setData(list.toArray(new String[0]), new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View v, String itemText, int pos) {
                listItemDialog.dismiss();
                // gradeBean is set before changeGrade so that the requestData call after the grade
                // change succeeds sends the newly chosen grade.
                tvGrade.setText(String.format("\u7ed3\u7b97\u5de5\u8d44\u7ea7\u522b\uff1a%s", itemText));
                gradeBean = dispatchBean.getMmatronGradeList().get(pos);
                changeGrade(gradeBean.getGrade());
                ((DispatchOrderDetailActivityV2) getActivity()).setFresh();
            }

            @Override
            public void close() {

            }
        });
        listItemDialog.show(getFragmentManager());
    }

    /**
     * One click listener for the three controls registered in initListener.
     */
    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.ll_add_service:
                // The approver list and the current approver travel to the adjustment screen as
                // JSON strings. The date-range list is copied into a new ArrayList before being
                // passed.
                String listListJson = GsonUtils.toJson(salaryBean.getApprovePersonList());
                String orderApprovePersonListBeanJson = GsonUtils.toJson(salaryBean.getApprovePerson());
                UIHelper.ToSubmitSalaryAdjustment(MmatronSalaryFragment.this, dispatchBean.getMmatronDispatchCode(),
                        dispatchBean.getMmatronCode(), salaryBean.getDispatchDateRange(),
                        new ArrayList<>(salaryBean.getDispatchDateRangeList()), listListJson, orderApprovePersonListBeanJson);
                break;
            case R.id.tv_change_grade:
                showMmtronGradeList();
                break;
            case R.id.tv_mmatron_info:
                UIHelper.ToNurseDetailActivity(getActivity(), dispatchBean.getMmatronCode());
                break;
        }
    };

    /**
     * Called from outside to mark the data stale. Nothing reloads until the fragment is next shown
     * through onHiddenChanged.
     */
    public void setFresh() {
        isFreshed = false;
    }

    public void fresh() {
        requestData();
    }

    /**
     * Saves a manual grade change for the whole service period. Both service dates are parsed once
     * and sent in two formats, a compact yyyyMMdd date and a full yyyy-MM-dd HH:mm:ss time. On
     * success it reloads the salary, which then uses the new gradeBean.
     */
    private void changeGrade(String grade) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("mmatronGrade", grade);
        Dater startDater = new Dater();
        Dater endDater = new Dater();
        startDater.parse(dispatchBean.getServiceBeginDate());
        endDater.parse(dispatchBean.getServiceEndDate());
        map.put("modelType", "manualChangeGrade");
        map.put("mmatronBaseCode", dispatchBean.getMmatronCode());
        map.put("mmatronDispatchCode", dispatchBean.getMmatronDispatchCode());
        map.put("beginDate", startDater.format("yyyyMMdd"));
        map.put("endDate", endDater.format("yyyyMMdd"));
        map.put("beginTime", startDater.format("yyyy-MM-dd HH:mm:ss"));
        map.put("endTime", endDater.format("yyyy-MM-dd HH:mm:ss"));
        HttpManager.getApiStoresSingleton().changeDispatchOrderDate(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> value) {
                        requestData();
                    }
                });
    }

    /**
     * Looks up who may approve this reward or punishment item, then opens the agree dialog with
     * the result, even if the list is empty.
     */
    private void requestMmatronRewardApprovePerson(String code, String approveResult) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dispatchCode", dispatchBean.getMmatronDispatchCode());
        map.put("mmatronRewardCode", code);
        HttpManager.getApiStoresSingleton().getMmatronRewardApprovePerson(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<OrderApprovePersonListBean>(getContext()) {
                    @Override
                    public void onSuccess(OrderApprovePersonListBean value) {
                        showAgreeDialog(code, approveResult, value);
                    }
                });
    }

    /**
     * The approver code is added only on the agree path with a chosen person. A successful update
     * reloads the page so the item's new state shows.
     */
    private void requestUpdateVerifyMmatron(String code, String approveResult, String reason, OrderApprovePersonListBean.DataBean approvePerson) {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronRewardsPunishmentsCode", code);
        map.put("approveResult", approveResult);
        map.put("reason", reason);
        if (approvePerson != null) {
            map.put("approveInterUserCode", approvePerson.getInterUserCode());
        }
        HttpManager.getApiStoresSingleton().updateVerifyMmatronRewardsPunishments(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<String>>(getActivity(), true) {
                    @Override
                    public void onSuccess(MyResult<String> value) {
                        fresh();
                    }
                });
    }

    /**
     * An empty mmatronGradeDetail is sent when no grade is chosen, and the server's saved grade
     * then comes back in the response.
     */
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", mmatronDispatchCode);
        if (gradeBean != null) {
            map.put("mmatronGradeDetail", gradeBean.getGrade());
        } else {
            map.put("mmatronGradeDetail", "");
        }
        HttpManager.getApiStoresSingleton().getMmatronSalaryDetail(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<MmatronSalaryDetailBean>>(getActivity()) {
                    @Override
                    public void onSuccess(MyResult<MmatronSalaryDetailBean> value) {
                        isFreshed = true;
                        fillDataAfterRequest(value.getData());
                    }
                });
    }

    /**
     * salaryBean is stored before the views are filled, because the add-adjustment click reads the
     * approvers and date ranges from it.
     */
    private void fillDataAfterRequest(MmatronSalaryDetailBean bean) {
        salaryBean = bean;
        tvOrderNo.setText("\u8ba2\u5355\u7f16\u53f7\uff1a" + bean.getOrderNo());
        fillMmatronInfo(bean);
        fillMmatronSalary(bean);
        fillMmatronSalaryList(bean);
    }

    private void fillMmatronInfo(MmatronSalaryDetailBean bean) {
        // Recolours the tag by service type. One specific type name gets blue_7 and every other
        // name gets red_11, replacing the blue_3 default from initView.
        ImageLoader.load(getContext(), bean.getMmatronUrl(), ivIcon, 0);
        GradientDrawable drawable = RadiusDrawableUtil.buildOrderTypeTag(getContext());
        if ("\u4f4f\u5bb6".equals(bean.getServiceTypeName())) {
            drawable.setColor(getResources().getColor(R.color.blue_7));
        } else {
            drawable.setColor(getResources().getColor(R.color.red_11));
        }
        tvTag.setBackground(drawable);
        tvTag.setText(bean.getServiceTypeName());
        tvMmatronName.setText(bean.getMmatronName());
        tvShop.setText(bean.getMmatronCorpName());
        tvCustomerName.setText("\u5ba2\u6237\uff1a" + bean.getResvUserName());

        // 未手动选择级别时，取订单中保存的工资级别
        DispatchOrderDetailBean.MmatronGrade grade = null;
        // Looks for the grade list entry whose code equals the response's grade. If more than one
        // matches, the last match wins.
        if (dispatchBean.getMmatronGradeList() != null) {
            for (DispatchOrderDetailBean.MmatronGrade gradeBean : dispatchBean.getMmatronGradeList()) {
                if (gradeBean.getGrade().equals(bean.getMmatronGradeDetail())) {
                    grade = gradeBean;
                }
            }
        }
        // Nothing changes when no entry matches, or when gradeBean is already set, so a manual
        // choice is never overwritten by the server's value.
        if (grade == null || gradeBean != null) {
            return;
        }
        gradeBean = grade;
        tvGrade.setText(String.format("\u7ed3\u7b97\u5de5\u8d44\u7ea7\u522b\uff1a%s", gradeBean.getGradeName()));
    }

    private void fillMmatronSalary(MmatronSalaryDetailBean bean) {
        tvMmatronAmount.setText(bean.getMmatronSalary());
        amountAdapter.setDatas(bean.getMmatronSalaryFormationList());
        // The text view is hidden for a null or empty array. Otherwise the lines are joined with
        // newlines and the trailing one is removed, so ["a", "b"] becomes "a\nb\n" and then
        // "a\nb".
        if (bean.getMmatronSalaryFormationInfo() == null || bean.getMmatronSalaryFormationInfo().length <= 0) {
            tvSalaryContent.setVisibility(View.GONE);
        } else {
            StringBuilder builder = new StringBuilder();
            for (String msg : bean.getMmatronSalaryFormationInfo()) {
                builder.append(msg + "\n");
            }
            if (builder.length() > 0) {
                builder.delete(builder.length() - 1, builder.length());
            }
            tvSalaryContent.setText(builder.toString());
            tvSalaryContent.setVisibility(View.VISIBLE);
        }
    }

    private void fillMmatronSalaryList(MmatronSalaryDetailBean bean) {
        // When from is FROM_SALARY_ADJUSTMENT_LIST, the grade and adjustment controls are hidden no
        // matter what the server flags say.
        if (from == DispatchOrderDetailActivityV2.FROM_SALARY_ADJUSTMENT_LIST) { // from 为 2 时不显示修改工资级别和添加工资调整项目的按钮
            llAddService.setVisibility(View.GONE);
            tvChangeGrade.setVisibility(View.GONE);
            ivChangeGrade.setVisibility(View.GONE);
        } else {
            // The grade picker is shown only when the server returns "1"; null or any other value
            // hides it.
            if ("1".equals(bean.getIsEditMMatronGrade())) {
                tvChangeGrade.setVisibility(View.VISIBLE);
                ivChangeGrade.setVisibility(View.VISIBLE);
            } else {
                tvChangeGrade.setVisibility(View.GONE);
                ivChangeGrade.setVisibility(View.GONE);
            }
            if ("1".equals(dispatchBean.getIsShowAddMmatronSalaryAdjustButton())) {
                llAddService.setVisibility(View.VISIBLE);
            } else {
                llAddService.setVisibility(View.GONE);
            }
        }

        // This section is independent of `from`. The adjustment list shows whenever the dispatch
        // flag is "1" and the response has at least one row, even for FROM_SALARY_ADJUSTMENT_LIST.
        // Otherwise the whole block is hidden and the adapter keeps its old data.
        if ("1".equals(dispatchBean.getIsShowAddMmatronSalaryAdjustButton())
                && bean.getMmatronRewardsPunishmentsInfoList() != null && bean.getMmatronRewardsPunishmentsInfoList().size() > 0) {
            llSalaryDetail.setVisibility(View.VISIBLE);
            adapter.setDatas(bean.getMmatronRewardsPunishmentsInfoList());
        } else {
            llSalaryDetail.setVisibility(View.GONE);
        }
    }
}

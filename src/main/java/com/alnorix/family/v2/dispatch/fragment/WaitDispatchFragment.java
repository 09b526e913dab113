/*
 * Drives a dispatch-order screen that loads a cached DispatchOrderDetailBean by dispatch code,
 * shows its header, dates and price averages, and lets the user attach, re-date or remove nurses
 * before submitting. The from argument picks both the view setup in initView and how
 * fillDataAfterRequest seeds the working DispatchOrderData. Each seeded entry that carries a
 * mmatron gets a DispatchMmatronHolder in mHolderList and in the llDispatchMmatron container.
 * Adding, changing a date or deleting goes through dialogs, then onActivityResult or the holder
 * callback, and ends in requestPrice, which posts the holders to the server and stores the
 * returned breakdown in localAmountData. requestSubmit reads the same holders, remark text and
 * original bean, then either opens PayDialog or submits directly, and closeActivity ends the host
 * activity with a result code.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.dialog.ChooseDispatchDateDialog;
import com.alnorix.family.common.dialog.ChooseDispatchMmatronChannelDialog;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.dialog.InputRemarkDialogV3;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.data.DispatchAssociationOrderData;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.data.DispatchOrderData;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.models.DispatchPriceBean;
import com.alnorix.family.models.RequestDispatchOrderUpdateBody;
import com.alnorix.family.models.RequestMmatronBean;
import com.alnorix.family.models.RequestPriceBody;
import com.alnorix.family.models.ResponsePayDispatchOrderBean;
import com.alnorix.family.v2.dispatch.NewDispatchBillActivity;
import com.alnorix.family.v2.dispatch.dialog.DispatchAmountDetailDialog;
import com.alnorix.family.v2.dispatch.dialog.PayDialog;
import com.alnorix.family.v2.dispatch.holder.DispatchMmatronHolder;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchAssociationOrderHolder;
import com.alnorix.family.v2.dispatch.itemDecoration.AssociationOrderItemDecoration;
import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.melralia.selector.utils.GsonUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every clickable view registered in initListener goes through a shared OnceClickListener wrapping
 * this fragment, so onClick below receives the filtered clicks.
 */
public class WaitDispatchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Result code given to the host activity by closeActivity when the submitted body still
     * carries a non-empty delete code.
     */
    public final static int ACTION_DELETE = 99;

    /**
     * Launch modes read from the "key.from.code" argument. FROM_MMATRON_DETAIL gets the
     * wait-dispatch view setup in initView but its own seeding branch in fillDataAfterRequest.
     */
    public static final int FROM_DEMAND = 1;
    public static final int FROM_MMATRON_DETAIL = 2;
    public static final int FROM_EDIT = 3;
    public static final int FROM_WAIT = 4;


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right_2)
    TextView tvRight2;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.dispatch_header)
    DispatchHeaderView dispatchHeader;
    @BindView(R.id.module_average)
    LinearLayout moduleAverage;
    @BindView(R.id.module_dispatch_info)
    LinearLayout moduleDispatchInfo;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_service_days)
    TextView tvServiceDays;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.footer)
    ConstraintLayout footer;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.ll_dispatch_mmatron)
    LinearLayout llDispatchMmatron;
    @BindView(R.id.ll_add_mmatron)
    LinearLayout llAddMmatron;
    @BindView(R.id.ll_no_mmatron)
    LinearLayout llNoMmatron;

    @BindView(R.id.tv_dispatch)
    TextView tvDispatch;
    @BindView(R.id.tv_dispatch_hint)
    TextView tvDispatchHint;
    @BindView(R.id.tv_dispatch_hint_title)
    TextView tvDispatchHintTitle;
    @BindView(R.id.ll_dispatch_hint)
    RelativeLayout llDispatchHint;
    @BindView(R.id.tv_dispatch_title)
    CustomTextView tvDispatchTitle;


    @BindView(R.id.ll_add_other_mmatron)
    LinearLayout llAddOtherMmatron;
    @BindView(R.id.tv_dispatch_amount_unit)
    CustomTextView tvDispatchAmountUnit;
    @BindView(R.id.tv_average_current_month)
    CustomTextView tvAverageCurrentMonth;
    @BindView(R.id.tv_average_current_month_unit)
    TextView tvAverageCurrentMonthUnit;
    @BindView(R.id.tv_average_next_month)
    CustomTextView tvAverageNextMonth;
    @BindView(R.id.tv_average_next_month_unit)
    TextView tvAverageNextMonthUnit;
    @BindView(R.id.v_position)
    View vPosition;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.module_association_order)
    LinearLayout moduleAssociationOrder;
    @BindView(R.id.rv_association_order)
    RecyclerView rvAssociationOrder;
    @BindView(R.id.tv_association_order_count)
    TextView tvAssociationOrderCount;

    /**
     * Launch mode. It defaults to FROM_WAIT when the argument is absent.
     */
    private int from;
    /**
     * Working model rebuilt in fillDataAfterRequest. Its dispatch list can hold a date-only entry
     * that has no holder, so its indexes need not match mHolderList.
     */
    private DispatchOrderData data;
    private String dispatchCode;
    /**
     * Bean as loaded from Memory. It supplies serviceType, verNum and the show-dispatch-button
     * flag used after loading.
     */
    private DispatchOrderDetailBean original;
    /**
     * Association-order adapter, built with a null callback. It is attached to the RecyclerView
     * only in edit mode.
     */
    private CommonSingleAdapter<DispatchAssociationOrderData, CommonSingleAdapter.AdapterCallback> mAssociationOrderAdapter = new CommonSingleAdapter<>(ItemDispatchAssociationOrderHolder.class, null);
    private SearchHeaderView.OnBackListener onBackListener = () -> getActivity().finish();
    /**
     * Wraps this fragment as the click listener for every view bound in initListener.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Price breakdown shown by the detail dialog. It is set on load only when a holder was created
     * and replaced after each successful price request. A non-zero diff amount sends submission
     * through PayDialog.
     */
    private DispatchAmountDetailDialog.DispatchAmountDetailData localAmountData;
    private DispatchAmountDetailDialog dispatchAmountDetailDialog = new DispatchAmountDetailDialog();


    private InputRemarkDialogV3.Builder mInputRemarkBuilder = new InputRemarkDialogV3.Builder();
    /**
     * The remark typed here lands in tvDispatchHint, which requestSubmit later reads as the
     * mmatron remark.
     */
    private InputRemarkDialogV3.Callback mInputRemarkCallback = new InputRemarkDialogV3.Callback() {

        @Override
        public void confirm(String remark) {
            tvDispatchHint.setText(remark);
        }
    };
    private ChooseDispatchDateDialog.Builder mChooseDispatchDateBuilder = new ChooseDispatchDateDialog.Builder();
    private ChooseDispatchMmatronChannelDialog mChooseDispatchMmatron = new ChooseDispatchMmatronChannelDialog();
    /**
     * Rebuilt for each delete prompt. The callbacks dismiss through the field, so they act on the
     * most recently built dialog.
     */
    private ConfirmDialog.Builder mConfirmDialogBuilder;
    private ConfirmDialog mConfirmDialog;
    /**
     * Holders in display order. This list drives the 1-based numbering, the price request, the
     * submission list and the empty-state checks.
     */
    private List<DispatchMmatronHolder> mHolderList = new ArrayList<>();
    /**
     * When null, a chooser result is appended as a new entry. Otherwise the result replaces the
     * entry at this holder's position in mHolderList.
     */
    private DispatchMmatronHolder mCurrentMmatronHolder = null;
    /**
     * Routes holder actions by string. "chnage_mmatron" has an empty branch and does nothing here.
     */
    private DispatchMmatronHolder.Callback mMmatronHolderListener = (holder, action) -> {

        if ("chnage_mmatron".equals(action)) {

        } else if ("chnage_delete".equals(action)) {

            // A nurse without a dispatch code gets the short confirmation. One that already has a
            // dispatch code gets the longer warning dialog. Both end in removal plus re-pricing.
            if (TextUtils.isEmpty(holder.getDispatchMmatronBean().getMmatron().getDispatchCode())) {
                showDeleteNormalMmatronDialog(holder);
            } else {
                showDeleteMmatronConfirmDialog(holder);
            }
        } else if ("chnage_dispatch_date".equals(action)) {

            // A new date is written into the holder's bean, the holder redraws, and the price is
            // recalculated from all holders.
            mChooseDispatchDateBuilder.setDispatchDate(holder.getDispatchMmatronBean().getDispatchDate())
                    .setCallback(date -> {
                        holder.getDispatchMmatronBean().setDispatchDate(date);
                        holder.fresh();
                        requestPrice();
                    }).show(getChildFragmentManager());
        }
    };
    /**
     * Reused parser and formatter that normalises the demand-mode dates to yyyy-MM-dd.
     */
    private Dater dater = new Dater();
    /**
     * Kept as a field so onActivityResult can refresh the same dialog while it is showing.
     */
    private PayDialog payDialog = new PayDialog();

    /**
     * Packs the code, JSON fill data and mode into arguments. Passing -1 as from leaves the mode
     * out, so initView falls back to FROM_WAIT.
     */
    public static WaitDispatchFragment newInstance(String code, String fillData, int from) {

        WaitDispatchFragment rs = new WaitDispatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.dispatch.code", code);
        bundle.putString("key.json.data", fillData);
        if (from != -1) {
            bundle.putInt("key.from.code", from);
        }
        rs.setArguments(bundle);

        return rs;
    }


    /**
     * The per-mode view setup runs first and the listeners second. fillDataAfterRequest runs last
     * because it can re-show or hide the same views, for example through initHasMmatronDispatch.
     * The bean comes from Memory keyed by the dispatch code, not from a network call here.
     */
    @Override
    public void initView(View arg0) {

        from = getArguments().getInt("key.from.code", FROM_WAIT);
        dispatchCode = getArguments().getString("key.dispatch.code");
        if (FROM_DEMAND == from) {
            initViewFromDemand();
        } else if (FROM_EDIT == from) {
            initViewFromEdit();
        } else {
            initViewFromWaitDispatch();
        }
        dispatchHeader.setActivity(getActivity());
        initListener();
        fillDataAfterRequest(Memory.getInstance().loadDispatchOrderDetailBean(dispatchCode));

    }


    @Override
    public int getResourceId() {
        return R.layout.activity_wait_dispatch;
    }

    @Override
    public void setTitle() {

    }

    /**
     * Demand mode keeps the plain title bar and hides the association-order module and the
     * add-other row.
     */
    private void initViewFromDemand() {

        rlCommonTitle.setVisibility(View.VISIBLE);
        searchHeader.setVisibility(View.GONE);
        tvTitle.setText("待派遣");
        searchHeader.setVisibility(View.GONE);
        moduleAssociationOrder.setVisibility(View.GONE);
        llAddOtherMmatron.setVisibility(View.GONE);
    }

    private void initViewFromMmatronDetail() {

        tvTitle.setText("待派遣");
        rlCommonTitle.setVisibility(View.VISIBLE);
        searchHeader.setVisibility(View.GONE);
        searchHeader.setVisibility(View.GONE);
        moduleAssociationOrder.setVisibility(View.GONE);
        llAddOtherMmatron.setVisibility(View.GONE);
    }

    /**
     * Edit mode swaps in the search header with its own title and back action, and sets up the
     * association-order list.
     */
    private void initViewFromEdit() {

        rlCommonTitle.setVisibility(View.GONE);
        searchHeader.setVisibility(View.VISIBLE);
        searchHeader.setTitle("修改派遣单");
        searchHeader.setBackListener(onBackListener);

        initAssiociationOrder();
    }

    /**
     * Horizontal, non-reversed list with a custom item decoration, bound to the shared association
     * adapter.
     */
    private void initAssiociationOrder() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvAssociationOrder.setLayoutManager(layoutManager);
        AssociationOrderItemDecoration itemDecoration = new AssociationOrderItemDecoration(getContext());
        rvAssociationOrder.addItemDecoration(itemDecoration);

        rvAssociationOrder.setAdapter(mAssociationOrderAdapter);

    }

    /**
     * Empty wait state: the footer, remark row and add row are hidden, while the no-mmatron row
     * and the dispatch button are shown. removeDispatchMmatronHolder returns here outside edit
     * mode when the last holder goes.
     */
    private void initViewFromWaitDispatch() {

        tvTitle.setText("待派遣");
        rlCommonTitle.setVisibility(View.VISIBLE);
        searchHeader.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        llDispatchHint.setVisibility(View.GONE);
        llAddMmatron.setVisibility(View.GONE);
        llNoMmatron.setVisibility(View.VISIBLE);
        tvDispatch.setVisibility(View.VISIBLE);

    }

    /**
     * Switches to the has-nurses layout. This runs after loading with data and after every
     * successful price response. In edit mode it shows the add-other row again, which
     * addDispatchMmatronHolder hides each time a holder is added.
     */
    private void initHasMmatronDispatch() {

        footer.setVisibility(View.VISIBLE);
        llDispatchHint.setVisibility(View.VISIBLE);
        llNoMmatron.setVisibility(View.GONE);
        llAddMmatron.setVisibility(View.GONE);
        if (FROM_EDIT == from) {
            llAddOtherMmatron.setVisibility(View.VISIBLE);
        }
    }

    private void initNoMmatronDispatch() {


    }


    private void initListener() {

        tvDispatch.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        llDetail.setOnClickListener(onceListener);
        llAddMmatron.setOnClickListener(onceListener);
        llAddOtherMmatron.setOnClickListener(onceListener);
        llNoMmatron.setOnClickListener(onceListener);
        llDispatchHint.setOnClickListener(onceListener);
    }


    /**
     * The add and add-other rows share addMmatron.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_dispatch://去派遣
                toDispatch();
                break;
            case R.id.tv_submit:
                requestSubmit();
                break;
            case R.id.ll_detail:
                showDispatchDetailDialog();
                break;
            case R.id.ll_add_mmatron:
                addMmatron();
                break;
            case R.id.ll_add_other_mmatron:
                addMmatron();
                break;

            case R.id.ll_no_mmatron:
                // Only when the loaded bean allows dispatching. This edits the date of the first
                // data entry and refreshes the date labels without re-pricing. It expects the list
                // to be non-empty, which the wait-mode seeding provides.
                if (original.isShowDispatchBtn()) {

                    DispatchMmatronData dispatchData = data.getDispatchMmatronList().get(0);
                    mChooseDispatchDateBuilder.setDispatchDate(dispatchData.getDispatchDate())
                            .setCallback(date -> {
                                dispatchData.setDispatchDate(date);
                                fillDispatchDate(dispatchData);
                            }).show(getChildFragmentManager());

                }
                break;
            case R.id.ll_dispatch_hint:

                showRemarkDialog();
                break;
        }


    }

    /**
     * Does nothing while no holder exists. Confirming inside the detail dialog runs the same
     * submission as the submit button.
     */
    private void showDispatchDetailDialog() {

        if (mHolderList.size() == 0)
            return;
        dispatchAmountDetailDialog.setData(localAmountData, () -> requestSubmit());
        dispatchAmountDetailDialog.show(getChildFragmentManager());

    }

    /**
     * Pre-fills the dialog with the current hint text, so reopening edits the existing remark.
     */
    private void showRemarkDialog() {

        mInputRemarkBuilder.setTitle("工作要求")
                .setRemark(tvDispatchHint.getText().toString())
                .setHint("选填，向护理师说明派遣情况")
                .setCallback(mInputRemarkCallback)
                .show(getChildFragmentManager());
    }


    /**
     * Does nothing when the entry or its date is null. The start and end times get a start or end
     * label appended, and the day count is shown as returned.
     */
    private void fillDispatchDate(DispatchMmatronData dispatchData) {

        if (dispatchData != null && dispatchData.getDispatchDate() != null) {

            DispatchMmatronData.DispatchDate innerDispatchDate = dispatchData.getDispatchDate();
            tvStartDate.setText(innerDispatchDate.getStartDate());
            tvEndDate.setText(innerDispatchDate.getEndDate());

            tvStartTime.setText(innerDispatchDate.getStartTime() + "开始");
            tvEndTime.setText(innerDispatchDate.getEndTime() + "结束");


            tvServiceDays.setText(innerDispatchDate.getDiffDays());
        }
    }

    /**
     * Opens the channel chooser for the first data entry. The chosen nurse comes back through
     * onActivityResult.
     */
    private void toDispatch() {

        mChooseDispatchMmatron.setDispatchCode(dispatchCode);
        mChooseDispatchMmatron.setData(data.getDispatchMmatronList().get(0));
        mChooseDispatchMmatron.show(getChildFragmentManager());

    }

    /**
     * Clears mCurrentMmatronHolder so the chooser result is appended, not substituted. The date is
     * picked first on a fresh entry, and only after that does the channel chooser open with it.
     */
    private void addMmatron() {

        mCurrentMmatronHolder = null;
        DispatchMmatronData dispatchData = new DispatchMmatronData();
        mChooseDispatchDateBuilder.setDispatchDate(dispatchData.getDispatchDate())
                .setCallback(date -> {
                    dispatchData.setDispatchDate(date);
                    showChooseMmatronChannelDialog(dispatchData);
                }).show(getChildFragmentManager());

    }

    /**
     * Holder mode follows the launch mode. Edit mode gets the count-tag mode and a fully opaque
     * submit button, demand and detail modes allow date edits only, and wait mode gets the plain
     * edit mode. The holder is bound, added to the container and redrawn before it joins
     * mHolderList.
     */
    private void addDispatchMmatronHolder(DispatchMmatronData dispatchData) {

        DispatchMmatronHolder holder = new DispatchMmatronHolder(llDispatchMmatron);

        if (FROM_EDIT == from) {

            tvSubmit.setAlpha(1.0f);
            holder.setMode(DispatchMmatronHolder.MODE.MODE_EDIT_HAS_COUNT_TAG);

        } else if (FROM_DEMAND == from) {
            holder.setMode(DispatchMmatronHolder.MODE.MODE_JUST_EDIT_DATE);

        } else if (FROM_MMATRON_DETAIL == from) {
            holder.setMode(DispatchMmatronHolder.MODE.MODE_JUST_EDIT_DATE);

        } else if (FROM_WAIT == from) {

            holder.setMode(DispatchMmatronHolder.MODE.MODE_EDIT);
        }
        holder.setDispatchMmatronBean(dispatchData);
        holder.setCallback(mMmatronHolderListener);
        llDispatchMmatron.addView(holder.getRootView());
        holder.fresh();
        mHolderList.add(holder);
        // In edit mode each addition hides the add-other row and renumbers all holders.
        if (FROM_EDIT == this.from) {

            llAddOtherMmatron.setVisibility(View.GONE);

            updateMmatronIndex();
        }


    }

    /**
     * Numbers holders from 1 in list order. For example, three holders get 1, 2 and 3, and after
     * the middle one is removed the other two become 1 and 2.
     */
    private void updateMmatronIndex() {

        for (int i = 0; i < mHolderList.size(); i++) {
            DispatchMmatronHolder holder = mHolderList.get(i);
            holder.updateIndex(i + 1);
        }
    }

    /**
     * Removes the holder's view and list entry. Callers follow this with requestPrice, which on an
     * empty list shows "0.0" and hides the detail row.
     */
    private void removeDispatchMmatronHolder(DispatchMmatronHolder holder) {

        llDispatchMmatron.removeView(holder.getRootView());
        mHolderList.remove(holder);
        // On the last removal, edit mode zeroes the amount, dims submit to 0.7 alpha and offers
        // the add row. The other modes copy the removed holder's date onto the first data entry,
        // redraw the date labels and return to the empty wait layout.
        if (mHolderList.size() == 0) {
            if (FROM_EDIT == this.from) {
                tvAmount.setText("0");
                tvSubmit.setAlpha(0.7f);
                llDispatchHint.setVisibility(View.GONE);
                llAddMmatron.setVisibility(View.VISIBLE);
                llAddOtherMmatron.setVisibility(View.GONE);
                llNoMmatron.setVisibility(View.GONE);
            } else {
                data.getDispatchMmatronList().get(0).setDispatchDate(holder.getDispatchMmatronBean().getDispatchDate());
                fillDispatchDate(data.getDispatchMmatronList().get(0));
                initViewFromWaitDispatch();
            }
        } else {

            // Renumbering applies only in edit mode, matching where numbering is set in
            // addDispatchMmatronHolder.
            if (FROM_EDIT == this.from) {
                updateMmatronIndex();
            }
        }


    }


    /**
     * Confirmation for a nurse that has no dispatch code yet. Confirming removes the holder and
     * re-prices.
     */
    private void showDeleteNormalMmatronDialog(DispatchMmatronHolder holder) {

        mConfirmDialogBuilder = new ConfirmDialog.Builder();
        mConfirmDialog = mConfirmDialogBuilder.setTitle("再次确认")
                .setContent("确定删除此护理师吗？")
                .setHasIcon(false)
                .setConfirmText("确认")
                .setConfirmTextColor(Color.parseColor("#0DB3A6"))
                .setCancelText("取消")
                .setCancelTextColor(Color.parseColor("#7F8592"))
                .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                    @Override
                    public void cancel() {
                        mConfirmDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        mConfirmDialog.dismiss();
                        removeDispatchMmatronHolder(holder);
                        requestPrice();
                    }
                }).build();
        mConfirmDialog.show(getChildFragmentManager());
    }

    /**
     * Confirmation for a nurse that already has a dispatch code. It uses the same removal and
     * re-pricing as the plain version, only the warning text differs.
     */
    private void showDeleteMmatronConfirmDialog(DispatchMmatronHolder holder) {

        mConfirmDialogBuilder = new ConfirmDialog.Builder();
        mConfirmDialog = mConfirmDialogBuilder.setTitle("再次确认")
                .setContent("确定删除此护理师吗？一旦删除该护理师的派遣单作废，费用自动退还，档期重新释放！请谨慎操作，避免产生纠纷！")
                .setHasIcon(false)
                .setConfirmText("确认")
                .setConfirmTextColor(Color.parseColor("#0DB3A6"))
                .setCancelText("取消")
                .setCancelTextColor(Color.parseColor("#7F8592"))
                .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                    @Override
                    public void cancel() {
                        mConfirmDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        mConfirmDialog.dismiss();
                        removeDispatchMmatronHolder(holder);
                        requestPrice();
                    }
                }).build();
        mConfirmDialog.show(getChildFragmentManager());
    }


    /**
     * Chooser results are handled only with RESULT_OK and one of the two chooser request codes.
     * Any change to the holders is followed by a price request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            // results from choosing a mmatron
            if ((requestCode == ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_SELF || requestCode == ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_BAITIAN)) {
                // Both chooser requests return the chosen nurse as JSON under "DATA_OBJECT".
                String mmatronStr = data.getStringExtra("DATA_OBJECT");
                // The parsed entry replaces the one handed to the chooser. In the replace branch,
                // the holder's position in mHolderList is used as the index into the data list.
                DispatchMmatronData dispatchMmatronData = GsonUtil.getInstance().fromJson(mmatronStr, DispatchMmatronData.class);
                if (mCurrentMmatronHolder == null) {
                    this.data.getDispatchMmatronList().add(dispatchMmatronData);
                    addDispatchMmatronHolder(dispatchMmatronData);
                } else {
                    this.data.getDispatchMmatronList().set(mHolderList.indexOf(mCurrentMmatronHolder), dispatchMmatronData);
                    mCurrentMmatronHolder.setDispatchMmatronBean(dispatchMmatronData);
                    mCurrentMmatronHolder.fresh();
                }
                requestPrice();
            }
        }

        // Checked apart from the result code, so a KEY_REFRESH return refreshes the pay dialog
        // whenever it is showing.
        if (requestCode == Constant.KEY_REFRESH && payDialog.isShow()) {

            payDialog.fresh();
        }
    }

    private void showChooseMmatronChannelDialog(DispatchMmatronData dispatchData) {

        mChooseDispatchMmatron.setDispatchCode(dispatchCode);
        mChooseDispatchMmatron.setData(dispatchData);
        mChooseDispatchMmatron.show(getChildFragmentManager());
    }

    /**
     * Resets data and seeds its list by mode. Only entries carrying a mmatron then get holders,
     * and only if at least one does are localAmountData and the has-nurses layout set up.
     */
    private void fillDataAfterRequest(DispatchOrderDetailBean bean) {

        original = bean;
        data = new DispatchOrderData();
        data.setDispatchMmatronList(new ArrayList<DispatchMmatronData>());
        tvSubmit.setVisibility(View.VISIBLE);
        fillDispatchHeader(bean);
        if (FROM_DEMAND == from) {

            // Demand mode rebuilds the entry from the JSON argument and reformats its start, end
            // and arrival dates to yyyy-MM-dd in place before adding it. It also takes the work
            // requirements as the remark.
            NewDispatchBillActivity.DispatchDataFromDemand demandData = GsonUtils.fromJson(getArguments().getString("key.json.data"), NewDispatchBillActivity.DispatchDataFromDemand.class);

            String arrivalDate = demandData.getBean().getDispatchDate().getArrivalDate();

            DispatchMmatronData.DispatchDate dispatchDate = demandData.getBean().getDispatchDate();
            dater.parse(dispatchDate.getStartDate());
            dispatchDate.setStartDate(dater.format("yyyy-MM-dd"));

            dater.parse(dispatchDate.getEndDate());
            dispatchDate.setEndDate(dater.format("yyyy-MM-dd"));

            dater.parse(arrivalDate);
            dispatchDate.setArrivalDate(dater.format("yyyy-MM-dd"));

            data.getDispatchMmatronList().add(demandData.getBean());
            tvDispatchHint.setText(demandData.getWorkRequirements());
        } else if (FROM_MMATRON_DETAIL == from) {

            // Mmatron-detail mode pairs the nurse from the JSON argument with the dates converted
            // from the loaded bean.
            DispatchMmatronData dispatchData = new DispatchMmatronData();
            dispatchData.setMmatron(GsonUtils.fromJson(getArguments().getString("key.json.data"), DispatchMmatronData.MmatronData.class));
            dispatchData.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(bean));
            data.getDispatchMmatronList().add(dispatchData);
        } else if (FROM_EDIT == from) {

            // Edit mode builds both the nurse and the dates from the loaded bean and the dispatch
            // code.
            DispatchMmatronData dispatchData = new DispatchMmatronData();
            dispatchData.setMmatron(DispatchMmatronData.MmatronData.convertToData(dispatchCode, bean));
            dispatchData.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(bean));
            data.getDispatchMmatronList().add(dispatchData);
        } else {

            fillDataAfterRequestFromWait(bean);
        }

        fillAverage(bean);
        // Initial amount from the bean. requestPrice overwrites it after any change.
        tvAmount.setText(bean.getDispatchPrice() + "");


        boolean hasData = false;
        for (int i = 0; i < data.getDispatchMmatronList().size(); i++) {

            DispatchMmatronData dispatchMmatron = data.getDispatchMmatronList().get(i);
            if (dispatchMmatron.getMmatron() != null) {
                addDispatchMmatronHolder(dispatchMmatron);
                hasData = true;
            }
        }


        if (hasData) {

            localAmountData = DispatchAmountDetailDialog.DispatchAmountDetailData.convertToData(bean.isShowDispatchBtn(), bean);
            initHasMmatronDispatch();

        }

        if (bean.isShowDispatchBtn()) {
            tvDispatch.setVisibility(View.VISIBLE);
        } else {
            tvDispatch.setVisibility(View.GONE);
        }
        // The bean's remark is used except in demand mode, where the demand's work requirements
        // were already set.
        if (FROM_DEMAND != from) {
            tvDispatchHint.setText(bean.getMmatronRemark());
        }

        // These two modes built their entries locally, so the price is requested at once instead
        // of relying on the bean's figure.
        if (FROM_DEMAND == from || FROM_MMATRON_DETAIL == from) {

            requestPrice();
        }

    }

    /**
     * When both averages are empty the average module is hidden and the info module's top margin
     * is reset to 0. Otherwise the info module gets a negative top margin of x_12dp so it overlaps
     * the average block.
     */
    private void fillAverage(DispatchOrderDetailBean bean) {

        if (TextUtils.isEmpty(bean.getDispatchPriceAvgCurrentMonth()) && TextUtils.isEmpty(bean.getDispatchPriceAvgNextMonth())) {

            moduleAverage.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            layoutParams.topMargin = 0;
            moduleDispatchInfo.setLayoutParams(layoutParams);
        } else {
            moduleAverage.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            layoutParams.topMargin = -1 * getResources().getDimensionPixelOffset(R.dimen.x_12dp);
            moduleDispatchInfo.setLayoutParams(layoutParams);

            // An empty month value shows the dash placeholder, while the module stays visible as
            // long as the other month has a value.
            if (TextUtils.isEmpty(bean.getDispatchPriceAvgCurrentMonth())) {
                tvAverageCurrentMonth.setText("－－");
            } else {
                tvAverageCurrentMonth.setText(bean.getDispatchPriceAvgCurrentMonth());
            }

            // Color.parseColor throws on a malformed or missing color string. The catch falls back
            // to a fixed color, one for the current month and a different one for the next month.
            try {
                tvAverageCurrentMonth.setTextColor(Color.parseColor(bean.getDispatchPriceAvgCurrentMonthColor()));
                tvAverageCurrentMonthUnit.setTextColor(Color.parseColor(bean.getDispatchPriceAvgCurrentMonthColor()));
            } catch (Exception e) {

                tvAverageCurrentMonth.setTextColor(Color.parseColor("#131313"));
                tvAverageCurrentMonthUnit.setTextColor(Color.parseColor("#131313"));
            }

            if (TextUtils.isEmpty(bean.getDispatchPriceAvgNextMonth())) {
                tvAverageNextMonth.setText("－－");
            } else {
                tvAverageNextMonth.setText(bean.getDispatchPriceAvgNextMonth());
            }

            try {
                tvAverageNextMonth.setTextColor(Color.parseColor(bean.getDispatchPriceAvgNextMonthColor()));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor(bean.getDispatchPriceAvgNextMonthColor()));
            } catch (Exception e) {
                tvAverageNextMonth.setTextColor(Color.parseColor("#F55623"));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor("#F55623"));
            }
        }
    }

    /**
     * The custom-info button is hidden for domestic-agency accounts, based on the stored personal
     * info.
     */
    private void fillDispatchHeader(DispatchOrderDetailBean bean) {

        DispatchHeaderView.DispatchHeaderData data = DispatchHeaderView.DispatchHeaderData.convertToData(dispatchCode, bean);
        data.setShowCustomInfoBtn(!PerfUtils.getPersonalInfo().isDomesticAgency());
        dispatchHeader.fillData(data);
    }

    /**
     * Adds a date-only entry with no mmatron, so no holder is created for it. It is the index-0
     * entry that the no-mmatron row and toDispatch act on.
     */
    private void fillDataAfterRequestFromWait(DispatchOrderDetailBean bean) {

        DispatchMmatronData dispatchMmatron = new DispatchMmatronData();
        dispatchMmatron.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(bean));
        fillDispatchDate(dispatchMmatron);
        data.getDispatchMmatronList().add(dispatchMmatron);
    }


    /**
     * Builds the update body from the holders, skipping any whose mmatron is null. In edit mode
     * the delete code starts as the current dispatch code. It is cleared if any holder's nurse
     * already has a dispatch code, or if there are no holders. For example, in edit mode two newly
     * chosen nurses with empty codes leave it set, so closeActivity returns ACTION_DELETE.
     */
    private void requestSubmit() {

        RequestDispatchOrderUpdateBody bean = new RequestDispatchOrderUpdateBody();
        bean.setMmatronDispatchCode(dispatchCode);

        if (FROM_EDIT == from) {

            bean.setDelMmatronDispatchCode(dispatchCode);
        }

        bean.setServiceType(original.getServiceType());
        List<RequestMmatronBean> list = new ArrayList<>();
        if (mHolderList.size() > 0) {
            for (DispatchMmatronHolder holder : mHolderList) {
                if (holder.getData().getMmatron() != null) {

                    if (!TextUtils.isEmpty(holder.getData().getMmatron().getDispatchCode())) {
                        bean.setDelMmatronDispatchCode("");
                    }
                    // A RuntimeException from the conversion is shown as a toast and aborts the
                    // whole submission before any request is sent.
                    try {
                        list.add(RequestMmatronBean.convertData(holder.getData()));
                    } catch (RuntimeException e) {
                        ToastUtils.showShort(e.getMessage());
                        return;
                    }
                }
            }
        } else {
            bean.setDelMmatronDispatchCode("");
        }
        bean.setMmatronList(list);
        bean.setMmatronRemark(tvDispatchHint.getText().toString());

        // The loaded version number is sent along with the body.
        bean.setVerNum(original.getVerNum());

        // A non-zero diff amount from the last price breakdown sends the flow through PayDialog. A
        // null breakdown or a zero diff submits directly.
        if (localAmountData != null && localAmountData.getDiffAmount() != 0) {

            showPayDialog(bean);
        } else {
            // 提交 修改/派遣 订单
            HttpManager.getApiStoresSingleton().submitPayDispatchOrder(bean)
                    .as(RxFlowFactory.<MyResult<ResponsePayDispatchOrderBean>>buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<ResponsePayDispatchOrderBean>>(getContext(), true) {
                        @Override
                        public void onSuccess(MyResult<ResponsePayDispatchOrderBean> t) {

                            ToastUtils.showShort("提交成功");
                            closeActivity(bean);
                        }
                    });
        }

    }

    /**
     * An empty delete code finishes with RESULT_OK, and any other value finishes with
     * ACTION_DELETE.
     */
    private void closeActivity(RequestDispatchOrderUpdateBody bean) {

        if (TextUtils.isEmpty(bean.getDelMmatronDispatchCode())) {

            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {

            getActivity().setResult(ACTION_DELETE);
            getActivity().finish();
        }
    }

    /**
     * With no holders it shows "0.0", hides the detail row and sends no request. Otherwise it
     * applies the same delete-code rule as requestSubmit and converts each holder through
     * DispatchMmatronData.convertData.
     */
    private void requestPrice() {

        if (mHolderList.size() == 0) {
            tvAmount.setText("0.0");
            llDetail.setVisibility(View.GONE);
            return;
        }

        RequestPriceBody param = new RequestPriceBody();
        param.setMmatronDispatchCode(dispatchCode);
        if (FROM_EDIT == from) {

            param.setDelMmatronDispatchCode(dispatchCode);
        }

        List<RequestMmatronBean> list = new ArrayList<>();
        for (DispatchMmatronHolder holder : mHolderList) {

            if (!TextUtils.isEmpty(holder.getData().getMmatron().getDispatchCode())) {
                param.setDelMmatronDispatchCode("");
            }
            list.add(DispatchMmatronData.convertData(holder.getData()));
        }
        param.setMmatronList(list);
        HttpManager.getApiStoresSingleton().batchGetCalcDispatchPriceByServiceDate(param)
                .as(RxFlowFactory.<MyResult<DispatchPriceBean>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<DispatchPriceBean>>(getContext(), true) {
                    // On success it stores the server's price and breakdown, shows the has-nurses
                    // layout and reveals the detail row.
                    @Override
                    public void onSuccess(MyResult<DispatchPriceBean> t) {
                        tvAmount.setText(t.getData().getDispatchPrice() + "");
                        localAmountData = DispatchAmountDetailDialog.DispatchAmountDetailData.convertToDispatchMmatronBean(true, t.getData());
                        initHasMmatronDispatch();
                        llDetail.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * onComplete closes with the original body. onNoDiffAmt submits the body the dialog passes
     * back, but the result code is still chosen from the original body's delete code.
     */
    private void showPayDialog(RequestDispatchOrderUpdateBody bean) {

        payDialog.setData(getContext(), bean, new PayDialog.Callback() {
            @Override
            public void onComplete() {

                closeActivity(bean);
            }

            @Override
            public void onNoDiffAmt(RequestDispatchOrderUpdateBody body) {

                HttpManager.getApiStoresSingleton().submitPayDispatchOrder(body)
                        .as(RxFlowFactory.<MyResult<ResponsePayDispatchOrderBean>>buildNormalConverter(getActivity()))
                        .subscribe(new RxCallBack<MyResult<ResponsePayDispatchOrderBean>>(getActivity(), true) {
                            @Override
                            public void onSuccess(MyResult<ResponsePayDispatchOrderBean> t) {

                                ToastUtils.showShort("提交成功");
                                closeActivity(bean);
                            }
                        });
            }
        });
        payDialog.show(getChildFragmentManager());
    }

}

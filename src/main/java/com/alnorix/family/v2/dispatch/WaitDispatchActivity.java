/*
 * Screen for a dispatch order: it loads the order detail, shows its dates, monthly averages and
 * one entry per mmatron, reprices as entries change, and submits the result. initViews reads the
 * launch extras and picks a layout variant from the from code. It then copies a cached detail bean
 * from Memory or requests one; both routes end in fillDataAfterRequest, which rebuilds the shared
 * data list and adds a DispatchMmatronHolder for each entry that has a mmatron. Adding, replacing
 * or deleting entries runs through dialogs and onActivityResult, and each change calls
 * requestPrice, which refreshes the total and localAmountData. requestSubmit builds an update body
 * from mHolderList, sends it directly or through PayDialog, and closeActivity sets the result
 * code.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.graphics.Color;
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
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitDispatchActivity extends BaseWhiteTitleActivity implements View.OnClickListener {
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rv_association_order)
    RecyclerView rvAssociationOrder;
    @BindView(R.id.module_association_order)
    LinearLayout moduleAssociationOrder;
    @BindView(R.id.tv_dispatch_title)
    CustomTextView tvDispatchTitle;
    @BindView(R.id.ll_no_mmatron)
    LinearLayout llNoMmatron;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_dispatch_amount_unit)
    CustomTextView tvDispatchAmountUnit;
    @BindView(R.id.module_dispatch_info)
    LinearLayout moduleDispatchInfo;
    @BindView(R.id.tv_average_current_month)
    CustomTextView tvAverageCurrentMonth;
    @BindView(R.id.tv_average_current_month_unit)
    TextView tvAverageCurrentMonthUnit;
    @BindView(R.id.tv_average_next_month)
    CustomTextView tvAverageNextMonth;
    @BindView(R.id.tv_average_next_month_unit)
    TextView tvAverageNextMonthUnit;
    @BindView(R.id.module_average)
    LinearLayout moduleAverage;
    @BindView(R.id.dispatch_header)
    DispatchHeaderView dispatchHeader;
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
    @BindView(R.id.ll_dispatch_mmatron)
    LinearLayout llDispatchMmatron;
    @BindView(R.id.ll_add_mmatron)
    LinearLayout llAddMmatron;
    @BindView(R.id.ll_dispatch_hint)
    RelativeLayout llDispatchHint;
    @BindView(R.id.tv_dispatch_hint_title)
    TextView tvDispatchHintTitle;
    @BindView(R.id.tv_dispatch_hint)
    TextView tvDispatchHint;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_dispatch)
    TextView tvDispatch;
    @BindView(R.id.footer)
    ConstraintLayout footer;
    @BindView(R.id.tv_association_order_count)
    TextView tvAssociationOrderCount;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_add_other_mmatron)
    LinearLayout llAddOtherMmatron;

    /**
     * 从哪个界面跳转过来
     */
    private int from;
    /**
     * Values for from, read from the "key.from.code" extra. initViews gives FROM_DEMAND and
     * FROM_EDIT their own layouts and every other code the wait layout, while
     * addDispatchMmatronHolder and fillDataAfterRequest branch on all four.
     */
    public final static int FROM_DEMAND = 1;
    public final static int FROM_MMATRON_DETAIL = 2;
    public final static int FROM_EDIT = 3;
    public final static int FROM_WAIT = 4;

    /**
     * Result code that closeActivity sets when the submitted body still carries a delete code; an
     * empty delete code gives RESULT_OK instead.
     */
    public final static int ACTION_DELETE = 99;

    /**
     * When true, initViews takes the detail from Memory by dispatchCode instead of requesting it
     * from the server.
     */
    private boolean hasBean;

    /**
     * Order code from the intent. It is sent with the detail, price and submit requests, and in
     * edit mode it also starts out as the delete code.
     */
    private String dispatchCode;
    /**
     * Optional stream code; requestData adds it to the detail request only when it is non-empty.
     */
    private String streamCode;
    private String statusCode;

    /**
     * Adapter for the association order row; initAssiociationOrder attaches it to
     * rvAssociationOrder, and only the edit layout calls that method.
     */
    private CommonSingleAdapter<DispatchAssociationOrderData, CommonSingleAdapter.AdapterCallback> mAssociationOrderAdapter = new CommonSingleAdapter<>(ItemDispatchAssociationOrderHolder.class, null);


    /**
     * Installed on searchHeader only by initViewFromEdit, so the search header's back action
     * closes this screen.
     */
    private SearchHeaderView.OnBackListener onBackListener = () -> finish();
    /**
     * Wraps this activity, so every click registered in initListener ends up in onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Reused detail dialog; showDispatchDetailDialog fills it with localAmountData before each
     * show.
     */
    private DispatchAmountDetailDialog dispatchAmountDetailDialog = new DispatchAmountDetailDialog();

    private InputRemarkDialogV3.Builder mInputRemarkBuilder = new InputRemarkDialogV3.Builder();
    /**
     * Writes the entered remark into tvDispatchHint; requestSubmit later reads that text back as
     * the mmatron remark.
     */
    private InputRemarkDialogV3.Callback mInputRemarkCallback = new InputRemarkDialogV3.Callback() {
        @Override
        public void confirm(String remark) {
            tvDispatchHint.setText(remark);
        }
    };

    /**
     * Shared by the holder date change, the no-mmatron row and addMmatron; each caller sets its
     * own date and callback before show, so the last caller's callback wins.
     */
    private ChooseDispatchDateDialog.Builder mChooseDispatchDateBuilder = new ChooseDispatchDateDialog.Builder();

    /**
     * Shared chooser for toDispatch and showChooseMmatronChannelDialog; the chosen mmatron comes
     * back through onActivityResult.
     */
    private ChooseDispatchMmatronChannelDialog mChooseDispatchMmatron = new ChooseDispatchMmatronChannelDialog();

    /**
     * Holders in the order their views were added to llDispatchMmatron; requestPrice,
     * requestSubmit and updateMmatronIndex all walk this list.
     */
    private List<DispatchMmatronHolder> mHolderList = new ArrayList<>();

    /**
     * Holder whose entry a chooser result should replace; when null, onActivityResult appends the
     * result as a new entry. addMmatron resets it to null.
     */
    private DispatchMmatronHolder mCurrentMmatronHolder = null;

    /**
     * Both are rebuilt for each delete prompt; the dialog callbacks dismiss through the
     * mConfirmDialog field, so they act on the dialog built most recently.
     */
    private ConfirmDialog.Builder mConfirmDialogBuilder;
    private ConfirmDialog mConfirmDialog;

    /**
     * Routes holder actions by their string. For a delete, the entry's mmatron dispatch code picks
     * the prompt: empty gives the plain confirmation and non-empty gives the warning one. Both
     * prompts remove the holder and reprice when confirmed.
     */
    private DispatchMmatronHolder.Callback mMmatronHolderListener = (holder, action) -> {
        if ("chnage_mmatron".equals(action)) { //换个护理师
        } else if ("chnage_delete".equals(action)) { //展示删除的弹窗
            if (TextUtils.isEmpty(holder.getDispatchMmatronBean().getMmatron().getDispatchCode())) { //普通删除
                showDeleteNormalMmatronDialog(holder);
            } else { //作废派单情形
                showDeleteMmatronConfirmDialog(holder);
            }
        } else if ("chnage_dispatch_date".equals(action)) {//更改派遣日期
            // The chosen date is stored on the holder's bean. The holder is refreshed and the
            // total is requested again.
            mChooseDispatchDateBuilder.setDispatchDate(holder.getDispatchMmatronBean().getDispatchDate())
                    .setCallback(date -> {
                        holder.getDispatchMmatronBean().setDispatchDate(date);
                        holder.fresh();
                        requestPrice();
                    }).show(getSupportFragmentManager());
        }
    };

    /**
     * Reused for demand dates: each value is parsed and then written back in yyyy-MM-dd form.
     */
    private Dater dater = new Dater();

    /**
     * 原始订单数据
     */
    private DispatchOrderDetailBean original;

    /**
     * 全局Data
     */
    private DispatchOrderData data;

    /**
     * Price breakdown for the detail dialog. It is built from the detail bean when entries exist
     * and replaced after each successful price request; a non-zero diff amount makes requestSubmit
     * go through PayDialog.
     */
    private DispatchAmountDetailDialog.DispatchAmountDetailData localAmountData;

    /**
     * Reused pay dialog; onActivityResult refreshes it on KEY_REFRESH while it is showing.
     */
    private PayDialog payDialog = new PayDialog();

    @Override
    protected void initViews() {
        // Missing extras default to FROM_WAIT and, below, to no cached bean.
        from = getIntent().getIntExtra("key.from.code", FROM_WAIT);
        dispatchCode = getIntent().getStringExtra("key.dispatch.code");
        streamCode = getIntent().getStringExtra("key.stream.code");
        statusCode = getIntent().getStringExtra("key.dispatch.status");
        hasBean = getIntent().getBooleanExtra("key.has.bean", false);
        // The layout variant is set before any data arrives, so fillDataAfterRequest and
        // requestPrice can override these visibilities later, for example by showing the footer
        // once entries exist.
        if (FROM_DEMAND == from) initViewFromDemand();
        else if (FROM_EDIT == from) initViewFromEdit();
        else initViewFromWaitDispatch();
        dispatchHeader.setActivity(this);
        initListener();


        // The JSON round trip yields a new DispatchOrderDetailBean, so later changes made on this
        // screen do not alter the object Memory holds.
        if (hasBean) {
            DispatchOrderDetailBean bean = GsonUtils.fromJson(GsonUtils.toJson(Memory.getInstance().loadDispatchOrderDetailBean(dispatchCode)), DispatchOrderDetailBean.class);
            fillDataAfterRequest(bean);
        } else {
            requestData();
        }
    }


    /**
     * Demand layout: common title, and no search header, association orders or add-other button.
     */
    private void initViewFromDemand() {
        rlCommonTitle.setVisibility(View.VISIBLE);
        searchHeader.setVisibility(View.GONE);
        mTvTitle.setText("待派遣");
        searchHeader.setVisibility(View.GONE);
        moduleAssociationOrder.setVisibility(View.GONE);
        llAddOtherMmatron.setVisibility(View.GONE);
    }


    private void initViewFromMmatronDetail() {
        mTvTitle.setText("待派遣");
        rlCommonTitle.setVisibility(View.VISIBLE);
        searchHeader.setVisibility(View.GONE);

        searchHeader.setVisibility(View.GONE);
        moduleAssociationOrder.setVisibility(View.GONE);
        llAddOtherMmatron.setVisibility(View.GONE);
    }


    /**
     * Edit layout: the search header replaces the common title and closes the screen on back, and
     * the association order list is set up.
     */
    private void initViewFromEdit() {
        rlCommonTitle.setVisibility(View.GONE);
        searchHeader.setVisibility(View.VISIBLE);
        searchHeader.setTitle("修改派遣单");
        searchHeader.setBackListener(onBackListener);
        initAssiociationOrder();
    }

    private void initAssiociationOrder() {
        // Horizontal, non-reversed list, decorated by AssociationOrderItemDecoration.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvAssociationOrder.setLayoutManager(mLinearLayoutManager);
        AssociationOrderItemDecoration mDecoration = new AssociationOrderItemDecoration(this);
        rvAssociationOrder.addItemDecoration(mDecoration);
        rvAssociationOrder.setAdapter(mAssociationOrderAdapter);
    }

    /**
     * Empty-state layout: footer, remark row and add button hidden, no-mmatron row and dispatch
     * button shown. removeDispatchMmatronHolder reuses it when the last holder goes away outside
     * edit mode.
     */
    private void initViewFromWaitDispatch() {
        mTvTitle.setText("待派遣");
        rlCommonTitle.setVisibility(View.VISIBLE);
        searchHeader.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        llDispatchHint.setVisibility(View.GONE);
        llAddMmatron.setVisibility(View.GONE);
        llNoMmatron.setVisibility(View.VISIBLE);
        tvDispatch.setVisibility(View.VISIBLE);
    }

    /**
     * Layout for a screen with entries. fillDataAfterRequest calls it once holders exist and
     * requestPrice calls it after each successful reply; only edit mode shows the add-other button
     * again.
     */
    private void initHasMmatronDispatch() {
        footer.setVisibility(View.VISIBLE);
        llDispatchHint.setVisibility(View.VISIBLE);
        llNoMmatron.setVisibility(View.GONE);
        llAddMmatron.setVisibility(View.GONE);
        if(FROM_EDIT == from){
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
     * Routes clicks by view id; both add buttons start the same add flow.
     */
    @Override
    public void onClick(View v) {
        if (R.id.tv_dispatch == v.getId()) {
            toDispatch();
        } else if (R.id.tv_submit == v.getId()) {
            requestSubmit();
        } else if (R.id.ll_detail == v.getId()) {
            showDispatchDetailDialog();
        } else if (R.id.ll_add_mmatron == v.getId()) {
            addMmatron();
        } else if(R.id.ll_add_other_mmatron == v.getId()){
            addMmatron();
        }else if (R.id.ll_no_mmatron == v.getId()) {
            // Only reacts when the order allows dispatch. It edits the dates of the first entry in
            // data, which every branch of fillDataAfterRequest adds, and then redraws the date
            // row.
            if (original.isShowDispatchBtn()) {
                DispatchMmatronData localData = data.getDispatchMmatronList().get(0);
                mChooseDispatchDateBuilder.setDispatchDate(localData.getDispatchDate()).setCallback(date -> {
                    localData.setDispatchDate(date);
                    fillDispatchDate(localData);
                }).show(getSupportFragmentManager());
            }
        } else if (R.id.ll_dispatch_hint == v.getId()) {
            showRemarkDialog();
        }
    }

    /**
     * Without holders there is no price breakdown, so nothing is shown; confirming inside the
     * dialog submits the order.
     */
    private void showDispatchDetailDialog() {
        if (mHolderList.size() == 0) return;
        dispatchAmountDetailDialog.setData(localAmountData, () -> {
            requestSubmit();

        });
        dispatchAmountDetailDialog.show(getSupportFragmentManager());
    }

    private void showRemarkDialog() {
        // Opens prefilled with the current remark text, so editing keeps what was typed before.
        mInputRemarkBuilder.setTitle("工作要求")
                .setRemark(tvDispatchHint.getText().toString())
                .setHint("选填，向护理师说明派遣情况")
                .setCallback(mInputRemarkCallback).show(getSupportFragmentManager());
    }

    /**
     * Does nothing when the entry or its dates are null. Times get a start or end label appended,
     * so a start time of "08:00" shows as "08:00开始"; the day count is shown as given.
     */
    private void fillDispatchDate(DispatchMmatronData data) {
        if (data != null) {
            if (data.getDispatchDate() != null) {
                DispatchMmatronData.DispatchDate dispatchDate = data.getDispatchDate();
                tvStartDate.setText(dispatchDate.getStartDate());
                tvEndDate.setText(dispatchDate.getEndDate());
                tvStartTime.setText(dispatchDate.getStartTime() + "开始");
                tvEndTime.setText(dispatchDate.getEndTime() + "结束");
                tvServiceDays.setText(dispatchDate.getDiffDays());
            }
        }
    }

    /**
     * Offers the first entry in data to the chooser; the result is handled in onActivityResult.
     */
    private void toDispatch() {
        mChooseDispatchMmatron.setDispatchCode(dispatchCode);
        mChooseDispatchMmatron.setData(data.getDispatchMmatronList().get(0));
        mChooseDispatchMmatron.show(getSupportFragmentManager());
    }

    /**
     * Two steps: a date is chosen for a fresh entry, then the chooser opens with that dated entry.
     * Clearing mCurrentMmatronHolder makes the result append rather than replace.
     */
    private void addMmatron() {
        mCurrentMmatronHolder = null;
        DispatchMmatronData data = new DispatchMmatronData();
        mChooseDispatchDateBuilder.setDispatchDate(data.getDispatchDate()).setCallback(date -> {
            data.setDispatchDate(date);
            showChooseMmatronChannelDialog(data);
        }).show(getSupportFragmentManager());
    }

    /**
     * The holder mode depends on from: edit gets the counted edit mode, demand and mmatron-detail
     * can change dates only, and wait gets plain edit. The view is added and refreshed before the
     * holder joins mHolderList.
     */
    private void addDispatchMmatronHolder(DispatchMmatronData data) {
        DispatchMmatronHolder mmatronHolder = new DispatchMmatronHolder(llDispatchMmatron);
        if (FROM_EDIT == from) {
            // Restores full opacity after removeDispatchMmatronHolder dimmed the submit button
            // when the list emptied.
            tvSubmit.setAlpha(1f);;
            mmatronHolder.setMode(DispatchMmatronHolder.MODE.MODE_EDIT_HAS_COUNT_TAG);
        } else if (FROM_DEMAND == from || FROM_MMATRON_DETAIL == from) {
            mmatronHolder.setMode(DispatchMmatronHolder.MODE.MODE_JUST_EDIT_DATE);
        } else if (FROM_WAIT == from) {
            mmatronHolder.setMode(DispatchMmatronHolder.MODE.MODE_EDIT);
        }
        mmatronHolder.setDispatchMmatronBean(data);
        mmatronHolder.setCallback(mMmatronHolderListener);
        llDispatchMmatron.addView(mmatronHolder.getRootView());
        mmatronHolder.fresh();
        mHolderList.add(mmatronHolder);
        if (FROM_EDIT == from) {
            // The add-other button stays hidden until the next successful price reply calls
            // initHasMmatronDispatch.
            llAddOtherMmatron.setVisibility(View.GONE);
            updateMmatronIndex();
        }
    }

    /**
     * Numbers the holders from 1 in list order; after removing the second of three, the remaining
     * two become 1 and 2.
     */
    private void updateMmatronIndex() {
        for (int i = 0; i < mHolderList.size(); i++) {
            mHolderList.get(i).updateIndex(i + 1);
        }
    }

    /**
     * Removes both the view and the holder. If it was the last one, the empty state depends on
     * mode; otherwise edit mode renumbers the rest.
     */
    private void removeDispatchMmatronHolder(DispatchMmatronHolder holder) {
        llDispatchMmatron.removeView(holder.getRootView());
        mHolderList.remove(holder);
        if (mHolderList.size() == 0) {

            if (FROM_EDIT == from) {
                // Edit mode's empty state shows an amount of 0, dims submit and offers only the
                // first add button.
                tvAmount.setText("0");
                tvSubmit.setAlpha(0.7f);
                llDispatchHint.setVisibility(View.GONE);
                llAddMmatron.setVisibility(View.VISIBLE);
                llAddOtherMmatron.setVisibility(View.GONE);
                llNoMmatron.setVisibility(View.GONE);
            } else {
                // The removed entry's dates are copied onto the first data entry, so the
                // empty-state date row shows the last dates chosen.
                data.getDispatchMmatronList().get(0).setDispatchDate(holder.getDispatchMmatronBean().getDispatchDate());
                fillDispatchDate(data.getDispatchMmatronList().get(0));
                initViewFromWaitDispatch();
            }
        } else {
            if (FROM_EDIT == from) {
                updateMmatronIndex();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_dispatch;
    }

    /**
     * Prompt for an entry whose mmatron has no dispatch code; confirming removes the holder and
     * then reprices the remaining list.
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
                })
                .build();
        mConfirmDialog.show(getSupportFragmentManager());

    }


    /**
     * Prompt for an entry that already has a dispatch code. Its text warns that removal voids that
     * dispatch; confirming removes the holder and reprices, just like the plain prompt.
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
                })
                .build();
        mConfirmDialog.show(getSupportFragmentManager());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data_) {
        super.onActivityResult(requestCode, resultCode, data_);
        if (resultCode == RESULT_OK) {
            // Results for both chooser requests carry the chosen mmatron as JSON under
            // "DATA_OBJECT". Each one is followed by a price request.
            if (requestCode == ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_SELF || requestCode == ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_BAITIAN) {
                String str = data_.getStringExtra("DATA_OBJECT");
                DispatchMmatronData data = GsonUtil.getInstance().fromJson(str, DispatchMmatronData.class);
                if (mCurrentMmatronHolder == null) {
                    this.data.getDispatchMmatronList().add(data);
                    addDispatchMmatronHolder(data);
                } else {
                    // The holder's position in mHolderList is used as the position in data's list,
                    // and the holder is then refreshed with the new entry.
                    this.data.getDispatchMmatronList().set(mHolderList.indexOf(mCurrentMmatronHolder), data);
                    mCurrentMmatronHolder.setDispatchMmatronBean(data);
                    mCurrentMmatronHolder.fresh();
                }
                requestPrice();
            }
        }

        // Checked whatever the result code is; the pay dialog is only refreshed while it is
        // showing.
        if (requestCode == Constant.KEY_REFRESH) {
            if (payDialog.isShow()) {
                payDialog.fresh();
            }
        }
    }


    /**
     * Gives the chooser the order code and the dated entry to complete.
     */
    private void showChooseMmatronChannelDialog(DispatchMmatronData data) {
        mChooseDispatchMmatron.setDispatchCode(dispatchCode);
        mChooseDispatchMmatron.setData(data);
        mChooseDispatchMmatron.show(getSupportFragmentManager());
    }


    private void requestData() {
        // The detail request always sends the order code, the status code and a fixed model type;
        // the stream code is added when present.
        Map<String, Object> map = new HashMap<>();
        map.put("dispatchOrderCode", dispatchCode);
        map.put("statusCode", statusCode);
        map.put("modelType", "dispatchOrderList");
        if (!TextUtils.isEmpty(streamCode)) {
            map.put("mmatronDispatchStreamCode", streamCode);
        }

        // Shows a loading message while waiting; on success the reply's data goes through the same
        // fill path as a cached bean.
        HttpManager.getApiStoresSingleton().getDispatchOrderDetail(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<DispatchOrderDetailBean>>(this, "加载中...") {
            @Override
            public void onSuccess(MyResult<DispatchOrderDetailBean> bean) {
                fillDataAfterRequest(bean.getData());
            }
        });

    }

    /**
     * 组装Data
     *
     * @param original
     */
    private void fillDataAfterRequest(DispatchOrderDetailBean original) {
        // Kept for later: requestSubmit reads the service type and version from it, and onClick
        // reads its dispatch flag.
        this.original = original;

        // A fresh list on each call, so a second fill does not stack entries on top of old ones.
        data = new DispatchOrderData();
        data.setDispatchMmatronList(new ArrayList<>());

        tvSubmit.setVisibility(View.VISIBLE);
        fillDispatchHeader(original);


        if(FROM_DEMAND == from){
            // The demand entry comes as JSON under "key.json.data". Its start, end and arrival
            // dates are rewritten as yyyy-MM-dd, and its work requirements fill the remark.
            NewDispatchBillActivity.DispatchDataFromDemand demand = GsonUtils.fromJson(getIntent().getStringExtra("key.json.data"), NewDispatchBillActivity.DispatchDataFromDemand.class);
            String oldArriveDate = demand.getBean().getDispatchDate().getArrivalDate();
            DispatchMmatronData.DispatchDate dispatchDate = demand.getBean().getDispatchDate();

            dater.parse(dispatchDate.getStartDate());
            dispatchDate.setStartDate(dater.format("yyyy-MM-dd"));
            dater.parse(dispatchDate.getEndDate());
            dispatchDate.setEndDate(dater.format("yyyy-MM-dd"));
            dater.parse(oldArriveDate);
            dispatchDate.setArrivalDate(dater.format("yyyy-MM-dd"));

            data.getDispatchMmatronList().add(demand.getBean());
            tvDispatchHint.setText(demand.getWorkRequirements());

        }else if(FROM_MMATRON_DETAIL == from){
            // The mmatron comes as JSON from the intent, and the dates come from the order detail.
            DispatchMmatronData data  = new DispatchMmatronData();
            data.setMmatron(GsonUtils.fromJson(getIntent().getStringExtra("key.json.data"), DispatchMmatronData.MmatronData.class));
            data.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(original));
            this.data.getDispatchMmatronList().add(data);
        }else if(FROM_EDIT == from){
            DispatchMmatronData localData = new DispatchMmatronData();
            // Both the mmatron and the dates are built from the order detail, using dispatchCode.
            localData.setMmatron(DispatchMmatronData.MmatronData.convertToData(dispatchCode, original));
            localData.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(original));
            this.data.getDispatchMmatronList().add(localData);
        }else {
            fillDataAfterRequestFromWait(original);
        }

        fillAverage(original);
        // Shows the stored order price until a price request replaces it.
        tvAmount.setText(original.getDispatchPrice() + "");

        // Only entries with a non-null mmatron get holders; if none qualify, the empty-state
        // layout set up in initViews stays.
        boolean addMmatron = false;
        for (int i = 0; i < this.data.getDispatchMmatronList().size(); i++) {
            DispatchMmatronData mData = this.data.getDispatchMmatronList().get(i);
            if (mData.getMmatron() != null) {
                addMmatron = true;
                addDispatchMmatronHolder(mData);
            }
        }

        if (addMmatron) {
            // Initial breakdown from the detail bean, so the detail dialog works before any
            // reprice.
            localAmountData = DispatchAmountDetailDialog.DispatchAmountDetailData.convertToData(original.isShowDispatchBtn(),original);
            initHasMmatronDispatch();
        }

        if(original.isShowDispatchBtn()){
            tvDispatch.setVisibility(View.VISIBLE);
        }else {
            tvDispatch.setVisibility(View.GONE);
        }

        // Demand mode keeps the work requirements it set above instead of the stored remark.
        if (FROM_DEMAND != from) tvDispatchHint.setText(original.getMmatronRemark());

        // Demand and mmatron-detail entries have no stored price yet, so one is requested right
        // away.
        if(FROM_DEMAND == from || FROM_MMATRON_DETAIL == from) requestPrice();
    }

    private void fillAverage(DispatchOrderDetailBean original) {
        // With neither average present, the block is hidden and the info module loses its top
        // margin.
        if (TextUtils.isEmpty(original.getDispatchPriceAvgCurrentMonth()) && TextUtils.isEmpty(original.getDispatchPriceAvgNextMonth())) {
            moduleAverage.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            params.topMargin = 0;
            moduleDispatchInfo.setLayoutParams(params);
        } else {
            moduleAverage.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            // A negative top margin of x_12dp pulls the info module up so it overlaps the averages
            // block.
            params.topMargin = -1 * getResources().getDimensionPixelOffset(R.dimen.x_12dp);
            moduleDispatchInfo.setLayoutParams(params);


            if (TextUtils.isEmpty(original.getDispatchPriceAvgCurrentMonth())) tvAverageCurrentMonth.setText("－－");
            else tvAverageCurrentMonth.setText(original.getDispatchPriceAvgCurrentMonth());

            // Color.parseColor throws on a malformed or absent value; the catch then falls back to
            // a fixed color for both the value and its unit.
            try {
                tvAverageCurrentMonth.setTextColor(Color.parseColor(original.getDispatchPriceAvgCurrentMonthColor()));
                tvAverageCurrentMonthUnit.setTextColor(Color.parseColor(original.getDispatchPriceAvgCurrentMonthColor()));
            } catch (Exception e) {
                tvAverageCurrentMonth.setTextColor(Color.parseColor("#131313"));
                tvAverageCurrentMonthUnit.setTextColor(Color.parseColor("#131313"));
            }

            if (TextUtils.isEmpty(original.getDispatchPriceAvgNextMonth())) tvAverageNextMonth.setText("－－");
            else tvAverageNextMonth.setText(original.getDispatchPriceAvgNextMonth());

            try {
                tvAverageNextMonth.setTextColor(Color.parseColor(original.getDispatchPriceAvgNextMonthColor()));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor(original.getDispatchPriceAvgNextMonthColor()));
            } catch (Exception e) {
                tvAverageNextMonth.setTextColor(Color.parseColor("#F55623"));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor("#F55623"));
            }
        }
    }

    private void fillDispatchHeader(DispatchOrderDetailBean original) {
        DispatchHeaderView.DispatchHeaderData headerData = DispatchHeaderView.DispatchHeaderData.convertToData(dispatchCode,original);
        // The custom info button shows only when the personal info's isDomesticAgency is false.
        headerData.setShowCustomInfoBtn(!PerfUtils.getPersonalInfo().isDomesticAgency());
        dispatchHeader.fillData(headerData);
    }

    /**
     * Wait mode starts with an entry that has dates only; its dates are shown at once and it
     * becomes the first entry in data.
     */
    private void fillDataAfterRequestFromWait(DispatchOrderDetailBean original) {
        DispatchMmatronData dispatchMmatronData = new DispatchMmatronData();
        dispatchMmatronData.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(original));
        fillDispatchDate(dispatchMmatronData);
        this.data.getDispatchMmatronList().add(dispatchMmatronData);
    }


    private void requestSubmit() {
        RequestDispatchOrderUpdateBody bean = new RequestDispatchOrderUpdateBody();
        bean.setMmatronDispatchCode(dispatchCode);
        // In edit mode the body starts by naming this order for deletion; the loop below clears
        // that when any holder keeps an existing dispatch code.
        if(FROM_EDIT == from) bean.setDelMmatronDispatchCode(dispatchCode);
        bean.setServiceType(original.getServiceType());
        List<RequestMmatronBean> mList = new ArrayList<>();

        if (mHolderList.size() > 0) {
            for (DispatchMmatronHolder holder : mHolderList) {
                if (holder.getData().getMmatron() != null) {
                    // In edit mode, one new holder plus one with a dispatch code clears the delete
                    // code, so closeActivity returns RESULT_OK; with only new holders the code
                    // stays and ACTION_DELETE is returned.
                    if (!TextUtils.isEmpty(holder.getData().getMmatron().getDispatchCode()))
                        bean.setDelMmatronDispatchCode("");
                    try {
                        mList.add(RequestMmatronBean.convertData(holder.getData()));
                    } catch (RuntimeException e) {
                        // A conversion failure shows its message and stops the submit without any
                        // request.
                        ToastUtils.showShort(e.getMessage());
                        return;
                    }
                }
            }
        } else {
            // With no holders the delete code is cleared as well.
            bean.setDelMmatronDispatchCode("");
        }

        bean.setMmatronList(mList);
        bean.setMmatronRemark(tvDispatchHint.getText().toString());
        bean.setVerNum(original.getVerNum());

        // A non-zero difference goes through the pay dialog; with no breakdown or a zero
        // difference, the body is submitted directly.
        if (localAmountData != null && localAmountData.getDiffAmount() != 0) {
            showPayDialog(bean);
        } else {
            HttpManager.getApiStoresSingleton()
                    .submitPayDispatchOrder(bean)
                    .as(RxFlowFactory.buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<ResponsePayDispatchOrderBean>>(this, true) {
                        @Override
                        public void onSuccess(MyResult<ResponsePayDispatchOrderBean> result) {
                            ToastUtils.showShort("提交成功");
                            closeActivity(bean);
                        }
                    });
        }

    }

    private void closeActivity(RequestDispatchOrderUpdateBody bean) {
        // The delete code left in the body decides the result: empty means RESULT_OK, otherwise
        // ACTION_DELETE.
        if     (TextUtils.isEmpty(bean.getDelMmatronDispatchCode())){
            setResult(RESULT_OK);
            finish();
        }else {
            setResult(ACTION_DELETE);
            finish();
        }
    }


    /**
     * 实时请求费用
     */
    private void requestPrice() {
        // No holders means no request: the amount shows 0.0 and the detail row is hidden.
        if(mHolderList.size() == 0){
            tvAmount.setText("0.0");
            llDetail.setVisibility(View.GONE);
            return;
        }
        RequestPriceBody bean = new RequestPriceBody();
        bean.setMmatronDispatchCode(dispatchCode);
        // Same delete-code rule as requestSubmit: set in edit mode and cleared when any holder's
        // mmatron has a dispatch code.
        if(FROM_EDIT==from) bean.setDelMmatronDispatchCode(dispatchCode);
        List<RequestMmatronBean> mList = new ArrayList<>();
        for (DispatchMmatronHolder holder : mHolderList) {
            if (!TextUtils.isEmpty(holder.getData().getMmatron().getDispatchCode()))
                bean.setDelMmatronDispatchCode("");
            mList.add(DispatchMmatronData.convertData(holder.getData()));
        }
        bean.setMmatronList(mList);


        HttpManager.getApiStoresSingleton().batchGetCalcDispatchPriceByServiceDate(bean).as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<DispatchPriceBean>>(this, true) {
            @Override
            public void onSuccess(MyResult<DispatchPriceBean> result) {
                tvAmount.setText(result.getData().getDispatchPrice() + "");
                // The breakdown is rebuilt from the reply; the layout then switches to the
                // with-entries state and shows the detail row.
                localAmountData = DispatchAmountDetailDialog.DispatchAmountDetailData.convertToDispatchMmatronBean(true, result.getData());
                initHasMmatronDispatch();
                llDetail.setVisibility(View.VISIBLE);
            }
        });
    }


    private void showPayDialog(RequestDispatchOrderUpdateBody bean) {
        // onComplete closes with the original body. onNoDiffAmt submits the body the dialog passes
        // back, but the result code still comes from the original body.
        payDialog.setData(this, bean, new PayDialog.Callback() {
            @Override
            public void onComplete() {
                closeActivity(bean);
            }

            @Override
            public void onNoDiffAmt(RequestDispatchOrderUpdateBody body) {
                HttpManager.getApiStoresSingleton()
                        .submitPayDispatchOrder(body)
                        .as(RxFlowFactory.buildNormalConverter(WaitDispatchActivity.this))
                        .subscribe(new RxCallBack<MyResult<ResponsePayDispatchOrderBean>>(WaitDispatchActivity.this, true) {
                            @Override
                            public void onSuccess(MyResult<ResponsePayDispatchOrderBean> result) {
                                ToastUtils.showShort("提交成功");
                                closeActivity(bean);
                            }
                        });
            }
        });
        payDialog.show(getSupportFragmentManager());
    }
}

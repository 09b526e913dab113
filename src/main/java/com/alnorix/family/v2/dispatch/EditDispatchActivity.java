/*
 * Drives a dispatch edit screen made of a search-style header, a horizontal list of association
 * orders and a vertical container of DispatchMmatronHolder rows. Adding a row runs two dialogs in
 * turn: a date picker, then a channel chooser. Results with the chooser's request codes arrive in
 * onActivityResult as JSON and either append a new row or refresh the row being changed.
 * mCurrentMmatronHolder decides which of the two happens, so it must be set or cleared before the
 * chooser opens.
 */
package com.alnorix.family.v2.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.dialog.ChooseDispatchDateDialog;
import com.alnorix.family.common.dialog.ChooseDispatchMmatronChannelDialog;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.data.DispatchAssociationOrderData;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.v2.dispatch.dialog.DispatchAmountDetailDialog;
import com.alnorix.family.v2.dispatch.holder.DispatchMmatronHolder;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchAssociationOrderHolder;
import com.alnorix.family.v2.dispatch.itemDecoration.AssociationOrderItemDecoration;
import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;
import com.alnorix.utils.OnceClickListener;
import com.melralia.selector.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EditDispatchActivity extends BaseWhiteTitleActivity implements View.OnClickListener {
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;

    /**
     * Built around this activity and handed to the views in initListener; onClick then sorts those
     * clicks by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.dispatch_header)
    DispatchHeaderView dispatchHeader;
    @BindView(R.id.rl_night_average_salary)
    RelativeLayout rlNightAverageSalary;
    @BindView(R.id.ll_dispatch_mmatron)
    LinearLayout llDispatchMmatron;
    @BindView(R.id.ll_add_mmatron)
    LinearLayout llAddMmatron;
    @BindView(R.id.ll_add_other_mmatron)
    LinearLayout llAddOtherMmatron;
    @BindView(R.id.ll_no_mmatron)
    LinearLayout llNoMmatron;
    @BindView(R.id.tv_dispatch_hint_title)
    TextView tvDispatchHintTitle;
    @BindView(R.id.tv_dispatch_hint)
    TextView tvDispatchHint;
    @BindView(R.id.ll_dispatch_hint)
    RelativeLayout llDispatchHint;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * One dialog instance is reused for every detail tap, and showDispatchDetailDialog gives it
     * new data before each showing.
     */
    private DispatchAmountDetailDialog dispatchAmountDetailDialog = new DispatchAmountDetailDialog();

    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.footer)
    RelativeLayout footer;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.tv_association_order_count)
    TextView tvAssociationOrderCount;
    @BindView(R.id.rv_association_order)
    RecyclerView rvAssociationOrder;

    @BindView(R.id.module_association_order)
    LinearLayout moduleAssociationOrder;

    /**
     * Built with the item holder class and a null callback, so its rows have no adapter callback
     * to report to.
     */
    private CommonSingleAdapter<DispatchAssociationOrderData, CommonSingleAdapter.AdapterCallback> mAssociationOrderAdapter = new CommonSingleAdapter<>(ItemDispatchAssociationOrderHolder.class, null);

    /**
     * Null means the next chooser result adds a new row; non-null names the existing row whose
     * data that result replaces. addMmatron clears it and the "chnage_mmatron" tag sets it.
     */
    private DispatchMmatronHolder mCurrentMmatronHolder = null;

    /**
     * Shared by the add flow and the change-date flow; each use sets the date and callback again
     * before show, so the last setCallback decides what a pick does.
     */
    private ChooseDispatchDateDialog.Builder mChooseDispatchDateBuilder = new ChooseDispatchDateDialog.Builder();
    private ChooseDispatchMmatronChannelDialog mChooseDispatchMmatron = new ChooseDispatchMmatronChannelDialog();

    /**
     * Mirrors the rows attached to llDispatchMmatron, in the order they were added; when it
     * empties, llAddMmatron is shown again.
     */
    private List<DispatchMmatronHolder> mHolderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_dispatch;
    }

    /**
     * Replaces the base class's title row with searchHeader and sets which sections start visible,
     * then wires the list and the listeners.
     */
    @Override
    protected void initViews() {
        searchHeader.setVisibility(View.VISIBLE);
        rlCommonTitle.setVisibility(View.GONE);
        searchHeader.setTitle("修改派遣单");
        llNoMmatron.setVisibility(View.GONE);
        footer.setVisibility(View.VISIBLE);
        llDispatchHint.setVisibility(View.VISIBLE);
        rlNightAverageSalary.setVisibility(View.GONE);
        initAssiociationOrder();
        initListener();
    }

    private void initListener() {
        tvSubmit.setOnClickListener(onceListener);
        llDetail.setOnClickListener(onceListener);
        llAddMmatron.setOnClickListener(onceListener);
        llAddOtherMmatron.setOnClickListener(onceListener);
    }

    private void initAssiociationOrder() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAssociationOrder.setLayoutManager(manager);
        rvAssociationOrder.addItemDecoration(new AssociationOrderItemDecoration(this));
        rvAssociationOrder.setAdapter(mAssociationOrderAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both add entries lead to the same flow.
        if (id == R.id.ll_detail) {
            showDispatchDetailDialog();
        } else if (id == R.id.ll_add_mmatron) {
            addMmatron();
        } else if (id == R.id.ll_add_other_mmatron) {
            addMmatron();
        }
    }

    /**
     * A new data object is built on each tap, so nothing set on an earlier showing carries over.
     */
    private void showDispatchDetailDialog() {
        DispatchAmountDetailDialog.DispatchAmountDetailData dataBean = new DispatchAmountDetailDialog.DispatchAmountDetailData();
        dispatchAmountDetailDialog.setData(dataBean, () -> {
        });
        dispatchAmountDetailDialog.show(getSupportFragmentManager());
    }

    /**
     * Clearing mCurrentMmatronHolder first marks the coming chooser result as a new row. The
     * channel chooser opens only from the date callback, with the same object now holding the
     * picked date.
     */
    private void addMmatron() {
        mCurrentMmatronHolder = null;
        DispatchMmatronData dispatchMmatronData = new DispatchMmatronData();
        mChooseDispatchDateBuilder
                .setDispatchDate(dispatchMmatronData.getDispatchDate())
                .setCallback(dispatchDate -> {
            dispatchMmatronData.setDispatchDate(dispatchDate);
            showChooseMmatronChannelDialog(dispatchMmatronData);
        }).show(getSupportFragmentManager());
    }

    private void showChooseMmatronChannelDialog(DispatchMmatronData mmatronData) {
        mChooseDispatchMmatron.setData(mmatronData);
        mChooseDispatchMmatron.show(getSupportFragmentManager());
    }

    /**
     * Removes the view and the list entry together. Example: with two rows, removing one leaves
     * the add button hidden; removing the second brings the size to 0 and shows it.
     */
    private void removeDispatchMmatronHolder(DispatchMmatronHolder holder) {
        llDispatchMmatron.removeView(holder.getRootView());
        mHolderList.remove(holder);
        if (mHolderList.size() == 0) {
            llAddMmatron.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mode, data and callback are set before the root view is attached, and fresh() runs after
     * that. Any added row hides both the empty placeholder and llAddMmatron.
     */
    private void addDispatchMmatronHolder(DispatchMmatronData data) {
        DispatchMmatronHolder holder = new DispatchMmatronHolder(llDispatchMmatron);
        holder.setMode(DispatchMmatronHolder.MODE.MODE_EDIT);
        holder.setDispatchMmatronBean(data);
        holder.setCallback(mMmatronHolderListener);
        llDispatchMmatron.addView(holder.getRootView());
        holder.fresh();
        mHolderList.add(holder);
        llNoMmatron.setVisibility(View.GONE);
        llAddMmatron.setVisibility(View.GONE);
    }

    /**
     * Rows report actions by tag, matched exactly as spelled, and unknown tags are ignored.
     * Changing the channel records the row first, so the chooser result updates that row. A date
     * change edits the row's own data and redraws it without the chooser.
     */
    private DispatchMmatronHolder.Callback mMmatronHolderListener = (holder, tag) -> {
        if ("chnage_mmatron".equals(tag)) {
            mCurrentMmatronHolder = holder;
            showChooseMmatronChannelDialog(holder.getDispatchMmatronBean());
        } else if ("chnage_delete".equals(tag)) {
            removeDispatchMmatronHolder(holder);
        } else if ("chnage_dispatch_date".equals(tag)) {
            mChooseDispatchDateBuilder
                    .setDispatchDate(holder.getDispatchMmatronBean().getDispatchDate())
                    .setCallback(dispatchDate -> {
                        holder.getDispatchMmatronBean().setDispatchDate(dispatchDate);
                        holder.fresh();
                    })
                    .show(getSupportFragmentManager());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped before data is read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // results of the mmatron choosers
            case ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_SELF:
            case ChooseDispatchMmatronChannelDialog.REQUEST_CHOOSE_BAITIAN:
                // Both codes carry the pick as JSON under "DATA_OBJECT", which Gson turns into a
                // DispatchMmatronData; other request codes fall through untouched.
                String jsonString = data.getStringExtra("DATA_OBJECT");
                DispatchMmatronData mmatron = GsonUtil.getInstance().fromJson(jsonString, DispatchMmatronData.class);
                if (mCurrentMmatronHolder == null) {
                    addDispatchMmatronHolder(mmatron);
                } else {
                    mCurrentMmatronHolder.setDispatchMmatronBean(mmatron);
                    mCurrentMmatronHolder.fresh();
                }
                break;
        }
    }
}

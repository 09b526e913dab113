/*
 * Shows a bottom sheet with the earnings for an outing dispatch order: a headline amount and a
 * list of panels, each with its own title, amount, color and salary items. A caller builds
 * OutingDispatchAmountDetailData with convertData from a DispatchOrderDetailBean, hands it to
 * setData and then shows the dialog. initView sets up the close click and the panel list, and
 * fillData writes the data into the views. The order's status decides whether the headline reads
 * as estimated earnings or as earnings, each with its formula hint.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchAmountHolder;
import com.alnorix.family.v2.dispatch.holder.ItemOutingDispatchAmountPanelHolder;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外出派单金额明细弹框（未完成且未拒绝时显示预估收益，否则显示收益）
 */
public class OutingDispatchAmountDetailDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_salary_title)
    CustomTextView tvSalaryTitle;
    @BindView(R.id.tv_salary_amount)
    CustomTextView tvSalaryAmount;
    @BindView(R.id.rv_panel)
    RecyclerView rvPanel;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Read by fillData, so setData has to be called before fillData runs.
     */
    private OutingDispatchAmountDetailData bean;
    /**
     * Each PanelBean becomes one row of rvPanel through ItemOutingDispatchAmountPanelHolder; no
     * adapter callback is passed.
     */
    private CommonSingleAdapter<OutingDispatchAmountDetailData.PanelBean, CommonSingleAdapter.AdapterCallback> mAdapter =
            new CommonSingleAdapter<>(ItemOutingDispatchAmountPanelHolder.class, null);
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Same sizing as the other amount dialog, with integer division first: a 2340 px screen
        // gives 780 * 2 = 1560 px.
        params.height = ScreenUtils.getScreenHeight() / 3 * 2;
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        // Only the close area gets a listener, matching onClick, which handles no other id.
        rlClose.setOnClickListener(onceListener);
        rvPanel.setLayoutManager(new LinearLayoutManager(getContext()));
        // The spacing between panels comes from the x_13dp dimension, turned into whole pixels by
        // getDimensionPixelOffset.
        rvPanel.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_13dp)));
        rvPanel.setAdapter(mAdapter);
    }

    @Override
    protected void fillData() {
        // Estimated orders get the title meaning "estimated earnings" and a hint with the formula
        // nurse dispatch amount minus platform transaction fee; all other orders get "earnings"
        // with the same formula.
        if (bean.isEstimate()) {
            tvSalaryTitle.setText("预估收益");
            tvHint.setText("预估收益计算公式：\n护理师派遣金额-平台交易费");
        } else {
            tvSalaryTitle.setText("收益");
            tvHint.setText("收益计算公式：\n护理师派遣金额-平台交易费");
        }
        tvSalaryAmount.setText(bean.getAmount());
        // The unit and the amount take the same color string from the data, so they always match;
        // Color.parseColor reads hex forms such as "#RRGGBB".
        tvUnit.setTextColor(Color.parseColor(bean.getColor()));

        tvSalaryAmount.setTextColor(Color.parseColor(bean.getColor()));
        // The panels list is handed over as it is; convertData always supplies a non-null list.
        mAdapter.setDatas(bean.getPanels());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_outing_dispatch_amount_detail;
    }

    /**
     * Only stores the data; nothing is drawn until fillData runs.
     */
    public void setData(OutingDispatchAmountDetailData bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Data for the outing dialog; convertData fills the amount, color, estimate flag and panels
     * and leaves title unset.
     */
    public static class OutingDispatchAmountDetailData {
        private String title;
        private String amount;
        private String color;
        private List<PanelBean> panels;
        private boolean isEstimate;

        /**
         * The headline amount is the value of getAboutSalary. The estimate flag is true unless the
         * status code equals the COMPLETE or REFUSED value, so completed and refused orders show
         * earnings and any other status shows an estimate. Exactly one panel is built, titled with
         * the person's name plus the suffix meaning "'s dispatch amount", with the dispatch price
         * as text and one DispatchAmountBean per salary entry.
         */
        public static OutingDispatchAmountDetailData convertData(DispatchOrderDetailBean orderInfo) {
            OutingDispatchAmountDetailData data = new OutingDispatchAmountDetailData();
            data.setAmount(orderInfo.getAboutSalary());
            // A fixed hex color string that fillData applies to both the headline amount and its
            // unit.
            data.setColor("#F92C1A");
            data.setEstimate(!Constant.DISPATCH_STATUS.COMPLETE.getValue().equals(orderInfo.getStatusCode()) && !Constant.DISPATCH_STATUS.REFUSED.getValue().equals(orderInfo.getStatusCode()));
            List<PanelBean> panels = new ArrayList<>();
            // panels, and datas below, are attached while empty and filled in place afterwards, so
            // the data object sees everything added later.
            data.setPanels(panels);
            PanelBean panel = new PanelBean();
            panel.setTitle(orderInfo.getMmatronName() + "的派遣金额");
            panel.setAmount(orderInfo.getDispatchPrice() + "");
            // The panel gets its own fixed hex color, separate from the headline color.
            panel.setColor("#D88E31");
            List<ItemDispatchAmountHolder.DispatchAmountBean> datas = new ArrayList<>();
            panel.setDatas(datas);
            for (DispatchOrderDetailBean.MmatronSalaryBean item : orderInfo.getMmatronSalaryList()) {
                datas.add(ItemDispatchAmountHolder.DispatchAmountBean.convertData(item));
            }
            panels.add(panel);
            return data;
        }

        public boolean isEstimate() {
            return isEstimate;
        }

        public void setEstimate(boolean estimate) {
            isEstimate = estimate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<PanelBean> getPanels() {
            return panels;
        }

        public void setPanels(List<PanelBean> panels) {
            this.panels = panels;
        }

        /**
         * One panel row: title, amount text, color string and salary items; convertData never sets
         * hint.
         */
        public static class PanelBean {
            private String title;
            private String amount;
            private String color;
            private List<ItemDispatchAmountHolder.DispatchAmountBean> datas;
            private String hint;

            public String getHint() {
                return hint;
            }

            public void setHint(String hint) {
                this.hint = hint;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public List<ItemDispatchAmountHolder.DispatchAmountBean> getDatas() {
                return datas;
            }

            public void setDatas(List<ItemDispatchAmountHolder.DispatchAmountBean> datas) {
                this.datas = datas;
            }
        }
    }
}

/*
 * Popup that shows one expandable row per filter condition, each row a SimpleCheckBox group over
 * the condition's items, and reports changes through DialogListener. The caller passes the
 * condition map and its display order with setData. fillData then records a JSON snapshot of the
 * map and builds the rows once into llParent. Check state lives on the FilterConditionBean objects
 * themselves, so Reset clears them in place and each row's summary is recomputed from them. On any
 * dismiss the map is serialised again, and sure() fires only if the JSON differs from the
 * snapshot.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.bean.FilterConditionBean;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 筛选列表框
 */

public class FilterMultipleConditionPopupWindow extends BasePopupWindow implements View.OnClickListener {

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;

    private DialogListener dialogListener;
    private OnceClickListener onceListener = new OnceClickListener(this);

    private String[] conditions;
    /**
     * Keyed by the strings in conditions. clear() in the rows mutates these same bean objects,
     * which the dismiss-time comparison detects.
     */
    private Map<String, FilterConditionBean> conditionBeanMap;
    private List<ConditionHolder> holders = new ArrayList<>();
    /**
     * Stays empty until fillData runs with a non-null map; dismiss only compares when the map is
     * set.
     */
    private String history = "";

    public FilterMultipleConditionPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        tvReset.setOnClickListener(onceListener);
        tvSure.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        // snapshot of the selection, compared on dismiss
        if (conditionBeanMap != null) {
            history = GsonUtils.toJson(conditionBeanMap);
        }
        // Rows are built only on the first fill, so a later setData with other conditions does not
        // rebuild them. Both conditions and conditionBeanMap must be set by then. A condition
        // missing from the map or with an empty item list gets no row; the rest appear in array
        // order.
        if (holders.size() == 0) {
            for (String condition : conditions) {
                FilterConditionBean bean = conditionBeanMap.get(condition);
                if (bean != null && bean.getFilterItemBeanList().size() > 0) {
                    View itemView = LayoutInflater.from(context).inflate(R.layout.item_filter_multiple_condition, llParent, false);
                    ConditionHolder ch = new ConditionHolder(itemView);
                    llParent.addView(itemView);
                    ch.initData(bean);
                    holders.add(ch);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_multiple_condition;
    }

    public void setData(Map<String, FilterConditionBean> conditionBeanMap, String[] conditions) {
        this.conditionBeanMap = conditionBeanMap;
        this.conditions = conditions;
    }

    public void setListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_sure:
                // Sure only dismisses; dismiss decides whether sure() is reported.
                dismiss();
                break;
        }
    }

    /**
     * Clears every row, then notifies the listener at once without closing the popup. A later
     * dismiss can still report sure(), because cleared checks differ from a snapshot that held any
     * checked item.
     */
    private void reset() {
        for (ConditionHolder holder : holders) {
            holder.clear();
        }
        if (dialogListener != null) {
            dialogListener.reset();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs for every dismissal, not only the Sure button. Example: one item checked at fill
        // time and then unchecked by Reset gives different JSON, so sure() fires; opening and
        // closing with no change fires nothing.
        if (conditionBeanMap != null && !history.equals(GsonUtils.toJson(conditionBeanMap))) {
            if (dialogListener != null) {
                dialogListener.sure();
            }
        }
    }

    public static class ConditionHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_selected_info)
        TextView tvSelectedInfo;
        @BindView(R.id.tv_filter_status)
        TextView tvFilterStatus;
        @BindView(R.id.ll_top_right)
        LinearLayout llTopRight;
        @BindView(R.id.rl_top_bar)
        RelativeLayout rlTopBar;
        @BindView(R.id.scb)
        SimpleCheckBox scb;
        @BindView(R.id.ll_scb)
        LinearLayout llScb;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        private Context context;
        private StringBuilder selectedInfo = new StringBuilder();
        private View itemView;
        private FilterConditionBean bean;
        private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.rl_top_bar) {
                    toggle();
                }

            }
        });
        private SimpleCheckBox.OnItemClickListener onItemClickListener = (data, isCheck) -> updateSelectedInfo();

        public ConditionHolder(View itemView) {
            this.itemView = itemView;
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void initData(FilterConditionBean bean) {
            this.bean = bean;
            // With more than six items the row starts collapsed. The header toggle is attached
            // only in this branch; the item click listener is attached for every row below.
            if (bean.getFilterItemBeanList().size() > 6) {
                tvFilterStatus.setText("展开");
                llTopRight.setVisibility(View.VISIBLE);
                rlTopBar.setOnClickListener(onceListener);
            } else {
                // Short lists are forced to wrap their content so every item shows, and no toggle
                // is offered.
                ViewGroup.LayoutParams layoutParams = llScb.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llScb.setLayoutParams(layoutParams);
                tvFilterStatus.setText("");
                llTopRight.setVisibility(View.GONE);
            }
            scb.setListener(onItemClickListener);
            tvName.setText(bean.getName());
            // Only the value "1" enables multi-select; null or any other value makes the group
            // single-choice.
            scb.setSingle(!"1".equals(bean.getIsMultiple()));
            scb.setDatas(bean.getFilterItemBeanList());
            updateSelectedInfo();
        }

        /**
         * Uses llScb's height as the state. WRAP_CONTENT means expanded, so the row collapses to
         * the fixed x_35dp height and switches label and arrow; any other height expands back to
         * WRAP_CONTENT.
         */
        private void toggle() {
            ViewGroup.LayoutParams layoutParams = llScb.getLayoutParams();
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                tvFilterStatus.setText("展开");
                ivArrow.setImageResource(R.mipmap.ic_drm_sxdown);
                layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.x_35dp);
            } else {
                tvFilterStatus.setText("收合");
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivArrow.setImageResource(R.mipmap.ic_drm_sxup);
            }
            llScb.setLayoutParams(layoutParams);
        }

        /**
         * Requires initData to have set bean. Unchecks every item on the bean, then redraws the
         * group through fresh() and rebuilds the summary.
         */
        public void clear() {
            for (FilterConditionBean.FilterItemBean bi : bean.getFilterItemBeanList()) {
                bi.setCheck(false);
            }
            fresh();
        }

        private void fresh() {
            scb.fresh();
            updateSelectedInfo();
        }

        /**
         * Joins the checked item names with "、" in list order and drops the trailing separator.
         * With A and B checked it builds "A、B、" and then "A、B"; with nothing checked the text
         * becomes empty.
         */
        private void updateSelectedInfo() {
            selectedInfo.delete(0, selectedInfo.length());
            for (FilterConditionBean.FilterItemBean bi : bean.getFilterItemBeanList()) {
                if (bi.isCheck()) {
                    selectedInfo.append(bi.getName() + "、");
                }
            }
            if (selectedInfo.length() > 0) {
                selectedInfo.delete(selectedInfo.length() - 1, selectedInfo.length());
            }
            tvSelectedInfo.setText(selectedInfo.toString());
        }
    }

    public interface DialogListener {
        void reset();

        void sure();
    }
}

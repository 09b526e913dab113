/*
 * A popup for a single filter condition, shown as a titled SimpleCheckBox group. fillData stores a
 * JSON copy of the condition in history, then shows its name and items. It sets single or multiple
 * choice from the isMultiple flag and attaches the item listener. Each item tap calls update().
 * Reset unchecks every item and calls update() then reset(). On any dismiss, sure() is called only
 * if the condition's JSON differs from history.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.bean.FilterConditionBean;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.GsonUtils;

public class FilterSingleConditionPopupWindow extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.scb)
    SimpleCheckBox scb;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;

    private FilterConditionBean filterConditionBean;
    // JSON snapshot of the condition taken when shown, compared on dismiss to detect changes
    private String history = "";
    private DialogListener dialogListener;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Passes every item tap to update(), whether it checks or unchecks the item. It does not look
     * at which item was tapped.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData item, boolean isChecked) {
            if (dialogListener != null) {
                dialogListener.update();
            }
        }
    };

    public interface DialogListener {

        void sure();

        void reset();

        void update();
    }

    public FilterSingleConditionPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_single_condition;
    }


    @Override
    protected void initView() {
        tvReset.setOnClickListener(onceListener);
        tvSure.setOnClickListener(onceListener);
    }


    @Override
    protected void fillData() {
        if (null != filterConditionBean) {
            history = GsonUtils.toJson(filterConditionBean);
            tvName.setText(filterConditionBean.getName());
            // Only the string "1" turns on multiple choice; any other value, including null, gives
            // single choice.
            scb.setSingle(!"1".equals(filterConditionBean.getIsMultiple()));
            scb.setDatas(filterConditionBean.getFilterItemBeanList());
            scb.setListener(onItemClickListener);
        }
    }

    public void setData(FilterConditionBean filterConditionBean) {
        this.filterConditionBean = filterConditionBean;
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
                dismiss();
                break;
        }
    }

    private void reset() {
        // Clears the check flag on the condition's own items, then refreshes the checkbox view so
        // it shows them cleared.
        for (FilterConditionBean.FilterItemBean bean : filterConditionBean.getFilterItemBeanList()) {
            bean.setCheck(false);
        }
        scb.fresh();
        if (dialogListener != null) {
            dialogListener.update();
            dialogListener.reset();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The JSON comparison sees item checks made through the checkbox or by reset(), so sure()
        // fires only for a real change.
        if (filterConditionBean != null && !history.equals(GsonUtils.toJson(filterConditionBean)) && null != dialogListener) {
            dialogListener.sure();
        }
    }
}

/*
 * Shows, for one calendar date, the customers arranged on it, minus those of one excluded order,
 * each with a status tag and an edit action, plus an optional confirm button. Callers configure it
 * with setData, setHint and calcDataBean before it is displayed. fillData reads bean and the
 * merged customer list, so calcDataBean must have run first or bean.getDate() fails. Confirm
 * dismisses and hands the date and the start flag to the listener. A row's edit action opens that
 * order's arrangement detail and dismisses.
 */
package com.alnorix.family.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.example.bao.calendarlist.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ChooseArrangeDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_sure)
    RelativeLayout btSure;
    private DialogListener listener;
    private DateBean bean;
    private List<DateBean.Customer> customerList = new ArrayList<>();
    private boolean isStartDate;
    private boolean isChooseAble;
    private boolean isEstimate;
    private String hint;
    private int textColor;
    private int bgColor;
    private String orderCode;        // 排除的订单号

    @Override
    public void initConfig(WindowManager.LayoutParams layoutParams) {
        super.initConfig(layoutParams);
        // Only the width is overridden, set to the size_268 dimension in pixels; every other
        // window parameter comes from the base configuration.
        layoutParams.width = getActivity().getResources().getDimensionPixelOffset(R.dimen.size_268);
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(this);
        btSure.setOnClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void fillData() {
        // The adapter gets the dialog's own list by reference, so it lists exactly what
        // calcDataBean left there.
        CustomerAdapter adapter = new CustomerAdapter(this, customerList);
        // Beyond four customers the list is capped at four rows and scrolls. One throwaway row is
        // inflated only to read its layout height: at 120 px per row, six customers give a 480 px
        // list. With four or fewer the list keeps its layout height.
        if (customerList.size() > 4) {
            int height = adapter.onCreateViewHolder(rv, 0).itemView.getLayoutParams().height;
            ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
            layoutParams.height = height * 4;
            rv.setLayoutParams(layoutParams);
        }
        // The confirm button exists only when isChooseAble was passed as true; otherwise the
        // dialog is view-only.
        if (isChooseAble) {
            btSure.setVisibility(View.VISIBLE);
        } else {
            btSure.setVisibility(View.GONE);
        }
        rv.setAdapter(adapter);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(bean.getDate());
        // Calendar.MONTH counts from zero, hence the plus one: a date of 5 March yields MONTH 2
        // and the header 3月5日.
        tvDate.setText("当前选择：" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
        // Hint text and colours come from setHint; if it was never called, the text is null and
        // both colours are 0.
        tvHint.setText(hint);
        tvHint.setTextColor(textColor);
        tvHint.setBackgroundColor(bgColor);
    }

    /**
     * Stores the mode flags and the callback; isStartDate goes back unchanged to the listener on
     * confirm.
     */
    public void setData(boolean isStartDate, boolean isChooseAble, boolean isEstimate, DialogListener listener) {
        this.isStartDate = isStartDate;
        this.isChooseAble = isChooseAble;
        this.isEstimate = isEstimate;
        this.listener = listener;
    }

    /**
     * Rebuilds customerList as the date's top list followed by its bottom list, then removes every
     * entry whose order code equals orderCode. For example, top [A:o1, B:o2] and bottom [C:o1]
     * with orderCode o1 leaves [B]. orderCode must not be null, since equals is called on it;
     * entries with a null order code simply stay.
     */
    public void calcDataBean(DateBean bean, String orderCode) {
        this.orderCode = orderCode;
        this.bean = bean;
        // Clearing first keeps repeated calls from stacking the lists, and the list object itself
        // is kept because the adapter holds it.
        customerList.clear();
        customerList.addAll(bean.getTopList());
        customerList.addAll(bean.getBottomList());
        // An explicit iterator lets entries be removed while walking the list without a
        // ConcurrentModificationException.
        Iterator<DateBean.Customer> iterator = customerList.iterator();
        while (iterator.hasNext()) {
            if (orderCode.equals(iterator.next().getOrderCode())) {
                iterator.remove();
            }
        }
    }

    public void setHint(String hint, int textColor, int bgColor) {
        this.hint = hint;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_arrange;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the rows and in the
     * last-row divider check.
     */
    public List<DateBean.Customer> getCustomerList() {
        return customerList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.bt_sure:
                // The dialog closes before the callback runs; with no listener set, confirm only
                // closes it.
                dismiss();
                if (listener != null) {
                    listener.sure(bean, isStartDate);
                }
                break;
        }
    }

    /**
     * Row views come from item_choose_arrange, and each holder keeps the dialog so its edit action
     * can close it.
     */
    private static class CustomerAdapter extends RecyclerView.Adapter {
        private ChooseArrangeDialog dialog;
        private List<DateBean.Customer> customerList;


        public CustomerAdapter(ChooseArrangeDialog dialog, List<DateBean.Customer> customerList) {
            this.dialog = dialog;
            this.customerList = customerList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_arrange, parent, false);
            return new CustomerHolder(view, dialog);
        }

        /**
         * The cast holds because onCreateViewHolder builds only CustomerHolder instances.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((CustomerHolder) holder).initData(customerList.get(position));
        }

        @Override
        public int getItemCount() {
            return customerList.size();
        }
    }

    private static class CustomerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private TextView tag;
        private TextView tv_edit;
        private View v_line;
        private ChooseArrangeDialog dialog;
        private DateBean.Customer data;

        public CustomerHolder(View view, ChooseArrangeDialog dialog) {
            super(view);
            this.dialog = dialog;
            tv_name = view.findViewById(R.id.tv_name);
            tag = view.findViewById(R.id.tag);
            tv_edit = view.findViewById(R.id.tv_edit);
            v_line = view.findViewById(R.id.v_line);
            tv_edit.setOnClickListener(this);
        }

        /**
         * The tag shows the first status that hasStatus accepts, tried in the order 1, 16, 256. A
         * customer matching both 16 and 256 gets the exit-room tag; one matching none has the tag
         * hidden.
         */
        public void initData(DateBean.Customer data) {
            this.data = data;
            tv_name.setText(data.getName());
            // Visibility is reset on every bind because a recycled holder may still carry GONE
            // from a previous row.
            tag.setVisibility(View.VISIBLE);
            if (data.hasStatus(1)) {
                tag.setText(CommonUtil.getString(R.string.enter_room));
                tag.setTextColor(CommonUtil.getColor(R.color.green_7));
                tag.setBackgroundColor(CommonUtil.getColor(R.color.green_21));
            } else if (data.hasStatus(16)) {
                tag.setText(CommonUtil.getString(R.string.exit_room));
                tag.setTextColor(CommonUtil.getColor(R.color.red_16));
                tag.setBackgroundColor(CommonUtil.getColor(R.color.yellow_4));
            } else if (data.hasStatus(256)) {
                tag.setText(CommonUtil.getString(R.string.in_room));
                tag.setTextColor(CommonUtil.getColor(R.color.red_18));
                tag.setBackgroundColor(CommonUtil.getColor(R.color.red_17));
            } else {
                tag.setVisibility(View.GONE);
            }
            // The divider is hidden only under the last row, found by a linear indexOf on the
            // dialog's list: with three customers, the one at index 2 has no line.
            if (dialog.customerList.indexOf(data) == dialog.customerList.size() - 1) {
                v_line.setVisibility(View.GONE);
            } else {
                v_line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_edit) {
                // Opens the arrangement detail for this row's order and then closes the dialog,
                // without calling the listener.
                UIHelper.ToArrangeRoomDetail(dialog.getActivity(), this.data.getOrderCode(), true);
                dialog.dismiss();
            }
        }
    }

    /**
     * Receives the confirm action with the same DateBean that was given to calcDataBean.
     */
    public interface DialogListener {
        // isStartDate为true代表开始时间
        void sure(DateBean bean, boolean isStartDate);
    }
}

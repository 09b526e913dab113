/*
 * Shows a dialog for one date that lists the customers booked on it, with the hint text and a
 * confirm button. Callers first call setData, calcDataBean and setHint, because fillData reads
 * what they store and dereferences bean. calcDataBean builds customerList and leaves out the
 * current order. That same list object is handed to CustomerAdapter and read by each
 * CustomerHolder to decide whether its divider shows. Confirm dismisses the dialog and reports the
 * stored bean through DialogListener. A row's edit link opens that customer's arrangement detail
 * and closes the dialog.
 */
package com.alnorix.family.common.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.example.bao.calendarlist.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ChooseArrangeDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Clicks on the close area and the confirm button pass through this wrapper and arrive at
     * onClick below.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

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
    private boolean isEstimate;
    private String orderCode;

    /**
     * textColor and bgColor are set by setHint and applied to tvHint in fillData. If setHint is
     * never called, they keep the int default of 0.
     */
    private int textColor;

    private int bgColor;
    private DateBean bean;
    /**
     * Decides in fillData whether the confirm button is visible at all.
     */
    private boolean isChooseAble;
    /**
     * Not used by this dialog; it is only handed back unchanged through listener.sure.
     */
    private boolean isStartDate;
    private String hint;
    private DialogListener listener;
    /**
     * calcDataBean clears and refills this list in place instead of replacing it, so the adapter
     * and the holders, which keep this reference, see the current contents.
     */
    private List<DateBean.Customer> customerList = new ArrayList<>();

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Only the width is fixed, to the x_268dp dimension in pixels; the other window settings
        // come from super.initConfig.
        params.width = getActivity().getResources().getDimensionPixelOffset(R.dimen.x_268dp);
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(onceListener);
        btSure.setOnClickListener(onceListener);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void fillData() {
        CustomerAdapter adapter = new CustomerAdapter(ChooseArrangeDialog.this, customerList);
        // Caps the visible list at four rows. With more than four customers, a throwaway holder is
        // inflated only to read the row's layout height. For example, a 48 px row gives rv a
        // height of 192 px and the rest scrolls. With four or fewer, rv keeps its own layout
        // height.
        if (customerList.size() > 4) {
            // 获取一行的高度
            RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(rv, 0);
            int height = viewHolder.itemView.getLayoutParams().height;
            ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
            layoutParams.height = height * 4;
            rv.setLayoutParams(layoutParams);
        }

        if (isChooseAble) {
            btSure.setVisibility(View.VISIBLE);
        } else {
            btSure.setVisibility(View.GONE);
        }
        rv.setAdapter(adapter);
        // Calendar.MONTH counts from 0, hence the +1. A date in March has MONTH 2 and is shown as
        // "3月".
        Calendar instance = Calendar.getInstance();
        instance.setTime(bean.getDate());
        tvDate.setText("当前选择：" + (instance.get(Calendar.MONTH)+1) + "月" + instance.get(Calendar.DAY_OF_MONTH) + "日");
        tvHint.setText(hint);
        tvHint.setTextColor(textColor);
        tvHint.setBackgroundColor(bgColor);
    }

    /**
     * Only stores the flags and listener; nothing on screen changes until fillData runs.
     */
    public void setData(boolean isStartDate, boolean isAble, boolean isEstimate, DialogListener listener) {
        this.isStartDate = isStartDate;
        isChooseAble = isAble;
        this.isEstimate = isEstimate;
        this.listener = listener;
    }

    /**
     * Concatenates top then bottom lists, then removes every entry whose order code equals
     * orderCode. For example, top [A,B] and bottom [C] with B's code gives [A,C]. orderCode must
     * be non-null because equals is called on it. Iterator.remove deletes during the loop without
     * a ConcurrentModificationException.
     */
    public void calcDataBean(DateBean bean, String orderCode) {
        this.orderCode = orderCode;
        this.bean = bean;
        customerList.clear();
        customerList.addAll(bean.getTopList());
        customerList.addAll(bean.getBottomList());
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

    /**
     * Returns the same list object the adapter displays, not a copy.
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
            // Confirm dismisses first and then reports bean and isStartDate; close only dismisses
            // and reports nothing.
            case R.id.bt_sure:
                dismiss();
                if (listener != null) {
                    listener.sure(bean, isStartDate);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single view type adapter; it passes the dialog on to each holder so rows can read its list
     * and dismiss it.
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
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_arrange, parent, false);
            return new CustomerHolder(inflate, dialog);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns CustomerHolder.
            CustomerHolder customerHolder = (CustomerHolder) holder;
            customerHolder.initData(customerList.get(position));
        }

        @Override
        public int getItemCount() {
            return customerList.size();
        }
    }

    private static class CustomerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_name, tag, tv_edit;
        private View v_line;
        private DateBean.Customer data;

        /**
         * Each holder has its own wrapper, which routes edit-link clicks to this holder's onClick
         * and its current data.
         */
        private OnceClickListener onceListener = new OnceClickListener(this);
        private ChooseArrangeDialog dialog;

        public CustomerHolder(View view, ChooseArrangeDialog dialog) {
            super(view);

            this.dialog = dialog;
            tv_name = view.findViewById(R.id.tv_name);
            tag = view.findViewById(R.id.tag);
            tv_edit = view.findViewById(R.id.tv_edit);
            v_line = view.findViewById(R.id.v_line);

            tv_edit.setOnClickListener(onceListener);
        }

        public void initData(DateBean.Customer data) {
            this.data = data;
            tv_name.setText(data.getName());
            // The tag is made visible first because holders are recycled and a previous row may
            // have hidden it. The status checks run in order, so when several match, the first one
            // decides the tag text and colours.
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

            // Hides the divider under the last row. indexOf returns the first element equal to
            // data, compared with equals.
            if (dialog.customerList.indexOf(data) == dialog.customerList.size() - 1) {
                v_line.setVisibility(View.GONE);
            } else {
                v_line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_edit:
                    // Opens the detail screen for this row's own order code, not the dialog's, and
                    // then closes the dialog.
                    UIHelper.ToArrangeRoomDetail(dialog.getActivity(), data.getOrderCode(), true);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_arrange;
    }

    /**
     * Receives the confirmed date and the start/end flag given in setData.
     */
    public interface DialogListener {
        void sure(DateBean bean, boolean isStartDate);
    }
}

/*
 * Bottom dialog listing service orders for a single choice. setData wraps each order in a Data
 * row, checking the row whose order code matches the current selection, and fillData hands those
 * rows to the adapter that initView set up. Tapping a row reports its order to the listener and
 * closes the dialog; the close view only closes it. setData needs to run before the list is
 * filled, since datas stays null until then.
 */
package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.postpartum.adapter.holder.ChooseOrderHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务订单弹窗
 */
public class ChooseOrderDialog extends BaseBottomDialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rv)
    RecyclerView rv;

    private DialogListener dialogListener;
    private CommonSingleAdapter<Data, CommonSingleAdapter.AdapterCallback> adapter;
    private List<Data> datas;

    private CommonSingleAdapter.OnItemClickListener<Data> itemClickListener = new CommonSingleAdapter.OnItemClickListener<Data>() {
        @Override
        public void onItemClick(View view, Data data, int position) {
            // The listener is optional; the dialog closes whether or not one is set.
            if (dialogListener != null) {
                dialogListener.chooseItem(data.getOrder());
            }
            dismiss();
        }
    };

    private View.OnClickListener listener = new OnceClickListener(view -> dismiss());

    public static ChooseOrderDialog newInstance() {
        Bundle args = new Bundle();
        ChooseOrderDialog fragment = new ChooseOrderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_please_select_service_order);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<>(ChooseOrderHolder.class, null);
        rv.setAdapter(adapter);

        tvClose.setOnClickListener(listener);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        adapter.setDatas(datas);
    }

    public void setData(List<? extends OrderData> data, OrderData selectItem) {
        this.datas = buildData(data, selectItem);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_reason_list;
    }


    /**
     * Clears and refills the same datas list instead of making a new one, so this field keeps
     * pointing to one list object across setData calls.
     */
    private List<Data> buildData(List<? extends OrderData> data, OrderData selectItem) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        datas.clear();
        for (OrderData order : data) {
            Data d = new Data();
            d.setOrder(order);
            // Rows match by order code: with codes "A1" and "B2" and a selected item coded "B2",
            // only the second row is checked; with no selected item every row stays unchecked.
            if (selectItem != null) d.setChecked(order.getDialogOrderCode().equals(selectItem.getDialogOrderCode()));

            datas.add(d);
        }

        return datas;
    }

    public interface DialogListener {
        void chooseItem(OrderData order);
    }

    public interface OrderData {
        String getDialogOrderCode();

        String getDialogOrderName();

        String getDialogShowName();
    }

    /**
     * One list row: the order plus whether it is the current selection, which starts false.
     */
    public static class Data {
        private OrderData order;
        private boolean isChecked = false;

        public OrderData getOrder() {
            return order;
        }

        public void setOrder(OrderData order) {
            this.order = order;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}

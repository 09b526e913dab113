/*
 * Shows a list of ItemFilterBean entries in a popup inflated from dialog_filter_list, with a mask
 * view behind the list. Callers store the list and an item-click listener through setData, and
 * fillData hands that stored list to the adapter built in initView. Tapping a row closes the
 * window and then forwards the view, item and position to the stored listener. Tapping the mask
 * only closes the window.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.fetures.clubhouse.bean.ItemFilterBean;
import com.alnorix.family.fetures.clubhouse.holder.FilterListHolder;

import java.util.List;

public class FilterListWindow extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.v_mask) View vMask;
    private CommonSingleAdapter<ItemFilterBean, CommonSingleAdapter.AdapterCallback> adapter;
    private List<ItemFilterBean> datas;
    private CommonSingleAdapter.OnItemClickListener listener;

    public FilterListWindow(Context context) {
        super(context);
    }

    @Override protected void initView() {
        vMask.setOnClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Rows are built by FilterListHolder, and the adapter callback argument is left null.
        adapter = new CommonSingleAdapter<>(FilterListHolder.class, null);
        adapter.setItemClickListener((view, data, position) -> {
            // Dismiss runs before the caller's listener, so whatever the listener does happens
            // with this window already closed.
            dismiss();
            listener.onItemClick(view, data, position);
        });
        rv.setAdapter(adapter);
    }

    @Override protected void fillData() {
        adapter.setDatas(datas);
    }

    public void setData(List<ItemFilterBean> datas, CommonSingleAdapter.OnItemClickListener listener) {
        this.datas = datas;
        this.listener = listener;
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_filter_list;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_mask:
                dismiss();
                break;
            default:
                break;
        }
    }
}

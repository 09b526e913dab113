/*
 * Shows SortBean entries in a full-height popup where only one can be marked checked. setDatas
 * copies the given list into datas, and the inner SortAdapter reads rows from it by position.
 * Tapping a row unchecks the other beans, refreshes the list, closes the popup and then passes the
 * picked bean to the SortListener. Tapping the shadow view just closes the popup.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.dialog.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序方式下拉框：单选一种排序，选中后关闭并回调 SortListener；点阴影处关闭。
 */
public class FilterSortPopupWindow extends BasePopupWindow implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;

    /**
     * Holds a copy of the caller's list. The beans themselves are shared, though, so the checked
     * flags set here change the caller's objects.
     */
    private final List<SortBean> datas = new ArrayList<>();
    private SortListener listener;

    public FilterSortPopupWindow(Context context) {
        super(context);
        vShadow.setOnClickListener(this);
        // The popup takes the full window height instead of wrapping the list.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_room_type;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void fillData() {
        rv.setAdapter(new SortAdapter());
    }

    public void setDatas(List<SortBean> datas) {
        this.datas.clear();
        // Null leaves the list empty.
        if (datas != null) {
            this.datas.addAll(datas);
        }
        // Before fillData has attached the adapter, the refresh is skipped and the adapter reads
        // the stored list once it is set.
        notifyAdapter();
    }

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.v_shadow) {
            dismiss();
        }
    }

    private void onItemClick(SortBean bean) {
        for (SortBean data : datas) {
            // The comparison is by identity, so only the exact clicked instance ends up checked.
            data.setChecked(data == bean);
        }
        notifyAdapter();
        // The listener runs after dismiss, so its callback sees the popup already closed.
        dismiss();
        if (listener != null) {
            listener.call(bean);
        }
    }

    private void notifyAdapter() {
        // Null until fillData sets the SortAdapter.
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code with 14dp padding converted to pixels, with no layout
            // inflated.
            TextView tv = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    parent.getResources().getDisplayMetrics());
            tv.setPadding(padding, padding, padding, padding);
            tv.setBackgroundColor(Color.WHITE);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SortBean bean = datas.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(bean.getName());
            tv.setTextColor(bean.isChecked() ? Color.parseColor("#29B6AE") : Color.parseColor("#333333"));
            // The lambda captures the bean bound at this position, and rebinding replaces it, so a
            // recycled row reports its current bean.
            tv.setOnClickListener(v -> onItemClick(bean));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    /**
     * Code and name are fixed at construction, while checked is the one mutable flag.
     */
    public static class SortBean {
        private String code;
        private String name;
        private boolean checked;

        public SortBean(String code, String name, boolean checked) {
            this.code = code;
            this.name = name;
            this.checked = checked;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public interface SortListener {
        void call(SortBean sortBean);
    }
}

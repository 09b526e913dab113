/*
 * A popup that lists room types in a two-column grid, where a special type fills a whole row and
 * shows a tag, and reports the type the user taps. setData fills the window's own list, and
 * fillData hands that same list to RoomTypeAdapter, so the window, adapter and span lookup share
 * one list and its checked flags. Tapping an item's text clears every flag, checks that item,
 * refreshes the grid, dismisses the window and then calls the DialogListener. Tapping the shadow
 * view only dismisses.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.RoomAssignmentDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 对房间类型进行筛选的弹框
 */
public class FilterRoomTypePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private RoomTypeAdapter adapter;
    /**
     * Never replaced, only cleared and refilled, so the adapter built in fillData keeps pointing
     * at the current contents.
     */
    private List<RoomAssignmentDateBean.RoomType> datas = new ArrayList<>();
    private DialogListener listener;
    private Context context;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    @BindView(R.id.v_shadow)
    View vShadow;

    public FilterRoomTypePopupWindow(Context context) {
        super(context);
        this.context = context;
        // A tap on the shadow view closes the window without calling the listener; see onClick.
        vShadow.setOnClickListener(this);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_room_type;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.v_shadow) dismiss();
    }

    @Override
    protected void initView() {
        // With two spans per row, a special item takes both and sits alone, e.g. [normal, normal,
        // special, normal] lays out as rows {0,1}, {2}, {3}.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads datas by adapter position, so the lookup relies on the adapter showing
                // this same list in the same order.
                if (datas.get(position).isSpecial()) {
                    return 2;
                }
                return 1;
            }
        });
        rv.setLayoutManager(gridLayoutManager);
    }


    /**
     * A null list leaves the window empty; a null listener is allowed because onItemClick checks
     * it.
     */
    public void setData(List<RoomAssignmentDateBean.RoomType> datas, DialogListener listener) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.listener = listener;
    }

    @Override
    protected void fillData() {
        adapter = new RoomTypeAdapter(datas, this);
        rv.setAdapter(adapter);
    }

    /**
     * Single selection: every flag is cleared before the tapped one is set, and
     * notifyDataSetChanged rebinds all holders so their colours follow. The listener runs after
     * dismiss and receives the item already marked checked.
     */
    private void onItemClick(RoomAssignmentDateBean.RoomType data) {
        clearChecked();
        data.setChecked(true);
        adapter.notifyDataSetChanged();
        dismiss();
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    private void clearChecked() {
        for (RoomAssignmentDateBean.RoomType data : datas) {
            data.setChecked(false);
        }
    }


    /**
     * A raw adapter type, so onBindViewHolder casts; the cast holds because onCreateViewHolder
     * only ever makes RoomTypeHolder.
     */
    private static class RoomTypeAdapter extends RecyclerView.Adapter {
        private List<RoomAssignmentDateBean.RoomType> datas;
        private FilterRoomTypePopupWindow bridge;


        public RoomTypeAdapter(List<RoomAssignmentDateBean.RoomType> datas, FilterRoomTypePopupWindow bridge) {
            this.datas = datas;
            this.bridge = bridge;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_room_type, parent, false);
            return new RoomTypeHolder(v, bridge);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((RoomTypeHolder) (holder)).initData(datas.get(position));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    /**
     * Stores the last bound item in data, so after recycling a click reports whatever the holder
     * currently shows.
     */
    private static class RoomTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv;
        private TextView tag;
        private RoomAssignmentDateBean.RoomType data;
        private FilterRoomTypePopupWindow bridge;

        public RoomTypeHolder(View itemView, FilterRoomTypePopupWindow bridge) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            tag = itemView.findViewById(R.id.tag);
            // Only the text view takes clicks, not the whole item row.
            tv.setOnClickListener(this);
            this.bridge = bridge;
        }


        /**
         * The tag is visible only for special types; checked items use green_7 text on green_21,
         * the rest black_5 on gray_35.
         */
        public void initData(RoomAssignmentDateBean.RoomType data) {
            this.data = data;
            if (data.isSpecial()) {
                tag.setVisibility(View.VISIBLE);
            } else {
                tag.setVisibility(View.GONE);
            }
            if (data.isChecked()) {
                tv.setTextColor(CommonUtil.getColor(R.color.green_7));
                tv.setBackgroundColor(CommonUtil.getColor(R.color.green_21));
            } else {
                tv.setTextColor(CommonUtil.getColor(R.color.black_5));
                tv.setBackgroundColor(CommonUtil.getColor(R.color.gray_35));
            }
            tv.setText(data.getProdName());
        }

        @Override
        public void onClick(View v) {
            bridge.onItemClick(data);
        }
    }


    /**
     * Receives the tapped room type once the window has been dismissed and the item marked
     * checked.
     */
    public interface DialogListener {
        public void onItemClick(RoomAssignmentDateBean.RoomType data);

    }


}

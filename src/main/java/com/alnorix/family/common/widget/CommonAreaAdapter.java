/*
 * RecyclerView adapter that shows each Item's name in a TextView built in code, records the last
 * clicked row in selected, and forwards clicks to an optional listener. Only when type is 0 does
 * the selected row draw with a white background and blue text. A click updates selected but does
 * not notify the adapter, so the highlight moves only when rows are bound again, for example after
 * the caller calls notifyDataSetChanged from the listener.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.fetures.clubhouse.bean.Item;

import java.util.List;

/**
 * 地区列表（省 type 0、市 type 1），每行显示地区名；省列表里点中的一行高亮。
 */
public class CommonAreaAdapter extends RecyclerView.Adapter<CommonAreaAdapter.AreaHolder> {

    private static final int PROVINCE = 0;

    private final Activity activity;
    private final List<Item> items;
    private final int type;
    /**
     * Starts at 0, so the first row of a province list is highlighted before any click.
     */
    private int selected = 0;
    private OnItemClickListener onItemClickListener;

    public CommonAreaAdapter(Activity activity, List<Item> items, int type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(activity);
        // 12dp converted to pixels for the current density, e.g. 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AreaHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position).getName());
        // Lists of any other type never highlight, whatever selected holds.
        boolean highlight = type == PROVINCE && position == selected;
        textView.setBackgroundColor(highlight ? Color.WHITE : Color.TRANSPARENT);
        textView.setTextColor(highlight ? Color.parseColor("#3399FF") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured from the bind argument, because
                // rows can shift after binding; NO_POSITION means the row is no longer in the
                // adapter, so the click is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = pos;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    static class AreaHolder extends RecyclerView.ViewHolder {
        AreaHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Keeps the data rows in mItems. In ONLY_FOOTER mode it adds one extra position after them for a
 * footer whose text and spinner follow mState. getItemCount and getItemViewType decide which
 * position is the footer. The create and bind methods send the footer to the built-in
 * FooterViewHolder and every other row to the subclass hooks. The add and clear methods change
 * mItems and call notifyDataSetChanged. A click on a data row reaches mOnItemClickListener through
 * the shared onClickListener, which finds the holder from the view's tag.
 */
package com.alnorix.family.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类只创建和绑定数据行；mode 为 ONLY_FOOTER 时末尾多一行加载状态（setState）。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * mode：无底部 / 带底部加载状态行
     */
    public static final int NEITHER = 0;
    /**
     * Any mode other than ONLY_FOOTER, NEITHER included, shows no footer.
     */
    public static final int ONLY_FOOTER = 2;

    /**
     * 底部状态
     */
    public static final int STATE_NO_MORE = 1;           // 没有更多数据
    public static final int STATE_LOAD_MORE = 2;         // 正在加载更多...
    public static final int STATE_INVALID_NETWORK = 3;   // 无效的网络
    public static final int STATE_HIDE = 5;              // 隐藏底部
    public static final int STATE_REFRESHING = 6;        // 正在刷新...
    public static final int STATE_LOAD_ERROR = 7;        // 数据错误
    public static final int STATE_LOADING = 8;           // 正在加载...
    public static final int STATE_DOWN_LOAD_MORE = 9;    // 上拉加载更多

    /**
     * Negative, so it cannot clash with the 0 that getItemViewType here returns for data rows.
     */
    private static final int VIEW_TYPE_FOOTER = -2;

    protected Context mContext;
    protected List<T> mItems = new ArrayList<>();
    /**
     * Starts as STATE_HIDE, so a new ONLY_FOOTER list keeps its footer row GONE until setState
     * changes it.
     */
    protected int mState = STATE_HIDE;
    private int mode;

    private OnItemClickListener mOnItemClickListener;

    /**
     * 行点击：行的 tag 是它的 ViewHolder
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder comes from the tag set in onCreateViewHolder. getAdapterPosition reports
            // the position now, not the one the row had when it was bound.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), holder.getItemId());
            }
        }
    };

    public BaseRecyclerAdapter(Context context, int mode) {
        this.mContext = context;
        this.mode = mode;
    }

    /**
     * Called for every non-footer view type. The returned holder gets its view tagged so clicks
     * can find it.
     */
    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_footer_view, parent, false);
            return new FooterViewHolder(view);
        }
        RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        holder.itemView.setTag(holder);
        // The click listener is attached only if one was set before this holder was made. Setting
        // it later leaves rows created earlier without clicks.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(onClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_FOOTER) {
            bindFooter((FooterViewHolder) holder);
        } else {
            // Maps the list position to a data index. With the footer at the end, data positions 0
            // to n-1 pass through unchanged by default.
            int index = getIndex(position);
            onBindDefaultViewHolder(holder, mItems.get(index), position);
        }
    }

    private void bindFooter(FooterViewHolder holder) {
        // 瀑布流中底部独占一行
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
        // Made visible first because a recycled footer may still be GONE from an earlier
        // STATE_HIDE bind. A state not listed in the switch keeps whatever text was shown last.
        holder.itemView.setVisibility(View.VISIBLE);
        switch (mState) {
            case STATE_LOADING:
            case STATE_LOAD_MORE:
                holder.tvFooter.setText(mContext.getResources().getString(R.string.state_loading));
                holder.pbFooter.setVisibility(View.VISIBLE);
                break;
            case STATE_NO_MORE:
                holder.tvFooter.setText(mContext.getResources().getString(R.string.state_not_more));
                holder.pbFooter.setVisibility(View.GONE);
                break;
            case STATE_INVALID_NETWORK:
                holder.tvFooter.setText(mContext.getResources().getString(R.string.state_network_error));
                holder.pbFooter.setVisibility(View.GONE);
                break;
            case STATE_REFRESHING:
                holder.tvFooter.setText(mContext.getResources().getString(R.string.state_refreshing));
                holder.pbFooter.setVisibility(View.GONE);
                break;
            case STATE_LOAD_ERROR:
                holder.tvFooter.setText(mContext.getResources().getString(R.string.state_load_error));
                holder.pbFooter.setVisibility(View.GONE);
                break;
            case STATE_HIDE:
                holder.itemView.setVisibility(View.GONE);
                break;
            case STATE_DOWN_LOAD_MORE:
                holder.tvFooter.setText(mContext.getResources().getString(R.string.state_load_more));
                holder.pbFooter.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 5 items in ONLY_FOOTER mode give a count of 6, so position 5 is the footer.
        if (mode == ONLY_FOOTER && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mode == ONLY_FOOTER ? getCount() + 1 : getCount();
    }

    /**
     * 数据行数（不含底部）
     */
    public int getCount() {
        return mItems.size();
    }

    /**
     * 列表位置对应的数据下标
     */
    protected int getIndex(int position) {
        return position;
    }

    /**
     * 设置底部状态，isRefresh 时刷新底部
     */
    public void setState(int state, boolean isRefresh) {
        this.mState = state;
        if (isRefresh && mode == ONLY_FOOTER) {
            // Redraws only the footer row, at getItemCount() - 1. In other modes the state is only
            // stored.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getState() {
        return mState;
    }

    public List<T> getItems() {
        // Returns the live list, so a caller that changes it must notify the adapter itself.
        return mItems;
    }

    public T getItem(int position) {
        // Goes through getIndex, so it stays in step with onBindViewHolder if a subclass changes
        // the mapping.
        return mItems.get(getIndex(position));
    }

    /**
     * 追加数据
     */
    public void addAll(List<T> items) {
        if (items != null) {
            mItems.addAll(items);
            // A null list changes nothing and sends no notify.
            notifyDataSetChanged();
        }
    }

    /**
     * 替换为新数据
     */
    public void addNewAll(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Notifies even for null input, which leaves the list empty.
        notifyDataSetChanged();
    }

    /**
     * 加载更多：追加到末尾
     */
    public void addMore(List<T> items) {
        addAll(items);
    }

    public void clearAll() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar pbFooter;
        private TextView tvFooter;

        FooterViewHolder(View itemView) {
            super(itemView);
            pbFooter = itemView.findViewById(R.id.pb_footer);
            tvFooter = itemView.findViewById(R.id.tv_footer);
        }
    }
}

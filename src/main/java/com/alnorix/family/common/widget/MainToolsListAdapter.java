/*
 * A RecyclerView adapter showing tool entries, each with an icon and a name from a FunDetail, and
 * reporting clicks with the item's position and resoCode. One shared click listener is attached to
 * every row view when it is created. The holder is stored as the view's tag so the handler can
 * find its current adapter position and the matching FunDetail. setSrc replaces the whole list and
 * redraws every row.
 */
package com.alnorix.family.common.widget;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.main.FunDetail;

import java.util.List;

public class MainToolsListAdapter extends RecyclerView.Adapter {
    private List<FunDetail> mFunDetailList = null;
    private OnToolsClickListener onToolsClickListener = null;

    public void setOnToolsClickListener(OnToolsClickListener onToolsClickListener) {
        this.onToolsClickListener = onToolsClickListener;
    }

    public MainToolsListAdapter(List<FunDetail> funDetailList) {
        mFunDetailList = funDetailList;
    }

    public void setSrc(List<FunDetail> funDetailList){
        mFunDetailList = funDetailList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_tool_item, null);
        MainToolsListVH vh = new MainToolsListVH(inflate);
        // The tag holds the holder so the shared listener can reach it from the clicked view.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(onClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainToolsListVH createViewHolder = (MainToolsListVH) holder;
        FunDetail funDetail = mFunDetailList.get(position);
        createViewHolder.iv_tool_pic.setImageResource(funDetail.funIcon);
        createViewHolder.tv_tool_name.setText(funDetail.funName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null and filled later
        // through setSrc.
        return null!=mFunDetailList&&mFunDetailList.size()>0?mFunDetailList.size():0;
    }

    public class MainToolsListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tool_pic)
        ImageView iv_tool_pic;
        @BindView(R.id.tv_tool_name)
        TextView tv_tool_name;

        /**
         * ButterKnife.bind fills iv_tool_pic and tv_tool_name through the generated binding class
         * before onBindViewHolder reads them.
         */
        public MainToolsListVH(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            MainToolsListVH vh = (MainToolsListVH) v.getTag();
            // The position is read at click time instead of being captured at bind time, so it
            // stays correct after items move.
            int pos = vh.getAdapterPosition();
            FunDetail funDetail = mFunDetailList.get(pos);

            if (null != onToolsClickListener) {
                // A click reaches the outside only if a listener has been set; otherwise it is
                // ignored.
                onToolsClickListener.onToolItemClick(pos, funDetail.resoCode);
            }
        }
    };

    public interface OnToolsClickListener {
        void onToolItemClick(int position, String toolListKey);
    }
}

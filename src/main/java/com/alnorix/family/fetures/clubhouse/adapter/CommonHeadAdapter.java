/*
 * Shows a list of FunDetail entries as rows holding an icon, a name and a selection mark, and
 * passes row clicks to an OnItemClickListener. The constructor copies the given list and picks one
 * of two click handlers, which onCreateViewHolder then attaches to every row. If the last entry's
 * funId is above zero, clicks toggle the entry's isSelected flag and its mark. onBindViewHolder
 * redraws the mark from that flag, and getLastNewScResoCodeList collects the flagged entries. The
 * entries and their isSelected flags are the state shared between binding, clicks and the query.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.main.FunDetail;

import java.util.ArrayList;
import java.util.List;

public class CommonHeadAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list: later changes to the caller's list do not change the rows, but both
     * lists hold the same FunDetail objects, so isSelected changes are seen through both.
     */
    private List<FunDetail> mFunDetailList = new ArrayList<>();
    public Context mContext = null;
    private List<FunDetail> mSelctedList = new ArrayList<>();

    public CommonHeadAdapter(Context context, List<FunDetail> src) {
        mContext = context;
        if (mFunDetailList.size() > 0) {
            mFunDetailList.clear();
        }
        mFunDetailList.addAll(src);
        // Installs the plain handler first; the toggling handler below replaces it, so the choice
        // must be made before any view holder is created.
        initListener();
        if (src != null && src.size() > 0) {
            FunDetail bean = src.get(src.size() - 1);
            // Only the last entry decides the mode, e.g. entries with funIds 0, 0, 7 make the
            // whole list toggle, while 7, 7, 0 do not.
            if (bean.funId > 0) {
                initListenershowok();
            }
        }
    }


    /**
     * Returns null when the adapter has no entries, and a new list, possibly empty, of the entries
     * whose isSelected is true otherwise.
     */
    public List<FunDetail> getLastNewScResoCodeList() {
        if (mFunDetailList.size() < 1) {
            return null;
        }
        List<FunDetail> arrayList = new ArrayList<>();

        for (FunDetail info : mFunDetailList) {
            if (info.isSelected) {
                arrayList.add(info);
            }
        }
        return arrayList;
    }

    /**
     * Handler for toggle mode; it reports the entry's funId as the id instead of the clicked
     * view's id.
     */
    private void initListenershowok() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the click does nothing at all, so the mark and the
                // flag do not change either.
                if (onItemClickListener != null) {
                    // The holder is found through the tag set in onCreateViewHolder, and its
                    // current adapter position picks the entry.
                    CommonHeadListVH holder = (CommonHeadListVH) v.getTag();
                    int position = holder.getAdapterPosition();

                    FunDetail comBean = mFunDetailList.get(position);
                    int funId = comBean.funId;
                    FunDetail comm = mFunDetailList.get(position);
                    // The current state is read from the mark's visibility; onBindViewHolder keeps
                    // it equal to isSelected, so a hidden mark means not selected.
                    if (holder.sign.getVisibility() == View.GONE) {
                        holder.sign.setVisibility(View.VISIBLE);
                        comm.isSelected = true;
                        mFunDetailList.set(position, comm);
                    } else {
                        holder.sign.setVisibility(View.GONE);
                        comm.isSelected = false;
                        mFunDetailList.set(position, comm);
                    }
                    // The listener is called after the flag has changed, so it already sees the
                    // new selection.
                    onItemClickListener.onItemClick(position, comm, funId);
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.common_head_list_item, parent, false);
        CommonHeadListVH holder = new CommonHeadListVH(v);
        // The tag lets the shared click handler get back from the clicked view to its holder and
        // position.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommonHeadListVH comholder = (CommonHeadListVH) holder;
        FunDetail comBean = mFunDetailList.get(position);
        // The mark is set from isSelected on every bind, so a recycled row never keeps the mark of
        // the entry it showed before.
        comholder.sign.setVisibility(comBean.isSelected ? View.VISIBLE : View.GONE);
        comholder.iv_icon.setImageResource(comBean.funIcon);
        comholder.tv_name.setText(comBean.funName);

    }

    @Override
    public int getItemCount() {
        return mFunDetailList != null && mFunDetailList.size() > 0 ? mFunDetailList.size() : 0;
    }

    public class CommonHeadListVH extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public ImageView sign;
        public TextView tv_name;

        public CommonHeadListVH(View v) {
            super(v);
            iv_icon = (ImageView) v.findViewById(R.id.iv_common_head_list_item_icon);
            sign = (ImageView) v.findViewById(R.id.sign);
            tv_name = (TextView) v.findViewById(R.id.tv_common_head_list_item_str);
        }
    }

    private View.OnClickListener onClickListener;

    /**
     * Handler for plain mode: it changes nothing and reports the clicked view's id, which is the
     * row's root view.
     */
    private void initListener() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    CommonHeadListVH holder = (CommonHeadListVH) v.getTag();
                    int position = holder.getAdapterPosition();
                    FunDetail comBean = mFunDetailList.get(position);
                    onItemClickListener.onItemClick(position, comBean, v.getId());
                }
            }
        };
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Item Click listener
     */
    public interface OnItemClickListener {
        /**
         * id is the entry's funId in toggle mode and the clicked view's id in plain mode.
         */
        void onItemClick(int position, FunDetail mResoCodeBean, long id);
    }
}

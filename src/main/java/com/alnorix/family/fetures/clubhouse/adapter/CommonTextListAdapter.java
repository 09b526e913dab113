/*
 * Shows a list of strings, one per row, in a single TextView each. The list is filled through
 * setSrc and emptied through clearAll, and both redraw the whole list.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

public class CommonTextListAdapter extends RecyclerView.Adapter {

    /**
     * Never null, since it is only cleared or filled; getItemCount still checks for null.
     */
    private List<String> mList = new ArrayList<>();
    private Context mContext = null;


    public CommonTextListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties the list and redraws, so the view shows no rows.
     */
    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The list passed in is copied, not held by reference. The list held before is emptied first,
     * so a list handed in earlier is left as it is.
     */
    public void setSrc(List<String> src) {
        // Clearing before adding makes setSrc replace the contents rather than append to them.
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        // A null list leaves the adapter empty instead of throwing.
        if (src != null) {
            mList.addAll(src);
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_text_item, null);
        return new CommonTextListAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonTextListAdapterVH adapterVH = (CommonTextListAdapterVH) holder;
        String str = mList.get(position);
        // A null or empty string shows as blank text, so a recycled row never keeps older text.
        if (!TextUtils.isEmpty(str)) {
            adapterVH.tv_common.setText(str);
        } else {
            adapterVH.tv_common.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public class CommonTextListAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common)
        TextView tv_common;

        public CommonTextListAdapterVH(View v) {
            super(v);
            // Fills tv_common from the row view; the binding throws if the layout has no such
            // TextView.
            ButterKnife.bind(this, v);
        }
    }
}

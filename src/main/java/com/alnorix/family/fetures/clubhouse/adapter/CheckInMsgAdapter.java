/*
 * Provides one row per string in the given list. Each row is inflated from
 * check_in_warning_msg_item, and its message text view is bound in the holder by ButterKnife. The
 * row count follows the list passed to the constructor.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.util.List;

public class CheckInMsgAdapter extends RecyclerView.Adapter{
    /**
     * The caller's list is kept as passed, so later changes to it change what getItemCount
     * reports.
     */
    private List<String> mList=null;
    private Context mContext=null;
    public CheckInMsgAdapter(Context context, List<String> dataList) {
        this.mList=dataList;
        this.mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout parameters are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_warning_msg_item, null);
        return new CheckInMsgVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows rather than a null-pointer failure.
        if (mList==null || mList.size()<=0){
            return 0;
        }else{
            return mList.size();
        }
    }

    public class CheckInMsgVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_warning_msg_content)
        TextView tv_content;

        public CheckInMsgVH(View itemView) {
            super(itemView);
            // Fills tv_content from R.id.tv_warning_msg_content once the row is inflated.
            ButterKnife.bind(this, itemView);
        }
    }
}

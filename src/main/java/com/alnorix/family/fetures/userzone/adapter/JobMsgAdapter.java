/*
 * Shows a list of task entries in a RecyclerView, one row per entry with its task name and
 * description. setSrc replaces the held entries and clearAll empties them, and each then refreshes
 * the whole list. onCreateViewHolder inflates a row, binds its views through JobMsgVH and tags the
 * row with that holder. One shared click listener reads the tag to find the row's adapter position
 * and passes it to the registered ItemClickListener.
 */
package com.alnorix.family.fetures.userzone.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.MonthTaskListBean;

import java.util.ArrayList;
import java.util.List;

public class JobMsgAdapter extends RecyclerView.Adapter {
    /**
     * Backing list. setSrc copies entries into it rather than keeping the caller's list, so later
     * changes to that list don't reach the adapter until setSrc runs again.
     */
    List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> mList = new ArrayList<>();
    private ItemClickListener itemClickListener = null;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in onCreateViewHolder gives the holder. getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) while a row is being removed or just after the data
            // changed, and that value is passed on as is.
            int position = ((JobMsgVH)v.getTag()).getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }
    };

    public JobMsgAdapter (){

    }



    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void clearAll(){
        this.mList.clear();
        notifyDataSetChanged();
    }

    public void setSrc(List<MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean> src){
        if(mList.size() > 0){
            mList.clear();
        }
        mList.addAll(src);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View jobMsgView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_job_msg_item, parent, false);
        JobMsgVH holder = new JobMsgVH(jobMsgView);
        // Tagging the row with its own holder is what lets the single shared listener tell which
        // row was clicked.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthTaskListBean.DataBean.TaskBaseBeanListBean.TaskBaseListBean curBean = mList.get(position);
        JobMsgVH vh = (JobMsgVH)holder;
        String tvTitle = curBean.getTaskName();
        String tvContent = curBean.getTaskDesc();
        // A null or empty title or description clears that TextView's text.
        if(!TextUtils.isEmpty(tvTitle)){
            vh.tv_title.setText(tvTitle);
        } else {
            vh.tv_title.setText("");
        }
        if(!TextUtils.isEmpty(tvContent)){
            vh.tv_content.setText(tvContent);
        } else {
            vh.tv_content.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public class JobMsgVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_job_msg_room_number)
        TextView tv_title;
        @BindView(R.id.tv_job_msg_content)
        TextView tv_content;

        public JobMsgVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tv_title and tv_content through the generated
            // JobMsgAdapter$JobMsgVH_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ItemClickListener{
        void onItemClick(int position);
    }
}

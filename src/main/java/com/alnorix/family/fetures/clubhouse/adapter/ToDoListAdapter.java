/*
 * Lists to-do tasks in a RecyclerView, one row per entry, showing the task name and update date.
 * Callers pass the list to setSrc, which stores it and requests a redraw. getItemCount then
 * reports its size, and onBindViewHolder fills each inflated row.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ToDoTaskListBean;

import java.util.List;

public class ToDoListAdapter extends RecyclerView.Adapter {

    private List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> mList = null;

    /**
     * Keeps the caller's list object, not a copy. A null or empty list is ignored and the earlier
     * list stays, although a redraw is still requested. For example, after three tasks have been
     * set, setSrc with an empty list still shows three.
     */
    public void setSrc(List<ToDoTaskListBean.DataBean.ShiftDataDtlListBean> src){
        if(src != null && src.size() > 0 ){
            mList = src;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_task_item, null);
        return new ToDoListVH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // mList is non-null here because RecyclerView binds only positions below getItemCount,
        // which is zero while mList is null.
        ToDoTaskListBean.DataBean.ShiftDataDtlListBean item = mList.get(position);
        ToDoListVH vh = (ToDoListVH) holder;
        if(item != null){
            String title =  item.getTaskName();
            String date = item.getUpdDate();

            if(!TextUtils.isEmpty(title)){
                vh.tv_title.setText(title);
            } else {
                vh.tv_title.setText("");
            }
            if(!TextUtils.isEmpty(date)){
                vh.tv_date.setText(date);
            } else {
                vh.tv_date.setText("");
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size()>0 ? mList.size() : 0;
    }




    public class ToDoListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_todo_task_title)
        TextView tv_title;
        @BindView(R.id.tv_todo_task_date)
        TextView tv_date;

        public ToDoListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

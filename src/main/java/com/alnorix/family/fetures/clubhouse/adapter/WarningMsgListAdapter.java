/*
 * Shows warning records in a RecyclerView, one row per record with its creation time and task
 * name. setSrc swaps in the list and refreshes, and getItemCount and onBindViewHolder read that
 * same list, so no rows appear until a non-null list has been set. Every row holder gets one
 * shared click listener, which takes the holder back from the row's tag and passes its current
 * adapter position to the listener registered through setmOnItemClickListener. Holders fill their
 * text views through ButterKnife binding in their constructor.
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
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.RecordWarningBean;

import java.util.List;

/**
 * 预警消息
 */

public class WarningMsgListAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until setSrc receives a non-null list; getItemCount returns 0 while it is null.
     */
    List<RecordWarningBean.DataBean.NcareAbnDtlListBean> mWarnningList= null;
    /**
     * Optional; while it is unset, clicks on rows are dropped.
     */
    private OnItemClickListener mOnItemClickListener;
    public WarningMsgListAdapter(Context context) {
    }

    /**
     * 更新数据源
     * @param list 数据
     */
    public void setSrc(List<RecordWarningBean.DataBean.NcareAbnDtlListBean> list) {
        // A null list leaves the current rows in place; an empty list clears them. The refresh
        // below still runs either way.
        if(list != null) {
            mWarnningList = list;
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        public void OnWarningItemClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    /**
     * 创建item
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own params are not applied; the lines
        // below give each row full width and content height instead.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.warning_msg_item, null);
        //设置宽高
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        root.setLayoutParams(new ViewGroup.LayoutParams(width, height));

        WarningMsgVH vh = new WarningMsgVH(root);
        //在holder中setTag，点击时取回位置
        vh.itemView.setTag(vh);

        //点击事件
        vh.itemView.setOnClickListener(mOnClickListener);
        return vh;
    }
    /**
     * One instance serves every row; it depends on the holder that onCreateViewHolder stores as
     * the row's tag.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The position is read at click time, so it follows the row's current place after
            // inserts or moves rather than the place where it was first bound.
            int position = ((WarningMsgVH)view.getTag()).getAdapterPosition();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnWarningItemClick(position);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // crtTime must be a string of digits; Long.parseLong throws NumberFormatException on null
        // or non-numeric text.
        RecordWarningBean.DataBean.NcareAbnDtlListBean dataBean = mWarnningList.get(position);
        WarningMsgVH vh = (WarningMsgVH) holder;

        //显示消息时间
        String msg_time = DateUtil.getYMDHMS(Long.parseLong(dataBean.getCrtTime()));
        String msg_content = dataBean.getTaskName();

        if (!TextUtils.isEmpty(msg_time)){
            vh.tv_time.setText(msg_time);
        }
        if (!TextUtils.isEmpty(msg_content)){
            vh.tv_content.setText(msg_content);
        }
    }

    /**
     * ViewHolder    绑定View与数据
     */
    public class WarningMsgVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_warning_msg_time)
        TextView tv_time;

        @BindView(R.id.tv_warning_msg_content)
        TextView tv_content;


        /**
         * Binding here fills tv_time and tv_content before onBindViewHolder writes to them.
         */
        public WarningMsgVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        if(mWarnningList != null && mWarnningList.size() > 0){
            return mWarnningList.size();
        }
        return 0;
    }
}

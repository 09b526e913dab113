/*
 * Single-choice list of approvers grouped under a letter header. setApproveList copies in the
 * beans and resets the selection. A full bind shows a header only on the first row whose pinyin
 * starts with the same character. Clicking a row checks it, tells the listener, and sends the
 * previously selected row a payload so only its checkbox is redrawn. getSelectedApproveBean reads
 * the selection back out.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.models.ApproveBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceApproveAdapter extends RecyclerView.Adapter<ChoiceApproveAdapter.ApproveViewHolder> {
    private Context mContext;
    private List<ApproveBean> beans=new ArrayList<>();
    /**
     * Index into beans of the chosen row, with -1 meaning nothing is chosen.
     */
    private int mSelectedPos=-1;

    private OnChoicedListener onChoicedListener=null;

    public ChoiceApproveAdapter(Context context) {
        this.mContext=context;
    }

    @NonNull
    @Override
    public ApproveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_contracts_item, parent, false);
        return new ApproveViewHolder(view);
    }

    /**
     * RecyclerView calls the payload overload below, which does all the binding, so this body
     * stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull final ApproveViewHolder holder, final int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull final ApproveViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. The payload sent by notifyItemChanged(pos, 0)
        // takes the else branch and only updates the checkbox.
        if (payloads.isEmpty()) {//完全刷新
            ApproveBean approveBean = beans.get(position);
            UserQueryDetail userQueryDetail = approveBean.getUserQueryDetail();
            String groupName=null;
            if (userQueryDetail!=null){
                groupName=userQueryDetail.getFirstPinYin();
            }

            //拿到首字母，根据当前首字母是否是当前item负责，判断是否显示首字母
            int firstChar=0;
            // With no group name, firstChar stays 0 and the lookup returns -1 unless some pinyin
            // starts with that character, so the header stays hidden. With pinyins "A", "A", "B",
            // rows 0 and 2 show headers and row 1 does not.
            if(!TextUtils.isEmpty(groupName)){
                firstChar=groupName.charAt(0);
            }
            int firstLetterPosition = getFirstLetterPosition(firstChar);
            if (position == firstLetterPosition){
                holder.tv_group.setVisibility(View.VISIBLE);
                holder.tv_group.setText(groupName);
            }else{
                holder.tv_group.setVisibility(View.GONE);
            }

            holder.tv_name.setText(approveBean.getUserName());
            ImageLoader.load(mContext,approveBean.getUrl(),holder.iv_ava,R.mipmap.ic_dft_ava,R.mipmap.ic_dft_ava);

            //根据选中位置，设置对应item的CheckBox选中状态
            holder.cb.setChecked(mSelectedPos==position);
        }else{//局部刷新
            //根据选中位置，设置对应item的CheckBox选中状态
            holder.cb.setChecked(mSelectedPos==position);
        }

        // The listener is replaced on every bind and captures that bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单选状态 设置mSelectedPos，值不相等
                if(mSelectedPos!=position){
                    holder.cb.setChecked(true);
                    if (onChoicedListener!=null){
                        onChoicedListener.updateChoiceNumber(1);
                    }
                    // The old row is only notified here, and its rebind runs after mSelectedPos
                    // has moved, so it comes out unchecked.
                    if(mSelectedPos!=-1){
                        notifyItemChanged(mSelectedPos,0);
                    }
                    mSelectedPos=position;
                }
            }
        });
    }

    /**
     * Linear scan that returns the index of the first bean whose pinyin's first character equals
     * firstLetter. Beans with no detail or an empty pinyin are skipped, and -1 is returned when
     * nothing matches.
     */
    private int getFirstLetterPosition(int firstLetter){
        for (int i=0;i<beans.size();i++){
            ApproveBean approveBean = beans.get(i);
            UserQueryDetail userQueryDetail = approveBean.getUserQueryDetail();
            if (userQueryDetail!=null){
                if (!TextUtils.isEmpty(userQueryDetail.getFirstPinYin())){
                    char last=userQueryDetail.getFirstPinYin().charAt(0);
                    if (last==firstLetter){
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Static holder, so it keeps no reference to the adapter.
     */
    public static class ApproveViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cb_item)
        CheckBox cb;

        @BindView(R.id.iv_user_ava)
        CircleImageView iv_ava;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_job)
        TextView tv_job;

        @BindView(R.id.tv_group)
        TextView tv_group;

        public ApproveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnChoicedListener(OnChoicedListener onChoicedListener) {
        this.onChoicedListener = onChoicedListener;
    }

    /**
     * Receives a choice count, which this adapter always reports as 1.
     */
    public interface OnChoicedListener{
        void updateChoiceNumber(int id);
    }

    /**
     * 设置人员列表
     */
    public void setApproveList(List<ApproveBean> list){
        // The beans are copied into the adapter's own list. The selection is reset because the old
        // index would point into the replaced data.
        beans.clear();
        beans.addAll(list);
        mSelectedPos=-1;
        notifyDataSetChanged();
    }

    /**
     * 获取选中的审批人
     */
    public ApproveBean getSelectedApproveBean(){
        // Returns null when nothing has been chosen since the last setApproveList.
        if (mSelectedPos==-1){
            return null;
        }else{
            return beans.get(mSelectedPos);
        }
    }
}

/*
 * Shows the steps taken on a complaint in a RecyclerView, one ComplDtlResultBeanListBean per row.
 * setSrc stores the list and refreshes, and getItemCount reports its size. onCreateViewHolder
 * inflates complain_todo_contract_item into a ComplainTDListVH bound by ButterKnife.
 * onBindViewHolder fills the target's name, job, time, result and avatar from the bean at the
 * given position. mContext supplies the label strings and the context for the image loader.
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
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.ComplainDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

public class ComplainTDListAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until setSrc gets a non-empty list. getItemCount returns 0 while it is null, so
     * onBindViewHolder never reads it in that state.
     */
    private List<ComplainDetailBean.DataBean.ComplDtlResultBeanListBean> mContractDetailList = null;
    private Context mContext = null;

    public ComplainTDListAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setSrc(List<ComplainDetailBean.DataBean.ComplDtlResultBeanListBean> mContractDetailList){
        // A null or empty list leaves the previous list in place. notifyDataSetChanged still runs,
        // so the old rows are redrawn, not cleared.
        if (mContractDetailList != null && mContractDetailList.size() > 0){
            this.mContractDetailList = mContractDetailList;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the row's root in XML are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complain_todo_contract_item,null);
        return new ComplainTDListVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ComplainDetailBean.DataBean.ComplDtlResultBeanListBean bean = mContractDetailList.get(position);
        // Returns before touching the holder, so a recycled row keeps the text it last showed.
        if (bean == null){
            return;
        }

        ComplainTDListVH holderThis = (ComplainTDListVH) viewHolder;

        String targetName = CommonUtils.getFullName(bean.getExeInterUserFirstName(),bean.getExeInterUserLastName());
        String targetJob = bean.getExeInterUserPostnName();
        String todoTime = bean.getExeTime();
        String todoResult = bean.getExeDesc();
        String avaUrl = bean.getExeInterUserAvtrUrl();

        // Each label comes from a string resource and is prefixed to its value; an empty value
        // clears the field.
        if (!TextUtils.isEmpty(targetName)){
            holderThis.tv_target_name.setText(mContext.getResources().getString(R.string.complain_to).concat(targetName));
        } else {
            holderThis.tv_target_name.setText("");
        }

        if (!TextUtils.isEmpty(targetJob)){
            holderThis.tv_target_job.setText(mContext.getResources().getString(R.string.job).concat(targetJob));
        } else {
            holderThis.tv_target_job.setText("");
        }

        if (!TextUtils.isEmpty(todoTime)){
            holderThis.tv_todo_time.setText(mContext.getResources().getString(R.string.todo_time).concat(todoTime));
        } else {
            holderThis.tv_todo_time.setText("");
        }

        // Unlike the three fields above, the result gets no label prefix.
        if (!TextUtils.isEmpty(todoResult)){
            holderThis.tv_todo_result.setText(todoResult);
        } else {
            holderThis.tv_todo_result.setText("");
        }

        // An empty URL skips the load and shows ic_dft_ava; otherwise ic_dft_ava is passed as the placeholder.
        if (!TextUtils.isEmpty(avaUrl)){
            ImageLoader.load(mContext,avaUrl,holderThis.iv_target_ava,R.mipmap.ic_dft_ava);
        } else {
            holderThis.iv_target_ava.setImageResource(R.mipmap.ic_dft_ava);
        }

    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0; a three-element list gives 3.
        return mContractDetailList!= null && mContractDetailList.size() > 0 ? mContractDetailList.size() : 0;
    }

    /**
     * Its constructor hands the five fields to ButterKnife, which fills them through
     * ComplainTDListAdapter$ComplainTDListVH_ViewBinding.
     */
    public class ComplainTDListVH extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_todo_target)
        CircleImageView iv_target_ava;

        @BindView(R.id.tv_todo_target)
        TextView tv_target_name;

        @BindView(R.id.tv_job)
        TextView tv_target_job;

        @BindView(R.id.tv_complain_todo_time)
        TextView tv_todo_time;

        @BindView(R.id.tv_complain_result_content)
        TextView tv_todo_result;

        public ComplainTDListVH(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}

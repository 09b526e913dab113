/*
 * Fills RecyclerView rows with nurse service comments, each showing a customer name, a star
 * rating, comment text, a date and an avatar. BaseRecyclerAdapter calls onCreateDefaultViewHolder
 * to inflate judge_detail_item, and onBindDefaultViewHolder to copy one NcareServCommentListBean
 * into that row. JudgeListVH holds the row's views, which ButterKnife connects through
 * JudgeListAdapter$JudgeListVH_ViewBinding. The context from the constructor is kept for building
 * the stars and loading the avatar.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentListBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class JudgeListAdapter extends BaseRecyclerAdapter<NurseCommentListBean.DataBean.NcareServCommentListBean>
{
    private Context mContext;
    
    public JudgeListAdapter(Context context, int layoutId)
    {
        super(context, layoutId);
        mContext=context;
    }
    
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.judge_detail_item, parent, false);
        return new JudgeListVH(v);
    }
    
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseCommentListBean.DataBean.NcareServCommentListBean dataBean, int position)
    {
        JudgeListVH viewHolder = (JudgeListVH) holder;
    
        String customerName=CommonUtils.getFullName(dataBean.getUserFirstName(),dataBean.getUserLastName());
        String level=dataBean.getScore();
        // A null or empty score stays at 0 stars. A non-empty score must be a plain integer such
        // as "4", since Integer.parseInt throws on text like "4.5".
        int starLevel=0;
        if (!TextUtils.isEmpty(level))
        {
            starLevel=Integer.parseInt(level);
        }
        String avatar=dataBean.getAvtrUrl();
        String comment=dataBean.getComment();
        String date= DateUtil.getYearMonthDayStringFromXXXXXXXX(dataBean.getCommDate());
        viewHolder.tv_name.setText(customerName);
        if (TextUtils.isEmpty(comment))
        {
            viewHolder.tv_content.setVisibility(View.GONE);
        }else
        {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_content.setText(comment);
        viewHolder.tv_date.setText(date);
        //填充showLevel并显示
        if (viewHolder.ll_star_level.getChildCount()>0)
        {
            // Stars left from a recycled row are removed first, so createStarsView does not add a
            // second set beside the old ones.
            viewHolder.ll_star_level.removeAllViews();
        }
        WidgetUtil.createStarsView(mContext, viewHolder.ll_star_level,starLevel);
    
        ImageLoader.load(mContext,avatar,viewHolder.iv_ava,R.mipmap.ic_dft_ava);
    }
    
    public class JudgeListVH extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_judge_customer_ava)
        CircleImageView iv_ava;

        @BindView(R.id.ll_judge_stars)
        LinearLayout  ll_star_level;

        @BindView(R.id.tv_judge_customer_name)
        TextView tv_name;

        @BindView(R.id.tv_judge_date)
        TextView tv_date;

        @BindView(R.id.tv_judge_content)
        TextView tv_content;

        /**
         * ButterKnife.bind finds the binding class by this holder's class name and fills the five
         * annotated fields from view.
         */
        public JudgeListVH(View view)
        {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}

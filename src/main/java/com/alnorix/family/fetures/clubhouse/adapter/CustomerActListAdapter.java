/*
 * Lists the users in an activity report, one ActUserDtl per row, on top of BaseRecyclerAdapter,
 * from which mContext comes. It overrides the base class's default-holder hooks. Rows inflate
 * act_report_item into an ActReportVH bound by ButterKnife, and each bind copies name and phone
 * into text views and loads the avatar.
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
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.ActUserDtl;

public class CustomerActListAdapter extends BaseRecyclerAdapter<ActUserDtl> {

    public CustomerActListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int position) {
        // Inflates act_report_item whatever layoutId was passed to the constructor. A null parent
        // leaves the root's XML layout params unresolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_report_item, null);
        return new ActReportVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, ActUserDtl actUserDtl, int position) {

        ActReportVH holderThis = (ActReportVH) viewHolder;

        String actName = actUserDtl.getUserName();
        String userPhone = actUserDtl.getUserPhone();
        String avaUrl = actUserDtl.getAvaUrl();

        // No empty checks here; TextView shows a null name or phone as empty text.
        holderThis.tv_user_name.setText(actName);
        holderThis.tv_user_phone.setText(userPhone);

        // The URL is passed even when empty, with ic_dft_ava as the placeholder resource.
        ImageLoader.load(mContext,avaUrl,holderThis.iv_user_ava,R.mipmap.ic_dft_ava);

    }

    /**
     * Its constructor binds the three views through ButterKnife, which uses
     * CustomerActListAdapter$ActReportVH_ViewBinding.
     */
    public class ActReportVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_ava)
        CircleImageView iv_user_ava;

        @BindView(R.id.tv_user_name)
        TextView tv_user_name;

        @BindView(R.id.tv_user_phone)
        TextView tv_user_phone;

        public ActReportVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

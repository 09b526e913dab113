/*
 * Shows one chat conversation per RecyclerView row in the multitype list. onCreateViewHolder
 * inflates item_online_chat, and the ViewHolder binds its five views through ButterKnife.
 * onBindViewHolder copies the time, name, last message and avatar from a CustomerInfoListBean into
 * those views. It then sets the unread marker and wires the row to open the conversation page.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.CommunicationBean;
import com.alnorix.family.tools.glide.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class CommunicationBeanViewBinder extends ItemViewBinder<CommunicationBean.CustomerInfoListBean, CommunicationBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected CommunicationBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_online_chat, parent, false);
        return new CommunicationBeanViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommunicationBeanViewBinder.ViewHolder holder, @NonNull final CommunicationBean.CustomerInfoListBean customerInfoListBean) {
        holder.mTvLastMsgTime.setText(customerInfoListBean.getLastMsgTime());
        holder.mTvExterUserName.setText(customerInfoListBean.getExterUserName());
        holder.mTvLastMsg.setText(customerInfoListBean.getLastMsg());
        ImageLoader.load(holder.itemView.getContext(), customerInfoListBean.getUserIcon(), holder.mImgUserIcon);
        // The marker is hidden only when getUnreadFlg() equals "1"; any other value, null
        // included, shows it, because "1".equals(null) is false.
        holder.mImgNewMsg.setVisibility("1".equals(customerInfoListBean.getUnreadFlg()) ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind, so a recycled row opens the conversation of the
        // bean it currently shows, captured through the final parameter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.ToH5TableActivity(view.getContext(), customerInfoListBean.getConversationUrl(), "聊天");
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgUserIcon)
        CircleImageView mImgUserIcon;
        @BindView(R.id.imgNewMsg)
        CircleImageView mImgNewMsg;
        @BindView(R.id.tvExterUserName)
        TextView mTvExterUserName;
        @BindView(R.id.tvLastMsg)
        TextView mTvLastMsg;
        @BindView(R.id.tvLastMsgTime)
        TextView mTvLastMsgTime;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView; they hold views only
            // after this call returns.
            ButterKnife.bind(this, itemView);
        }

    }
}

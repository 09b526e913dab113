/*
 * Renders internal users as contact rows with name, position, avatar and an optional group header.
 * onBindViewHolder stores the bean and its phone number on the ViewHolder. A tap opens the dialer
 * for the bean's mobile number, and a long press copies the stored phone to the clipboard and
 * shows a short toast. The group header shows getPinyinFirst only when the bean's isFirst flag is
 * set.
 */
package com.alnorix.family.tools.multitype;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.tools.glide.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class InterUserBaseBeanViewBinder extends ItemViewBinder<InterUserBaseBean, InterUserBaseBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected InterUserBaseBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_inter_user_base_bean, parent, false);
        return new InterUserBaseBeanViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final InterUserBaseBeanViewBinder.ViewHolder holder, @NonNull final InterUserBaseBean mInterUserBaseBean) {
        // The tap listener is set once in the ViewHolder constructor and reads the bean through
        // this field, so assigning it on each bind keeps a recycled row dialing the number it
        // currently shows.
        holder.mInterUserBaseBean=mInterUserBaseBean;
        holder.tvName.setText(mInterUserBaseBean.getFullName());
        holder.tvRoll.setText(mInterUserBaseBean.getInterUserPostnName());
        holder.setPhone(mInterUserBaseBean.getInterUserMobNum());
        holder.tvGroup.setVisibility(mInterUserBaseBean.isFirst()?View.VISIBLE:View.GONE);
        holder.tvGroup.setText(mInterUserBaseBean.getPinyinFirst());
        ImageLoader.load(holder.itemView.getContext(), mInterUserBaseBean.getInterUserAvtrUrl(), holder.imgProfile);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        TextView tvGroup;
        TextView tvName;
        TextView tvRoll;
        ImageView imgProfile;
        private String phone;
        InterUserBaseBean mInterUserBaseBean;
        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnLongClickListener(this);
            tvGroup = itemView.findViewById(R.id.tv_group);
            tvRoll = itemView.findViewById(R.id.tvRoll);
            tvName = itemView.findViewById(R.id.tvName);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, and a null number yields "tel:null". Exceptions from
                        // startActivity, such as no app handling the intent, are caught and
                        // printed so the tap does not crash.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mInterUserBaseBean.getInterUserMobNum()));
                        // FLAG_ACTIVITY_NEW_TASK lets the dialer start from a context that may not
                        // be an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        @Override
        public boolean onLongClick(View view) {
            Context context=view.getContext();
            CommonUtil.copyStringToClipboard(context,phone);
            Toast.makeText(context,"手机号已复制到剪贴板",Toast.LENGTH_SHORT).show();
            // Returning true consumes the long press, so the tap listener does not also fire when
            // the finger lifts.
            return true;
        }
    }

}

/*
 * Shows the staff chosen for a postpartum repair service as rows with a full name, a mobile number
 * and a delete icon. A tap on the icon reports only the row's adapter position to the listener set
 * with setOnDelateClickListener. The caller removes the item from its own list.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.tools.utils.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 产后修复服务对象
 */
public class PostpartumRepairStaffBeanViewBinder extends ItemViewBinder<PostpartumRepairStaffBean, PostpartumRepairStaffBeanViewBinder.ViewHolder> {

    /**
     * Stays null until setOnDelateClickListener is called; the delete click calls it without a
     * check, so it must be set before rows are shown.
     */
    private OnDelateClickListener mOnDelateClickListener = null;

    public void setOnDelateClickListener(OnDelateClickListener onCustomerClickListener) {
        mOnDelateClickListener = onCustomerClickListener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_postpartum_repair_staff, parent, false);
        return new ViewHolder(root, this);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PostpartumRepairStaffBean userNameListBean) {
        // Gives the first and last name parts to CommonUtils.getFullName and shows the result.
        holder.tvName.setText(CommonUtils.getFullName(userNameListBean.getInterUserFirstName(), userNameListBean.getInterUserLastName()));
        holder.tvMob.setText(userNameListBean.getMobNum());
        // A new listener is attached on every bind, replacing the one a recycled holder carried.
        // The position is read when tapped, so it can be RecyclerView.NO_POSITION during a pending
        // removal.
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDelateClickListener.onDelete(holder.getAdapterPosition());
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMob;
        ImageView img_delete;

        ViewHolder(View root, @NonNull PostpartumRepairStaffBeanViewBinder binder) {
            super(root);
            tvName = root.findViewById(R.id.tvName);
            img_delete = root.findViewById(R.id.img_delete);
            tvMob = root.findViewById(R.id.tvMob);

        }

    }

    /**
     * Gets only the position; the implementer maps it back to its own data list.
     */
    public interface OnDelateClickListener {
        void onDelete(int position);
    }
}

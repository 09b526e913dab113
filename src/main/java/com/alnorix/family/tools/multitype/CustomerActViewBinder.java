/*
 * Lists customers with name, phone and avatar, each with a delete icon. onCreateViewHolder
 * inflates item_customer_act, and the ViewHolder finds its four views by id. onBindViewHolder
 * fills them from a CustomerAct. It routes taps on the delete icon to the registered
 * OnDelateClickListener with the row's current adapter position.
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
import com.alnorix.family.tools.glide.ImageLoader;
import com.alnorix.family.tools.utils.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

public class CustomerActViewBinder extends ItemViewBinder<CustomerAct, CustomerActViewBinder.ViewHolder> {

    private CustomerActViewBinder.OnDelateClickListener mOnDelateClickListener=null;

    public void setOnDelateClickListener(CustomerActViewBinder.OnDelateClickListener onDelateClickListener) {
        mOnDelateClickListener = onDelateClickListener;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_customer_act, parent, false);
        return new ViewHolder(root, this);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull CustomerAct customer) {
        holder.tvName.setText(CommonUtils.getFullName(customer.getCustFirstName(), customer.getCustLastName()));
        holder.tvMob.setText(customer.getMobNum());
        ImageLoader.load(holder.itemView.getContext(), customer.getAvtrUrl(), holder.imgProfile);
        // The handler reads getAdapterPosition at click time rather than a position captured at
        // bind, so it stays right after earlier rows are removed. While a layout is pending it can
        // be RecyclerView.NO_POSITION, which is -1.
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnDelateClickListener must be called before any delete tap, because the
                // listener is invoked here without a null check.
                mOnDelateClickListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    public interface OnDelateClickListener{
        void onDelete(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img_delete;
        ImageView imgProfile;
        TextView tvName;
        TextView tvMob;
        ViewHolder(View itemView, @NonNull final CustomerActViewBinder adapter) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            tvName = itemView.findViewById(R.id.tvName);
            img_delete=itemView.findViewById(R.id.img_delete);
            tvMob=itemView.findViewById(R.id.tvMob);
        }
    }
}

/*
 * Renders an AuditOutputBean as a MultiType list row showing the audit time, the auditing user's
 * name and a remark. The holder's views are bound by ButterKnife in its constructor, and each bind
 * copies the three strings in.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.AuditOutputBean;

import me.drakeet.multitype.ItemViewBinder;

public class AuditOutputViewBinder extends ItemViewBinder<AuditOutputBean, AuditOutputViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected AuditOutputViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_output_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AuditOutputViewBinder.ViewHolder holder, @NonNull AuditOutputBean item) {
        holder.mTvAuditTime.setText(item.getAuditTime());
        holder.mTvAuditUserName.setText(item.getAuditUserName());
        holder.mTvRemark.setText(item.getRemark());
        // A null or empty remark hides the remark view with GONE so the row shrinks; visibility is
        // set on every bind because a reused holder may have shown a remark before.
        holder.mTvRemark.setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_audit_time)
        TextView mTvAuditTime;
        @BindView(R.id.tv_audit_user_name)
        TextView mTvAuditUserName;
        @BindView(R.id.tv_remark)
        TextView mTvRemark;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

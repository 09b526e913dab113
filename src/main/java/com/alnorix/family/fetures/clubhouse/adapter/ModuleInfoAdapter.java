/*
 * Shows module tiles as an icon plus a name, each opening that module's list screen on tap. The
 * caller supplies the list through setModuleInfoBeanList. Until then the list is an empty
 * immutable list, so there are zero rows.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.tools.glide.ImageLoader;

import java.util.Collections;
import java.util.List;

public class ModuleInfoAdapter extends RecyclerView.Adapter<ModuleInfoAdapter.ViewHolder> {

    private List<ModuleInfoBean> mModuleInfoBeanList = Collections.emptyList();

    public void setModuleInfoBeanList(List<ModuleInfoBean> moduleInfoBeanList) {
        // Stores only the reference; rows reflect it when the adapter is next notified or rebound.
        mModuleInfoBeanList = moduleInfoBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_module_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ModuleInfoBean moduleInfoBean = mModuleInfoBeanList.get(position);
        //加载icon
        ImageLoader.load(holder.itemView.getContext(), moduleInfoBean.getIconUrl(), holder.mImvIcon);
        //设置模块名称
        holder.mTvModuleName.setText(moduleInfoBean.getModuleName());
        //添加事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.ToOAListActivity(holder.itemView.getContext(), moduleInfoBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed by the caller counts as zero rows.
        return mModuleInfoBeanList == null ? 0 : mModuleInfoBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_icon)
        ImageView mImvIcon;
        @BindView(R.id.tv_module_name)
        TextView mTvModuleName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists help documents, showing each document's title and an icon chosen by its docType. The base
 * adapter is built with the NEITHER constant, and the holder caches the title text and icon views.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DocBean;

public class HelpListAdapter extends BaseRecyclerAdapter<DocBean> {
    public HelpListAdapter(Context context) {
        super(context, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new HelpHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_report, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DocBean beans, int position) {
        HelpHolder helpHolder = (HelpHolder) holder;
        helpHolder.tvContent.setText(beans.getDocTitle());
        // Comparing from the literal side means a null docType does not throw. Types "1", "2" and
        // "3" pick the H5, video and folder icons; any other value leaves the ImageView untouched.
        if ("1".equals(beans.getDocType())){
            helpHolder.icon.setImageResource(R.mipmap.ic_bz_h5);
        }else if ("2".equals(beans.getDocType())){
            helpHolder.icon.setImageResource(R.mipmap.ic_bz_video);
        }else if ("3".equals(beans.getDocType())){
            helpHolder.icon.setImageResource(R.mipmap.ic_bz_dir);
        }
    }

    /**
     * Caches the two views so binding does no lookups.
     */
    private class HelpHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView icon;
        public HelpHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}

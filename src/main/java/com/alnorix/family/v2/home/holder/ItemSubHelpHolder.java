/*
 * Shows one help entry as an icon and a title, and on click opens a screen chosen by the entry's
 * doc type. fillData keeps the DocBean and picks the icon by type; onClickAfter later reads that
 * same bean to decide where to go. Clicks on the whole item view go through a OnceClickListener
 * that wraps this holder.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.AdapterCallback;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.CommonSingleHolder;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.DocBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

@HolderConfig(R.layout.item_sub_help)
public class ItemSubHelpHolder extends CommonSingleHolder<DocBean, AdapterCallback> {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_content)
    TextView  tvContent;
    /**
     * Wraps this holder and is attached to the item view in the constructor.
     */
    private OnceClickListener onceListener   = new OnceClickListener(this);
    private DocBean  bean;
    public ItemSubHelpHolder(View view) {
        super(view);
        // The whole row is the click target, not only the icon or text.
        view.setOnClickListener(onceListener);
    }

    @Override
    public void onClickAfter(View view) {
        // Type 1 opens the URL with the title, type 2 passes the title and URL to the video
        // player, and type 3 opens the help report for the doc code. Any other type does nothing.
        // The bean must have been set by fillData before the first click.
        if("1".equals(bean.getDocType())){
            //文档
            UIHelper.ToH5TableActivityNoParam(getContext(), bean.getDocUrl(), bean.getDocTitle());
        }else if("2".equals(bean.getDocType())){
            //视频
            UIHelper.ToVideoPlayer(getContext(), bean.getDocTitle(), bean.getDocUrl());
        }else if("3".equals(bean.getDocType())){
            //目录
            UIHelper.ToHelpReport(getContext(), bean.getDocCode(), bean.getDocTitle());
        }
    }

    @Override
    public void fillData(DocBean bean) {
        this.bean = bean;
        tvContent.setText(bean.getDocTitle());
        // Each of types 1, 2 and 3 maps to its own mipmap icon.
        if("1".equals(bean.getDocType())){
            icon.setImageResource(R.mipmap.ic_file);
        }else if("2".equals(bean.getDocType())){
            icon.setImageResource(R.mipmap.ic_bz_video);
        }else if("3".equals(bean.getDocType())){
            icon.setImageResource(R.mipmap.ic_directory);
        }
    }

}

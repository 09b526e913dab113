/*
 * Displays one work-experience entry. fillData builds a period-and-city title, an order count and
 * a description, then hands the entry's file URLs to a PhotoLayout. The constructor registers the
 * holder as the layout's PhotoCallback, so a tap on a photo comes back to onClickItem. That method
 * opens a viewer over all URLs, starting at the tapped index. The add and delete callbacks do
 * nothing.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

@HolderConfig(R.layout.item_work_experience)
public class ItemWorkExperienceHolder extends CommonSingleAdapter.CommonSingleHolder<CertDetailBean.WorkExprienceBean,CommonSingleAdapter.AdapterCallback> implements
    PhotoLayout.PhotoCallback {
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    public ItemWorkExperienceHolder(View itemView) {
        super(itemView);
        // Runs right after super(itemView), so pl must already be bound by then or this line
        // throws.
        pl.setCallback(this);
    }

    @Override
    public void fillData(CertDetailBean.WorkExprienceBean item) {
        // Joins the parts as start~end,city. For values A, B and C the title reads A~B,C, and any
        // null part appears as the text null.
        tvServiceTitle.setText(item.getStartTime()+"~"+item.getEndTime()+","+item.getServiceCity());
        tvCount.setText(item.getServiceBillNum()+"单");
        tvHint.setText(item.getDescription());
        List<String> list=new ArrayList<>();
        // getFileList() must not be null, or the loop throws. The URL list keeps file order, so
        // position i holds the i-th file's URL.
        for(FileBean bean:item.getFileList()){
            list.add(bean.getResoUrl());
        }
        pl.resetImages(list);
    }

    @Override
    public void addPhoto() {

    }

    @Override
    public void onDelete(int index) {

    }

    @Override
    public void onClickItem(int index) {
        // Reads the URLs back from pl rather than from the list built in fillData, so the viewer
        // shows whatever the layout currently holds.
        UIHelper.ToPhotoShow(getContext(), pl.getUrls(), index);
    }

    @Override
    public void onClickAfter(View view) {

    }
}

/*
 * Lists doctor and nurse notices. Each row shows the author's name, the notice text, the creation
 * date, an avatar and up to three attached images; tapping an image opens LargeImgActivity with
 * that image's URL. The holder is bound by Butter Knife and groups its three upload ImageViews in
 * imageList, so binding can index them. mContext is inherited from BaseRecyclerAdapter and is used
 * for image loading and starting activities.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.DocNurseNoticeBean;

import java.util.List;

public class DocNurseNoticeListAdapter extends BaseRecyclerAdapter<DocNurseNoticeBean.DataBean.DoctorDataListBean> {


    public DocNurseNoticeListAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doc_notice_item, null);
        return new DocNurseNoticeListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DocNurseNoticeBean.DataBean.DoctorDataListBean model, int position) {
        DocNurseNoticeListVH vh = (DocNurseNoticeListVH) holder;
        String firstName = model.getInterUserFirstName();
        String lastName = model.getInterUserLastName();
        // Stays null unless both name parts are non-empty. Otherwise the last name comes first
        // with no separator: last "A" and first "B" give "AB".
        String name = null;
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)){
            name = lastName.concat(firstName);
        }
        String content = model.getNcareDesc();
        String avtr = model.getAvtrUrl();
        String time = model.getCrtTime();
        if (!TextUtils.isEmpty(time)){
            // crtTime is seconds held as text, scaled to milliseconds for DateUtil.getYMD; "1000"
            // becomes 1000000 ms.
            time = DateUtil.getYMD(Long.parseLong(time)*1000);
        }

        List<DocNurseNoticeBean.DataBean.DoctorDataListBean.ResoFileBeanListBean> resoFileBeanList = model.getResoFileBeanList();
        if (resoFileBeanList != null && resoFileBeanList.size() > 0) {
            vh.ll_notice_content.setVisibility(View.VISIBLE);
            // Holders are recycled, so all three views are cleared first. Without this, a row with
            // fewer images would keep the pictures and click targets of an earlier row.
            for (ImageView iv : vh.imageList) {
                iv.setOnClickListener(null);
                iv.setImageDrawable(null);
            }
            // only as many images as there are image views
            for (int i = 0; i < resoFileBeanList.size() && i < vh.imageList.length; i++) {
                String url = resoFileBeanList.get(i).getResoUrl();
                // An empty url leaves that image view with no listener and no picture.
                if (!TextUtils.isEmpty(url)) {
                    // A final copy is needed so the anonymous listener can capture the URL for
                    // this slot.
                    final String imgUrl = url;
                    vh.imageList[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, LargeImgActivity.class);
                            intent.putExtra("key.large.img.url", imgUrl);
                            mContext.startActivity(intent);
                        }
                    });
                    // The same small default drawable serves as both placeholder and error image.
                    ImageLoader.load(mContext, url, vh.imageList[i], R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);
                }
            }
        } else {
            // A null or empty file list hides the whole image container.
            vh.ll_notice_content.setVisibility(View.GONE);
        }
        vh.tv_doc_name.setText(name);
        vh.tv_doc_notice.setText(content);
        vh.tv_time.setText(time);
        // The avatar falls back to ic_dft_ava.
        ImageLoader.load(mContext,avtr,vh.iv_ava,R.mipmap.ic_dft_ava);
    }

    public class DocNurseNoticeListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_doc_notice)
        ImageView iv_ava;
        @BindView(R.id.tv_doc_notice_name)
        TextView tv_doc_name;
        @BindView(R.id.ll_doc_notice_content)
        LinearLayout ll_notice_content;
        @BindView(R.id.iv_doc_upload_img_first)
        ImageView iv_upload_first;
        @BindView(R.id.iv_doc_upload_img_second)
        ImageView iv_upload_second;
        @BindView(R.id.iv_doc_upload_img_third)
        ImageView iv_upload_third;
        @BindView(R.id.tv_doc_notice)
        TextView tv_doc_notice;
        @BindView(R.id.tv_built_time)
        TextView tv_time;

        /**
         * The fixed length of 3 caps how many attachments one row can show.
         */
        ImageView[] imageList = new ImageView[3];

        public DocNurseNoticeListVH(View view) {
            super(view);
            // Must run before the array is filled; before bind the three ImageView fields are
            // still null.
            ButterKnife.bind(this, view);
            imageList[0] = iv_upload_first;
            imageList[1] = iv_upload_second;
            imageList[2] = iv_upload_third;
        }
    }
}

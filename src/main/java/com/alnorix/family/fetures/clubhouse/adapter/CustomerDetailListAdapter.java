/*
 * Renders a customer's action history, one SaleCustomerActionListBean.DataBean per row, on top of
 * BaseRecyclerAdapter. Each row inflates customer_detail_base_item into a DetailBaseListVH that
 * caches its views with findViewById. A bind first rebuilds a strip of photo thumbnails, then sets
 * each text view's visibility from whether its field is empty. It then fills the text in one of
 * two styles chosen by getActType(). A file row appears only when getFileUrl() is non-empty.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.SaleCustomerActionListBean;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailListAdapter extends BaseRecyclerAdapter<SaleCustomerActionListBean.DataBean> {

    public CustomerDetailListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {
        // Passing viewGroup with attachToRoot false keeps the root's layout params without
        // attaching it; the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.customer_detail_base_item,viewGroup,false);
        return new DetailBaseListVH(view);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, SaleCustomerActionListBean.DataBean dataBean, int i) {

        DetailBaseListVH holderThis = (DetailBaseListVH) viewHolder;
        // Declared final so the click listeners created in the loop can capture it.
        final List<String> photoList = dataBean.getUrl();
        if (photoList!= null && photoList.size() > 0) {//有图片集合

            holderThis.llPhoto.setVisibility(View.VISIBLE);
            // Holders are reused, so thumbnails from the row last bound here are cleared first;
            // without this the strip would grow with every bind.
            holderThis.llPhoto.removeAllViews();
            for (int j = 0; j < photoList.size(); j++) {
                final ImageView imageView = new ImageView(mContext);
                // the id doubles as the photo index passed to the viewer
                imageView.setId(j);
                // Each thumbnail is 48dp square, converted to pixels. The margins 8 and 4 are raw
                // pixels, because setMargins takes pixels.
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ConvertUtils.dp2px(48),
                        ConvertUtils.dp2px(48));
                lp.setMargins(8, 4, 0, 0);
                imageView.setLayoutParams(lp);
                ImageLoader.load(mContext, photoList.get(j), imageView, 0);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes a new ArrayList copy of the URLs and this thumbnail's id, which
                        // is its list position: tapping the third thumbnail passes 2.
                        UIHelper.ToPhotoShow(mContext, new ArrayList<String>(photoList), imageView.getId());
                    }
                });
                holderThis.llPhoto.addView(imageView);
            }
        } else {
            // Only hidden; any old thumbnails stay inside the hidden layout until a row with
            // photos clears them.
            holderThis.llPhoto.setVisibility(View.GONE);
        }

        // These empty checks come before the type branch, and both branches then set
        // tv_value_title again. Type below 1 forces it visible even with an empty description, and
        // other types hide it.
        holderThis.tv_key.setVisibility(TextUtils.isEmpty(dataBean.getActDate()) ? View.GONE : View.VISIBLE);
        holderThis.tv_value.setVisibility(TextUtils.isEmpty(dataBean.getActDesc()) ? View.GONE : View.VISIBLE);
        holderThis.tv_value_title.setVisibility(TextUtils.isEmpty(dataBean.getActDesc()) ? View.GONE : View.VISIBLE);
        holderThis.tv_type.setVisibility(TextUtils.isEmpty(dataBean.getActName()) ? View.GONE : View.VISIBLE);
        holderThis.tv_result.setVisibility(TextUtils.isEmpty(dataBean.getActRsltRemark()) ? View.GONE : View.VISIBLE);

        // Types below 1, such as 0 or any negative value, get Chinese label prefixes on type, time
        // and result, plus a multi-line description. An actName of "Call" shows as 行动类型：Call, and
        // an empty actName leaves only the prefix.
        if (dataBean.getActType() < 1){
            holderThis.tv_type.setText("行动类型：".concat(TextUtils.isEmpty(dataBean.getActName()) ? "" : dataBean.getActName()));
            holderThis.tv_key.setText("跟进时间：".concat(TextUtils.isEmpty(dataBean.getActDate()) ? "" : dataBean.getActDate()));
            holderThis.tv_value_title.setVisibility(View.VISIBLE);
            // Line mode is set in both branches because a reused holder may have been single-line
            // for the other type. Only the other branch sets ellipsize.
            holderThis.tv_value.setSingleLine(false);
            holderThis.tv_value.setText(TextUtils.isEmpty(dataBean.getActDesc()) ? "" : dataBean.getActDesc());
            holderThis.tv_result.setText("行动结果：".concat(TextUtils.isEmpty(dataBean.getActRsltRemark()) ? "" : dataBean.getActRsltRemark()));

        }else {

            // Other types show bare values without prefixes, and the description is cut to one
            // line ending in an ellipsis.
            holderThis.tv_value_title.setVisibility(View.GONE);
            holderThis.tv_value.setSingleLine(true);
            holderThis.tv_value.setEllipsize(TextUtils.TruncateAt.END);

            holderThis.tv_key.setText(TextUtils.isEmpty(dataBean.getActDate()) ? "" : dataBean.getActDate());//行动时间
            holderThis.tv_value.setText(TextUtils.isEmpty(dataBean.getActDesc()) ? "" : dataBean.getActDesc());//行动概述
            holderThis.tv_type.setText(TextUtils.isEmpty(dataBean.getActName()) ? "" : dataBean.getActName());
            holderThis.tv_result.setText(TextUtils.isEmpty(dataBean.getActRsltRemark()) ? "" : dataBean.getActRsltRemark());//行动结果

        }

        // The URL only decides visibility; the row shows getFileName(), and no view here is given
        // the URL.
        if (!TextUtils.isEmpty(dataBean.getFileUrl())){
            holderThis.ll_url.setVisibility(View.VISIBLE);
            holderThis.tvUrlFoot.setText(dataBean.getFileName());

        }else {
            holderThis.ll_url.setVisibility(View.GONE);
        }

    }

   /**
    * Finds its views with findViewById instead of ButterKnife. The fields are private, but the
    * outer adapter can still read them because this class is nested in it.
    */
   public class DetailBaseListVH extends  RecyclerView.ViewHolder{

        private TextView tv_key;
        private TextView tv_value;
        private TextView tv_value_title;
        private TextView tv_type;
        private TextView tv_result;
        private LinearLayout ll_url;
        private LinearLayout llPhoto;
        private TextView tvUrlFoot;

        public DetailBaseListVH (View view){
            super(view);
            tv_key = view.findViewById(R.id.tv_key);
            tv_value = view.findViewById(R.id.tv_value);
            tv_value_title = view.findViewById(R.id.tv_value_title);
            tv_type = view.findViewById(R.id.tv_type);
            tv_result = view.findViewById(R.id.tv_result);
            ll_url = view.findViewById(R.id.ll_url);
            llPhoto = view.findViewById(R.id.ll_photo);
            tvUrlFoot = view.findViewById(R.id.tvUrlFoot);
        }

    }

}

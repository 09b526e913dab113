/*
 * Renders a club product list. Each DataBean supplies a thumbnail, name, description, extra note,
 * amount and label list, and binding copies these into a holder whose thumbnail is sized to a
 * quarter of the screen width. Empty text fields are written as empty strings so a recycled row
 * does not show old values. The note line and the label group are hidden when they have nothing to
 * show, and the labels are rebuilt from scratch on each bind.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends BaseRecyclerAdapter<SaleProdListBean.DataBean> {

    public ProductListAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_product_detail_item, null);
        return new ProductListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SaleProdListBean.DataBean data, int position) {
        ProductListVH vh = (ProductListVH) holder;
        String thumbUrl = data.getThumbUrl();
        String orderProdName = data.getOrderProdName();
        String prodDesc = data.getProdDesc();
        String prodListAddInstct = data.getProdListAddInstct();
        String prodAmt = data.getProdAmt();
        List<SaleProdListBean.DataBean.ProdLabelListBean> prodLabelList = data.getProdLabelList();
        // Unlike the text fields, the thumbnail URL is passed through without a check, so
        // empty-URL handling is left to ImageLoader.
        ImageLoader.load(mContext, thumbUrl, vh.iv_pic,
                R.mipmap.ic_err_dft_small,
                R.mipmap.ic_err_dft_small);
        if (!TextUtils.isEmpty(orderProdName)) {
            vh.tv_name.setText(orderProdName);
        } else {
            vh.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(prodDesc)) {
            vh.tv_prod_desc.setText(prodDesc);
        } else {
            vh.tv_prod_desc.setText("");
        }
        // tv_time is hidden with GONE rather than cleared, so the row collapses when there is no
        // extra note.
        if (!TextUtils.isEmpty(prodListAddInstct)) {
            vh.tv_time.setVisibility(View.VISIBLE);
            vh.tv_time.setText(prodListAddInstct);
        } else {
            vh.tv_time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(prodAmt)) {
            vh.tv_real_money.setText(prodAmt);
        } else {
            vh.tv_real_money.setText("");
        }
        // A null list and an empty list both hide the label group.
        if (prodLabelList != null && prodLabelList.size() > 0) {
            vh.ll_lable.setVisibility(View.VISIBLE);
            List<String> list_labs=new ArrayList<>();
            for (int i = 0; i < prodLabelList.size(); i++) {
                list_labs.add( prodLabelList.get(i).getOrderProdLabelName());
            }
            // list_labs gets one entry per label item, so this is always true once prodLabelList
            // is non-empty. Old labels are removed first so a recycled row does not pile up labels
            // across binds. Null names are added as they are.
            if (list_labs.size()>0){
                vh.ll_lable.removeAllViews();
                vh.createLable(list_labs);
            }
        } else {
            vh.ll_lable.setVisibility(View.GONE);
        }
    }

    public class ProductListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView iv_pic;
        @BindView(R.id.tv_product_name)
        TextView tv_name;
        @BindView(R.id.tv_prod_desc)
        TextView tv_prod_desc;
        @BindView(R.id.ll_product_lable)
        DyncRadioGroup ll_lable;
        @BindView(R.id.tv_product_time)
        TextView tv_time;
        @BindView(R.id.tv_product_money)
        TextView tv_real_money;



        /**
         * Passes the label names to the group's addAll. onBindDefaultViewHolder calls
         * removeAllViews before calling this.
         */
        public void createLable(List<String> list_labs) {
            ll_lable.addAll(list_labs);
        }

        public ProductListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mContext is cast to Activity to read the screen size, so the adapter must be built
            // with an Activity context. For example, a 1080-pixel-wide screen gives 1080 / 4 =
            // 270, a 270 by 270 thumbnail. The new RelativeLayout params replace any margins or
            // rules the layout gave the image.
            int[] screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) mContext);
            int mScreenWidth = screenWidthHeight[0] / 4;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mScreenWidth, mScreenWidth);
            iv_pic.setLayoutParams(lp);
        }
    }

}

/*
 * Shows a product's image list as rows in a recycler list. The base adapter supplies each
 * ImgListBean item, a holder is created from the product image row layout, and binding loads the
 * item's image URL into the row's image view scaled to fit its width.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;

public class ProductImageListAdapter extends BaseRecyclerAdapter<SaleProdListBean.DataBean.ImgListBean> {

    public ProductImageListAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_image_detail_item, null);
        return new ProductImageListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SaleProdListBean.DataBean.ImgListBean data, int position) {
        ProductImageListVH vh = (ProductImageListVH) holder;
        String imgUrl = data.getImgUrl();
        // A null or empty URL skips loading, so the image view is left as it was. The same large
        // error drawable is passed as both of the loader's fallback images.
        if(!TextUtils.isEmpty(imgUrl)){
            ImageLoader.loadIntoUseFitWidth(mContext, imgUrl, vh.iv_pic,
                    R.mipmap.ic_err_dft_big,
                    R.mipmap.ic_err_dft_big);
        }
    }

    public class ProductImageListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_detail_desc_pic)
        ImageView iv_pic;

        public ProductImageListVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills iv_pic through the matching binding class, so the field can
            // be used only after this call.
            ButterKnife.bind(this, itemView);
        }
    }

}

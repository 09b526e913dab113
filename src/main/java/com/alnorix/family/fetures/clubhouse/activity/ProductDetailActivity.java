/*
 * Shows one product's details from the DataBean that the launching screen put into the intent.
 * initViews prepares the title bar and the image list, then initData creates the image adapter
 * before redenView reads the bean and fills in the name, banner, price, labels, description and
 * image list. Each field is written only when it has a value, so a missing value leaves whatever
 * the layout shows by default.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.adapter.ProductImageListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.tv_detail_name)
    TextView mTvDetailName;

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;

    @BindView(R.id.tv_detail_real_money)
    TextView mTvRealMoney;

    @BindView(R.id.tv_detail_desc)
    TextView mTvDetailDesc;

    @BindView(R.id.rv_product_detail)
    RecyclerView mRvDetailPicList;

    @BindView(R.id.ll_product_lable)
    DyncRadioGroup mLayoutDetailLable;

    @BindView(R.id.scroll_view_product_detail)
    NestedScrollView mScrollViewDetailList;


    /**
     * Created in setUpAdater and null until then, so redenView can only run after that call.
     */
    private ProductImageListAdapter mAdapter = null;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.club_product_detail));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvDetailPicList.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not take part in nested scrolling and so does
        // not scroll separately from the page's NestedScrollView.
        mRvDetailPicList.setNestedScrollingEnabled(false);
    }


    @Override
    protected void initData() {
        super.initData();
        // The order matters: redenView passes images to mAdapter, which would still be null if the
        // adapter were not set up first.
        setUpAdater();
        redenView();
    }


    private void redenView() {
        // The extra must be present, because a missing extra gives null here and the getter calls
        // below would then throw.
        SaleProdListBean.DataBean prodDetail = getProdDetail();

        String orderProdName = prodDetail.getOrderProdName();
        String banrUrl = prodDetail.getBanrUrl();
        String prodAmt = prodDetail.getProdAmt();
        List<SaleProdListBean.DataBean.ProdLabelListBean> prodLabelList = prodDetail.getProdLabelList();
        String prodDesc = prodDetail.getProdDesc();
        List<SaleProdListBean.DataBean.ImgListBean> imgList = prodDetail.getImgList();

        if (!TextUtils.isEmpty(orderProdName)) {
            mTvDetailName.setText(orderProdName);
        }

        if (!TextUtils.isEmpty(banrUrl)) {
            ImageLoader.load(this, banrUrl, mIvBanner, R.mipmap.ic_err_dft_big, R.mipmap.ic_err_dft_big);
        }

        if (!TextUtils.isEmpty(prodAmt)) {
            mTvRealMoney.setText(prodAmt + "");
        }

        // The label group is shown only when the list has at least one entry; a null or empty list
        // hides the whole group.
        if (prodLabelList != null && prodLabelList.size() > 0) {
            mLayoutDetailLable.setVisibility(View.VISIBLE);

            List<String> lableList = new ArrayList<>();
            for (int i = 0; i < prodLabelList.size(); i++) {
                lableList.add(prodLabelList.get(i).getOrderProdLabelName());
            }

            // Labels are added only to an empty group, so running this again does not duplicate
            // them; for example, a group that already holds 3 labels keeps exactly those 3.
            if (mLayoutDetailLable.getChildCount() < 1) {
                mLayoutDetailLable.addAll(lableList);
            }

        } else {
            mLayoutDetailLable.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(prodDesc)) {
            mTvDetailDesc.setText(prodDesc);
        }

        if (imgList != null && imgList.size() > 0) {
            // A null or empty image list adds nothing and leaves the adapter as it was created.
            mAdapter.addNewAll(imgList);
        }

    }


    private void setUpAdater() {
        mAdapter = new ProductImageListAdapter(this, BaseRecyclerAdapter.NEITHER);
        mRvDetailPicList.setAdapter(mAdapter);
    }


    /**
     * Reads the DataBean stored as a Serializable under "key.item.detail"; the cast throws
     * ClassCastException if some other type was stored under that key.
     */
    public SaleProdListBean.DataBean getProdDetail() {
        return  (SaleProdListBean.DataBean) getIntent().getSerializableExtra("key.item.detail");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }
}

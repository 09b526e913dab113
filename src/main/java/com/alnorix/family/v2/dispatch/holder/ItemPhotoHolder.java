/*
 * Shows one photo in a list row. The image is loaded from the bean's URL, and an overlay with text
 * is shown over it only when the bean carries mask text. PhotoBean is the plain data object the
 * adapter passes to fillData for each row.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_photo)
public class ItemPhotoHolder extends CommonSingleAdapter.CommonSingleHolder<ItemPhotoHolder.PhotoBean, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.iv)
  ImageView iv;
  @BindView(R.id.tv_mask)
  TextView tvMask;
  @BindView(R.id.fl_mask)
  View flMask;

  public ItemPhotoHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(PhotoBean photoBean) {
    // A null mask and an empty mask both hide the overlay, and setting GONE also resets a recycled
    // row that showed a mask before.
    if (!TextUtils.isEmpty(photoBean.getMask())) {
      flMask.setVisibility(View.VISIBLE);
      tvMask.setText(photoBean.getMask());
    } else {
      flMask.setVisibility(View.GONE);
    }
    // The image loads on every bind, whether or not the mask is shown.
    ImageLoader.load(iv.getContext(), photoBean.getUrl(), iv);
  }

  @Override
  public void onClickAfter(View v) {

  }

  public static class PhotoBean {
    private String url;
    private String mask;

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public String getMask() {
      return mask;
    }

    public void setMask(String mask) {
      this.mask = mask;
    }
  }
}

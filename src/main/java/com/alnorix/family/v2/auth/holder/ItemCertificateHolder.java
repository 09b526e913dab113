/*
 * Shows one license from CertDetailBean: its bracketed name, the obtain date, an optional expiry
 * row and a PhotoLayout of its file images. The constructor registers the holder as the
 * PhotoLayout callback. A tap on an image then calls onClickItem, which opens the photo viewer
 * over every URL currently in the layout, starting at the tapped index. addPhoto, onDelete and
 * onClickAfter do nothing here.
 */
package com.alnorix.family.v2.auth.holder;

import android.text.TextUtils;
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

@HolderConfig(R.layout.item_certificate)
public class ItemCertificateHolder extends CommonSingleAdapter.CommonSingleHolder<CertDetailBean.Licenses,
    CommonSingleAdapter.AdapterCallback> implements PhotoLayout.PhotoCallback {


  @BindView(R.id.tv_certificate_name)
  TextView tvCertificateName;
  @BindView(R.id.tv_get_certificate_date)
  TextView tvGetCertificateDate;
  @BindView(R.id.ll_get_certificate_date)
  LinearLayout llGetCertificateDate;
  @BindView(R.id.tv_certificate_validity)
  TextView tvCertificateValidity;
  @BindView(R.id.ll_certificate_validity)
  LinearLayout llCertificateValidity;
  @BindView(R.id.pl)
  PhotoLayout pl;

  public ItemCertificateHolder(View itemView) {
    super(itemView);
    // pl is used right after super, so the fields are already bound by this point. This single
    // registration serves every later bind of this recycled holder.
    pl.setCallback(this);
  }

  @Override
  public void fillData(CertDetailBean.Licenses licenses) {
    // The name is wrapped in full-width brackets, so "X" becomes 【X】.
    tvCertificateName.setText("【" + licenses.getLicenseName() + "】");
    if (!TextUtils.isEmpty(licenses.getGetDate())) {
      tvGetCertificateDate.setText(licenses.getGetDate());
    }
    if (!TextUtils.isEmpty(licenses.getExpiredDate())) {
      tvCertificateValidity.setText(licenses.getExpiredDate());
      llCertificateValidity.setVisibility(View.VISIBLE);
    } else {
      llCertificateValidity.setVisibility(View.GONE);
    }
    // Each FileBean adds its resoUrl in list order, so image index n in pl matches file n. A null
    // or empty file list hides the layout instead.
    if (licenses.getFileList() != null && licenses.getFileList().size() > 0) {
      pl.setVisibility(View.VISIBLE);
      List<String> urls = new ArrayList<>();
      for (FileBean bean : licenses.getFileList()) {
        urls.add(bean.getResoUrl());
      }
      pl.resetImages(urls);
    } else {
      pl.setVisibility(View.GONE);
    }
  }

  @Override
  public void addPhoto() {

  }

  @Override
  public void onClickItem(int position) {
    // The position is the index PhotoLayout reports for the tapped image, and it is used directly
    // as the start index into the same URL list.
    UIHelper.ToPhotoShow(getContext(), pl.getUrls(), position);
  }

  @Override
  public void onDelete(int position) {

  }

  @Override
  public void onClickAfter(View v) {

  }
}

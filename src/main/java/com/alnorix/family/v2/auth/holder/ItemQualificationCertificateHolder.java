/*
 * Shows one editable qualification certificate entry whose shape comes from a
 * QualificationCertificateData: the type title, whether the entry is required, and which optional
 * input rows appear. fillData sets only the title and the required flag and toggles the name and
 * validity-date rows. The other bound views, such as the date text and the PhotoLayout, are not
 * touched by fillData.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.v2.rob.components.MustTextView;

/**
 * 资格证编辑
 */
@HolderConfig(R.layout.item_qualification_certificate)
public class ItemQualificationCertificateHolder extends CommonSingleAdapter.CommonSingleHolder<ItemQualificationCertificateHolder.QualificationCertificateData,
    CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.mtv_type_name)
  MustTextView mtvTypeName;
  @BindView(R.id.layout_certificate_name)
  RelativeLayout layoutCertificateName;
  @BindView(R.id.layout_validity_date)
  RelativeLayout layoutValidityDate;
  @BindView(R.id.mtv_certificate_name)
  MustTextView mtvCertificateName;
  @BindView(R.id.et_certificate_name)
  EditText etCertificateName;
  @BindView(R.id.mtv_certificate_date)
  MustTextView mtvCertificateDate;
  @BindView(R.id.tv_certificate_date)
  TextView tvCertificateDate;
  @BindView(R.id.layout_certificate_date)
  RelativeLayout layoutCertificateDate;
  @BindView(R.id.mtv_validity_date)
  MustTextView mtvValidityDate;
  @BindView(R.id.tv_validity_date)
  TextView tvValidityDate;
  @BindView(R.id.pl)
  PhotoLayout pl;

  public ItemQualificationCertificateHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(QualificationCertificateData qualificationCertificateData) {
    // The title text goes into MustTextView's inner TextView, and setIsMust receives the data's
    // isMust flag.
    mtvTypeName.getTextView().setText(qualificationCertificateData.getTitle());
    mtvTypeName.setIsMust(qualificationCertificateData.isMust());

    // needInputName and needValidityDate each turn true into VISIBLE and false into GONE, so a
    // hidden row takes no space in the layout.
    if (qualificationCertificateData.needInputName()) {
      layoutCertificateName.setVisibility(View.VISIBLE);
    } else {
      layoutCertificateName.setVisibility(View.GONE);
    }

    if (qualificationCertificateData.needValidityDate()) {
      layoutValidityDate.setVisibility(View.VISIBLE);
    } else {
      layoutValidityDate.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClickAfter(View v) {

  }

  /**
   * Supplies everything fillData reads: an implementation decides the title, the required flag,
   * and whether the name row and the validity-date row appear.
   */
  public interface QualificationCertificateData {
    String getTitle(); // 标题

    boolean isMust(); // 是否必填

    boolean needInputName(); // 是否需要录入证书名称

    boolean needValidityDate(); // 是否需要录入有效期
  }

}

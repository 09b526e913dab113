/*
 * Shows one survey result: a title, a risk badge, and all item descriptions joined into lines.
 * fillData picks the badge icon, color and text from the risk code, then joins the descriptions
 * with newlines into tvCerditHint.
 */
package com.alnorix.family.v2.auth.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.DataSurveyDetailBean;
import com.alnorix.family.models.SurveyBean;

@HolderConfig(R.layout.item_credit)
public class ItemCreditHolder extends CommonSingleAdapter.CommonSingleHolder<SurveyBean, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_cerdit_name)
  TextView tvCerditName;
  @BindView(R.id.tv_from)
  TextView tvFrom;
  @BindView(R.id.iv_complete)
  ImageView ivComplete;
  @BindView(R.id.tv_complete_name)
  TextView tvCompleteName;
  @BindView(R.id.tv_cerdit_hint)
  TextView tvCerditHint;

  public ItemCreditHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(SurveyBean bean) {
    // Only the exact string "2" marks the row as at risk. A null value or any other value, such as
    // "1", shows the no-risk icon and text.
    if ("2".equals(bean.getRisk())) {
      ivComplete.setImageResource(R.mipmap.ic_auth_error);
      tvCompleteName.setTextColor(Color.parseColor("#FC4B4B"));
      tvCompleteName.setText("有风险");
    } else {
      ivComplete.setImageResource(R.mipmap.ic_success);
      tvCompleteName.setTextColor(Color.parseColor("#2EC643"));
      tvCompleteName.setText("无风险");
    }
    tvCerditName.setText(bean.getTitle());
    // A newline goes before every description except the first, so items A, B and C give
    // "A\nB\nC". A null or empty list leaves the hint empty, which also clears any text from an
    // earlier bind.
    StringBuilder comments = new StringBuilder();
    if (bean.getItemList() != null && bean.getItemList().size() > 0) {
      for (DataSurveyDetailBean.DescriptionBean item : bean.getItemList()) {
        if (comments.length() > 0) comments.append("\n");
        comments.append(item.getDescription());
      }
    }
    tvCerditHint.setText(comments.toString());
  }

  @Override
  public void onClickAfter(View v) {
  }
}

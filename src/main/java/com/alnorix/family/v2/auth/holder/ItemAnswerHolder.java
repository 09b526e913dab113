/*
 * Draws one approval record as an entry in a sequence: the step title, the optional operator name,
 * remark and grade text, a status word and the creation time. The connector views above and below
 * the entry depend on the row's position. For that reason fillData reads getItemPosition and the
 * adapter's item count before it fills any text. An optional text view is hidden when its value is
 * empty, so the row closes up around the content it has.
 */
package com.alnorix.family.v2.auth.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CircleColorView;
import com.alnorix.family.models.CertificationRecordBean;

@HolderConfig(R.layout.item_answer)
public class ItemAnswerHolder extends CommonSingleAdapter.CommonSingleHolder<CertificationRecordBean.RecordBean, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.v_header)
  View vHeader;
  @BindView(R.id.point)
  CircleColorView point;
  @BindView(R.id.v_footer)
  View vFooter;
  @BindView(R.id.tv_answer_title)
  TextView tvAnswerTitle;
  @BindView(R.id.tv_auth)
  TextView tvAuth;
  @BindView(R.id.tv_grade_level)
  TextView tvGradeLevel;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_create_date)
  TextView tvCreateDate;

  public ItemAnswerHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(CertificationRecordBean.RecordBean recordBean) {
    // The first row hides its top connector, the last row hides its bottom connector, and middle
    // rows show both. With four items, position 0 loses vHeader, position 3 loses vFooter, and
    // positions 1 and 2 show both. With a single item, position 0 matches only the first branch.
    if (getItemPosition() == 0) {
      //第一个
      vHeader.setVisibility(View.GONE);
    } else if (getItemPosition() == getAdapter().getItemCount() - 1) {
      vFooter.setVisibility(View.GONE);
    } else {
      vHeader.setVisibility(View.VISIBLE);
      vFooter.setVisibility(View.VISIBLE);
    }
    tvAnswerTitle.setText(recordBean.getApproveStep());
    // The operator name, the remark and the grade text all follow the same rule: a null or empty
    // value hides the view, and any other value shows it with that text.
    if (TextUtils.isEmpty(recordBean.getOperatorName())) {
      tvAuth.setVisibility(View.GONE);
    } else {
      tvAuth.setVisibility(View.VISIBLE);
      tvAuth.setText(recordBean.getOperatorName());
    }
    if (TextUtils.isEmpty(recordBean.getApproveRemark())) {
      tvHint.setVisibility(View.GONE);
    } else {
      tvHint.setVisibility(View.VISIBLE);
      tvHint.setText(recordBean.getApproveRemark());
    }
    // Status "1" shows approved and "-1" shows rejected. Any other value clears the text in
    // tvStatus.
    if ("1".equals(recordBean.getApproveStatus())) {
      tvStatus.setTextColor(Color.parseColor("#2ABFC0"));
      tvStatus.setText("同意");
    } else if ("-1".equals(recordBean.getApproveStatus())) {
      tvStatus.setTextColor(Color.parseColor("#FF5805"));
      tvStatus.setText("驳回");
    } else {
      tvStatus.setText("");
    }
    // The date gets a leading separator dot only when a status word is present. A status of "1"
    // gives the status word followed by "·" and the time, while an unmatched status shows the time
    // alone.
    if (tvStatus.getText().length() > 0) {
      tvCreateDate.setText("·" + recordBean.getCrtTime());
    } else {
      tvCreateDate.setText(recordBean.getCrtTime());
    }

    if (!TextUtils.isEmpty(recordBean.getRemark())) {
      tvGradeLevel.setVisibility(View.VISIBLE);
      tvGradeLevel.setText(recordBean.getRemark());
    } else {
      tvGradeLevel.setVisibility(View.GONE);
    }

  }

  @Override
  public void onClickAfter(View v) {
  }
}

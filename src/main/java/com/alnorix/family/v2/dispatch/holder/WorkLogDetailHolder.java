/*
 * Renders one care log entry: its time, a tag whose colors depend on the bean's baby-or-mom label,
 * and one name-value line per detail item. Each bind clears the line container and rebuilds it
 * from the detail list with buildLine. buildLine lays out a name on the left and a colored value
 * on the right, using buildTextView for both texts, and every line after the first gets a top
 * margin.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.models.NcareDetailBean;
import com.alnorix.utils.CommonUtil;

@HolderConfig(R.layout.item_work_log_detail)
public class WorkLogDetailHolder
    extends CommonSingleAdapter.CommonSingleHolder<NcareDetailBean, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_service_time)
  CustomTextView tvServiceTime;
  @BindView(R.id.tv_tag)
  CustomTextView tvTag;
  @BindView(R.id.layout)
  LinearLayout layout;

  public WorkLogDetailHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(NcareDetailBean bean) {
    tvServiceTime.setText(bean.getNcareTime());

    // Only an exact match of this fixed label gets white text on the gradient background, and any
    // other value gets the second color and background pair. Calling equals on the literal keeps a
    // null label from throwing; a null label takes the else branch.
    if ("妈妈".equals(bean.getBabyOrMom())) {
      tvTag.setTextColor(Color.parseColor("#FFFFFF"));
      tvTag.setBackgroundResource(R.drawable.bg_gradual_65adde_6591af_6dp);
    } else {
      tvTag.setTextColor(Color.parseColor("#1482C5"));
      tvTag.setBackgroundResource(R.drawable.bg_white_8dp);
    }
    tvTag.setText(bean.getBabyOrMom());
    // Recycled holders still carry the previous entry's lines, so they are removed before
    // rebuilding; without this step the lines would pile up.
    layout.removeAllViews();
    // The detail list must be non-null, and its size is read on each pass.
    for (int i = 0; i < bean.getDetailList().size(); i++) {
      NcareDetailBean.NcareDetailItemBean detailListBean = bean.getDetailList().get(i);
      View v = buildLine(getContext(), detailListBean.getItemName(), detailListBean.getItemValue(), CommonUtil.parseColor(detailListBean.getItemValueColor()));
      if (i != 0) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, getContext().getResources().getDimensionPixelOffset(R.dimen.x_8dp), 0, 0);
        v.setLayoutParams(layoutParams);
      }
      layout.addView(v);
    }
  }

  private View buildLine(Context context, String name, String value, int valueColor) {
    RelativeLayout relativeLayout = new RelativeLayout(context);
    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT));

    TextView tvName = buildTextView(context, name);
    RelativeLayout.LayoutParams tvNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    tvNameLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    tvName.setLayoutParams(tvNameLayoutParams);
    tvName.setTextColor(CommonUtil.parseColor("#666666"));
    relativeLayout.addView(tvName);

    TextView tvValue = buildTextView(context, value);
    RelativeLayout.LayoutParams tvValueLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    tvValueLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    tvValue.setLayoutParams(tvValueLayoutParams);
    tvValue.setTextColor(valueColor);
    relativeLayout.addView(tvValue);
    return relativeLayout;
  }

  private TextView buildTextView(Context context, String content) {
    TextView tv = new TextView(context);
    // getDimension already returns pixels, so the size is set in PX units to avoid scaling it a
    // second time.
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_14dp));
    tv.setText(content);
    return tv;
  }

  @Override
  public void onClickAfter(View v) {

  }
}

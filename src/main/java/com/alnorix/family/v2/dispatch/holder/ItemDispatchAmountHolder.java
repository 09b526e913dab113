/*
 * Shows one cost line: title, hint and amount text, plus an optional multi-line content block and
 * switchable side padding. DispatchAmountBean carries these values. Its two convertData overloads
 * build it from the salary beans of an order detail and of a price bean, joining each cost detail
 * list into the content string. The hasMargin and content values set during conversion then
 * decide, in fillData, the padding and whether tvContent shows.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.models.DispatchPriceBean;

@HolderConfig(R.layout.item_dispatch_amount)
public class ItemDispatchAmountHolder
    extends CommonSingleAdapter.CommonSingleHolder<ItemDispatchAmountHolder.DispatchAmountBean, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.layout)
  ConstraintLayout layout;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.tv_amount)
  TextView tvAmount;
  @BindView(R.id.tv_content)
  TextView tvContent;

  public ItemDispatchAmountHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(DispatchAmountBean data) {
    tvTitle.setText(data.getTitle());
    tvHint.setText(data.getHint());
    tvAmount.setText(data.getAmount());
    // Both branches set the padding explicitly, because a reused holder would otherwise keep the
    // padding of the item it showed before.
    int paddingX = getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp);
    if (data.isHasMargin()) {
      layout.setPadding(paddingX, 0, paddingX, 0);
    } else {
      layout.setPadding(0, 0, 0, 0);
    }

    // TextUtils.isEmpty is true for both null and an empty string, so a bean with no detail lines
    // hides tvContent. The GONE branch is needed to undo an earlier VISIBLE on a reused view.
    if (!TextUtils.isEmpty(data.getContent())) {
      tvContent.setVisibility(View.VISIBLE);
      tvContent.setText(data.getContent());
    } else {
      tvContent.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClickAfter(View view) {

  }

  public static class DispatchAmountBean {
    private String title;
    private String hint;
    private String amount;
    private String content;
    /**
     * Defaults to true, so beans built by hand or by the DispatchPriceBean overload get the x_12dp
     * side padding unless told otherwise.
     */
    private boolean hasMargin = true;

    public boolean isHasMargin() {
      return hasMargin;
    }

    public void setHasMargin(boolean hasMargin) {
      this.hasMargin = hasMargin;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getHint() {
      return hint;
    }

    public void setHint(String hint) {
      this.hint = hint;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String getAmount() {
      return amount;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public static DispatchAmountBean convertData(DispatchOrderDetailBean.MmatronSalaryBean bean) {
      DispatchAmountBean dataBean = new DispatchAmountBean();
      dataBean.setTitle(bean.getCostName());
      dataBean.setAmount(bean.getCostPrice());
      dataBean.setHint(bean.getCostDesc());
      // Only this overload turns padding off; the DispatchPriceBean overload below leaves
      // hasMargin at its default of true.
      dataBean.setHasMargin(false);
      if (bean.getCostDetailList() != null && bean.getCostDetailList().size() > 0) {
        StringBuilder builder = new StringBuilder();
        for (String str : bean.getCostDetailList()) {
          // A newline is added only once the builder already holds text, so ["a", "b", "c"]
          // becomes a, b and c on three lines with no trailing newline. An empty first entry
          // leaves the builder empty, so ["", "b"] yields just "b".
          if (builder.length() > 0) {
            builder.append(
                "\n");
          }
          builder.append(str);
        }
        dataBean.setContent(builder.toString());
      }
      return dataBean;
    }

    public static DispatchAmountBean convertData(DispatchPriceBean.MmatronSalaryBean bean) {
      DispatchAmountBean dataBean = new DispatchAmountBean();
      dataBean.setTitle(bean.getCostName());
      dataBean.setAmount(bean.getCostPrice());
      dataBean.setHint(bean.getCostDesc());
      // A null or empty detail list leaves content null, and fillData then hides tvContent.
      if (bean.getCostDetailList() != null && bean.getCostDetailList().size() > 0) {
        StringBuilder builder = new StringBuilder();
        for (String str : bean.getCostDetailList()) {
          if (builder.length() > 0) {
            builder.append(
                "\n");
          }
          builder.append(str);
        }
        dataBean.setContent(builder.toString());
      }
      return dataBean;
    }
  }
}

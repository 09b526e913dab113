/*
 * Renders one titled amount row with an optional nested list beneath it. fillData writes the title
 * and amount text and hands the bean's DispatchAmountBean list to an inner CommonSingleAdapter,
 * which draws each entry with ItemDispatchAmountHolder. The constructor sets up the nested
 * RecyclerView's layout manager, adapter and spacing once per holder, so fillData only swaps data
 * and visibility.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;

import java.util.List;

@HolderConfig(R.layout.item_dispatch_amount_detail)
public class ItemDispatchAmountDetailHolder
    extends CommonSingleAdapter.CommonSingleHolder<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.tv_title)
  CustomTextView tvTitle;
  @BindView(R.id.tv_amount)
  CustomTextView tvAmount;
  @BindView(R.id.rv_amount_detail)
  RecyclerView rvAmountDetail;

  /**
   * Created in a field initializer, which Java runs after super returns and before the rest of the
   * constructor, so it already exists when setAdapter is called below; the null argument supplies
   * no callback.
   */
  private CommonSingleAdapter<ItemDispatchAmountHolder.DispatchAmountBean, CommonSingleAdapter.AdapterCallback>
      mAdapter = new CommonSingleAdapter<>(ItemDispatchAmountHolder.class, null);

  public ItemDispatchAmountDetailHolder(View itemView) {
    super(itemView);
    rvAmountDetail.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    rvAmountDetail.setAdapter(mAdapter);
    // Added in the constructor rather than in fillData, because each addItemDecoration call adds
    // one more decoration and rebinding would stack the x_8dp spacing.
    rvAmountDetail.addItemDecoration(
        new LineSpaceItemDecoration(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.x_8dp)));
  }

  @Override
  public void fillData(DispatchAmountDetailBean data) {
    tvTitle.setText(data.getTitle());
    tvAmount.setText(data.getAmount());
    // A null or empty list hides the nested list. The adapter keeps the rows it was last given,
    // and they stay hidden until a later item with data replaces them.
    if (data.getDatas() != null && data.getDatas().size() > 0) {
      rvAmountDetail.setVisibility(View.VISIBLE);
      mAdapter.setDatas(data.getDatas());
    } else {
      rvAmountDetail.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClickAfter(View view) {

  }

  public static class DispatchAmountDetailBean {
    private String title;
    private String amount;
    private List<ItemDispatchAmountHolder.DispatchAmountBean> datas;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getAmount() {
      return amount;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public List<ItemDispatchAmountHolder.DispatchAmountBean> getDatas() {
      return datas;
    }

    public void setDatas(List<ItemDispatchAmountHolder.DispatchAmountBean> datas) {
      this.datas = datas;
    }
  }
}

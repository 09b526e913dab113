/*
 * Lists EvaluateData entries with title, service time, address and order number, and lets the user
 * pick one entry or open its evaluation. setDatas supplies the list and a mmatronDispatchCode,
 * which is handed to each ViewHolder created afterwards. A tap on the content calls selected,
 * which sets check to true for entries equal to the tapped one and false for the rest, then
 * redraws. initData then draws the check icon from that flag and shows vTop only on the first row.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts as an empty list, so getItemCount returns 0 before the first setDatas.
   */
  private List<? extends EvaluateData> datas;
  private String mmatronDispatchCode;

  public ChooseEvaluateAdapter() {
    datas = new ArrayList<>();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_choose_evaluate, parent, false);

    // The code is read when a holder is created, so holders made before a later setDatas keep the
    // earlier value.
    return new ViewHolder(this, view, mmatronDispatchCode);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((ViewHolder) holder).initData(datas.get(position), position);
  }

  @Override
  public int getItemCount() {
    return datas.size();
  }

  public void setDatas(List<? extends EvaluateData> datas, String mmatronDispatchCode) {
    // Keeps the caller's list reference, so later changes to that list show after the next notify.
    this.datas = datas;
    this.mmatronDispatchCode = mmatronDispatchCode;
    notifyDataSetChanged();
  }

  public List<? extends EvaluateData> getDatas() {
    return datas;
  }

  private void selected(EvaluateData data) {
    for (EvaluateData evaluateData : datas) {
      // Uses equals, so every entry equal to data becomes checked and all others unchecked; a null
      // data leaves all entries unchecked.
      evaluateData.setCheck(evaluateData.equals(data));
    }
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_service_address)
    TextView tvServiceAddress;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_goto_detail)
    TextView tvGotoDetail;
    private String mmatronDispatchCode;
    private ChooseEvaluateAdapter adapter;
    /**
     * Item last bound by initData; the listener reads it, so after recycling a tap acts on the
     * row's current entry.
     */
    private EvaluateData data;

    public ViewHolder(ChooseEvaluateAdapter adapter, View itemView, String mmatronDispatchCode) {
      super(itemView);
      this.adapter = adapter;
      this.mmatronDispatchCode = mmatronDispatchCode;
      ButterKnife.bind(this, itemView);
      llContent.setOnClickListener(listener);
      tvGotoDetail.setOnClickListener(listener);
    }

    /**
     * Field initializers run after super(itemView) and before the constructor body, so the
     * listener exists when the constructor registers it.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        switch (view.getId()) {
          case R.id.ll_content:
            // Row tap: hands the bound item to the adapter to make it the checked entry.
            adapter.selected(data);
            break;
          case R.id.tv_goto_detail:
            // Casts the row's context to Activity, so the list must be inflated with an Activity
            // context; passes the entry's comment code, an empty string and 1.
            UIHelper.ToMmatronEvaluate((Activity) itemView.getContext(),
                data.getMmatronDispatchCommentCode(), "", 1);
            break;
          default:
        }
      }
    };

    private void initData(EvaluateData data, int position) {
      this.data = data;
      // Only position 0 shows vTop, so the first row is the only one with it visible.
      if (position == 0) {
        vTop.setVisibility(View.VISIBLE);
      } else {
        vTop.setVisibility(View.GONE);
      }
      tvTitle.setText(data.getTitle());
      tvServiceTime.setText(data.getServiceTime());
      tvServiceAddress.setText(data.getServiceAddress());

      tvOrderNo.setText(data.getOrderNo());

      // The icon follows the flag that selected sets, so after a tap only the rows equal to the
      // tapped entry show ic_check.
      if (data.isCheck()) {
        ivCheck.setImageResource(R.mipmap.ic_check);
      } else {
        ivCheck.setImageResource(R.mipmap.ic_uncheck);
      }

    }
  }


  /**
   * Contract for row data: display strings, a mutable check flag used by selected and initData,
   * and the comment code used when opening the detail.
   */
  public interface EvaluateData extends Serializable {

    String getTitle();

    String getServiceTime();

    String getServiceAddress();

    String getOrderNo();

    boolean isCheck();

    void setCheck(boolean check);

    String getMmatronDispatchCommentCode();
  }
}

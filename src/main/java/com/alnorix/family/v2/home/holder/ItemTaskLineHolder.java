/*
 * Shows one task line as an optional icon, a title, an optional status, and a four-column grid of
 * sub-tasks. fillData fills the header views and hands the sub-task list to a nested adapter that
 * uses ItemSubsyTaskHolder cells. A tap on a grid cell is passed up through this holder's Callback
 * as the tapped sub-task's data.
 */
package com.alnorix.family.v2.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.AdapterCallback;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.CommonSingleHolder;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.List;

@HolderConfig(R.layout.item_task_line)
public class ItemTaskLineHolder
    extends CommonSingleHolder<ItemTaskLineHolder.Data, ItemTaskLineHolder.Callback> {

  @BindView(R.id.icon)
  ImageView icon;
  @BindView(R.id.tv_title)
  CustomTextView tvTitle;
  @BindView(R.id.tv_status)
  CustomTextView tvStatus;
  @BindView(R.id.rv_grid)
  RecyclerView rvGrid;

  /**
   * One adapter is created per holder and kept across rebinds, so each bind replaces the grid
   * contents.
   */
  private CommonSingleAdapter mAdapter = new CommonSingleAdapter<>(ItemSubsyTaskHolder.class, null);

  /**
   * Forwards a tapped cell's data to the holder's callback. When no callback is set, the tap is
   * dropped instead of throwing.
   */
  private CommonSingleAdapter.OnItemClickListener onItemClickListener =
      (CommonSingleAdapter.OnItemClickListener<ItemSubsyTaskHolder.Data>) (itemView, data, position) -> {
        if(getCallback() != null){
          getCallback().onItemClick(data);
        }
      };

  public ItemTaskLineHolder(View view) {
    super(view);
    // Four cells per row. For example, six sub-tasks fill one full row of four and a second row of
    // two.
    rvGrid.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
    rvGrid.setAdapter(mAdapter);
    mAdapter.setItemClickListener(onItemClickListener);
  }

  @Override
  public void onClickAfter(View view) {

  }

  @Override
  public void fillData(Data data) {
    // The icon is shown only for a non-null, non-empty URL. Otherwise it is hidden, so a reused
    // holder does not keep an earlier item's image slot.
    if(data.getIcon() != null && data.getIcon().length() > 0){
      icon.setVisibility(View.VISIBLE);
      ImageLoader.load(getContext(), data.getIcon(),
          icon);
    }else{
      icon.setVisibility(View.GONE);
    }
    tvTitle.setText(data.getTitle());
    // The status is hidden when it is null or empty, and shown otherwise. The text is still set
    // either way, so a hidden status holds the current item's value.
    if(TextUtils.isEmpty(data.getStatus())){
      tvStatus.setVisibility(View.GONE);
    }else{
      tvStatus.setVisibility(View.VISIBLE);
    }
    tvStatus.setText(data.getStatus());
    // The sub-task list is passed straight to the nested adapter.
    mAdapter.setDatas(data.getSubsyTaskList());
  }

  /**
   * Extends AdapterCallback, so the same callback object serves the adapter and receives grid
   * taps.
   */
  public interface Callback extends AdapterCallback {
    void onItemClick(ItemSubsyTaskHolder.Data item);
  }

  public interface Data {
    String getIcon();

    String getTitle();

    String getStatus();

    /**
     * The wildcard lets a model return a list of its own sub-task type, as long as that type
     * implements ItemSubsyTaskHolder.Data.
     */
    List<? extends ItemSubsyTaskHolder.Data> getSubsyTaskList();
  }
}

/*
 * A scrolling vertical list of filter choices in which one entry is chosen at a time. injectData
 * rebuilds the rows from a bean list, reuses the row and divider views already in the container,
 * and picks the starting choice. rendering then repaints every row and can copy the chosen text
 * onto the linked FilterButton. A row click swaps mCurrDetail, repaints, asks the observer to
 * hide, and reports the new text only when the choice changed. setShowCheck must be called before
 * injectData to reach the rows, while setChangeBtnContent takes effect at the next repaint.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class FilterListView extends ScrollView {

  // outer dependency

  public interface FilterListener {

    void onHide();

    void onDone();

    void onReset();

    void onItemSelected(FilterListView view, String text);
  }

  // ui

  private LinearLayout mContainer = null;

  // local data

  List<? extends FilterItemBean> mDetailList;
  /**
   * The chosen bean is compared by reference against each row's tag, so it must be one of the
   * instances in the injected list for any row to show as active.
   */
  public FilterItemBean mCurrDetail;

  public FilterButton mFilterButton;

  private boolean isShowCheck = true;
  private boolean isChangeBtnContent = true;

  public FilterListView(Context context) {
    this(context, null);
  }

  public FilterListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FilterListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View root = inflater.inflate(R.layout.filter_tab_list, this, true);
    // Rows and dividers go into this inner layout rather than the ScrollView itself, because a
    // ScrollView holds only one direct child.
    mContainer = (LinearLayout) root.findViewById(R.id.linearLayout);
  }

  /**
   * Walks the container children, skips dividers, and binds each row with its bean text and
   * whether it is the chosen one. mFilterButton must already be set when a row is active and
   * button updates are on; injectData sets it before its first call.
   */
  public void rendering() {

    int n = mContainer.getChildCount();

    for (int i = 0; i < n; i++) {
      View child = mContainer.getChildAt(i);
      if (!(child instanceof FilterListItemView)) {
        continue;
      }

      FilterListItemView itemView = (FilterListItemView) child;

      FilterItemBean detail = (FilterItemBean) itemView.getTag();
      if (null == detail)
        return;
      boolean isActive = (detail == mCurrDetail) ? true : false;

      itemView.bind(detail.text, isActive);
      if (isActive && isChangeBtnContent) {
        mFilterButton.setText(detail.text);
      }
    }

  }

  public void injectData(List<? extends FilterItemBean> src, FilterButton filterButton,
      final FilterListener observer, int value) {

    this.mDetailList = src;
    this.mCurrDetail = null;
    this.mFilterButton = filterButton;

    // Existing children are sorted into two queues so a repeat call can reuse them: rows go to
    // itemViewPool, and every other child (the dividers) goes to pool.
    Queue<View> pool = new LinkedList<View>();
    Queue<FilterListItemView> itemViewPool = new LinkedList<FilterListItemView>();

    int n = mContainer.getChildCount();
    for (int i = 0; i < n; i++) {
      View child = mContainer.getChildAt(i);
      if (child instanceof FilterListItemView) {
        itemViewPool.add((FilterListItemView) child);
      } else {
        pool.add(child);
      }
    }

    mContainer.removeAllViews();

    boolean isFirst = true;

    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Each bean after the first gets a divider ahead of it, so three beans give row, divider, row,
    // divider, row. Pooled views left over are not re-added.
    for (final FilterItemBean item : src) {

      if (isFirst) {
        isFirst = false;
      } else {
        View divider = pool.poll();
        if (divider == null) {
          divider =
              inflater.inflate(R.layout.filter_tab_list_divider, mContainer, false);
        }
        mContainer.addView(divider);
      }

      FilterListItemView itemView = itemViewPool.poll();

      // view reuse
      if (itemView == null) {
        itemView =
            (FilterListItemView) inflater.inflate(R.layout.filter_tab_list_item,
                mContainer, false);
      }
      // 是否显示选中效果
      itemView.setShowCheck(isShowCheck);
      // The bean stored in the tag is what both rendering and the click handler read back.
      itemView.setTag(item);

      // listen
      itemView.setOnClickListener(new OnClickListener() {

        @Override
        public void onClick(View view) {

          FilterItemBean detail = (FilterItemBean) view.getTag();
          if (null == detail) {
            return;
          }

          FilterItemBean old = mCurrDetail;
          mCurrDetail = detail;
          rendering();
          observer.onHide();
          // The comparison is by reference: clicking the row already chosen still hides the list
          // but fires no selection event.
          if (old != mCurrDetail) {
            observer.onItemSelected(FilterListView.this, detail.text);
          }

        }
      });

      mContainer.addView(itemView);
      // 是否选中传过来的默认值
      if (item.id == value && mCurrDetail == null) {
        // Only the first bean whose id equals value is taken, because later matches find
        // mCurrDetail already set.
        mCurrDetail = item;
      }
    }


    //默认值不存在 默认选中第一个
    if (mCurrDetail == null && src.size() > 0) {
      // With an empty src, mCurrDetail stays null and no row is shown as active.
      mCurrDetail = src.get(0);
    }
    rendering();
  }


  public void setShowCheck(boolean showCheck) {
    isShowCheck = showCheck;
  }

  public void setChangeBtnContent(boolean changeBtnContent) {
    isChangeBtnContent = changeBtnContent;
  }
}

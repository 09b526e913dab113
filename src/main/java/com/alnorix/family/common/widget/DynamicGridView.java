/*
 * Builds simple grids inside a LinearLayout: each call adds one horizontal LinearLayout per row
 * plus spacer views, inflates one item view per entry and pads a short last row with invisible
 * placeholders. GenerateGridView shows one string per item and reports clicks through
 * NormalGridItemClick; GenerateWithMultiGridView shows two texts per item and only tracks
 * selection. All state is static and shared by every grid built here. initParams resets the layout
 * params, row count and selected views at the start of each call, and the click listeners
 * highlight the clicked item and restore the previous one.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

/**
 * 动态化GridView
 */

public class DynamicGridView {

    private static final String TAG = "DynamicGridView:";
    /**
     * Shared by all calls, so each Generate call replaces what the previous one set.
     */
    private static LayoutInflater inflater;
    private static LinearLayout.LayoutParams layoutParams;
    private static LinearLayout.LayoutParams itemParams;
    private static LinearLayout.LayoutParams spacingParams_h;
    private static LinearLayout.LayoutParams spacingParams_v;
    /**
     * The highlighted item of each grid kind; null until a click, and reset to null by initParams.
     */
    private static View mLastDayView;
    private static View mLastMultiDayView;
    private static int row;
    // 这两个变量记录上一个点击的item.
    private static int lastRowIndex = -1;
    private static int lastItemIndex = -1;


    /**
     * 初始化布局参数
     */
    private static void initParams(Context context, int count, int column, int spacing) {
        // Dropping the previous selection means an item highlighted in an earlier grid is no
        // longer restored when an item in the new grid is clicked.
        mLastDayView = null;
        mLastMultiDayView = null;
        inflater = LayoutInflater.from(context);
        // Rounds up: count 7 with column 3 gives 7 / 3 + 1 = 3 rows, count 6 gives 2. column must
        // not be 0, or the modulo throws ArithmeticException.
        boolean lastRow = count % column == 0;
        if (lastRow) {
            row = count / column;
        } else {
            row = count / column + 1;
        }
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.weight = 1;
        itemParams.gravity = Gravity.CENTER;
        // Horizontal spacers are spacing wide and vertical spacers spacing tall; both are empty
        // LinearLayouts.
        spacingParams_h = new LinearLayout.LayoutParams(spacing, ViewGroup.LayoutParams.WRAP_CONTENT);
        spacingParams_v = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing);
    }

    /**
     * 设置文本颜色
     */
    private static void setTextViewColor(final View view, final int id, final int color) {
        ((TextView) view.findViewById(id)).setTextColor(color);
    }

    private static void setTextViewColor(final View view, final int[] ids, final int color) {
        for (int id : ids) {
            ((TextView) view.findViewById(id)).setTextColor(color);
        }
    }

    /**
     * 设置文本内容
     */
    private static void setTextViewString(final View view, final int[] ids, final String[] texts) {
        // Uses only the first two ids and texts, so each texts array needs at least two entries.
        final TextView textView1 = (TextView) view.findViewById(ids[0]);
        final TextView textView2 = (TextView) view.findViewById(ids[1]);
        textView1.setText(texts[0]);
        textView2.setText(texts[1]);
    }

    private static void setTextViewString(final View view, final int id, final String text) {
        TextView textView = (TextView) view.findViewById(id);
        textView.setText(text);
    }

    /**
     * True when the clicked item is the one last selected in a multi grid, matched by both the
     * grid's rowIndex and the item index.
     */
    private static boolean isSameItem(int rowIndex, int itemIndex) {
        return lastRowIndex == rowIndex && lastItemIndex == itemIndex;
    }

    public interface NormalGridItemClick {
        void setItemClickPosition(int itemIndex);
    }

    /**
     * Adds the grid rows to container. textArray entries must be Strings and there must be at
     * least count of them, since items index it up to count - 1. textColor is a color value for
     * setTextColor, colorResId a background resource. Nothing is added when textArray is null or
     * empty.
     */
    public static void GenerateGridView(final Context context, final int colorResId, final int textColor, final NormalGridItemClick click, final LinearLayout container
            , int column, int spacing, final int count, Object[] textArray) {
        if (null == textArray) {
            return;
        }
        if (textArray.length < 1) {
            return;
        }
        initParams(context, count, column, spacing);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer index = (Integer) v.getTag();
                if (mLastDayView != null) {
                    // The previous selection gets the disabled style, not the colorResId
                    // background it was built with; clicking the selected item again resets it and
                    // then highlights it anew.
                    mLastDayView.setBackgroundResource(R.drawable.green_btn_disable_bg);
                    setTextViewColor(mLastDayView, R.id.tv_item_string, CommonUtil.getColor(R.color.green_7));
                }
                mLastDayView = v;
                mLastDayView.setBackgroundResource(R.drawable.green_btn_enable_bg);
                setTextViewColor(mLastDayView, R.id.tv_item_string, CommonUtil.getColor(R.color.white));
                // lastItemIndex is cleared here so the next multi grid click is never taken for a
                // repeat click.
                lastItemIndex = -1;
                if (null != click) click.setItemClickPosition(index);
            }
        };
        for (int i = 0; i < row; i++) {
            LinearLayout all_detail = new LinearLayout(context);
            all_detail.setGravity(Gravity.CENTER);
            all_detail.setLayoutParams(layoutParams);
            container.addView(all_detail);
            for (int j = 0; j < column; j++) {
                // Index in reading order. Example with column 3: row 1, column 2 is index 5.
                int index = i * column + j;
                if (index < count) {
                    // set left spacing
                    LinearLayout spacing_left = new LinearLayout(context);
                    spacing_left.setLayoutParams(spacingParams_h);
                    all_detail.addView(spacing_left);
                    // item
                    View view_detail = inflater.inflate(R.layout.common_grid_item, null);
                    view_detail.setLayoutParams(itemParams);
                    view_detail.setOnClickListener(onClickListener);
                    view_detail.setBackgroundResource(colorResId);
                    view_detail.setTag(index);
                    all_detail.addView(view_detail);
                    // set the content
                    setTextViewString(view_detail, R.id.tv_item_string, (String) textArray[index]);
                    setTextViewColor(view_detail, R.id.tv_item_string, textColor);
                    // set right spacing
                    if (j < column - 1) {
                        LinearLayout spacing_right = new LinearLayout(context);
                        spacing_right.setLayoutParams(spacingParams_h);
                        all_detail.addView(spacing_right);
                    }
                } else {
                    // 如果不够数，需要判断到本行结束
                    int lastCount = column - index % column;
                    for (int k = 0; k < lastCount; k++) {
                        View view_detail = inflater.inflate(R.layout.common_grid_item, null);
                        view_detail.setLayoutParams(itemParams);
                        view_detail.setOnClickListener(onClickListener);
                        view_detail.setBackgroundColor(Color.TRANSPARENT);
                        // setOnClickListener makes a view clickable, so this must come after it;
                        // INVISIBLE rather than GONE keeps the placeholder's space.
                        view_detail.setClickable(false);
                        all_detail.addView(view_detail);
                        view_detail.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
            // A vertical spacer goes between rows only, not after the last one.
            if (i < row - 1) {
                LinearLayout spacing_bottom = new LinearLayout(context);
                spacing_bottom.setLayoutParams(spacingParams_v);
                container.addView(spacing_bottom);
            }
        }
    }

    /**
     * Same row and spacer layout as GenerateGridView, but with product_detail_item views and two
     * texts per entry. rowIndex identifies this grid, so selection is tracked across several multi
     * grids; there is no click callback.
     */
    public static void GenerateWithMultiGridView(final Context context, final LinearLayout container,
                                                 final int rowIndex, int column, int spacing, final int count,
                                                 String[][] textArray) {
        if (null == textArray) {
            return;
        }
        if (textArray.length < 1) {
            return;
        }
        final int[] textIds = new int[]{R.id.tv_product_detail_name, R.id.tv_product_detail_money};
        initParams(context, count, column, spacing);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer index = (Integer) v.getTag();
                // 点击的不是上一个选中的item时,恢复其未选中样式
                if (mLastMultiDayView != null && !isSameItem(rowIndex, index)) {
                    mLastMultiDayView.setBackgroundResource(R.drawable.green_btn_disable_bg);
                    setTextViewColor(mLastMultiDayView, textIds, CommonUtil.getColor(R.color.green_7));
                }
                mLastMultiDayView = v;
                mLastMultiDayView.setBackgroundResource(R.drawable.green_btn_enable_bg);
                setTextViewColor(mLastMultiDayView, textIds, CommonUtil.getColor(R.color.white));
                // Recorded after styling so the next click compares against this item.
                lastRowIndex = rowIndex;
                lastItemIndex = index;
            }
        };

        for (int i = 0; i < row; i++) {
            LinearLayout all_detail = new LinearLayout(context);
            all_detail.setGravity(Gravity.CENTER);
            all_detail.setLayoutParams(layoutParams);
            container.addView(all_detail);
            for (int j = 0; j < column; j++) {
                int index = i * column + j;
                if (index < count) {
                    // set left spacing
                    LinearLayout spacing_left = new LinearLayout(context);
                    spacing_left.setLayoutParams(spacingParams_h);
                    all_detail.addView(spacing_left);
                    // item
                    View view_detail = inflater.inflate(R.layout.product_detail_item, null);
                    view_detail.setLayoutParams(itemParams);
                    view_detail.setOnClickListener(onClickListener);
                    // Only real items carry a tag; placeholders are not clickable, so the listener
                    // never reads a missing tag.
                    view_detail.setTag(index);
                    all_detail.addView(view_detail);
                    // set the content
                    setTextViewString(view_detail, textIds, textArray[index]);
                    // set right spacing
                    if (j < column - 1) {
                        LinearLayout spacing_right = new LinearLayout(context);
                        spacing_right.setLayoutParams(spacingParams_h);
                        all_detail.addView(spacing_right);
                    }
                } else {
                    // 如果不够数，需要判断到本行结束
                    int lastCount = column - index % column;
                    for (int k = 0; k < lastCount; k++) {
                        View view_detail = inflater.inflate(R.layout.product_detail_item, null);
                        view_detail.setLayoutParams(itemParams);
                        view_detail.setOnClickListener(onClickListener);
                        view_detail.setBackgroundColor(Color.TRANSPARENT);
                        view_detail.setClickable(false);
                        all_detail.addView(view_detail);
                        view_detail.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
            if (i < row - 1) {
                LinearLayout spacing_bottom = new LinearLayout(context);
                spacing_bottom.setLayoutParams(spacingParams_v);
                container.addView(spacing_bottom);
            }
        }
    }
}

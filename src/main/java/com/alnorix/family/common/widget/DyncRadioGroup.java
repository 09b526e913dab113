/*
 * A LinearLayout whose own onMeasure and onLayout place children left to right and start a new row
 * when the next one would not fit, with the same gap between items and between rows. Any
 * CompoundButton child, from XML or addAll, gets a click listener in onViewAdded; a click that
 * leaves it checked unchecks every other button, and the group listener hears each click with the
 * new state. setItemChecked and clearChecked use the same checkOnly loop without calling the
 * listener.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态单选组：子 View 为 CheckBox（布局里写的或 addAll 加入的），排满一行自动换行。
 * 点一项选中它并取消其他项，再点已选中的一项则取消；点击时回调 OnCheckedChangedListener。
 */
public class DyncRadioGroup extends LinearLayout {

    private OnCheckedChangedListener listener;
    /**
     * 8dp in pixels, cast down toward zero, e.g. 24 at density 3; used both across and between
     * rows.
     */
    private final int spacing;

    public DyncRadioGroup(Context context) {
        this(context, null);
    }

    public DyncRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    /** 每项一个 CheckBox，文字为 toString() */
    public <T> void addAll(List<T> items) {
        // A null list is ignored; an empty one adds nothing.
        if (items == null) {
            return;
        }
        for (T item : items) {
            CheckBox checkBox = new CheckBox(getContext());
            // String.valueOf prints "null" for a null element.
            checkBox.setText(String.valueOf(item));
            // Going through addView makes onViewAdded attach the click handling to each new box.
            addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void removeAll() {
        removeAllViews();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof CompoundButton) {
            // Setting another OnClickListener on the child later replaces this one and ends its
            // single-choice handling.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index among all children, counting GONE and non-button ones, the same
                    // indexing setItemChecked and getCheckedItems use.
                    int position = indexOfChild(v);
                    // A CompoundButton toggles before its click listener runs, so this is the
                    // state after the click.
                    boolean checked = ((CompoundButton) v).isChecked();
                    if (checked) {
                        // Only a check clears the others; clicking a checked box just unchecks it
                        // and leaves the rest as they are.
                        checkOnly(position);
                    }
                    if (listener != null) {
                        listener.onItemChecked(DyncRadioGroup.this, position, checked);
                    }
                }
            });
        }
    }

    /** 选中第 position 项并取消其他项，不回调 */
    public void setItemChecked(int position) {
        checkOnly(position);
    }

    /** 全部取消，不回调 */
    public void clearChecked() {
        // -1 matches no index, so every button ends unchecked.
        checkOnly(-1);
    }

    private void checkOnly(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(i == position);
            }
        }
    }

    /** 选中项的下标 */
    public int[] getCheckedItems() {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                checked.add(i);
            }
        }
        // Copied out in child order; empty when nothing is checked.
        int[] items = new int[checked.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = checked.get(i);
        }
        return items;
    }

    /** 选中项的文字 */
    public List<String> getCheckedValues() {
        List<String> values = new ArrayList<>();
        for (int i : getCheckedItems()) {
            // The cast holds because getCheckedItems only returns indexes of CompoundButton
            // children.
            values.add(((CompoundButton) getChildAt(i)).getText().toString());
        }
        return values;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room inside the padding; in UNSPECIFIED mode that size means nothing, so wrapping is
        // turned off and all items stay on one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps only if the row already holds an item, so one wider than the row still gets a
            // row to itself.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // x carries a trailing gap after each item, which usedWidth takes back off: items 100
            // and 60 wide with spacing 24 give x 124 then 208, usedWidth 184.
            x += w + spacing;
            usedWidth = Math.max(usedWidth, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Height is the top of the last row plus its tallest child; with no visible children both
        // sizes come to the padding alone.
        int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Applies the same wrap rule as onMeasure, but against the final laid-out width.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // Children are aligned to the top of their row; shorter ones are not centred
            // vertically.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnCheckedChangedListener {
        void onItemChecked(DyncRadioGroup group, int position, boolean checked);
    }
}

/*
 * Shows a list of RadioData items as CheckBox children in a fixed-column grid and keeps the data's
 * checked flags in step with the boxes. setDatas inflates one CheckBox per item from resId, so
 * child i belongs to data entry i. After a click the box state leads: the click handler adjusts
 * the boxes for single choice and the cancel rule, then copies every box's state into the data.
 * fresh goes the other way, from data to boxes.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义GridView 使用系统CheckBox样式
 */
public class SimpleRadioGroup extends ViewGroup implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private int column;//每一行显示多少列
    private int itemWidth;//每个child宽固定值
    private boolean cellWidth;//itemWidth由本控件宽度均分而来
    /**
     * Taken from the first child on each measure pass that has children.
     */
    private int itemHeight;//每个child高固定值
    private boolean isSingle;//是否只能单选
    private boolean cancelAbel;
    private int hSpace;//水平子间距
    private int vSpace;//竖直子间距
    private int resId;
    /**
     * Holds the caller's RadioData objects themselves, so changes from clicks show up in the
     * caller's items.
     */
    private List<RadioData> datas = new ArrayList<>();

    /**
     * Defaults are 4 columns, multiple choice, cancelable and no spacing.
     */
    public SimpleRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRadioGroup);
        isSingle = a.getBoolean(R.styleable.SimpleRadioGroup_isSingle, false);
        cancelAbel = a.getBoolean(R.styleable.SimpleRadioGroup_cancelAbel, true);
        column = a.getInt(R.styleable.SimpleRadioGroup_column, 4);
        hSpace = a.getDimensionPixelOffset(R.styleable.SimpleRadioGroup_hSpace, 0);
        vSpace = a.getDimensionPixelOffset(R.styleable.SimpleRadioGroup_vSpace, 0);
        resId = a.getResourceId(R.styleable.SimpleRadioGroup_resId, 0);
    }

    public SimpleRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resultW = getMeasuredWidth();
        int resultH = 0;

        int itemCount = getChildCount();
        // Rows round up, e.g. 5 items in 4 columns give 2 rows.
        int row = itemCount / column;
        if (itemCount % column > 0) row++;
        if (itemCount > 0) {
            View firstChild = getChildAt(0);
            LayoutParams childLP = firstChild.getLayoutParams();
            if (childLP == null || childLP.height == LayoutParams.WRAP_CONTENT || childLP.height == LayoutParams.MATCH_PARENT) {
                // Measuring with this view's specs lets a wrap-content or match-parent first child
                // set the height of every cell.
                firstChild.measure(widthMeasureSpec, heightMeasureSpec);
                itemHeight = firstChild.getMeasuredHeight();//在第一个child绘制完成后获取高
            } else {
                itemHeight = childLP.height;
                // A fixed first-child width becomes the cell width unless cellWidth is already
                // set.
                this.itemWidth = childLP.width;
            }
            resultH = itemHeight * row + (row - 1) * vSpace;//总高度=每个child高度*行数+（行数-1）*竖直方向child的间距
        }
        // A fixed child width gives the total width, e.g. 4 columns of 90 px with hSpace 10 give
        // 390 px; otherwise the cells share the width offered on this pass, so a later measure at
        // another width resizes them.
        if (itemWidth > 0 && !cellWidth) {
            resultW = column * itemWidth + (column - 1) * hSpace;//总宽度=每个child宽度*列数+（列数-1）*水平方向child的间距
        } else {
            cellWidth = true;
            itemWidth = (resultW - (column - 1) * hSpace) / column;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets fresh fixed params, so later passes read the first child's size from
            // these params instead of measuring it.
            getChildAt(i).setLayoutParams(new LayoutParams(itemWidth, itemHeight));
        }
        setMeasuredDimension(resultW, resultH);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int col = i % column;
            int row = i / column;
            View child = getChildAt(i);
            // Positions come only from the index and the shared cell size, e.g. item 5 in 4
            // columns sits at column 1, row 1.
            int left = col * (itemWidth + hSpace);
            int top = row * (itemHeight + vSpace);
            int right = left + itemWidth;
            int bottom = top + itemHeight;
            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


    public void setDatas(List<RadioData> datas) {
        removeAllViews();
        this.datas.clear();
        // Copies the references, so the entries are shared with the caller.
        this.datas.addAll(datas);
        for (RadioData data : datas) {
            buildChild(data);
        }
        requestLayout();
    }


    /**
     * Copies model state onto the boxes, for use after changing RadioData flags in code.
     */
    public void fresh() {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox item = (CheckBox) getChildAt(i);
            item.setChecked(datas.get(i).isCheck());
        }
    }

    public List<RadioData> getCheckedDataList() {
        List<RadioData> checkedDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                checkedDatas.add(datas.get(i));
            }
        }
        return checkedDatas;
    }

    /**
     * Reads the boxes rather than the data and returns the shown text of each checked box.
     */
    public List<String> getCheckedList() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox child = (CheckBox) getChildAt(i);
            if (child.isChecked()) {
                values.add(child.getText().toString());
            }
        }
        return values;
    }

    private void buildChild(RadioData data) {
        CheckBox checkBox = (CheckBox) LayoutInflater.from(getContext()).inflate(resId, this, false);
        checkBox.setText(data.getContent());
        checkBox.setChecked(data.isCheck());
        checkBox.setOnClickListener(this);
        addView(checkBox);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Copies each box's state into the datas entry at the same index.
     */
    private void updateDate() {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) getChildAt(i);
            datas.get(i).setCheck(checkBox.isChecked());
        }
    }

    private void clearCheckState(View clickV) {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) getChildAt(i);
            checkBox.setChecked(checkBox == clickV);
        }
    }

    @Override
    public void onClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        // A CompoundButton toggles itself before calling this listener, so isChecked is already
        // the new state.
        boolean isChecked = checkBox.isChecked();
        int index = getChildPosition(checkBox);
        if (isChecked && isSingle) {
            clearCheckState(checkBox);
        } else if (!isChecked) {
            // Re-checks the box when cancelling is off and no other box is still checked.
            if (!isCancelAbel()) checkBox.setChecked(true);
        } else {
            datas.get(index).setCheck(isChecked);
        }
        // Runs on every branch so the data matches the boxes after single-choice clearing or a
        // reverted uncheck.
        updateDate();
    }

    private int getChildPosition(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (view == child) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Counts the boxes after the clicked one was toggled off; returns true when cancelAbel is set
     * or another box is still checked.
     */
    private boolean isCancelAbel() {
        int checkNum = 0;
        boolean ableCancel = true;
        if (cancelAbel) {
            return ableCancel;
        }
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) getChildAt(i);
            if (checkBox.isChecked()) {
                checkNum++;
            }
        }
        if (checkNum > 0) return true;
        return false;
    }


    /**
     * Plain item model; content is the shown text, and flag is only stored and returned.
     */
    public static class RadioData {
        private String content;
        private String flag;
        private boolean isCheck;

        public RadioData(String content, boolean isCheck, String flag) {
            this.content = content;
            this.isCheck = isCheck;
            this.flag = flag;
        }

        public String getContent() {
            return content;
        }

        public boolean isCheck() {
            return isCheck;
        }


        public void setContent(String content) {
            this.content = content;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}

/*
 * Shows a list of CheckData items as checkable child views, laid out either in a grid of `column`
 * equal cells or in rows that wrap by each child's natural width. setDatas rebuilds everything.
 * Each item becomes either a CheckBox inflated from resId or, when a Builder is set, a
 * ViewHolder's item view, so datas, the children and holders share one index order. Children get a
 * OnceClickListener built around this view, and onClick does the item handling: it flips the
 * item's flag, applies the single-choice and no-cancel rules, pushes state back to the views and
 * notifies the OnItemClickListener. setBuilder has to come before setDatas, because fresh picks
 * CheckBox or holder updates from whether builder is set.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

public class SimpleCheckBox extends ViewGroup implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int ORDER_TYPE_COLUMN = 0;
    public static final int ORDER_TYPE_FLEX = 1;

    /**
     * Index i matches child i, and holder i when a builder is used, so every position lookup in
     * the click and refresh code reads across these lists by the same index.
     */
    protected List<CheckData> datas = new ArrayList<>();
    private List<SimpleCheckBox.ViewHolder> holders = new ArrayList<>();
    /**
     * When null, children are CheckBoxes inflated from resId; otherwise each child comes from a
     * ViewHolder made by this builder.
     */
    private SimpleCheckBox.Builder builder = null;


    protected boolean isSingle;
    /**
     * When false, clicking the last checked item cannot uncheck it; isCancelAbel reverts that
     * click.
     */
    protected boolean cancelAbel;
    protected int column;

    protected int hSpace;
    protected int vSpace;
    protected int resId;
    /**
     * In column mode onMeasure overwrites this on every pass, so a value set through setItemWidth
     * does not survive measuring there.
     */
    protected int itemWidth;
    /**
     * Zero means that column mode takes the height from the first child; flex mode overwrites it
     * with the last child's height on each measure.
     */
    protected int itemHeight;
    protected int orderType;

    protected OnItemClickListener listener;

    protected int textSize;


    /**
     * Set as the click listener on every child and constructed with this view, whose onClick does
     * the toggling.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * No attributes are read here, so only column gets a default; resId stays 0, so setResId or
     * setBuilder is needed before setDatas.
     */
    public SimpleCheckBox(Context context) {
        super(context);
        column = 4;
    }

    public SimpleCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults give a multi-select, cancelable group in 4 columns.
        TypedArray a = context.obtainStyledAttributes(attrs, com.alnorix.family.R.styleable.SimpleCheckBox);
        isSingle = a.getBoolean(R.styleable.SimpleCheckBox_isSingle, false);
        cancelAbel = a.getBoolean(R.styleable.SimpleCheckBox_cancelAbel, true);
        column = a.getInt(R.styleable.SimpleCheckBox_column, 4);
        hSpace = a.getDimensionPixelOffset(R.styleable.SimpleCheckBox_hSpace, 0);
        vSpace = a.getDimensionPixelOffset(R.styleable.SimpleCheckBox_vSpace, 0);
        resId = a.getResourceId(R.styleable.SimpleCheckBox_resId, 0);
        itemHeight = a.getDimensionPixelOffset(R.styleable.SimpleCheckBox_itemHeight, 0);
        orderType = a.getInt(R.styleable.SimpleCheckBox_orderType, ORDER_TYPE_COLUMN);
        // Stored in pixels and applied with COMPLEX_UNIT_PX in buildChild, so no second scaling
        // happens.
        textSize = a.getDimensionPixelSize(R.styleable.SimpleCheckBox_textSize, getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_12dp));
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void sethSpace(int hSpace) {
        this.hSpace = hSpace;
    }

    public void setvSpace(int vSpace) {
        this.vSpace = vSpace;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the measured width from the parent's spec is kept; the height is replaced below by
        // the computed total.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int totalHeight = 0;
        if (orderType == ORDER_TYPE_COLUMN) {
            int childCount = getChildCount();
            // Rows round up: 10 children in 4 columns give 2 full rows plus a remainder of 2, so 3
            // rows.
            int row = childCount / column;
            if (childCount % column > 0) {
                row++;
            }
            // Gaps come off before dividing: width 400, hSpace 8, 4 columns gives (400 - 24) / 4 =
            // 94 per cell.
            itemWidth = (width - (column - 1) * hSpace) / column;

            if (childCount > 0) {
                if (itemHeight == 0) {
                    View child = getChildAt(0);
                    ViewGroup.LayoutParams p = child.getLayoutParams();
                    // A fixed pixel height on the first child is used as is; wrap or match height
                    // falls back to measuring that child with this view's own specs.
                    if (p != null && p.height != ViewGroup.LayoutParams.WRAP_CONTENT && p.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        itemHeight = p.height;
                    } else {
                        child.measure(widthMeasureSpec, heightMeasureSpec);
                        itemHeight = child.getMeasuredHeight();
                    }
                }
                // For example, itemHeight 40, 3 rows and vSpace 10 give 120 + 20 = 140.
                totalHeight = itemHeight * row + (row - 1) * vSpace;
            }

            // Every child is forced to the same cell size, so onLayout can place cells from the
            // index alone.
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(itemWidth, itemHeight);
                }else{
                    params.height = itemHeight;
                    params.width = itemWidth;
                }
                getChildAt(i).setLayoutParams(params);
            }
        } else {
            int row = 1, left = 0;
            for (int j = 0; j < getChildCount(); j++) {
                View child = getChildAt(j);
                // Unspecified specs give each child its natural size for the row-fitting below.
                child.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(child.getMeasuredWidth(), child.getMeasuredHeight());
                }
                // Negative sizes are WRAP_CONTENT or MATCH_PARENT; they are replaced with the
                // measured size and written back, so onLayout reads real pixels.
                params.width = params.width < 0 ? child.getMeasuredWidth() : params.width;
                params.height = params.height < 0 ? child.getMeasuredHeight() : params.height;

                // A new row starts when the child itself would pass the width. left then holds
                // the first child of the new row and its trailing gap.
                if (left + params.width > width) {
                    row++;
                    left = params.width + hSpace;
                } else {
                    left = left + params.width + hSpace;
                }
                itemHeight =  params.height;
                child.setLayoutParams(params);
            }
            // Every row is counted at the last child's height: 2 rows of 30 with vSpace 6 give 66.
            totalHeight = itemHeight * row + (row - 1) * vSpace;
        }
        setMeasuredDimension(width, totalHeight);
        // Runs after the sizes were written into layout params, so children are measured against
        // those sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (orderType == ORDER_TYPE_COLUMN) {
            for (int i = 0; i < getChildCount(); i++) {
                // Grid position comes from the index: i = 5 with 4 columns gives column 1, row 1,
                // so left = hSpace + p.width.
                int column = i % this.column;
                int row = i / this.column;
                View child = getChildAt(i);
                ViewGroup.LayoutParams p = child.getLayoutParams();
                int left = column * (hSpace + p.width);
                int top = row * (vSpace + p.height);
                child.layout(left, top, left + p.width, top + p.height);
            }
        } else {
            int width = getMeasuredWidth();
            int perLineWidth = 0;
            int cumTop = 0;

            //遍历所有childView根据其宽和高，实际plan位置
            for (int i = 0, size = getChildCount(); i < size; i++) {
                View child = getChildAt(i);
                LayoutParams lp = child.getLayoutParams();
                // perLineWidth tracks the right edge of the current child; the first child in the
                // view starts at its own width with no leading gap.
                if (perLineWidth == 0) {
                    perLineWidth = lp.width;
                } else {
                    perLineWidth = perLineWidth + lp.width + hSpace;
                }
                // 如果需要换行
                if (perLineWidth > width) {
                    // The row moves down by the current child's height plus vSpace.
                    cumTop += lp.height + vSpace;
                    perLineWidth = lp.width;
                }

                // 调用子View的layout方法，进行子View的位置摆放
                // 这里的右边界为累计宽度，top为cumTop
                child.layout(perLineWidth - lp.width, cumTop, perLineWidth, cumTop + lp.height);
            }

        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setCancelAbel(boolean cancelAbel) {
        this.cancelAbel = cancelAbel;
    }


    /**
     * Old views, items and holders are dropped first, so null leaves the view empty. The item
     * objects themselves are kept, so clicks change the caller's CheckData too.
     */
    public void setDatas(List<? extends CheckData> datas) {
        removeAllViews();
        this.datas.clear();
        holders.clear();
        if (datas == null)
            return;
        for (CheckData data : datas) {
            this.datas.add(data);
            buildChild(data);
        }
        requestLayout();
    }

    public void clearCheckedStatus() {
        for (CheckData data : datas) {
            data.setCheck(false);
        }
        fresh();
    }

    /**
     * Picks holder or CheckBox updates by whether holders is non-empty, where fresh uses builder
     * instead.
     */
    private void updateData(){
        for(int i = 0 ; i < getChildCount(); i ++){
            if(holders.size() > 0){
                ViewHolder holder = holders.get(i);
                holder.setChecked(datas.get(i).isCheck());
                holder.setEnabled(isEnable(datas.get(i)));
            }else{
                CheckBox box = (CheckBox)getChildAt(i);
                box.setChecked(datas.get(i).isCheck());
                box.setEnabled(isEnable(datas.get(i)));
            }
        }
    }

    /**
     * Reapplies checked and enabled state from datas to every child, for use after items were
     * changed from outside.
     */
    public void fresh() {
        if (builder == null) {
            for (int i = 0; i < getChildCount(); i++) {
                CheckBox box = (CheckBox)getChildAt(i);
                box.setChecked(datas.get(i).isCheck());
                box.setEnabled(isEnable(datas.get(i)));
            }
        }else{
            for(int i = 0; i < holders.size(); i ++){
                ViewHolder holder = holders.get(i);
                holder.setChecked(datas.get(i).isCheck());
                holder.setEnabled(isEnable(datas.get(i)));
            }
        }
    }

    public List<CheckData> getDatas(){
        return datas;
    }

    protected void buildChild(CheckData check) {
        if (builder == null) {
            // The layout's root must be a CheckBox for this cast; attachToRoot is false because
            // addView below attaches it.
            CheckBox childView = (CheckBox) LayoutInflater.from(getContext()).inflate(resId, this, false);
            childView.setText(check.getContent());
            childView.setChecked(check.isCheck());
            childView.setEnabled(isEnable(check));
            childView.setOnClickListener(onceListener);
            childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            addView(childView);
        } else {
            SimpleCheckBox.ViewHolder holder = builder.buildHolder(this, check);
            View childView = holder.getItemView();
            childView.setOnClickListener(onceListener);
            addView(childView);
            holders.add(holder);
            // init runs before the first checked and enabled state is pushed to the holder.
            holder.init(check);
            holder.setChecked(check.isCheck());
            holder.setEnabled(isEnable(check));
        }
    }

    /**
     * Items that do not implement EnableData are always enabled.
     */
    private boolean isEnable(CheckData data){
        if(data instanceof EnableData){
            return ((EnableData)data).isEnable();
        }
        return true;
    }

    /**
     * Checks only the item whose child is the given view and unchecks all others.
     */
    private void clearCheckState(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            datas.get(i).setCheck(child == view);
        }
    }

    @Override
    public void onClick(View v) {
        int pointIndex = getChildPosition(v);
        CheckData data = datas.get(pointIndex);
        // Toggle first, then apply rules: in single mode, clicking B while A is checked leaves
        // only B checked; with cancelAbel false, clicking the only checked item unchecks it, finds
        // 0 checked and sets it back to true.
        data.setCheck(!data.isCheck());
        if (data.isCheck() && isSingle) {
            clearCheckState(v);
        } else if (!data.isCheck() && !isCancelAbel()) {
            data.setCheck(true);
        }
        updateData();
        if (listener != null) {
            // The listener receives the item's final state after the rules ran.
            listener.itemClick(datas.get(pointIndex), data.isCheck());
        }
    }

    private int getChildPosition(View v) {
        for (int i = 0; i < getChildCount(); i++) {
            if (v == getChildAt(i)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Called only after an uncheck; it allows it when cancelAbel is set or when any other item is
     * still checked.
     */
    private boolean isCancelAbel() {
        if (cancelAbel) {
            return true;
        }
        int count = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                count++;
            }
        }
        return count > 0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public interface OnItemClickListener {
        void itemClick(CheckData data, boolean check);
    }

    public interface CheckData {
        boolean isCheck();

        String getContent();

        void setCheck(boolean check);

        String getIdentity();
    }

    public interface EnableData{
        boolean isEnable();
        void setEnable(boolean enable);
    }

    public interface Builder {
        SimpleCheckBox.ViewHolder buildHolder(ViewGroup parent, CheckData data);
    }

    /**
     * Wraps one item view; SimpleCheckBox calls init once when building the item, then setChecked
     * and setEnabled on that build and on every refresh.
     */
    public static abstract class ViewHolder {
        private View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        public View getItemView() {
            return view;
        }

        public abstract void init(CheckData data);

        public abstract void setChecked(boolean checked);

        public abstract void setEnabled(boolean enabled);

    }

}

/*
 * Lays out a list of CheckData items as child views and keeps each item's checked and enabled
 * flags in step with its view, either in a fixed-column grid or in rows of natural-size children
 * that wrap when full. setDatas builds one child per item, either a CheckBox inflated from resId
 * or the item view of a ViewHolder from the Builder, so child i always belongs to data entry i. A
 * click updates the data first, applies the single-choice and cancel rules, then pushes the data
 * back onto every child and tells the listener.
 */
package com.alnorix.family.common.widget;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义GridView 使用系统CheckBox样式
 */
public class SimpleCheckBox extends ViewGroup implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int ORDER_TYPE_COLUMN = 0;//列排列方式
    public static final int ORDER_TYPE_FLEX = 1;//按子项原始大小排列，超出一行换行

    /**
     * Model list; entry i belongs to child view i, and clicks and refreshes look both up by that
     * same position.
     */
    protected List<CheckData> datas = new ArrayList<>();
    protected int column;//每一行显示多少列
    protected int resId;
    /**
     * Recomputed on every column-mode measure pass, so a value from setItemWidth is overwritten
     * there.
     */
    protected int itemWidth;//每个child宽固定值
    /**
     * When 0 at measure time, column mode takes it from the first child and later passes reuse it;
     * flex mode overwrites it with each child's height.
     */
    protected int itemHeight;//每个child高固定值
    protected OnItemClickListener listener;
    protected boolean isSingle;//是否只能单选
    protected boolean cancelAbel;
    protected int hSpace;//水平子间距
    protected int vSpace;//竖直子间距
    protected int orderType;//排序方式 默认列排序方式，如果按照原始的大小不满足一行的话，换一行
    protected int textSize;
    /**
     * Filled only when a Builder is set; holder i wraps child i.
     */
    private List<ViewHolder> holders = new ArrayList<>();
    private Builder builder = null;

    /**
     * Reads the XML attributes; the defaults are 4 columns, multiple choice, cancelable, no
     * spacing and the size_12 dimension for text.
     */
    public SimpleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleCheckBox);
        isSingle = a.getBoolean(R.styleable.SimpleCheckBox_isSingle, false);
        cancelAbel = a.getBoolean(R.styleable.SimpleCheckBox_cancelAbel, true);
        column = a.getInt(R.styleable.SimpleCheckBox_column, 4);
        hSpace = a.getDimensionPixelOffset(R.styleable.SimpleCheckBox_hSpace, 0);
        vSpace = a.getDimensionPixelOffset(R.styleable.SimpleCheckBox_vSpace, 0);
        resId = a.getResourceId(R.styleable.SimpleCheckBox_resId, 0);
        itemHeight = a.getDimensionPixelOffset(R.styleable.SimpleCheckBox_itemHeight, 0);
        orderType = a.getInt(R.styleable.SimpleCheckBox_orderType, 0);
        textSize = a.getDimensionPixelSize(R.styleable.SimpleCheckBox_textSize, getResources().getDimensionPixelSize(R.dimen.size_12));
    }

    public SimpleCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets only column, so cancelAbel stays false (the last checked item can't be unchecked) and
     * resId and textSize stay 0 until their setters run.
     */
    public SimpleCheckBox(Context context) {
        super(context);
        column = 4;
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

    /**
     * 设置自定义viewHolder的builder
     */
    public void setBuilder(Builder builder) {
        // Call this before setDatas, because buildChild decides between inflating a CheckBox and
        // asking the builder at the moment each child is built.
        this.builder = builder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets the base class settle the width from the parent's spec; both layout modes keep that
        // width and compute only the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resultW = getMeasuredWidth();
        int resultH = 0;
        int row = 1;
        if (orderType == ORDER_TYPE_COLUMN) {
            int itemCount = getChildCount();
            // Rows round up: 10 items in 4 columns give 2 full rows plus a partial one, so 3.
            row = itemCount / column;
            if (itemCount % column > 0) row++;
            // Shares the width left after the gaps, e.g. 400 px, 4 columns and hSpace 10 give (400
            // - 30) / 4 = 92 px per cell.
            itemWidth = (resultW - (column - 1) * hSpace) / column;
            if (itemCount > 0) {
                if (itemHeight == 0) {//用户没有设置高度 第一个child的高度做为其他的高度
                    View firstChild = getChildAt(0);
                    LayoutParams childLP = firstChild.getLayoutParams();
                    if (childLP == null || childLP.height == LayoutParams.WRAP_CONTENT || childLP.height == LayoutParams.MATCH_PARENT) {
                        // Measured with this view's own specs, so a wrap-content or match-parent
                        // first child decides the height of every cell.
                        firstChild.measure(widthMeasureSpec, heightMeasureSpec);
                        itemHeight = firstChild.getMeasuredHeight();
                    } else {
                        itemHeight = childLP.height;
                    }
                }
                resultH = itemHeight * row + (row - 1) * (vSpace);//总高度=每个child高度*行数+（行数-1）*竖直方向child的间距
            }

            // Forces every child to the cell size; onLayout reads these params back to place them.
            for (int i = 0; i < getChildCount(); i++) {
                LayoutParams lp = getChildAt(i).getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(itemWidth, itemHeight);
                } else {
                    lp.height = itemHeight;
                    lp.width = itemWidth;
                }
                getChildAt(i).setLayoutParams(lp);
            }

        } else {//1 按子项原始大小排列
            int itemWidths = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child reports its natural size with no limit from the parent.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(child.getMeasuredWidth(), child.getMeasuredHeight());
                }
                // Negative sizes are WRAP_CONTENT or MATCH_PARENT; they are replaced by the
                // measured size so onLayout can work in plain pixels.
                lp.width = lp.width < 0 ? child.getMeasuredWidth() : lp.width;
                lp.height = lp.height < 0 ? child.getMeasuredHeight() : lp.height;
                // Wraps when the child itself no longer fits; the new row starts with this
                // child's width and its trailing gap.
                if ((itemWidths + lp.width) > resultW) {
                    itemWidths = lp.width + hSpace;
                    row += 1;
                } else {
                    itemWidths += lp.width + hSpace;
                }
                // Only the last child's height survives the loop and is used for every row below.
                itemHeight = lp.height;
                child.setLayoutParams(lp);
            }
            // E.g. width 300, three 120 px children and hSpace 10: the running width goes to 130,
            // then 260, and 260 + 120 > 300 wraps the third, so row = 2.
            resultH = row * itemHeight + (row - 1) * vSpace;

        }
        setMeasuredDimension(resultW, resultH);
        // Children are measured again with this view's specs after their params were rewritten
        // above.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (orderType == ORDER_TYPE_COLUMN) {
            for (int i = 0; i < getChildCount(); i++) {
                int col = i % column;
                int row = i / column;
                View child = getChildAt(i);
                LayoutParams lp = child.getLayoutParams();
                // The cell comes from the index alone: item 5 in a 4-column grid sits at column 1,
                // row 1.
                int left = col * (lp.width + hSpace);
                int top = row * (lp.height + vSpace);
                int right = left + lp.width;
                int bottom = top + lp.height;
                child.layout(left, top, right, bottom);
            }
        } else {
            int bgLeft = 0;
            int bgTop = 0;
            int bgRight = 0;
            int bgBottom = 0;
            int measureWidth = getMeasuredWidth();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = child.getLayoutParams();
                //bgLeft累计当前行已占用的宽度，即当前child的右边界
                if (bgLeft == 0) {
                    bgLeft = lp.width;
                } else {
                    bgLeft += lp.width + hSpace;
                }

                //布局的宽度一旦超过总的宽度，需换行
                if (bgLeft > measureWidth) {
                    // The wrapped child starts the next row at x = 0; in the 300 px example the
                    // third child lands at 0..120, one row down.
                    bgLeft = lp.width;
                    bgTop += lp.height + vSpace;
                }
                bgRight = bgLeft;
                bgBottom = bgTop + lp.height;
                // bgLeft holds this child's right edge, so its left edge is that minus its width.
                child.layout(bgRight - lp.width, bgTop, bgRight, bgBottom);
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

    public void setDatas(List<? extends CheckData> datas) {
        // Views, data and holders are cleared first, so a null list leaves the widget empty.
        removeAllViews();
        this.datas.clear();
        holders.clear();
        if (datas == null) {
            return;
        }
        for (CheckData data : datas) {
            this.datas.add(data);
            // Building right after each add keeps child i paired with datas entry i.
            buildChild(data);
        }
        requestLayout();
    }

    /**
     * Unchecks the model only, then fresh copies it to the views; the listener is not called.
     */
    public void clearCheckedStatus() {
        for (CheckData data : datas) {
            data.setCheck(false);
        }
        fresh();
    }

    /**
     * Pushes model state onto the views; holders are used whenever any exist, otherwise every
     * child must be a CheckBox.
     */
    private void updateData() {
        for (int i = 0; i < getChildCount(); i++) {
            if (holders.size() > 0) {
                ViewHolder viewHolder = holders.get(i);
                viewHolder.setChecked(datas.get(i).isCheck());
                viewHolder.setEnabled(datas.get(i).isEnable());
            } else {
                CheckBox checkBox = (CheckBox) getChildAt(i);
                checkBox.setChecked(datas.get(i).isCheck());
                checkBox.setEnabled(datas.get(i).isEnable());
            }
        }
    }

    /**
     * Same as updateData but chooses by whether a builder is set now rather than by whether
     * holders exist.
     */
    public void fresh() {
        if (builder == null) {
            for (int i = 0; i < getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) getChildAt(i);
                checkBox.setChecked(datas.get(i).isCheck());
                checkBox.setEnabled(datas.get(i).isEnable());
            }
        } else {
            for (int i = 0; i < holders.size(); i++) {
                ViewHolder holder = holders.get(i);
                holder.setChecked(datas.get(i).isCheck());
                holder.setEnabled(datas.get(i).isEnable());
            }
        }

    }

    public List<CheckData> getDatas() {
        return datas;
    }

    protected void buildChild(CheckData data) {
        if (builder == null) {
            // The layout at resId must have a CheckBox as its root, since it is cast directly;
            // textSize is applied in pixels.
            CheckBox checkBox = (CheckBox) LayoutInflater.from(getContext()).inflate(resId, this, false);
            checkBox.setText(data.getContent());
            checkBox.setChecked(data.isCheck());
            checkBox.setEnabled(data.isEnable());
            checkBox.setOnClickListener(this);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            addView(checkBox);
        } else {
            // The holder's item view gets this widget as its click handler, and holder i is added
            // in the same step as child i.
            ViewHolder holder = builder.buildHolder(this, data);
            View view = holder.getItemView();
            view.setOnClickListener(this);
            addView(view);
            holders.add(holder);
            holder.init(data);
            holder.setChecked(data.isCheck());
            holder.setEnabled(data.isEnable());
        }

    }

    /**
     * Item model supplied by the caller; clicks and clearCheckedStatus write the checked state
     * back into these objects.
     */
    public interface CheckData {
        boolean isCheck();

        void setCheck(boolean check);

        void setEnable(boolean enable);

        boolean isEnable();

        String getContent();

        String getIdentity();
    }

    public interface OnItemClickListener {
        /**
         * Called after a click with the item and its final state, once the single-choice and
         * cancel rules have run.
         */
        void itemClick(SimpleCheckBox.CheckData checkData, boolean isChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Single-choice step: only the data of the clicked child stays checked, every other entry is
     * unchecked.
     */
    private void clearCheckState(View clickV) {
        for (int i = 0; i < getChildCount(); i++) {
            View checkBox = getChildAt(i);
            datas.get(i).setCheck(checkBox == clickV);
        }
    }

    @Override
    public void onClick(View view) {
        int index = getChildPosition(view);
        CheckData data = datas.get(index);
        // The model is flipped first; a CheckBox toggles itself too, but updateData below
        // overwrites every view with the model.
        data.setCheck(!data.isCheck());
        if (data.isCheck() && isSingle) {
            clearCheckState(view);
        } else if (!data.isCheck()) {
            // Reverts the uncheck when cancelling is off and nothing else is checked, e.g.
            // unchecking the only checked item leaves it checked.
            if (!isCancelAbel()) data.setCheck(true);
        }
        updateData();

        if (listener != null) {
            listener.itemClick(datas.get(index), data.isCheck());
        }
    }

    /**
     * Falls back to 0 when the view is not a direct child.
     */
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
     * Runs after the clicked item was already unchecked, so checkNum counts only the others;
     * cancelling is allowed when cancelAbel is set or at least one other item is still checked.
     */
    private boolean isCancelAbel() {
        int checkNum = 0;
        boolean ableCancel = true;
        if (cancelAbel) {
            return ableCancel;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                checkNum++;
            }
        }
        if (checkNum > 0) return true;
        return false;
    }

    /**
     * Wraps one custom item view; subclasses fill it from its data in init and draw the checked
     * and enabled states.
     */
    public abstract static class ViewHolder {
        private View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        public View getItemView() {
            return view;
        }

        public abstract void setChecked(boolean check);

        public abstract void setEnabled(boolean enabled);

        public abstract void init(CheckData data);
    }

    /**
     * Creates one holder per item during setDatas, with this widget as parent.
     */
    public interface Builder {
        ViewHolder buildHolder(ViewGroup parent, CheckData data);
    }
}

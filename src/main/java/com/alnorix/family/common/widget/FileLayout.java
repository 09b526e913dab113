/*
 * Lays out file thumbnails in a square grid of column columns with an optional insert button,
 * keeping datas, holders and the child views in the same order. A FileCallback must be set before
 * files are added, since each added item asks it to create and bind a FileHolder. One wrapped
 * click listener serves the insert button and every holder's image and delete views; it maps a
 * clicked view back to its index through holders, then either reports the item or removes it from
 * all three lists. onMeasure derives the square side from the width, and onLayout places child i
 * at row i / column, column i % column, mirrored when isRTL is set.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

public class FileLayout extends ViewGroup {

    /**
     * Upper bound on datas; once it is reached the insert button is taken out. Attributes default
     * it to Integer.MAX_VALUE.
     */
    private int maxLength;
    private int column = 3;
    private int itemSide;  // 动态计算的大小
    private int widthSpace;
    private int heightSpace;
    private boolean isInsertable;
    private boolean isDeleteable;
    private int insertBtnImageId;
    private int insertBtnBorder;
    private boolean isRTL = false;
    private boolean isInsertBtnInFirst = true;

    private FileCallback callback;
    /**
     * Parallel to datas: index i of holders belongs to index i of datas, and removePhotoView drops
     * both at the same index.
     */
    private List<FileHolder> holders;
    private List<Object> datas;
    /**
     * Built once and reused; it is attached and detached as a child rather than rebuilt, so
     * hasInsertBtn checks its parent.
     */
    private View insertBtn;

    public FileLayout(Context context) {
        this(context, null);
    }

    public FileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read before init because buildInsertBtn uses insertBtnBorder and
        // insertBtnImageId; onceListener is already assigned here, since field initializers run
        // right after super().
        analysisParams(attrs);
        init();
    }

    private void analysisParams(AttributeSet attr) {
        if (attr != null) {
            TypedArray a = getContext().obtainStyledAttributes(attr, R.styleable.FileLayout);
            maxLength = a.getInt(R.styleable.FileLayout_maxLength, Integer.MAX_VALUE);
            column = a.getInt(R.styleable.FileLayout_column, 3);
            widthSpace = a.getDimensionPixelOffset(R.styleable.FileLayout_widthSpace, dip2px(getContext(), 5));
            heightSpace = a.getDimensionPixelOffset(R.styleable.FileLayout_heightSpace, dip2px(getContext(), 5));
            isInsertable = a.getBoolean(R.styleable.FileLayout_isInsertable, true);
            isDeleteable = a.getBoolean(R.styleable.FileLayout_isDeleteable, true);
            insertBtnImageId = a.getResourceId(R.styleable.FileLayout_insertBtnImageId, R.mipmap.upload_image);
            insertBtnBorder = a.getDimensionPixelOffset(R.styleable.FileLayout_insertBtnBorder, dip2px(getContext(), 0));
            isRTL = a.getBoolean(R.styleable.FileLayout_isRTL,false);
            isInsertBtnInFirst = a.getBoolean(R.styleable.FileLayout_isInsertBtnInFirst,true);
        }
    }

    private void init() {
        insertBtn = buildInsertBtn();
        if (isInsertable) {
            addView(insertBtn);
        }
        datas = new ArrayList<>();
        holders = new ArrayList<>();
    }

    public List<Object> getDatas() {
        return datas;
    }

    public void setCallback(FileCallback callback) {
        this.callback = callback;
    }

    /**
     * Only layouts inflated with attributes get these defaults. A view built in code keeps zero or
     * false in every other field until the setters run; its column starts at 3, as in a layout.
     */
    public void setMaxLength(int maxLength) {
        if (this.maxLength == maxLength)
            return;
        this.maxLength = maxLength;
        requestLayout();
    }

    public void setColumn(int column) {
        if (this.column == column)
            return;
        this.column = column;
        requestLayout();
    }

    public void setWidthSpace(int dpi) {
        if (this.widthSpace == dpi)
            return;
        this.widthSpace = dpi;
        requestLayout();
    }

    public void setHeightSpace(int dpi) {
        if (this.heightSpace == dpi)
            return;
        this.heightSpace = dpi;
        requestLayout();
    }

    public void setInsertable(boolean insertable) {
        if (isInsertable == insertable)
            return;
        isInsertable = insertable;
        if (isInsertable) {
            // Adds the button back only while the item count is below maxLength.
            measureInsertBtn();
        } else {
            removeView(insertBtn);
        }
    }

    public void setDeleteable(boolean deleteable) {
        if (this.isDeleteable == deleteable)
            return;
        this.isDeleteable = deleteable;
        requestLayout();
    }

    private View buildInsertBtn() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        // The margins inset the image by insertBtnBorder on every side inside its square cell.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.rightMargin = insertBtnBorder;
        params.leftMargin = insertBtnBorder;
        params.topMargin = insertBtnBorder;
        params.bottomMargin = insertBtnBorder;
        imageView.setLayoutParams(params);
        imageView.setImageResource(insertBtnImageId);
        // The listener sits on the container, which is the insertBtn object itself, so the v ==
        // insertBtn check in onceListener matches it.
        linearLayout.setOnClickListener(onceListener);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * onCreateFileHolder and onBindFileHolder run once per added file; addFile runs when the
     * insert button is clicked, onClickItem when a holder's image view is clicked.
     */
    public interface FileCallback {
        FileHolder onCreateFileHolder(ViewGroup parent);

        void onBindFileHolder(FileHolder holder, Object data);

        void addFile();

        void onClickItem(Object data);
    }

    /**
     * Click handling finds a holder by comparing a clicked view with both its ids and its view
     * instances, so the ids returned must match those views.
     */
    public static abstract class FileHolder {

        private View itemView;

        public FileHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public abstract ImageView getImageView();

        public abstract View getDeleteView();

        public abstract int getDeleteViewId();

        public abstract int getImageViewId();

    }

    public void clearAllPhoto() {
        datas.clear();
        holders.clear();
        removeAllViews();
        // removeAllViews also detached the insert button; this puts it back when insertable and
        // maxLength is above zero.
        measureInsertBtn();
        requestLayout();
    }

    public void resetFiles(List<Object> data) {
        removeAllViews();
        holders.clear();
        datas.clear();
        // Null, empty or oversized input leaves the layout with no file views, only the insert
        // button when it is allowed.
        if (data == null || data.size() == 0 || data.size() > maxLength) {
            measureInsertBtn();
            return;
        }
        // The button goes in first so addFiles can place files around it and drop it again if the
        // list fills up.
        if (isInsertable) {
            addView(insertBtn);
        }
        addFiles(data);
    }

    /**
     * callback must be set first, since buildFileView calls it without a null check; this method
     * neither checks maxLength nor updates the insert button.
     */
    public void addFile(Object data) {
        View view = buildFileView(data);
        datas.add(data);
        // With isInsertBtnInFirst true the button is kept as the last child, so the new view goes
        // just before it; otherwise it is appended after all children.
        if (hasInsertBtn() && isInsertBtnInFirst) {
            addView(view, getChildCount() - 1); // 减去加号
        } else {
            addView(view);
        }
    }

    public void addFiles(List<? extends Object> files) {
        // All or nothing: with maxLength 9 and 7 items, a batch of 3 gives 10 and none are added.
        if (datas.size() + files.size() > maxLength)
            return;
        for (Object file : files) {
            addFile(file);
        }
        // Run once after the loop so the button is removed if the batch filled the list.
        measureInsertBtn();
    }

    private View buildFileView(Object data) {
        FileHolder holder = callback.onCreateFileHolder(this);
        View itemView = holder.getItemView();
        callback.onBindFileHolder(holder, data);
        // Uses itemSide from the last measure; onMeasure rewrites every child's params on the next
        // pass.
        configLayoutParam(itemView);
        holder.getDeleteView().setOnClickListener(onceListener);
        holder.getImageView().setOnClickListener(onceListener);
        holders.add(holder);
        return itemView;
    }

    private void measureInsertBtn() {
        // Only an exact match counts as full; below it the button is re-added at the end when
        // isInsertBtnInFirst is true, else at index 0, where addFile and getPhotoViewByPosition
        // expect it.
        if (maxLength == datas.size()) { // 满数量就不能再添加了,那就移除+图标
            if (insertBtn.getParent() != null
                    && insertBtn.getParent() == this) {
                removeView(insertBtn);
            }
        } else { // 不满
            if (isInsertable) {
                if (insertBtn.getParent() != this) {
                    if (isInsertBtnInFirst) {
                        addView(insertBtn);
                    } else {
                        addView(insertBtn, 0);
                    }
                }
            }
        }
    }

    private OnClickListener onceListener = new OnceClickListener(new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == insertBtn) {
                if (callback != null) {
                    callback.addFile();
                }
            }
            else {
                // position indexes both holders and datas, which are kept in the same order.
                int position = getIndexByView(v);
                int imageId = holders.get(position).getImageViewId();
                int deleteId = holders.get(position).getDeleteViewId();
                int clickId = v.getId();
                if (clickId == imageId && callback != null) {
                    callback.onClickItem(datas.get(position));
                }
                // With isDeleteable false the delete view still gets clicks but nothing is
                // removed.
                if (clickId == deleteId && isDeleteable) {
                    removePhotoView(position);
                }
            }
        }
    });

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        final int parentWidth = getMeasuredWidth();
        int childrenLeft;
        int childrenTop;
        for (int i = 0; i < childCount; i++) {
            final View childView = getChildAt(i);
            // Example: column 3, itemSide 90, both spaces 15: child i = 3 is at col 0, row 1, so
            // left 0 and top 105.
            int col = i % column;
            int row = i / column;
            childrenLeft = col * itemSide + col * widthSpace;
            if (isRTL) {
                // Columns are mirrored from the right edge. With width 300, itemSide 90 and
                // widthSpace 15, column 0 starts at 300 - 90 = 210.
                childrenLeft = parentWidth - (childrenLeft + itemSide);
            }
            childrenTop = row * itemSide + row * heightSpace;
            childView.layout(childrenLeft, childrenTop, childrenLeft + itemSide, childrenTop
                    + itemSide);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Example: width 300, column 3, widthSpace 15 gives (300 - 30) / 3 = 90; the division
        // truncates, so a few pixels may be left over.
        itemSide = (width - widthSpace * (column - 1)) / column;
        int childCount = getChildCount();
        int height;
        int row = childCount / column; // 行数
        if (childCount % column > 0) {
            row++;
        }
        // With 4 children and heightSpace 15: row = 1 + 1 = 2, height = 2 * 90 + 15 = 195; with no
        // children row is 0 and this yields -heightSpace.
        height = row * itemSide + (row - 1) * heightSpace;
        // Every child, the insert button included, gets itemSide by itemSide params before
        // measuring.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            configLayoutParam(child);
        }
        // 没有子view时高度不能为负
        if (height < 0) {
            height = 0;
        }
        setMeasuredDimension(width, height);
        measureChildren(width, height); // 测量子view
    }

    /**
     * 规范孩子节点的layoutParam
     *
     * @param child
     */
    private void configLayoutParam(View child) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(itemSide, itemSide);
            child.setLayoutParams(params);
        } else {
            params.height = itemSide;
            params.width = itemSide;
        }
    }

    private void removePhotoView(int position) {
        // datas shrinks before measureInsertBtn so the full check sees the new count, and the view
        // is looked up before it too, because re-adding the button at index 0 would shift the
        // child indexes used here.
        datas.remove(position);
        removeView(getPhotoViewByPosition(position));
        measureInsertBtn();
        holders.remove(position);
    }

    private boolean hasInsertBtn() {
        // Checks attachment rather than isInsertable, since the button is detached while the list
        // is full.
        return insertBtn.getParent() != null && insertBtn.getParent() == this;
    }

    private View getPhotoViewByPosition(int position) {
        return getChildAt((hasInsertBtn() && !isInsertBtnInFirst) ? position + 1 : position); // 看是否有加号
    }

    private int getIndexByView(View view) {
        for (int i = 0; i < holders.size(); i++) {
            FileHolder holder = holders.get(i);
            // The instance check tells holders apart when they report the same ids; a view that
            // belongs to no holder yields -1.
            if (view.getId() == holder.getDeleteViewId() && holder.getDeleteView() == view) {
                return i;
            }
            if (view.getId() == holder.getImageViewId() && holder.getImageView() == view) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * A grid of square photo tiles plus an optional insert button, configured from styled attributes
 * or setters. Every added photo inflates photoLayoutId, and three stores are kept in step: urls,
 * holders and the child views, with urls and holders sharing one index per photo. onMeasure
 * derives a square tile side from the width and column count, and onLayout places children row by
 * row from it. A shared click listener routes insert, photo and delete taps to PhotoCallback.
 * measureInsertBtn runs after adds and removes to show or hide the insert button against
 * maxLength.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnorix.family.R;
import com.alnorix.family.common.thirdpart.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片布局.<br>
 * 1.支持图片的显示,添加.删除.<br>
 * 2.支持 顺序修改.<br>
 * 3.支持网络图片的加载.<br>
 * 4.支持点击图片事件回调,添加图片事件回调.<br>
 * 5.支持多行多列配置.方式为xml中配置,同时支持set方法设置.<br>
 * 6.支持删除/新增/图片各种id的自定义设置.<br>
 */
public class PhotoLayout extends ViewGroup {

    /**
     * 新增按钮点击回调<br>
     * 单个图片点击回调<br>
     */
    public interface PhotoCallback {
        /**
         * Called when the insert button is tapped; the layout adds nothing by itself.
         */
        void addPhoto();

        /**
         * The position is the photo's index in urls and holders, not its child index.
         */
        void onClickItem(int positon);

        /**
         * Runs after the photo at position has already been removed, so the lists have shrunk by
         * one.
         */
        default void onDelete(int position) {
        }
    }

    /**
     * 回调方法<br>
     */
    private PhotoCallback callback;

    /**
     * 标准item宽高.通过计算得来
     */
    private int itemSide;

    /**
     * 最大图片数量
     */
    private int maxLength;

    /**
     * 列数
     */
    private int column;

    /**
     * 横向间隔
     */
    private int widthSpace;

    /**
     * 竖向间隔
     */
    private int heightSpace;

    /**
     * 是否可以插入
     */
    private boolean isInsertable;

    /**
     * 是否可以删除
     */
    private boolean isDeleteable;

    /**
     * 是否从右至左显示
     */
    private boolean isRTL = false;

    /**
     * 新增按钮是否在当前列表第一张，默认true
     */
    private boolean isInsertBtnInFirst = true;

    /**
     * 图片控件id
     */
    private int photoResId;

    /**
     * 删除按钮id
     */
    private int deleteResId;

    /**
     * 新增按钮
     */
    private ImageView insertBtn;

    /**
     * 新增按钮图片id
     */
    private int insertBtnImageId;

    /**
     * 图片的加载layout的id
     */
    private int photoLayoutId;

    /**
     * 已添加图片的holder
     */
    private List<PhotoHolder> holders;

    /**
     * 已添加图片的地址
     */
    private List<String> urls;

    /**
     * 点击监听事件的设置.包含删除按钮.图片.
     */
    private OnClickListener listener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The insert button is recognised by identity; every other view reaching here is a
            // photo or delete view of an inflated item, told apart by id.
            if (v == insertBtn) {
                if (callback != null) {
                    callback.addPhoto();
                }
            } else {
                // Looked up before any removal, so the index matches the lists as they stand; -1
                // when the view belongs to no holder.
                int position = getIndexByView(v);
                int viewId = v.getId();// 图片/删除按钮
                if (viewId == photoResId) {
                    if (callback != null) {
                        callback.onClickItem(position);
                    }
                }
                if (viewId == deleteResId) {// 删除按钮删除图片
                    // Removal comes before onDelete, so the callback sees the updated lists.
                    removePhotoView(position);
                    if (callback != null) {
                        callback.onDelete(position);
                    }
                }
            }
        }
    };

    /**
     * 代码创建时使用,不解析xml参数
     *
     * @param ctx
     */
    public PhotoLayout(Context ctx) {
        // With no attributes, the fields take the xml defaults.
        super(ctx);
        analysisParams(null);
        // init must follow analysisParams because it reads isInsertable and insertBtnImageId.
        init();
    }

    public PhotoLayout(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        // -----------------加载xml中的参数-----------------
        analysisParams(attrs);
        // Same order as the other constructor, for the same reason.
        init();
    }

    public PhotoLayout(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    /**
     * 設置回调监听（选填）
     *
     * @param callback
     */
    public void setCallback(PhotoCallback callback) {
        this.callback = callback;
    }

    /**
     * 解析各项参数
     */
    private void analysisParams(AttributeSet attrs) {
        // -----------------上层xml配置的参数解析-----------------
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoLayout);
        // Integer.MAX_VALUE as default leaves the count effectively uncapped unless the attribute
        // is set.
        maxLength = ta.getInt(R.styleable.PhotoLayout_maxLength, Integer.MAX_VALUE);
        // column is later a divisor in onMeasure, onLayout and measureItemSide.
        column = ta.getInt(R.styleable.PhotoLayout_column, 3);// 默认3列
        // At density 2.0 the 5 dp default gives (int)(5 * 2 + 0.5) = 10 px.
        widthSpace = ta.getDimensionPixelOffset(R.styleable.PhotoLayout_widthSpace, dip2px(getContext(), 5));
        heightSpace = ta.getDimensionPixelOffset(R.styleable.PhotoLayout_heightSpace, dip2px(getContext(), 5));
        isInsertable = ta.getBoolean(R.styleable.PhotoLayout_isInsertable, true); // 默认可以新增
        isDeleteable = ta.getBoolean(R.styleable.PhotoLayout_isDeleteable, true); // 默认可以删除
        insertBtnImageId = ta.getResourceId(R.styleable.PhotoLayout_insertBtnImageId, R.mipmap.upload_image);
        // A custom photoLayoutId must contain views with photoResId and deleteResId, since
        // buildPhotoView and PhotoHolder look both up.
        photoLayoutId = ta.getResourceId(R.styleable.PhotoLayout_photoLayoutId, R.layout.item_default_photo);
        deleteResId = ta.getResourceId(R.styleable.PhotoLayout_deleteResId, R.id.iv_delete);
        photoResId = ta.getResourceId(R.styleable.PhotoLayout_photoResId, R.id.iv_photo);
        isRTL = ta.getBoolean(R.styleable.PhotoLayout_isRTL, false);
        isInsertBtnInFirst = ta.getBoolean(R.styleable.PhotoLayout_isInsertBtnInFirst, true);
    }

    /**
     * 通过dip转换为px.因为屏幕密度.自适应.
     *
     * @param context
     * @param dpValue dip向量值.
     * @return 返回转换后的px值.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 数组集合和插入按钮的初始化方法.
     */
    private void init() {
        // 加载开始布局文件默认情况下只有插入按钮
        insertBtn = buildInsertBtn();
        // The button is always built, so setInsertable and measureInsertBtn can add it later even
        // if it starts hidden.
        if (isInsertable) {
            addView(insertBtn);
        }
        holders = new ArrayList<PhotoHolder>();
        urls = new ArrayList<>();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 内部view的个数
        int childCount = getChildCount();
        // Used only to mirror positions when isRTL is set.
        int lineMaxWidth = getMeasuredWidth();
        // 自定义viewGroup 没办法设置方向.伪LTR.右至左.RTL
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // lineNum holds the column index and lineCount the row index: with 3 columns, child 4
            // gets column 1, row 1.
            int lineNum = i % column;// 计算
            int lineCount = i / column;
            int leftRange = lineNum * itemSide + lineNum * widthSpace;
            if (isRTL) {
                // Mirrors the column. With width 320, itemSide 100 and space 10, column 1 starts
                // at 320 - 210 = 110.
                leftRange = lineMaxWidth - (leftRange + itemSide);
            }
            int rightRange = leftRange + itemSide;
            // Every child gets the same square of side itemSide, whatever its own measured size.
            int hightRange = lineCount * itemSide + lineCount * heightSpace;
            int bottomRange = hightRange + itemSide;
            child.layout(leftRange, hightRange, rightRange, bottomRange);// 放置view
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets the measured width first, because measureItemSide reads getMeasuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();

        measureItemSide();

        // Row count is children divided by columns, rounded up: 7 children in 3 columns give 2 + 1
        // = 3 rows.
        int line = getChildCount() / column;
        if (getChildCount() % column > 0) {
            line = line + 1;
        }

        // Gaps come only between rows: 3 rows of side 100 with space 10 give 320. With no children
        // line is 0 and this is -heightSpace, which the check below turns into 0.
        int height = line * itemSide + (line - 1) * heightSpace;
        // 修改用户对定义layout_xml中的长宽. 统一设为itemSide.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Resets each child's params to itemSide, which changes whenever the width does.
            configLayoutParam(child);
        }
        if (height < 0) {
            height = 0;
        }
        setMeasuredDimension(width, height);
        // Children are measured after the final size is set; onLayout still forces each into an
        // itemSide square.
        measureChildren(width, height);// 重新测量各个view.

    }

    /**
     * 计算itemSide.
     */
    private void measureItemSide() {
        int newWidth = getMeasuredWidth();
        // 每行column列,共column - 1个间隙
        itemSide = (newWidth - widthSpace * (column - 1)) / column;
    }

    /**
     * 创建一个item.
     */
    private View buildPhotoView(int resId) {
        // Inflated without attaching, so addPhoto can place the item at a chosen child index.
        View photoView = LayoutInflater.from(getContext()).inflate(photoLayoutId, this, false);
        ImageView photo = (ImageView) photoView.findViewById(photoResId);
        // itemSide is 0 before the first measure; onMeasure resizes every child afterwards.
        configLayoutParam(photoView);
        photoView.findViewById(deleteResId).setOnClickListener(listener);
        photo.setOnClickListener(listener);
        photo.setScaleType(ImageView.ScaleType.FIT_XY);
        photo.setImageResource(resId);
        // Holders grow in call order, the same order addPhoto appends to urls, so their indexes
        // match.
        holders.add(new PhotoHolder(photoView));
        return photoView;
    }

    /**
     * 创建一个item.
     */
    private View buildPhotoView(String url) {
        View photoView = LayoutInflater.from(getContext()).inflate(photoLayoutId, this, false);
        ImageView photo = (ImageView) photoView.findViewById(photoResId);// 图片的id
        configLayoutParam(photoView);// 将布局重新匹配实际大小.删除按钮/图片/新增充填实际大小
        photoView.findViewById(deleteResId).setOnClickListener(listener);// 删除
        photo.setOnClickListener(listener);// 点击图片回调事件
        photo.setScaleType(ImageView.ScaleType.FIT_XY);// 拉伸填满
        ImageLoader.load(getContext(), url, photo, 0);
        holders.add(new PhotoHolder(photoView));
        return photoView;
    }

    /**
     * 创建插入按钮.
     */
    private ImageView buildInsertBtn() {
        // Built once in init; the same instance is added and removed as the photo count changes.
        ImageView inserImBt = new ImageView(getContext());
        inserImBt.setImageResource(insertBtnImageId);
        // Shares the listener, which tells it apart from photo views by identity.
        inserImBt.setOnClickListener(listener);
        return inserImBt;
    }

    /**
     * 设置参数的方法
     */
    private void configLayoutParam(View view) {
        // Only photo items get the delete visibility toggle; the insert button has no delete
        // child.
        if (view != insertBtn) {// 不是增加按钮时,设置是否显示删除按钮
            View delete = view.findViewById(deleteResId);
            if (delete != null) {
                delete.setVisibility(isDeleteable ? View.VISIBLE : View.GONE);
            }
        }
        // 如果这个item没有layoutparam
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(itemSide,
                    itemSide));
        } else {
            // 强制比例为1:1
            LayoutParams layoutParams = view.getLayoutParams();
            // Editing the existing params in place keeps their class while forcing a 1:1 tile.
            layoutParams.width = itemSide;
            layoutParams.height = itemSide;
        }
    }

    /**
     * 设置最大图片张数
     */
    public void setMaxLength(int maxLength) {
        // Like the other setters, an unchanged value returns at once. A new cap neither drops
        // photos nor moves the insert button until measureInsertBtn next runs.
        if (this.maxLength == maxLength) {
            return;
        }
        this.maxLength = maxLength;
        requestLayout();
    }

    /**
     * 设置列数
     */
    public void setColumn(int column) {
        if (this.column == column) {
            return;
        }
        this.column = column;
        // requestLayout leads to onMeasure, where itemSide is recomputed for the new column count.
        requestLayout();
    }

    /**
     * 设置横向间隔
     */
    public void setWidthSpace(int widthSpace) {
        if (this.widthSpace == widthSpace) {
            return;
        }
        this.widthSpace = widthSpace;
        requestLayout();
    }

    /**
     * 设置竖向间隔
     */
    public void setHeightSpace(int heightSpace) {
        if (this.heightSpace == heightSpace) {
            return;
        }
        this.heightSpace = heightSpace;
        requestLayout();
    }

    /**
     * 设置是否可新增
     */
    public void setInsertable(boolean insertable) {
        if (isInsertable == insertable) {
            return;
        }
        isInsertable = insertable;
        if (isInsertable) {
            // Going through measureInsertBtn keeps the button out while the count already equals
            // maxLength.
            measureInsertBtn();
        } else {
            removeView(insertBtn);
        }
    }

    /**
     * 设置是否可删除
     */
    public void setDeleteable(boolean deleteable) {
        if (isDeleteable == deleteable) {
            return;
        }
        isDeleteable = deleteable;
        // configLayoutParam, run for each child in onMeasure, applies the new delete visibility.
        requestLayout();
    }

    /**
     * 设置新增按钮图片id
     */
    public void setInsertBtnImageId(int insertBtnImageId) {
        if (this.insertBtnImageId == insertBtnImageId) {
            return;
        }
        this.insertBtnImageId = insertBtnImageId;
        // Updates the existing button at once, since it is built only once.
        insertBtn.setImageResource(insertBtnImageId);
    }

    /**
     * 设置图片布局id
     */
    public void setPhotoLayoutId(int photoLayoutId) {
        if (this.photoLayoutId == photoLayoutId) {
            return;
        }
        // Only items built after this call use the new layout; existing tiles keep theirs.
        this.photoLayoutId = photoLayoutId;
    }

    /**
     * 设置删除按钮id
     */
    public void setDeleteResId(int deleteResId) {
        if (this.deleteResId == deleteResId) {
            return;
        }
        this.deleteResId = deleteResId;
        // requestLayout reruns configLayoutParam, which finds the delete view by the new id.
        requestLayout();
    }

    /**
     * 设置图片id
     */
    public void setPhotoResId(int photoResId) {
        if (this.photoResId == photoResId) {
            return;
        }
        this.photoResId = photoResId;
        requestLayout();
    }

    /**
     * 清空图片
     */
    public void clearAllPhoto() {
        // All three stores are emptied together so indexes stay aligned; measureInsertBtn then
        // re-adds the button if insertable and maxLength is not 0.
        urls.clear();
        holders.clear();
        removeAllViews();
        measureInsertBtn();
        requestLayout();
    }

    /**
     * 添加图片id
     */
    public void addImage(int photoResId) {
        addPhoto(photoResId);
        // Called after each add so that reaching maxLength removes the insert button.
        measureInsertBtn();
    }

    /**
     * 添加多张图片
     */
    public void addImages(List<String> images) {
        // All or nothing: with 7 of 9 photos, a batch of 3 is refused entirely while a batch of 2
        // is added.
        if ((urls.size() + images.size()) > maxLength) {
            return;
        }
        // 全部添加
        for (String path : images) {
            addPhoto(path);
        }
        measureInsertBtn();
    }

    /**
     * 添加单张图片
     *
     * @param photoResId 添加图片id
     */
    private void addPhoto(int photoResId) {
        View photoView = buildPhotoView(photoResId);
        // An empty string keeps urls aligned with holders; getLocalUrls and getNetUrls both skip
        // it.
        urls.add("");
        // When the button sits last among the children, the photo goes just before it so the
        // button stays at the end; otherwise the photo is appended, after a button at index 0.
        if (hasInsertBtn() && isInsertBtnInFirst) {
            // 插入到新增按钮之前
            addView(photoView, getChildCount() - 1);
        } else {
            addView(photoView);
        }
    }

    /**
     * 添加单张图片
     *
     * @param url 添加图片路径
     */
    private void addPhoto(String url) {
        View photoView = buildPhotoView(url);
        urls.add(url);
        if (hasInsertBtn() && isInsertBtnInFirst) {
            // 插入到新增按钮之前
            addView(photoView, getChildCount() - 1);
        } else {
            addView(photoView);
        }
    }

    /**
     * 是否有新增图片
     */
    private boolean hasInsertBtn() {
        // True only while this layout is the button's parent, not merely when it has one.
        return insertBtn.getParent() != null && insertBtn.getParent() == this;
    }

    /**
     * 重置图片
     *
     * @param urls
     */
    public void resetImages(List<String> urls) {
        // Views are cleared before the lists; both are rebuilt below.
        removeAllViews();
        holders.clear();
        this.urls.clear();
        // 空集和为合法数据
        if (urls == null || urls.size() == 0 || urls.size() > maxLength) {
            measureInsertBtn();
            return;
        }
        if (isInsertable) {
            // Added up front so addPhoto can insert photos before it, or after it when it belongs
            // at index 0.
            addView(insertBtn);
        }
        for (String path : urls) {
            addPhoto(path);
        }
        measureInsertBtn();
    }

    /**
     * 获取全部图片地址
     *
     * @return
     */
    public List<String> getUrls() {
        // Returns the list itself, so a caller's edits change it without touching holders or
        // views.
        return urls;
    }

    /**
     * 获取全部本地路径
     *
     * @return
     */
    public List<String> getLocalUrls() {
        List<String> localPaths = new ArrayList<>();
        for (String path : urls) {
            if (!path.startsWith("http") && !TextUtils.isEmpty(path)) {
                localPaths.add(path);
            }
        }
        return localPaths;
    }

    /**
     * 获取全部网络路径
     *
     * @return
     */
    public List<String> getNetUrls() {
        List<String> netPaths = new ArrayList<>();
        for (String url : urls) {
            // Empty entries from resource photos fail the prefix test and are left out.
            if (url.startsWith("http")) {
                netPaths.add(url);
            }
        }
        return netPaths;
    }

    public boolean isLocalUrl(String url) {
        // Unlike getLocalUrls, an empty string counts as local here.
        return !url.startsWith("http");
    }

    /**
     * 增加按钮是否存在
     *
     * @return
     */
    public boolean isAddBtnShow() {
        return insertBtn.getParent() == this;
    }

    /**
     * 当照片达到最大数量移除插入按钮,否则按需添加插入按钮.
     */
    private void measureInsertBtn() {
        // 自动计算控制插入按钮的显示
        if (maxLength == urls.size()) {
            // 移除插入按钮
            if (insertBtn.getParent() != null && insertBtn.getParent() == this) {// 释放父控件
                removeView(insertBtn);
            }
        } else if (isInsertable && insertBtn.getParent() != this) {// 不清空添加按钮.直接添加
            // When isInsertBtnInFirst is true the button is appended after the photos; when false
            // it goes to index 0 ahead of them, where addPhoto and getPhotoViewByPosition expect
            // it.
            if (isInsertBtnInFirst) {
                addView(insertBtn);
            } else {
                // 新增按钮放在第一位
                addView(insertBtn, 0);
            }
        }
    }

    /**
     * 控制删除图片的方法
     *
     * @param position
     */
    private void removePhotoView(int position) {
        urls.remove(position);
        // The child is found while the button is still where it was; measureInsertBtn may re-add
        // it at index 0, which would shift child indexes.
        removeView(getPhotoViewByPosition(position));
        measureInsertBtn();
        holders.remove(position);
    }

    /**
     * 根据点击的view获取对应下标
     */
    private int getIndexByView(View view) {
        // 获取触发事件的控件ID
        for (int i = 0; i < holders.size(); i++) {
            PhotoHolder holder = holders.get(i);
            if (view.getId() == deleteResId) {// 删除按钮
                if (holder.getDelete() == view) {// 判断是否当前点击的删除按钮
                    return i;
                }
            }
            if (view.getId() == photoResId) {// 照片按钮
                if (holder.getPhoto() == view) {// 判断是否当前点击的照片
                    return i;
                }
            }
        }
        return -1;
    }

    private View getPhotoViewByPosition(int position) {
        // Maps a photo index to a child index: with the button at index 0 every photo shifts by
        // one, so photo 2 is child 3.
        return getChildAt((hasInsertBtn() && !isInsertBtnInFirst) ? (position + 1)
                : position);
    }

    /**
     * Inner class so its constructor can read the current photoResId and deleteResId; it keeps the
     * views found then.
     */
    private class PhotoHolder {
        private View itemView;
        private View photo;
        private View delete;

        public PhotoHolder(View view) {
            this.itemView = view;
            this.photo = view.findViewById(photoResId);
            this.delete = view.findViewById(deleteResId);
        }

        public View getItemView() {
            return itemView;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }

        public View getPhoto() {
            return photo;
        }

        public void setPhoto(View photo) {
            this.photo = photo;
        }

        public View getDelete() {
            return delete;
        }

        public void setDelete(View delete) {
            this.delete = delete;
        }
    }

}

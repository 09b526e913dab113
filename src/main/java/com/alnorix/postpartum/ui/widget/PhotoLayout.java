/*
 * Grid of square photo thumbnails with an optional add button, holding the list of image paths or
 * URLs it shows. Children are placed by index into a fixed number of columns, and when the add
 * button is attached it is always child 0, so photo i is child i+1. Three sequences run in
 * parallel: urls, holders and the photo children, and adding, removing and resetting keep them at
 * the same indexes. The add button opens a picker whose result goes through addImages, and
 * measureInsertBtn hides the button once the count reaches maxLength and shows it again below
 * that.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.dialog.DialogFragmentManager;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.UnitConversion;
import com.alnorix.utils.imageloader.ImageLoader;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 1， 支持展示网络URL和本地URL
 * 2， 支持添加网络图片， 及在网络图片的基础上添加图片， 同时针对上述中的图片均支持删除
 * 3， 当图片数量等于最大值时， 自动隐藏选择图片
 */
public class PhotoLayout extends ViewGroup {

    /**
     * One holder per photo view, in the same order as urls, used to map a tapped photo or delete
     * view back to its index.
     */
    private List<PhotoHolder> holders;
    // 最大长度
    private int maxLength;
    // 控制列数
    private int column;
    // 水平方向上的间距
    private int widthSpace;
    // 垂直方向上的间距
    private int heightSpace;
    // item的边长
    private int itemSide;
    // 添加按钮
    private ImageView insertBtn;
    /**
     * Paths in display order; entries starting with "http" count as network images, all others as
     * local.
     */
    private List<String> urls;
    // 是否显示添加按钮
    private boolean isInsertable;
    // 是否有删除图标
    private boolean isDeleteable;
    // 添加按钮的图片资源
    private int insertBtnImageId;
    // 布局id
    private int photoLayoutId;
    // 删除图标对应的资源id
    private int deleteResId;
    // 图片对应的资源id
    private int photoResId;
    private DialogFragmentManager dialog;
    private boolean isRTL = false;

    public PhotoLayout(Context context) {
        super(context);
        analysisParams(null);
        init();
    }

    public PhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        analysisParams(attrs);
        init();
    }

    /**
     * A null attrs, as passed by the one-argument constructor, leaves every field at its default.
     */
    private void analysisParams(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoLayout);
        // Defaults are no limit, 3 columns and 5dp gaps.
        maxLength = a.getInt(R.styleable.PhotoLayout_maxLength, Integer.MAX_VALUE);
        column = a.getInt(R.styleable.PhotoLayout_column, 3);
        widthSpace = a.getDimensionPixelOffset(R.styleable.PhotoLayout_widthSpace, UnitConversion.dip2px(getContext(), 5f));
        heightSpace = a.getDimensionPixelOffset(R.styleable.PhotoLayout_heightSpace, UnitConversion.dip2px(getContext(), 5f));
        isInsertable = a.getBoolean(R.styleable.PhotoLayout_isInsertable, true);
        isDeleteable = a.getBoolean(R.styleable.PhotoLayout_isDeleteable, true);
        insertBtnImageId = a.getResourceId(R.styleable.PhotoLayout_insertBtnImageId, R.mipmap.derama_ic_drm_shangchuanfujian);
        photoLayoutId = a.getResourceId(R.styleable.PhotoLayout_photoLayoutId, R.layout.derama_item_default_photo);
        deleteResId = a.getResourceId(R.styleable.PhotoLayout_deleteResId, R.id.iv_delete);
        photoResId = a.getResourceId(R.styleable.PhotoLayout_photoResId, R.id.iv_photo);
        isRTL = a.getBoolean(R.styleable.PhotoLayout_isRTL, false);
    }

    private void init() {
        // The context must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        dialog = new DialogFragmentManager((AppCompatActivity) getContext());
        insertBtn = buildInsertBtn();
        // Added while the layout has no children, so the button starts as child 0.
        if( isInsertable )
            addView(insertBtn);
        holders = new ArrayList<>();

        urls = new ArrayList<>();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLength = getChildCount();
        final int width = getMeasuredWidth();

        for( int i = 0; i < childLength; i++ ) {
            View child = getChildAt(i);
            // Position depends only on the child index: with 3 columns, child 4 lands in column 1,
            // row 1.
            int column = i % this.column;
            int row = i / this.column;
            int childLeft = column * itemSide + column * widthSpace;
            if( isRTL ) {
                // Mirrors the x position. With width 330, side 100 and gap 15, child 0 moves from
                // 0 to 330 - 100 = 230.
                childLeft = width - (childLeft + itemSide);
            }
            int childTop = row * itemSide + row * heightSpace;
            child.layout(childLeft, childTop, childLeft + itemSide, childTop + itemSide);
        }
    }

    /**
     * Width comes from the parent's constraints and the height is derived from it. With width 330,
     * 3 columns and 15px gaps, the side is (330 - 30) / 3 = 100, and 4 children need 2 rows,
     * giving 100 * 2 + 15 = 215 when heightSpace is 15.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        // measure item的边长
        measureItemSide();
        // 设置布局高度
        int childLength = getChildCount();
        int row = childLength / column;
        if( childLength % column > 0 ) row++;
        // With no children, row is 0 and this gives -heightSpace, which the clamp below turns into
        // 0.
        int height = itemSide * row + heightSpace * (row - 1);

        // Sizes are written into every child's params on each pass, so changes to itemSide or
        // isDeleteable reach existing photos once requestLayout runs.
        for( int i = 0; i < getChildCount(); i++ ) {
            View child = getChildAt(i);
            configLayoutParam(child);
        }

        // 保底措施
        if( height < 0 ) height = 0;

        setMeasuredDimension(width, height);

        measureChildren(width, height);
    }

    private void measureItemSide() {
        final int width = getMeasuredWidth();
        // Integer division drops the remainder, so a few pixels can stay unused at the trailing
        // edge.
        itemSide = (width - (column - 1) * widthSpace) / column;
    }

    private View buildPhotoView(final String url) {
        View view = LayoutInflater.from(getContext()).inflate(photoLayoutId, this, false);
        ImageView photo = view.findViewById(photoResId);
        configLayoutParam(view);
        // The delete view and the photo share onceListener, which tells them apart by their ids.
        view.findViewById(deleteResId).setOnClickListener(onceListener);
        photo.setOnClickListener(onceListener);
        photo.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadWithDerama(getContext(), url, photo);
        // The holder is added here, just before addPhoto appends the url, so both lists grow
        // together.
        holders.add(new PhotoHolder(view));
        return view;
    }

    private ImageView buildInsertBtn() {
        ImageView insertBtn = new ImageView(getContext());
        insertBtn.setImageResource(insertBtnImageId);
        insertBtn.setOnClickListener(onceListener);
        return insertBtn;
    }

    private void configLayoutParam(View view) {
        // The add button has no delete view; only photo items get their delete icon shown or
        // hidden by isDeleteable.
        if( view != insertBtn ) {
            View delete = view.findViewById(deleteResId);
            if( delete != null )
                delete.setVisibility(isDeleteable ? VISIBLE : GONE);
        }
        LayoutParams params = view.getLayoutParams();
        if( params == null )
            view.setLayoutParams(new LayoutParams(itemSide, itemSide));
        else {
            params.height = itemSide;
            params.width = itemSide;
        }
    }

    public void setMaxLength(final int maxLength) {
        if( this.maxLength == maxLength ) return;
        this.maxLength = maxLength;
        requestLayout();
    }

    public void setColumn(final int column) {
        if( this.column == column ) return;
        this.column = column;
        requestLayout();
    }

    public void setWidthSpace(final int widthSpace) {
        if( this.widthSpace == widthSpace ) return;
        this.widthSpace = widthSpace;
        requestLayout();
    }

    public void setHeightSpace(final int heightSpace) {
        if( this.heightSpace == heightSpace ) return;
        this.heightSpace = heightSpace;
        requestLayout();
    }

    /**
     * Turning it on goes through measureInsertBtn, so the button is not re-added when the count
     * already equals maxLength.
     */
    public void setInsertable(final boolean insertable) {
        if( this.isInsertable == insertable ) return;
        this.isInsertable = insertable;
        if( insertable )
            measureInsertBtn();
        else
            removeView(insertBtn);
    }

    public void setDeleteable(final boolean deleteable) {
        if( this.isDeleteable == deleteable ) return;
        this.isDeleteable = deleteable;
        requestLayout();
    }

    public void setInsertBtnImageId(final int insertBtnImageId) {
        if( this.insertBtnImageId == insertBtnImageId ) return;
        this.insertBtnImageId = insertBtnImageId;
        insertBtn.setImageResource(insertBtnImageId);
    }

    /**
     * Only photos built afterwards use the new layout; existing items keep theirs.
     */
    public void setPhotoLayoutId(final int photoLayoutId) {
        if( this.photoLayoutId == photoLayoutId ) return;
        this.photoLayoutId = photoLayoutId;
    }

    public void setDeleteResId(final int deleteResId) {
        if( this.deleteResId == deleteResId ) return;
        this.deleteResId = deleteResId;
        requestLayout();
    }

    public void setPhotoResId(final int photoResId) {
        if( this.photoResId == photoResId ) return;
        this.photoResId = photoResId;
        requestLayout();
    }

    /**
     * After clearing, measureInsertBtn puts the button back at index 0 if inserting is allowed.
     */
    public void clearAllPhoto() {
        urls.clear();
        holders.clear();
        removeAllViews();
        measureInsertBtn();
        requestLayout();
    }

    public void addImages(List<String> newUrls) {
        // The batch is all or nothing: with maxLength 9, 7 current photos and 3 new ones, none are
        // added.
        if( urls.size() + newUrls.size() > maxLength ) return;

        for( String url : newUrls ) {
            addPhoto(url);
        }

        measureInsertBtn();
    }

    private void addPhoto(String url) {
        View childView = buildPhotoView(url);
        urls.add(url);
        addView(childView);
    }

    /**
     * Unlike addImages, this drops the current photos before adding the new list.
     */
    public void resetImages(List<String> newUrls) {
        removeAllViews();
        holders.clear();
        urls.clear();

        // A null, empty or oversized list leaves the widget with no photos, only the insert button
        // when it is allowed.
        if( newUrls == null || newUrls.size() == 0 || newUrls.size() > maxLength ) {
            measureInsertBtn();
            return;
        }

        // The button goes in before the photos so it stays child 0.
        if( isInsertable )
            addView(insertBtn);

        for( String url : newUrls ) {
            addPhoto(url);
        }

        // Removes the button again if the new list fills maxLength exactly.
        measureInsertBtn();
    }

    /**
     * Returns the field itself, so changes made by the caller change what this widget tracks.
     */
    public List<String> getUrls() {
        return urls;
    }

    public List<String> getLocalUrls() {
        List<String> local = new ArrayList<>();
        for( String url : urls ) {
            if (!url.startsWith("http")) {
                local.add(url);
            }
        }
        return local;
    }

    public List<String> getNetUrls() {
        List<String> net = new ArrayList<>();
        for( String url : urls ) {
            if( url.startsWith("http") ) {
                net.add(url);
            }
        }
        return net;
    }

    public boolean isLocalUrl(String url ) {
        return ! url.startsWith("http");
    }

    /**
     * True only while the button is a child of this layout.
     */
    public boolean isAddBtnShow() {
        return insertBtn.getParent() == this;
    }

    private void measureInsertBtn() {
        // Only equality hides the button; addImages and resetImages reject lists that would push
        // the count past maxLength.
        if( maxLength == urls.size() ) {
            if( insertBtn.getParent() != null && insertBtn.getParent() == this )
                removeView(insertBtn);
        } else {
            if( isInsertable && insertBtn.getParent() != this )
                addView(insertBtn, 0);
        }
    }

    /**
     * position is an index into urls; the offset skips the add button at child 0.
     */
    private View getPhotoViewByPosition(int position) {
        int offset = 0;
        if( insertBtn != null && insertBtn.getParent() == this )
            offset++;
        return getChildAt(position + offset);
    }

    private OnClickListener onceListener = new OnceClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
            // For other views, position comes from holders; a photo tap opens a viewer on a copy
            // of urls starting at that index.
            if( view == insertBtn )
                addPhoto();
            else {
                int position = getIndexByView(view);

                int id = view.getId();
                if( id == photoResId ) {
                    UIHelper.ToPhotoShow(getContext(), new ArrayList<>(urls), position);
                }
                if( id == deleteResId ) {
                    removePhotoView(position);
                }
            }
        }
    });

    private void addPhoto() {
        // At most 30 per pick and never more than the free slots: with maxLength 9 and 4 photos it
        // is 5, with the default maximum it is 30.
        int maxSelectNum = maxLength - getUrls().size() > 30 ? 30 : (maxLength - getUrls().size());
        ImageUtil.selectPhoto((FragmentActivity) getContext(), maxSelectNum, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                List<String> paths = new ArrayList<>();
                for( Photo photo : photos ) {
                    paths.add(photo.path);
                }
                // Picked paths go through addImages, so the max-length check and the button update
                // apply.
                addImages(paths);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The view is looked up while the button is still in place, so the offset matches;
     * measureInsertBtn may then re-add the button at index 0 once the count drops below maxLength.
     */
    private void removePhotoView(int position) {
        urls.remove(position);
        // 删除视图
        removeView(getPhotoViewByPosition(position));
        // 调整添加按钮
        measureInsertBtn();
        // 数据
        holders.remove(position);
    }

    /**
     * Compares by reference against each holder's photo or delete view; returns -1 when the view
     * belongs to no holder.
     */
    private int getIndexByView(View view ) {
        for( int i = 0; i < holders.size(); i++ ) {
            PhotoHolder holder = holders.get(i);
            if( view.getId() == deleteResId && holder.delete == view) {
                return i;
            } else if( view.getId() == photoResId && holder.photo == view ) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Caches an item's photo and delete views, found with the resource ids in effect when the item
     * was built.
     */
    private class PhotoHolder {
        private View itemView;
        private View photo;
        private View delete;

        public PhotoHolder(View itemView) {
            this.itemView = itemView;
            photo = itemView.findViewById(photoResId);
            delete = itemView.findViewById(deleteResId);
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

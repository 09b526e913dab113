/*
 * Turns a RecyclerView into a draggable grid of file tiles, with an optional add button at the
 * start or the end. Builder gathers the view, data, layout IDs and spacing, and build() installs a
 * grid layout manager, a spacing decoration, this adapter and an ItemTouchHelper on the
 * RecyclerView. Tiles are created by reflection from the holder class the Builder names.
 * Long-pressing a tile starts a drag that reorders the Builder's list through move(). Taps on
 * tiles, delete views and the add button are reported through FileActionCallback.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileBeanLayoutAdapter extends RecyclerView.Adapter {


    private Builder builder;

    /**
     * View type for the add button. Every other position uses RecyclerView.Adapter's default type,
     * 0.
     */
    private static final int TYPE_INSERT_BTN = 1;
    private ItemTouchHelper mTouchHelper;
    private int column;
    private int widthSpace;
    private int heightSpace;
    /**
     * Total horizontal offset each cell carries so that all columns come out equally wide; see
     * initAdapter.
     */
    private int single;

    private FileBeanLayoutAdapter(Builder builder) {
        this.builder = builder;

        // The layout manager, decoration and adapter are installed before the touch helper is
        // created and attached.
        initAdapter();

        //设置拖动与移动
        mTouchHelper = new ItemTouchHelper(mItemTouchCallback);
        mTouchHelper.attachToRecyclerView(builder.getRv());
    }


    private void initAdapter() {


        this.column = builder.getColumn();
        //计算每个item分摊的间距
        single = builder.getWidthSpace() * (column - 1) / column;
        this.widthSpace = builder.getWidthSpace();
        this.heightSpace = builder.getHeightSpace();

        //设置列数
        builder.getRv().setLayoutManager(new GridLayoutManager(builder.getmContext(), builder.getColumn()));

        builder.getRv().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);


                // Positions include the add button, so when it comes first, the first file sits in
                // column 1.
                int pos = parent.getChildAdapterPosition(view);


                //非第一行设置顶部间距
                if (pos / column != 0) {
                    outRect.top = heightSpace;
                } else {
                    outRect.top = 0;
                }


                //每一列
                if (pos % column == 0) {
                    outRect.left = 0;
                    outRect.right = single;
                } else if (pos % column == 1) {
                    outRect.left = widthSpace - single;
                    outRect.right = 2 * single - widthSpace;
                } else if (pos % column == column - 1) {
                    //最后一列
                    outRect.left = single;
                    outRect.right = 0;
                } else if (pos % column == column - 2) {
                    //倒数第二列
                    outRect.left = 2 * single - widthSpace;
                    outRect.right = widthSpace - single;
                } else {
                    // Only grids of 5 or more columns reach here. With widthSpace 40 and 5
                    // columns, single is 32, and column 2 gets 16/16 between column 1's 8/24 and
                    // column 3's 24/8.
                    outRect.left = outRect.right = single / 2;
                }
            }
        });

        builder.getRv().setAdapter(this);
    }

    /**
     * 向数据集添加一条数据
     */
    public void addFile(FileBean fileBean) {
        // Each mutation edits the Builder's own copy of the list and then rebinds every position,
        // since an add button placed last moves along with the list size.
        builder.getFileBeanList().add(fileBean);
        notifyDataSetChanged();
    }

    /**
     * 向数据集添加多条数据
     */
    public void addFiles(List<? extends FileBean> fileBeanList) {
        builder.getFileBeanList().addAll(fileBeanList);
        notifyDataSetChanged();
    }

    /**
     * 从数据集中删除数据
     */
    public void deleteFile(FileBean fileBean) {
        // Removes the first element equal to fileBean. If there is none, the list is unchanged but
        // the full refresh still runs.
        builder.getFileBeanList().remove(fileBean);
        notifyDataSetChanged();
    }

    /**
     * 获取所有数据
     */
    public List<FileBean> getDatas() {
        // Returns the live internal list, so callers also see later reorders.
        return builder.getFileBeanList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        //计算每个item的高度
        int height = (builder.getRv().getMeasuredWidth() - (builder.getColumn() - 1) * widthSpace) / builder.getColumn();

        //每个Item布局文件的布局参数
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);


        //用于添加图片的按钮
        if (viewType == TYPE_INSERT_BTN) {
            LinearLayout linearLayout = new LinearLayout(builder.getmContext());
            linearLayout.setLayoutParams(params);


            ImageView iv = new ImageView(builder.getmContext());
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The button image is inset on every side by insertBorder inside a container the size
            // of a full cell.
            ivParams.rightMargin = builder.getInsertBorder();
            ivParams.leftMargin = builder.getInsertBorder();
            ivParams.topMargin = builder.getInsertBorder();
            ivParams.bottomMargin = builder.getInsertBorder();
            iv.setLayoutParams(ivParams);
            iv.setImageResource(R.mipmap.ic_upload_picture);
            // Only the image, not its container, takes the click that asks the callback to add a
            // file.
            iv.setOnClickListener(onAddListener);
            linearLayout.addView(iv);

            InsertHolder holder = new InsertHolder(linearLayout, iv);
            return holder;
        }


        View inflate = LayoutInflater.from(parent.getContext()).inflate(builder.getLayoutId(), parent, false);
        inflate.setLayoutParams(params);

        try {
            // The holder class must declare a public constructor taking (View, Builder,
            // ItemTouchHelper), because getConstructor finds only public constructors.
            Constructor<? extends FileBeanHolder> constructor = builder.getHolderClass().
                    getConstructor(View.class, Builder.class, ItemTouchHelper.class);
            FileBeanHolder fileBeanHolder = constructor.newInstance(inflate, builder, mTouchHelper);
            return fileBeanHolder;

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Reached only when reflection throws. The stack trace has been printed and null is
        // returned as the holder.
        return null;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileBeanHolder) {

            FileBeanHolder fileBeanHolder = (FileBeanHolder) holder;

            // With the add button first, adapter position 0 is the button, so file data starts at
            // list index position - 1.
            if (builder.isInsertBtnInFirst() && builder.insertAble) {
                fileBeanHolder.bindData(builder.getFileBeanList().get(position - 1));
            } else {
                fileBeanHolder.bindData(builder.getFileBeanList().get(position));
            }

        }
    }


    @Override
    public int getItemCount() {
        if (builder.isInsertAble()) {
            // One extra position for the add button.
            return builder.getFileBeanList().size() + 1;
        } else {
            return builder.getFileBeanList().size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The button sits at position 0 when placed first. Otherwise it sits right after the last
        // file, at a position equal to the list size.
        if (builder.isInsertAble() && ((builder.isInsertBtnInFirst() && position == 0) || (!builder.isInsertBtnInFirst() && position == builder.getFileBeanList().size()))) {
            return TYPE_INSERT_BTN;
        } else {
            return super.getItemViewType(position);
        }
    }


    private ItemTouchHelper.Callback mItemTouchCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            // Only file tiles may be dragged; the add button gets no flags, and no swipe direction
            // is enabled for any holder.
            boolean enableInsert = viewHolder instanceof FileBeanHolder;//当前是否可操作的ViewHolder

            // Grids allow dragging in all four directions; other layout managers allow only
            // vertical drags.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//设置可以拖动方向UP Down Left Right

                return makeMovementFlags(enableInsert ? dragFlag : 0, 0);
            } else {
                return makeMovementFlags(enableInsert ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, 0);
            }
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // Reports the move as handled even when move() declines it because the add button's
            // slot is involved.
            move(fromPosition, toPosition);

            return true;

        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Runs when a drag or press ends and restores the opacity dimmed in onLongClick.
            super.clearView(recyclerView, viewHolder);

            if (viewHolder instanceof FileBeanHolder) {
                ((FileBeanHolder) viewHolder).clearView();
            }

        }
    };


    /**
     * 通知数据集更改
     */
    public void move(int from, int to) {

        //超过界限拖动
        if ((builder.isInsertAble() && builder.isInsertBtnInFirst()) && (from == 0 || to == 0)) {
            return;
        }
        if ((builder.isInsertAble() && !builder.isInsertBtnInFirst()) && (from == builder.getFileBeanList().size() || to == builder.getFileBeanList().size())) {
            return;
        }

        //插入按钮位于第一个时，数据下标比列表位置小1
        int fromIndex = from;
        int toIndex = to;
        // For example, with the button first, list [A, B, C] sits at positions 1 to 3. Dragging
        // from 1 to 3 gives indexes 0 and 2, and the swaps turn the list into [B, A, C] and then
        // [B, C, A].
        if (builder.isInsertAble() && builder.isInsertBtnInFirst()) {
            fromIndex--;
            toIndex--;
        }


        //移动元素
        if (from < to) {
            // Adjacent swaps carry the dragged item step by step to its target while the items
            // between shift by one. This matches how notifyItemMoved reports the change.
            for (int i = fromIndex; i < toIndex; i++) {
                Collections.swap(builder.getFileBeanList(), i, i + 1);

            }
        } else {
            for (int i = fromIndex; i > toIndex; i--) {
                Collections.swap(builder.getFileBeanList(), i, i - 1);
            }
        }


        //通知数据集发生改变
        notifyItemMoved(from, to);
    }


    private View.OnClickListener onAddListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter adds nothing itself; new files arrive only when the caller passes them
            // to addFile or addFiles.
            builder.getCallback().addFile();
        }
    });

    /**
     * 某张图选中回调
     */
    public interface FileActionCallback {
        /**
         * 选中了某张图片
         */
        void onSelected(FileBean fileBean);

        /**
         * 添加图片
         */
        void addFile();

        /**
         * 删除
         */
        void onDelete(FileBean fileBean);
    }


    /**
     * Collects everything build() needs, with setters returning the builder for chaining. Column,
     * imageId and layoutId are read during build() and holder creation, so they must be set before
     * then.
     */
    public static class Builder {
        private Context mContext;
        private RecyclerView rv;
        private int layoutId;
        private List<FileBean> fileBeanList;
        private Class<? extends FileBeanHolder> holderClass;
        private FileActionCallback callback;

        private int imageId;
        private int deleteId;

        /**
         * 图片宽度间隔
         */
        private int widthSpace;
        /**
         * 图片高度间隔
         */
        private int heightSpace;


        /**
         * 是否有插入按钮
         */
        private boolean insertAble;

        /**
         * 是否有删除按钮
         */
        private boolean deleteAble;

        /**
         * 列数
         */
        private int column;

        /**
         * 插入按钮距离边框距离
         */
        private int insertBorder;

        private boolean isRTL; //是否处于逆向布局

        private boolean isInsertBtnInFirst;//插入按钮是否位于第一个

        /**
         * @param holderClass  每个Item的Holder
         */
        public Builder(Context context, RecyclerView rv, List<? extends FileBean> fileBeanList, Class<? extends FileBeanHolder> holderClass, FileActionCallback callback) {
            mContext = context;
            this.rv = rv;
            // The caller's list is copied, so adds, deletes and reorders change only this internal
            // list.
            this.fileBeanList = new ArrayList<>();
            this.fileBeanList.addAll(fileBeanList);
            this.callback = callback;
            this.holderClass = holderClass;
        }

        public Class<? extends FileBeanHolder> getHolderClass() {
            return holderClass;
        }

        public FileActionCallback getCallback() {
            return callback;
        }

        public boolean isRTL() {
            return isRTL;
        }

        public Builder setRTL(boolean RTL) {
            isRTL = RTL;
            return this;
        }

        public boolean isInsertBtnInFirst() {
            return isInsertBtnInFirst;
        }

        public Builder setInsertBtnInFirst(boolean insertBtnInFirst) {
            isInsertBtnInFirst = insertBtnInFirst;
            return this;
        }

        public Context getmContext() {
            return mContext;
        }

        public RecyclerView getRv() {
            return rv;
        }

        public List<FileBean> getFileBeanList() {
            return fileBeanList;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public int getImageId() {
            return imageId;
        }

        public Builder setImageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        public int getDeleteId() {
            return deleteId;
        }

        public Builder setDeleteId(int deleteId) {
            this.deleteId = deleteId;
            return this;
        }

        public int getWidthSpace() {
            return widthSpace;
        }

        public Builder setWidthSpace(int widthSpace) {
            this.widthSpace = widthSpace;
            return this;
        }

        public int getHeightSpace() {
            return heightSpace;
        }

        public Builder setHeightSpace(int heightSpace) {
            this.heightSpace = heightSpace;
            return this;
        }

        public boolean isInsertAble() {
            return insertAble;
        }

        public Builder setInsertAble(boolean insertAble) {
            this.insertAble = insertAble;
            return this;
        }

        public boolean isDeleteAble() {
            return deleteAble;
        }

        public Builder setDeleteAble(boolean deleteAble) {
            this.deleteAble = deleteAble;
            return this;
        }

        public int getColumn() {
            return column;
        }

        public Builder setColumn(int column) {
            this.column = column;
            return this;
        }

        public int getInsertBorder() {
            return insertBorder;
        }

        public Builder setInsertBorder(int insertBorder) {
            this.insertBorder = insertBorder;
            return this;
        }

        public FileBeanLayoutAdapter build() {
            return new FileBeanLayoutAdapter(this);
        }
    }

    public static class InsertHolder extends RecyclerView.ViewHolder {

        private ImageView iv;

        public InsertHolder(View itemView, ImageView iv) {
            super(itemView);
            this.iv = iv;
        }
    }

    /**
     * Base class for tile holders. Subclasses fill the views for one FileBean in initData, while
     * this class finds the image and delete views, dispatches clicks and starts drags.
     */
    public abstract static class FileBeanHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        protected ImageView iv;
        protected View delete;
        protected ItemTouchHelper mHelper;

        private OnceClickListener onceListener = new OnceClickListener(this);

        protected Builder builder;
        protected FileBean bean;

        public FileBeanHolder(View itemView, FileBeanLayoutAdapter.Builder builder, ItemTouchHelper helper) {
            super(itemView);
            this.builder = builder;

            // The image view must exist in the item layout, since its scale type is set straight
            // away. The delete view is optional and is checked for null.
            iv = itemView.findViewById(builder.getImageId());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            delete = itemView.findViewById(builder.getDeleteId());
            mHelper = helper;

            // Both views share one OnceClickListener that wraps this holder, and onClick tells
            // them apart by view ID.
            iv.setOnClickListener(onceListener);
            iv.setOnLongClickListener(this);
            if (delete != null) {
                delete.setOnClickListener(onceListener);
            }
        }

        /**
         * 根据每一张图片的数据实体类和获取到的View ID来进行数据绑定
         */
        public void bindData(FileBean fileBean) {
            // The bean is stored before initData runs, so clicks report the file currently bound.
            this.bean = fileBean;
            initData(fileBean);
        }

        public abstract void initData(FileBean fileBean);

        public void clearView() {
            iv.setAlpha(1f);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == builder.getImageId()) {
                builder.getCallback().onSelected(bean);
            } else if (id == builder.getDeleteId() && builder.isDeleteAble()) {
                builder.getCallback().onDelete(bean);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Dims the tile while it is dragged; clearView sets alpha back to 1.
            iv.setAlpha(0.5f);
            mHelper.startDrag(this);
            return false;
        }
    }

    /**
     * 图片对象接口
     */
    public interface FileBean {
        String getImagePath();


    }
}

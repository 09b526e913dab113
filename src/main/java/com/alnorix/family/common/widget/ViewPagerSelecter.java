/*
 * A vertical LinearLayout that stacks a ViewPager above a row container for page markers, with
 * paging sizes read from XML attributes. The pager shows the views held in the pages list through
 * an internal PagerAdapter that adds each page to the pager when it is instantiated and removes it
 * when destroyed. setAdapter attaches a BaseAdapter and hands it this view's notify listener, so
 * the adapter's notifyDataSetChanged() calls that listener. refresh() clears the pages and works
 * out how many pages the adapter's items need.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerSelecter extends LinearLayout {

    /**
     *  页面item数量
     * */
    private final int pageItemCount;
    /**
     * 页面item纵向间隔
     * */
    private final int pageItemVSpace;
    /**
     * 页面item横向间隔
     * */
    private final int pageItemHSpace;
    /**
     * 页面item列数
     * */
    private final int pageColumn;
    /**
     * 页签间隔
     * */
    private final int pointSpace;
    /**
     * 页签size
     * */
    private final int pointSize;
    /**
     * 页签向上偏移量（页签向上偏移多高）
     * */
    private final int pointTopMargin;

    private BaseAdapter adapter;
    private ViewPager pager;
    private LinearLayout pointContainer;
    private List<View> pages;
    private List<ViewHolder> holders;
    /**
     * Handed to each adapter in setAdapter; its callback body is empty.
     */
    private NotifyListener notifyListener = new NotifyListener() {
        @Override
        public void notifyDataSetChanged() {

        }
    };

    public ViewPagerSelecter(Context context) {
        this(context, null);
    }

    public ViewPagerSelecter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, with null attrs and style 0 where not given.
     */
    public ViewPagerSelecter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerSelecter);
        // Defaults are 4 items per page and 2 columns; spacing and sizes default to 0 px.
        pageItemCount = typedArray.getInteger(R.styleable.ViewPagerSelecter_pageItemCount, 4);
        pageItemVSpace = typedArray.getDimensionPixelSize(R.styleable.ViewPagerSelecter_pageItemVSpace, 0);
        pageItemHSpace = typedArray.getDimensionPixelSize(R.styleable.ViewPagerSelecter_pageItemHSpace, 0);
        pageColumn = typedArray.getInteger(R.styleable.ViewPagerSelecter_pageColumn, 2);
        pointSpace = typedArray.getDimensionPixelSize(R.styleable.ViewPagerSelecter_pointSpace, 0);
        pointSize = typedArray.getDimensionPixelSize(R.styleable.ViewPagerSelecter_pointSize, 0);
        pointTopMargin = typedArray.getDimensionPixelSize(R.styleable.ViewPagerSelecter_pointTopMargin, 0);
        init();
    }

    private void init(){
       pages = new ArrayList<>();
       holders = new ArrayList<>();

        // Vertical orientation puts the pager first and the marker row below it.
        setOrientation(LinearLayout.VERTICAL);

        pager = new ViewPager(getContext());
        LayoutParams pagerLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pager.setLayoutParams(pagerLayoutParam);
        // pagerAdapter is a field initializer, which runs before this constructor body, so it is
        // already set here; pages is also created first, so getCount never sees null.
        pager.setAdapter(pagerAdapter);
        addView(pager);

        pointContainer = new LinearLayout(getContext());
        LayoutParams pointContainerParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointContainer.setLayoutParams(pointContainerParam);
        addView(pointContainer);

    }

    /**
     * The adapter must be non-null, since it is dereferenced at once; a later call replaces the
     * earlier adapter.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setNotifyListener(notifyListener);
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key object returned by instantiateItem, so identity is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes by position from pages, so that index must still hold the view that was
            // added.
            container.removeView(pages.get(position));
        }
    };

    private void refresh(){
        pages.clear();

        // Ceiling division of items by page size: 10 items at 4 per page give 2 + 1 = 3 pages, and
        // 8 give exactly 2. pageItemCount must be non-zero and an adapter must be set first.
        int counts = adapter.getItemCount() / pageItemCount + (adapter.getItemCount() % pageItemCount > 0 ? 1 : 0);
        for (int i = 0; i < counts; i++) {
        }
    }

    /**
     * A full-size LinearLayout with the default horizontal orientation.
     */
    private View buildPage(int po){
        LinearLayout page = new LinearLayout(getContext());
        LayoutParams pageParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        page.setLayoutParams(pageParam);


        return page;
    }

    /**
     * A full-width row whose height wraps its content.
     */
    private View buildPageLine(){
        LinearLayout line = new LinearLayout(getContext());
        LayoutParams lineParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        line.setLayoutParams(lineParam);
        return line;
    }

    public interface NotifyListener {
        void notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so every adapter instance needs an enclosing ViewPagerSelecter.
     * getItem lets the caller pick any CheckData subtype as T, so a wrong choice fails only at
     * runtime with a cast error.
     */
    public abstract class BaseAdapter<VH extends ViewHolder> {

        private NotifyListener notifyListener;

        public void setNotifyListener(NotifyListener notifyListener) {
            this.notifyListener = notifyListener;
        }

        /**
         * Does nothing until setNotifyListener has been called, which setAdapter does.
         */
        public void notifyDataSetChanged(){
            if (notifyListener != null)
                notifyListener.notifyDataSetChanged();
        }

        public abstract int getItemCount();
        public abstract VH onCreateViewHolder(View parent, int viewType);
        public abstract void onBindViewHolder(final VH holder, int position);
        public abstract <T extends CheckData> T getItem(int position);

    }

    /**
     * Items returned by getItem expose a checked flag that can be read and set.
     */
    public interface CheckData{
        boolean isCheck();
        void setCheck(boolean check);
    }

    /**
     * Also non-static, so a holder is created through an enclosing ViewPagerSelecter instance.
     */
    public class ViewHolder{

        protected View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

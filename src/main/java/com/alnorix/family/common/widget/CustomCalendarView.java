/*
 * Shows a month calendar that the user swipes between, built as a ViewPager holding three pages
 * for the previous, current and next month. initCalendar builds the three PageData pages and shows
 * the middle one. Each page owns a RecyclerView in a seven-column grid filled with 42 DayData
 * cells. When a swipe settles on an edge page, updateViewPager shifts all three months so that
 * page's month returns to the middle, giving endless paging with only three pages. initCalendar
 * must run before the refresh, paging and query methods, and setOnItemClickListener must run
 * before initCalendar, since each page takes the click listener when it is built.
 */
package com.alnorix.family.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 可左右滑动切换月份的日历控件
 */
public class CustomCalendarView extends LinearLayout {

    /**
     * Milliseconds in 24 hours (24 × 60 × 60 × 1000 = 86,400,000). Stepping back from the 1st of a
     * month to the start of its first week goes through Calendar instead.
     */
    private static final long ONE_DAY = 60 * 60 * 24 * 1000L;

    /**
     * Pages in month order, shared by reference with CalendarAdapter, so filling this list in
     * initCalendar and notifying the adapter is what puts pages on screen; it stays empty until
     * initCalendar runs.
     */
    private List<PageData> pages = new LinkedList<>();
    private PageChangeListener pageListener;
    private ViewPager vp;
    private CommonSingleAdapter.OnItemClickListener<DayData> itemClickListener;

    private CalendarAdapter pagerAdapter;

    /**
     * Formats and parses only year and month, so the round trip in initCalendar lands on the 1st
     * of the month at midnight, which PageData.setMonth relies on.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年 MM月", Locale.CHINA);
    private int layout;
    private int defaultBgColor;//默认背景色

    public CustomCalendarView(Context context) {
        super(context);
        layout = R.layout.default_calendar;
        init(context);
    }

    @SuppressLint("ResourceAsColor")
    public CustomCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView);
        // The layout comes from the layout attribute, falling back to default_calendar. It must
        // contain a ViewPager with id pager.
        layout = attr.getResourceId(R.styleable.CustomCalendarView_layout, R.layout.default_calendar);
        // init inflates layout, so layout has to be assigned before it, as both constructors do.
        init(context);
    }

    public CustomCalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        defaultBgColor = getContext().getResources().getColor(R.color.white);
        this.setBackgroundColor(defaultBgColor);
        setOrientation(VERTICAL);
        //主体布局
        LayoutInflater.from(context).inflate(layout, this);
        //日期UI由多个RV组成,加入到一个VP里来实现滑动切换月份
        pagerAdapter = new CalendarAdapter(pages);
        // measureViewPager later casts this pager's LayoutParams to LinearLayout.LayoutParams, so
        // its parent in the layout must be a LinearLayout.
        vp = (ViewPager) findViewById(R.id.pager);
        vp.setAdapter(pagerAdapter);
        // pageChangeListener is a field initializer, which runs before any constructor body, so it
        // is already set when registered here.
        vp.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * 设置切换月份后的监听
     *
     * @param pageListener 切换月份的监听器
     */
    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * 外部获取相邻三个月的所有日期详细数据
     *
     * @return
     */
    public List<DayData> getCurrentAllData() {
        // Concatenates the 42 cells of each page in page order, giving 126 entries with three
        // pages; days at a month boundary sit on two neighbouring pages, so the same date can
        // appear twice.
        List<DayData> data = new ArrayList<>();
        for (PageData page : pages) {
            data.addAll(page.dayDataList);
        }
        return data;
    }

    /**
     * 刷新当前界面
     */
    public void freshCurrentPage() {
        // Indexes pages by the pager position, so this throws if called before initCalendar has
        // filled pages.
        PageData current = pages.get(vp.getCurrentItem());
        current.adapter.notifyDataSetChanged();
    }

    /**
     * 刷新所有页面,当前页优先
     */
    public void fresh() {
        PageData current = pages.get(vp.getCurrentItem());
        current.adapter.notifyDataSetChanged();
        for (PageData page : pages) {
            if (page != current) {
                page.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 切换到下一个月
     */
    public void next() {
        // The animated scroll ends in SCROLL_STATE_IDLE, where the months are recentered so the
        // pager again has a page on each side.
        vp.setCurrentItem(vp.getCurrentItem() + 1, true);
    }

    /**
     * 切换到上一个月
     */
    public void prev() {
        vp.setCurrentItem(vp.getCurrentItem() - 1, true);
    }

    public interface PageChangeListener {
        void onPageChanged();
    }

    /**
     * ViewPager滑动停止后,重新设置各页月份并通知监听器
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Waits for the idle state rather than onPageSelected, so pages are reshuffled only
            // after the scroll animation has finished, not while it moves.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                updateViewPager(vp.getCurrentItem());
                if (pageListener != null) {
                    pageListener.onPageChanged();
                }
            }
        }
    };

    /**
     * Recenters the three-page window around position. Example with pages Feb, Mar, Apr: settling
     * on position 2 sets current to Apr minus one month, Mar, rebuilds the pages as Mar, Apr, May
     * and jumps to index 1, so Apr is still shown; settling on position 0 gives Jan, Feb, Mar.
     * Settling on the middle page changes nothing.
     */
    private void updateViewPager(int position) {
        int index = position;
        PageData page = pages.get(position);
        // current is a separate Calendar copied by millis, because the loop below rewrites each
        // page's own Calendar, including the one it was read from.
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(page.getCurrentMonth().getTimeInMillis());
        if (position == 0) {
            //滑到第0页,以该页月份为中间页重新设置数据
            index = 1;
            current.add(Calendar.MONTH, -1);
        } else if (position == pages.size() - 1) {
            //滑到最后一页,以该页月份为中间页重新设置数据
            current.add(Calendar.MONTH, -pages.size() + 2);
            // With three pages -size + 2 is -1, the same shift as the position 0 case, and the
            // target index is 1.
            index = pages.size() - 2;
        }
        //如果需要重新设置数据
        if (index != position) {
            for (int i = 0; i < pages.size(); i++) {
                PageData data = pages.get(i);
                Calendar calendar = data.getCurrentMonth();
                calendar.setTimeInMillis(current.getTimeInMillis());
                calendar.add(Calendar.MONTH, i);
                data.setMonth(calendar);
            }
            // false jumps without animation, so the user sees no movement while the shown month
            // moves to the middle page.
            vp.setCurrentItem(index, false);
        }
    }

    /**
     * Returns the shown page's own Calendar, not a copy, so changing it alters that page's stored
     * month; null before initCalendar.
     */
    public Calendar getSelectedCalendar() {
        if (pages.size() > 0) {
            int position = vp.getCurrentItem();
            // 当前显示的月份数据在数据列表中的位置
            return pages.get(position).getCurrentMonth();
        } else {
            return null;
        }
    }

    /**
     * 主布局初始化传入初始化的月份
     */
    public void initCalendar(Calendar selectCalendar, Class<? extends CommonSingleAdapter.CommonSingleHolder<DayData,
            CommonSingleAdapter.AdapterCallback>> holderClass, CommonSingleAdapter.AdapterCallback callback) {
        // Formatting to year and month and parsing back drops the day and time, so every page
        // starts from the 1st of its month.
        String initDate = format.format(new Date(selectCalendar.getTimeInMillis()));
        initCalendar(initDate, holderClass, callback);
    }

    /**
     * @param initDate Data的格式化样式
     */
    private void initCalendar(String initDate, Class<? extends CommonSingleAdapter.CommonSingleHolder<DayData,
            CommonSingleAdapter.AdapterCallback>> holderClass, CommonSingleAdapter.AdapterCallback callback) {
        //按item高度设置ViewPager的高度
        measureViewPager(holderClass);
        try {
            Date date = format.parse(initDate);
            // pages is cleared only after parsing succeeds, so on a ParseException the previous
            // pages stay as they were.
            pages.clear();
            //最多显示3个月 取决于CalendarAdapter的数据
            for (int i = 0; i < 3; i++) {
                // Each page captures itemClickListener now; a listener set later does not reach
                // these pages.
                PageData page = new PageData(getContext(), holderClass, callback, itemClickListener);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // i - 1 yields offsets of -1, 0 and +1 months, putting the requested month on page
                // 1.
                calendar.add(Calendar.MONTH, i - 1);
                page.setMonth(calendar);
                pages.add(page);
            }
            // CalendarAdapter reports POSITION_NONE for every item, so this notify makes the pager
            // drop and re-create all page views.
            pagerAdapter.notifyDataSetChanged();
            //默认显示第1页,代表当月
            vp.setCurrentItem(1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param clickListener CalendarView的日期点击事件
     */
    public void setOnItemClickListener(CommonSingleAdapter.OnItemClickListener<DayData> clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * One grid cell: a calendar day and whether it falls in the month its page shows.
     */
    public static class DayData {
        private Calendar day;
        private boolean isCurrentMonth;

        public Calendar getDay() {
            return day;
        }

        public void setDay(Calendar day) {
            this.day = day;
        }

        public boolean isCurrentMonth() {
            return isCurrentMonth;
        }

        public void setCurrentMonth(boolean currentMonth) {
            isCurrentMonth = currentMonth;
        }
    }


    /**
     * One month page: its month, its 42 DayData cells and the RecyclerView and adapter that show
     * them; the same instances are reused whenever the page's month changes.
     */
    private static class PageData {
        private Calendar currentMonth;
        private List<DayData> dayDataList = new ArrayList<>();
        private RecyclerView rv;
        private CommonSingleAdapter<DayData, CommonSingleAdapter.AdapterCallback> adapter;

        public PageData(Context context, Class<? extends CommonSingleAdapter.CommonSingleHolder<DayData,
                CommonSingleAdapter.AdapterCallback>> holderClass, CommonSingleAdapter.AdapterCallback callback,
                        CommonSingleAdapter.OnItemClickListener<DayData> clickListener) {
            rv = new RecyclerView(context);
            rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Nested scrolling is off so the grid does not claim scroll gestures inside the pager;
            // the grid has seven columns, one per weekday.
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new GridLayoutManager(context, 7));
            adapter = new CommonSingleAdapter<>(holderClass, callback);
            rv.setAdapter(adapter);
            adapter.setDatas(dayDataList);
            adapter.setItemClickListener(clickListener);
        }

        public Calendar getCurrentMonth() {
            return currentMonth;
        }

        public List<DayData> getDayDataList() {
            return dayDataList;
        }

        public RecyclerView getRv() {
            return rv;
        }

        public CommonSingleAdapter<DayData, CommonSingleAdapter.AdapterCallback> getAdapter() {
            return adapter;
        }

        /**
         * Rebuilds the six-week grid for calendar's month. Expects calendar on the 1st, as
         * initCalendar and updateViewPager supply, and steps back to the Sunday starting that
         * week, since DAY_OF_WEEK is 1 for Sunday. Example: a 1st on Wednesday (DAY_OF_WEEK 4)
         * steps back 3 days, so the first three cells belong to the previous month. 42 cells cover
         * six full weeks.
         */
        void setMonth(final Calendar calendar) {
            currentMonth = calendar;
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            Calendar first = (Calendar) calendar.clone();
            first.add(Calendar.DAY_OF_YEAR, -(dayOfWeek - 1));
            long targetFirstTime = first.getTimeInMillis();
            dayDataList.clear();
            //总共42天
            for (int i = 0; i < 42; i++) {
                Calendar temp = Calendar.getInstance();
                temp.setTimeInMillis(targetFirstTime);
                temp.add(Calendar.DAY_OF_YEAR, i);
                DayData data = new DayData();
                // Days spilling in from the previous or next month are marked false.
                data.setCurrentMonth(temp.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH));
                data.setDay(temp);
                data.setDay(temp);
                dayDataList.add(data);
            }
            adapter.setDatas(dayDataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 测量单个item的高度,将ViewPager高度设为6行
     */
    private void measureViewPager(Class<? extends CommonSingleAdapter.CommonSingleHolder<DayData, CommonSingleAdapter.AdapterCallback>> holderClass) {
        // holderClass must carry a HolderConfig annotation whose value is the item layout inflated
        // here; without it getAnnotation returns null.
        HolderConfig holderConfig = holderClass.getAnnotation(HolderConfig.class);
        View view = LayoutInflater.from(getContext()).inflate(holderConfig.value(), null);
        // measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural height.
        view.measure(0, 0);
        LayoutParams lp = (LayoutParams) vp.getLayoutParams();
        // Six rows match the 42-cell, seven-column grid; for example a 48 px item gives a 288 px
        // pager.
        lp.height = view.getMeasuredHeight() * 6;
        vp.setLayoutParams(lp);
    }

    private class CalendarAdapter extends PagerAdapter {
        private List<PageData> pages;

        public CalendarAdapter(List<PageData> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as changed forces the pager to rebuild all pages on
            // notifyDataSetChanged, which initCalendar needs after replacing the pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PageData page = pages.get(position);
            // Adds the page's own RecyclerView and returns it as the key, so isViewFromObject can
            // compare by identity and destroyItem can remove it; the same view is added again if
            // the page is re-created.
            container.addView(page.getRv());
            return page.getRv();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View object2 = (View) object;
            container.removeView(object2);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}

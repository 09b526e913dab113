/*
 * Checks the work calendar reached from the main screen's personal page, where tapping a day lists
 * its normal and warning tasks out of the month loaded for it. openFromTheMeTab logs in, opens the
 * screen and lays the calendar out at a fixed width, because tapDay places touches from that
 * width. swipeBackToMay2024 swipes one month at a time until the header shows 2024 and 5月, waiting
 * after each swipe for StandIn.requestsDone. listsTheVisit lays out the normal list and looks for
 * the visit's text among its rows.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I5 my work calendar, from the Me tab: a day's tasks, normal and warning, from its month's. */
@RunWith(RobolectricTestRunner.class)
public class MyJobActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void aDaysTasksAreListedFromItsMonth() {
        MyJobActivity job = openFromTheMeTab();
        View calendar = job.findViewById(R.id.calendarView);
        // Swiping starts from whatever month opens, so the tests do not depend on today's date.
        swipeBackToMay2024(job);
        RecyclerView normal = job.findViewById(R.id.rv_todo_list);
        // Each round taps the 19th and then the 20th. The round passes only once the normal block
        // is visible and the normal list has rows.
        StandIn.waitUntil("the day's tasks", () -> {   // tapped (again) until the month's tasks have come
            tapDay(calendar, 2024, 5, 19);
            tapDay(calendar, 2024, 5, 20);
            return job.findViewById(R.id.ll_normal_msg).getVisibility() == View.VISIBLE && normal.getAdapter().getItemCount() > 0;
        });
        assertEquals(View.VISIBLE, job.findViewById(R.id.ll_warning_msg).getVisibility());
        // The warning list must hold exactly one task on that day.
        assertEquals(1, ((RecyclerView) job.findViewById(R.id.rv_warning_list)).getAdapter().getItemCount());   // 体温异常提醒
        assertTrue(listsTheVisit(normal));
    }

    @Test
    public void aDayChosenInAnotherMonthListsItsTasksOnceTheMonthComes() {
        MyJobActivity job = openFromTheMeTab();
        View calendar = job.findViewById(R.id.calendarView);
        // now is read once, to tap the 20th of the month the screen opens on.
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The current month's requests are answered before the tap, so their answer cannot land
        // after the swipes.
        StandIn.waitUntil("this month's tasks", StandIn::requestsDone);
        tapDay(calendar, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 20);   // a swipe keeps the day
        // The 20th stays chosen through the swipes, so May's list must show that day's tasks
        // without another tap.
        swipeBackToMay2024(job);

        assertEquals(View.VISIBLE, job.findViewById(R.id.ll_normal_msg).getVisibility());   // 2024-05-20's, not today's
        assertTrue(listsTheVisit(job.findViewById(R.id.rv_todo_list)));
    }

    /** The Me tab's 我的工作, opened, with its calendar laid out at a phone's width. */
    private static MyJobActivity openFromTheMeTab() {
        Intent intent = StandIn.logIn("zhangli", "123456").putExtra("key.main.page", MainActivity.PAGE_PERSONAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StandIn.waitUntil("the Me tab", () -> main.findViewById(R.id.ll_my_job) != null);
        main.findViewById(R.id.ll_my_job).performClick();
        MyJobActivity job = Robolectric.buildActivity(MyJobActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View calendar = job.findViewById(R.id.calendarView);
        // The calendar is measured at exactly 1050 px wide and at most 2000 px high, then laid out
        // at its measured height. An unlaid view has width 0, and tapDay divides getWidth() by 7.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        calendar.layout(0, 0, 1050, calendar.getMeasuredHeight());
        return job;
    }

    /** The day's normal tasks, laid out, hold 2024-05-20's visit. */
    private static boolean listsTheVisit(RecyclerView normal) {
        // RecyclerView makes rows only for laid-out space, so an exact 4000 px height is given
        // before the rows' texts are read.
        normal.measure(View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        normal.layout(0, 0, 1050, 4000);
        return com.alnorix.family.fetures.clubhouse.ClubTabs.texts(normal).contains("回访客户李娜");
    }

    private static void swipeBackToMay2024(MyJobActivity job) {
        View calendar = job.findViewById(R.id.calendarView);
        TextView year = job.findViewById(R.id.tv_year), monthDay = job.findViewById(R.id.tv_month_day);
        // If May 2024 already shows, no swipe is made. Otherwise each pass swipes once and checks
        // the header again.
        while (!("2024".contentEquals(year.getText()) && monthDay.getText().toString().startsWith("5月"))) {
            swipe(calendar, 100, 900);   // back a month, whose tasks are asked for
            StandIn.waitUntil("the month's tasks", StandIn::requestsDone);   // the screen keeps the answer that comes last
        }
    }

    /**
     * The touch goes down, moves through the midpoint and goes up at one height, 10 ms apart. The
     * main looper is then idled so what the touch posted runs before the caller checks.
     */
    private static void swipe(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A tap on the day's cell of the month shown (a row of week names, then the weeks). */
    private static void tapDay(View calendar, int y, int m, int d) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so first is the column of the month's first
        // day, counted from Sunday as 0. For May 2024 it is 3.
        int first = new java.util.GregorianCalendar(y, m - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // Every row, the week-name row included, is taken as three times 14sp in pixels. At a
        // density and font scale of 1 that is 42.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, calendar.getResources().getDisplayMetrics()) * 3;
        int cell = first + d - 1;
        // For 2024-05-20 on a 1050 px calendar, cell 22 gives column 1 and week 3. So x is 1.5 ×
        // 150 = 225 and y is 4.5 × row, 189 at a density of 1. The 1.5 skips the week-name row and
        // aims at the cell's middle.
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7f, yy = (cell / 7 + 1.5f) * row;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, with no move between, make the tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, yy, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, yy, 0));
    }
}

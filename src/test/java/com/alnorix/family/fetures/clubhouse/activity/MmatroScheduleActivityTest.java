/*
 * Tests the nurse schedule screen: reaching it from a nurse's detail, locking a range of days
 * chosen on the date wheels, and re-measuring the 同步/不同步 choice at a second width. After a lock,
 * it reads the colours the calendar gives each day. The server returned by StandIn.start is kept
 * in a field so the tests can read the schedule records the screen sent. colourOf finds a day's
 * cell by walking the calendar's pager pages and laying out the page that holds it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.CustomCalendarView;
import com.alnorix.family.common.widget.SimpleRadioGroup;
import com.alnorix.family.fetures.clubhouse.ClubTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MmatroScheduleActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    @Test
    public void aNursesScheduleOpensFromHerDetailAndALockNeedsDates() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NurseDetailActivity.class);
        open.putExtra("key.nurse.code", "MM001");
        NurseDetailActivity detail = Robolectric.buildActivity(NurseDetailActivity.class, open).setup().get();
        // The wait ends on the schedule icon's visibility, not on any data, so the tap only comes
        // once the icon is shown.
        StandIn.waitUntil("the nurse", () -> detail.findViewById(R.id.iv_right_2).isShown());
        detail.findViewById(R.id.iv_right_2).performClick();
        Intent scheduleIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals("MM001", scheduleIntent.getStringExtra("key.mmatronbase.code"));

        MmatroScheduleActivity schedule = Robolectric.buildActivity(MmatroScheduleActivity.class, scheduleIntent).setup().get();
        // The condition is already true, so whatever StandIn.waitUntil does besides checking it is
        // all this step adds before the lock is tapped.
        StandIn.waitUntil("the schedule", () -> true);
        schedule.findViewById(R.id.tv_lock).performClick();
        StandIn.waitUntil("idle", () -> true);
        // No dates were picked before the tap, and the store must still hold exactly one schedule
        // record afterwards.
        assertEquals(1, server.records("schedules").size());
    }

    /** The days from the 1st to the 3rd of this month are locked, and the calendar marks each of them. */
    @Test
    public void aNursesDaysAreLockedFromTheChosenDates() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MmatroScheduleActivity.class);
        open.putExtra("key.mmatronbase.code", "MM001");
        MmatroScheduleActivity schedule = Robolectric.buildActivity(MmatroScheduleActivity.class, open).setup().get();
        // Each date is set by opening its picker, turning the wheel at index 2 to the day's label
        // and confirming; the start is chosen before the end.
        StandIn.tap(schedule.findViewById(R.id.ll_start_date));
        ClubTabs.turnWheel(2, "01日");
        ClubTabs.pressInDialog("确定");
        StandIn.tap(schedule.findViewById(R.id.ll_end_date));
        ClubTabs.turnWheel(2, "03日");
        ClubTabs.pressInDialog("确定");
        schedule.findViewById(R.id.tv_lock).performClick();

        int locked = Color.parseColor("#F5A623");
        // Only day 1 is waited for and the others are checked directly, so days 2 and 3 must
        // already be coloured when day 1 is.
        StandIn.waitUntil("the locked days", () -> colourOf(schedule, 1) == locked);
        assertEquals(locked, colourOf(schedule, 2));
        assertEquals(locked, colourOf(schedule, 3));
        // Day 4 lies just past the chosen range of 1 to 3 and must stay white.
        assertEquals(Color.WHITE, colourOf(schedule, 4));
        // The first schedule record carries the nurse code the screen was opened with.
        assertEquals("MM001", server.records("schedules").get(0).get("mmatronBaseCode").getAsString());
    }

    /** The 同步/不同步 choice shares out the width it is offered on each measure, as after a window resize. */
    @Test
    public void theSyncChoiceFollowsANewWidth() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MmatroScheduleActivity.class);
        open.putExtra("key.mmatronbase.code", "MM001");
        MmatroScheduleActivity schedule = Robolectric.buildActivity(MmatroScheduleActivity.class, open).setup().get();
        SimpleRadioGroup sync = schedule.findViewById(R.id.synchronism);

        // The choice is measured first at 1080, then at 720. The second child must come out at
        // 180, a quarter of 720; shares kept from the first pass would give a quarter of 1080,
        // which is 270.
        sync.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sync.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(720, sync.getMeasuredWidth());
        assertEquals(180, sync.getChildAt(1).getMeasuredWidth());
    }

    /** The background colour of the day of this month on the calendar's page of this month. */
    private static int colourOf(MmatroScheduleActivity schedule, int day) {
        // Only the pager's current children are searched, so a month page that is not attached
        // ends in the AssertionError below.
        ViewPager pages = schedule.findViewById(R.id.custom_calendar_view).findViewById(R.id.pager);
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView page = (RecyclerView) pages.getChildAt(i);
            List<CustomCalendarView.DayData> days = ((CommonSingleAdapter<CustomCalendarView.DayData, ?>) page.getAdapter()).getAllData();
            for (int at = 0; at < days.size(); at++) {
                Calendar d = days.get(at).getDay();
                // A cell matches only if it is flagged as in its page's month and its date has
                // today's year and month and the given day; both checks must hold.
                if (days.get(at).isCurrentMonth() && d.get(Calendar.YEAR) == today.get(Calendar.YEAR) && d.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                        && d.get(Calendar.DAY_OF_MONTH) == day) {
                    // The page is measured and laid out 1080 wide before its cells are looked up,
                    // since findViewByPosition returns only views the layout has placed.
                    page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    page.layout(0, 0, 1080, page.getMeasuredHeight());
                    View cell = page.getLayoutManager().findViewByPosition(at).findViewById(R.id.tv);
                    return ((ColorDrawable) cell.getBackground()).getColor();
                }
            }
        }
        throw new AssertionError("no day " + day + " of this month");
    }
}

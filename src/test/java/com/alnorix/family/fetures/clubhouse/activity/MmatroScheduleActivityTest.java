package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        StandIn.waitUntil("the nurse", () -> detail.findViewById(R.id.iv_right_2).isShown());
        detail.findViewById(R.id.iv_right_2).performClick();
        Intent scheduleIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals("MM001", scheduleIntent.getStringExtra("key.mmatronbase.code"));

        MmatroScheduleActivity schedule = Robolectric.buildActivity(MmatroScheduleActivity.class, scheduleIntent).setup().get();
        StandIn.waitUntil("the schedule", () -> true);
        schedule.findViewById(R.id.tv_lock).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals(1, server.records("schedules").size());
    }

    @Test
    public void aNursesDaysAreLockedFromTheChosenDates() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MmatroScheduleActivity.class);
        open.putExtra("key.mmatronbase.code", "MM001");
        MmatroScheduleActivity schedule = Robolectric.buildActivity(MmatroScheduleActivity.class, open).setup().get();
        StandIn.tap(schedule.findViewById(R.id.ll_start_date));
        ClubTabs.pressInDialog("确定");
        StandIn.tap(schedule.findViewById(R.id.ll_end_date));
        ClubTabs.pressInDialog("确定");
        schedule.findViewById(R.id.tv_lock).performClick();

        StandIn.waitUntil("the lock", () -> server.records("schedules").size() == 2);
        assertEquals("MM001", server.records("schedules").get(0).get("mmatronBaseCode").getAsString());
    }
}

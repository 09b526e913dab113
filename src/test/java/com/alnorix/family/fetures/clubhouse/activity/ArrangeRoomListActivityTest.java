package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRoomsFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArrangeRoomListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")   // a phone's screen: on the default 470dp one the order's details leave its stays a 20px strip
    public void arrangedRoomOfAnOrderIsShownAndDeleted() {
        ArrangeRoomDetailActivity detail = openOrderOf("赵敏", "已入住");
        RecyclerView ranges = detail.findViewById(R.id.rv);
        StandIn.waitUntil("the arranged room", () -> ranges.getAdapter().getItemCount() > 0);
        ClubTab.layOut(ranges);
        assertTrue(ClubTabs.texts(ranges), ClubTabs.texts(ranges).contains("1201"));

        detail.findViewById(R.id.tv_confirm).performClick();
        ClubTab.layOut(ranges);
        StandIn.tap(ranges.getChildAt(0).findViewById(R.id.rl_close));   // as the screen lays it out
        ClubTabs.pressInDialog("是");
        StandIn.waitUntil("the delete", () -> server.find("assigns", "CI0001") == null);
        assertNull(server.find("assigns", "CI0001"));
    }

    /** E4: for an order with days left, a room and a stay picked on the calendar are arranged and listed; the room's calendar then shows the stay. */
    @Test
    public void roomAndStayPickedOnTheCalendarAreArranged() {
        ArrangeRoomDetailActivity detail = openOrderOf("李娜", "未排房");
        detail.findViewById(R.id.tv_confirm).performClick();
        RecyclerView ranges = detail.findViewById(R.id.rv);
        ClubTab.layOut(ranges);
        while (shadowOf(detail).getNextStartedActivity() != null) {
            // screens started before the tap are not the tap's
        }
        ranges.findViewById(R.id.tv_add_arrange_room).performClick();
        Intent calendarIntent = shadowOf(detail).getNextStartedActivity();
        ArrangeCalendarActivity calendar = Robolectric.buildActivity(ArrangeCalendarActivity.class, calendarIntent).setup().get();
        ViewGroup roomRow = calendar.findViewById(R.id.ll_room_layout);
        StandIn.waitUntil("the rooms", () -> SalesRows.withText(roomRow, "1202") != null);
        SalesRows.withText(roomRow, "1202").performClick();
        StandIn.waitUntil("the room's dates", () -> true);
        RecyclerView days = calendar.findViewById(R.id.calendarView).findViewById(R.id.recyclerView);
        SalesRows.layOut(days);
        tapDay(days, "10");
        tapDay(days, "15");
        calendar.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitUntil("the arrangement", calendar::isFinishing);

        assertEquals("排房成功", SalesRows.toast());
        shadowOf(detail).receiveResult(calendarIntent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        StandIn.waitUntil("the arranged stay", () -> {
            ClubTab.layOut(ranges);
            return ClubTabs.texts(ranges).contains("1202") && ClubTabs.texts(ranges).contains("5天");
        });

        ranges.findViewById(R.id.tv_add_arrange_room).performClick();   // the room's calendar again: each day of the stay under her name
        ArrangeCalendarActivity again = Robolectric.buildActivity(ArrangeCalendarActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView stays = again.findViewById(R.id.calendarView).findViewById(R.id.recyclerView);
        StandIn.waitUntil("the room's stays", () -> {
            SalesRows.layOut(stays);
            return ClubTabs.texts(stays).contains("李娜");
        });
        assertEquals("10|||李娜||", ClubTabs.texts(dayCell(stays, "10")));   // arriving in the afternoon
        assertEquals("12|||李娜||", ClubTabs.texts(dayCell(stays, "12")));
        assertEquals("15|李娜||||", ClubTabs.texts(dayCell(stays, "15")));   // leaving in the morning
        assertEquals("16|||||", ClubTabs.texts(dayCell(stays, "16")));
    }

    /** Taps the first day cell showing the day number (the calendar opens on this month). */
    private static void tapDay(RecyclerView days, String day) {
        SalesRows.tappable(dayCell(days, day).findViewById(R.id.tv_day)).performClick();
        StandIn.waitUntil("idle", () -> true);
    }

    /** The first day cell showing the day number. */
    private static View dayCell(RecyclerView days, String day) {
        SalesRows.layOut(days);
        for (int i = 0; i < days.getChildCount(); i++) {
            View cell = days.getChildAt(i).findViewById(R.id.tv_day);
            if (cell != null && day.contentEquals(((android.widget.TextView) cell).getText())) {
                return days.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** The arrangement list from the rooms tab, on the tab (its orders only), then the arrangement of the named customer's order. */
    private static ArrangeRoomDetailActivity openOrderOf(String name, String tab) {
        ClubRoomsFragment rooms = ClubTabs.select(ClubRoomsFragment.class);
        Intent intent = ClubTab.press(rooms, R.string.arrange_room);
        ArrangeRoomListActivity list = Robolectric.buildActivity(ArrangeRoomListActivity.class, intent).setup().get();
        RecyclerView orders = list.findViewById(R.id.recyclerView);
        assertTrue(ClubTabs.rows(orders, 1).contains("李娜"));   // 未排房, the first tab
        StandIn.waitUntil("the tab's orders loaded", StandIn::requestsDone);
        if (!"未排房".equals(tab)) {   // one tab checked at a time
            SalesRows.tappable(SalesRows.withText(list.findViewById(R.id.scb_tab), tab)).performClick();
        }
        StandIn.waitUntil("the tab's orders", () -> {
            ClubTab.layOut(orders);
            return ClubTabs.texts(orders).contains(name);
        });
        String shown = ClubTabs.rows(orders, 1);
        assertTrue(shown, shown.contains(name));
        // the list's footer row holds just its own state line, not a nurse card
        assertEquals("上拉加载更多|", ClubTabs.texts(orders.getChildAt(orders.getChildCount() - 1)));

        View row = null;
        for (int i = 0; i < orders.getChildCount(); i++) {
            if (ClubTabs.texts(orders.getChildAt(i)).contains(name)) {
                row = orders.getChildAt(i);
            }
        }
        row.performClick();
        ArrangeRoomDetailActivity detail = Robolectric.buildActivity(ArrangeRoomDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("the order's arrangement", () -> ClubTabs.texts(detail.findViewById(R.id.tv_name)).contains(name));
        return detail;
    }
}

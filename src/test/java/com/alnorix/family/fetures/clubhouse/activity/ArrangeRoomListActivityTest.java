package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.ArrangeCalendarDialog;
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
    private ArrangeRoomListActivity list;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")   // a phone's screen: on the default 470dp one the order's details leave its stays a 20px strip
    public void arrangedRoomOfAnOrderIsShownAndDeleted() {
        ArrangeRoomDetailActivity detail = openOrderOf("赵敏", "已入住", 1);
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

    /** The 排房 sheet over an order's arrangement lists the days of its calendar, opening on this month. */
    @Test
    public void theArrangeSheetListsTheDaysOfThisMonth() {
        ArrangeRoomDetailActivity detail = openOrderOf("赵敏", "已入住", 1);
        ArrangeCalendarDialog sheet = openSheet(detail);
        RecyclerView days = sheet.getView().findViewById(R.id.calendarView).findViewById(R.id.recyclerView);
        SalesRows.layOut(days);
        String month = new java.text.SimpleDateFormat("yyyy年MM月", java.util.Locale.ROOT).format(new java.util.Date());
        assertTrue(ClubTabs.texts(days), ClubTabs.texts(days).startsWith(month + "|"));
    }

    /** Two days picked on the 排房 sheet and 确定 arrange the order's stay in the sheet's first room. */
    @Test
    public void aStayPickedOnTheArrangeSheetIsArranged() {
        ArrangeRoomDetailActivity detail = openOrderOf("赵敏", "已入住", 1);
        ArrangeCalendarDialog sheet = openSheet(detail);
        RecyclerView days = sheet.getView().findViewById(R.id.calendarView).findViewById(R.id.recyclerView);
        tapDay(days, "10");
        tapDay(days, "15");
        assertEquals("共5天", ClubTabs.texts(sheet.getView().findViewById(R.id.tv_days)).replace("|", ""));
        StandIn.tap(sheet.getView().findViewById(R.id.tv_confirm));
        StandIn.waitUntil("the arrangement", () -> server.records("assigns").size() == 2);
        com.google.gson.JsonObject stay = null;   // the new one, beside 赵敏's seeded CI0001
        for (com.google.gson.JsonObject a : server.records("assigns")) stay = "CI0001".equals(a.get("custCinInfoCode").getAsString()) ? stay : a;
        String month = new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.ROOT).format(new java.util.Date());
        assertEquals("SO0002 1201 " + month + "10-" + month + "15", stay.get("orderCode").getAsString() + " " + stay.get("roomNo").getAsString()
                + " " + stay.get("cinDate").getAsString() + "-" + stay.get("coutDate").getAsString());
    }

    /** The 排房 sheet shows another order's stay in its room under her name on each day of it. */
    @Test
    public void theArrangeSheetShowsAnotherOrdersStay() {
        ArrangeRoomDetailActivity detail = openOrderOf("赵敏", "已入住", 1);
        String month = new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.ROOT).format(new java.util.Date());
        com.google.gson.JsonObject other = server.find("assigns", "CI0001").deepCopy();   // 李娜's stay in 1201 this month
        other.addProperty("custCinInfoCode", "CI0009");
        other.addProperty("orderCode", "SO0001");
        other.addProperty("userName", "李娜");
        other.addProperty("cinDate", month + "10");
        other.addProperty("coutDate", month + "15");
        server.insert("assigns", other);
        ArrangeCalendarDialog sheet = openSheet(detail);
        RecyclerView days = sheet.getView().findViewById(R.id.calendarView).findViewById(R.id.recyclerView);
        assertEquals("12|||李娜||", ClubTabs.texts(dayCell(days, "12")));
    }

    /** Opens the 排房 sheet over 赵敏's order SO0002 and waits for its rooms. */
    private static ArrangeCalendarDialog openSheet(ArrangeRoomDetailActivity detail) {
        ArrangeCalendarDialog sheet = new ArrangeCalendarDialog();
        sheet.setmActivity(detail);
        sheet.setData("赵敏", "SO0002", null, null, 28);
        sheet.show(detail.getSupportFragmentManager());
        StandIn.waitUntil("the sheet's rooms", () -> sheet.getView() != null
                && ((ViewGroup) sheet.getView().findViewById(R.id.ll_room_layout)).getChildCount() > 0);
        return sheet;
    }

    /** E4: an order made on 新订单 with a room is listed unarranged with its stay and room type; a room and a stay picked on the calendar
     *  are arranged and listed; the room's calendar then shows the stay; 确认排房 lists the order arranged, with its stay and room. */
    @Test
    public void roomAndStayPickedOnTheCalendarAreArranged() {
        String month = newOrderWithARoom();
        ArrangeRoomDetailActivity detail = openOrderOf("孙莉", "未排房", 2);
        assertEquals(month + "/01 至 " + month + "/28 共28天|豪华套房|", ClubTabs.texts(detail.findViewById(R.id.tv_date_range))
                + ClubTabs.texts(detail.findViewById(R.id.tv_room_name)));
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
        StandIn.waitUntil("the rooms", () -> SalesRows.withText(roomRow, "1301") != null);   // of the order's room type
        StandIn.tap(SalesRows.withText(roomRow, "1301"));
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
            return ClubTabs.texts(ranges).contains("1301") && ClubTabs.texts(ranges).contains("5天");
        });

        ranges.findViewById(R.id.tv_add_arrange_room).performClick();   // the room's calendar again: each day of the stay under her name
        ArrangeCalendarActivity again = Robolectric.buildActivity(ArrangeCalendarActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup againRooms = again.findViewById(R.id.ll_room_layout);
        StandIn.waitUntil("the rooms again", () -> SalesRows.withText(againRooms, "1301") != null);
        StandIn.tap(SalesRows.withText(againRooms, "1301"));
        RecyclerView stays = again.findViewById(R.id.calendarView).findViewById(R.id.recyclerView);
        StandIn.waitUntil("the room's stays", () -> {
            SalesRows.layOut(stays);
            return ClubTabs.texts(stays).contains("孙莉");
        });
        assertEquals("10|||孙莉||", ClubTabs.texts(dayCell(stays, "10")));   // arriving in the afternoon
        assertEquals("12|||孙莉||", ClubTabs.texts(dayCell(stays, "12")));
        assertEquals("15|孙莉||||", ClubTabs.texts(dayCell(stays, "15")));   // leaving in the morning
        assertEquals("16|||||", ClubTabs.texts(dayCell(stays, "16")));

        StandIn.tap(detail.findViewById(R.id.tv_confirm));   // 确认排房
        StandIn.waitUntil("the arrangement finished", detail::isFinishing);
        StandIn.tap(SalesRows.tappable(SalesRows.withText(list.findViewById(R.id.scb_tab), "未入住")));
        RecyclerView orders = list.findViewById(R.id.recyclerView);
        String m = String.valueOf(Integer.parseInt(month.substring(5)));
        String row = ClubTabs.rows(orders, 1);   // arranged, not yet in: its stay and room, as 赵敏's on 已入住
        assertTrue(row, row.startsWith("孙莉|未入住|") && row.contains("|" + m + "/10-" + m + "/15 1301|"));
    }

    /** 新订单 from the order list: 孙莉, the first room product from the 1st to the 28th of this month (yyyy/MM, returned). */
    private static String newOrderWithARoom() {
        StandIn.logIn("zhangli", "123456");
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        StandIn.tap(orders.findViewById(R.id.iv_right));
        NewOrderActivity newOrder = Robolectric.buildActivity(NewOrderActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        View form = newOrder.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup rooms = form.findViewById(R.id.ll_house_product);
        StandIn.waitUntil("the room products", () -> rooms.getChildCount() == 2);
        AutoCompleteTextView name = form.findViewById(R.id.et_input_name);
        name.setText("孙");
        StandIn.waitUntil("the customer suggestions", () -> name.getAdapter().getCount() == 1);
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        StandIn.tap(rooms.getChildAt(0));   // 豪华套房28天
        pickDay(form.findViewById(R.id.tv_cin_start_date), "01");
        pickDay(form.findViewById(R.id.tv_cin_end_date), "28");
        ((EditText) form.findViewById(R.id.et_input_deposit)).setText("5000");
        ((EditText) form.findViewById(R.id.et_discount)).setText("88000");
        StandIn.tap(newOrder.findViewById(R.id.tv_submit));
        StandIn.waitUntil("the new order", newOrder::isFinishing);
        return new java.text.SimpleDateFormat("yyyy/MM", java.util.Locale.ROOT).format(new java.util.Date());
    }

    /** The date picker of the view, its day wheel turned to the day (of this month), then 确定. */
    private static void pickDay(View date, String day) {
        StandIn.tap(date);
        ClubTabs.turnWheel(2, day);
        ClubTabs.pressInDialog("确定");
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

    /** The arrangement list from the rooms tab (kept as list), on the tab (its orders only; rows on it and on the first), then the
     *  arrangement of the named customer's order. */
    private ArrangeRoomDetailActivity openOrderOf(String name, String tab, int rows) {
        ClubRoomsFragment rooms = ClubTabs.select(ClubRoomsFragment.class);
        Intent intent = ClubTab.press(rooms, R.string.arrange_room);
        list = Robolectric.buildActivity(ArrangeRoomListActivity.class, intent).setup().get();
        RecyclerView orders = list.findViewById(R.id.recyclerView);
        assertTrue(ClubTabs.rows(orders, rows).contains("李娜"));   // 未排房, the first tab
        StandIn.waitUntil("the tab's orders loaded", StandIn::requestsDone);
        if (!"未排房".equals(tab)) {   // one tab checked at a time
            SalesRows.tappable(SalesRows.withText(list.findViewById(R.id.scb_tab), tab)).performClick();
        }
        StandIn.waitUntil("the tab's orders", () -> {
            ClubTab.layOut(orders);
            return ClubTabs.texts(orders).contains(name);
        });
        String shown = ClubTabs.rows(orders, rows);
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

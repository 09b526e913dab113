package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;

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

import stubserver.StandInServer;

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
    public void arrangedRoomOfAnOrderIsShownAndDeleted() {
        ClubRoomsFragment rooms = ClubTabs.select(ClubRoomsFragment.class);
        Intent intent = ClubTab.press(rooms, R.string.arrange_room);
        ArrangeRoomListActivity list = Robolectric.buildActivity(ArrangeRoomListActivity.class, intent).setup().get();
        RecyclerView orders = list.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(orders, 2);
        assertTrue(shown, shown.contains("赵敏") && shown.contains("李娜"));

        View zhao = null;
        for (int i = 0; i < orders.getChildCount(); i++) {
            if (ClubTabs.texts(orders.getChildAt(i)).contains("赵敏")) {
                zhao = orders.getChildAt(i);
            }
        }
        zhao.performClick();
        ArrangeRoomDetailActivity detail = Robolectric.buildActivity(ArrangeRoomDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView ranges = detail.findViewById(R.id.rv);
        StandIn.waitUntil("the arranged room", () -> ranges.getAdapter().getItemCount() > 0 && ClubTabs.texts(detail.findViewById(R.id.tv_name)).contains("赵敏"));
        ClubTab.layOut(ranges);
        assertTrue(ClubTabs.texts(ranges), ClubTabs.texts(ranges).contains("1201"));

        detail.findViewById(R.id.tv_confirm).performClick();
        ClubTab.layOut(ranges);
        ranges.getChildAt(0).findViewById(R.id.rl_close).performClick();
        ClubTabs.pressInDialog("是");
        StandIn.waitUntil("the delete", () -> server.find("assigns", "CI0001") == null);
        assertNull(server.find("assigns", "CI0001"));
    }
}

package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubServiceFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void bookedMotherOfAnActivityIsMarkedAttending() {
        ClubServiceFragment service = ClubTabs.select(ClubServiceFragment.class);
        Intent intent = ClubTab.press(service, R.string.service_activity_order);
        ActivityOrderActivity activities = Robolectric.buildActivity(ActivityOrderActivity.class, intent).setup().get();
        RecyclerView list = activities.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("新生儿抚触课"));

        list.getChildAt(0).performClick();
        ActivityOrderUserListActivity users = Robolectric.buildActivity(ActivityOrderUserListActivity.class,
                shadowOf(activities).getNextStartedActivity()).setup().get();
        RecyclerView userList = users.findViewById(R.id.recyclerView);
        String names = ClubTabs.rows(userList, 1);
        assertTrue(names, names.contains("13900000002"));
        userList.getChildAt(0).findViewById(R.id.tv_join).performClick();
        StandIn.waitUntil("the attendance", () -> users.getString(R.string.join_successed).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("2", server.find("activUsers", "EU0002").get("activResvStatusCode").getAsString());
    }
}

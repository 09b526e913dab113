/*
 * Robolectric tests for the activity booking screen opened from the service page's grid. One opens
 * the first activity's booked users and taps join on the first user. After the success toast, the
 * server record must show activResvStatusCode 2. The other searches first, then picks filters from
 * the drop-down, and checks that the earlier row stays hidden, so the filter request kept the
 * search text.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.EditText;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderActivityTest {

    /**
     * Used to read the stored booking record after the join.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void bookedMotherOfAnActivityIsMarkedAttending() {
        ActivityOrderActivity activities = openFromTheServiceTab();
        RecyclerView list = activities.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("新生儿抚触课"));

        // The first row is the activity checked above.
        list.getChildAt(0).performClick();
        ActivityOrderUserListActivity users = Robolectric.buildActivity(ActivityOrderUserListActivity.class,
                shadowOf(activities).getNextStartedActivity()).setup().get();
        RecyclerView userList = users.findViewById(R.id.recyclerView);
        String names = ClubTabs.rows(userList, 1);
        assertTrue(names, names.contains("13900000002"));
        userList.getChildAt(0).findViewById(R.id.tv_join).performClick();
        StandIn.waitUntil("the attendance", () -> users.getString(R.string.join_successed).equals(ShadowToast.getTextOfLatestToast()));

        // Looks up the booking record keyed EU0002 in the activUsers table.
        assertEquals("2", server.find("activUsers", "EU0002").get("activResvStatusCode").getAsString());
    }

    @Test
    public void aFilterPickedAfterASearchKeepsTheSearch() {
        ActivityOrderActivity activities = openFromTheServiceTab();
        RecyclerView list = activities.findViewById(R.id.recyclerView);
        assertTrue(ClubTabs.rows(list, 1).contains("新生儿抚触课"));
        ((EditText) activities.findViewById(R.id.edit_category_search)).setText("瑜伽");
        ClubTabs.rows(list, 0);

        // Each pick opens the filter drop-down, taps the item's clickable ancestor and waits until
        // the requests are done.
        for (String item : new String[] {"课程", "全部"}) {   // 全部 is picked already: it counts once another was
            StandIn.tap(activities.findViewById(R.id.btn_filter));
            StandIn.tap(SalesRows.tappable(SalesRows.withText(activities.findViewById(R.id.drop_filter_view), item)));
            StandIn.waitUntil("the filtered list", StandIn::requestsDone);
        }
        ClubTab.layOut(list);
        // Under 全部 the course row stays hidden only if the search text 瑜伽 was sent again.
        assertFalse(ClubTabs.texts(list), ClubTabs.texts(list).contains("新生儿抚触课"));
    }

    /** 活动预约, opened from the Club tab's service page. */
    private static ActivityOrderActivity openFromTheServiceTab() {
        ClubServiceFragment service = ClubTabs.select(ClubServiceFragment.class);
        // ClubTab.press waits for the started screen and returns its intent, which is built into
        // the activity here.
        Intent intent = ClubTab.press(service, R.string.service_activity_order);
        return Robolectric.buildActivity(ActivityOrderActivity.class, intent).setup().get();
    }
}

/*
 * Tests the postpartum repair order list and its detail. openList selects the club tab holding
 * PostpartumRepairFragment, presses its service_chxf entry to get the list intent, builds the list
 * and waits for two orders. name lays the list out and reads a row's tvOrderName. The tests finish
 * an order from its detail, filter by status and sort oldest first, using click to find a filter
 * row by the FilterItemBean in its tag.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.PostpartumRepairFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostpartumRepairActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    private PostpartumRepairActivity openList() {
        PostpartumRepairFragment tab = ClubTabs.select(PostpartumRepairFragment.class);
        Intent list = ClubTab.press(tab, R.string.service_chxf);
        PostpartumRepairActivity screen = Robolectric.buildActivity(PostpartumRepairActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Two is the unfiltered count that every test starts from.
        StandIn.waitUntil("the orders", () -> ClubTab.count(rows) == 2);
        return screen;
    }

    private static String name(RecyclerView rows, int i) {
        // The list is laid out again on each call so the child at index i exists after the data
        // has changed.
        ClubTab.layOut(rows);
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tvOrderName)).getText().toString();
    }

    @Test
    public void orderFromTheListIsFinishedOnItsDetail() {
        PostpartumRepairActivity screen = openList();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals("产后修复10次卡", name(rows, 0));

        rows.getChildAt(0).findViewById(R.id.container).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        PostpartumRepairDetailActivity detail = Robolectric.buildActivity(PostpartumRepairDetailActivity.class, open).setup().get();
        TextView count = detail.findViewById(R.id.tvCount);
        StandIn.waitUntil("the detail", () -> count.getText().length() > 0);
        assertEquals("产品次数：2/10次", count.getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Saving on the detail must finish the screen, after which the server record RO0001 must
        // read 已完成.
        detail.findViewById(R.id.tvSave).performClick();
        StandIn.waitUntil("the finish", detail::isFinishing);
        assertEquals("已完成", server.find("recvyOrders", "RO0001").get("orderStatusName").getAsString());
    }

    @Test
    public void statusFilterShowsOnlyThatStatus() {
        PostpartumRepairActivity screen = openList();
        ViewGroup menu = screen.findViewById(R.id.drop_filter_view);
        click(menu, "已完成");
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the filtered orders", () -> ClubTab.count(rows) == 1);
        assertEquals("盆底肌修复5次卡", name(rows, 0));
    }

    @Test
    public void theOldestFirstSortPutsTheEarlierOrderFirst() {
        PostpartumRepairActivity screen = openList();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals("产后修复10次卡", name(rows, 0));   // newest first, as the list opens
        assertTrue(click(screen.findViewById(R.id.drop_sort_view), "按时间正序"));
        // The wait checks both the count and the first name, so a list that is briefly short or
        // still in the old order does not pass.
        StandIn.waitUntil("the oldest first", () -> ClubTab.count(rows) == 2 && "盆底肌修复5次卡".equals(name(rows, 0)));
    }

    /** Clicks the filter row whose item carries the text. */
    private static boolean click(View v, String text) {
        // A view matches when its tag is a FilterItemBean whose text equals the given text
        // exactly. The search is depth-first and stops after the first click, returning false when
        // nothing matches.
        if (v.getTag() instanceof FilterItemBean && text.equals(((FilterItemBean) v.getTag()).text)) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

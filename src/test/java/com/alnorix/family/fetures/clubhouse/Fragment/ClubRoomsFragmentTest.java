/*
 * Robolectric test of the Club tab's room page. It checks that the first three rows show the
 * current-month row and both room types. It then picks a month and compares the list's text views,
 * joined with |, with that month's occupancy rows.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClubRoomsFragmentTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void roomTabShowsThisMonthAndEachRoomTypesOccupancy() {
        ClubRoomsFragment rooms = ClubTabs.select(ClubRoomsFragment.class);
        RecyclerView list = rooms.getView().findViewById(R.id.rv_roomlist);
        String shown = ClubTabs.rows(list, 3);

        assertTrue(shown, shown.contains(rooms.getString(R.string.club_curr_month)));
        assertTrue(shown, shown.contains("豪华套房") && shown.contains("标准间"));

        // May 2024: 赵敏 in 1201 (豪华套房) from the 2nd to the 30th; in April 孙莉 in 1202 (标准间) from the 1st to the 28th
        rooms.getView().findViewById(R.id.ll_chose_date).performClick();
        ClubTabs.pickMonth(2024, 5);
        StandIn.waitUntil("May's occupancy", () -> {
            // Laying out inside the check lets rows bound after the reload appear as child views.
            ClubTab.layOut(list);
            return ClubTabs.texts(list).contains("豪华套房入住率45%");
        });
        // Each rate is followed by its change: 豪华套房 is at 45% after a rise of 45, and 标准间 is at 0%
        // after a fall of 90.
        assertEquals("本月入住率30%|上升0%|豪华套房入住率45%|上升45%|标准间入住率0%|下降90%|", ClubTabs.texts(list));
    }
}

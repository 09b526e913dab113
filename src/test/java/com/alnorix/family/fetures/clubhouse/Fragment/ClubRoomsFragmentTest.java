package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        String shown = ClubTabs.rows(rooms.getView().findViewById(R.id.rv_roomlist), 3);

        assertTrue(shown, shown.contains(rooms.getString(R.string.club_curr_month)));
        assertTrue(shown, shown.contains("豪华套房") && shown.contains("标准间") && shown.contains("33%"));
    }
}

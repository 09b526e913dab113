package com.alnorix.family.fetures.clubhouse.Fragment;

import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClubMarketFragmentTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** D1: the Club tab's market page shows this month's counters from the server. */
    @Test
    public void marketPageShowsThisMonthsSalesCounters() {
        ClubMarketFragment market = com.alnorix.family.fetures.clubhouse.ClubTabs.select(ClubMarketFragment.class);
        TextView orders = market.getView().findViewById(R.id.tv_new_orders);
        StandIn.waitUntil("the counters", () -> orders.getText().length() > 0);

        assertEquals("新订单 2", orders.getText().toString());
        assertEquals("到访客户 3", ((TextView) market.getView().findViewById(R.id.tv_visit_customers)).getText().toString());
    }
}

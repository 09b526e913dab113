/*
 * Robolectric test for the Club tab's market page. It selects ClubMarketFragment, waits for the
 * new-order counter to fill, and checks that the current month shows 0 orders. It then opens the
 * date chooser, picks a month and waits for that month's counters.
 */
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

    /** D1: the Club tab's market page shows the counters of the month asked: this one, then a picked one. */
    @Test
    public void marketPageShowsTheSalesCountersOfTheChosenMonth() {
        ClubMarketFragment market = com.alnorix.family.fetures.clubhouse.ClubTabs.select(ClubMarketFragment.class);
        TextView orders = market.getView().findViewById(R.id.tv_new_orders);
        // The counter starts empty, so any text marks the end of the first load.
        StandIn.waitUntil("the counters", () -> orders.getText().length() > 0);
        assertEquals("新订单 0", orders.getText().toString());   // the seeded orders are from 2024

        market.getView().findViewById(R.id.ll_chose_date).performClick();
        com.alnorix.family.fetures.clubhouse.ClubTabs.pickMonth(2024, 5);
        // contentEquals compares with the CharSequence as it is; the wait ends once the picked
        // month's count of 1 appears.
        StandIn.waitUntil("May's counters", () -> "新订单 1".contentEquals(orders.getText()));
        assertEquals("到访客户 1", ((TextView) market.getView().findViewById(R.id.tv_visit_customers)).getText().toString());
    }
}

/*
 * Robolectric test of the club's data centre page, which opens each report on the screen its
 * address calls for. Once the three reports load, the second row opens CustomerActActivity with a
 * table URL ending in the timeline page. The third row opens HelthReportActivity.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.activity.CustomerActActivity;
import com.alnorix.family.fetures.clubhouse.activity.HelthReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubDataCenterFragmentTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void reportsOpenOnTheScreenTheirAddressCallsFor() {
        ClubDataCenterFragment page = ClubTab.open(ClubDataCenterFragment.class);
        RecyclerView reports = page.getView().findViewById(R.id.rv_table);
        // All three rows must be bound before layout, or the rows clicked below may not exist.
        StandIn.waitUntil("the reports", () -> reports.getAdapter().getItemCount() == 3);
        // Laid out so the rows become child views at positions 0 to 2.
        ClubTab.layOut(reports);

        reports.getChildAt(1).performClick();
        Intent activity = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(CustomerActActivity.class.getName(), activity.getComponent().getClassName());
        // Only the end of the URL is checked, so any base address in front of it passes.
        assertTrue(activity.getStringExtra("key.h5.table.url").endsWith("static/h5/timeline/index.html"));

        reports.getChildAt(2).performClick();
        Intent health = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(HelthReportActivity.class.getName(), health.getComponent().getClassName());
    }
}

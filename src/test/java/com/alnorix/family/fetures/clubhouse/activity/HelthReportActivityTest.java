/*
 * Opens the club data centre page through ClubTab.open, taps its third report row and checks the
 * health report that opens. It waits for three report rows, lays them out and drains earlier
 * started intents before the tap, so the intent read next belongs to the tap. In
 * HelthReportActivity it checks three tabs and waits for the first tab's list to fill. It then
 * checks that a mother's row starts DataTableActivity with a push URL and her code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubDataCenterFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.HelthReportFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelthReportActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void theHealthReportListsTheMothersInTheClubAndOpensAMothersReport() {
        ClubDataCenterFragment page = ClubTab.open(ClubDataCenterFragment.class);
        RecyclerView reports = page.getView().findViewById(R.id.rv_table);
        // Rows are clicked by index, so the exact count of three must be reached first.
        StandIn.waitUntil("the reports", () -> reports.getAdapter().getItemCount() == 3);
        ClubTab.layOut(reports);
        while (shadowOf(page.getActivity()).getNextStartedActivity() != null) {
            // screens started before the press are not the press's
        }
        // Index 2 is the third laid-out row, the one that opens the health report.
        reports.getChildAt(2).performClick();

        HelthReportActivity report = Robolectric.buildActivity(HelthReportActivity.class,
                shadowOf(page.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals(3, ((TabLayout) report.findViewById(R.id.tl_common)).getTabCount());
        // livingIn is null until the first tab's fragment has a view, and the count is read
        // through BaseRecyclerAdapter's getCount.
        StandIn.waitUntil("the mothers", () -> livingIn(report) != null && ((BaseRecyclerAdapter<?>) livingIn(report).getAdapter()).getCount() > 0);
        RecyclerView mothers = livingIn(report);
        ClubTab.layOut(mothers);
        View row = mothers.getChildAt(0);
        // The row's texts are joined by ClubTabs.texts, and the assertion looks for the room
        // fragment ending in a bar.
        assertTrue(ClubTabs.texts(row).contains("1201|"));

        row.findViewById(R.id.rl_root).performClick();
        Intent mother = shadowOf(report).getNextStartedActivity();
        assertEquals(DataTableActivity.class.getName(), mother.getComponent().getClassName());
        assertTrue(mother.getStringExtra("key.h5.table.url").endsWith("mmclientpush"));
        assertEquals("EU0002", mother.getStringExtra("key.h5.extra.code"));
    }

    /** The list of the first tab (已入住), once its page is shown. */
    private static RecyclerView livingIn(HelthReportActivity report) {
        for (Fragment f : report.getSupportFragmentManager().getFragments()) {
            // Picks the HelthReportFragment whose FRAGMENT_PARAM1 argument is "1" and whose view
            // exists; other tabs' fragments are skipped.
            if (f instanceof HelthReportFragment && f.getView() != null && "1".equals(f.getArguments().getString("FRAGMENT_PARAM1"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}

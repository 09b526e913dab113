/*
 * Covers the salary adjustment list: tapping a row opens the dispatch order detail screen, and
 * switching to the audited filter lists what the server marks as audited. Each test logs in before
 * building the screen, so its first request is made as that user. The second test edits record
 * RP0002 on the server first, which leaves RP0001 as the only adjustment still in audit.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.SalaryAdjustmentAdapter;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalaryAdjustmentListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void adjustmentsListOpensTheDispatchOrder() {
        StandIn.logIn("zhangli", "123456");
        SalaryAdjustmentListActivity list = Robolectric.buildActivity(SalaryAdjustmentListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the adjustments", () -> ((BaseRecyclerAdapter<?>) rows.getAdapter()).getCount() > 0);   // not the footer row

        // A RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // depends on this.
        ClubTab.layOut(rows);
        rows.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        StandIn.waitUntil("the next screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(DispatchOrderDetailActivityV2.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void theAuditedTabListsTheAuditedAdjustments() {
        // Both edits come before the screen is built, so its first request already sees RP0002 as
        // audited.
        server.update("rewards", "RP0002", "auditFlg", "0");
        server.update("rewards", "RP0002", "statusName", "已通过");
        StandIn.logIn("zhangli", "123456");
        SalaryAdjustmentListActivity list = Robolectric.buildActivity(SalaryAdjustmentListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SalaryAdjustmentAdapter adjustments = (SalaryAdjustmentAdapter) rows.getAdapter();
        StandIn.waitUntil("those in audit", () -> ClubTab.count(rows) == 1);
        assertEquals("RP0001", adjustments.getItem(0).getMmatronRewardsPunishmentsCode());

        // Switching the filter loads a new list; the wait below holds until the single row is
        // RP0002, so a row left over from the in-audit list cannot satisfy it.
        list.findViewById(R.id.rl_audited).performClick();
        StandIn.waitUntil("the audited", () -> ClubTab.count(rows) == 1 && "RP0002".equals(adjustments.getItem(0).getMmatronRewardsPunishmentsCode()));
        assertEquals("已审核", ((android.widget.TextView) list.findViewById(R.id.tv_filter_status)).getText().toString());
    }
}

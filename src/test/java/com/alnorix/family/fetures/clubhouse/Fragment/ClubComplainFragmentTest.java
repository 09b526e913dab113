/*
 * Robolectric tests of the club's complaints page against the StandIn server, driven through the
 * ClubTabs helpers. openTheComplaint selects the page, waits for the two department totals and the
 * month's single complaint, and opens the complaint's detail from the intent the tap started. Two
 * tests go on from there: one submits handling notes, the other assigns the complaint through the
 * contacts chooser, and each checks the toast and the record the server stores. The remaining two
 * pick a month on the page's picker and check that the totals follow it, or that the grid hides
 * when the club has no departments.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceContractsActivity;
import com.alnorix.family.fetures.clubhouse.activity.ComplainDetailActivity;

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
public class ClubComplainFragmentTest {

    /**
     * Kept so the tests can read and edit server records around the screen actions.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void complaintOfTheMonthIsOpenedAndHandled() {
        ComplainDetailActivity detail = openTheComplaint();
        ((EditText) detail.findViewById(R.id.et_more_notice)).setText("已增加夜班人手");
        // Submitting finishes the detail screen, which is what the wait watches for.
        detail.findViewById(R.id.tv_do_event_now).performClick();
        StandIn.waitUntil("the submit", detail::isFinishing);

        assertEquals(detail.getString(R.string.toto_successed), ShadowToast.getTextOfLatestToast());
        // After handling, the complaint's status code on the server must have changed to this
        // value.
        assertEquals("00420003", server.find("complaints", "CB0001").get("complStatusCode").getAsString());
    }

    /** G2: the totals by department count the complaints of the month picked. */
    @Test
    public void theTotalsAreThoseOfThePickedMonth() {
        ClubComplainFragment complaints = ClubTabs.select(ClubComplainFragment.class);
        RecyclerView sums = complaints.getView().findViewById(R.id.rv_complain_sum);
        // Two total rows must load before the texts are read.
        assertTrue(ClubTabs.rows(sums, 2).contains("护理部：0/0"));   // none this month

        complaints.getView().findViewById(R.id.ll_chose_date).performClick();
        // Turns the wheels to "2024" and "05", then presses the picker's confirm.
        ClubTabs.pickMonth(2024, 5);
        // The grid is laid out on each poll because its rows change only when the new month's
        // answer arrives.
        StandIn.waitUntil("May's totals", () -> {
            ClubTab.layOut(sums);
            return ClubTabs.texts(sums).contains("护理部：0/1");
        });
        // Both departments still show for the picked month, not just the one with a complaint.
        assertTrue(ClubTabs.texts(sums).contains("餐饮部：0/0"));
    }

    /** G2: a month whose totals come back empty hides the grid instead of keeping the last month's. */
    @Test
    public void aMonthWithoutTotalsHidesTheGrid() {
        ClubComplainFragment complaints = ClubTabs.select(ClubComplainFragment.class);
        RecyclerView sums = complaints.getView().findViewById(R.id.rv_complain_sum);
        assertTrue(ClubTabs.rows(sums, 2).contains("护理部：0/0"));
        // Moves both departments to another club code, so the next month's request returns no
        // totals.
        server.update("complDepts", "D01", "subsyCode", "SH01");   // the club has no departments now
        server.update("complDepts", "D02", "subsyCode", "SH01");

        complaints.getView().findViewById(R.id.ll_chose_date).performClick();
        ClubTabs.pickMonth(2024, 5);
        // Waiting for GONE checks that an empty answer hides the grid instead of leaving the
        // earlier rows.
        StandIn.waitUntil("May's empty totals", () -> sums.getVisibility() == android.view.View.GONE);
    }

    /** G2: a complaint is assigned to the colleague picked in the contacts chooser. */
    @Test
    public void complaintIsAssignedToTheChosenColleague() {
        ComplainDetailActivity detail = openTheComplaint();
        detail.findViewById(R.id.tv_dispatch_event).performClick();
        // The dispatch tap starts the chooser, and its intent is reused to build the chooser with
        // whatever the detail screen put in.
        Intent chooseIntent = shadowOf(detail).getNextStartedActivity();
        ChoiceContractsActivity choose = Robolectric.buildActivity(ChoiceContractsActivity.class, chooseIntent).setup().get();
        RecyclerView people = choose.findViewById(R.id.rv_contracts);
        StandIn.waitUntil("the colleagues", () -> people.getAdapter().getItemCount() > 0);
        // Laid out so the chooser's rows exist as child views to search.
        ClubTab.layOut(people);
        // Only rows present after layout are searched; a matching row's name view climbs to its
        // clickable ancestor, as clickRow does elsewhere.
        for (int i = 0; i < people.getChildCount(); i++) {
            if (ClubTabs.texts(people.getChildAt(i)).contains("王芳")) {
                android.view.View row = people.getChildAt(i).findViewById(R.id.tv_name);
                while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
                row.performClick();
            }
        }
        // This action submits the choice, and the chooser finishes once the assignment is done.
        choose.findViewById(R.id.tv_right).performClick();
        StandIn.waitUntil("the assignment", choose::isFinishing);

        assertEquals(choose.getString(R.string.dispatch_successed), ShadowToast.getTextOfLatestToast());
        // The assignee code stored on the complaint must be that of the colleague picked.
        assertEquals("IU0002", server.find("complaints", "CB0001").get("exeInterUserCode").getAsString());
    }

    /** G2: this month's complaints with their totals by department, then the complaint's detail. */
    private static ComplainDetailActivity openTheComplaint() {
        ClubComplainFragment complaints = ClubTabs.select(ClubComplainFragment.class);
        // The totals and the list are both awaited before any tap, so the row tapped has been
        // loaded.
        String totals = ClubTabs.rows(complaints.getView().findViewById(R.id.rv_complain_sum), 2);
        assertTrue(totals, totals.contains("护理部"));
        RecyclerView list = complaints.getView().findViewById(R.id.rv_complain);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("夜间护士响应慢"));

        // Tapping the first row starts the detail screen, and its intent is read from the page's
        // activity.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(complaints.getActivity()).getNextStartedActivity();
        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class, intent).setup().get();
        // The description loads after the screen opens, so the test waits for its text.
        StandIn.waitUntil("the complaint", () -> ClubTabs.texts(detail.findViewById(R.id.tv_complain_desc)).contains("夜间护士响应慢"));
        return detail;
    }
}

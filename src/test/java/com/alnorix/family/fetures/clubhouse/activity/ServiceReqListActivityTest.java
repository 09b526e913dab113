/*
 * Exercises the service request detail screen reached from the club service tab's request list in
 * three ways: handling with a description, assigning to a colleague picked in the contacts
 * chooser, and handling with no description. openFirstRequest opens the list, taps its first row
 * and waits for the detail to show the request's content. Each test then checks both the latest
 * toast and record SR0001 on the server returned by setUp.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceReqListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Asserts the list shows the expected request before tapping row 0, so a wrong or empty list
     * fails here rather than in a later step.
     */
    private ServiceReqDetailActivity openFirstRequest() {
        ClubServiceFragment service = ClubTabs.select(ClubServiceFragment.class);
        Intent intent = ClubTab.press(service, R.string.service_request);
        ServiceReqListActivity list = Robolectric.buildActivity(ServiceReqListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(rows, 2);
        assertTrue(shown, shown.contains("宝宝洗澡水温偏低"));

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        ServiceReqDetailActivity activity = Robolectric.buildActivity(ServiceReqDetailActivity.class, detail).setup().get();
        StandIn.waitUntil("the request", () -> ClubTabs.texts(activity.findViewById(R.id.tv_service_content)).contains("宝宝洗澡水温偏低"));
        return activity;
    }

    @Test
    public void requestFromTheListIsHandledWithADescription() {
        ServiceReqDetailActivity detail = openFirstRequest();
        ((EditText) detail.findViewById(R.id.et_desc)).setText("已调好水温");
        detail.findViewById(R.id.tv_btn_todo_now).performClick();
        // The screen finishing marks the end of the submit; the toast and server record are read
        // only after it.
        StandIn.waitUntil("the submit", detail::isFinishing);

        assertEquals("处理成功!", ShadowToast.getTextOfLatestToast());
        // The third test shows the code SR0001 keeps when nothing is sent; here it must have
        // changed to a different code.
        assertEquals("00410003", server.find("servReqs", "SR0001").get("reqStatusCode").getAsString());
    }

    /** G1: a request is assigned to the colleague picked in the contacts chooser. */
    @Test
    public void requestIsAssignedToTheChosenColleague() {
        ServiceReqDetailActivity detail = openFirstRequest();
        StandIn.tap(detail.findViewById(R.id.tv_btn_dispatch));
        // Taking the intent the detail screen started, instead of building one, gives the chooser
        // the extras the detail screen sets.
        Intent chooseIntent = shadowOf(detail).getNextStartedActivity();
        ChoiceContractsActivity choose = Robolectric.buildActivity(ChoiceContractsActivity.class, chooseIntent).setup().get();
        RecyclerView people = choose.findViewById(R.id.rv_contracts);
        StandIn.waitUntil("the colleagues", () -> people.getAdapter().getItemCount() > 0);
        // Finds the row whose name ends with the colleague's name, then climbs from its name view
        // to the first ancestor with a click listener, since the name text itself may not react to
        // taps.
        SalesRows.tappable(SalesRows.row(people, R.id.tv_name, "王芳").findViewById(R.id.tv_name)).performClick();
        // The chooser's right-hand title button confirms the choice and sends the assignment.
        choose.findViewById(R.id.tv_right).performClick();
        StandIn.waitUntil("the assignment", choose::isFinishing);

        assertEquals(choose.getString(R.string.dispatch_successed), ShadowToast.getTextOfLatestToast());
        assertEquals("IU0002", server.find("servReqs", "SR0001").get("exeInterUserCode").getAsString());
    }

    @Test
    public void handlingWithoutADescriptionShowsTheMessageAndSendsNothing() {
        ServiceReqDetailActivity detail = openFirstRequest();
        detail.findViewById(R.id.tv_btn_todo_now).performClick();
        // The condition is already true, so this passes through StandIn.waitUntil once instead of
        // waiting for a sign; with nothing sent there is no finishing screen to wait for.
        StandIn.waitUntil("idle", () -> true);

        assertEquals(detail.getString(R.string.discript_empty), ShadowToast.getTextOfLatestToast());
        // Still the code SR0001 starts with, which shows the screen sent no update.
        assertEquals("00410001", server.find("servReqs", "SR0001").get("reqStatusCode").getAsString());
    }
}

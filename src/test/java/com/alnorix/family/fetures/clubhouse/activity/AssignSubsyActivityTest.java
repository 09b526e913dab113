/*
 * Tests the club-assignment screen against the StandIn server after a login. The open helper
 * reaches the screen the way a user does: it opens the customer detail, taps the action row in its
 * popup menu, reads the intent that tap started, and builds the assignment activity from that
 * intent. The helper then waits for at least two clubs to load. One test checks a club, writes the
 * remark in the confirm dialog and reads the customer record back from the server. The other
 * submits with nothing checked and expects a toast, no dialog fragment and an open screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.AssignSubsyDialog;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssignSubsyActivityTest {

    /**
     * Kept so the tests can read the customer record the screen changed on the server.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // The server starts before the login; its handle stays in the field for the checks made
        // after the screens act.
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    /**
     * Going through the detail screen's menu means the intent carries the extras the detail screen
     * really sends. The helper returns only after the club list has at least two rows, so callers
     * can click a row at once.
     */
    private AssignSubsyActivity open() {
        CustomerDetailActivity detail = CustomerDetailActivityTest.open("EU0003");   // a customer from the call centre
        // The right-hand button opens a popup window, which is fetched below from the application
        // shadow as the latest popup.
        detail.findViewById(R.id.ll_right).performClick();
        RecyclerView actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // SalesRows.row picks the menu row whose tv shows the assignment label; the click goes to
        // the view SalesRows.tappable returns for that tv.
        SalesRows.tappable(SalesRows.row(actions, R.id.tv, "分配会所").findViewById(R.id.tv)).performClick();
        // Taking the next started intent removes it from the queue. The assertion then checks that
        // the customer code travels under the user-code extra.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("EU0003", intent.getStringExtra("key.exter.user.code"));
        AssignSubsyActivity assign = Robolectric.buildActivity(AssignSubsyActivity.class, intent).setup().get();
        RecyclerView rv = assign.findViewById(R.id.rv);
        // Clubs load after setup, so without this wait the list would have no rows for the tests
        // to click.
        StandIn.waitUntil("the clubs", () -> rv.getAdapter().getItemCount() >= 2);
        return assign;
    }

    /** D3: a club is picked, the push message written, and the customer is assigned to it. */
    @Test
    public void assignsTheCustomerToTheChosenClub() {
        AssignSubsyActivity assign = open();
        RecyclerView rv = assign.findViewById(R.id.rv);
        ClubTab.layOut(rv);
        // Child 0 is checked. The test later expects the customer's subsyCode to be BJ01, so that
        // is the club in the first row.
        rv.getChildAt(0).performClick();
        // With a club checked, the right-hand action does not assign at once; it adds an
        // AssignSubsyDialog fragment.
        assign.findViewById(R.id.tv_right).performClick();
        // The fragment is found before its view exists, so the wait needs both before the remark
        // field can be reached.
        StandIn.waitUntil("the dialog", () -> dialog(assign) != null && dialog(assign).getView() != null);
        AssignSubsyDialog dialog = dialog(assign);
        ((EditText) dialog.getView().findViewById(R.id.et_remark)).setText("请尽快联系");
        // The agree button sends the assignment with the remark; a success finishes the activity,
        // and that is what the wait polls.
        dialog.getView().findViewById(R.id.tv_agree).performClick();
        StandIn.waitUntil("the assignment", assign::isFinishing);

        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // The server record now holds the first club's code and, in jiguoRemark, the remark typed
        // in the dialog.
        assertEquals("BJ01", server.find("customers", "EU0003").get("subsyCode").getAsString());
        assertEquals("请尽快联系", server.find("customers", "EU0003").get("jiguoRemark").getAsString());
    }

    /** D3: submitting with no club checked shows the screen's message and opens nothing. */
    @Test
    public void noClubCheckedShowsTheMessage() {
        AssignSubsyActivity assign = open();
        // The toast is checked straight after the click with no wait, so it must appear during the
        // tap itself.
        assign.findViewById(R.id.tv_right).performClick();

        assertEquals("请选择会所", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog(assign) == null);
        assertFalse(assign.isFinishing());
    }

    /**
     * Scans the fragment manager and returns the first AssignSubsyDialog. It returns null when
     * none was added, which the empty-submit test relies on.
     */
    private static AssignSubsyDialog dialog(AssignSubsyActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AssignSubsyDialog) {
                return (AssignSubsyDialog) f;
            }
        }
        return null;
    }
}

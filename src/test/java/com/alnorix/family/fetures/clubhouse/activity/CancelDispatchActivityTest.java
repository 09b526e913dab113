/*
 * Drives the cancel-dispatch screen under Robolectric against the server that StandIn.start()
 * returns. The test reaches that screen by logging in, opening DispatchRoomsActivity and tapping
 * its cancel link. One test takes back every room of the first nurse and checks that the server
 * record is cleared. Another checks that a nurse with no rooms gets a toast instead of a dialog. A
 * third switches the user's role to nurse and follows the nurse module into a read-only rooms
 * screen, where floor() finds the rooms fragment once its view exists.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.Fragment.ChoiceRoomsReadOnlyFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubNurseFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CancelDispatchActivityTest {

    /**
     * Assigned again in setUp before every test; the tests edit and read its records directly.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void aNursesRoomsAreTakenBack() {
        // Gives nurse IU0002 room RM1201 before the screen loads its data; the last assertion
        // checks that this link is cleared.
        server.update("nurseRooms", "RM1201", "nurseCode", "IU0002");
        CancelDispatchActivity cancel = openCancel();
        RecyclerView nurses = cancel.findViewById(R.id.recyclerView);
        // Clicking the first nurse row opens a dialog of that nurse's rooms, which is then fetched
        // as the latest dialog.
        nurses.getChildAt(0).performClick();
        Dialog rooms = ShadowDialog.getLatestDialog();
        assertEquals("王芳", ((TextView) rooms.findViewById(R.id.tv_edit_name)).getText().toString());
        ((CheckBox) rooms.findViewById(R.id.cb_check_all)).setChecked(true);
        // Select-all is checked first, so saving sends the cancellation for every room the dialog
        // lists.
        rooms.findViewById(R.id.tv_save).performClick();

        // The activity finishes once the reply is handled, so the toast and record checks come
        // after the server has answered.
        StandIn.waitUntil("the cancellation", cancel::isFinishing);
        assertEquals(cancel.getString(R.string.cancel_rooms_dispatch_successed), ShadowToast.getTextOfLatestToast());
        // An empty nurseCode shows that the room is no longer tied to the nurse.
        assertEquals("", server.find("nurseRooms", "RM1201").get("nurseCode").getAsString());
    }

    @Test
    public void aNurseWithoutRoomsHasNothingToCancel() {
        // The second row is used with no server edit, so that nurse has no rooms in the server's
        // data.
        CancelDispatchActivity cancel = openCancel();
        ((RecyclerView) cancel.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // The empty-rooms toast is asserted with no wait, so the refusal comes without a dialog.
        assertEquals(cancel.getString(R.string.manager_rooms_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNurseSeesTheRoomsReadOnly() {
        // Sets rollName on the user's first subsystem entry to 护士 before the tab is selected, so
        // the club screens read IU0001 as a nurse.
        server.find("users", "IU0001").getAsJsonArray("subsyInfoList").get(0).getAsJsonObject().addProperty("rollName", "护士");
        ClubNurseFragment nurse = ClubTabs.select(ClubNurseFragment.class);
        // ClubTab.press returns the Intent started by tapping the nurse module entry; its target
        // must be the read-only rooms screen.
        Intent open = ClubTab.press(nurse, R.string.nurse_module);
        assertEquals(ChoiceRoomsReadOnlyActivity.class.getName(), open.getComponent().getClassName());

        ChoiceRoomsReadOnlyActivity rooms = Robolectric.buildActivity(ChoiceRoomsReadOnlyActivity.class, open).setup().get();
        SlidingTabLayout floors = rooms.findViewById(R.id.tab_layout_rooms);
        // Floor tabs arrive first; the wait below ends only when a rooms fragment has a view and
        // its adapter holds rooms.
        StandIn.waitUntil("the floors", () -> floors.getTabCount() > 0);
        StandIn.waitUntil("the rooms", () -> floor(rooms) != null && floor(rooms).mAdapter.getCount() > 0);
        assertTrue(ClubTabs.texts(floor(rooms).getView()).contains("1201"));
        RecyclerViewRefreshLayout refresh = floor(rooms).getView().findViewById(R.id.refresh_layout);
        // Calling onRefresh directly starts a reload; the wait ends when the layout clears its
        // refreshing flag.
        refresh.onRefresh();   // the user pulls the rooms down
        StandIn.waitUntil("the rooms reloaded", () -> !refresh.isRefreshing());
    }

    /**
     * Logs in, waits for both nurses on the dispatch screen, taps cancel dispatch, and builds
     * CancelDispatchActivity from the Intent that tap started. It then waits for two nurses in the
     * new adapter and lays the list out so callers can use getChildAt.
     */
    private CancelDispatchActivity openCancel() {
        StandIn.logIn("zhangli", "123456");
        DispatchRoomsActivity dispatch = Robolectric.buildActivity(DispatchRoomsActivity.class).setup().get();
        DyncRadioGroup group = dispatch.findViewById(R.id.radio_nurse_group);
        StandIn.waitUntil("the nurses", () -> group.getChildCount() == 2);
        StandIn.tap(dispatch.findViewById(R.id.tv_cancel_dispatch));
        CancelDispatchActivity cancel = Robolectric.buildActivity(CancelDispatchActivity.class,
                shadowOf(dispatch).getNextStartedActivity()).setup().get();
        RecyclerView nurses = cancel.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the nurses", () -> ((BaseRecyclerAdapter<?>) nurses.getAdapter()).getCount() == 2);
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) in the
        // tests would return null.
        ClubTab.layOut(nurses);
        return cancel;
    }

    /**
     * Returns the first ChoiceRoomsReadOnlyFragment whose view has been created, or null if none
     * has. A fragment without a view is skipped because callers read its views and adapter at
     * once.
     */
    private static ChoiceRoomsReadOnlyFragment floor(ChoiceRoomsReadOnlyActivity rooms) {
        for (Fragment f : rooms.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceRoomsReadOnlyFragment && f.getView() != null) {
                return (ChoiceRoomsReadOnlyFragment) f;
            }
        }
        return null;
    }
}

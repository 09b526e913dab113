/*
 * Drives the room-dispatch screen against the server that StandIn.start() returns, and checks what
 * the server stores. openDispatch logs in, builds DispatchRoomsActivity and waits for its two
 * nurse radios; both tests start from there. The allocation test picks a nurse, opens
 * ChoiceRoomsActivity from the intent the dispatch screen started, refreshes the room list and
 * selects every room. It then hands the chooser's result back to the dispatch screen and submits.
 * The refusal test submits with no nurse chosen and checks that the room record is unchanged.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.Fragment.ChoiceRoomsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchRoomsActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void aNurseIsGivenTheChosenRooms() {
        DispatchRoomsActivity dispatch = openDispatch();
        DyncRadioGroup nurses = dispatch.findViewById(R.id.radio_nurse_group);
        // The first radio is clicked, and the final assertion expects nurse code IU0002 on room
        // RM1201, so this test depends on the order of the group's children.
        nurses.getChildAt(0).performClick();

        dispatch.findViewById(R.id.rl_choice_rooms).performClick();
        Intent choose = shadowOf(dispatch).getNextStartedActivity();
        ChoiceRoomsActivity rooms = Robolectric.buildActivity(ChoiceRoomsActivity.class, choose).setup().get();
        // floor returns null until the fragment's view exists, so both conditions sit inside the
        // wait, and the list must hold rows before the pull-to-refresh is tried.
        StandIn.waitUntil("the rooms", () -> floor(rooms) != null && floor(rooms).mAdapter.getItemCount() > 0);
        RecyclerViewRefreshLayout refresh = floor(rooms).getView().findViewById(R.id.refresh_layout);
        refresh.onRefresh();   // the user pulls the rooms down
        StandIn.waitUntil("the rooms reloaded", () -> !refresh.isRefreshing());
        rooms.findViewById(R.id.cb_all).performClick();
        rooms.findViewById(R.id.tv_right).performClick();
        StandIn.waitUntil("the choice", rooms::isFinishing);
        ShadowActivity chosen = shadowOf(rooms);
        // Robolectric does not return to the caller by itself, so the chooser's recorded result
        // code and intent are delivered here under the same intent that started it.
        shadowOf(dispatch).receiveResult(choose, chosen.getResultCode(), chosen.getResultIntent());

        dispatch.findViewById(R.id.tv_dispatch_submit).performClick();
        // The server is read only after the success toast text matches, so the assertion cannot
        // run before the submission has been handled.
        StandIn.waitUntil("the allocation", () -> dispatch.getString(R.string.rooms_dispatch_successed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("IU0002", server.find("nurseRooms", "RM1201").get("nurseCode").getAsString());
    }

    @Test
    public void allocatingWithoutANurseIsRefused() {
        DispatchRoomsActivity dispatch = openDispatch();
        dispatch.findViewById(R.id.tv_dispatch_submit).performClick();
        assertEquals(dispatch.getString(R.string.must_choice_nurse), ShadowToast.getTextOfLatestToast());
        // RM1202 keeps an empty nurseCode, which shows that the refused submission never reached
        // the server.
        assertEquals("", server.find("nurseRooms", "RM1202").get("nurseCode").getAsString());
    }

    private DispatchRoomsActivity openDispatch() {
        StandIn.logIn("zhangli", "123456");
        DispatchRoomsActivity dispatch = Robolectric.buildActivity(DispatchRoomsActivity.class).setup().get();
        DyncRadioGroup nurses = dispatch.findViewById(R.id.radio_nurse_group);
        // The wait ends only when exactly two nurse radios exist, since callers click them by
        // index.
        StandIn.waitUntil("the nurses", () -> nurses.getChildCount() == 2);
        return dispatch;
    }

    /**
     * Returns the first ChoiceRoomsFragment whose view has been created, or null otherwise, so
     * callers poll it inside waitUntil instead of reading it once.
     */
    private static ChoiceRoomsFragment floor(ChoiceRoomsActivity rooms) {
        for (Fragment f : rooms.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceRoomsFragment && f.getView() != null) {
                return (ChoiceRoomsFragment) f;
            }
        }
        return null;
    }
}

/*
 * Tests the rooms tab path: from the tab's button to the live room grid, to the check-in record of
 * the first room, and from there to saving a note and to the baby manager. openRecordOfRoom1201 is
 * shared by both tests and returns only when the record has loaded, which it detects by the
 * mother's phone field being filled. setUp starts the server before each test.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRoomsFragment;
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
public class NowLiveRoomStatusActivityTest {

    /**
     * Reassigned by setUp before every test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void occupiedRoomOpensItsCheckInRecordWhoseNoteIsSaved() {
        NextEnterRoomRecordActivity edit = openRecordOfRoom1201();
        EditText mob = edit.findViewById(R.id.et_mama_mob);
        // The record has loaded the mother of room 1201, whose customer code EU0002 is checked
        // after the save.
        assertEquals("13900000002", mob.getText().toString());

        ((EditText) edit.findViewById(R.id.input_notice)).setText("需要加床");
        // Saving asks for confirmation twice, and each confirm() answers one of the two.
        edit.findViewById(R.id.tv_save).performClick();
        ClubTabs.confirm();
        ClubTabs.confirm();
        StandIn.waitUntil("the save", edit::isFinishing);

        assertEquals(edit.getString(R.string.create_room_info_successed), ShadowToast.getTextOfLatestToast());
        // The note is stored in the cinDesc field of the customer record, not in a separate
        // record.
        assertEquals("需要加床", server.find("customers", "EU0002").get("cinDesc").getAsString());
    }

    /** E3: the check-in record's baby manager lists her babies; its add button opens the new-baby screen for her. */
    @Test
    public void checkInRecordsBabyManagerListsHerBabies() {
        NextEnterRoomRecordActivity edit = openRecordOfRoom1201();
        edit.findViewById(R.id.tv_baby_manager).performClick();
        // The baby manager is built from the intent the record screen started, so it opens for the
        // same customer.
        Intent babiesIntent = shadowOf(edit).getNextStartedActivity();
        BabyManageActivity babies = Robolectric.buildActivity(BabyManageActivity.class, babiesIntent).setup().get();
        String shown = ClubTabs.rows(babies.findViewById(R.id.rv), 1);
        assertTrue(shown, shown.contains("小宝|"));

        babies.findViewById(R.id.tv_right).performClick();
        Intent add = shadowOf(babies).getNextStartedActivity();
        assertEquals(NewBabyActivity.class.getName(), add.getComponent().getClassName());
        // The add button passes the customer's code on to the new-baby screen under
        // key.exter.user.code.
        assertEquals("EU0002", add.getStringExtra("key.exter.user.code"));
    }

    /** E3: the room grid of the rooms tab, then the check-in record of room 1201 (赵敏). */
    private static NextEnterRoomRecordActivity openRecordOfRoom1201() {
        ClubRoomsFragment rooms = ClubTabs.select(ClubRoomsFragment.class);
        // Starts from the rooms tab's button, so the grid gets the same intent as in the app.
        Intent intent = ClubTab.press(rooms, R.string.room_online_room);
        NowLiveRoomStatusActivity grid = Robolectric.buildActivity(NowLiveRoomStatusActivity.class, intent).setup().get();
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 3);
        // The room number must appear in the rendered rows before the first row is tapped as room
        // 1201.
        assertTrue(shown, shown.contains("1201"));

        list.getChildAt(0).performClick();
        Intent record = shadowOf(grid).getNextStartedActivity();
        NextEnterRoomRecordActivity edit = Robolectric.buildActivity(NextEnterRoomRecordActivity.class, record).setup().get();
        EditText mob = edit.findViewById(R.id.et_mama_mob);
        // The record's fields fill after the screen opens, so this waits for the phone before
        // returning.
        StandIn.waitUntil("the check-in record", () -> mob.getText().length() > 0);
        return edit;
    }
}

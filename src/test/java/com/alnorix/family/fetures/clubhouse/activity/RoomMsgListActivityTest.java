/*
 * Checks that the room-info entry of the club's room tab hands the loaded room type codes to the
 * room message list, and that the list then shows every room. The test reads the tab's private
 * code list by reflection only to learn when the room types have come back. It then presses the
 * entry and builds the list screen from the intent that press produced.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRoomsFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoomMsgListActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** The room type codes the room tab holds once its room type request has come back. */
    private static Object roomTypeCodes(ClubRoomsFragment rooms) {
        try {
            // Reads the private field by name, so renaming it in the fragment makes every call
            // fail with the AssertionError below.
            Field f = ClubRoomsFragment.class.getDeclaredField("mRoomCodeList");
            f.setAccessible(true);
            return f.get(rooms);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void roomInfoFromTheRoomTabListsEveryRoom() {
        ClubRoomsFragment rooms = ClubTabs.select(ClubRoomsFragment.class);
        // The entry is pressed only once the codes exist, because the intent it builds carries
        // them.
        StandIn.waitUntil("the room types", () -> roomTypeCodes(rooms) != null);
        Intent intent = ClubTab.press(rooms, R.string.room_room_msg);
        assertArrayEquals(new String[]{"", "RT01", "RT02"}, intent.getStringArrayExtra("key.rooms.type.code.list"));

        RoomMsgListActivity list = Robolectric.buildActivity(RoomMsgListActivity.class, intent).setup().get();
        String shown = ClubTabs.rows(list.findViewById(R.id.recyclerView), 3);

        // The shown text is the failure message, so a missing room prints what the list actually
        // held.
        assertTrue(shown, shown.contains("1201") && shown.contains("1202") && shown.contains("1301"));
    }
}

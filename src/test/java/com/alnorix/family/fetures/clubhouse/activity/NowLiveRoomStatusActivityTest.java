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

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void occupiedRoomOpensItsCheckInRecordWhoseNoteIsSaved() {
        ClubRoomsFragment rooms = ClubTabs.select(ClubRoomsFragment.class);
        Intent intent = ClubTab.press(rooms, R.string.room_online_room);
        NowLiveRoomStatusActivity grid = Robolectric.buildActivity(NowLiveRoomStatusActivity.class, intent).setup().get();
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 3);
        assertTrue(shown, shown.contains("1201"));

        list.getChildAt(0).performClick();
        Intent record = shadowOf(grid).getNextStartedActivity();
        NextEnterRoomRecordActivity edit = Robolectric.buildActivity(NextEnterRoomRecordActivity.class, record).setup().get();
        EditText mob = edit.findViewById(R.id.et_mama_mob);
        StandIn.waitUntil("the check-in record", () -> mob.getText().length() > 0);
        assertEquals("13900000002", mob.getText().toString());

        ((EditText) edit.findViewById(R.id.input_notice)).setText("需要加床");
        edit.findViewById(R.id.tv_save).performClick();
        ClubTabs.confirm();
        ClubTabs.confirm();
        StandIn.waitUntil("the save", edit::isFinishing);

        assertEquals(edit.getString(R.string.create_room_info_successed), ShadowToast.getTextOfLatestToast());
        assertEquals("需要加床", server.find("customers", "EU0002").get("cinDesc").getAsString());
    }
}

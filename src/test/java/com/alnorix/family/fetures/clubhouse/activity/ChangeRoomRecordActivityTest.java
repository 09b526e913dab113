/*
 * Tests the room change screen, reached from the main page through UIHelper, with a guest picked
 * by typing 赵 and choosing the first suggestion. One test picks room 1301 from the room
 * suggestions, confirms the date dialog, saves, and checks customer EU0002's roomNo on the server.
 * The other test overwrites the picked name with typed text and expects the save to be refused
 * with invalid_user_name.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.widget.AutoCompleteTextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.ClubTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeRoomRecordActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void guestMovedToTheChosenRoom() {
        ChangeRoomRecordActivity change = openWithAGuestPicked();
        AutoCompleteTextView room = change.findViewById(R.id.et_change_room_num);
        room.setText("1301");
        // Waits until the suggestions narrow to the single entry 1301, so position 0 given to the
        // listener is that room.
        StandIn.waitUntil("the rooms", () -> room.getAdapter().getCount() == 1 && "1301".equals(room.getAdapter().getItem(0)));
        // Calls the item listener directly, as a tap on suggestion 0 would; the view arguments are
        // null because none is needed.
        room.getOnItemClickListener().onItemClick(null, null, 0, 0);

        StandIn.tap(change.findViewById(R.id.tv_change_date));
        // Pressing 确定 accepts the date the dialog opens with.
        ClubTabs.pressInDialog("确定");
        StandIn.tap(change.findViewById(R.id.tv_save));
        // The success toast marks the end of the save, so the server record is read only after it.
        StandIn.waitUntil("the change", () -> change.getString(R.string.change_room_successed).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("1301", server.find("customers", "EU0002").get("roomNo").getAsString());
    }

    @Test
    public void aNameTypedOverThePickedGuestIsRefused() {
        ChangeRoomRecordActivity change = openWithAGuestPicked();
        AutoCompleteTextView name = change.findViewById(R.id.et_exchange_user_name);
        name.setText("李");   // another name, typed and not picked
        // The refusal is asserted with no wait, so the check happens on the tap itself.
        StandIn.tap(change.findViewById(R.id.tv_save));

        assertEquals(change.getString(R.string.invalid_user_name), ShadowToast.getTextOfLatestToast());
    }

    /** The screen opened from the main page, with 赵敏 picked from the names offered for "赵". */
    private ChangeRoomRecordActivity openWithAGuestPicked() {
        // logIn returns the Intent that starts MainActivity as the logged-in user.
        Activity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        UIHelper.ToChangeRoomRecordActivity(main);
        ChangeRoomRecordActivity change = Robolectric.buildActivity(ChangeRoomRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AutoCompleteTextView name = change.findViewById(R.id.et_exchange_user_name);
        name.setText("赵");
        // Name suggestions come from the server, so the test waits before picking position 0.
        StandIn.waitUntil("the guests", () -> name.getAdapter().getCount() > 0);
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        return change;
    }
}

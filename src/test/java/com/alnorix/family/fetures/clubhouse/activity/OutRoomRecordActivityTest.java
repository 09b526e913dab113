/*
 * Tests the check-out screen, reached the way the toolbox opens it. MainActivity is built after a
 * login, UIHelper starts the check-out screen, and the recorded intent is used to build it. One
 * test picks a guest from the name suggestions, checks her deposit, picks a date and saves, then
 * checks the customer's status code on the server. The other saves with no guest and checks the
 * message and the unchanged code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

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
public class OutRoomRecordActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** The check-out screen as the toolbox opens it, after a login. */
    private OutRoomRecordActivity open() {
        // The intent returned by StandIn.logIn is the one MainActivity is built with.
        Activity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        UIHelper.ToOutRoomRecordActivity(main);
        return Robolectric.buildActivity(OutRoomRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void checkOutOfTheChosenGuestShowsHerDepositAndIsRecorded() {
        OutRoomRecordActivity out = open();
        AutoCompleteTextView name = out.findViewById(R.id.et_checkout_user_name);
        name.setText("赵");
        StandIn.waitUntil("the suggestions", () -> name.getAdapter().getCount() > 0);
        // Calls the item click listener directly with position 0, which picks the first suggestion
        // without opening the dropdown.
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        TextView deposit = out.findViewById(R.id.tv_left_money_name);
        StandIn.waitUntil("her deposit", () -> deposit.getText().length() > 0);
        assertEquals("5000", deposit.getText().toString());

        StandIn.tap(out.findViewById(R.id.tv_checkout_date));
        // Confirms the date picker with 确定 so a check-out date is set before saving.
        ClubTabs.pressInDialog("确定");
        StandIn.tap(out.findViewById(R.id.tv_checkout_save));
        StandIn.waitUntil("the check-out", out::isFinishing);

        assertEquals("00150004", server.find("customers", "EU0002").get("custStatusCode").getAsString());
    }

    @Test
    public void saveWithoutAGuestShowsTheMessageAndSendsNothing() {
        OutRoomRecordActivity out = open();
        StandIn.tap(out.findViewById(R.id.tv_checkout_save));
        StandIn.waitUntil("idle", () -> true);

        assertEquals(out.getString(R.string.customer_name_not_empty), ShadowToast.getTextOfLatestToast());
        // The code still reading 00150003 shows that no check-out was recorded for EU0002.
        assertEquals("00150003", server.find("customers", "EU0002").get("custStatusCode").getAsString());
    }
}

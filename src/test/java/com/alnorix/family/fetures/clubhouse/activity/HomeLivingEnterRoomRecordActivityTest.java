/*
 * Covers the home check-in screen reached by scanning a mother's code. scanToCheckIn passes a scan
 * intent with capture type -2 and the code EU0002 through QrCamera.scan, asserts that the result
 * targets HomeLivingEnterRoomRecordActivity and waits for the mother's mobile number to load. The
 * saving test picks the first order from a popup, confirms the age and childbirth dialogs, chooses
 * the second delivery option and saves. It then reads the stored homeCheckIns record. The refusal
 * test saves without an order and checks that nothing is stored and the screen stays open.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.thirdpart.QrCamera;
import com.alnorix.family.common.thirdpart.ScanActivity;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.google.gson.JsonObject;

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
public class HomeLivingEnterRoomRecordActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    @Test
    public void scanningAMothersCodeChecksHerInWithTheChosenOrder() throws Exception {
        HomeLivingEnterRoomRecordActivity checkIn = scanToCheckIn();
        StandIn.tap(checkIn.findViewById(R.id.tv_order));
        // The order menu is a popup window that appears asynchronously, so the test polls the
        // application shadow until one exists.
        StandIn.waitUntil("the orders", () -> shadowOf(checkIn.getApplication()).getLatestPopupWindow() != null);
        ListView orders = shadowOf(checkIn.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menulist);
        // The popup's list is not laid out, so the row view is built through the adapter and
        // handed to performItemClick with position 0.
        orders.performItemClick(orders.getAdapter().getView(0, null, orders), 0, 0);
        assertEquals("SO0002", ((TextView) checkIn.findViewById(R.id.tv_order)).getText().toString());

        StandIn.tap(checkIn.findViewById(R.id.et_mama_age));
        // Each of the two fields opens a dialog, and pressing its confirm button is what fills the
        // field.
        ClubTabs.pressInDialog("确定");
        checkIn.findViewById(R.id.et_childbirth).performClick();
        ClubTabs.pressInDialog("确定");
        ((DyncRadioGroup) checkIn.findViewById(R.id.group_mama_delevery)).getChildAt(1).performClick();
        StandIn.tap(checkIn.findViewById(R.id.tv_save));

        // The screen finishes only after a successful save, so this wait precedes the toast and
        // server checks.
        StandIn.waitUntil("the check-in", checkIn::isFinishing);
        assertEquals(checkIn.getString(R.string.create_room_info_successed), ShadowToast.getTextOfLatestToast());
        // homeCheckIns is empty before this test saves, as the refusal test shows, so index 0 is
        // the record just written.
        JsonObject saved = server.records("homeCheckIns").get(0);
        assertEquals("EU0002", saved.get("exterUserCode").getAsString());
        assertEquals("SO0002", saved.get("orderCode").getAsString());
        assertEquals("00190002", saved.get("babyBornTypeCode").getAsString());
        assertEquals("13900000002", saved.get("mob").getAsString());
    }

    @Test
    public void aCheckInWithoutAnOrderIsNotSent() throws Exception {
        HomeLivingEnterRoomRecordActivity checkIn = scanToCheckIn();
        StandIn.tap(checkIn.findViewById(R.id.tv_save));
        assertEquals(checkIn.getString(R.string.order_not_empty), ShadowToast.getTextOfLatestToast());
        // Validation stops before any request, so the screen stays open and no record exists.
        assertFalse(checkIn.isFinishing());
        assertTrue(server.records("homeCheckIns").isEmpty());
    }

    /** Scans the mother's code in the check-in mode and waits for her name and mobile. */
    private HomeLivingEnterRoomRecordActivity scanToCheckIn() throws Exception {
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        // Capture type -2 makes QrCamera.scan return an intent for the check-in screen, which the
        // assertion below confirms.
        scan.putExtra("key.capture.type", -2);
        Intent open = QrCamera.scan(scan, "EU0002");
        assertEquals(HomeLivingEnterRoomRecordActivity.class.getName(), open.getComponent().getClassName());
        HomeLivingEnterRoomRecordActivity checkIn = Robolectric.buildActivity(HomeLivingEnterRoomRecordActivity.class, open).setup().get();
        TextView mobile = checkIn.findViewById(R.id.et_mama_mob);
        // An empty mobile field means the scanned mother has not loaded yet.
        StandIn.waitUntil("the mother", () -> mobile.getText().length() > 0);
        assertEquals("13900000002", mobile.getText().toString());
        assertEquals("赵", ((TextView) checkIn.findViewById(R.id.house_mama_cin_last_name)).getText().toString());
        return checkIn;
    }
}

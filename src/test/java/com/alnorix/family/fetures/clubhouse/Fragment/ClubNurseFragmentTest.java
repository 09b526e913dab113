/*
 * Robolectric tests for the Club tab's nurse station page. The first checks the page's fixed
 * parts, then checks its WebView. The WebView must load the nursing-abnormal report with the user
 * codes, the login token as both a query parameter and a token header, and a NativeInterface
 * bridge reporting the same user. The others press buttons of the page's grid, matched by label
 * text rather than position. The record scan is refused with a toast until the StandInServer holds
 * an on-duty clock record for the user. Each other button starts its own screen, carrying the
 * extras checked here.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.thirdpart.ScanActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderListActivity;
import com.alnorix.family.fetures.clubhouse.activity.DispatchRoomsActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseInfoActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseSignActivity;
import com.alnorix.family.tools.utils.MySPUtils;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubNurseFragmentTest {

    /**
     * Used for the base URL of the expected page and to insert the clock record.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void nurseStationLoadsTheAbnormalPageWithTheUserAndTheBridge() throws Exception {
        ClubNurseFragment nurse = ClubTabs.select(ClubNurseFragment.class);
        View page = nurse.getView();
        // This page hides the month chooser that other Club pages use.
        assertEquals(View.GONE, page.findViewById(R.id.ll_chose_date).getVisibility());
        // The statement date must equal DateUtil.getCurrDate at run time, so the expected text
        // changes each day.
        assertEquals(DateUtil.getCurrDate(), ((TextView) page.findViewById(R.id.tv_statement_data)).getText().toString());
        assertEquals(10, ((RecyclerView) page.findViewById(R.id.rv_common_head_list)).getAdapter().getItemCount());

        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview_nurse_data));
        String token = MySPUtils.getLoginInfo().getToken();
        // The expected URL joins the server base URL, the user codes IU0001 and BJ01, the saved
        // token and platform=android in that order.
        assertEquals(server.baseUrl() + "static/h5/report/#/nursingAbnormal?interUserCode=IU0001&subsyCode=BJ01&token=" + token + "&platform=android",
                web.getLastLoadedUrl());
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("token"));
        NativeInterface bridge = (NativeInterface) web.getJavascriptInterface("NativeInterface");
        // getNativeInterUserInfo returns a JSON string, parsed here to read single fields.
        JSONObject user = new JSONObject(bridge.getNativeInterUserInfo());
        assertEquals("IU0001", user.getString("interUserCode"));
        assertEquals("BJ01", user.getString("subsyCode"));
    }

    @Test
    public void theNurseRecordScanOpensOnlyAfterSigningIn() {
        ClubNurseFragment nurse = ClubTabs.select(ClubNurseFragment.class);
        // The loop body is empty: each call removes one started intent, so this drains every
        // screen started while opening the tab.
        while (shadowOf(nurse.getActivity()).getNextStartedActivity() != null) {
            // screens started before the press are not the press's
        }
        // The private press is used because a refused press starts no screen, and ClubTab.press
        // would wait for one.
        press(nurse, R.string.nurse_writen);
        StandIn.waitUntil("the refusal", () -> nurse.getString(R.string.sign_to_scan).equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must start nothing.
        assertNull(shadowOf(nurse.getActivity()).getNextStartedActivity());

        JsonObject signedIn = new JsonObject();
        // A clock record of IU0001 with onDutyClockFlg 1 is what lets the second press pass the
        // sign-in check.
        signedIn.addProperty("clockCode", "NC1");
        signedIn.addProperty("interUserCode", "IU0001");
        signedIn.addProperty("onDutyClockFlg", "1");
        server.insert("nurseClocks", signedIn);
        // ClubTab.press drains earlier intents, clicks the labelled button and waits until a
        // screen is started, returning its intent.
        Intent scan = ClubTab.press(nurse, R.string.nurse_writen);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails the check for type 1.
        assertEquals(1, scan.getIntExtra("key.capture.type", 0));
    }

    @Test
    public void theButtonsOpenTheNursesScreens() {
        ClubNurseFragment nurse = ClubTabs.select(ClubNurseFragment.class);
        assertEquals(NurseSignActivity.class.getName(), ClubTab.press(nurse, R.string.sign_in).getComponent().getClassName());
        assertEquals(DispatchRoomsActivity.class.getName(), ClubTab.press(nurse, R.string.nurse_module).getComponent().getClassName());
        assertEquals(DispatchOrderListActivity.class.getName(), ClubTab.press(nurse, R.string.nurse_outing).getComponent().getClassName());
        // The document button starts the same scan with capture type 3.
        assertEquals(3, ClubTab.press(nurse, R.string.doc_writen).getIntExtra("key.capture.type", 0));

        Intent archive = ClubTab.press(nurse, R.string.nurse_info);
        assertEquals(NurseInfoActivity.class.getName(), archive.getComponent().getClassName());
        // Each code list extra holds 2 entries.
        assertEquals(2, archive.getParcelableArrayListExtra("key.mmatron.grade.code.list").size());
        assertEquals(2, archive.getParcelableArrayListExtra("key.mmatron.status.code.list").size());
    }

    /** Presses the grid button with the label, for a press that may start no screen. */
    private static void press(ClubNurseFragment nurse, int label) {
        RecyclerView grid = nurse.getView().findViewById(R.id.rv_common_head_list);
        // The 1080 by 1920 layout makes the grid's rows exist as child views, so they can be
        // searched.
        ClubTab.layOut(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_common_head_list_item_str);
            // The first child whose label text matches is clicked.
            if (nurse.getString(label).contentEquals(name.getText())) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no laid-out child carries the label.
        throw new AssertionError("no button " + nurse.getString(label));
    }
}

/*
 * Robolectric tests for DataTableActivity, the screen that shows the server's H5 pages in a
 * WebView. The tests open it the way the app does: a bare host Activity calls a UIHelper launch
 * method, and the screen is built from the intent the host recorded. The WebView's shadow then
 * gives the last loaded URL and its extra headers. To act as a link tap or a file request, tests
 * call the screen's WebViewClient and WebChromeClient directly. ActivityController.recreate covers
 * a camera result that arrives after the screen was re-created. openHouseState holds the login and
 * launch steps that the later tests share.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.utils.MySPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataTableActivityTest {

    @Test
    public void houseStatusPageLoadsTheClubsReportWithTheToken() {
        // No @Before method exists here, so each test starts its own server.
        StandInServer server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        // A plain Activity serves as the host, so only the intent UIHelper builds reaches the
        // screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the club screen's 会所状况 button opens it
        UIHelper.ToH5TableActivity(host, HttpManager.getUrlByKey().concat("static/h5/report/#/houseState").concat("?").concat(MySPUtils.getSubsyCode()), "会所状况");
        // The launch URL is HttpManager.getUrlByKey, then the report path, then '?' and
        // MySPUtils.getSubsyCode. With this login it ends in "?BJ01", as the load assert expects.
        Intent intent = shadowOf(host).getNextStartedActivity();

        DataTableActivity page = Robolectric.buildActivity(DataTableActivity.class, intent).setup().get();
        assertEquals("会所状况", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview_data_table);
        // The expected URL uses server.baseUrl() where the launch used HttpManager.getUrlByKey, so
        // the two must agree once the StandIn server is running.
        assertEquals(server.baseUrl() + "static/h5/report/#/houseState?BJ01", shadowOf(web).getLastLoadedUrl());
        // The token header must equal the token of the login that MySPUtils stored.
        assertEquals(MySPUtils.getLoginInfo().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserWithoutTheToken() {
        StandInServer server = StandIn.start();
        DataTableActivity page = openHouseState().get();
        WebView web = page.findViewById(R.id.webview_data_table);

        // a link on the report to another page of the club's server stays in the page, with the token
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "static/h5/report/#/roomState");
        // A link on the same server is loaded by the WebView itself, so the last loaded URL
        // becomes the new page and the token header is sent again.
        assertEquals(server.baseUrl() + "static/h5/report/#/roomState", shadowOf(web).getLastLoadedUrl());
        assertEquals(MySPUtils.getLoginInfo().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));

        // a link to another site goes to the browser; the page neither loads it nor sends the token there
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/news");
        assertEquals(server.baseUrl() + "static/h5/report/#/roomState", shadowOf(web).getLastLoadedUrl());
        // The browser intent is read from the page's own shadow, since the page started it.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news", browser.getDataString());
    }

    @Test
    public void beforeLogInALinkOnTheAgreementOpensTheNextPage() {
        StandInServer server = StandIn.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the login screen's consent dialog opens the agreement, before anyone has logged in
        UIHelper.ToH5TableActivityNoParam(host, server.baseUrl() + "static/h5/help/agreement.html", "用户协议与隐私政策");
        DataTableActivity page = Robolectric.buildActivity(DataTableActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webview_data_table);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "static/h5/help/privacy.html");
        // No login has happened, so there is no token. The check is only that a link on the same
        // server still loads in place.
        assertEquals(server.baseUrl() + "static/h5/help/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPhotoTakenWhileThePageWasRecreatedLeavesThePageOpen() {
        // The server handle is not kept, because this test checks only the screen's own state.
        StandIn.start();
        ActivityController<DataTableActivity> controller = openHouseState();
        WebView web = controller.get().findViewById(R.id.webview_data_table);

        // the page asks for a photo; the user picks 拍照 and the camera opens
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> { }, null);
        // In this chooser the negative button of the latest AlertDialog is the camera choice.
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        // The camera intent is taken from the first instance, before recreation, and the same
        // object is handed back with the result below.
        Intent camera = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // the screen is re-created while the camera is open (rotation), then the photo is taken
        controller.recreate();
        DataTableActivity again = controller.get();
        // The result carries RESULT_OK with null data. The test passes only if the new instance
        // neither finishes nor loses its title.
        shadowOf(again).receiveResult(camera, Activity.RESULT_OK, null);
        assertFalse(again.isFinishing());
        assertEquals("会所状况", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Logs in and opens the 会所状况 report as the club screen's button does. */
    private static ActivityController<DataTableActivity> openHouseState() {
        // Returns the controller rather than the activity, so a caller can recreate the screen.
        StandIn.logIn("zhangli", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.ToH5TableActivity(host, HttpManager.getUrlByKey().concat("static/h5/report/#/houseState").concat("?").concat(MySPUtils.getSubsyCode()), "会所状况");
        return Robolectric.buildActivity(DataTableActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }
}

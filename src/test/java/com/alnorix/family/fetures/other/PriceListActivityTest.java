/*
 * Checks the price list opened from the v2 home tools and offers openTool and shows to other tests
 * in this package. openTool logs in through V2LogIn, waits until some view shows the tool's title,
 * clears activities started so far and clicks the title's parent. As a result, the next started
 * activity a caller reads is the tool's own screen. The price-list test then dismisses a notice
 * with its negative button, waits for PriceListActivity to be started and for its WebView to load
 * a URL.
 */
package com.alnorix.family.fetures.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PriceListActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void priceListFromTheHomeToolsShowsTheClubsPriceBookAfterTheNotice() {
        MainActivityV2 main = openTool("价目册");
        // The notice is shown by the tool click in openTool, before any screen is started.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        StandIn.waitUntil("the price list", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PriceListActivity.class.getName(), intent.getComponent().getClassName());

        PriceListActivity price = Robolectric.buildActivity(PriceListActivity.class, intent).setup().get();
        WebView wv = price.findViewById(R.id.wv);
        StandIn.waitUntil("the price book", () -> shadowOf(wv).getLastLoadedUrl() != null);
        String url = shadowOf(wv).getLastLoadedUrl();
        // Checking only the end of the URL keeps the test independent of the server's base
        // address.
        assertTrue(url, url.endsWith("static/h5/price/BJ01.html?needSubsyCode=false"));
    }

    /** Lays the screen out and tells whether it shows the text (rows of lists included). */
    static boolean shows(android.app.Activity activity, String text) {
        // Lays out the whole decor view at 480 by 3000 pixels so that list rows are bound before
        // find searches the tree.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 3000);
        return find(root, text) != null;
    }

    /** The v2 shell after a v2 log-in, with the home tool of that title clicked. */
    static MainActivityV2 openTool(String title) {
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup().get();
        View root = main.getWindow().getDecorView();
        StandIn.waitUntil("the tools", () -> find(root, title) != null);
        // Drops activities started during login and setup so they are not mistaken for the tool's
        // screen.
        shadowOf(main).clearNextStartedActivities();
        ((View) find(root, title).getParent()).performClick();
        return main;
    }
}

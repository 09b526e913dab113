/*
 * Logs in through the StandIn helpers and opens the main screen and the about screen. It then
 * launches PopupPushActivity with a title and a summary extra. Finally it checks the intent the
 * popup starts and which of the three screens are finishing.
 */
package com.alnorix.family;

import android.content.Intent;

import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.userzone.activity.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A8: a vendor-channel notification opens the main page and closes the other screens. */
@RunWith(RobolectricTestRunner.class)
public class PopupPushActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void theNotificationOpensTheMainPageAndClosesTheOthers() {
        // The intent that StandIn.logIn returns is the one the club chooser started, so the main
        // screen opens as it would after a real login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Intent notice = new Intent().putExtra("title", "新任务").putExtra("summary", "请回访客户李娜");

        // By the time setup() returns, the popup has already started its next activity and
        // finished.
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, notice).setup().get();

        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Asks for page 1; the default is 0, so an intent without the extra fails here.
        assertEquals(1, next.getIntExtra("key.main.page", 0));
        assertTrue(about.isFinishing());
        assertTrue(popup.isFinishing());
        // The main screen that was already open stays alive, while the about screen is closed.
        assertFalse(main.isFinishing());
    }
}

/*
 * Robolectric tests of the push receiver. An opened-notification broadcast, with the action,
 * category and alert extra the push SDK uses, must start the main screen and finish the screen
 * that was showing. A received-notification intent passed straight to onReceive must start
 * nothing.
 */
package com.alnorix.family.common.receiver;

import android.content.Intent;
import android.os.Looper;

import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.userzone.activity.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A8: opening a JPush notification shows the main page; a received one only logs. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void anOpenedNotificationShowsTheMainPage() {
        StandIn.logIn("zhangli", "123456");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Discards any start recorded while the screen was set up, so the read below sees the
        // receiver's start.
        shadowOf(about).getNextStartedActivity();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.alnorix.family").putExtra("cn.jpush.android.ALERT", "新任务"));   // as the push SDK sends it
        // The broadcast is delivered through the main looper, so it is idled before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The screen that was open is expected to close as the main page opens.
        assertTrue(about.isFinishing());
    }

    @Test
    public void aReceivedNotificationOpensNothing() {
        // Calls onReceive directly instead of broadcasting, so no looper idling is needed here.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.ALERT", "新任务"));

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

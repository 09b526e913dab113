/*
 * Robolectric tests of the splash screen's start-up version check against the StandIn server. With
 * no stored login the splash finishes into the login screen. An update answer keeps the splash
 * open with an update dialog whose update button ends in a package-install intent. A failed check
 * shows a retry control that, once the server is back, hides on tap and lets the splash finish.
 */
package com.alnorix.family.common.main;

import android.content.Intent;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.UpdateDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Reassigned in the retry test, so any later use sees the restarted server.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Started before any activity is built, because setup() runs the splash and with it the
        // version check.
        server = StandIn.start();
    }

    @Test
    public void versionCheckWithoutStoredLoginOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Finishing marks the point where the next screen has been started; reading the next
        // intent earlier could find none.
        StandIn.waitUntil("the splash to finish", splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void versionCheckAskingForAnUpdateShowsTheUpdateDialogWhoseUpdateInstallsTheDownload() {
        // The update answer depends on this setting, so it must be made before the activity is
        // built.
        server.setting("needUpdate", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        StandIn.waitUntil("the update dialog", () -> splash.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UpdateDialogFragment));
        // Unlike the no-update path, the splash must stay open while the dialog is up.
        assertTrue(!splash.isFinishing());

        View dialog = splash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateDialogFragment).findFirst().get().getView();
        dialog.findViewById(R.id.tv_update).performClick();
        View retry = dialog.findViewById(R.id.bt_retry);
        StandIn.waitUntil("the download to end", () -> retry.getVisibility() == View.VISIBLE);   // shown when it ends, or fails
        // The install intent is read from the application's shadow, not the splash's.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.alnorix.family.utilcode.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void retryIsHiddenUntilTheVersionCheckFailsThenTriesAgain() {
        // Stopping the server before the activity is built makes the first version check fail.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        android.view.View retry = splash.findViewById(com.alnorix.family.R.id.tvRetry);

        StandIn.waitUntil("the retry button", () -> retry.getVisibility() == android.view.View.VISIBLE);
        server = StandIn.start();
        retry.performClick();
        // The retry control is already gone right after the tap, before the new check lets the
        // splash finish.
        assertEquals(android.view.View.GONE, retry.getVisibility());
        StandIn.waitUntil("the splash to finish", splash::isFinishing);
    }
}

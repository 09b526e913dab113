package com.alnorix.family.common.main;

import android.content.Intent;


import com.alnorix.family.StandIn;
import com.alnorix.family.common.UpdateDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void versionCheckWithoutStoredLoginOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        StandIn.waitUntil("the splash to finish", splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void versionCheckAskingForAnUpdateShowsTheUpdateDialog() {
        server.setting("needUpdate", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        StandIn.waitUntil("the update dialog", () -> splash.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UpdateDialogFragment));
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void retryIsHiddenUntilTheVersionCheckFailsThenTriesAgain() {
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        android.view.View retry = splash.findViewById(com.alnorix.family.R.id.tvRetry);

        StandIn.waitUntil("the retry button", () -> retry.getVisibility() == android.view.View.VISIBLE);
        server = StandIn.start();
        retry.performClick();
        assertEquals(android.view.View.GONE, retry.getVisibility());
        StandIn.waitUntil("the splash to finish", splash::isFinishing);
    }
}

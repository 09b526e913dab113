package com.alnorix.family;

import android.os.Looper;

import com.alnorix.utils.PerfUtils;

import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test and start support: a fresh stand-in server on a free localhost port, stored as the app's
 * saved server choice (as the login screens' address chooser does), and a wait that lets the main
 * looper run until the network call has come back.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /** Starts a fresh stand-in (seeded anew) and points both generations' HttpManager at it. */
    public static StandInServer start() {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(0);
        PerfUtils.saveUrlKeyAddress(server.baseUrl());
        com.alnorix.family.tools.network.HttpManager.resetBaseUrl(com.alnorix.family.tools.network.HttpManager.getUrlKey());
        com.alnorix.utils.network.HttpManager.resetBaseUrl(com.alnorix.utils.network.HttpManager.getUrlKey());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

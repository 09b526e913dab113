package com.alnorix.family;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import io.reactivex.schedulers.Schedulers;

/**
 * Ends the earlier test's requests and image loads before Robolectric clears its application for
 * the next test (registered in META-INF/services). Robolectric runs the main looper while it sets
 * the next application up; an answer one of them handed over then would lay out and bind an
 * earlier screen with no application, and fail the next test. What they handed over is dropped
 * with the rest of the earlier test's main looper.
 */
public class EarlierTestEnds implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        StandIn.endRequests();
        Schedulers.start();
        com.bumptech.glide.Glide.tearDown();
    }
}

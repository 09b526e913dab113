/*
 * Robolectric tests of the services that login starts. setUp logs in against the StandIn server
 * and collects the started service intents, keyed by class name, and each test then runs one
 * service from its own intent. The push service must store the push SDK's device id on the user's
 * server record and stop itself. The location service, started with the login request type, is fed
 * one fix through its listener and must send the coordinates, keep the fix time in preferences and
 * stop itself.
 */
package com.alnorix.family.common.service;

import android.app.Application;
import android.content.Intent;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.family.StandIn;
import com.alnorix.family.tools.utils.MySPUtils;
import com.amap.api.location.AMapLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A6: after login the app registers its push device id and sends one location. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLocationServiceTest {

    private StandInServer server;
    /**
     * Holds one intent per service class; a later start of the same class overwrites the earlier
     * one.
     */
    private final Map<String, Intent> started = new HashMap<>();

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService gives null once the recorded starts are used up, which ends the
        // loop.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started.put(i.getComponent().getClassName(), i);
        }
    }

    @Test
    public void thePushServiceRegistersTheDeviceIdThenStops() {
        // startCommand(0, 1) passes flags 0 and start id 1 with the intent login used.
        PushService push = Robolectric.buildService(PushService.class, started.get(PushService.class.getName())).create().startCommand(0, 1).get();

        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        // The record is read again on each poll until the field appears.
        StandIn.waitUntil("the device id", () -> server.find("users", "IU0001").has("deviceId"));
        assertEquals(deviceId, server.find("users", "IU0001").get("deviceId").getAsString());
        StandIn.waitUntil("the service to stop", () -> shadowOf(push).isStoppedBySelf());
    }

    @Test
    public void theLocationServiceSendsOneFixAfterLogin() {
        Intent intent = started.get(LocationService.class.getName());
        // Checks that login asked for the login request type before the service runs.
        assertEquals(LocationService.LOGIN_REQUEST, intent.getIntExtra(LocationService.REQUEST_TYPE, 0));
        LocationService location = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1).get();

        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.99);
        fix.setLongitude(116.47);
        fix.setErrorCode(0);
        // Calls the service's listener directly with a fix whose error code is 0.
        location.locationListener.onLocationChanged(fix);   // what the location SDK reports

        StandIn.waitUntil("the location", () -> server.find("users", "IU0001").has("latitude"));
        // The 0.01 delta allows for rounding of the stored coordinates.
        assertEquals(39.99, server.find("users", "IU0001").get("latitude").getAsDouble(), 0.01);
        assertEquals(116.47, server.find("users", "IU0001").get("longitude").getAsDouble(), 0.01);
        // The stored time is polled until it turns positive, which shows the fix time was saved.
        StandIn.waitUntil("the time to be kept", () -> MySPUtils.loadLocationLastTime() > 0);
        // Stopping itself is checked only after the saves have been seen.
        assertTrue(shadowOf(location).isStoppedBySelf());
    }
}

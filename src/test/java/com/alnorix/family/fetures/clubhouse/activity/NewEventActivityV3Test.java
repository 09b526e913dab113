package com.alnorix.family.fetures.clubhouse.activity;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class NewEventActivityV3Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    /** D8: an event without a customer is refused with the screen's message and nothing is sent. */
    @Test
    public void eventWithoutCustomerShowsTheMessage() {
        NewEventActivityV3 event = Robolectric.buildActivity(NewEventActivityV3.class).setup().get();
        int before = server.records("salesActs").size();
        event.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals("请选择客户。", Phone400ActivityTest.toast());
        assertEquals(before, server.records("salesActs").size());
        assertFalse(event.isFinishing());
    }
}

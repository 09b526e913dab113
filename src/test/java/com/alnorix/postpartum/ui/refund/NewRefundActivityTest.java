package com.alnorix.postpartum.ui.refund;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class NewRefundActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void noCustomerShowsTheMessageAndSendsNothing() {
        NewRefundActivity form = Robolectric.buildActivity(NewRefundActivity.class).setup().get();
        form.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
        assertFalse(form.isFinishing());
        assertEquals(1, server.records("ppRefunds").size());   // the seeded one only
    }

    @Test
    public void serviceOrderBeforeACustomerIsRefused() {
        NewRefundActivity form = Robolectric.buildActivity(NewRefundActivity.class).setup().get();
        form.findViewById(R.id.rl_service_order).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
    }
}

package com.alnorix.postpartum.ui.order;

import android.view.ViewGroup;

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

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityV2Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void receiptsTabWithoutACustomerShowsTheMessageAndSendsNothing() {
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        StandIn.waitUntil("idle", () -> true);
        ViewGroup tabs = form.findViewById(R.id.ll_tabs);
        tabs.getChildAt(1).performClick();   // 收款: only once the order is filled in
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.derama_please_input_customer_name), Toasts.latest());
        assertEquals(1, server.records("ppOrders").size());
    }
}

package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitDispatchActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void anOrdersEditOpensTheDispatchFormWithItsNurseAndPrice() {
        server.update("dispatchOrders", "MD0101", "isShowEditDispatchOrderBtn", true);
        V2LogIn.logIn("zhangli", "123456");
        DispatchDetailActivity detail = WorkLogActivityTest.openFirstOrder();
        StandIn.waitUntil("the edit button", () -> detail.findViewById(R.id.tv_edit_dispatch) != null && detail.findViewById(R.id.tv_edit_dispatch).isShown());
        detail.findViewById(R.id.tv_edit_dispatch).performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaitDispatchActivity.class.getName(), edit.getComponent().getClassName());

        WaitDispatchActivity form = Robolectric.buildActivity(WaitDispatchActivity.class, edit).setup().get();
        StandIn.waitUntil("the order's price", () -> "16800.0".contentEquals(((TextView) form.findViewById(R.id.tv_amount)).getText()));
        StandIn.waitUntil("the order's nurse", () -> {
            TextView name = form.findViewById(R.id.tv_mmatron_name);
            return name != null && "刘阿姨".contentEquals(name.getText());
        });
    }
}

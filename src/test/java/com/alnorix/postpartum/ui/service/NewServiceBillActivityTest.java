package com.alnorix.postpartum.ui.service;

import android.content.DialogInterface;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewServiceBillActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void servicesBeforeACustomerAreRefused() {
        NewServiceBillActivity form = Robolectric.buildActivity(NewServiceBillActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        form.findViewById(R.id.rl_add_service).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals("请选择客户", Toasts.latest());
        assertNull(shadowOf(form).getNextStartedActivity());

        form.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
        assertFalse(form.isFinishing());
    }
}

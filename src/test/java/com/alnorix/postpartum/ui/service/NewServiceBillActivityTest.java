/*
 * Tests the new service bill form under Robolectric, logged in against the StandIn server. One
 * test checks that adding a service or submitting before a customer is chosen shows a message,
 * opens nothing and leaves the form open. The other picks a customer and adds one service. It
 * types a remark into the remark dialog, pauses and resumes the screen, and then checks that the
 * confirmed remark reaches the service row. Layout and service-adding steps are shared helpers of
 * VipServiceBillCreateTest.
 */
package com.alnorix.postpartum.ui.service;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.dialog.InputRemarkDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        // Start requests left over from setUp are cleared, so the null check below sees only what
        // the add-service click might start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        form.findViewById(R.id.rl_add_service).performClick();
        StandIn.waitUntil("idle", () -> true);
        // This compares against a literal string, while the submit check below uses a string
        // resource. Both are expected to be the same message.
        assertEquals("请选择客户", Toasts.latest());
        assertNull(shadowOf(form).getNextStartedActivity());

        form.findViewById(R.id.tv_submit).performClick();
        // Submitting asks for confirmation first. The missing customer is reported only after the
        // positive button is tapped.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aServicesRemarkBeingTypedOutlivesAPause() {
        ActivityController<NewServiceBillActivity> screen = Robolectric.buildActivity(NewServiceBillActivity.class).setup();
        NewServiceBillActivity form = screen.get();
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.waitUntil("idle", () -> true);
        // A service row has to exist before its remark can be edited. The shared helper adds
        // exactly the one that the lookups below find.
        VipServiceBillCreateTest.addOneService(form);
        RecyclerView services = form.findViewById(R.id.rv);
        VipServiceBillCreateTest.layOut(services);
        services.findViewById(R.id.rl_remark_explain).performClick();   // 备注说明
        StandIn.waitUntil("the remark", () -> remark(form) != null && remark(form).getDialog() != null);
        ((EditText) remark(form).getDialog().findViewById(R.id.et_remark)).setText("力度轻一点");
        screen.pause().resume();   // the phone locked for a moment
        // The remark dialog fragment is looked up again after the resume, so this tap reaches
        // whichever instance is attached at that point.
        StandIn.tap(remark(form).getDialog().findViewById(R.id.tv_submit));
        // The row is laid out again so that it shows the remark that was just confirmed before its
        // text is read.
        VipServiceBillCreateTest.layOut(services);
        assertEquals("力度轻一点", ((TextView) services.findViewById(R.id.tv_remark_explain)).getText().toString());
    }

    /**
     * Returns the first attached remark dialog fragment, or null when none is attached.
     */
    private static InputRemarkDialog remark(NewServiceBillActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof InputRemarkDialog) return (InputRemarkDialog) f;
        }
        return null;
    }
}

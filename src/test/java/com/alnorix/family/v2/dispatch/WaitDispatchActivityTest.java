/*
 * Drives the dispatch edit form, opened from the first order's detail through its edit button, and
 * checks what reaches the server. openEditScreen logs in, opens the detail through
 * WorkLogActivityTest.openFirstOrder and taps edit. It then builds the form from the recorded
 * intent and waits for the price and nurse; openEdit keeps only the activity. The tests save work
 * requirements and submit, re-create the form while the requirements dialog is open, and send a
 * message to the order's sales. Results are read from the screen or from the server that
 * StandIn.start() returns.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.dialog.InputRemarkDialogV3;
import com.alnorix.family.common.dialog.OrderAgreeDialogV2;
import com.alnorix.family.v2.login.V2LogIn;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitDispatchActivityTest {

    /**
     * Set before each test from StandIn.start(). Its find and records calls read what the screens
     * sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** The first order's 修改 opens this form, with the order's nurse and price. */
    private static WaitDispatchActivity openEdit() {
        return openEditScreen().get();
    }

    /**
     * Returns the controller rather than the activity so a test can call recreate() on it. The
     * waits make sure the price and nurse are shown before any tap.
     */
    private static ActivityController<WaitDispatchActivity> openEditScreen() {
        V2LogIn.logIn("zhangli", "123456");
        DispatchDetailActivity detail = WorkLogActivityTest.openFirstOrder();
        StandIn.waitUntil("the edit button", () -> detail.findViewById(R.id.tv_edit_dispatch) != null && detail.findViewById(R.id.tv_edit_dispatch).isShown());
        detail.findViewById(R.id.tv_edit_dispatch).performClick();
        // openFirstOrder has already drained the older intents and taken the detail's, so the next
        // recorded intent is the one the edit tap started.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaitDispatchActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<WaitDispatchActivity> screen = Robolectric.buildActivity(WaitDispatchActivity.class, edit).setup();
        WaitDispatchActivity form = screen.get();
        // The form shows the price as 16800.0 with a decimal, while the stored order is checked
        // later as 16800.
        StandIn.waitUntil("the order's price", () -> "16800.0".contentEquals(((TextView) form.findViewById(R.id.tv_amount)).getText()));
        StandIn.waitUntil("the order's nurse", () -> {
            TextView name = form.findViewById(R.id.tv_mmatron_name);
            return name != null && "刘阿姨".contentEquals(name.getText());
        });
        return screen;
    }

    @Test
    public void anEditedOrderIsSubmittedWithItsNewWorkRequirements() {
        WaitDispatchActivity form = openEdit();
        StandIn.tap(form.findViewById(R.id.ll_dispatch_hint));   // 工作要求
        // Runs the queued main-looper work so the dialog fragment opened by the tap is committed
        // and can be found in the fragment manager.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        InputRemarkDialogV3 remark = (InputRemarkDialogV3) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InputRemarkDialogV3).findFirst().get();
        ((EditText) remark.getDialog().findViewById(R.id.et_remark)).setText("请提前一天到岗");
        remark.getDialog().findViewById(R.id.tv_save).performClick();
        form.findViewById(R.id.tv_submit).performClick();   // the same nurse and dates: nothing to pay
        // The test takes the form finishing as the sign that the submit went through.
        StandIn.waitUntil("the order sent", form::isFinishing);
        // Besides the order's remark and unchanged price, the club record's subsyAmt is checked,
        // so the submit must leave both records with these values.
        assertEquals("请提前一天到岗", server.find("dispatchOrders", "MD0101").get("mmatronRemark").getAsString());
        assertEquals("16800", server.find("dispatchOrders", "MD0101").get("dispatchPrice").getAsString());
        assertEquals("33200", server.find("clubs", "BJ01").get("subsyAmt").getAsString());
    }

    /** The form rebuilt by the system (a rotation) while 工作要求 is open goes on, and its 工作要求 is entered again. */
    @Test
    public void theFormRebuiltWhileTheWorkRequirementsAreOpenTakesThemAgain() {
        ActivityController<WaitDispatchActivity> screen = openEditScreen();
        StandIn.tap(screen.get().findViewById(R.id.ll_dispatch_hint));   // 工作要求
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // recreate() with the dialog open rebuilds the activity and its fragments. The idle that
        // follows lets restored fragments settle before the check.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WaitDispatchActivity form = screen.get();
        assertTrue(form.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof InputRemarkDialogV3));   // the one without its form's settings closed
        // A second tap must open a fresh dialog. Its save writes into the new form's hint view,
        // which the last assertion reads.
        StandIn.tap(form.findViewById(R.id.ll_dispatch_hint));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        InputRemarkDialogV3 remark = (InputRemarkDialogV3) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InputRemarkDialogV3).findFirst().get();
        ((EditText) remark.getDialog().findViewById(R.id.et_remark)).setText("请提前一天到岗");
        remark.getDialog().findViewById(R.id.tv_save).performClick();
        assertEquals("请提前一天到岗", ((TextView) form.findViewById(R.id.tv_dispatch_hint)).getText().toString());
    }

    @Test
    public void aMessageFromTheFormReachesTheOrdersSales() {
        WaitDispatchActivity form = openEdit();
        form.findViewById(R.id.tv_send_message).performClick();   // 发送消息: ask the order's sales to change it
        // The idle commits the message dialog so it can be fetched from the fragment manager.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        OrderAgreeDialogV2 remind = (OrderAgreeDialogV2) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OrderAgreeDialogV2).findFirst().get();
        ((EditText) remind.getDialog().findViewById(R.id.et_remark)).setText("客户要求延长服务");
        remind.getDialog().findViewById(R.id.tv_agree).performClick();
        // The test waits on the success toast before reading the records, so the task is read only
        // after the server has answered.
        StandIn.waitUntil("the message", () -> "提交成功".equals(com.alnorix.postpartum.Toasts.latest()));
        // The message is the first record in tasks. Its owner code is the order's sales, not the
        // logged-in user.
        JsonObject message = server.records("tasks").get(0);
        assertEquals("IU0002", message.get("belongInterUserCode").getAsString());   // 王芳, the order's sales
        assertEquals("客户要求延长服务", message.get("taskDesc").getAsString());
    }
}

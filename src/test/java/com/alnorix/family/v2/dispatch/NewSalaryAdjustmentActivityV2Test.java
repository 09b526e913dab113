/*
 * Checks that the salary-adjustment screen refuses an adjustment with no month. The screen is
 * built straight from an intent that carries a dispatch code, a key.mmatronbase.code value and a
 * date range. Once its cost streams have loaded, a tap on confirm must show a toast asking for the
 * month, and the screen must stay open.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** No screen starts this one (it is joined by the manifest): started by intent, as its extras say. */
@RunWith(RobolectricTestRunner.class)
public class NewSalaryAdjustmentActivityV2Test {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void anAdjustmentWithoutItsMonthIsNotHandedBack() {
        V2LogIn.logIn("zhangli", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSalaryAdjustmentActivityV2.class);
        intent.putExtra("key.dispatch.code", "MD0001");
        intent.putExtra("key.mmatronbase.code", "MM001");
        intent.putExtra("key.dispatch.date.range", "2024-06-01至2024-06-27");
        NewSalaryAdjustmentActivityV2 screen = Robolectric.buildActivity(NewSalaryAdjustmentActivityV2.class, intent).setup().get();
        ViewGroup streams = screen.findViewById(R.id.scb_cost_stream);
        // The test waits for all four cost-stream rows so that the tap below acts on a loaded form
        // rather than one still waiting for its data.
        StandIn.waitUntil("the cost streams", () -> streams.getChildCount() == 4);

        // No month has been picked, so the confirm tap must fail validation. The toast is checked
        // first, and then isFinishing must still be false, which shows nothing was handed back.
        screen.findViewById(R.id.tv_agree).performClick();
        assertEquals("请选择所属月份", Toasts.latest());
        assertFalse(screen.isFinishing());
    }
}

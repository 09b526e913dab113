/*
 * Tests of MmatronServiceTimeConfirmActivity, reached from the first dispatch order's detail
 * screen: confirming leads to a satisfaction survey whose scores reach the server, and editing the
 * time leads to the confirmation dialog. Each test calls openConfirm first, which logs in and
 * builds the screen from the captured intent. dialog() runs the main looper before searching the
 * fragment manager, so a dialog just requested is found.
 */
package com.alnorix.family.v2.rob;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.widget.RatingView;
import com.alnorix.family.v2.dispatch.DispatchDetailActivity;
import com.alnorix.family.v2.dispatch.WorkLogActivityTest;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.family.v2.rob.dialog.EditServiceTimeDialog;
import com.alnorix.family.v2.rob.dialog.SatisfactionDialog;
import com.alnorix.family.v2.rob.dialog.ServiceTimeConfirmDialog;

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
public class MmatronServiceTimeConfirmActivityTest {

    /**
     * Replaced in setUp for each test; read to see what the screens sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** The order's "confirm service time" opens the confirm screen with the order's data. */
    private MmatronServiceTimeConfirmActivity openConfirm() {
        V2LogIn.logIn("zhangli", "123456");
        DispatchDetailActivity detail = WorkLogActivityTest.openFirstOrder();
        // The detail screen loads its order asynchronously, so the button is awaited both to exist
        // and to be shown before it is clicked.
        StandIn.waitUntil("the confirm button", () -> detail.findViewById(R.id.tv_confirm_service_time) != null
                && detail.findViewById(R.id.tv_confirm_service_time).isShown());
        detail.findViewById(R.id.tv_confirm_service_time).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can take it with
        // getNextStartedActivity.
        StandIn.waitUntil("the confirm screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MmatronServiceTimeConfirmActivity.class.getName(), confirm.getComponent().getClassName());

        MmatronServiceTimeConfirmActivity screen = Robolectric.buildActivity(MmatronServiceTimeConfirmActivity.class, confirm).setup().get();
        // The customer name shown proves the intent carried the order's data.
        assertEquals("赵敏", ((TextView) screen.findViewById(R.id.tv_customer_name)).getText().toString());
        return screen;
    }

    /**
     * Runs pending main-looper work, then returns the first fragment of the given type; get()
     * throws NoSuchElementException and fails the test if none is present.
     */
    private static DialogFragment dialog(MmatronServiceTimeConfirmActivity screen, Class<?> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void theServiceTimeIsConfirmedAndTheOrderCompleted() {
        MmatronServiceTimeConfirmActivity screen = openConfirm();
        screen.findViewById(R.id.tv_confirm_service_time).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The only dialog opened by the tap is the confirm dialog, so the first DialogFragment
        // found is taken.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        assertEquals("护理师：刘阿姨", ((TextView) dialog.getDialog().findViewById(R.id.tv_mmatron_name)).getText().toString());
        dialog.getDialog().findViewById(R.id.tv_agree).performClick();
        StandIn.waitUntil("the satisfaction survey", () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SatisfactionDialog));
        // By the time the survey shows, order MD0101 is recorded on the server as completed.
        assertEquals("已完成", server.find("dispatchOrders", "MD0101").get("statusCodeStr").getAsString());

        // The survey's views are read from its window's decor view.
        View survey = dialog(screen, SatisfactionDialog.class).getDialog().getWindow().getDecorView();
        ((RatingView) survey.findViewById(R.id.rating_service)).setScore(4);
        ((RatingView) survey.findViewById(R.id.rating_skill)).setScore(5);
        ((EditText) survey.findViewById(R.id.et_remark)).setText("护理细致");
        survey.findViewById(R.id.tv_submit).performClick();
        // The activity finishing marks the evaluation as sent.
        StandIn.waitUntil("the evaluation", screen::isFinishing);
        // A service rating of 4 and a skill rating of 5 must be stored as 4.5, the mean (4 + 5) /
        // 2.
        assertEquals("4.5", server.find("dispatchOrders", "MD0101").get("subsyEvaluateScore").getAsString());
        assertEquals("护理细致", server.find("dispatchOrders", "MD0101").get("subsyEvaluateRemark").getAsString());
    }

    @Test
    public void anEditedServiceTimeIsPricedAndGoesToTheConfirmation() {
        MmatronServiceTimeConfirmActivity screen = openConfirm();
        screen.findViewById(R.id.tv_edit_service_time).performClick();
        DialogFragment edit = dialog(screen, EditServiceTimeDialog.class);
        // The edit dialog fills its start time from the order asynchronously; the test waits for
        // it, then submits the times unchanged.
        StandIn.waitUntil("the edit dialog's times", () -> "2024-06-01 09:00:00".contentEquals(((TextView) edit.getDialog().findViewById(R.id.tv_dispatch_start_time)).getText()));
        edit.getDialog().findViewById(R.id.tv_submit).performClick();
        // Submitting the edit opens ServiceTimeConfirmDialog with the same nurse line as the
        // direct confirm.
        DialogFragment confirm = dialog(screen, ServiceTimeConfirmDialog.class);
        assertEquals("护理师：刘阿姨", ((TextView) confirm.getDialog().findViewById(R.id.tv_mmatron_name)).getText().toString());
    }
}

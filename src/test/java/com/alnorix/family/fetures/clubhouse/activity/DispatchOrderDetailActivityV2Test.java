/*
 * Robolectric tests for the dispatch order detail screen, opened as a user reaches it: from a task
 * message that MessageFragmentTest's helpers find on the main screen. openFromMessages waits until
 * the screen has added its page fragments and shown the agree button, both of which come after the
 * data loads. dialog and shown find the visible DialogFragment that the agree and reject buttons
 * open, so a test can fill its remark and submit. Results are checked against dispatch MD0001 on
 * the StandIn server that setUp starts.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchOrderDetailActivityV2Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** The view of the dialog the screen shows. */
    static View dialog(androidx.fragment.app.FragmentActivity screen) {
        // Waits until some DialogFragment is visible, then returns its view.
        StandIn.waitUntil("the dialog", () -> shown(screen) != null);
        return shown(screen).getView();
    }

    /**
     * Returns the first visible DialogFragment in the manager's list, or null if there is none. A
     * hidden or dismissed dialog is not counted.
     */
    static Fragment shown(androidx.fragment.app.FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment && f.isVisible()) return f;
        return null;
    }

    /** The changed dispatch (MD0001), opened from its task in the messages. */
    static DispatchOrderDetailActivityV2 openFromMessages() {
        MainActivity main = MessageFragmentTest.mainScreen();
        NormalMsgDetailActivity task = MessageFragmentTest.task(main, 6);
        DispatchOrderDetailActivityV2 order = Robolectric.buildActivity(DispatchOrderDetailActivityV2.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("the dispatch order", () -> !order.getSupportFragmentManager().getFragments().isEmpty()   // its pages come with the data
                && order.findViewById(R.id.tv_agree).getVisibility() == View.VISIBLE);
        return order;
    }

    @Test
    public void aRefusalWithoutAReasonShowsTheScreensMessageAndSendsNothing() {
        DispatchOrderDetailActivityV2 order = openFromMessages();
        order.findViewById(R.id.tv_rejuct).performClick();
        dialog(order).findViewById(R.id.tv_submit).performClick();
        // An always-true condition gives the submit one pass to settle before the checks.
        StandIn.waitUntil("idle", () -> true);

        assertEquals("拒绝原因不能为空！", SalesRows.toast());
        // The status is unchanged, so the refusal never reached the server.
        assertEquals("变更待审核", server.find("dispatches", "MD0001").get("statusName").getAsString());
        // The screen stays open after the refused submit.
        assertFalse(order.isFinishing());
    }

    @Test
    public void aDispatchChangeFromTheMessagesIsApproved() {
        DispatchOrderDetailActivityV2 order = openFromMessages();
        assertEquals("派单详情", ((TextView) order.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("联系方式：13900000002", ((TextView) order.findViewById(R.id.tv_telephone)).getText().toString());
        assertEquals("创建会所：北京朝阳会所", ((TextView) order.findViewById(R.id.tv_create_subsy_name)).getText().toString());

        order.findViewById(R.id.tv_agree).performClick();
        View reason = dialog(order);
        ((EditText) reason.findViewById(R.id.et_remark)).setText("同意更换");
        reason.findViewById(R.id.tv_submit).performClick();
        // The screen finishing marks the end of the approval; the server's record is read only
        // after that.
        StandIn.waitUntil("the approval", order::isFinishing);
        assertEquals("已派单", server.find("dispatches", "MD0001").get("statusName").getAsString());
        // The typed remark is stored on the dispatch as sent.
        assertEquals("同意更换", server.find("dispatches", "MD0001").get("remark").getAsString());
        assertEquals("陈阿姨", server.find("dispatches", "MD0001").get("mmatronName").getAsString());   // the nurse the change asked for
    }
}

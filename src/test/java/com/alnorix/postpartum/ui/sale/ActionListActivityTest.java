/*
 * Tests the sales-action list for a customer and the form that adds an action, running under
 * Robolectric against the StandIn server. The list always opens with a customer record taken from
 * the server, and the tests wait until its automatic refresh has finished. One test adds an action
 * of a chosen type and checks that it shows in a newly opened list. The other checks that a
 * submission with no action type only shows a message and stores nothing. Helpers read a private
 * field of the form by reflection, find dialog fragments and views, and force rows to lay out.
 */
package com.alnorix.postpartum.ui.sale;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.dialog.NormalListItemDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActionListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void newActionShowsInTheCustomersActions() {
        ActionListActivity list = actions();
        RecyclerView rows = list.findViewById(R.id.rv_sale_action);
        // The customer starts with no actions, so the later count of one can only be the action
        // added here.
        assertEquals(0, rows.getAdapter().getItemCount());
        list.findViewById(R.id.rl_right).performClick();
        NewActionActivity form = Robolectric.buildActivity(NewActionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Without this wait, tapping the type row could open a picker with nothing in it.
        StandIn.waitUntil("the action types", () -> typesLoaded(form));

        form.findViewById(R.id.rl_action_type).performClick();
        StandIn.waitUntil("the type list", () -> typeDialog(form) != null && typeDialog(form).getDialog() != null);
        RecyclerView types = typeDialog(form).getDialog().findViewById(R.id.rv);
        layOut(types);
        types.getChildAt(1).performClick();   // 到店参观
        assertEquals("到店参观", ((TextView) form.findViewById(R.id.tv_action_type)).getText().toString());
        form.findViewById(R.id.rl_follow_date).performClick();
        // Confirming the date dialog accepts the date already selected, and the next assertion
        // only checks that some date was filled in.
        click(ShadowDialog.getLatestDialog(), "确定");
        assertFalse(((TextView) form.findViewById(R.id.tv_follow_date)).getText().toString().isEmpty());
        ((EditText) form.findViewById(R.id.et_action_content)).setText("带客户参观月子套房");
        StandIn.waitUntil("idle", () -> true);   // one click per frame (ButterKnife's debounce)
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting first asks for confirmation, and the action is sent only when the positive
        // button is tapped.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the action", form::isFinishing);
        assertEquals(form.getString(R.string.derama_request_new_action_success), Toasts.latest());

        ActionListActivity again = actions();
        RecyclerView rowsAgain = again.findViewById(R.id.rv_sale_action);
        // The list is read right after actions() returns, with no further wait, because that
        // helper has already waited for the refresh to end.
        assertEquals(1, rowsAgain.getAdapter().getItemCount());
        layOut(rowsAgain);
        assertTrue(((TextView) rowsAgain.getChildAt(0).findViewById(R.id.tv_action_type)).getText().toString().contains("到店参观"));
    }

    @Test
    public void noActionTypeShowsTheMessageAndSendsNothing() {
        ActionListActivity list = actions();
        list.findViewById(R.id.rl_right).performClick();
        NewActionActivity form = Robolectric.buildActivity(NewActionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_action_content)).setText("电话回访");
        form.findViewById(R.id.tv_submit).performClick();
        // The confirmation comes first even when the form is incomplete. The missing type is
        // reported only after confirming.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals(form.getString(R.string.derama_please_choose_action_type), Toasts.latest());
        // No action type means nothing reaches the server, so the collection of stored actions
        // stays empty.
        assertEquals(0, server.records("ppSalesActs").size());
    }

    /** The customer detail opens the actions with the customer it shows (its record as the server sends it). */
    private ActionListActivity actions() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActionListActivity.class);
        // The extra is the server's own record serialized as JSON text, so the list receives the
        // customer exactly as the server holds it.
        open.putExtra("data_customer_detail", server.find("recvyUsers", "RU0001").toString());
        ActionListActivity list = Robolectric.buildActivity(ActionListActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // autoRefresh() waits before it loads
        StandIn.waitUntil("the actions", () -> {
            // The looper advances 300 ms on each check, so the refresh's delayed work keeps
            // running while the wait polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // RefreshState.None means the refresh layout is neither refreshing nor loading, so the
            // adapter already holds whatever the load returned.
            return list.getSmartRefreshLayout().getState() == RefreshState.None;
        });
        return list;
    }

    /** The action types arrive with the screen; the type list can open only after them. */
    private static boolean typesLoaded(NewActionActivity form) {
        try {
            // This reads the form's private salesActName field. A value other than null is taken
            // as the sign that the types have arrived.
            java.lang.reflect.Field f = NewActionActivity.class.getDeclaredField("salesActName");
            f.setAccessible(true);
            return f.get(form) != null;
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test right away instead of leaving the wait to
            // poll a condition that can never become true.
            throw new AssertionError(e);
        }
    }

    private static void click(Dialog dialog, String text) {
        // If no view shows that text, v is null and the click fails the test with a
        // NullPointerException.
        View v = find(dialog.getWindow().getDecorView(), text);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Returns the first attached type picker, or null. Callers also wait for its dialog, because
     * the fragment can exist before the dialog does.
     */
    private static NormalListItemDialog typeDialog(NewActionActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof NormalListItemDialog) return (NormalListItemDialog) f;
        }
        return null;
    }

    /**
     * Lays the view out at exactly 480 by 4000 pixels, so that a RecyclerView builds the row views
     * the tests read with getChildAt.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}

/*
 * Exercises the dispatch-order edit form, the nurse chooser it opens, and the approver dialog that
 * sends the order. Two instance fields carry state between helpers: edit holds the open form, and
 * chooserIntent holds the intent the chooser was started with. A test must therefore open the form
 * (openEdit, or the detail screen in the change test) before chooser(), and chooser() before its
 * result is returned. sendWithLiuToZhangLi chains chooser, confirm dialog, activity result,
 * message, submit and approver. The remaining tests cover a nurse who is not free, the chooser's
 * filter popup, and an end date picked on the wheel together with the recomputed price.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditDispatchOrderActivityTest {

    private StandInServer server;
    /**
     * Set by openEdit or by the change test; every helper except the static ones reads it, so it
     * must be set first.
     */
    private EditDispatchOrderActivity edit;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    @Test
    public void aChosenNurseIsSentToTheApprover() {
        openEdit();
        sendWithLiuToZhangLi();
        assertEquals("请提前到岗", server.find("dispatches", "MD0002").get("mmatronRemark").getAsString());
        assertEquals("刘阿姨", server.find("dispatches", "MD0002").get("mmatronName").getAsString());   // the nurse and the approver chosen
        // All three fields are read from the same dispatch, MD0002, which is the second row
        // openEdit taps.
        assertEquals("IU0001", server.find("dispatches", "MD0002").get("auditUserCode").getAsString());
    }

    @Test
    public void aChangedDispatchGetsAnotherNurseFromItsDetail() {
        // This path starts from an existing dispatch's detail screen, so edit is assigned here
        // instead of by openEdit.
        DispatchOrderDetailActivityV2 order = DispatchOrderDetailActivityV2Test.openFromMessages();
        StandIn.tap(order.findViewById(R.id.ll_change_mmatron));   // 更换月嫂
        edit = Robolectric.buildActivity(EditDispatchOrderActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // The form is filled asynchronously, and the begin date's text is the signal that the
        // changed dispatch has loaded.
        StandIn.waitUntil("the dispatch to change", () -> "2024/06/01".contentEquals(((TextView) edit.findViewById(R.id.tv_begin_date)).getText()));
        assertEquals("更换护理师", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("赵敏", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("北京市朝阳区望京街1号", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());

        sendWithLiuToZhangLi();
        com.google.gson.JsonObject changed = server.find("dispatches", "MD0001");
        assertEquals("刘阿姨", changed.get("newMmatronName").getAsString());
        // The date shown on the form comes back in newDispatchDate written with hyphens and a time
        // appended.
        assertEquals("2024-06-01 09:00:00", changed.get("newDispatchDate").getAsString());
        assertEquals("张丽", changed.get("auditUserName").getAsString());
    }

    /** On the open form: 刘阿姨 from the chooser, a message for her, 提交 to the approver 张丽; the form closes. */
    private void sendWithLiuToZhangLi() {
        ChooseMmatroActivityV2 choose = chooser();
        RecyclerView nurses = choose.findViewById(R.id.recyclerView);
        // Tapping the row's dispatch action raises an AlertDialog, and only its positive button
        // commits the choice.
        row(nurses, "刘阿姨").findViewById(R.id.ll_dispatch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the choice", choose::isFinishing);
        ShadowActivity chosen = shadowOf(choose);
        // The chooser's result is delivered under chooserIntent, so chooser() must have run in
        // this same form before this line.
        shadowOf(edit).receiveResult(chooserIntent, chosen.getResultCode(), chosen.getResultIntent());
        assertEquals("刘阿姨", ((TextView) edit.findViewById(R.id.tv_mmatron_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_mmatron_message)).setText("请提前到岗");
        edit.findViewById(R.id.tv_submit).performClick();
        // approvers() stays null until the OrderAgreeDialog fragment is visible, which happens
        // only after the submit.
        StandIn.waitUntil("the approvers", () -> approvers() != null);
        SalesRows.tappable(SalesRows.withText(approvers(), "张丽")).performClick();
        approvers().findViewById(R.id.tv_agree).performClick();
        StandIn.waitUntil("the order sent", edit::isFinishing);
    }

    @Test
    public void aNurseWhoIsNotFreeCannotBeChosen() {
        openEdit();
        ChooseMmatroActivityV2 choose = chooser();
        RecyclerView nurses = choose.findViewById(R.id.recyclerView);
        row(nurses, "陈阿姨").findViewById(R.id.ll_dispatch).performClick();
        // The reason text arrives after the click is answered, so each poll lays the list out
        // again and re-finds the row before reading it.
        StandIn.waitUntil("the reason", () -> {
            ClubTab.layOut(nurses);
            return "该护理师所选时间内已有派单".contentEquals(((TextView) row(nurses, "陈阿姨").findViewById(R.id.tv_reason)).getText());
        });
        assertEquals("无法派遣", ((TextView) row(nurses, "陈阿姨").findViewById(R.id.tv_dispatch)).getText().toString());
        // The chooser stays open because this nurse cannot be taken.
        assertFalse(choose.isFinishing());
    }

    @Test
    public void theChoosersFilterOpensAndItsChoiceReloadsTheNurses() {
        openEdit();
        ChooseMmatroActivityV2 choose = chooser();
        View filterButton = choose.findViewById(R.id.btn_filter);
        // The click is made only once the filter button reports enabled.
        StandIn.waitUntil("the filter enabled", filterButton::isEnabled);
        filterButton.performClick();   // 筛选
        // The filter is a popup window, so its content is reached through the application shadow's
        // latest popup, not through the activity's views.
        View filter = shadowOf(choose.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.CheckBox available = (android.widget.CheckBox) SalesRows.withText(filter, "可用");
        available.performClick();
        assertTrue(available.isChecked());
        SalesRows.withText(filter, "确定").performClick();
        RecyclerView nurses = choose.findViewById(R.id.recyclerView);
        // After the filter choice the list reloads; the wait needs the button enabled again and a
        // known nurse row present, laying the list out on every poll.
        StandIn.waitUntil("the nurses again", () -> {
            ClubTab.layOut(nurses);
            return filterButton.isEnabled() && row(nurses, "刘阿姨") != null;
        });
    }

    @Test
    public void aLaterEndDatePickedOnTheWheelIsSentWithTheOrder() {
        openEdit();
        StandIn.tap(edit.findViewById(R.id.ll_end_time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collect(picker, wheels);
        // collect gathers wheels depth-first in view order, and index 2 is the day wheel under
        // that order.
        WheelView day = wheels.get(2);   // year, month, day, hour, minute
        StandIn.waitUntil("the picker laid out", () -> day.getHeight() > 0);
        // A wheel with a height of 300 is tapped at y = 200, one sixth of its height below the
        // centre line.
        tap(day, day.getHeight() * 2 / 3f);   // the row just below the centre: one day later
        SalesRows.tappable(SalesRows.withText(picker, "确定")).performClick();
        assertEquals("2024/08/12", ((TextView) edit.findViewById(R.id.tv_end_date)).getText().toString());
        TextView amount = edit.findViewById(R.id.tv_dispatch_amount);   // 27 days of 陈阿姨's 12800 for 26
        // 12800 × 27 / 26 = 13292.307…, shown rounded to two decimals as 13292.31.
        StandIn.waitUntil("the new price", () -> "13292.31".contentEquals(amount.getText()));
        assertEquals("9346.15", ((TextView) edit.findViewById(R.id.tv_base_amount)).getText().toString());

        edit.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("the approvers", () -> approvers() != null);
        SalesRows.tappable(SalesRows.withText(approvers(), "张丽")).performClick();
        approvers().findViewById(R.id.tv_agree).performClick();

        StandIn.waitUntil("the order sent", edit::isFinishing);
        assertEquals("2024-08-12 09:00:00", server.find("dispatches", "MD0002").get("endDate").getAsString());
    }

    /**
     * Walks the view tree depth-first, adding each WheelView in child order and not descending
     * into one once found, so list indices follow the dialog's layout order.
     */
    private static void collect(View v, java.util.List<WheelView> wheels) {
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels);
            }
        }
    }

    /**
     * Sends a down and an up event 50 ms apart at the view's horizontal centre and the given
     * height; both share the down time t, as one gesture.
     */
    private static void tap(View v, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, y, 0));
    }

    /**
     * Written by chooser() and read by sendWithLiuToZhangLi, so the result is delivered under the
     * exact intent the form started.
     */
    private Intent chooserIntent;

    /** The order awaiting audit, opened from the dispatch list. */
    private void openEdit() {
        DispatchOrderListActivity list = Robolectric.buildActivity(DispatchOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the orders", () -> rows.getAdapter().getItemCount() >= 2);
        ClubTab.layOut(rows);
        // Index 1 is the second laid-out row, which exists only after the wait for at least two
        // items and the layout pass.
        rows.getChildAt(1).findViewById(R.id.layout_item).performClick();
        edit = Robolectric.buildActivity(EditDispatchOrderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView begin = edit.findViewById(R.id.tv_begin_date);
        // An empty begin date means the order has not loaded yet.
        StandIn.waitUntil("the order", () -> begin.getText().length() > 0);
    }

    /** The nurse chooser opened from the open form. */
    private ChooseMmatroActivityV2 chooser() {
        edit.findViewById(R.id.tv_choose_mmatron).performClick();
        chooserIntent = shadowOf(edit).getNextStartedActivity();
        ChooseMmatroActivityV2 choose = Robolectric.buildActivity(ChooseMmatroActivityV2.class, chooserIntent).setup().get();
        RecyclerView nurses = choose.findViewById(R.id.recyclerView);
        // Both nurse rows must be present before returning, because callers look them up by name
        // straight away.
        StandIn.waitUntil("the free nurses", () -> {
            ClubTab.layOut(nurses);
            return row(nurses, "刘阿姨") != null && row(nurses, "陈阿姨") != null;
        });
        return choose;
    }

    /** The chooser's row of the nurse with the name. */
    private static View row(RecyclerView nurses, String name) {
        // Only attached children are searched, so a row not yet laid out or scrolled off gives
        // null; callers lay the list out first. The first row whose name contains the text wins.
        for (int i = 0; i < nurses.getChildCount(); i++) {
            TextView shown = nurses.getChildAt(i).findViewById(R.id.tv_name);
            if (shown != null && shown.getText().toString().contains(name)) {
                return nurses.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the view of a visible OrderAgreeDialog fragment, or null when none is showing.
     */
    private View approvers() {
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderAgreeDialog && f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }
}

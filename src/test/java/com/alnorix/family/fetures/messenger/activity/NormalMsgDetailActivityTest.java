/*
 * Opens a task from zhangli's messages tab in NormalMsgDetailActivity and checks submitting,
 * handing over, approving, and the guards around choosing an approver. open stores main and opened
 * in fields because tests later return the detail screen's result to main through receiveResult,
 * which needs the intent that started the screen. Row 0 holds 回访客户李娜 and row 5 holds 采购申请审批,
 * looked up afterwards as TK0001 and TK0006. open asserts the title first, so a changed list order
 * fails there. Chooser screens are built from their intents, and their results are fed back by
 * hand.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceApproveActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceContractsActivity;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NormalMsgDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Set by open; null until a test calls it.
     */
    private MainActivity main;
    /**
     * The intent main started for the detail screen, kept for receiveResult.
     */
    private Intent opened;

    /** Opens the task at the given row of the messages tab. */
    private NormalMsgDetailActivity open(int position, String title) {
        main = MessageFragmentTest.mainScreen();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        View row = MessageFragmentTest.row(list, position);
        // Checking the title before clicking catches a row order that differs from the expected
        // one.
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_msg_room_number)).getText().toString());
        row.findViewById(R.id.ll_item_content).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        NormalMsgDetailActivity detail = Robolectric.buildActivity(NormalMsgDetailActivity.class, opened).setup().get();
        TextView name = detail.findViewById(R.id.tv_msg_theme_name);
        // The detail loads after setup returns; the theme name showing the title marks it as
        // loaded.
        StandIn.waitUntil("the task detail", () -> title.equals(name.getText().toString()));
        return detail;
    }

    @Test
    public void agreeingBeforeChoosingAnApproverShowsTheScreensMessage() {
        NormalMsgDetailActivity detail = open(5, "采购申请审批");
        // Agrees without having chosen an approver.
        detail.findViewById(R.id.tv_btn_agree).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(detail.getString(R.string.please_choice_approve_contract), ShadowToast.getTextOfLatestToast());
        // msgType still "1" shows the refused approval changed nothing on the server.
        assertEquals("1", server.find("tasks", "TK0006").get("msgType").getAsString());
    }

    @Test
    public void aTaskIsSubmittedAndLeavesTheList() {
        NormalMsgDetailActivity detail = open(0, "回访客户李娜");
        // tv_btn_do_now submits the task, and the screen finishes once that is done.
        detail.findViewById(R.id.tv_btn_do_now).performClick();
        StandIn.waitUntil("the submit", detail::isFinishing);

        // After submitting, the task's msgType becomes "3".
        assertEquals("3", server.find("tasks", "TK0001").get("msgType").getAsString());
        // The list is expected to drop to 9 only after main gets the result; 订单审批通知 then moves up
        // from row 1 to row 0.
        shadowOf(main).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the task gone from the list", () -> MessageFragmentTest.count(list) == 9);
        assertEquals("订单审批通知", ((TextView) MessageFragmentTest.row(list, 0).findViewById(R.id.tv_msg_room_number)).getText().toString());
    }

    @Test
    public void aTaskHandedToAColleagueLeavesTheList() {
        NormalMsgDetailActivity detail = open(0, "回访客户李娜");
        // The hand-over opens ChoiceContractsActivity; its intent is kept for the result.
        detail.findViewById(R.id.tv_btn_dispatch).performClick();   // 派发
        Intent choose = shadowOf(detail).getNextStartedActivity();
        ChoiceContractsActivity colleagues = Robolectric.buildActivity(ChoiceContractsActivity.class, choose).setup().get();
        RecyclerView people = colleagues.findViewById(R.id.rv_contracts);
        StandIn.waitUntil("the colleagues", () -> people.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = MessageFragmentTest.row(people, i);
            // Here the row itself takes the click, unlike the label-climbing in
            // NewMessageActivityTest.
            if ("王芳".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) row.performClick();
        }
        colleagues.findViewById(R.id.tv_right).performClick();
        // The chooser finishes once the hand-over is done, so the wait covers the request.
        StandIn.waitUntil("the hand-over", colleagues::isFinishing);

        shadowOf(detail).receiveResult(choose, shadowOf(colleagues).getResultCode(), shadowOf(colleagues).getResultIntent());
        // Receiving the chooser's result makes the detail screen finish at once.
        assertTrue(detail.isFinishing());

        // Logs in as wangfang to see the task arrive in her list as its only entry.
        MainActivity hers = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("wangfang", "123456")).setup().get();
        RecyclerView list = hers.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the task in her list", () -> MessageFragmentTest.count(list) == 1);
        assertEquals("回访客户李娜", ((TextView) MessageFragmentTest.row(list, 0).findViewById(R.id.tv_msg_room_number)).getText().toString());
    }

    @Test
    public void aTaskIsAgreedAndPassedToTheChosenApprover() {
        NormalMsgDetailActivity detail = open(5, "采购申请审批");
        // ll_approve_choice opens ChoiceApproveActivity.
        detail.findViewById(R.id.ll_approve_choice).performClick();
        Intent choose = shadowOf(detail).getNextStartedActivity();
        ChoiceApproveActivity approvers = Robolectric.buildActivity(ChoiceApproveActivity.class, choose).setup().get();
        RecyclerView people = approvers.findViewById(R.id.rv_contracts);
        StandIn.waitUntil("the approvers", () -> people.getAdapter().getItemCount() == 2);
        View wang = null;
        for (int i = 0; i < 2; i++) {
            View row = MessageFragmentTest.row(people, i);
            if ("王芳".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) wang = row;
        }
        wang.performClick();
        approvers.findViewById(R.id.tv_right).performClick();
        assertTrue(approvers.isFinishing());
        StandIn.waitUntil("taps enabled again", () -> true);   // Butter Knife's click debounce is lifted by a main-looper post
        shadowOf(detail).receiveResult(choose, shadowOf(approvers).getResultCode(), shadowOf(approvers).getResultIntent());
        // tv_approve shows the chosen approver's name once the result arrives.
        assertEquals("王芳", ((TextView) detail.findViewById(R.id.tv_approve)).getText().toString());

        detail.findViewById(R.id.tv_btn_agree).performClick();
        StandIn.waitUntil("the approval", detail::isFinishing);
        assertEquals("IU0002", server.find("tasks", "TK0006").get("approveInterUserCode").getAsString());
        // Agreeing stores the chosen approver's code and an approveResult of "2".
        assertEquals("2", server.find("tasks", "TK0006").get("approveResult").getAsString());
    }

    @Test
    public void anApproverChosenBeforeASearchThatHidesHerIsNotSent() {
        NormalMsgDetailActivity detail = open(5, "采购申请审批");
        detail.findViewById(R.id.ll_approve_choice).performClick();
        ChoiceApproveActivity approvers = Robolectric.buildActivity(ChoiceApproveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView people = approvers.findViewById(R.id.rv_contracts);
        StandIn.waitUntil("the approvers", () -> people.getAdapter().getItemCount() == 2);
        MessageFragmentTest.row(people, 0).performClick();   // 王芳
        ((android.widget.EditText) approvers.findViewById(R.id.edit_category_search)).setText("张");
        // Searching 张 leaves one approver, hiding the one selected before.
        StandIn.waitUntil("the search", () -> people.getAdapter().getItemCount() == 1);
        // With the selection hidden, tv_right must not confirm it, so the screen stays open.
        approvers.findViewById(R.id.tv_right).performClick();
        assertFalse(approvers.isFinishing());   // not 张丽 in her place
    }
}

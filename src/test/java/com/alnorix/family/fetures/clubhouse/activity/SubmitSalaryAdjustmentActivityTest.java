/*
 * Drives a salary adjustment from a dispatch task in the messages through several screens and
 * back: the order's salary page, the submit screen its add button opens, and the item form the
 * submit screen opens by itself. openForm fills the order, submitIntent, submit and newIntent
 * fields that the tests and the submit helper use afterwards, so it must run first in each test.
 * Results travel back by hand: receiveResult hands the item form's result to the submit screen,
 * and the submit screen's result to the order. After that the salary page lists the new
 * adjustment. The tests check the message for an incomplete item, the record the server stores,
 * and the row shown for an evaluation reward.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.MmatronSalaryFragment;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmitSalaryAdjustmentActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Every click in this file goes through here so each is followed by the same StandIn.waitUntil
     * pass; the condition is already true, so nothing is actually waited for.
     */
    private static void tap(View v) {
        v.performClick();
        StandIn.waitUntil("the tap", () -> true);
    }

    /**
     * Set by openForm: the order screen, the intent it started for the submit screen, that screen,
     * and the intent it started for the item form.
     */
    private DispatchOrderDetailActivityV2 order;
    private Intent submitIntent;
    private SubmitSalaryAdjustmentActivity submit;
    private Intent newIntent;

    /** From the dispatch task in the messages to its salary page, its add button and the item form it opens. */
    private NewSalaryAdjustmentActivity openForm() {
        MainActivity main = MessageFragmentTest.mainScreen();
        order = Robolectric.buildActivity(DispatchOrderDetailActivityV2.class,
                shadowOf(MessageFragmentTest.task(main, 6)).getNextStartedActivity()).setup().get();
        // The salary tab is tapped only once the pages exist and the agree button is visible.
        StandIn.waitUntil("the dispatch order", () -> !order.getSupportFragmentManager().getFragments().isEmpty()   // its pages come with the data
                && order.findViewById(R.id.tv_agree).getVisibility() == View.VISIBLE);
        tap(order.findViewById(R.id.rb_mmatron_salary));
        // The page must show its order number and add button before add is tapped; until then
        // salaryPage may return null or a page without them.
        StandIn.waitUntil("the salary page", () -> salaryPage(order) != null
                && ((TextView) salaryPage(order).findViewById(R.id.tv_order_no)).length() > 0
                && salaryPage(order).findViewById(R.id.ll_add_service).getVisibility() == View.VISIBLE);

        tap(salaryPage(order).findViewById(R.id.ll_add_service));
        // The submit screen is built from the intent the add button started, and that intent is
        // kept so the order can later receive the submit screen's result against it.
        submitIntent = shadowOf(order).getNextStartedActivity();
        submit = Robolectric.buildActivity(SubmitSalaryAdjustmentActivity.class, submitIntent).setup().get();
        // No tap comes before this, so the submit screen starts the item form during its own
        // setup; that intent is kept for handing the item's result back.
        newIntent = shadowOf(submit).getNextStartedActivity();
        return Robolectric.buildActivity(NewSalaryAdjustmentActivity.class, newIntent).setup().get();
    }

    @Test
    public void anItemWithoutAMonthShowsTheScreensMessageAndIsNotAdded() {
        NewSalaryAdjustmentActivity item = openForm();
        // Agree is tapped with no month chosen, so the form must refuse and stay open.
        tap(item.findViewById(R.id.tv_agree));

        assertEquals(item.getString(R.string.please_choose_owner_month), SalesRows.toast());
        assertFalse(item.isFinishing());
    }

    @Test
    public void anAdjustmentIsSubmittedAndShownOnTheSalaryPage() {
        NewSalaryAdjustmentActivity item = openForm();
        addPraiseItem(item);
        submitToZhangLi(submit, newIntent, item);

        // Reads the first rewards record on the server and checks its approver code, its status,
        // and the month on its first sub-item.
        JsonObject saved = server.records("rewards").get(0);
        assertEquals("IU0001", saved.get("approveInterUserCode").getAsString());
        assertEquals("待审批", saved.get("statusName").getAsString());
        assertEquals("202406", saved.getAsJsonArray("mmatronRewardsPunishmentsInfoSubList").get(0).getAsJsonObject().get("belongMonth").getAsString());   // the month chosen
        // Delivers the submit screen's result to the order as onActivityResult would; the salary
        // list is then waited on until it reports two items.
        shadowOf(order).receiveResult(submitIntent, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        RecyclerView adjustments = salaryPage(order).findViewById(R.id.rv_salary);
        StandIn.waitUntil("the new adjustment listed", () -> adjustments.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anEvaluationRewardNamesItsCommentOnTheSalaryPage() {
        NewSalaryAdjustmentActivity item = openForm();
        chooseItem(item, "评价奖励100");
        StandIn.waitUntil("the comments to choose", () -> item.findViewById(R.id.ll_evaluate).getVisibility() == View.VISIBLE);
        // The count label shows how many comments are available to choose, one here.
        assertEquals("1条评价可选", ((TextView) item.findViewById(R.id.tv_evaluate_count)).getText().toString());
        tap(item.findViewById(R.id.ll_evaluate));
        Intent chooseIntent = shadowOf(item).getNextStartedActivity();
        ChooseEvaluateActivity choose = Robolectric.buildActivity(ChooseEvaluateActivity.class, chooseIntent).setup().get();
        RecyclerView comments = choose.findViewById(R.id.rv);
        ClubTab.layOut(comments);
        // The list is laid out first so its first row exists; all of the row's texts are then
        // compared in order.
        assertEquals("赵敏|26|悦家政|SO0002|前往详情|", ClubTabs.texts(comments.getChildAt(0)));
        // Tapping the row's content selects the comment and agree confirms it; the chooser's
        // result is then handed to the item form, which shows the chosen commenter's name.
        tap(comments.getChildAt(0).findViewById(R.id.ll_content));
        tap(choose.findViewById(R.id.tv_agree));
        shadowOf(item).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("赵敏", ((TextView) item.findViewById(R.id.tv_evaluate)).getText().toString());
        tap(item.findViewById(R.id.tv_agree));
        StandIn.waitUntil("the adjustment item", item::isFinishing);
        // The evaluation item is worth 100, so the submit screen must show +100.00.
        submitToZhangLi(submit, newIntent, item, "+100.00");

        shadowOf(order).receiveResult(submitIntent, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        RecyclerView adjustments = salaryPage(order).findViewById(R.id.rv_salary);
        StandIn.waitUntil("the new adjustment listed", () -> adjustments.getAdapter().getItemCount() == 2);
        // Lays the list out so that its first row can be read.
        ClubTab.layOut(adjustments);
        assertTrue(ClubTabs.texts(adjustments.getChildAt(0)).startsWith("加|评价奖励|100|赵敏|"));   // the item, its amount and the comment chosen
    }

    /** Fills the item form (this month, 加钱, 会所>>护理师, 客户表扬) and sends it: the form closes. */
    public static void addPraiseItem(NewSalaryAdjustmentActivity item) {
        chooseItem(item, "客户表扬200");
        assertEquals("客户表扬", ((TextView) item.findViewById(R.id.tv_type)).getText().toString());
        tap(item.findViewById(R.id.tv_agree));
        StandIn.waitUntil("the adjustment item", item::isFinishing);
    }

    /** On the item form: this month, 加钱, 会所>>护理师, and the item (its name and price) turned to on the items' wheel. */
    private static void chooseItem(NewSalaryAdjustmentActivity item, String wheelItem) {
        // The form is used only after its four cost streams have arrived; index 0 is then the one
        // tapped below.
        ViewGroup streams = item.findViewById(R.id.scb_cost_stream);
        StandIn.waitUntil("the cost streams", () -> streams.getChildCount() == 4);

        // Opens the month picker and confirms its preset value with the 确定 button, found by its
        // text in the latest dialog's window.
        tap(item.findViewById(R.id.rl_owner_month));
        tap(SalesRows.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("2024年06月", ((TextView) item.findViewById(R.id.tv_owner_month)).getText().toString());
        // The 加钱 text may not take taps itself, so the nearest clickable ancestor is tapped.
        tap(SalesRows.tappable(SalesRows.withText(item.findViewById(R.id.scb_project), "加钱")));
        tap(streams.getChildAt(0));   // 会所>>护理师
        StandIn.waitUntil("the items of the project", () -> {   // until they have come, the screen asks for the project
            // rl_type is clicked only while no dialog is shown, so a dialog that is already up is
            // not opened a second time; idling the main looper lets the click and any reply run
            // before the check.
            if (DispatchOrderDetailActivityV2Test.shown(item) == null) item.findViewById(R.id.rl_type).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return DispatchOrderDetailActivityV2Test.shown(item) != null;
        });
        // Wheel 0 of the dialog is turned to the given item, for example 客户表扬200 for the praise
        // item, and its submit button closes the choice.
        View types = DispatchOrderDetailActivityV2Test.dialog(item);
        ClubTabs.turnWheel(0, wheelItem);
        tap(types.findViewById(R.id.tv_submit));
    }

    /** Hands the sent praise item back to the submit screen, which shows its total, and submits it to 张丽. */
    public static void submitToZhangLi(SubmitSalaryAdjustmentActivity submit, Intent newIntent, NewSalaryAdjustmentActivity item) {
        // The praise item chosen as 客户表扬200 makes the submit screen's total +200.00; the
        // evaluation test passes +100.00 for its 100 item instead.
        submitToZhangLi(submit, newIntent, item, "+200.00");
    }

    private static void submitToZhangLi(SubmitSalaryAdjustmentActivity submit, Intent newIntent, NewSalaryAdjustmentActivity item, String total) {
        // The item's result must reach the submit screen before its total is read, since the total
        // is built from the items handed back.
        shadowOf(submit).receiveResult(newIntent, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        assertEquals(total, ((TextView) submit.findViewById(R.id.tv_dispatch_amount_total)).getText().toString());
        tap(submit.findViewById(R.id.tv_submit));
        // Submitting opens an approver dialog; the approver's row is tapped through its nearest
        // clickable ancestor, and agree confirms.
        View approvers = DispatchOrderDetailActivityV2Test.dialog(submit);
        tap(SalesRows.tappable(SalesRows.withText(approvers, "张丽")));
        tap(approvers.findViewById(R.id.tv_agree));
        // Finishing is the sign that the submit has completed; callers pass its result on to the
        // order afterwards.
        StandIn.waitUntil("the submit", submit::isFinishing);
    }

    /**
     * Returns the view of the first attached salary fragment, which is null both while no such
     * fragment exists and before its view is created.
     */
    private static View salaryPage(DispatchOrderDetailActivityV2 order) {
        for (Fragment f : order.getSupportFragmentManager().getFragments()) if (f instanceof MmatronSalaryFragment) return f.getView();
        return null;
    }
}

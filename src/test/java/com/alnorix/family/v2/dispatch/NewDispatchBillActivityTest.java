/*
 * Tests the new dispatch bill screen against the StandIn server. newBillForLiu reaches the bill
 * from a nurse's archive, picks the second service type and fills in the customer and address.
 * From there, tests submit and pay through PayDialog and check the wallet and stored orders. Other
 * tests show that a bill without an arrival date, or with an empty wallet, is not sent. Dialogs
 * are found by type after idling the main looper, and calendar cells by laying out the calendar
 * and matching day text. addLiuThroughTheDialogs is shared with the edit screen's test.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.activity.MmatronSearchGuideActivityTest;
import com.alnorix.family.v2.archives.MmatronDetailActivityV2;
import com.alnorix.family.v2.dispatch.dialog.PayDialog;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.family.fetures.clubhouse.activity.MmatronListActivityV2;
import org.robolectric.RuntimeEnvironment;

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
public class NewDispatchBillActivityTest {

    /**
     * From setUp; tests read and edit records through it, and one test stops it before the screen
     * is built.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** From a nurse's archive (reached through the search guide) her "派遣" opens a new bill with her row. */
    private NewDispatchBillActivity newBillForLiu() {
        V2LogIn.logIn("zhangli", "123456");
        MmatronDetailActivityV2 archive = MmatronSearchGuideActivityTest.openNurseFromGuide("刘阿姨");
        StandIn.tap(archive.findViewById(R.id.ll_bottom_dispatch));
        Intent newBill = shadowOf(archive).getNextStartedActivity();
        assertEquals(NewDispatchBillActivity.class.getName(), newBill.getComponent().getClassName());
        NewDispatchBillActivity bill = Robolectric.buildActivity(NewDispatchBillActivity.class, newBill).setup().get();
        android.view.ViewGroup types = bill.findViewById(R.id.scb_service_type);
        // Both service types must be loaded before the second is picked, since the price follows
        // that choice.
        StandIn.waitUntil("the service types", () -> types.getChildCount() == 2);
        types.getChildAt(1).performClick();
        // 16800 / 26 = 646.1538..., which the screen shows to two decimals as 646.15.
        StandIn.waitUntil("the bill's price", () -> "646.15".contentEquals(((TextView) bill.findViewById(R.id.tv_dispatch_amount)).getText()));   // a day of her 16800 for 26 days
        ((EditText) bill.findViewById(R.id.et_customer_name)).setText("孙丽");
        ((EditText) bill.findViewById(R.id.et_telephone)).setText("13900000009");
        // Copies the subsidiary's address into the service address; the offline test shows it
        // stays empty when the form's options never loaded.
        bill.findViewById(R.id.tv_use_subsy_address).performClick();
        return bill;
    }

    @Test
    public void aBillForANurseIsCreatedAndListed() {
        NewDispatchBillActivity bill = newBillForLiu();
        // Takes the dispatch date as the arrival date; without this step the submit is refused, as
        // the arrival-date test shows.
        bill.findViewById(R.id.tv_use_dispatch_date).performClick();
        bill.findViewById(R.id.tv_submit).performClick();
        View paid = pay(bill);   // paid from the club's wallet
        assertEquals("实付金额：￥646.15", ((TextView) paid.findViewById(R.id.tv_real_pay_amount)).getText().toString());
        assertEquals("钱包余额￥32553.85", ((TextView) paid.findViewById(R.id.tv_balance)).getText().toString());
        paid.findViewById(R.id.tv_complete).performClick();
        StandIn.waitUntil("the bill to be sent", bill::isFinishing);
        // The same figure shown in the pay dialog must now be on the club's stored record.
        assertEquals("32553.85", server.find("clubs", "BJ01").get("subsyAmt").getAsString());

        // A fresh list screen is built so it loads the new order from the server and shows it at
        // the top.
        DispatchOrderListActivityV2 list = Robolectric.buildActivity(DispatchOrderListActivityV2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntil("the new bill in the list", () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_customer_name) != null
                && "孙丽".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText()));
    }

    /** Without the form's options (no answer from the server), 使用分公司地址 leaves the address empty. */
    @Test
    public void theSubsidiaryAddressWithoutTheFormsOptionsLeavesTheAddressEmpty() {
        V2LogIn.logIn("zhangli", "123456");
        // Stopping the server before the screen is built leaves its option request without an
        // answer.
        server.stop();
        NewDispatchBillActivity bill = Robolectric.buildActivity(NewDispatchBillActivity.class).setup().get();
        // Waits until the requests have finished, here by failing, so the click below runs against
        // a form with no options.
        StandIn.waitUntil("the options' request", StandIn::requestsDone);
        bill.findViewById(R.id.tv_use_subsy_address).performClick();
        assertEquals("", ((EditText) bill.findViewById(R.id.et_service_address)).getText().toString());
    }

    @Test
    public void aBillWithoutTheNursesArrivalDateIsNotSent() {
        // The order count is taken before anything is built, so an equal count afterwards shows
        // that no order was stored.
        int before = server.records("dispatchOrders").size();
        NewDispatchBillActivity bill = newBillForLiu();
        bill.findViewById(R.id.tv_submit).performClick();
        // Idling runs the click's posted work, so the toast exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请选择到岗时间", com.alnorix.postpartum.Toasts.latest());
        assertFalse(bill.isFinishing());
        assertEquals(before, server.records("dispatchOrders").size());
    }

    @Test
    public void aBillWithADifferenceToPayStaysUnpaidOnAnEmptyWallet() {
        // Zeroing the club's wallet makes the whole 646.15 a difference to pay.
        server.update("clubs", "BJ01", "subsyAmt", "0");
        int before = server.records("dispatchOrders").size();
        NewDispatchBillActivity bill = newBillForLiu();
        bill.findViewById(R.id.tv_use_dispatch_date).performClick();
        bill.findViewById(R.id.tv_submit).performClick();
        // Either a fragment with the PayDialog tag or any PayDialog instance is enough to
        // continue.
        StandIn.waitUntil("the pay dialog", () -> bill.getSupportFragmentManager().findFragmentByTag("PayDialog") != null
                || bill.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayDialog));
        PayDialog pay = (PayDialog) bill.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PayDialog).findFirst().get();
        View dialog = pay.getDialog().getWindow().getDecorView();
        assertEquals("待支付", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("646.15", ((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString());
        // With a zero balance the notice must be visible, and confirming below must neither close
        // the bill nor store an order.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_insufficient_balance).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(bill.isFinishing());
        assertEquals(before, server.records("dispatchOrders").size());
    }

    /** The pay dialog's 确认支付; returns the dialog's view once it shows the payment done. */
    private static View pay(NewDispatchBillActivity bill) {
        // Waits until the fragment is attached and its Dialog created, because the window is read
        // next.
        StandIn.waitUntil("the pay dialog", () -> bill.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayDialog && ((PayDialog) f).getDialog() != null));
        View dialog = ((PayDialog) dialog(bill, PayDialog.class)).getDialog().getWindow().getDecorView();
        assertEquals("待支付", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Non-empty real-pay text is taken as the sign that the payment has finished.
        StandIn.waitUntil("the payment", () -> ((TextView) dialog.findViewById(R.id.tv_real_pay_amount)).getText().length() > 0);
        return dialog;
    }

    private static androidx.fragment.app.DialogFragment dialog(androidx.fragment.app.FragmentActivity bill, Class<?> type) {
        // Idles the main looper so fragments committed by the tap are attached, then returns the
        // first of the given type; get() throws if none is present.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (androidx.fragment.app.DialogFragment) bill.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void theWorkRemarkAndTheAmountDetailLeadToTheOrder() {
        NewDispatchBillActivity bill = newBillForLiu();
        bill.findViewById(R.id.tv_use_dispatch_date).performClick();
        StandIn.tap(bill.findViewById(R.id.tv_work_requirements));
        View remark = dialog(bill, com.alnorix.family.common.dialog.InputRemarkDialogV3.class).getDialog().getWindow().getDecorView();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("双胞胎，需夜间照护");
        // Saving writes the remark back into the form's requirements field, which the next line
        // checks.
        remark.findViewById(R.id.tv_save).performClick();
        assertEquals("双胞胎，需夜间照护", ((TextView) bill.findViewById(R.id.tv_work_requirements)).getText().toString());

        // The amount detail dialog's own submit leads into the same pay dialog as the main submit.
        StandIn.tap(bill.findViewById(R.id.ll_order_detail));
        View amount = dialog(bill, com.alnorix.family.v2.dispatch.dialog.DispatchAmountDetailDialog.class).getDialog().getWindow().getDecorView();
        assertEquals("646.15", ((TextView) amount.findViewById(R.id.tv_dispatch_amount)).getText().toString());
        amount.findViewById(R.id.tv_submit).performClick();
        pay(bill).findViewById(R.id.tv_complete).performClick();
        StandIn.waitUntil("the bill to be sent", bill::isFinishing);
        assertEquals("双胞胎，需夜间照护", server.records("dispatchOrders").get(0).get("mmatronRemark").getAsString());
    }

    @Test
    public void theDateDialogOpensWithTodayMarkedAsTheStart() {
        V2LogIn.logIn("zhangli", "123456");
        NewDispatchBillActivity bill = Robolectric.buildActivity(NewDispatchBillActivity.class).setup().get();
        StandIn.tap(bill.findViewById(R.id.ll_add_mmatron));
        // The calendar lives in the date dialog's own window, not the activity's.
        View calendar = dialog(bill, com.alnorix.family.common.dialog.ChooseDispatchDateDialog.class).getDialog().getWindow().getDecorView().findViewById(R.id.pcv);
        // The first layout creates the cells that the layout callback below scrolls among; the
        // second layout places them after the scroll. Both return values are ignored.
        dayCell(calendar, 1);
        calendar.getViewTreeObserver().dispatchOnGlobalLayout();   // it scrolls to this month, as on a screen
        dayCell(calendar, 1);
        java.util.ArrayList<View> marks = new java.util.ArrayList<>();
        // Exactly one start mark is expected, and it must share a parent with today's day number.
        calendar.findViewsWithText(marks, "开始", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, marks.size());
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)),
                ((TextView) ((View) marks.get(0).getParent()).findViewById(R.id.tv_day)).getText().toString());
    }

    /** The calendar's first day cell showing this day of the month (laid out as on a screen). */
    private static View dayCell(View calendar, int day) {
        // Measured 2400 tall so the month's cells are laid out; a cell outside the measured area
        // would not be created.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 2400);
        java.util.ArrayList<View> cells = new java.util.ArrayList<>();
        // findViewsWithText matches text that contains the number, so day 1 also finds 10 to 19,
        // 21 and 31; the exact parse below keeps only equal days, and the id check skips other
        // labels.
        calendar.findViewsWithText(cells, String.valueOf(day), View.FIND_VIEWS_WITH_TEXT);
        for (View cell : cells) {
            if (cell.getId() == R.id.tv_day && day == Integer.parseInt(((TextView) cell).getText().toString())) {
                // Climbs from the day text to the calendar's direct child, which is the cell that
                // takes the click.
                View item = cell;
                while (item.getParent() != calendar) item = (View) item.getParent();
                return item;
            }
        }
        // Null when no cell shows that day.
        return null;
    }

    /** Its "add nurse": a date range from today, the club's own nurses, 刘阿姨's archive and its "派遣" handed back. */
    static void addLiuThroughTheDialogs(androidx.fragment.app.FragmentActivity screen) {
        StandIn.tap(screen.findViewById(R.id.ll_add_mmatron));
        View dates = dialog(screen, com.alnorix.family.common.dialog.ChooseDispatchDateDialog.class).getDialog().getWindow().getDecorView();
        View calendar = dates.findViewById(R.id.pcv);
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        // Start and end are the same day, which gives a one-day range; the cell is looked up again
        // before the second click, after the first click has run.
        dayCell(calendar, today).performClick();
        dayCell(calendar, today).performClick();
        dates.findViewById(R.id.tv_confirm).performClick();

        View channels = dialog(screen, com.alnorix.family.common.dialog.ChooseDispatchMmatronChannelDialog.class).getDialog().getWindow().getDecorView();
        // Drains earlier starts so the one read after the channel tap is the nurse list's intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
        channels.findViewById(R.id.tv_dispatch_owner_mmatron).performClick();
        // The channel opens the nurse list for a result, so its intent is read from the for-result
        // queue and the reply is handed back by hand below.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        MmatronListActivityV2 market = Robolectric.buildActivity(MmatronListActivityV2.class, chooser).setup().get();
        RecyclerView nurses = market.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the club's nurses", () -> {
            // Laid out 4000 tall inside the wait so that rows created on each poll include the
            // wanted nurse.
            nurses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            nurses.layout(0, 0, 1080, 4000);
            return MmatronSearchGuideActivityTest.nurseRow(nurses, "刘阿姨") != null;
        });
        MmatronSearchGuideActivityTest.nurseRow(nurses, "刘阿姨").performClick();
        Intent detail = shadowOf(market).getNextStartedActivityForResult().intent;
        MmatronDetailActivityV2 archive = Robolectric.buildActivity(MmatronDetailActivityV2.class, detail).setup().get();
        StandIn.waitUntil("the nurse's archive", () -> "刘阿姨".contentEquals(((TextView) archive.findViewById(R.id.tv_mmatron_name)).getText())
                && archive.findViewById(R.id.ll_bottom_dispatch).getVisibility() == View.VISIBLE);
        StandIn.tap(archive.findViewById(R.id.ll_bottom_dispatch));
        // Results are passed back by hand in reverse order: first the archive's result to the
        // list, then the list's result to the form, because the separately built activities are
        // not linked.
        shadowOf(market).receiveResult(detail, android.app.Activity.RESULT_OK, shadowOf(archive).getResultIntent());
        shadowOf(screen).receiveResult(chooser, android.app.Activity.RESULT_OK, shadowOf(market).getResultIntent());
    }

    @Test
    public void aNurseAddedThroughTheDateAndChannelDialogsJoinsTheBill() {
        V2LogIn.logIn("zhangli", "123456");
        NewDispatchBillActivity bill = Robolectric.buildActivity(NewDispatchBillActivity.class).setup().get();
        addLiuThroughTheDialogs(bill);
        // The price is the value waited on; the nurse's row is then checked directly.
        StandIn.waitUntil("the nurse's row and price", () -> "646.15".contentEquals(((TextView) bill.findViewById(R.id.tv_dispatch_amount)).getText()));
        assertEquals("刘阿姨", ((TextView) ((android.view.ViewGroup) bill.findViewById(R.id.ll_mmatron_container)).getChildAt(0).findViewById(R.id.tv_mmatron_name)).getText().toString());
    }
}

/*
 * Drives the second new-order form: its sales fragment holds house products, stay dates, baby
 * count and prices, and its second tab takes receipts. The helpers open the form with a house
 * product ticked and set dates: pickToday accepts the date dialog as it opens, and pickLater first
 * turns its wheels forward. The main test picks a customer in the chooser screen, sets the dates
 * and the baby count, checks the price, then creates the order from the receipts fragment and
 * finds it in the order list. The other tests check that refusals keep the order count at two and
 * that a price typed as a lone point leaves the total unchanged.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.BabyCountDialogFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NewOrderFragmentV2;
import com.alnorix.family.fetures.clubhouse.adapter.OrderListAdapter;
import com.google.gson.JsonObject;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityV2Test {

    private StandInServer server;
    private NewOrderActivityV2 form;
    /**
     * View of the NewOrderFragmentV2, set by openWithAHouseProduct and null until it runs.
     */
    private View sales;

    @Before
    public void setUp() {
        server = StandIn.start();
        // This screen logs in through V2LogIn rather than StandIn.logIn.
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void receiptsTabWithoutACustomerShowsTheMessageAndSendsNothing() {
        form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        StandIn.waitUntil("the products", () -> true);
        ((ViewGroup) form.findViewById(R.id.ll_tabs)).getChildAt(1).performClick();   // 收款: only once the order is filled in
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.empty_user_name), ShadowToast.getTextOfLatestToast());
        // Only the two seeded orders exist, so nothing was sent.
        assertEquals(2, server.records("orders").size());
    }

    /**
     * Clicks, then lets queued main-looper work run, so the click's effects are done before the
     * next step.
     */
    private void tap(View v) {
        v.performClick();
        StandIn.waitUntil("the tap", () -> true);
    }

    /** The form with its products loaded and a house product ticked. */
    private void openWithAHouseProduct() {
        form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        // The last NewOrderFragmentV2 in the manager is kept; its view holds every sales field
        // used below.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) if (f instanceof NewOrderFragmentV2) sales = f.getView();
        ViewGroup houses = sales.findViewById(R.id.ll_house_product);
        // Both house products must be shown before the first one is ticked.
        StandIn.waitUntil("the products", () -> houses.getChildCount() == 2);
        tap(houses.getChildAt(0));   // 豪华套房28天 88000
    }

    /** The date picker turned on from today by two days (by a month near a month's end), then 确定. */
    private void pickLater(int dateView) {
        tap(sales.findViewById(dateView));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Measuring and laying out gives the wheels real sizes, which the touch coordinates below
        // depend on.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        picker.layout(0, 0, 1080, picker.getMeasuredHeight());
        // Collects every WheelView breadth-first; the code then uses indexes 0, 1 and 2 as year,
        // month and day.
        java.util.List<com.contrarywind.view.WheelView> wheels = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.Collections.singleton(picker));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof com.contrarywind.view.WheelView) wheels.add((com.contrarywind.view.WheelView) v);
            else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        com.contrarywind.view.WheelView day = wheels.get(2);
        // nearEnd is true when the day is one of the month's last two items; with 31 items, index
        // 29 qualifies because 29 > 31 - 3 = 28.
        boolean nearEnd = day.getCurrentItem() > day.getAdapter().getItemsCount() - 3;
        // Two taps on the day wheel move the date two days; near the month's end one tap moves the
        // month instead, or the year when the month is already the last item.
        for (int i = 0; i < (nearEnd ? 1 : 2); i++) {
            com.contrarywind.view.WheelView month = wheels.get(1);
            com.contrarywind.view.WheelView wheel = !nearEnd ? day : month.getCurrentItem() < month.getAdapter().getItemsCount() - 1 ? month : wheels.get(0);
            long t = android.os.SystemClock.uptimeMillis();
            // A down and an up 50 ms apart at two thirds of the wheel's height act as a tap below
            // the selected item, moving that wheel on by one.
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() * 2 / 3f, 0));
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight() * 2 / 3f, 0));
        }
        tap(SalesRows.withText(picker, "确定"));
    }

    /**
     * Accepts the date dialog unchanged, which leaves today's date.
     */
    private void pickToday(int dateView) {
        tap(sales.findViewById(dateView));
        tap(SalesRows.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    @Test
    public void anOrderForAChosenCustomerIsPricedSubmittedAndListed() {
        openWithAHouseProduct();
        // The name field opens ChooseCustomerActivity instead of taking typed text; the chooser's
        // result fills it.
        tap(sales.findViewById(R.id.tv_input_name));
        Intent chooseIntent = shadowOf(form).getNextStartedActivity();
        ChooseCustomerActivity choose = Robolectric.buildActivity(ChooseCustomerActivity.class, chooseIntent).setup().get();
        AutoCompleteTextView name = choose.findViewById(R.id.et_input_name);
        name.setText("李");
        StandIn.waitUntil("the customer suggestions", () -> name.getAdapter() != null && name.getAdapter().getCount() == 1);
        // Calls the suggestion listener for position 0, as if the first suggestion were tapped.
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        tap(choose.findViewById(R.id.tv_right));
        shadowOf(form).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertTrue(((TextView) sales.findViewById(R.id.tv_input_name)).getText().toString().endsWith("(13900000001)"));

        pickToday(R.id.tv_cin_start_date);
        // Choosing an end date after the start opens the baby-count dialog.
        pickLater(R.id.tv_cin_end_date);   // a stay of two nights or more
        BabyCountDialogFragment babies = null;
        for (Fragment f : form.getSupportFragmentManager().getFragments()) if (f instanceof BabyCountDialogFragment) babies = (BabyCountDialogFragment) f;
        assertNotNull(babies);   // the price needs the number of babies first
        // Saving the dialog with its default sets the count to 1.
        tap(babies.getView().findViewById(R.id.tv_save));
        assertEquals("1", ((TextView) sales.findViewById(R.id.tv_baby_count)).getText().toString());
        TextView total = sales.findViewById(R.id.tv_total_original_price);
        // 88000 for the house package plus 6800 for the product ticked by default gives 94800.
        StandIn.waitUntil("the price", () -> "94800".equals(total.getText().toString()));   // the 28-day package, one price whatever the nights, and the default 产后修复10次卡
        ((EditText) sales.findViewById(R.id.et_discount)).setText("86000");

        // Next moves to the receipts fragment, which holds the create button.
        tap(sales.findViewById(R.id.tv_next));
        ReceiptRecordFragment receipts = null;
        for (Fragment f : form.getSupportFragmentManager().getFragments()) if (f instanceof ReceiptRecordFragment) receipts = (ReceiptRecordFragment) f;
        tap(receipts.getView().findViewById(R.id.tv_create_order));
        StandIn.waitUntil("the new order", form::isFinishing);
        assertEquals(form.getString(R.string.order_create_successed), ShadowToast.getTextOfLatestToast());
        JsonObject created = server.records("orders").get(0);
        assertEquals("EU0001", created.get("exterUserCode").getAsString());
        // salesAmt stores the discounted price typed in, 86000, while the list below shows the
        // original 94800.
        assertEquals("86000", created.get("salesAmt").getAsString());

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Three orders now: the two seeded ones and the new one.
        StandIn.waitUntil("the order list", () -> ((OrderListAdapter) rv.getAdapter()).getCount() == 3);
        View row = SalesRows.row(rv, R.id.tv_order_number, created.get("orderNo").getAsString());
        assertNotNull(row);
        assertTrue(((TextView) row.findViewById(R.id.tv_order_amt)).getText().toString().endsWith("94800"));
    }

    @Test
    public void aSalesPriceBegunWithAPointCountsAsNoPriceYet() {
        openWithAHouseProduct();
        EditText price = sales.findViewById(R.id.edt_cin_original_price);
        TextView total = sales.findViewById(R.id.tv_total_price);
        // Clearing the price first records the total that is shown when there is no price.
        price.setText("");
        String withoutPrice = total.getText().toString();
        price.setText(".");   // the start of ".5"

        // A lone point does not count as a price, so the total matches the empty-price case.
        assertEquals(withoutPrice, total.getText().toString());
    }

    @Test
    public void aHouseProductWithoutItsDatesKeepsTheFormOnSales() {
        openWithAHouseProduct();
        // Next without stay dates is refused with a toast that joins the house product label and
        // the empty start date message.
        tap(sales.findViewById(R.id.tv_next));

        assertEquals(form.getString(R.string.house_prod) + form.getString(R.string.start_date_empty), ShadowToast.getTextOfLatestToast());
        // Only the two seeded orders exist, so nothing was sent.
        assertEquals(2, server.records("orders").size());
    }
}

/*
 * Robolectric tests of the customer screens, run against the server that StandIn.start returns.
 * Each test builds an activity with setup(), polls with StandIn.waitUntil until the asynchronous
 * answers fill its views, and lays out RecyclerViews so their rows exist as child views. It then
 * taps those views. Robolectric records started activities without launching them, so each next
 * screen is built from the intent the tap recorded. Results are checked through shown texts, the
 * latest toast, and the records left on the server.
 */
package com.alnorix.postpartum.ui.customer;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.ui.dialog.ChooseChannelDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityTest {

    /**
     * Handle on the server from StandIn.start. The tests insert into it and count its records to
     * set up data and to check whether anything was sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // Logs in once per test, before any screen is built.
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void customerFromTheListOpensItsDetail() {
        // setup() takes the activity through create, start and resume, so its start-up requests
        // are already under way when it returns.
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_customer_info);
        // The rows come from an asynchronous answer, so the adapter count is polled rather than
        // read at once.
        StandIn.waitUntil("the customers", () -> rows.getAdapter().getItemCount() > 0);
        // A RecyclerView makes no child views until it is measured and laid out. Without this
        // step, getChildAt(0) returns null.
        layOut(rows);
        View row = rows.getChildAt(0);
        assertEquals("周婷", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        // deepCopy leaves the stored order untouched. The copy gets a new order code and another
        // customer code, so the count of 2 below shows that the orders screen leaves out the other
        // customer's order.
        com.google.gson.JsonObject others = server.find("ppOrders", "PO0002").deepCopy();   // another customer's order
        others.addProperty("orderCode", "PO0003");
        others.addProperty("exterUserCode", "RU0009");
        server.insert("ppOrders", others);
        StandIn.tap(row.findViewById(R.id.tv_receivable_detail));   // her orders
        // The intent comes from the tap on the receivables entry. The next screen is built from it
        // by hand, because Robolectric does not start it.
        com.alnorix.postpartum.ui.order.OrderListActivity orders = Robolectric.buildActivity(com.alnorix.postpartum.ui.order.OrderListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView ordered = orders.findViewById(R.id.rv_order);
        StandIn.waitUntilRefreshed("her orders", () -> ordered.getAdapter().getItemCount() > 0);
        layOut(ordered);
        assertEquals(2, ordered.getAdapter().getItemCount());
        assertEquals("产后修复套餐", ((TextView) ordered.getChildAt(0).findViewById(R.id.tv_meal_name)).getText().toString());
        assertEquals("盆底肌修复5次", ((TextView) ordered.getChildAt(1).findViewById(R.id.tv_meal_name)).getText().toString());
        // The orders intent was already taken off the queue, so the next started activity read
        // below is the detail's.
        row.performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, open).setup().get();
        TextView phone = detail.findViewById(R.id.tv_phone);
        // The phone field stays empty until the detail's answer arrives, so non-empty text marks
        // the load as done.
        StandIn.waitUntil("the detail", () -> phone.getText().length() > 0);
        assertEquals("13900000011", phone.getText().toString());
        assertEquals("网络咨询", ((TextView) detail.findViewById(R.id.tv_customer_source)).getText().toString());
    }

    @Test
    public void filteringByIntentionShowsOnlyThoseCustomers() {
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_customer_info);
        // Two is the whole list. The filter on the first intention option should leave one.
        StandIn.waitUntil("the customers", () -> rows.getAdapter().getItemCount() == 2);
        StandIn.tap(list.findViewById(R.id.btn_filter));   // 筛选
        // The filter shows in a PopupWindow, so it is reached through the application shadow's
        // latest popup rather than through the activity's views.
        StandIn.waitUntil("the filter", () -> shadowOf(list.getApplication()).getLatestPopupWindow() != null);
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        TextView strong = (TextView) ((android.view.ViewGroup) filter.findViewById(R.id.scb_customer_intention)).getChildAt(0);   // 强烈, 一般, 较弱, 无意向
        assertEquals("强烈", strong.getText().toString());
        StandIn.tap(strong);
        StandIn.tap(filter.findViewById(R.id.tv_sure));
        StandIn.waitUntilRefreshed("the filtered customers", () -> rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        assertEquals("周婷", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString());
    }

    @Test
    public void newCustomerMadeFromTheListShowsInIt() {
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_customer_info);
        StandIn.waitUntil("the customers", () -> rows.getAdapter().getItemCount() == 2);
        // rl_right starts the new-customer form, whose intent is read next.
        list.findViewById(R.id.rl_right).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        NewCustomerActivity form = Robolectric.buildActivity(NewCustomerActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.et_customer_name)).setText("吴佳");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000088");
        form.findViewById(R.id.rl_customer_source).performClick();
        // The channel dialog is a fragment added later. Both the fragment and its Dialog must
        // exist before its list can be read.
        StandIn.waitUntil("the sources", () -> channelDialog(form) != null && channelDialog(form).getDialog() != null);
        RecyclerView sources = channelDialog(form).getDialog().findViewById(R.id.rv_right);
        layOut(sources);
        StandIn.tap(sources.getChildAt(3));   // 其他: a new source, then offered with the others
        // Choosing that row opens an AlertDialog whose et field takes the new source's name.
        android.app.AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.et)).setText("小红书");
        StandIn.tap(name.getButton(DialogInterface.BUTTON_POSITIVE));
        // There were four sources before the new one and five after. The new one sits at index 3,
        // ahead of the row that was tapped, as the next assertion checks.
        StandIn.waitUntil("the new source offered", () -> sources.getAdapter().getItemCount() == 5);
        // Laid out again so that the rows show the changed data.
        layOut(sources);
        assertEquals("小红书", ((TextView) sources.getChildAt(3).findViewById(R.id.tv_content)).getText().toString());
        StandIn.tap(sources.getChildAt(3));
        assertEquals("小红书", ((TextView) form.findViewById(R.id.tv_customer_from)).getText().toString());
        form.findViewById(R.id.tv_submit).performClick();
        // Submit first asks for confirmation in an AlertDialog, and its positive button sends.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for either outcome, so a failure toast also ends the wait. The assertions then
        // tell which outcome happened.
        StandIn.waitUntil("the new customer", () -> form.isFinishing() || com.alnorix.postpartum.Toasts.latest() != null);
        assertEquals(form.getString(R.string.derama_request_new_customer_success), com.alnorix.postpartum.Toasts.latest());
        assertTrue(form.isFinishing());

        // A fresh list reads the server again: three customers where there were two.
        CustomerListActivity again = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rowsAgain = again.findViewById(R.id.rv_customer_info);
        StandIn.waitUntil("the list again", () -> rowsAgain.getAdapter().getItemCount() == 3);
        layOut(rowsAgain);
        StandIn.tap(rowsAgain.getChildAt(0));   // the new customer, from the new source
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TextView source = detail.findViewById(R.id.tv_customer_source);
        StandIn.waitUntil("the new customer's detail", () -> source.getText().length() > 0);
        assertEquals("小红书", source.getText().toString());
    }

    @Test
    public void aBlacklistedCustomerIsTakenOffTheBlacklist() {
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_customer_info);
        StandIn.waitUntil("the customers", () -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        assertEquals("孙悦", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_customer_name)).getText().toString());
        StandIn.tap(rows.getChildAt(1));
        Intent open = shadowOf(list).getNextStartedActivity();
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, open).setup().get();
        TextView remove = detail.findViewById(R.id.tv_cancel);
        StandIn.waitUntil("the detail", remove::isShown);   // the footer shows once the customer is in
        assertEquals("移出黑名单", remove.getText().toString());
        assertEquals("孙悦", ((TextView) detail.findViewById(R.id.tv_customer_name)).getText().toString());   // the whole name, as the module stores it
        StandIn.tap(detail.findViewById(R.id.rl_right));   // 更多: her orders
        // Finds the 订单信息 entry by its text in the 更多 popup's content view.
        StandIn.tap(com.alnorix.family.v2.home.MainActivityV2Test.find(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), "订单信息"));
        com.alnorix.postpartum.ui.order.OrderListActivity orders = Robolectric.buildActivity(com.alnorix.postpartum.ui.order.OrderListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The title joins the customer's name and the section name with a hyphen.
        assertEquals("孙悦-订单信息", ((TextView) orders.findViewById(R.id.tv_title)).getText().toString());
        // Back on the detail screen: the confirmation dialog's title names the customer.
        StandIn.tap(remove);
        assertEquals("确定将孙悦移出黑名单吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The detail finishes once the removal is answered, and only then is the toast checked.
        StandIn.waitUntil("the removal", detail::isFinishing);
        assertEquals("成功移出黑名单", com.alnorix.postpartum.Toasts.latest());

        // Rebuilt from the same intent, the detail loads the customer again from the server, which
        // now has the customer off the blacklist.
        CustomerDetailActivity again = Robolectric.buildActivity(CustomerDetailActivity.class, open).setup().get();
        TextView phone = again.findViewById(R.id.tv_phone);
        StandIn.waitUntil("the detail again", () -> phone.getText().length() > 0);
        assertFalse(again.findViewById(R.id.tv_cancel).isShown());   // the button, or the footer holding it, hidden
    }

    @Test
    public void noSourceShowsTheMessageAndSendsNothing() {
        // Built with no intent and no source chosen, so the form is opened directly.
        NewCustomerActivity form = Robolectric.buildActivity(NewCustomerActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_customer_name)).setText("吴佳");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000088");
        form.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is already true is used to let queued work settle before the checks.
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.derama_please_select_customer_from), com.alnorix.postpartum.Toasts.latest());
        assertFalse(form.isFinishing());
        // The server still holds its two customers, so nothing was sent.
        assertEquals(2, server.records("recvyUsers").size());
    }

    /**
     * Returns the first ChooseChannelDialog among the form's fragments, or null until one is
     * added.
     */
    private static ChooseChannelDialog channelDialog(NewCustomerActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseChannelDialog) return (ChooseChannelDialog) f;
        }
        return null;
    }

    /**
     * Uses exact specs of 480 by 4000 px, tall enough that every row these tests read gets a child
     * view.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}

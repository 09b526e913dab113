/*
 * Drives the new-customer form end to end under Robolectric against the server started in setUp,
 * then checks the stored record, the customer list row and the detail screen. Each test builds its
 * activities directly and passes results between them by hand: it reads the intent a screen
 * started from its shadow, builds the next activity from it, and feeds that activity's result back
 * with receiveResult. StandIn.waitUntil polls until a condition holds, because the screens load
 * their data asynchronously. setUp must run first so that server and the logged-in intent exist.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.ChooseChannelDialog;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.android.volley.VolleyHelperApplication;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewCustomerActivityTest {

    /**
     * The test reads the records the screens wrote back from this server, to check what was
     * actually sent.
     */
    private StandInServer server;
    /**
     * Intent returned by the log-in, used to open the main screen with the logged-in session.
     */
    private Intent main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = StandIn.logIn("zhangli", "123456");
    }

    /** D7: after the main screen has loaded the common choices, a customer with name, mobile, channel and intent is created and then found in the list. */
    @Test
    public void createsACustomerWithItsChannel() {
        // The main screen is opened first because it fills the shared choice lists in
        // VolleyHelperApplication that the form reads; an intent list that is no longer empty
        // shows they have arrived.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        StandIn.waitUntil("the main screen's common data", () -> !VolleyHelperApplication.custIntentBeanList.isEmpty());
        // Built without an intent, so the form opens for a new customer.
        NewCustomerActivity create = Robolectric.buildActivity(NewCustomerActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_customer_last_name)).setText("周婷");
        ((EditText) create.findViewById(R.id.et_customer_phone)).setText("13911112222");
        // Tapping the source field shows the channel dialog as a fragment; channels() finds it,
        // and the wait covers the dialog, its view and a filled parent list.
        StandIn.tap(create.findViewById(R.id.et_customer_from));
        StandIn.waitUntil("the channels", () -> channels(create) != null && channels(create).getView() != null
                && ((RecyclerView) channels(create).getView().findViewById(R.id.rv_parent)).getAdapter().getItemCount() > 0);
        RecyclerView parents = channels(create).getView().findViewById(R.id.rv_parent);
        // A RecyclerView has child views only after a layout pass, so the list is laid out before
        // getChildAt is used.
        ClubTab.layOut(parents);
        // The second parent channel opens its sub-channels, and the first of those is chosen; the
        // source field then shows that sub-channel's name.
        parents.getChildAt(1).performClick();
        RecyclerView children = channels(create).getView().findViewById(R.id.rv_child);
        StandIn.waitUntil("the sub-channels", () -> children.getAdapter().getItemCount() > 0);
        ClubTab.layOut(children);
        children.getChildAt(0).performClick();
        assertEquals("网络咨询", ((TextView) create.findViewById(R.id.et_customer_from)).getText().toString());
        ((SimpleCheckBox) create.findViewById(R.id.scb_customer_intent)).getChildAt(0).performClick();
        // The due date goes through a popup menu whose "选择日期" item opens a date dialog, and 确定
        // keeps today's date, which both the list and the detail later show.
        StandIn.tap(create.findViewById(R.id.tv_due_date));
        RecyclerView dueChoices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        SalesRows.tappable(SalesRows.row(dueChoices, R.id.tv, "选择日期").findViewById(R.id.tv)).performClick();
        StandIn.tap(SalesRows.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));   // today
        StandIn.tap(create.findViewById(R.id.tv_save));
        // The form finishes only when the save succeeds, so isFinishing marks the server's answer.
        StandIn.waitUntil("the save", create::isFinishing);

        assertEquals(create.getString(R.string.create_user_success), ShadowToast.getTextOfLatestToast());
        // The new record is found by its mobile number because the server also holds other
        // customers; if several match, the last one is kept.
        JsonObject saved = null;
        for (JsonObject c : server.records("customers")) {
            if ("13911112222".equals(c.get("mobNum").getAsString())) {
                saved = c;
            }
        }
        assertNotNull(saved);
        // The stored source is the chosen sub-channel's code, not its display name.
        assertEquals("00140002", saved.get("custSourceCode").getAsString());
        // The list row is found by the mobile number shown in its name column.
        CustomerListActivityV2 list = CustomerListActivityV2Test.open(false);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("her row", () -> SalesRows.row(rows, R.id.tv_name, "13911112222") != null);
        View row = SalesRows.row(rows, R.id.tv_name, "13911112222");
        assertEquals("渠道：网络咨询", ((TextView) row.findViewById(R.id.tv_channel)).getText().toString());
        // The list formats the due date as yyyy/MM/dd, while the detail below uses yyyy年MM月dd日;
        // both come from today's date.
        assertEquals("预产期：" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), ((TextView) row.findViewById(R.id.tv_due_date)).getText().toString());

        row.performClick();   // her detail reads as a seeded customer's does
        // The detail is built from the intent the row click started, so it gets whatever the list
        // put into it.
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView phone = detail.findViewById(R.id.tv_customer_phone);
        // contentEquals compares the CharSequence directly, so the wait works whatever text type
        // getText returns.
        StandIn.waitUntil("her detail", () -> "电话：13911112222".contentEquals(phone.getText()));
        // The first box of the intent group, ticked during creation, is shown on the detail as
        // 高意向.
        assertEquals("意向：高意向", ((TextView) detail.findViewById(R.id.tv_customer_hope)).getText().toString());
        assertEquals("客户来源：网络咨询", ((TextView) detail.findViewById(R.id.tv_customer_source)).getText().toString());
        assertEquals("所属会所：北京朝阳会所", ((TextView) detail.findViewById(R.id.tv_owner_sales)).getText().toString());
        assertEquals("预产期：" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), ((TextView) detail.findViewById(R.id.tv_customer_due_date)).getText().toString());
    }

    /** D7: "编辑资料" on the detail edits her name, her intent and, through the contacts chooser, her follow-up salesperson. */
    @Test
    public void editsTheCustomerAndHerFollowUpSalesperson() {
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // This test waits for the sales user list instead, because the contacts chooser reads it.
        StandIn.waitUntil("the main screen's common data", () -> !VolleyHelperApplication.salesUserList.isEmpty());
        // Opens the detail of the customer with this code.
        CustomerDetailActivity detail = CustomerDetailActivityTest.open("EU0001");
        // The top-right button shows a popup menu; its "编辑资料" item starts the form with an intent
        // that carries the customer.
        detail.findViewById(R.id.ll_right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.rv);
        SalesRows.tappable(SalesRows.row(items, R.id.tv, "编辑资料").findViewById(R.id.tv)).performClick();
        Intent editIntent = shadowOf(detail).getNextStartedActivity();
        NewCustomerActivity edit = Robolectric.buildActivity(NewCustomerActivity.class, editIntent).setup().get();
        EditText name = edit.findViewById(R.id.et_customer_last_name);
        // The form fills itself from the server, so the test waits for the stored name to appear
        // before overwriting it.
        StandIn.waitUntil("her details", () -> "李".contentEquals(name.getText()));
        name.setText("娜娜");
        ((SimpleCheckBox) edit.findViewById(R.id.scb_customer_intent)).getChildAt(1).performClick();   // 一般

        // Tapping the owner field starts the contacts chooser; picking a row and then the
        // right-hand button finishes the chooser with a result.
        StandIn.tap(edit.findViewById(R.id.tv_owner_sales));
        Intent chooseIntent = shadowOf(edit).getNextStartedActivity();
        ChoiceContractsActivity choose = Robolectric.buildActivity(ChoiceContractsActivity.class, chooseIntent).setup().get();
        RecyclerView contacts = choose.findViewById(R.id.rv_contracts);
        SalesRows.tappable(SalesRows.row(contacts, R.id.tv_name, "王芳").findViewById(R.id.tv_name)).performClick();
        choose.findViewById(R.id.tv_right).performClick();
        assertTrue(choose.isFinishing());
        // The chooser's result is delivered to the form by hand, as the system would do when the
        // chooser closes.
        shadowOf(edit).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        StandIn.waitUntil("back on the form", () -> true);   // taps are enabled again after the chooser's
        assertEquals("王芳", ((TextView) edit.findViewById(R.id.tv_owner_sales)).getText().toString());

        StandIn.tap(edit.findViewById(R.id.tv_save));
        StandIn.waitUntil("the save", edit::isFinishing);
        assertEquals(edit.getString(R.string.edit_user_successed), ShadowToast.getTextOfLatestToast());
        // The new follow-up salesperson's code is checked on the stored customer record itself.
        assertEquals("IU0002", server.find("customers", "EU0001").get("salesInterUserCode").getAsString());
        // Feeding the form's result to the detail makes the detail reload, so the new name shows
        // up after the wait.
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TextView shown = detail.findViewById(R.id.tv_customer_name);
        StandIn.waitUntil("the new name", () -> shown.getText().toString().contains("娜娜"));
        assertEquals("意向：一般", ((TextView) detail.findViewById(R.id.tv_customer_hope)).getText().toString());
        // The edit leaves the source unchanged.
        assertEquals("客户来源：网络咨询", ((TextView) detail.findViewById(R.id.tv_customer_source)).getText().toString());
    }

    /** D7: a customer without a name is refused with the screen's message and nothing is sent. */
    @Test
    public void missingNameShowsTheMessage() {
        // No main screen is opened here: the missing name is refused before any choice list or
        // request is needed.
        NewCustomerActivity create = Robolectric.buildActivity(NewCustomerActivity.class).setup().get();
        // The customer count taken before saving lets the test show that nothing was added.
        int before = server.records("customers").size();
        ((EditText) create.findViewById(R.id.et_customer_phone)).setText("13911112222");
        StandIn.tap(create.findViewById(R.id.tv_save));
        // A condition that is already true only lets queued work run, so any toast or request
        // would have happened by now.
        StandIn.waitUntil("idle", () -> true);

        assertEquals(create.getString(R.string.no_name), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.records("customers").size());
    }

    /**
     * Returns the first channel dialog fragment attached to the form, or null while the dialog is
     * not shown.
     */
    private static ChooseChannelDialog channels(NewCustomerActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseChannelDialog) {
                return (ChooseChannelDialog) f;
            }
        }
        return null;
    }
}

/*
 * Covers the postpartum customer form: creating a customer from the tab's button, finding her in
 * the customer list and detail, editing her from the detail, and refusing a form with no last
 * name. Each screen is built from the intent the previous one started, so the steps connect as
 * they do in the app. After each save the test checks the server's recvyUsers records. setUp
 * starts the server before each test.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.PostpartumRepairFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewPostpartumRepairCustomerActivityTest {

    /**
     * Reassigned by setUp before every test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Casting to TextView lets one helper fill edit fields and the due-date view alike; the date
     * is set as text rather than through a picker.
     */
    private static void type(NewPostpartumRepairCustomerActivity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    @Test
    public void newCustomerIsListedShownAndEdited() {
        PostpartumRepairFragment tab = ClubTabs.select(PostpartumRepairFragment.class);
        NewPostpartumRepairCustomerActivity form = Robolectric.buildActivity(NewPostpartumRepairCustomerActivity.class,
                ClubTab.press(tab, R.string.service_chxfxjkh)).setup().get();
        type(form, R.id.et_customer_last_name, "吴");
        type(form, R.id.et_customer_first_name, "倩");
        type(form, R.id.et_customer_phone, "13900000021");
        // The due date is typed dash-separated, and the server stores it in the year-month-day
        // character form checked below.
        type(form, R.id.tv_due_date, "2024-08-01");
        ((ViewGroup) form.findViewById(R.id.ll_hope_tag)).getChildAt(0).performClick();
        form.findViewById(R.id.et_customer_from).performClick();
        // The source dialog appears only after its list is ready, so the test waits until it is
        // showing before looking it up.
        StandIn.waitUntil("the sources", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sources = ShadowDialog.getLatestDialog();
        RecyclerView child = sources.findViewById(R.id.rv_child);
        // The dialog's RecyclerView has to be laid out before getChildAt(0) returns a row to
        // click.
        ClubTab.layOut(child);
        child.getChildAt(0).performClick();
        // Picking a source writes its name into the form's source field.
        assertEquals("老客户推荐", ((TextView) form.findViewById(R.id.et_customer_from)).getText().toString());

        form.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the create", form::isFinishing);
        // Index 0 is read as the new customer, so the server is expected to list her ahead of the
        // existing records.
        JsonObject made = server.records("recvyUsers").get(0);
        assertEquals("13900000021", made.get("mobNum").getAsString());
        assertEquals("2024年08月01日", made.get("cbirthDate").getAsString());

        PostpartumRepairCustomerListActivity list = Robolectric.buildActivity(PostpartumRepairCustomerListActivity.class,
                ClubTab.press(tab, R.string.service_chxfkhxx)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Three rows are the two customers that exist at the start (the count asserted in the last
        // test) plus the one just created.
        StandIn.waitUntil("the customers", () -> ClubTab.count(rows) == 3);
        ClubTab.layOut(rows);
        String row = ClubTabs.texts(rows.getChildAt(0));
        // Each expected text ends in "|", so it has to match a whole field of the joined row text
        // rather than part of one.
        assertTrue(row, row.contains("吴倩|") && row.contains("意向强烈|") && row.contains("客户来源：老客户推荐|") && row.contains("产期：2024年08月01日|"));
        assertTrue(ClubTabs.texts(rows.getChildAt(1)).contains("周婷|"));   // a customer the postpartum module made, by her whole name
        rows.getChildAt(0).findViewById(R.id.imv_cust_mob_num).performClick();
        // The phone icon starts a dial intent whose data is the customer's number.
        assertEquals("tel:13900000021", shadowOf(list).getNextStartedActivity().getDataString());
        rows.getChildAt(0).performClick();
        PostpartumRepairCustomerDetailActivity detail = Robolectric.buildActivity(PostpartumRepairCustomerDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView phone = detail.findViewById(R.id.tv_customer_phone);
        // The detail loads after the screen opens, so the test waits until the phone is filled in.
        StandIn.waitUntil("the detail", () -> phone.getText().length() > 0);
        assertEquals("13900000021", phone.getText().toString());

        detail.findViewById(R.id.iv_right).performClick();
        // The edit button reopens the same form with her data, which shows in the prefilled last
        // name and the checked first hope tag.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        NewPostpartumRepairCustomerActivity editor = Robolectric.buildActivity(NewPostpartumRepairCustomerActivity.class, edit).setup().get();
        assertEquals("吴", ((EditText) editor.findViewById(R.id.et_customer_last_name)).getText().toString());
        assertTrue(((CompoundButton) ((ViewGroup) editor.findViewById(R.id.ll_hope_tag)).getChildAt(0)).isChecked());
        type(editor, R.id.et_address, "北京市海淀区");
        StandIn.waitUntil("idle", () -> true);   // taps are apart in time
        editor.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the edit", editor::isFinishing);
        // The edited record is found by the exterUserCode of the created one, so the edit has to
        // change the existing customer rather than add a new one.
        assertEquals("北京市海淀区", server.find("recvyUsers", made.get("exterUserCode").getAsString()).get("loctAddr").getAsString());
    }

    @Test
    public void missingLastNameShowsTheMessageAndSendsNothing() {
        // The form is built without the tab's intent, so the test logs in directly.
        StandIn.logIn("zhangli", "123456");
        NewPostpartumRepairCustomerActivity form = Robolectric.buildActivity(NewPostpartumRepairCustomerActivity.class).setup().get();
        type(form, R.id.et_customer_first_name, "倩");
        type(form, R.id.et_customer_phone, "13900000021");

        form.findViewById(R.id.tv_save).performClick();
        // One wait lets the work queued by the click run before the toast and the server are
        // checked.
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.no_last_name), ShadowToast.getTextOfLatestToast());
        // Still two records means the save sent nothing.
        assertEquals(2, server.records("recvyUsers").size());
        assertFalse(form.isFinishing());
    }
}

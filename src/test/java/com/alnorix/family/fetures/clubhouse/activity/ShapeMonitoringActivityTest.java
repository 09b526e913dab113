/*
 * Tests the postpartum repair tab's body-shape and health-record screens, where a customer is
 * chosen from name suggestions rather than typed. The first test picks a customer, submits her
 * measures and opens her health record from the submitted screen. The second makes one search fail
 * and checks that the next still suggests, and the third saves a changed height for the picked
 * customer. The fourth checks that a typed name is refused.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.PostpartumRepairFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShapeMonitoringActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void customersBodyDataIsSubmittedAndHerRecordViewed() {
        PostpartumRepairFragment tab = ClubTabs.select(PostpartumRepairFragment.class);
        ShapeMonitoringUserActivity who = Robolectric.buildActivity(ShapeMonitoringUserActivity.class,
                ClubTab.press(tab, R.string.service_chxfxtjc)).setup().get();
        // Types one character and picks suggestion 0; save then opens the monitoring screen for
        // that customer.
        Suggestions.typeAndPick(who.findViewById(R.id.et_input_name), "周", 0);
        who.findViewById(R.id.tv_save).performClick();

        Intent open = shadowOf(who).getNextStartedActivity();
        ShapeMonitoringActivity shape = Robolectric.buildActivity(ShapeMonitoringActivity.class, open).setup().get();
        assertEquals("客户姓名：周婷", ((TextView) shape.findViewById(R.id.tv_cust_name)).getText().toString());
        RecyclerView items = shape.findViewById(R.id.rv_recvy);
        // The measure rows arrive with a request, so the submit waits until both are listed.
        StandIn.waitUntil("the measures", () -> items.getAdapter().getItemCount() == 2);
        shape.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the submit", shape::isFinishing);
        // The customer code RU0001 on the stored health data shows that the picked customer, not
        // just her name, reached the submit.
        assertEquals("RU0001", server.records("healthData").get(0).get("exterUserCode").getAsString());

        // The screen is already finishing, but its report button still starts the health record
        // screen, whose intent is taken next.
        shape.findViewById(R.id.ll_view_health_report).performClick();
        HealthRecordsDetailActivity record = Robolectric.buildActivity(HealthRecordsDetailActivity.class,
                shadowOf(shape).getNextStartedActivity()).setup().get();
        TextView name = record.findViewById(R.id.tv_cust_name);
        StandIn.waitUntil("the record", () -> name.getText().length() > 0);
        assertEquals("客户姓名：周婷", name.getText().toString());
    }

    @Test
    public void afterAFailedSearchTheNextOneStillSuggests() throws Exception {
        PostpartumRepairFragment tab = ClubTabs.select(PostpartumRepairFragment.class);
        ShapeMonitoringUserActivity who = Robolectric.buildActivity(ShapeMonitoringUserActivity.class,
                ClubTab.press(tab, R.string.service_chxfxtjc)).setup().get();
        AutoCompleteTextView name = who.findViewById(R.id.et_input_name);
        // Setting the text inside dropOneRequest makes that first search the failed one; the
        // typeAndPick below is the next search.
        Suggestions.dropOneRequest(server, () -> name.setText("周"));

        // The text typeAndPick returns must include the customer's full name, which shows
        // suggestions came back after the failure.
        assertTrue(Suggestions.typeAndPick(name, "周婷", 0).contains("周婷"));
    }

    @Test
    public void healthRecordIsSavedForThePickedCustomer() {
        PostpartumRepairFragment tab = ClubTabs.select(PostpartumRepairFragment.class);
        NewHealthRecordsActivity form = Robolectric.buildActivity(NewHealthRecordsActivity.class,
                ClubTab.press(tab, R.string.service_chxfxjda)).setup().get();
        Suggestions.typeAndPick(form.findViewById(R.id.edt_name), "周", 0);
        EditText height = form.findViewById(R.id.edt_height);
        // Picking the customer fills in her stored height of 162; the test raises it to 163 so
        // that the server value proves the save went through.
        assertEquals("162", height.getText().toString());
        height.setText("163");

        form.findViewById(R.id.tvSubmit).performClick();
        StandIn.waitUntil("the save", form::isFinishing);
        assertEquals("163", server.find("recvyUsers", "RU0001").get("height").getAsString());
    }

    @Test
    public void typedNameIsRefusedAndNothingIsSaved() {
        StandIn.logIn("zhangli", "123456");
        // Built with no intent after logging in, so the form opens on its own rather than from the
        // tab.
        NewHealthRecordsActivity form = Robolectric.buildActivity(NewHealthRecordsActivity.class).setup().get();
        ((AutoCompleteTextView) form.findViewById(R.id.edt_name)).setText("周婷");

        form.findViewById(R.id.tvSubmit).performClick();
        // Suggestions.toast is null until a toast appears, so this waits for the refusal message.
        StandIn.waitUntil("the message", () -> Suggestions.toast() != null);

        assertEquals("请选择客户，手输无效。", Suggestions.toast());
        // RU0001 keeps its earlier height and the form stays open, so a typed name sends nothing.
        assertEquals("162", server.find("recvyUsers", "RU0001").get("height").getAsString());
        assertFalse(form.isFinishing());
    }
}

/*
 * Follows an appointment from the postpartum repair tab's appointment list to its detail screen
 * and checks the customer name and remark the detail loads. The list is built from the intent the
 * tab's entry produces and waited on until it holds its one row. It is then laid out so that row
 * exists as a view, and tapped.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceAppointmentListActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void appointmentFromTheListShowsItsDetail() {
        PostpartumRepairFragment tab = ClubTabs.select(PostpartumRepairFragment.class);
        Intent list = ClubTab.press(tab, R.string.service_chxffwyy);
        ServiceAppointmentListActivity screen = Robolectric.buildActivity(ServiceAppointmentListActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the appointments", () -> ClubTab.count(rows) == 1);
        ClubTab.layOut(rows);
        rows.getChildAt(0).performClick();

        // Taken straight after the click with no wait, so the row must start the detail screen
        // within performClick.
        Intent open = shadowOf(screen).getNextStartedActivity();
        ServiceAppointmentDetailActivity detail = Robolectric.buildActivity(ServiceAppointmentDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.tv_cust_name);
        // The name stays empty until the detail has loaded; the asserts below run only after that.
        StandIn.waitUntil("the detail", () -> name.getText().length() > 0);
        assertEquals("预约客户：周婷", name.getText().toString());
        assertEquals("下午到店", ((TextView) detail.findViewById(R.id.tv_remark)).getText().toString());
    }
}

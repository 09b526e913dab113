package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.VisitClubDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VisitClubActivityTest {

    @Test
    public void aBookingOpensItsDetailAndIsConfirmedAsVisited() {
        StandInServer server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        VisitClubActivity visits = Robolectric.buildActivity(VisitClubActivity.class).setup().get();
        RecyclerView rv = visits.findViewById(R.id.recyclerView);
        // The bookings load asynchronously, so the row is polled for and then looked up again to
        // be clicked.
        StandIn.waitUntil("the bookings", () -> SalesRows.row(rv, R.id.tv_status, "待参观") != null);
        SalesRows.row(rv, R.id.tv_status, "待参观").performClick();

        // The dialog fragment appears after the tap, and both its presence and its visibility are
        // awaited before its view is read.
        StandIn.waitUntil("the booking detail", () -> dialog(visits) != null && dialog(visits).isVisible());
        View detail = dialog(visits).getView();
        assertEquals("北京朝阳会所", ((TextView) detail.findViewById(R.id.tv_subsy_name)).getText().toString());
        // tv_subscribe is the button in the detail that confirms the visit.
        detail.findViewById(R.id.tv_subscribe).performClick();

        StandIn.waitUntil("the visited row", () -> SalesRows.row(rv, R.id.tv_status, "已参观") != null);
        assertEquals("已参观", server.find("visits", "VB0001").get("bookingStatus").getAsString());
    }

    /**
     * Returns the first attached VisitClubDialogFragment, or null while none is attached, so
     * waitUntil can poll it.
     */
    private static VisitClubDialogFragment dialog(VisitClubActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof VisitClubDialogFragment) return (VisitClubDialogFragment) f;
        return null;
    }
}

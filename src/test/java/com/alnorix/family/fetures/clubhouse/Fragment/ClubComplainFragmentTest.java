package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.activity.ComplainDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubComplainFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void complaintOfTheMonthIsOpenedAndHandled() {
        ClubComplainFragment complaints = ClubTabs.select(ClubComplainFragment.class);
        String totals = ClubTabs.rows(complaints.getView().findViewById(R.id.rv_complain_sum), 2);
        assertTrue(totals, totals.contains("护理部"));
        RecyclerView list = complaints.getView().findViewById(R.id.rv_complain);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("夜间护士响应慢"));

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(complaints.getActivity()).getNextStartedActivity();
        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class, intent).setup().get();
        StandIn.waitUntil("the complaint", () -> ClubTabs.texts(detail.findViewById(R.id.tv_complain_desc)).contains("夜间护士响应慢"));
        ((EditText) detail.findViewById(R.id.et_more_notice)).setText("已增加夜班人手");
        detail.findViewById(R.id.tv_do_event_now).performClick();
        StandIn.waitUntil("the submit", detail::isFinishing);

        assertEquals(detail.getString(R.string.toto_successed), ShadowToast.getTextOfLatestToast());
        assertEquals("00420003", server.find("complaints", "CB0001").get("complStatusCode").getAsString());
    }
}

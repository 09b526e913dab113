/*
 * Opens the complaint and satisfaction screens from the v2 home tools through
 * PriceListActivityTest.openTool and checks that each lists the club's records. Both read their
 * list from the first fragment of the activity's fragment manager. ClubTabs.rows turns the list's
 * rows into text, which the contains check tests and also uses as its failure message.
 */
package com.alnorix.family.fetures.other;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubSatisfactionFragmentTest;
import com.alnorix.family.v2.home.MainActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplainAcvivityTest {

    @Before
    public void setUp() {
        // The returned server is not kept, because these tests check only what the screens show.
        StandIn.start();
    }

    @Test
    public void complaintsFromTheHomeToolsListTheClubsComplaints() {
        MainActivityV2 main = PriceListActivityTest.openTool("客户投诉");
        Intent intent = shadowOf(main).getNextStartedActivity();
        ComplainAcvivity complaints = Robolectric.buildActivity(ComplainAcvivity.class, intent).setup().get();
        // get(0) relies on the first fragment holding rv_complain.
        RecyclerView list = complaints.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_complain);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("夜间护士响应慢"));
    }

    /** The v2 shell starts CoreService, which caches the survey names the satisfaction page lists. */
    @Test
    public void satisfactionFromTheHomeToolsListsTheClubsSurveys() {
        MainActivityV2 main = PriceListActivityTest.openTool("满意度");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Must run before the screen is built, so the survey names are cached when the page lists
        // them.
        ClubSatisfactionFragmentTest.runCoreServiceForTheSurveyNames();

        SatisfactionAcvivity satisfaction = Robolectric.buildActivity(SatisfactionAcvivity.class, intent).setup().get();
        RecyclerView list = satisfaction.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("5月满意度调查"));
    }
}

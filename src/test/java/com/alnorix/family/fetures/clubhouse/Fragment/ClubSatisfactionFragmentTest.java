/*
 * Robolectric tests for the Club tab's satisfaction page, which needs survey names cached by
 * CoreService. Each test builds MainActivity after a login and then runs CoreService itself. It
 * takes the CoreService intent MainActivity queued, creates and starts the service, and waits
 * until VolleyHelperApplication holds a non-empty survey list. The page is then selected and its
 * first row read. Taps found through withText and tap expand a survey and open the users behind an
 * answer count in SatisUserListActivity, or collapse the survey again.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.activity.SatisUserListActivity;
import com.android.volley.VolleyHelperApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubSatisfactionFragmentTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /**
     * G3: the main screen starts CoreService, which caches the survey names; the Club tab's
     * satisfaction page then lists the first survey, and an answer count opens the users who gave it.
     */
    @Test
    public void surveyIsListedAndAnAnswerCountOpensItsUsers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        // Must follow building the activity, since it reads the service intent the activity
        // queued.
        runCoreServiceForTheSurveyNames();

        ClubSatisfactionFragment satis = ClubTabs.select(main, ClubSatisfactionFragment.class);
        RecyclerView list = satis.getView().findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("5月满意度调查") && shown.contains("提交人数：1人"));

        tap(withText(list, "展开详情"));
        // Expanding adds rows, so the list is laid out again before searching for the answer
        // count.
        ClubTab.layOut(list);
        // Drains intents started before the tap, so the next one read is the tap's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before the tap are not the tap's
        }
        tap(withText(list, "非常满意1"));
        Intent users = shadowOf(main).getNextStartedActivity();
        assertEquals(SatisUserListActivity.class.getName(), users.getComponent().getClassName());
        SatisUserListActivity userList = Robolectric.buildActivity(SatisUserListActivity.class, users).setup().get();
        RecyclerView rows = userList.findViewById(R.id.recyclerView);
        String names = ClubTabs.rows(rows, 1);
        assertTrue(names, names.contains("赵敏"));
    }

    /** G3: 收起 under an opened survey closes it again. */
    @Test
    public void collapseUnderAnOpenedSurveyClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        runCoreServiceForTheSurveyNames();
        RecyclerView list = ClubTabs.select(main, ClubSatisfactionFragment.class).getView().findViewById(R.id.recyclerView);
        // The returned text is not used here.
        ClubTabs.rows(list, 1);

        tap(withText(list, "展开详情"));
        tap(withText(list, "收起"));
        // After collapsing, the expand label can be found again.
        assertTrue(withText(list, "展开详情") != null);
    }

    /** Runs the CoreService that the main screen started, until it has cached the survey names. */
    public static void runCoreServiceForTheSurveyNames() {
        // Started services are taken one at a time until the CoreService intent comes up.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!CoreService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Creates the service from the recorded intent and starts it with flags 0 and start id 1.
        Robolectric.buildService(CoreService.class, service).create().startCommand(0, 1);
        StandIn.waitUntil("the survey names", () -> VolleyHelperApplication.getInstance().getSatisVerList() != null
                && !VolleyHelperApplication.getInstance().getSatisVerList().isEmpty());
    }

    /**
     * Depth-first search: the view itself is checked first, then its children in order, and the
     * first match is returned.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static void tap(View v) {
        // Climbs to the nearest ancestor with a click listener, since the matched text view is
        // usually not clickable itself.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        StandIn.waitUntil("idle", () -> true);
    }
}

/*
 * Reaches the help list from two club tabs and follows it down to a document page. The first test
 * logs in, builds MainActivity from the intent that StandIn.logIn returns, switches to the club
 * tab and taps its title button. It then builds HelpReportActivity twice: once for the directory
 * list and once from the intent a directory row starts. Tapping the only document starts
 * DataTableActivity with a title and a URL. The second test hosts ClubFragmentV2 in a bare
 * AppCompatActivity and checks that its help button starts the same list.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.ClubFragment;
import com.alnorix.family.fetures.clubhouse.ClubFragmentV2;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpReportActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /**
     * Returns the first ClubFragment even if its view does not exist yet; callers check getView
     * themselves.
     */
    private static ClubFragment club(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClubFragment) {
                return (ClubFragment) f;
            }
        }
        return null;
    }

    @Test
    public void helpOfTheClubTabListsDocumentsThatOpenAsPages() {
        // StandIn.logIn returns the intent used here to launch MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        main.findViewById(R.id.nav_btn_club).performClick();
        StandIn.waitUntil("the club tab", () -> club(main) != null && club(main).getView() != null);
        club(main).getView().findViewById(R.id.tv_right).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();

        HelpReportActivity screen = Robolectric.buildActivity(HelpReportActivity.class, help).setup().get();
        RecyclerView dirs = screen.findViewById(R.id.rv);
        StandIn.waitUntil("the directories", () -> dirs.getAdapter().getItemCount() == 2);
        // A raw 1080 as a measure spec has mode UNSPECIFIED and size 1080; measuring and laying
        // out at 1080 by 1920 makes the RecyclerView create child views that getChildAt can click.
        dirs.measure(1080, 1920);
        dirs.layout(0, 0, 1080, 1920);
        dirs.getChildAt(0).performClick();   // 订单帮助

        // The directory row starts another HelpReportActivity, which lists that directory's
        // documents.
        HelpReportActivity dir = Robolectric.buildActivity(HelpReportActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView docs = dir.findViewById(R.id.rv);
        StandIn.waitUntil("the directory's documents", () -> docs.getAdapter().getItemCount() == 1);
        docs.measure(1080, 1920);
        docs.layout(0, 0, 1080, 1920);
        docs.getChildAt(0).performClick();

        Intent page = shadowOf(dir).getNextStartedActivity();
        assertEquals(DataTableActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("新建订单操作说明", page.getStringExtra("key.h5.table.getTitle"));
        assertTrue(page.getStringExtra("key.h5.table.url").endsWith("static/h5/help/order.html"));
    }

    @Test
    public void helpInTheTitleOfTheNewClubTabOpensTheHelpList() {
        V2LogIn.logIn("zhangli", "123456");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClubFragmentV2 club = new ClubFragmentV2();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, club).commitNow();
        assertEquals("帮助", ((TextView) club.getView().findViewById(R.id.tv_right)).getText().toString());
        // Each call removes one started intent, so the empty loop drains the queue and the next
        // read belongs to the click.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // screens started by the log-in are not the one looked for
        }
        // The click goes to the ll_right container, not to the tv_right text checked above.
        club.getView().findViewById(R.id.ll_right).performClick();

        Intent help = shadowOf(host).getNextStartedActivity();
        assertEquals(HelpReportActivity.class.getName(), help.getComponent().getClassName());
        HelpReportActivity screen = Robolectric.buildActivity(HelpReportActivity.class, help).setup().get();
        RecyclerView dirs = screen.findViewById(R.id.rv);
        StandIn.waitUntil("the directories", () -> dirs.getAdapter().getItemCount() == 2);
    }
}

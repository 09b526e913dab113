/*
 * Tests the search guide that leads to the nurse market. nurseRow and openNurseFromGuide are
 * public static and are also called from the market's tests. nurseRow finds a laid-out row by
 * nurse name; openNurseFromGuide skips the guide, waits for the named nurse in the market and
 * opens her archive screen. The tests check that archive's phone and dispatch bar, and that 不再提示
 * makes later guides finish at once and go to the market.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.archives.MmatronDetailActivityV2;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MmatronSearchGuideActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** The nurse row of the market list whose name is the one given, or null. */
    public static View nurseRow(RecyclerView rows, String name) {
        // Only the list's attached children are scanned, so the list must be laid out first; the
        // first row whose name matches is returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView tv = row.findViewById(R.id.tv_mmatron_name);
            if (tv != null && name.contentEquals(tv.getText())) return row;
        }
        return null;
    }

    /** The search guide, skipped, opens the nurse market; a nurse from it opens her archive. */
    public static MmatronDetailActivityV2 openNurseFromGuide(String name) {
        // Each call removes one started intent, so the loop empties the application's queue and
        // the intents read later are the guide's own.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the guide (the log-in's) are not the ones looked for
        }
        MmatronSearchGuideActivity guide = Robolectric.buildActivity(MmatronSearchGuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_skip).performClick();
        // Skipping finishes the guide as well as starting the market.
        assertTrue(guide.isFinishing());
        Intent market = shadowOf(guide).getNextStartedActivity();
        assertEquals(MmatronListActivityV2.class.getName(), market.getComponent().getClassName());

        MmatronListActivityV2 list = Robolectric.buildActivity(MmatronListActivityV2.class, market).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the nurse market", () -> {
            // Measuring and laying out happen inside the condition, so every check attaches rows
            // for any data that arrived since the last one.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            return nurseRow(rows, name) != null;
        });
        nurseRow(rows, name).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MmatronDetailActivityV2.class.getName(), detail.getComponent().getClassName());
        MmatronDetailActivityV2 screen = Robolectric.buildActivity(MmatronDetailActivityV2.class, detail).setup().get();
        // The archive counts as ready once its name field shows the name the row was chosen by.
        StandIn.waitUntil("the nurse's archive", () -> name.contentEquals(((TextView) screen.findViewById(R.id.tv_mmatron_name)).getText()));
        return screen;
    }

    @Test
    public void theGuideLeadsToTheMarketAndANursesArchive() {
        V2LogIn.logIn("zhangli", "123456");
        MmatronDetailActivityV2 archive = openNurseFromGuide("刘阿姨");
        assertEquals("13700000001", ((TextView) archive.findViewById(R.id.tv_telephone)).getText().toString());
        // The dispatch bar at the bottom of the archive must be visible for this user.
        assertEquals(View.VISIBLE, archive.findViewById(R.id.ll_bottom_dispatch).getVisibility());
    }

    @Test
    public void theGuideStaysUntilTheUserAsksNotToSeeItAgain() {
        V2LogIn.logIn("zhangli", "123456");
        MmatronSearchGuideActivity guide = Robolectric.buildActivity(MmatronSearchGuideActivity.class).setup().get();
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.tv_unneed).performClick();   // 不再提示
        assertTrue(guide.isFinishing());

        // the next time the stored choice skips the guide to the market
        MmatronSearchGuideActivity again = Robolectric.buildActivity(MmatronSearchGuideActivity.class).setup().get();
        // The second guide finishes during setup, before any tap, and starts the market itself.
        assertTrue(again.isFinishing());
        assertEquals(MmatronListActivityV2.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}

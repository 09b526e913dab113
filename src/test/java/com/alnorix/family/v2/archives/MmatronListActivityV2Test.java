/*
 * Walks from the staff archive list to a nurse's detail, her platform orders and her club screen.
 * After a V2 log-in the list is built with no intent, and rows are found by their name text once
 * laid out. Each tap's intent is read through next(), checked by class name and built by hand. The
 * waits key on text, visibility and item counts, because each screen fills in only after its
 * requests are answered.
 */
package com.alnorix.family.v2.archives;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MmatronListActivityV2Test {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /**
     * The list is laid out 1080 px wide and 4000 px high so that RecyclerView creates its rows.
     * The method returns the first child whose view with the given id shows exactly text, or null.
     */
    private static View row(RecyclerView rows, int id, String text) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(id);
            // A child without a view of that id is skipped, not treated as a miss.
            if (tv != null && text.contentEquals(tv.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Reads the next intent recorded at the application level, not from one activity's shadow.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theStaffArchiveListLeadsToANursesDetailAndHerPlatformOrders() {
        // The intent the log-in returns is not used here. The list is built without one.
        V2LogIn.logIn("zhangli", "123456");
        MmatronListActivityV2 list = Robolectric.buildActivity(MmatronListActivityV2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntil("the staff archives", () -> row(rows, R.id.tv_name, "陈阿姨") != null);
        // Every intent recorded so far is emptied, so the next() after the tap returns the
        // detail's.
        while (next() != null) {
            // screens started before the tap (the log-in's) are not the ones looked for
        }
        // A different row is tapped than the one waited on. The wait only proves the list has
        // loaded.
        row(rows, R.id.tv_name, "刘阿姨").performClick();
        Intent detail = next();
        assertEquals(MmatronDetailActivityV2.class.getName(), detail.getComponent().getClassName());
        MmatronDetailActivityV2 archive = Robolectric.buildActivity(MmatronDetailActivityV2.class, detail).setup().get();
        // The name must match the tapped row and the platform-order module must be visible before
        // its row is tapped.
        StandIn.waitUntil("the nurse's platform orders", () -> "刘阿姨".contentEquals(((TextView) archive.findViewById(R.id.tv_mmatron_name)).getText())
                && archive.findViewById(R.id.module_plat_order).getVisibility() == View.VISIBLE);

        StandIn.tap(archive.findViewById(R.id.rl_plat_order));
        Intent orders = next();
        assertEquals(MmatronPlatOrderActivity.class.getName(), orders.getComponent().getClassName());
        MmatronPlatOrderActivity platOrders = Robolectric.buildActivity(MmatronPlatOrderActivity.class, orders).setup().get();
        RecyclerView orderRows = platOrders.findViewById(R.id.rv);
        // The nurse's platform orders must hold exactly one item.
        StandIn.waitUntil("the platform orders", () -> orderRows.getAdapter().getItemCount() == 1);

        // The detail screen built earlier is tapped again after the orders screen, for its club
        // link.
        StandIn.tap(archive.findViewById(R.id.ll_to_subsy));
        Intent subsy = next();
        assertEquals(MmatronSubsyDetailActivity.class.getName(), subsy.getComponent().getClassName());
        MmatronSubsyDetailActivity club = Robolectric.buildActivity(MmatronSubsyDetailActivity.class, subsy).setup().get();
        // The club screen's pager must hold two pages right after setup.
        assertEquals(2, ((ViewPager) club.findViewById(R.id.vp)).getAdapter().getCount());
    }
}

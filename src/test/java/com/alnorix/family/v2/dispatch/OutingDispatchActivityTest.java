/*
 * Follows an order from the dispatch list's second tab into the outing detail screen, and then
 * into its amount breakdown by item. The pager is moved to page one, and the test waits until both
 * DispatchListFragment pages exist so it can read the second page's RecyclerView. Robolectric only
 * records started activities, so each started intent is taken from that record and built by hand.
 * The helper amounts looks in the child fragment managers for the amount dialog's view.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.dispatch.fragment.DispatchListFragment;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutingDispatchActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void anOrderOnTheOutingTabOpensTheOutingDetail() {
        V2LogIn.logIn("zhangli", "123456");
        DispatchOrderListActivityV2 list = Robolectric.buildActivity(DispatchOrderListActivityV2.class).setup().get();
        ((ViewPager) list.findViewById(R.id.vp)).setCurrentItem(1);
        StandIn.waitUntil("the outing tab", () -> list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DispatchListFragment).count() == 2);
        List<Fragment> tabs = list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DispatchListFragment).collect(Collectors.toList());
        RecyclerView rows = tabs.get(1).getView().findViewById(R.id.rv);
        StandIn.waitUntil("the outing orders", () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_customer_name) != null);
        // Drains every intent recorded so far, so that the getNextStartedActivity call after the
        // tap returns the intent the tap produced.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
        rows.getChildAt(0).performClick();
        Intent outing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OutingDispatchActivity.class.getName(), outing.getComponent().getClassName());
        // visible() attaches the screen to a window, so its views report isShown and can take the
        // tap below.
        OutingDispatchActivity screen = Robolectric.buildActivity(OutingDispatchActivity.class, outing).setup().visible().get();
        StandIn.waitUntil("the outing order's customer", () -> {
            TextView name = screen.findViewById(R.id.tv_customer_name);
            return name != null && "赵敏".contentEquals(name.getText());
        });
        StandIn.tap(screen.findViewById(R.id.ll_detail));   // the order's amounts, by item
        StandIn.waitUntil("the amount detail", () -> amounts(screen) != null);
        RecyclerView panels = amounts(screen).findViewById(R.id.rv_panel);
        // The panel RecyclerView is measured and laid out by hand at 1080 by 1920 because it
        // creates its row views only in a layout pass, and ClubTabs.texts reads those rows.
        panels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        panels.layout(0, 0, 1080, 1920);
        // The joined texts are also the failure message, so a failed check shows which panel
        // titles were present.
        assertTrue(com.alnorix.family.fetures.clubhouse.ClubTabs.texts(panels), com.alnorix.family.fetures.clubhouse.ClubTabs.texts(panels).contains("护理师工资"));
    }

    /**
     * The amount dialog is a child fragment of one of the activity's pages, so the helper searches
     * each top-level fragment's child manager. A dialog without a view yet counts as absent, and
     * null keeps the caller's wait polling.
     */
    private static View amounts(OutingDispatchActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof com.alnorix.family.v2.dispatch.dialog.OutingDispatchAmountDetailDialog && f.getView() != null) return f.getView();
            }
        }
        return null;
    }
}

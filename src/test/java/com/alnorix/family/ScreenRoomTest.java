/*
 * Opens each activity in SCREENS in turn after one login through both login helpers, and waits
 * until its requests are answered. It then forces a 1080x1920 layout on the decor view and walks
 * the view tree with findNoRoom. Each problem becomes one line in a shared StringBuilder, which is
 * checked only after the loop, so a single run names every failing screen rather than only the
 * first. Each screen is paused, stopped and destroyed before the next one opens.
 */
package com.alnorix.family;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.fetures.clubhouse.activity.ChooseMmatroActivityV3;
import com.alnorix.family.fetures.clubhouse.activity.CustomerListActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronListActivity;
import com.alnorix.family.fetures.clubhouse.activity.MmatronListActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.NetShopActivity;
import com.alnorix.family.fetures.clubhouse.activity.SpecialClassActivity;
import com.alnorix.family.fetures.clubhouse.activity.WebBabyManualActivity;
import com.alnorix.family.fetures.other.JoinWebViewActivity;
import com.alnorix.family.fetures.other.PriceListActivity;
import com.alnorix.family.fetures.other.QrWebActivity;
import com.alnorix.family.fetures.other.WriteOffActivity;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.family.v2.other.WebActivity;
import com.alnorix.family.v2.rob.DemandMenuActivity;
import com.alnorix.postpartum.ui.order.NewOrderActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * The screens whose list, pager, form or web page got no room at a phone's size: laid out at
 * 1080x1920, logged in on the stand-in, each shown one that has something to show gets room.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRoomTest {

    /**
     * Every entry must be an Activity subclass, because the unchecked cast in the test relies on
     * it.
     */
    private static final Class<?>[] SCREENS = {CustomerListActivityV2.class, DemandMenuActivity.class,
            MmatronListActivity.class, MmatronListActivityV2.class, MmatronDetailActivity.class, MainActivityV2.class,
            NewOrderActivityV2.class, PriceListActivity.class, ChooseMmatroActivityV3.class, SpecialClassActivity.class,
            WriteOffActivity.class, DataTableActivity.class, NetShopActivity.class, WebBabyManualActivity.class,
            JoinWebViewActivity.class, QrWebActivity.class, WebActivity.class};

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreenGivesItsContentRoom() {
        // StandIn.start() and both logins run once before the loop, and every screen reuses that
        // state.
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
        V2LogIn.logIn("zhangli", "123456");
        StringBuilder noRoom = new StringBuilder();
        for (Class<?> screen : SCREENS) {
            // Every screen gets the same extra; a screen that reads no such key ignores it.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key.nurse.code", "MM001");
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) screen, open).setup();
            // Moves the main looper's clock on between checks, so a list whose refresh starts
            // after a delay has loaded before layout.
            StandIn.waitUntilRefreshed(screen.getSimpleName() + "'s data", StandIn::requestsDone);
            View window = c.get().getWindow().getDecorView();
            // EXACTLY specs make the decor view take the full 1080x1920, whatever display size
            // Robolectric starts with.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            findNoRoom(window, screen.getSimpleName(), noRoom);
            // Torn down before the next screen, so its views no longer run while that screen is
            // tested.
            c.pause().stop().destroy();
        }
        // Comparing against the empty string puts every collected line into the assertion message.
        assertEquals("", noRoom.toString());
    }

    /**
     * Adds each shown list, pager, scroll view or web page under v that has something to show and
     * no room, and each plain view that takes the room of the shown views beside it (a form's fields).
     */
    private static void findNoRoom(View v, String screen, StringBuilder noRoom) {
        // A hidden or gone view, and everything under it, is skipped, since such views are
        // expected to have no size.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean content = v instanceof RecyclerView || v instanceof ViewPager || v instanceof AbsListView
                || v instanceof WebView || v instanceof ScrollView || v instanceof NestedScrollView;
        // Reported only when there is something to show, for example a RecyclerView with 5 items
        // laid out 1080x0; an empty list with no size passes.
        if (content && (v.getWidth() == 0 || v.getHeight() == 0) && showsSomething(v)) {
            noRoom.append(screen).append(": ").append(name(v)).append('\n');
        } else if (v.getClass() == View.class && v.getHeight() > 200 && v.getParent() instanceof LinearLayout) {
            ViewGroup form = (ViewGroup) v.getParent();
            for (int i = 0; i < form.getChildCount(); i++) {
                View field = form.getChildAt(i);
                if (field.getVisibility() == View.VISIBLE && field.getHeight() == 0) {
                    noRoom.append(screen).append(": ").append(name(v)).append(" takes the room of ").append(name(field)).append('\n');
                    // Only the first sibling with no height is named for each filler view.
                    break;
                }
            }
        } else if (v instanceof ViewGroup && !(v instanceof RecyclerView) && !(v instanceof AbsListView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findNoRoom(((ViewGroup) v).getChildAt(i), screen, noRoom);
            }
        }
    }

    private static String name(View v) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for a
            // view without an id in the resources; the simple class name is used then.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException noId) {
            return v.getClass().getSimpleName();
        }
    }

    private static boolean showsSomething(View v) {
        if (v instanceof RecyclerView) {
            return ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0;
        }
        if (v instanceof ViewPager) {
            return ((ViewPager) v).getAdapter() != null && ((ViewPager) v).getAdapter().getCount() > 0;
        }
        if (v instanceof AbsListView) {
            return ((AbsListView) v).getAdapter() != null && ((AbsListView) v).getAdapter().getCount() > 0;
        }
        // A WebView always counts as having something to show, so any WebView with no size is
        // reported.
        if (v instanceof WebView) {
            return true;
        }
        // Only ScrollView and NestedScrollView reach this point, and both are ViewGroups. Such a
        // view shows something once its first child has a measured height above 0.
        ViewGroup scroll = (ViewGroup) v;
        return scroll.getChildCount() > 0 && scroll.getChildAt(0).getMeasuredHeight() > 0;
    }
}

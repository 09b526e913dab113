/*
 * Robolectric tests for the join page that HomeFragment hosts as a child fragment on the third
 * home tab of MainActivityV2. setUp logs in, waits for three tabs, selects index 2, finds
 * HomeFragment, then waits until the ClubJoinFragmentV2 child has a view and its count label reads
 * 数量：2. It then empties the started-activity queue, so each test starts on a loaded page with no
 * earlier screens pending. One test follows a module click into JoinWebViewActivity and drives its
 * JavaScript bridge. The other changes the date range through ChooseDateRangeDialog and waits for
 * the count to reload.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.dialog.ChooseDateRangeDialog;
import com.alnorix.family.fetures.other.JoinCaller;
import com.alnorix.family.fetures.other.JoinWebViewActivity;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.home.fragment.HomeFragment;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.family.v2.userzone.activity.SettingActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubJoinFragmentV2Test {

    private MainActivityV2 main;
    private HomeFragment home;
    /**
     * Root view of the join fragment, captured once in setUp; text() reads every label from it.
     */
    private View join;

    @Before
    public void setUp() {
        StandIn.start();
        main = Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // getTabAt(2) needs the third tab to exist, so the wait must come before the select.
        StandIn.waitUntil("the home tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        // If several HomeFragments are present, the last one wins; if none is, home stays null and
        // joinFragment would fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // The condition stays false until the child fragment is added and its view is created.
        StandIn.waitUntil("the owner's page", () -> joinFragment() != null && joinFragment().getView() != null);
        join = joinFragment().getView();
        StandIn.waitUntil("the recent work", () -> "数量：2".equals(text(R.id.tv_count)));
        // Screens started while loading are dropped here, so getNextStartedActivity in a test
        // returns only what that test's click started.
        shadowOf(main).clearNextStartedActivities();
    }

    @Test
    public void ownersModuleOpensItsPageWhoseBridgeOpensAppScreensAndCloses() {
        View module = find(join, "在住客户");
        // The matched label is an inner view, so this climbs the parents to the first one with a
        // click listener, which is the module's row.
        while (!module.hasOnClickListeners()) {
            module = (View) module.getParent();
        }
        module.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The started intent is built into a real activity, so its title and WebView can be
        // checked.
        JoinWebViewActivity page = Robolectric.buildActivity(JoinWebViewActivity.class, intent).setup().get();
        assertEquals("在住客户", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView wv = page.findViewById(R.id.wv);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("static/h5/fms/customers.html"));

        // The object registered under JoinCaller.ANDROID_CALLER is what the page's script calls;
        // calling it directly runs the same code without a script.
        JoinCaller caller = (JoinCaller) shadowOf(wv).getJavascriptInterface(JoinCaller.ANDROID_CALLER);
        caller.goAppPage(SettingActivity.class.getName());
        assertEquals(SettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        caller.exit();
        // After exit the page is finishing.
        assertTrue(page.isFinishing());
    }

    @Test
    public void choosingAnotherCycleReloadsTheRecentWork() {
        assertEquals("本月", text(R.id.tv_date_range));
        join.findViewById(R.id.tv_date_range).performClick();
        // Both checks are needed because the decor view is read from the dialog's window.
        StandIn.waitUntil("the date range dialog", () -> dialog() != null && dialog().getDialog() != null);
        View week = find(dialog().getDialog().getWindow().getDecorView(), "本周");
        week.performClick();
        // Picking 本周 reloads the work, and the count drops from 2 to 1.
        StandIn.waitUntil("this week's work", () -> "数量：1".equals(text(R.id.tv_count)));

        assertEquals("本周", text(R.id.tv_date_range));
    }

    /**
     * Searches HomeFragment's child fragments, not the activity's; returns null until the child is
     * added.
     */
    private ClubJoinFragmentV2 joinFragment() {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ClubJoinFragmentV2) {
                return (ClubJoinFragmentV2) f;
            }
        }
        return null;
    }

    /**
     * The date range dialog is also a child of HomeFragment, so it is searched in the same
     * manager.
     */
    private ChooseDateRangeDialog dialog() {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ChooseDateRangeDialog) {
                return (ChooseDateRangeDialog) f;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) join.findViewById(id)).getText().toString();
    }
}

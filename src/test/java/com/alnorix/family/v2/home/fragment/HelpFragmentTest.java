/*
 * Checks the home shell's help tab after a login through V2LogIn. It waits for the help documents
 * to render, taps the row carrying the given title and asserts the URL extra of the page that tap
 * starts. docRow and shows search the live view tree; shows forces a layout first, so lists have
 * rows to search.
 */
package com.alnorix.family.v2.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void helpTabListsTheDocumentsAndOpensOne() {
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Selecting tab index 1 is only meaningful once all three tabs exist, so the wait keeps
        // the select from running before the shell has added them.
        StandIn.waitUntil("the home tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        View root = main.getWindow().getDecorView();
        // Both checks are needed: shows finds the text anywhere after a layout, while docRow needs
        // it in a tv_content view whose parent is the clickable row.
        StandIn.waitUntil("the help documents", () -> shows(root, "产后修复使用说明") && docRow(root, "产后修复使用说明") != null);
        // Drops intents queued by earlier screens, so the next one read is the page opened by the
        // tap.
        shadowOf(main).clearNextStartedActivities();

        docRow(root, "产后修复使用说明").performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertTrue(page.getStringExtra("key.h5.table.url").endsWith("static/h5/help/recvy.html"));
    }

    /** The clickable row of a document (inside its directory's list) titled so. */
    private static View docRow(View v, String title) {
        // The cast assumes any view with id tv_content is a TextView. On a match the parent is
        // returned, because the row, not its label, takes the click.
        if (v.getId() == R.id.tv_content && title.equals(((android.widget.TextView) v).getText().toString())) {
            return (View) v.getParent();
        }
        // The search is depth-first in child order, so the first match in that order wins.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View row = docRow(((android.view.ViewGroup) v).getChildAt(i), title);
                if (row != null) {
                    return row;
                }
            }
        }
        // Returns null when no such row is in the tree, which keeps the wait in the test polling.
        return null;
    }

    private static boolean shows(View root, String text) {
        // Exact specs of 480 by 3000 pixels make lists bind rows for a tall window, so entries
        // below a phone-sized screen can still be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 3000);
        return find(root, text) != null;
    }
}

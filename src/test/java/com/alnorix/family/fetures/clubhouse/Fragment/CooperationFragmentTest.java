/*
 * Robolectric test of the Club tab's cooperation page. It opens the page through ClubTab.open,
 * waits for one module and clicks the first entry of that module's inner list. It then builds the
 * started OAListActivity and waits for its shown tab to hold one process. Clicking that process
 * must start DataTableActivity with the full URL of the process page.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;
import com.alnorix.family.fetures.clubhouse.activity.OAListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CooperationFragmentTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void moduleListsItsOpenProcessesThatOpenAsPages() {
        CooperationFragment page = ClubTab.open(CooperationFragment.class);
        RecyclerView modules = page.getView().findViewById(R.id.rv_oa);
        // Exactly one module must load before its row is used.
        StandIn.waitUntil("the modules", () -> modules.getAdapter().getItemCount() == 1);
        ClubTab.layOut(modules);
        // Each module row holds its own RecyclerView, laid out separately so its entries exist as
        // children.
        RecyclerView inner = modules.getChildAt(0).findViewById(R.id.rv_module_info);
        ClubTab.layOut(inner);
        inner.getChildAt(0).performClick();
        Intent list = shadowOf(page.getActivity()).getNextStartedActivity();

        OAListActivity screen = Robolectric.buildActivity(OAListActivity.class, list).setup().get();
        StandIn.waitUntil("the processes", () -> todo(screen) != null && ClubTab.count(todo(screen)) == 1);
        ClubTab.layOut(todo(screen));
        todo(screen).getChildAt(0).performClick();

        Intent work = shadowOf(screen).getNextStartedActivity();
        assertEquals(DataTableActivity.class.getName(), work.getComponent().getClassName());
        assertTrue(work.getStringExtra("key.h5.table.url").endsWith("static/h5/oa/work/OW0001.html"));
        assertTrue(work.getStringExtra("key.h5.table.url").startsWith("http://127.0.0.1:"));   // the page's address filled in
    }

    /** The list of the shown tab (to-do processes). */
    private static RecyclerView todo(OAListActivity screen) {
        View shown = null;
        // Hidden tabs and tabs without a view are skipped; if several match, the last one found is
        // used.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProcessFragment && !f.isHidden() && f.getView() != null) {
                shown = f.getView();
            }
        }
        return shown == null ? null : shown.findViewById(R.id.recyclerView);
    }
}

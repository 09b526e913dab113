/*
 * Tests of a demand the club sent out: openSentDemand logs in, opens it from the menu's sent tab
 * and waits for its one received resume. One test follows "show all" into MmatronVitaListActivity
 * to collect the resume and search; the other dispatches the resume into the club's order list.
 * next() takes intents from the shadow application in the order they were started, so earlier ones
 * are drained before the tap being observed.
 */
package com.alnorix.family.v2.rob;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A demand the club sent out, with the resumes it received. */
@RunWith(RobolectricTestRunner.class)
public class MmatronVitaListActivityTest {

    /**
     * Row text that picks out the club's sent demand in the sent list.
     */
    private static final String ZHONGGUANCUN = "北京市海淀区中关村1号";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Returns the oldest intent not yet taken, or null once none remain.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The club's sent demand, opened from "my sent demands", with its received resume shown. */
    private static DemandOrderDetailActivity openSentDemand() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        menu.findViewById(R.id.tab_my_send_order).performClick();
        // The sent demands are the second page (child 1) of the pager, shown after the tab tap.
        RecyclerView sent = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.rv);
        StandIn.waitUntil("the sent demands", () -> DemandMenuActivityTest.row(sent, ZHONGGUANCUN) != null);
        // Drains intents started before the tap, so the next one is the detail intent.
        while (next() != null) {
            // screens started before the tap are not the ones looked for
        }
        DemandMenuActivityTest.row(sent, ZHONGGUANCUN).performClick();
        Intent detail = next();
        // This model type opens the detail screen for a demand the club created, which lists
        // received resumes.
        assertEquals("MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST", detail.getStringExtra("key.model.type"));
        DemandOrderDetailActivity screen = Robolectric.buildActivity(DemandOrderDetailActivity.class, detail).setup().get();
        RecyclerView resumes = screen.findViewById(R.id.rv);
        StandIn.waitUntil("the received resume", () -> resumes.getAdapter().getItemCount() == 1);
        return screen;
    }

    @Test
    public void aSentDemandsResumesAreListed() {
        DemandOrderDetailActivity screen = openSentDemand();

        StandIn.tap(screen.findViewById(R.id.ll_show_all));
        Intent all = next();
        assertEquals(MmatronVitaListActivity.class.getName(), all.getComponent().getClassName());
        MmatronVitaListActivity vitas = Robolectric.buildActivity(MmatronVitaListActivity.class, all).setup().get();
        RecyclerView rows = vitas.findViewById(R.id.rv);
        // Layout runs inside the wait because rows exist only after a layout that follows the data
        // arriving; exactly one named row must appear.
        StandIn.waitUntil("the resumes", () -> {
            DemandMenuActivityTest.layOut(rows);
            return rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_mmatron_name) != null
                    && "陈阿姨".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_mmatron_name)).getText());
        });

        CheckBox collect = rows.getChildAt(0).findViewById(R.id.cb_collection);
        collect.performClick();   // 收藏 her resume
        // Waits for the field to exist before asserting the server stored "1".
        StandIn.waitUntil("the collection", () -> server.find("nurses", "MM002").has("isCollect"));
        assertEquals("1", server.find("nurses", "MM002").get("isCollect").getAsString());
        assertTrue(collect.isChecked());

        // A second activity from the same intent reloads from the server, so the checked box
        // reflects the stored collection, not the first box's own toggle.
        MmatronVitaListActivity again = Robolectric.buildActivity(MmatronVitaListActivity.class, all).setup().get();   // opened again: her resume as collected
        RecyclerView rowsAgain = again.findViewById(R.id.rv);
        StandIn.waitUntil("the resumes again", () -> rowsAgain.getAdapter().getItemCount() == 1);
        DemandMenuActivityTest.layOut(rowsAgain);
        assertTrue(((CheckBox) rowsAgain.getChildAt(0).findViewById(R.id.cb_collection)).isChecked());
        ((EditText) again.findViewById(R.id.et_search)).setText("刘");   // no resume of that name
        again.findViewById(R.id.tv_search).performClick();
        // A search with no matching name must empty the list.
        StandIn.waitUntil("the search", () -> rowsAgain.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aReceivedResumeIsDispatchedFromTheClubsOrders() {
        DemandOrderDetailActivity screen = openSentDemand();
        RecyclerView resumes = screen.findViewById(R.id.rv);
        DemandMenuActivityTest.layOut(resumes);
        // Tapping the row selects the resume that the dispatch button then sends to the order
        // list.
        resumes.getChildAt(0).findViewById(R.id.rl_root).performClick();
        screen.findViewById(R.id.tv_dispatch_now).performClick();
        Intent orders = next();
        assertEquals(com.alnorix.family.fetures.clubhouse.activity.MmatronDispatchListActivity.class.getName(), orders.getComponent().getClassName());
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected, so the list's load is checked
        // to raise none.
        RxJavaPlugins.setErrorHandler(crashes::add);   // what would end the app on a device
        com.alnorix.family.fetures.clubhouse.activity.MmatronDispatchListActivity list =
                Robolectric.buildActivity(com.alnorix.family.fetures.clubhouse.activity.MmatronDispatchListActivity.class, orders).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter is checked for null first, as it is set only after the screen's load; at
        // least two orders must show.
        StandIn.waitUntil("the club's orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        assertEquals("[]", crashes.toString());
    }
}

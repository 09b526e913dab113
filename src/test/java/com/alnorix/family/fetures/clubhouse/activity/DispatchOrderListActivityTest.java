/*
 * Robolectric tests for the dispatch order list. They cover approving a changed order from its
 * row, opening an order awaiting audit for editing, filtering by status, and searching by a
 * nurse's name. Each test logs in, builds DispatchOrderListActivity and waits on the
 * RecyclerView's count before acting. ClubTab.layOut runs before rows are read with getChildAt, so
 * the child views exist and show current data. The StandIn server's "dispatches" records confirm
 * an approval, and in the status test they are changed before the screen opens.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchOrderListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void approvingAChangedOrderShowsItDispatched() {
        StandIn.logIn("zhangli", "123456");
        DispatchOrderListActivity list = Robolectric.buildActivity(DispatchOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // At least two rows means both dispatches are loaded. The first row is expected to be the
        // changed order MD0001.
        StandIn.waitUntil("the orders", () -> rows.getAdapter().getItemCount() >= 2);
        ClubTab.layOut(rows);
        View first = rows.getChildAt(0);
        assertEquals("变更待审核", ((TextView) first.findViewById(R.id.tv_order_status)).getText().toString());

        first.findViewById(R.id.tv_order_agree).performClick();
        // The test first waits for the server to record the approval, then separately for the list
        // to show it, since the list reloads after the request.
        StandIn.waitUntil("the approval", () -> "已派单".equals(server.find("dispatches", "MD0001").get("statusName").getAsString()));
        StandIn.waitUntil("the list again", () -> {
            // The list is laid out inside the poll, so every check sees the rows as last bound.
            ClubTab.layOut(rows);
            return "已派单".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_order_status)).getText());
        });
    }

    @Test
    public void anOrderAwaitingAuditOpensForEditing() {
        StandIn.logIn("zhangli", "123456");
        DispatchOrderListActivity list = Robolectric.buildActivity(DispatchOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the orders", () -> rows.getAdapter().getItemCount() >= 2);
        ClubTab.layOut(rows);
        // The second row is MD0002, whose code the edit intent carries under "key.nurse.code".
        rows.getChildAt(1).findViewById(R.id.layout_item).performClick();

        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(EditDispatchOrderActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("MD0002", edit.getStringExtra("key.nurse.code"));
        Robolectric.buildActivity(EditDispatchOrderActivity.class, edit).setup().get();
        // The edit screen is built and given one pass to settle. No asserts follow, so the test
        // checks only that setup completes.
        StandIn.waitUntil("idle", () -> true);
    }

    @Test
    public void pickingDispatchedListsTheDispatchedOrdersOnly() {
        // Status code, status name and the audit flag are set together before login, so the screen
        // loads MD0001 already dispatched.
        server.update("dispatches", "MD0001", "statusCode", "00810002");
        server.update("dispatches", "MD0001", "statusName", "已派单");
        server.update("dispatches", "MD0001", "auditFlg", "0");
        StandIn.logIn("zhangli", "123456");
        DispatchOrderListActivity list = Robolectric.buildActivity(DispatchOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the orders", () -> ClubTab.count(rows) == 2);
        android.view.ViewGroup status = list.findViewById(R.id.scb_order_status);
        status.getChildAt(3).performClick();   // 已派遣
        // After those changes only MD0001 is dispatched, so exactly one row is expected.
        StandIn.waitUntil("the dispatched orders", () -> ClubTab.count(rows) == 1);
        ClubTab.layOut(rows);
        assertEquals("已派单", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_order_status)).getText().toString());
    }

    @Test
    public void searchingANursesNameListsHerOrdersOnly() {
        StandIn.logIn("zhangli", "123456");
        DispatchOrderListActivity list = Robolectric.buildActivity(DispatchOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the orders", () -> ClubTab.count(rows) == 2);
        EditText search = list.findViewById(R.id.edit_title_search);
        search.setText("陈");
        // This list searches on the editor's search action, so the test fires IME_ACTION_SEARCH
        // after setting the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil("her orders", () -> ClubTab.count(rows) == 1);
        ClubTab.layOut(rows);
        rows.getChildAt(0).findViewById(R.id.layout_item).performClick();
        // The one order left by the search opens with MD0002 as its code.
        assertEquals("MD0002", shadowOf(list).getNextStartedActivity().getStringExtra("key.nurse.code"));
    }
}

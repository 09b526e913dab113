/*
 * Tests the order list screen's approve, refuse and status-filter flows against the StandIn
 * server. setUp logs in and waits until the list shows two orders. row lays the RecyclerView out
 * and finds a row by the end of its order number so its buttons can be tapped. refuseDialog
 * returns the refuse dialog fragment once it has been added. Each test checks the server record
 * and, where relevant, the reloaded list.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.fetures.clubhouse.adapter.OrderListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    private StandInServer server;
    private OrderListActivity list;
    private RecyclerView rv;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        rv = list.findViewById(R.id.recyclerView);
        // Waiting for exactly 2 means both orders have loaded before any test taps a row.
        StandIn.waitUntil("the order list", () -> ((OrderListAdapter) rv.getAdapter()).getCount() == 2);
    }

    /** The row of the given order, laid out so its buttons can be tapped. */
    private View row(String orderNo) {
        rv.requestLayout();
        // Forces a measure and layout at 1080 by 4000, because the RecyclerView gets no real
        // layout pass here and would otherwise have no child rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView number = rv.getChildAt(i).findViewById(R.id.tv_order_number);
            // endsWith allows the shown number to carry a prefix; unlike returning null, a missing
            // row fails the test at once with an AssertionError.
            if (number != null && number.getText().toString().endsWith(orderNo)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row for " + orderNo);
    }

    private OrderRefuseDialog refuseDialog() {
        // Returns the first OrderRefuseDialog fragment whether or not it is visible, and fails if
        // none has been added.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (f instanceof OrderRefuseDialog) return (OrderRefuseDialog) f;
        throw new AssertionError("no refuse dialog");
    }

    @Test
    public void agreeApprovesTheOrderAndTheListShowsItsNewStatus() {
        row("SO0001").findViewById(R.id.tv_order_agree).performClick();

        // The server status is awaited first, then the row is polled until its reloaded status
        // text reads 已审批.
        StandIn.waitUntil("the approval", () -> "已审批".equals(server.find("orders", "SO0001").get("orderStatusName").getAsString()));
        StandIn.waitUntil("the reloaded row", () -> ((TextView) row("SO0001").findViewById(R.id.tv_order_status)).getText().toString().equals("已审批"));
        assertEquals(list.getString(R.string.order_approve_agree), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filteringByStatusShowsOnlyThoseOrders() {
        list.findViewById(R.id.rl_filter).performClick();
        StandIn.waitUntil("the filter", () -> true);
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        // The status option is picked by its text and confirmed with tvSure; afterwards only
        // SO0002 must remain in the list.
        SalesRows.withText(filter, "已审核").performClick();
        filter.findViewById(R.id.tvSure).performClick();

        StandIn.waitUntil("the filtered list", () -> ((OrderListAdapter) rv.getAdapter()).getCount() == 1);
        assertEquals("SO0002", ((OrderListAdapter) rv.getAdapter()).getItem(0).getOrderNo());
    }

    @Test
    public void refuseSendsTheReasonAndEmptyReasonIsRefusedOnScreen() {
        row("SO0001").findViewById(R.id.tv_order_rejuct).performClick();
        StandIn.waitUntil("the dialog", () -> true);
        View dialog = refuseDialog().getView();
        dialog.findViewById(R.id.tv_submit).performClick();
        // An empty reason must raise the toast and leave the server status at 待审批, showing that no
        // refusal was sent.
        assertEquals("拒绝原因不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals("待审批", server.find("orders", "SO0001").get("orderStatusName").getAsString());

        ((EditText) dialog.findViewById(R.id.et_remark)).setText("价格未谈妥");
        dialog.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("the refusal", () -> "已拒绝".equals(server.find("orders", "SO0001").get("orderStatusName").getAsString()));
        assertEquals("价格未谈妥", server.find("orders", "SO0001").get("verifyReason").getAsString());
    }
}

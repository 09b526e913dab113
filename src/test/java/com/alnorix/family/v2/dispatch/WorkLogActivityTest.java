/*
 * Walks from the dispatch list into an order's detail, then into its work log and one day's
 * entries. openFirstOrder is public and shared with WaitDispatchActivityTest. It opens the list,
 * waits for a bound first row, drains older started intents and taps the row. It then waits until
 * the list has started the detail, builds it, and returns it once the customer's name shows. The
 * test checks the customer hint, uses the header's first right-hand action to reach the work log,
 * opens its single day and waits for that day's two entries.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkLogActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Pops the oldest intent recorded across the application, or returns null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The dispatch list's first order, opened as the list opens it. */
    public static DispatchDetailActivity openFirstOrder() {
        DispatchOrderListActivityV2 list = Robolectric.buildActivity(DispatchOrderListActivityV2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntil("the dispatch orders", () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_customer_name) != null);
        while (next() != null) {
            // screens started before the tap are not the ones looked for
        }
        rows.getChildAt(0).performClick();
        // peek leaves the intent in place, so next() on the following line is the call that takes
        // it.
        StandIn.waitUntil("the dispatch detail", () -> shadowOf(list).peekNextStartedActivity() != null);
        DispatchDetailActivity detail = Robolectric.buildActivity(DispatchDetailActivity.class, next()).setup().get();
        StandIn.waitUntil("the detail's customer", () -> {
            TextView name = detail.findViewById(R.id.tv_customer_name);
            return name != null && "赵敏".contentEquals(name.getText());
        });
        return detail;
    }

    @Test
    public void anOrdersWorkLogOpensADaysDetail() {
        V2LogIn.logIn("zhangli", "123456");
        DispatchDetailActivity detail = openFirstOrder();
        // The hint joins a slash, the customer's phone and a count, with a full-width comma
        // between them.
        assertEquals("/ 13900000002，1胎", ((TextView) detail.findViewById(R.id.tv_customer_hint)).getText().toString());
        ViewGroup actions = detail.findViewById(R.id.search_header).findViewById(R.id.ll_right_action);
        // The action group must be both visible and non-empty before its first child is clicked.
        StandIn.waitUntil("the work-log action", () -> actions.getVisibility() == View.VISIBLE && actions.getChildCount() > 0);
        actions.getChildAt(0).performClick();
        Intent log = next();
        assertEquals(WorkLogActivity.class.getName(), log.getComponent().getClassName());

        WorkLogActivity days = Robolectric.buildActivity(WorkLogActivity.class, log).setup().get();
        RecyclerView rows = days.findViewById(R.id.rv);
        // The count is read from the adapter, which does not need row views. The manual measure
        // and layout at 1080 by 4000 then create the rows, so getChildAt(0) is not null.
        StandIn.waitUntil("the logged days", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).performClick();
        Intent day = next();
        assertEquals(WorkLogDetailActivity.class.getName(), day.getComponent().getClassName());

        WorkLogDetailActivity entries = Robolectric.buildActivity(WorkLogDetailActivity.class, day).setup().get();
        RecyclerView items = entries.findViewById(R.id.rv);
        // The day's two entries are counted on the adapter, since no layout pass runs for this
        // list.
        StandIn.waitUntil("the day's entries", () -> items.getAdapter().getItemCount() == 2);
    }
}

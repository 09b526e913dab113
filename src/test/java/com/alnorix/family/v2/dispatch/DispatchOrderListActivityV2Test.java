package com.alnorix.family.v2.dispatch;

import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchOrderListActivityV2Test {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void anOrderFromTheDispatchListOpensItsDetail() {
        V2LogIn.logIn("zhangli", "123456");
        DispatchOrderListActivityV2 list = Robolectric.buildActivity(DispatchOrderListActivityV2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);

        StandIn.waitUntil("the dispatch orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_customer_name) != null);
        assertEquals("赵敏", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString());

        while (shadowOf(list).getNextStartedActivity() != null) {
            // screens started before the tap (the log-in's) are not the ones looked for
        }
        rows.getChildAt(0).performClick();
        StandIn.waitUntil("the dispatch detail", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DispatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        DispatchDetailActivity screen = Robolectric.buildActivity(DispatchDetailActivity.class, detail).setup().get();
        StandIn.waitUntil("the detail's customer", () -> {
            TextView name = screen.findViewById(R.id.tv_customer_name);
            return name != null && "赵敏".contentEquals(name.getText());
        });
    }
}

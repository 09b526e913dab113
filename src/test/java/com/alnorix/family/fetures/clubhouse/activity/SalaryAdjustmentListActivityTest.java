package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalaryAdjustmentListActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void adjustmentsListOpensTheDispatchOrder() {
        StandIn.logIn("zhangli", "123456");
        SalaryAdjustmentListActivity list = Robolectric.buildActivity(SalaryAdjustmentListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the adjustments", () -> ((BaseRecyclerAdapter<?>) rows.getAdapter()).getCount() > 0);   // not the footer row

        ClubTab.layOut(rows);
        rows.getChildAt(0).performClick();
        StandIn.waitUntil("the next screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(DispatchOrderDetailActivityV2.class.getName(), order.getComponent().getClassName());
    }
}

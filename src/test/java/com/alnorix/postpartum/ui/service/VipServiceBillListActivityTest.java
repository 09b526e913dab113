package com.alnorix.postpartum.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.RefuseReasons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipServiceBillListActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void pendingDayOpensItsServiceBills() {
        VipServiceBillListActivity list = Robolectric.buildActivity(VipServiceBillListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the pending days", () -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        View row = rows.getChildAt(0);
        assertEquals("北京朝阳会所 2024-05-10", ((TextView) row.findViewById(R.id.tv_shop)).getText().toString());
        row.performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        VipServiceBillDetailActivity detail = Robolectric.buildActivity(VipServiceBillDetailActivity.class, open).setup().get();
        RecyclerView bills = detail.findViewById(R.id.rv);
        StandIn.waitUntil("the bills", () -> bills.getAdapter().getItemCount() > 0);
        layOut(bills);
        assertTrue(((TextView) bills.getChildAt(0).findViewById(R.id.tv_project)).getText().toString().contains("盆底肌修复"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_footer).getVisibility());

        StandIn.waitUntil("the refusal reasons", StandIn::requestsDone);
        bills.getChildAt(0).findViewById(R.id.iv_select).performClick();   // this bill refused, with a reason the server offers
        assertEquals("服务项目填写有误", RefuseReasons.submitTheFirst(detail));
        layOut(bills);
        assertEquals(R.mipmap.derama_ic_drm_fwd_jujue, shadowOf(((ImageView) bills.getChildAt(0).findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
    }

    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}

/*
 * Walks one pending service day through its review under Robolectric. The day's first bill is
 * refused with a reason and the verdicts are submitted. The day is then found under the processed
 * tab with the refusal shown, and editing the bill there to add one more service returns it to
 * pending. The list activity stays open throughout, its one RecyclerView is read again after each
 * tab switch, and the detail and form screens are built from the Intents the list and detail
 * start.
 */
package com.alnorix.postpartum.ui.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.RefuseReasons;
import com.alnorix.postpartum.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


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

    /** A pending day opens its bills; one refused with a reason and submitted shows under 已处理 as refused, with the reason;
     *  编辑 there, with one service more, makes it pending again. */
    @Test
    public void pendingDayOpensItsServiceBills() {
        VipServiceBillListActivity list = Robolectric.buildActivity(VipServiceBillListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the pending days", () -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        View row = rows.getChildAt(0);
        // The seeded pending day shows its shop and date together in one text.
        assertEquals("北京朝阳会所 2024-05-10", ((TextView) row.findViewById(R.id.tv_shop)).getText().toString());
        row.performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        VipServiceBillDetailActivity detail = Robolectric.buildActivity(VipServiceBillDetailActivity.class, open).setup().get();
        RecyclerView bills = detail.findViewById(R.id.rv);
        StandIn.waitUntil("the bills", () -> bills.getAdapter().getItemCount() > 0);
        layOut(bills);
        assertTrue(((TextView) bills.getChildAt(0).findViewById(R.id.tv_project)).getText().toString().contains("盆底肌修复"));
        // A pending day's detail is expected to show its footer.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_footer).getVisibility());

        // All requests must finish first, so that the refusal reasons are loaded before the bill
        // is tapped and one of them is chosen.
        StandIn.waitUntil("the refusal reasons", StandIn::requestsDone);
        bills.getChildAt(0).findViewById(R.id.iv_select).performClick();   // this bill refused, with a reason the server offers
        // RefuseReasons.submitTheFirst returns the reason it chose, which is expected to be the
        // first one offered.
        assertEquals("服务项目填写有误", RefuseReasons.submitTheFirst(detail));
        layOut(bills);
        // After laying the list out again, the bill's select icon must have been created from the
        // refused mipmap, as the drawable's shadow reports.
        assertEquals(R.mipmap.derama_ic_drm_fwd_jujue, shadowOf(((ImageView) bills.getChildAt(0).findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.tv_submit).performClick();   // 提交 the day's verdicts, then 确定
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail finishing is what the test waits on as the sign that the verdicts were saved.
        StandIn.waitUntil("the verdicts", detail::isFinishing);

        StandIn.tap(list.findViewById(R.id.rb_processed));   // 已处理: the day, its bill refused with the reason
        // The tab switch reloads the same RecyclerView, so it is waited on and laid out again.
        StandIn.waitUntilRefreshed("the handled days", () -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        rows.getChildAt(0).performClick();
        VipServiceBillDetailActivity handled = Robolectric.buildActivity(VipServiceBillDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView done = handled.findViewById(R.id.rv);
        StandIn.waitUntil("the handled bills", () -> done.getAdapter().getItemCount() > 0);
        layOut(done);
        assertEquals("已拒绝", ((TextView) done.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("拒绝原因：服务项目填写有误", ((TextView) done.getChildAt(0).findViewById(R.id.tv_refuse_reason)).getText().toString());

        StandIn.tap(done.getChildAt(0).findViewById(R.id.tv_edit_service));
        // The form is built from the Intent the handled detail started, and the wait on its date
        // shows that the bill to edit has been loaded into it.
        NewServiceBillActivity form = Robolectric.buildActivity(NewServiceBillActivity.class, shadowOf(handled).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("the bill to edit", () -> "2024-05-10".equals(((TextView) form.findViewById(R.id.tv_service_date)).getText().toString()));
        VipServiceBillCreateTest.addOneService(form);   // the order's services, the one billed counted once
        StandIn.tap(form.findViewById(R.id.tv_submit));
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.waitUntil("the edit", form::isFinishing);
        // The edit ends with its own toast, distinct from the one shown when a bill is created.
        assertEquals("服务单修改成功", Toasts.latest());
        StandIn.tap(list.findViewById(R.id.rb_unprocessed));
        StandIn.waitUntilRefreshed("the day pending again", () -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        StandIn.tap(rows.getChildAt(0));
        VipServiceBillDetailActivity pending = Robolectric.buildActivity(VipServiceBillDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView edited = pending.findViewById(R.id.rv);
        StandIn.waitUntil("the edited bill", () -> edited.getAdapter().getItemCount() > 0);
        layOut(edited);
        // x2 is the service already billed plus the one added, counted on a single row; the status
        // is pending again and the staff chosen earlier is kept.
        assertEquals("x2", ((TextView) edited.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("待审批", ((TextView) edited.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("理  疗  师：王芳", ((TextView) edited.getChildAt(0).findViewById(R.id.tv_physiotherapist)).getText().toString());
    }

    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}

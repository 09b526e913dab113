/*
 * Drives the service-bill screens end to end under Robolectric, after StandIn.start and a login in
 * setUp. A bill is filled in and submitted from the list, and its confirmation QR screen is
 * checked. The list and day detail are then reopened to see the new day, and a second bill is
 * shown joining that day. Each screen is built from the Intent the previous one started, and
 * results are handed back with receiveResult because separately built activities are not linked.
 * The helpers fillIn, addOneService and dayBills work the form and the day detail, and layOut
 * gives RecyclerViews a fixed size so their rows exist to be read; addOneService is
 * package-visible because the list test reuses it.
 */
package com.alnorix.postpartum.ui.service;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.ui.common.ChooseMemberActivity;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.blankj.utilcode.util.GsonUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipServiceBillCreateTest {

    @Before
    public void setUp() {
        StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void newServiceBillShowsAsAPendingDay() throws Exception {
        // The seeded data gives one pending day before the new bill, and the later count of 2 is
        // measured against this 1.
        VipServiceBillListActivity list = Robolectric.buildActivity(VipServiceBillListActivity.class).setup().get();
        RecyclerView days = list.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the pending days", () -> days.getAdapter().getItemCount() == 1);
        NewServiceBillActivity form = fillIn(list);
        // The date is read before submitting because the new day's row is expected to show the
        // shop name followed by this same date.
        String date = ((TextView) form.findViewById(R.id.tv_service_date)).getText().toString();
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting opens a confirmation dialog whose positive button the test presses; the form
        // finishing is then what the test waits on as the sign the bill was saved.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the bill", form::isFinishing);
        assertEquals("服务单创建成功", Toasts.latest());
        // The QR screen's Intent also carries the new order as JSON under the
        // data_recvy_service_bean extra, which is read again below.
        Intent qrIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(QrActivity.class.getName(), qrIntent.getComponent().getClassName());
        QrActivity qr = Robolectric.buildActivity(QrActivity.class, qrIntent).setup().get();   // the code the customer scans to confirm
        assertEquals("服务确认", ((TextView) qr.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("北京朝阳会所", ((TextView) qr.findViewById(R.id.tv_shop)).getText().toString());
        ImageView code = qr.findViewById(R.id.iv_qr);
        // Waiting for a BitmapDrawable exactly 200 pixels wide, not just any drawable, ensures
        // that the picture decoded next is the served code.
        StandIn.waitUntil("the served QR code", () -> code.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() == 200);
        // The order code is parsed from the Intent's JSON with GsonUtils, and the QR picture must
        // decode to exactly this string, which ties the screen to the bill just made.
        String order = GsonUtils.fromJson(qrIntent.getStringExtra("data_recvy_service_bean"), TranRecvyServiceOrderBean.class).getRecvyServiceOrderCode();
        assertTrue(order.startsWith("SV"));
        assertEquals(order, decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        // A new list activity is built so that the days are loaded again after the bill was saved.
        VipServiceBillListActivity again = Robolectric.buildActivity(VipServiceBillListActivity.class).setup().get();
        RecyclerView daysAgain = again.findViewById(R.id.rv);
        // There are now two days, the seeded one and the new one, and the checks below expect the
        // new day in the first row.
        StandIn.waitUntilRefreshed("the new day", () -> daysAgain.getAdapter().getItemCount() == 2);
        // layOut gives the list a size so that its rows are bound as children before getChildAt
        // reads them.
        layOut(daysAgain);
        assertEquals("北京朝阳会所 " + date, ((TextView) daysAgain.getChildAt(0).findViewById(R.id.tv_shop)).getText().toString());   // the day as the seeded ones show it
        View bill = dayBills(again, 1).getChildAt(0);   // the day's detail: the bill's customer, order, service and staff
        assertEquals("客户：周婷", ((TextView) bill.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("所属订单：产后修复套餐", ((TextView) bill.findViewById(R.id.tv_meal_name)).getText().toString());
        assertEquals("项目：盆底肌修复", ((TextView) bill.findViewById(R.id.tv_project)).getText().toString());
        assertEquals("理  疗  师：王芳", ((TextView) bill.findViewById(R.id.tv_physiotherapist)).getText().toString());

        // fillIn never touches the date, so the second bill takes the form's own date and is
        // expected on the same day as the first.
        NewServiceBillActivity second = fillIn(again);   // a second bill of the same day joins that day
        second.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the second bill", second::isFinishing);
        VipServiceBillListActivity third = Robolectric.buildActivity(VipServiceBillListActivity.class).setup().get();
        RecyclerView daysThird = third.findViewById(R.id.rv);
        // The wait is for any rows so that the exact count can be asserted next; a third day then
        // fails the assertion instead of stalling the wait.
        StandIn.waitUntilRefreshed("the days", () -> daysThird.getAdapter().getItemCount() > 0);
        assertEquals(2, daysThird.getAdapter().getItemCount());
        layOut(daysThird);
        // The first day now counts two services, and dayBills waits until both bills appear in its
        // detail.
        assertEquals("服务次数：2", ((TextView) daysThird.getChildAt(0).findViewById(R.id.tv_bill_count)).getText().toString());
        dayBills(third, 2);
    }

    /** Adds one service of the customer's first order through the form's service chooser. */
    static void addOneService(NewServiceBillActivity form) {
        // The form starts SelectServiceOrderActivity, and the picker is built from the Intent
        // taken from the queue.
        form.findViewById(R.id.rl_add_service).performClick();
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        SelectServiceOrderActivity pick = Robolectric.buildActivity(SelectServiceOrderActivity.class, pickIntent).setup().get();
        RecyclerView meals = pick.findViewById(R.id.rv);
        StandIn.waitUntil("the customer's orders", () -> meals.getAdapter().getItemCount() > 0);
        layOut(meals);
        meals.getChildAt(0).findViewById(R.id.rl_total).performClick();   // opens the order's services
        // The condition holds at once; the call marks a pause, labelled idle, that lets the
        // click's work settle before the list is read again.
        StandIn.waitUntil("idle", () -> true);
        // The list is laid out again because opening the order adds its service rows under it.
        layOut(meals);
        // findViewById searches the first order's row depth first, so this presses plus on the
        // first CountLayout in that row, once.
        meals.getChildAt(0).findViewById(R.id.count_layout).findViewById(CountLayout.PLUS_ID).performClick();
        StandIn.waitUntil("idle", () -> true);
        pick.findViewById(R.id.tv_submit).performClick();
        // The picker must finish with RESULT_OK before its result Intent is handed to the form.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // receiveResult delivers the picker's code and Intent to the form's onActivityResult,
        // since Robolectric does not pass results between activities built separately.
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        StandIn.waitUntil("idle", () -> true);
    }

    /** Opens the list's new bill form and fills it in: the customer 周婷, one service of her order, the first of the staff (王芳). */
    private static NewServiceBillActivity fillIn(VipServiceBillListActivity list) {
        // Started activities queue on the application and are shared by every activity, so
        // clearing the queue first makes the next Intent the one this tap starts, not one left
        // from an earlier step.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StandIn.tap(list.findViewById(R.id.rl_right));
        NewServiceBillActivity form = Robolectric.buildActivity(NewServiceBillActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // CustomerPick chooses the customer through the name field, given the text to search with.
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.waitUntil("idle", () -> true);
        addOneService(form);

        RecyclerView services = form.findViewById(R.id.rv);
        // The services list is laid out so that the added service's row exists, and findViewById
        // on the list returns the staff cell of its first row.
        layOut(services);
        services.findViewById(R.id.rl_service_member).performClick();
        Intent memberIntent = shadowOf(form).getNextStartedActivity();
        ChooseMemberActivity members = Robolectric.buildActivity(ChooseMemberActivity.class, memberIntent).setup().get();
        RecyclerView staff = members.findViewById(R.id.rv);
        StandIn.waitUntil("the staff", () -> staff.getAdapter().getItemCount() > 0);
        layOut(staff);
        // The first staff row is chosen, and rl_right confirms the choice; its result is then
        // handed back to the form the same way as the picker's.
        staff.findViewById(R.id.ll_member).performClick();
        StandIn.waitUntil("idle", () -> true);
        members.findViewById(R.id.rl_right).performClick();
        shadowOf(form).receiveResult(memberIntent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        StandIn.waitUntil("idle", () -> true);
        return form;
    }

    /** Opens the list's first day and waits for its n bills. */
    private static RecyclerView dayBills(VipServiceBillListActivity list, int n) {
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).performClick();
        // The detail is built from the Intent started by the row click, so it opens the first day.
        VipServiceBillDetailActivity day = Robolectric.buildActivity(VipServiceBillDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView bills = day.findViewById(R.id.rv);
        // Waiting for exactly n bills checks the count and also ensures the rows are loaded before
        // layOut.
        StandIn.waitUntil("the day's bills", () -> bills.getAdapter().getItemCount() == n);
        layOut(bills);
        return bills;
    }

    /** The text of the QR code in the picture (zxing). */
    public static String decode(Bitmap b) throws Exception {
        // getPixels fills one ARGB int per pixel, row by row, with the bitmap's width as stride; a
        // 200x200 code gives 40000 ints.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // RGBLuminanceSource turns the colours to grey, HybridBinarizer turns grey to black and
        // white, and QRCodeReader throws a zxing exception when it finds no code, which fails the
        // test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * Measures the view at exactly 480 by 4000 pixels and lays it out at that size; the tall
     * height leaves room for the few rows these tests read.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}

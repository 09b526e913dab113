/*
 * Covers the postpartum order list and detail screens under Robolectric. The tests open an order
 * and its service records, refuse a pending order with a typed reason, and switch to the receipts
 * tab when the detail never loads. They also edit a refused order and read it back from the list,
 * from a new service bill and from the detail. Each screen is built from the intent the screen
 * before it started, or from an intent made here with the data_order_code extra. Results are
 * checked both on screen and in the server's stored records. layOut is shared with the other order
 * tests so that RecyclerView rows exist before they are read.
 */
package com.alnorix.postpartum.ui.order;

import android.content.Intent;
import android.view.View;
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


import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostpartumOrderListActivityTest {

    /**
     * Kept from setUp so the refusal tests can read the stored order status and reason.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void orderFromTheListOpensItsDetail() {
        PostpartumOrderListActivity list = Robolectric.buildActivity(PostpartumOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        // Waits for the first refresh; rows are read only after layOut has created their views.
        StandIn.waitUntilRefreshed("the orders", () -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        View row = rows.getChildAt(0);
        assertEquals("产后修复套餐", ((TextView) row.findViewById(R.id.tv_meal)).getText().toString());
        assertEquals("周婷 13900000011", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        row.performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        // The list passes the order code under this extra, the same key the other tests use to
        // open a detail directly.
        assertEquals("PO0001", open.getStringExtra("data_order_code"));
        PostpartumOrderDetailActivityV2 detail = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, open).setup().get();
        TextView type = detail.findViewById(R.id.tv_order_type);
        // The order type is empty until the detail has loaded.
        StandIn.waitUntil("the detail", () -> type.getText().length() > 0);
        assertEquals("新订单", type.getText().toString());
        assertEquals("张丽", ((TextView) detail.findViewById(R.id.tv_saleman)).getText().toString());
        assertEquals("周婷", com.alnorix.postpartum.CustomerPick.name(detail.findViewById(R.id.customer_name_edit)));
        assertTrue(((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString().contains("进行中"));

        detail.findViewById(R.id.ll_service_record).performClick();
        // The service records screen is built from the intent the detail started, so it receives
        // that order's extras.
        Intent records = shadowOf(detail).getNextStartedActivity();
        com.alnorix.postpartum.ui.service.ServiceRecordListActivity served =
                Robolectric.buildActivity(com.alnorix.postpartum.ui.service.ServiceRecordListActivity.class, records).setup().get();
        RecyclerView services = served.findViewById(R.id.rv_service);
        StandIn.waitUntil("the service records", () -> services.getAdapter().getItemCount() > 0);
        layOut(services);
        assertTrue(((TextView) services.getChildAt(0).findViewById(R.id.tv_project)).getText().toString().contains("盆底肌修复"));
        assertEquals("1次", ((TextView) services.getChildAt(0).findViewById(R.id.tv_service_count)).getText().toString());
    }

    @Test
    public void pendingOrderIsRefusedWithTheReason() {
        // The detail is opened directly for the pending order, without going through the list.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostpartumOrderDetailActivityV2.class);
        open.putExtra("data_order_code", "PO0002");
        PostpartumOrderDetailActivityV2 detail = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, open).setup().get();
        TextView approve = detail.findViewById(R.id.tv_submit);
        // The approve button becomes visible once the pending order has loaded, and its label
        // confirms which action it offers.
        StandIn.waitUntil("the order to approve", () -> approve.getVisibility() == View.VISIBLE);
        assertEquals(detail.getString(R.string.order_approve), approve.getText().toString());
        StandIn.waitUntil("the order's receipts", () -> NewOrderActivityV2Test.receiptsTab(detail) != null && NewOrderActivityV2Test.receiptsTab(detail).getOriginalList() != null);   // the approval shows them
        approve.performClick();
        // Both the fragment and its Dialog must exist before the remark field can be filled.
        StandIn.waitUntil("the approval", () -> approval(detail) != null && approval(detail).getDialog() != null);
        android.app.Dialog dialog = approval(detail).getDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_remark)).setText("折扣超出权限");
        android.view.ViewGroup buttons = dialog.findViewById(R.id.ll_control);
        // The control row's buttons are matched by label and the refuse button is clicked; the
        // reason typed above is what the server must then store.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if ("拒绝".equals(((TextView) buttons.getChildAt(i)).getText().toString())) buttons.getChildAt(i).performClick();
        }
        // The detail finishes after the refusal is saved, and the stored record then carries the
        // refused status and the typed reason.
        StandIn.waitUntil("the refusal", detail::isFinishing);
        assertEquals("已拒绝", server.find("ppOrders", "PO0002").get("orderStatusName").getAsString());
        assertEquals("折扣超出权限", server.find("ppOrders", "PO0002").get("auditContents").getAsString());
    }

    @Test
    public void receiptsTabOpensBeforeTheDetailHasCome() {
        server.stop();   // no network: the detail does not come
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostpartumOrderDetailActivityV2.class);
        open.putExtra("data_order_code", "PO0001");
        PostpartumOrderDetailActivityV2 detail = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, open).setup().get();
        // When the request fails nothing appears on screen, so the wait is on requestsDone rather
        // than on a view.
        StandIn.waitUntil("the failed detail", StandIn::requestsDone);
        StandIn.tap(((android.view.ViewGroup) detail.findViewById(R.id.ll_tabs)).getChildAt(1));   // 收退款
        // Index 1 is the second page, so the tap switched pages even though the detail never
        // arrived.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void refusedOrderIsEditedAndReadsBack() {
        Intent pending = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostpartumOrderDetailActivity.class);
        pending.putExtra("data_order_code", "PO0002");
        // The order is first refused on the older detail screen; refuseWithTheFirst returns the
        // reason it picked so the newer screen can be checked against it.
        String reason = com.alnorix.postpartum.RefuseReasons.refuseWithTheFirst(Robolectric.buildActivity(PostpartumOrderDetailActivity.class, pending).setup().get());
        // The same intent opens the newer detail, which must now show the refusal and offer
        // editing.
        PostpartumOrderDetailActivityV2 detail = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, pending).setup().get();
        TextView edit = detail.findViewById(R.id.tv_submit);
        StandIn.waitUntil("the refused order", () -> edit.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString().contains("已拒绝"));
        assertEquals(reason, ((TextView) detail.findViewById(R.id.tv_order_remark)).getText().toString());
        assertEquals("编辑", edit.getText().toString());
        StandIn.tap(edit);

        // The edit form is built from the intent the edit button started.
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("the order in the form", StandIn::requestsDone);
        StandIn.tap(form.findViewById(R.id.ll_saleman));   // 销售员: the club's staff
        String staff = NewOrderActivityV2Test.chooseMember(form, "王芳");
        assertTrue(staff, staff.contains("|王芳|销售顾问|"));
        assertEquals("王芳", ((TextView) form.findViewById(R.id.tv_saleman)).getText().toString());
        RecyclerView lines = form.findViewById(R.id.rv_service_list);
        layOut(lines);
        StandIn.tap(lines.getChildAt(0).findViewById(R.id.count_layout).findViewById(com.alnorix.postpartum.ui.widget.CountLayout.PLUS_ID));   // a sixth
        ((android.widget.EditText) form.findViewById(R.id.et_remark)).setText("改由王芳跟进");
        com.alnorix.postpartum.Photos.pick(form.findViewById(R.id.pl_agreement));   // the signed agreement
        StandIn.waitUntil("the form's next tap", () -> true);
        // After this first step, the receipts tab holds the button that sends the edit, and sendTo
        // passes it to the named approver.
        StandIn.tap(form.findViewById(R.id.tv_submit));   // 下一步
        StandIn.tap(NewOrderActivityV2Test.receiptsTab(form).getView().findViewById(R.id.tv_create_order));   // 编辑订单
        NewOrderActivityTest.sendTo(form, "张丽");
        // The form finishes only after the edit is saved.
        StandIn.waitUntil("the edit", form::isFinishing);

        PostpartumOrderListActivity list = Robolectric.buildActivity(PostpartumOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        // The list now holds both orders; the edited one is the second row and is back to pending.
        StandIn.waitUntilRefreshed("the orders", () -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        assertEquals("待审批", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_order_status)).getText().toString());
        // The row's price includes 5280, the same amount the detail shows below.
        assertTrue(((TextView) rows.getChildAt(1).findViewById(R.id.tv_price)).getText().toString().contains("5280"));
        assertEquals("6", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_lost_count)).getText().toString());   // 剩余次数: the edited line's
        com.alnorix.postpartum.ui.service.NewServiceBillActivity bill = Robolectric.buildActivity(com.alnorix.postpartum.ui.service.NewServiceBillActivity.class).setup().get();
        com.alnorix.postpartum.CustomerPick.pick(bill.findViewById(R.id.customer_name_edit), "周");
        StandIn.tap(bill.findViewById(R.id.rl_add_service));   // 周婷's orders to serve, each line once
        RecyclerView meals = Robolectric.buildActivity(com.alnorix.postpartum.ui.service.SelectServiceOrderActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get().findViewById(R.id.rv);
        StandIn.waitUntil("her orders", () -> meals.getAdapter().getItemCount() > 0);
        layOut(meals);
        // The service bill lists each of the customer's orders with its remaining count, so the
        // edited line's 6 and the other order's 8 both appear.
        assertEquals("订单：盆底肌修复|6|订单：产后修复套餐|8|", com.alnorix.family.fetures.clubhouse.ClubTabs.texts(meals));
        // The same intent reopens the detail to read the edited fields back: salesperson, remark,
        // amount and the one attached agreement photo.
        PostpartumOrderDetailActivityV2 again = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, pending).setup().get();
        TextView saleman = again.findViewById(R.id.tv_saleman);
        StandIn.waitUntil("the edited order", () -> saleman.getText().length() > 0);
        assertEquals("王芳", saleman.getText().toString());
        assertEquals("改由王芳跟进", ((TextView) again.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("￥5280.0", ((TextView) again.findViewById(R.id.tv_order_amount)).getText().toString());
        assertEquals(1, ((com.alnorix.postpartum.ui.widget.PhotoLayout) again.findViewById(R.id.pl_agreement)).getUrls().size());
    }

    /**
     * Finds the approval dialog among the detail's fragments, or null before it has been added.
     */
    private static com.alnorix.family.common.dialog.CollectionApprovalDialog approval(PostpartumOrderDetailActivityV2 detail) {
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.alnorix.family.common.dialog.CollectionApprovalDialog) return (com.alnorix.family.common.dialog.CollectionApprovalDialog) f;
        }
        return null;
    }

    /**
     * Measures and lays out the view at a fixed 480 by 4000 pixels, giving a list room for its
     * first rows. RecyclerView creates child views only during layout, so getChildAt returns null
     * without this.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}

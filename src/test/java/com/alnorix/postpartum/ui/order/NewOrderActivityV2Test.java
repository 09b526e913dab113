/*
 * Drives the postpartum new-order form end to end under Robolectric against a server started
 * before each test. The tests cover choosing signers, adding services and packages, adding
 * receipts and approving or refusing them, and reading a saved order back in the list, detail and
 * receipt screens. Each screen is built by hand from the intent the previous one started, and its
 * result is handed back with receiveResult, so the helpers must run in the order the app itself
 * would open the screens. Network answers are awaited by polling with StandIn.waitUntil, and
 * counts are checked against the server's ppOrders records, which hold two orders before any test
 * adds one.
 */
package com.alnorix.postpartum.ui.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.family.common.dialog.InputRemarkDialog;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.activity.NewReceiptActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordDetailActivityV2;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordFragment;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.Photos;
import com.alnorix.postpartum.RefuseReasons;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.common.ChooseMemberActivity;
import com.alnorix.postpartum.ui.service.ChooseServiceChangeToListActivity;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test gets the server and log-in from setUp, and the tests assume the order list starts at
 * two rows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityV2Test {

    /**
     * Tests read this server's stored records, such as the order number in ppOrders, and its base
     * URL, against which uploaded slip photos are checked.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Started before the log-in on the next line, so the log-in request has a server to answer
        // it.
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void theAssistingSignerIsChosenFromTheServersOptions() {
        // setup() runs the form through onResume, but the assisting signer row only becomes
        // visible once the form's options have come back from the server, hence the wait below.
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        View signer = form.findViewById(R.id.ll_assisting_signer);
        StandIn.waitUntil("the form's options", () -> signer.getVisibility() == View.VISIBLE);
        assertEquals("协助签单人", ((TextView) form.findViewById(R.id.tv_assisting_signer_title)).getText().toString());

        // The click starts ChooseMemberActivity, whose intent chooseMember reads as the next
        // started activity, so nothing may start another screen in between.
        signer.performClick();
        String offered = chooseMember(form, "王芳");
        // The offered texts are joined with "|" around each field, so "|name|" matches a whole
        // name; both the logged-in member and the chosen one must be offered.
        assertTrue(offered, offered.contains("|张丽|") && offered.contains("|王芳|"));
        assertEquals("王芳", ((TextView) form.findViewById(R.id.tv_assisting_signer)).getText().toString());
    }

    @Test
    public void aPackageLineChangesToTheServicesOfItsType() {
        NewOrderActivityV2 form = newOrderForm(NewOrderActivityV2.class);
        // Row 2 of the three offered services is the package, so its line is the first and only
        // line on the form.
        addService(form, 2, "产后修复尊享套餐");

        RecyclerView lines = form.findViewById(R.id.rv_service_list);
        // layOut measures and lays out the RecyclerView so that getChildAt returns bound rows;
        // without it the list has no children.
        PostpartumOrderListActivityTest.layOut(lines);
        StandIn.tap(lines.getChildAt(0).findViewById(R.id.tv_add_change_project));   // 变更项目 of the package
        // The same intent is used to build the change screen and, later, to route its result back
        // to the form.
        Intent changeIntent = shadowOf(form).getNextStartedActivity();
        ChooseServiceChangeToListActivity change = Robolectric.buildActivity(ChooseServiceChangeToListActivity.class, changeIntent).setup().get();
        RecyclerView offered = change.findViewById(R.id.rv);
        StandIn.waitUntil("the services of the package's type", () -> offered.getAdapter().getItemCount() > 0);
        PostpartumOrderListActivityTest.layOut(offered);
        // Only one service of the package's type is offered.
        assertEquals(1, offered.getAdapter().getItemCount());   // 盆底 only
        StandIn.tap(offered.getChildAt(0));
        StandIn.tap(change.findViewById(R.id.tv_submit));
        // Robolectric does not pass results between activities built separately, so the change
        // screen's result code and intent are delivered to the form by hand.
        shadowOf(form).receiveResult(changeIntent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        PostpartumOrderListActivityTest.layOut(lines);
        // The lines are laid out again because the form rebinds them after taking the result.
        assertTrue(ClubTabs.texts(lines.getChildAt(0).findViewById(R.id.rv_change)).contains("盆底肌修复"));
    }

    @Test
    public void aPackageAddedToALineAlreadyChosenGetsItsDefaultCounts() {
        NewOrderActivityV2 form = newOrderForm(NewOrderActivityV2.class);
        // A single service goes in first, so the package added next becomes the second row, child
        // 1.
        addService(form, 0, "盆底肌修复");
        addService(form, 2, "产后修复尊享套餐", 2);   // two packages, next to the line already there

        RecyclerView lines = form.findViewById(R.id.rv_service_list);
        PostpartumOrderListActivityTest.layOut(lines);
        String added = ClubTabs.texts(lines.getChildAt(1));
        // Two packages double each default count: 16 and 8 are 2 × 8 and 2 × 4, and none of those
        // units has been allocated yet.
        assertTrue(added, added.contains("|已分配0次|盆底肌修复|16|腹直肌修复|8|"));   // each service 2 x its default
    }

    @Test
    public void aNewOrderFromTheListReadsBackWithItsReceiptAndAgreement() {
        // Leaves three orders on the server: the two it starts with plus the new one.
        newOrderWithAReceipt();

        PostpartumOrderListActivity again = Robolectric.buildActivity(PostpartumOrderListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_order);
        // Polls with a refresh until the list shows 2 + 1 = 3 rows; the new order is expected in
        // the top row.
        StandIn.waitUntilRefreshed("the new order", () -> rows.getAdapter().getItemCount() == 3);
        PostpartumOrderListActivityTest.layOut(rows);
        assertEquals("周婷 13900000011", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("盆底肌修复", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_meal)).getText().toString());
        StandIn.tap(rows.getChildAt(0));
        PostpartumOrderDetailActivityV2 detail = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // A non-null original list on the receipts tab shows that the detail's requests have
        // answered, so the fields below are filled.
        StandIn.waitUntil("the order's receipts", () -> receiptsTab(detail).getOriginalList() != null);
        assertEquals("周婷", CustomerPick.name(detail.findViewById(R.id.customer_name_edit)));
        assertTrue(((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString().contains("待审批"));
        // Salesperson and assisting signer are joined with "|" so one assertion covers both.
        assertEquals("王芳|张丽", ((TextView) detail.findViewById(R.id.tv_saleman)).getText() + "|" + ((TextView) detail.findViewById(R.id.tv_assisting_the_signer)).getText());
        // The listed price is 880.0 and the amount entered is 800, so the rate shown is 800 / 880
        // ≈ 0.909, rounded to 0.91.
        assertEquals("￥880.0|￥800|0.91", ((TextView) detail.findViewById(R.id.tv_order_amount)).getText() + "|"
                + ((TextView) detail.findViewById(R.id.tv_real_amount)).getText() + "|" + ((TextView) detail.findViewById(R.id.tv_discount_rate)).getText());
        PostpartumOrderListActivityTest.layOut(detail.findViewById(R.id.rv));
        String bought = ClubTabs.texts(detail.findViewById(R.id.rv));
        assertTrue(bought, bought.contains("盆底肌修复"));
        // The agreement photo picked on the form comes back as one URL.
        assertEquals(1, ((PhotoLayout) detail.findViewById(R.id.pl_agreement)).getUrls().size());
        RecyclerView paid = receiptsTab(detail).getView().findViewById(R.id.rv_receipt_record);
        PostpartumOrderListActivityTest.layOut(paid);
        // The first column is the payment method, then the 500 amount and its pending status.
        assertTrue(ClubTabs.texts(paid), ClubTabs.texts(paid).startsWith("现金|") && ClubTabs.texts(paid).contains("|500|待审批|"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")   // a phone's screen: on the default 470dp one the tab's receipt lies below it
    public void theNewOrdersReceiptOpensOnItsDetailAndIsApproved() {
        PostpartumOrderDetailActivityV2 detail = newOrdersReceiptsTab();
        RecyclerView paid = receiptsTab(detail).getView().findViewById(R.id.rv_receipt_record);
        // The date is read from the tab so that the detail comparison below does not depend on how
        // today's date is formatted.
        String date = ((TextView) paid.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();
        StandIn.tap(paid.getChildAt(0));   // the receipt
        // started() skips intents for other screens that may have been started before this one.
        Intent open = started(ReceiptRecordDetailActivityV2.class);
        ReceiptRecordDetailActivityV2 receipt = Robolectric.buildActivity(ReceiptRecordDetailActivityV2.class, open).setup().get();
        TextView amount = receipt.findViewById(R.id.tv_receipt_amount);
        StandIn.waitUntil("the receipt", () -> amount.getText().length() > 0);
        // The order number comes from the first stored ppOrders record, and every field of the
        // receipt detail is joined with "|" for a single comparison.
        assertEquals("500|收款|" + date + "|现金|" + server.records("ppOrders").get(0).get("orderNo").getAsString() + "|提交人员：张丽|待审批",
                String.join("|", amount.getText(), text(receipt, R.id.tv_nature), text(receipt, R.id.tv_receipt_date), text(receipt, R.id.tv_payment_method),
                        text(receipt, R.id.tv_order_no), text(receipt, R.id.tv_creator), text(receipt, R.id.tv_status)));
        List<String> slips = ((com.alnorix.family.common.widget.PhotoLayout) receipt.findViewById(R.id.pl)).getNetUrls();   // the receipt's photo, uploaded on the form
        // The slip photo was uploaded when the receipt was saved, so its URL points to the
        // server's upload path.
        assertTrue(slips.toString(), slips.size() == 1 && slips.get(0).startsWith(server.baseUrl() + "static/upload/"));

        assertEquals(View.GONE, receipt.findViewById(R.id.tv_edit).getVisibility());   // 编辑 edits a receipt not yet sent, which a saved one is not
        StandIn.tap(receipt.findViewById(R.id.tv_approve));   // 审批 → 同意
        StandIn.waitUntil("the approval opinion", () -> ReceiptRecordListActivityTest.shown(receipt, InputRemarkDialog.class) != null);
        // Saving the opinion dialog approves the receipt.
        StandIn.tap(ReceiptRecordListActivityTest.shown(receipt, InputRemarkDialog.class).getView().findViewById(R.id.tv_save));
        // The detail finishes once the approval request has answered.
        StandIn.waitUntil("the approval", receipt::isFinishing);
        // Only the result code is passed back; the order detail reloads its receipts tab on it.
        shadowOf(detail).receiveResult(open, shadowOf(receipt).getResultCode(), null);
        // The tab's rows are rebound when the reload answers, so each poll lays the list out again
        // before reading it.
        StandIn.waitUntil("the tab's new status", () -> {
            PostpartumOrderListActivityTest.layOut(paid);
            return ClubTabs.texts(paid).contains("|已审批|");
        });
        // The tab's receipt list screen must also show the new status, and the reopened receipt
        // detail must agree.
        RecyclerView listed = receiptList(detail).findViewById(R.id.rv_receipt_record);
        assertEquals("已审批", ((TextView) listed.getChildAt(0).findViewById(R.id.tv_approve_status)).getText().toString());
        StandIn.tap(listed.getChildAt(0));
        ReceiptRecordDetailActivityV2 again = Robolectric.buildActivity(ReceiptRecordDetailActivityV2.class, started(ReceiptRecordDetailActivityV2.class)).setup().get();
        StandIn.waitUntil("the approved receipt", () -> "已审批".equals(text(again, R.id.tv_status)));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aReceiptRefusedFromTheReceiptListShowsRefusedThere() {
        // Opens the receipt list from the receipts tab of a freshly made order, with its one
        // receipt laid out.
        ReceiptRecordActivityV2 record = receiptList(newOrdersReceiptsTab());
        RecyclerView listed = record.findViewById(R.id.rv_receipt_record);
        StandIn.tap(listed.getChildAt(0));
        Intent open = started(ReceiptRecordDetailActivityV2.class);
        ReceiptRecordDetailActivityV2 receipt = Robolectric.buildActivity(ReceiptRecordDetailActivityV2.class, open).setup().get();
        StandIn.waitUntil("the pending receipt", () -> "待审批".equals(text(receipt, R.id.tv_status)));
        StandIn.tap(receipt.findViewById(R.id.tv_approve));   // 审批 → 拒绝
        StandIn.waitUntil("the approval opinion", () -> ReceiptRecordListActivityTest.shown(receipt, InputRemarkDialog.class) != null);
        ((TextView) ReceiptRecordListActivityTest.shown(receipt, InputRemarkDialog.class).getView().findViewById(R.id.et_remark)).setText("金额不符");
        // With a remark written, the cancel button of the opinion dialog refuses the receipt.
        StandIn.tap(ReceiptRecordListActivityTest.shown(receipt, InputRemarkDialog.class).getView().findViewById(R.id.tv_cancel));
        StandIn.waitUntil("the refusal", receipt::isFinishing);
        // The result goes to the list screen, which reloads and shows the refusal.
        shadowOf(record).receiveResult(open, shadowOf(receipt).getResultCode(), null);
        StandIn.waitUntil("the list's new status", () -> {
            PostpartumOrderListActivityTest.layOut(listed);
            return "已拒绝".equals(((TextView) listed.getChildAt(0).findViewById(R.id.tv_approve_status)).getText().toString());
        });
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")   // a phone's screen, as the receipt tests above
    public void aReceiptAddedWhileEditingTheRefusedOrderIsKept() {
        // Order PO0002 is one of the server's initial orders; the same intent opens both the older
        // detail, which refuses it, and the V2 detail, which is built from it next.
        Intent pending = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostpartumOrderDetailActivity.class).putExtra("data_order_code", "PO0002");
        RefuseReasons.refuseWithTheFirst(Robolectric.buildActivity(PostpartumOrderDetailActivity.class, pending).setup().get());
        PostpartumOrderDetailActivityV2 refused = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, pending).setup().get();
        // The V2 detail shows 编辑 on tv_submit only once the order is refused and its data has
        // loaded.
        StandIn.waitUntil("the refused order", () -> refused.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        StandIn.tap(refused.findViewById(R.id.tv_submit));   // 编辑
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class, started(NewOrderActivityV2.class)).setup().get();
        // The form is filled from the refused order's data only after all requests have answered.
        StandIn.waitUntil("the order in the form", StandIn::requestsDone);
        StandIn.tap(form.findViewById(R.id.tv_submit));   // 下一步: 收退款
        addReceipt(form, "1000");
        RecyclerView unsent = receiptsTab(form).getView().findViewById(R.id.rv_receipt_record);
        PostpartumOrderListActivityTest.layOut(unsent);
        // Before the order is sent, the new receipt is listed on the form as 待提交.
        assertTrue(ClubTabs.texts(unsent), ClubTabs.texts(unsent).contains("|1000|") && ClubTabs.texts(unsent).contains("|待提交|"));   // not yet sent
        StandIn.tap(receiptsTab(form).getView().findViewById(R.id.tv_create_order));   // 编辑订单
        // Sending the edit to an approver saves the order together with the receipt added on the
        // form.
        NewOrderActivityTest.sendTo(form, "张丽");
        StandIn.waitUntil("the edit", form::isFinishing);

        // Reopens the same order, whose tab must now show the 1000 receipt as pending.
        PostpartumOrderDetailActivityV2 detail = onTheReceiptsTab(pending);
        RecyclerView paid = receiptsTab(detail).getView().findViewById(R.id.rv_receipt_record);
        PostpartumOrderListActivityTest.layOut(paid);
        assertTrue(ClubTabs.texts(paid), ClubTabs.texts(paid).startsWith("现金|") && ClubTabs.texts(paid).contains("|1000|待审批|"));
        StandIn.tap(receiptList(detail).<RecyclerView>findViewById(R.id.rv_receipt_record).getChildAt(0));   // 收款列表: the receipt
        ReceiptRecordDetailActivityV2 receipt = Robolectric.buildActivity(ReceiptRecordDetailActivityV2.class, started(ReceiptRecordDetailActivityV2.class)).setup().get();
        StandIn.waitUntil("the receipt", () -> "待审批".equals(text(receipt, R.id.tv_status)));
        // The receipt belongs to the edited order, PO0002, not to a new one.
        assertEquals("1000|PO0002", text(receipt, R.id.tv_receipt_amount) + "|" + text(receipt, R.id.tv_order_no));
        List<String> slips = ((com.alnorix.family.common.widget.PhotoLayout) receipt.findViewById(R.id.pl)).getNetUrls();
        assertTrue(slips.toString(), slips.size() == 1 && slips.get(0).startsWith(server.baseUrl() + "static/upload/"));
    }

    /** The new order with a receipt, opened from the list on its 收退款 tab. */
    private static PostpartumOrderDetailActivityV2 newOrdersReceiptsTab() {
        // The list is opened again afterwards so its rows show the saved order.
        newOrderWithAReceipt();
        PostpartumOrderListActivity list = Robolectric.buildActivity(PostpartumOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        StandIn.waitUntilRefreshed("the new order", () -> rows.getAdapter().getItemCount() == 3);
        PostpartumOrderListActivityTest.layOut(rows);
        StandIn.tap(rows.getChildAt(0));
        // Tapping the top row starts the V2 detail, which started() picks out among the intents
        // started so far.
        return onTheReceiptsTab(started(PostpartumOrderDetailActivityV2.class));
    }

    /** The order detail opened with the intent, on its 收退款 tab. */
    private static PostpartumOrderDetailActivityV2 onTheReceiptsTab(Intent open) {
        PostpartumOrderDetailActivityV2 detail = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, open).setup().get();
        // The fragment may not be attached yet when the detail is first built, so it is
        // null-checked before its list is read.
        StandIn.waitUntil("the order's receipts", () -> receiptsTab(detail) != null && receiptsTab(detail).getOriginalList() != null);
        // The second child of the tab strip is 收退款.
        StandIn.tap(((ViewGroup) detail.findViewById(R.id.ll_tabs)).getChildAt(1));   // 收退款
        return detail;
    }

    /** The tab's 收款列表, its one receipt laid out. */
    private static ReceiptRecordActivityV2 receiptList(PostpartumOrderDetailActivityV2 detail) {
        StandIn.tap(receiptsTab(detail).getView().findViewById(R.id.tv_receipt_list));   // 收款列表
        ReceiptRecordActivityV2 record = Robolectric.buildActivity(ReceiptRecordActivityV2.class, started(ReceiptRecordActivityV2.class)).setup().get();
        RecyclerView listed = record.findViewById(R.id.rv_receipt_record);
        // Exactly one receipt is expected, the one added with the order.
        StandIn.waitUntil("the receipt records", () -> listed.getAdapter().getItemCount() == 1);
        PostpartumOrderListActivityTest.layOut(listed);
        return record;
    }

    /** The intent last started for the screen (the log-in's main screen, started from its own task, may stand before it). */
    private static Intent started(Class<?> screen) {
        // Drains the application's started intents in order and returns the first whose component
        // matches; any intent skipped on the way is consumed and cannot be read again, and null is
        // returned when none matches.
        for (Intent i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null; i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 张丽 makes an order from the list's +: 周婷, 盆底肌修复 at 800, 王芳 selling, 张丽 assisting, an agreement photo and a 500 receipt in cash. */
    private static void newOrderWithAReceipt() {
        PostpartumOrderListActivity list = Robolectric.buildActivity(PostpartumOrderListActivity.class).setup().get();
        // The list must show the server's two orders before the + is tapped, so the count of three
        // checked later means exactly one was added.
        StandIn.waitUntilRefreshed("the orders", () -> ((RecyclerView) list.findViewById(R.id.rv_order)).getAdapter().getItemCount() == 2);
        StandIn.tap(list.findViewById(R.id.iv_right));   // +
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The form's lists of customers, types and staff must have answered before anything is
        // picked from them.
        StandIn.waitUntil("the form's lists", StandIn::requestsDone);
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.tap(form.findViewById(R.id.rl_order_type));
        NewOrderActivityTest.tapFirst(form, "新订单");
        StandIn.tap(form.findViewById(R.id.ll_saleman));
        chooseMember(form, "王芳");
        StandIn.tap(form.findViewById(R.id.ll_assisting_signer));
        chooseMember(form, "张丽");
        addService(form, 0, "盆底肌修复");
        RecyclerView lines = form.findViewById(R.id.rv_service_list);
        PostpartumOrderListActivityTest.layOut(lines);
        // One tap on the gift count's plus.
        StandIn.tap(lines.getChildAt(0).findViewById(R.id.gift_count_layout).findViewById(CountLayout.PLUS_ID));   // no gift given: 0
        ((EditText) form.findViewById(R.id.et_order_amount)).setText("800");
        Photos.pick(form.findViewById(R.id.pl_agreement));
        // A condition that is always true still runs the looper once, letting the form handle the
        // photo pick before the next tap.
        StandIn.waitUntil("the form's next tap", () -> true);
        StandIn.tap(form.findViewById(R.id.tv_submit));   // 下一步: 收退款
        addReceipt(form, "500");
        // On the receipts tab, tv_create_order creates the order; it is sent to an approver on the
        // next line.
        StandIn.tap(receiptsTab(form).getView().findViewById(R.id.tv_create_order));   // 创建订单
        NewOrderActivityTest.sendTo(form, "张丽");
        StandIn.waitUntil("the new order", form::isFinishing);
    }

    /** On the form's 收退款 tab, 新建收款: a receipt of the amount in cash to 北京朝阳会所, dated today, with a photo of the slip. */
    private static void addReceipt(NewOrderActivityV2 form, String amount) {
        View add = receiptsTab(form).getView().findViewById(R.id.tv_new_collect);
        // On an edited order the button's visibility depends on the server's answer, so it is
        // awaited rather than assumed.
        StandIn.waitUntil("新建收款", () -> add.getVisibility() == View.VISIBLE);   // an edited order's tab shows it as the server's answer says
        StandIn.tap(add);
        // The form starts the new-receipt screen; the intent is kept to route the receipt back to
        // the form afterwards.
        Intent receiptIntent = started(NewReceiptActivityV2.class);
        NewReceiptActivityV2 receipt = Robolectric.buildActivity(NewReceiptActivityV2.class, receiptIntent).setup().get();
        StandIn.waitUntil("the receipt's options", StandIn::requestsDone);
        choose(receipt, R.id.ll_receipt_nature, "收款");
        choose(receipt, R.id.ll_company, "北京朝阳会所");
        choose(receipt, R.id.ll_payment_method, "现金");
        StandIn.tap(receipt.findViewById(R.id.tv_receipt_date));
        // Confirms the date dialog with its default date.
        StandIn.tap(NewOrderActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((EditText) receipt.findViewById(R.id.et_current_receipt_amount)).setText(amount);
        ((EditText) receipt.findViewById(R.id.et_remark)).setText("定金");
        ViewGroup photos = receipt.findViewById(R.id.pl);
        // The last child of the photo layout is the add tile.
        StandIn.tap(photos.getChildAt(photos.getChildCount() - 1));
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));   // the file permission notice
        ArrayList<Photo> picked = new ArrayList<>();
        java.io.File slip = Photos.file(receipt);
        picked.add(new Photo(slip.getPath(), Uri.fromFile(slip)));
        // The photo picker is answered directly: its result carries the slip file as one Photo
        // under keyOfEasyPhotosResult.
        shadowOf(receipt).receiveResult(shadowOf(receipt).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        StandIn.tap(receipt.findViewById(R.id.tv_submit));
        // The saved receipt comes back to the form through the intent that started the receipt
        // screen.
        shadowOf(form).receiveResult(receiptIntent, shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());
    }

    /**
     * Taps the row that opens a ChoosePayMethodDialog, finds the dialog that is visible, and taps
     * the option whose text is the title.
     */
    private static void choose(FragmentActivity screen, int row, String title) {
        StandIn.tap(screen.findViewById(row));
        View rows = null;
        // The fragment manager can hold several of these dialogs, so only a visible one is used.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ChoosePayMethodDialog && f.isVisible()) rows = f.getView().findViewById(R.id.rv);
        PostpartumOrderListActivityTest.layOut(rows);
        StandIn.tap(NewOrderActivityTest.tappable(NewOrderActivityTest.withText(rows, title)));
    }

    /**
     * Finds the receipts tab fragment shown on any screen, either the form or the order detail.
     */
    static ReceiptRecordFragment receiptsTab(FragmentActivity screen) {
        return ReceiptRecordListActivityTest.shown(screen, ReceiptRecordFragment.class);
    }

    /** Adds one unit of the service chooser's product in the given row (of the three offered) to the form's lines. */
    /** The form opened on its own, with its lists loaded, the customer 周 and the type 新订单. */
    static <T extends FragmentActivity> T newOrderForm(Class<T> type) {
        // Generic over the form class, so other test classes can fill in the same fields on their
        // own form screens.
        T form = Robolectric.buildActivity(type).setup().get();
        StandIn.waitUntil("the form's lists", StandIn::requestsDone);
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.tap(form.findViewById(R.id.rl_order_type));
        NewOrderActivityTest.tapFirst(form, "新订单");
        return form;
    }

    private static void addService(NewOrderActivityV2 form, int row, String name) {
        // One unit of the product.
        addService(form, row, name, 1);
    }

    /** Adds units of the service chooser's product in the given row (of the three offered) to the form's lines. */
    static void addService(FragmentActivity form, int row, String name, int units) {
        StandIn.tap(form.findViewById(R.id.rl_add_service));
        // The chooser's intent is kept so that its result can be routed back to the form below.
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        OrderServiceListActivity pick = Robolectric.buildActivity(OrderServiceListActivity.class, pickIntent).setup().get();
        RecyclerView services = pick.findViewById(R.id.rv_service);
        // The chooser offers exactly three services; the row index depends on that order.
        StandIn.waitUntil("the services", () -> services.getAdapter().getItemCount() == 3);
        PostpartumOrderListActivityTest.layOut(services);
        // The row's name is checked before tapping, so a change in the service order fails here
        // rather than adding the wrong product.
        assertTrue(ClubTabs.texts(services.getChildAt(row)).contains(name));
        for (int i = 0; i < units; i++) {
            if (i > 0) {
                try {
                    Thread.sleep(1001);   // the plus takes one tap a second (OnceClickListener, wall clock)
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // Laid out again before every tap because each change of count rebinds the rows.
            PostpartumOrderListActivityTest.layOut(services);
            StandIn.tap(services.getChildAt(row).findViewById(R.id.count_layout).findViewById(CountLayout.PLUS_ID));
        }
        StandIn.tap(pick.findViewById(R.id.tv_submit));
        // The chooser's result is delivered to the form by hand, adding the line.
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /** Picks the member named in the ChooseMemberActivity the form has just opened and hands the choice back; returns the texts offered. */
    static String chooseMember(Activity form, String name) {
        // Relies on the form having just started ChooseMemberActivity, since the next started
        // intent is taken without checking its class.
        Intent open = shadowOf(form).getNextStartedActivity();
        ChooseMemberActivity choose = Robolectric.buildActivity(ChooseMemberActivity.class, open).setup().get();
        RecyclerView people = choose.findViewById(R.id.rv);
        StandIn.waitUntil("the members offered", () -> people.getAdapter().getItemCount() > 0);
        PostpartumOrderListActivityTest.layOut(people);
        for (int i = 0; i < people.getChildCount(); i++) {
            // Every row whose text contains the name is tapped, so a name contained in another
            // name would select both.
            if (ClubTabs.texts(people.getChildAt(i)).contains(name)) StandIn.tap(people.getChildAt(i).findViewById(R.id.ll_member));
        }
        // rl_right confirms the choice and sets the screen's result.
        choose.findViewById(R.id.rl_right).performClick();
        shadowOf(form).receiveResult(open, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        StandIn.waitUntil("the form's next tap", () -> true);   // Butterknife takes the next tap once the looper has run
        // The texts of all bound rows are returned after the choice, for callers that check which
        // members were offered.
        return ClubTabs.texts(people);
    }

    @Test
    public void receiptsTabWithoutACustomerShowsTheMessageAndSendsNothing() {
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        // Lets the form's startup work run before the tab is tapped.
        StandIn.waitUntil("idle", () -> true);
        ViewGroup tabs = form.findViewById(R.id.ll_tabs);
        tabs.getChildAt(1).performClick();   // 收款: only once the order is filled in
        StandIn.waitUntil("idle", () -> true);

        // Without a customer the form shows the prompt to enter a customer name as a toast.
        assertEquals(form.getString(R.string.derama_please_input_customer_name), Toasts.latest());
        // The server still holds only its two initial orders, so nothing was sent.
        assertEquals(2, server.records("ppOrders").size());
    }
}

/*
 * Robolectric tests for the customer detail screen, run against the StandIn server that setUp
 * starts and logs into before each test. open builds the activity with the customer code extra and
 * blocks until the phone line is filled, so every test starts from a loaded screen. From there a
 * test reads the header views, switches ViewPager pages and reads their lists, or goes through the
 * overflow menu to the approval dialog for a lost customer. It then checks both the views and the
 * server's "customers" record. fragment finds the nth fragment of a type in the activity's
 * fragment manager, and page and openLostDialog build on it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.ApproveInputDialog;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.BabyInfoFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.CustomerDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailActivityTest {

    /**
     * Set anew in setUp; the lost-customer tests read its "customers" records to see what the
     * screen sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Runs before every test, so each test opens its screen with the login already done.
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    /**
     * Package-visible and static, so it can be called without an instance of this test class.
     */
    static CustomerDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", code);
        // setup() drives the activity through create, start and resume, so its requests are
        // already issued when the wait below begins.
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        TextView phone = detail.findViewById(R.id.tv_customer_phone);
        // The wait needs a digit after the label, so it ends only once a number is shown. A
        // customer whose phone does not begin with 1 would never satisfy it.
        StandIn.waitUntil("the detail", () -> phone.getText().toString().startsWith("电话：1"));
        return detail;
    }

    /** D5: the detail shows the customer's base info; its reminder row opens her reminders. */
    @Test
    public void showsTheCustomerAndOpensHerReminders() {
        CustomerDetailActivity detail = open("EU0001");

        assertEquals("电话：13900000001", ((TextView) detail.findViewById(R.id.tv_customer_phone)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_customer_market)).getText().toString().startsWith("跟进销售："));
        // The click only records the started intent in the activity's shadow. TaskActivity is
        // never built, so only the target class and the customer code extra are checked.
        detail.findViewById(R.id.ll_task).performClick();
        Intent tasks = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals("EU0001", tasks.getStringExtra("key.customer.code"));
    }

    /** D5: the detail's pages show her sales log, base info and orders, and the baby page her baby. */
    @Test
    public void pagesShowTheSalesLogBaseInfoOrdersAndBabies() {
        CustomerDetailActivity detail = open("EU0002");
        // page re-lays out and re-reads the list on every poll, so rows that arrive late are still
        // seen.
        StandIn.waitUntil("the sales log", () -> page(detail, 1).contains("到店参观"));
        assertTrue(page(detail, 1), page(detail, 1).contains("参观豪华套房"));
        ViewPager pages = detail.findViewById(R.id.vp_customer_detail);
        // The four titles are joined in adapter order, so a reordered or missing tab fails this
        // comparison.
        assertEquals("销售记录 基本信息 宝宝信息 订单信息", pages.getAdapter().getPageTitle(0) + " " + pages.getAdapter().getPageTitle(1)
                + " " + pages.getAdapter().getPageTitle(2) + " " + pages.getAdapter().getPageTitle(3));   // each tab names its page
        // The pager moves to a page before the test waits on it, so that page's fragment exists
        // and has fetched its data when page reads it.
        pages.setCurrentItem(1);
        StandIn.waitUntil("the base info", () -> page(detail, 2).contains("王芳"));
        assertTrue(page(detail, 2), page(detail, 2).contains("31"));
        // Page 3 in page's numbering is pager position 3, but it is the third
        // CustomerDetailFragment, because position 2 holds a BabyInfoFragment.
        pages.setCurrentItem(3);
        StandIn.waitUntil("the orders", () -> page(detail, 3).contains("订单编号：SO0002"));
        pages.setCurrentItem(2);
        // The baby page is the first BabyInfoFragment the manager holds, whichever pager position
        // it has.
        BabyInfoFragment babies = fragment(detail, BabyInfoFragment.class, 0);
        StandIn.waitUntil("the babies", () -> ClubTabs.texts(babies.getView()).contains("小宝|"));
    }

    /** D5: a lost-customer request names the reviewer and the reason; the customer then shows as under review. */
    @Test
    public void lostCustomerRequestIsSentToTheChosenReviewer() {
        CustomerDetailActivity detail = open("EU0001");
        ApproveInputDialog dialog = openLostDialog(detail);
        View approvers = dialog.getView();
        // The approver row is found by its visible text and tapped once the dialog is laid out.
        StandIn.tap(SalesRows.withText(approvers, "王芳"));   // the reviewer as laid out
        ((EditText) approvers.findViewById(R.id.et_remark)).setText("已在其他会所签约");
        StandIn.tap(approvers.findViewById(R.id.tv_agree));
        TextView status = detail.findViewById(R.id.tv_cust_status_name);
        // The status label changing is the sign that the submit's round trip has finished; the
        // toast and server checks follow it.
        StandIn.waitUntil("the status", () -> "状态：无效审批中".contentEquals(status.getText()));

        assertEquals("提交成功", SalesRows.toast());
        // The stored approver code must be the one behind the name picked in the dialog.
        assertEquals("IU0002", server.find("customers", "EU0001").get("approveInterUserCode").getAsString());
        assertEquals("已在其他会所签约", server.find("customers", "EU0001").get("lostRemark").getAsString());
    }

    /** D5: a lost-customer request without a reason is refused with the dialog's message and nothing is sent. */
    @Test
    public void lostCustomerRequestWithoutReasonShowsTheMessage() {
        CustomerDetailActivity detail = open("EU0001");
        ApproveInputDialog dialog = openLostDialog(detail);
        // The approver is picked, but no remark is typed, so only the missing reason can stop the
        // submit.
        SalesRows.tappable(SalesRows.withText(dialog.getView(), "王芳")).performClick();
        dialog.getView().findViewById(R.id.tv_agree).performClick();
        // An always-true condition makes this a single pass through waitUntil, used only to let
        // the click settle before the checks.
        StandIn.waitUntil("idle", () -> true);

        assertEquals("请填写失效原因", SalesRows.toast());
        // The status field keeps its earlier value, which shows no request reached the server.
        assertEquals("跟进中", server.find("customers", "EU0001").get("custStatusName").getAsString());
        // The dialog is still attached, so it stays open for the reason to be filled in.
        assertTrue(dialog.isAdded());
    }

    /**
     * Opens the overflow popup with ll_right, finds the menu row whose tv reads "失效申请", and taps
     * it. It then waits for the ApproveInputDialog to be both added and given a view, since a
     * fragment can exist before its view does.
     */
    private static ApproveInputDialog openLostDialog(CustomerDetailActivity detail) {
        StandIn.tap(detail.findViewById(R.id.ll_right));
        // The popup is taken from the application shadow's latest PopupWindow, so no other popup
        // may open between the tap and this read.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.rv);
        SalesRows.tappable(SalesRows.row(items, R.id.tv, "失效申请").findViewById(R.id.tv)).performClick();
        StandIn.waitUntil("the reviewers", () -> fragment(detail, ApproveInputDialog.class, 0) != null
                && fragment(detail, ApproveInputDialog.class, 0).getView() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();   // laid out in its window, as shown
        return fragment(detail, ApproveInputDialog.class, 0);
    }

    /** The texts of the detail page of the given type (1 sales log, 2 base info, 3 orders), laid out. */
    private static String page(CustomerDetailActivity detail, int type) {
        // The type maps to a fragment index like this: 1 gives 0 and 2 gives 1. Type 3 gives 2
        // rather than 3, because the baby page sits between base info and orders and is not a
        // CustomerDetailFragment.
        CustomerDetailFragment page = fragment(detail, CustomerDetailFragment.class, type == 3 ? 2 : type - 1);
        RecyclerView list = page.getView().findViewById(R.id.refresh_listview);
        // The list is laid out so its child rows exist before their texts are collected.
        SalesRows.layOut(list);
        return ClubTabs.texts(list);
    }

    /**
     * Walks the manager's fragments in order and counts only those of the given type. It returns
     * the index-th match, counting from 0, or null when there are fewer. openLostDialog's wait
     * relies on that null.
     */
    private static <T extends Fragment> T fragment(CustomerDetailActivity detail, Class<T> type, int index) {
        int seen = 0;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // seen is compared before it is incremented. For example, with index 1, the first
            // match compares 0 and is skipped, and the second compares 1 and is returned.
            if (type.isInstance(f) && seen++ == index) {
                return type.cast(f);
            }
        }
        return null;
    }
}

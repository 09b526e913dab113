/*
 * Exercises the salary tab of a dispatch detail screen against the StandIn server. openSalaryPage
 * logs in, opens the first order, switches tabs by header text and waits until
 * MmatronSalaryFragmentV2 shows the expected order number. It also stores the detail activity in a
 * field that the later helpers read. The tests submit a new adjustment through two further
 * activities, change the grade through a list dialog, refuse the seeded adjustment, or agree and
 * pick a next approver. Each test checks both the fragment's views and the server's stored
 * records.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.activity.NewSalaryAdjustmentActivity;
import com.alnorix.family.fetures.clubhouse.activity.SubmitSalaryAdjustmentActivity;
import com.alnorix.family.fetures.clubhouse.activity.SubmitSalaryAdjustmentActivityTest;
import com.alnorix.family.v2.dispatch.fragment.MmatronSalaryFragmentV2;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;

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
public class MmatronSalaryFragmentV2Test {

    /**
     * Kept from setUp to read and check the rewards and dispatch records after each action.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly;
     * contentEquals compares the CharSequence without converting it, and null means no match
     * anywhere below.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View salaryPage(DispatchDetailActivity detail) {
        // Returns the salary fragment's root view, or null while the fragment is not added or its
        // view not yet created; callers poll on it.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof MmatronSalaryFragmentV2) return f.getView();
        return null;
    }

    /**
     * Set by openSalaryPage and read by the dialog lookups and later waits, so openSalaryPage must
     * run first in each test.
     */
    private DispatchDetailActivity detail;

    /** The first order of the v2 dispatch list, on its 护理师工资 tab. */
    private View openSalaryPage() {
        V2LogIn.logIn("zhangli", "123456");
        detail = WorkLogActivityTest.openFirstOrder();
        View header = detail.findViewById(R.id.search_header);
        // The tab text appears only once the header is populated, hence the wait before the click.
        StandIn.waitUntil("the salary tab", () -> withText(header, "护理师工资") != null);
        withText(header, "护理师工资").performClick();
        // Matching the order number makes sure the page shows the loaded order, not a fragment
        // still waiting for data.
        StandIn.waitUntil("the salary page", () -> salaryPage(detail) != null
                && "订单编号：SO0002".contentEquals(((TextView) salaryPage(detail).findViewById(R.id.tv_order_no)).getText()));
        return salaryPage(detail);
    }

    /** The row of the one seeded adjustment, which awaits this approver. */
    private static View seededAdjustment(View page) {
        RecyclerView rows = page.findViewById(R.id.rv_salary);
        // An item count of one means only the seeded adjustment has loaded.
        StandIn.waitUntil("the adjustments", () -> rows.getAdapter().getItemCount() == 1);
        // RecyclerView creates row views only during layout, so it is measured and laid out at a
        // fixed 1080 by 1920 before the first child is read; without this, getChildAt(0) returns
        // null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(0);
    }

    @Test
    public void anAdjustmentFromTheSalaryTabIsSubmittedAndListedThere() {
        View page = openSalaryPage();
        assertEquals("刘阿姨", ((TextView) page.findViewById(R.id.tv_mmatron_name)).getText().toString());
        assertEquals("结算工资级别：金牌", ((TextView) page.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals(View.VISIBLE, seededAdjustment(page).findViewById(R.id.ll_action).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_add_service).getVisibility());

        // The fragment's start is read from the application's shadow, so that queue is emptied
        // first and the next pop is the tap's intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
        page.findViewById(R.id.ll_add_service).performClick();
        Intent adjust = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitSalaryAdjustmentActivity.class.getName(), adjust.getComponent().getClassName());
        // These extras are the values the submit activity below is built with.
        assertEquals("MD0101", adjust.getStringExtra("key.dispatch.code"));
        assertEquals("2024-06-01至2024-06-27", adjust.getStringExtra("key.dispatch.date.range"));
        SubmitSalaryAdjustmentActivity submit = Robolectric.buildActivity(SubmitSalaryAdjustmentActivity.class, adjust).setup().get();
        // The submit screen starts the new-item activity during its own setup, with no tap, so its
        // first recorded start is that intent.
        Intent newItem = shadowOf(submit).getNextStartedActivity();
        assertEquals(NewSalaryAdjustmentActivity.class.getName(), newItem.getComponent().getClassName());
        NewSalaryAdjustmentActivity item = Robolectric.buildActivity(NewSalaryAdjustmentActivity.class, newItem).setup().get();
        SubmitSalaryAdjustmentActivityTest.addPraiseItem(item);
        SubmitSalaryAdjustmentActivityTest.submitToZhangLi(submit, newItem, item);

        assertEquals("MD0101", server.records("rewards").get(0).get("dispatchCode").getAsString());
        // The separately built activities are not linked, so the submit screen's result code and
        // intent are handed to the detail screen by hand; after that the tab is expected to reload
        // and list two items.
        shadowOf(detail).receiveResult(adjust, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        StandIn.waitUntil("the adjustment listed", () -> {
            View shown = salaryPage(detail);
            RecyclerView adjustments = shown == null ? null : shown.findViewById(R.id.rv_salary);
            return adjustments != null && shown.findViewById(R.id.ll_salary_detail).getVisibility() == View.VISIBLE
                    && adjustments.getAdapter().getItemCount() == 2;   // the seeded one awaiting approval and the new one
        });
    }

    @Test
    public void aGradePickedOnTheSalaryTabIsShownThere() {
        View page = openSalaryPage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_change_grade).getVisibility());
        page.findViewById(R.id.tv_change_grade).performClick();
        StandIn.waitUntil("the grades", () -> grades(detail) != null);
        // The grade dialog is a ListItemDialog fragment; its list is laid out by hand so its rows
        // exist.
        RecyclerView grades = grades(detail).getView().findViewById(R.id.rv);
        grades.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grades.layout(0, 0, 1080, 1920);
        // The matching text view sits inside a row, so the next line climbs to the list's direct
        // child, which is the row that takes the click.
        View row = withText(grades, "银牌");
        while (row.getParent() != grades) row = (View) row.getParent();
        row.performClick();

        StandIn.waitUntil("the new grade", () -> "结算工资级别：银牌".contentEquals(((TextView) salaryPage(detail).findViewById(R.id.tv_grade)).getText()));
        // The pick is stored on the server's dispatch record as a code, not as the label shown on
        // the tab.
        assertEquals("G2", server.find("dispatches", "MD0101").get("mmatronGrade").getAsString());
    }

    /** An adjustment refused on the salary tab no longer offers 驳回/同意: they hide with its action bar. */
    @Test
    public void aRefusedAdjustmentOffersNoMoreActions() {
        View seeded = seededAdjustment(openSalaryPage());
        seeded.findViewById(R.id.tv_rejuct).performClick();
        StandIn.waitUntil("the refusal form", () -> refusal(detail) != null);
        ((TextView) refusal(detail).getView().findViewById(R.id.et_remark)).setText("金额不对");
        // The dialog fragment is looked up again on each use, not held, so a recreated fragment is
        // still found.
        refusal(detail).getView().findViewById(R.id.tv_submit).performClick();
        // The server record must change first; the list is checked only after that.
        StandIn.waitUntil("the refusal", () -> "已拒绝".equals(server.find("rewards", "RP0002").get("statusName").getAsString()));

        // Layout is redone inside the wait on every poll, because rows rebound after the refusal
        // exist only after a fresh layout.
        StandIn.waitUntil("the refused adjustment listed", () -> {
            RecyclerView rows = salaryPage(detail).findViewById(R.id.rv_salary);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 1 && ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString().contains("已拒绝");
        });
        View row = ((RecyclerView) salaryPage(detail).findViewById(R.id.rv_salary)).getChildAt(0);
        // isShown is false when the view or any ancestor is hidden, so this holds whether the
        // buttons or their whole action bar are gone.
        assertEquals(false, row.findViewById(R.id.tv_rejuct).isShown());
        assertEquals(false, row.findViewById(R.id.tv_agree).isShown());
    }

    /** An adjustment agreed with a next approver picked waits for that approver. */
    @Test
    public void anAgreedAdjustmentGoesToTheNextApproverPicked() {
        View seeded = seededAdjustment(openSalaryPage());
        seeded.findViewById(R.id.tv_agree).performClick();
        StandIn.waitUntil("the approvers", () -> approvers(detail) != null);
        // The name text sits inside a clickable row; the loop that follows climbs to the first
        // ancestor with a listener.
        View wang = withText(approvers(detail).getView(), "王芳");
        while (!wang.hasOnClickListeners()) wang = (View) wang.getParent();
        wang.performClick();
        // Confirming in the same dialog sends the agreement with the approver just picked.
        approvers(detail).getView().findViewById(R.id.tv_agree).performClick();
        // Waiting for the field to exist avoids reading it before the server has stored it.
        StandIn.waitUntil("the next approver", () -> server.find("rewards", "RP0002").has("approveInterUserCode"));
        assertEquals("IU0002", server.find("rewards", "RP0002").get("approveInterUserCode").getAsString());
        assertEquals("待审批", server.find("rewards", "RP0002").get("statusName").getAsString());
    }

    /**
     * This lookup and the two below it return the first fragment of their type whose view exists,
     * or null, so callers can poll until the dialog is on screen.
     */
    private static Fragment approvers(DispatchDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof com.alnorix.family.common.OrderAgreeDialog && f.getView() != null) return f;
        return null;
    }

    private static Fragment refusal(DispatchDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof com.alnorix.family.common.OrderRefuseDialog && f.getView() != null) return f;
        return null;
    }

    private static ListItemDialog grades(DispatchDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof ListItemDialog && f.getView() != null) return (ListItemDialog) f;
        return null;
    }
}

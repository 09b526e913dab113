/*
 * Tests leave requests for a logged-in nurse. The first test opens the leave list with an empty
 * status list, creates a three-day leave with a reason, reopens the list to find the leave in the
 * top row, and opens its detail. The second test selects a day inside the nurse's schedule and
 * expects a refusal, with the dialog kept open. The third submits without a reason and expects a
 * toast, no finish, and the server still holding two leaves. pick drives the date dialog for both
 * date fields.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ChooseAskForLeaveDateDialogFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.haibin.calendarview.Calendar;

import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateAskForLeaveActivityTest {

    /**
     * Set before each test; the third test counts its leaves records.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void aNewLeaveRequestReachesTheLeaveList() {
        StandIn.logIn("zhangli", "123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NurseAskForLeaveActivity.class);
        // An empty typed list is passed under key.mmatron.status.code.list as the status codes for
        // the list screen.
        open.putParcelableArrayListExtra("key.mmatron.status.code.list", new ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean>());
        NurseAskForLeaveActivity list = Robolectric.buildActivity(NurseAskForLeaveActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits for the existing leaves, at least two, before a new one is added.
        StandIn.waitUntil("the leaves", () -> rows.getAdapter().getItemCount() >= 2);

        // iv_right starts CreateAskForLeaveActivity, which is built from the next started Intent.
        list.findViewById(R.id.iv_right).performClick();
        CreateAskForLeaveActivity create = Robolectric.buildActivity(CreateAskForLeaveActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        pick(create, R.id.tvBeginDate, 2026, 7, 1);
        pick(create, R.id.tvEndDate, 2026, 7, 3);
        // Both end days count: day 1 through day 3 of the same month gives 3.
        assertEquals("3", ((TextView) create.findViewById(R.id.tvLeaveDay)).getText().toString());
        ((EditText) create.findViewById(R.id.etRemark)).setText("孩子生病");
        create.findViewById(R.id.tvSubmit).performClick();

        // The screen finishes after a successful submit, so its end marks the request as done.
        StandIn.waitUntil("the request", create::isFinishing);
        // A new list activity built with the same Intent fetches the leaves again, now at least
        // three.
        NurseAskForLeaveActivity again = Robolectric.buildActivity(NurseAskForLeaveActivity.class, open).setup().get();
        RecyclerView newRows = again.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the new leave in the list", () -> newRows.getAdapter().getItemCount() >= 3);
        // Laying the list out makes getChildAt(0) return the first row, where the new leave is
        // expected.
        ClubTab.layOut(newRows);
        View row = newRows.getChildAt(0);
        assertEquals("请假天数：3", ((TextView) row.findViewById(R.id.tvLeaveDays)).getText().toString());
        assertEquals("请假日期：2026-07-01至2026-07-03", ((TextView) row.findViewById(R.id.tvBeginToEnd)).getText().toString());

        // cl_content is the part of the row that opens the detail, built from the next started
        // Intent.
        row.findViewById(R.id.cl_content).performClick();
        NurseAskForLeaveDetailActivity detail = Robolectric.buildActivity(NurseAskForLeaveDetailActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("张丽", ((TextView) detail.findViewById(R.id.tvMmatronName)).getText().toString());
        assertEquals("2026-07-01至2026-07-03", ((TextView) detail.findViewById(R.id.tvBeginToEnd)).getText().toString());
        assertEquals("孩子生病", ((TextView) detail.findViewById(R.id.tvRemark)).getText().toString());
    }

    @Test
    public void aDayOfTheNursesScheduleCannotBeChosen() {
        StandIn.logIn("zhangli", "123456");
        // Built without an Intent, the screen opens on its defaults.
        CreateAskForLeaveActivity create = Robolectric.buildActivity(CreateAskForLeaveActivity.class).setup().get();
        create.findViewById(R.id.tvBeginDate).performClick();
        // The date dialog is found by the tag DialogFragment and is not there at once, hence the
        // wait.
        StandIn.waitUntil("the calendar", () -> create.getSupportFragmentManager().findFragmentByTag("DialogFragment") != null);
        ChooseAskForLeaveDateDialogFragment dialog = (ChooseAskForLeaveDateDialogFragment) create.getSupportFragmentManager().findFragmentByTag("DialogFragment");
        // The dialog's view must exist and StandIn.requestsDone() must be true before the day is
        // chosen, so the schedule is in place.
        StandIn.waitUntil("the schedule", () -> dialog.getView() != null && StandIn.requestsDone());
        Calendar date = new Calendar();
        date.setYear(2024);
        date.setMonth(6);
        date.setDay(10);
        // Calls the selection callback directly, as a tap on that day would.
        dialog.onDateSelected(date, true);

        assertEquals("该日期在档期内，无法选择。", ShadowToast.getTextOfLatestToast());
        // The same dialog is still attached under its tag, so a refused day leaves it open.
        assertEquals(dialog, create.getSupportFragmentManager().findFragmentByTag("DialogFragment"));
    }

    @Test
    public void aRequestWithoutAReasonIsNotSent() {
        StandIn.logIn("zhangli", "123456");
        CreateAskForLeaveActivity create = Robolectric.buildActivity(CreateAskForLeaveActivity.class).setup().get();
        pick(create, R.id.tvBeginDate, 2026, 7, 1);
        // The same start and end day makes a valid range, so only the missing reason can block the
        // submit.
        pick(create, R.id.tvEndDate, 2026, 7, 1);
        create.findViewById(R.id.tvSubmit).performClick();

        assertEquals("请填写请假原因", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // The leaves count on the server stays at two, so nothing was stored.
        assertEquals(2, server.records("leaves").size());
    }

    /** Opens the date dialog from the field and taps the day on its calendar. */
    private static void pick(CreateAskForLeaveActivity create, int field, int year, int month, int day) {
        // Taps the field, waits for the dialog and its view, and selects the day through the
        // callback. It then waits until the dialog is gone, which shows the date was accepted.
        StandIn.tap(create.findViewById(field));
        StandIn.waitUntil("the calendar", () -> create.getSupportFragmentManager().findFragmentByTag("DialogFragment") != null);
        ChooseAskForLeaveDateDialogFragment dialog = (ChooseAskForLeaveDateDialogFragment) create.getSupportFragmentManager().findFragmentByTag("DialogFragment");
        StandIn.waitUntil("the calendar", () -> dialog.getView() != null);
        Calendar date = new Calendar();
        date.setYear(year);
        date.setMonth(month);
        date.setDay(day);
        dialog.onDateSelected(date, true);
        // Waiting for removal keeps the next pick from finding this dialog under the same tag.
        StandIn.waitUntil("the date", () -> create.getSupportFragmentManager().findFragmentByTag("DialogFragment") == null);
    }
}

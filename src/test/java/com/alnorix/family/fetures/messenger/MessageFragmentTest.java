/*
 * Drives the main screen's messages tab under Robolectric and checks the to-do tab, the search
 * box, the filter strip, deleting a warning, opening a task's web page and the done-task list. The
 * static helpers are shared with the other messenger tests. mainScreen logs in as zhangli and
 * returns only once ten tasks are listed. row lays a list out so that its view holders exist, and
 * count reads the adapter's own count. The counts asserted here (10 at start, 7 to-do, 9 after a
 * delete, 1 done) rest on the records of the server that setUp gets from StandIn.start().
 */
package com.alnorix.family.fetures.messenger;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.messenger.activity.AlreadyMessageListActivity;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;
import com.alnorix.family.fetures.other.JoinWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Kept so a test can look up records after the screen acts, as server.find does after the
     * delete.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Runs before each test; the returned server is what find and records query later.
        server = StandIn.start();
    }

    /** Lays the list out and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        // Measuring exactly 1080 by 8000 pixels gives the RecyclerView room to bind many rows.
        // Without measure and layout no view holder exists, findViewHolderForAdapterPosition
        // returns null, and the itemView access throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a list, without its footer. */
    public static int count(RecyclerView list) {
        // The cast throws ClassCastException for a list with another adapter type, which is why
        // the people lists in other tests use getAdapter().getItemCount() instead.
        return ((BaseRecyclerAdapter<?>) list.getAdapter()).getCount();
    }

    /**
     * Logs in as zhangli with password 123456 and builds MainActivity through setup, so it is
     * created, started and resumed before its list is read.
     */
    public static MainActivity mainScreen() {
        Intent main = StandIn.logIn("zhangli", "123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Ten is the starting task count for zhangli; NewMessageActivityTest also expects 10 task
        // records before anything is saved.
        StandIn.waitUntil("the task list", () -> count(list) == 10);
        return activity;
    }

    /** Opens the task at a row of the messages tab (the screen that opens a task's business screen). */
    public static NormalMsgDetailActivity task(MainActivity main, int position) {
        row(main.findViewById(R.id.recyclerView), position).findViewById(R.id.ll_item_content).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the detail screen is
        // built with the same extras the click put in it.
        return Robolectric.buildActivity(NormalMsgDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A tap, then the main looper runs (Butter Knife lifts its click debounce by a post). */
    private static void tap(View v) {
        v.performClick();
        StandIn.waitUntil("the tap", () -> true);
    }

    private static View messages(MainActivity main) {
        // Returns the root view of the MessageFragment, so later lookups such as tv_tab_wait
        // search inside that tab. A lookup on the activity, as in mainScreen, finds the first view
        // with that id.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MessageFragment) return f.getView();
        throw new AssertionError("no messages tab");
    }

    @Test
    public void theToDoTabAndTheSearchNarrowTheList() {
        MainActivity main = mainScreen();
        View tab = messages(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        tab.findViewById(R.id.tv_tab_wait).performClick();
        // idleFor moves the paused main looper's clock by one second so delayed posts run; the
        // count check below then waits for the reload itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the tab highlight moves, then the list reloads
        // Seven of the ten starting tasks are to-do ones.
        StandIn.waitUntil("the to-do tasks", () -> count(list) == 7);

        ((EditText) tab.findViewById(R.id.edit_category_search)).setText("采购");
        StandIn.waitUntil("the search", () -> count(list) == 1);
        // tv_msg_room_number holds each row's title in these lists, as the asserted titles show.
        assertEquals("采购申请审批", ((TextView) row(list, 0).findViewById(R.id.tv_msg_room_number)).getText().toString());
    }

    @Test
    public void aFilterInTheStripNarrowsTheList() {
        MainActivity main = mainScreen();
        View tab = messages(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        TabLayout filters = tab.findViewById(R.id.main_tabs);
        // Three filters, so index 2 is the last one.
        assertEquals(3, filters.getTabCount());
        filters.getTabAt(2).select();   // 异常预警
        StandIn.waitUntil("the warnings", () -> count(list) == 1);

        assertEquals("体温异常提醒", ((TextView) row(list, 0).findViewById(R.id.tv_msg_room_number)).getText().toString());
        assertEquals("1", ((TextView) filters.getTabAt(2).getCustomView().findViewById(R.id.tv_tag)).getText().toString());   // the tab's count
    }

    @Test
    public void anAbnormalWarningIsDeleted() {
        MainActivity main = mainScreen();
        View tab = messages(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The order matters: tv_right_text, then ll_check, then tv_delete, each through tap so the
        // debounce from the previous click is lifted before the next.
        tap(tab.findViewById(R.id.tv_right_text));
        tap(tab.findViewById(R.id.ll_check));   // selects every deletable message: the warning
        tap(tab.findViewById(R.id.tv_delete));
        // getLatestAlertDialog returns the most recently shown dialog, which is the delete
        // confirmation opened by the previous tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ten rows minus the one warning gives 9.
        StandIn.waitUntil("the delete", () -> count(list) == 9);

        // A null lookup for TK0004 shows that the delete reached the server, not only the list.
        assertNull(server.find("tasks", "TK0004"));
        // With the warning gone, later rows shift up, so rows 1 and 5 now hold these titles.
        assertEquals("订单审批通知", ((TextView) row(list, 1).findViewById(R.id.tv_msg_room_number)).getText().toString());
        assertEquals("派单变更审核", ((TextView) row(list, 5).findViewById(R.id.tv_msg_room_number)).getText().toString());
    }

    @Test
    public void aResumeScreeningTaskOpensItsPage() {
        MainActivity main = mainScreen();
        // The bean is built by hand rather than taken from the list, so only the type code and the
        // page address are set.
        MessageListBean.DataBean.GetTasksubListOutputBeanBean task = new MessageListBean.DataBean.GetTasksubListOutputBeanBean();
        task.setBusiTypeCode("01520026");   // 简历筛查: the task's own bean, without title bar or colours
        task.setSubmitH5(server.baseUrl() + "static/h5/fms/customers.html");
        // Calls UIHelper directly, skipping the list, and expects it to start JoinWebViewActivity
        // with the bean's page.
        com.alnorix.utils.UIHelper.ToBusinessDetailFromList(main, task);
        JoinWebViewActivity page = Robolectric.buildActivity(JoinWebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.rl_header).getVisibility());
    }

    @Test
    public void doneTasksOpenFromTheMessagesTab() {
        MainActivity activity = mainScreen();
        // ll_already sits in MainActivity's own view tree, so it is found on the activity.
        activity.findViewById(R.id.ll_already).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        AlreadyMessageListActivity done = Robolectric.buildActivity(AlreadyMessageListActivity.class, next).setup().get();
        RecyclerView list = done.findViewById(R.id.recyclerView);
        // The done list holds one task at start.
        StandIn.waitUntil("the done list", () -> count(list) == 1);

        assertEquals("核对五月排班", ((TextView) row(list, 0).findViewById(R.id.tv_msg_room_number)).getText().toString());
        assertEquals("已办任务", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Made anew, as when the phone is turned, the done tasks show one list, not two over each other. */
    @Test
    public void doneTasksShowOneListWhenTurned() {
        MainActivity activity = mainScreen();
        activity.findViewById(R.id.ll_already).performClick();
        ActivityController<AlreadyMessageListActivity> done = Robolectric.buildActivity(AlreadyMessageListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        StandIn.waitUntil("the done list", () -> count(done.get().findViewById(R.id.recyclerView)) == 1);
        // recreate destroys the activity and builds a new one, as a configuration change does.
        // That is why each later check calls done.get() again instead of keeping the old
        // instance's views.
        done.recreate();
        StandIn.waitUntil("the done list again", () -> count(done.get().findViewById(R.id.recyclerView)) == 1);
        // One child in fl_container means the rebuilt screen did not stack a second list over the
        // restored one.
        assertEquals(1, ((ViewGroup) done.get().findViewById(R.id.fl_container)).getChildCount());
    }
}

package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // The server is kept in a field so the tests can read back what the app stored.
        server = StandIn.start();
        // The login must come before any screen is built, because every test opens its screens
        // only after setUp.
        StandIn.logIn("zhangli", "123456");
    }

    /**
     * Builds the list screen with the customer name and code that the reminder screens read, and
     * setup() runs it to the resumed state.
     */
    private TaskActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class);
        intent.putExtra("key.customer.detail", "李娜");
        intent.putExtra("key.customer.code", "EU0001");
        return Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
    }

    /** D9: a reminder created from the customer's list is stored and listed. */
    @Test
    public void createsAReminderAndListsIt() {
        TaskActivity list = openList();
        list.findViewById(R.id.tv_right).performClick();
        // Robolectric records the started activity without running it, so the test builds
        // NewTaskActivity itself from that intent.
        Intent create = shadowOf(list).getNextStartedActivity();
        NewTaskActivity task = Robolectric.buildActivity(NewTaskActivity.class, create).setup().get();
        ((EditText) task.findViewById(R.id.et_task_title)).setText("确认入住日期");
        StandIn.tap(task.findViewById(R.id.tv_complete_time));
        // The time dialog is answered by clicking the view with the text "确定" anywhere in its
        // window, which keeps the time the dialog shows.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        task.findViewById(R.id.tv_save).performClick();
        // The save runs asynchronously, and the screen finishing marks its end, so the toast is
        // read only after that.
        StandIn.waitUntil("the save", task::isFinishing);
        assertEquals("创建成功", Phone400ActivityTest.toast());

        // Keeps the last stored reminder that has this title; if none matches, saved stays null
        // and assertNotNull fails.
        JsonObject saved = null;
        for (JsonObject r : server.records("reminds")) {
            if ("确认入住日期".equals(r.get("title").getAsString())) {
                saved = r;
            }
        }
        assertNotNull(saved);
        // The stored reminder must carry the customer code that openList put into the intent.
        assertEquals("EU0001", saved.get("exterUserCode").getAsString());
        // A fresh list screen loads its rows again, so the new reminder must come back from the
        // server.
        TaskActivity again = openList();
        RecyclerView rv = again.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        ClubTab.layOut(rv);
        assertTrue(Phone400ActivityTest.texts(rv).contains("确认入住日期"));
    }

    /** D9: a reminder's detail shows it, and confirming completion marks it done. */
    @Test
    public void completesAReminderFromItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("key.task.code", "TR0001");
        intent.putExtra("key.customer.detail", "李娜");
        intent.putExtra("key.customer.code", "EU0001");
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_task_title);
        // Waits until the detail of TR0001 has loaded, which is when its title shows "电话回访".
        StandIn.waitUntil("the detail", () -> "电话回访".contentEquals(title.getText()));
        detail.findViewById(R.id.tv_save).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this confirmation dialog the completion is confirmed by the negative button.
        confirm.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        StandIn.waitUntil("the completion", detail::isFinishing);

        // The server record's isFinish field turns to "1" once the reminder is completed.
        assertEquals("1", server.find("reminds", "TR0001").get("isFinish").getAsString());
    }

    /** D9: deleting a reminder from its edit screen removes it after the confirmation. */
    @Test
    public void deletesAReminderAfterConfirmation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("key.task.code", "TR0001");
        intent.putExtra("key.customer.detail", "李娜");
        intent.putExtra("key.customer.code", "EU0001");
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_task_title);
        StandIn.waitUntil("the detail", () -> "电话回访".contentEquals(title.getText()));
        detail.findViewById(R.id.tv_edit).performClick();
        // Builds the edit screen from the intent that the edit tap started.
        NewTaskActivity edit = Robolectric.buildActivity(NewTaskActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        StandIn.waitUntil("the delete", edit::isFinishing);

        assertEquals("删除成功", Phone400ActivityTest.toast());
        // After the delete, find yields null for TR0001.
        assertEquals(null, server.find("reminds", "TR0001"));
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals text exactly;
     * the search goes on past a match, so each matching view gets a click, and a tree with no
     * match gets none.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}

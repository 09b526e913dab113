/*
 * Tests the nurse leave list: refusing a leave needs a reason, and a head nurse can search leaves
 * by name. openList builds the list with an empty status-code extra, waits for the two leaves and
 * lays the rows out, so both tests can reach row views at once. editText finds the reason field
 * inside the refusal dialog without knowing its id. setUp starts the server before each test.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NurseAskForLeaveActivityTest {

    /**
     * Reassigned by setUp before every test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void refusingALeaveFromTheListNeedsAReason() {
        // The list is opened by a hand-made intent, so the test logs in first.
        StandIn.logIn("zhangli", "123456");
        NurseAskForLeaveActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.tvRejuct).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming with an empty reason only shows a toast, and the server leave stays pending.
        StandIn.waitUntil("the message", () -> "拒绝原因不能为空！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待审核", server.find("leaves", "ML0001").get("statusName").getAsString());

        rows.getChildAt(0).findViewById(R.id.tvRejuct).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reason is typed into the first EditText found in the dialog window.
        editText(again.getWindow().getDecorView()).setText("月嫂不足");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the refusal", () -> "已拒绝".equals(server.find("leaves", "ML0001").get("statusName").getAsString()));
        // Laying out again on each check lets the reloaded list rebind its first row before its
        // status text is read.
        StandIn.waitUntil("the list again", () -> {
            ClubTab.layOut(rows);
            return "状态：已拒绝".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tvStatusName)).getText());
        });
    }

    @Test
    public void theHeadNurseSearchesLeavesByName() {
        // The role name is changed before logIn, so the login is made after the changed record is
        // in place.
        server.find("users", "IU0001").getAsJsonArray("subsyInfoList").get(0).getAsJsonObject().addProperty("rollName", "护士长");
        StandIn.logIn("zhangli", "123456");
        NurseAskForLeaveActivity list = openList();
        list.findViewById(R.id.iv_right).performClick();
        SearchNurseAskForLeaveActivity search = Robolectric.buildActivity(SearchNurseAskForLeaveActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // The search screen starts by listing both leaves, before any search term is entered.
        StandIn.waitUntil("all leaves", () -> ClubTab.count(found) == 2);
        ((EditText) search.findViewById(R.id.edit_title_search)).setText("陈");
        search.findViewById(R.id.tv_search).performClick();
        // Searching one character narrows the list to the single leave whose name contains it.
        StandIn.waitUntil("her leave", () -> ClubTab.count(found) == 1);
        ClubTab.layOut(found);
        assertEquals("姓名：陈阿姨", ((TextView) found.getChildAt(0).findViewById(R.id.tvMmatronName)).getText().toString());
    }

    private static NurseAskForLeaveActivity openList() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NurseAskForLeaveActivity.class);
        // An empty status-code list is passed because the list reads this extra, and none is
        // needed here.
        open.putParcelableArrayListExtra("key.mmatron.status.code.list", new ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean>());
        NurseAskForLeaveActivity list = Robolectric.buildActivity(NurseAskForLeaveActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the leaves", () -> ClubTab.count(rows) == 2);
        // Laying out here means callers can use getChildAt on the rows at once.
        ClubTab.layOut(rows);
        return list;
    }

    /**
     * Searches the view tree depth-first and returns the first EditText it meets, or null when the
     * tree has none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText hit = editText(((ViewGroup) v).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}

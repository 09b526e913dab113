package com.alnorix.family.fetures.messenger.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NormalMsgDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** Opens the task at the given row of the messages tab. */
    private NormalMsgDetailActivity open(int position, String title) {
        MainActivity main = MessageFragmentTest.mainScreen();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        View row = MessageFragmentTest.row(list, position);
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_msg_room_number)).getText().toString());
        row.findViewById(R.id.ll_item_content).performClick();
        NormalMsgDetailActivity detail = Robolectric.buildActivity(NormalMsgDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_msg_theme_name);
        StandIn.waitUntil("the task detail", () -> title.equals(name.getText().toString()));
        return detail;
    }

    @Test
    public void agreeingBeforeChoosingAnApproverShowsTheScreensMessage() {
        NormalMsgDetailActivity detail = open(5, "采购申请审批");
        detail.findViewById(R.id.tv_btn_agree).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(detail.getString(R.string.please_choice_approve_contract), ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.find("tasks", "TK0006").get("msgType").getAsString());
    }

    @Test
    public void aTaskIsSubmittedAndLeavesTheList() {
        NormalMsgDetailActivity detail = open(0, "回访客户李娜");
        detail.findViewById(R.id.tv_btn_do_now).performClick();
        StandIn.waitUntil("the submit", detail::isFinishing);

        assertEquals("3", server.find("tasks", "TK0001").get("msgType").getAsString());
    }
}

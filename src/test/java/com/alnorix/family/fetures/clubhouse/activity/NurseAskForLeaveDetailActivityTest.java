/*
 * Drives a leave request from the message list through to its approval. The eighth row of the main
 * screen's message list opens a message detail, which starts the leave detail; each activity is
 * built from the intent its predecessor started. Once the request has loaded, tapping agree must
 * close the screen and set the stored leave ML0001 to 已同意 on the StandInServer started before each
 * test.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NurseAskForLeaveDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void aLeaveRequestFromTheMessagesIsApproved() {
        MainActivity main = MessageFragmentTest.mainScreen();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Index 7 is the eighth row. The click goes to its content view, which starts the message
        // detail.
        MessageFragmentTest.row(list, 7).findViewById(R.id.ll_item_content).performClick();
        NormalMsgDetailActivity task = Robolectric.buildActivity(NormalMsgDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        NurseAskForLeaveDetailActivity leave = Robolectric.buildActivity(NurseAskForLeaveDetailActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        TextView name = leave.findViewById(R.id.tvMmatronName);
        // The name is filled in only after the request comes back, so the test waits for it before
        // reading the dates.
        StandIn.waitUntil("the leave request", () -> "刘阿姨".equals(name.getText().toString()));
        assertEquals("2024-06-10至2024-06-12", ((TextView) leave.findViewById(R.id.tvBeginToEnd)).getText().toString());

        leave.findViewById(R.id.tvAgree).performClick();
        StandIn.waitUntil("the approval", leave::isFinishing);
        assertEquals("已同意", server.find("leaves", "ML0001").get("statusName").getAsString());
    }
}

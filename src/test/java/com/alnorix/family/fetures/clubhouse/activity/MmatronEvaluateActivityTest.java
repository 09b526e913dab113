/*
 * Follows an evaluation task from the messages to its screen and approves it. The test waits for
 * the evaluation text, then the approve button opens an opinion dialog. Saving that dialog with a
 * remark must finish the screen and leave the comment record on StandIn's server with the approved
 * status and that opinion.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
public class MmatronEvaluateActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void anEvaluationFromTheMessagesIsApproved() {
        MainActivity main = MessageFragmentTest.mainScreen();
        // The evaluation screen is built from the intent the task screen started, so this task
        // must be the one that opens it.
        NormalMsgDetailActivity task = MessageFragmentTest.task(main, 8);
        MmatronEvaluateActivity evaluation = Robolectric.buildActivity(MmatronEvaluateActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        TextView text = evaluation.findViewById(R.id.tv_evaluate);
        StandIn.waitUntil("the evaluation", () -> "刘阿姨非常专业细心".equals(text.getText().toString()));

        evaluation.findViewById(R.id.tv_approve).performClick();
        View opinion = DispatchOrderDetailActivityV2Test.dialog(evaluation);
        ((EditText) opinion.findViewById(R.id.et_remark)).setText("属实");
        opinion.findViewById(R.id.tv_save).performClick();
        // The test waits for the screen to finish before reading the server, so both record checks
        // see the state after the approval.
        StandIn.waitUntil("the approval", evaluation::isFinishing);
        assertEquals("审核通过", server.find("comments", "DC0001").get("commentStatus").getAsString());
        assertEquals("属实", server.find("comments", "DC0001").get("commentAuditOpinion").getAsString());
    }
}

package com.alnorix.family.fetures.messenger.activity;

import android.widget.EditText;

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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewMessageActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    private NewMessageActivity openFromMessages() {
        MainActivity main = MessageFragmentTest.mainScreen();
        main.findViewById(R.id.iv_right).performClick();
        return Robolectric.buildActivity(NewMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anEmptyTitleShowsTheScreensMessageAndSendsNothing() {
        NewMessageActivity screen = openFromMessages();
        ((EditText) screen.findViewById(R.id.et_msg_content)).setText("内容");
        screen.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(screen.getString(R.string.msg_name_not_empry), ShadowToast.getTextOfLatestToast());
        assertEquals(10, server.records("tasks").size());
        assertFalse(screen.isFinishing());
    }
}

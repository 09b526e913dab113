/*
 * Checks the online chat screen's two tab lists, and that the periodic refresh of ongoing chats
 * keeps running after one failed request. The second test swaps RxJava's computation scheduler for
 * a TestScheduler, so each poll happens only when the test advances that clock. It restores the
 * default schedulers in finally. list finds a tab's fragment by type and returns its recyclerView.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.HasChatFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.OnChatFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StandInServer;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OnlineChatActivityTest {

    @Test
    public void theTwoTabsListTheOngoingAndTheRecentChats() {
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
        OnlineChatActivity chat = Robolectric.buildActivity(OnlineChatActivity.class).setup().get();
        RecyclerView ongoing = list(chat, OnChatFragment.class);
        StandIn.waitUntil("the ongoing chats", () -> SalesRows.row(ongoing, R.id.tvExterUserName, "李娜") != null);
        // The ongoing list must not contain the user who appears only among the recent chats.
        assertNull(SalesRows.row(ongoing, R.id.tvExterUserName, "赵敏"));

        CommonTabLayout tabs = chat.findViewById(R.id.tl_3);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();   // the 最近沟通 tab
        RecyclerView recent = list(chat, HasChatFragment.class);
        StandIn.waitUntil("the recent chats", () -> SalesRows.row(recent, R.id.tvExterUserName, "赵敏") != null);
    }

    @Test
    public void aFailedPollDoesNotStopTheOngoingList() throws Exception {
        StandInServer server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        TestScheduler clock = new TestScheduler();   // the 10-second poll runs on this clock
        // Every use of Schedulers.computation() now gets this clock, so interval timers built on
        // it fire only on triggerActions or advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            OnlineChatActivity chat = Robolectric.buildActivity(OnlineChatActivity.class).setup().get();
            RecyclerView ongoing = list(chat, OnChatFragment.class);
            StandIn.waitUntil("the ongoing chats", () -> {
                clock.triggerActions();   // the poll subscribes on a request thread: its first tick waits for that
                return SalesRows.row(ongoing, R.id.tvExterUserName, "李娜") != null;
            });
            // One request is dropped while the clock moves ten seconds, so that poll fails. The
            // wait lets it finish.
            Suggestions.dropOneRequest(server, () -> clock.advanceTimeBy(10, TimeUnit.SECONDS));
            StandIn.waitUntil("the failed poll", StandIn::requestsDone);

            // The changed name can appear only if polling continued after the failure.
            server.update("chats", "EU0001", "exterUserName", "李娜娜");
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            StandIn.waitUntil("the next poll", () -> SalesRows.row(ongoing, R.id.tvExterUserName, "李娜娜") != null);
        } finally {
            // reset puts the default schedulers back even when an assertion fails, so later tests
            // do not run on the frozen clock.
            RxJavaPlugins.reset();
        }
    }

    /**
     * Returns the recyclerView of the first attached fragment of the given type. If none is found,
     * it fails with the type's simple name.
     */
    private static RecyclerView list(OnlineChatActivity chat, Class<? extends Fragment> type) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        throw new AssertionError("no " + type.getSimpleName());
    }
}

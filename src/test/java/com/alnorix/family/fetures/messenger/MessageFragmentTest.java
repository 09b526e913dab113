package com.alnorix.family.fetures.messenger;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.messenger.activity.AlreadyMessageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** Lays the list out and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a list, without its footer. */
    public static int count(RecyclerView list) {
        return ((BaseRecyclerAdapter<?>) list.getAdapter()).getCount();
    }

    public static MainActivity mainScreen() {
        Intent main = StandIn.logIn("zhangli", "123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the task list", () -> count(list) == 10);
        return activity;
    }

    @Test
    public void doneTasksOpenFromTheMessagesTab() {
        MainActivity activity = mainScreen();
        activity.findViewById(R.id.ll_already).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        AlreadyMessageListActivity done = Robolectric.buildActivity(AlreadyMessageListActivity.class, next).setup().get();
        RecyclerView list = done.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the done list", () -> count(list) == 1);

        assertEquals("核对五月排班", ((TextView) row(list, 0).findViewById(R.id.tv_msg_room_number)).getText().toString());
        assertEquals("已办任务", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
    }
}

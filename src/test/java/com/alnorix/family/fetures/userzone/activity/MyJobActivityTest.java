package com.alnorix.family.fetures.userzone.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** I5 my work calendar, from the Me tab: today's tasks, normal and warning. */
@RunWith(RobolectricTestRunner.class)
public class MyJobActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void todaysTasksAreListed() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        server.setting("monthTasks", JsonParser.parseString("[{\"taskDate\":\"" + today + "\",\"taskBaseList\":["
                + "{\"taskCode\":\"TK0001\",\"taskName\":\"回访客户李娜\",\"abnMsgFlg\":0},"
                + "{\"taskCode\":\"TK0004\",\"taskName\":\"体温异常提醒\",\"abnMsgFlg\":1}]}]"));
        Intent intent = StandIn.logIn("zhangli", "123456").putExtra("key.main.page", MainActivity.PAGE_PERSONAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StandIn.waitUntil("the Me tab", () -> main.findViewById(R.id.ll_my_job) != null);
        main.findViewById(R.id.ll_my_job).performClick();
        MyJobActivity job = Robolectric.buildActivity(MyJobActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        StandIn.waitUntil("today's tasks", () -> ((RecyclerView) job.findViewById(R.id.rv_todo_list)).getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, job.findViewById(R.id.ll_normal_msg).getVisibility());
        assertEquals(View.VISIBLE, job.findViewById(R.id.ll_warning_msg).getVisibility());
        assertEquals(1, ((RecyclerView) job.findViewById(R.id.rv_warning_list)).getAdapter().getItemCount());
    }
}

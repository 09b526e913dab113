/*
 * Runs the comment list screen under Robolectric after StandIn.start and a log-in. It waits for
 * the list's rows and checks that no RxJava error reached the global handler. It then taps the
 * first row, builds the detail screen from the intent that tap started, and checks the comment
 * code passed and the text the detail shows.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JudgeListActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void commentsListOpensTheCommentsDetail() {
        StandIn.logIn("zhangli", "123456");
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);   // what would end the app on a device
        JudgeListActivity list = Robolectric.buildActivity(JudgeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the comments", () -> ((BaseRecyclerAdapter<?>) rows.getAdapter()).getCount() > 0);   // not the footer row
        // Comparing the list's text with "[]", rather than checking its size, makes a failure
        // print every caught throwable.
        assertEquals("[]", crashes.toString());

        // The first row is tapped as a child view, so the list has to be laid out first or
        // getChildAt(0) has nothing to return.
        ClubTab.layOut(rows);
        rows.getChildAt(0).performClick();
        // peek leaves the intent queued for getNextStartedActivity on the next line, which removes
        // it.
        StandIn.waitUntil("the next screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("SC0001", detailIntent.getStringExtra("key.comment.code"));
        JudgeDetailActivity detail = Robolectric.buildActivity(JudgeDetailActivity.class, detailIntent).setup().get();
        TextView content = detail.findViewById(R.id.tv_judge_content);
        StandIn.waitUntil("the comment", () -> content.getText().length() > 0);
        assertEquals("护士很专业", content.getText().toString());
    }
}

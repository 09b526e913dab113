package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: logs in, opens the main screen's Club tab and one of its pages by class, and
 * presses a button of a page's grid by its label.
 */
public final class ClubTab {

    private ClubTab() {
    }

    /** The Club tab's page of the given class, after a fresh login as zhangli. */
    public static <T extends Fragment> T open(Class<T> page) {
        Intent intent = StandIn.logIn("zhangli", "123456");
        return open(Robolectric.buildActivity(MainActivity.class, intent).setup().get(), page);
    }

    /** The Club tab's page of the given class, on a main screen already open. */
    public static <T extends Fragment> T open(MainActivity main, Class<T> page) {
        main.findViewById(R.id.nav_btn_club).performClick();
        for (int i = 0; i < 30 && (find(main, page) == null || find(main, page).getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the tabs are set up 300 ms after the tab opens
        }
        StandIn.waitUntil("the club page", () -> find(main, page) != null && find(main, page).getView() != null);
        return find(main, page);
    }

    private static <T extends Fragment> T find(MainActivity main, Class<T> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(c)) {
                        return page.cast(c);
                    }
                }
            }
        }
        return null;
    }

    /** Lays the list out on a phone-sized screen so its rows exist as child views. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    /** The data rows of a list (without the loading footer some adapters add). */
    public static int count(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        return a instanceof BaseRecyclerAdapter ? ((BaseRecyclerAdapter<?>) a).getCount() : a == null ? 0 : a.getItemCount();
    }

    /** Presses the grid button labelled with the string and returns the intent the press started. */
    public static Intent press(Fragment page, int label) {
        RecyclerView grid = page.getView().findViewById(R.id.rv_common_head_list);
        layOut(grid);
        String text = page.getString(label);
        while (shadowOf(page.getActivity()).getNextStartedActivity() != null) {
            // screens started before the press are not the press's
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            TextView name = item.findViewById(R.id.tv_common_head_list_item_str);
            if (name != null && text.contentEquals(name.getText())) {
                item.performClick();
                StandIn.waitUntil("the press", () -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
                return shadowOf(page.getActivity()).getNextStartedActivity();
            }
        }
        fail("no button " + text);
        return null;
    }
}

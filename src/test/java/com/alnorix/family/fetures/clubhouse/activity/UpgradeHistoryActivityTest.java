package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.UpgradeHistoryFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.WaitUpgradeFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpgradeHistoryActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    /** The list of the page of the class shown on the screen. */
    private static RecyclerView list(UpgradeHistoryActivity screen, Class<?> page) {
        // Takes the first attached fragment of the given class; get() throws when no such page has
        // been added yet, which is why the history test waits for UpgradeHistoryFragment before
        // calling this.
        return screen.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get()
                .getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theNurseInfoListsMenuShowsWhoWaitsForAnUpgradeAndWhoHasHadOne() {
        Intent info = new Intent(RuntimeEnvironment.getApplication(), MmatronListActivity.class)
                .putExtra("key.mmatron.list.type", MmatronListActivity.IS_MMATRON_INFO_LIST);   // as the tool FBB0030 opens it (UIHelper.ToMmatronInfoList)
        MmatronListActivity nurses = Robolectric.buildActivity(MmatronListActivity.class, info).setup().get();
        // The ll_right tap opens a popup window, and its content view holds the menu.
        StandIn.tap(nurses.findViewById(R.id.ll_right));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Lays out the menu's list so its rows exist before the row with the text is looked up.
        ClubTab.layOut(menu.findViewById(R.id.rv));
        StandIn.tap(SalesRows.tappable(SalesRows.withText(menu, "升级历史")));
        // Builds the upgrade screen from the intent that the menu tap started.
        UpgradeHistoryActivity screen = Robolectric.buildActivity(UpgradeHistoryActivity.class,
                shadowOf(nurses).getNextStartedActivity()).setup().get();

        RecyclerView waiting = list(screen, WaitUpgradeFragment.class);
        String row = ClubTabs.rows(waiting, 1);
        // The asserts expect each field text of the row to be followed by '|', e.g. "银牌|".
        assertTrue(row, row.contains("陈阿姨|") && row.contains("银牌|") && row.contains("2023-05-10|") && row.contains("再服务10单可升为金牌|"));
        // The first row's history button opens a dialog, and
        // DispatchOrderDetailActivityV2Test.dialog returns that dialog's view.
        StandIn.tap(waiting.getChildAt(0).findViewById(R.id.tv_upgrade_history));
        View history = DispatchOrderDetailActivityV2Test.dialog(screen);
        assertEquals("陈阿姨升级历史", ((TextView) history.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView steps = history.findViewById(R.id.rv);
        ClubTab.layOut(steps);
        // The history of 陈阿姨 holds exactly one step.
        assertEquals("2023-05-10|服务满15单，由铜牌升为银牌|", ClubTabs.texts(steps));

        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).select();   // 升级历史
        // Selecting the second tab adds the history page, but not right away, so the test waits
        // for the fragment before listing it.
        StandIn.waitUntil("the upgrades", () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpgradeHistoryFragment));
        RecyclerView done = list(screen, UpgradeHistoryFragment.class);
        // Two history rows are read; only their contents are checked, not their order.
        String rows = ClubTabs.rows(done, 2);
        assertTrue(rows, rows.contains("刘阿姨|") && rows.contains("银牌升为金牌|") && rows.contains("陈阿姨|") && rows.contains("铜牌升为银牌|"));
    }

    /** Made anew, as when the phone is turned, the screen keeps its pages and the search still narrows the history. */
    @Test
    public void turnedTheSearchStillNarrowsTheHistory() {
        // The controller is kept so that recreate() can rebuild this same activity.
        ActivityController<UpgradeHistoryActivity> controller = Robolectric.buildActivity(UpgradeHistoryActivity.class).setup();
        UpgradeHistoryActivity first = controller.get();
        ((TabLayout) first.findViewById(R.id.tab)).getTabAt(1).select();   // both pages shown once
        // Waits until a fragment tagged "1" is attached, which shows that the second page has been
        // shown once before the recreate.
        StandIn.waitUntil("the upgrades", () -> first.getSupportFragmentManager().findFragmentByTag("1") != null);
        // recreate() destroys the activity and builds a new one from its saved state, and get()
        // returns the new instance.
        UpgradeHistoryActivity screen = controller.recreate().get();
        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).select();   // 升级历史
        ((EditText) screen.findViewById(R.id.edit_title_search)).setText("刘");
        // After the search text "刘" is typed, the single history row read must belong to 刘阿姨.
        String rows = ClubTabs.rows(list(screen, UpgradeHistoryFragment.class), 1);
        assertTrue(rows, rows.contains("刘阿姨|"));
    }
}

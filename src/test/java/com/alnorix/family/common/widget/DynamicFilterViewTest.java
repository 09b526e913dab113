/*
 * Robolectric tests of the filter bar on the contract list, logged in through the v2 login against
 * the StandIn server. Each test waits for the two contracts, reads the filter's private
 * menuDialogs list and taps a tab in the bar's first child to open a popup. One test picks a value
 * in a grouped menu and confirms, cutting the list to one contract. The other picks a city, then a
 * district, in a two-level menu and expects the district as the tab's label and the popup closed.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.activity.ContractListActivity;
import com.alnorix.family.fetures.clubhouse.adapter.ContractAdapter;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DynamicFilterViewTest {

    @Before
    public void setUp() {
        StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    /** The contracts' grouped filter: a value picked in a group applies on confirm. */
    @Test
    public void contractsFilteredByAGroupedChoiceOnConfirm() {
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waiting for both rows first means the later drop to one can only come from the filter.
        StandIn.waitUntil("the contracts", () -> ((ContractAdapter) rows.getAdapter()).getItems().size() == 2);

        DynamicFilterView filter = list.findViewById(R.id.filter);
        // Popups are read by index, matching the tab's position among the bar's first child's
        // children: tab 1 opens menu 1, tab 2 opens menu 2.
        List<PopupWindow> menus = ReflectionHelpers.getField(filter, "menuDialogs");
        ((ViewGroup) filter.getChildAt(0)).getChildAt(1).performClick();
        View group = menus.get(1).getContentView();
        // Without measure and layout the popup's content has no child rows to search.
        layOut(group);
        View unsent = find(group, "未发送");
        // The text sits on an inner view while the click listener sits on an ancestor row, so the
        // loop climbs until it reaches one.
        while (!unsent.hasOnClickListeners()) {
            unsent = (View) unsent.getParent();
        }
        unsent.performClick();
        // The picked value takes effect only when confirm is pressed.
        group.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitUntil("the unsent contracts", () -> ((ContractAdapter) rows.getAdapter()).getItems().size() == 1);

        // Laid out again so the rows bound to the filtered data are present for the search.
        layOut(rows);
        assertNotNull(find(rows, "陈阿姨"));
        assertNull(find(rows, "刘阿姨"));
    }

    /** The two-level menu: a district picked under its city becomes the menu's label. */
    @Test
    public void districtPickedInTheTwoLevelMenuBecomesItsLabel() {
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the contracts", () -> ((ContractAdapter) rows.getAdapter()).getItems().size() == 2);

        DynamicFilterView filter = list.findViewById(R.id.filter);
        List<PopupWindow> menus = ReflectionHelpers.getField(filter, "menuDialogs");
        View tab = ((ViewGroup) filter.getChildAt(0)).getChildAt(2);
        tab.performClick();
        View menu = menus.get(2).getContentView();
        layOut(menu);
        clickRow(find(menu, "北京市"));
        // Picking the city refills the second level, so the menu is laid out again before the
        // district is searched.
        layOut(menu);
        clickRow(find(menu, "朝阳区"));

        assertNotNull(find(tab, "朝阳区"));
        assertTrue(!menus.get(2).isShowing());
    }

    /**
     * Climbs from the text's view to the nearest ancestor with a click listener and clicks that.
     */
    private static void clickRow(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void layOut(View v) {
        // Exactly 480 by 2000 pixels, tall enough to lay out the rows the tests search.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 2000);
    }
}

/*
 * Exercises the order search screen, which opens from the search icon in the dispatch list's
 * header. The helper search opens the list and waits for its rows, then drains older started
 * intents and taps the icon. It then builds the search screen from the recorded intent, types the
 * text and taps the search button. One test checks that a customer's name finds exactly one order,
 * and that a name with no orders empties the list. The other test re-creates the screen and checks
 * that it still holds a single DispatchListFragment, which a new search fills.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.dispatch.fragment.DispatchListFragment;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchDispatchOrderListActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /**
     * Callers must log in first. The returned screen has only started its search, so callers wait
     * for the results themselves.
     */
    private static SearchDispatchOrderListActivity search(String text) {
        DispatchOrderListActivityV2 list = Robolectric.buildActivity(DispatchOrderListActivityV2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntil("the dispatch orders", () -> rows.getChildCount() > 0);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
        // The icon is looked up inside the search_header view, which limits the lookup to that
        // header.
        list.findViewById(R.id.search_header).findViewById(R.id.iv_search).performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchDispatchOrderListActivity.class.getName(), search.getComponent().getClassName());
        SearchDispatchOrderListActivity screen = Robolectric.buildActivity(SearchDispatchOrderListActivity.class, search).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        screen.findViewById(R.id.tv_search).performClick();
        return screen;
    }

    @Test
    public void theSearchFindsAnOrderByItsCustomer() {
        V2LogIn.logIn("zhangli", "123456");
        SearchDispatchOrderListActivity screen = search("赵敏");
        RecyclerView found = screen.findViewById(R.id.rv);
        // The wait needs exactly one row whose name field matches, so an unfiltered list or one
        // that is still empty does not pass.
        StandIn.waitUntil("the order found", () -> found.getChildCount() == 1 && found.getChildAt(0).findViewById(R.id.tv_customer_name) != null
                && "赵敏".contentEquals(((TextView) found.getChildAt(0).findViewById(R.id.tv_customer_name)).getText()));

        EditText text = screen.findViewById(R.id.et_search);
        text.setText("孙丽");   // no order is hers
        // This second search starts from the keyboard's search action instead of the button, so
        // both ways of searching are covered. The same RecyclerView must then drop to zero rows.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil("no order found", () -> found.getChildCount() == 0);
    }

    /** Turned (re-created by the system), the screen keeps its one list, and its search still fills it. */
    @Test
    public void aTurnedScreenKeepsOneListThatItsSearchFills() {
        V2LogIn.logIn("zhangli", "123456");
        ActivityController<SearchDispatchOrderListActivity> turned =
                Robolectric.buildActivity(SearchDispatchOrderListActivity.class, search("赵敏").getIntent()).setup();
        turned.recreate();
        SearchDispatchOrderListActivity screen = turned.get();
        // Counting instances catches a second list added beside the one the fragment manager
        // restores.
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DispatchListFragment).count());
        ((EditText) screen.findViewById(R.id.et_search)).setText("赵敏");
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView found = screen.findViewById(R.id.rv);
        StandIn.waitUntil("the order found", () -> found.getChildCount() == 1 && found.getChildAt(0).findViewById(R.id.tv_customer_name) != null
                && "赵敏".contentEquals(((TextView) found.getChildAt(0).findViewById(R.id.tv_customer_name)).getText()));
    }
}

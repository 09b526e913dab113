/*
 * Robolectric tests for the customer list screen in both of its modes, chosen by the boolean extra
 * that open sets: the club's own customers and the headquarters recommendations. setUp starts the
 * StandIn server and logs in, keeping the login's intent so a test can build MainActivity from it.
 * items reads the loaded beans straight from the RecyclerView's BaseRecyclerAdapter, and codes
 * maps them to customer codes. Waits and asserts therefore check the adapter's data rather than
 * drawn rows. Tests search, pick a status tab or a salesperson filter, or follow a row into the
 * detail and 400 screens, and some confirm the results against the server's records.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.models.CustomerBeanV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityV2Test {

    private stubserver.StandInServer server;
    /**
     * The intent returned by StandIn.logIn; only the salesperson filter test uses it, to build the
     * main screen.
     */
    private Intent main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = StandIn.logIn("zhangli", "123456");
    }

    /**
     * true opens the recommendations mode and false the club's own customers, as the tests below
     * use them.
     */
    static CustomerListActivityV2 open(boolean zongbu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerListActivityV2.class);
        intent.putExtra("key.from.zongbu", zongbu);
        return Robolectric.buildActivity(CustomerListActivityV2.class, intent).setup().get();
    }

    /**
     * The cast is unchecked because the adapter's type argument is erased at runtime. An adapter
     * that is not a BaseRecyclerAdapter would fail here with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static List<CustomerBeanV2> items(CustomerListActivityV2 list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        return ((BaseRecyclerAdapter<CustomerBeanV2>) rv.getAdapter()).getItems();
    }

    /**
     * Keeps the adapter's order, so get(0) in a test is the first row.
     */
    static List<String> codes(CustomerListActivityV2 list) {
        List<String> out = new ArrayList<>();
        for (CustomerBeanV2 c : items(list)) {
            out.add(c.getExterUserCode());
        }
        return out;
    }

    /** D2: the club's customers are listed; a search by mobile narrows the list; a row opens the detail. */
    @Test
    public void listsTheClubsCustomersAndSearchesByMobile() {
        CustomerListActivityV2 list = open(false);
        StandIn.waitUntil("the list", () -> items(list).size() > 0);
        assertTrue(codes(list).contains("EU0001"));
        assertTrue(codes(list).contains("EU0002"));
        // EU0003 is listed only in the recommendations test below, so its absence here shows the
        // two modes list different customers.
        assertTrue(!codes(list).contains("EU0003"));

        ((EditText) list.findViewById(R.id.edit_title_search)).setText("13900000002");
        // Only setText is called, with no editor action, so the list has to search as the text
        // changes. The wait ends when exactly one customer is left.
        StandIn.waitUntil("the search", () -> codes(list).size() == 1);
        assertEquals("EU0002", codes(list).get(0));
        // The row is found by the number shown in its tv_name view. The list and the detail format
        // the same due date differently, and the two asserts pin down both forms.
        View row = SalesRows.row(list.findViewById(R.id.recyclerView), R.id.tv_name, "13900000002");
        assertEquals("预产期：2024/05/01", ((TextView) row.findViewById(R.id.tv_due_date)).getText().toString());

        // onItemClick is called directly with position 0, the one row left after the search.
        list.onItemClick(0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("EU0002", detail.getStringExtra("key.exter.user.code"));
        // The detail is built from the very intent the list started, so the code extra arrives
        // exactly as the list wrote it.
        CustomerDetailActivity zhaoMin = Robolectric.buildActivity(CustomerDetailActivity.class, detail).setup().get();
        TextView due = zhaoMin.findViewById(R.id.tv_customer_due_date);
        StandIn.waitUntil("her detail", () -> "电话：13900000002".contentEquals(((TextView) zhaoMin.findViewById(R.id.tv_customer_phone)).getText()));
        assertEquals("预产期：2024年05月01日", due.getText().toString());
    }

    /** D2: a status tab of the list's filter strip narrows the list to that status. */
    @Test
    public void aStatusTabShowsOnlyItsCustomers() {
        CustomerListActivityV2 list = open(false);
        StandIn.waitUntil("the list", () -> codes(list).contains("EU0001") && codes(list).contains("EU0002"));
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.main_tabs);
        // The status tabs appear only after loading, so the test waits for all three before
        // selecting one.
        StandIn.waitUntil("the status tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();   // 已入住
        StandIn.waitUntil("the checked-in customers", () -> codes(list).equals(java.util.Collections.singletonList("EU0002")));
    }

    /** D2: the filter's follow-up salesperson narrows the list to her customers. */
    @Test
    public void filterBySalespersonShowsHerCustomers() {
        // The filter's salesperson choices come from the static
        // VolleyHelperApplication.salesUserList, which is filled once MainActivity loads its
        // common data. The list screen opens only after that list is non-empty.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        StandIn.waitUntil("the main screen's common data", () -> !VolleyHelperApplication.salesUserList.isEmpty());
        CustomerListActivityV2 list = open(false);
        StandIn.waitUntil("the list", () -> codes(list).contains("EU0001"));
        list.findViewById(R.id.btn_filter).performClick();
        // The filter popup is the application's latest PopupWindow, opened by the btn_filter click
        // just above.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SalesRows.tappable(SalesRows.withText(filter.findViewById(R.id.scb_follow_sales), "王芳")).performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        // The wait needs EU0001 gone and EU0002 present. An unfiltered list and an empty list
        // therefore both keep it waiting.
        StandIn.waitUntil("the filtered list", () -> !codes(list).contains("EU0001") && codes(list).contains("EU0002"));

        for (String code : codes(list)) {
            // Each remaining customer is checked on the server, and the code is the assert
            // message, so a failure names the customer.
            assertEquals(code, "IU0002", server.find("customers", code).get("salesInterUserCode").getAsString());
        }
    }

    /** D2: the headquarters (400 call-centre) recommendations list its recommended customers. */
    @Test
    public void recommendationsListTheCallCentresCustomers() {
        CustomerListActivityV2 list = open(true);
        StandIn.waitUntil("the recommendations", () -> items(list).size() > 0);

        assertEquals("总部推荐", list.getListActivityName());
        assertTrue(codes(list).contains("EU0003"));
        assertTrue(!codes(list).contains("EU0001"));
    }

    /** D2 -> D4: the 400 icon opens the call records. */
    @Test
    public void the400IconOpensTheCallRecords() {
        CustomerListActivityV2 list = open(false);
        StandIn.tap(list.findViewById(R.id.iv_400));
        // Only the started intent's class is checked; Phone400Activity itself is never built.
        assertEquals(Phone400Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}

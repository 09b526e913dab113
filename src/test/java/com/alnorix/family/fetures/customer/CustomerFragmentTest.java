package com.alnorix.family.fetures.customer;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.customer.activity.SearchUserActivity;
import com.alnorix.family.fetures.customer.activity.VIPDetailActivityV2;
import com.alnorix.family.fetures.customer.fragment.CheckInFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    private static CustomerFragment openCustomers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        main.findViewById(R.id.nav_btn_customer).performClick();
        StandIn.waitUntil("the customers tab", () -> customers(main) != null && customers(main).getView() != null);
        return customers(main);
    }

    private static CustomerFragment customers(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerFragment) {
                return (CustomerFragment) f;
            }
        }
        return null;
    }

    @Test
    public void inHouseGuestOpensHerDetailAndIsMarkedOnLeave() {
        CustomerFragment customers = openCustomers();
        CheckInFragment checkIn = null;
        for (Fragment f : customers.getChildFragmentManager().getFragments()) {
            if (f instanceof CheckInFragment) {
                checkIn = (CheckInFragment) f;
            }
        }
        RecyclerView rooms = checkIn.getView().findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(rooms, 1);
        assertTrue(shown, shown.contains("1201"));

        rooms.getChildAt(0).performClick();
        Intent intent = shadowOf(customers.getActivity()).getNextStartedActivity();
        VIPDetailActivityV2 detail = Robolectric.buildActivity(VIPDetailActivityV2.class, intent).setup().get();
        CompoundButton leave = detail.findViewById(R.id.tvMamaIsLeaveRoom);
        StandIn.waitUntil("her detail", () -> "0".contentEquals(String.valueOf(leave.getContentDescription())));
        assertTrue(ClubTabs.texts(detail.findViewById(R.id.tv_check_in_house)).contains("1201"));

        leave.performClick();
        StandIn.waitUntil("the leave", () -> "1".contentEquals(String.valueOf(leave.getContentDescription())));
        assertEquals("1", server.find("customers", "EU0002").get("isLeaveRoom").getAsString());
    }

    @Test
    public void checkedOutGuestIsFoundBySearch() {
        CustomerFragment customers = openCustomers();
        ((ViewPager) customers.getView().findViewById(R.id.common_viewpager)).setCurrentItem(1, false);
        StandIn.waitUntil("the checked-out tab", () -> true);
        customers.getView().findViewById(R.id.iv_right).performClick();
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class,
                shadowOf(customers.getActivity()).getNextStartedActivity()).setup().get();

        search.findViewById(R.id.tv_search).performClick();
        assertEquals(search.getString(R.string.search_keyword_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edit_search)).setText("孙");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("离店日期：2024-04-28"));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals("EU0004", detail.getStringExtra("key.exter.user.code"));
    }
}

package com.alnorix.family.fetures.customer;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.customer.activity.SearchUserActivity;
import com.alnorix.family.fetures.customer.activity.VIPDetailActivityV2;
import com.alnorix.family.fetures.customer.fragment.CheckInFragment;
import com.alnorix.postpartum.ui.service.VipServiceBillCreateTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
        // The server is kept so the tests can read the stored customer records.
        server = StandIn.start();
    }

    private static CustomerFragment openCustomers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        main.findViewById(R.id.nav_btn_customer).performClick();
        // The fragment is attached after the tab tap, and its view is created later, so the test
        // waits for both.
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
    @Config(qualifiers = "xxxhdpi")   // her 40dp QR code large enough to read back
    public void inHouseGuestOpensHerDetailAndIsMarkedOnLeave() {
        CustomerFragment customers = openCustomers();
        // Keeps the last CheckInFragment among the child fragments; if there is none, checkIn
        // stays null and the next line throws.
        CheckInFragment checkIn = null;
        for (Fragment f : customers.getChildFragmentManager().getFragments()) {
            if (f instanceof CheckInFragment) {
                checkIn = (CheckInFragment) f;
            }
        }
        RecyclerView rooms = checkIn.getView().findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(rooms, 1);
        assertTrue(shown, shown.contains("1201"));

        // The tap on the room row starts the detail screen, and the test builds it from that
        // intent.
        rooms.getChildAt(0).performClick();
        Intent intent = shadowOf(customers.getActivity()).getNextStartedActivity();
        VIPDetailActivityV2 detail = Robolectric.buildActivity(VIPDetailActivityV2.class, intent).setup().get();
        CompoundButton leave = detail.findViewById(R.id.tvMamaIsLeaveRoom);
        // The leave toggle's content description holds her leave state: "0" once her detail has
        // loaded, and "1" after the leave is saved.
        StandIn.waitUntil("her detail", () -> "0".contentEquals(String.valueOf(leave.getContentDescription())));
        assertTrue(ClubTabs.texts(detail.findViewById(R.id.tv_check_in_house)).contains("1201"));
        assertTrue(ClubTabs.texts(detail.findViewById(R.id.tv_check_in_time)).endsWith("2024年05月02日|"));
        // ClubTabs.texts ends each text with '|', and the replace removes those marks before the
        // whole text is compared.
        assertEquals("生日：1993-01-20", ClubTabs.texts(detail.findViewById(R.id.tvMamaBirthday)).replace("|", ""));
        assertTrue(ClubTabs.texts(detail.findViewById(R.id.tvMamaRankBornType)).contains("分娩方式(顺产)"));
        RecyclerView babies = detail.findViewById(R.id.recyclerView);
        ClubTab.layOut(babies);
        assertEquals("护理师：刘阿姨", ClubTabs.texts(babies.getChildAt(0).findViewById(R.id.tvMmatronName)).replace("|", ""));
        ImageView qr = detail.findViewById(R.id.iv_qr);   // loaded without a login, as an image loader does
        // Polls until the QR image decodes to her customer code, EU0002.
        StandIn.waitUntil("her QR code", () -> "EU0002".equals(qrText(qr)));

        leave.performClick();
        StandIn.waitUntil("the leave", () -> "1".contentEquals(String.valueOf(leave.getContentDescription())));
        // The toggle is saved on the server as isLeaveRoom "1".
        assertEquals("1", server.find("customers", "EU0002").get("isLeaveRoom").getAsString());
    }

    /** The text of the QR code the view shows, or null while it shows none. */
    private static String qrText(ImageView v) {
        // Any exception, such as no drawable yet or a drawable that is not a bitmap, gives null,
        // so the waitUntil in the test keeps polling.
        try {
            return VipServiceBillCreateTest.decode(((BitmapDrawable) v.getDrawable()).getBitmap());
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void checkedOutGuestIsFoundBySearch() {
        CustomerFragment customers = openCustomers();
        ViewPager pages = customers.getView().findViewById(R.id.common_viewpager);
        assertEquals("离店客户", pages.getAdapter().getPageTitle(1));   // the page lists checked-out guests
        pages.setCurrentItem(1, false);
        StandIn.waitUntil("the checked-out tab", () -> true);
        customers.getView().findViewById(R.id.iv_right).performClick();
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class,
                shadowOf(customers.getActivity()).getNextStartedActivity()).setup().get();

        // A search with an empty keyword only shows the search_keyword_empty toast.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(search.getString(R.string.search_keyword_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edit_search)).setText("孙");
        // The search for "孙" must list a row that shows the leave date 20240428.
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("离店日期：20240428"));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        // The detail intent carries the guest's code under key.exter.user.code.
        assertEquals("EU0004", detail.getStringExtra("key.exter.user.code"));
        VIPDetailActivityV2 her = Robolectric.buildActivity(VIPDetailActivityV2.class, detail).setup().get();
        // Her detail is loaded once the name 孙莉 shows, and the checkout date is read only after
        // that.
        StandIn.waitUntil("her detail", () -> "孙莉".contentEquals(((android.widget.TextView) her.findViewById(R.id.tv_user_name)).getText()));
        assertTrue(ClubTabs.texts(her.findViewById(R.id.tv_check_out_time)).endsWith("2024年04月28日|"));
    }
}

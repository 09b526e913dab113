/*
 * Tests the nurse market reached through the search guide after a V2 log-in. openMarket starts the
 * main V2 screen so the shell loads the common filter data, then clears the activities started so
 * far. It checks that the guide built a page per filter, skips to the market and waits for its
 * nurses; each test starts from there. withText and nurses search the view tree and count laid-out
 * nurse rows. The tests filter the list, page it and check the filter popup's summary of checked
 * places.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.CommonMmatronFilterFragment;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MmatronListActivityV2Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given string and returns
     * null when none does; contentEquals compares the CharSequence content, so styled text still
     * matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int nurses(RecyclerView rows) {
        // Laying the list out at 1080 by 4000 before counting makes it attach the rows it has,
        // since only attached children are counted; rows without a nurse name view are skipped.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        int n = 0;
        for (int i = 0; i < rows.getChildCount(); i++) if (rows.getChildAt(i).findViewById(R.id.tv_mmatron_name) != null) n++;
        return n;
    }

    /** The market opened from the search guide, whose pages the shell's common data builds. */
    private static MmatronListActivityV2 openMarket() {
        Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup();
        // The market's filters come from the common data, so the guide is opened only once both
        // filter entries are there.
        StandIn.waitUntil("the common data", () -> VolleyHelperApplication.mmatronDispatchListFilterBean.size() == 2);
        // Each call removes one started intent, so the empty loop drains the queue until it
        // returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the guide are not the ones looked for
        }

        MmatronSearchGuideActivity guide = Robolectric.buildActivity(MmatronSearchGuideActivity.class).setup().get();
        assertEquals(2, ((ViewPager) guide.findViewById(R.id.vp)).getAdapter().getCount());   // 籍贯, then the schedule
        // The guide's filter page is found by its type among the fragments, not by its position in
        // the pager.
        Fragment nativePage = guide.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommonMmatronFilterFragment).findFirst().get();
        assertNotNull(withText(nativePage.getView(), "四川"));

        guide.findViewById(R.id.tv_skip).performClick();
        Intent market = shadowOf(guide).getNextStartedActivity();
        MmatronListActivityV2 list = Robolectric.buildActivity(MmatronListActivityV2.class, market).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The wait needs one given nurse as well as any nurse row, so every test starts from a
        // list that holds her.
        StandIn.waitUntil("the nurse market", () -> nurses(rows) > 0 && MmatronSearchGuideActivityTest.nurseRow(rows, "陈阿姨") != null);
        return list;
    }

    /** The shell's common data carries the market's filters: the guide builds a page for each, the market's filter narrows the list. */
    @Test
    public void theCommonFiltersBuildTheGuidesPagesAndNarrowTheMarket() {
        MmatronListActivityV2 list = openMarket();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        list.findViewById(R.id.ll_filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(withText(popup, "籍贯"));
        // Only the zodiac choice 兔 is checked before confirming, so the narrowed list must drop
        // one named nurse and keep the other.
        withText(popup, "兔").performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        StandIn.waitUntil("the nurses born in the year of the rabbit", () -> nurses(rows) > 0
                && MmatronSearchGuideActivityTest.nurseRow(rows, "陈阿姨") == null && MmatronSearchGuideActivityTest.nurseRow(rows, "刘阿姨") != null);
    }

    /** Pulled to refresh one nurse a page, the market shows the next page's nurse below the first once scrolled to its end. */
    @Test
    public void theNextPageAddsItsNurseBelowTheFirst() {
        MmatronListActivityV2 list = openMarket();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The page size is set on the server before the refresh, so the refresh reloads the first
        // page with a single nurse.
        server.setting("pageSize", 1);
        ((RecyclerViewRefreshLayout) list.findViewById(R.id.srl)).onRefresh();
        StandIn.waitUntil("the first page", () -> nurses(rows) == 1 && MmatronSearchGuideActivityTest.nurseRow(rows, "刘阿姨") != null);

        StringBuilder told = new StringBuilder();   // what the list is told, which its layout and animations go by
        // The observer is registered only after the first page is in, so it sees just the
        // insertions the next page causes.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told.append("inserted ").append(positionStart).append('+').append(itemCount);
            }
        });
        // A list 100 tall holds little, so scrolling by 10000 reaches its end.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 100);
        rows.scrollBy(0, 10000);
        StandIn.waitUntil("the second page", StandIn::requestsDone);
        // Position 1, count 1: one nurse already sits at position 0, so the second page's nurse is
        // inserted right after her.
        assertEquals("inserted 1+1", told.toString());   // the new nurse goes in where the footer was
        assertEquals(2, nurses(rows));
        assertNotNull(MmatronSearchGuideActivityTest.nurseRow(rows, "陈阿姨"));
    }

    /** A condition of six or fewer items (籍贯) names the items checked in it, as they are checked and unchecked. */
    @Test
    public void theFilterRowNamesTheCheckedPlaces() {
        MmatronListActivityV2 list = openMarket();
        list.findViewById(R.id.ll_filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The summary view is found in the parent of the 籍贯 label, which is the row that heads
        // that condition.
        TextView checked = ((View) withText(popup, "籍贯").getParent()).findViewById(R.id.tv_selected_info);
        withText(popup, "四川").performClick();
        withText(popup, "河北").performClick();
        // 河北 comes before 四川 although 四川 was checked first, so the summary's order is not the
        // order of the taps.
        assertEquals("河北、四川", checked.getText().toString());
        withText(popup, "河北").performClick();
        assertEquals("四川", checked.getText().toString());
    }

    @Test
    public void theNativePlaceFilterNarrowsTheMarket() {
        MmatronListActivityV2 list = openMarket();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        list.findViewById(R.id.ll_filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        withText(popup, "四川").performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        // Only 四川 is checked, so one named nurse must stay in the list and the other must go.
        StandIn.waitUntil("the nurses from Sichuan", () -> nurses(rows) > 0
                && MmatronSearchGuideActivityTest.nurseRow(rows, "陈阿姨") != null && MmatronSearchGuideActivityTest.nurseRow(rows, "刘阿姨") == null);
    }
}

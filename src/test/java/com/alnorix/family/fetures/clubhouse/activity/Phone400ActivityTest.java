/*
 * Tests the call records screen. After a login it waits for the list to fill, lays it out and
 * checks that a customer name appears. It then taps a row's play control and waits for that call's
 * bean to report playing. texts flattens a view tree into TextView texts each followed by '|', and
 * toast uses it as a fallback for toasts whose text sits in a custom view.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.adapter.Phone400Adapter;
import com.alnorix.family.fetures.clubhouse.bean.Phone400Bean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Phone400ActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    /** D4: the call records list the club's calls with the customer's name, and a call's play control plays its recording. */
    @Test
    public void listsTheClubsCallRecordsAndPlaysOne() {
        Phone400Activity calls = Robolectric.buildActivity(Phone400Activity.class).setup().get();
        RecyclerView rv = calls.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the calls", () -> ClubTab.count(rv) > 0);   // the header and footer rows count without data
        ClubTab.layOut(rv);

        assertTrue(texts(rv).contains("李娜"));

        // Registers media info, with a 205000 ms duration, for the cache path of the recording, so
        // the shadow media player can prepare that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(calls.getCacheDir() + "/recorder.amr"), new ShadowMediaPlayer.MediaInfo(205000, 0));
        // Child 1 is tapped because a header row comes first, as the wait comment notes; it pairs
        // with item 0 of getItems.
        StandIn.tap(rv.getChildAt(1).findViewById(R.id.ll_player_wrap));
        Phone400Bean call = ((Phone400Adapter) rv.getAdapter()).getItems().get(0);
        StandIn.waitUntil("the recording playing", call::isPlay);
    }

    /** The latest toast's text, also for toasts that carry their text in a custom view. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Prefers the plain toast text; otherwise it collects the custom view's texts and strips
        // the separators, so TextViews "a" and "b" give "a|b|" and then "ab".
        return text != null ? text : t.getView() == null ? null : texts(t.getView()).replace("|", "");
    }

    /**
     * Pre-order walk: a TextView adds its text and '|', then a ViewGroup's children follow in
     * index order.
     */
    static String texts(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}

/*
 * Checks the about screen reached from the main screen's personal page. After a log-in the main
 * screen opens on that page, and the about row's tap starts AboutActivity, which is built from the
 * recorded intent. Its version line must equal the about_version string formatted with the build's
 * version name. Its privacy-policy row must start DataTableActivity titled with the
 * about_privacy_policy string.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alnorix.family.BuildConfig;
import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** I7 about, from the Me tab: name, version and the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        // The key.main.page extra asks MainActivity for its personal page, where the about row is
        // looked for.
        Intent intent = StandIn.logIn("zhangli", "123456").putExtra("key.main.page", MainActivity.PAGE_PERSONAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StandIn.waitUntil("the Me tab", () -> main.findViewById(R.id.ll_about) != null);
        main.findViewById(R.id.ll_about).performClick();
        // Robolectric does not launch started activities by itself, so the intent MainActivity
        // recorded is taken from its shadow and built here by hand.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals(about.getString(R.string.about_version, BuildConfig.VERSION_NAME),
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.rl_privacy_policy).performClick();
        // The page is judged by the intent alone, by its target class and its title extra, without
        // being built.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(DataTableActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(about.getString(R.string.about_privacy_policy), page.getStringExtra("key.h5.table.getTitle"));
    }
}

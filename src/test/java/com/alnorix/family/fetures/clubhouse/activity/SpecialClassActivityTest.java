/*
 * Opens the special class screen from the club service tab and checks that the class page with
 * parameter "1" lists a member at 50%. Tapping her row must open her course list, showing a join
 * percent of 50 and two classes in total. The class pages are fragments the screen adds itself, so
 * the test finds the right one by its arguments and waits until it has a view.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClassFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubServiceFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpecialClassActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void memberOfTheSpecialClassOpensHerCourses() {
        ClubServiceFragment service = ClubTabs.select(ClubServiceFragment.class);
        Intent intent = ClubTab.press(service, R.string.service_specal_class);
        SpecialClassActivity classes = Robolectric.buildActivity(SpecialClassActivity.class, intent).setup().get();
        // The fragment can be attached before its view is created, so both must be present before
        // its list is read.
        StandIn.waitUntil("the first class page", () -> first(classes) != null && first(classes).getView() != null);
        ClassFragment page = first(classes);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        String shown = ClubTabs.rows(list, 1);
        assertTrue(shown, shown.contains("50%"));

        list.getChildAt(0).performClick();
        UserClassListActivity courses = Robolectric.buildActivity(UserClassListActivity.class,
                shadowOf(classes).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("her courses", () -> ClubTabs.texts(courses.findViewById(R.id.tv_join_percent)).contains("50"));
        assertTrue(ClubTabs.texts(courses.findViewById(R.id.tv_total_class)).contains("2"));
    }

    /**
     * Returns the first attached ClassFragment whose FRAGMENT_PARAM1 argument is "1", or null
     * while none is attached yet.
     */
    private static ClassFragment first(SpecialClassActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassFragment && "1".equals(f.getArguments().getString("FRAGMENT_PARAM1"))) {
                return (ClassFragment) f;
            }
        }
        return null;
    }
}

/*
 * Opens the club contacts screen from the personal page of MainActivity and checks its two lists:
 * departments on the left and that department's people on the right. Picking the second department
 * widens the right list from one person to two. Typing 王 into the search field narrows it back to
 * one, whose full name is read from the activity's rightData.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** I6 club contacts, from the Me tab: departments, their people, the name search. */
@RunWith(RobolectricTestRunner.class)
public class ClubContractActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void departmentsListTheirPeopleAndTheSearchNarrows() {
        // The extra key.main.page set to PAGE_PERSONAL makes MainActivity start on that page.
        Intent intent = StandIn.logIn("zhangli", "123456").putExtra("key.main.page", MainActivity.PAGE_PERSONAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The page's views appear after setup, so ll_contract is null until then.
        StandIn.waitUntil("the Me tab", () -> main.findViewById(R.id.ll_contract) != null);
        main.findViewById(R.id.ll_contract).performClick();
        ClubContractActivity contacts = Robolectric.buildActivity(ClubContractActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView departments = contacts.findViewById(R.id.recyclerLeft);
        RecyclerView people = contacts.findViewById(R.id.recyclerRight);

        StandIn.waitUntil("the departments", () -> departments.getAdapter().getItemCount() == 2);
        // One person is listed before any click, so the first department's people are shown by
        // default.
        assertEquals(1, people.getAdapter().getItemCount());
        // A fixed 400 by 1600 size lets the list lay out its rows, so
        // findViewHolderForAdapterPosition(1) is not null.
        departments.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        departments.layout(0, 0, 400, 1600);
        departments.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, people.getAdapter().getItemCount());

        ((EditText) contacts.findViewById(R.id.edit_category_search)).setText("王");
        // Filtering follows the text change with no wait, narrowing two people to one.
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("王芳", contacts.rightData.get(0).getFullName());
    }
}

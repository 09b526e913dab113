/*
 * Builds the edit-dispatch screen directly under Robolectric and checks its header title. It then
 * reuses the new-bill test's dialog helper to add a nurse. The nurse list must hold exactly one
 * row with the expected name, and the add-nurse row must be gone.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The declared "修改派遣单" screen, which no screen starts: opened by intent as the host would. */
@RunWith(RobolectricTestRunner.class)
public class EditDispatchActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void aNurseChosenThroughTheDateAndChannelDialogsJoinsTheForm() {
        V2LogIn.logIn("zhangli", "123456");
        EditDispatchActivity edit = Robolectric.buildActivity(EditDispatchActivity.class).setup().get();
        java.util.ArrayList<View> titles = new java.util.ArrayList<>();
        // Collects every view under the header whose text contains the title; exactly one match
        // means the title appears once.
        edit.findViewById(R.id.search_header).findViewsWithText(titles, "修改派遣单", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        NewDispatchBillActivityTest.addLiuThroughTheDialogs(edit);

        ViewGroup nurses = edit.findViewById(R.id.ll_dispatch_mmatron);
        assertEquals(1, nurses.getChildCount());
        assertEquals("刘阿姨", ((TextView) nurses.getChildAt(0).findViewById(R.id.tv_mmatron_name)).getText().toString());
        // GONE, not merely invisible: with one nurse on the form, the add-nurse row must take no
        // space.
        assertEquals(View.GONE, edit.findViewById(R.id.ll_add_mmatron).getVisibility());
    }
}

/*
 * Exercises the demand menu after a V2LogIn: the rob hall page (ViewPager child 0), the
 * sent-demands page (child 1), the new-demand form and the hall's filters. createDemand fills the
 * form through openForm, submits it, closes its completion dialog, hands its result back to the
 * menu and waits for the ADDRESS row to appear. row finds list rows by their tv_address text after
 * forcing a layout. These package-level helpers and ADDRESS are also used by
 * DemandOrderDetailActivityTest.
 */
package com.alnorix.family.v2.rob;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemandMenuActivityTest {

    /**
     * Kept so a test can count the server's demand records before and after a refused submit.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * The address a new demand is expected to show, because openForm fills the address through
     * tv_use_subsy_address instead of typing one.
     */
    static final String ADDRESS = "北京市朝阳区望京街8号";

    /**
     * Lays the list out at 1080 by 4000 pixels, so it binds the rows that tests then read by
     * index.
     */
    static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
    }

    /**
     * Returns the first bound row whose tv_address text equals address, or null. Rows beyond the
     * laid-out 4000-pixel height are not children, so they are never found.
     */
    static View row(RecyclerView rows, String address) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.tv_address);
            if (tv != null && address.contentEquals(tv.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    /** The rob hall's "new demand" button opens the form, with its options loaded. */
    static NewDemandOrderActivity openForm(DemandMenuActivity menu) {
        // Child 0 of the ViewPager is the rob hall page that holds the new-demand button.
        View hall = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(0);
        // The wait stops the tap from running before the hall has made its new-demand card
        // visible.
        StandIn.waitUntil("the rob hall", () -> hall.findViewById(R.id.card_new_requirement).getVisibility() == View.VISIBLE);
        // Each getNextStartedActivity call removes one queued intent, so the empty loop drains the
        // queue until it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
        hall.findViewById(R.id.tv_new_requirement).performClick();
        // peek leaves the intent queued; createDemand later takes it with getNextStartedActivity
        // to send the form's result back.
        Intent form = shadowOf(menu).peekNextStartedActivity();
        assertEquals(NewDemandOrderActivity.class.getName(), form.getComponent().getClassName());
        NewDemandOrderActivity screen = Robolectric.buildActivity(NewDemandOrderActivity.class, form).setup().get();
        ViewGroup types = screen.findViewById(R.id.scb_service_type);
        // The two type options appear only after the form's options have loaded, and tapping
        // earlier would find no child.
        StandIn.waitUntil("the form's options", () -> types.getChildCount() == 2);
        // Picks the first service type, the club's address, a salary of 300 to 500 and the first
        // salary type. The agreement is left unticked for the caller to decide.
        types.getChildAt(0).performClick();
        screen.findViewById(R.id.tv_use_subsy_address).performClick();
        ((EditText) screen.findViewById(R.id.et_salary_min)).setText("300");
        ((EditText) screen.findViewById(R.id.et_salary_max)).setText("500");
        ((ViewGroup) screen.findViewById(R.id.ll_salary_type)).getChildAt(0).performClick();
        return screen;
    }

    /** Fills the form as a person would (the service time from its dialog, a travel allowance of 200) and sends it; returns the rob hall's rows once the new demand shows. */
    static RecyclerView createDemand(DemandMenuActivity menu) {
        NewDemandOrderActivity form = openForm(menu);
        assertEquals("金牌,银牌", ((TextView) form.findViewById(R.id.tv_salary_grade)).getText().toString());
        StandIn.tap(form.findViewById(R.id.rl_service_time));
        // Running the main looper's queue lets the fragment manager attach the time dialog, so the
        // stream below can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment range = (DialogFragment) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.alnorix.family.common.dialog.ChooseTimeRangeDialog).findFirst().get();
        // Confirming without changes keeps the dialog's default range, which
        // theServiceTimeIsChosenInItsDialog shows to be today to today.
        range.getDialog().findViewById(R.id.tv_confirm).performClick();
        ((ViewGroup) form.findViewById(R.id.ll_salary_type)).getChildAt(1).performClick();   // 补贴
        ((EditText) form.findViewById(R.id.et_subsy_amount)).setText("200");
        // The agreement is ticked last, after every field, so this submit passes the agreement
        // check.
        StandIn.tap(form.findViewById(R.id.ll_agree));
        form.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("the created message", () -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmDialog));
        DialogFragment done = (DialogFragment) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConfirmDialog).findFirst().get();
        done.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Robolectric does not carry a result from the separately built form to the menu. The
        // intent left queued by openForm is therefore handed back with RESULT_OK, which makes the
        // hall reload.
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_OK, null);
        RecyclerView rows = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
        StandIn.waitUntil("the new demand in the hall", () -> row(rows, ADDRESS) != null);
        return rows;
    }

    @Test
    public void aNewDemandShowsInTheRobHallAndAmongTheClubsSentOnes() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        createDemand(menu);
        // The sent page is child 1 of the same ViewPager.
        menu.findViewById(R.id.tab_my_send_order).performClick();
        RecyclerView sent = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.rv);
        StandIn.waitUntil("the new demand among the sent ones", () -> row(sent, ADDRESS) != null);
    }

    @Test
    public void aNewDemandIsDeletedFromTheRobHall() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        RecyclerView rows = createDemand(menu);
        row(rows, ADDRESS).findViewById(R.id.ll_delete).performClick();   // 删除, then 确认删除
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The delete confirmation is shown by a page fragment, so the loop searches each top-level
        // fragment's child fragments and confirms any ConfirmDialog it finds.
        for (androidx.fragment.app.Fragment page : menu.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof com.alnorix.family.common.dialog.ConfirmDialog) ((DialogFragment) f).getDialog().findViewById(R.id.tv_confirm).performClick();
            }
        }
        StandIn.waitUntil("the demand gone from the hall", () -> row(rows, ADDRESS) == null);
    }

    @Test
    public void mySentDemandsAreTheClubsOwn() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        menu.findViewById(R.id.tab_my_send_order).performClick();
        RecyclerView sent = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.rv);
        // requestsDone is waited on as well, so the absence asserted next cannot come from a list
        // that has not loaded yet.
        StandIn.waitUntil("the sent demands", () -> row(sent, "北京市海淀区中关村1号") != null && StandIn.requestsDone());
        assertEquals(null, row(sent, "上海市静安区南京西路1号"));   // the Shanghai club's demand is in the hall only
    }

    @Test
    public void aDemandIsNotSentBeforeTheAgreementIsAccepted() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        // The count is taken before the form opens, so any record added by the submit would show
        // up as a difference.
        int before = server.records("demands").size();
        NewDemandOrderActivity form = openForm(menu);
        // openForm leaves the agreement unticked, so this submit must be refused: the form stays
        // open and the count stays the same.
        form.findViewById(R.id.tv_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertEquals(before, server.records("demands").size());
    }

    private static com.google.android.material.tabs.TabLayout firstTabs(View view) {
        // Depth-first search that returns the first TabLayout in child order, or null if the tree
        // has none.
        if (view instanceof com.google.android.material.tabs.TabLayout) return (com.google.android.material.tabs.TabLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.google.android.material.tabs.TabLayout found = firstTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The demand hall, once both of its start-up loads are answered (the filter's first tab and the
     * fragment each ask): a filter changed earlier would be undone by the later answer.
     */
    private static View openHall() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        View hall = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(0);
        RecyclerView rows = hall.findViewById(R.id.rv);
        StandIn.waitUntil("the hall's demands", () -> row(rows, "北京市海淀区中关村1号") != null && row(rows, "上海市静安区南京西路1号") != null
                && StandIn.requestsDone());
        return hall;
    }

    @Test
    public void theHallsTabFiltersDemandsByServiceType() {
        View hall = openHall();
        RecyclerView rows = hall.findViewById(R.id.rv);
        com.google.android.material.tabs.TabLayout tabs = firstTabs(hall.findViewById(R.id.filterLayout));
        // With tab 1 selected, only the Shanghai club's demand is expected to remain.
        tabs.getTabAt(1).select();
        StandIn.waitUntil("the in-club demands only", () -> row(rows, "北京市海淀区中关村1号") == null && row(rows, "上海市静安区南京西路1号") != null);
    }

    @Test
    public void theHallsToolbarFilterNarrowsByTheClubAndItsTabsHaveSubTabs() {
        View hall = openHall();
        RecyclerView rows = hall.findViewById(R.id.rv);
        View filters = hall.findViewById(R.id.filterLayout);
        // ClubTabs.texts follows each text under the view with a bar, so a sub-tab label followed
        // by its bar shows that sub-tabs are present.
        assertTrue(com.alnorix.family.fetures.clubhouse.ClubTabs.texts(filters).contains("招募中|"));   // the sub-tabs

        // The label found by its text may not be clickable itself, so the next line climbs to the
        // nearest ancestor that has a click listener.
        View club = com.alnorix.family.v2.home.MainActivityV2Test.find(filters, "发布会所");
        while (!club.hasOnClickListeners()) club = (View) club.getParent();
        club.performClick();
        // The club list opens in a PopupWindow, read from the application's shadow as the latest
        // one shown.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView clubs = popup.findViewById(R.id.rv);
        layOut(clubs);
        // Every row titled with the wanted club name is tapped, and the popup's confirm then
        // applies the choice.
        for (int i = 0; i < clubs.getChildCount(); i++) {
            if ("上海静安会所".equals(((TextView) clubs.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) clubs.getChildAt(i).performClick();
        }
        popup.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitUntil("the Shanghai club's demands only", () -> row(rows, "北京市海淀区中关村1号") == null && row(rows, "上海市静安区南京西路1号") != null);
    }

    /** A sub-tab checked under one tab stops narrowing the list once another tab, whose sub-tabs show unchecked, is chosen. */
    @Test
    public void aSubTabCheckedUnderOneTabIsDroppedWithAnotherTab() {
        View hall = openHall();
        RecyclerView rows = hall.findViewById(R.id.rv);
        View filters = hall.findViewById(R.id.filterLayout);
        // The sub-tab is found by its text and, like the club filter, clicked through its nearest
        // clickable ancestor.
        View unpublished = com.alnorix.family.v2.home.MainActivityV2Test.find(filters, "已下架");
        while (!unpublished.hasOnClickListeners()) unpublished = (View) unpublished.getParent();
        unpublished.performClick();
        // requestsDone is waited on too, so the narrowed list has settled before the tab is
        // switched.
        StandIn.waitUntil("no unpublished demands", () -> row(rows, "上海市静安区南京西路1号") == null && StandIn.requestsDone());
        firstTabs(filters).getTabAt(1).select();   // 驻店
        // The Shanghai demand coming back shows that the earlier sub-tab no longer narrows the
        // list under the new tab.
        StandIn.waitUntil("the in-club demand", () -> row(rows, "上海市静安区南京西路1号") != null);
    }

    @Test
    public void theServiceTimeIsChosenInItsDialog() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        NewDemandOrderActivity form = openForm(menu);
        StandIn.tap(form.findViewById(R.id.rl_service_time));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment range = (DialogFragment) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.alnorix.family.common.dialog.ChooseTimeRangeDialog).findFirst().get();
        range.getDialog().findViewById(R.id.tv_confirm).performClick();
        // The default range runs from today to today, so the expected text repeats today's date
        // around a hyphen and the day count is 0.
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        assertEquals(today + "-" + today, ((TextView) form.findViewById(R.id.tv_service_time)).getText().toString());
        assertEquals("0天", ((TextView) form.findViewById(R.id.tv_service_days)).getText().toString());
    }
}

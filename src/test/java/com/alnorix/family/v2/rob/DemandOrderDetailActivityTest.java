/*
 * Checks the demand detail screen and the hall's search, starting from a demand made by
 * DemandMenuActivityTest.createDemand or one the server already holds. Intents are taken from the
 * application's started-activity queue through next. tapNewDemand and several tests drain that
 * queue first, so the next intent read is the one their tap produced. confirm idles the main
 * looper and taps tv_confirm on the screen's first DialogFragment. The tests then check the
 * screen's views and the server's demand records.
 */
package com.alnorix.family.v2.rob;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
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
public class DemandOrderDetailActivityTest {

    /**
     * Read for demand records after the screen acts, and stopped in one test to make the detail
     * request fail.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    private static Intent next() {
        // Each call removes and returns one queued intent, or null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the new demand's row in the hall: the intent of the screen it starts. */
    private static Intent tapNewDemand(RecyclerView rows) {
        while (next() != null) {
            // screens started before the tap are not the ones looked for
        }
        DemandMenuActivityTest.row(rows, DemandMenuActivityTest.ADDRESS).performClick();
        // Null if the row's click started nothing.
        return next();
    }

    /** Confirms the screen's open confirmation dialog. */
    private static void confirm(DemandOrderDetailActivity screen) {
        // Idling first lets a dialog shown by the preceding tap be attached before it is searched
        // for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first DialogFragment found is taken as the confirmation; get throws if none was
        // added.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aDemandFromTheHallOpensItsDetailAndIsTakenDown() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        Intent detail = tapNewDemand(DemandMenuActivityTest.createDemand(menu));
        assertEquals(DemandOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        DemandOrderDetailActivity screen = Robolectric.buildActivity(DemandOrderDetailActivity.class, detail).setup().get();
        // The detail loads after the screen starts, so the address is waited on before the base
        // info is read.
        StandIn.waitUntil("the demand's detail", () -> DemandMenuActivityTest.ADDRESS.contentEquals(((TextView) screen.findViewById(R.id.tv_address)).getText()));
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());   // the service time chosen on the form
        // Each label and value is followed by a bar. The service time, the grades, ADDRESS and the
        // travel allowance of 200 all come from what createDemand chose.
        assertEquals("服务时间:|" + today + "-" + today + "|服务级别：|金牌、银牌|具体地址:|" + DemandMenuActivityTest.ADDRESS + "|差旅费:|补贴200元|",
                ClubTabs.texts(screen.findViewById(R.id.ll_base_info)));
        // The take-down control shows for this new demand and is expected to hide once the demand
        // is taken down.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_down).getVisibility());

        StandIn.tap(screen.findViewById(R.id.ll_down));
        confirm(screen);
        StandIn.waitUntil("the demand taken down", () -> screen.findViewById(R.id.ll_down).getVisibility() == View.GONE);
        // The first demands record is taken as the one just created, and its seal status flag is
        // then read back by its code.
        String code = server.records("demands").get(0).get("demandOrderCode").getAsString();
        assertEquals("Unpublish", server.find("demands", code).get("demandOrderSealStatusFlg").getAsString());
    }

    @Test
    public void aDeletedDemandLeavesTheHallAndItsDetailCloses() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        RecyclerView rows = DemandMenuActivityTest.createDemand(menu);
        Intent detail = tapNewDemand(rows);
        DemandOrderDetailActivity screen = Robolectric.buildActivity(DemandOrderDetailActivity.class, detail).setup().get();
        // Waiting on both the delete button and the address makes sure the detail has loaded
        // before the delete is tapped.
        StandIn.waitUntil("the delete button", () -> screen.findViewById(R.id.ll_delete).getVisibility() == View.VISIBLE
                && DemandMenuActivityTest.ADDRESS.contentEquals(((TextView) screen.findViewById(R.id.tv_address)).getText()));

        StandIn.tap(screen.findViewById(R.id.ll_delete));
        confirm(screen);
        StandIn.waitUntil("the deleted demand's detail closed", screen::isFinishing);
        // The detail closes with RESULT_OK, which the hall treats as a cue to reload.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The result is handed to the menu by hand, with the detail's intent, because the
        // separately built screens are not linked.
        shadowOf(menu).receiveResult(detail, android.app.Activity.RESULT_OK, null);
        StandIn.waitUntil("the demand gone from the hall", () -> DemandMenuActivityTest.row(rows, DemandMenuActivityTest.ADDRESS) == null);
    }

    @Test
    public void theHallsSearchFindsADemandByItsAddress() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        DemandMenuActivityTest.createDemand(menu);
        View hall = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(0);
        while (next() != null) {
            // screens started before the tap are not the ones looked for
        }
        hall.findViewById(R.id.iv_search).performClick();
        // Read right after the tap, with the queue drained just before, so this is the search
        // screen's intent.
        Intent search = next();
        assertEquals(DemandSearchListActivity.class.getName(), search.getComponent().getClassName());
        DemandSearchListActivity screen = Robolectric.buildActivity(DemandSearchListActivity.class, search).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText("望京");
        // The query is only part of ADDRESS, so the search is expected to match on part of the
        // address.
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView found = screen.findViewById(R.id.rv);
        StandIn.waitUntil("the demand found", () -> DemandMenuActivityTest.row(found, DemandMenuActivityTest.ADDRESS) != null);
    }

    @Test
    public void aReceivedResumeIsWithdrawnAndLeavesTheDemand() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        StandIn.tap(menu.findViewById(R.id.tab_my_send_order));
        // Child 1 of the ViewPager is the sent-demands page.
        RecyclerView sent = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.rv);
        StandIn.waitUntil("the club's demand", () -> DemandMenuActivityTest.row(sent, "北京市海淀区中关村1号") != null);
        while (next() != null) {
            // screens started before the tap are not the ones looked for
        }
        DemandMenuActivityTest.row(sent, "北京市海淀区中关村1号").performClick();   // on the 470dp test screen the page's header and filter bars leave its list no room; at 1080x1920 a tap reaches it
        DemandOrderDetailActivity screen = Robolectric.buildActivity(DemandOrderDetailActivity.class, next()).setup().get();
        RecyclerView resumes = screen.findViewById(R.id.rv);
        // The resume list loads after the detail, so its item count is waited on before any row is
        // read.
        StandIn.waitUntil("the received resume", () -> resumes.getAdapter().getItemCount() == 1);
        assertEquals("我收到的简历", ((TextView) screen.findViewById(R.id.tv_resume_title)).getText().toString());
        // layOut binds the first resume row, so its name and withdrawal button can be reached.
        DemandMenuActivityTest.layOut(resumes);
        assertEquals("陈阿姨", ((TextView) resumes.getChildAt(0).findViewById(R.id.tv_mmatron_name)).getText().toString());

        StandIn.tap(resumes.getChildAt(0).findViewById(R.id.tv_withdrawal));
        confirm(screen);
        // rv_no_data becomes visible once the list has no resumes left.
        StandIn.waitUntil("the resume gone", () -> screen.findViewById(R.id.rv_no_data).getVisibility() == View.VISIBLE);
        // DO0002 is the server's record for this demand, and the withdrawal empties its
        // fromSubmissionList.
        assertEquals(0, server.find("demands", "DO0002").getAsJsonArray("fromSubmissionList").size());
    }

    @Test
    public void aDemandIsEditedFromItsDetail() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        DemandOrderDetailActivity screen = Robolectric.buildActivity(DemandOrderDetailActivity.class, tapNewDemand(DemandMenuActivityTest.createDemand(menu))).setup().get();
        StandIn.waitUntil("the edit button", () -> DemandMenuActivityTest.ADDRESS.contentEquals(((TextView) screen.findViewById(R.id.tv_address)).getText())
                && screen.findViewById(R.id.ll_edit).getVisibility() == View.VISIBLE);

        StandIn.tap(screen.findViewById(R.id.ll_edit));
        Intent edit = next();
        assertEquals(NewDemandOrderActivity.class.getName(), edit.getComponent().getClassName());
        NewDemandOrderActivity form = Robolectric.buildActivity(NewDemandOrderActivity.class, edit).setup().get();
        EditText address = form.findViewById(R.id.et_service_address);
        // The form is filled from the demand after it starts, so the address is waited on before
        // it is replaced.
        StandIn.waitUntil("the demand in the form", () -> DemandMenuActivityTest.ADDRESS.contentEquals(address.getText()));
        address.setText("北京市朝阳区望京街9号");
        ((ViewGroup) form.findViewById(R.id.scb_service_type)).getChildAt(1).performClick();   // 驻店 instead of 住家
        ((ViewGroup) form.findViewById(R.id.ll_salary_type)).getChildAt(0).performClick();   // 不补贴 instead of 补贴
        // The agreement has to be ticked again on the edit form before saving.
        form.findViewById(R.id.ll_agree).performClick();
        form.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the edit to be saved", form::isFinishing);

        // The edit's result is fed back to the detail screen, which then reloads and shows the new
        // address.
        shadowOf(screen).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        StandIn.waitUntil("the edited address", () -> "北京市朝阳区望京街9号".contentEquals(((TextView) screen.findViewById(R.id.tv_address)).getText()));
        assertEquals("驻店护理师需求", server.records("demands").get(0).get("titleLeft").getAsString());   // the title follows the type
        // With no allowance chosen, the base info now ends with the no-allowance text in the
        // travel row.
        assertTrue(ClubTabs.texts(screen.findViewById(R.id.ll_base_info)).endsWith("|差旅费:|不补贴|"));
    }

    @Test
    public void theSubmitButtonBeforeTheDetailHasComeDoesNothing() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        RecyclerView hall = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
        StandIn.waitUntil("another club's demand", () -> DemandMenuActivityTest.row(hall, "上海市静安区南京西路1号") != null);
        while (next() != null) {
            // screens started before the tap are not the ones looked for
        }
        DemandMenuActivityTest.row(hall, "上海市静安区南京西路1号").performClick();
        // Stopping the server before the detail screen is built makes the screen's detail request
        // fail.
        server.stop();   // no network: the detail does not come
        DemandOrderDetailActivity screen = Robolectric.buildActivity(DemandOrderDetailActivity.class, next()).setup().get();
        // Waiting until requests are done means the failed request has finished before the button
        // is tapped.
        StandIn.waitUntil("the failed detail", StandIn::requestsDone);

        StandIn.tap(screen.findViewById(R.id.tv_submit));   // shown before the answer
        // No dialog and no finish show that the tap was ignored while the detail was missing.
        assertFalse(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        assertFalse(screen.isFinishing());
    }
}

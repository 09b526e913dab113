/*
 * Robolectric tests that log in, open the SHANGHAI demand from the first page of
 * DemandMenuActivity's pager, and rob it through ChooseMmatronResumeDialog, then check the
 * StandInServer's records and the screens. openShanghaiDemand must run before openNurses, which
 * needs the detail screen it returns with the rob button already loaded. setUp starts a new server
 * for each test. Every asynchronous load is awaited through StandIn.waitUntil on a named condition
 * rather than assumed to have finished.
 */
package com.alnorix.family.v2.rob;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.family.v2.rob.dialog.ChooseMmatronResumeDialog;
import com.alnorix.family.v2.rob.fragment.DemandListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Robbing an order: a demand in the rob hall gets one of the club's nurses' resumes. */
@RunWith(RobolectricTestRunner.class)
public class DemandRobTest {

    /**
     * Row text that picks out the robbed demand in every list; the hall lookup, the club's list
     * and the "my rob order" check all match on it.
     */
    private static final String SHANGHAI = "上海市静安区南京西路1号";

    /**
     * Replaced in setUp for each test, so records written by one test are not read by another.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * RecyclerView only creates child views during layout, and no window lays it out here, so a
     * fixed 1080x4000 pixel measure and layout is forced before getChildAt is used.
     */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
    }

    /** The Shanghai club's demand, opened from the rob hall. */
    private static DemandOrderDetailActivity openShanghaiDemand() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        // The rob hall is the first page (child 0) of the menu's pager.
        RecyclerView hall = ((ViewGroup) menu.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
        StandIn.waitUntil("the hall's demands", () -> DemandMenuActivityTest.row(hall, SHANGHAI) != null);
        // Drains every intent the shadow application has recorded so far, so the
        // getNextStartedActivity after the row tap returns the detail intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
        DemandMenuActivityTest.row(hall, SHANGHAI).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric records started activities but does not launch them, so the detail screen is
        // built from the captured intent.
        DemandOrderDetailActivity screen = Robolectric.buildActivity(DemandOrderDetailActivity.class, detail).setup().get();
        TextView rob = screen.findViewById(R.id.tv_submit);
        // The rob button reads "立即抢单" only once the demand's detail has loaded.
        StandIn.waitUntil("the rob button", () -> "立即抢单".contentEquals(rob.getText()));
        return screen;
    }

    /** The rob button's resume dialog, once its list shows the club's two nurses. */
    private static ChooseMmatronResumeDialog openNurses(DemandOrderDetailActivity screen) {
        screen.findViewById(R.id.tv_submit).performClick();
        // Two seconds of main-looper time let the dialog fragment be added and shown before the
        // fragment manager is searched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ChooseMmatronResumeDialog dialog = (ChooseMmatronResumeDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseMmatronResumeDialog).findFirst().get();
        RecyclerView nurses = dialog.getDialog().findViewById(R.id.rv);
        // Each check advances the looper 200 ms so the list's load can post its rows; the list is
        // ready when it holds exactly two resumes.
        StandIn.waitUntil("the club's nurses", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return nurses.getAdapter().getItemCount() == 2;
        });
        // Lays out the list so the returned dialog's rows can be reached with getChildAt.
        layOut(nurses);
        return dialog;
    }

    @Test
    public void aNurseIsSentToADemandInTheRobHall() {
        DemandOrderDetailActivity screen = openShanghaiDemand();
        TextView rob = screen.findViewById(R.id.tv_submit);

        ChooseMmatronResumeDialog dialog = openNurses(screen);
        RecyclerView nurses = dialog.getDialog().findViewById(R.id.rv);
        // Ticks the first resume; the send button's label counts the ticked resumes, so one tick
        // gives "(1人)".
        nurses.getChildAt(0).findViewById(R.id.ll_check).performClick();
        TextView send = dialog.getDialog().findViewById(R.id.tv_create_order);
        assertEquals("确定(1人)", send.getText().toString());
        send.performClick();
        // The label turning to "继续抢单" marks the rob accepted; demand DO0001 on the server then
        // lists only the first resume's code.
        StandIn.waitUntil("the demand robbed", () -> "继续抢单".contentEquals(rob.getText()));
        assertEquals("[\"MM001\"]", server.find("demands", "DO0001").get("mmatronBaseCodeList").toString());
        // After the rob, the detail screen's list of sent resumes becomes visible with one row,
        // which is then laid out to read its text.
        RecyclerView sent = screen.findViewById(R.id.rv);   // 我投递的简历
        StandIn.waitUntil("the resume sent", () -> sent.getVisibility() == View.VISIBLE && sent.getAdapter().getItemCount() == 1);
        layOut(sent);
        assertTrue(com.alnorix.family.fetures.clubhouse.ClubTabs.texts(sent).contains("刘阿姨"));

        // A new menu activity is built so the "my rob order" tab loads after the rob.
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        menu.findViewById(R.id.tab_my_rob_order).performClick();   // 我的抢单: the demands the club sent resumes to, not its own
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The tab's fragment is chosen by its model string, since the pager holds several
        // DemandListFragment instances.
        RecyclerView mine = menu.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DemandListFragment
                && "MODULE_ICON_MY_ORG_APPLY_DEMAND_ORDER_LIST".equals(((DemandListFragment) f).model)).findFirst().get().getView().findViewById(R.id.rv);
        StandIn.waitUntil("the robbed demand", () -> DemandMenuActivityTest.row(mine, SHANGHAI) != null);
        // The other address is the club's own sent demand, so it must not appear among the demands
        // it robbed.
        assertNull(DemandMenuActivityTest.row(mine, "北京市海淀区中关村1号"));
    }

    /** A search reloads the nurses, all unticked: the nurses sent are the ones then ticked, not one ticked before. */
    @Test
    public void aNurseTickedBeforeASearchIsNotSent() {
        DemandOrderDetailActivity screen = openShanghaiDemand();
        ChooseMmatronResumeDialog dialog = openNurses(screen);
        RecyclerView nurses = dialog.getDialog().findViewById(R.id.rv);
        TextView send = dialog.getDialog().findViewById(R.id.tv_create_order);
        // Ticks the second resume, so the label shows one ticked.
        nurses.getChildAt(1).findViewById(R.id.ll_check).performClick();
        assertEquals("确定(1人)", send.getText().toString());

        // The ticked row's data object is kept: the reload also yields two rows, so only a
        // different object at index 1 shows the list was replaced.
        CommonSingleAdapter<?, ?> rows = (CommonSingleAdapter<?, ?>) nurses.getAdapter();
        Object ticked = rows.getAllData().get(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the list's refresh comes to rest
        dialog.getDialog().findViewById(R.id.tv_search).performClick();
        StandIn.waitUntil("the nurses reloaded", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return rows.getAllData().size() == 2 && rows.getAllData().get(1) != ticked;
        });
        // The plain "确定" label shows the tick count went back to zero with the reload.
        assertEquals("确定", send.getText().toString());
        layOut(nurses);
        // Ticks the first row instead; the server must then hold only MM001, proving the earlier
        // tick on the second row was dropped.
        nurses.getChildAt(0).findViewById(R.id.ll_check).performClick();
        assertEquals("确定(1人)", send.getText().toString());
        send.performClick();
        // Waits for the field to exist before reading it, since JsonObject.get returns null for a
        // missing member.
        StandIn.waitUntil("the demand robbed", () -> server.find("demands", "DO0001").has("mmatronBaseCodeList"));
        assertEquals("[\"MM001\"]", server.find("demands", "DO0001").get("mmatronBaseCodeList").toString());
    }

    @Test
    public void theDemandsClubShowsItsDemands() {
        DemandOrderDetailActivity screen = openShanghaiDemand();
        // Tapping the institution row starts the demand's club screen.
        StandIn.tap(screen.findViewById(R.id.rl_institution));
        Intent club = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubsyInfoActivity.class.getName(), club.getComponent().getClassName());
        SubsyInfoActivity info = Robolectric.buildActivity(SubsyInfoActivity.class, club).setup().get();
        assertEquals("上海静安会所", ((TextView) info.findViewById(R.id.tv_institution_name)).getText().toString());
        // The club screen's first pager page lists its demands; it must hold exactly one, the
        // SHANGHAI one.
        RecyclerView demands = ((ViewGroup) info.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
        StandIn.waitUntil("the club's demands", () -> DemandMenuActivityTest.row(demands, SHANGHAI) != null && demands.getAdapter().getItemCount() == 1);
    }
}

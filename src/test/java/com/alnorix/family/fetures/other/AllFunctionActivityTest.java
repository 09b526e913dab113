/*
 * Opens AllFunctionActivity through the main screen's "+" popup and checks that a picked shortcut
 * is saved on the server, listed in the toolbox and able to start its screen. openAllFunctions
 * first runs CoreService by hand: it takes started services off the queue until it reaches
 * CoreService's intent, starts the service, and waits until the application holds 2 user and 4
 * sales shortcuts. Only then does it open the popup. The fields main, tools and open keep what the
 * tests later need to return the result and inspect the toolbox.
 */
package com.alnorix.family.fetures.other;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.service.CoreService;
import com.android.volley.VolleyHelperApplication;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B2: pick my shortcuts on the all-functions screen, reached from the "+" toolbox. */
@RunWith(RobolectricTestRunner.class)
public class AllFunctionActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * A fixed 1080 by 1920 layout binds the rows so findViewHolderForAdapterPosition and
     * getChildAt have views to return.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private MainActivity main;
    private RecyclerView tools;
    private Intent open;

    /** The main screen's "+" toolbox and the all-functions screen its first tool opens. */
    private AllFunctionActivity openAllFunctions() {
        main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        // getNextStartedService removes each intent it returns, so the loop skips the services
        // login starts before CoreService.
        Intent core = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();   // after login's location and push
        while (!CoreService.class.getName().equals(core.getComponent().getClassName())) {
            core = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Creates the service and calls onStartCommand with flags 0 and start id 1, as the system
        // would for its first start.
        Robolectric.buildService(CoreService.class, core).create().startCommand(0, 1);
        StandIn.waitUntil("the shortcuts", () -> VolleyHelperApplication.getInstance().getUserScList().size() == 2
                && VolleyHelperApplication.getInstance().getSaleScList().size() == 4);
        main.findViewById(R.id.iv_add_more).performClick();
        // The popup is read from the application's shadow because it is not part of the activity's
        // view tree.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tools = popup.getContentView().findViewById(R.id.rv_tools);
        layOut(tools);
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        open = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AllFunctionActivity.class, open).setup().get();
    }

    @Test
    public void anAddedShortcutIsSavedAndListedInTheToolbox() {
        AllFunctionActivity all = openAllFunctions();
        RecyclerView sale = all.findViewById(R.id.rc_market);
        layOut(sale);
        // The four sale items match the four sales shortcuts waited for in openAllFunctions.
        assertEquals(4, sale.getAdapter().getItemCount());
        assertEquals(View.GONE, all.findViewById(R.id.ll_sc_service).getVisibility());
        // Picking is a click on the item; tv_tools_save then sends the selection.
        sale.findViewHolderForAdapterPosition(1).itemView.performClick();   // 新建事件 FBB0005
        all.findViewById(R.id.tv_tools_save).performClick();

        StandIn.waitUntil("the save", () -> all.getString(R.string.save_successed).equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // the screen closes 300 ms after the toast
        assertTrue(all.isFinishing());
        JsonArray saved = server.find("users", "IU0001").getAsJsonArray("resoList");
        // Two shortcuts before plus the new one makes 3, with the new one stored at index 1.
        assertEquals(3, saved.size());
        assertEquals("FBB0005", saved.get(1).getAsJsonObject().get("resoCode").getAsString());
        shadowOf(main).receiveResult(open, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        // tools is the RecyclerView kept from the popup, so its adapter is expected to update in
        // place once main gets the result.
        assertEquals(4, tools.getAdapter().getItemCount());
    }

    @Test
    public void theRoomsGroupOffersCheckOutAsAShortcut() {
        AllFunctionActivity all = openAllFunctions();
        RecyclerView rooms = all.findViewById(R.id.rc_house);
        layOut(rooms);
        assertEquals(2, rooms.getAdapter().getItemCount());
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();   // 离店登记 FBB0018
        all.findViewById(R.id.tv_tools_save).performClick();
        StandIn.waitUntil("the save", () -> all.getString(R.string.save_successed).equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(main).receiveResult(open, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());

        layOut(tools);
        // Only laid-out children are scanned; every child whose texts contain 离店 is clicked.
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (com.alnorix.family.fetures.clubhouse.ClubTabs.texts(tools.getChildAt(i)).contains("离店")) tools.getChildAt(i).performClick();
        }
        // The added shortcut is expected to start OutRoomRecordActivity.
        assertEquals("com.alnorix.family.fetures.clubhouse.activity.OutRoomRecordActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

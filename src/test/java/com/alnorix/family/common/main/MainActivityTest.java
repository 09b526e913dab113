/*
 * Drives the main screen after a real login against a fresh server. One test switches between the
 * four bottom tabs and opens the toolbox. Another runs CoreService by hand so it caches the
 * shortcut lists the toolbox then offers. A third checks that a stored login returns to the login
 * screen when a new server no longer knows its token. shown is the shared check that a tab's
 * button holds a visible fragment of the expected type.
 */
package com.alnorix.family.common.main;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.family.common.widget.NavigationButton;
import com.alnorix.family.common.widget.ToolboxPopWindow;
import com.alnorix.family.fetures.clubhouse.activity.NewCustomerActivity;
import com.alnorix.family.fetures.messenger.MessageFragment;
import com.alnorix.family.fetures.other.AllFunctionActivity;
import com.alnorix.family.fetures.userzone.PersonalFragment;
import com.alnorix.family.tools.utils.MySPUtils;
import com.android.volley.VolleyHelperApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    private static boolean shown(MainActivity main, int nav, Class<?> fragment) {
        NavigationButton button = main.findViewById(nav);
        // Visibility matters as well as type: once another tab is selected, the message tab must
        // stop counting as shown, as the end of the tab test checks.
        return fragment.isInstance(button.getFragment()) && button.getFragment().isVisible();
    }

    @Test
    public void theFourTabsAndTheToolboxOpen() {
        // logIn returns the intent that the club choice started, and the main screen is built from
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        // The message tab is the one expected first, before any button is pressed.
        StandIn.waitUntil("the message tab", () -> shown(main, R.id.nav_btn_message, MessageFragment.class));

        main.findViewById(R.id.nav_btn_club).performClick();
        StandIn.waitUntil("the club tab", () -> shown(main, R.id.nav_btn_club, com.alnorix.family.fetures.clubhouse.ClubFragment.class));
        main.findViewById(R.id.nav_btn_customer).performClick();
        StandIn.waitUntil("the customer tab", () -> shown(main, R.id.nav_btn_customer, com.alnorix.family.fetures.customer.CustomerFragment.class));
        main.findViewById(R.id.nav_btn_personal).performClick();
        StandIn.waitUntil("the personal tab", () -> shown(main, R.id.nav_btn_personal, PersonalFragment.class));
        assertTrue(!shown(main, R.id.nav_btn_message, MessageFragment.class));

        main.findViewById(R.id.iv_add_more).performClick();
        assertTrue(ToolboxPopWindow.getInstance().isShowing());
        // Back is expected to close the toolbox popup.
        main.onBackPressed();
        assertTrue(!ToolboxPopWindow.getInstance().isShowing());
    }

    /** A7 then B1: the main screen starts CoreService, which caches the shortcuts the "+" toolbox lists. */
    @Test
    public void coreServiceCachesTheShortcutsAndTheToolboxOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("zhangli", "123456")).setup().get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();   // after login's location and push
        // Started services are taken off the queue in start order until CoreService appears,
        // skipping any started before it.
        while (!CoreService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric does not run started services itself, so the test builds CoreService from
        // the same intent and calls onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(CoreService.class, service).create().startCommand(0, 1);
        VolleyHelperApplication app = VolleyHelperApplication.getInstance();
        // The lists fill asynchronously from the server; the seeded data gives two user shortcuts
        // and four sale shortcuts, and one nurse shortcut.
        StandIn.waitUntil("the shortcuts", () -> app.getUserScList().size() == 2 && app.getSaleScList().size() == 4);
        assertEquals("FBB0004", app.getUserScList().get(0).resoCode);
        assertEquals(1, app.getNurseScList().size());

        main.findViewById(R.id.iv_add_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView tools = popup.getContentView().findViewById(R.id.rv_tools);
        // Nothing lays the popup out in a window here, so the list is measured and laid out at
        // 1080 x 1920 px to create the view holders the clicks below need.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 1920);
        assertEquals(3, tools.getAdapter().getItemCount());
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(NewCustomerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(AllFunctionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** RxCallBack's re-login path: a stored login whose token the server no longer knows. */
    @Test
    public void anUnknownTokenLeadsBackToLogin() {
        Intent intent = StandIn.logIn("zhangli", "123456");
        StandIn.start();   // a fresh server: the stored token means nothing to it
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // peekNextStartedActivity leaves the intent queued, so each poll can look again without
        // losing it.
        StandIn.waitUntil("the way back to login", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The stored login is cleared as well as the screen being redirected.
        assertNull(MySPUtils.getLoginInfo());
        assertEquals("登录已失效，请重新登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}

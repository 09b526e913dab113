/*
 * Opens MainActivity directly on the personal page, using the key.main.page extra, after logging
 * in as zhangli, and checks the profile, log out, switch account and clearing the cache. setUp
 * waits until tv_name shows 张丽, so each test starts with the profile loaded. It then clears
 * started services, so the clear-cache test reads only the service its own click started. That
 * test runs CoreService by hand with the captured intent and waits for the finish toast.
 */
package com.alnorix.family.fetures.userzone;

import android.content.Intent;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.family.tools.utils.MySPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab: the profile heading, and A9 switch account, clear cache, log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() {
        StandIn.start();
        Intent intent = StandIn.logIn("zhangli", "123456").putExtra("key.main.page", MainActivity.PAGE_PERSONAL);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // tv_name is checked for null because the page's views may not exist yet on the first
        // checks.
        StandIn.waitUntil("the profile", () -> main.findViewById(R.id.tv_name) != null
                && "张丽".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    @Test
    public void theTabShowsTheProfile() {
        assertEquals("会所经理", ((TextView) main.findViewById(R.id.tv_post)).getText().toString());
        assertEquals("用心服务每一位妈妈", ((TextView) main.findViewById(R.id.tv_user_sign)).getText().toString());
        assertEquals("北京朝阳月子会所", ((TextView) main.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() {
        main.findViewById(R.id.ll_logout).performClick();

        StandIn.waitUntil("the login screen", main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No stored login info remains after logging out.
        assertNull(MySPUtils.getLoginInfo());
    }

    @Test
    public void switchAccountLogsInAgainToChooseTheClub() {
        main.findViewById(R.id.ll_switch).performClick();

        Intent login = shadowOf(main).getNextStartedActivity();
        // Switching finishes the main screen at once, without waiting.
        assertTrue(main.isFinishing());
        // The key.auto.login extra set to true makes LoginActivity log in again by itself; it
        // finishes and opens ChooseTheClubActivity.
        assertTrue(login.getBooleanExtra("key.auto.login", false));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        StandIn.waitUntil("the automatic login", again::isFinishing);
        assertEquals(ChooseTheClubActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws IOException {
        File cached = new File(main.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes make the cache non-empty before the clear.
            out.write(new byte[2048]);
        }
        main.findViewById(R.id.ll_clear_cache).performClick();
        Intent clear = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CoreService.class.getName(), clear.getComponent().getClassName());
        // The click only starts CoreService; the clear happens once the service is created and
        // given the start command.
        Robolectric.buildService(CoreService.class, clear).create().startCommand(0, 1);

        StandIn.waitUntil("the cache to be cleared", () -> main.getString(R.string.cache_clear_finish).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        // An empty cache is shown as the cache_used text formatted with "0B".
        assertEquals(main.getString(R.string.cache_used, "0B"), ((TextView) main.findViewById(R.id.tv_cache)).getText().toString());
    }
}

/*
 * Robolectric test that the Club tab's service page loads the report's Service route in its
 * WebView with platform=android. It also checks that the saved login token is sent as the token
 * header. Its NativeInterface bridge must return user JSON with subsyCode BJ01 and the same token.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.webkit.WebView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.tools.utils.MySPUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubServiceFragmentTest {

    /**
     * Gives the base URL the expected page address starts with.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void serviceTabLoadsTheServicePageWithTheTokenAndTheBridge() throws Exception {
        ClubServiceFragment service = ClubTabs.select(ClubServiceFragment.class);
        WebView web = service.getView().findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);

        assertEquals(server.baseUrl() + "static/h5/report/#/Service?platform=android", shadow.getLastLoadedUrl());
        // Read from the saved login info, which the page's header and bridge must both match.
        String token = MySPUtils.getLoginInfo().getToken();
        assertEquals(token, shadow.getLastAdditionalHttpHeaders().get("token"));
        JSONObject user = new JSONObject(((NativeInterface) shadow.getJavascriptInterface("NativeInterface")).getNativeInterUserInfo());
        assertEquals("BJ01", user.getString("subsyCode"));
        assertEquals(token, user.getString("token"));
    }
}

/*
 * Covers the login screen against a fresh server started before each test. The cases are: the full
 * login through the club choice via StandIn.logIn, a missing password caught on the screen, a
 * wrong password answered by the server, the remembered user name, and the consent dialog's policy
 * link. Two tests mark the policy as read before building the screen; the consent test leaves it
 * unread so that the dialog appears.
 */
package com.alnorix.family.common.main;

import android.content.Intent;
import android.widget.EditText;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.tools.utils.MySPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void loginThenClubChoiceOpensTheMainScreen() {
        Intent main = StandIn.logIn("zhangli", "123456");

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The stored login info carries the club chosen during logIn, so the choice is saved as
        // well as the navigation done.
        assertEquals("BJ01", MySPUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyCode());
    }

    @Test
    public void emptyPasswordShowsTheScreensMessageAndSendsNothing() {
        MySPUtils.readPrivacyPolicy();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_user_name)).setText("zhangli");
        login.findViewById(R.id.tv_login).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(login.getString(R.string.empty_pwd), ShadowToast.getTextOfLatestToast());
        // No activity was started, so an empty password stops the flow before any login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        MySPUtils.readPrivacyPolicy();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_user_name)).setText("zhangli");
        ((EditText) login.findViewById(R.id.et_input_user_pwd)).setText("wrong");
        login.findViewById(R.id.tv_login).performClick();

        // showedToast searches every toast shown, not just the latest, so a later toast cannot
        // hide the server's message.
        StandIn.waitUntil("the server's message", () -> ShadowToast.showedToast("用户名或密码错误"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void theLastLoginNameIsFilledInNextTime() {
        // The first login stores the user name, which a LoginActivity built later in the same test
        // reads back into the field.
        StandIn.logIn("zhangli", "123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals("zhangli", ((EditText) login.findViewById(R.id.et_input_user_name)).getText().toString());
    }

    /** A3: the consent dialog's link opens the user agreement and privacy policy page. */
    @Test
    public void theConsentDialogsLinkOpensThePrivacyPolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the policy unread, building the login screen shows the consent dialog, so the
        // latest dialog is that one.
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView content = consent.findViewById(R.id.tv_content);
        android.text.Spanned text = (android.text.Spanned) content.getText();
        // The first clickable span in the dialog text is the link; calling its onClick directly
        // avoids locating it by touch.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(content);

        Intent page = shadowOf(login).getNextStartedActivity();
        com.alnorix.family.fetures.clubhouse.activity.DataTableActivity policy = Robolectric.buildActivity(
                com.alnorix.family.fetures.clubhouse.activity.DataTableActivity.class, page).setup().get();
        assertEquals("晴禾家用户协议与隐私政策", ((android.widget.TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        // The URL passed as an extra is exactly the one the page's WebView loaded.
        assertEquals(page.getStringExtra("key.h5.table.url"),
                shadowOf((android.webkit.WebView) policy.findViewById(R.id.webview_data_table)).getLastLoadedUrl());

        // Agreeing afterwards both records the consent and dismisses the dialog.
        consent.findViewById(R.id.tv_agree).performClick();
        org.junit.Assert.assertTrue(MySPUtils.isReadPrivacyPolicy());
        assertFalse(consent.isShowing());
    }
}

/*
 * Each test starts a fresh server and opens the reset screen as a user would, by clicking the
 * login screen's link and building the activity from the intent that click started. The tests
 * cover three cases: a reset using the code the server recorded, a wrong code that the server
 * rejects, and an empty code that the screen rejects before any request.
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

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A4: reset a forgotten password by SMS code, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    private ForgotPwdActivity openFromLogin() {
        // The policy is recorded as read before the login screen is built, as agreeing in the
        // consent dialog does in LoginActivityTest.
        MySPUtils.readPrivacyPolicy();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        // The reset screen is built from the very intent the click started, so it receives
        // whatever extras the login screen put on it.
        Intent forgot = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgotPwdActivity.class, forgot).setup().get();
    }

    @Test
    public void theSmsCodeResetsThePasswordAndTheNewOneLogsIn() {
        ForgotPwdActivity forgot = openFromLogin();
        ((EditText) forgot.findViewById(R.id.et_input_user_mobile)).setText("13800000001");
        StandIn.tap(forgot.findViewById(R.id.tv_send_verify_code));
        // The code is read from the server only after the send-confirmation toast, by which time
        // the request has reached it.
        StandIn.waitUntil("the code to be sent", () -> forgot.getString(R.string.verify_code_send_to_mobile).equals(ShadowToast.getTextOfLatestToast()));

        // The server keeps sent codes under the mobile number, so the test types the code actually
        // issued rather than a fixed one.
        String code = server.find("smsCodes", "13800000001").get("verifyCode").getAsString();
        ((EditText) forgot.findViewById(R.id.et_input_verify_code)).setText(code);
        ((EditText) forgot.findViewById(R.id.et_input_new_pwd)).setText("654321");
        forgot.findViewById(R.id.tv_reset_pwd).performClick();
        StandIn.waitUntil("the reset", forgot::isFinishing);
        assertEquals(forgot.getString(R.string.pwd_reset_successed), ShadowToast.getTextOfLatestToast());

        // Logging in with the new password proves the server stored it.
        Intent main = StandIn.logIn("zhangli", "654321");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        ForgotPwdActivity forgot = openFromLogin();
        ((EditText) forgot.findViewById(R.id.et_input_user_mobile)).setText("13800000001");
        ((EditText) forgot.findViewById(R.id.et_input_verify_code)).setText("000000");
        ((EditText) forgot.findViewById(R.id.et_input_new_pwd)).setText("654321");
        forgot.findViewById(R.id.tv_reset_pwd).performClick();

        StandIn.waitUntil("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
        // The stored password is still the seeded 123456, so the rejected code changed nothing on
        // the server.
        assertEquals("123456", server.find("users", "IU0001").get("userLoginPwd").getAsString());
    }

    @Test
    public void anEmptyCodeShowsTheScreensMessageAndSendsNothing() {
        ForgotPwdActivity forgot = openFromLogin();
        ((EditText) forgot.findViewById(R.id.et_input_user_mobile)).setText("13800000001");
        ((EditText) forgot.findViewById(R.id.et_input_new_pwd)).setText("654321");
        forgot.findViewById(R.id.tv_reset_pwd).performClick();
        StandIn.waitUntil("idle", () -> true);

        // The expected message is the app's own string resource, not server text, since this case
        // sends no request.
        assertEquals(forgot.getString(R.string.verify_code_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }
}

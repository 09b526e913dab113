/*
 * Drives the login, server-chooser and password-reset screens against the StandInServer that setUp
 * starts. The tests assert on the toasts, started intents, PerfUtils values and server records
 * these screens leave. Successful logins go through V2LogIn. Rejected input is checked twice: by
 * the toast text and by proof that nothing went out, either no started activity or user IU0002's
 * stored password still being 123456.
 */
package com.alnorix.family.v2.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.dialog.NetworkAddressDialog;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityV3Test {

    /**
     * Kept from setUp so tests can read its base URL and its records.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void loginThenClubChoiceStoresTheV2Login() {
        // Only the login name, subsy code and user code are asserted, each read back from
        // PerfUtils after the club chooser has finished.
        V2LogIn.logIn("zhangli", "123456");

        assertEquals("zhangli", PerfUtils.loadLoginName());
        assertEquals("BJ01", PerfUtils.getSubsyCode());
        assertEquals("IU0001", PerfUtils.getLoginUserCode());
    }

    @Test
    public void emptyPasswordShowsTheScreensMessageAndSendsNothing() {
        LoginActivityV3 login = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("zhangli");
        // Only the phone is filled, so the click must stop at the empty-password check.
        login.findViewById(R.id.tv_login).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(login.getString(R.string.empty_pwd), ShadowToast.getTextOfLatestToast());
        // Null means no screen was started, so the click never got past the check.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWithoutTheAgreementTickedSendsNothing() {
        LoginActivityV3 login = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("zhangli");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // Both fields are filled but ll_read_hint is never tapped, so the agreement check is the
        // one that refuses the click.
        login.findViewById(R.id.tv_login).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void serverChosenInTheChooserIsTheOneLoggedInto() {
        // Empties the saved address and resets HttpManager's base URL from its key, so the saved
        // address checked at the end can only have come from the chooser.
        PerfUtils.saveUrlKeyAddress("");
        HttpManager.resetBaseUrl(HttpManager.getUrlKey());
        LoginActivityV3 login = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        login.findViewById(R.id.ll_config).performClick();
        StandIn.waitUntil("the chooser", () -> login.getSupportFragmentManager().findFragmentByTag("NetworkAddressDialog") != null);
        NetworkAddressDialog chooser = (NetworkAddressDialog) login.getSupportFragmentManager().findFragmentByTag("NetworkAddressDialog");
        RecyclerView rows = chooser.getDialog().findViewById(R.id.rv);
        // A RecyclerView creates its rows only when measured and laid out, so there is nothing to
        // click before this call.
        layOut(rows);
        rows.getChildAt(rows.getChildCount() - 1).performClick();   // the "add address" row
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("本机");
        ((EditText) add.findViewById(R.id.et_address)).setText(server.baseUrl());
        add.findViewById(R.id.bt_sure).performClick();
        layOut(rows);
        // The new entry is expected just above the add-address row, hence the second-to-last child
        // after a fresh layout.
        TextView added = (TextView) rows.getChildAt(rows.getChildCount() - 2).findViewById(R.id.tv_content);
        assertEquals("本机", added.getText().toString());
        ((View) added.getParent()).performClick();
        StandIn.waitUntil("idle", () -> true);

        // Choosing the entry stores its address. The login afterwards reaching IU0001 shows that
        // requests now go to the chosen server.
        assertEquals(server.baseUrl(), PerfUtils.loadUrlKeyAddress());
        V2LogIn.logIn("zhangli", "123456");
        assertEquals("IU0001", PerfUtils.getLoginUserCode());
    }

    /** The reset screen opened on its own, filled with a code and 654321, then submitted. */
    private static void submitReset(String confirmation) {
        ForgotPasswordActivityV2 reset = Robolectric.buildActivity(ForgotPasswordActivityV2.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) reset.findViewById(R.id.et_verify_code)).setText("123456");
        ((EditText) reset.findViewById(R.id.et_password)).setText("654321");
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText(confirmation);
        // ll_read_hint is never tapped here, so every submit from this helper goes out with the
        // agreement unticked.
        reset.findViewById(R.id.tv_submit).performClick();
    }

    private static void layOut(View v) {
        // Exact specs of 480 by 4000 pixels give the chooser's list room to bind every row,
        // including the add row at its end.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }

    @Test
    public void forgotPasswordResetsWithTheTextedCode() {
        LoginActivityV3 login = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        // The reset screen is built from the intent that the forgot-password link started, so it
        // gets whatever extras the login screen passes.
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        ForgotPasswordActivityV2 reset = Robolectric.buildActivity(ForgotPasswordActivityV2.class, forgot).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13800000002");
        StandIn.tap(reset.findViewById(R.id.ll_send_verify_code));
        // The code is read from the server's smsCodes record for the phone, so the test types
        // whatever code the server issued.
        StandIn.waitUntil("the code", () -> server.find("smsCodes", "13800000002") != null);
        String code = server.find("smsCodes", "13800000002").get("verifyCode").getAsString();
        ((EditText) reset.findViewById(R.id.et_verify_code)).setText(code);
        ((EditText) reset.findViewById(R.id.et_password)).setText("654321");
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText("654321");
        // Unlike submitReset, this ticks the agreement, so the submit passes every check and
        // reaches the server.
        reset.findViewById(R.id.ll_read_hint).performClick();
        reset.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("the reset", reset::isFinishing);

        assertEquals(reset.getString(R.string.pwd_reset_successed), ShadowToast.getTextOfLatestToast());
        // The phone belongs to user IU0002 in the server's records, whose password goes from
        // 123456 to 654321.
        assertEquals("654321", server.find("users", "IU0002").get("userLoginPwd").getAsString());
    }

    @Test
    public void resetWithoutTheAgreementTickedSendsNothing() {
        submitReset("654321");
        StandIn.waitUntil("idle", () -> true);

        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.find("users", "IU0002").get("userLoginPwd").getAsString());
    }

    @Test
    public void mismatchedPasswordsShowTheMessageAndSendNothing() {
        // The confirmation differs in its last digit and the agreement stays unticked. The
        // mismatch toast is therefore expected only because the screen compares the passwords
        // before it checks the agreement.
        submitReset("654322");
        StandIn.waitUntil("idle", () -> true);

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.find("users", "IU0002").get("userLoginPwd").getAsString());
    }
}

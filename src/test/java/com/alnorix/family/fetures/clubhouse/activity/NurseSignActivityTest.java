/*
 * Signs a logged-in nurse in from the sign screen and checks the result in four places. These are
 * the success toast, the signed-in time label, the button turning into sign-out, and the on-duty
 * flag of the clock record stored on the StandInServer.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NurseSignActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void signingInShowsTheTimeAndOffersSigningOut() {
        StandIn.logIn("zhangli", "123456");
        NurseSignActivity sign = Robolectric.buildActivity(NurseSignActivity.class).setup().get();
        TextView button = sign.findViewById(R.id.tv_sign);
        // The wait ends when the button reads the sign-in label.
        StandIn.waitUntil("the clock", () -> sign.getString(R.string.sign_in_clock).contentEquals(button.getText()));

        sign.findViewById(R.id.ll_sign).performClick();
        // Moves the main looper's clock three seconds ahead, so tasks the tap posted with a delay
        // run before the toast is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StandIn.waitUntil("the sign-in", () -> sign.getString(R.string.sign_in_successed).equals(ShadowToast.getTextOfLatestToast()));
        TextView signedIn = sign.findViewById(R.id.tv_signin);
        // The label starts as sign_in_clock_time and grows longer only once the time is appended,
        // and that time contains a colon.
        StandIn.waitUntil("the sign-in time", () -> signedIn.getText().length() > sign.getString(R.string.sign_in_clock_time).length());
        assertEquals(sign.getString(R.string.sign_out_clock), button.getText().toString());
        assertEquals("1", server.records("nurseClocks").get(0).get("onDutyClockFlg").getAsString());
        assertTrue(signedIn.getText().toString().contains(":"));
    }
}

/*
 * Checks a recharge whose payment comes back cancelled. After the balance loads as 33200, entering
 * 500 and tapping recharge must toast 支付已取消, add no ClubRechargeSuccessfulFragment, and leave the
 * balance text unchanged.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRechargeSuccessfulFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ClubRechargeActivityTest {

    @Test
    public void alipayLeftUnpaidShowsTheMessageAndNoSuccess() {
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
        ClubRechargeActivity recharge = Robolectric.buildActivity(ClubRechargeActivity.class).setup().get();
        TextView balance = recharge.findViewById(R.id.tv_balance);
        // Waiting for the balance lets the account load finish before the recharge tap.
        StandIn.waitUntil("the balance", () -> "33200".equals(balance.getText().toString()));

        ((EditText) recharge.findViewById(R.id.edt_recharge_price)).setText("500");
        recharge.findViewById(R.id.tv_recharge).performClick();

        // SalesRows.toast is null until a toast appears, so the wait ends on the payment answer.
        StandIn.waitUntil("the payment answer", () -> SalesRows.toast() != null);
        assertEquals("支付已取消", SalesRows.toast());
        // No fragment held by the activity may be the success fragment.
        for (Fragment f : recharge.getSupportFragmentManager().getFragments()) assertFalse(f instanceof ClubRechargeSuccessfulFragment);
        assertEquals("33200", balance.getText().toString());
    }
}

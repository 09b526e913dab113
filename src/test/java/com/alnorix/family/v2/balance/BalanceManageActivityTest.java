/*
 * Drives the balance screen under Robolectric after a log-in. The recharge button opens a dialog
 * fragment of payment methods, and picking the online method starts an activity. That activity is
 * built from the started intent and checked for its title. Once the dialog has closed, the
 * cash-out button is checked to start its own activity.
 */
package com.alnorix.family.v2.balance;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BalanceManageActivityTest {

    /**
     * Runs before each test, so every test begins with StandIn started and a session logged in.
     */
    @Before
    public void setUp() {
        StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void rechargeByAlipayOpensTheOnlineRechargeScreenAndCashoutItsOwn() {
        BalanceManageActivity balance = Robolectric.buildActivity(BalanceManageActivity.class).setup().get();
        balance.findViewById(R.id.tv_recharge).performClick();
        // The method dialog is added through the fragment manager, so the test polls until the
        // fragment list is non-empty instead of reading it at once.
        StandIn.waitUntil("the recharge methods", () -> balance.getSupportFragmentManager().getFragments().size() > 0);
        DialogFragment methods = (DialogFragment) balance.getSupportFragmentManager().getFragments().get(0);
        StandIn.tap(methods.getDialog().findViewById(R.id.ll_alipay));   // the method as laid out
        // Robolectric records started activities instead of launching them; this pops the intent
        // the tap produced, which is then used to build the next screen.
        Intent alipay = shadowOf(balance).getNextStartedActivity();
        assertEquals(AliPayActivity.class.getName(), alipay.getComponent().getClassName());
        AliPayActivity pay = Robolectric.buildActivity(AliPayActivity.class, alipay).setup().get();
        assertNotNull(find(pay.getWindow().getDecorView(), "线上充值"));

        // Waiting for the fragment list to empty makes sure the method dialog is gone before the
        // second click, so the next started intent read is the cash-out one.
        StandIn.waitUntil("the dialog closed", () -> balance.getSupportFragmentManager().getFragments().isEmpty());
        balance.findViewById(R.id.tv_cashout).performClick();
        assertEquals(CashoutActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
    }
}

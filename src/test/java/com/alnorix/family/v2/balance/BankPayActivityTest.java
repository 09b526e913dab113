/*
 * Checks two balance flows under Robolectric, each from a freshly built balance screen. Picking
 * the bank method in the recharge dialog starts the offline-transfer screen, whose submit asks for
 * confirmation in a dialog fragment. The record headers open the recharge and cash-out record
 * screens. Each next activity is built from the intent the previous screen recorded, so every step
 * depends on the one before it.
 */
package com.alnorix.family.v2.balance;

import android.content.Intent;
import android.view.View;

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
public class BankPayActivityTest {

    /**
     * Rebuilt in setUp after the log-in, so each test starts from its own balance screen.
     */
    private BalanceManageActivity balance;

    @Before
    public void setUp() {
        StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
        balance = Robolectric.buildActivity(BalanceManageActivity.class).setup().get();
    }

    @Test
    public void bankTransferAsksForConfirmationBeforeItIsSubmitted() {
        balance.findViewById(R.id.tv_recharge).performClick();
        StandIn.waitUntil("the recharge methods", () -> balance.getSupportFragmentManager().getFragments().size() > 0);
        DialogFragment methods = (DialogFragment) balance.getSupportFragmentManager().getFragments().get(0);
        StandIn.tap(methods.getDialog().findViewById(R.id.ll_bank));   // the method as laid out
        Intent intent = shadowOf(balance).getNextStartedActivity();
        assertEquals(BankPayActivity.class.getName(), intent.getComponent().getClassName());

        BankPayActivity bank = Robolectric.buildActivity(BankPayActivity.class, intent).setup().get();
        assertNotNull(find(bank.getWindow().getDecorView(), "线下转账"));
        bank.findViewById(R.id.tv_submit).performClick();
        // The confirmation arrives as a dialog fragment, so the test waits for the fragment list
        // and then searches that dialog's own window, which is separate from the activity's decor
        // view.
        StandIn.waitUntil("the confirmation", () -> bank.getSupportFragmentManager().getFragments().size() > 0);
        View confirm = ((DialogFragment) bank.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        assertNotNull(find(confirm, "确认提交线下转账信息吗？"));
    }

    @Test
    public void rechargeRecordAndCashoutRecordsOpenFromTheirHeaders() {
        // The header's text view need not carry the listener itself, so the helper clicks the
        // nearest ancestor that does.
        click(find(balance.getWindow().getDecorView(), "充值记录"));
        Intent recharge = shadowOf(balance).getNextStartedActivity();
        assertEquals(RechargeDetailActivity.class.getName(), recharge.getComponent().getClassName());
        // Only set up to show the record screen builds from the intent; the instance is not used
        // further.
        Robolectric.buildActivity(RechargeDetailActivity.class, recharge).setup();

        balance.findViewById(R.id.tv_cashout).performClick();
        CashoutActivity cashout = Robolectric.buildActivity(CashoutActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
        assertNotNull(find(cashout.getWindow().getDecorView(), "提现"));
        click(find(cashout.getWindow().getDecorView(), "提现记录"));
        CashoutListActivity records = Robolectric.buildActivity(CashoutListActivity.class, shadowOf(cashout).getNextStartedActivity()).setup().get();
        assertNotNull(find(records.getWindow().getDecorView(), "提现记录"));
    }

    /**
     * Climbs the parent chain until a view with a click listener is found, then clicks it;
     * precondition: the view or one of its ancestors must have a listener.
     */
    private static void click(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}

/*
 * Robolectric tests for the deposit screen, reached from the club's service tab. pickCustomer is
 * the shared start. It presses the service entry and builds DepositManagerActivity from the
 * resulting intent. It then types a name fragment, takes the first suggestion and checks the
 * starting balance of 5000. Each test then saves with some amount and name and checks the toast
 * and the customer's dpstAmt on the StandIn server, which setUp starts before every test.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubServiceFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DepositManagerActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** Opens the deposit screen from the service tab and picks the customer found by "赵". */
    private DepositManagerActivity pickCustomer() {
        ClubServiceFragment service = ClubTabs.select(ClubServiceFragment.class);
        // ClubTab.press returns the intent started by the service tab's entry labelled service_cz.
        Intent intent = ClubTab.press(service, R.string.service_cz);
        DepositManagerActivity deposit = Robolectric.buildActivity(DepositManagerActivity.class, intent).setup().get();
        AutoCompleteTextView name = deposit.findViewById(R.id.et_input_user_name);
        name.setText("赵");
        StandIn.waitUntil("the suggestions", () -> name.getAdapter().getCount() > 0);
        // The listener is called with a null parent and view at position 0, which picks the first
        // suggestion without a tap. The test passes only if the screen's listener does not use
        // those nulls.
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        TextView balance = deposit.findViewById(R.id.tv_left_money_name);
        // The balance view stays empty until the picked customer's data arrives.
        StandIn.waitUntil("the balance", () -> balance.getText().length() > 0);
        assertEquals("5000", balance.getText().toString());
        return deposit;
    }

    @Test
    public void depositAddedToTheCustomersBalance() {
        DepositManagerActivity deposit = pickCustomer();
        ((TextView) deposit.findViewById(R.id.tv_put_deposit_money)).setText("200");
        deposit.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the deposit", deposit::isFinishing);

        // The stored balance is 5000 plus the 200 saved, giving 5200. It is read as a double,
        // hence the 0.001 tolerance.
        assertEquals(5200, server.find("customers", "EU0002").get("dpstAmt").getAsDouble(), 0.001);
    }

    @Test
    public void emptyAmountShowsTheMessageAndSendsNothing() {
        DepositManagerActivity deposit = pickCustomer();
        deposit.findViewById(R.id.tv_save).performClick();
        // An always-true condition gives the click one pass to settle before the checks.
        StandIn.waitUntil("idle", () -> true);

        assertEquals(deposit.getString(R.string.deposit_money_not_empty), ShadowToast.getTextOfLatestToast());
        // The stored amount is still the string "5000", so nothing was saved.
        assertEquals("5000", server.find("customers", "EU0002").get("dpstAmt").getAsString());
    }

    @Test
    public void anotherNameTypedAfterThePickSendsNothing() {
        DepositManagerActivity deposit = pickCustomer();
        ((AutoCompleteTextView) deposit.findViewById(R.id.et_input_user_name)).setText("李");
        ((TextView) deposit.findViewById(R.id.tv_put_deposit_money)).setText("200");
        deposit.findViewById(R.id.tv_save).performClick();
        // Waiting on StandIn::requestsDone makes sure any request the save sent has finished
        // before the server is read.
        StandIn.waitUntil("idle", StandIn::requestsDone);

        // Changing the name after the pick makes the save refuse with empty_user_name, even though
        // a customer was picked earlier.
        assertEquals(deposit.getString(R.string.empty_user_name), ShadowToast.getTextOfLatestToast());
        assertEquals("5000", server.find("customers", "EU0002").get("dpstAmt").getAsString());
    }
}

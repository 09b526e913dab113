/*
 * Follows the wallet through three screens. The balance and a 派单支出 flow load on
 * ClubWalletActivity, the right title action opens the full income and expenditure list, and
 * tapping that flow there opens its detail. The detail is checked for its amount, nurse name and
 * dispatch order code, and for textView2 being visible.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubWalletActivityTest {

    @Test
    public void walletShowsTheBalanceAndTheFlowsOpenTheirDetail() {
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
        ClubWalletActivity wallet = Robolectric.buildActivity(ClubWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_account_balance);
        StandIn.waitUntil("the balance", () -> "33200".equals(balance.getText().toString()));
        RecyclerView flows = wallet.findViewById(R.id.rv_detail);
        // SalesRows.row gives the row whose tv_oper_type_name shows the text, or null, so the wait
        // ends once that flow is listed.
        StandIn.waitUntil("the flows", () -> SalesRows.row(flows, R.id.tv_oper_type_name, "派单支出") != null);

        // tv_right starts the list screen, built from the next started Intent.
        wallet.findViewById(R.id.tv_right).performClick();
        Intent listIntent = shadowOf(wallet).getNextStartedActivity();
        IncomeAndExpenditureDetailListActivity list = Robolectric.buildActivity(IncomeAndExpenditureDetailListActivity.class, listIntent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the full list", () -> SalesRows.row(rv, R.id.tv_oper_type_name, "派单支出") != null);
        // The row is looked up again rather than kept from the wait, so the click lands on the row
        // that exists now.
        SalesRows.row(rv, R.id.tv_oper_type_name, "派单支出").performClick();

        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        IncomeAndExpenditureDetailActivity detail = Robolectric.buildActivity(IncomeAndExpenditureDetailActivity.class, detailIntent).setup().get();
        TextView amount = detail.findViewById(R.id.tv_operamt);
        // Waiting on the amount lets the detail load before the other fields are read.
        StandIn.waitUntil("the flow detail", () -> "-16800".equals(amount.getText().toString()));
        assertEquals("刘阿姨", ((TextView) detail.findViewById(R.id.tv_mmatron_name)).getText().toString());
        assertEquals("0520MD0001", ((TextView) detail.findViewById(R.id.tv_dispatch_order_code)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.textView2).getVisibility());
    }
}

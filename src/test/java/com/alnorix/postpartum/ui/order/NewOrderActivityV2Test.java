package com.alnorix.postpartum.ui.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.common.ChooseMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityV2Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void theAssistingSignerIsChosenFromTheServersOptions() {
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        View signer = form.findViewById(R.id.ll_assisting_signer);
        StandIn.waitUntil("the form's options", () -> signer.getVisibility() == View.VISIBLE);
        assertEquals("协助签单人", ((TextView) form.findViewById(R.id.tv_assisting_signer_title)).getText().toString());

        signer.performClick();
        Intent chooseIntent = shadowOf(form).getNextStartedActivity();
        ChooseMemberActivity choose = Robolectric.buildActivity(ChooseMemberActivity.class, chooseIntent).setup().get();
        RecyclerView people = choose.findViewById(R.id.rv);
        StandIn.waitUntil("the signers offered", () -> people.getAdapter().getItemCount() == 2);
        PostpartumOrderListActivityTest.layOut(people);
        for (int i = 0; i < people.getChildCount(); i++) {
            if (ClubTabs.texts(people.getChildAt(i)).contains("王芳")) people.getChildAt(i).findViewById(R.id.ll_member).performClick();
        }
        choose.findViewById(R.id.rl_right).performClick();
        shadowOf(form).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("王芳", ((TextView) form.findViewById(R.id.tv_assisting_signer)).getText().toString());
    }

    @Test
    public void receiptsTabWithoutACustomerShowsTheMessageAndSendsNothing() {
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        StandIn.waitUntil("idle", () -> true);
        ViewGroup tabs = form.findViewById(R.id.ll_tabs);
        tabs.getChildAt(1).performClick();   // 收款: only once the order is filled in
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.derama_please_input_customer_name), Toasts.latest());
        assertEquals(2, server.records("ppOrders").size());
    }
}

package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.ChooseChannelDialog;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.android.volley.VolleyHelperApplication;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewCustomerActivityTest {

    private StandInServer server;
    private Intent main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = StandIn.logIn("zhangli", "123456");
    }

    /** D7: after the main screen has loaded the common choices, a customer with name, mobile, channel and intent is created and then found in the list. */
    @Test
    public void createsACustomerWithItsChannel() {
        Robolectric.buildActivity(MainActivity.class, main).setup();
        StandIn.waitUntil("the main screen's common data", () -> !VolleyHelperApplication.custIntentBeanList.isEmpty());
        NewCustomerActivity create = Robolectric.buildActivity(NewCustomerActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_customer_last_name)).setText("周婷");
        ((EditText) create.findViewById(R.id.et_customer_phone)).setText("13911112222");
        create.findViewById(R.id.et_customer_from).performClick();
        StandIn.waitUntil("the channels", () -> channels(create) != null && channels(create).getView() != null
                && ((RecyclerView) channels(create).getView().findViewById(R.id.rv_parent)).getAdapter().getItemCount() > 0);
        RecyclerView parents = channels(create).getView().findViewById(R.id.rv_parent);
        ClubTab.layOut(parents);
        parents.getChildAt(1).performClick();
        RecyclerView children = channels(create).getView().findViewById(R.id.rv_child);
        StandIn.waitUntil("the sub-channels", () -> children.getAdapter().getItemCount() > 0);
        ClubTab.layOut(children);
        children.getChildAt(0).performClick();
        assertEquals("网络咨询", ((TextView) create.findViewById(R.id.et_customer_from)).getText().toString());
        ((SimpleCheckBox) create.findViewById(R.id.scb_customer_intent)).getChildAt(0).performClick();
        create.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the save", create::isFinishing);

        assertEquals(create.getString(R.string.create_user_success), ShadowToast.getTextOfLatestToast());
        JsonObject saved = null;
        for (JsonObject c : server.records("customers")) {
            if ("13911112222".equals(c.get("mobNum").getAsString())) {
                saved = c;
            }
        }
        assertNotNull(saved);
        assertEquals("00140002", saved.get("custSourceCode").getAsString());
        CustomerListActivityV2 list = CustomerListActivityV2Test.open(false);
        StandIn.waitUntil("the list", () -> CustomerListActivityV2Test.items(list).size() > 0);
        assertTrue(CustomerListActivityV2Test.codes(list).contains(saved.get("exterUserCode").getAsString()));
    }

    /** D7: a customer without a name is refused with the screen's message and nothing is sent. */
    @Test
    public void missingNameShowsTheMessage() {
        NewCustomerActivity create = Robolectric.buildActivity(NewCustomerActivity.class).setup().get();
        int before = server.records("customers").size();
        ((EditText) create.findViewById(R.id.et_customer_phone)).setText("13911112222");
        create.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(create.getString(R.string.no_name), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.records("customers").size());
    }

    private static ChooseChannelDialog channels(NewCustomerActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseChannelDialog) {
                return (ChooseChannelDialog) f;
            }
        }
        return null;
    }
}

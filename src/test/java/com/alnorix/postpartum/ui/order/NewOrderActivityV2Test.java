package com.alnorix.postpartum.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.common.ChooseMemberActivity;
import com.alnorix.postpartum.ui.service.ChooseServiceChangeToListActivity;
import com.alnorix.postpartum.ui.widget.CountLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        String offered = chooseMember(form, "王芳");
        assertTrue(offered, offered.contains("|张丽|") && offered.contains("|王芳|"));
        assertEquals("王芳", ((TextView) form.findViewById(R.id.tv_assisting_signer)).getText().toString());
    }

    @Test
    public void aPackageLineChangesToTheServicesOfItsType() {
        NewOrderActivityV2 form = Robolectric.buildActivity(NewOrderActivityV2.class).setup().get();
        StandIn.waitUntil("the form's lists", StandIn::requestsDone);
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        form.findViewById(R.id.rl_order_type).performClick();
        NewOrderActivityTest.tapFirst(form, "新订单");
        form.findViewById(R.id.rl_add_service).performClick();
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        OrderServiceListActivity pick = Robolectric.buildActivity(OrderServiceListActivity.class, pickIntent).setup().get();
        RecyclerView services = pick.findViewById(R.id.rv_service);
        StandIn.waitUntil("the services", () -> services.getAdapter().getItemCount() == 3);
        PostpartumOrderListActivityTest.layOut(services);
        assertTrue(ClubTabs.texts(services.getChildAt(2)).contains("产后修复尊享套餐"));
        services.getChildAt(2).findViewById(R.id.count_layout).findViewById(CountLayout.PLUS_ID).performClick();
        pick.findViewById(R.id.tv_submit).performClick();
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        RecyclerView lines = form.findViewById(R.id.rv_service_list);
        PostpartumOrderListActivityTest.layOut(lines);
        lines.getChildAt(0).findViewById(R.id.tv_add_change_project).performClick();   // 变更项目 of the package
        Intent changeIntent = shadowOf(form).getNextStartedActivity();
        ChooseServiceChangeToListActivity change = Robolectric.buildActivity(ChooseServiceChangeToListActivity.class, changeIntent).setup().get();
        RecyclerView offered = change.findViewById(R.id.rv);
        StandIn.waitUntil("the services of the package's type", () -> offered.getAdapter().getItemCount() > 0);
        PostpartumOrderListActivityTest.layOut(offered);
        assertEquals(1, offered.getAdapter().getItemCount());   // 盆底 only
        offered.getChildAt(0).performClick();
        change.findViewById(R.id.tv_submit).performClick();
        shadowOf(form).receiveResult(changeIntent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        PostpartumOrderListActivityTest.layOut(lines);
        assertTrue(ClubTabs.texts(lines.getChildAt(0).findViewById(R.id.rv_change)).contains("盆底肌修复"));
    }

    /** Picks the member named in the ChooseMemberActivity the form has just opened and hands the choice back; returns the texts offered. */
    static String chooseMember(Activity form, String name) {
        Intent open = shadowOf(form).getNextStartedActivity();
        ChooseMemberActivity choose = Robolectric.buildActivity(ChooseMemberActivity.class, open).setup().get();
        RecyclerView people = choose.findViewById(R.id.rv);
        StandIn.waitUntil("the members offered", () -> people.getAdapter().getItemCount() > 0);
        PostpartumOrderListActivityTest.layOut(people);
        for (int i = 0; i < people.getChildCount(); i++) {
            if (ClubTabs.texts(people.getChildAt(i)).contains(name)) people.getChildAt(i).findViewById(R.id.ll_member).performClick();
        }
        choose.findViewById(R.id.rl_right).performClick();
        shadowOf(form).receiveResult(open, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        StandIn.waitUntil("the form's next tap", () -> true);   // Butterknife takes the next tap once the looper has run
        return ClubTabs.texts(people);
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

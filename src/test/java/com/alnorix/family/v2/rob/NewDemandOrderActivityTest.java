/*
 * Tests of NewDemandOrderActivity, opened through DemandMenuActivityTest.openForm: one picks a
 * province from the common data loaded by the main shell, the other sends two demands in a row
 * with "continue creating" between them. send() ticks the agreement, submits and returns the
 * confirmation's view. The one-second wall-clock wait between the two sends is required, because
 * the form ignores a second tap within a second.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;
import com.android.volley.VolleyHelperApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class NewDemandOrderActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** The provinces come with the shell's common data; the one chosen in the dialog shows on the form. */
    @Test
    public void aProvinceFromTheCommonDataIsChosenForTheDemand() {
        // Starting the shell with the login intent loads the common data; the test waits until the
        // static province list holds two entries before opening the form.
        Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup();
        StandIn.waitUntil("the common data", () -> VolleyHelperApplication.mProvList.size() == 2);
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        NewDemandOrderActivity form = DemandMenuActivityTest.openForm(menu);

        StandIn.tap(form.findViewById(R.id.rl_service_city));
        StandIn.waitUntil("the province dialog", () -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null));
        DialogFragment provinces = (DialogFragment) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        // Confirming at once takes the dialog's default choice; the label joins province and city,
        // both "北京市" here.
        provinces.getDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("北京市北京市", ((TextView) form.findViewById(R.id.tv_service_city)).getText().toString());
    }

    /** 继续创建 empties the form: the next demand, sent with no travel allowance row ticked, carries no type of the last one. */
    @Test
    public void theNextDemandAfterContinuingCarriesNoTravelTypeOfTheLastOne() {
        V2LogIn.logIn("zhangli", "123456");
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        NewDemandOrderActivity form = DemandMenuActivityTest.openForm(menu);
        ((ViewGroup) form.findViewById(R.id.ll_salary_type)).getChildAt(1).performClick();   // 补贴
        ((EditText) form.findViewById(R.id.et_subsy_amount)).setText("200");
        // tv_cancel on the created message is the "continue creating" choice, which empties the
        // form.
        send(form).findViewById(R.id.tv_cancel).performClick();   // 继续创建
        // The subsidy choice is sent as travelExpenseType "2".
        assertEquals("2", server.records("demands").get(0).get("travelExpenseType").getAsString());
        // The form times taps by the wall clock, not the looper, so real time must pass.
        long tapped = System.currentTimeMillis();
        StandIn.waitUntil("a second (the form takes one tap a second, by the wall clock)", () -> System.currentTimeMillis() - tapped > 1000);

        ((ViewGroup) form.findViewById(R.id.scb_service_type)).getChildAt(0).performClick();
        form.findViewById(R.id.tv_use_subsy_address).performClick();
        ((EditText) form.findViewById(R.id.et_salary_min)).setText("300");
        ((EditText) form.findViewById(R.id.et_salary_max)).setText("500");
        send(form);
        assertFalse(server.records("demands").get(0).has("travelExpenseType"));
    }

    /** Agrees, sends the form and returns the "已创建完成" message's view once it shows. */
    private static View send(NewDemandOrderActivity form) {
        // The agreement must be ticked before submitting.
        StandIn.tap(form.findViewById(R.id.ll_agree));
        form.findViewById(R.id.tv_submit).performClick();
        // Only a ConfirmDialog whose dialog is showing counts, so a message left from an earlier
        // send is not picked up.
        StandIn.waitUntil("the created message", () -> form.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmDialog && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()));
        DialogFragment done = (DialogFragment) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmDialog && ((DialogFragment) f).getDialog().isShowing()).findFirst().get();
        return done.getDialog().getWindow().getDecorView();
    }
}

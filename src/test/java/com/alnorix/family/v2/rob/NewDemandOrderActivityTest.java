package com.alnorix.family.v2.rob;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;
import com.android.volley.VolleyHelperApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewDemandOrderActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** The provinces come with the shell's common data; the one chosen in the dialog shows on the form. */
    @Test
    public void aProvinceFromTheCommonDataIsChosenForTheDemand() {
        Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup();
        StandIn.waitUntil("the common data", () -> VolleyHelperApplication.mProvList.size() == 2);
        DemandMenuActivity menu = Robolectric.buildActivity(DemandMenuActivity.class).setup().get();
        NewDemandOrderActivity form = DemandMenuActivityTest.openForm(menu);

        StandIn.tap(form.findViewById(R.id.rl_service_city));
        StandIn.waitUntil("the province dialog", () -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null));
        DialogFragment provinces = (DialogFragment) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        provinces.getDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("北京市北京市", ((TextView) form.findViewById(R.id.tv_service_city)).getText().toString());
    }
}

/*
 * Starts the order detail screen from an intent that carries an order code and a status, and waits
 * until the order's customer name is shown. The name appears only once the order's data has been
 * applied to the screen.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** No screen starts this one (it is joined by the manifest): started by intent, as its extras say. */
@RunWith(RobolectricTestRunner.class)
public class WaitAndDispatchDetailActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void anOrderStartedByIntentShowsItsDetail() {
        V2LogIn.logIn("zhangli", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitAndDispatchDetailActivity.class);
        // Both extras are strings. The order code picks the record whose customer the wait below
        // looks for.
        intent.putExtra("key.dispatch.code", "MD0101");
        intent.putExtra("key.dispatch.status", "3");
        WaitAndDispatchDetailActivity screen = Robolectric.buildActivity(WaitAndDispatchDetailActivity.class, intent).setup().get();
        // This wait is the test's only check: the name view must exist and hold the order's
        // customer.
        StandIn.waitUntil("the order's customer", () -> {
            TextView name = screen.findViewById(R.id.tv_customer_name);
            return name != null && "赵敏".contentEquals(name.getText());
        });
    }
}

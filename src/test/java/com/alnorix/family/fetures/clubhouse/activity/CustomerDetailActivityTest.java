package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    static CustomerDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class);
        intent.putExtra("key.exter.user.code", code);
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        TextView phone = detail.findViewById(R.id.tv_customer_phone);
        StandIn.waitUntil("the detail", () -> phone.getText().toString().startsWith("电话：1"));
        return detail;
    }

    /** D5: the detail shows the customer's base info; its reminder row opens her reminders. */
    @Test
    public void showsTheCustomerAndOpensHerReminders() {
        CustomerDetailActivity detail = open("EU0001");

        assertEquals("电话：13900000001", ((TextView) detail.findViewById(R.id.tv_customer_phone)).getText().toString());
        detail.findViewById(R.id.ll_task).performClick();
        Intent tasks = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals("EU0001", tasks.getStringExtra("key.customer.code"));
    }
}

/*
 * Checks that the product screen loads three product types as tabs and that the first tab's
 * fragment lists only its own products. It also checks that tapping a product opens a detail
 * showing that product's name, built from the intent the tap records.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    @Test
    public void productsByTypeOpenTheirDetail() {
        StandIn.start();
        StandIn.logIn("zhangli", "123456");
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        TabLayout tabs = products.findViewById(R.id.tl_common);
        StandIn.waitUntil("the product types", () -> tabs.getTabCount() == 3);
        assertEquals("月子套餐", tabs.getTabAt(0).getText().toString());

        // The first fragment in the manager is taken as the first tab's page.
        RecyclerView rv = products.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        StandIn.waitUntil("the first type's products", () -> SalesRows.row(rv, R.id.tv_product_name, "豪华套房28天") != null);
        // A product of another type must be absent here, which shows that the list is limited to
        // the selected type.
        assertNull(SalesRows.row(rv, R.id.tv_product_name, "产后修复10次卡"));
        SalesRows.row(rv, R.id.tv_product_name, "豪华套房28天").performClick();

        Intent next = shadowOf(products).getNextStartedActivity();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
        assertEquals("豪华套房28天", ((TextView) detail.findViewById(R.id.tv_detail_name)).getText().toString());
    }
}

/*
 * Exercises the contract list and detail screens after V2LogIn signs in during setUp. One test
 * filters by contract type through the DynamicFilterView menu, opens the remaining row and sends
 * it for re-signing, then checks agreement EA0001 on the server. Another opens EA0002's detail
 * directly and checks that only download shows and that the stored file starts with the PDF
 * header. A third filters by signing state down to the unsigned contract and sends its reminder.
 * layOut and clickRow are package-private helpers.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.widget.DynamicFilterView;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StandInServer;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContractListActivityTest {

    /**
     * Set in setUp; the tests read agreement records from it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void filteredContractOpensAndIsSentForReSigning() {
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // contracts() counts the adapter's items, so the wait tracks loaded data rather than
        // laid-out rows.
        StandIn.waitUntil("the contracts", () -> contracts(rows) == 2);

        DynamicFilterView filter = list.findViewById(R.id.filter);
        // The filter keeps its popup menus in the private field menuDialogs, read here by
        // reflection; the menu at index i belongs to header i.
        List<PopupWindow> menus = ReflectionHelpers.getField(filter, "menuDialogs");
        ((android.view.ViewGroup) filter.getChildAt(0)).getChildAt(0).performClick();
        // Idling the main looper runs the queued work that shows the popup, so its content view
        // can be searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();   // the menu as it is laid out on screen
        // find, from MainActivityV2Test, returns the view that shows the given text.
        StandIn.tap(find(menus.get(0).getContentView(), "劳务合同"));
        StandIn.waitUntil("the filtered contracts", () -> contracts(rows) == 1);
        // The other contract's nurse no longer appears anywhere in the window.
        assertNull(find(list.getWindow().getDecorView(), "陈阿姨"));

        clickRow(find(rows, "劳务合同"));   // the row (her name and picture open the nurse's own page)
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class, detailIntent).setup().get();
        // tv_resign becomes visible only after the contract has loaded.
        StandIn.waitUntil("the contract", () -> detail.findViewById(R.id.tv_resign).getVisibility() == View.VISIBLE);
        assertEquals("重签", ((android.widget.TextView) detail.findViewById(R.id.tv_resign)).getText().toString());
        StandIn.tap(detail.findViewById(R.id.tv_resign));
        // Confirming the dialog's positive button sends the re-sign request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when the server record's canReSign reads 0; its message is checked
        // afterwards.
        StandIn.waitUntil("the re-sign", () -> "0".equals(server.find("agreements", "EA0001").get("canReSign").getAsString()));

        assertEquals("已发送重签", server.find("agreements", "EA0001").get("mmatronActionMsg").getAsString());
    }

    @Test
    public void contractThatCannotBeReSignedShowsNoReSignButton() {
        Intent intent = new Intent().putExtra("fileCode", "EA0002");
        // setClass is needed because the Intent was built with only its extra.
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ContractDetailActivity.class)).setup().get();
        // Both buttons show before the answer; with one button left, the answer hides the split line.
        StandIn.waitUntil("the contract", () -> detail.findViewById(R.id.v_split).getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_download).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_resign).getVisibility());
        java.io.File pdf = com.alnorix.utils.FileManager.readFileFromDisk("default.pdf");   // the contract file the screen shows
        // The file must have bytes and StandIn.requestsDone() must be true, so the read follows
        // the download instead of running beside it.
        StandIn.waitUntil("the contract file", () -> pdf.length() > 0 && StandIn.requestsDone());
        byte[] head = new byte[5];
        try (java.io.FileInputStream in = new java.io.FileInputStream(pdf)) {
            // All five bytes must be read, or the header compare below would check stale zeros.
            assertEquals(5, in.read(head));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // ISO_8859_1 maps each byte to one char, so the header compares as text with the PDF
        // signature.
        assertEquals("%PDF-", new String(head, java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    @Test
    public void unsignedContractsOfferTheirReminder() {
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the contracts", () -> contracts(rows) == 2);
        assertEquals(View.GONE, list.findViewById(R.id.rl_bottom).getVisibility());   // signed and unsigned together: no batch action

        DynamicFilterView filter = list.findViewById(R.id.filter);
        List<PopupWindow> menus = ReflectionHelpers.getField(filter, "menuDialogs");
        ((android.view.ViewGroup) filter.getChildAt(0)).getChildAt(3).performClick();   // 签署状态
        // Index 3 is the menu of the fourth header; its list is laid out so that its rows exist as
        // children.
        RecyclerView states = menus.get(3).getContentView().findViewById(R.id.rv);
        layOut(states);
        // Clicks every row titled 未签署, so more than one match is each clicked.
        for (int i = 0; i < states.getChildCount(); i++) {
            if ("未签署".equals(((android.widget.TextView) states.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) states.getChildAt(i).performClick();
        }
        // The bottom bar appears once only unsigned contracts are listed.
        StandIn.waitUntil("the unsigned contracts", () -> contracts(rows) == 1 && list.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        assertNotNull(find(list.findViewById(R.id.rl_bottom), "批量发送提醒"));

        // The list is laid out again because filtering replaced its rows.
        layOut(rows);
        clickRow(find(rows, "待签署"));   // its reminder
        // The wait ends when EA0002's isSend reads 1 on the server.
        StandIn.waitUntil("the reminder", () -> "1".equals(server.find("agreements", "EA0002").get("isSend").getAsString()));
    }

    /**
     * Casts to ContractAdapter, so it only works on lists backed by that adapter.
     */
    private static int contracts(RecyclerView rows) {
        return ((com.alnorix.family.fetures.clubhouse.adapter.ContractAdapter) rows.getAdapter()).getItems().size();
    }

    /**
     * Measures and lays the view out at a fixed 480 by 2000, so a RecyclerView creates child views
     * for its rows; without this, getChildCount is 0.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 2000);
    }

    /** Clicks the nearest view, from the given one up, that listens for clicks. */
    static void clickRow(View v) {
        // If no ancestor listens, the walk goes past the view tree and ends in an exception,
        // failing the test.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}

/*
 * Tests the offline recharge form reached from the wallet. A recharge with an amount and a
 * transfer receipt is filed, and then shows up in the record list and in its detail. A recharge
 * with no amount is refused. setUp walks the path every test shares: from the wallet's 充值 button,
 * through its dialog, to the form. It then waits for the transfer notice that the form loads from
 * the StandInServer.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineRechargeActivityTest {

    private StandInServer server;
    private OnlineRechargeActivity recharge;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        // D16 starts at the wallet's 充值, whose dialog offers the offline recharge
        ClubWalletActivity wallet = Robolectric.buildActivity(ClubWalletActivity.class).setup().get();
        wallet.findViewById(R.id.tv_recharge).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        // ll_xianxia in the choice dialog must start OnlineRechargeActivity, as the two asserts
        // below check.
        StandIn.tap(choice.findViewById(R.id.ll_xianxia));
        Intent offline = shadowOf(wallet).getNextStartedActivity();
        assertNotNull("the offline recharge opened", offline);
        assertEquals(OnlineRechargeActivity.class.getName(), offline.getComponent().getClassName());
        recharge = Robolectric.buildActivity(OnlineRechargeActivity.class, offline).setup().get();
        TextView notice = recharge.findViewById(R.id.tv_trans_info);
        // The notice text is loaded after the screen opens, so tests start only once it begins
        // with 请转账至.
        StandIn.waitUntil("the transfer notice", () -> notice.getText().toString().startsWith("请转账至"));
    }

    @Test
    public void rechargeWithATransferReceiptIsFiledAndListed() throws IOException {
        ((EditText) recharge.findViewById(R.id.edt_recharge_price)).setText("2000");
        StandIn.tap(recharge.findViewById(R.id.imgView));
        Intent album = shadowOf(recharge).getNextStartedActivity();
        // An 8-by-8 PNG in the cache folder serves as the receipt. Its path is returned to the
        // form in a list under keyOfEasyPhotosResultPaths.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(recharge).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        // The delete icon appears once the picked photo is shown on the form.
        StandIn.waitUntil("the picked photo", () -> recharge.findViewById(R.id.imvDelete).getVisibility() == View.VISIBLE);
        StandIn.tap(recharge.findViewById(R.id.tvSubmit));

        // The form finishes after a successful submit. The stored amount is then read from the
        // first recharge record.
        StandIn.waitUntil("the filed recharge", recharge::isFinishing);
        assertEquals("提交成功。", SalesRows.toast());
        assertEquals("2000", server.records("recharges").get(0).get("operAmt").getAsString());

        OnlineRechargeRecordListActivity list = Robolectric.buildActivity(OnlineRechargeRecordListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The record list is built anew and must contain a row whose tvOperAmt reads 2000. Tapping
        // that row opens its detail, which shows the status 待审核.
        StandIn.waitUntil("the new record", () -> SalesRows.row(rv, R.id.tvOperAmt, "2000") != null);
        SalesRows.row(rv, R.id.tvOperAmt, "2000").performClick();
        OnlineRechargeRecordDetailActivity detail = Robolectric.buildActivity(OnlineRechargeRecordDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("待审核", ((TextView) detail.findViewById(R.id.tvStatusName)).getText().toString());
        assertEquals("2000", ((TextView) detail.findViewById(R.id.tvOperAmt)).getText().toString());
    }

    @Test
    public void noAmountShowsTheMessageAndFilesNothing() {
        // Submitting with the amount left empty.
        StandIn.tap(recharge.findViewById(R.id.tvSubmit));

        StandIn.waitUntil("the message", () -> SalesRows.toast() != null);
        assertEquals("请输入充值金额。", SalesRows.toast());
        // The server already holds one recharge, so a count still at 1 shows that nothing was
        // filed, and the form stays open.
        assertEquals(1, server.records("recharges").size());
        assertFalse(recharge.isFinishing());
    }
}

package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.thirdpart.QrCamera;
import com.alnorix.family.common.thirdpart.ScanActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubNurseFragment;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NurseRecordActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /** A signed-in nurse scans the code of mother EU0002: the screen the scanner opens. */
    public static NurseRecordActivity scanMother(StandInServer server) throws Exception {
        JsonObject clockIn = new JsonObject();
        clockIn.addProperty("clockCode", "NC1");
        clockIn.addProperty("interUserCode", "IU0001");
        clockIn.addProperty("onDutyClockFlg", "1");
        server.insert("nurseClocks", clockIn);
        StandIn.logIn("zhangli", "123456");
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        scan.putExtra("key.capture.type", 1);
        return Robolectric.buildActivity(NurseRecordActivity.class, QrCamera.scan(scan, "EU0002")).setup().get();
    }

    @Test
    public void scanningAMothersCodeOpensHerRecordAndATemperatureIsSavedToItsHistory() throws Exception {
        NurseRecordActivity record = scanMother(server);
        StandIn.waitUntil("the mother and her baby", () -> ((SegmentTabLayout) record.findViewById(R.id.tl_option)).getTabCount() == 2);
        assertEquals("赵", ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView items = record.findViewById(R.id.rv_record_detail_list);   // the nurse's items for the mother
        StandIn.waitUntil("the record items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        ClubTab.layOut(items);
        assertTrue(ClubTabs.texts(items), ClubTabs.texts(items).contains("体温"));
        // the record items it loaded are kept offline in the app's storage, not in the working folder
        assertTrue(new File(Environment.getExternalStorageDirectory(), "alnorix/cache/10/10/list_0").exists());
        assertFalse(new File("null10").exists());

        ((EditText) items.getChildAt(0).findViewById(R.id.et_number_detail_input)).setText("37.3");
        ((EditText) record.findViewById(R.id.et_add_other_notice)).setText("产妇睡眠良好");
        record.findViewById(R.id.tv_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        EditText note = record.findViewById(R.id.et_add_other_notice);
        StandIn.waitUntil("the saved record", () -> server.records("ncare").size() == 3 && note.getText().length() == 0);
        assertFalse(confirm.isShowing());
        JsonObject saved = server.records("ncare").get(0);
        assertEquals("产妇睡眠良好", saved.get("ncareDesc").getAsString());
        assertEquals("EU0002", saved.get("exterUserCode").getAsString());
        RecyclerView history = record.findViewById(R.id.rv_record_list);   // the day's records, the new one first
        StandIn.waitUntil("the new record in the history", () -> {
            ClubTab.layOut(history);
            return ClubTabs.texts(history).startsWith("体温：37.3℃|");
        });
    }

    @Test
    public void herBabysTabShowsTheBabysAgeInDays() throws Exception {
        NurseRecordActivity record = scanMother(server);
        SegmentTabLayout tabs = record.findViewById(R.id.tl_option);
        StandIn.waitUntil("the mother and her baby", () -> tabs.getTabCount() == 2);
        SalesRows.tappable(SalesRows.withText(tabs, "宝宝1")).performClick();
        StandIn.waitUntil("the baby's tab", () -> record.getVisiableFragment().getView().findViewById(R.id.tv_baby_age).isShown());

        long days = ChronoUnit.DAYS.between(LocalDate.of(2024, 5, 1), LocalDate.now());   // born 2024-05-01
        assertEquals("宝宝年龄：" + days, ((TextView) record.getVisiableFragment().getView().findViewById(R.id.tv_baby_age)).getText().toString());
    }
}

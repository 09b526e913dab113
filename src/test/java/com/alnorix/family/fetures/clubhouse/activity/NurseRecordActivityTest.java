/*
 * Tests the screen a nurse reaches by scanning a mother's code. It has one tab for the mother and
 * one per baby, and each tab has its own dated history of care records. scanMother is public and
 * static: it seeds an on-duty clock record, logs in and builds the activity from the intent the
 * scanner would produce. page taps a tab and waits for its page, history picks a day on that
 * page's date wheels, and shown flattens the page's record tabs and the first record's items into
 * one string that the tests compare. Across the tests, a day's records must stay under the tab of
 * the person they belong to.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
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
import com.flyco.tablayout.SlidingTabLayout;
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
        // An on-duty clock record for IU0001 is inserted before the login, so the nurse is already
        // clocked in when the screen loads.
        JsonObject clockIn = new JsonObject();
        clockIn.addProperty("clockCode", "NC1");
        clockIn.addProperty("interUserCode", "IU0001");
        clockIn.addProperty("onDutyClockFlg", "1");
        server.insert("nurseClocks", clockIn);
        StandIn.logIn("zhangli", "123456");
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        // The scan intent carries key.capture.type 1. QrCamera.scan combines it with the code
        // EU0002 into the intent that builds the record screen.
        scan.putExtra("key.capture.type", 1);
        return Robolectric.buildActivity(NurseRecordActivity.class, QrCamera.scan(scan, "EU0002")).setup().get();
    }

    @Test
    public void scanningAMothersCodeOpensHerRecordAndATemperatureIsSavedToItsHistory() throws Exception {
        NurseRecordActivity record = scanMother(server);
        // Two tabs means the mother plus her one baby.
        StandIn.waitUntil("the mother and her baby", () -> ((SegmentTabLayout) record.findViewById(R.id.tl_option)).getTabCount() == 2);
        assertEquals("赵", ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView items = record.findViewById(R.id.rv_record_detail_list);   // the nurse's items for the mother
        // The adapter is set only after the items load, so it is checked for null before its count
        // is read.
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
        // The test waits for both the third ncare record on the server and the cleared note, so
        // the checks below run only after the screen has handled the reply.
        StandIn.waitUntil("the saved record", () -> server.records("ncare").size() == 3 && note.getText().length() == 0);
        assertFalse(confirm.isShowing());
        // The new record is the one at index 0.
        JsonObject saved = server.records("ncare").get(0);
        assertEquals("产妇睡眠良好", saved.get("ncareDesc").getAsString());
        assertEquals("EU0002", saved.get("exterUserCode").getAsString());
        RecyclerView history = record.findViewById(R.id.rv_record_list);   // the day's records, the new one first
        // Layout is redone inside the poll because the history list refills after the save.
        StandIn.waitUntil("the new record in the history", () -> {
            ClubTab.layOut(history);
            return ClubTabs.texts(history).startsWith("体温：37.3℃|");
        });
        // hers of today only: neither her doctor's note of 2024-05-20 nor her baby's record
        assertEquals("（护士）|体温：37.3℃|", shown(record.getVisiableFragment().getView()));
        assertEquals("暂无数据|", history(page(record, "宝宝1"), LocalDate.now()));   // nor is hers in her baby's history of the day
    }

    @Test
    public void aPickedDayShowsTheRecordsOfThatDayOfTheTabsOwnOnly() throws Exception {
        // deepCopy keeps the stored BB0001 unchanged, while the copy becomes BB0002 with rank 2.
        JsonObject twin = server.find("babies", "BB0001").deepCopy();   // her second baby
        twin.addProperty("babyCode", "BB0002");
        twin.addProperty("babyRank", "2");
        server.insert("babies", twin);
        NurseRecordActivity record = scanMother(server);
        // Three tabs: the mother and both babies.
        StandIn.waitUntil("the mother and her babies", () -> ((SegmentTabLayout) record.findViewById(R.id.tl_option)).getTabCount() == 3);
        LocalDate day = LocalDate.of(2024, 5, 20);
        assertEquals("（护士）|体温：36.6℃|", history(page(record, "宝宝1"), day));   // the first baby's record of that day
        assertEquals("暂无数据|", history(page(record, "宝宝2"), day));   // not her twin's
        assertEquals("（医生）|", history(page(record, "妈咪"), day));   // the mother's: her doctor's note, not her baby's record
    }

    @Test
    public void herBabysTabShowsTheBabysAgeInDays() throws Exception {
        NurseRecordActivity record = scanMother(server);
        SegmentTabLayout tabs = record.findViewById(R.id.tl_option);
        StandIn.waitUntil("the mother and her baby", () -> tabs.getTabCount() == 2);
        // The age view shows only once the baby's tab has been tapped.
        SalesRows.tappable(SalesRows.withText(tabs, "宝宝1")).performClick();
        StandIn.waitUntil("the baby's tab", () -> record.getVisiableFragment().getView().findViewById(R.id.tv_baby_age).isShown());

        // The age is counted in whole days from birth to today, so the expected text changes every
        // day. For example, a baby born forty days ago shows 宝宝年龄：40.
        long days = ChronoUnit.DAYS.between(LocalDate.of(2024, 5, 1), LocalDate.now());   // born 2024-05-01
        assertEquals("宝宝年龄：" + days, ((TextView) record.getVisiableFragment().getView().findViewById(R.id.tv_baby_age)).getText().toString());
    }

    @Test
    public void herBabysTabShowsABabySavedWithoutHeightOrWeight() throws Exception {
        // Height and weight are removed from BB0001 before the scan. The height label must then
        // show with an empty value and the page must still load.
        JsonObject baby = server.find("babies", "BB0001");   // saving a baby needs neither
        baby.remove("babyHeight");
        baby.remove("babyWgt");
        NurseRecordActivity record = scanMother(server);
        StandIn.waitUntil("the mother and her baby", () -> ((SegmentTabLayout) record.findViewById(R.id.tl_option)).getTabCount() == 2);
        assertEquals("身高：", ((TextView) page(record, "宝宝1").findViewById(R.id.tv_baby_height)).getText().toString());
    }

    /** Taps the tab (妈咪, 宝宝1) and returns the page it shows. */
    private static View page(NurseRecordActivity record, String tab) {
        // The wait requires the visible fragment's base-info block: ll_mother_base_info for 妈咪 and
        // ll_baby_base_info for any other tab. This keeps the page of the previously shown tab
        // from being returned.
        SalesRows.tappable(SalesRows.withText(record.findViewById(R.id.tl_option), tab)).performClick();
        StandIn.waitUntil("the page of " + tab, () -> record.getVisiableFragment() != null && record.getVisiableFragment().getView().isShown()
                && record.getVisiableFragment().getView().findViewById(tab.equals("妈咪") ? R.id.ll_mother_base_info : R.id.ll_baby_base_info).isShown());
        return record.getVisiableFragment().getView();
    }

    /** Picks the day on the page's history date and returns what its history shows (see shown). */
    private static String history(View page, LocalDate day) {
        // tv_rounds_handle opens the date picker. The wheels are set in the order year, month,
        // day, with month and day padded to two digits, so month 5 and day 7 become 05月 and 07日.
        StandIn.tap(page.findViewById(R.id.tv_rounds_handle));
        ClubTabs.turnWheel(0, day.getYear() + "年");
        ClubTabs.turnWheel(1, String.format("%02d月", day.getMonthValue()));
        ClubTabs.turnWheel(2, String.format("%02d日", day.getDayOfMonth()));
        ClubTabs.pressInDialog("确定");
        // Waits for the request for the picked day to finish before the page is read.
        StandIn.waitUntil("the day's history", StandIn::requestsDone);
        return shown(page);
    }

    /** The page's history: a tab per record of the day, named for who wrote it (its time left out), then the first one's items. */
    private static String shown(View page) {
        SlidingTabLayout tabs = page.findViewById(R.id.tab_layout_record);
        StringBuilder shown = new StringBuilder();
        // Each tab title starts with the record's time and a line break, such as 09:30 followed by
        // a newline and then （护士）. The regex drops that prefix so that only the writer remains,
        // followed by |.
        for (int i = 0; i < tabs.getTabCount(); i++) shown.append(tabs.getTitleView(i).getText().toString().replaceAll("^\\d\\d:\\d\\d\n", "")).append('|');
        RecyclerView rows = page.findViewById(R.id.rv_record_list);
        ClubTab.layOut(rows);
        // The list's texts follow the tab names in the same string.
        return shown + ClubTabs.texts(rows);
    }
}

/*
 * Covers the doctor's record screen reached by scanning a mother's code. scanToDoctorRecord passes
 * a scan intent with capture type 3 and the code EU0002 through QrCamera.scan, then builds
 * DoctorRecordActivity from the intent it returns. The main test checks the record items and
 * supplies an album photo through an activity result. It then types a note, submits through the
 * confirm dialog and waits for the server's ncare list to grow. Finally it opens
 * DocNurseNoticeListActivity for the same mother and checks the note text and the photo link. The
 * second test shows that an empty submission is refused before anything is sent.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.thirdpart.QrCamera;
import com.alnorix.family.common.thirdpart.ScanActivity;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorRecordActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    @Test
    public void aDoctorsNoteAfterTheScanReachesTheNoticeList() throws Exception {
        DoctorRecordActivity record = scanToDoctorRecord();
        RecyclerView items = record.findViewById(R.id.rv_record_detail_list);   // the doctor's items for the mother
        // The adapter may still be null when the activity is built, so it is checked before its
        // count.
        StandIn.waitUntil("the record items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        ClubTab.layOut(items);
        assertTrue(ClubTabs.texts(items), ClubTabs.texts(items).contains("体温"));
        RecyclerView photos = record.findViewById(R.id.rv_photos);   // a photo picked from the album
        ClubTab.layOut(photos);
        photos.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        // The album is started for a result, and replying with this same intent lets Robolectric
        // match the request when the picked path is delivered.
        Intent album = shadowOf(record).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(record.getCacheDir(), "wound.png");
        // A real 64 by 64 PNG is written to the cache directory, and the try block closes the
        // stream before the path is handed over, so the screen reads a complete file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(photo.getPath());
        // The picked paths go back as a string list under the key the screen reads, with
        // RESULT_OK, as the album would return them.
        shadowOf(record).receiveResult(album, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        ((EditText) record.findViewById(R.id.et_add_other_notice)).setText("伤口愈合良好");
        record.findViewById(R.id.tv_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        // Two ncare records exist before any submit, as anEmptyNoteIsNotSent asserts, so a count
        // of three means exactly one note was added.
        StandIn.waitUntil("the saved note", () -> server.records("ncare").size() == 3);
        JsonObject saved = server.records("ncare").get(0);
        assertEquals("NBIZ1002", saved.get("ncareTranCode").getAsString());

        Intent notices = new Intent(RuntimeEnvironment.getApplication(), DocNurseNoticeListActivity.class);
        notices.putExtra("key.nurse.mother.code", "EU0002");
        // The notice list is opened directly with the mother's code as an extra, not through the
        // record screen.
        DocNurseNoticeListActivity list = Robolectric.buildActivity(DocNurseNoticeListActivity.class, notices).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the notices", () -> rows.getAdapter().getItemCount() >= 2);
        ClubTab.layOut(rows);
        assertEquals("伤口愈合良好", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_doc_notice)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.iv_doc_upload_img_first).performClick();   // its photo, kept by the server
        // startsWith checks only the scheme and host, so the link passes whatever port the local
        // server listens on.
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("key.large.img.url").startsWith("http://127.0.0.1:"));
    }

    @Test
    public void anEmptyNoteIsNotSent() throws Exception {
        DoctorRecordActivity record = scanToDoctorRecord();
        record.findViewById(R.id.tv_submit).performClick();
        assertEquals(record.getString(R.string.submit_empty_tips), ShadowToast.getTextOfLatestToast());
        // The count stays at two, so the empty-note toast was shown without a request being
        // stored.
        assertEquals(2, server.records("ncare").size());
    }

    private DoctorRecordActivity scanToDoctorRecord() throws Exception {
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        scan.putExtra("key.capture.type", 3);
        Intent open = QrCamera.scan(scan, "EU0002");
        DoctorRecordActivity record = Robolectric.buildActivity(DoctorRecordActivity.class, open).setup().get();
        // Two segment tabs appear only once the scanned mother's data has loaded, so the tests
        // wait for that count before touching the form.
        StandIn.waitUntil("the mother and her baby", () -> ((SegmentTabLayout) record.findViewById(R.id.tl_option)).getTabCount() == 2);
        return record;
    }
}

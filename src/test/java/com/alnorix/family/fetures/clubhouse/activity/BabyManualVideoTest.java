/*
 * Checks that a video added to the manual's life grid through the selector goes up to the server
 * with the manual. The video's metadata and one frame are registered with
 * ShadowMediaMetadataRetriever under the file's path, and BabyManualTest.MediaStoreOf in video
 * mode lists the file. The flow then follows the picture test: editor, selector video tab, video
 * screen, results passed back innermost first, then generate. The checks read the manual's life
 * file codes and the uploaded file's record, then compare the .mp4 in the editor's babyManual
 * cache with the bytes written.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.google.gson.JsonObject;
import com.melralia.selector.activity.ProcessVideoActivity;
import com.melralia.selector.activity.SelectFileActivity;
import com.melralia.selector.adapter.VideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.StandInServer;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BabyManualVideoTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void aVideoFromTheSelectorIsTranscodedAndUploadedWithTheManual() throws IOException {
        // The device holds one video, 1920x1080 turned 90 degrees, 5 s long.
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        // These bytes are kept so the cached .mp4 can be compared with them at the end.
        byte[] bytes = "stand-in video bytes".getBytes();
        Files.write(clip.toPath(), bytes);
        String path = clip.getAbsolutePath();
        // Metadata is keyed by the absolute path, the same path MediaStoreOf puts in its DATA
        // column, so the selector's lookups find it.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        // A duration of 5000 ms is what the list shows as 00:05 below; MediaStoreOf also reports
        // 5000 for a video row.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // Registers a 16x9 frame for the file's Uri at time 1.
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.fromFile(clip), 1,
                Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        // true makes the provider answer only video Uris with the clip.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new BabyManualTest.MediaStoreOf(clip, true));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditBabyManualActivity.class)
                .putExtra("key.manual.info.code", "BM0001");
        EditBabyManualActivity edit = Robolectric.buildActivity(EditBabyManualActivity.class, open).setup().get();
        EditText babyName = edit.findViewById(R.id.et_baby_name);
        StandIn.waitUntil("the manual", () -> "小米粒".contentEquals(babyName.getText()));

        // The life grid's add button opens the selector; its video tab lists the device's video.
        RecyclerView live = edit.findViewById(R.id.rv_live_info);
        BabyManualTest.drain(edit);
        ((ViewGroup) live.getChildAt(0)).getChildAt(0).performClick();
        Intent selectIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        SelectFileActivity select = Robolectric.buildActivity(SelectFileActivity.class, selectIntent).setup().get();
        // The selector opens on pictures; the video tab is found by its label and clicked.
        find(select.getWindow().getDecorView(), "视频").performClick();
        RecyclerView videos = BabyManualTest.findList(select.findViewById(R.id.vp), VideoAdapter.class);
        StandIn.waitUntil("the video listed", () -> videos != null && videos.getChildCount() > 1);
        assertEquals("00:05", ((android.widget.TextView) videos.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        BabyManualTest.drain(select);
        // Tapping a video's iv starts the video screen directly for a result, with no ticking
        // step.
        videos.getChildAt(1).findViewById(R.id.iv).performClick();
        Intent processIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(ProcessVideoActivity.class.getName(), processIntent.getComponent().getClassName());

        ProcessVideoActivity process = Robolectric.buildActivity(ProcessVideoActivity.class, processIntent).setup().get();
        StandIn.tap(process.findViewById(R.id.ll_next));
        // As with pictures, the video screen's result goes to the selector, which finishes, and
        // then the selector's result goes to the editor.
        shadowOf(select).receiveResult(processIntent, Activity.RESULT_OK, shadowOf(process).getResultIntent());
        assertTrue(select.isFinishing());
        shadowOf(edit).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The life grid now has two items: the add cell tapped earlier and the video.
        assertEquals(2, live.getAdapter().getItemCount());

        // Empties the intents the selector flow started, so the wait after generate sees only the
        // manual's page.
        BabyManualTest.drain(edit);
        edit.findViewById(R.id.tv_generate).performClick();
        StandIn.waitUntil("the manual's page", () -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(WebBabyManualActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        JsonObject manual = server.find("babyManuals", "BM0001");
        assertEquals(1, manual.getAsJsonArray("lifePhotosFileCodeList").size());
        // The single life file code in the manual is used to look up the matching upload in the
        // server's files records; get fails if there is none.
        String fileCode = manual.getAsJsonArray("lifePhotosFileCodeList").get(0).getAsString();
        JsonObject uploaded = server.records("files").stream()
                .filter(f -> fileCode.equals(f.get("fileCode").getAsString())).findFirst().get();
        // The upload's category code and .mp4 name are checked as the server stored them.
        assertEquals("00480083", uploaded.get("fileCateCode").getAsString());
        assertTrue(uploaded.get("fileName").getAsString().endsWith(".mp4"));
        // The transcoder (the stand-in copies its input) wrote the file that went up into the manual's cache.
        File[] transcoded = new File(edit.getCacheDir(), "babyManual").listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, transcoded.length);
        assertArrayEquals(bytes, Files.readAllBytes(transcoded[0].toPath()));
    }
}

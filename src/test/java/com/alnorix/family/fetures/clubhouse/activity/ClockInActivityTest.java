/*
 * Walks a clock-in from the main screen: it opens ClockInActivity, waits for 签到, feeds a location
 * fix, taps sign-in and answers the camera request with a small PNG file. When the activity
 * finishes, the test checks the first clocks record on the server and opens the success screen
 * from the Intent the activity started. It then reopens clock-in to see the status turn to 签退. The
 * location is delivered before the tap, as the inline comment notes that the photo waits for it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;
import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockInActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void clockingInWithAPhotoIsRecorded() throws IOException {
        // MessageFragmentTest.mainScreen supplies the MainActivity whose left title text opens
        // clock-in.
        MainActivity main = MessageFragmentTest.mainScreen();
        main.findViewById(R.id.tv_left_text).performClick();
        ClockInActivity clock = Robolectric.buildActivity(ClockInActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView flag = clock.findViewById(R.id.tv_clock_flg);
        StandIn.waitUntil("the clock status", () -> "签到".equals(flag.getText().toString()));

        AMapLocation fix = new AMapLocation("gps");   // the device's location fix, which the photo waits for
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setProvince("北京市");
        fix.setCity("北京市");
        fix.setDistrict("朝阳区");
        fix.setAddress("北京市北京市朝阳区建国路1号");
        // Calls the activity's listener field directly, so the fix arrives without a location
        // client.
        clock.locationListener.onLocationChanged(fix);
        clock.findViewById(R.id.fl_sign_in).performClick();
        // Kept so the result below is matched to the same request.
        Intent camera = shadowOf(clock).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clock.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 ARGB bitmap written as PNG gives a real image file; PNG is lossless, so
            // the quality value of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Returns RESULT_OK with the file path under the extra key keyOfEasyPhotosResultPaths, as
        // the photo step would.
        shadowOf(clock).receiveResult(camera, Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        StandIn.waitUntil("the clock-in", clock::isFinishing);

        // The first stored clock record must carry onDutyClockFlg 1.
        JsonObject record = server.records("clocks").get(0);
        assertEquals("1", record.get("onDutyClockFlg").getAsString());
        Intent done = shadowOf(clock).getNextStartedActivity();
        ClockInSuccessfullyActivity success = Robolectric.buildActivity(ClockInSuccessfullyActivity.class, done).setup().get();
        // The success screen shows the server's clockTime with 时间： in front.
        assertEquals("时间：" + record.get("clockTime").getAsString(), ((TextView) success.findViewById(R.id.tv_time)).getText().toString());

        main.findViewById(R.id.tv_left_text).performClick();   // clocked in today: the next clock is 签退
        ClockInActivity again = Robolectric.buildActivity(ClockInActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView next = again.findViewById(R.id.tv_clock_flg);
        StandIn.waitUntil("the clock status", () -> "签退".equals(next.getText().toString()));
    }
}

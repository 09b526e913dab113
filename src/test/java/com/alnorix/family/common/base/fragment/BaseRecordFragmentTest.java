package com.alnorix.family.common.base.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.thirdpart.QrCamera;
import com.alnorix.family.common.thirdpart.ScanActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BaseRecordFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void aMothersRecordWarnsOfHerAbnormalMessages() throws Exception {
        JsonObject clockIn = new JsonObject();
        clockIn.addProperty("clockCode", "NC1");
        clockIn.addProperty("interUserCode", "IU0001");
        clockIn.addProperty("onDutyClockFlg", "1");
        server.insert("nurseClocks", clockIn);
        StandIn.logIn("zhangli", "123456");
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        scan.putExtra("key.capture.type", 1);
        NurseRecordActivity record = Robolectric.buildActivity(NurseRecordActivity.class, QrCamera.scan(scan, "EU0002")).setup().get();

        StandIn.waitUntil("the warnings", () -> "异常消息：共1条".equals(warnings(record)));
    }

    private static String warnings(NurseRecordActivity record) {
        TextView title = record.findViewById(R.id.tv_warning_msg_title);
        return title == null ? null : title.getText().toString();
    }
}

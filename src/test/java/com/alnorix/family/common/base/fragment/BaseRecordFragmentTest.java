/*
 * Checks that a mother's nursing record lists her abnormal messages. A fresh server is started
 * before each test, and the record screen comes from the scan helper in NurseRecordActivityTest.
 * The test then waits for the warning title before reading the time and content of the first list
 * row.
 */
package com.alnorix.family.common.base.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseRecordFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void aMothersRecordWarnsOfHerAbnormalMessages() throws Exception {
        NurseRecordActivity record = NurseRecordActivityTest.scanMother(server);

        // Polling the title covers the asynchronous load; warnings returns null until the title
        // view exists, which simply fails the comparison and keeps waiting.
        StandIn.waitUntil("the warnings", () -> "异常消息：共1条".equals(warnings(record)));
        RecyclerView rows = record.findViewById(R.id.rv_warning_msg_list);
        ClubTab.layOut(rows);
        assertEquals("2024-05-20 08:10:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_warning_msg_time)).getText().toString());
        assertEquals("体温异常提醒", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_warning_msg_content)).getText().toString());
    }

    private static String warnings(NurseRecordActivity record) {
        TextView title = record.findViewById(R.id.tv_warning_msg_title);
        return title == null ? null : title.getText().toString();
    }
}

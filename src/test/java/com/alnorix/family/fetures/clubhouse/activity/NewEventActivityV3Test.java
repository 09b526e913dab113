/*
 * Drives the sales-event form: it logs a call from a customer's sales log with a recording
 * attached, picks the event's customer in a chooser, and checks two refusals. Each screen is built
 * from the intent the previous screen started, and its result is fed back with receiveResult;
 * StandIn.waitUntil lets queued work run until a condition holds. The attachment is a file written
 * into the emulated external storage, and the test checks it by reading the uploaded file back
 * through its URL. The salesActs record count taken before saving shows whether a refused event
 * sent anything.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.CustomerDetailFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewEventActivityV3Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    /** D8: from her sales log, a phone call is logged with a recording picked in the file browser; it is uploaded and listed. */
    @Test
    public void phoneCallIsLoggedWithTheChosenRecording() throws Exception {
        // The file browser lists external storage only when it reports as mounted, so the state is
        // set before the file is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File recording = new File(Environment.getExternalStorageDirectory(), "通话录音.mp3");
        recording.getParentFile().mkdirs();
        // The file's text is read back after the upload to prove the same bytes arrived.
        Files.write(recording.toPath(), "录音内容".getBytes(StandardCharsets.UTF_8));
        CustomerDetailActivity detail = CustomerDetailActivityTest.open("EU0001");
        CustomerDetailFragment salesLog = null;
        // The first CustomerDetailFragment in the manager is taken as the sales log; any later
        // ones are ignored.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (salesLog == null && f instanceof CustomerDetailFragment) salesLog = (CustomerDetailFragment) f;
        }
        // The new-event button on the log starts the form with an intent that carries this
        // customer.
        salesLog.getView().findViewById(R.id.ll_new_event).performClick();
        Intent eventIntent = shadowOf(detail).getNextStartedActivity();
        NewEventActivityV3 event = Robolectric.buildActivity(NewEventActivityV3.class, eventIntent).setup().get();
        StandIn.tap(event.findViewById(R.id.rl_event_date));
        // 确定 in the date dialog keeps its default date.
        ClubTabs.pressInDialog("确定");
        ViewGroup types = event.findViewById(R.id.scb_event_type);
        // The event types load asynchronously into the check box group, which stays empty until
        // they arrive.
        StandIn.waitUntil("the event types", () -> types.getChildCount() > 0);
        SalesRows.tappable(SalesRows.withText(types, "电话沟通")).performClick();
        ((EditText) event.findViewById(R.id.et_event_content)).setText("电话确认参观时间");

        ((ViewGroup) event.findViewById(R.id.pl)).getChildAt(0).performClick();
        // The first attachment button opens a choice, and confirm() takes the audio option, which
        // starts the file browser.
        ClubTabs.confirm();   // 音频
        Intent browseIntent = shadowOf(event).getNextStartedActivity();
        FileBrowseActivity browse = Robolectric.buildActivity(FileBrowseActivity.class, browseIntent).setup().get();
        RecyclerView files = browse.findViewById(R.id.rv);
        // The browser first lists storage roots; opening "内部存储" shows the file, and tapping the
        // file finishes the browser with it as the result.
        SalesRows.row(files, R.id.tv_content, "内部存储").performClick();
        SalesRows.row(files, R.id.tv_content, "通话录音.mp3").performClick();
        assertTrue(browse.isFinishing());
        shadowOf(event).receiveResult(browseIntent, shadowOf(browse).getResultCode(), shadowOf(browse).getResultIntent());
        event.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the save", event::isFinishing);

        assertEquals(event.getString(R.string.event_create_successed), SalesRows.toast());
        // The first salesActs record is taken as the call just saved.
        JsonObject act = server.records("salesActs").get(0);
        assertEquals("电话确认参观时间", act.get("actDesc").getAsString());
        // exterUserCode is stored as an array, and the event's customer is its first element.
        assertEquals("EU0001", act.getAsJsonArray("exterUserCode").get(0).getAsString());
        // fileCode holds a URL of the uploaded file; opening it reads back the bytes the server
        // kept.
        try (InputStream in = new URL(act.getAsJsonArray("fileCode").get(0).getAsString()).openStream()) {
            assertEquals("录音内容", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Returning the form's result to the detail lets the sales log refresh and list the new
        // call.
        shadowOf(detail).receiveResult(eventIntent, shadowOf(event).getResultCode(), shadowOf(event).getResultIntent());
        RecyclerView log = salesLog.getView().findViewById(R.id.refresh_listview);
        StandIn.waitUntil("the logged call", () -> {
            // The list is laid out on each poll because new rows only get views after a layout
            // pass.
            SalesRows.layOut(log);
            return ClubTabs.texts(log).contains("电话确认参观时间");
        });
    }

    /** D8: on a new event, a customer found by her mobile in the customer chooser becomes the event's customer. */
    @Test
    public void customerFoundInTheChooserIsTheEventsCustomer() {
        // Opened without extras, so the event starts with no customer and the hint is shown.
        NewEventActivityV3 event = Robolectric.buildActivity(NewEventActivityV3.class).setup().get();
        event.findViewById(R.id.tv_customer_hint).performClick();
        Intent chooseIntent = shadowOf(event).getNextStartedActivity();
        // On a device the intent crosses into the started screen as a parcel (its list is a copy).
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // The intent goes through a parcel and back, so the chooser gets copies of its extras
        // rather than the form's own objects.
        chooseIntent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ChooseEventCustomerActivity choose = Robolectric.buildActivity(ChooseEventCustomerActivity.class, delivered).setup().get();
        android.widget.AutoCompleteTextView name = choose.findViewById(R.id.et_input_name);
        name.requestFocus();
        // Typing the mobile number makes the field look up suggestions; the wait ends once its
        // adapter holds any.
        name.setText("13900000001");
        StandIn.waitUntil("the suggestions", () -> name.getAdapter().getCount() > 0);
        if (!name.isPopupShowing()) {
            name.showDropDown();   // the list the field offers under it
        }
        // The dropdown's ListView sits somewhere inside the popup's content, so listOf searches
        // for it.
        android.widget.ListView rows = listOf(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Measuring and laying out at 1080 by 1920 creates the list's row views, so row 0 can be
        // clicked.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        choose.findViewById(R.id.tv_right).performClick();
        assertTrue(choose.isFinishing());
        shadowOf(event).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        RecyclerView customers = event.findViewById(R.id.rv_customer);
        // Exactly one customer is shown, the one picked in the chooser.
        assertEquals(1, customers.getAdapter().getItemCount());
        SalesRows.layOut(customers);
        assertTrue(ClubTabs.texts(customers), ClubTabs.texts(customers).contains("娜"));
        // Once a customer is chosen, the hint that opens the chooser is hidden.
        assertEquals(android.view.View.GONE, event.findViewById(R.id.tv_customer_hint).getVisibility());
    }

    /**
     * Depth-first search that returns the first ListView at or under v, or null if there is none.
     */
    private static android.widget.ListView listOf(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView l = listOf(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** D8: a phone call with everything but an attachment is refused with the screen's message and nothing is sent. */
    @Test
    public void eventWithoutAttachmentShowsTheMessage() {
        // The customer comes through the extras the form reads, so with type and content filled
        // in, only the attachment is missing.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewEventActivityV3.class)
                .putExtra("key.exter.user.code", "EU0001").putExtra("key.exter.user.name", "李娜");
        NewEventActivityV3 event = Robolectric.buildActivity(NewEventActivityV3.class, intent).setup().get();
        int before = server.records("salesActs").size();
        StandIn.tap(event.findViewById(R.id.rl_event_date));
        ClubTabs.pressInDialog("确定");
        ViewGroup types = event.findViewById(R.id.scb_event_type);
        StandIn.waitUntil("the event types", () -> types.getChildCount() > 0);
        SalesRows.tappable(SalesRows.withText(types, "电话沟通")).performClick();
        ((EditText) event.findViewById(R.id.et_event_content)).setText("电话确认参观时间");
        event.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals("请添加附件。", SalesRows.toast());
        assertEquals(before, server.records("salesActs").size());
        // A refused save leaves the form open.
        assertFalse(event.isFinishing());
    }

    /** D8: an event without a customer is refused with the screen's message and nothing is sent. */
    @Test
    public void eventWithoutCustomerShowsTheMessage() {
        // Without extras or any input, the first refusal is for the missing customer.
        NewEventActivityV3 event = Robolectric.buildActivity(NewEventActivityV3.class).setup().get();
        int before = server.records("salesActs").size();
        event.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("idle", () -> true);

        // Phone400ActivityTest.toast() reads the latest toast text.
        assertEquals("请选择客户。", Phone400ActivityTest.toast());
        assertEquals(before, server.records("salesActs").size());
        assertFalse(event.isFinishing());
    }
}

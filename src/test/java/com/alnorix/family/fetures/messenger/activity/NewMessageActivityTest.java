/*
 * Creates a task from the messages tab and checks the saved record and the executor's own list; it
 * also checks that an empty title is refused. openFromMessages reuses
 * MessageFragmentTest.mainScreen, clicks iv_right and builds NewMessageActivity from the intent
 * that click started. The person chooser and the photo album are answered with receiveResult,
 * using the intent each request started, instead of letting them return on their own. withText
 * finds the date picker's confirm button by its text.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceContractsActivity;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewMessageActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Needs the ten-task main screen first, because the screen is reached from its iv_right
     * button.
     */
    private NewMessageActivity openFromMessages() {
        MainActivity main = MessageFragmentTest.mainScreen();
        main.findViewById(R.id.iv_right).performClick();
        return Robolectric.buildActivity(NewMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The view of root (or below it) showing exactly text, or null. */
    private static View withText(View root, String text) {
        // Button extends TextView, so buttons match too; the text must be equal, not merely
        // contained.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // Depth-first in child index order, checking the root before its children, so the first
        // match in that order is returned. Views that are neither TextView nor ViewGroup yield
        // null.
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void aTaskWithAPhotoIsCreatedForTheChosenPerson() throws IOException {
        NewMessageActivity screen = openFromMessages();
        ((EditText) screen.findViewById(R.id.et_msg_body)).setText("整理产康室");
        ((EditText) screen.findViewById(R.id.et_msg_content)).setText("周五前整理产康室器械");

        screen.findViewById(R.id.et_excute_people).performClick();
        // The intent is kept as choose so that receiveResult can later pair the chooser's answer
        // with this request.
        Intent choose = shadowOf(screen).getNextStartedActivity();
        ChoiceContractsActivity people = Robolectric.buildActivity(ChoiceContractsActivity.class, choose).setup().get();
        RecyclerView list = people.findViewById(R.id.rv_contracts);
        // The chooser lists two people.
        StandIn.waitUntil("the people", () -> list.getAdapter().getItemCount() == 2);
        View wang = null;
        for (int i = 0; i < 2; i++) {
            View row = MessageFragmentTest.row(list, i);
            // Keeps the name label, not the row, because the clickable view is found by climbing
            // up from the label.
            if ("王芳".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) wang = row.findViewById(R.id.tv_name);
        }
        while (!wang.hasOnClickListeners()) wang = (View) wang.getParent();
        wang.performClick();
        // tv_right confirms the choice and makes the chooser finish with a result, which the
        // shadow then supplies.
        people.findViewById(R.id.tv_right).performClick();
        assertTrue(people.isFinishing());
        // Delivers the chooser's result code and intent to the screen's onActivityResult as if the
        // chooser had returned.
        shadowOf(screen).receiveResult(choose, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        StandIn.waitUntil("taps enabled again", () -> true);   // Butter Knife's click debounce is lifted by a main-looper post
        assertEquals("王芳", ((TextView) screen.findViewById(R.id.et_excute_people)).getText().toString());

        screen.findViewById(R.id.et_end_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms whatever date the picker starts on, so the check below only asks for a
        // non-empty field, not a given date.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertFalse(((TextView) screen.findViewById(R.id.et_end_time)).getText().toString().isEmpty());

        RecyclerView photos = screen.findViewById(R.id.rv_photo);
        // Row 0 of rv_photo is the cell whose iv_pic click opens the album.
        MessageFragmentTest.row(photos, 0).findViewById(R.id.iv_pic).performClick();
        Intent album = shadowOf(screen).getNextStartedActivity();
        // Writes a real 8 by 8 PNG into the cache directory so the screen has a readable file; PNG
        // is lossless, so the quality of 100 is ignored.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Returns one path under keyOfEasyPhotosResultPaths, the extra the screen reads its picked
        // paths from.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));

        StandIn.waitUntil("taps enabled again", () -> true);
        screen.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen, so waiting for isFinishing waits for the save to complete.
        StandIn.waitUntil("the new task", screen::isFinishing);
        // get(0) expects the new task to be the first record.
        JsonObject task = server.records("tasks").get(0);
        assertEquals("整理产康室", task.get("taskName").getAsString());
        // The chosen person is expected to be stored under the code IU0002.
        assertEquals("IU0002", task.get("belongInterUserCode").getAsString());
        assertEquals(1, task.getAsJsonArray("resoFileBeanList").size());

        // A second login in the same test; her messages list is expected to show exactly this
        // task.
        MainActivity executor = Robolectric.buildActivity(MainActivity.class, StandIn.logIn("wangfang", "123456")).setup().get();
        RecyclerView tasks = executor.findViewById(R.id.recyclerView);   // in 王芳's messages
        StandIn.waitUntil("her task", () -> MessageFragmentTest.count(tasks) == 1);
        assertTrue(com.alnorix.family.fetures.clubhouse.ClubTabs.texts(MessageFragmentTest.row(tasks, 0)).contains("整理产康室"));
    }

    @Test
    public void anEmptyTitleShowsTheScreensMessageAndSendsNothing() {
        NewMessageActivity screen = openFromMessages();
        ((EditText) screen.findViewById(R.id.et_msg_content)).setText("内容");
        // Saves with a body but no title.
        screen.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(screen.getString(R.string.msg_name_not_empry), ShadowToast.getTextOfLatestToast());
        // Still the ten starting records, so nothing was sent.
        assertEquals(10, server.records("tasks").size());
        assertFalse(screen.isFinishing());
    }
}

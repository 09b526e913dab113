/*
 * Opens the profile screen from the main screen's personal page after a log-in, and checks what it
 * shows, a signature edit, a birthday pick and an avatar upload. setUp builds the main screen and
 * waits for both the profile row and StandIn.requestsDone before tapping the row and building
 * PersonalInfoActivity into info. Each edit is followed to the server's record for IU0001. The
 * signature edit runs through ModifyDataActivity, and its result is handed back to info by hand
 * before tv_sign is checked.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.tools.utils.MySPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** I4 my profile and I7 modify data: opened from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    /**
     * Returned by StandIn.start. find reads the stored record that the screen's saves change.
     */
    private StandInServer server;
    /**
     * The profile screen each test starts from, built fresh in setUp.
     */
    private PersonalInfoActivity info;

    @Before
    public void setUp() {
        server = StandIn.start();
        Intent intent = StandIn.logIn("zhangli", "123456").putExtra("key.main.page", MainActivity.PAGE_PERSONAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The Me tab's own load of the profile is answered first: stored after an edit, it would undo it.
        StandIn.waitUntil("the Me tab", () -> main.findViewById(R.id.ll_personal_info) != null && StandIn.requestsDone());
        main.findViewById(R.id.ll_personal_info).performClick();
        // The intent the row's click recorded is built into the profile activity, since
        // Robolectric starts nothing by itself.
        info = Robolectric.buildActivity(PersonalInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The id must name a TextView, or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheCachedInfo() {
        // The mobile, post, birthday and signature must match the logged-in user's profile. The
        // birthday is shown in the yyyy年MM月dd日 form.
        assertEquals("13800000001", text(info, R.id.tv_mobile));
        assertEquals("会所经理", text(info, R.id.tv_post));
        assertEquals("1990年05月01日", text(info, R.id.tv_dob));
        assertEquals("用心服务每一位妈妈", text(info, R.id.tv_sign));
    }

    @Test
    public void aNewSignatureIsSavedAndShown() {
        info.findViewById(R.id.rl_sign).performClick();
        // The editor's intent is kept so that its result can be handed back to info later.
        Intent edit = shadowOf(info).getNextStartedActivity();
        ModifyDataActivity modify = Robolectric.buildActivity(ModifyDataActivity.class, edit).setup().get();
        EditText value = modify.findViewById(R.id.edt_modify_value);
        // The editor must open already filled with the current signature.
        assertEquals("用心服务每一位妈妈", value.getText().toString());
        value.setText("温暖每一个家庭");
        modify.findViewById(R.id.tv_right).performClick();

        // The editor finishing marks the save as done. Until then the server record cannot be
        // checked.
        StandIn.waitUntil("the save", modify::isFinishing);
        // The new signature must reach both the server's IU0001 record and the profile kept
        // locally, read back through MySPUtils.getPersonalInfo.
        assertEquals("温暖每一个家庭", server.find("users", "IU0001").get("userSign").getAsString());
        assertEquals("温暖每一个家庭", MySPUtils.getPersonalInfo().getUserSign());
        // Results do not pass between hand-built activities, so the editor's result code and
        // intent are given to info. Only then may tv_sign show the new text.
        shadowOf(info).receiveResult(edit, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("温暖每一个家庭", text(info, R.id.tv_sign));
    }

    @Test
    public void aPickedBirthdayIsSaved() {
        info.findViewById(R.id.rl_dob).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is confirmed without being moved, so the date it sends is whatever it opened
        // on. The test therefore compares the two forms of that date rather than a fixed value.
        findText(picker.getWindow().getDecorView(), "确定").performClick();

        // The latest toast reading modify_successed marks the save as done.
        StandIn.waitUntil("the save", () -> info.getString(R.string.modify_successed).equals(ShadowToast.getTextOfLatestToast()));
        String shown = text(info, R.id.tv_dob);
        String sent = server.find("users", "IU0001").get("userDob").getAsString();
        // The server holds yyyyMMdd. Parsed and reformatted, it must equal the shown text, so
        // 19900501 must show as 1990年05月01日.
        assertEquals(shown, new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(parse(sent)));
    }

    private static Date parse(String yyyyMMdd) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(yyyyMMdd);
        } catch (java.text.ParseException e) {
            // A date the server holds that does not parse fails the test as an assertion, not as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth first for the first TextView whose text equals text exactly, and returns null
     * when none does.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = findText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    @Test
    public void anAlbumPhotoIsCroppedAndUploadedAsTheAvatar() throws java.io.IOException {
        info.findViewById(R.id.rl_ava).performClick();
        // The avatar row's click records the album intent. Its result is supplied below instead of
        // a real pick.
        Intent album = shadowOf(info).getNextStartedActivity();
        java.io.File photo = new java.io.File(info.getCacheDir(), "photo.png");
        java.io.File cropped = new java.io.File(info.getCacheDir(), "cropped.png");
        // Both files hold a real 64×64 PNG. photo.png is returned as the album's pick, and
        // cropped.png is the output left for the crop step.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        for (java.io.File f : new java.io.File[]{photo, cropped}) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(photo.getPath());
        // The pick goes back as a one-path list under the extra key keyOfEasyPhotosResultPaths.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        Intent crop = shadowOf(info).getNextStartedActivity();   // the square crop writes cropped.png
        // An empty OK result ends the crop step.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());

        // The upload counts as done once IU0001's userAvtr holds a data URL with a base64 PNG
        // body.
        StandIn.waitUntil("the upload", () -> server.find("users", "IU0001").get("userAvtr").getAsString().startsWith("data:image/png;base64,"));
    }
}

/*
 * Tests of the "我的" profile tab in MainActivityV2. setUp logs in, switches to the tab, keeps the
 * PersonalFragmentV2 view in me, waits for the profile to load and clears the intents started so
 * far, so each test's next() returns only screens its own taps start. The tests open the profile's
 * info, QR code, agreement and satisfaction screens, upload an avatar, change the password and log
 * out. click climbs from a found text view to the ancestor that handles the click.
 */
package com.alnorix.family.v2.userzone;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.home.fragment.HelpFragment;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.family.v2.other.SubsyQrCodeActivity;
import com.alnorix.family.v2.other.WebActivity;
import com.alnorix.family.v2.rob.dialog.SatisfactionDialog;
import com.alnorix.family.v2.userzone.activity.PersonalInfoActivityV2;
import com.alnorix.family.v2.userzone.activity.SettingActivity;
import com.alnorix.postpartum.Toasts;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import stubserver.StandInServer;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentV2Test {

    /**
     * Replaced in setUp for each test; tests read user IU0001 from it.
     */
    private StandInServer server;
    private MainActivityV2 main;
    private View me;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup().get();
        // find locates the footer item by its text; click climbs to the view that listens.
        click(find(main.findViewById(R.id.ll_footer), "我的"));
        PersonalFragmentV2 fragment = null;
        // Keeps the last PersonalFragmentV2 found; if none is present, fragment stays null and
        // getView throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragmentV2) {
                fragment = (PersonalFragmentV2) f;
            }
        }
        me = fragment.getView();
        // The name shows only once the profile request has answered.
        StandIn.waitUntil("the profile", () -> "张丽".equals(((TextView) me.findViewById(R.id.tv_name)).getText().toString()));
        shadowOf(main).clearNextStartedActivities();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxxhdpi")   // the 40dp invite QR code large enough to read back
    public void profileOpensItsInfoQrCodeAgreementAndSatisfactionScreens() {
        assertEquals("ZL8888", ((TextView) me.findViewById(R.id.tv_invite_code)).getText().toString());
        assertEquals("北京朝阳会所", ((TextView) me.findViewById(R.id.tv_subsy_name)).getText().toString());

        click(find(me, "个人信息"));
        PersonalInfoActivityV2 info = Robolectric.buildActivity(PersonalInfoActivityV2.class, next()).setup().get();
        assertNotNull(find(info.getWindow().getDecorView(), "北京朝阳月子会所"));
        assertNotNull(find(info.getWindow().getDecorView(), "13800000001"));
        // With no storage or camera permission held, the wait accepts either the reason text or
        // any fragment added to the info screen.
        StandIn.tap(info.findViewById(R.id.rl_header));   // no storage or camera permission yet: the reason is shown
        StandIn.waitUntil("the permission reason", () -> find(info.getWindow().getDecorView(), "悦母婴需要申请存储及摄像头权限") != null
                || !info.getSupportFragmentManager().getFragments().isEmpty());

        me.findViewById(R.id.ll_qr).performClick();
        SubsyQrCodeActivity qr = Robolectric.buildActivity(SubsyQrCodeActivity.class, next()).setup().get();
        assertNotNull(find(qr.getWindow().getDecorView(), "会所二维码"));
        android.widget.ImageView code = qr.findViewById(R.id.iv_qr);   // the invite code's QR image
        // Decodes the QR image; a missing or not yet decodable bitmap throws, which counts as not
        // ready.
        StandIn.waitUntil("the invite QR code", () -> {
            try {
                return com.alnorix.postpartum.ui.service.VipServiceBillCreateTest.decode(((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap()).equals("ZL8888");
            } catch (Exception e) {
                return false;
            }
        });

        click(find(me, "相关协议"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next()).setup().get();
        assertNotNull(find(web.getWindow().getDecorView(), "协议"));

        me.findViewById(R.id.iv_scan).performClick();
        StandIn.waitUntil("the satisfaction dialog", () -> findDialog(SatisfactionDialog.class) != null);
    }

    @Test
    public void aPickedPhotoIsCroppedAndUploadedAsTheNewAvatar() throws IOException {
        click(find(me, "个人信息"));
        PersonalInfoActivityV2 info = Robolectric.buildActivity(PersonalInfoActivityV2.class, next()).setup().get();
        // Permissions are granted before the tap, so the album picker starts instead of the
        // reason.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        StandIn.tap(info.findViewById(R.id.rl_header));   // permissions held: the picker opens
        Intent album = shadowOf(info).getNextStartedActivity();
        // The same 64x64 PNG is written to both files, so the file the crop result points to
        // exists although no crop runs.
        File photo = new File(info.getCacheDir(), "photo.png");
        File cropped = new File(info.getCacheDir(), "cropped.png");   // what the square crop writes
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (File f : new File[]{photo, cropped}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(photo.getPath(), Uri.fromFile(photo)));
        // The picker's result is delivered as a list of Photo under "keyOfEasyPhotosResult", which
        // starts the crop.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        Intent crop = shadowOf(info).getNextStartedActivity();
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());

        StandIn.waitUntil("the upload", () -> "头像上传成功".equals(Toasts.latest()));
        // The uploaded avatar is stored as a PNG data URI.
        assertTrue(server.find("users", "IU0001").get("userAvtr").getAsString().startsWith("data:image/png;base64,"));
        ImageView header = info.findViewById(R.id.civ_header);   // the saved picture replaces the placeholder
        // The placeholder's intrinsic width tells it apart from the new 64-pixel picture.
        int placeholder = info.getResources().getDrawable(R.mipmap.ic_err_dft_small, null).getIntrinsicWidth();
        StandIn.waitUntil("the new avatar", () -> header.getDrawable() != null && header.getDrawable().getIntrinsicWidth() != placeholder);
    }

    @Test
    public void settingsChangeThePassword() {
        SettingActivity setting = openSettings();
        View dialog = openPasswordDialog(setting);
        ((EditText) dialog.findViewById(R.id.et_password)).setText("654321");
        ((EditText) dialog.findViewById(R.id.et_confirm_password)).setText("654321");
        dialog.findViewById(R.id.tv_submit).performClick();
        // Waits for the server to hold the new password, then for the dialog to be removed.
        StandIn.waitUntil("the new password", () -> "654321".equals(server.find("users", "IU0001").get("userLoginPwd").getAsString()));
        StandIn.waitUntil("the dialog closed", () -> setting.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(setting.getString(R.string.pwd_reset_successed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingOutFromTheSettingsOpensTheLogin() {
        // The shell's start-up requests (the help tab's documents, then each document row's own)
        // are answered first, as for a user: one reaching the server after the log-out gets "log in
        // again", whose own login start would hold the log-out's back for a second.
        StandIn.waitUntil("the help documents", () -> helpDocuments(main.getSupportFragmentManager().getFragments()) > 0
                && StandIn.requestsDone());
        SettingActivity setting = openSettings();
        // Drains intents started before the log-out tap.
        while (shadowOf(setting).getNextStartedActivity() != null) {
            // screens started before the tap are not the one looked for
        }
        setting.findViewById(R.id.tv_logout).performClick();
        StandIn.waitUntil("the log-out", () -> shadowOf(setting).peekNextStartedActivity() != null);
        // Logging out finishes the settings screen and starts a login screen.
        assertTrue(setting.isFinishing());
        assertTrue(shadowOf(setting).getNextStartedActivity().getComponent().getClassName().contains("Login"));
    }

    @Test
    public void mismatchedNewPasswordsShowTheMessageAndSendNothing() {
        SettingActivity setting = openSettings();
        View dialog = openPasswordDialog(setting);
        ((EditText) dialog.findViewById(R.id.et_password)).setText("654321");
        ((EditText) dialog.findViewById(R.id.et_confirm_password)).setText("654322");
        dialog.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The password stays unchanged, so no request was sent.
        assertEquals("123456", server.find("users", "IU0001").get("userLoginPwd").getAsString());
    }

    private SettingActivity openSettings() {
        click(find(me, "系统设置"));
        return Robolectric.buildActivity(SettingActivity.class, next()).setup().get();
    }

    private static View openPasswordDialog(SettingActivity setting) {
        click(find(setting.getWindow().getDecorView(), "修改密码"));
        StandIn.waitUntil("the password dialog", () -> !setting.getSupportFragmentManager().getFragments().isEmpty());
        // The password dialog is taken as the first fragment; the wait only ensures some fragment
        // exists.
        return ((DialogFragment) setting.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
    }

    /**
     * Searches the fragment tree depth first for a HelpFragment with a view and returns its list's
     * row count, 0 when its adapter is unset or none is found.
     */
    private static int helpDocuments(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HelpFragment && f.getView() != null) {
                RecyclerView.Adapter<?> list = ((RecyclerView) f.getView().findViewById(R.id.rv)).getAdapter();
                return list == null ? 0 : list.getItemCount();
            }
            // Only added fragments are searched inside, as getChildFragmentManager throws on a
            // fragment not attached.
            int inside = f.isAdded() ? helpDocuments(f.getChildFragmentManager().getFragments()) : 0;
            if (inside > 0) {
                return inside;
            }
        }
        return 0;
    }

    /**
     * Intents are read from main's shadow activity, where the screens started from the profile tab
     * are recorded.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Searches one level of child fragments under each attached top fragment and returns null when
     * none matches, which the wait treats as not yet shown.
     */
    private <T extends DialogFragment> T findDialog(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                if (type.isInstance(c)) {
                    return type.cast(c);
                }
            }
        }
        return null;
    }

    /** Clicks the nearest view, from the given one up, that listens for clicks. */
    static void click(View v) {
        // The text view that find returns usually has no listener of its own, so the loop climbs
        // to the parent that listens.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}

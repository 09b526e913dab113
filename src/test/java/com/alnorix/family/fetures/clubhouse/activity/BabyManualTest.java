/*
 * Drives the baby manual screens end to end with Robolectric against the StandIn server: the list,
 * the editor, the file selector with its picture screen, and the web page that confirms a manual.
 * Each next activity is built from the intent the previous one started. Results go back by calling
 * receiveResult on the caller's shadow with the callee's result intent. A ContentProvider
 * registered under the media store authority supplies the one file the selector lists. drain
 * empties an activity's queue of started intents before a tap, so the next intent read belongs to
 * that tap. Checks read the manual and file records the server holds.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melralia.selector.activity.ProcessPictureActivity;
import com.melralia.selector.activity.SelectFileActivity;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stubserver.StandInServer;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BabyManualTest {

    private StandInServer server;
    /**
     * The home-screen intent from the login; only the first test opens the home screen with it.
     */
    private Intent main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void aManualIsMadeWithAPictureFromTheSelectorAndGenerated() throws IOException {
        File photo = photo();

        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class, main).setup().get();
        View root = home.getWindow().getDecorView();
        // The tools load after setup; once the label exists, the click goes to its parent view,
        // the tool item, not to the text itself.
        StandIn.waitUntil("the tools", () -> find(root, "宝宝手册") != null);
        // Empties the intents the home screen started on its own, so the next one read is the list
        // the tool tap opens.
        drain(home);
        ((View) find(root, "宝宝手册").getParent()).performClick();
        BabyManualListActivity list = Robolectric.buildActivity(BabyManualListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits for bound rows and for the customer's name in one of them; row 0 is then the
        // manual that is opened.
        StandIn.waitUntil("the manuals to make", () -> rows.getChildCount() > 0 && find(rows, "李娜") != null);
        // The row for a manual not yet generated shows its status with a count of ten days left.
        assertTrue(find(rows, "未生成手册，距离所日还剩 10 天") != null);
        drain(list);
        rows.getChildAt(0).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();

        EditBabyManualActivity edit = Robolectric.buildActivity(EditBabyManualActivity.class, editIntent).setup().get();
        EditText babyName = edit.findViewById(R.id.et_baby_name);
        // The editor fills the name field from the server's BM0001 record; editing before that
        // would be overwritten by the load.
        StandIn.waitUntil("the manual", () -> "小米粒".contentEquals(babyName.getText()));
        babyName.setText("米粒");
        ((EditText) edit.findViewById(R.id.et_height)).setText("56");
        addFamilyPicture(edit, photo);

        // drain runs again here because adding the picture started intents on the editor, and the
        // wait below must only see what generate starts.
        drain(edit);
        edit.findViewById(R.id.tv_generate).performClick();
        // peek waits without taking the intent; the next line then takes it.
        StandIn.waitUntil("the manual's page", () -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent web = shadowOf(edit).getNextStartedActivity();
        assertEquals(WebBabyManualActivity.class.getName(), web.getComponent().getClassName());
        // After generate, the server record holds the edited name and one family file code for the
        // single picture added.
        JsonObject manual = server.find("babyManuals", "BM0001");
        assertEquals("米粒", manual.get("babyName").getAsString());
        assertEquals(1, manual.getAsJsonArray("familyPortraitsFileCodeList").size());

        WebBabyManualActivity page = Robolectric.buildActivity(WebBabyManualActivity.class, web).setup().get();
        // The page's right-hand action finishes the page once the manual's status is stored; that
        // status is then read back as a fixed code.
        page.findViewById(R.id.tv_right).performClick();
        StandIn.waitUntil("the manual made", page::isFinishing);
        assertEquals("01790002", server.find("babyManuals", "BM0001").get("manualStatus").getAsString());
    }

    @Test
    public void aPictureCroppedWhileItsScreenWasMadeAnewComesBackCropped() throws IOException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditBabyManualActivity.class)
                .putExtra("key.manual.info.code", "BM0001");
        EditBabyManualActivity edit = Robolectric.buildActivity(EditBabyManualActivity.class, open).setup().get();
        StandIn.waitUntil("the manual", () -> "小米粒".contentEquals(((EditText) edit.findViewById(R.id.et_baby_name)).getText()));
        SelectFileActivity select = Robolectric.buildActivity(SelectFileActivity.class, openSelector(edit, photo())).setup().get();
        // The controller is kept, not just the activity, so the picture screen can be recreated
        // mid-flow.
        ActivityController<ProcessPictureActivity> process = Robolectric.buildActivity(ProcessPictureActivity.class, choosePicture(select)).setup();
        StandIn.tap(process.get().findViewById(R.id.tv_crop));
        Intent crop = shadowOf(process.get()).getNextStartedActivityForResult().intent;
        // The crop screen is told to write to this Uri; the same path must come back as the picked
        // file.
        Uri square = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // While the crop screen is up the system takes the picture screen down; it is made anew when the crop returns.
        process.recreate();
        // The crop result goes to the recreated instance, which must still match it to its request
        // and keep the output path.
        shadowOf(process.get()).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, square));
        StandIn.tap(process.get().findViewById(R.id.ll_next));
        // The picture screen returns the picked files as a JSON list under key_picture_files,
        // parsed here into FileBean objects.
        List<FileBean> picked = GsonUtil.getInstance().fromJson(shadowOf(process.get()).getResultIntent()
                .getStringExtra("key_picture_files"), new TypeToken<List<FileBean>>() {}.getType());
        // The picked path equals the crop output, so the cropped square, not the original photo,
        // survives the recreation.
        assertEquals(square.getPath(), picked.get(0).getPath());
    }

    @Test
    public void aManualGoneFromTheServerIsNotGeneratedAndSaysWhy() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditBabyManualActivity.class)
                .putExtra("key.manual.info.code", "BM0001");
        EditBabyManualActivity edit = Robolectric.buildActivity(EditBabyManualActivity.class, open).setup().get();
        EditText babyName = edit.findViewById(R.id.et_baby_name);
        StandIn.waitUntil("the manual", () -> "小米粒".contentEquals(babyName.getText()));
        babyName.setText("米粒");
        // Meanwhile the manual is withdrawn on the server.
        server.update("babyManuals", "BM0001", "babyFstMonthManualInfoCode", "BM0001-withdrawn");

        drain(edit);
        // Clears any toast shown while loading, so the wait below only ends on a toast from the
        // generate tap.
        ShadowToast.reset();
        edit.findViewById(R.id.tv_generate).performClick();
        StandIn.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal reaches the toast with the code that was not found.
        assertEquals("记录不存在：BM0001", ShadowToast.getTextOfLatestToast());
        // Nothing was started, and the record still has the old name, so the edited name was never
        // stored.
        assertNull(shadowOf(edit).peekNextStartedActivity());
        assertEquals("小米粒", server.find("babyManuals", "BM0001-withdrawn").get("babyName").getAsString());
    }

    @Test
    public void aMeasuredHeightIsDeletedAndGoneWhenTheManualOpensAgain() {
        BabyManualListActivity list = Robolectric.buildActivity(BabyManualListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the manuals to make", () -> rows.getChildCount() > 0 && find(rows, "李娜") != null);
        drain(list);
        StandIn.tap(rows.getChildAt(0));
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        EditBabyManualActivity edit = Robolectric.buildActivity(EditBabyManualActivity.class, editIntent).setup().get();
        RecyclerView heights = edit.findViewById(R.id.rv_height);
        StandIn.waitUntil("the measured height", () -> heights.getAdapter().getItemCount() == 2);   // 52 cm, then the add button
        // Tapping the row's cl view opens the edit dialog; the dialog view is taken through
        // DispatchOrderDetailActivityV2Test.dialog.
        StandIn.tap(heights.getChildAt(0).findViewById(R.id.cl));
        View dialog = DispatchOrderDetailActivityV2Test.dialog(edit);
        assertEquals("编辑身高", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        StandIn.tap(dialog.findViewById(R.id.tv_delete));
        // One item is left after the delete, so only the measured height went.
        StandIn.waitUntil("the height deleted", () -> heights.getAdapter().getItemCount() == 1);

        // A second editor built from the same intent loads from the server again. If the height
        // still showed here, the delete would not have reached the server.
        EditBabyManualActivity again = Robolectric.buildActivity(EditBabyManualActivity.class, editIntent).setup().get();
        RecyclerView weights = again.findViewById(R.id.rv_weight);
        StandIn.waitUntil("the manual again", () -> weights.getAdapter().getItemCount() == 2);   // the weight is kept
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_height)).getAdapter().getItemCount());
        View weight = weights.getChildAt(0);   // the seeded weight, in the grams the row shows
        // Value and unit come from separate views and are joined with a space, so the seeded
        // weight must read 3600 and g.
        assertEquals("3600 g", ((TextView) weight.findViewById(R.id.tv_content)).getText() + " " + ((TextView) weight.findViewById(R.id.tv_unit)).getText());
    }

    @Test
    public void theMadeTabListsOnlyMadeManuals() {
        BabyManualListActivity list = Robolectric.buildActivity(BabyManualListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the manuals to make", () -> rows.getChildCount() > 0 && find(rows, "李娜") != null);
        TabLayout tabs = list.findViewById(R.id.main_tabs);
        // Selects the tab at index 1. The wait ends once no row shows the name, so the unmade
        // manual is not listed there.
        tabs.getTabAt(1).select();
        StandIn.waitUntil("the made manuals", () -> find(rows, "李娜") == null);
    }

    /**
     * Adds a family picture through the file selector, as a person would: the album (the device's
     * media store, here holding the given file) lists it, it is ticked, confirmed on the picture
     * screen, and the selector hands it back.
     */
    private static void addFamilyPicture(EditBabyManualActivity edit, File photo) {
        RecyclerView family = edit.findViewById(R.id.rv_family_info);
        Intent selectIntent = openSelector(edit, photo);
        SelectFileActivity select = Robolectric.buildActivity(SelectFileActivity.class, selectIntent).setup().get();
        Intent processIntent = choosePicture(select);

        ProcessPictureActivity process = Robolectric.buildActivity(ProcessPictureActivity.class, processIntent).setup().get();
        StandIn.tap(process.findViewById(R.id.ll_next));
        // Results are passed back innermost first: the picture screen's result goes to the
        // selector, which then finishes, and the selector's result goes to the editor.
        shadowOf(select).receiveResult(processIntent, Activity.RESULT_OK, shadowOf(process).getResultIntent());
        assertTrue(select.isFinishing());
        shadowOf(edit).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The grid holds two items once the picture is in; child 0 was the add cell tapped in
        // openSelector.
        assertEquals(2, family.getAdapter().getItemCount());
    }

    /** The device's media store holds one picture, a file in the app's storage. */
    private static File photo() throws IOException {
        // A real 40x30 JPEG is written so the file decodes and has a size for the media store's
        // SIZE column.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "family.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Taps the family grid's add button, whose selector lists the given picture; returns the selector's intent. */
    private static Intent openSelector(EditBabyManualActivity edit, File photo) {
        // Replaces the media store provider, so the selector's queries reach MediaStoreOf; false
        // makes it answer image queries only.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreOf(photo, false));
        // The selector's storage, camera and audio permissions are all granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecyclerView family = edit.findViewById(R.id.rv_family_info);
        drain(edit);
        ((ViewGroup) family.getChildAt(0)).getChildAt(0).performClick();
        // The intent is taken from the for-result queue and returned, so the caller can later pass
        // it to receiveResult and match the result.
        Intent selectIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(SelectFileActivity.class.getName(), selectIntent.getComponent().getClassName());
        return selectIntent;
    }

    /** Ticks the album's picture and goes on; returns the picture screen's intent. */
    private static Intent choosePicture(SelectFileActivity select) {
        // The selector's lists sit inside its ViewPager, so the picture list is found by its
        // adapter's class.
        RecyclerView pictures = findList(select.findViewById(R.id.vp), com.melralia.selector.adapter.PictureAdapter.class);
        // The media store row is expected at position 1, so the wait needs more than one child
        // before clicking child 1.
        StandIn.waitUntil("the pictures", () -> pictures != null && pictures.getChildCount() > 1);
        // The ll_count view of that row ticks the picture.
        pictures.getChildAt(1).findViewById(R.id.ll_count).performClick();
        drain(select);
        // ll_next starts the picture screen for a result; drain above keeps earlier intents out of
        // the way.
        StandIn.tap(select.findViewById(R.id.ll_next));
        Intent processIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(ProcessPictureActivity.class.getName(), processIntent.getComponent().getClassName());
        return processIntent;
    }

    /** The list in the selector whose adapter is of the given class. */
    static RecyclerView findList(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i), adapter);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Each getNextStartedActivity call removes one intent; the loop stops when the queue returns
     * null.
     */
    static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
    }

    /** The device's media store: the given picture or video, and nothing else. */
    public static class MediaStoreOf extends ContentProvider {
        private final File file;
        private final boolean video;

        public MediaStoreOf(File file, boolean video) {
            this.file = file;
            this.video = video;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION});
            // The Uri is matched by substring, so a picture store gives its one row only for image
            // Uris and a video store only for video Uris. Any other Uri gets an empty cursor that
            // still has the columns.
            if (uri.toString().contains(video ? "video" : "images")) {
                // The row has id 1, the file's absolute path, name and length, and a duration of
                // 5000 ms for a video or 0 for a picture.
                c.addRow(new Object[]{1, file.getAbsolutePath(), file.getName(), file.length(), video ? 5000 : 0});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any Uri.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts store nothing and return null; delete and update below report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

// Stand-in for EasyPhotos' album/camera screens (library not served): a see-through activity that
// opens the system's image picker (ACTION_GET_CONTENT) or camera (MediaStore.ACTION_IMAGE_CAPTURE
// through the FileProvider authority given), copies each picked image into the app's cache, and
// answers with the library's result extras, or to the SelectCallback the builder left.
// Must be declared in the manifest (theme @android:style/Theme.Translucent.NoTitleBar).
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotosAuthority";
    public static final String EXTRA_COUNT = "easyPhotosCount";
    public static final String EXTRA_SELECTED = "easyPhotosSelected";
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";

    /** Callback of a builder started with start(SelectCallback); taken by the next result. */
    public static SelectCallback pendingCallback;

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAPTURE = 2;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("cameraFile");
            cameraFile = path == null ? null : new File(path);
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            cameraFile = new File(folder(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), cameraFile);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(capture, REQUEST_CAPTURE);
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectCallback callback = pendingCallback;
        pendingCallback = null;
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE && cameraFile != null && cameraFile.length() > 0) {
                photos.add(new Photo(cameraFile.getAbsolutePath(), Uri.fromFile(cameraFile)));
            } else if (requestCode == REQUEST_PICK && data != null) {
                collect(data, photos);
            }
        }
        if (photos.isEmpty()) {
            if (callback != null) {
                callback.onCancel();
            }
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.path);
        }
        if (callback != null) {
            // The stub always passes false for isOriginal, whereas the library passes whether the
            // user ticked its original-image option.
            callback.onResult(photos, false);
        }
        setResult(RESULT_OK, new Intent()
                .putParcelableArrayListExtra(RESULT_PHOTOS, photos)
                .putStringArrayListExtra(RESULT_PATHS, paths));
        finish();
    }

    /** The photos already selected come first, then the picked ones, up to the count asked for. */
    private void collect(Intent data, ArrayList<Photo> photos) {
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            for (String path : selected) {
                if (photos.size() < count && path != null && new File(path).exists()) {
                    photos.add(new Photo(path, Uri.fromFile(new File(path))));
                }
            }
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (photos.size() >= count) {
                break;
            }
            // Each pick is copied into the app's cache and returned by that copy's path, whereas
            // the library's album returns the path of the image already on the device.
            File copy = new File(folder(), "IMG_" + System.currentTimeMillis() + "_" + photos.size() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                photos.add(new Photo(copy.getAbsolutePath(), uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private File folder() {
        File dir = new File(getCacheDir(), "easyphotos");
        dir.mkdirs();
        return dir;
    }
}

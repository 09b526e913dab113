// Stand-in for EasyPhotos' com.huantansheng.easyphotos.Builder.AlbumBuilder (library not served):
// starts ui.EasyPhotosActivity, which runs the system's picker or camera and answers with the
// photos, either to the caller's onActivityResult (start(requestCode)) or to a SelectCallback.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {

    private final Activity activity;
    private final Intent intent;

    public AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        return this;
    }

    public AlbumBuilder setCount(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    public AlbumBuilder setSelectedPhotoPaths(ArrayList<String> selectedPhotoPaths) {
        intent.putStringArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotoPaths);
        return this;
    }

    /** GIFs: the system picker is asked for images of any kind. */
    public AlbumBuilder setGif(boolean shouldShow) {
        return this;
    }

    /** The puzzle menu belongs to the library's own album screen, which the stand-in does not have. */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void start(SelectCallback callback) {
        EasyPhotosActivity.pendingCallback = callback;
        activity.startActivity(intent);
    }
}

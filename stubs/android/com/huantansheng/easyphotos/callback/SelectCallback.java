// Stand-in for EasyPhotos' com.huantansheng.easyphotos.callback.SelectCallback (library not
// served): told the photos picked, or that the pick was cancelled.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}

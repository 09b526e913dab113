package com.alnorix.postpartum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Adds a photo to a postpartum form's PhotoLayout: taps its add button and picks a small PNG in the album it opens. */
public final class Photos {

    private Photos() {
    }

    public static void pick(PhotoLayout photos) {
        Activity screen = (Activity) photos.getContext();
        com.alnorix.family.StandIn.tap(photos.getChildAt(0));   // the add button comes first
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(screen))));
    }

    /** A small PNG in the screen's cache, as a picked photo. */
    public static File file(Activity screen) {
        File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return photo;
    }
}

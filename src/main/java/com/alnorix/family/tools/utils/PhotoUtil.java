/*
 * Turns the result intent of an EasyPhotos picker into the file paths of the chosen photos.
 */
package com.alnorix.family.tools.utils;

import android.content.Intent;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class PhotoUtil {

    public static ArrayList<String> convertPhotoListToStringList(Intent data) {
        // Expects the picker's result list under this key. The paths come out in the same order as
        // that list.
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        ArrayList<String> list = new ArrayList<>();
        for (Photo photo : resultPhotos) {
            list.add(photo.path);
        }
        return list;
    }

}

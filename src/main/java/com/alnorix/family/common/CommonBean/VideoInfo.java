/*
 * Holds one row read from the video media store. Each setter copies one column named in
 * sLocalVideoColumns, and the getters give callers the file path, thumbnail path, failure count
 * and selection flag. Values are stored exactly as given, with no checks. Fields that are never
 * set keep Java defaults: null, 0 or false.
 */
package com.alnorix.family.common.CommonBean;

import android.provider.MediaStore;

/**
 * A video of the device's media store, as the video chooser lists it; thumbnailPath and failedCount
 * belong to the chooser's thumbnail making.
 */
public class VideoInfo {

    /**
     * Row id from the _ID column; 0 until setId is called.
     */
    private int id;
    /**
     * File path from the DATA column. getData is the only getter among the media-store columns.
     */
    private String data;
    /**
     * Size in bytes, as the SIZE column stores it.
     */
    private long size;
    private String displayName;
    private String title;
    /**
     * Holds DATE_ADDED as read, which the media store keeps in seconds since the epoch;
     * dateModified below works the same way.
     */
    private long dateAdded;
    private long dateModified;
    private String mimeType;
    /**
     * Length in milliseconds, as the DURATION column stores it.
     */
    private long duration;
    private String artist;
    private String album;
    private String resolution;
    private String description;
    private int isPrivate;
    private String tags;
    private String category;
    /**
     * Latitude and longitude stay 0.0 until their setters are called, and that value looks the
     * same as a real point at 0,0.
     */
    private double latitude;
    private double longitude;
    private int dateTaken;
    private int miniThumbMagic;
    private String bucketId;
    private String bucketDisplayName;
    private int bookmark;
    /**
     * Starts null until setThumbnailPath stores a path.
     */
    private String thumbnailPath;
    /**
     * Starts at 0. Callers change it only through setFailedCount, since the class has no increment
     * of its own.
     */
    private int failedCount;
    /**
     * Selection flag read by isCheck; false for a new instance.
     */
    private boolean check;

    /**
     * The columns the chooser reads from each row.
     */
    public static final String[] sLocalVideoColumns = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.ARTIST,
            MediaStore.Video.Media.ALBUM,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DESCRIPTION,
            MediaStore.Video.Media.IS_PRIVATE,
            MediaStore.Video.Media.TAGS,
            MediaStore.Video.Media.CATEGORY,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.MINI_THUMB_MAGIC,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BOOKMARK
    };

    public void setId(int id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDateTaken(int dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setMiniThumbMagic(int miniThumbMagic) {
        this.miniThumbMagic = miniThumbMagic;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

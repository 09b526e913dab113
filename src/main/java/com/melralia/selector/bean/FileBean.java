/*
 * Holds one selected media file: its path, a thumbnail string, a FileType and a long duration.
 * Every field starts null or 0 until it is set, and no setter checks its value.
 */
package com.melralia.selector.bean;

public class FileBean {
    private String path;
    private String thumbnail;
    private FileType type;
    /**
     * No unit is fixed here, and a zero cannot be told apart from a duration that was never set.
     */
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public FileType getType() {
        return type;
    }

    public void setType(FileType type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

package com.alnorix.family.common.network;

/**
 * Progress of an upload: bytes sent and bytes in all.
 */
public class UploadInfo {

    private long current;
    private long total;

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}

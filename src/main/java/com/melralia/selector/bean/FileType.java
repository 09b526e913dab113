/*
 * Distinguishes the two kinds of media: still pictures and videos.
 */
package com.melralia.selector.bean;

public enum FileType {
    PICTURE, VIDEO;
}

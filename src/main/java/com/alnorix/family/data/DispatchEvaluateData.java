/*
 * Plain holder for one evaluation block, with five fields, each with a getter and a setter and no
 * checks. Score and date are kept as strings, so formatting is left to whoever fills and reads
 * them. photos keeps the reference it is given.
 */
package com.alnorix.family.data;

import java.util.List;

/**
 * One evaluation block of a dispatch order: title, date text, score, comment and photos.
 */
public class DispatchEvaluateData {

    private String title;
    private String publishDate;
    private String score;
    private String content;
    private List<String> photos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}

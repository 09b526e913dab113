/*
 * Holds one talk record (user names, mobile number, talk time, duration, type, file URL, source
 * and display name) and also serves as PlayerView.PlayerData, so a player widget can read its
 * playback state. That state lives in three fields annotated @Expose with both directions
 * disabled. The annotation only takes effect when the Gson instance uses
 * excludeFieldsWithoutExposeAnnotation(); without that setting, Gson ignores @Expose and treats
 * all fields alike.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.widget.PlayerView;
import com.google.gson.annotations.Expose;

/**
 * Overrides the three PlayerData getters isPlay, getTotal and getPosition, while matching setters
 * let callers update the fields behind them.
 */
public class Phone400Bean implements PlayerView.PlayerData {
    /**
     * total, isPlay and position start at 0, false and 0 and change only through their setters.
     */
    @Expose(deserialize = false, serialize = false)
    private long total;
    @Expose(deserialize = false, serialize = false)
    private boolean isPlay;
    @Expose(deserialize = false, serialize = false)
    private long position;
    private String interUserName;
    private String exterUserName;
    private String exterUserMob;
    private String talkTime;
    /**
     * duration is a String and is not linked to total, so setting one does not update the other.
     */
    private String duration;
    private String talkType;
    private String fileUrl;
    private String exterUserCode;
    private String sourceName;
    private String subsyDispName;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public String getInterUserName() {
        return interUserName;
    }

    public void setInterUserName(String interUserName) {
        this.interUserName = interUserName;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getExterUserMob() {
        return exterUserMob;
    }

    public void setExterUserMob(String exterUserMob) {
        this.exterUserMob = exterUserMob;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTalkType() {
        return talkType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }
}

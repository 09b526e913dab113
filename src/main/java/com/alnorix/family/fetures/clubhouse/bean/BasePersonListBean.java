package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * One person row: avatar, name and a content line. Serializable, as DispatchPersonListBean lists
 * these.
 */
public class BasePersonListBean implements Serializable {

    private String avaUrl;
    private String name;
    private String content;

    public String getAvaUrl() {
        return avaUrl;
    }

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

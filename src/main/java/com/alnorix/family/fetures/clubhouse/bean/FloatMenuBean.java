package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One entry of the floating create menu: icon, name and the address it opens.
 */
public class FloatMenuBean {

    private String imageUrl;
    private String name;
    private String url;

    public FloatMenuBean(String imageUrl, String name, String url) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

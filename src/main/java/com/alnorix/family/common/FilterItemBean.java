package com.alnorix.family.common;

/**
 * One row of a dropdown filter list: the text shown, its position and the value it stands for.
 */
public class FilterItemBean {
    public String text;
    public int id;
    public String value;

    public FilterItemBean(String text, int id, String value) {
        this.text = text;
        this.id = id;
        this.value = value;
    }
}

package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One row of a single-choice filter list: its name, the id sent to the server and whether it is
 * chosen.
 */
public class ItemFilterBean {

    private String name;
    private String id;
    private boolean check;

    public ItemFilterBean(String name, String id, boolean check) {
        this.name = name;
        this.id = id;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

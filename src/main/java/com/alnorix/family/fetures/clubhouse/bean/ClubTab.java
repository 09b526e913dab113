package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One tab of a club screen: its position and its title.
 */
public class ClubTab {
    public int index;
    public String name;
}

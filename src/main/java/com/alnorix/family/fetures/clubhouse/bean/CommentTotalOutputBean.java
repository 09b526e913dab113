package com.alnorix.family.fetures.clubhouse.bean;

/**
 * Comment totals of a nurse; the detail answer carries it and nothing reads into it yet.
 */
public class CommentTotalOutputBean {
}

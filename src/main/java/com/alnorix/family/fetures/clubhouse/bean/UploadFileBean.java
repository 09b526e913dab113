package com.alnorix.family.fetures.clubhouse.bean;

/**
 * An uploaded nurse file; the same answer as PhotoBean (file code and address).
 */
public class UploadFileBean extends PhotoBean {
}

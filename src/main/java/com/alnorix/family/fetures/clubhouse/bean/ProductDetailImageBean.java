/*
 * Pairs an image URL with its description text; both start as null and change only through setters
 * that store values without checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

/**
 * Description :产品详情图片，图片描述实体类<br>
 */
public class ProductDetailImageBean {
  /**
   * The explicit null matches Java's default value for reference fields.
   */
  private String  imageUrl  = null;
  private String  contentDesc = null;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public String getContentDesc() {
        return contentDesc;
    }


}

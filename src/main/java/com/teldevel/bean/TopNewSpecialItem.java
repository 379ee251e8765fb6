/*
 * Article bean extended with image and content strings, which have no accessors.
 */
package com.teldevel.bean;

public class TopNewSpecialItem extends AppListItemBean.BaseArticlesBean {
    String image;
    String content;
}

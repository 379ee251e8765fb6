package com.teldevel.bean;

/**
 * 微吼直播片段的评论（只作为类型传递）。
 */
public class VhallLiveCommentBean {
}

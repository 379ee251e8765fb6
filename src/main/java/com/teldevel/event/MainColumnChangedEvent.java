package com.teldevel.event;

/**
 * 改变首页栏目新闻列表
 */
public class MainColumnChangedEvent {
}

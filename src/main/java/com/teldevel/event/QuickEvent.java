package com.teldevel.event;

/**
 * 第一次点击快讯刷新
 */
public class QuickEvent {
}

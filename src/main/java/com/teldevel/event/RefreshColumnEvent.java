package com.teldevel.event;

/**
 * 刷新缓存的栏目列表
 */
public class RefreshColumnEvent {
}

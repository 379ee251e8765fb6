package com.teldevel.event;

/**
 * 刷新财经号页面
 */
public class CaijingHaoRefreshEvent {
}

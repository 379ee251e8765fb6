package com.teldevel.event;

/**
 * 关闭悬浮窗
 */
public class FloatViewEvent {
}

package com.teldevel.event;

/**
 * 改变夜间模式
 */
public class NightEvent {
}

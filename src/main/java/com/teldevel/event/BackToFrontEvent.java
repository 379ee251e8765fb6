package com.teldevel.event;

/**
 * 从后台切换到前台
 */
public class BackToFrontEvent {
}

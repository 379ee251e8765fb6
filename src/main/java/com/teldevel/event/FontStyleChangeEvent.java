package com.teldevel.event;

/**
 * 字体改变通知
 */
public class FontStyleChangeEvent {
}

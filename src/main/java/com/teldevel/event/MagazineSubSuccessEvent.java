package com.teldevel.event;

/**
 * 杂志
 * 订阅成功之后发送广播
 */
public class MagazineSubSuccessEvent {
}

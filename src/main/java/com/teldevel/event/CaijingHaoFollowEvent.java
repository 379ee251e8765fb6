package com.teldevel.event;

/**
 * 关注的财经号有变化，刷新关注列表
 */
public class CaijingHaoFollowEvent {
}

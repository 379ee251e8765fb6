package com.teldevel.event;

/**
 * 期刊详情切换收藏状态
 */
public class MagazineEvent {
}

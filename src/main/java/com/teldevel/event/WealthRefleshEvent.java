package com.teldevel.event;

/**
 * 刷地图详情中的数据
 */
public class WealthRefleshEvent {
}

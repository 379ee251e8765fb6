package com.teldevel.event;

//视频首页状态改变
public class VideoMainEvent {
}

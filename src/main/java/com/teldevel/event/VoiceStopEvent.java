package com.teldevel.event;

//音频 播放完成通知
public class VoiceStopEvent {
}

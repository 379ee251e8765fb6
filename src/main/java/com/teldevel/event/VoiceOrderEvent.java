package com.teldevel.event;

//音频 前一首后一首通知
public class VoiceOrderEvent {
}

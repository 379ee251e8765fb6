package com.teldevel.model.liveroom;

/**
 * 单场直播间（微吼）：即原生直播间 LiveActivity，launch(Context, String) 沿用 LiveActivity 的
 */
public class VhallLiveActivity extends LiveActivity {
}

/*
 * Reuses the speed picker's bottom list and fills it with timer choices parsed from TIMES into
 * VoiceSetTimeBean items.
 */
package com.teldevel.model.listen;

import com.teldevel.bean.VoiceSetTimeBean;
import com.teldevel.model.investorcourse.adapter.VoiceSetTimeAdapter;
import com.teldevel.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 语音定时关闭：与倍速同样的底部弹出列表，选项的 time 为倒计时秒数；
 * 不开启、播完当前音频、自定义由 VoiceDetailActivity 在返回后处理
 */
public class VoiceSetTimeActivity extends VoiceSpeedActivity {
    /**
     * time is a countdown in seconds; for example 15分钟 is 15 × 60 = 900. The three entries without
     * time carry only a name.
     */
    private static final String TIMES = "[{\"name\":\"不开启\"},{\"name\":\"播完当前音频\"},{\"name\":\"15分钟\",\"time\":900},"
            + "{\"name\":\"30分钟\",\"time\":1800},{\"name\":\"60分钟\",\"time\":3600},{\"name\":\"90分钟\",\"time\":5400},{\"name\":\"自定义\"}]";

    @Override
    protected void initMView() {
        super.initMView();
        VoiceSetTimeAdapter adapter = new VoiceSetTimeAdapter(this);
        binding.lvPulltorefresh.setAdapter(adapter);
        adapter.setData(GsonUtil.fromJsonArray(TIMES, new TypeToken<ArrayList<VoiceSetTimeBean>>() {
        }.getType()));
    }
}

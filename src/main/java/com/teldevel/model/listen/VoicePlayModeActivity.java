package com.teldevel.model.listen;

import com.teldevel.model.investorcourse.adapter.VoicePlayModeAdapter;

import java.util.Arrays;

/**
 * 语音播放模式：与倍速同样的底部弹出列表，选中的模式存入 cache_course_voice_play_mode 后关闭
 */
public class VoicePlayModeActivity extends VoiceSpeedActivity {

    @Override
    protected void initMView() {
        super.initMView();
        // The names are the values PlaybackService compares when a track ends.
        VoicePlayModeAdapter adapter = new VoicePlayModeAdapter(this);
        // This adapter takes the place of any adapter the speed screen set on the same list.
        binding.lvPulltorefresh.setAdapter(adapter);
        adapter.setData(Arrays.asList("顺序播放", "单集循环", "随机播放", "列表循环"));
    }
}

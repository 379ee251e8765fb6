/*
 * Lets the user choose between two font styles, stored as 0 and 1 through SharedPreferencesOpt,
 * and shows a check mark beside the active one. initMView reads the stored style and night mode
 * once to set the marks and colors. Each row click writes the new style, swaps the marks and calls
 * EventHelper.fontChanged. The page's own FontStyleChangeEvent handler re-runs
 * ViewUtil.refreshPage over its views, as ErrorUrlsActivity does. The NightEvent handler is empty,
 * so colors change only when the page is built again.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityFontSettingBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.utils.ViewUtil;

import org.greenrobot.eventbus.Subscribe;

public class FontSettingActivity extends CJBaseActivity {
    ActivityFontSettingBinding binding;

    int mode;
    /**
     * Overwritten in initMView from the stored preference; the click handlers write the preference
     * directly and never update this field.
     */
    int fontStyle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityFontSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        fontStyle = SharedPreferencesOpt.getFontStyle();
        // Only 1 marks the default row; any other stored value, including 0, marks the rlSong row.
        if (fontStyle == 1) {
            binding.ivDefault.setVisibility(View.VISIBLE);
            binding.ivSong.setVisibility(View.GONE);
        } else {
            binding.ivDefault.setVisibility(View.GONE);
            binding.ivSong.setVisibility(View.VISIBLE);
        }

        // Taken from SharedPreferencesOpt.getNightMode, whereas the other screens here read the
        // "news_text_bg" preference directly.
        mode = SharedPreferencesOpt.getNightMode();
        refreshNight(mode);
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.rlSong.setOnClickListener(v -> {
            // Stored before EventHelper.fontChanged is called, so the preference already holds the
            // new style when that call runs.
            SharedPreferencesOpt.setFontStyle(0);
            binding.ivSong.setVisibility(View.VISIBLE);
            binding.ivDefault.setVisibility(View.GONE);
            EventHelper.fontChanged();
        });
        binding.rlDefault.setOnClickListener(v -> {
            SharedPreferencesOpt.setFontStyle(1);
            binding.ivDefault.setVisibility(View.VISIBLE);
            binding.ivSong.setVisibility(View.GONE);
            EventHelper.fontChanged();
        });
    }

    private void refreshNight(int bgMode) {
        // Modes 0 and 2 recolor the title bar, background, both rows and their labels; any other
        // value keeps the layout's own colors.
        switch (bgMode) {
            case 0:
                binding.titleBar.refreshDark(false);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                binding.rlDefault.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlSong.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.tvDefault.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.tvSong.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                break;
            case 2:
                binding.titleBar.refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                binding.rlDefault.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlSong.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.tvDefault.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvSong.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    protected void initMData() {

    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

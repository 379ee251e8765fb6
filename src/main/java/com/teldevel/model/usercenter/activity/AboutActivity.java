/*
 * Shows the app version on a toolbar page, and switches to night colours when the stored
 * news_text_bg preference is 2.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.BuildConfig;
import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.databinding.ActivityAboutBinding;
import com.teldevel.utils.SharedPreferencesUtils;

/**
 * 关于我们：应用版本
 */
public class AboutActivity extends ToolBarActivity {
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have inflated binding, because initMData
        // writes into it.
        initMData();
    }

    @Override
    public String getBarTitleString() {
        return "关于我们";
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityAboutBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // The preference holds an int; value 2 darkens both the toolbar and the content area, and
        // any other value keeps the default look.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
    }

    @Override
    protected void initMListener() {
    }

    @Override
    protected void initMData() {
        // Prefixes the build's version name with V.
        binding.aboutVersion.setText("V" + BuildConfig.VERSION_NAME);
    }
}

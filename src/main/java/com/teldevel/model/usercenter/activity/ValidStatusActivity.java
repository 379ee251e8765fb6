/*
 * Shows the user's verified real-name details (name, ID type name and ID number) read from the
 * application's user info, which ValidActivity fills in after a successful submit. The button only
 * closes the screen, and night colours are applied once during view setup.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.RealNameBean;
import com.teldevel.databinding.ActivityValidStatusBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.Subscribe;

public class ValidStatusActivity extends CJBaseActivity {
    ActivityValidStatusBinding binding;
    @Override
    protected void initMData() {

    }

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
        binding = ActivityValidStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Reads the auth info with no null checks, so this screen expects the user info to already
        // hold it.
        RealNameBean bean = CaijingApplication.instance.getUserInfo().getData().getReal_name_auth_info();
        binding.tvName.setText(bean.getName());
        binding.tvCardType.setText(bean.getType_name());
        binding.tvCardNum.setText(bean.getId_no());
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.tvCommit.setOnClickListener(v->finish());
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the stored value 2 changes colours; any other value keeps the layout defaults.
     */
    private void refreshNight() {
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 2) {
            //夜间
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(ValidStatusActivity.this, R.color.color_3C3C3C));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(ValidStatusActivity.this, R.color.color_3C3C3C));
            binding.layoutInfo.setBackgroundResource(R.drawable.grey_light_radius_night);
            // Tints the status icon for night mode instead of swapping its image.
            binding.ivStatus.setColorFilter(ContextCompat.getColor(ValidStatusActivity.this, R.color.banner_night));
            binding.tvCommit.setBackgroundResource(R.drawable.btn_green_selector_night);
            binding.tvCommit.setTextColor(ContextCompat.getColor(ValidStatusActivity.this, R.color.color_96969E));
        }
    }
}

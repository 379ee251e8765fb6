/*
 * Settings screen for day/night appearance. A switch chooses between following the system and a
 * manual choice between two rows. Three stored values are kept in step: the follow-system flag,
 * the effective night mode, and the last manual mode (pre-mode), using 0 for day and 2 for night.
 * isNight mirrors the manual choice. Every change saves the values and posts a sticky NightEvent.
 * The screen's own subscriber recolours it from the stored effective mode.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityNightBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.PublicUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NightModeActivity extends CJBaseActivity {
    ActivityNightBinding binding;

    /**
     * The current manual choice, true for night. It is loaded from the stored pre-mode in
     * initMData, and every saved manual choice writes it as mode 2 or 0.
     */
    boolean isNight = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData reads and writes binding views, so binding must already be set when this runs.
        initMData();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityNightBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {

    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        // The right title button simply closes the screen.
        binding.titleBar.setOnRightBtnClickListener(view -> finish());

        binding.switchNight.setOnCheckedChangeListener((compoundButton, isChecked)->{
            // Turning following on hides the manual rows and sets the effective mode from the
            // system: 2 when PublicUtils.isNightMode is true, else 0. The manual choice is still
            // saved as the pre-mode so it can be restored later.
            if(isChecked){
                //关闭手动切换昼夜模式，改为根据系统判断
                binding.llSelect.setVisibility(View.GONE);
                SharedPreferencesOpt.setFollowSystemMode(true);
                SharedPreferencesOpt.setNightMode(PublicUtils.isNightMode(this)
                        ? 2
                        : 0);

                //同步手动控制的模式
                if (isNight) {
                    SharedPreferencesOpt.setPreNightMode(2);
                } else {
                    SharedPreferencesOpt.setPreNightMode(0);
                }
            }else{//根据用户喜好调整模式
                //启动手动调整昼夜模式
                binding.llSelect.setVisibility(View.VISIBLE);
                SharedPreferencesOpt.setFollowSystemMode(false);
                //恢复手动控制的上次模式
                if (isNight) {
                    SharedPreferencesOpt.setNightMode(2);
                    SharedPreferencesOpt.setPreNightMode(2);
                } else {
                    SharedPreferencesOpt.setNightMode(0);
                    SharedPreferencesOpt.setPreNightMode(0);
                }

                //根据当前手动调整的模式进行样式调整
                if (!isNight) {//切换为白天模式
                    binding.ivNightDay.setVisibility(View.VISIBLE);
                    binding.ivNightNight.setVisibility(View.GONE);
                } else {        //切换为夜间模式
                    binding.ivNightDay.setVisibility(View.GONE);
                    binding.ivNightNight.setVisibility(View.VISIBLE);
                }
            }

            // The event is posted sticky in both branches, so subscribers that register later with
            // sticky delivery still receive the most recent change.
            EventBus.getDefault().postSticky(new NightEvent());
        });

        /*按照指定夜间模式、日间模式*/
        binding.rlNightDay.setOnClickListener(view -> {
            // isNight is set just before the check, so this row stores 0 as both modes and turns
            // following off.
            isNight = false;
            binding.ivNightDay.setVisibility(View.VISIBLE);
            binding.ivNightNight.setVisibility(View.GONE);
            SharedPreferencesOpt.setFollowSystemMode(false);
            if (isNight) {
                SharedPreferencesOpt.setNightMode(2);
                SharedPreferencesOpt.setPreNightMode(2);
            } else {
                SharedPreferencesOpt.setNightMode(0);
                SharedPreferencesOpt.setPreNightMode(0);
            }
            EventBus.getDefault().postSticky(new NightEvent());
        });

        binding.rlNightNight.setOnClickListener(view -> {
            // Same as the day row but with isNight true, so both stored modes become 2.
            isNight = true;
            binding.ivNightDay.setVisibility(View.GONE);
            binding.ivNightNight.setVisibility(View.VISIBLE);
            SharedPreferencesOpt.setFollowSystemMode(false);
            if (isNight) {
                SharedPreferencesOpt.setNightMode(2);
                SharedPreferencesOpt.setPreNightMode(2);
            } else {
                SharedPreferencesOpt.setNightMode(0);
                SharedPreferencesOpt.setPreNightMode(0);
            }
            EventBus.getDefault().postSticky(new NightEvent());
        });

    }

    @Override
    protected void initMData() {
        boolean isFollowSystemMode = SharedPreferencesOpt.isFollowSystemMode();
        // The manual choice is read back first, so the switch's listener and turning following
        // on or off later keep it.
        isNight = SharedPreferencesOpt.getPreNightMode() == 2;
        //跟随系统模式
        if (isFollowSystemMode) {
            // If the switch listener is already attached, setChecked runs it only when the checked
            // state actually changes. It then re-saves the modes and posts a NightEvent.
            binding.switchNight.setChecked(true);
            binding.llSelect.setVisibility(View.GONE);
        } else {
            binding.switchNight.setChecked(false);
            binding.llSelect.setVisibility(View.VISIBLE);

            //非跟随系统模式，恢复上次手动设置的模式
            if (SharedPreferencesOpt.getPreNightMode() == 0) {
                binding.ivNightDay.setVisibility(View.VISIBLE);
                binding.ivNightNight.setVisibility(View.GONE);
            } else {
                binding.ivNightDay.setVisibility(View.GONE);
                binding.ivNightNight.setVisibility(View.VISIBLE);
            }
            // Outside follow mode, the effective mode is reset to the manual choice before
            // colouring, so the two stored values agree.
            SharedPreferencesOpt.setNightMode(SharedPreferencesOpt.getPreNightMode());
        }

        // In follow mode the stored effective mode is used as saved; it is not re-read from the
        // system here.
        refreshNight(SharedPreferencesOpt.getNightMode());
    }

    /**
     * 0 gives light colours and 2 gives night colours to the title bar, background, rows and
     * labels. Any other value changes nothing.
     */
    private void refreshNight(int mode) {
        if (mode == 0) {
            binding.titleBar.refreshDark(false);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            binding.rlSettingNight.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.rlNightDay.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.rlNightNight.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.settingDayNight.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.modeDay.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.modeNight.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
        } else if (mode == 2) {
            binding.titleBar.refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            binding.rlSettingNight.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.rlNightDay.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.rlNightNight.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.settingDayNight.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.modeDay.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.modeNight.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {//夜间模式切换
        // Restyles from the stored effective mode whenever a NightEvent is delivered here.
        refreshNight(SharedPreferencesOpt.getNightMode());
    }

}

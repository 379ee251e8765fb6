/*
 * Shows the user's gold-coin balance and links to the task list (GoldWorkListActivity) and the
 * product store. The balance is first filled from the cached user info in CaijingApplication, then
 * updated through GoldChangeObserver, which calls goldNumChange on this registered listener.
 * onCreate registers with the observer, applies night colors and fills the balance. onDestroy
 * cancels OkHttp requests tagged with this activity and unregisters before the base teardown runs.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.databinding.ActivityGoldcoinBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.listener.GoldChangeListener;
import com.teldevel.observer.GoldChangeObserver;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 金币
 */
public class GoldCoinActivity extends CJBaseActivity implements GoldChangeListener {

    ActivityGoldcoinBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached in onCreate and detached in onDestroy.
        GoldChangeObserver.getInstance().attach(this);
        refreshNight();
        initMData();
    }

    private void refreshNight() {
        // Only mode 2 is handled; in every other mode the layout's own colors and background stay.
        int bgMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (bgMode) {
            case 2:
                binding.titleBar.refreshDark(true);
                binding.tvGoldNum.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                binding.rlGoldBg.setBackground(ContextCompat.getDrawable(this, R.drawable.mine_exchangle_product_jb_night));
                binding.rlTaskList.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlExchange.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    @Override
    public void goldNumChange() {
        // Reads the balance from CaijingApplication.getUserGold; concatenating "" turns it into a
        // String, so setText never takes a numeric value as a resource id.
        binding.tvGoldNum.setText(CaijingApplication.instance.getUserGold() + "");
    }

    @Override
    protected void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
        // Detached before super.onDestroy so the observer stops calling goldNumChange on this
        // activity once teardown begins.
        GoldChangeObserver.getInstance().detach(this);
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityGoldcoinBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.rlTaskList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoldCoinActivity.this, GoldWorkListActivity.class);
                startActivity(intent);
            }
        });
        binding.rlExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoldCoinActivity.this, ProductStoreActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initMData() {
        UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
        // If no user info is cached, the label keeps its layout text until goldNumChange fires.
        if (userInfoBean != null && userInfoBean.getData() != null) {
            binding.tvGoldNum.setText(userInfoBean.getData().getCount_credit() + "");
        }
    }
}

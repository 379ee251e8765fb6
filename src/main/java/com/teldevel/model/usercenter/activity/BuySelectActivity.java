/*
 * Hub page for the user's purchases: it shows the current balance and gold count and opens a
 * separate page for each of six rows. Balance and gold are read from the application-wide center
 * bean, not fetched here.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.MyCouponActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.databinding.ActivityBuySelectBinding;
import com.teldevel.utils.SharedPreferencesUtils;

/**
 * 我的购买：余额、金币、已购、兑换、优惠券、阅读码
 */
public class BuySelectActivity extends CJBaseActivity {
    ActivityBuySelectBinding binding;

    @Override
    protected void onResume() {
        // Refreshed on every resume rather than once, so values changed on the balance or coin
        // pages show up when the user comes back.
        super.onResume();
        binding.tvBalance.setText(CaijingApplication.instance.getCenterBean().getBalance());
        // The credit count is a number, so it is joined to an empty string; this passes text to
        // setText rather than a resource id.
        binding.tvGold.setText("" + CaijingApplication.instance.getCenterBean().getCount_credit());
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityBuySelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            binding.titleBar.refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        } else {
            binding.titleBar.refreshDark(false);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.rlBalance.setOnClickListener(v -> jump(BalanceActivity.class));
        binding.rlGold.setOnClickListener(v -> jump(GoldCoinActivity.class));
        binding.orderLayout.setOnClickListener(v -> jump(OrderDetailActivity.class));
        binding.exchangeLayout.setOnClickListener(v -> jump(MyGiftListActivity.class));
        binding.mycouponLayout.setOnClickListener(v -> jump(MyCouponActivity.class));
        binding.readcodeLayout.setOnClickListener(v -> jump(ActiveCodeActivity.class));
    }

    /**
     * Starts the given activity with a plain intent and no extras.
     */
    private void jump(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}

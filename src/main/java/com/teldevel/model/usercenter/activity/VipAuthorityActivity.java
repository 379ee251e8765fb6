/*
 * Shows a member-benefits web page from the "url" extra, with the user's gold count and a button
 * to ProductStoreActivity. initMBinding inflates the layout, initMView builds the WebView and adds
 * it to layoutWebview, and initMData loads the URL, so initMView must run before initMData.
 * onResume rewrites the gold count each time the page returns to the front. onDestroy detaches the
 * WebView and then destroys it.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teldevel.application.CaijingApplication;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.databinding.ActivityVipauthorBinding;
import com.teldevel.utils.SharedPreferencesUtils;

/**
 * 会员权益：打开会员等级页面（url 由调用方带上账号参数），显示金币数，可去兑换
 */
public class VipAuthorityActivity extends ToolBarActivity {
    ActivityVipauthorBinding binding;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the page URL, so webView must already have been created in initMView.
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and not once in onCreate, so a gold count changed while another screen was on
        // top shows when the page comes back.
        binding.tvGoldNum.setText(CaijingApplication.instance.getUserGold() + "");
    }

    @Override
    public String getBarTitleString() {
        return "会员权益";
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityVipauthorBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // A stored news_text_bg of 2 turns on dark mode, and the default 0 keeps it light.
        refreshDark((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2);
        // The WebView is built in code and put into the container, so onDestroy holds the
        // reference it needs to remove and destroy it.
        webView = new WebView(this);
        binding.layoutWebview.addView(webView);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initMListener() {
        binding.btnConvert.setOnClickListener(v -> startActivity(new Intent(this, ProductStoreActivity.class)));
    }

    @Override
    protected void initMData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy(), and both steps run before
        // super.onDestroy().
        binding.layoutWebview.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}

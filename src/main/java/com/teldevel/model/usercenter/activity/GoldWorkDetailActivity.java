/*
 * Shows one gold-earning task: its logo, title, coin reward and an HTML description rendered in a
 * WebView. The task arrives as the serializable extra "GoldWorkItemBean" that GoldWorkListActivity
 * puts into the intent; without it, initMView stops before building anything. The WebView is
 * created in code, added to webviewWrap and torn down in onDestroy.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.GoldWorkItemBean;
import com.teldevel.databinding.ActivityGoldworkdetailBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StringUtils;
import com.teldevel.utils.glide.GlideUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * 每日任务／获取金币－详情
 */
public class GoldWorkDetailActivity extends CJBaseActivity {

    ActivityGoldworkdetailBinding binding;
    WebView webView;

    private GoldWorkItemBean goldWorkItemBeanData;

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
        binding = ActivityGoldworkdetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // The key must match the one GoldWorkListActivity uses when it puts the bean into the
        // bundle.
        goldWorkItemBeanData = (GoldWorkItemBean) getIntent().getSerializableExtra("GoldWorkItemBean");
        if (goldWorkItemBeanData == null) {
            // Returning early also skips refreshNight, so the title bar keeps its default look and
            // webView stays null.
            return;
        }

        GlideUtil.load(this, goldWorkItemBeanData.getLogo(), binding.ivLogo);
        binding.tvTitle.setText(goldWorkItemBeanData.getTitle());

        // Example: a credit of 10 shows "+10金币" (plus 10 gold coins).
        binding.tvCreditnum.setText("+" + goldWorkItemBeanData.getCredit() + "金币");

        webView = new WebView(this);
        // If the wrapper already holds a child, this new WebView is not attached, though it still
        // loads the description below.
        if(binding.webviewWrap.getChildCount() == 0){
            binding.webviewWrap.addView(webView);
        }



        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // The description goes through StringUtils.getSimpleHtml and is loaded as inline HTML with
        // an empty base URL, so no page is requested by address.
        String simpleHtml = StringUtils.getSimpleHtml(goldWorkItemBeanData.getDescription());
        webView.loadDataWithBaseURL("", simpleHtml, "text/html", "UTF-8", "");
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    private void refreshNight() {
        // Only modes 0 and 2 change the title bar; the NightEvent handler is empty, so the mode is
        // read only once, during initMView.
        int bgMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (bgMode) {
            case 0:
                binding.titleBar.refreshDark(false);
                break;
            case 2:
                binding.titleBar.refreshDark(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // webView is only created when the intent carried an item
        if (webView != null) {
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}

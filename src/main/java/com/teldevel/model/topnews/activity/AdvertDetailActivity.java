/*
 * Shows a video ad from the AdBean passed as the advert extra. The title goes in the title bar,
 * and the video area is sized from the ad image and played through AdVideoViewOpt. A WebView below
 * loads open_url, with a progress view shown until the page finishes. The back key goes to the
 * video player first, and pausing releases all videos.
 */
package com.teldevel.model.topnews.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AdBean;
import com.teldevel.databinding.ActivityAdvertDetailBinding;
import com.teldevel.model.topnews.view.AdVideoViewOpt;
import com.teldevel.model.topnews.view.NewsDetailVideoViewOpt;
import com.secc.library.android.utils.PhoneInfoUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 视频广告详情（video_show_detail 为 1 的广告）：上方播放广告视频，下方网页打开落地页 open_url
 */
public class AdvertDetailActivity extends CJBaseActivity {
    ActivityAdvertDetailBinding binding;
    private WebView webView;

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
        binding = ActivityAdvertDetailBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // The WebView is built in code and added to the wrapper, so onDestroy has to destroy it.
        webView = new WebView(this);
        binding.webviewWrap.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.rlProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
    }

    @Override
    protected void initMData() {
        AdBean adBean = (AdBean) getIntent().getSerializableExtra("advert");
        binding.titleBar.resetTitle(adBean.getTitle());
        // The video keeps the ad image's aspect ratio across the screen width, as in the list.
        if (adBean.getImage_width() > 0) {
            // Multiplying before dividing keeps integer precision: a 1080-wide screen and a
            // 690×388 image give 1080 × 388 / 690 = 607. The width check avoids dividing by zero.
            binding.rlVideoMain.getLayoutParams().height = PhoneInfoUtils.getScreenWidth(this) * adBean.getImage_height() / adBean.getImage_width();
        }
        // AdVideoViewOpt finds jc_video, iv_video_start and item_article_thumb under the view it is given.
        AdVideoViewOpt opt = new AdVideoViewOpt(this, binding.rlRoot);
        opt.setIsRepeat(adBean.getIs_auto_repeat() == 1);
        String cacheUrl = NewsDetailVideoViewOpt.getCacheMediaData(adBean.getMedia_url());
        // A cached copy of the media is preferred; otherwise the remote URL goes through
        // replaceUrl.
        opt.setContentUrl(!TextUtils.isEmpty(cacheUrl) ? cacheUrl : NewsDetailVideoViewOpt.replaceUrl(adBean.getMedia_url()));
        opt.setImageBg(adBean.getImage());
        if (adBean.getIs_auto_play() == 1) {
            opt.startPlayVideo();
        }
        // The progress view stays visible until onPageFinished hides it.
        binding.rlProgress.setVisibility(View.VISIBLE);
        webView.loadUrl(adBean.getOpen_url());
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the key itself, for example by leaving
        // full screen, and in that case the page stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

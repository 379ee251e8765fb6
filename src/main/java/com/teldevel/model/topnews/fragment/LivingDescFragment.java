/*
 * Shows a live stream's description as HTML in a WebView that is built in code and placed in a
 * wrapper layout. initMView creates and configures the WebView before initMListener attaches touch
 * and scroll listeners to it, so that order is required. The two listeners share canScroll: while
 * it is true, each touch asks the WebView's parents not to intercept. Dragging down at the top of
 * the page, or scrolling to the top, clears it. The host fills the content through refreshData and
 * sets the flag through setCanScroll.
 */
package com.teldevel.model.topnews.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldevel.base.CJBaseFragment;
import com.teldevel.databinding.FragmentLivingDescBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.StringUtils;
import com.teldevel.utils.ViewUtil;

import org.greenrobot.eventbus.Subscribe;

public class LivingDescFragment extends CJBaseFragment {
    WebView webView;
    FragmentLivingDescBinding binding;
    /**
     * The Y position of the last ACTION_DOWN. ACTION_MOVE compares against it to detect a downward
     * drag.
     */
    float touchPoint;
    /**
     * While true, every touch asks the parents not to intercept. It is set from outside through
     * setCanScroll.
     */
    boolean canScroll;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLivingDescBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        initWebSetting();
    }


    @Override
    protected void initMListener() {
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    touchPoint = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE){
                    // 网页滚动到顶部后，向下滑动
                    if (webView.getScrollY() == 0 && event.getY() > touchPoint ) {
                        setCanScroll(false);

                        // Lets the parent take the gesture again, so it can handle a downward drag
                        // that starts at the top of the page.
                        webView.requestDisallowInterceptTouchEvent(false);
                    }

                }
                PrintUtil.err("desc",webView.getScrollY()+"  -  " + touchPoint +" : "+event.getY()+"  === "+canScroll);
                if (canScroll){
                    webView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves every event to the WebView's own touch handling.
                return false;
            }
        });

        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                PrintUtil.err("aa","s="+scrollY);
                // Any scroll that reaches the top clears canScroll, so the next touch no longer
                // blocks parent interception.
                if (scrollY <= 0) {
                    setCanScroll(false);
                }
            }
        });
    }

    @Override
    public void initMData() {

    }

    @Subscribe
    public void onEventMainThread(NightEvent events) {
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent events) {
       ViewUtil.refreshPage( binding.getRoot());
    }

    @Override
    public void onDestroy() {
        // Detaches the clients and clears history and cache before destroy. webView is set to null
        // afterwards, so no method that uses it may run after this point.
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearHistory();
        webView.clearCache(true);
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    /**
     * Copies the page's content height into the WebView's layout params object.
     */
    public void getWebHeight(){
        int h = webView.getMeasuredHeight();
        h = webView.getContentHeight();

        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.height = h;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    private void initWebSetting() {
        webView = new WebView(requireActivity());
        // Adds the new WebView only if the wrapper has no child yet.
        if (binding.webviewWrap.getChildCount() == 0){
            binding.webviewWrap.addView(webView);

        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 图片等混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Color 0 is fully transparent, so the layout behind the WebView shows through.
        webView.setBackgroundColor(0);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

            }


        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final String scheme = request.getUrl().toString();
                // Any URL not starting with http: or https: is consumed and not loaded. For
                // example, a tel: link does nothing.
                if (!(scheme.startsWith("http:") || scheme.startsWith("https:"))) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView webView, String webUrl, Bitmap bitmap) {
                super.onPageStarted(webView, webUrl, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String webUrl) {
                super.onPageFinished(webView, webUrl);
            }

        });
    }

    /**
     * Passes the HTML through StringUtils.getSimpleHtml and loads it with a null base URL. It must
     * be called after initMView and before onDestroy, while webView exists.
     */
    public void refreshData(String html) {
        webView.loadDataWithBaseURL(null, StringUtils.getSimpleHtml(html), "text/html;charset=utf-8", "UTF-8",
                null);
    }

}

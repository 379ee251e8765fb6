/*
 * Shows a three-page image walkthrough and then hands off to MainActivity. onCreate calls
 * dealWidget, which keeps any incoming data URI and logs its parts. initView builds one ImageView
 * per drawable in pics, loads each one through GlideUtil, and gives a click listener only to the
 * last page. Tapping that page calls toMain, which stores the current version code, forwards the
 * saved URI to MainActivity and closes this screen.
 */
package com.teldevel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.BuildConfig;
import com.teldevel.R;
import com.teldevel.adapter.ViewPagerAdapter;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityGuideBinding;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 引导页
 */
public class CJGuideActivity extends CJBaseActivity implements
        ViewPager.OnPageChangeListener {

    private List<View> views;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * 图片数组
     */
    private int[] pics = {R.drawable.guide_01, R.drawable.guide_02,
            R.drawable.guide_03};


    /**
     * 记录手动左右滑动状态
     */
    private boolean misScrolled;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealWidget();
    }

    /**
     * @Description 添加轮播图片
     */
    private void initView() {
        // views gets one page per entry in pics, in the same order, and is handed to
        // ViewPagerAdapter below.
        views = new ArrayList<View>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        viewPager = (ViewPager) findViewById(R.id.help_viewpager);
        // 图片
        for (int i = 0; i < pics.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(mParams);
            imageView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(imageView);

            GlideUtil.load(this, pics[i], imageView);

            // Only the final page is clickable; with three images that is index 2, so leaving the
            // walkthrough means reaching it.
            if (i == pics.length - 1) {
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        toMain();
                    }
                });
            }
        }

        viewPagerAdapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the page count (3), so every page stays attached and none is rebuilt
        // while paging.
        viewPager.setOffscreenPageLimit(pics.length);
        viewPager.addOnPageChangeListener(this);
    }

    ActivityGuideBinding binding;

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityGuideBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        initView();
    }

    @Override
    protected void initMData() {
    }

    @Override
    protected void initMListener() {

    }

    Uri outerUri;

    /**
     * 处理widget数据
     */
    private void dealWidget() {
        Intent intent = getIntent();
        if (intent != null) {
            outerUri = intent.getData();
            // A null URI means no deep link; nothing is logged for it and toMain starts
            // MainActivity without data.
            if (outerUri != null) {
                String scheme = outerUri.getScheme();
                String host = outerUri.getHost();
                String path = outerUri.getPath();
                // Uri.getPort returns -1 when the URI has no port, so the log then shows post=-1.
                int post = outerUri.getPort();

                String result = String.format(Locale.CHINESE, "scheme=%s  host=%s  path=%s  post=%d", scheme, host, path, post);
                PrintUtil.err("deal-widget", result);

                // Each query parameter is logged by name together with the value getQueryParameter
                // returns for it.
                Set<String> set = outerUri.getQueryParameterNames();
                if (set != null) {
                    for (String name : set) {
                        String v = outerUri.getQueryParameter(name);
                        PrintUtil.err("deal-widget", name + ":" + v);
                    }
                }
            }
            PrintUtil.err("", "");
        }
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
        // The values follow ViewPager's scroll states: 0 idle, 1 dragging, 2 settling; misScrolled
        // is false only while the user is dragging.
        switch (arg0) {
            case 2:
                misScrolled = true;
                break;
            case 1:// 正在滑动
                misScrolled = false;
                break;
            case 0:// 滑动结束
                misScrolled = true;
                break;

        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurDot(position);
    }

    /**
     * 设置当前页面的圆点
     */

    private void setCurDot(int positon) {
        if (positon < 0 || positon > pics.length - 1) {

        } else {

        }
    }

    /**
     * 到主页面
     */

    private void toMain() {
        // Records BuildConfig.VERSION_CODE (479 in this build) in SharedPreferencesOpt before
        // leaving.
        SharedPreferencesOpt.setLastVersionCode(BuildConfig.VERSION_CODE);
        Intent intent = new Intent(this, MainActivity.class);
        // Passes the URI saved by dealWidget on to MainActivity as the intent data.
        if (outerUri != null) {
            intent.setData(outerUri);
        }
        startActivity(intent);
        // finish removes the guide from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}

/*
 * Shows a locally stored ad as either a video or an image fragment. initGoals reads the ad list
 * from AppSingleInstance and looks only at its first entry. It picks video when that entry's media
 * file exists on disk, otherwise image when it has an image URL, and sets the bottom view from its
 * display type. It then posts the choice to weakHandler with a one-second delay, and the handler
 * puts the chosen fragment into fm_ad_content.
 */
package com.teldevel.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AdBean;
import com.teldevel.databinding.ActivityWelcomeBinding;
import com.teldevel.fragment.AdIssueImageFragment;
import com.teldevel.fragment.AdIssueVideoFragment;
import com.teldevel.utils.FileUtils;
import com.secc.library.android.base.WeakHandler;

import java.util.ArrayList;

public class AdIssueActivity extends CJBaseActivity {
    private final static int GO_AD_IMAGE = 1002;
    private final static int GO_AD_VIDEO = 1003;
    public ArrayList<AdBean> adIssueList;
    ActivityWelcomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoals();
    }

//获取本地已经下载好的视频广告
    void initGoals() {
        // A null or empty list leaves msg.what at 0, so no fragment is chosen.
        adIssueList = AppSingleInstance.getInstance().getAdInfo(18, "", "", "");
        Message msg = new Message();
        if (adIssueList != null && adIssueList.size() > 0) {
            // Video is chosen only when the URL is non-empty and FileUtils finds the file locally;
            // otherwise an ad with an image URL falls through to the image branch.
            if (!TextUtils.isEmpty(adIssueList.get(0).getMedia_url()) && FileUtils.isExistVideo(adIssueList.get(0).getMedia_url())) {
                msg.what = GO_AD_VIDEO;
            } else if(!TextUtils.isEmpty(adIssueList.get(0).getImage_url())) {
                msg.what = GO_AD_IMAGE;
            }
            // 0 全屏 1 底部显示广告
            if (adIssueList.get(0).getDisplay_type() == 0) {
                binding.bottowView.setVisibility(View.GONE);
            } else {
                binding.bottowView.setVisibility(View.VISIBLE);
            }
        }
        // The message is sent even when no case was chosen; with what still 0 the handler's switch
        // matches nothing.
        weakHandler.sendMessageDelayed(msg, 1000);
    }

    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Hides the navigation and status bars; IMMERSIVE_STICKY lets a swipe show them
            // briefly without clearing these flags.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private WeakHandler weakHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GO_AD_IMAGE:
                    // The message arrives a second after posting, so the activity may already be
                    // closing; the fragment is not added then.
                    if (isFinishing())
                        return;
                    AdIssueImageFragment adIssueImageFragment = new AdIssueImageFragment();
                    FragmentTransaction adIssueImageFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    adIssueImageFragmentTransaction.replace(R.id.fm_ad_content, adIssueImageFragment);
                    // commitAllowingStateLoss lets the swap go through even if the activity state
                    // was saved during that delay.
                    adIssueImageFragmentTransaction.commitAllowingStateLoss();
                    break;
                case GO_AD_VIDEO:
                    if (isFinishing())
                        return;
                    AdIssueVideoFragment adIssueVideoFragment = new AdIssueVideoFragment();
                    FragmentTransaction adIssueVideoFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    adIssueVideoFragmentTransaction.replace(R.id.fm_ad_content, adIssueVideoFragment);
                    adIssueVideoFragmentTransaction.commitAllowingStateLoss();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // initGoals reads bottowView from this binding, so the binding must exist before initGoals
        // runs.
        binding = ActivityWelcomeBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        initGoals();
    }

    @Override
    protected void initMData() {

    }

    @Override
    protected void initMListener() {

    }
}

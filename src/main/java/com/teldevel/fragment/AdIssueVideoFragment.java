/*
 * Plays a video ad for the first entry of the host AdIssueActivity's adIssueList, and only from a
 * local cache file. If the file is missing, the host is finished at once. An exposure is reported
 * as soon as an ad is present. The skip button triggers the player's completion path. A click
 * opens the same deep-link, web or open_url destinations as the image ad, with request code 100,
 * and sets goWeb. The completion callback finishes the host only while goWeb is false, while an
 * error or a return with code 100 always finishes it.
 */
package com.teldevel.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldevel.activity.AdIssueActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AdBean;
import com.teldevel.config.Constants;
import com.teldevel.databinding.ActivityAdVideoBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.VideoPlayerView;
import com.secc.library.android.utils.MD5;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

//开机广告
public class AdIssueVideoFragment extends CJBaseFragment {
    private AdBean adBean;
    ActivityAdVideoBinding binding;

    /**
     * Starts false and is set to true when a click opens a destination; nothing resets it. While
     * it is true, video completion no longer finishes the host, so the host stays behind the
     * opened page until onActivityResult.
     */
    private Boolean goWeb = false;

    @Override
    public void initMData() {
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 100) { //从广告点击返回
            requireActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initMLocalData() {

    }

    /**
     * The skip button calls adVideo.onCompletion directly, so skipping runs the same completion
     * listener, and the same goWeb check, as a video that reaches its end.
     */
    @Override
    protected void initMListener() {
        //跳过按钮
        binding.startadsClosebtn.setOnClickListener(v -> binding.adVideo.onCompletion());

        //点击广告
        binding.adVideo.setOnBkgClickListener(view -> {
            // Reports the click, with the final argument 1, before choosing a destination.
            AppSingleInstance.getInstance().requestMonitor(getActivity(), adBean.getAdType(), adBean.getId(), adBean.getClick_monitor_url(),adBean.getOpenurl_type(), 1);
            if (!TextUtils.isEmpty(adBean.getOpen_deep_url())) { // 优先打开指定深链接
                if (adBean.getOpen_deep_url().startsWith("http")) { // 打开web链接
                    Intent intentOpen = new Intent(getActivity(), WebViewActivity.class);
                    intentOpen.putExtra("url", adBean.getOpen_deep_url());
                    // goWeb is set before the launch, so a completion callback that arrives while
                    // the page is open does not finish the host.
                    goWeb = true;
                    startActivityForResult(intentOpen, 100);
                    // After the launch, the player's start button is pressed once more. This is
                    // the same call initMView uses to start playback.
                    binding.adVideo.startButton.performClick();
                } else { // 尝试打开app
                    Uri uri = Uri.parse(adBean.getOpen_deep_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Unresolvable app links are not launched, because that would throw
                    // ActivityNotFoundException. The code falls back to open_url instead.
                    if (AppSingleInstance.getInstance().deviceCanHandleIntent(getActivity().getApplicationContext(), intent)) {
                        //标记广告深链返回
                        SharedPreferencesUtils.set(Constants.AD_DEEP_BACK_TAB, 1);

                        goWeb = true;
                        startActivityForResult(intent, 100);
                        binding.adVideo.startButton.performClick();
                    } else {
                        // If open_url is also empty, goWeb stays false, and the video keeps
                        // playing and closes on completion as usual.
                        if (!TextUtils.isEmpty(adBean.getOpen_url())) {
                            Intent intentOpen = new Intent(getActivity(), WebViewActivity.class);
                            intentOpen.putExtra("url", adBean.getOpen_url());
                            intentOpen.putExtra("title", adBean.getTitle());
                            goWeb = true;
                            startActivityForResult(intentOpen, 100);
                            binding.adVideo.startButton.performClick();
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(adBean.getOpen_url())) {
                    Intent intentOpen = new Intent(getActivity(), WebViewActivity.class);
                    intentOpen.putExtra("url", adBean.getOpen_url());
                    intentOpen.putExtra("title", adBean.getTitle());
                    goWeb = true;
                    startActivityForResult(intentOpen, 100 );
                    binding.adVideo.startButton.performClick();
                }
            }
        });

        // The listener is set in initMListener, while playback begins in initMView.
        binding.adVideo.setOnCompletionListener(new VideoPlayerView.OnCompletionListener() {
            @Override
            public void OnCompletion() {
                if (!goWeb) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void OnError() {
                // Errors finish the host even after a click, whatever the value of goWeb.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ActivityAdVideoBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initMView() {
        if (!isAdded()) return;
        // The player fills the width, and its height wraps the content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.adVideo.setLayoutParams(params);

        // Only index 0 is used. A null or empty list leaves adBean null, sets nothing up and
        // reports nothing, and the host is not finished here.
        if (((AdIssueActivity)requireActivity()).adIssueList != null && ((AdIssueActivity)requireActivity()).adIssueList.size() > 0) {
            adBean = ((AdIssueActivity)requireActivity()).adIssueList.get(0);

            AppSingleInstance.getInstance().requestMonitor(getActivity(), adBean.getAdType(), adBean.getId(), adBean.getExposure_monitor_url(),adBean.getOpenurl_type(), 0);

            // The cache file name is the MD5 of the media URL plus ".mp4" in the video cache
            // directory, so the same URL always maps to the same file.
            File fileVideo = new File(FileUtils.getVideoCachePath() + MD5.md5(adBean.getMedia_url()) + ".mp4");
            // Playback uses the local file only. The URL is never streamed when the file is
            // missing.
            if (FileUtils.isExistVideo(adBean.getMedia_url())) {
                binding.adVideo.setUp(fileVideo.getAbsolutePath(), 0, "");

                //自动播放广告
                binding.adVideo.startButton.performClick();
            } else { //没有视频, 直接销毁
                requireActivity().finish();
            }

        }
    }

    /**
     * This handler is empty, so night mode has no effect on the video ad.
     */
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent){
    }

}

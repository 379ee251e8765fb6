/*
 * Plays the welcome video ad held in CaijingApplication.instance.adWelcome, then moves on to
 * MainActivity. initMView sizes and mutes the player, reports an exposure, picks the cached file
 * or the remote media URL, publishes the player to the application and starts playback.
 * initMListener wires the close button, a tap on the video background, and the player's completion
 * and error callbacks. The jump and goWeb flags carry state between these callbacks and onResume.
 * Every exit except onActivityResult runs only while the host's isShowAd is false, and each exit
 * casts getActivity() to WelcomeActivity, so the fragment must be hosted there.
 */
package com.teldevel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.databinding.ActivityAdVideoBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.FileUtils;
import com.teldevel.view.VideoPlayerView;
import com.secc.library.android.utils.MD5;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

public class AdVideoFragment extends CJBaseFragment {
    /**
     * Set by initBinding; initMView, initMListener and getPageLayout all dereference it, so
     * initBinding has to run before any of them.
     */
    ActivityAdVideoBinding binding;
    /**
     * Becomes true only after a background tap sends the user to the ad target; onResume then
     * forwards to MainActivity on return, and OnCompletion skips its own navigation.
     */
    public Boolean goWeb = false;
    /**
     * Set when the close button is pressed, so a later OnCompletion does not start MainActivity a
     * second time.
     */
    private boolean jump = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initMData();
    }

    public static String replaceUrl(String url) {
        if (url.contains("https")) {
            return url.replace("https", "http");
        } else {
            return url;
        }
    }



    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters; the inflated root
        // is handed over through getPageLayout.
        binding = ActivityAdVideoBinding
                .inflate(inflater, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only true after a click-through, so a plain resume during playback does nothing.
        // CLEAR_TOP plus finish() closes the welcome screen, so Back does not return to the ad.
        if(goWeb) {
            if (getActivity() != null && !((WelcomeActivity) getActivity()).isShowAd) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 100 forwards to MainActivity, whatever resultCode or data hold.
        if (requestCode == 100) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initMData() {

    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    protected void initMView() {
        // A detached fragment has no activity, and getActivity() is passed to requestMonitor
        // below.
        if (!isAdded()) {
            return;
        }

        // The player spans the full width and its height wraps its content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        binding.adVideo.setLayoutParams(layoutParams);

        // Playback starts muted, with the voice icon shown so the user can unmute.
        binding.adVideo.setCloseVoice(true);
        binding.adVideo.setAdMuted();
        binding.adVideo.showVoiceIv();

        // Exposure report; the last argument is 0 here and 1 for the click report in the
        // background listener.
        AppSingleInstance.getInstance().requestMonitor(getActivity(),
                CaijingApplication.instance.adWelcome.getAdType(),
                CaijingApplication.instance.adWelcome.getId(),
                CaijingApplication.instance.adWelcome.getExposure_monitor_url(),
                CaijingApplication.instance.adWelcome.getOpenurl_type(),0);

        // The cache name is the cache directory plus the MD5 of the media URL plus ".mp4"; this
        // file is used only if isExistVideo finds it for the same URL.
        File file = new File(FileUtils.getVideoCachePath()+ MD5.md5
                (CaijingApplication.instance.adWelcome.getMedia_url()) +".mp4");

        // Prefer the cached copy of the ad video when it exists
        if(FileUtils.isExistVideo(CaijingApplication.instance.adWelcome.getMedia_url())) {
            binding.adVideo.setUp(file.getAbsolutePath(), 0, "");
        }else{
            binding.adVideo.setUp(CaijingApplication.instance.adWelcome.getMedia_url(), 0, "");
        }

        // Published so BroadcastHelper.toBackground can release this player when the app leaves
        // the foreground.
        CaijingApplication.instance.adVideoPlaying = binding.adVideo;

        // Playback starts by simulating a tap on the player's own start button, not through a
        // direct play call.
        binding.adVideo.startButton.performClick();
    }

    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {

    }


    @Override
    protected void initMListener() {
        binding.startadsClosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the isShowAd check, so even when navigation is held back here,
                // completion will not navigate later.
                jump = true;
                if (getActivity() != null && !((WelcomeActivity) getActivity()).isShowAd) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

        binding.adVideo.setOnBkgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Simulates a start-button tap, sends the click report, and sets goWeb before
                // adClickGoTo so that onResume forwards when the user comes back.
                binding.adVideo.startButton.performClick();
                AppSingleInstance.getInstance().requestMonitor(getActivity(),
                        CaijingApplication.instance.adWelcome.getAdType(),
                        CaijingApplication.instance.adWelcome.getId(),
                        CaijingApplication.instance.adWelcome.getClick_monitor_url(),
                        CaijingApplication.instance.adWelcome.getOpenurl_type(),1);
                goWeb = true;
                AppSingleInstance.getInstance().adClickGoTo(getActivity(),
                        CaijingApplication.instance.adWelcome);
            }
        });

        binding.adVideo.setOnCompletionListener(new VideoPlayerView.OnCompletionListener() {
            @Override
            public void OnCompletion() {
                // Forwards only when the user neither closed the ad nor clicked through; both of
                // those paths handle navigation themselves.
                if(!jump) {
                    if(!goWeb) {
                        if (getActivity() != null && !((WelcomeActivity) getActivity()).isShowAd) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }
            }

            @Override
            public void OnError() {
                // Errors ignore jump and goWeb, so a video that fails to play still leads to
                // MainActivity.
                if(getActivity() != null && !((WelcomeActivity) getActivity()).isShowAd) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

}

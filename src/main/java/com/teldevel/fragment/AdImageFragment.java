/*
 * Shows the welcome splash ad held in CaijingApplication.instance.adWelcome. It reports an
 * exposure, loads the image, and schedules message 1 to close the page after show_time seconds.
 * Three paths leave the page: the close button, the timer, and a return from the ad destination.
 * Each of them starts MainActivity, except that the close button and the timer skip this when
 * WelcomeActivity's isShowAd is set, and then finishes the host. The isOpenDetail flag, set by an
 * image click, stops the timer from acting and makes onResume perform the exit once the user comes
 * back. Night colours come from the "news_text_bg" preference and are reapplied on NightEvent.
 */
package com.teldevel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WelcomeActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.databinding.AppStartAdBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.secc.library.android.base.WeakHandler;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

//开机广告
public class AdImageFragment extends CJBaseFragment {

    private String adpicurl;
    private String adname;
    AppStartAdBinding binding;
    /**
     * Default delay in milliseconds, used only when adWelcome is null. Otherwise initMView
     * replaces it with show_time times 1000, so a show_time of 3 gives 3000.
     */
    private int showtime = 5000;
    /**
     * Set to true by an image click. After that, the handler's timer message does nothing, and the
     * next onResume, which runs when the user returns, moves on to MainActivity.
     */
    public boolean isOpenDetail;

    @Override
    public void initMData() {

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    /**
     * onResume also runs on the first display, but isOpenDetail is still false then, so this only
     * acts after an ad click has opened something and the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isOpenDetail){
            // The cast assumes the host is WelcomeActivity. When its isShowAd is true,
            // MainActivity is not started and only the host is finished.
            if(getActivity() != null && !((WelcomeActivity)getActivity()).isShowAd){
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and clears any activities
                // above it, rather than stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            requireActivity().finish();


        }
    }

    /**
     * The stored value defaults to 0. A value of 0 applies the day look (transparent filter, white
     * text on the plain border), and 2 applies the night look. Any other value, such as 1, leaves
     * the current colours unchanged.
     */
    private void refreshNight() {
        int column_txt_bg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (column_txt_bg == 0) {
            binding.startpageadsView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.transparent));
            binding.startadsClosebtn.setBackgroundResource(R.drawable.textview_border);
            binding.startadsClosebtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        }else if(column_txt_bg == 2){
            binding.startpageadsView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.banner_night));
            binding.startadsClosebtn.setBackgroundResource(R.drawable.textview_border_night);
            binding.startadsClosebtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 100 is treated as a return from the ad destination. Unlike the other exits,
        // this path starts MainActivity without checking isShowAd.
        if (requestCode == 100) { //从广告点击返回
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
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

    @Override
    protected void initMListener() {
        // The close button skips the timer. It follows the same isShowAd rule as the handler, and
        // then finishes the host.
        binding.startadsClosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null && !((WelcomeActivity)getActivity()).isShowAd){
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                requireActivity().finish();
            }
        });

        binding.startpageadsView.setOnClickListener(view -> {
            // Reports the click through the click monitor URL, with the final argument 1; the
            // exposure report in initMView passes 0. The ad fields are read straight from
            // adWelcome.
            AppSingleInstance.getInstance().requestMonitor(getActivity(), CaijingApplication.instance.adWelcome.getAdType(), CaijingApplication.instance.adWelcome.getId(), CaijingApplication.instance.adWelcome.getClick_monitor_url(), CaijingApplication.instance.adWelcome.getOpenurl_type(), 1);
            // This is set before adClickGoTo navigates away, so a timer that fires while the
            // destination is showing does not close the splash behind it.
            isOpenDetail = true;

            DataAnalyticsHelper.onEvent(getActivity(), DateUtil.formatDateY(new Date()) + "启动页广告点击", adname);
            AppSingleInstance.getInstance().adClickGoTo(getActivity(), CaijingApplication.instance.adWelcome);

        });
    }

    /**
     * Message 1 is the auto-close timer. It is ignored after an ad click or once the fragment has
     * no activity.
     */
    WeakHandler handler = new WeakHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (!isOpenDetail&& getActivity()!=null) {
                    if(!((WelcomeActivity)getActivity()).isShowAd){
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    getActivity().finish();
                }
            }
        }
    };

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = AppStartAdBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initMView() {
        // The fragment must be attached, because the steps below use the host activity and
        // requireContext.
        if (!isAdded()) return;
        // An adname passed in the arguments is only a fallback. When adWelcome exists, its title
        // overwrites the name.
        if (getArguments()!=null) {
            adname = getArguments().getString("adname");
        }
        if(CaijingApplication.instance.adWelcome != null){
            adpicurl = CaijingApplication.instance.adWelcome.getImage_url();
            adname = CaijingApplication.instance.adWelcome.getTitle();
        }
        // With no image URL, the method stops here. No exposure is reported, no timer is set and
        // no night colours are applied, so only the close button leaves the page.
        if (TextUtils.isEmpty(adpicurl)) return;

        AppSingleInstance.getInstance().requestMonitor(getActivity(), CaijingApplication.instance.adWelcome.getAdType(), CaijingApplication.instance.adWelcome.getId(), CaijingApplication.instance.adWelcome.getExposure_monitor_url(), CaijingApplication.instance.adWelcome.getOpenurl_type(),0);
        GlideUtil.load(getContext(), adpicurl,0, binding.startpageadsView);

        if (CaijingApplication.instance.adWelcome != null) {
            showtime = CaijingApplication.instance.adWelcome.getShow_time()*1000;
        }
        // The timer starts only after the image load begins, so the countdown covers the time the
        // image is on screen.
        handler.sendEmptyMessageDelayed(1, showtime);

        DataAnalyticsHelper.onEvent(getActivity(), DateUtil.formatDateY(new Date()) + "启动页广告展示", adname);

        //夜间模式
        refreshNight();
    }

    /**
     * Reapplies the day or night colours when night mode is toggled while the splash is visible.
     */
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent){
        refreshNight();
    }
}

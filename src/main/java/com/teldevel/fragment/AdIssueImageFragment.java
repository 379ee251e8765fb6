/*
 * Shows an image ad taken from the first entry of the host AdIssueActivity's adIssueList. It
 * reports an exposure and schedules message 1, which finishes the host after the ad's show time. A
 * click reports to the click monitor and then opens one destination: an http deep link in
 * WebViewActivity, another deep link as an ACTION_VIEW intent when the device can handle it, or
 * open_url in WebViewActivity as the fallback. Each of these is started with request code 100, and
 * onActivityResult finishes the host when it comes back. The close button finishes the host
 * directly.
 */
package com.teldevel.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldevel.activity.AdIssueActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AdBean;
import com.teldevel.config.Constants;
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
public class AdIssueImageFragment extends CJBaseFragment {

    private String adpicurl; // 广告图片
    private String adurl; //广告链接
    private String adname;
    private AdBean adBean;
    AppStartAdBinding binding;
    /**
     * This value is replaced only when show_time is non-zero, so an ad with show_time 0 still gets
     * 5000 ms. A show_time of 4 gives 4000.
     */
    private int showtime = 5000; //广告展示时间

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
        // All three click destinations use request code 100, so returning from any of them ends
        // the ad page.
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

    @Override
    protected void initMListener() {
        binding.startadsClosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host directly without going to any other screen.
                getActivity().finish();
            }
        });

        binding.startpageadsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click, with the final argument 1, before any destination opens, so
                // the click is counted even when nothing can be opened.
                AppSingleInstance.getInstance().requestMonitor(getActivity(), adBean.getAdType(), adBean.getId(), adBean.getClick_monitor_url(),adBean.getOpenurl_type(), 1);
                DataAnalyticsHelper.onEvent(getActivity(), DateUtil.formatDateY(new Date()) + "启动页广告点击", adname);
                if (!TextUtils.isEmpty(adBean.getOpen_deep_url())) { // 优先打开指定深链接
                    // The prefix test also matches "https", so every web URL goes to
                    // WebViewActivity and not to an external handler.
                    if (adBean.getOpen_deep_url().startsWith("http")) { // 打开web链接
                        Intent intentOpen = new Intent(getActivity(), WebViewActivity.class);
                        intentOpen.putExtra("url", adBean.getOpen_deep_url());
                        startActivityForResult(intentOpen, 100);
                    } else { // 尝试打开app
                        Uri uri = Uri.parse(adBean.getOpen_deep_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The intent is checked before it is launched, because starting an intent
                        // that no app can resolve throws ActivityNotFoundException. In that case
                        // the code falls back to open_url.
                        if (AppSingleInstance.getInstance().deviceCanHandleIntent(getActivity().getApplicationContext(), intent)) {
                            //标记广告深链返回
                            SharedPreferencesUtils.set(Constants.AD_DEEP_BACK_TAB, 1);

                            startActivityForResult(intent, 100);
                        } else {
                            // When both the deep link fails and open_url is empty, nothing is
                            // opened and the ad stays until the timer or the close button ends it.
                            if (!TextUtils.isEmpty(adurl)) {
                                Intent intentOpen = new Intent(getActivity(), WebViewActivity.class);
                                intentOpen.putExtra("url", adurl);
                                intentOpen.putExtra("title", adBean.getTitle());
                                startActivityForResult(intentOpen, 100);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(adurl)) {
                        Intent intentOpen = new Intent(getActivity(), WebViewActivity.class);
                        intentOpen.putExtra("url", adurl);
                        intentOpen.putExtra("title", adBean.getTitle());
                        startActivityForResult(intentOpen, 100 );
                    }
                }
            }
        });
    }

    /**
     * Message 1 finishes the host whenever the fragment is still attached. This handler does not
     * check for a click, so it also fires while a destination page is open.
     */
    WeakHandler handler = new WeakHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (getActivity() != null) {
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
        if (!isAdded()) return;
        // Only index 0 of the list is used. A null or empty list leaves adBean null, which the
        // next check stops on.
        if (((AdIssueActivity)requireActivity()).adIssueList != null && ((AdIssueActivity)requireActivity()).adIssueList.size() > 0) {
            adBean = ((AdIssueActivity)requireActivity()).adIssueList.get(0);
            adurl = adBean.getOpen_url();
            adpicurl = adBean.getImage_url();
            adname = adBean.getTitle();
        }
        // Returning here skips the exposure report and the timer, so the page stays until the
        // close button is pressed.
        if (adBean == null || TextUtils.isEmpty(adpicurl)) {
            return;
        }

        AppSingleInstance.getInstance().requestMonitor(getActivity(), adBean.getAdType(), adBean.getId(), adBean.getExposure_monitor_url(),adBean.getOpenurl_type(), 0);
        // The image is loaded after the exposure has been reported.
        GlideUtil.load(getActivity(), adpicurl, binding.startpageadsView);

        if (adBean.getShow_time() != 0) {
            showtime = adBean.getShow_time()*1000;
        }
        handler.sendEmptyMessageDelayed(1, showtime);

        DataAnalyticsHelper.onEvent(getActivity(), DateUtil.formatDateY(new Date()) + "启动页广告展示", adname);
    }

    /**
     * This handler is empty, so night mode has no effect on this ad page.
     */
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent){

    }
}

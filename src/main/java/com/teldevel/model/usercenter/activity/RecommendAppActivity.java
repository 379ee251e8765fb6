/*
 * Shows recommended apps fetched from RequestGroup.getRecommendApps in a pull-to-refresh list with
 * pulling turned off. initMView shows a progress view, applies the theme from the stored
 * news_text_bg value and disables pulling. initMData, called from onCreate, starts the single
 * fetch, and both callbacks hide the progress view. A reply with items installs a new
 * RecommendAppListAdapter.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.RecommendAppsBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityRecommendappsBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.usercenter.adapter.RecommendAppListAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class RecommendAppActivity extends ToolBarActivity {
    ActivityRecommendappsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    /**
     * 夜间模式切换刷新
     */
    private void refreshNight() {
        int status = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (status) {
            case 0:
                //正常
                refreshDark(false);
                // Normal mode passes 0 to setDivider and night mode passes 1.
                binding.lvPulltorefresh.setDivider(0);
                break;
            case 1:
                //简洁
                break;
            case 2:
                //夜间
                refreshDark(true);
                binding.lvPulltorefresh.setDivider(1);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
        }
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_recommendedapps);
    }

    /**
     * 获取推荐应用列表
     */
    private void getRecommendApps() {
        RequestGroup.getRecommendApps(this, new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // Reads the whole body and maps it with Gson to RecommendAppsBean.
                RecommendAppsBean bean = GsonUtil.fromJson(response.body().string(), RecommendAppsBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Shows a fixed connection-error text instead of the exception message, then hides
                // the progress view.
                showToast(getString(R.string.net_error_conn));
                binding.rlProgress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Object response) {
                // The progress view is hidden before the reply is checked, so it also goes away
                // when the bean is null.
                binding.rlProgress.setVisibility(View.GONE);
                RecommendAppsBean beans = (RecommendAppsBean) response;
                if (beans != null) {
                    List<RecommendAppsBean.DataBean> listData = beans.getData();
                    // Missing or empty data installs no adapter, so the list stays as it was.
                    if (listData != null && listData.size() > 0) {
                        RecommendAppListAdapter recommendAppListAdapter = new RecommendAppListAdapter(RecommendAppActivity.this, listData);
                        binding.lvPulltorefresh.setAdapter(recommendAppListAdapter);
                        recommendAppListAdapter.notifyDataSetChanged();
                    }
                    // Ends the refresh state and removes the footer whenever a bean arrives, even
                    // with no items; a null bean skips both.
                    binding.lvPulltorefresh.onRefreshComplete();
                    binding.lvPulltorefresh.removeFootView();
                }

            }
        });
    }

    /**
     * The override has an empty body and does not call the superclass handler, so a NightEvent
     * triggers nothing in this class.
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {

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
        binding = ActivityRecommendappsBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // The theme is applied before results arrive, and the progress view stays until a callback
        // hides it.
        refreshNight();
        binding.rlProgress.setVisibility(View.VISIBLE);
        // With pulling disabled, getRecommendApps runs only from initMData in this class.
        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    protected void initMData() {
        // The only call to the fetch in this class, reached from onCreate.
        getRecommendApps();
    }

    @Override
    protected void initMListener() {

    }
}

/*
 * Fetches the list of event activities from the server, shows it in a pull-to-refresh list, and
 * opens the tapped event's URL in WebViewActivity with a channel parameter added, plus user
 * parameters when logged in. onCreate starts the first fetch through initMData, and initMView
 * shows the progress overlay that both network callbacks later hide. Pulling down re-runs the same
 * request, while pulling up only marks the list as having no more data, because nothing here
 * pages. A success with code "200" and a non-empty list installs a new adapter; every other
 * response switches to the no-data view.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppEventBean;
import com.teldevel.bean.AppEventResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityEventBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.usercenter.adapter.EventListAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 赛事活动
 */
public class EventActivity extends CJBaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Rebuilt on every successful response instead of being updated in place.
     */
    private EventListAdapter adapter;
    ActivityEventBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    private void refreshNight() {
        // Read only while the view is being set up: the NightEvent handler below is empty, so a
        // mode change while the page is open is not applied. Only modes 0 and 2 change anything.
        int bgMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (bgMode) {
            case 0:
                binding.titleBar.refreshDark(false);
                binding.lvPulltorefresh.setDivider(0);
                break;
            case 2:
                binding.lvPulltorefresh.setDivider(1);
                binding.titleBar.refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        getAppActivitys();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // No paging: pulling up only shows the no-more-data state and never sends a request.
        binding.lvPulltorefresh.setLoadNoData();
    }

    /**
     * 赛事活动列表
     */
    private void getAppActivitys() {
        RequestGroup.getAppActivitys(this, new Callback<AppEventResult>() {
            @Override
            public AppEventResult parseNetworkResponse(Response response) throws Exception {
                // Only parses the JSON body into AppEventResult; all view changes happen in
                // onError and onResponse.
                String string = response.body().string();
                AppEventResult bean = GsonUtil.fromJson(string, AppEventResult.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                // The request can finish after the activity is destroyed; returning early keeps
                // the callback from touching its views then.
                if (isDestroyed()) {
                    return;
                }
                ToastUtils.showCustomToast(EventActivity.this, getString(R.string.net_error_conn));

                if (binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                binding.lvPulltorefresh.onRefreshComplete();
            }

            @Override
            public void onResponse(AppEventResult response) {

                if (isDestroyed()) {
                    return;
                }
                if (binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                // The code is compared as the string "200"; any other code, or a null or empty
                // activity_list, falls through to the no-data view.
                if ("200".equals(response.getCode())) {
                    ArrayList<AppEventBean> listData = response.getData().getActivity_list();
                    if (null != listData && listData.size() > 0) {
                        // A fresh adapter is built and set for each successful load, so a
                        // pull-down refresh replaces the whole list rather than appending to it.
                        adapter = new EventListAdapter(EventActivity.this, listData);
                        binding.lvPulltorefresh.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        showNoDate();
                    }
                } else {
                    showNoDate();
                }
                // Called on every response path so the pull-to-refresh spinner always stops; the
                // error path calls it too.
                binding.lvPulltorefresh.onRefreshComplete();
            }
        });
    }

    private void showNoDate() {
        // Hides the list itself, so its pull-to-refresh gesture is out of reach while the no-data
        // view shows.
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.no.tvNodataHit.setText(getString(R.string.nodata_event));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityEventBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        binding.lvPulltorefresh.setOnRefreshListener(this);
        // Stays visible until the first callback; both onResponse and onError hide it only if it
        // is still showing.
        binding.rlProgress.setVisibility(View.VISIBLE);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);

        binding.lvPulltorefresh.setOnItemClickListener((parent, view, position, id) -> {
            AppEventBean bean = (AppEventBean) parent.getAdapter().getItem(position);
            String url = bean.getUrl();
            // 拼接参数
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }
            url += "channel=" + PublicUtils.getChannelName(EventActivity.this);
            if (SharedPreferencesOpt.isLogin()) {
                url += "&user_id=" + SharedPreferencesOpt.getUserId() + "&username=" + SharedPreferencesOpt.getUserName();
            }
            Intent intent = new Intent(EventActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", getString(R.string.lab_activity));
            startActivity(intent);
        });
    }

    @Override
    protected void initMData() {
        // First load; later loads come only from onPullDownToRefresh.
        getAppActivitys();
    }
}

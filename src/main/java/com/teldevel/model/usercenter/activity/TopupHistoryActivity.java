/*
 * Screen that lists the user's top-up orders in a pull-to-refresh list. Both pull directions call
 * getOrderData, which requests page "1" and on a 200 reply replaces the whole list and sets a new
 * adapter. A reply with no body or no data swaps the list for an empty-state view. A progress view
 * shown in initMView is hidden by the first reply or error.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.TopupItemBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityTopupHistoryBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.usercenter.adapter.TopupHistoryAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class TopupHistoryActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    ActivityTopupHistoryBinding binding;

    /**
     * Night-mode setting read in refreshNight: 0 is day, 2 is night.
     */
    int textBg;  //夜间模式设置值
    private TopupHistoryAdapter orderDetailAdapter;
    /**
     * Reused across loads: cleared and refilled on every successful reply, so entries from earlier
     * loads never pile up.
     */
    private ArrayList<TopupItemBean.OrderRecord> orderItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the orders as soon as creation finishes.
        initMData();
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_topup_history);
    }

    @Override
    protected void initMData() {
        getOrderData();
    }

    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            refreshDark(false);
        } else if (textBg == 2) {
            refreshDark(true);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        getOrderData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up also requests page "1", so it reloads the same list rather than adding to it.
        getOrderData();
    }

    private void getOrderData() {
        RequestGroup.userOrders(TopupHistoryActivity.this, "1", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), TopupItemBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (binding.rlProgress != null && binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                // Shows the exception's own message text, not a fixed network-error string.
                showToast(e.getMessage());
                // Ends the pull animation so the list can be pulled again after a failure.
                binding.lvPulltorefresh.onRefreshComplete();
            }

            @Override
            public void onResponse(Object response) {
                binding.rlProgress.setVisibility(View.GONE);
                TopupItemBean bean = (TopupItemBean) response;
                // A null reply or null data list goes to the empty-state page; a non-200 code with
                // data present only shows the server message.
                if (bean != null && bean.getData() != null) {
                    List<TopupItemBean.OrderRecord> mDatas = bean.getData();
                    if ("200".equals(bean.getCode())) {
                        if (orderItemBean == null) {
                            orderItemBean = new ArrayList<>();
                        }
                        if (orderItemBean.size() > 0) {
                            orderItemBean.clear();
                        }
                        orderItemBean.addAll(mDatas);
                        // A new adapter is built and attached on every load, wrapping the same
                        // reused list.
                        orderDetailAdapter = new TopupHistoryAdapter(TopupHistoryActivity.this, orderItemBean);
                        binding.lvPulltorefresh.setAdapter(orderDetailAdapter);
                        orderDetailAdapter.notifyDataSetChanged();
                    } else {
                        showToast(bean.getMsg());
                    }
                    // Runs for both 200 and non-200 replies that carry data, marking that no
                    // further pages follow and ending any pull in progress.
                    binding.lvPulltorefresh.setLoadNoData();
                    binding.lvPulltorefresh.onRefreshComplete();
                } else {
                    showNoDate();
                }
            }
        });
    }

    /**
     *  没有数据时显示空数据页面
     */
    private void showNoDate() {
        // Hides the list and shows the empty view, so later loads do not make the list visible
        // again from here.
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.no.ivNodata.getLayoutParams();
        // LayoutParams sizes are raw pixels, so the image is 180 x 180 px whatever the screen
        // density.
        layoutParams.width = 180;
        layoutParams.height = 180;
        binding.no.ivNodata.setLayoutParams(layoutParams);
        binding.no.ivNodata.setBackgroundResource(R.drawable.icon_topup_nodata);
        binding.no.tvNodataHit.setText("您还没有充值记录");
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
        binding = ActivityTopupHistoryBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        refreshNight();
        // Shown until the first reply or error from getOrderData hides it.
        binding.rlProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initMListener() {
        binding.lvPulltorefresh.setOnRefreshListener(this);
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

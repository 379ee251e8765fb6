/*
 * Loads the user's order list, reports the VIP permission info to a host, and shows the orders in
 * a pull-to-refresh list, or else an empty panel. initMData shows a progress view and calls
 * getOrderData, which requests the list with "1" and lastId. Both callbacks hide the progress
 * view. A "200" response first passes the permission info to the OnVipCallback, then either builds
 * a fresh adapter with refresh disabled or shows the empty panel. setCallback must be called
 * before a "200" response arrives, because the callback is used without a null check.
 */
package com.teldevel.model.usercenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldevel.R;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.OrderDetailBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FragmentOrderDetailBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.model.usercenter.adapter.OrderNewsDetailAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.ViewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class OrderDetailFragment extends CJBaseFragment {
    FragmentOrderDetailBinding binding;
    private OrderNewsDetailAdapter orderDetailAdapter;
    /**
     * This is sent as the paging cursor. Nothing here changes it, so every request starts from
     * "0".
     */
    private String lastId = "0";
    /**
     * Set through setCallback; it must be non-null by the time a successful response is handled.
     */
    OnVipCallback callback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }


    //订单列表获取接口
    private void getOrderData() {
        RequestGroup.getCjOrderList(getActivity(), "1", lastId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), OrderDetailBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Progress is hidden before showNoDate, so a failed request never leaves the
                // spinner over the empty panel.
                if (binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                showNoDate();
            }

            @Override
            public void onResponse(Object response) {
                // Progress is hidden on every response, before the bean is checked.
                binding.rlProgress.setVisibility(View.GONE);
                OrderDetailBean orderDetailBean = (OrderDetailBean) response;
                if (orderDetailBean != null && orderDetailBean.getData() != null) {
                    List<OrderDetailBean.DataBean.OrderBean> orderBeans = orderDetailBean.getData().getOrder();
                    // If the code is not "200", or the bean or its data is null, neither the list
                    // nor the empty panel is changed.
                    if ("200".equals(orderDetailBean.getCode())) {
                        // The permission info is reported even when the order list turns out to be
                        // empty.
                        callback.vipinfo(orderDetailBean.getData().getPermission_info());
                        if (orderBeans != null && orderBeans.size() > 0) {
                            // Each successful response builds a new adapter rather than updating
                            // an existing one.
                            orderDetailAdapter = new OrderNewsDetailAdapter(getActivity(), orderBeans);
                            binding.lvPulltorefresh.setAdapter(orderDetailAdapter);
                            //取消加载更多
                            binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.DISABLED);
                        } else {
                            showNoDate();
                        }
                    }
                }
            }
        });
    }

    private void showNoDate() {
        // The list is hidden as the empty panel is shown, so only one of the two is visible.
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.no.tvNodataHit.setText(R.string.not_order);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initMView() {


    }

    @Override
    protected void initMListener() {

    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    public void initMData() {
        // Progress is shown before the request; both the error and response callbacks hide it
        // again.
        binding.rlProgress.setVisibility(View.VISIBLE);
        getOrderData();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Implemented by the host to receive the permission info from each "200" order response.
     */
    public interface OnVipCallback {
        void vipinfo(OrderDetailBean.DataBean.PermissionInfo permission_info);
    }

    public void setCallback(OnVipCallback callback) {
        this.callback = callback;
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

/*
 * Shows the user's purchased brand courses in a two-column grid, or an empty-state panel when
 * there are none. Once the view exists, initMData calls getMagazineBrandMy, which parses the
 * response into a WealthPurchasedBean. If the code is "200" and the brand list is not empty, the
 * adapter is marked as purchased and filled; every other outcome, including a network error, calls
 * showNoDate. Tapping a course opens its ad URL in a web view when it has one, or else a brand
 * detail screen chosen by the brand id.
 */
package com.teldevel.model.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.BrandModel;
import com.teldevel.bean.WealthPurchasedBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FragmentOrderDetailGridBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.usercenter.adapter.OrderCourseAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.baseadapter.interfaces.OnListItemClickListener;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class OrderCourseFragment extends CJBaseFragment {
    /**
     * Inflated in initBinding; its root is the page view returned by getPageLayout.
     */
    FragmentOrderDetailGridBinding binding;
    OrderCourseAdapter courseAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after the view is created, so its callbacks can use binding and
        // courseAdapter.
        initMData();
    }


    private void getMagazineBrandMy() {
        RequestGroup.getMagazineBrandMy(getActivity(), new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The body is read once as a string, and the parsed bean is what onResponse
                // receives.
                return GsonUtil.fromJson(response.body().string(), WealthPurchasedBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed request shows the same empty panel as an empty result, so the user sees
                // no separate error state.
                showNoDate();
            }

            @Override
            public void onResponse(Object response) {
                WealthPurchasedBean newsResponse = (WealthPurchasedBean) response;
                // Three cases lead to the empty panel: a null bean or data, a code other than
                // "200", and a null or empty brand list.
                if (newsResponse != null && newsResponse.getData() != null) {
                    List<BrandModel> dataBeans = newsResponse.getData().getBrand_list();
                    if ("200".equals(newsResponse.getCode()) && dataBeans != null && dataBeans.size() > 0) {
                        // The purchased status is set before setData, so the new items are bound
                        // with status 1.
                        courseAdapter.setPurchasedStatus(1);
                        courseAdapter.setData(dataBeans);
                    } else {
                        showNoDate();
                    }
                } else {
                    showNoDate();
                }
            }
        });

    }

    /**
     * This only shows the empty panel and its hint text; the grid's visibility is left unchanged.
     */
    private void showNoDate() {
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.no.tvNodataHit.setText(R.string.not_order);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOrderDetailGridBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with no data; getMagazineBrandMy fills it later through setData.
        courseAdapter = new OrderCourseAdapter(getContext(), null, true);
        binding.recyclerview.setAdapter(courseAdapter);
    }

    @Override
    protected void initMListener() {
        courseAdapter.setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                BrandModel dataBean = (BrandModel) object;
                if (null != dataBean) {
                    // An ad URL takes priority: when it is present, the brand id and image are not
                    // used.
                    if (!TextUtils.isEmpty(dataBean.getAdUrl())) {
                        WebViewActivity.launch(getContext(), dataBean.getAdUrl(), dataBean.getAdName());
                    } else {
                        Intent intent = new Intent();
                        // The id and image are passed as strings built by concatenation with an
                        // empty string.
                        intent.putExtra("brand_id", "" + dataBean.getId());
                        intent.putExtra("brand_pic", "" + dataBean.getList_image());
                        // Only brand id 66 opens the news-style brand detail screen; every other
                        // id opens the course detail screen.
                        if (dataBean.getId() == 66) {
                            intent.setClass(getActivity(), WealthNewsBrandDetailActivity.class);
                        } else {
                            intent.setClass(getActivity(), WealthBrandCourseDetailActivity.class);
                        }
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initMData() {
        getMagazineBrandMy();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // A font change re-renders the whole page so that the text picks up the new style.
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Night-mode events are received but do nothing here.
     */
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

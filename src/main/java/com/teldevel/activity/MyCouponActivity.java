/*
 * Lists the user's coupons in a pull-to-refresh list. Four events trigger getActivityCouponMy: the
 * first load, a pull down, a tap on the failure logo and a PaySuccessEvent. It fetches the
 * coupons, parses them with Gson into a CouponBean, then either sets a new CouponAdapter or shows
 * the failure layout. The failure layout's text is set to "暂无优惠券", so an empty result reads as
 * having no coupons. refreshNight applies day or night styling from a stored preference once, when
 * the view is built.
 */
package com.teldevel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.adapter.CouponAdapter;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.CouponBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityMycouponBinding;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description描述 优惠券列表:
 */
public class MyCouponActivity extends CJBaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>{
    ActivityMycouponBinding binding;
    CouponAdapter couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData reads binding, so it must run after the binding has been inflated.
        initMData();
    }

    /**
     * The "news_text_bg" preference picks the theme. 0 is day; 2 is night, with a dark title bar,
     * divider 1 and a dark content background. Any other non-zero value changes nothing.
     */
    private void refreshNight() {
        int theme = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        if (theme != 0) {
            if (theme == 2) {//夜间
                binding.titleBar.refreshDark(true);
                binding.lvPulltorefresh.setDivider(1);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            }
        } else {//日间
            binding.titleBar.refreshDark(false);
            binding.lvPulltorefresh.setDivider(0);
        }
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        getActivityCouponMy();
    }

    public void getActivityCouponMy() {
        RequestGroup.getActivityCouponMy(MyCouponActivity.this, "2", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // Turns the body into a CouponBean, which onResponse receives as a plain Object
                // and casts back.
                String result = response.body().string();
                return GsonUtil.fromJson(result, CouponBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network error hides the list and shows the failure layout. onRefreshComplete
                // stops the pull-to-refresh spinner whichever way the request ends.
                binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                binding.lvPulltorefresh.setVisibility(View.GONE);
                binding.lvPulltorefresh.onRefreshComplete();
            }

            @Override
            public void onResponse(Object response) {
                binding.lvPulltorefresh.onRefreshComplete();
                CouponBean couponBean = (CouponBean) response;
                // A null bean, missing data or an empty list all lead to the failure layout.
                // Otherwise a new adapter replaces the old one, so each refresh rebuilds the whole
                // list.
                if (couponBean != null && couponBean.getData() != null && couponBean.getData().getCoupon_list() != null && couponBean.getData().getCoupon_list().size() > 0) {
                    binding.lvPulltorefresh.setVisibility(View.VISIBLE);
                    couponAdapter = new CouponAdapter(MyCouponActivity.this, couponBean.getData().getCoupon_list());
                    binding.lvPulltorefresh.setAdapter(couponAdapter);
                } else {
                    binding.lvPulltorefresh.setVisibility(View.GONE);
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                }
            }
        });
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
        binding = ActivityMycouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        binding.lvPulltorefresh.setOnRefreshListener(this);
        // Only pulling from the top is allowed, and the footer is removed, so the list has no
        // load-more.
        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lvPulltorefresh.removeFootView();
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.fail.logoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The failure layout is hidden before retrying, so a success shows only the list
                // and a second failure shows the layout again.
                if (binding.fail.loadFailureLayout.getVisibility() == View.VISIBLE) {
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                }
                getActivityCouponMy();
            }
        });
    }

    @Override
    protected void initMData() {
        binding.fail.loadText.setText("暂无优惠券");
        getActivityCouponMy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        getActivityCouponMy();
    }
}

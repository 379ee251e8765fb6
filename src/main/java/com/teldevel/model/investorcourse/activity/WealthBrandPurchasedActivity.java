/*
 * Fetches the brands the user has bought through RequestGroup.getMagazineBrandMy and lists them
 * with WealthAdapter set to purchased status 1. onCreate calls initMData, which only starts the
 * request; initMView shows the spinner and fixes the title. The callback parses the JSON with Gson
 * into WealthPurchasedBean, then either fills the list or shows the empty view. Tapping a row
 * follows the brand's ad URL or opens a detail page chosen by brand id. Day or night colours
 * follow the "news_text_bg" preference.
 */
package com.teldevel.model.investorcourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.BrandModel;
import com.teldevel.bean.WealthPurchasedBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityMsgBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.model.investorcourse.adapter.WealthAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 已购品牌课
 *
 */
public class WealthBrandPurchasedActivity extends CJBaseActivity {

    /**
     * Inflated in initMBinding and returned as the page layout.
     */
    ActivityMsgBinding binding;
    private WealthAdapter wAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the purchased-list request after super.onCreate; unlike the course list page, it
        // needs no intent extras.
        initMData();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMView() {
        binding.titleBar.resetTitle("已购课程");
        // The spinner stays visible until the request callback hides it.
        binding.rlProgress.setVisibility(View.VISIBLE);
        binding.lvPulltorefresh.setBackgroundResource(R.color.white);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        // Lets the title bar's back control close this page.
        binding.titleBar.bindBack(this);
        binding.lvPulltorefresh.setOnItemClickListener((parent, view, position, id) -> {
            // A null item at the tapped position makes the tap do nothing.
            BrandModel model = (BrandModel) parent.getAdapter().getItem(position);
            if (model != null) {
                // A non-empty ad URL wins over opening a detail page.
                if (!TextUtils.isEmpty(model.getAdUrl())) {
                    AppSingleInstance.getInstance().gotoTarget(WealthBrandPurchasedActivity.this, model.getAdUrl(), model
                            .getAdName(), "", "", "");
                } else {
                    Intent intent = new Intent();
                    // The id and image are sent as string extras; a null image arrives as the text
                    // "null".
                    intent.putExtra("brand_id", "" + model.getId());
                    intent.putExtra("brand_pic", "" + model.getList_image());
                    // Brand id 66 opens the news brand detail page; any other id opens the course
                    // detail page.
                    if (model.getId() == 66) {
                        intent.setClass(WealthBrandPurchasedActivity.this, WealthNewsBrandDetailActivity.class);
                    } else {
                        intent.setClass(WealthBrandPurchasedActivity.this, WealthBrandCourseDetailActivity.class);
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initMData() {
        getMagazineBrandMy();
    }

    //夜间模式
    private void refreshNight() {
        int curBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);//0，1，2，2为黑
        // Cases 0 and 2 set the title bar style; for 1 nothing is changed.
        switch (curBg) {
            case 0:
                binding.titleBar.refreshDark(false);
                break;
            case 2:
                binding.titleBar.refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.lvPulltorefresh.setDivider(ContextCompat.getDrawable(this, R.drawable.shape_list_divider));
                // Divider height 2 is in pixels and goes with the custom divider drawable set in
                // night mode only.
                binding.lvPulltorefresh.setDividerHeight(2);
                break;
        }
    }

    //已购品牌课程列表接口
    private void getMagazineBrandMy() {
        RequestGroup.getMagazineBrandMy(this, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // Parses the whole body once into WealthPurchasedBean for onResponse.
                return GsonUtil.fromJson(response.body().string(), WealthPurchasedBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The spinner is hidden first, and the empty view is shown only while the activity
                // is still alive.
                if (binding.rlProgress.getVisibility() == View.VISIBLE)
                    binding.rlProgress.setVisibility(View.GONE);
                if (!isDestroyed()) {
                    showNoDate();
                }
            }

            @Override
            public void onResponse(Object response) {
                // Returns early after teardown so that no view is touched.
                if (isDestroyed())
                    return;
                binding.rlProgress.setVisibility(View.GONE);
                WealthPurchasedBean model = (WealthPurchasedBean) response;
                if (model != null && model.getData() != null) {
                    List<BrandModel> brandModelList = model.getData().getBrand_list();
                    // Both code "200" and a non-empty brand list are needed; any other outcome
                    // shows the no-purchases view.
                    if ("200".equals(model.getCode()) && brandModelList != null && brandModelList.size() > 0) {
                        wAdapter = new WealthAdapter(WealthBrandPurchasedActivity.this);
                        // Status 1 marks the adapter as showing purchased brands, where the course
                        // list page uses 0.
                        wAdapter.setPurchasedStatus(1);
                        wAdapter.setData(brandModelList);
                        binding.lvPulltorefresh.setAdapter(wAdapter);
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
     * Hides the list and shows the no-data view with the no-purchases message.
     */
    private void showNoDate() {
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.laNodata.tvNodataHit.setText("暂无已购品牌商品");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //修改字号后界面刷新
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Redraws the page from the root when the font size changes.
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * An empty override, so night-mode events leave this page as it is.
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

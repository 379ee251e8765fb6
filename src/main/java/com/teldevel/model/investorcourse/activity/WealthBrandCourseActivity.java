/*
 * Fetches the brand course list for a tag id taken from the launching intent and shows it through
 * WealthAdapter with purchased status 0. onCreate calls initMData, which sets the title and starts
 * the request; a spinner stays visible until the callback either fills the list or shows the empty
 * view. The JSON body is parsed with Gson into WealthPurchasedBean. A tap on a row either follows
 * the brand's ad URL or opens one of two detail pages, chosen by brand id. Theme colours come from
 * the "news_text_bg" preference.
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
 * 品牌课程列表页
 *
 */
public class WealthBrandCourseActivity extends CJBaseActivity {

    /**
     * Inflated in initMBinding and returned as the page layout.
     */
    ActivityMsgBinding binding;
    private WealthAdapter wAdapter;
    /**
     * Read from the "tag_id" extra in initMData and sent with the list request; it may be null if
     * the extra is absent.
     */
    private String tagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData writes to the title bar and starts the network request, so it needs binding to
        // be set by this point.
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
        // The spinner stays on until the request callback hides it.
        binding.rlProgress.setVisibility(View.VISIBLE);
        binding.lvPulltorefresh.setBackgroundResource(R.color.white);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.lvPulltorefresh.setOnItemClickListener((parent, view, position, id) -> {
            // Items come from whatever adapter the list holds; a null item makes the tap do
            // nothing.
            BrandModel model = (BrandModel) parent.getAdapter().getItem(position);
            if (model != null) {
                // A non-empty ad URL takes priority and is opened through gotoTarget with the ad
                // name and three empty strings.
                if (!TextUtils.isEmpty(model.getAdUrl())) {
                    AppSingleInstance.getInstance().gotoTarget(WealthBrandCourseActivity.this, model.getAdUrl(), model
                            .getAdName(), "", "", "");
                } else {
                    Intent intent = new Intent();
                    // Both extras are passed as strings; the string concatenation turns a null
                    // image into the text "null".
                    intent.putExtra("brand_id", "" + model.getId());
                    intent.putExtra("brand_pic", "" + model.getList_image());
                    // Brand id 66 opens WealthNewsBrandDetailActivity; every other id opens
                    // WealthBrandCourseDetailActivity.
                    if (model.getId() == 66) {
                        intent.setClass(WealthBrandCourseActivity.this, WealthNewsBrandDetailActivity.class);
                    } else {
                        intent.setClass(WealthBrandCourseActivity.this, WealthBrandCourseDetailActivity.class);
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initMData() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the fixed default title.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.resetTitle(title);
        } else {
            binding.titleBar.resetTitle("投资家");
        }
        tagId = getIntent().getStringExtra("tag_id");
        getMagazineBrand();
    }

    //夜间模式
    private void refreshNight() {
        int curBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);//0，1，2，2为黑
        // Only 0 (day) and 2 (night) are handled; for 1 the title bar, background and divider keep
        // their layout defaults.
        switch (curBg) {
            case 0:
                binding.titleBar.refreshDark(false);
                break;
            case 2:
                binding.titleBar.refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.lvPulltorefresh.setDivider(ContextCompat.getDrawable(this, R.drawable.shape_list_divider));
                // The divider height of 2 is in pixels, per ListView.setDividerHeight.
                binding.lvPulltorefresh.setDividerHeight(2);
                break;
        }
    }

    //品牌课程列表接口
    private void getMagazineBrand() {
        RequestGroup.getMagazineBrandHome(this, tagId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The response body is read once and converted to WealthPurchasedBean; onResponse
                // receives the result of this method.
                return GsonUtil.fromJson(response.body().string(), WealthPurchasedBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // On a failed request the spinner is hidden and the empty view is shown in place
                // of the list.
                if (binding.rlProgress.getVisibility() == View.VISIBLE)
                    binding.rlProgress.setVisibility(View.GONE);
                showNoDate();
            }

            @Override
            public void onResponse(Object response) {
                // Stops early if the activity is already destroyed, so the views are not touched
                // after teardown.
                if (isDestroyed())
                    return;
                binding.rlProgress.setVisibility(View.GONE);
                WealthPurchasedBean model = (WealthPurchasedBean) response;
                if (model != null && model.getData() != null) {
                    List<BrandModel> brandModelList = model.getData().getBrand_list();
                    // The list is shown only when the code is the string "200" and the list has
                    // items; a "200" response with an empty list still ends in showNoDate.
                    if ("200".equals(model.getCode()) && brandModelList != null && brandModelList.size() > 0) {
                        // A new adapter is built on each successful response and set on the list.
                        wAdapter = new WealthAdapter(WealthBrandCourseActivity.this);
                        wAdapter.setPurchasedStatus(0);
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
     * Hides the list and shows the no-data view with the brand-course message.
     */
    private void showNoDate() {
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.laNodata.tvNodataHit.setText("暂无品牌商品课程");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //修改字号后界面刷新
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Redraws the page from the root after a font size change.
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Overrides the base handler with an empty body, so a NightEvent changes nothing on this page.
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

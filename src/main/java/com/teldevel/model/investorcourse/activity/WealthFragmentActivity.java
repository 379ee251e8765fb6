/*
 * Shows the brand home as one "全部课程" section. getBrandHome requests the brand list, fills
 * WealthAdapter on success and switches to the failure layout otherwise. The same request serves
 * the first load, pull-to-refresh and a tap on the failure layout, and every reply ends the pull
 * refresh before branching. Night mode is read once when the views are set up.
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
import com.teldevel.databinding.ActivityWealthBinding;
import com.teldevel.databinding.LayoutWealthBinding;
import com.teldevel.model.investorcourse.adapter.WealthAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 财富学院：品牌首页的全部品牌课程，下拉刷新；可进入全部课程列表和已购课程。
 * 点击课程：广告打开其链接，品牌 66 打开新闻品牌详情，其它打开课程详情
 */
public class WealthFragmentActivity extends CJBaseActivity {
    /**
     * getPageLayout reads this binding, so initMBinding must run before the page layout is asked
     * for.
     */
    ActivityWealthBinding binding;
    /**
     * Inflated with attach set to true into llMain, so hiding llMain in showFailure also hides
     * this list.
     */
    private LayoutWealthBinding section;
    private WealthAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the first request; the reply handlers use binding, section and adapter, so all
        // three must exist by the time a reply lands.
        initMData();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityWealthBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        binding.titleBar.resetTitle("财富学院");
        binding.tvYgCourse.setText("已购课程");
        binding.tvNewsAll.setText("全部课程");
        section = LayoutWealthBinding.inflate(inflater(), binding.llMain, true);
        section.tvTab.setText("全部课程");
        section.tvMore.setText("更多");
        adapter = new WealthAdapter(this);
        // Status 0 marks the store listing, not the purchased one.
        adapter.setPurchasedStatus(0);
        section.lvTab.setAdapter(adapter);
        // Night mode applies when the stored news_text_bg is 2; the default 0 or any other value
        // keeps day colours. Only the night branch sets a background, so the day look comes from
        // the layout itself.
        boolean night = (int) SharedPreferencesUtils.get("news_text_bg", 0) == 2;
        binding.titleBar.refreshDark(night);
        if (night) {
            binding.llHomeBg.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        // Without a tag_id the course list page shows every brand.
        View.OnClickListener toAll = v -> startActivity(new Intent(this, WealthBrandCourseActivity.class));
        // The header link and the section's "更多" share one listener, so both open the same full
        // list page.
        binding.tvNewsAll.setOnClickListener(toAll);
        section.tvMore.setOnClickListener(toAll);
        binding.tvYgCourse.setOnClickListener(v -> jumpActivityForResult(new Intent(this, WealthBrandPurchasedActivity.class)));
        // Pull-to-refresh and a tap on the failure layout both rerun getBrandHome, so there is a
        // single load path.
        binding.pullRefreshScrollview.setOnRefreshListener(refreshView -> getBrandHome());
        binding.layout.loadFailureLayout.setOnClickListener(v -> getBrandHome());
        section.lvTab.setOnItemClickListener((parent, view, position, id) -> {
            // Looks up the model by the tapped position, so the adapter data must match the rows
            // on screen.
            BrandModel model = adapter.getItem(position);
            // A non-empty ad URL wins, and the brand id is ignored for that row.
            if (!TextUtils.isEmpty(model.getAdUrl())) {
                AppSingleInstance.getInstance().gotoTarget(this, model.getAdUrl(), model.getAdName(), "", "", "");
            } else {
                // Brand id 66 opens WealthNewsBrandDetailActivity; any other id, say 12, opens
                // WealthBrandCourseDetailActivity. Both extras are sent as strings, so id 12
                // arrives as "12".
                Intent intent = new Intent(this, model.getId() == 66 ? WealthNewsBrandDetailActivity.class : WealthBrandCourseDetailActivity.class);
                intent.putExtra("brand_id", "" + model.getId());
                intent.putExtra("brand_pic", "" + model.getList_image());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initMData() {
        getBrandHome();
    }

    //品牌首页接口
    private void getBrandHome() {
        RequestGroup.getMagazineBrandHome(this, new Callback<WealthPurchasedBean>() {
            @Override
            public WealthPurchasedBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), WealthPurchasedBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The reply can come after the activity is destroyed, and returning here keeps the
                // callback off its views.
                if (isDestroyed()) return;
                binding.pullRefreshScrollview.onRefreshComplete();
                showFailure("加载失败，点击重试");
            }

            @Override
            public void onResponse(WealthPurchasedBean response) {
                if (isDestroyed()) return;
                binding.pullRefreshScrollview.onRefreshComplete();
                // brands is non-null only when the reply exists, its code is "200" and data is
                // present. A failed code or missing data yields null.
                List<BrandModel> brands = response != null && "200".equals(response.getCode()) && response.getData() != null
                        ? response.getData().getBrand_list() : null;
                // Null and empty lists both end at the same "暂无品牌商品课程" message, so an error code
                // shows as no courses, not as a load failure.
                if (brands != null && brands.size() > 0) {
                    binding.layout.loadFailureLayout.setVisibility(View.GONE);
                    binding.llMain.setVisibility(View.VISIBLE);
                    // Reverses showFailure before handing the list to the adapter.
                    adapter.setData(brands);
                } else {
                    showFailure("暂无品牌商品课程");
                }
            }
        });
    }

    /**
     * Serves both network errors and empty replies. loadFailureLayout stays the retry target that
     * initMListener wires up.
     */
    private void showFailure(String msg) {
        binding.llMain.setVisibility(View.GONE);
        binding.layout.loadFailureLayout.setVisibility(View.VISIBLE);
        binding.layout.loadText.setText(msg);
    }
}

package com.teldevel.model.explore.activity;

import android.content.Context;
import android.content.Intent;

import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;

/**
 * 品牌主页（旧版入口）：即品牌课程详情页；品牌 66 与品牌列表一样打开新闻品牌详情
 */
public class BrandHomeActivity extends WealthBrandCourseDetailActivity {

    public static void launch(Context context, String brandId, String brandPic) {
        Intent intent = new Intent(context, "66".equals(brandId) ? WealthNewsBrandDetailActivity.class : BrandHomeActivity.class);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("brand_pic", brandPic);
        context.startActivity(intent);
    }
}

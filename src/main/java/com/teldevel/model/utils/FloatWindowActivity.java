/*
 * Shows the saved floating articles as a list on a blurred overlay, and lets the user open, delete
 * or clear them. The list is read from SharedPreferencesOpt in initMData, and the activity closes
 * at once if nothing is stored. Deleting or clearing changes the adapter and
 * CaijingApplication.instance.floatArticles together, then writes the stored copy. onDestroy
 * writes the adapter's final list back: an empty list resets the stored value to null. Tapping a
 * row opens the article's detail screen at its saved scroll position.
 */
package com.teldevel.model.utils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.FloatArticles;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityFloatWindowBinding;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.utils.DensityUtil;
import com.teldevel.view.ItemDecorationPowerful;

public class FloatWindowActivity extends CJBaseActivity {
    ActivityFloatWindowBinding binding;
    FloatWindowAdapter floatWindowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate runs, so it is already in place during the base
        // class setup.
        ignoreFloat = true;
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityFloatWindowBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        floatWindowAdapter = new FloatWindowAdapter(R.layout.item_float_window_list);
        binding.recyclerView.setLayoutManager(getVManager());
        // The divider height is 1 dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new ItemDecorationPowerful(1, ContextCompat.getColor(this, R.color.line_bg), DensityUtil.dip2px(this, 1.0F)));
        binding.recyclerView.setAdapter(floatWindowAdapter);

        binding.imgBlurView.setBlurView(binding.imgBkg);
        binding.imgBlurView.invalidate();
        // The blur-behind radius is set only on API level 31 and above, where setBlurBehindRadius
        // exists; older devices get only the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getWindow().getAttributes().setBlurBehindRadius(100);
        }
    }

    @Override
    protected void initMListener() {
        // Tapping the blurred background closes the overlay.
        binding.imgBlurView.setOnClickListener(v -> {
            finish();
        });
        binding.rlClear.setOnClickListener(v -> {
            // Clearing empties the application list, the adapter list and the stored copy
            // together, so none of them keeps a stale entry.
            CaijingApplication.instance.floatArticles.getFloatInfos().clear();
            floatWindowAdapter.getData().clear();
            SharedPreferencesOpt.resetFloatArticles(null);
            finish();
        });
        // The adapter reports the number of rows left after a delete. The range refresh rebinds
        // the remaining rows, and a count of 0 closes the screen.
        floatWindowAdapter.setOnDeleteClickListener(o -> {
            int type = (int) o;
            floatWindowAdapter.notifyItemRangeChanged(0, floatWindowAdapter.getItemCount());
            // The stored copy is rewritten from the application list, which the adapter has
            // already trimmed.
            SharedPreferencesOpt.resetFloatArticles(CaijingApplication.instance.floatArticles);
            if (type == 0) {
                finish();
            }
        });
        floatWindowAdapter.setOnItemClickListener((adapter, view, position) -> {
            FloatArticles.FloatInfo floatInfo = floatWindowAdapter.getItem(position);
            AppListItemBean.ArticleBean articleBean = floatInfo.getArticleBean();
            Intent contentIntent = new Intent(FloatWindowActivity.this, NewsDetailActivity.class);
            contentIntent.putExtra("articleID", "" + articleBean.getId());
            contentIntent.putExtra("scrollPosition", floatInfo.getScrollPosition());
            contentIntent.putExtra("column_name", articleBean.getColumn_name());
            // A column id is used only when it is non-empty and not "0"; otherwise the special id
            // is passed instead.
            if (!TextUtils.isEmpty(articleBean.getColumnId()) && !"0".equals(articleBean.getColumnId())) {
                contentIntent.putExtra("columnId", articleBean.getColumnId());
            } else {
                contentIntent.putExtra("special_id", "" + articleBean.getSpecial_id());
            }
            startActivity(contentIntent);
        });
    }

    @Override
    protected void initMData() {
        FloatArticles floatArticles = SharedPreferencesOpt.getFloatArticles();
        // With nothing stored there is nothing to show, so the activity closes without filling the
        // adapter.
        if (floatArticles == null) {
            finish();
            return;
        }
        floatWindowAdapter.setNewInstance(floatArticles.getFloatInfos());
    }

    @Override
    protected void onDestroy() {
        // For example, after deleting 2 of 3 rows, the remaining row is wrapped in a new
        // FloatArticles and stored; after deleting all 3, the stored value is reset to null.
        if (floatWindowAdapter.getItemCount() == 0) {
            SharedPreferencesOpt.resetFloatArticles(null);
        } else {
            FloatArticles floatArticles = new FloatArticles();
            floatArticles.setFloatInfos(floatWindowAdapter.getData());
            SharedPreferencesOpt.resetFloatArticles(floatArticles);
        }
        super.onDestroy();
    }
}

/*
 * Lists the image URLs that GlideUtil.getErrUrls returns, numbering each row, and copies a row's
 * URL to the clipboard when it is tapped. The toolbar's right button flips a boolean kept in the
 * "err_url_toast" preference and copies it into the static GlideUtil.showToast, so the choice
 * stays in effect after this screen closes. initMData runs after super.onCreate and uses the
 * binding and adapter set up in initMBinding and initMView, so it depends on those having run
 * first. Colors follow the "news_text_bg" preference and are reapplied on NightEvent, and font
 * changes refresh the whole view tree.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.databinding.ActivityErrurlsBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class ErrorUrlsActivity extends ToolBarActivity {
    ActivityErrurlsBinding binding;
    TxtAdapter adapter;
    /**
     * Mirrors the "err_url_toast" preference; the right-button handler flips it, then writes both
     * the preference and GlideUtil.showToast from it.
     */
    boolean           isToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    private void refreshNight() {
        // Only modes 0 (light) and 2 (night) are handled; any other stored value leaves the
        // current colors unchanged.
        int bgMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (bgMode) {
            case 0:
                refreshDark(false);
                break;
            case 2:
                refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityErrurlsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        binding.recycler.setLayoutManager(getVManager());
        adapter = new TxtAdapter(R.layout.item_err_url);
        binding.recycler.setAdapter(adapter);
        refreshNight();

        isToast = (boolean) SharedPreferencesUtils.get("err_url_toast", false);
        if (isToast) {
            // The label names the action the next click performs: "关闭Toast" (turn Toast off) while
            // toasts are on, "打开Toast" (turn Toast on) while they are off.
            setBarRightText("关闭Toast");
        } else {
            setBarRightText("打开Toast");
        }
        // Set during view setup so GlideUtil matches the stored preference even if the button is
        // never pressed.
        GlideUtil.showToast = isToast;
    }

    @Override
    protected void initMListener() {
        setOnBackClickListener(v -> finish());
        setOnRightBtnClickListener(v -> {
            if (isToast) {
                isToast = false;
                SharedPreferencesUtils.set("err_url_toast", false);
                setBarRightText("打开Toast");
            } else {
                isToast = true;
                SharedPreferencesUtils.set("err_url_toast", true);
                setBarRightText("关闭Toast");
            }
            GlideUtil.showToast = isToast;
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            PublicUtils.copyToClipboard(this, baseQuickAdapter.getItem(i));
        });
    }
    

    @Override
    protected void initMData() {
        HashSet<String> set = GlideUtil.getErrUrls();
        // With an empty set nothing is bound, so the count label keeps its layout text and the
        // list stays empty.
        if (!set.isEmpty()) {
            // Example: 3 stored URLs show "共3条" (3 in total). The set is copied into a list for
            // the adapter, and because HashSet order is unspecified, row order can differ between
            // visits.
            binding.err.setText(String.format(Locale.CHINA, "共%d条", set.size()));
            ArrayList<String> keys = new ArrayList<>(set);
            adapter.setNewInstance(keys);
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }
  
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public String getBarTitleString() {
        return "报错的图片链接";
    }
    private static class TxtAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TxtAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.txt, item);
            // getLayoutPosition is 0-based, so the first row shows 0.
            helper.setText(R.id.idx, "" + helper.getLayoutPosition());
        }
    }
}

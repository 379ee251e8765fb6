package com.teldevel.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.teldevel.databinding.CjBtmNavViewBinding;

/**
 * 底部导航的一项：未选中/选中两个图标加一行文字，选中时显示选中图标和选中文字颜色。
 */
public class CJBottomNavView extends LinearLayout {
    private final CjBtmNavViewBinding binding;

    public CJBottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CjBtmNavViewBinding.inflate(LayoutInflater.from(context), this, true);
        // binding is assigned first because the overridden setSelected reads it. Starting
        // unselected shows only the unselected icon.
        setSelected(false);
    }

    void refresh(int unRes, int selectedRes, String tag) {
        binding.navViewIcon.setImageResource(unRes);
        binding.navViewIconSelect.setImageResource(selectedRes);
        binding.navViewTag.setText(tag);
    }

    /**
     * 主题图标（网络图片，加载前显示 defRes）和主题文字颜色。
     */
    void refresh(int defRes, String url, String selectedUrl, String selectedColor, String color) {
        load(url, defRes, binding.navViewIcon);
        load(selectedUrl, defRes, binding.navViewIconSelect);
        // The selected state comes first because a ColorStateList uses the first matching entry,
        // and the empty set matches every state. An unparsable colour string throws
        // IllegalArgumentException.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor(selectedColor), Color.parseColor(color)}));
    }

    private void load(String url, int defRes, ImageView imageView) {
        Glide.with(getContext()).load(url).placeholder(defRes).into(imageView);
    }

    void setTextColor(ColorStateList colors) {
        binding.navViewTag.setTextColor(colors);
    }

    public String getTagStr() {
        return binding.navViewTag.getText().toString();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Exactly one of the two icons is visible at any time.
        binding.navViewIcon.setVisibility(selected ? View.GONE : View.VISIBLE);
        binding.navViewIconSelect.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}

/*
 * Header for a topic list, inflated from a view binding into itself. Callers set the title, fill
 * the exposed image and description views, and size the image to the picture's aspect ratio.
 */
package com.teldevel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.teldevel.databinding.ViewSpecialdetailHeadBinding;

/**
 * 专题列表页头部：头图、标题和简介。
 */
public class SpecialDetailHeader extends FrameLayout {
    private final ViewSpecialdetailHeadBinding binding;

    public SpecialDetailHeader(Context context) {
        super(context);
        binding = ViewSpecialdetailHeadBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setHeadTxtView(String title) {
        binding.llHeadTitle.setVisibility(View.VISIBLE);
        binding.tvHeadTitle.setText(title);
    }

    public ImageView getHeadImageView() {
        return binding.ivHeadIcon;
    }

    public FontTextView getTv_description() {
        return binding.tvDescription;
    }

    /**
     * 头图宽度铺满，高度按图片宽高比计算。
     */
    public void resizeHeadImageSize(int width, int height) {
        // A width of 0 or less is skipped, which avoids dividing by zero.
        if (width > 0) {
            int viewWidth = getResources().getDisplayMetrics().widthPixels;
            // Uses the screen width; a 750×500 picture on a 1080px screen gives 1080 * 500 / 750 =
            // 720px. Multiplying first keeps integer precision.
            binding.ivHeadIcon.getLayoutParams().height = viewWidth * height / width;
            binding.ivHeadIcon.requestLayout();
        }
    }
}

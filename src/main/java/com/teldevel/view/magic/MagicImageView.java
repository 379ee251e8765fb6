/*
 * Shows one network image as a pager title, loaded with Glide, and swaps it for a second image
 * while its tab is selected. setData stores both image URLs and the image's pixel size, sets
 * horizontal padding from dp values and loads the unselected image. onMeasure takes the height the
 * indicator gives and derives the width from the stored aspect ratio, so setData must run before
 * layout for the view to get a non-zero width.
 */
package com.teldevel.view.magic;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 图片标题（主题栏目）：未选中、选中各一张网络图片，宽度按图片宽高比随高度计算。
 */
public class MagicImageView extends AppCompatImageView implements IPagerTitleView {
    private String image, selectedImage;
    private int imageWidth, imageHeight;

    public MagicImageView(Context context) {
        super(context);
    }

    /**
     * @param paddingLeft  左边距，dp
     * @param paddingRight 右边距，dp
     */
    public void setData(String image, String selectedImage, int imageWidth, int imageHeight, int paddingLeft, int paddingRight) {
        this.image = image;
        this.selectedImage = selectedImage;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels and truncates: 8 dp at density 2.75 gives 22 px.
        setPadding((int) (paddingLeft * density), 0, (int) (paddingRight * density), 0);
        Glide.with(getContext()).load(image).into(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps the image's aspect ratio in integer math, multiplying before dividing: height 120
        // with a 300x100 image gives 360. Before setData, imageHeight is 0, so the width falls
        // back to 0 instead of dividing by zero.
        int width = imageHeight > 0 ? height * imageWidth / imageHeight : 0;
        // Padding is added on top, so the image itself keeps its computed width.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        Glide.with(getContext()).load(selectedImage).into(this);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        Glide.with(getContext()).load(image).into(this);
    }

    /**
     * Empty, so the image changes only on select and deselect, not during a scroll.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}

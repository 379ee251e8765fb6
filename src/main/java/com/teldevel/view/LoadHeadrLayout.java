/*
 * Pull-to-refresh header for the handmark library. The constructor inflates the loading layout
 * into this view and keeps its inner frame, image and text views. The library's state callbacks
 * then swap the text among three labels that the setters store. The labels start null, so the
 * setters should run before the first state change.
 */
package com.teldevel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.LoadingLayoutBase;
import com.teldevel.R;

/**
 * 下拉刷新头部：一张图片（可换成刷新广告图）加一行提示文字。
 */
public class LoadHeadrLayout extends LoadingLayoutBase {
    private final FrameLayout innerLayout;
    private final ImageView bikeImage;
    private CharSequence pullLabel, refreshingLabel, releaseLabel;

    public LoadHeadrLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.loading_layout, this);
        innerLayout = findViewById(R.id.fl_inner);
        bikeImage = findViewById(R.id.pull_to_refresh_image);
        // mHeaderText is an inherited field, assigned here so the state methods below can set its
        // text.
        mHeaderText = findViewById(R.id.pull_to_refresh_text);
    }

    public ImageView getBikeImage() {
        return bikeImage;
    }

    @Override
    public int getContentSize() {
        // Reports the inner frame's height, not this view's, as the content size; it is 0 before
        // layout.
        return innerLayout.getHeight();
    }

    @Override
    public void onPull(float scaleOfLayout) {
    }

    @Override
    public void pullToRefresh() {
        mHeaderText.setText(pullLabel);
    }

    @Override
    public void refreshing() {
        mHeaderText.setText(refreshingLabel);
    }

    @Override
    public void releaseToRefresh() {
        mHeaderText.setText(releaseLabel);
    }

    @Override
    public void reset() {
        // Resetting shows the pull label again, the same text as the pull state.
        mHeaderText.setText(pullLabel);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    @Override
    public void setBackgroundTransparent() {
        // Color 0 is fully transparent ARGB.
        setBackgroundColor(0);
    }
}

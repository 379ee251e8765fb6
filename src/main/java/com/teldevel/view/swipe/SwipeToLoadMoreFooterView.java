/*
 * Default footer for the pull-up gesture: it inflates a layout holding a tip text and a progress
 * bar and updates them from the container's callbacks. The container calls onOffsetChanging on
 * each move, the above and below callbacks on crossing the loading threshold, onLoading when a
 * load starts, onLoadFinished when it ends and onReset when the content is back at rest.
 */
package com.teldevel.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public class SwipeToLoadMoreFooterView extends LinearLayout implements SwipeToLoadMoreView {

    private Context context;
    private ProgressBar progressBar;
    private FontTextView tvTips;

    public SwipeToLoadMoreFooterView(Context context) {
        super(context);
        init(context, null);
    }

    public SwipeToLoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwipeToLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_swipe_to_load_more_footer, this);
        tvTips = findViewById(R.id.tvTips);
        progressBar = findViewById(R.id.progressBar);
        // The spinner stays hidden until onLoading.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onOffsetChanging(int offset, int loadingDelay) {
        // Opacity grows with the pull: with loadingDelay 72, offset -36 gives alpha 0.5, and any
        // pull beyond 72 stays fully opaque.
        int progress = Math.min(-offset, loadingDelay);
        float alpha = (float) progress / loadingDelay;
        setAlpha(alpha);
    }

    @Override
    public void onAboveLoadingOffset() {
        tvTips.setText("松开获取数据");
    }

    @Override
    public void onBelowLoadingOffset() {
        tvTips.setText("上拉加载数据");
    }

    @Override
    public void onLoading() {
        tvTips.setText("加载中");
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onLoadFinished() {
        // The text is hidden right after being set and stays hidden until onReset shows it again.
        tvTips.setText("加载完成");
        tvTips.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onReset() {
        tvTips.setVisibility(VISIBLE);
    }
}

/*
 * Load-more footer for SmartRefreshLayout, built as an icon and a text label stacked in the centre
 * of a RelativeLayout. While the user drags, the layout calls onMoving and the icon turns with the
 * pull fraction. onReleased starts a continuous spin and onFinish stops it. The noMore flag, set
 * through setNoMoreData, takes priority: it hides the icon and shows the end-of-list text, and
 * onStateChanged leaves the views untouched while it is set. Colours follow colorType, which the
 * constructor reads once.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.secc.library.android.utils.CjUtils;

public class SimpleFooter extends SimpleComponent implements RefreshFooter {

    /**
     * Index 0 of the SimpleHeader styleable. A value of 0 gives the default icon with white text;
     * any other value gives the grey icon with grey text.
     */
    int colorType;
    private ImageView ivLoading;
    private FontTextView tvComplete;
    private RotateAnimation rotateAnimation;
    /**
     * Read by onStateChanged and onFinish, so the end-of-list display stays in place across loads
     * until setNoMoreData(false) is called.
     */
    boolean noMore;
    private boolean moving;
    private boolean released;
    private boolean complete;

    /**
     * Hands the view to SimpleComponent without running init, so the icon and label fields are not
     * created on this path.
     */
    protected SimpleFooter(View wrapped) {
        super(wrapped);
    }

    public SimpleFooter(Context context) {
        this(context, null, 0);
    }

    public SimpleFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores the component argument and builds a fresh footer from the wrapped view's context,
     * with no attributes.
     */
    protected SimpleFooter(View wrapped, RefreshComponent refreshComponent) {
        this(wrapped.getContext(), null, 0);
    }

    protected SimpleFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getInt(0, 0) falls back to 0 when the attribute is absent or attrs is null. The
        // TypedArray is recycled straight after the single read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleHeader);
        colorType = ta.getInt(0, 0);
        ta.recycle();
        init(context);
    }

    private void init(Context context) {
        ivLoading = new ImageView(context);
        ivLoading.setId(0);
        if (colorType == 0) {
            ivLoading.setImageResource(R.mipmap.icon_refresh);
        } else if (colorType == 1) {
            ivLoading.setImageResource(R.mipmap.icon_refresh_grey);
        } else {
            ivLoading.setImageResource(R.mipmap.icon_refresh_grey);
        }


        // A 24 dp square converted to pixels and centred, so the icon and label overlap. Every
        // branch below shows one of them and hides the other.
        LayoutParams ivParams = new LayoutParams(
                CjUtils.dip2px(24),
                CjUtils.dip2px(24));
        ivParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ivLoading.setLayoutParams(ivParams);
        // Inserting at getChildCount() appends after any children the base component already
        // holds.
        addView(ivLoading, getChildCount());

        tvComplete = new FontTextView(context);
        tvComplete.setId(0);
        if (colorType == 0) {
            tvComplete.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            tvComplete.setTextColor(ContextCompat.getColor(context, R.color.grey_color));
        }
        tvComplete.setTextSize(12);
        tvComplete.setText("刷新完成");
        tvComplete.setVisibility(GONE);
        LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tvComplete.setLayoutParams(tvParams);
        addView(tvComplete, getChildCount());

        // 100 full turns over 100000 ms is one turn per second at constant speed. A repeat count
        // of -1 repeats indefinitely, until clearAnimation runs in onFinish.
        rotateAnimation = new RotateAnimation(0, 100 * 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setStartOffset(0);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        super.onMoving(isDragging, percent, offset, footerHeight, extendHeight);
        moving = true;
        // The angle follows the pull fraction: percent 0.5 gives 180 degrees, 1.0 a full turn, and
        // an overscroll of 1.5 gives 540.
        ivLoading.setRotation(percent * 360);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {
        super.onReleased(layout, footerHeight, extendHeight);
        released = true;
        ivLoading.startAnimation(rotateAnimation);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // While noMore is set, the end-of-list view set up by setNoMoreData is left as it is.
        if (!noMore) {
            switch (newState) {
                case None:
                    ivLoading.setVisibility(VISIBLE);
                    tvComplete.setVisibility(GONE);
                    break;
                // PullUpToLoad and any state not listed leave visibility unchanged.
                case PullUpToLoad:
                    break;
                case Loading:
                case LoadReleased:
                    ivLoading.setVisibility(VISIBLE);
                    tvComplete.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        complete = true;
        // The spin is stopped before the views are switched. The visibility then follows noMore in
        // the same way as setNoMoreData.
        ivLoading.clearAnimation();
        if (noMore) {
            ivLoading.setVisibility(GONE);
            tvComplete.setVisibility(VISIBLE);
            tvComplete.setText("已经到底了哦~");
        } else {
            ivLoading.setVisibility(VISIBLE);
            tvComplete.setVisibility(GONE);
        }
        super.onFinish(layout, success);
        // The returned value is how many milliseconds the layout waits before finishing, so the
        // last icon or text stays on screen for half a second.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Stores the flag for onStateChanged and onFinish, and updates the views at once rather
        // than waiting for the next load. Returning true reports that the footer supports the
        // no-more state.
        noMore = noMoreData;
        if (noMoreData) {
            ivLoading.setVisibility(GONE);
            tvComplete.setVisibility(VISIBLE);
            tvComplete.setText("已经到底了哦~");
        } else {
            ivLoading.setVisibility(VISIBLE);
            tvComplete.setVisibility(GONE);
        }
        return true;
    }

    /**
     * Clears the three gesture flags and restores the default look: icon shown, label hidden.
     */
    private void resetStatus() {
        moving = false;
        released = false;
        complete = false;
        ivLoading.setVisibility(VISIBLE);
        tvComplete.setVisibility(GONE);
    }
}

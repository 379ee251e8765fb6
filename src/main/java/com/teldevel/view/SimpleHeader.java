/*
 * Pull-to-refresh header for SmartRefreshLayout with two display modes chosen by colorType. In
 * mode 3 the icon grows from nothing once the pull passes halfway, and after release a
 * frame-by-frame AnimationDrawable plays as the icon's background. In other modes a still icon
 * turns with the pull and spins continuously after release. onFinish stops whichever animation is
 * running, and half a second later resetStatus restores the look from before the pull. An optional
 * listener is told of every move.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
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
import com.teldevel.listener.OnMovingListener;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.secc.library.android.utils.CjUtils;

public class SimpleHeader extends SimpleComponent implements RefreshHeader {
    /**
     * 0 gives the default icon with white text. 3 gives the animated drop-down mode with grey
     * text. Any other value gives the grey icon with grey text.
     */
    int colorType;
    private ImageView ivLoading;
    private FontTextView tvComplete;
    private RotateAnimation rotateAnimation;
    /**
     * Taken from the icon's background on release in mode 3 and kept so that onFinish can stop it.
     */
    private AnimationDrawable animationDrawable;
    private boolean moving;
    private boolean released;
    private boolean complete;
    OnMovingListener onMovingListener;

    protected SimpleHeader(View wrapped) {
        super(wrapped);
    }

    public SimpleHeader(Context context) {
        this(context, null, 0);
    }

    public SimpleHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores the component argument and builds a fresh header from the wrapped view's context,
     * with no attributes.
     */
    protected SimpleHeader(View wrapped, RefreshComponent refreshComponent) {
        this(wrapped.getContext(), null, 0);

    }

    protected SimpleHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        } else if (colorType == 3) {
            ivLoading.setBackground(null);
            ivLoading.setImageResource(R.drawable.dropdown_anim__0000191);
        } else {
            ivLoading.setImageResource(R.mipmap.icon_refresh_grey);
        }


        LayoutParams ivParams = new LayoutParams(
                CjUtils.dip2px(24),
                CjUtils.dip2px(24));
        ivParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ivLoading.setLayoutParams(ivParams);
        addView(ivLoading, getChildCount());

        tvComplete = new FontTextView(context);
        tvComplete.setId(0);
        if (colorType == 0) {
            tvComplete.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            tvComplete.setTextColor(ContextCompat.getColor(context, R.color.grey_color));
        }
        tvComplete.setTextSize(16);
        tvComplete.setText("刷新完成");
        tvComplete.setVisibility(GONE);
        LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tvComplete.setLayoutParams(tvParams);
        addView(tvComplete, getChildCount());

        rotateAnimation = new RotateAnimation(0, 100 * 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setStartOffset(0);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, extendHeight);
        moving = true;
        if (colorType == 3) {
            // Between half and full pull the scale rises linearly from 0 to 1: percent 0.5 gives
            // 0, 0.75 gives 0.5 and 1.0 gives 1. Below 0.5 the scale is left as it was. Above 1 it
            // is held at full size.
            if (percent <= 1 && percent >= 0.5f) {
                float zoom = 2 * percent - 1.0F;
                ivLoading.setScaleX(zoom);
                ivLoading.setScaleY(zoom);
                ivLoading.setVisibility(VISIBLE);
            } else if (percent > 1) {
                ivLoading.setScaleX(1.0F);
                ivLoading.setScaleY(1.0F);
                ivLoading.setVisibility(VISIBLE);
            }
        } else {
            // Other modes turn the icon by the pull fraction, so 0.25 gives 90 degrees.
            ivLoading.setRotation(percent * 360);
        }
        // Runs after the icon update on every move, whether or not the user is dragging, because
        // isDragging is not checked.
        if (onMovingListener != null) {
            onMovingListener.onMoving();
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
        super.onReleased(layout, headerHeight, extendHeight);
        released = true;
        moving = false;
        if (colorType == 3) {
            ivLoading.setScaleX(1.0F);
            ivLoading.setScaleY(1.0F);
            ivLoading.setVisibility(VISIBLE);
            // The still image is removed so only the background frames show. The frame drawable
            // becomes the background and is started through the AnimationDrawable reference kept
            // for onFinish.
            ivLoading.setImageDrawable(null);
            ivLoading.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.refresh_gif));
            animationDrawable = (AnimationDrawable) ivLoading.getBackground();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            // One turn per second, repeating until clearAnimation runs in onFinish.
            ivLoading.startAnimation(rotateAnimation);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        complete = true;
        moving = false;
        if (colorType == 3) {
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        } else {
            ivLoading.clearAnimation();
        }
        // The reset is posted to run 500 ms later, after the 300 ms delay returned below, so the
        // icon keeps its final state while the layout finishes.
        postDelayed(this::resetStatus, 500);
        super.onFinish(layout, success);
        // Number of milliseconds the layout waits before it finishes closing the header.
        return 300;
    }

    /**
     * In mode 3 the scale returns to 0 so the next pull grows the icon from nothing. The frame
     * background is also swapped back for the still drop-down image.
     */
    private void resetStatus() {
        moving = false;
        released = false;
        complete = false;
        ivLoading.setVisibility(VISIBLE);
        tvComplete.setVisibility(GONE);
        if (colorType == 3) {
            ivLoading.setScaleX(0.0F);
            ivLoading.setScaleY(0.0F);
            ivLoading.setBackground(null);
            ivLoading.setImageResource(R.drawable.dropdown_anim__0000191);
        }
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnMovingListener(OnMovingListener onMovingListener) {
        this.onMovingListener = onMovingListener;
    }
}

package com.teldevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;

/**
 * 圆环进度条（0~100），从顶部顺时针画出已播放的部分，用在语音播放按钮外圈。
 */
public class CustomRoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CustomRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the 2dp stroke so the ring stays inside the view bounds.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0x1A000000);
        // The full background track is drawn first, in black at low alpha, and the progress arc is
        // painted over it.
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.main_blue));
        // The arc starts at -90°, which is 12 o'clock. Progress 25 sweeps 90°. progress is not
        // clamped, so values above 100 draw the full ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}

/*
 * Draws the elapsed and total time, both held in seconds as progress and max, as centered text at
 * the thumb's position on top of the normal seek bar drawing.
 */
package com.teldevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.Locale;

/**
 * 播放进度条（单位：秒），滑块上写着“已播放/总时长”（mm:ss/mm:ss）。
 */
public class TextThumbSeekBar extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() == null) {
            return;
        }
        Rect thumb = getThumb().getBounds();
        String text = format(getProgress()) + "/" + format(getMax());
        // Thumb bounds are measured inside the padded track, so the left padding is added and the
        // thumb offset removed to get view coordinates.
        float x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
        // Ascent is negative, so this centers the glyphs vertically: ascent -10 and descent 3 put
        // the baseline 3.5 px below the middle.
        float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    private static String format(int seconds) {
        // 125 seconds gives "02:05"; minutes are not capped, so 3725 gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

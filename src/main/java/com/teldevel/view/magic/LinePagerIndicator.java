/*
 * Paints a rounded bar under page titles for a MagicIndicator navigator. The navigator supplies
 * title positions through onPositionDataProvide, and each onPageScrolled call blends the bar's
 * edges and color between the current and the next title, then redraws; onDraw only paints the
 * stored rectangle. The left and right edges use separate interpolators, so the bar can stretch
 * and shrink while moving, and mode picks whether it follows the whole title, its text, or a fixed
 * width centered on the title.
 */
package com.teldevel.view.magic;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题下方的圆角横线，随页面滑动从当前标题移到下一个标题（左右端各用一个插值器），颜色按页循环渐变。
 * mode 0：与标题同宽；1：与标题文字同宽；2：固定宽度 lineWidth，居中。
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private int mode;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float yOffset, lineHeight, lineWidth, roundRadius;
    /**
     * One color per page, cycling when there are more pages than colors; black by default.
     */
    private int[] colors = {0xFF000000};
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are 3 dp high and 10 dp wide; the width is used only in mode 2.
        lineHeight = 3 * getResources().getDisplayMetrics().density;
        lineWidth = 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first scroll event the rectangle is empty, so nothing shows.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        // On the last page next equals current, so the bar stays put.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // Colors {A, B} at page 2 with offset 0.5 give the midpoint between colors[0] and
        // colors[1].
        paint.setColor((Integer) argbEvaluator.evaluate(positionOffset,
                colors[position % colors.length], colors[(position + 1) % colors.length]));
        float[] cur = edges(current), nxt = edges(next);
        // With titles at 0..100 and 120..200, offset 0.5 and linear interpolators, the bar runs
        // from 60 to 150.
        lineRect.left = cur[0] + (nxt[0] - cur[0]) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = cur[1] + (nxt[1] - cur[1]) * endInterpolator.getInterpolation(positionOffset);
        // The bar is lineHeight tall and sits yOffset above the view's bottom edge.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    private float[] edges(PositionData data) {
        if (mode == 1) {
            return new float[]{data.mContentLeft, data.mContentRight};
        } else if (mode == 2) {
            float center = (data.mLeft + data.mRight) / 2f;
            return new float[]{center - lineWidth / 2, center + lineWidth / 2};
        }
        // Mode 0 and any other value use the full title bounds.
        return new float[]{data.mLeft, data.mRight};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the provided list itself, not a copy.
        positions = dataList;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }
}

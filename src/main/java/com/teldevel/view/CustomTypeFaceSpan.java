/*
 * Applies a given Typeface and color to spanned text. Drawing sets both, but measuring sets only
 * the typeface, since color does not change text width. Neither override uses the family string
 * passed to the super constructor.
 */
package com.teldevel.view;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * 给一段文字指定字体和颜色的 Span。
 */
public class CustomTypeFaceSpan extends TypefaceSpan {
    private final Typeface newType;
    private final int color;

    public CustomTypeFaceSpan(String family, Typeface type, int color) {
        super(family);
        this.newType = type;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(newType);
        ds.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(newType);
    }
}

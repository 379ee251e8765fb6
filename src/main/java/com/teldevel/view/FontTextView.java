/*
 * Text view whose typeface follows a stored font preference. Any non-null face becomes the
 * application's bold or normal face when getFontStyle returns 0, and a platform default face
 * otherwise; only boldness is kept. The shorter constructors chain into the three-argument one,
 * which reads one boolean from its styleable and turns off font padding. updateTypeface reapplies
 * the mapping after a preference change.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.data.SharedPreferencesOpt;

/**
 * 自定义字体TextView
 */
public class FontTextView extends AppCompatTextView {
    private boolean isBold;

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0);
        isBold = typedArray.getBoolean(0, false);
        typedArray.recycle();

        setIncludeFontPadding(false);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // A null face passes through unchanged. Italic and other styles are dropped, because only
        // isBold is checked.
        if (tf != null) {
            if (SharedPreferencesOpt.getFontStyle() == 0) {
                if (tf.isBold())
                    tf = CaijingApplication.instance.typefaceBold;
                else
                    tf = CaijingApplication.instance.typefaceNormal;
            } else {
                if (tf.isBold())
                    tf = Typeface.DEFAULT_BOLD;
                else
                    tf = Typeface.DEFAULT;
            }
        }
        super.setTypeface(tf);
    }

    public void updateTypeface() {
        setTypeface(getTypeface());
    }
}

/*
 * Edit text whose typeface follows a stored font preference. setTypeface keeps only whether the
 * requested face is bold. It substitutes the application's bold or normal face when getFontStyle
 * returns 0, and Typeface.DEFAULT or DEFAULT_BOLD otherwise. updateTypeface sends the current face
 * through that mapping again. Every constructor calls init, which reads one boolean from the
 * FontTextView styleable, turns off font padding and centres the text vertically so it lines up
 * with the field's height.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.data.SharedPreferencesOpt;

/**
 * 自定义字体EditText
 */
public class FontEditText extends AppCompatEditText {
    private boolean isBold;

    public FontEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyle, 0);
        isBold = typedArray.getBoolean(0, false);
        typedArray.recycle();

        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER_VERTICAL);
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

    /**
     * Sends the current face through setTypeface again, for example after the font preference
     * changes.
     */
    public void updateTypeface() {
        setTypeface(getTypeface());
    }
}

// Stand-in for the app maker's private library (not served): the "load failed / nothing here" panel
// a screen shows in place of its list; callers set its message and click listener.
package com.secc.library.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seec.library.android.R;

public class ErrorLayout extends FrameLayout {
    private final TextView text;

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.error_layout_net_error);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setNetError() {
        text.setText(R.string.error_layout_net_error);
    }

    public void setNoData() {
        text.setText(R.string.error_layout_no_data);
    }

    public void setCustomError(String msg) {
        text.setText(msg);
    }
}

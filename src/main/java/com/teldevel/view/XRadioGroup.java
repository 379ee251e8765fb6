/*
 * LinearLayout that keeps a single RadioButton checked among buttons nested at any depth inside
 * it. After inflation it walks the tree once, records the initially checked id and attaches one
 * shared listener to every RadioButton; that listener unchecks the previous button by id, records
 * the new one and notifies the group listener.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：RadioButton 可以放在子布局里（多行、带图标的选项），同一时间只有一个被选中。
 */
public class XRadioGroup extends LinearLayout {
    private int checkedId = View.NO_ID;
    /**
     * Set while the listener unchecks the old button, so that change is ignored instead of being
     * treated as a new selection.
     */
    private boolean protect;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protect || !isChecked) {
            return;
        }
        if (checkedId != View.NO_ID) {
            // The old button is found by id, so buttons need distinct ids for it to be unchecked.
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) {
                protect = true;
                ((RadioButton) old).setChecked(false);
                protect = false;
            }
        }
        checkedId = button.getId();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    };

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only buttons present when inflation finishes are bound; buttons added later are not
        // tracked.
        bindButtons(this);
    }

    private void bindButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (((RadioButton) child).isChecked()) {
                    // If several buttons start checked, the last one visited in depth-first order
                    // is recorded.
                    checkedId = child.getId();
                }
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
            } else if (child instanceof ViewGroup) {
                bindButtons((ViewGroup) child);
            }
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}

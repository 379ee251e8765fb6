/*
 * Radio group that hands listeners its own typed reference. setOnCheckedChangeListener wraps the
 * given listener in the parent class's listener and forwards checkedId with this in place of the
 * parent's group argument.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 多行单选组（如打赏金额的两行选项），单选逻辑同 XRadioGroup。
 */
public class MultiLineRadioGroup extends XRadioGroup {

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener((group, checkedId) -> {
            // A null listener still installs the wrapper, which then ignores changes.
            if (listener != null) {
                listener.onCheckedChanged(this, checkedId);
            }
        });
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }
}

/*
 * Stepped seek bar whose steps come from a list of strings. setTxtArray rebuilds one label and one
 * tick mark per string in two rows of equal-weight columns. It also sets the bar's maximum so each
 * progress value is an index into that list. User drags report that index through the listener,
 * while setIdx moves the thumb without reporting.
 */
package com.teldevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.databinding.PerSeekBarBinding;

import java.util.List;

/**
 * 分档拖动条（字号选择）：每一档一个刻度和文字，拖到某一档时回调 onSizeChanged(档位)。
 */
public class PerSeekBar extends FrameLayout {
    private final PerSeekBarBinding binding;
    private OnTextSizeChangeListener onTextSizeChangeListener;

    public PerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PerSeekBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags report, so setIdx and setMax do not trigger the callback.
                if (fromUser && onTextSizeChangeListener != null) {
                    onTextSizeChangeListener.onSizeChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 每个文字一档；night 为夜间配色。
     */
    public void setTxtArray(List<String> txtArray, boolean night) {
        // Labels and ticks share one color, either the night or the day variant.
        int color = ContextCompat.getColor(getContext(), night ? R.color.color_96969E : R.color.color_252525);
        // Both rows are cleared first, so calling again replaces the steps instead of adding to
        // them.
        binding.llTxt.removeAllViews();
        binding.llVLine.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (String txt : txtArray) {
            FontTextView tv = new FontTextView(getContext());
            tv.setText(txt);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            binding.llTxt.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            FrameLayout cell = new FrameLayout(getContext());
            View line = new View(getContext());
            line.setBackgroundColor(color);
            // Each tick is 1dp wide and 6dp tall, centered in its column.
            cell.addView(line, new LayoutParams((int) density, (int) (6 * density), Gravity.CENTER));
            binding.llVLine.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Progress runs from 0 to size - 1; five strings give a maximum of 4 and steps 0 through
        // 4.
        binding.seekBar.setMax(txtArray.size() - 1);
    }

    public void setIdx(int idx) {
        // Call after setTxtArray so the maximum is set; SeekBar clamps the progress to its range.
        binding.seekBar.setProgress(idx);
    }

    public void setOnTxtSizeChangeListener(OnTextSizeChangeListener listener) {
        onTextSizeChangeListener = listener;
    }

    public interface OnTextSizeChangeListener {
        void onSizeChanged(int progress);
    }
}
